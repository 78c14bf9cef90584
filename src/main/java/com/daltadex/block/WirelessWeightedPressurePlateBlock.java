/*
 * A class_2557 subclass that acts as a TRIGGER_SOURCE wireless link node, sending its computed
 * signal out through WirelessSyncPressurePlateBlock.forwardSignal instead of inherited outputs.
 * Entity contact starts a refresh only from a zero signal. While the signal stays positive,
 * refreshWirelessPressedState reschedules itself through method_9588, so the plate is polled again
 * until it drops back to zero. Each refresh that changes the signal writes the new state and
 * forwards the value; method_9506, method_9524 and method_9603 are fixed to false and 0.
 * Placement, drops, removal and pairing go through WirelessBlockNodeSupport.
 */
package com.daltadex.block;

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
import net.minecraft.class_2557;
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

public class WirelessWeightedPressurePlateBlock extends class_2557 implements class_2343 {
    /**
     * Local copy read by refreshWirelessPressedState for the two transition sounds.
     */
    private final class_8177 blockSetType;

    public WirelessWeightedPressurePlateBlock(int maxWeight, class_8177 blockSetType, class_4970.class_2251 properties) {
        super(maxWeight, blockSetType, properties);
        this.blockSetType = blockSetType;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessVariantSyncTriggerSourceBlockEntity(blockPos, blockState);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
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
        return WirelessBlockNodeSupport.inheritDrops(
                this,
                builder,
                super.method_9560(state, builder),
                WirelessVariantSyncTriggerSourceBlockEntity.class
        );
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Called before super, as in the other wireless blocks, with this block and the replacing
        // block's block.
        WirelessBlockNodeSupport.unregisterOnRemove(
                this,
                pos,
                newState.method_26204(),
                level,
                WirelessVariantSyncTriggerSourceBlockEntity.class
        );
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Opens trigger-source pairing rather than core pairing; otherwise field_5811 is returned.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openTriggerSourcePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Only acts when field_9236 is false and the stored signal is 0; once the signal is
        // positive, later refreshes come from the scheduled tick, so repeated contact does not
        // recompute each time.
        if (level.field_9236) {
            return;
        }
        if (method_9435(state) == 0) {
            refreshWirelessPressedState(level, pos, state, entity);
        }
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // A tick arriving at signal 0 is ignored; otherwise the refresh runs with no triggering
        // entity, so game events raised from here carry null.
        if (method_9435(state) <= 0) {
            return;
        }
        refreshWirelessPressedState(level, pos, state, null);
    }

    /**
     * Fixed to false for every state, and the two methods below return 0 for every direction, so
     * none of these inherited queries ever reports a value; the signal leaves only through
     * forwardSignal.
     */
    protected boolean method_9506(class_2680 state) {
        return false;
    }

    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected void refreshWirelessPressedState(class_1937 level, class_2338 pos, class_2680 state, class_1297 triggerEntity) {
        // previousSignal is what the state stores, currentSignal is what method_9434 computes from
        // the level now. Example: 0 stored, 3 computed: the state is rewritten with 3, 3 is
        // forwarded, comp_1296 and field_28174 fire, and a tick is scheduled; when that tick
        // computes 0, the state is set to 0, 0 is forwarded, comp_1295 and field_28175 fire, and
        // nothing is rescheduled.
        int previousSignal = method_9435(state);
        int currentSignal = method_9434(level, pos);
        boolean wasPowered = previousSignal > 0;
        boolean isPowered = currentSignal > 0;

        // Nothing is written or forwarded when the value is unchanged, so a steady 3 only
        // reschedules the next tick.
        if (previousSignal != currentSignal) {
            class_2680 updatedState = method_9432(state, currentSignal);
            // Written with flag 2, then method_16109 receives both the old and the new state
            // before the value is forwarded.
            level.method_8652(pos, updatedState, 2);
            level.method_16109(pos, state, updatedState);
            WirelessSyncPressurePlateBlock.forwardSignal(level, pos, currentSignal);
        }

        // Sounds and events fire only when the signal crosses between zero and positive; going
        // from 3 to 5 changes the state silently.
        if (!isPowered && wasPowered) {
            level.method_45447(null, pos, blockSetType.comp_1295(), class_3419.field_15245);
            level.method_33596(triggerEntity, class_5712.field_28175, pos);
        } else if (isPowered && !wasPowered) {
            level.method_45447(null, pos, blockSetType.comp_1296(), class_3419.field_15245);
            level.method_33596(triggerEntity, class_5712.field_28174, pos);
        }

        // Rescheduling while powered keeps the polling alive, since method_9548 never refreshes
        // once the signal is positive.
        if (isPowered) {
            level.method_39279(pos, this, method_9563());
        }
    }
}
