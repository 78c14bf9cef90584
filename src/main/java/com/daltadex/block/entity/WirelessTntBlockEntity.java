/*
 * TNT core entity that primes WirelessTntBlock when the powered flag is true and the world holds
 * that block at its position. A false flag does nothing, so an unpowered signal never undoes
 * priming.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessTntBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessTntBlockEntity extends WirelessCoreBlockEntity {
    public WirelessTntBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_TNT, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean powered) {
        // Only a true flag matters. For example, powered false returns here before the world is
        // read.
        if (!powered || field_11863 == null) {
            return;
        }
        class_2680 tntState = field_11863.method_8320(field_11867);
        if (tntState.method_26204() instanceof WirelessTntBlock wirelessTntBlock) {
            wirelessTntBlock.primeWireless(field_11863, field_11867);
        }
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean powered) {
        // Never queues a sync on load, so loading never primes the TNT
        return false;
    }
}
