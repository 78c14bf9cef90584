// Stand-in for Minecraft 1.21.1 SoundEvent (intermediary class_3414), not the game's code: an id.
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }

    public static class_3414 of(String path) {
        return new class_3414(class_2960.method_60655("minecraft", path));
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
