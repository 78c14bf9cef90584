/*
 * Adds nothing beyond its constructor, which forwards the settings, the fixed value 10 and the
 * given block-entity type supplier to WirelessLanternBlock.
 */
package com.daltadex.block;

import com.daltadex.block.entity.PairableNodeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.class_2591;
import net.minecraft.class_4970;

public class WirelessSoulLanternBlock extends WirelessLanternBlock {

    public WirelessSoulLanternBlock(
        class_4970.class_2251 settings,
        Supplier<? extends class_2591<? extends PairableNodeBlockEntity>> blockEntityTypeSupplier
    ) {
        super(settings, 10, blockEntityTypeSupplier);
    }
}
