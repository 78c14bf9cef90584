// Stand-in for Minecraft 1.21.1 PistonHeadBlock (intermediary class_2671), not the game's code.
package net.minecraft;

/**
 * Declares no shape or neighbor handling of its own, unlike the game's piston head.
 */
public class class_2671 extends class_2318 {
    public static final class_2754<class_2764> field_12224 = class_2741.PISTON_TYPE;
    public static final class_2746 field_12227 = class_2741.SHORT;

    public class_2671(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10927, class_2350.field_11043).method_11657(field_12224, class_2764.field_12637)
                .method_11657(field_12227, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10927, field_12224, field_12227);
    }
}
