/*
 * Oak door core entity that opens or closes the door to match the powered flag. It acts only when
 * the half property equals field_12607, so a door made of two blocks is driven once. The sync and
 * the load check both skip other blocks, the other half, and doors whose field_10945 already
 * equals the flag.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessOakDoorBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;

public class WirelessOakDoorBlockEntity extends WirelessCoreBlockEntity {
    public WirelessOakDoorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_OAK_DOOR, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean powered) {
        if (field_11863 == null) {
            return;
        }
        class_2680 doorState = field_11863.method_8320(field_11867);
        if (!(doorState.method_26204() instanceof WirelessOakDoorBlock doorBlock)) {
            return;
        }
        if (doorState.method_11654(WirelessOakDoorBlock.field_10946) != class_2756.field_12607) {
            return;
        }
        // Example: powered true with field_10945 already true returns here, so the door block
        // receives no call.
        if (doorState.method_11654(WirelessOakDoorBlock.field_10945) == powered) {
            return;
        }
        doorBlock.syncWirelessOpenState(field_11863, doorState, field_11867, powered);
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean powered) {
        // Uses the entity's own state from method_11010 rather than a world lookup, so no world
        // null check is needed here.
        class_2680 doorState = method_11010();
        if (!(doorState.method_26204() instanceof WirelessOakDoorBlock)) {
            return false;
        }
        if (doorState.method_11654(WirelessOakDoorBlock.field_10946) != class_2756.field_12607) {
            return false;
        }
        return doorState.method_11654(WirelessOakDoorBlock.field_10945) != powered;
    }
}
