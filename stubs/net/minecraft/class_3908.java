// Stand-in for Minecraft 1.21.1 NamedScreenHandlerFactory (intermediary class_3908), not the game's code:
// what a server player opens a menu from.
package net.minecraft;

public interface class_3908 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
