/*
 * Checks wireless pistons and sticky pistons that are linked to the lever at (0,1,0). It covers
 * pushing and pulling lines of blocks, the limit on how many blocks move, and blocks that cannot
 * move. It also checks that pushed nodes keep their serials, links and block entity contents, what
 * the head gives when picked and what happens when it breaks. Last, it checks that plain
 * neighbouring redstone never moves these pistons.
 */
package com.daltadex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltadex.block.WirelessPistonBlock;
import com.daltadex.block.entity.WirelessConverterBlockEntity;
import com.daltadex.registry.ModBlocks;
import com.daltadex.registry.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2671;
import net.minecraft.class_2741;
import net.minecraft.class_2764;

/** Pistons at x 3 (and 5) face south, pushing toward +z; the lever at (0,1,0) drives them. */
class PistonTest extends HostTestBase {
    /**
     * Reads the extended property of the piston at (x,0,0).
     */
    private boolean extended(int x) {
        return get(x, 0, 0, WirelessPistonBlock.EXTENDED);
    }

    private boolean is(int x, int y, int z, class_2248 block) {
        return state(x, y, z).method_27852(block);
    }

    @Test
    void aLinkedPistonPushesTheLineAndAStickyOnePullsTheFirstBlockBack() {
        pair("wireless_lever", "wireless_piston", 3);
        run("place wireless_sticky_piston 5 0 0", "sneak 0 1 0", "sneak 5 0 0");
        // The piston at x 3 must push both stones forward one block, leaving its head at z 1 and
        // the stones at z 2 and z 3.
        run("place minecraft:stone 3 0 1", "place minecraft:stone 3 0 2", "place minecraft:stone 5 0 1", "use 0 1 0");
        assertTrue(extended(3) && extended(5));
        assertTrue(is(3, 0, 1, ModBlocks.WIRELESS_PISTON_HEAD) && is(3, 0, 2, class_2246.STONE) && is(3, 0, 3, class_2246.STONE));
        assertEquals(class_2764.field_12634, get(5, 0, 1, class_2671.field_12224));

        run("use 0 1 0");
        assertFalse(extended(3) || extended(5));
        assertTrue(state(3, 0, 1).method_26215() && is(3, 0, 2, class_2246.STONE), "a plain piston leaves the line");
        assertTrue(is(5, 0, 1, class_2246.STONE) && state(5, 0, 2).method_26215(), "a sticky piston pulls it back");
    }

    @Test
    void aLineOfThirteenOrABlockThatCannotMoveKeepsThePistonIn() {
        pair("wireless_lever", "wireless_piston", 3);
        // The sticky piston faces a stone with obsidian behind it, and the piston at x 7 faces a
        // wireless door; neither line may move.
        run("place wireless_sticky_piston 5 0 0", "sneak 0 1 0", "sneak 5 0 0", "place minecraft:obsidian 5 0 2");
        run("place wireless_piston 7 0 0", "sneak 0 1 0", "sneak 7 0 0", "place wireless_oak_door 7 0 1");
        // Thirteen stones from z 1 to z 13 are one more than a piston moves.
        for (int z = 1; z <= 13; z++) {
            run("place minecraft:stone 3 0 " + z);
        }
        run("place minecraft:stone 5 0 1", "use 0 1 0");
        assertFalse(extended(3) || extended(5) || extended(7), "thirteen blocks, obsidian and a door stay");
        // After the stone at z 13 is removed, the lever is switched off and on again so the piston
        // sees a fresh signal with twelve blocks in front of it.
        run("use 0 1 0", "break 3 0 13", "use 0 1 0");
        assertTrue(extended(3), "twelve blocks move");
    }

    @Test
    void pushedNodesKeepTheirSerialLinksAndIndexAndAConverterKeepsItsContents() {
        pair("wireless_lever", "wireless_piston", 3);
        // A lamp sits right in front of the piston with the converter behind it, and a second
        // lever at (0,2,0) is linked to that lamp.
        run("place wireless_redstone_lamp 3 0 1", "place wireless_converter 3 0 2", "place wireless_lever 0 2 0",
                "sneak 0 2 0", "sneak 3 0 1");
        long lamp = serial(3, 0, 1);
        ((WirelessConverterBlockEntity) entity(3, 0, 2)).method_5447(1, new class_1799(ModItems.REDSTONE_LINK_COMPONENT, 3));
        // The push moves the lamp to z 2 and the converter to z 3; the second lever is then used
        // so the lamp has to light at its new place.
        run("use 0 1 0", "use 0 2 0");
        assertEquals(lamp, serial(3, 0, 2));
        assertEquals(pos(3, 0, 2), indexed(lamp));
        assertTrue(get(3, 0, 2, class_2741.field_12548), "the moved lamp still answers its lever");
        assertEquals(3, ((WirelessConverterBlockEntity) entity(3, 0, 3)).method_5438(1).method_7947());
        assertTrue(world.getEntities().stream().noneMatch(class_1542.class::isInstance), "nothing dropped on the way");
    }

    @Test
    void theHeadGivesItsPistonBreaksItsBaseAndBreaksWithoutIt() {
        pair("wireless_lever", "wireless_sticky_piston", 3);
        run("place wireless_piston 5 0 0", "sneak 0 1 0", "sneak 5 0 0", "use 0 1 0");
        // Picking either head gives the item of the piston that extended it, not a head item.
        assertTrue(state(3, 0, 1).getPickStack(world, pos(3, 0, 1)).method_31574(ModItems.WIRELESS_STICKY_PISTON));
        assertTrue(state(5, 0, 1).getPickStack(world, pos(5, 0, 1)).method_31574(ModItems.WIRELESS_PISTON));

        String printed = run("break 3 0 1");
        assertTrue(state(3, 0, 0).method_26215(), "breaking the head breaks its base");
        assertTrue(printed.contains("picks up 1 redstonelink:wireless_sticky_piston {serial:"), printed);

        // Flags 2 | 16 leave out the neighbour update, so the head is still standing until
        // method_8492 sends it one.
        world.method_8652(pos(5, 0, 0), class_2246.field_10124.method_9564(), 2 | 16);
        assertTrue(is(5, 0, 1, ModBlocks.WIRELESS_PISTON_HEAD));
        world.method_8492(pos(5, 0, 1), class_2246.STONE, pos(5, 0, 0));
        assertTrue(state(5, 0, 1).method_26215(), "a head without its base breaks on the next neighbour update");
    }

    @Test
    void neighbouringRedstoneDoesNotMoveAWirelessPiston() {
        // A vanilla lever on top of the piston is switched on, and a second piston is placed
        // beside that powered lever; neither may extend.
        run("place wireless_piston 3 0 0", "place minecraft:lever 3 1 0", "use 3 1 0");
        assertFalse(extended(3));
        run("place wireless_piston 4 1 0");
        assertFalse(get(4, 1, 0, WirelessPistonBlock.EXTENDED), "placed beside a powered lever, it stays retracted");
    }
}
