// Stand-in for Minecraft 1.21.1 DataComponentTypes (intermediary class_9334), not the game's code.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
}
