package com.daltadex.block;

import com.daltadex.block.entity.LinkSyncEmitterBlockEntity;
import com.daltadex.block.entity.LinkTriggerSourceBlockEntity;
import com.daltadex.block.entity.PairableNodeBlockEntity;
import com.daltadex.block.entity.WirelessCoreBlockEntity;
import com.daltadex.data.LinkNodeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_8567;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Shared node handling for the wireless blocks: the per-world node index (serial -> position and
 * type), serials on placement, node data on drops, and pairing by two uses.
 */
public final class WirelessBlockNodeSupport {
    /**
     * Where the index last saw a node, and its kind.
     */
    public record NodeLocation(class_2338 pos, LinkNodeType type) {
    }

    private record PendingNode(class_1937 world, long serial, LinkNodeType type) {
    }

    private static final class NodeIndex {
        private final Map<Long, NodeLocation> nodes = new HashMap<>();
        private long highestSerial;
    }

    private static final Map<class_1937, NodeIndex> INDEXES = new WeakHashMap<>();
    private static final Map<class_1657, PendingNode> PENDING = new WeakHashMap<>();

    private WirelessBlockNodeSupport() {
    }

    private static NodeIndex index(class_1937 level) {
        return INDEXES.computeIfAbsent(level, key -> new NodeIndex());
    }

    /**
     * Puts the node under its serial at its position; a serial of 0 is ignored.
     */
    public static void register(class_1937 level, PairableNodeBlockEntity node) {
        put(index(level), node.getSerial(), node.method_11016(), node.getNodeType());
    }

    public static void unregister(class_1937 level, long serial) {
        NodeIndex index = INDEXES.get(level);
        if (index != null) {
            index.nodes.remove(serial);
        }
    }

    /**
     * The index entry for the serial, or null when the world has none.
     */
    public static NodeLocation lookup(class_1937 level, long serial) {
        NodeIndex index = INDEXES.get(level);
        return index == null ? null : index.nodes.get(serial);
    }

    /**
     * The node entity the index names for the serial, when it is there with that serial and type;
     * else null.
     */
    public static PairableNodeBlockEntity findNode(class_1937 level, long serial, LinkNodeType type) {
        NodeLocation location = lookup(level, serial);
        if (location == null || location.type() != type) {
            return null;
        }
        if (level.method_8321(location.pos()) instanceof PairableNodeBlockEntity node
                && node.getSerial() == serial
                && node.getNodeType() == type) {
            return node;
        }
        return null;
    }

    private static void put(NodeIndex index, long serial, class_2338 pos, LinkNodeType type) {
        if (serial == 0L) {
            return;
        }
        index.nodes.put(serial, new NodeLocation(pos, type));
        index.highestSerial = Math.max(index.highestSerial, serial);
    }

    private static long nextSerial(NodeIndex index) {
        long serial = index.highestSerial + 1;
        while (index.nodes.containsKey(serial)) {
            serial++;
        }
        index.highestSerial = serial;
        return serial;
    }

    /**
     * Server only. The entity at pos takes the node data of the stack when its serial is free in
     * this world (or already at pos); otherwise it gets a new serial. Either way it enters the
     * index.
     */
    public static <T extends PairableNodeBlockEntity> void assignPlacedSerial(
        class_1937 level,
        class_2338 pos,
        class_1799 stack,
        LinkNodeType type,
        Class<T> entityClass
    ) {
        if (level.field_9236) {
            return;
        }
        class_2586 blockEntity = level.method_8321(pos);
        if (!entityClass.isInstance(blockEntity)) {
            return;
        }
        PairableNodeBlockEntity node = entityClass.cast(blockEntity);
        NodeIndex index = index(level);

        class_9279 customData = stack == null ? null : stack.method_57824(class_9334.field_49628);
        class_2487 data = customData == null ? null : customData.method_57461();
        long stackSerial = data == null ? 0L : data.method_10537(PairableNodeBlockEntity.SERIAL_KEY);
        NodeLocation existing = stackSerial > 0L ? index.nodes.get(stackSerial) : null;
        if (stackSerial > 0L && (existing == null || existing.pos().equals(node.method_11016()))) {
            node.readNodeData(data);
            node.method_5431();
        } else {
            node.setSerial(nextSerial(index));
        }
        put(index, node.getSerial(), node.method_11016(), type);
    }

    /**
     * Each drop that is this block's item gets a copy carrying the node's data as custom data, so
     * placing it again keeps serial and links. Without a node entity the drops stay as they are.
     */
    public static <T extends PairableNodeBlockEntity> List<class_1799> inheritDrops(
        class_2248 block,
        class_8567.class_8568 lootBuilder,
        List<class_1799> drops,
        Class<T> entityClass
    ) {
        class_2586 blockEntity = lootBuilder.method_51876(class_181.field_1228);
        if (!entityClass.isInstance(blockEntity)) {
            return drops;
        }
        PairableNodeBlockEntity node = entityClass.cast(blockEntity);
        List<class_1799> result = new ArrayList<>(drops.size());
        for (class_1799 drop : drops) {
            if (!drop.method_31574(block.method_8389())) {
                result.add(drop);
                continue;
            }
            class_1799 copy = drop.method_7972();
            class_9279 existing = copy.method_57824(class_9334.field_49628);
            class_2487 nbt = existing == null ? new class_2487() : existing.method_57461();
            node.writeNodeData(nbt);
            copy.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            result.add(copy);
        }
        return result;
    }

    /**
     * Server only. When another block replaces this one, its node leaves the index, provided the
     * index still has the serial at pos (a moved node keeps its new entry). A state change of the
     * same block keeps it.
     */
    public static <T extends PairableNodeBlockEntity> void unregisterOnRemove(
        class_2248 block,
        class_2338 pos,
        class_2248 newBlock,
        class_1937 level,
        Class<T> entityClass
    ) {
        if (level.field_9236 || newBlock == block) {
            return;
        }
        class_2586 blockEntity = level.method_8321(pos);
        if (!entityClass.isInstance(blockEntity)) {
            return;
        }
        long serial = entityClass.cast(blockEntity).getSerial();
        NodeLocation location = lookup(level, serial);
        if (serial != 0L && location != null && location.pos().equals(pos)) {
            unregister(level, serial);
        }
    }

    public static void openTriggerSourcePairing(class_1937 level, class_2338 pos, class_1657 player) {
        openPairing(level, pos, player, LinkNodeType.TRIGGER_SOURCE);
    }

    public static void openCorePairing(class_1937 level, class_2338 pos, class_1657 player) {
        openPairing(level, pos, player, LinkNodeType.CORE);
    }

    /**
     * First use selects a node; a use on a node of the other kind in the same world then links the
     * two, or unlinks them when they are linked already.
     */
    private static void openPairing(class_1937 level, class_2338 pos, class_1657 player, LinkNodeType type) {
        if (level.field_9236 || player == null) {
            return;
        }
        if (!(level.method_8321(pos) instanceof PairableNodeBlockEntity node) || node.getNodeType() != type) {
            return;
        }
        PendingNode pending = PENDING.get(player);
        if (pending != null && pending.world() == level && pending.type() != type) {
            PairableNodeBlockEntity other = findNode(level, pending.serial(), pending.type());
            PairableNodeBlockEntity sourceNode = type == LinkNodeType.TRIGGER_SOURCE ? node : other;
            PairableNodeBlockEntity coreNode = type == LinkNodeType.TRIGGER_SOURCE ? other : node;
            if (sourceNode instanceof LinkTriggerSourceBlockEntity source && coreNode instanceof WirelessCoreBlockEntity core) {
                PENDING.remove(player);
                long sourceSerial = source.getSerial();
                long coreSerial = core.getSerial();
                if (source.toggleLink(coreSerial)) {
                    tell(player, "Linked source #" + sourceSerial + " to core #" + coreSerial);
                    if (source instanceof LinkSyncEmitterBlockEntity emitter) {
                        core.applyLinkedSignal(emitter.getLastObservedSignalStrength());
                    }
                } else {
                    tell(player, "Unlinked source #" + sourceSerial + " from core #" + coreSerial);
                }
                return;
            }
        }

        PENDING.put(player, new PendingNode(level, node.getSerial(), type));
        String kind = type == LinkNodeType.TRIGGER_SOURCE ? "source" : "core";
        tell(player, "Selected " + kind + " #" + node.getSerial());
    }

    private static void tell(class_1657 player, String message) {
        player.method_7353(class_2561.method_43470(message), false);
    }
}
