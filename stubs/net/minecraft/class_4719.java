// Stand-in for Minecraft 1.21.1 WoodType (intermediary class_4719), not the game's code.
package net.minecraft;

public record class_4719(String name, class_8177 setType, class_3414 comp_1303, class_3414 comp_1304) {
    public static final class_4719 field_21676 = new class_4719("oak", class_8177.field_42823,
            class_3414.of("block.fence_gate.close"), class_3414.of("block.fence_gate.open"));
}
