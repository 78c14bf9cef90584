/*
 * Redstone lamp core entity that sets field_11413 on the lamp to the powered flag. The sync reads
 * the live world state, and the load check uses the entity's own state. Unlike the redstone block
 * entity, it notifies no neighbors after the change.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessRedstoneLampBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessRedstoneLampBlockEntity extends WirelessCoreBlockEntity {
    public WirelessRedstoneLampBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_REDSTONE_LAMP, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean powered) {
        if (field_11863 == null) {
            return;
        }
        class_2680 blockState = field_11863.method_8320(field_11867);
        // Example: powered true on a lamp whose field_11413 is already true returns here, so no
        // state is written.
        if (!(blockState.method_26204() instanceof WirelessRedstoneLampBlock)
                || blockState.method_11654(WirelessRedstoneLampBlock.field_11413) == powered) {
            return;
        }
        field_11863.method_8652(field_11867, blockState.method_11657(WirelessRedstoneLampBlock.field_11413, powered), 2);
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean powered) {
        class_2680 blockState = method_11010();
        return blockState.method_26204() instanceof WirelessRedstoneLampBlock
                && blockState.method_11654(WirelessRedstoneLampBlock.field_11413) != powered;
    }
}
