// Stand-in for Minecraft 1.21.1 Entity (intermediary class_1297), not the game's code: an entity stands
// at a position with a box of its width and height.
package net.minecraft;

public class class_1297 {
    private final String kind;
    private final double width;
    private final double height;
    private double x;
    private double y;
    private double z;
    private boolean removed;
    private boolean sneaking;

    /**
     * The world argument is ignored here, unlike the game's Entity, which keeps the world it was
     * created in.
     */
    public class_1297(String kind, class_1937 world, double width, double height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        this.removed = true;
    }

    @Override
    public String toString() {
        return kind + " at " + String.format("%.1f %.1f %.1f", x, y, z);
    }
}
