// Stand-in for Minecraft 1.21.1 BlockItem (intermediary class_1747), not the game's code: places its block
// as a player would.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!context.method_7716()) {
            return class_1269.field_5814;
        }
        class_2680 state = block.method_9605(context);
        // Unlike the game, there is no check that an entity blocks the spot.
        if (state == null || !state.method_26184(world, pos) || !world.method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(block)) {
            block.method_9567(world, pos, placed, context.method_8036(), context.method_8041());
        }
        // The game also plays the block's place sound here.
        world.method_33596(context.method_8036(), class_5712.BLOCK_PLACE, pos);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }
        return class_1269.method_29236(world.field_9236);
    }
}
