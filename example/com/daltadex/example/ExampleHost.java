// The example host: a short program that does the game's part around the mod (see README). It starts the
// mod as Minecraft would, makes a server world and a player, and runs commands read from standard input.
package com.daltadex.example;

import com.daltadex.RedstoneLink;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1665;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

public class ExampleHost {
    /**
     * One world and one player are made per host and shared by every command, so blocks, entities
     * and inventory carry over from line to line.
     */
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);
    private final PrintStream out;

    public ExampleHost(PrintStream out) {
        this.out = out;
    }

    /** Loads the game's content and the mod, as the game does before a world opens. */
    public static void start() {
        class_2966.method_12851();
        // The mod registers its content only when its wireless_lever block id is not yet in the
        // block registry, so a second call to start does not register it twice.
        if (class_7923.field_41175.method_10223(class_2960.method_60655(RedstoneLink.MOD_ID, "wireless_lever")) == null) {
            new RedstoneLink().onInitialize();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        ExampleHost host = new ExampleHost(System.out);
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        // Lines are read until standard input ends, when readLine returns null, and each one runs
        // on the same host.
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            host.run(line);
        }
    }

    public class_3218 world() {
        return world;
    }

    public class_3222 player() {
        return player;
    }

    /** Runs one command line and prints what it did and what the world recorded. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        // A blank line trims and splits to a single empty word, so it is skipped like a line
        // starting with "#", with no echo and no records printed.
        if (words[0].isEmpty() || words[0].startsWith("#")) {
            return;
        }
        out.println("> " + line.trim());
        // A runtime error, such as a missing word or a word that is not a number, is reported and
        // ends only this line.
        try {
            execute(words);
        } catch (RuntimeException error) {
            out.println("  cannot run this line: " + error.getMessage());
        }
        // Records are drained after every line, even a failed one, so each command's output stays
        // with that command and does not spill into the next.
        world.drainRecords().forEach(record -> out.println("  " + record));
        player.drainMessages().forEach(message -> out.println("  player is told: " + message));
    }

    private void execute(String[] words) {
        switch (words[0]) {
            // Place takes a block name, three coordinates and an optional side, which is up when
            // left out: "place wireless_lever 0 64 0 north".
            case "place" -> place(words[1], pos(words, 2), words.length > 5 ? side(words[5]) : class_2350.field_11036);
            case "use" -> use(pos(words, 1), false);
            case "sneak" -> use(pos(words, 1), true);
            case "break" -> breakBlock(pos(words, 1));
            case "enter" -> spawn(new class_1309("mob", world), pos(words, 1));
            case "arrow" -> spawn(new class_1665(world), pos(words, 1));
            case "leave" -> leave(pos(words, 1));
            case "put" -> put(Integer.parseInt(words[1]), words[2], Integer.parseInt(words[3]));
            // A bare "tick" runs a single tick.
            case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            case "show" -> show(pos(words, 1));
            default -> out.println("  unknown command: " + words[0]);
        }
    }

    private static class_2338 pos(String[] words, int from) {
        // Reads three integers starting at index from; with too few words this throws, and run
        // reports the line.
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private static class_2350 side(String name) {
        class_2350 side = class_2350.byName(name);
        if (side == null) {
            throw new IllegalArgumentException("unknown side " + name);
        }
        return side;
    }

    private static class_2960 id(String name) {
        // A name without a colon is taken in the mod's namespace, so "wireless_lever" becomes
        // redstonelink:wireless_lever, while "minecraft:stone" is used as given.
        return name.contains(":") ? class_2960.method_60654(name) : class_2960.method_60655(RedstoneLink.MOD_ID, name);
    }

    private void place(String name, class_2338 pos, class_2350 side) {
        class_2248 block = class_7923.field_41175.method_10223(id(name));
        // Only blocks whose item is a block item can be placed, since placement goes through that
        // item.
        if (block == null || !(block.method_8389() instanceof class_1747 item)) {
            out.println("  unknown block id: " + name);
            return;
        }
        class_1799 stack = takeFromInventory(item);
        // The hit names the neighbour one step against side, on its side face, so the block lands
        // at pos; for side up and pos 0 64 0, the hit is on 0 63 0.
        class_3965 hit = new class_3965(pos.method_10093(side.method_10153()), side);
        out.println("  place " + id(name) + ": " + item.method_7712(new class_1750(world, player, stack, hit)));
    }

    /** A stack the player picked up is placed first, so a broken node comes back with its data. */
    private class_1799 takeFromInventory(class_1792 item) {
        // Slots are searched in order, and the first slot holding this item gives up one item.
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_31574(item)) {
                return inventory.method_5434(slot, 1);
            }
        }
        // Without a picked-up stack the new stack has no node data, so a placed node gets a fresh
        // serial.
        return new class_1799(item);
    }

    private void use(class_2338 pos, boolean sneaking) {
        // Sneaking is set only for this one use and cleared afterwards, so later commands do not
        // sneak.
        player.method_5660(sneaking);
        class_2680 state = world.method_8320(pos);
        // The use hits the top face of the block at pos.
        out.println("  use " + state.method_26204() + ": " + state.onUse(world, player, new class_3965(pos, class_2350.field_11036)));
        player.method_5660(false);
    }

    private void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            out.println("  nothing to break");
            return;
        }
        // The block entity is read before the block is removed, because the drops need its data
        // and the position has no entity afterwards.
        class_2586 blockEntity = world.method_8321(pos);
        // The block's own break hook runs first, while the block is still in the world.
        state.method_26204().method_9576(world, pos, state, player);
        world.method_8650(pos, false);
        class_2248.dropStacks(state, world, pos, blockEntity);
        out.println("  broke " + state.method_26204());
        // The list is copied because picked-up items are removed during the loop; every item
        // entity in the world is picked up, not only this block's drops.
        for (class_1297 entity : new ArrayList<>(world.getEntities())) {
            if (entity instanceof class_1542 item) {
                player.method_31548().method_7394(item.method_6983());
                item.method_31472();
                out.println("  player picks up " + item.method_6983());
            }
        }
        // The drops went to the player, so their spawning is not shown.
        world.drainRecords().stream().filter(record -> !record.startsWith("spawned item"))
                .forEach(record -> out.println("  " + record));
    }

    private void spawn(class_1297 entity, class_2338 pos) {
        // The entity is centred in the block column: pos 2 64 -3 puts it at 2.5, 64, -2.5.
        // Collision then runs at once, so a block reacts on entry without waiting for a tick.
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        collide();
    }

    private void leave(class_2338 pos) {
        for (class_1297 entity : world.getEntities()) {
            // Only living entities other than the player, standing exactly at pos, leave.
            if (entity instanceof class_1309 && !(entity instanceof class_3222) && entity.method_24515().equals(pos)) {
                entity.method_31472();
                out.println("  " + entity + " leaves");
            }
        }
    }

    private void put(int slot, String name, int count) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(name));
        if (item == null) {
            out.println("  unknown item id: " + name);
        } else if (player.field_7512 == null) {
            out.println("  the player has no menu open");
        } else {
            class_1799 left = player.field_7512.method_7611(slot).insertStack(new class_1799(item, count));
            out.println("  put " + count + " " + name + " into slot " + slot + ": "
                    + (left.method_7947() < count ? "accepted" : "refused"));
        }
    }

    private void tick(int count) {
        for (int tick = 0; tick < count; tick++) {
            // Collision follows every tick, so entities keep touching blocks as they would in the
            // game.
            world.tick(() -> true);
            collide();
        }
        out.println("  ticked " + count);
    }

    /** Entities touch the block they stand in, as the game checks every tick. */
    private void collide() {
        // The entity list is copied so that collision handlers can add or remove entities while it
        // is walked.
        for (class_1297 entity : new ArrayList<>(world.getEntities())) {
            class_2338 pos = entity.method_24515();
            world.method_8320(pos).onEntityCollision(world, pos, entity);
        }
    }

    private void show(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            out.println("  air");
            return;
        }
        // Light is shown only when the state gives off some.
        out.println("  " + state + (state.method_26213() > 0 ? " light " + state.method_26213() : ""));
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity != null) {
            out.println("  data " + blockEntity.method_38244(world.method_30349()));
        }
        List<String> power = new ArrayList<>();
        // Weak power is read for each of the six directions.
        for (class_2350 side : class_2350.values()) {
            power.add(side + " " + state.getWeakRedstonePower(world, pos, side));
        }
        out.println("  weak power " + String.join(", ", power));
    }
}
