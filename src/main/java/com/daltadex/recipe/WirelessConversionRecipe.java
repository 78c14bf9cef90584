package com.daltadex.recipe;

import com.daltadex.registry.ModRecipeTypes;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1874;

/**
 * Turns a vanilla block's item into its wireless counterpart in the wireless converter.
 */
public class WirelessConversionRecipe extends class_1874 {
    public WirelessConversionRecipe(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        super(ModRecipeTypes.WIRELESS_CONVERSION, group, ingredient, result, experience, cookingTime);
    }
}
