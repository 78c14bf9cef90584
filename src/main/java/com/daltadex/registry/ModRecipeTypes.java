/*
 * Declares the wireless converter's recipe type and the serializer for its recipes, both under one
 * shared id. register enters the type into class_7923.field_41188 and the serializer into
 * class_7923.field_41189. StartTest checks that both ids are present there once the mod has
 * started.
 */
package com.daltadex.registry;

import com.daltadex.RedstoneLink;
import com.daltadex.recipe.WirelessConversionRecipe;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_3957;
import net.minecraft.class_7923;

/**
 * The wireless converter's recipe type and its serializer, both under redstonelink:wireless_conversion.
 */
public final class ModRecipeTypes {
    public static final class_2960 WIRELESS_CONVERSION_ID = class_2960.method_60655(RedstoneLink.MOD_ID, "wireless_conversion");

    /**
     * toString returns the id string, so the type prints as redstonelink:wireless_conversion and
     * not as an anonymous class name.
     */
    public static final class_3956<WirelessConversionRecipe> WIRELESS_CONVERSION = new class_3956<>() {
        @Override
        public String toString() {
            return WIRELESS_CONVERSION_ID.toString();
        }
    };

    public static final class_3957<WirelessConversionRecipe> WIRELESS_CONVERSION_SERIALIZER =
            new class_3957<>(WirelessConversionRecipe::new, 200);

    private ModRecipeTypes() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41188, WIRELESS_CONVERSION_ID, WIRELESS_CONVERSION);
        class_2378.method_10230(class_7923.field_41189, WIRELESS_CONVERSION_ID, WIRELESS_CONVERSION_SERIALIZER);
    }
}
