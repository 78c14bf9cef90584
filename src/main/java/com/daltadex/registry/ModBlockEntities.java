/*
 * Builds one block entity type per wireless block family and registers them all under the mod's
 * namespace once register runs. Each field passes through add, which records the type in TYPES and
 * returns it, so the public field and the registered entry are the same object. TYPES must stay
 * declared above the fields: static initialisers run in text order, and a field placed before it
 * would call add while the map is still null. Touching any member here first builds every type,
 * which in turn loads ModBlocks.
 */
package com.daltadex.registry;

import com.daltadex.RedstoneLink;
import com.daltadex.block.entity.WirelessConverterBlockEntity;
import com.daltadex.block.entity.WirelessLeverBlockEntity;
import com.daltadex.block.entity.WirelessLitCoreBlockEntity;
import com.daltadex.block.entity.WirelessNoteBlockEntity;
import com.daltadex.block.entity.WirelessOakDoorBlockEntity;
import com.daltadex.block.entity.WirelessOpenableCoreBlockEntity;
import com.daltadex.block.entity.WirelessPistonBlockEntity;
import com.daltadex.block.entity.WirelessRedstoneBlockEntity;
import com.daltadex.block.entity.WirelessRedstoneLampBlockEntity;
import com.daltadex.block.entity.WirelessSeaLanternBlockEntity;
import com.daltadex.block.entity.WirelessStickyPistonBlockEntity;
import com.daltadex.block.entity.WirelessStoneButtonBlockEntity;
import com.daltadex.block.entity.WirelessStonePressurePlateBlockEntity;
import com.daltadex.block.entity.WirelessTntBlockEntity;
import com.daltadex.block.entity.WirelessVariantSyncTriggerSourceBlockEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The block entity types the mod's entities pass to super(...). Their initialisers name ModBlocks'
 * fields, which load first; the blocks only read these types lazily, through lambdas.
 */
public final class ModBlockEntities {
    /** Every type by its path (namespace redstonelink), in registration order. */
    private static final Map<String, class_2591<?>> TYPES = new LinkedHashMap<>();

    /**
     * Each builder takes the entity factory followed by the blocks that share the type; here that
     * is the converter alone.
     */
    public static final class_2591<WirelessConverterBlockEntity> WIRELESS_CONVERTER = add("wireless_converter",
        class_2591.class_2592.<WirelessConverterBlockEntity>method_20528(WirelessConverterBlockEntity::new,
            ModBlocks.WIRELESS_CONVERTER).method_11034(null));
    public static final class_2591<WirelessLeverBlockEntity> WIRELESS_LEVER = add("wireless_lever",
        class_2591.class_2592.<WirelessLeverBlockEntity>method_20528(WirelessLeverBlockEntity::new,
            ModBlocks.WIRELESS_LEVER).method_11034(null));
    public static final class_2591<WirelessNoteBlockEntity> WIRELESS_NOTE_BLOCK = add("wireless_note_block",
        class_2591.class_2592.<WirelessNoteBlockEntity>method_20528(WirelessNoteBlockEntity::new,
            ModBlocks.WIRELESS_NOTE_BLOCK).method_11034(null));
    /**
     * The oak door keeps a type of its own, apart from the iron door, which shares the openable
     * core type below.
     */
    public static final class_2591<WirelessOakDoorBlockEntity> WIRELESS_OAK_DOOR = add("wireless_oak_door",
        class_2591.class_2592.<WirelessOakDoorBlockEntity>method_20528(WirelessOakDoorBlockEntity::new,
            ModBlocks.WIRELESS_OAK_DOOR).method_11034(null));
    /**
     * One type serves three blocks: the iron door, the oak trapdoor and the oak fence gate all
     * create WirelessOpenableCoreBlockEntity under the wireless_openable_core path, so code that
     * checks for this type matches any of them.
     */
    public static final class_2591<WirelessOpenableCoreBlockEntity> WIRELESS_OPENABLE_CORE = add("wireless_openable_core",
        class_2591.class_2592.<WirelessOpenableCoreBlockEntity>method_20528(WirelessOpenableCoreBlockEntity::new,
            ModBlocks.WIRELESS_IRON_DOOR,
            ModBlocks.WIRELESS_OAK_TRAPDOOR,
            ModBlocks.WIRELESS_OAK_FENCE_GATE).method_11034(null));
    /**
     * Both piston blocks come from WirelessPistonBlock, yet each gets its own type and entity
     * class here.
     */
    public static final class_2591<WirelessPistonBlockEntity> WIRELESS_PISTON = add("wireless_piston",
        class_2591.class_2592.<WirelessPistonBlockEntity>method_20528(WirelessPistonBlockEntity::new,
            ModBlocks.WIRELESS_PISTON).method_11034(null));
    public static final class_2591<WirelessStickyPistonBlockEntity> WIRELESS_STICKY_PISTON = add("wireless_sticky_piston",
        class_2591.class_2592.<WirelessStickyPistonBlockEntity>method_20528(WirelessStickyPistonBlockEntity::new,
            ModBlocks.WIRELESS_STICKY_PISTON).method_11034(null));
    public static final class_2591<WirelessRedstoneBlockEntity> WIRELESS_REDSTONE_BLOCK = add("wireless_redstone_block",
        class_2591.class_2592.<WirelessRedstoneBlockEntity>method_20528(WirelessRedstoneBlockEntity::new,
            ModBlocks.WIRELESS_REDSTONE_BLOCK).method_11034(null));
    public static final class_2591<WirelessRedstoneLampBlockEntity> WIRELESS_REDSTONE_LAMP = add("wireless_redstone_lamp",
        class_2591.class_2592.<WirelessRedstoneLampBlockEntity>method_20528(WirelessRedstoneLampBlockEntity::new,
            ModBlocks.WIRELESS_REDSTONE_LAMP).method_11034(null));
    public static final class_2591<WirelessSeaLanternBlockEntity> WIRELESS_SEA_LANTERN = add("wireless_sea_lantern",
        class_2591.class_2592.<WirelessSeaLanternBlockEntity>method_20528(WirelessSeaLanternBlockEntity::new,
            ModBlocks.WIRELESS_SEA_LANTERN).method_11034(null));
    /**
     * The stone button and stone plate each have their own type, while the oak button and oak
     * plate share the sync source type below.
     */
    public static final class_2591<WirelessStoneButtonBlockEntity> WIRELESS_STONE_BUTTON = add("wireless_stone_button",
        class_2591.class_2592.<WirelessStoneButtonBlockEntity>method_20528(WirelessStoneButtonBlockEntity::new,
            ModBlocks.WIRELESS_STONE_BUTTON).method_11034(null));
    public static final class_2591<WirelessStonePressurePlateBlockEntity> WIRELESS_STONE_PRESSURE_PLATE = add("wireless_stone_pressure_plate",
        class_2591.class_2592.<WirelessStonePressurePlateBlockEntity>method_20528(WirelessStonePressurePlateBlockEntity::new,
            ModBlocks.WIRELESS_STONE_PRESSURE_PLATE).method_11034(null));
    public static final class_2591<WirelessTntBlockEntity> WIRELESS_TNT = add("wireless_tnt",
        class_2591.class_2592.<WirelessTntBlockEntity>method_20528(WirelessTntBlockEntity::new,
            ModBlocks.WIRELESS_TNT).method_11034(null));
    /**
     * Three blocks built from three block classes share this type, so one entity class backs the
     * oak button, the oak pressure plate and the light weighted plate.
     */
    public static final class_2591<WirelessVariantSyncTriggerSourceBlockEntity> WIRELESS_VARIANT_SYNC_TRIGGER_SOURCE = add("wireless_variant_sync_trigger_source",
        class_2591.class_2592.<WirelessVariantSyncTriggerSourceBlockEntity>method_20528(WirelessVariantSyncTriggerSourceBlockEntity::new,
            ModBlocks.WIRELESS_OAK_BUTTON,
            ModBlocks.WIRELESS_OAK_PRESSURE_PLATE,
            ModBlocks.WIRELESS_LIGHT_WEIGHTED_PRESSURE_PLATE).method_11034(null));

    // One type per lit core block; the block reads it through its supplier.
    public static final class_2591<WirelessLitCoreBlockEntity> WIRELESS_GLOWSTONE = add("wireless_glowstone",
        class_2591.class_2592.<WirelessLitCoreBlockEntity>method_20528(
            (pos, state) -> new WirelessLitCoreBlockEntity(ModBlockEntities.WIRELESS_GLOWSTONE, pos, state),
            ModBlocks.WIRELESS_GLOWSTONE).method_11034(null));
    /**
     * As with glowstone above, the factory is a lambda that hands the type to the shared
     * WirelessLitCoreBlockEntity; it reads its own field only when it runs, after add has returned
     * and the field is set, which is why a type can name itself in its own initialiser.
     */
    public static final class_2591<WirelessLitCoreBlockEntity> WIRELESS_LANTERN = add("wireless_lantern",
        class_2591.class_2592.<WirelessLitCoreBlockEntity>method_20528(
            (pos, state) -> new WirelessLitCoreBlockEntity(ModBlockEntities.WIRELESS_LANTERN, pos, state),
            ModBlocks.WIRELESS_LANTERN).method_11034(null));
    public static final class_2591<WirelessLitCoreBlockEntity> WIRELESS_SOUL_LANTERN = add("wireless_soul_lantern",
        class_2591.class_2592.<WirelessLitCoreBlockEntity>method_20528(
            (pos, state) -> new WirelessLitCoreBlockEntity(ModBlockEntities.WIRELESS_SOUL_LANTERN, pos, state),
            ModBlocks.WIRELESS_SOUL_LANTERN).method_11034(null));
    /**
     * Passing the type in is what keeps six types for one entity class: a froglight entity is made
     * with WIRELESS_FROGLIGHT, not with the glowstone type.
     */
    public static final class_2591<WirelessLitCoreBlockEntity> WIRELESS_FROGLIGHT = add("wireless_froglight",
        class_2591.class_2592.<WirelessLitCoreBlockEntity>method_20528(
            (pos, state) -> new WirelessLitCoreBlockEntity(ModBlockEntities.WIRELESS_FROGLIGHT, pos, state),
            ModBlocks.WIRELESS_FROGLIGHT).method_11034(null));
    public static final class_2591<WirelessLitCoreBlockEntity> WIRELESS_END_ROD = add("wireless_end_rod",
        class_2591.class_2592.<WirelessLitCoreBlockEntity>method_20528(
            (pos, state) -> new WirelessLitCoreBlockEntity(ModBlockEntities.WIRELESS_END_ROD, pos, state),
            ModBlocks.WIRELESS_END_ROD).method_11034(null));
    /**
     * As the last entry, this type is registered after every other one.
     */
    public static final class_2591<WirelessLitCoreBlockEntity> WIRELESS_JACK_O_LANTERN = add("wireless_jack_o_lantern",
        class_2591.class_2592.<WirelessLitCoreBlockEntity>method_20528(
            (pos, state) -> new WirelessLitCoreBlockEntity(ModBlockEntities.WIRELESS_JACK_O_LANTERN, pos, state),
            ModBlocks.WIRELESS_JACK_O_LANTERN).method_11034(null));

    private ModBlockEntities() {
    }

    /**
     * Nothing checks for duplicates: a repeated path would replace the earlier map entry while
     * keeping its first position, and only the later type would be registered.
     */
    private static <T extends class_2591<?>> T add(String path, T type) {
        TYPES.put(path, type);
        return type;
    }

    /**
     * Walks TYPES in insertion order and registers each type as MOD_ID:path; for example, the
     * wireless_tnt entry becomes redstonelink:wireless_tnt. Calling this first initialises the
     * class, so every type already exists before the loop starts.
     */
    public static void register() {
        for (Map.Entry<String, class_2591<?>> entry : TYPES.entrySet()) {
            class_2378.method_10230(class_7923.field_41181,
                class_2960.method_60655(RedstoneLink.MOD_ID, entry.getKey()), entry.getValue());
        }
    }
}
