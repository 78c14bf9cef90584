// Stand-in for Minecraft 1.21.1 FurnaceScreenHandler (intermediary class_3858), not the game's code.
package net.minecraft;

public class class_3858 extends class_1720 {
    public class_3858(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(syncId, playerInventory, inventory, propertyDelegate);
    }
}
