/*
 * A stone button whose presses are sent over a wireless link to a trigger-source block entity,
 * while it emits no redstone itself. Placement, drops and removal each pass through
 * WirelessBlockNodeSupport with WirelessStoneButtonBlockEntity as the entity class. Use either
 * opens pairing or falls back to the inherited path. A press sets field_10729 to true, schedules a
 * tick and forwards strength 15, and that tick clears field_10729 and forwards 0. Because the
 * three overrides return false or 0, linked targets see the press only through forwardSignal.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessStoneButtonBlockEntity;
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
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

public class WirelessStoneButtonBlock extends class_2269 implements class_2343 {
    /**
     * Kept locally because the overridden press in method_21845 needs the same delay that was
     * passed to super.
     */
    private final int ticksToStayPressed;

    public WirelessStoneButtonBlock(class_4970.class_2251 properties) {
        // The public constructor always uses class_8177.field_42821 with 20 as ticksToStayPressed.
        this(class_8177.field_42821, 20, properties);
    }

    protected WirelessStoneButtonBlock(class_8177 blockSetType, int ticksToStayPressed, class_4970.class_2251 properties) {
        super(blockSetType, ticksToStayPressed, properties);
        this.ticksToStayPressed = ticksToStayPressed;
    }

    /**
     * 保留按钮原有交互，只额外挂接无线触发源方块实体。
     */
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessStoneButtonBlockEntity(blockPos, blockState);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // The inherited placement runs before the serial is assigned, and the helper is told this
        // node is a TRIGGER_SOURCE backed by WirelessStoneButtonBlockEntity.
        super.method_9567(level, pos, state, placer, stack);
        WirelessBlockNodeSupport.assignPlacedSerial(
            level,
            pos,
            stack,
            LinkNodeType.TRIGGER_SOURCE,
            WirelessStoneButtonBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The default drops are computed first and handed to inheritDrops together with this block
        // and the entity class, and its result replaces them.
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessStoneButtonBlockEntity.class);
    }

    /**
     * 按钮被移除时同步清理无线节点。
     */
    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Unregistering runs before the inherited removal, so it acts while the position still
        // holds this block's entity. The helper receives both this block and newState's block.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessStoneButtonBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // When RedstoneLinkConfig allows it, use opens pairing and returns method_29236 of
        // field_9236, skipping the press. Otherwise the inherited use path runs.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openTriggerSourcePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }

        return super.method_55766(state, level, pos, player, hitResult);
    }

    /**
     * 完整复刻按钮按下逻辑，再把结果同步发送给无线触发源方块实体。
     */
    @Override
    public void method_21845(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // Sets field_10729 to true and writes it with flag 2, then calls method_9714 with the
        // player and true.
        class_2680 pressedState = state.method_11657(field_10729, true);
        level.method_8652(pos, pressedState, 2);
        this.method_9714(player, level, pos, true);
        // When field_9236 is set the method stops here. The scheduled release, the game event and
        // the wireless forward therefore happen only where it is false.
        if (level.field_9236) {
            return;
        }

        // Schedules the tick handled by method_9588 after ticksToStayPressed, and that tick does
        // the release.
        level.method_39279(pos, this, this.ticksToStayPressed);
        level.method_33596(player, class_5712.field_28174, pos);
        // The press forwards 15 and the release forwards 0, so linked targets see full strength
        // for the whole pressed interval.
        forwardSignal(level, pos, player, 15);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // A tick that arrives while field_10729 is already false does nothing, so a repeated tick
        // never forwards a second 0.
        if (!state.method_11654(field_10729)) {
            return;
        }

        class_2680 releasedState = state.method_11657(field_10729, false);
        level.method_8652(pos, releasedState, 2);
        // The release mirrors the press with a null player and forwards 0 last.
        this.method_9714(null, level, pos, false);
        level.method_33596(null, class_5712.field_28175, pos);
        forwardSignal(level, pos, null, 0);
    }

    // 不直接输出红石信号，只通过无线链路转发
    @Override
    protected boolean method_9506(class_2680 state) {
        return false;
    }

    /**
     * Both strength queries give 0 for every direction, consistent with method_9506 returning
     * false.
     */
    @Override
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return 0;
    }

    /**
     * Does nothing unless the entity at pos is a WirelessSyncTriggerSourceBlockEntity. Otherwise
     * it records the strength before forwarding it with the causing player, which is null on
     * release.
     */
    private static void forwardSignal(class_1937 level, class_2338 pos, class_1657 player, int signalStrength) {
        if (!(level.method_8321(pos) instanceof WirelessSyncTriggerSourceBlockEntity blockEntity)) {
            return;
        }

        blockEntity.setLastObservedSignalStrength(signalStrength);
        blockEntity.forwardLinkedSignal(player, signalStrength);
    }
}
