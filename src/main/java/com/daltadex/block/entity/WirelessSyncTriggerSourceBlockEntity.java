/*
 * Abstract base that adds no behavior to the sync emitter. Its constructor only accepts a type
 * bounded to LinkTriggerSourceBlockEntity, which its subclasses pass with their own registered
 * types.
 */
package com.daltadex.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public abstract class WirelessSyncTriggerSourceBlockEntity extends LinkSyncEmitterBlockEntity {
    protected WirelessSyncTriggerSourceBlockEntity(class_2591<? extends LinkTriggerSourceBlockEntity> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
