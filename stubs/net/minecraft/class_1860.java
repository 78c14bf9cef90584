// Stand-in for Minecraft 1.21.1 Recipe (intermediary class_1860), not the game's code: only the member
// the mod's recipe answers. The recipe input type parameter is left out.
package net.minecraft;

public interface class_1860 {
    class_1865<?> method_8119();
}
