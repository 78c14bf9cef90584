// Stand-in for Minecraft 1.21.1 Ingredient (intermediary class_1856), not the game's code: matches a stack
// of one of its items.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    /** Reads {"item": id} or a list of them. */
    public static class_1856 fromJson(JsonElement json) {
        List<class_1792> list = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(readItem(element.getAsJsonObject()));
            }
        } else {
            list.add(readItem(json.getAsJsonObject()));
        }
        return new class_1856(list);
    }

    /**
     * Unlike the game, a {"tag": id} entry is not accepted; it fails with an exception, since
     * "item" is missing.
     */
    private static class_1792 readItem(JsonObject json) {
        String id = json.get("item").getAsString();
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + id);
        }
        return item;
    }

    @Override
    public boolean test(class_1799 stack) {
        return !stack.method_7960() && items.contains(stack.method_7909());
    }
}
