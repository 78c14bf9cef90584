/*
 * A class_2533 subclass that serves as a CORE wireless link node whose two properties, field_11631
 * and field_11629, are driven together by a wireless active value. Placement forces both to false.
 * syncWirelessOpenState sets both to the given value, schedules a fluid tick when field_11626
 * holds, and plays a sound and game event chosen by direction; isWirelessOpenStateAligned reports
 * whether both already match. Scheduled ticks are passed to the WirelessOpenableCoreBlockEntity's
 * onPulseTick, and the node's lifecycle goes through WirelessBlockNodeSupport as in the other
 * wireless blocks here.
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
import net.minecraft.class_2533;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

public class WirelessTrapdoorCoreBlock extends class_2533 implements class_2343, WirelessOpenableCoreBlock {
    /**
     * Kept locally because the sound choice and the comp_1471 check in method_55766 read it.
     */
    private final class_8177 blockSetType;

    public WirelessTrapdoorCoreBlock(class_8177 blockSetType, class_4970.class_2251 properties) {
        super(blockSetType, properties);
        this.blockSetType = blockSetType;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessOpenableCoreBlockEntity(blockPos, blockState);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A null result from super means placement is refused and is passed on unchanged;
        // otherwise both properties start false regardless of what super chose, so a new core is
        // already aligned with an inactive value.
        class_2680 placementState = super.method_9605(context);
        if (placementState == null) {
            return null;
        }
        return placementState
                .method_11657(field_11631, false)
                .method_11657(field_11629, false);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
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
        return WirelessBlockNodeSupport.inheritDrops(
                this,
                builder,
                super.method_9560(state, builder),
                WirelessOpenableCoreBlockEntity.class
        );
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessOpenableCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Pairing takes priority over normal use. Otherwise use falls through to super only when
        // blockSetType.comp_1471() is true; when it is false the player gets field_5811 and the
        // properties stay under wireless control.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return blockSetType.comp_1471()
                ? super.method_55766(state, level, pos, player, hitResult)
                : class_1269.field_5811;
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Every scheduled tick is forwarded to the block entity's onPulseTick; if the entity at
        // pos is missing or of another type, the tick does nothing.
        if (level.method_8321(pos) instanceof WirelessOpenableCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    @Override
    public void syncWirelessOpenState(class_1937 level, class_2338 pos, class_2680 state, boolean active) {
        // Ignores calls made with a state belonging to a different block, such as after the
        // position was replaced.
        if (state.method_26204() != this) {
            return;
        }

        class_2680 updatedState = state
                .method_11657(field_11631, active)
                .method_11657(field_11629, active);
        // Reference comparison: when setting both properties yields the same state object, nothing
        // is written and no sound or event fires, so repeated syncs with the same value stay
        // silent.
        if (updatedState == state) {
            return;
        }

        // Written with flag 2; when field_11626 is true, the field_15910 fluid gets a tick
        // scheduled after its own method_15789 delay for this level.
        level.method_8652(pos, updatedState, 2);
        if (updatedState.method_11654(field_11626)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        playWirelessSound(level, pos, active);
    }

    @Override
    public boolean isWirelessOpenStateAligned(class_1937 level, class_2338 pos, class_2680 state, boolean active) {
        // True only when the state belongs to this block and both properties already equal active;
        // a state of any other block counts as not aligned.
        return state.method_26204() == this
                && state.method_11654(field_11631) == active
                && state.method_11654(field_11629) == active;
    }

    /**
     * Sound and event are chosen by direction: comp_1294 and field_28168 when active, comp_1293
     * and field_28169 otherwise. Pitch is the random float times 0.1 plus 0.9, so 0.5 gives 0.95,
     * and volume is fixed at 1.0.
     */
    private void playWirelessSound(class_1937 level, class_2338 pos, boolean active) {
        level.method_8396(
                null,
                pos,
                active ? blockSetType.comp_1294() : blockSetType.comp_1293(),
                class_3419.field_15245,
                1.0F,
                level.method_8409().method_43057() * 0.1F + 0.9F
        );
        level.method_33596(
                null,
                active ? class_5712.field_28168 : class_5712.field_28169,
                pos
        );
    }
}
