// Stand-in for Minecraft 1.21.1 LootContextParameters (intermediary class_181), not the game's code: the
// parameters a block's drops are built with.
package net.minecraft;

public class class_181 {
    public static final class_169<class_2586> field_1228 = register("block_entity");
    public static final class_169<class_2680> field_1224 = register("block_state");
    // The game's origin is a Vec3d; the block position is enough here.
    public static final class_169<class_2338> field_24424 = register("origin");
    public static final class_169<class_1799> field_1229 = register("tool");

    private static <T> class_169<T> register(String name) {
        return new class_169<>(class_2960.method_60654(name));
    }
}
