/*
 * A pillar-style block that acts as a wireless CORE node; its only visible output is the LIT flag,
 * which sets its light value to 15 or 0. Placement, drops and removal go to
 * WirelessBlockNodeSupport with WirelessLitCoreBlockEntity as the expected entity class. A
 * permitted use opens core pairing, and scheduled ticks are passed to the entity's onPulseTick.
 * Apart from placement, the block changes LIT only in syncWirelessLitState, and
 * isWirelessLitStateAligned reports whether a sync would change anything.
 */
package com.daltadex.block;

import com.daltadex.block.entity.PairableNodeBlockEntity;
import com.daltadex.block.entity.WirelessLitCoreBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;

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
import net.minecraft.class_2465;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class WirelessFroglightBlock extends class_2465 implements class_2343, WirelessLitCoreBlock {
    public static final class_2746 LIT = class_2741.field_12548;
    private final Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier;

    public WirelessFroglightBlock(class_4970.class_2251 properties, Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier) {
        // The lambda reads LIT per state when it is called, so it works even though LIT is only
        // added to the state definition by method_9515 during this super call. A lit state gives
        // 15 and an unlit one gives 0.
        super(properties.method_9631((class_2680 state) -> state.method_11654(LIT) ? 15 : 0));
        this.blockEntityTypeSupplier = blockEntityTypeSupplier;
        // The default state has axis field_11052 and LIT false, so a newly created block starts
        // dark.
        method_9590(this.field_10647.method_11664()
                .method_11657(field_11459, class_2350.class_2351.field_11052)
                .method_11657(LIT, false));
    }

    /**
     * A new entity is built from the supplier on each call, so the supplier must already resolve
     * to a registered type before any entity is created.
     */
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessLitCoreBlockEntity(this.blockEntityTypeSupplier.get(), blockPos, blockState);
    }

    /**
     * Keeps the parent's axis choice but forces LIT off. A null from the parent, meaning placement
     * was refused, is passed through unchanged.
     */
    public class_2680 method_9605(class_1750 context) {
        class_2680 placementState = super.method_9605(context);
        return placementState == null ? null : placementState.method_11657(LIT, false);
    }

    /**
     * The parent's placement logic runs first. The stack then goes to assignPlacedSerial as a CORE
     * node, along with the entity class to look for at pos.
     */
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessLitCoreBlockEntity.class);
    }

    /**
     * The parent's drops are not returned directly; they go to inheritDrops together with the
     * entity class it should read.
     */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessLitCoreBlockEntity.class);
    }

    /**
     * Unregistration runs before super, while the block entity at pos still exists. Passing
     * newState's block lets the helper tell whether the block is really being replaced.
     */
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessLitCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Left empty so neighbour changes, including redstone, never alter LIT.
     */
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    /**
     * Only players allowed by canOpenPairingByPlacedBlock reach pairing. Everyone else gets
     * field_5811 rather than the parent's use behaviour.
     */
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    /**
     * If the block entity is missing or of another type, the tick does nothing.
     */
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_8321(pos) instanceof WirelessLitCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    public void syncWirelessLitState(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Returns without writing if the block was replaced or LIT already equals active, so a
        // repeated call costs one state read. Example: with LIT false and active true, it writes
        // LIT true and the light value becomes 15.
        if (state.method_26204() != this || state.method_11654(LIT) == active) {
            return;
        }
        // Flag 2 is the client-notify update flag; the neighbour-update flag 1 is not set.
        level.method_8652(pos, state.method_11657(LIT, active), 2);
    }

    public boolean isWirelessLitStateAligned(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Also returns false when another block now occupies pos, so a replaced block never counts
        // as aligned.
        return state.method_26204() == this && state.method_11654(LIT) == active;
    }

    /**
     * Keeps the parent's properties, including field_11459, and adds LIT. Without LIT here, the
     * constructor's default state could not set it.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIT);
    }
}
