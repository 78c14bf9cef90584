package com.daltadex.block;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * Marks the positions a wireless piston is moving blocks from and to, so the moved nodes' blocks can
 * tell a move from a removal. The piston puts every moved node into the index at its new position.
 */
public final class WirelessPistonNodeMoveSupport {
    private static final Map<class_1937, Set<class_2338>> MOVING = new WeakHashMap<>();

    private WirelessPistonNodeMoveSupport() {
    }

    /**
     * True while a wireless piston moves the block at pos (its old or its new position).
     */
    public static boolean isMoveInProgress(class_1937 level, class_2338 pos) {
        Set<class_2338> positions = MOVING.get(level);
        return positions != null && positions.contains(pos);
    }

    public static void beginMove(class_1937 level, Collection<class_2338> positions) {
        MOVING.computeIfAbsent(level, key -> new HashSet<>()).addAll(positions);
    }

    public static void endMove(class_1937 level, Collection<class_2338> positions) {
        Set<class_2338> moving = MOVING.get(level);
        if (moving == null) {
            return;
        }
        moving.removeAll(positions);
        if (moving.isEmpty()) {
            MOVING.remove(level);
        }
    }
}
