// Stand-in for Minecraft 1.21.1 LivingEntity (intermediary class_1309), not the game's code; the host
// uses it as a plain mob.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(String kind, class_1937 world) {
        super(kind, world, 0.6, 1.8);
    }
}
