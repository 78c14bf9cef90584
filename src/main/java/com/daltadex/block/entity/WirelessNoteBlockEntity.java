/*
 * Note block core entity that passes the enabled flag to WirelessNoteBlock, together with the
 * state it has just read from the world at its position.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessNoteBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessNoteBlockEntity extends WirelessCoreBlockEntity {
    public WirelessNoteBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_NOTE_BLOCK, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean enabled) {
        if (field_11863 == null) {
            return;
        }
        // The state is read from the world, not taken from the entity, so a position now holding
        // another block fails the type check below and is skipped.
        class_2680 noteState = field_11863.method_8320(field_11867);
        if (noteState.method_26204() instanceof WirelessNoteBlock noteBlock) {
            noteBlock.syncWirelessPoweredState(field_11863, field_11867, noteState, enabled);
        }
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean enabled) {
        // Never queues a block state sync on load.
        return false;
    }
}
