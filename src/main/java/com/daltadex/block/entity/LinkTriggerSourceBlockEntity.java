package com.daltadex.block.entity;

import com.daltadex.data.LinkNodeType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * TRIGGER_SOURCE node: keeps the serials of the cores it is linked to, in link order.
 */
public abstract class LinkTriggerSourceBlockEntity extends PairableNodeBlockEntity {
    public static final String LINKS_KEY = "links";

    private final Set<Long> linkedSerials = new LinkedHashSet<>();

    protected LinkTriggerSourceBlockEntity(class_2591<? extends LinkTriggerSourceBlockEntity> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public LinkNodeType getNodeType() {
        return LinkNodeType.TRIGGER_SOURCE;
    }

    /**
     * The linked core serials in link order; a copy, safe to iterate while links change.
     */
    public List<Long> getLinkedSerials() {
        return new ArrayList<>(linkedSerials);
    }

    /**
     * Links the core when it is not linked, else unlinks it; returns true when it is linked now.
     */
    public boolean toggleLink(long coreSerial) {
        boolean linked = !linkedSerials.remove(coreSerial) && linkedSerials.add(coreSerial);
        method_5431();
        return linked;
    }

    @Override
    public void writeNodeData(class_2487 nbt) {
        super.writeNodeData(nbt);
        nbt.method_10564(LINKS_KEY, linkedSerials.stream().mapToLong(Long::longValue).toArray());
    }

    @Override
    public void readNodeData(class_2487 nbt) {
        super.readNodeData(nbt);
        linkedSerials.clear();
        for (long serial : nbt.method_10565(LINKS_KEY)) {
            linkedSerials.add(serial);
        }
    }
}
