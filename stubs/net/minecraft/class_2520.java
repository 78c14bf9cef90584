// Stand-in for Minecraft 1.21.1 NbtElement (intermediary class_2520), not the game's code.
package net.minecraft;

public interface class_2520 {
    class_2520 method_10707();
}
