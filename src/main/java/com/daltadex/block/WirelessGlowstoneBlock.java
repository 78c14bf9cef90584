/*
 * A full-brightness variant of WirelessDecorativeLightBlock: it passes a fixed 15 and the block
 * entity type supplier straight to the parent constructor.
 */
package com.daltadex.block;

import com.daltadex.block.entity.PairableNodeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.class_2591;
import net.minecraft.class_4970;

public class WirelessGlowstoneBlock extends WirelessDecorativeLightBlock {
    public WirelessGlowstoneBlock(class_4970.class_2251 properties, Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier) {
        super(properties, 15, blockEntityTypeSupplier);
    }
}
