/*
 * Creates every wireless block once, during class initialisation, and collects each one in BLOCKS
 * under its path so that register can pass them to the registry in declaration order. add hands
 * back the block it stored, so each public field and its registry entry are one object. BLOCKS
 * must stay above the fields, because static initialisers run top to bottom and add would
 * otherwise meet a null map.
 */
package com.daltadex.registry;

import com.daltadex.RedstoneLink;
import com.daltadex.block.WirelessConverterBlock;
import com.daltadex.block.WirelessEndRodBlock;
import com.daltadex.block.WirelessFenceGateCoreBlock;
import com.daltadex.block.WirelessFroglightBlock;
import com.daltadex.block.WirelessGlowstoneBlock;
import com.daltadex.block.WirelessIronDoorBlock;
import com.daltadex.block.WirelessLanternBlock;
import com.daltadex.block.WirelessLeverBlock;
import com.daltadex.block.WirelessLitPumpkinBlock;
import com.daltadex.block.WirelessNoteBlock;
import com.daltadex.block.WirelessOakDoorBlock;
import com.daltadex.block.WirelessPistonBlock;
import com.daltadex.block.WirelessPistonHeadBlock;
import com.daltadex.block.WirelessRedstoneBlock;
import com.daltadex.block.WirelessRedstoneLampBlock;
import com.daltadex.block.WirelessSeaLanternBlock;
import com.daltadex.block.WirelessSoulLanternBlock;
import com.daltadex.block.WirelessStoneButtonBlock;
import com.daltadex.block.WirelessStonePressurePlateBlock;
import com.daltadex.block.WirelessSyncButtonBlock;
import com.daltadex.block.WirelessSyncPressurePlateBlock;
import com.daltadex.block.WirelessTntBlock;
import com.daltadex.block.WirelessTrapdoorCoreBlock;
import com.daltadex.block.WirelessWeightedPressurePlateBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * One block of each block class. The lit cores read their block entity type through a lambda, so
 * ModBlockEntities (whose types name these blocks) is only loaded when an entity is created.
 */
public final class ModBlocks {
    /** Every block by its path (namespace redstonelink), in registration order. */
    private static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

    /**
     * The converter comes first, so it is the first block registered.
     */
    public static final WirelessConverterBlock WIRELESS_CONVERTER = add("wireless_converter",
        new WirelessConverterBlock(settings()));
    /**
     * The lambda is only evaluated later, so building this block does not build
     * WIRELESS_GLOWSTONE, whose initialiser itself names this block.
     */
    public static final WirelessGlowstoneBlock WIRELESS_GLOWSTONE = add("wireless_glowstone",
        new WirelessGlowstoneBlock(settings(), () -> ModBlockEntities.WIRELESS_GLOWSTONE));
    public static final WirelessLanternBlock WIRELESS_LANTERN = add("wireless_lantern",
        new WirelessLanternBlock(settings(), () -> ModBlockEntities.WIRELESS_LANTERN));
    public static final WirelessSoulLanternBlock WIRELESS_SOUL_LANTERN = add("wireless_soul_lantern",
        new WirelessSoulLanternBlock(settings(), () -> ModBlockEntities.WIRELESS_SOUL_LANTERN));
    public static final WirelessFroglightBlock WIRELESS_FROGLIGHT = add("wireless_froglight",
        new WirelessFroglightBlock(settings(), () -> ModBlockEntities.WIRELESS_FROGLIGHT));
    public static final WirelessEndRodBlock WIRELESS_END_ROD = add("wireless_end_rod",
        new WirelessEndRodBlock(settings(), () -> ModBlockEntities.WIRELESS_END_ROD));
    public static final WirelessLitPumpkinBlock WIRELESS_JACK_O_LANTERN = add("wireless_jack_o_lantern",
        new WirelessLitPumpkinBlock(settings(), () -> ModBlockEntities.WIRELESS_JACK_O_LANTERN));
    /**
     * Unlike the six lit cores above, the sea lantern takes no supplier.
     */
    public static final WirelessSeaLanternBlock WIRELESS_SEA_LANTERN = add("wireless_sea_lantern",
        new WirelessSeaLanternBlock(settings()));
    /**
     * The only block with an extra setting: a per-state function that returns 15 when the lamp's
     * field_11413 flag is set and 0 otherwise, so the value follows that flag as the state
     * changes.
     */
    public static final WirelessRedstoneLampBlock WIRELESS_REDSTONE_LAMP = add("wireless_redstone_lamp",
        new WirelessRedstoneLampBlock(settings().method_9631(state -> state.method_11654(WirelessRedstoneLampBlock.field_11413) ? 15 : 0)));
    public static final WirelessRedstoneBlock WIRELESS_REDSTONE_BLOCK = add("wireless_redstone_block",
        new WirelessRedstoneBlock(settings()));
    public static final WirelessNoteBlock WIRELESS_NOTE_BLOCK = add("wireless_note_block",
        new WirelessNoteBlock(settings()));
    /**
     * The oak door, oak trapdoor, oak button and oak pressure plate all pass
     * class_8177.field_42823; the iron door and the light weighted plate pass other constants from
     * the same class.
     */
    public static final WirelessOakDoorBlock WIRELESS_OAK_DOOR = add("wireless_oak_door",
        new WirelessOakDoorBlock(class_8177.field_42823, settings()));
    public static final WirelessIronDoorBlock WIRELESS_IRON_DOOR = add("wireless_iron_door",
        new WirelessIronDoorBlock(class_8177.field_42819, settings()));
    public static final WirelessTrapdoorCoreBlock WIRELESS_OAK_TRAPDOOR = add("wireless_oak_trapdoor",
        new WirelessTrapdoorCoreBlock(class_8177.field_42823, settings()));
    /**
     * The fence gate alone takes a constant from class_4719 instead.
     */
    public static final WirelessFenceGateCoreBlock WIRELESS_OAK_FENCE_GATE = add("wireless_oak_fence_gate",
        new WirelessFenceGateCoreBlock(class_4719.field_21676, settings()));
    public static final WirelessTntBlock WIRELESS_TNT = add("wireless_tnt",
        new WirelessTntBlock(settings()));
    /**
     * Both pistons come from one class and differ only in the boolean argument, false here and
     * true for the sticky one; they still get separate block entity types.
     */
    public static final WirelessPistonBlock WIRELESS_PISTON = add("wireless_piston",
        new WirelessPistonBlock(false, settings()));
    public static final WirelessPistonBlock WIRELESS_STICKY_PISTON = add("wireless_sticky_piston",
        new WirelessPistonBlock(true, settings()));
    /**
     * Registered as a block, but ModItems gives it no block item and ModBlockEntities gives it no
     * type.
     */
    public static final WirelessPistonHeadBlock WIRELESS_PISTON_HEAD = add("wireless_piston_head",
        new WirelessPistonHeadBlock(settings()));
    public static final WirelessLeverBlock WIRELESS_LEVER = add("wireless_lever",
        new WirelessLeverBlock(settings()));
    public static final WirelessStoneButtonBlock WIRELESS_STONE_BUTTON = add("wireless_stone_button",
        new WirelessStoneButtonBlock(settings()));
    /**
     * Shares its entity type with the oak plate and the light weighted plate, even though the
     * three blocks use different classes.
     */
    public static final WirelessSyncButtonBlock WIRELESS_OAK_BUTTON = add("wireless_oak_button",
        new WirelessSyncButtonBlock(class_8177.field_42823, 30, settings()));
    public static final WirelessStonePressurePlateBlock WIRELESS_STONE_PRESSURE_PLATE = add("wireless_stone_pressure_plate",
        new WirelessStonePressurePlateBlock(settings()));
    public static final WirelessSyncPressurePlateBlock WIRELESS_OAK_PRESSURE_PLATE = add("wireless_oak_pressure_plate",
        new WirelessSyncPressurePlateBlock(class_8177.field_42823, settings()));
    public static final WirelessWeightedPressurePlateBlock WIRELESS_LIGHT_WEIGHTED_PRESSURE_PLATE = add("wireless_light_weighted_pressure_plate",
        new WirelessWeightedPressurePlateBlock(15, class_8177.field_42820, settings()));

    private ModBlocks() {
    }

    /**
     * Every block starts from the same settings call; only the redstone lamp adds to it.
     */
    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    /**
     * A repeated path would replace the earlier block in BLOCKS while keeping the first position,
     * and the earlier field's block would never be registered.
     */
    private static <B extends class_2248> B add(String path, B block) {
        BLOCKS.put(path, block);
        return block;
    }

    /**
     * Registers each block as MOD_ID:path, for example wireless_lever under the redstonelink
     * namespace; iteration follows insertion order, so the converter goes first and the light
     * weighted plate last.
     */
    public static void register() {
        for (Map.Entry<String, class_2248> entry : BLOCKS.entrySet()) {
            class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655(RedstoneLink.MOD_ID, entry.getKey()), entry.getValue());
        }
    }
}
