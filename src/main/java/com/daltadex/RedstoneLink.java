package com.daltadex;

import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.registry.ModBlockEntities;
import com.daltadex.registry.ModBlocks;
import com.daltadex.registry.ModItems;
import com.daltadex.registry.ModRecipeTypes;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint (fabric.mod.json): loads the config and registers blocks, items,
 * block entity types and the recipe type with its serializer.
 */
public class RedstoneLink implements ModInitializer {
    public static final String MOD_ID = "redstonelink";

    @Override
    public void onInitialize() {
        RedstoneLinkConfig.load();
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModRecipeTypes.register();
    }
}
