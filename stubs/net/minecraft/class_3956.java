// Stand-in for Minecraft 1.21.1 RecipeType (intermediary class_3956), not the game's code: a key the
// recipe manager files recipes under. The stand-in only has cooking recipes.
package net.minecraft;

public interface class_3956<T extends class_1874> {
}
