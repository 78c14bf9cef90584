/*
 * Redstone-emitting wireless node block whose weak output is read from block state alone: ACTIVE
 * together with the per-face flags gives 15 or 0 for each direction. Placement, drops and removal
 * pass the world, position and block-entity class to WirelessBlockNodeSupport, and scheduled ticks
 * are forwarded to the block entity's onPulseTick. Output changes reach adjacent blocks through
 * notifyCenterAndSixNeighbors, which is called on removal and from refreshStateFromCurrentInputs.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessRedstoneBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;
import com.daltadex.data.NodeFaceSetBlockStateSupport;
import com.daltadex.util.NeighborFanoutUtil;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class WirelessRedstoneBlock extends class_2248 implements class_2343 {

    /**
     * Gates all output: while false, method_9524 returns 0 for every direction, whatever the face
     * flags say.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public WirelessRedstoneBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state starts inactive and is passed through setAllFaces with true.
        method_9590(NodeFaceSetBlockStateSupport.setAllFaces(
                this.field_10647.method_11664().method_11657(ACTIVE, false),
                true
        ));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WirelessRedstoneBlockEntity(pos, state);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // Runs after the parent's placement handling and registers the node as LinkNodeType.CORE
        // from the placed stack.
        WirelessBlockNodeSupport.assignPlacedSerial(
            world,
            pos,
            itemStack,
            LinkNodeType.CORE,
            WirelessRedstoneBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(
            this,
            builder,
            super.method_9560(state, builder),
            WirelessRedstoneBlockEntity.class
        );
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // While a wireless piston is moving this node, both unregistering and the neighbor
        // broadcast are skipped, but the parent removal still runs in every case.
        boolean movingByWirelessPiston = WirelessPistonNodeMoveSupport.isMoveInProgress(world, pos);
        if (!movingByWirelessPiston) {
            WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), world, WirelessRedstoneBlockEntity.class);
            // 本节点状态变化会影响六邻居接口，统一广播邻居更新。
            if (!state.method_27852(newState.method_26204())) {
                // Skipped when only ACTIVE or a face flag changes on the same block.
                NeighborFanoutUtil.notifyCenterAndSixNeighbors(world, pos, state.method_26204());
            }
        }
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
        // Without the config permission this returns PASS, so other interactions can still
        // proceed.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(world, pos, player);
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Does nothing if the block entity is missing or of another type.
        if (world.method_8321(pos) instanceof WirelessRedstoneBlockEntity wirelessRedstoneBlockEntity) {
            wirelessRedstoneBlockEntity.onPulseTick();
        }
    }

    @Override
    protected boolean method_9506(class_2680 state) {
        // Marks the block as a power source, so neighbors ask method_9524 for its weak signal.
        return true;
    }

    /**
     * Example: ACTIVE true with the queried direction's face enabled gives 15, while that face
     * disabled, or ACTIVE false, gives 0.
     */
    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // 仅频道激活且配置朝向允许时给出 15 强。
        return state.method_11654(ACTIVE) && NodeFaceSetBlockStateSupport.isFaceEnabled(state, direction) ? 15 : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Always 0, so this block never strongly powers the block beside it.
        return 0;
    }

    public final void refreshStateFromCurrentInputs(class_1937 world, class_2338 pos, class_2680 state) {
        // Returns early on null arguments or on the client; the refresh is only a neighbor
        // broadcast, so adjacent blocks re-read the current weak power.
        if (world == null || pos == null || state == null || world.field_9236) {
            return;
        }
        NeighborFanoutUtil.notifyCenterAndSixNeighbors(world, pos, state.method_26204());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The constructor's default state and method_9524 both read these properties, so both must
        // be registered here.
        builder.method_11667(ACTIVE);
        NodeFaceSetBlockStateSupport.appendProperties(builder);
    }
}
