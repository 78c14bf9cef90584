package com.daltadex.util;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public final class NeighborFanoutUtil {
    private NeighborFanoutUtil() {
    }

    /**
     * Sends a neighbour update to the block at pos itself, then to its six neighbours.
     */
    public static void notifyCenterAndSixNeighbors(class_1937 world, class_2338 pos, class_2248 block) {
        world.method_8492(pos, block, pos);
        world.method_8408(pos, block);
    }
}
