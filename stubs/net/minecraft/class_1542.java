// Stand-in for Minecraft 1.21.1 ItemEntity (intermediary class_1542), not the game's code: a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super("item", world, 0.25, 0.25);
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() {
        return stack;
    }

    @Override
    public String toString() {
        return "item " + stack + " at " + method_24515();
    }
}
