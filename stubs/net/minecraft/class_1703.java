// Stand-in for Minecraft 1.21.1 ScreenHandler (intermediary class_1703), not the game's code: a menu is
// its list of slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();

    protected class_1703(int syncId) {
    }

    protected class_1735 addSlot(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    /** getSlot */
    public class_1735 method_7611(int index) {
        return slots.get(index);
    }
}
