/*
 * A lantern-shaped wireless CORE node that lights up only through its LIT flag, giving
 * lightLevelWhenLit when lit and 0 otherwise. It follows the same pattern as the froglight node.
 * Placement, drops and removal go to WirelessBlockNodeSupport for WirelessLitCoreBlockEntity, and
 * a permitted use opens core pairing. Scheduled ticks call onPulseTick, and LIT is changed by
 * syncWirelessLitState.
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
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3749;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class WirelessLanternBlock extends class_3749 implements class_2343, WirelessLitCoreBlock {
    public static final class_2746 LIT = class_2741.field_12548;
    /**
     * The value returned by the light function while LIT is true; the two-argument constructor
     * uses 15.
     */
    private final int lightLevelWhenLit;
    private final Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier;

    public WirelessLanternBlock(class_4970.class_2251 properties, Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier) {
        // Delegates with 15, the full value.
        this(properties, 15, blockEntityTypeSupplier);
    }

    public WirelessLanternBlock(class_4970.class_2251 properties, int lightLevelWhenLit, Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier) {
        // The lambda captures the parameter rather than the field, because the field cannot be
        // read before super returns.
        super(properties.method_9631((class_2680 state) -> state.method_11654(LIT) ? lightLevelWhenLit : 0));
        this.lightLevelWhenLit = lightLevelWhenLit;
        this.blockEntityTypeSupplier = blockEntityTypeSupplier;
        // Defaults field_16545 and field_26441 to false and starts unlit.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_16545, false)
                .method_11657(field_26441, false)
                .method_11657(LIT, false));
    }

    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessLitCoreBlockEntity(this.blockEntityTypeSupplier.get(), blockPos, blockState);
    }

    public class_2680 method_9605(class_1750 context) {
        class_2680 placementState = super.method_9605(context);
        // Keeps the parent's placement choices for field_16545 and field_26441 but forces LIT off.
        // A null result means the parent refused placement.
        return placementState == null ? null : placementState.method_11657(LIT, false);
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessLitCoreBlockEntity.class);
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessLitCoreBlockEntity.class);
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs before super, so the WirelessLitCoreBlockEntity is still at pos during
        // unregistration.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessLitCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Empty so neighbour and redstone changes leave LIT alone.
     */
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Players not allowed by canOpenPairingByPlacedBlock get field_5811 instead of the pairing
        // path.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_8321(pos) instanceof WirelessLitCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    public void syncWirelessLitState(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // No write happens if the block was replaced or LIT already matches. Example: a lantern
        // built with 10 and synced with active true becomes LIT true and gives 10.
        if (state.method_26204() != this || state.method_11654(LIT) == active) {
            return;
        }
        // Flag 2 updates clients without neighbour notifications.
        level.method_8652(pos, state.method_11657(LIT, active), 2);
    }

    public boolean isWirelessLitStateAligned(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        return state.method_26204() == this && state.method_11654(LIT) == active;
    }

    /**
     * LIT must be added here, after the parent's properties, so the constructor's default state
     * can include it.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIT);
    }

    /**
     * Exposes the lit value to subclasses; it cannot be overridden.
     */
    protected final int lightLevelWhenLit() {
        return this.lightLevelWhenLit;
    }

}
