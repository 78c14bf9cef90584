// Stand-in for Minecraft 1.21.1 PistonBlock (intermediary class_2665), not the game's code: faces away from
// the player who places it; here redstone only flips EXTENDED, the pushing itself is left out.
package net.minecraft;

public class class_2665 extends class_2318 {
    public static final class_2746 field_12191 = class_2741.EXTENDED;

    private final boolean sticky;

    public class_2665(boolean sticky, class_4970.class_2251 settings) {
        super(settings);
        this.sticky = sticky;
        method_9590(method_9564().method_11657(field_10927, class_2350.field_11043).method_11657(field_12191, false));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_10927, context.method_8042().method_10153()).method_11657(field_12191, false);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean powered = world.isReceivingRedstonePower(pos);
        if (!world.field_9236 && powered != state.method_11654(field_12191)) {
            world.method_8652(pos, state.method_11657(field_12191, powered), 2);
            world.method_8396(null, pos, powered ? class_3417.BLOCK_PISTON_EXTEND : class_3417.BLOCK_PISTON_CONTRACT,
                    class_3419.field_15245, 0.5F, 0.6F);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10927, field_12191);
    }
}
