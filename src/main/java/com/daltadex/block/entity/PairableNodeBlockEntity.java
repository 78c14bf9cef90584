package com.daltadex.block.entity;

import com.daltadex.block.WirelessBlockNodeSupport;
import com.daltadex.data.LinkNodeType;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Base of every wireless node entity: holds the node's serial (0 = none yet) and keeps the node in
 * its world's node index on the server.
 */
public abstract class PairableNodeBlockEntity extends class_2586 {
    public static final String SERIAL_KEY = "serial";

    private long serial;

    protected PairableNodeBlockEntity(class_2591<? extends PairableNodeBlockEntity> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
        method_5431();
    }

    public abstract LinkNodeType getNodeType();

    /**
     * Writes the data an item stack carries for this node (the serial; sources add their links).
     */
    public void writeNodeData(class_2487 nbt) {
        nbt.method_10544(SERIAL_KEY, serial);
    }

    /**
     * Reads what writeNodeData wrote.
     */
    public void readNodeData(class_2487 nbt) {
        serial = nbt.method_10537(SERIAL_KEY);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        writeNodeData(nbt);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        readNodeData(nbt);
        // A loaded or moved entity may get its world before its data.
        registerOnServer();
    }

    @Override
    public void method_31662(class_1937 world) {
        super.method_31662(world);
        registerOnServer();
    }

    private void registerOnServer() {
        if (field_11863 != null && !field_11863.field_9236 && serial != 0L) {
            WirelessBlockNodeSupport.register(field_11863, this);
        }
    }
}
