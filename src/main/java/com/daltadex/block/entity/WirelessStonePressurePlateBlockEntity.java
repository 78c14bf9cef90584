/*
 * Stone pressure plate trigger source whose only addition is the pressure plate's registered block
 * entity type, passed to the shared sync trigger base.
 */
package com.daltadex.block.entity;

import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessStonePressurePlateBlockEntity extends WirelessSyncTriggerSourceBlockEntity {
    public WirelessStonePressurePlateBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_STONE_PRESSURE_PLATE, pos, state);
    }
}
