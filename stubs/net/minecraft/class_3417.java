// Stand-in for Minecraft 1.21.1 SoundEvents (intermediary class_3417), not the game's code: the sounds the
// stand-in's blocks play.
package net.minecraft;

public class class_3417 {
    public static final class_3414 BLOCK_LEVER_CLICK = class_3414.of("block.lever.click");
    public static final class_3414 ENTITY_TNT_PRIMED = class_3414.of("entity.tnt.primed");
    public static final class_3414 field_15134 = class_3414.of("block.piston.extend");
    public static final class_3414 field_15228 = class_3414.of("block.piston.contract");
}
