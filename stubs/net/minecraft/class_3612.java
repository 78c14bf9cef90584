// Stand-in for Minecraft 1.21.1 Fluids (intermediary class_3612), not the game's code.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15910 = new class_3611("water", 5);
}
