/*
 * Checks the wireless redstone block linked to the lever at (0,1,0). While linked on, it gives
 * weak power 15 and no strong power on every face. It tells its neighbours when it is removed or
 * moved, but not when only its state changes. Vanilla redstone lamps placed next to it show which
 * neighbours were told.
 */
package com.daltadex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltadex.data.NodeFaceSetBlockStateSupport;
import com.daltadex.registry.ModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2350;
import net.minecraft.class_2453;

class RedstoneBlockTest extends HostTestBase {
    private boolean vanillaLampLit(int x, int y, int z) {
        return get(x, y, z, class_2453.field_11413);
    }

    @Test
    void aLinkedLeverGivesWeakPowerFifteenOnEveryFaceAndNotifiesTheNeighbours() {
        pair("wireless_lever", "wireless_redstone_block", 3);
        run("place minecraft:redstone_lamp 4 0 0", "use 0 1 0");
        for (class_2350 side : class_2350.values()) {
            assertEquals(15, state(3, 0, 0).getWeakRedstonePower(world, pos(3, 0, 0), side), side.toString());
            assertEquals(0, state(3, 0, 0).getStrongRedstonePower(world, pos(3, 0, 0), side), side.toString());
        }
        assertTrue(vanillaLampLit(4, 0, 0));

        // The 4 ticks let the vanilla lamp go out after it loses power.
        run("use 0 1 0", "tick 4");
        assertEquals(0, state(3, 0, 0).getWeakRedstonePower(world, pos(3, 0, 0), class_2350.field_11039));
        assertFalse(vanillaLampLit(4, 0, 0));
    }

    @Test
    void removalAndAWirelessPistonMoveNotifyTheNeighboursButAStateChangeDoesNot() {
        pair("wireless_lever", "wireless_redstone_block", 3);
        run("place minecraft:redstone_lamp 4 0 0", "place minecraft:redstone_lamp 3 1 0", "place minecraft:redstone_lamp 4 0 1",
                "use 0 1 0");
        // Setting the state with flag 2 alone sends no neighbour update, so turning every face off
        // leaves the lamp at x 4 lit.
        world.method_8652(pos(3, 0, 0), NodeFaceSetBlockStateSupport.setAllFaces(state(3, 0, 0), false), 2);
        run("tick 4");
        assertTrue(vanillaLampLit(4, 0, 0), "a state change alone notifies nobody");

        // The faces are turned back on, then a piston at z -1, linked to a second lever, pushes
        // the block from z 0 to z 1.
        world.method_8652(pos(3, 0, 0), NodeFaceSetBlockStateSupport.setAllFaces(state(3, 0, 0), true), 2);
        run("place wireless_piston 3 0 -1", "place wireless_lever 0 2 0", "sneak 0 2 0", "sneak 3 0 -1", "use 0 2 0",
                "tick 4");
        assertTrue(state(3, 0, 1).method_27852(ModBlocks.WIRELESS_REDSTONE_BLOCK));
        assertFalse(vanillaLampLit(3, 1, 0), "the lamp above the old place is told of the move");
        assertTrue(vanillaLampLit(4, 0, 1), "the lamp beside the new place is told of the move");

        run("break 3 0 1", "place minecraft:redstone_lamp 3 0 2", "place wireless_redstone_block 3 0 1", "use 0 1 0",
                "use 0 1 0");
        assertTrue(vanillaLampLit(3, 0, 2));
        // Breaking the block and waiting 4 ticks must turn the lamp at z 2 off, which only a
        // neighbour update on removal can do.
        run("break 3 0 1", "tick 4");
        assertFalse(vanillaLampLit(3, 0, 2), "removing the block notifies its neighbours");
    }
}
