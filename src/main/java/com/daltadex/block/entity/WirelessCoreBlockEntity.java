package com.daltadex.block.entity;

import com.daltadex.data.LinkNodeType;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * CORE node: keeps whether its linked signal is on and has the subclass bring the block in line.
 */
public abstract class WirelessCoreBlockEntity extends PairableNodeBlockEntity {
    public static final String ACTIVE_KEY = "active";

    private boolean active;

    protected WirelessCoreBlockEntity(class_2591<? extends PairableNodeBlockEntity> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public LinkNodeType getNodeType() {
        return LinkNodeType.CORE;
    }

    /**
     * Writes the block state that matches the given active flag.
     */
    protected abstract void syncWirelessBlockState(boolean active);

    /**
     * True when the block state disagrees with the given flag, so a sync tick is worth queuing.
     */
    protected abstract boolean shouldQueueLoadBlockStateSync(boolean active);

    /**
     * Called for a signal arriving over a link: any strength above 0 turns the core on.
     */
    public void applyLinkedSignal(int strength) {
        active = strength > 0;
        method_5431();
        syncWirelessBlockState(active);
    }

    /**
     * Reached from the block's scheduled tick; brings the block in line with active.
     */
    public void onPulseTick() {
        syncWirelessBlockState(active);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10556(ACTIVE_KEY, active);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        active = nbt.method_10577(ACTIVE_KEY);
        // The world may have been set before the data was read; check the sync again now.
        queueLoadSyncIfNeeded();
    }

    @Override
    public void method_31662(class_1937 world) {
        super.method_31662(world);
        queueLoadSyncIfNeeded();
    }

    private void queueLoadSyncIfNeeded() {
        if (field_11863 != null && !field_11863.field_9236 && shouldQueueLoadBlockStateSync(active)) {
            field_11863.method_39279(field_11867, method_11010().method_26204(), 1);
        }
    }
}
