/*
 * A fence gate that serves as a wireless core node, whose two open-related properties are set by
 * the link rather than by redstone. It creates a WirelessOpenableCoreBlockEntity, assigns a CORE
 * serial on placement, passes drops through inheritDrops, unregisters on removal and forwards
 * scheduled ticks to the entity. The entity side calls syncWirelessOpenState to set field_11026
 * and field_11021 together, with the wood type's sound and a game event, and calls
 * isWirelessOpenStateAligned to test them. Using the gate opens pairing when the config allows it;
 * otherwise the parent's use handling runs.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessOpenableCoreBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2349;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class WirelessFenceGateCoreBlock extends class_2349 implements class_2343, WirelessOpenableCoreBlock {
    /**
     * Kept so syncWirelessOpenState can pick this wood type's open or close sound.
     */
    private final class_4719 wirelessWoodType;

    public WirelessFenceGateCoreBlock(class_4719 woodType, class_4970.class_2251 properties) {
        super(woodType, properties);
        this.wirelessWoodType = woodType;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessOpenableCoreBlockEntity(blockPos, blockState);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 placementState = super.method_9605(context);
        // The gate is always placed with both properties false, so it starts closed whatever the
        // parent derived. A null from the parent stays null.
        return placementState == null ? null : placementState
                .method_11657(field_11026, false)
                .method_11657(field_11021, false);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Runs after the parent's placement, so the serial goes to the openable core entity at
        // pos.
        WirelessBlockNodeSupport.assignPlacedSerial(
                level,
                pos,
                stack,
                LinkNodeType.CORE,
                WirelessOpenableCoreBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessOpenableCoreBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs before the parent's handling, while the entity can still be found at pos.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessOpenableCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Neighbour updates do nothing, so redstone next to the gate does not move it.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Pairing takes priority over the gate's own use when the config allows it for this
        // player.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }

        return super.method_55766(state, level, pos, player, hitResult);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_8321(pos) instanceof WirelessOpenableCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    @Override
    public void syncWirelessOpenState(class_1937 level, class_2338 pos, class_2680 state, boolean active) {
        // A state from some other block is ignored.
        if (state.method_26204() != this) {
            return;
        }

        class_2680 updatedState = state
                .method_11657(field_11026, active)
                .method_11657(field_11021, active);
        // The new state is compared by reference, so when both properties already equal active
        // nothing is written and no sound or event repeats.
        if (updatedState == state) {
            return;
        }

        // Flag 2 sends the new state to clients without neighbour updates.
        level.method_8652(pos, updatedState, 2);
        // Volume is 1.0 and pitch is nextFloat times 0.1 plus 0.9, giving a value from 0.9 up to
        // but not including 1.0. For example, 0.5 gives 0.95. A null player means the sound is not
        // skipped for anyone.
        level.method_8396(
                null,
                pos,
                active ? wirelessWoodType.comp_1304() : wirelessWoodType.comp_1303(),
                class_3419.field_15245,
                1.0F,
                level.method_8409().method_43057() * 0.1F + 0.9F
        );
        // Emits the open or close event with no source entity, matching the direction of the
        // change.
        level.method_33596(
                null,
                active ? class_5712.field_28168 : class_5712.field_28169,
                pos
        );
    }

    @Override
    public boolean isWirelessOpenStateAligned(class_1937 level, class_2338 pos, class_2680 state, boolean active) {
        // Both properties must equal active. A mismatch in either one, or a different block, gives
        // false.
        return state.method_26204() == this
                && state.method_11654(field_11026) == active
                && state.method_11654(field_11021) == active;
    }
}
