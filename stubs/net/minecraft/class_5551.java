// Stand-in for Minecraft 1.21.1 RodBlock (intermediary class_5551), not the game's code: faces the
// clicked side.
package net.minecraft;

public class class_5551 extends class_2318 {
    public class_5551(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_10927, context.method_8038());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10927);
    }
}
