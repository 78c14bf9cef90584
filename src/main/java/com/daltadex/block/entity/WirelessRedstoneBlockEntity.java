/*
 * Redstone block core entity that writes the powered flag into ACTIVE on WirelessRedstoneBlock,
 * then notifies the position and its six neighbors. Nothing happens when no world is attached,
 * when the block is another type, or when ACTIVE already equals the flag.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessRedstoneBlock;
import com.daltadex.registry.ModBlockEntities;
import com.daltadex.util.NeighborFanoutUtil;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessRedstoneBlockEntity extends WirelessCoreBlockEntity {
    public WirelessRedstoneBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_REDSTONE_BLOCK, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean powered) {
        if (field_11863 == null) {
            return;
        }
        class_2680 blockState = field_11863.method_8320(field_11867);
        if (!(blockState.method_26204() instanceof WirelessRedstoneBlock)
                || blockState.method_11654(WirelessRedstoneBlock.ACTIVE) == powered) {
            return;
        }
        // The fanout call after the set notifies the position and its six neighbors. Because of
        // the early return above, both the set and the notification happen only on an actual
        // change.
        field_11863.method_8652(field_11867, blockState.method_11657(WirelessRedstoneBlock.ACTIVE, powered), 2);
        NeighborFanoutUtil.notifyCenterAndSixNeighbors(field_11863, field_11867, blockState.method_26204());
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean powered) {
        class_2680 blockState = method_11010();
        return blockState.method_26204() instanceof WirelessRedstoneBlock
                && blockState.method_11654(WirelessRedstoneBlock.ACTIVE) != powered;
    }
}
