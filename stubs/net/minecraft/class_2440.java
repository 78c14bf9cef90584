// Stand-in for Minecraft 1.21.1 PressurePlateBlock (intermediary class_2440), not the game's code: 15 while
// a mob (stone) or any entity (wood) is on it.
package net.minecraft;

public class class_2440 extends class_2231 {
    public static final class_2746 POWERED = class_2741.POWERED;

    public class_2440(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings, blockSetType);
        method_9590(method_9564().method_11657(POWERED, false));
    }

    @Override
    protected int method_9435(class_2680 state) {
        return state.method_11654(POWERED) ? 15 : 0;
    }

    @Override
    protected int method_9434(class_1937 world, class_2338 pos) {
        Class<? extends class_1297> type = field_42726.pressurePlateSensitivityMobs() ? class_1309.class : class_1297.class;
        return getEntityCount(world, BOX.method_996(pos), type) > 0 ? 15 : 0;
    }

    @Override
    protected class_2680 method_9432(class_2680 state, int output) {
        return state.method_11657(POWERED, output > 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }
}
