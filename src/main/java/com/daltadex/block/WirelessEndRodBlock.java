/*
 * A directional rod block turned into a wireless core node that glows at level 14 while its LIT
 * property is true. It follows the same node lifecycle as the decorative light: a
 * WirelessLitCoreBlockEntity of the supplied type, a CORE serial on placement, drops through
 * inheritDrops, unregistration on removal, and pulse ticks forwarded to the entity. The link
 * drives LIT through syncWirelessLitState. It also keeps a facing property, which defaults to up
 * and is taken from the clicked side when placed.
 */
package com.daltadex.block;

import com.daltadex.block.entity.PairableNodeBlockEntity;
import com.daltadex.block.entity.WirelessLitCoreBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5551;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class WirelessEndRodBlock
        extends class_5551
        implements class_2343, WirelessLitCoreBlock {
    /**
     * Read by the luminance function, the placement state and both sync methods.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    /**
     * Resolved in method_10123 each time an entity is made, and handed on to blocks that the codec
     * rebuilds.
     */
    private final Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier;

    public WirelessEndRodBlock(
            class_4970.class_2251 properties,
            Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier
    ) {
        // Light level is fixed at 14 while lit and 0 otherwise. Unlike the decorative light, it
        // cannot be configured.
        super(properties.method_9631(state -> state.method_11654(LIT) ? 14 : 0));
        this.blockEntityTypeSupplier = blockEntityTypeSupplier;
        // The default state faces up and is unlit. Both properties must be present in the state
        // manager.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_10927, class_2350.field_11036)
                .method_11657(LIT, false));
    }

    @Override
    protected MapCodec<WirelessEndRodBlock> method_53969() {
        // Decoded blocks reuse this instance's supplier, so they create the same entity type. A
        // new codec is built on every call.
        return method_54094(properties -> new WirelessEndRodBlock(properties, this.blockEntityTypeSupplier));
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessLitCoreBlockEntity(this.blockEntityTypeSupplier.get(), blockPos, blockState);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 placementState = super.method_9605(context);
        // Unlike the decorative light, a null placement state from the parent stays null and does
        // not fall back to the default state. The rod faces the clicked side.
        return placementState == null ? null
                : placementState.method_11657(field_10927, context.method_8038()).method_11657(LIT, false);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Runs after the parent's placement handling, then assigns the stack's serial to the
        // entity as a CORE node.
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessLitCoreBlockEntity.class);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The parent's drops pass through inheritDrops for the lit core entity class, and its
        // result is what drops.
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessLitCoreBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Unregisters before the parent's handling, while the entity at pos can still be reached.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessLitCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Neighbour updates are ignored, so adjacent redstone never alters LIT here.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // If the config denies pairing for this player, the use passes and falls through to other
        // handling.
        if (!RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            return class_1269.field_5811;
        }

        WirelessBlockNodeSupport.openCorePairing(level, pos, player);
        // Pairing opens on both sides, and the result is built from the level's client flag.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // The scheduled tick is forwarded only when the entity at pos is a lit core entity.
        if (level.method_8321(pos) instanceof WirelessLitCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    @Override
    public void syncWirelessLitState(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Skips when another block has replaced this one or LIT already equals active, which
        // avoids resending an unchanged state.
        if (state.method_26204() != this || state.method_11654(LIT) == active) {
            return;
        }

        // Flag 2 updates clients without notifying neighbours. The glow changes through the
        // luminance function.
        level.method_8652(pos, state.method_11657(LIT, active), 2);
    }

    @Override
    public boolean isWirelessLitStateAligned(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Both conditions must hold, so a replaced block reports false.
        return state.method_26204() == this && state.method_11654(LIT) == active;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The rod parent adds no property, so field_10927 has to be added here. Without it, the
        // default state set in the constructor would fail.
        super.method_9515(builder);
        // LIT is added alongside facing, because the luminance function and the sync methods read
        // it.
        builder.method_11667(field_10927, LIT);
    }
}
