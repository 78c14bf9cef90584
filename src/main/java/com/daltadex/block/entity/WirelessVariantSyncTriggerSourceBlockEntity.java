/*
 * Variant trigger source block entity whose only addition is the variant sync trigger source's
 * registered type, passed to the shared trigger source base.
 */
package com.daltadex.block.entity;

import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessVariantSyncTriggerSourceBlockEntity extends WirelessSyncTriggerSourceBlockEntity {
    public WirelessVariantSyncTriggerSourceBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_VARIANT_SYNC_TRIGGER_SOURCE, pos, state);
    }
}
