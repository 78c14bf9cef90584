// Stand-in for Minecraft 1.21.1 FenceGateBlock (intermediary class_2349), not the game's code.
package net.minecraft;

public class class_2349 extends class_2248 {
    public static final class_2753 FACING = class_2741.HORIZONTAL_FACING;
    public static final class_2746 field_11026 = class_2741.OPEN;
    public static final class_2746 field_11021 = class_2741.POWERED;
    public static final class_2746 IN_WALL = class_2741.IN_WALL;

    private final class_4719 woodType;

    public class_2349(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
        this.woodType = woodType;
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(field_11026, false)
                .method_11657(field_11021, false).method_11657(IN_WALL, false));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // IN_WALL is never worked out from nearby walls here, unlike the game.
        boolean powered = context.method_8045().isReceivingRedstonePower(context.method_8037());
        return method_9564().method_11657(FACING, context.method_8042()).method_11657(field_11026, powered)
                .method_11657(field_11021, powered);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only toggles open; the game first turns a closed gate to face the player when it is
        // opened from the other side.
        class_2680 updated = state.method_28493(field_11026);
        world.method_8652(pos, updated, 10);
        playToggleSound(player, world, pos, updated.method_11654(field_11026));
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean powered = world.isReceivingRedstonePower(pos);
        if (powered != state.method_11654(field_11021)) {
            if (powered != state.method_11654(field_11026)) {
                playToggleSound(null, world, pos, powered);
            }
            world.method_8652(pos, state.method_11657(field_11021, powered).method_11657(field_11026, powered), 2);
        }
    }

    private void playToggleSound(class_1657 player, class_1937 world, class_2338 pos, boolean open) {
        world.method_8396(player, pos, open ? woodType.comp_1304() : woodType.comp_1303(), class_3419.field_15245, 1.0F, 1.0F);
        world.method_33596(player, open ? class_5712.field_28168 : class_5712.field_28169, pos);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, field_11026, field_11021, IN_WALL);
    }
}
