// Stand-in for Minecraft 1.21.1 Blocks (intermediary class_2246), not the game's code: the vanilla
// blocks the mod names and the counterparts its converter turns into wireless blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(settings()));
    public static final class_2248 STONE = register("stone", new class_2248(settings()));
    public static final class_2248 field_10560 = register("piston", new class_2665(false, settings()));
    public static final class_2248 field_10615 = register("sticky_piston", new class_2665(true, settings()));
    public static final class_2248 field_10379 = register("piston_head", new class_2671(settings().method_50012(class_3619.field_15972)));
    public static final class_2248 field_10008 = register("moving_piston", new class_2667(settings().method_50012(class_3619.field_15972)));
    public static final class_2248 LEVER = register("lever", new class_2401(destroyedByPistons()));
    public static final class_2248 STONE_BUTTON = register("stone_button", new class_2269(class_8177.field_42821, 20, destroyedByPistons()));
    public static final class_2248 OAK_BUTTON = register("oak_button", new class_2269(class_8177.field_42823, 30, destroyedByPistons()));
    public static final class_2248 STONE_PRESSURE_PLATE = register("stone_pressure_plate", new class_2440(class_8177.field_42821, destroyedByPistons()));
    public static final class_2248 OAK_PRESSURE_PLATE = register("oak_pressure_plate", new class_2440(class_8177.field_42823, destroyedByPistons()));
    public static final class_2248 LIGHT_WEIGHTED_PRESSURE_PLATE = register("light_weighted_pressure_plate", new class_2557(15, class_8177.field_42820, destroyedByPistons()));
    public static final class_2248 REDSTONE_LAMP = register("redstone_lamp", new class_2453(settings().method_9631(state -> state.method_11654(class_2453.field_11413) ? 15 : 0)));
    /**
     * A plain block here that gives no redstone power, whereas the game's redstone block powers
     * its neighbours at 15.
     */
    public static final class_2248 REDSTONE_BLOCK = register("redstone_block", new class_2248(settings()));
    public static final class_2248 NOTE_BLOCK = register("note_block", new class_2428(settings()));
    public static final class_2248 OAK_DOOR = register("oak_door", new class_2323(class_8177.field_42823, destroyedByPistons()));
    public static final class_2248 IRON_DOOR = register("iron_door", new class_2323(class_8177.field_42819, destroyedByPistons()));
    public static final class_2248 OAK_TRAPDOOR = register("oak_trapdoor", new class_2533(class_8177.field_42823, settings()));
    public static final class_2248 OAK_FENCE_GATE = register("oak_fence_gate", new class_2349(class_4719.field_21676, settings()));
    public static final class_2248 TNT = register("tnt", new class_2530(settings()));
    public static final class_2248 GLOWSTONE = register("glowstone", new class_2248(settings().method_9631(state -> 15)));
    public static final class_2248 LANTERN = register("lantern", new class_3749(destroyedByPistons().method_9631(state -> 15)));
    public static final class_2248 SOUL_LANTERN = register("soul_lantern", new class_3749(destroyedByPistons().method_9631(state -> 10)));
    public static final class_2248 OCHRE_FROGLIGHT = register("ochre_froglight", new class_2465(settings().method_9631(state -> 15)));
    public static final class_2248 END_ROD = register("end_rod", new class_2245(settings().method_9631(state -> 14)));
    public static final class_2248 JACK_O_LANTERN = register("jack_o_lantern", new class_2276(destroyedByPistons().method_9631(state -> 15)));
    public static final class_2248 SEA_LANTERN = register("sea_lantern", new class_2248(settings().method_9631(state -> 15)));
    /**
     * A plain block with no block entity, facing or lit light level, unlike the game's furnace.
     */
    public static final class_2248 FURNACE = register("furnace", new class_2248(settings()));
    public static final class_2248 OBSIDIAN = register("obsidian", new class_2248(settings()));

    private static class_4970.class_2251 settings() {
        // Sets nothing, so the hardness, sounds and other settings the game gives each block are
        // missing.
        return class_4970.class_2251.method_9637();
    }

    /** The settings of a block that the game's piston breaks rather than moves. */
    private static class_4970.class_2251 destroyedByPistons() {
        return settings().method_50012(class_3619.field_15971);
    }

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block);
    }
}
