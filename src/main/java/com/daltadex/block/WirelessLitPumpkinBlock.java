/*
 * Holds a WirelessLitCoreBlockEntity as a CORE wireless node and adds a boolean LIT state property
 * that wireless input can switch. Placement, drops and removal each call into
 * WirelessBlockNodeSupport with the CORE block entity class, so the node is set up on placement
 * and dropped or unregistered when the block leaves. Interaction opens core pairing when the
 * config allows it, and scheduled ticks are forwarded to the block entity's onPulseTick.
 * syncWirelessLitState writes LIT, and isWirelessLitStateAligned reads it back for comparison.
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
import net.minecraft.class_2276;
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
import net.minecraft.class_5819;
import net.minecraft.class_8567;

/// 无线南瓜灯会改变发光状态，并自持无线节点。
public class WirelessLitPumpkinBlock extends class_2276 implements class_2343, WirelessLitCoreBlock {
    /**
     * Held as a field of this class so the state definition, placement and sync code all use the
     * same property object.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    /**
     * Resolved lazily: get() runs in method_10123 each time a block entity is created, not when
     * the block is constructed.
     */
    private final Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier;

    public WirelessLitPumpkinBlock(class_4970.class_2251 properties,
                                   Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier) {
        // Each state maps to 15 when LIT is true and to 0 otherwise, so an unlit state gives 0.
        super(properties.method_9631(state -> state.method_11654(LIT) ? 15 : 0));
        this.blockEntityTypeSupplier = blockEntityTypeSupplier;
        // Setting LIT in the default state only works because method_9515 adds LIT to the state
        // definition.
        method_9590(this.field_10647.method_11664()
                .method_11657(field_10748, class_2350.field_11043)
                .method_11657(LIT, false));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WirelessLitCoreBlockEntity(blockEntityTypeSupplier.get(), pos, state);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 placementState = super.method_9605(context);
        // A null result means the superclass refused the placement and is passed on as is; any
        // other result is forced to LIT false, so a newly placed block always starts unlit.
        return placementState == null ? null : placementState.method_11657(LIT, false);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Runs after the superclass hook, so the serial for the CORE node is assigned once the
        // superclass has finished its placement handling.
        WirelessBlockNodeSupport.assignPlacedSerial(level, pos, stack, LinkNodeType.CORE, WirelessLitCoreBlockEntity.class);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        return WirelessBlockNodeSupport.inheritDrops(this, params, super.method_9560(state, params), WirelessLitCoreBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs before the superclass removal logic and passes both this block and the replacing
        // block to the helper.
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), level, WirelessLitCoreBlockEntity.class);
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    /**
     * Left empty so that neighbour updates change nothing here; LIT changes only through
     * syncWirelessLitState.
     */
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean movedByPiston) {
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // When pairing is not allowed, class_1269.field_5811 is returned and the superclass
        // interaction is never called.
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(level, pos, player);
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // If the block entity is missing or has another type, the tick does nothing.
        if (level.method_8321(pos) instanceof WirelessLitCoreBlockEntity blockEntity) {
            // 持续脉冲统一走 CORE 方块实体自身的入口。
            blockEntity.onPulseTick();
        }
    }

    @Override
    public void syncWirelessLitState(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Returns early if the block at pos is no longer this one or LIT already equals active;
        // for example, with LIT true and active true nothing is written.
        if (state.method_26204() != this || state.method_11654(LIT) == active) {
            return;
        }
        // 这里复用原版的 `lit` 状态属性。
        level.method_8652(pos, state.method_11657(LIT, active), 2);
    }

    @Override
    public boolean isWirelessLitStateAligned(class_1937 level, class_2338 pos, boolean active) {
        class_2680 state = level.method_8320(pos);
        // Both checks must hold, so a different block at pos gives false even when active is
        // false.
        return state.method_26204() == this && state.method_11654(LIT) == active;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The superclass properties are added first and LIT is appended after them.
        super.method_9515(builder);
        builder.method_11667(LIT);
    }
}
