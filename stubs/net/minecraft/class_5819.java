// Stand-in for Minecraft 1.21.1 Random (intermediary class_5819), not the game's code.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random;

    private class_5819(long seed) {
        this.random = new java.util.Random(seed);
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
