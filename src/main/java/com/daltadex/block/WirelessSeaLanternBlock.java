/*
 * Light-emitting wireless node with a single LIT property that gives light level 15 when true and
 * 0 when false. It follows the same CORE-node path as the other wireless blocks: its block entity
 * is created here, placement, drops and removal go through WirelessBlockNodeSupport, pairing opens
 * on use when the config allows, and scheduled ticks reach onPulseTick. Neighbor updates are
 * ignored, so LIT changes only through code that sets it directly.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessSeaLanternBlockEntity;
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
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class WirelessSeaLanternBlock extends class_2248 implements class_2343 {

    /**
     * Reuses the shared lit property instead of defining a new one.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    public WirelessSeaLanternBlock(class_4970.class_2251 settings) {
        // Luminance is read from each state: a state with LIT true lights at 15, and a state with
        // LIT false gives no light.
        super(settings.method_9631(state -> state.method_11654(LIT) ? 15 : 0));
        // The default state starts unlit; method_9515 must add LIT, or both this call and the
        // luminance lookup would fail.
        method_9590(this.field_10647.method_11664().method_11657(LIT, false));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WirelessSeaLanternBlockEntity(pos, state);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement always yields the unlit state.
        return method_9564().method_11657(LIT, false);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // Called after the parent placement; registers the node as LinkNodeType.CORE using the
        // placed stack.
        WirelessBlockNodeSupport.assignPlacedSerial(
            world,
            pos,
            itemStack,
            LinkNodeType.CORE,
            WirelessSeaLanternBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(
            this,
            builder,
            super.method_9560(state, builder),
            WirelessSeaLanternBlockEntity.class
        );
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Unregisters before the parent removal runs; no wireless-piston check is made here.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), world, WirelessSeaLanternBlockEntity.class);
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // 仅前向输入场景生效，禁止邻块变化直接改写本节点状态。
    }

    @Override
    protected class_1269 method_55766(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 player,
        class_3965 hit
    ) {
        // Returns PASS unless the config allows pairing from the placed block.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(world, pos, player);
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Skips the tick when the block entity is missing or of another type.
        if (world.method_8321(pos) instanceof WirelessSeaLanternBlockEntity wirelessSeaLanternBlockEntity) {
            wirelessSeaLanternBlockEntity.onPulseTick();
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }
}
