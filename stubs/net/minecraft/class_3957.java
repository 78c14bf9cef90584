// Stand-in for Minecraft 1.21.1 CookingRecipeSerializer (intermediary class_3957), not the game's code:
// reads "group", "category" (food, blocks or misc; misc when absent), "ingredient", "result" {"id", "count"},
// "experience" and "cookingtime".
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Unlike the game's serializer, which decodes through a codec, this stub reads the JSON by hand,
 * throws on bad input and takes only the id and count of the result, so any components there are
 * dropped.
 */
public class class_3957<T extends class_1874> implements class_1865<T> {
    private final class_1874.class_3958<T> factory;
    private final int defaultCookingTime;

    public class_3957(class_1874.class_3958<T> factory, int defaultCookingTime) {
        this.factory = factory;
        this.defaultCookingTime = defaultCookingTime;
    }

    @Override
    public T read(JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        class_7709 category = switch (json.has("category") ? json.get("category").getAsString() : "misc") {
            case "food" -> class_7709.field_40242;
            case "blocks" -> class_7709.field_40243;
            case "misc" -> class_7709.field_40244;
            default -> throw new IllegalArgumentException("Unknown category " + json.get("category"));
        };
        class_1856 ingredient = class_1856.fromJson(json.get("ingredient"));
        JsonObject resultJson = json.getAsJsonObject("result");
        String resultId = resultJson.get("id").getAsString();
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(resultId));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + resultId);
        }
        int count = resultJson.has("count") ? resultJson.get("count").getAsInt() : 1;
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        int cookingTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime;
        return factory.create(group, category, ingredient, new class_1799(item, count), experience, cookingTime);
    }
}
