/*
 * Base for wireless core blocks whose light output follows a boolean LIT property that is driven
 * by the link rather than by neighbours. Each instance creates a WirelessLitCoreBlockEntity of the
 * type its supplier yields. Placement stamps a CORE serial through WirelessBlockNodeSupport, drops
 * pass through inheritDrops, removal unregisters the node, and scheduled ticks are forwarded to
 * the entity's pulse handling. The entity side flips LIT with syncWirelessLitState and checks it
 * with isWirelessLitStateAligned. Subclasses change placement only through copyPlacementState,
 * which runs before LIT is forced false.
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
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public abstract class WirelessDecorativeLightBlock extends class_2248 implements class_2343, WirelessLitCoreBlock {
    /**
     * Shared with the luminance function, the placement state and both sync methods. It must be
     * registered in method_9515.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    private final int lightLevelWhenLit;
    /**
     * Read only inside method_10123, so the entity type is looked up each time an entity is
     * created rather than when the block is built.
     */
    private final Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier;

    protected WirelessDecorativeLightBlock(
            class_4970.class_2251 properties,
            Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier
    ) {
        // Uses full brightness, 15, when no light level is given.
        this(properties, 15, blockEntityTypeSupplier);
    }

    protected WirelessDecorativeLightBlock(
            class_4970.class_2251 properties,
            int lightLevelWhenLit,
            Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier
    ) {
        // Luminance is worked out per state. With lightLevelWhenLit 10, a lit state gives 10 and
        // an unlit state gives 0.
        super(properties.method_9631(state -> state.method_11654(LIT) ? lightLevelWhenLit : 0));
        this.lightLevelWhenLit = lightLevelWhenLit;
        this.blockEntityTypeSupplier = blockEntityTypeSupplier;
        // Blocks start unlit. This call fails unless method_9515 has added LIT.
        this.method_9590(this.field_10647.method_11664().method_11657(LIT, false));
    }

    protected final int lightLevelWhenLit() {
        return this.lightLevelWhenLit;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessLitCoreBlockEntity(this.blockEntityTypeSupplier.get(), blockPos, blockState);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // If the parent yields no state, the default state stands in. LIT is set false after the
        // subclass hook, so a freshly placed block is dark until the link syncs it.
        return copyPlacementState(super.method_9605(context) == null ? this.method_9564() : super.method_9605(context))
                .method_11657(LIT, false);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Runs after the parent's placement handling. The serial from the stack is assigned to the
        // entity as a CORE node.
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessLitCoreBlockEntity.class);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The parent's drop list is handed to inheritDrops together with the entity class, and its
        // result replaces those drops.
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessLitCoreBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Called before the parent's handling, while the entity at pos can still be looked up. The
        // new block is passed along with this block.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessLitCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Neighbour changes are ignored. LIT moves only through placement and syncWirelessLitState.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // When the config refuses pairing for this player, the use passes with field_5811 and
        // nothing opens.
        if (!RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            return class_1269.field_5811;
        }

        WirelessBlockNodeSupport.openCorePairing(level, pos, player);
        // The result of method_29236 depends on whether this runs on the client or the server.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Does nothing if the entity at pos is missing or of another type.
        if (level.method_8321(pos) instanceof WirelessLitCoreBlockEntity blockEntity) {
            blockEntity.onPulseTick();
        }
    }

    @Override
    public void syncWirelessLitState(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Returns early if the block at pos is no longer this block or LIT already matches, so no
        // redundant update is sent.
        if (state.method_26204() != this || state.method_11654(LIT) == active) {
            return;
        }

        // Flag 2 pushes the change to clients without neighbour updates. The luminance function
        // then gives the new light level.
        level.method_8652(pos, state.method_11657(LIT, active), 2);
    }

    @Override
    public boolean isWirelessLitStateAligned(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Reports false as well when another block now sits at pos.
        return state.method_26204() == this && state.method_11654(LIT) == active;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    /**
     * Lets subclasses add their own properties to the placement state. The default returns the
     * state unchanged.
     */
    protected class_2680 copyPlacementState(class_2680 placementState) {
        return placementState;
    }
}
