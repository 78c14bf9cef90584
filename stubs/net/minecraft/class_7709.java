// Stand-in for Minecraft 1.21.1 CookingRecipeCategory (intermediary class_7709), not the game's code.
package net.minecraft;

public enum class_7709 {
    field_40242,
    field_40243,
    field_40244
}
