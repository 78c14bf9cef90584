// Stand-in for Minecraft 1.21.1 Box (intermediary class_238), not the game's code.
package net.minecraft;

public class class_238 {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    /**
     * Stores each coordinate as given; Minecraft's Box sorts each pair so that min is never above
     * max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public class_238 method_996(class_2338 pos) {
        return method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public boolean method_994(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }
}
