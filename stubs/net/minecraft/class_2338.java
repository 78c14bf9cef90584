// Stand-in for Minecraft 1.21.1 BlockPos (intermediary class_2338), not the game's code.
package net.minecraft;

public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338(class_2338 pos) {
        this(pos.x, pos.y, pos.z);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10079(class_2350 direction, int distance) {
        return method_10069(direction.method_10148() * distance, direction.method_10164() * distance, direction.method_10165() * distance);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints the coordinates separated by spaces, unlike the game's BlockPos{x=..., y=...,
        // z=...} form.
        return x + " " + y + " " + z;
    }
}
