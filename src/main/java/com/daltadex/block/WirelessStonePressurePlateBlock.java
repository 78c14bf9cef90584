/*
 * A stone pressure plate whose signal is sent over a wireless link instead of being output as
 * redstone. Placement, drops, removal and pairing go through WirelessBlockNodeSupport with
 * WirelessStonePressurePlateBlockEntity. Entity contact starts an update only while the stored
 * signal is 0, and each scheduled tick re-checks while it is above 0. Both paths go through
 * refreshWirelessPressedState. That method recomputes the signal, writes and forwards any change,
 * plays a sound and emits an event on edges, and reschedules itself while powered.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessStonePressurePlateBlockEntity;
import com.daltadex.block.entity.WirelessSyncTriggerSourceBlockEntity;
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

public class WirelessStonePressurePlateBlock extends class_2440 implements class_2343 {
    public WirelessStonePressurePlateBlock(class_4970.class_2251 properties) {
        // Always built with class_8177.field_42821. The edge sounds in refreshWirelessPressedState
        // are read from the inherited field_42726.
        super(class_8177.field_42821, properties);
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessStonePressurePlateBlockEntity(blockPos, blockState);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // As with the button, the inherited placement runs first and the node is registered as a
        // TRIGGER_SOURCE.
        WirelessBlockNodeSupport.assignPlacedSerial(
            level,
            pos,
            stack,
            LinkNodeType.TRIGGER_SOURCE,
            WirelessStonePressurePlateBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessStonePressurePlateBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs before the inherited removal so the helper acts while this block's entity is still
        // at pos.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessStonePressurePlateBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * 原版压力板没有玩家交互入口，这里额外补上右键配对入口。
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Pairing is the only use action. Without permission the method returns field_5811 and has
        // no inherited press to fall back to.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openTriggerSourcePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }

        return class_1269.field_5811;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Contact is ignored when field_9236 is set or the plate already has signal. While powered
        // only the scheduled tick updates it, so repeated contact does not re-run the check.
        if (level.field_9236 || this.method_9435(state) != 0) {
            return;
        }

        this.refreshWirelessPressedState(level, pos, state, entity);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Only a powered plate is re-checked. Once it reaches 0 nothing reschedules, so the tick
        // chain ends.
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

    private void refreshWirelessPressedState(class_1937 level, class_2338 pos, class_2680 state, class_1297 triggerEntity) {
        // The old value comes from the state and the new one from method_9434 at pos. For example,
        // 0 then 15 updates the state, forwards 15 and gives the press sound and event. A later 15
        // then 15 only reschedules, and 15 then 0 forwards 0 and gives the release sound.
        int previousSignal = this.method_9435(state);
        int currentSignal = this.method_9434(level, pos);
        boolean wasPowered = previousSignal > 0;
        boolean isPowered = currentSignal > 0;

        // The state write, method_16109 and forwarding happen only when the value differs, so an
        // unchanged tick forwards nothing.
        if (previousSignal != currentSignal) {
            class_2680 updatedState = this.method_9432(state, currentSignal);
            level.method_8652(pos, updatedState, 2);
            level.method_16109(pos, state, updatedState);
            forwardSignal(level, pos, currentSignal);
        }

        // Sound and event fire only on a crossing between zero and nonzero. triggerEntity is null
        // when the call comes from the tick.
        if (!isPowered && wasPowered) {
            level.method_45447(null, pos, this.field_42726.comp_1295(), class_3419.field_15245);
            level.method_33596(triggerEntity, class_5712.field_28175, pos);
        } else if (isPowered && !wasPowered) {
            level.method_45447(null, pos, this.field_42726.comp_1296(), class_3419.field_15245);
            level.method_33596(triggerEntity, class_5712.field_28174, pos);
        }

        // While powered, a new tick after method_9563 keeps polling until the signal drops to 0.
        if (isPowered) {
            level.method_39279(pos, this, this.method_9563());
        }
    }

    /**
     * Unlike the button's helper, this one always forwards with a null player because plate
     * updates carry no player.
     */
    private static void forwardSignal(class_1937 level, class_2338 pos, int signalStrength) {
        if (!(level.method_8321(pos) instanceof WirelessSyncTriggerSourceBlockEntity blockEntity)) {
            return;
        }

        blockEntity.setLastObservedSignalStrength(signalStrength);
        blockEntity.forwardLinkedSignal(null, signalStrength);
    }
}
