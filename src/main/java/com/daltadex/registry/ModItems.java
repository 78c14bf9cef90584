/*
 * Wraps each wireless block except the piston head in a block item, adds the link component as a
 * plain item, and collects all of them in ITEMS for register. Reading any field here first
 * initialises ModBlocks, since each block item needs its block when it is constructed. ITEMS must
 * stay declared above the fields, because static initialisers run in text order and add would
 * otherwise find a null map.
 */
package com.daltadex.registry;

import com.daltadex.RedstoneLink;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * A block item for each block but the piston head (same id as its block), and the link component,
 * the converter's only fuel.
 */
public final class ModItems {
    /** Every item by its path (namespace redstonelink), in registration order. */
    private static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();

    /**
     * Each block item gets a new item settings object and the same path its block uses, so the
     * item id matches the block id.
     */
    public static final class_1747 WIRELESS_CONVERTER = blockItem(
        "wireless_converter", ModBlocks.WIRELESS_CONVERTER);
    public static final class_1747 WIRELESS_GLOWSTONE = blockItem(
        "wireless_glowstone", ModBlocks.WIRELESS_GLOWSTONE);
    public static final class_1747 WIRELESS_LANTERN = blockItem(
        "wireless_lantern", ModBlocks.WIRELESS_LANTERN);
    public static final class_1747 WIRELESS_SOUL_LANTERN = blockItem(
        "wireless_soul_lantern", ModBlocks.WIRELESS_SOUL_LANTERN);
    public static final class_1747 WIRELESS_FROGLIGHT = blockItem(
        "wireless_froglight", ModBlocks.WIRELESS_FROGLIGHT);
    public static final class_1747 WIRELESS_END_ROD = blockItem(
        "wireless_end_rod", ModBlocks.WIRELESS_END_ROD);
    public static final class_1747 WIRELESS_JACK_O_LANTERN = blockItem(
        "wireless_jack_o_lantern", ModBlocks.WIRELESS_JACK_O_LANTERN);
    public static final class_1747 WIRELESS_SEA_LANTERN = blockItem(
        "wireless_sea_lantern", ModBlocks.WIRELESS_SEA_LANTERN);
    public static final class_1747 WIRELESS_REDSTONE_LAMP = blockItem(
        "wireless_redstone_lamp", ModBlocks.WIRELESS_REDSTONE_LAMP);
    public static final class_1747 WIRELESS_REDSTONE_BLOCK = blockItem(
        "wireless_redstone_block", ModBlocks.WIRELESS_REDSTONE_BLOCK);
    public static final class_1747 WIRELESS_NOTE_BLOCK = blockItem(
        "wireless_note_block", ModBlocks.WIRELESS_NOTE_BLOCK);
    public static final class_1747 WIRELESS_OAK_DOOR = blockItem(
        "wireless_oak_door", ModBlocks.WIRELESS_OAK_DOOR);
    public static final class_1747 WIRELESS_IRON_DOOR = blockItem(
        "wireless_iron_door", ModBlocks.WIRELESS_IRON_DOOR);
    public static final class_1747 WIRELESS_OAK_TRAPDOOR = blockItem(
        "wireless_oak_trapdoor", ModBlocks.WIRELESS_OAK_TRAPDOOR);
    public static final class_1747 WIRELESS_OAK_FENCE_GATE = blockItem(
        "wireless_oak_fence_gate", ModBlocks.WIRELESS_OAK_FENCE_GATE);
    public static final class_1747 WIRELESS_TNT = blockItem(
        "wireless_tnt", ModBlocks.WIRELESS_TNT);
    public static final class_1747 WIRELESS_PISTON = blockItem(
        "wireless_piston", ModBlocks.WIRELESS_PISTON);
    public static final class_1747 WIRELESS_STICKY_PISTON = blockItem(
        "wireless_sticky_piston", ModBlocks.WIRELESS_STICKY_PISTON);
    public static final class_1747 WIRELESS_LEVER = blockItem(
        "wireless_lever", ModBlocks.WIRELESS_LEVER);
    public static final class_1747 WIRELESS_STONE_BUTTON = blockItem(
        "wireless_stone_button", ModBlocks.WIRELESS_STONE_BUTTON);
    /**
     * Items follow the order in ModBlocks, except that the piston head, which sits between the
     * sticky piston and the lever there, is left out.
     */
    public static final class_1747 WIRELESS_OAK_BUTTON = blockItem(
        "wireless_oak_button", ModBlocks.WIRELESS_OAK_BUTTON);
    public static final class_1747 WIRELESS_STONE_PRESSURE_PLATE = blockItem(
        "wireless_stone_pressure_plate", ModBlocks.WIRELESS_STONE_PRESSURE_PLATE);
    public static final class_1747 WIRELESS_OAK_PRESSURE_PLATE = blockItem(
        "wireless_oak_pressure_plate", ModBlocks.WIRELESS_OAK_PRESSURE_PLATE);
    public static final class_1747 WIRELESS_LIGHT_WEIGHTED_PRESSURE_PLATE = blockItem(
        "wireless_light_weighted_pressure_plate", ModBlocks.WIRELESS_LIGHT_WEIGHTED_PRESSURE_PLATE);

    /**
     * Added last and not through blockItem, so it has no block; WirelessConverterMenu accepts
     * exactly this item as fuel.
     */
    public static final class_1792 REDSTONE_LINK_COMPONENT = add("redstone_link_component",
        new class_1792(new class_1792.class_1793()));

    private ModItems() {
    }

    /**
     * The path is passed separately rather than read from the block, so each call must keep it
     * equal to the block's path.
     */
    private static class_1747 blockItem(String path, class_2248 block) {
        return add(path, new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Generic so callers keep the concrete item type; a duplicate path would overwrite the earlier
     * entry in ITEMS.
     */
    private static <I extends class_1792> I add(String path, I item) {
        ITEMS.put(path, item);
        return item;
    }

    /**
     * Registers in insertion order under MOD_ID:path, so REDSTONE_LINK_COMPONENT goes in last, as
     * redstonelink:redstone_link_component.
     */
    public static void register() {
        for (Map.Entry<String, class_1792> entry : ITEMS.entrySet()) {
            class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655(RedstoneLink.MOD_ID, entry.getKey()), entry.getValue());
        }
    }
}
