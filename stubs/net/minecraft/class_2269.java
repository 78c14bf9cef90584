// Stand-in for Minecraft 1.21.1 ButtonBlock (intermediary class_2269), not the game's code: pressed by
// hand or held by an arrow where its set type allows, released by a scheduled tick.
package net.minecraft;

public class class_2269 extends WallMountedBlock {
    public static final class_2746 field_10729 = class_2741.POWERED;
    private static final class_265 SHAPE = class_265.cuboid(5, 0, 5, 11, 2, 11);

    private final class_8177 blockSetType;
    private final int pressTicks;

    public class_2269(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        this.pressTicks = pressTicks;
        method_9590(method_9564().method_11657(field_10729, false));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos) {
        // One fixed shape for every face, facing and pressed state; the game's button shape
        // depends on all three.
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (state.method_11654(field_10729)) {
            return class_1269.field_21466;
        }
        method_21845(state, world, pos, player);
        return class_1269.method_29236(world.field_9236);
    }

    public void method_21845(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        world.method_8652(pos, state.method_11657(field_10729, true), 3);
        // Only the neighbours of the block behind are updated, here and in method_9715; the game
        // also updates the neighbours of the button itself.
        world.method_8408(pos.method_10093(attachedDirection(state)), this);
        world.method_39279(pos, this, pressTicks);
        method_9714(player, world, pos, true);
        world.method_33596(player, class_5712.field_28174, pos);
    }

    protected void method_9714(class_1657 player, class_1937 world, class_2338 pos, boolean powered) {
        world.method_45447(powered ? player : null, pos, method_9712(powered), class_3419.field_15245);
    }

    protected class_3414 method_9712(boolean powered) {
        return powered ? blockSetType.buttonClickOn() : blockSetType.buttonClickOff();
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(field_10729)) {
            method_9715(state, world, pos);
        }
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.field_9236 && blockSetType.comp_1972() && !state.method_11654(field_10729)) {
            method_9715(state, world, pos);
        }
    }

    protected void method_9715(class_2680 state, class_1937 world, class_2338 pos) {
        boolean arrow = blockSetType.comp_1972()
                && !world.method_18467(class_1665.class, state.method_26218(world, pos).method_1107().method_996(pos)).isEmpty();
        if (arrow != state.method_11654(field_10729)) {
            world.method_8652(pos, state.method_11657(field_10729, arrow), 3);
            world.method_8408(pos.method_10093(attachedDirection(state)), this);
            method_9714(null, world, pos, arrow);
            world.method_33596(null, arrow ? class_5712.field_28174 : class_5712.field_28175, pos);
        }
        if (arrow) {
            world.method_39279(pos, this, pressTicks);
        }
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_10729) ? 15 : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_10729) && attachedDirection(state) == direction.method_10153() ? 15 : 0;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACE, FACING, field_10729);
    }
}
