// Stand-in for Minecraft 1.21.1 WeightedPressurePlateBlock (intermediary class_2557), not the game's code:
// the output grows with the number of entities on it, up to its weight.
package net.minecraft;

public class class_2557 extends class_2231 {
    public static final class_2758 POWER = class_2741.POWER;

    private final int weight;

    public class_2557(int weight, class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings, blockSetType);
        this.weight = weight;
        method_9590(method_9564().method_11657(POWER, 0));
    }

    @Override
    protected int method_9435(class_2680 state) {
        return state.method_11654(POWER);
    }

    @Override
    protected int method_9434(class_1937 world, class_2338 pos) {
        int count = Math.min(getEntityCount(world, BOX.method_996(pos), class_1297.class), weight);
        return count > 0 ? (int) Math.ceil(count * 15.0F / weight) : 0;
    }

    @Override
    protected class_2680 method_9432(class_2680 state, int output) {
        return state.method_11657(POWER, output);
    }

    @Override
    protected int method_9563() {
        return 10;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWER);
    }
}
