// Stand-in for Minecraft 1.21.1 LeverBlock (intermediary class_2401), not the game's code.
package net.minecraft;

public class class_2401 extends WallMountedBlock {
    public static final class_2746 field_11265 = class_2741.POWERED;

    public class_2401(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11265, false));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            method_21846(state, world, pos, null);
        }
        return class_1269.method_29236(world.field_9236);
    }

    public void method_21846(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        class_2680 updated = state.method_28493(field_11265);
        world.method_8652(pos, updated, 3);
        // Updates only the neighbours of the block in attachedDirection; Minecraft's lever also
        // updates the neighbours around the lever itself.
        world.method_8408(pos.method_10093(attachedDirection(updated)), this);
        method_60283(player, world, pos, updated);
        world.method_33596(player, updated.method_11654(field_11265) ? class_5712.field_28174 : class_5712.field_28175, pos);
    }

    protected void method_60283(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8396(player, pos, class_3417.BLOCK_LEVER_CLICK, class_3419.field_15245, 0.3F, state.method_11654(field_11265) ? 0.6F : 0.5F);
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11265) ? 15 : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11265) && attachedDirection(state) == direction.method_10153() ? 15 : 0;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACE, FACING, field_11265);
    }
}
