package com.daltadex.block.entity;

import com.daltadex.block.WirelessBlockNodeSupport;
import com.daltadex.data.LinkNodeType;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Source that remembers the last strength it saw and hands strengths to its linked cores.
 */
public abstract class LinkSyncEmitterBlockEntity extends LinkTriggerSourceBlockEntity {
    public static final String SIGNAL_KEY = "signal";

    private int lastObservedSignalStrength;

    protected LinkSyncEmitterBlockEntity(class_2591<? extends LinkTriggerSourceBlockEntity> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public int getLastObservedSignalStrength() {
        return lastObservedSignalStrength;
    }

    public void setLastObservedSignalStrength(int strength) {
        lastObservedSignalStrength = strength;
        method_5431();
    }

    /**
     * Server only: every linked serial the index finds as a loaded core gets the strength.
     * player is the one who caused the signal and may be null.
     */
    public void forwardLinkedSignal(class_1657 player, int strength) {
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }
        for (long coreSerial : getLinkedSerials()) {
            if (WirelessBlockNodeSupport.findNode(field_11863, coreSerial, LinkNodeType.CORE) instanceof WirelessCoreBlockEntity core) {
                core.applyLinkedSignal(strength);
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569(SIGNAL_KEY, lastObservedSignalStrength);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        lastObservedSignalStrength = nbt.method_10550(SIGNAL_KEY);
    }
}
