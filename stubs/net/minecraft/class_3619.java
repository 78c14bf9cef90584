// Stand-in for Minecraft 1.21.1 PistonBehavior (intermediary class_3619), not the game's code: whether a
// piston may push a block; only the kinds the stand-in's blocks carry.
package net.minecraft;

public enum class_3619 {
    NORMAL,
    field_15971,
    field_15972;
}
