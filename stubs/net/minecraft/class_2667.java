// Stand-in for Minecraft 1.21.1 PistonExtensionBlock (intermediary class_2667), the moving piston, not the
// game's code.
package net.minecraft;

public class class_2667 extends class_2248 {
    public static final class_2753 field_12196 = class_2741.FACING;
    public static final class_2754<class_2764> field_12197 = class_2741.PISTON_TYPE;

    public class_2667(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_12196, field_12197);
    }
}
