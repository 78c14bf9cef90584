/*
 * A class_2530 subclass that acts as a CORE wireless link node backed by a WirelessTntBlockEntity.
 * Placement, drops and removal are handed to WirelessBlockNodeSupport, which assigns a serial from
 * the placed stack, passes drops through inheritDrops and unregisters the node when the block is
 * replaced. Two inherited callbacks are silenced. The public primeWireless lets other code run the
 * parent's static routine at a position and then method_8650 there. Using the block opens core
 * pairing when RedstoneLinkConfig allows it for the player.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessTntBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2530;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class WirelessTntBlock extends class_2530 implements class_2343 {
    public WirelessTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessTntBlockEntity(blockPos, blockState);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // super runs first, then the serial is assigned with LinkNodeType.CORE, so the node is
        // registered as a core rather than a trigger source.
        super.method_9567(level, pos, state, placer, stack);
        WirelessBlockNodeSupport.assignPlacedSerial(
                level,
                pos,
                stack,
                LinkNodeType.CORE,
                WirelessTntBlockEntity.class
        );
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(
                this,
                builder,
                super.method_9560(state, builder),
                WirelessTntBlockEntity.class
        );
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Unregistering is called before super, so it runs ahead of the parent's removal handling;
        // the helper receives this block alongside the replacing block's block.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessTntBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Empty override, so the parent's reaction to this callback never runs for this block.
     */
    @Override
    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
    }

    /**
     * Also empty, so neighbour changes trigger nothing through the parent.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // When pairing is allowed it is opened whatever the level's field_9236 flag is, and only
        // the returned result depends on that flag; otherwise field_5811 is returned and nothing
        // else happens.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    public void primeWireless(class_1937 level, class_2338 pos) {
        // The parent's static method_10738 runs at pos before method_8650(pos, false), so that
        // routine sees the position before method_8650 acts on it.
        class_2530.method_10738(level, pos);
        level.method_8650(pos, false);
    }
}
