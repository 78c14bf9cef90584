// Stand-in for Minecraft 1.21.1 TrapdoorBlock (intermediary class_2533), not the game's code.
package net.minecraft;

public class class_2533 extends class_2248 {
    public static final class_2753 FACING = class_2741.HORIZONTAL_FACING;
    public static final class_2746 field_11631 = class_2741.OPEN;
    public static final class_2746 field_11629 = class_2741.POWERED;
    public static final class_2746 field_11626 = class_2741.WATERLOGGED;

    private final class_8177 blockSetType;

    public class_2533(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(field_11631, false)
                .method_11657(field_11629, false).method_11657(field_11626, false));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 side = context.method_8038();
        class_2350 facing = side.method_10166() == class_2350.class_2351.field_11052 ? context.method_8042().method_10153() : side;
        boolean powered = context.method_8045().isReceivingRedstonePower(context.method_8037());
        // Waterlogged stays false; Minecraft's trapdoor also sets it from water at the spot and
        // stores which half was clicked.
        return method_9564().method_11657(FACING, facing).method_11657(field_11631, powered).method_11657(field_11629, powered);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.comp_1471()) {
            return class_1269.field_5811;
        }
        class_2680 updated = state.method_28493(field_11631);
        world.method_8652(pos, updated, 2);
        playToggleSound(player, world, pos, updated.method_11654(field_11631));
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Runs on either side; Minecraft's trapdoor reacts to redstone only on the server.
        boolean powered = world.isReceivingRedstonePower(pos);
        if (powered != state.method_11654(field_11629)) {
            if (powered != state.method_11654(field_11631)) {
                playToggleSound(null, world, pos, powered);
            }
            world.method_8652(pos, state.method_11657(field_11629, powered).method_11657(field_11631, powered), 2);
        }
    }

    private void playToggleSound(class_1657 player, class_1937 world, class_2338 pos, boolean open) {
        world.method_8396(player, pos, open ? blockSetType.comp_1294() : blockSetType.comp_1293(), class_3419.field_15245, 1.0F, 1.0F);
        world.method_33596(player, open ? class_5712.field_28168 : class_5712.field_28169, pos);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, field_11631, field_11629, field_11626);
    }
}
