/*
 * Core block entity for lit wireless blocks that leaves applying and checking the lit state to
 * WirelessLitCoreBlock. The caller supplies the block entity type, so one class can serve several
 * registrations.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessLitCoreBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class WirelessLitCoreBlockEntity extends WirelessCoreBlockEntity {
    public WirelessLitCoreBlockEntity(
        class_2591<? extends PairableNodeBlockEntity> type,
        class_2338 pos,
        class_2680 state
    ) {
        super(type, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean active) {
        // Does nothing when no world is attached or the entity's own state is no longer a
        // WirelessLitCoreBlock.
        if (field_11863 != null && method_11010().method_26204() instanceof WirelessLitCoreBlock block) {
            block.syncWirelessLitState(field_11863, field_11867, active);
        }
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean active) {
        return field_11863 != null
            && method_11010().method_26204() instanceof WirelessLitCoreBlock block
            && !block.isWirelessLitStateAligned(field_11863, field_11867, active);
    }
}
