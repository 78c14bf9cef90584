// Stand-in for Minecraft 1.21.1 AbstractFurnaceBlock (intermediary class_2363), not the game's code: faces
// the player, is LIT while burning, opens its menu on use and scatters its contents when removed.
package net.minecraft;

public abstract class class_2363 extends class_2248 implements class_2343 {
    public static final class_2753 FACING = class_2741.HORIZONTAL_FACING;
    public static final class_2746 LIT = class_2741.field_12548;

    protected class_2363(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, LIT);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    /** openScreen: opens the block's menu for the player (server side). */
    protected abstract void method_17025(class_1937 world, class_2338 pos, class_1657 player);

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            method_17025(world, pos, player);
        }
        return class_1269.method_29236(world.field_9236);
    }

    /** validateTicker: the furnace tick for the expected type on the server, else null. */
    @SuppressWarnings("unchecked")
    protected static <T extends class_2586> class_5558<T> method_31617(class_1937 world, class_2591<T> givenType,
            class_2591<? extends class_2609> expectedType) {
        if (world.field_9236 || givenType != expectedType) {
            return null;
        }
        return (class_5558<T>) (class_5558<class_2609>) class_2609::tick;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!state.method_27852(newState.method_26204()) && world instanceof class_3218
                && world.method_8321(pos) instanceof class_2609 furnace) {
            for (int slot = 0; slot < furnace.method_5439(); slot++) {
                class_1799 stack = furnace.method_5441(slot);
                if (!stack.method_7960()) {
                    world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                            pos.method_10260() + 0.5, stack));
                }
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
