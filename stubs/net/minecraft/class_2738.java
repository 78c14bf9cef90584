// Stand-in for Minecraft 1.21.1 BlockFace (intermediary class_2738), not the game's code.
package net.minecraft;

public enum class_2738 implements class_3542 {
    FLOOR("floor"),
    WALL("wall"),
    CEILING("ceiling");

    private final String name;

    class_2738(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
