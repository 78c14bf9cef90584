// Stand-in for Minecraft 1.21.1 Property (intermediary class_2769), not the game's code.
package net.minecraft;

import java.util.List;

/**
 * No equals or hashCode here, so properties match only by identity, while in the game properties
 * with the same name, type and values are equal.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String method_11899() {
        return name;
    }

    public Class<T> method_11902() {
        return type;
    }

    public abstract List<T> method_11898();

    public abstract String method_11901(T value);

    @Override
    public String toString() {
        return name;
    }
}
