// Stand-in for Minecraft 1.21.1 PropertyDelegate (intermediary class_3913), not the game's code: the
// numbers a menu shows (a furnace's burn and cook times).
package net.minecraft;

public interface class_3913 {
}
