// Stand-in for Minecraft 1.21.1 Bootstrap (intermediary class_2966), not the game's code: loads the
// vanilla blocks and items before any mod starts.
package net.minecraft;

public class class_2966 {
    private static boolean initialized;

    public static void method_12851() {
        if (!initialized) {
            initialized = true;
            class_2246.field_10124.method_9564();
            class_1802.field_8162.method_8389();
        }
    }
}
