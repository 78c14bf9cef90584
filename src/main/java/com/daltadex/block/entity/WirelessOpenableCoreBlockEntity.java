/*
 * Openable core entity that lets WirelessOpenableCoreBlock both apply the powered flag and judge
 * whether the current state already matches it. The sync reads the live world state. The load
 * check uses the entity's own state but still needs a world, because the block's alignment test
 * takes one.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessOpenableCoreBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessOpenableCoreBlockEntity extends WirelessCoreBlockEntity {
    public WirelessOpenableCoreBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_OPENABLE_CORE, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean powered) {
        if (field_11863 == null) {
            return;
        }
        class_2680 state = field_11863.method_8320(field_11867);
        if (state.method_26204() instanceof WirelessOpenableCoreBlock openableBlock) {
            openableBlock.syncWirelessOpenState(field_11863, field_11867, state, powered);
        }
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean powered) {
        if (field_11863 == null) {
            return false;
        }
        class_2680 state = method_11010();
        return state.method_26204() instanceof WirelessOpenableCoreBlock openableBlock
            && !openableBlock.isWirelessOpenStateAligned(field_11863, field_11867, state, powered);
    }
}
