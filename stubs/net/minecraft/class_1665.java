// Stand-in for Minecraft 1.21.1 PersistentProjectileEntity (intermediary class_1665), not the game's code;
// the host uses it as an arrow lying where it stuck.
package net.minecraft;

public class class_1665 extends class_1297 {
    public class_1665(class_1937 world) {
        super("arrow", world, 0.5, 0.5);
    }
}
