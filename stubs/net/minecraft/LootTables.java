// Part of the stand-in for Minecraft 1.21.1 (no game class), not the game's code: reads a block's loot
// table, data/<ns>/loot_table/blocks/<path>.json, from the classpath and rolls its item entries.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LootTables {
    private LootTables() {
    }

    /** One stack per item entry whose conditions (and its pool's) pass; no table gives no drops. */
    static List<class_1799> drops(class_2680 state) {
        List<class_1799> drops = new ArrayList<>();
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        if (id == null) {
            return drops;
        }
        JsonObject table = read("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json");
        if (table == null || !table.has("pools")) {
            return drops;
        }
        for (JsonElement poolElement : table.getAsJsonArray("pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            if (!passes(pool, state) || !pool.has("entries")) {
                continue;
            }
            for (JsonElement entryElement : pool.getAsJsonArray("entries")) {
                JsonObject entry = entryElement.getAsJsonObject();
                if (!"minecraft:item".equals(entry.get("type").getAsString()) || !passes(entry, state)) {
                    continue;
                }
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString()));
                if (item != null) {
                    // Each passing entry adds one stack of one item; the game's loot tables also
                    // apply the pool's rolls and the entry's functions, which this stub never
                    // reads.
                    drops.add(new class_1799(item));
                }
            }
        }
        return drops;
    }

    private static JsonObject read(String path) {
        InputStream in = LootTables.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** True when every condition listed under "conditions" of the pool or entry holds. */
    private static boolean passes(JsonObject holder, class_2680 state) {
        if (!holder.has("conditions")) {
            return true;
        }
        JsonArray conditions = holder.getAsJsonArray("conditions");
        for (JsonElement element : conditions) {
            JsonObject condition = element.getAsJsonObject();
            String type = condition.get("condition").getAsString();
            switch (type) {
                case "minecraft:survives_explosion" -> {
                    // Nothing explodes in the stand-in's breaking.
                }
                // The condition's block field is not read here, while the game also requires the
                // broken block to be that block.
                case "minecraft:block_state_property" -> {
                    if (!matchesProperties(condition.getAsJsonObject("properties"), state)) {
                        return false;
                    }
                }
                default -> throw new IllegalArgumentException("Unknown loot condition " + type);
            }
        }
        return true;
    }

    private static boolean matchesProperties(JsonObject properties, class_2680 state) {
        if (properties == null) {
            return true;
        }
        for (Map.Entry<String, JsonElement> expected : properties.entrySet()) {
            class_2769<?> property = state.method_26204().method_9595().method_11663(expected.getKey());
            if (property == null || !valueName(state, property).equals(expected.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(class_2680 state, class_2769<T> property) {
        return property.method_11901(state.method_11654(property));
    }
}
