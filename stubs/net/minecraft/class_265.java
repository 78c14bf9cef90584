// Stand-in for Minecraft 1.21.1 VoxelShape (intermediary class_265), not the game's code: one box.
package net.minecraft;

public class class_265 {
    public static final class_265 FULL_CUBE = new class_265(new class_238(0, 0, 0, 1, 1, 1));

    private final class_238 box;

    public class_265(class_238 box) {
        this.box = box;
    }

    /** A shape from sixteenths of a block, as Block.createCuboidShape gives it. */
    public static class_265 cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16));
    }

    public class_238 method_1107() {
        return box;
    }
}
