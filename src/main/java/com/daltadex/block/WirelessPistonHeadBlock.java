/*
 * Defines a head block, a subclass of class_2671, whose life is tied to a base one step from it,
 * opposite its field_10927 value. isFittingDestructiveBase accepts either a vanilla block chosen
 * by field_12224 that has class_2665.field_12191 set, or either ModBlocks piston with EXTENDED
 * set, in each case facing the same way as the head. isFittingSurvivalBase also accepts
 * class_2246.field_10008 whose class_2667.field_12196 matches the head. method_9558 uses the
 * survival rule, while method_9576 and method_9536 remove a base only when it meets the
 * destructive rule.
 */
package com.daltadex.block;

import com.daltadex.registry.ModBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_2667;
import net.minecraft.class_2671;
import net.minecraft.class_2680;
import net.minecraft.class_2764;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class WirelessPistonHeadBlock extends class_2671 {
    /**
     * Built by method_54094 from the settings constructor, and returned by method_53969.
     */
    public static final MapCodec<WirelessPistonHeadBlock> CODEC = method_54094(WirelessPistonHeadBlock::new);

    protected MapCodec<class_2671> method_53969() {
        // The raw cast is needed because CODEC is typed to this subclass rather than to
        // class_2671.
        return (MapCodec) CODEC;
    }

    public WirelessPistonHeadBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // If field_10927 is some direction d, only an update from the side d.method_10153() that
        // finds method_26184 false replaces the head with class_2246.field_10124's default state.
        // Updates from any other side go to super.
        return direction.method_10153() == state.method_11654(field_10927) && !state.method_26184(world, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The base sits one step from pos, opposite the head's field_10927.
        class_2338 blockPos = pos.method_10093(state.method_11654(field_10927).method_10153());
        return isFittingSurvivalBase(state, world.method_8320(blockPos));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
                               class_2338 sourcePos, boolean notify) {
        // sourceBlock, sourcePos and notify are ignored; any neighbor change just rechecks
        // method_26184.
        if (!state.method_26184(world, pos)) {
            world.method_22352(pos, true);
        }
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Runs only when world.field_9236 is false and the player's field_7477 is set; the base is
        // removed with false here, while method_9536 passes true.
        if (!world.field_9236 && player.method_31549().field_7477) {
            class_2338 blockPos = pos.method_10093(state.method_11654(field_10927).method_10153());
            class_2680 belowState = world.method_8320(blockPos);
            // A class_2246.field_10008 base passes only the survival rule, so it is left in place
            // here.
            if (isFittingDestructiveBase(state, belowState)) {
                world.method_22352(blockPos, false);
            }
        }
        // super runs whether or not the base was removed.
        return super.method_9576(world, pos, state, player);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState,
                               boolean notify) {
        // When newState is the same block as state, nothing is removed, so changes within this
        // block keep the base.
        if (!state.method_27852(newState.method_26204())) {
            class_2338 blockPos = pos.method_10093(state.method_11654(field_10927).method_10153());
            class_2680 belowState = world.method_8320(blockPos);
            if (isFittingDestructiveBase(state, belowState)) {
                world.method_22352(blockPos, true);
            }
        }
        // super runs after the base has been handled.
        super.method_9536(state, world, pos, newState, notify);
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // field_12634 selects WIRELESS_STICKY_PISTON; any other field_12224 value selects
        // WIRELESS_PISTON.
        return new class_1799(
                state.method_11654(field_12224) == class_2764.field_12634
                        ? ModBlocks.WIRELESS_STICKY_PISTON : ModBlocks.WIRELESS_PISTON
        );
    }

    private static boolean isFittingSurvivalBase(class_2680 headState, class_2680 neighborState) {
        if (isFittingDestructiveBase(headState, neighborState)) return true;
        // This case does not look at the head's field_12224.
        if (neighborState.method_27852(class_2246.field_10008) && neighborState.method_11654(class_2667.field_12196) == headState.method_11654(field_10927)) {
            return true;
        }
        return false;
    }

    private static boolean isFittingDestructiveBase(class_2680 headState, class_2680 neighborState) {
        class_2764 pistonType = headState.method_11654(field_12224);
        // field_12634 picks class_2246.field_10615; any other value picks field_10560.
        class_2248 vanillaBase = pistonType == class_2764.field_12634 ? class_2246.field_10615 : class_2246.field_10560;
        if (neighborState.method_27852(vanillaBase) && neighborState.method_11654(class_2665.field_12191) && neighborState.method_11654(class_2665.field_10927) == headState.method_11654(field_10927)) {
            return true;
        }
        // Unlike the vanilla check, the two ModBlocks checks accept either piston whatever the
        // head's field_12224.
        if (neighborState.method_27852(ModBlocks.WIRELESS_PISTON) && neighborState.method_11654(WirelessPistonBlock.EXTENDED) && neighborState.method_11654(WirelessPistonBlock.FACING) == headState.method_11654(field_10927)) {
            return true;
        }
        if (neighborState.method_27852(ModBlocks.WIRELESS_STICKY_PISTON) && neighborState.method_11654(WirelessPistonBlock.EXTENDED) && neighborState.method_11654(WirelessPistonBlock.FACING) == headState.method_11654(field_10927)) {
            return true;
        }
        return false;
    }
}
