// Stand-in for Minecraft 1.21.1 BlockSetType (intermediary class_8177), not the game's code: the hand,
// arrow and mob rules and the sounds of a set of doors, buttons and plates.
package net.minecraft;

/**
 * Unlike the game's record, this one has no wind-charge flag and no block sound group, and it
 * keeps the pressure-plate rule as a boolean rather than an enum.
 */
public record class_8177(
        String name,
        boolean comp_1471,
        boolean comp_1972,
        boolean pressurePlateSensitivityMobs,
        class_3414 doorClose,
        class_3414 doorOpen,
        class_3414 comp_1293,
        class_3414 comp_1294,
        class_3414 comp_1295,
        class_3414 comp_1296,
        class_3414 buttonClickOff,
        class_3414 buttonClickOn
) {
    public static final class_8177 field_42821 = of("stone", true, false, true, "stone");
    public static final class_8177 field_42823 = of("oak", true, true, false, "wooden");
    public static final class_8177 field_42819 = of("iron", false, false, false, "iron");
    public static final class_8177 field_42820 = of("gold", false, false, false, "metal");

    private static class_8177 of(String name, boolean canOpenByHand, boolean arrows, boolean mobsOnly, String sound) {
        String button = sound.equals("wooden") ? "wooden_button" : "stone_button";
        String plate = sound.equals("wooden") ? "wooden_pressure_plate" : sound.equals("stone") ? "stone_pressure_plate" : "metal_pressure_plate";
        String door = sound.equals("iron") ? "iron_door" : "wooden_door";
        String trapdoor = sound.equals("iron") ? "iron_trapdoor" : "wooden_trapdoor";
        return new class_8177(name, canOpenByHand, arrows, mobsOnly,
                class_3414.of("block." + door + ".close"), class_3414.of("block." + door + ".open"),
                class_3414.of("block." + trapdoor + ".close"), class_3414.of("block." + trapdoor + ".open"),
                class_3414.of("block." + plate + ".click_off"), class_3414.of("block." + plate + ".click_on"),
                class_3414.of("block." + button + ".click_off"), class_3414.of("block." + button + ".click_on"));
    }
}
