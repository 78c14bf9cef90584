/*
 * A lever that acts as a wireless TRIGGER_SOURCE node. Toggling it updates its own state, sound
 * and game event, then passes a strength of 15 or 0 to its block entity instead of powering
 * redstone. Three overrides report no power, so the lever never acts as a redstone source.
 * Placement, drops and removal go through WirelessBlockNodeSupport for WirelessLeverBlockEntity. A
 * permitted use opens trigger-source pairing; any other use is handled by the parent lever logic.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessLeverBlockEntity;
import com.daltadex.block.entity.WirelessSyncTriggerSourceBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2401;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_8567;

public class WirelessLeverBlock extends class_2401 implements class_2343 {

    public WirelessLeverBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessLeverBlockEntity(blockPos, blockState);
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Registered as a TRIGGER_SOURCE node, with WirelessLeverBlockEntity as the entity class
        // to look for.
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.TRIGGER_SOURCE, WirelessLeverBlockEntity.class);
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessLeverBlockEntity.class);
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs before super, while the block entity at pos still exists.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessLeverBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // When the config allows it, pairing takes priority over toggling; otherwise the parent
        // handles the use.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openTriggerSourcePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return super.method_55766(state, level, pos, player, hitResult);
    }

    // Toggles the lever and forwards the new signal strength to linked nodes instead of emitting redstone.
    public void method_21846(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // method_28493 flips field_11265, so off becomes on and on becomes off. Flag 2 writes the
        // change without neighbour updates.
        class_2680 updatedState = state.method_28493(field_11265);
        level.method_8652(pos, updatedState, 2);
        // Runs on both sides, before the client returns.
        this.method_60283(player, level, pos, updatedState);
        // Only the server computes the signal and forwards it.
        if (level.field_9236) {
            return;
        }
        // Example: turning the lever on gives 15 and turning it off gives 0; there are no values
        // in between.
        int signalStrength = updatedState.method_11654(field_11265) ? 15 : 0;
        level.method_33596(
                player,
                updatedState.method_11654(field_11265)
                        ? class_5712.field_28174
                        : class_5712.field_28175,
                pos
        );
        // The entity's stored strength is set before forwarding. If the entity is missing or of
        // another type, the toggle still happens but nothing is sent.
        if (level.method_8321(pos) instanceof WirelessSyncTriggerSourceBlockEntity blockEntity) {
            blockEntity.setLastObservedSignalStrength(signalStrength);
            blockEntity.forwardLinkedSignal(player, signalStrength);
        }
    }

    /**
     * Returning false here, together with 0 from both power methods below, keeps the lever from
     * acting as a redstone source.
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
}
