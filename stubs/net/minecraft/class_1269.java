// Stand-in for Minecraft 1.21.1 ActionResult (intermediary class_1269), not the game's code.
package net.minecraft;

/**
 * Unlike the game's enum, this stub has no CONSUME_PARTIAL constant.
 */
public enum class_1269 {
    field_5812,
    field_21466,
    field_5811,
    field_5814;

    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }

    @Override
    public String toString() {
        return switch (this) {
            case field_5812 -> "SUCCESS";
            case field_21466 -> "CONSUME";
            case field_5811 -> "PASS";
            case field_5814 -> "FAIL";
        };
    }
}
