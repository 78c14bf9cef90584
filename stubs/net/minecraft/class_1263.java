// Stand-in for Minecraft 1.21.1 Inventory (intermediary class_1263), not the game's code.
package net.minecraft;

public interface class_1263 {
    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    default void method_5431() {
    }

    default boolean method_5437(int slot, class_1799 stack) {
        return true;
    }
}
