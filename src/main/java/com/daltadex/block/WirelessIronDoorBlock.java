/*
 * A two-block door that serves as a wireless CORE node and is opened or closed by wireless sync
 * instead of neighbour updates. Only the lower half (the field_12607 half) owns a
 * WirelessOpenableCoreBlockEntity. For that reason, pairing, ticking and syncing first map an
 * upper-half position one block down. syncWirelessOpenState checks isWirelessOpenStateAligned,
 * then opens or closes the door through method_10033. It then copies the same value into the
 * powered flag of both halves through syncPoweredState.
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
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

public class WirelessIronDoorBlock extends class_2323 implements class_2343, WirelessOpenableCoreBlock {
    public WirelessIronDoorBlock(class_8177 blockSetType, class_4970.class_2251 properties) {
        super(blockSetType, properties);
    }

    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // Returns null for the upper half, so each door has one block entity, at its lower
        // position.
        return blockState.method_11654(field_10946) == class_2756.field_12607 ? new WirelessOpenableCoreBlockEntity(blockPos, blockState) : null;
    }

    public class_2680 method_9605(class_1750 context) {
        class_2680 placementState = super.method_9605(context);
        if (placementState == null) {
            return null;
        }
        // Forces the open flag field_10945 and the powered flag field_10940 off. A door placed
        // beside an active signal therefore still starts closed and unpowered until a wireless
        // sync changes it.
        return placementState.method_11657(field_10945, false).method_11657(field_10940, false);
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // The upper half is skipped because it has no block entity for assignPlacedSerial to find.
        if (state.method_11654(field_10946) != class_2756.field_12607) {
            return;
        }
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessOpenableCoreBlockEntity.class);
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Upper-half drops pass through unchanged. Only the lower half, which holds the entity,
        // sends its drops through inheritDrops.
        if (state.method_11654(field_10946) == class_2756.field_12609) {
            return super.method_9560(state, builder);
        }
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessOpenableCoreBlockEntity.class);
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Only the lower half unregisters, and it does so before super while its block entity
        // still exists.
        if (state.method_11654(field_10946) == class_2756.field_12607) {
            WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessOpenableCoreBlockEntity.class);
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Empty so neighbouring redstone never toggles the door.
     */
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            // Pairing always targets the lower half, whichever half was clicked.
            class_2338 basePos = state.method_11654(field_10946) == class_2756.field_12607 ? pos : pos.method_10074();
            WirelessBlockNodeSupport.openCorePairing(level, basePos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // A tick on either half reaches the single entity on the lower half. If that entity is
        // missing, the tick does nothing.
        class_2338 basePos = state.method_11654(field_10946) == class_2756.field_12607 ? pos : pos.method_10074();
        if (level.method_8321(basePos) instanceof WirelessOpenableCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    public void syncWirelessOpenState(class_1937 level, class_2338 pos, class_2680 state, boolean active) {
        class_2338 basePos = state.method_11654(field_10946) == class_2756.field_12607 ? pos : pos.method_10074();
        class_2680 lowerState = level.method_8320(basePos);
        // Stops if the base position no longer holds this door's lower half, for example after the
        // door was broken.
        if (lowerState.method_26204() != this || lowerState.method_11654(field_10946) != class_2756.field_12607) {
            return;
        }
        if (isWirelessOpenStateAligned(level, basePos, lowerState, active)) {
            return;
        }
        // The open change comes first, through method_10033 with a null entity. syncPoweredState
        // then brings field_10940 on both halves to the same value.
        this.method_10033(null, level, lowerState, basePos, active);
        this.syncPoweredState(level, basePos, active);
    }

    public boolean isWirelessOpenStateAligned(class_1937 level, class_2338 pos, class_2680 state, boolean active) {
        // Aligned only when both halves are this door with the expected halves, the lower open
        // flag equals active, and both powered flags equal active. Example: active true with the
        // upper half unpowered gives false, so a sync still runs.
        class_2338 basePos = state.method_11654(field_10946) == class_2756.field_12607 ? pos : pos.method_10074();
        class_2680 lowerState = level.method_8320(basePos);
        class_2680 upperState = level.method_8320(basePos.method_10084());
        return lowerState.method_26204() == this
                && upperState.method_26204() == this
                && lowerState.method_11654(field_10946) == class_2756.field_12607
                && upperState.method_11654(field_10946) == class_2756.field_12609
                && lowerState.method_11654(field_10945) == active
                && lowerState.method_11654(field_10940) == active
                && upperState.method_11654(field_10940) == active;
    }

    private void syncPoweredState(class_1937 level, class_2338 basePos, boolean active) {
        class_2680 lowerState = level.method_8320(basePos);
        class_2680 upperState = level.method_8320(basePos.method_10084());
        // Each half is written only if it is this door and its powered flag differs. Flag 2 means
        // no neighbour update is sent.
        if (lowerState.method_26204() == this && lowerState.method_11654(field_10940) != active) {
            level.method_8652(basePos, lowerState.method_11657(field_10940, active), 2);
        }
        if (upperState.method_26204() == this && upperState.method_11654(field_10940) != active) {
            level.method_8652(basePos.method_10084(), upperState.method_11657(field_10940, active), 2);
        }
    }
}
