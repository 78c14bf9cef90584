// Stand-in for Minecraft 1.21.1 TntEntity (intermediary class_1541), not the game's code: primed TNT
// that only stands where it was spawned.
package net.minecraft;

public class class_1541 extends class_1297 {
    public class_1541(class_1937 world, double x, double y, double z) {
        super("primed tnt", world, 0.98, 0.98);
        method_5814(x, y, z);
    }
}
