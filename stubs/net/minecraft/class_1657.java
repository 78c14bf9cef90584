// Stand-in for Minecraft 1.21.1 PlayerEntity (intermediary class_1657), not the game's code: a player
// with an inventory, an open menu and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    private final List<String> messages = new ArrayList<>();
    public class_1703 field_7512;

    public class_1657(class_1937 world) {
        super("player", world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }

    public class_2350 getHorizontalFacing() {
        return class_2350.field_11043;
    }

    /** The messages sent since the last call. */
    public List<String> drainMessages() {
        List<String> drained = new ArrayList<>(messages);
        messages.clear();
        return drained;
    }
}
