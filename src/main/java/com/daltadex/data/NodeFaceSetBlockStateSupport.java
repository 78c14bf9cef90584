/*
 * Gives each of the six directions its own boolean block state property, so a block can record for
 * each face whether it outputs there. Every helper goes through getFaceProperty, and a block's
 * states only carry these properties once appendProperties has run on its state builder.
 */
package com.daltadex.data;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;

/**
 * One boolean block state property per direction, telling whether the node outputs on that face.
 */
public final class NodeFaceSetBlockStateSupport {
    /**
     * The string is the property name that each block state stores this flag under.
     */
    public static final class_2746 DOWN = class_2746.method_11825("down");
    public static final class_2746 UP = class_2746.method_11825("up");
    public static final class_2746 NORTH = class_2746.method_11825("north");
    public static final class_2746 SOUTH = class_2746.method_11825("south");
    public static final class_2746 WEST = class_2746.method_11825("west");
    public static final class_2746 EAST = class_2746.method_11825("east");

    private NodeFaceSetBlockStateSupport() {
    }

    /**
     * The switch has no default branch, so each of the six direction constants needs its own case
     * here.
     */
    public static class_2746 getFaceProperty(class_2350 direction) {
        return switch (direction) {
            case field_11033 -> DOWN;
            case field_11036 -> UP;
            case field_11043 -> NORTH;
            case field_11035 -> SOUTH;
            case field_11039 -> WEST;
            case field_11034 -> EAST;
        };
    }

    public static void appendProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(DOWN, UP, NORTH, SOUTH, WEST, EAST);
    }

    /**
     * Each step sets one face on the state returned by the step before, so after the loop all six
     * faces equal enabled.
     */
    public static class_2680 setAllFaces(class_2680 state, boolean enabled) {
        class_2680 result = state;
        for (class_2350 direction : class_2350.values()) {
            result = result.method_11657(getFaceProperty(direction), enabled);
        }
        return result;
    }

    public static boolean isFaceEnabled(class_2680 state, class_2350 direction) {
        return state.method_11654(getFaceProperty(direction));
    }
}
