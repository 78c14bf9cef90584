// Stand-in for Minecraft 1.21.1 LootContextParameter (intermediary class_169), not the game's code: a
// typed key for a value handed to a loot table.
package net.minecraft;

public class class_169<T> {
    public class_169(class_2960 id) {
    }
}
