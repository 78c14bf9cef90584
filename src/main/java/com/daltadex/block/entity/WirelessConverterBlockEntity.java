/*
 * Block entity whose base class is built with the converter's block entity type and the wireless
 * conversion recipe type. It gives a translated container name and builds a WirelessConverterMenu
 * over itself and field_17374. Slot 1 accepts only the Redstone Link component item, and both
 * insertion checks enforce this. Every other slot falls back to the base class rules.
 */
package com.daltadex.block.entity;

import com.daltadex.menu.WirelessConverterMenu;
import com.daltadex.registry.ModBlockEntities;
import com.daltadex.registry.ModItems;
import com.daltadex.registry.ModRecipeTypes;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2680;

public class WirelessConverterBlockEntity extends class_2609 {
    private static final class_2561 CONTAINER_NAME = class_2561.method_43471("container.redstonelink.wireless_converter");

    public WirelessConverterBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_CONVERTER, pos, state, ModRecipeTypes.WIRELESS_CONVERSION);
    }

    @Override
    protected class_2561 method_17823() {
        return CONTAINER_NAME;
    }

    @Override
    protected class_1703 method_5465(int containerId, class_1661 inventory) {
        return new WirelessConverterMenu(containerId, inventory, this, field_17374);
    }

    @Override
    protected int method_11200(class_1799 stack) {
        // Example: a stack of the component item yields 200, and a stack of any other item yields
        // 0.
        return stack.method_31574(ModItems.REDSTONE_LINK_COMPONENT) ? 200 : 0;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // A stack that is not the component item is refused here before the base class sees it.
        if (slot == 1) {
            return stack.method_31574(ModItems.REDSTONE_LINK_COMPONENT);
        }
        return super.method_5437(slot, stack);
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 direction) {
        // This mirrors the undirected check above, so a directional insert cannot place a
        // different item in slot 1.
        if (slot == 1) {
            return stack.method_31574(ModItems.REDSTONE_LINK_COMPONENT);
        }
        return super.method_5492(slot, stack, direction);
    }
}
