// Stand-in for Minecraft 1.21.1 EndRodBlock (intermediary class_2245), not the game's code: faces the
// clicked side.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2245 extends class_5551 {
    public static final MapCodec<class_2245> CODEC = method_54094(class_2245::new);

    public class_2245(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10927, class_2350.field_11036));
    }

    @Override
    protected MapCodec<class_2245> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Always takes the clicked side; the game flips it when placed against an end rod facing
        // the same way.
        return method_9564().method_11657(field_10927, context.method_8038());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10927);
    }
}
