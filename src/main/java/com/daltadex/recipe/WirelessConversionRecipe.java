/*
 * Keeps the parent's handling of ingredient, result, experience and cooking time, and pins only
 * the type and the serializer.
 */
package com.daltadex.recipe;

import com.daltadex.registry.ModRecipeTypes;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1874;
import net.minecraft.class_7709;

/**
 * Turns a vanilla block's item into its wireless counterpart in the wireless converter.
 */
public class WirelessConversionRecipe extends class_1874 {
    /**
     * Callers cannot choose the type: every instance gets WIRELESS_CONVERSION.
     */
    public WirelessConversionRecipe(String group, class_7709 category, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        super(ModRecipeTypes.WIRELESS_CONVERSION, group, category, ingredient, result, experience, cookingTime);
    }

    /**
     * Returns the serializer that is paired with that type.
     */
    @Override
    public class_1865<?> method_8119() {
        return ModRecipeTypes.WIRELESS_CONVERSION_SERIALIZER;
    }
}
