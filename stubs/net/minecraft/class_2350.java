// Stand-in for Minecraft 1.21.1 Direction (intermediary class_2350), not the game's code.
package net.minecraft;

/**
 * Only the six directions, with their offsets, opposite, axis and name; the game's Direction also
 * has rotation, vector and lookup members that this stub lacks.
 */
public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(String name, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10164() {
        return offsetY;
    }

    public int method_10165() {
        return offsetZ;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return offsetX != 0 ? class_2351.field_11048 : offsetY != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public static class_2350 byName(String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) {
                return direction;
            }
        }
        return null;
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum class_2351 implements class_3542 {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
