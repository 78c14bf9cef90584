package com.daltadex;

import com.daltadex.block.WirelessBlockNodeSupport;
import com.daltadex.block.entity.PairableNodeBlockEntity;
import com.daltadex.example.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;

/** Runs the mod as the example host runs it: commands against a server world and a player. */
abstract class HostTestBase {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    protected ExampleHost host;
    protected class_3218 world;

    @BeforeAll
    static void startMod() {
        ExampleHost.start();
    }

    @BeforeEach
    void newWorld() {
        host = new ExampleHost(new PrintStream(output, true));
        world = host.world();
    }

    /** Runs the lines and returns what the host printed for them. */
    protected String run(String... lines) {
        output.reset();
        for (String line : lines) {
            host.run(line);
        }
        return output.toString();
    }

    protected static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    protected class_2680 state(int x, int y, int z) {
        return world.method_8320(pos(x, y, z));
    }

    protected <T extends Comparable<T>> T get(int x, int y, int z, class_2769<T> property) {
        return state(x, y, z).method_11654(property);
    }

    protected class_2586 entity(int x, int y, int z) {
        return world.method_8321(pos(x, y, z));
    }

    protected long serial(int x, int y, int z) {
        return ((PairableNodeBlockEntity) entity(x, y, z)).getSerial();
    }

    /** Where the world's node index puts the serial, or null. */
    protected class_2338 indexed(long serial) {
        WirelessBlockNodeSupport.NodeLocation location = WirelessBlockNodeSupport.lookup(world, serial);
        return location == null ? null : location.pos();
    }

    /** Places a source at (0,1,0) on stone and a core at (x,0,0) and pairs them. */
    protected void pair(String source, String core, int x) {
        run("place minecraft:stone 0 0 0", "place " + source + " 0 1 0", "place " + core + " " + x + " 0 0",
                "sneak 0 1 0", "sneak " + x + " 0 0");
    }
}
