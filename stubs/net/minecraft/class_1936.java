// Stand-in for Minecraft 1.21.1 WorldAccess (intermediary class_1936), not the game's code.
package net.minecraft;

public interface class_1936 extends class_4538 {
}
