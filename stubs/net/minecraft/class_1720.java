// Stand-in for Minecraft 1.21.1 AbstractFurnaceScreenHandler (intermediary class_1720), not the game's
// code: slot 0 input (anything), 1 fuel (what isFuel accepts), 2 output (nothing), then the player's
// 27 main slots and 9 hotbar slots.
package net.minecraft;

public abstract class class_1720 extends class_1703 {
    protected class_1720(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(syncId);
        addSlot(new class_1735(inventory, 0) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return true;
            }
        });
        addSlot(new class_1735(inventory, 1) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return method_16945(stack);
            }
        });
        addSlot(new class_1735(inventory, 2) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        for (int slot = 9; slot < 36; slot++) {
            addSlot(new class_1735(playerInventory, slot));
        }
        for (int slot = 0; slot < 9; slot++) {
            addSlot(new class_1735(playerInventory, slot));
        }
    }

    /** isFuel: the stand-in knows no vanilla fuels. */
    protected boolean method_16945(class_1799 stack) {
        return false;
    }
}
