// Stand-in for Minecraft 1.21.1 AbstractCookingRecipe (intermediary class_1874), not the game's code: one
// ingredient cooked into a result in a number of ticks.
package net.minecraft;

public abstract class class_1874 implements class_1860 {
    protected final class_3956<?> type;
    protected final class_1856 ingredient;
    protected final class_1799 result;
    protected final int cookingTime;

    public class_1874(class_3956<?> type, String group, class_7709 category, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.type = type;
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    public class_3956<?> getType() {
        return type;
    }

    public boolean matches(class_1799 input) {
        return ingredient.test(input);
    }

    public class_1799 getResult() {
        return result.method_7972();
    }

    public int getCookingTime() {
        return cookingTime;
    }

    /** Builds a recipe of a cooking recipe class from its read values. */
    @FunctionalInterface
    public interface class_3958<T extends class_1874> {
        T create(String group, class_7709 category, class_1856 ingredient, class_1799 result, float experience, int cookingTime);
    }
}
