// Stand-in for Minecraft 1.21.1 GameEvent (intermediary class_5712), not the game's code: the events the
// mod and the stand-in's blocks emit, by name.
package net.minecraft;

/**
 * The events here hold only a name, with no notification radius, unlike the game's.
 */
public class class_5712 {
    public static final class_6880<class_5712> field_28168 = of("block_open");
    public static final class_6880<class_5712> field_28169 = of("block_close");
    public static final class_6880<class_5712> field_28174 = of("block_activate");
    public static final class_6880<class_5712> field_28175 = of("block_deactivate");
    public static final class_6880<class_5712> field_38425 = of("note_block_play");
    public static final class_6880<class_5712> BLOCK_PLACE = of("block_place");
    public static final class_6880<class_5712> BLOCK_DESTROY = of("block_destroy");
    public static final class_6880<class_5712> PRIME_FUSE = of("prime_fuse");

    private final String name;

    private class_5712(String name) {
        this.name = name;
    }

    private static class_6880<class_5712> of(String name) {
        return class_6880.of(new class_5712(name));
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
