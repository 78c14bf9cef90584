// Stand-in for Minecraft 1.21.1 WorldView (intermediary class_4538), not the game's code.
package net.minecraft;

public interface class_4538 extends class_1922 {
}
