/*
 * Reuses the parent menu's slots, container and progress data as they are, and narrows only its
 * fuel test.
 */
package com.daltadex.menu;

import com.daltadex.registry.ModItems;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3858;
import net.minecraft.class_3913;

/**
 * The furnace menu over a wireless converter: its fuel slot takes only REDSTONE_LINK_COMPONENT.
 */
public class WirelessConverterMenu extends class_3858 {
    public WirelessConverterMenu(int containerId, class_1661 playerInventory, class_1263 container, class_3913 data) {
        super(containerId, playerInventory, container, data);
    }

    /**
     * The check compares against that one item, so any other stack fails the fuel test here.
     */
    @Override
    protected boolean method_16945(class_1799 stack) {
        return stack.method_31574(ModItems.REDSTONE_LINK_COMPONENT);
    }
}
