// Stand-in for Minecraft 1.21.1 CarvedPumpkinBlock (intermediary class_2276), not the game's code: faces
// the player who places it.
package net.minecraft;

public class class_2276 extends class_2248 {
    public static final class_2753 field_10748 = class_2741.HORIZONTAL_FACING;

    public class_2276(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_10748, context.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10748);
    }
}
