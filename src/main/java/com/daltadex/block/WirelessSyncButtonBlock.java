/*
 * A button built for any class_8177 that forwards its pressed state over a wireless link through
 * WirelessVariantSyncTriggerSourceBlockEntity. Placement, drops, removal and pairing go through
 * WirelessBlockNodeSupport as in the stone variants. When blockSetType.comp_1972() is true, a
 * class_1665 entity inside the button's outline can also hold it pressed. In that case contact and
 * each scheduled tick call method_9715, which keeps the button pressed and rescheduled while such
 * an entity is found. Every change of field_10729 forwards 15 or 0, and sounds come from
 * playSound.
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
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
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

public class WirelessSyncButtonBlock extends class_2269 implements class_2343 {
    private final int ticksToStayPressed;
    /**
     * Read only for comp_1972, which switches on the class_1665 checks in method_9588, method_9548
     * and method_9715.
     */
    private final class_8177 blockSetType;

    /**
     * 无线按钮挂接一个无线版本方块实体，保持按钮功能和模组联动同时存在。
     */
    public WirelessSyncButtonBlock(class_8177 blockSetType, int ticksToStayPressed, class_4970.class_2251 properties) {
        super(blockSetType, ticksToStayPressed, properties);
        this.blockSetType = blockSetType;
        this.ticksToStayPressed = ticksToStayPressed;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // Every helper call in this class names WirelessVariantSyncTriggerSourceBlockEntity so
        // that it matches the entity created here.
        return new WirelessVariantSyncTriggerSourceBlockEntity(blockPos, blockState);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // The inherited placement runs first, then the serial is assigned for a TRIGGER_SOURCE
        // node.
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
        // Unregisters before the inherited removal, while the block entity is still at pos.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessVariantSyncTriggerSourceBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * 允许配对时打开配对界面，否则回到原版按下按钮的路径。
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openTriggerSourcePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }

        return super.method_55766(state, level, pos, player, hitResult);
    }

    @Override
    public void method_21845(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // Same press sequence as the stone button, except that the sound comes from playSound and
        // it runs before the field_9236 check.
        class_2680 pressedState = state.method_11657(field_10729, true);
        level.method_8652(pos, pressedState, 2);
        this.playSound(level, pos, true);
        if (level.field_9236) {
            return;
        }

        // Only where field_9236 is false does the press schedule the tick, emit the event and
        // forward 15.
        level.method_39279(pos, this, this.ticksToStayPressed);
        level.method_33596(player, class_5712.field_28174, pos);
        forwardSignal(level, pos, player, 15);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (!state.method_11654(field_10729)) {
            return;
        }

        // With comp_1972 true the tick does not simply release. method_9715 keeps the button
        // pressed while a class_1665 entity remains and releases it otherwise.
        if (this.blockSetType.comp_1972()) {
            this.method_9715(state, level, pos);
            return;
        }

        // Without comp_1972 every tick on a pressed button releases it, plays the release sound
        // and forwards 0.
        class_2680 releasedState = state.method_11657(field_10729, false);
        level.method_8652(pos, releasedState, 2);
        this.playSound(level, pos, false);
        level.method_33596(null, class_5712.field_28175, pos);
        forwardSignal(level, pos, null, 0);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Contact counts only when field_9236 is false, comp_1972 is true and the button is not
        // yet pressed. A pressed button is left to its scheduled ticks.
        if (level.field_9236 || !this.blockSetType.comp_1972() || state.method_11654(field_10729)) {
            return;
        }

        this.method_9715(state, level, pos);
    }

    @Override
    protected void method_9715(class_2680 state, class_1937 level, class_2338 pos) {
        // arrow stays null when comp_1972 is false, so a call made in that case can only release.
        class_1665 arrow = null;
        if (this.blockSetType.comp_1972()) {
            // The box is built from method_26218 for this state, reduced with method_1107 and
            // moved to pos with method_996. The first class_1665 found there is used, or null if
            // none is found.
            class_238 arrowCheckBox = state.method_26218(level, pos).method_1107().method_996(pos);
            arrow = level.method_18467(class_1665.class, arrowCheckBox).stream().findFirst().orElse(null);
        }

        boolean shouldStayPowered = arrow != null;
        boolean wasPowered = state.method_11654(field_10729);
        // Only a change of field_10729 writes state, plays a sound, emits the event with arrow as
        // source and forwards a value. For example, if the button is pressed and no entity is
        // left, shouldStayPowered is false, so the state is released and 0 is forwarded.
        if (shouldStayPowered != wasPowered) {
            class_2680 updatedState = state.method_11657(field_10729, shouldStayPowered);
            level.method_8652(pos, updatedState, 2);
            this.playSound(level, pos, shouldStayPowered);
            level.method_33596(arrow, shouldStayPowered ? class_5712.field_28174 : class_5712.field_28175, pos);
            forwardSignal(level, pos, null, shouldStayPowered ? 15 : 0);
        }

        // While an entity is present the check repeats every ticksToStayPressed, and the chain
        // stops once it is gone.
        if (shouldStayPowered) {
            level.method_39279(new class_2338(pos), this, this.ticksToStayPressed);
        }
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

    /**
     * Plays the sound from method_9712 for the given powered value at pos with a null player.
     */
    protected void playSound(class_1937 level, class_2338 pos, boolean powered) {
        level.method_45447(null, pos, this.method_9712(powered), class_3419.field_15245);
    }

    /**
     * Forwards only if the entity at pos is a WirelessSyncTriggerSourceBlockEntity. The strength
     * is stored before it is sent along with the player, who is null on release.
     */
    private static void forwardSignal(class_1937 level, class_2338 pos, class_1657 player, int signalStrength) {
        if (!(level.method_8321(pos) instanceof WirelessSyncTriggerSourceBlockEntity blockEntity)) {
            return;
        }

        blockEntity.setLastObservedSignalStrength(signalStrength);
        blockEntity.forwardLinkedSignal(player, signalStrength);
    }
}
