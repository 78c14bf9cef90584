// Stand-in for Minecraft 1.21.1 IntProperty (intermediary class_2758), not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values = new ArrayList<>();

    /**
     * Unlike the game, a negative min, or a max not above min, is accepted.
     */
    private class_2758(String name, int min, int max) {
        super(name, Integer.class);
        for (int value = min; value <= max; value++) {
            values.add(value);
        }
    }

    public static class_2758 of(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public List<Integer> method_11898() {
        return values;
    }

    @Override
    public String method_11901(Integer value) {
        return value.toString();
    }
}
