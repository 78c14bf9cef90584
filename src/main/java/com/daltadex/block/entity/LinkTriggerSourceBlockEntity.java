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
     * Returns true when the link is new.
     */
    public boolean link(long coreSerial) {
        boolean added = linkedSerials.add(coreSerial);
        if (added) {
            method_5431();
        }
        return added;
    }

    /**
     * Returns true when the link existed.
     */
    public boolean unlink(long coreSerial) {
        boolean removed = linkedSerials.remove(coreSerial);
        if (removed) {
            method_5431();
        }
        return removed;
    }

    /**
     * Links the core when it is not linked, else unlinks it; returns true when it is linked now.
     */
    public boolean toggleLink(long coreSerial) {
        if (unlink(coreSerial)) {
            return false;
        }
        link(coreSerial);
        return true;
    }

    @Override
    public void writeNodeData(class_2487 nbt) {
        super.writeNodeData(nbt);
        long[] links = new long[linkedSerials.size()];
        int i = 0;
        for (long serial : linkedSerials) {
            links[i++] = serial;
        }
        nbt.method_10564(LINKS_KEY, links);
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
