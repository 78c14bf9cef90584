// Stand-in for Minecraft 1.21.1 Properties (intermediary class_2741), not the game's code: the shared
// block state properties the stand-in's blocks use.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    public static final class_2746 OPEN = class_2746.method_11825("open");
    public static final class_2746 WATERLOGGED = class_2746.method_11825("waterlogged");
    public static final class_2746 HANGING = class_2746.method_11825("hanging");
    public static final class_2746 EXTENDED = class_2746.method_11825("extended");
    public static final class_2746 IN_WALL = class_2746.method_11825("in_wall");
    public static final class_2746 SHORT = class_2746.method_11825("short");
    public static final class_2753 FACING = class_2753.of("facing", class_2350.values());
    /**
     * The game's builds this from its horizontal direction type, ordered north, east, south, west;
     * this stub lists the sides in another order.
     */
    public static final class_2753 HORIZONTAL_FACING = class_2753.of("facing",
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2754<class_2350.class_2351> AXIS = class_2754.of("axis", class_2350.class_2351.class);
    public static final class_2754<class_2756> DOUBLE_BLOCK_HALF = class_2754.of("half", class_2756.class);
    public static final class_2754<class_2764> PISTON_TYPE = class_2754.of("type", class_2764.class);
    public static final class_2758 POWER = class_2758.of("power", 0, 15);
}
