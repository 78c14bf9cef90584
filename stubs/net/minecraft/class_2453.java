// Stand-in for Minecraft 1.21.1 RedstoneLampBlock (intermediary class_2453), not the game's code: lit
// while its neighbours power it.
package net.minecraft;

public class class_2453 extends class_2248 {
    public static final class_2746 field_11413 = class_2741.field_12548;

    public class_2453(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11413, false));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_11413, context.method_8045().isReceivingRedstonePower(context.method_8037()));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean lit = state.method_11654(field_11413);
        // Runs on either side; Minecraft's lamp does this only when the world is not the client.
        if (lit != world.isReceivingRedstonePower(pos)) {
            if (lit) {
                world.method_39279(pos, this, 4);
            } else {
                world.method_8652(pos, state.method_11657(field_11413, true), 2);
            }
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(field_11413) && !world.isReceivingRedstonePower(pos)) {
            world.method_8652(pos, state.method_11657(field_11413, false), 2);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11413);
    }
}
