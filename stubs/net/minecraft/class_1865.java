// Stand-in for Minecraft 1.21.1 RecipeSerializer (intermediary class_1865), not the game's code: reads a
// recipe from its JSON file. The stand-in only has cooking recipes.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1874> {
    T read(JsonObject json);
}
