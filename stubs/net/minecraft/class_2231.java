// Stand-in for Minecraft 1.21.1 AbstractPressurePlateBlock (intermediary class_2231), not the game's code:
// the output a plate reads from the entities standing on it, and the power it gives its neighbours.
package net.minecraft;

public abstract class class_2231 extends class_2248 {
    protected static final class_238 BOX = new class_238(0.0625, 0, 0.0625, 0.9375, 0.25, 0.9375);

    protected final class_8177 field_42726;

    protected class_2231(class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        this.field_42726 = blockSetType;
    }

    protected abstract int method_9435(class_2680 state);

    protected abstract int method_9434(class_1937 world, class_2338 pos);

    protected abstract class_2680 method_9432(class_2680 state, int output);

    protected int method_9563() {
        return 20;
    }

    protected static int getEntityCount(class_1937 world, class_238 box, Class<? extends class_1297> type) {
        return world.method_18467(type, box).size();
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.field_9236 && method_9435(state) == 0) {
            updatePlateState(world, pos, state);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_9435(state) > 0) {
            updatePlateState(world, pos, state);
        }
    }

    private void updatePlateState(class_1937 world, class_2338 pos, class_2680 state) {
        // Unlike the game, which also plays the press or release sound and emits an activate or
        // deactivate game event when the output leaves or reaches zero, this stub changes only the
        // state and neighbours.
        int output = method_9434(world, pos);
        if (output != method_9435(state)) {
            world.method_8652(pos, method_9432(state, output), 2);
            world.method_8408(pos, this);
            world.method_8408(pos.method_10074(), this);
        }
        if (output > 0) {
            world.method_39279(pos, this, method_9563());
        }
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return method_9435(state);
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return direction == class_2350.field_11036 ? method_9435(state) : 0;
    }
}
