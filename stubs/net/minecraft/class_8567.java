// Stand-in for Minecraft 1.21.1 LootContextParameterSet (intermediary class_8567), not the game's code:
// only its Builder, which carries the parameters a block's drops are built with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    private class_8567() {
    }

    public static class class_8568 {
        private final Map<class_169<?>, Object> parameters = new HashMap<>();

        public class_8568(class_3218 world) {
        }

        public <T> class_8568 add(class_169<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        /** Like add, but a null value is skipped. */
        public <T> class_8568 addOptional(class_169<T> parameter, T value) {
            if (value != null) {
                parameters.put(parameter, value);
            }
            return this;
        }

        /** The value given for the parameter, or null when there is none. */
        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> parameter) {
            return (T) parameters.get(parameter);
        }
    }
}
