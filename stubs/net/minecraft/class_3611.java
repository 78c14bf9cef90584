// Stand-in for Minecraft 1.21.1 Fluid (intermediary class_3611), not the game's code.
package net.minecraft;

public class class_3611 {
    private final String name;
    private final int tickRate;

    class_3611(String name, int tickRate) {
        this.name = name;
        this.tickRate = tickRate;
    }

    public int method_15789(class_4538 world) {
        return tickRate;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
