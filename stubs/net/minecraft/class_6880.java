// Stand-in for Minecraft 1.21.1 RegistryEntry (intermediary class_6880), not the game's code: a direct
// reference to a value.
package net.minecraft;

public final class class_6880<T> {
    private final T value;

    private class_6880(T value) {
        this.value = value;
    }

    public static <T> class_6880<T> of(T value) {
        return new class_6880<>(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
