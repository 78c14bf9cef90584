/*
 * Keeps the behaviour inherited from class_2428 and adds a WirelessNoteBlockEntity as a CORE
 * wireless node, using the same hooks as the lit pumpkin: a serial on placement, drops through
 * inheritDrops, unregistering on removal and pulse ticks forwarded to the block entity.
 * Interaction opens pairing when the config allows it and otherwise falls back to the superclass.
 * syncWirelessPoweredState writes field_11326 and calls playWirelessNote only on a false-to-true
 * change.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessNoteBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2428;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

/// 无线音符盒继续沿用原版音乐/状态逻辑，只额外补上无线触发与自持节点。
public class WirelessNoteBlock extends class_2428 implements class_2343 {
    public WirelessNoteBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Unlike the pumpkin, no block entity type is passed in here; the constructor of
        // WirelessNoteBlockEntity receives only the position and state.
        return new WirelessNoteBlockEntity(pos, state);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessNoteBlockEntity.class);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        return WirelessBlockNodeSupport.inheritDrops(this, params, super.method_9560(state, params), WirelessNoteBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // 被移除时转交自身 `serial` 并退出根索引。
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessNoteBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Left empty so that neighbour updates no longer touch field_11326; it changes only through
     * syncWirelessPoweredState.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        // Unlike the pumpkin, a player who is not allowed to pair still gets the inherited
        // interaction.
        return super.method_55766(state, level, pos, player, hitResult);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // If the block entity is missing or has another type, the tick is ignored.
        if (level.method_8321(pos) instanceof WirelessNoteBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    // 无线输入直接写入原版 `powered` 状态；从未激活变为激活时发声一次。
    public void syncWirelessPoweredState(class_1937 level, class_2338 pos, class_2680 state, boolean powered) {
        // Repeating a call with the same powered value is a no-op, so a held signal does not
        // replay the note.
        if (state.method_26204() != this || state.method_11654(field_11326) == powered) {
            return;
        }
        // The note is played using the state passed in, before the new value is written; a
        // true-to-false change only writes the state.
        if (powered) {
            this.playWirelessNote(null, level, pos, state);
        }
        // Written with flag 3, where the pumpkin's LIT write uses 2.
        level.method_8652(pos, state.method_11657(field_11326, powered), 3);
    }

    // 这里直接复用原版音符盒的乐器判定与播放事件。
    public void playWirelessNote(class_1297 sourceEntity, class_1937 level, class_2338 pos, class_2680 state) {
        // Plays only when the field_11325 value reports method_51372 true or the state above pos
        // satisfies method_26215; otherwise the call does nothing.
        if (state.method_11654(field_11325).method_51372() || level.method_8320(pos.method_10084()).method_26215()) {
            level.method_8427(pos, this, 0, 0);
            // sourceEntity is passed through as given; syncWirelessPoweredState always supplies
            // null.
            level.method_33596(sourceEntity, class_5712.field_38425, pos);
        }
    }
}
