/*
 * Sticky piston block entity that reuses all the piston sync logic and differs only in registering
 * under the sticky piston's block entity type.
 */
package com.daltadex.block.entity;

import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessStickyPistonBlockEntity extends WirelessPistonBlockEntity {
    public WirelessStickyPistonBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_STICKY_PISTON, pos, state);
    }
}
