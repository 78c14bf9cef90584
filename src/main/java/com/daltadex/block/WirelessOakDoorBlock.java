/*
 * A two-cell door in which only the half whose field_10946 value is class_2756.field_12607 carries
 * a WirelessOakDoorBlockEntity. The serial assignment on placement, inheritDrops and unregistering
 * on removal are all limited to that half. Pairing from either half is redirected to it through
 * pos.method_10074. syncWirelessOpenState forwards wireless input to method_10033 with no entity.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessOakDoorBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_8567;

/// 无线橡木门自持无线节点，节点数据由下半块承载。
public class WirelessOakDoorBlock extends class_2323 implements class_2343 {
    public WirelessOakDoorBlock(class_8177 blockSetType, class_4970.class_2251 properties) {
        super(blockSetType, properties);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // 门是双格方块，只有下半块承载绑定节点，避免上下两个方块各持一份实体状态。
        return state.method_11654(field_10946) == class_2756.field_12607 ? new WirelessOakDoorBlockEntity(pos, state) : null;
    }

    public void syncWirelessOpenState(class_1937 level, class_2680 state, class_2338 pos, boolean open) {
        // The entity argument is null because the change comes from wireless input rather than
        // from a player.
        this.method_10033(null, level, state, pos, open);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // The other half stops here, because it has no block entity that could receive a serial.
        if (state.method_11654(field_10946) != class_2756.field_12607) {
            return;
        }
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessOakDoorBlockEntity.class);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // The field_12609 half returns the superclass drops unchanged; only the half that carries
        // the node goes through inheritDrops.
        if (state.method_11654(field_10946) == class_2756.field_12609) {
            return super.method_9560(state, params);
        }
        return WirelessBlockNodeSupport.inheritDrops(this, params, super.method_9560(state, params), WirelessOakDoorBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        if (state.method_11654(field_10946) == class_2756.field_12607) {
            // 双格门只由承载节点数据的下半块处理转移逻辑，避免上下两半各转移一次。
            WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessOakDoorBlockEntity.class);
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Left empty, so neighbour updates do nothing in either half.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            // A click on the field_12607 half uses pos itself; a click on the other half uses
            // pos.method_10074, so both halves pair the same node.
            class_2338 lowerPos = state.method_11654(field_10946) == class_2756.field_12607 ? pos : pos.method_10074();
            WirelessBlockNodeSupport.openCorePairing(level, lowerPos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return super.method_55766(state, level, pos, player, hitResult);
    }
}
