// Stand-in for Minecraft 1.21.1 StateManager (intermediary class_2689), not the game's code: builds every
// combination of property values once, so each combination is one interned state.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final Map<String, class_2769<?>> properties;
    private final List<S> states = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private class_2689(O owner, Map<String, class_2769<?>> properties) {
        this.properties = properties;
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>(combination);
                    entries.put(property, value);
                    next.add(entries);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, class_2680> byEntries = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
            class_2680 state = new class_2680((class_2248) owner, entries);
            byEntries.put(entries, state);
            states.add((S) state);
        }
        for (class_2680 state : byEntries.values()) {
            state.createWithTable(byEntries);
        }
    }

    public S method_11664() {
        return states.get(0);
    }

    public class_2769<?> method_11663(String name) {
        return properties.get(name);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicate names are rejected here, while the game also rejects badly formed names
         * and properties with fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                if (properties.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException("Duplicate property " + property.method_11899() + " on " + owner);
                }
                properties.put(property.method_11899(), property);
            }
            return this;
        }

        /**
         * Unlike the game's build, this takes no default-state getter or state factory and always
         * makes block states from the owner.
         */
        public class_2689<O, S> build() {
            return new class_2689<>(owner, properties);
        }
    }
}
