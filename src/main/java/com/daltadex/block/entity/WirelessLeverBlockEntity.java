/*
 * Lever trigger source whose only addition is the lever's registered block entity type, passed to
 * the shared sync emitter behavior.
 */
package com.daltadex.block.entity;

import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessLeverBlockEntity extends WirelessSyncTriggerSourceBlockEntity {
    public WirelessLeverBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_LEVER, pos, state);
    }
}
