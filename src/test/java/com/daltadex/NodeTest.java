/*
 * Checks wireless nodes through host commands. Sources such as levers, buttons and pressure plates
 * forward their signal to linked cores such as lamps, doors, note blocks and TNT. Cores follow
 * only their link and ignore plain neighbouring redstone. Sneak-using a source and then a core
 * links them, and the reverse order unlinks them. Each placed node gets a serial that the world's
 * index maps to its position and that its dropped item carries. Most tests pair a source at
 * (0,1,0), standing on stone, with a core at (3,0,0), or else line cores up every two blocks along
 * x.
 */
package com.daltadex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltadex.block.entity.LinkSyncEmitterBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1297;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2401;
import net.minecraft.class_2428;
import net.minecraft.class_2487;
import net.minecraft.class_2533;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_5551;

class NodeTest extends HostTestBase {
    /**
     * The lit property read on every lit core; lampLit reads it on the paired core at (3,0,0).
     */
    private static final class_2746 LIT = class_2741.field_12548;

    private boolean lampLit() {
        return get(3, 0, 0, LIT);
    }

    @Test
    void placedNodesGetSerialsThatTheirDropsCarryBackUnlessTheSerialIsInUse() {
        pair("wireless_lever", "wireless_redstone_lamp", 3);
        long lever = serial(0, 1, 0);
        long lamp = serial(3, 0, 0);
        assertNotEquals(lever, lamp);
        assertEquals(pos(0, 1, 0), indexed(lever));
        run("use 0 1 0");
        assertEquals(pos(3, 0, 0), indexed(lamp), "lighting the lamp is a state change, not a removal");
        run("use 0 1 0");

        // Breaking the lever takes its serial out of the index; the copy of the dropped stack is
        // kept so the same serial can be placed a second time later.
        run("break 0 1 0");
        assertNull(indexed(lever));
        class_1661 inventory = host.player().method_31548();
        class_1799 copy = inventory.method_5438(0).method_7972();
        // Placing the drop somewhere else restores both the serial and its index entry, and using
        // the lever there lights the lamp through the old link.
        run("place wireless_lever 5 1 0", "use 5 1 0");
        assertEquals(lever, serial(5, 1, 0));
        assertEquals(pos(5, 1, 0), indexed(lever));
        assertTrue(lampLit(), "the placed lever keeps its link to the lamp");

        // The lever is switched off first, so the lamp staying unlit later depends only on the
        // newly placed lever.
        run("use 5 1 0");
        // The copy carries the serial that the lever at (5,1,0) still holds, so placing it must
        // hand out a fresh serial.
        inventory.method_7394(copy);
        run("place wireless_lever 7 1 0", "use 7 1 0");
        assertNotEquals(lever, serial(7, 1, 0));
        assertFalse(lampLit(), "a lever whose serial was taken gets a new one and no links");
    }

    @Test
    void sneakUsesLinkAndUnlinkInEitherOrderAndANewLinkTakesTheLastSignal() {
        // The lever is switched on before any link exists; the new link has to pass on that last
        // signal, so the lamp lights without another use.
        run("place minecraft:stone 0 0 0", "place wireless_lever 0 1 0", "use 0 1 0", "place wireless_redstone_lamp 3 0 0");
        // The expected text assumes this fresh world gave the lever serial 1 and the lamp serial
        // 2.
        String told = run("sneak 0 1 0", "sneak 3 0 0");
        assertTrue(told.contains("Linked source #1 to core #2"), told);
        assertTrue(lampLit());

        // Core first, then source, undoes the link; after that, switching the lever off leaves the
        // lamp lit.
        told = run("sneak 3 0 0", "sneak 0 1 0");
        assertTrue(told.contains("Unlinked source #1 from core #2"), told);
        run("use 0 1 0");
        assertTrue(lampLit(), "an unlinked lamp no longer follows the lever");
    }

    @Test
    void withoutSneakingOrWithPairingOffEachBlockKeepsItsNormalUse() throws IOException {
        // Without sneaking, the lever toggles on and the wooden door opens by hand, while the iron
        // door stays shut.
        run("place minecraft:stone 0 0 0", "place wireless_lever 0 1 0", "place wireless_oak_door 2 0 0",
                "place wireless_iron_door 4 0 0", "use 0 1 0", "use 2 1 0", "use 4 0 0");
        assertTrue(get(0, 1, 0, class_2401.field_11265));
        assertTrue(get(2, 0, 0, class_2323.field_10945));
        assertFalse(get(4, 0, 0, class_2323.field_10945));

        // A config file with pairingByPlacedBlock=false is written and loaded; the sneak use then
        // acts as a plain use, switching the lever off, and prints no selection.
        Path config = Path.of("config", "redstonelink.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "pairingByPlacedBlock=false\n");
        try {
            RedstoneLinkConfig.load();
            String told = run("sneak 0 1 0");
            assertFalse(get(0, 1, 0, class_2401.field_11265));
            assertFalse(told.contains("Selected"), told);
        } finally {
            Files.delete(config);
            Files.delete(config.getParent());
            RedstoneLinkConfig.load();
        }
    }

    @Test
    void leverAndStoneButtonForwardTheirSignalAndPowerNoNeighbour() {
        pair("wireless_lever", "wireless_redstone_lamp", 3);
        run("use 0 1 0");
        assertTrue(lampLit());
        // The lever gives no weak power on any side, so the lamp can only have been lit through
        // the link.
        for (class_2350 side : class_2350.values()) {
            assertEquals(0, state(0, 1, 0).getWeakRedstonePower(world, pos(0, 1, 0), side));
        }
        run("use 0 1 0");
        assertFalse(lampLit());

        // A stone button is linked to the same lamp; after 19 ticks the pressed button still holds
        // the lamp lit, and the 20th tick releases it.
        run("place wireless_stone_button 0 2 0", "sneak 0 2 0", "sneak 3 0 0", "use 0 2 0", "tick 19");
        assertTrue(lampLit());
        assertEquals(0, state(0, 2, 0).getStrongRedstonePower(world, pos(0, 2, 0), class_2350.field_11036));
        run("tick");
        assertFalse(lampLit(), "the stone button lets go after 20 ticks");
    }

    @Test
    void oakButtonIsPressedByHandAndHeldDownWhileAnArrowLiesInIt() {
        pair("wireless_oak_button", "wireless_redstone_lamp", 3);
        run("use 0 1 0");
        assertTrue(lampLit());
        run("tick 30");
        assertFalse(lampLit());

        // An arrow lying in the oak button keeps it pressed well past the 30 ticks after which a
        // hand press ended; discarding every entity lets it go.
        run("arrow 0 1 0", "tick 60");
        assertTrue(lampLit());
        world.getEntities().forEach(class_1297::method_31472);
        run("tick 30");
        assertFalse(lampLit());
    }

    @Test
    void pressurePlatesForwardWhileEntitiesStandOnThemAndRecheckOnceTheyLeave() {
        pair("wireless_stone_pressure_plate", "wireless_redstone_lamp", 3);
        // enter and leave put an entity on the plate and take it off; the plate keeps signalling
        // for 19 ticks after it is left and stops on the 20th.
        run("enter 0 1 0");
        assertTrue(lampLit());
        run("leave 0 1 0", "tick 19");
        assertTrue(lampLit());
        run("tick");
        assertFalse(lampLit());

        run("place wireless_oak_pressure_plate 0 2 0", "sneak 0 2 0", "sneak 3 0 0", "arrow 0 2 0");
        assertTrue(lampLit(), "a wooden plate counts any entity");

        world.getEntities().forEach(class_1297::method_31472);
        // Entities are cleared and 20 ticks pass so the oak plate lets go before the weighted
        // plate is tried.
        run("tick 20", "place wireless_light_weighted_pressure_plate 0 3 0", "sneak 0 3 0", "sneak 3 0 0", "enter 0 3 0");
        LinkSyncEmitterBlockEntity plate = (LinkSyncEmitterBlockEntity) entity(0, 3, 0);
        // One entity gives a signal strength of 1; a second gives 2, and leaving again brings it
        // back to 0.
        assertEquals(1, plate.getLastObservedSignalStrength());
        run("enter 0 3 0", "tick 10");
        assertEquals(2, plate.getLastObservedSignalStrength(), "the weighted plate counts the entities on it");
        assertTrue(lampLit());
        run("leave 0 3 0", "tick 10");
        assertEquals(0, plate.getLastObservedSignalStrength());
        assertFalse(lampLit());
    }

    @Test
    void litCoresFollowTheirLinkWithTheirLightLevelAndIgnoreNeighbouringRedstone() {
        String[] cores = {"wireless_redstone_lamp", "wireless_sea_lantern", "wireless_glowstone", "wireless_lantern",
            "wireless_soul_lantern", "wireless_froglight", "wireless_end_rod", "wireless_jack_o_lantern"};
        // Each entry is the light level expected from the core at the same index while it is lit.
        int[] light = {15, 15, 15, 15, 10, 15, 14, 15};
        run("place minecraft:stone 0 0 0", "place wireless_lever 0 1 0");
        for (int i = 0; i < cores.length; i++) {
            // Cores sit at x 2, 4, …, 16, and each has a vanilla lever on top that is switched on
            // and must not light it.
            int x = 2 + 2 * i;
            run("place " + cores[i] + " " + x + " 0 0", "sneak 0 1 0", "sneak " + x + " 0 0",
                    "place minecraft:lever " + x + " 1 0", "use " + x + " 1 0");
            assertFalse(get(x, 0, 0, LIT), cores[i] + " ignores the vanilla lever on it");
        }
        run("use 0 1 0");
        for (int i = 0; i < cores.length; i++) {
            assertTrue(get(2 + 2 * i, 0, 0, LIT), cores[i]);
            assertEquals(light[i], state(2 + 2 * i, 0, 0).method_26213(), cores[i]);
        }
        run("use 0 1 0");
        for (int i = 0; i < cores.length; i++) {
            assertEquals(0, state(2 + 2 * i, 0, 0).method_26213(), cores[i]);
        }

        // north is passed to the place command as the clicked side.
        run("place wireless_end_rod 0 0 5 north");
        assertEquals(class_2350.field_11043, get(0, 0, 5, class_5551.field_10927), "the rod faces the clicked side");
    }

    @Test
    void openableCoresNoteBlockAndTntFollowTheirLink() {
        run("place minecraft:stone 0 0 0", "place wireless_lever 0 1 0");
        String[] cores = {"wireless_oak_door", "wireless_iron_door", "wireless_oak_trapdoor", "wireless_oak_fence_gate",
            "wireless_note_block", "wireless_tnt"};
        for (int i = 0; i < cores.length; i++) {
            int x = 2 + 2 * i;
            // Each core gets a vanilla lever one block to its south, switched on, which must
            // neither open it nor power it.
            run("place " + cores[i] + " " + x + " 0 0", "sneak 0 1 0", "sneak " + x + " 0 0",
                    "place minecraft:lever " + x + " 0 1 north", "use " + x + " 0 1");
        }
        assertFalse(get(2, 0, 0, class_2323.field_10945), "neighbouring redstone opens no wireless door");
        assertFalse(get(10, 0, 0, class_2428.field_11326));

        String printed = run("use 0 1 0");
        assertTrue(get(2, 0, 0, class_2323.field_10945));
        assertTrue(get(4, 0, 0, class_2323.field_10945));
        // For the iron door, both its lower block and its upper block are checked.
        assertTrue(get(4, 0, 0, class_2323.field_10940) && get(4, 1, 0, class_2323.field_10940), "both iron door halves");
        assertTrue(get(6, 0, 0, class_2533.field_11631) && get(6, 0, 0, class_2533.field_11629));
        assertTrue(get(8, 0, 0, class_2349.field_11026) && get(8, 0, 0, class_2349.field_11021));
        assertTrue(printed.contains("sound minecraft:block.wooden_trapdoor.open at 6 0 0"), printed);
        assertTrue(printed.contains("game event minecraft:block_open at 8 0 0"), printed);
        assertTrue(get(10, 0, 0, class_2428.field_11326));
        // Splitting on the sound name with limit -1 counts how often it appears; exactly one means
        // one note for the one switch-on.
        assertEquals(1, printed.split("block.note_block.harp", -1).length - 1, printed);
        // The TNT core turns into a primed TNT entity and leaves air where it stood.
        assertTrue(printed.contains("spawned primed tnt"), printed);
        assertTrue(state(12, 0, 0).method_26215());

        // Switching off closes the trapdoor and the gate but plays no note and primes no TNT.
        printed = run("use 0 1 0");
        assertFalse(get(6, 0, 0, class_2533.field_11631) || get(8, 0, 0, class_2349.field_11026));
        assertFalse(printed.contains("note_block") || printed.contains("tnt"), printed);
    }

    @Test
    void aCoreWhoseSavedSignalDisagreesWithItsBlockIsBroughtInLineByATick() {
        run("place wireless_redstone_lamp 3 0 0");
        // The saved data is edited to say active while the lamp block stays unlit; loading it
        // changes only the block entity, so one tick has to bring the block in line.
        class_2487 saved = entity(3, 0, 0).method_38244(world.method_30349());
        saved.method_10556("active", true);
        entity(3, 0, 0).method_58690(saved, world.method_30349());
        assertFalse(lampLit());
        run("tick");
        assertTrue(lampLit());
    }

}
