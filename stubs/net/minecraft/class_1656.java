// Stand-in for Minecraft 1.21.1 PlayerAbilities (intermediary class_1656), not the game's code.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
