// Stand-in for Minecraft 1.21.1 Registry (intermediary class_2378), not the game's code: ids to values.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        if (entry instanceof class_1747 blockItem) {
            // Fabric API's part (its registry tracking), not the game's: a block item entering the item
            // registry becomes its block's item (class_2248#method_8389).
            class_1792.BLOCK_ITEMS.put(blockItem.method_7711(), blockItem);
        }
        return entry;
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }
}
