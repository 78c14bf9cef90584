// Stand-in for Minecraft 1.21.1 Items (intermediary class_1802), not the game's code: the block items of
// the vanilla blocks in class_2246.
package net.minecraft;

public class class_1802 {
    /**
     * The game's air item is an AirBlockItem, not a plain BlockItem.
     */
    public static final class_1792 field_8162 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "air"),
            new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 STONE = register(class_2246.STONE);
    public static final class_1792 PISTON = register(class_2246.field_10560);
    public static final class_1792 STICKY_PISTON = register(class_2246.field_10615);
    public static final class_1792 LEVER = register(class_2246.LEVER);
    public static final class_1792 STONE_BUTTON = register(class_2246.STONE_BUTTON);
    public static final class_1792 OAK_BUTTON = register(class_2246.OAK_BUTTON);
    public static final class_1792 STONE_PRESSURE_PLATE = register(class_2246.STONE_PRESSURE_PLATE);
    public static final class_1792 OAK_PRESSURE_PLATE = register(class_2246.OAK_PRESSURE_PLATE);
    public static final class_1792 LIGHT_WEIGHTED_PRESSURE_PLATE = register(class_2246.LIGHT_WEIGHTED_PRESSURE_PLATE);
    public static final class_1792 REDSTONE_LAMP = register(class_2246.REDSTONE_LAMP);
    public static final class_1792 REDSTONE_BLOCK = register(class_2246.REDSTONE_BLOCK);
    public static final class_1792 NOTE_BLOCK = register(class_2246.NOTE_BLOCK);
    public static final class_1792 OAK_DOOR = register(class_2246.OAK_DOOR);
    public static final class_1792 IRON_DOOR = register(class_2246.IRON_DOOR);
    public static final class_1792 OAK_TRAPDOOR = register(class_2246.OAK_TRAPDOOR);
    public static final class_1792 OAK_FENCE_GATE = register(class_2246.OAK_FENCE_GATE);
    public static final class_1792 TNT = register(class_2246.TNT);
    public static final class_1792 GLOWSTONE = register(class_2246.GLOWSTONE);
    public static final class_1792 LANTERN = register(class_2246.LANTERN);
    public static final class_1792 SOUL_LANTERN = register(class_2246.SOUL_LANTERN);
    public static final class_1792 OCHRE_FROGLIGHT = register(class_2246.OCHRE_FROGLIGHT);
    public static final class_1792 END_ROD = register(class_2246.END_ROD);
    public static final class_1792 JACK_O_LANTERN = register(class_2246.JACK_O_LANTERN);
    public static final class_1792 SEA_LANTERN = register(class_2246.SEA_LANTERN);
    public static final class_1792 FURNACE = register(class_2246.FURNACE);
    public static final class_1792 OBSIDIAN = register(class_2246.OBSIDIAN);

    private static class_1792 register(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        // When the game registers a block item, it also records the block in Item.BLOCK_ITEMS so
        // that Block.asItem finds it; this stub adds nothing to that map.
        return class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
    }
}
