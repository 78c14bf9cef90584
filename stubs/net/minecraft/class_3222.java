// Stand-in for Minecraft 1.21.1 ServerPlayerEntity (intermediary class_3222), not the game's code.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_3218 world) {
        super(world);
    }

    /**
     * The game also closes any open screen first and notifies the client.
     */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, method_31548(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        this.field_7512 = handler;
        return OptionalInt.of(syncId);
    }
}
