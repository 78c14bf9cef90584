// Stand-in for Minecraft 1.21.1 PistonBlock (intermediary class_2665), not the game's code: faces away from
// the player who places it; here redstone only flips EXTENDED, the pushing itself is left out.
package net.minecraft;

public class class_2665 extends class_2318 {
    public static final class_2746 field_12191 = class_2741.EXTENDED;

    public class_2665(boolean sticky, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10927, class_2350.field_11043).method_11657(field_12191, false));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_10927, context.method_8042().method_10153()).method_11657(field_12191, false);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        tryMove(world, pos, state);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!oldState.method_27852(state.method_26204())) {
            tryMove(world, pos, state);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        tryMove(world, pos, state);
    }

    private void tryMove(class_1937 world, class_2338 pos, class_2680 state) {
        boolean powered = world.isReceivingRedstonePower(pos);
        if (!world.field_9236 && powered != state.method_11654(field_12191)) {
            world.method_8652(pos, state.method_11657(field_12191, powered), 2);
            world.method_8396(null, pos, powered ? class_3417.field_15134 : class_3417.field_15228,
                    class_3419.field_15245, 0.5F, 0.6F);
        }
    }

    /**
     * Whether a piston may move the block: obsidian, an extended piston, a block that blocks pistons or
     * that they break (unless they may), and any block with a block entity stay.
     */
    public static boolean method_11484(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction, boolean canBreak, class_2350 pistonDir) {
        if (state.method_26215()) {
            return true;
        }
        if (state.method_27852(class_2246.OBSIDIAN)) {
            return false;
        }
        if (state.method_27852(class_2246.field_10560) || state.method_27852(class_2246.field_10615)) {
            if (state.method_11654(field_12191)) {
                return false;
            }
        } else if (state.method_26223() == class_3619.field_15972 || state.method_26223() == class_3619.field_15971 && !canBreak) {
            return false;
        }
        return !(state.method_26204() instanceof class_2343);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10927, field_12191);
    }
}
