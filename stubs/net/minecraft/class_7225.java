// Stand-in for Minecraft 1.21.1 RegistryWrapper (intermediary class_7225), not the game's code.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        class_7874 EMPTY = new class_7874() {
        };
    }
}
