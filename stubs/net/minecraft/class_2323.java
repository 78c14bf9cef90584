// Stand-in for Minecraft 1.21.1 DoorBlock (intermediary class_2323), not the game's code: two halves that
// follow each other, opened by hand where the set type allows or by redstone.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2753 field_10938 = class_2741.HORIZONTAL_FACING;
    public static final class_2746 field_10945 = class_2741.OPEN;
    public static final class_2746 field_10940 = class_2741.POWERED;
    public static final class_2754<class_2756> field_10946 = class_2741.DOUBLE_BLOCK_HALF;

    private final class_8177 blockSetType;

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        method_9590(method_9564().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false)
                .method_11657(field_10940, false).method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Needs air above, where the game accepts any replaceable block below the build limit;
        // there is also no hinge property.
        if (!world.method_8320(pos.method_10084()).method_26215()) {
            return null;
        }
        boolean powered = world.isReceivingRedstonePower(pos) || world.isReceivingRedstonePower(pos.method_10084());
        return method_9564().method_11657(field_10938, context.method_8042()).method_11657(field_10940, powered)
                .method_11657(field_10945, powered).method_11657(field_10946, class_2756.field_12607);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        world.method_8652(pos.method_10084(), state.method_11657(field_10946, class_2756.field_12609), 3);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10946);
        // Only this same block counts as the other half, where the game accepts any door, and a
        // lower half is never removed for losing its support.
        if (direction.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12607) == (direction == class_2350.field_11036)) {
            return neighborState.method_27852(this) && neighborState.method_11654(field_10946) != half
                    ? neighborState.method_11657(field_10946, half)
                    : class_2246.field_10124.method_9564();
        }
        return state;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.comp_1471()) {
            return class_1269.field_5811;
        }
        class_2680 updated = state.method_28493(field_10945);
        world.method_8652(pos, updated, 10);
        playOpenCloseSound(player, world, pos, updated.method_11654(field_10945));
        world.method_33596(player, updated.method_11654(field_10945) ? class_5712.field_28168 : class_5712.field_28169, pos);
        return class_1269.method_29236(world.field_9236);
    }

    public void method_10033(class_1297 entity, class_1937 world, class_2680 state, class_2338 pos, boolean open) {
        if (state.method_27852(this) && state.method_11654(field_10945) != open) {
            world.method_8652(pos, state.method_11657(field_10945, open), 10);
            playOpenCloseSound(entity, world, pos, open);
            world.method_33596(entity, open ? class_5712.field_28168 : class_5712.field_28169, pos);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Updates caused by this door's own block are not ignored here, unlike the game, which
        // skips them.
        class_2338 otherPos = state.method_11654(field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
        boolean powered = world.isReceivingRedstonePower(pos) || world.isReceivingRedstonePower(otherPos);
        if (powered != state.method_11654(field_10940)) {
            if (powered != state.method_11654(field_10945)) {
                playOpenCloseSound(null, world, pos, powered);
                world.method_33596(null, powered ? class_5712.field_28168 : class_5712.field_28169, pos);
            }
            world.method_8652(pos, state.method_11657(field_10940, powered).method_11657(field_10945, powered), 2);
        }
    }

    private void playOpenCloseSound(class_1297 entity, class_1937 world, class_2338 pos, boolean open) {
        // The entity argument is unused and the pitch fixed at 1, where the game varies it
        // slightly at random.
        world.method_8396(null, pos, open ? blockSetType.doorOpen() : blockSetType.doorClose(), class_3419.field_15245, 1.0F, 1.0F);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10946, field_10938, field_10945, field_10940);
    }
}
