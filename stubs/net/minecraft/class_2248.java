// Stand-in for Minecraft 1.21.1 Block (intermediary class_2248), not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build();
        method_9590(field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    /**
     * Returns the state with no particles or game event, unlike the game, which emits a
     * block-destroy event here.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(this);
    }

    /** On a server world, spawns the block's drops (its method_9560) as item entities at pos. */
    public static void dropStacks(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity) {
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }
        class_8567.class_8568 builder = new class_8567.class_8568(serverWorld)
            .add(class_181.field_24424, pos)
            .add(class_181.field_1224, state)
            .add(class_181.field_1229, class_1799.field_8037)
            .addOptional(class_181.field_1228, blockEntity);
        for (class_1799 stack : state.method_26204().method_9560(state, builder)) {
            if (!stack.method_7960()) {
                // Drops sit at the exact block centre with no random offset and skip the
                // tile-drops game rule, unlike the game.
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    @Override
    public String toString() {
        // Prints the bare id, where the game wraps it as Block{...}.
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }
}
