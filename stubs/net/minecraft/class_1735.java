// Stand-in for Minecraft 1.21.1 Slot (intermediary class_1735), not the game's code: one slot of an
// inventory as a menu shows it.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;

    public class_1735(class_1263 inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    /** canInsert: whether a player may put the stack here. */
    public boolean method_7680(class_1799 stack) {
        return inventory.method_5437(index, stack);
    }

    public class_1799 getStack() {
        return inventory.method_5438(index);
    }

    public void setStack(class_1799 stack) {
        inventory.method_5447(index, stack);
        inventory.method_5431();
    }

    /** Moves as much of the stack as this slot accepts into it; returns what is left of the stack. */
    public class_1799 insertStack(class_1799 stack) {
        if (stack.method_7960() || !method_7680(stack)) {
            return stack;
        }
        class_1799 current = getStack();
        int room = stack.method_7914() - current.method_7947();
        int moved = Math.min(stack.method_7947(), room);
        if (moved <= 0) {
            return stack;
        }
        if (current.method_7960()) {
            setStack(stack.method_7971(moved));
        } else if (class_1799.method_31577(current, stack)) {
            stack.method_7934(moved);
            current.method_7933(moved);
            setStack(current);
        }
        return stack.method_7960() ? class_1799.field_8037 : stack;
    }
}
