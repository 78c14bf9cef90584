// Stand-in for Minecraft 1.21.1 PlayerInventory (intermediary class_1661), not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 implements class_1263 {
    private final List<class_1799> main = new ArrayList<>();

    public class_1661(class_1657 player) {
        for (int slot = 0; slot < 36; slot++) {
            main.add(class_1799.field_8037);
        }
    }

    public int method_5439() {
        return main.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return main.get(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = main.get(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
    }

    /** Puts the stack into the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        // Unlike the game's insertStack, this never first tops up a partly filled matching stack.
        for (int index = 0; index < main.size(); index++) {
            if (main.get(index).method_7960()) {
                main.set(index, stack);
                return true;
            }
        }
        return false;
    }
}
