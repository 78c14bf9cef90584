// Stand-in for Minecraft 1.21.1 BlockState (intermediary class_2680), not the game's code. States are
// interned: with() of a value the state already has returns the same instance.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private final Map<class_2769<?>, Map<Comparable<?>, class_2680>> withTable = new HashMap<>();

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        this.block = block;
        this.entries = Collections.unmodifiableMap(entries);
    }

    void createWithTable(Map<Map<class_2769<?>, Comparable<?>>, class_2680> byEntries) {
        for (class_2769<?> property : entries.keySet()) {
            Map<Comparable<?>, class_2680> byValue = new HashMap<>();
            for (Comparable<?> value : property.method_11898()) {
                Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(entries);
                changed.put(property, value);
                byValue.put(value, byEntries.get(changed));
            }
            withTable.put(property, byValue);
        }
    }

    public class_2248 method_26204() {
        return block;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.method_11902().cast(value);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<Comparable<?>, class_2680> byValue = withTable.get(property);
        if (byValue == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        class_2680 state = byValue.get(value);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        return state;
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> values = property.method_11898();
        T next = values.get((values.indexOf(method_11654(property)) + 1) % values.size());
        return method_11657(property, next);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    /**
     * Only this one block counts as air here, while in the game cave air and void air are air too.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public int method_26213() {
        return block.luminance(this);
    }

    public class_3619 method_26223() {
        return block.pistonBehavior();
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return block.method_9530(this, world, pos);
    }

    public int getWeakRedstonePower(class_1922 world, class_2338 pos, class_2350 direction) {
        return block.method_9524(this, world, pos, direction);
    }

    public int getStrongRedstonePower(class_1922 world, class_2338 pos, class_2350 direction) {
        return block.method_9603(this, world, pos, direction);
    }

    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) {
        block.method_9548(this, world, pos, entity);
    }

    public class_1799 getPickStack(class_4538 world, class_2338 pos) {
        return block.method_9574(world, pos, this);
    }

    @Override
    public String toString() {
        // Properties print in the order the block added them, whereas the game's state manager
        // keeps them sorted by name.
        StringBuilder text = new StringBuilder(String.valueOf(block));
        if (!entries.isEmpty()) {
            StringBuilder properties = new StringBuilder();
            entries.forEach((property, value) -> properties.append(properties.length() == 0 ? "" : ",")
                    .append(property.method_11899()).append('=').append(nameOf(property, value)));
            text.append('[').append(properties).append(']');
        }
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String nameOf(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }
}
