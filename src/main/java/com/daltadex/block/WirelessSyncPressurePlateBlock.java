/*
 * A pressure plate built for any class_8177 that forwards its signal over a wireless link through
 * WirelessVariantSyncTriggerSourceBlockEntity instead of emitting redstone. Setup, drops, removal
 * and pairing use WirelessBlockNodeSupport, and right-click pairing is its only use action.
 * Contact while unpowered and scheduled ticks while powered both call refreshWirelessPressedState.
 * That method updates the stored signal, forwards changes, plays blockSetType sounds on edges and
 * reschedules while powered. That method and forwardSignal are protected, so subclasses can reuse
 * them.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessSyncTriggerSourceBlockEntity;
import com.daltadex.block.entity.WirelessVariantSyncTriggerSourceBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2440;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

public class WirelessSyncPressurePlateBlock extends class_2440 implements class_2343 {
    /**
     * Held here so the edge sounds come from the same type that was passed to super.
     */
    private final class_8177 blockSetType;

    /**
     * 变种压力板使用方块实体参与无线联动。
     */
    public WirelessSyncPressurePlateBlock(class_8177 blockSetType, class_4970.class_2251 properties) {
        super(blockSetType, properties);
        this.blockSetType = blockSetType;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // The helper calls below name this same entity class.
        return new WirelessVariantSyncTriggerSourceBlockEntity(blockPos, blockState);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // The inherited placement runs first, then the node is registered as a TRIGGER_SOURCE.
        WirelessBlockNodeSupport.assignPlacedSerial(
            level,
            pos,
            stack,
            LinkNodeType.TRIGGER_SOURCE,
            WirelessVariantSyncTriggerSourceBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessVariantSyncTriggerSourceBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Unregisters before the inherited removal, while the entity is still at pos.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessVariantSyncTriggerSourceBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * 原版压力板没有右键交互，这里补一个右键配对入口。
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openTriggerSourcePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }

        // Without pairing permission nothing happens and field_5811 is returned.
        return class_1269.field_5811;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Skips when field_9236 is set or a signal is already stored, and from then on the
        // scheduled ticks handle updates.
        if (level.field_9236 || this.method_9435(state) != 0) {
            return;
        }

        this.refreshWirelessPressedState(level, pos, state, entity);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // An unpowered plate gets no re-check, which ends the tick chain.
        if (this.method_9435(state) <= 0) {
            return;
        }

        this.refreshWirelessPressedState(level, pos, state, null);
    }

    // 不直接输出红石信号，只通过无线链路转发
    @Override
    protected boolean method_9506(class_2680 state) {
        return false;
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected void refreshWirelessPressedState(class_1937 level, class_2338 pos, class_2680 state, class_1297 triggerEntity) {
        // For example, if the state holds 15 and method_9434 now gives 0, wasPowered is true and
        // isPowered is false. The state is rewritten, 0 is forwarded, comp_1295 plays and no tick
        // is scheduled.
        int previousSignal = this.method_9435(state);
        int currentSignal = this.method_9434(level, pos);
        boolean wasPowered = previousSignal > 0;
        boolean isPowered = currentSignal > 0;

        // The write, method_16109 with old and new states, and forwarding are all skipped when the
        // signal is unchanged.
        if (previousSignal != currentSignal) {
            class_2680 updatedState = this.method_9432(state, currentSignal);
            level.method_8652(pos, updatedState, 2);
            level.method_16109(pos, state, updatedState);
            forwardSignal(level, pos, currentSignal);
        }

        // comp_1295 plays on release and comp_1296 on press, both taken from blockSetType.
        // triggerEntity is null when the call comes from a tick.
        if (!isPowered && wasPowered) {
            level.method_45447(null, pos, this.blockSetType.comp_1295(), class_3419.field_15245);
            level.method_33596(triggerEntity, class_5712.field_28175, pos);
        } else if (isPowered && !wasPowered) {
            level.method_45447(null, pos, this.blockSetType.comp_1296(), class_3419.field_15245);
            level.method_33596(triggerEntity, class_5712.field_28174, pos);
        }

        // Powered plates re-check after method_9563 until their signal falls to 0.
        if (isPowered) {
            level.method_39279(pos, this, this.method_9563());
        }
    }

    /**
     * Stores the strength and then forwards it with no player, and does nothing if the entity at
     * pos is not a WirelessSyncTriggerSourceBlockEntity.
     */
    protected static void forwardSignal(class_1937 level, class_2338 pos, int signalStrength) {
        if (!(level.method_8321(pos) instanceof WirelessSyncTriggerSourceBlockEntity blockEntity)) {
            return;
        }

        blockEntity.setLastObservedSignalStrength(signalStrength);
        blockEntity.forwardLinkedSignal(null, signalStrength);
    }
}
