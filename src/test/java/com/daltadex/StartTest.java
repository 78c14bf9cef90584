/*
 * Starts the mod through the example host and looks up each expected id under the redstonelink
 * namespace in the registries read here. These are the block and item registries, the registry
 * behind class_7923.field_41181, and the two registries that ModRecipeTypes fills.
 */
package com.daltadex;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltadex.example.ExampleHost;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

class StartTest {
    /**
     * Every id here except wireless_piston_head must have an item of the same id as well as a
     * block.
     */
    private static final String[] BLOCKS = {"wireless_converter", "wireless_glowstone", "wireless_lantern",
        "wireless_soul_lantern", "wireless_froglight", "wireless_end_rod", "wireless_jack_o_lantern",
        "wireless_sea_lantern", "wireless_redstone_lamp", "wireless_redstone_block", "wireless_note_block",
        "wireless_oak_door", "wireless_iron_door", "wireless_oak_trapdoor", "wireless_oak_fence_gate", "wireless_tnt",
        "wireless_piston", "wireless_sticky_piston", "wireless_piston_head", "wireless_lever", "wireless_stone_button",
        "wireless_oak_button", "wireless_stone_pressure_plate", "wireless_oak_pressure_plate",
        "wireless_light_weighted_pressure_plate"};
    /**
     * This list is not one entry per block: wireless_openable_core and
     * wireless_variant_sync_trigger_source name no block, and several blocks, such as the iron
     * door and the oak button, have no entry here.
     */
    private static final String[] ENTITY_TYPES = {"wireless_converter", "wireless_lever", "wireless_note_block",
        "wireless_oak_door", "wireless_openable_core", "wireless_piston", "wireless_sticky_piston",
        "wireless_redstone_block", "wireless_redstone_lamp", "wireless_sea_lantern", "wireless_stone_button",
        "wireless_stone_pressure_plate", "wireless_tnt", "wireless_variant_sync_trigger_source", "wireless_glowstone",
        "wireless_lantern", "wireless_soul_lantern", "wireless_froglight", "wireless_end_rod",
        "wireless_jack_o_lantern"};

    private static class_2960 id(String path) {
        return class_2960.method_60655("redstonelink", path);
    }

    @Test
    void startingTheModRegistersEveryBlockItemEntityTypeAndRecipeType() {
        // start runs the mod's registration, which every lookup below depends on.
        ExampleHost.start();
        for (String block : BLOCKS) {
            assertNotNull(class_7923.field_41175.method_10223(id(block)), block);
            if (!block.equals("wireless_piston_head")) {
                assertNotNull(class_7923.field_41178.method_10223(id(block)), block + " item");
            }
        }
        // The piston head's item must be absent, not just left unchecked by the loop.
        assertNull(class_7923.field_41178.method_10223(id("wireless_piston_head")));
        assertNotNull(class_7923.field_41178.method_10223(id("redstone_link_component")));
        for (String type : ENTITY_TYPES) {
            assertNotNull(class_7923.field_41181.method_10223(id(type)), type);
        }
        // method_10250 only asks whether the id is present, here in both the recipe type and
        // recipe serializer registries.
        assertTrue(class_7923.field_41188.method_10250(id("wireless_conversion")));
        assertTrue(class_7923.field_41189.method_10250(id("wireless_conversion")));
    }
}
