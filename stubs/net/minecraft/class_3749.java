// Stand-in for Minecraft 1.21.1 LanternBlock (intermediary class_3749), not the game's code.
package net.minecraft;

public class class_3749 extends class_2248 {
    public static final class_2746 field_16545 = class_2741.HANGING;
    public static final class_2746 field_26441 = class_2741.WATERLOGGED;

    public class_3749(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Sets only HANGING; the game's also waterlogs the lantern in water.
        return method_9564().method_11657(field_16545, context.method_8038() == class_2350.field_11033);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_16545, field_26441);
    }
}
