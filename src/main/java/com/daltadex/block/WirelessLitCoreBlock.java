/*
 * A contract for blocks whose LIT state wireless sync sets and checks at a given level and
 * position.
 */
package com.daltadex.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

public interface WirelessLitCoreBlock {
    void syncWirelessLitState(class_1937 level, class_2338 pos, boolean active);

    boolean isWirelessLitStateAligned(class_1937 level, class_2338 pos, boolean active);
}
