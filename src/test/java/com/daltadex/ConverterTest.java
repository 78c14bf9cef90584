/*
 * Places a wireless converter at the origin and drives it through host commands. It checks that
 * using or sneak-using it opens its menu, that the fuel slot accepts only components, that one
 * lever and one component become a wireless lever after a timed run, that an item with no recipe
 * stays put, and what breaking it drops. As these checks read it, slot 0 holds the input, slot 1
 * the fuel and slot 2 the output.
 */
package com.daltadex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltadex.block.entity.WirelessConverterBlockEntity;
import com.daltadex.menu.WirelessConverterMenu;
import com.daltadex.registry.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2363;

class ConverterTest extends HostTestBase {
    private WirelessConverterBlockEntity converter() {
        return (WirelessConverterBlockEntity) entity(0, 0, 0);
    }

    @Test
    void usingOrSneakUsingTheConverterOpensItsMenuOverItsInventory() {
        run("place wireless_converter 0 0 0", "use 0 0 0");
        assertTrue(host.player().field_7512 instanceof WirelessConverterMenu);
        // Clearing the open menu means the next check can only pass if the sneaking use opens the
        // menu again, not because the first menu is still open.
        host.player().field_7512 = null;
        run("sneak 0 0 0", "put 0 minecraft:lever 1");
        assertTrue(host.player().field_7512 instanceof WirelessConverterMenu);
        assertTrue(converter().method_5438(0).method_31574(class_1802.LEVER));
    }

    @Test
    void theFuelSlotTakesOnlyRedstoneLinkComponentsThroughTheMenuAndASide() {
        run("place wireless_converter 0 0 0", "use 0 0 0");
        // Both routes into the fuel slot are checked: a put through the open menu prints accepted
        // or refused, and method_5492 asks the block entity directly for the up side.
        String printed = run("put 1 minecraft:lever 1", "put 1 redstonelink:redstone_link_component 2");
        assertTrue(printed.contains("minecraft:lever into slot 1: refused"), printed);
        assertTrue(printed.contains("redstone_link_component into slot 1: accepted"), printed);
        assertFalse(converter().method_5492(1, new class_1799(class_1802.LEVER), class_2350.field_11036));
        assertTrue(converter().method_5492(1, new class_1799(ModItems.REDSTONE_LINK_COMPONENT), class_2350.field_11036));
    }

    @Test
    void aLeverAndOneComponentBecomeAWirelessLeverAfterTheCookingTime() {
        // Two levers and one component go in; after 199 ticks the output is still empty while the
        // block shows lit.
        run("place wireless_converter 0 0 0", "use 0 0 0", "put 0 minecraft:lever 2",
                "put 1 redstonelink:redstone_link_component 1", "tick 199");
        assertTrue(converter().method_5438(2).method_7960());
        assertTrue(get(0, 0, 0, class_2363.LIT));
        // The 200th tick yields one wireless lever and leaves one lever in slot 0.
        run("tick");
        assertTrue(converter().method_5438(2).method_31574(ModItems.WIRELESS_LEVER));
        assertEquals(1, converter().method_5438(0).method_7947());
        // The second lever has no fuel left to burn, so two more ticks find the converter unlit.
        run("tick 2");
        assertFalse(get(0, 0, 0, class_2363.LIT), "one component burns 200 ticks");
    }

    @Test
    void anItemWithNoRecipeStaysAndBurnsNoFuel() {
        // Stone has no recipe, so 250 ticks, longer than one conversion, leave both the stone and
        // the single component where they were.
        run("place wireless_converter 0 0 0", "use 0 0 0", "put 0 minecraft:stone 1",
                "put 1 redstonelink:redstone_link_component 1", "tick 250");
        assertTrue(converter().method_5438(0).method_31574(class_1802.STONE));
        assertEquals(1, converter().method_5438(1).method_7947());
        assertTrue(converter().method_5438(2).method_7960());
    }

    @Test
    void breakingTheConverterDropsItsContents() {
        run("place wireless_converter 0 0 0", "use 0 0 0", "put 0 minecraft:lever 2",
                "put 1 redstonelink:redstone_link_component 1");
        // The printed pickups show the input, the fuel and the converter item itself all reaching
        // the player.
        String printed = run("break 0 0 0");
        assertTrue(printed.contains("picks up 2 minecraft:lever"), printed);
        assertTrue(printed.contains("picks up 1 redstonelink:redstone_link_component"), printed);
        assertTrue(printed.contains("picks up 1 redstonelink:wireless_converter"), printed);
    }
}
