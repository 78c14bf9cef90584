package com.daltadex.block;

import com.daltadex.RedstoneLink;
import com.daltadex.block.entity.PairableNodeBlockEntity;
import com.daltadex.block.entity.WirelessPistonBlockEntity;
import com.daltadex.block.entity.WirelessStickyPistonBlockEntity;
import com.daltadex.config.RedstoneLinkConfig;
import com.daltadex.data.LinkNodeType;
import com.daltadex.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2665;
import net.minecraft.class_2671;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2764;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

/**
 * Piston node: extends and retracts only from its linked signal, never from neighbouring redstone.
 * Extending pushes the line of blocks in front by one, block entity data moving with its block.
 */
public class WirelessPistonBlock extends class_2665 implements class_2343 {
    public static final class_2753 FACING = class_2665.field_10927;
    public static final class_2746 EXTENDED = class_2665.field_12191;

    /** The most blocks one extension pushes. */
    private static final int MAX_PUSHED = 12;
    private static final int MOVE_FLAGS = 2 | 16 | 64;

    private final boolean sticky;

    public WirelessPistonBlock(boolean sticky, class_4970.class_2251 settings) {
        super(sticky, settings);
        this.sticky = sticky;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return sticky ? new WirelessStickyPistonBlockEntity(pos, state) : new WirelessPistonBlockEntity(pos, state);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Always placed retracted, whatever power surrounds it.
        return super.method_9605(ctx).method_11657(EXTENDED, false);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // Not the superclass's: a wireless piston does not move from the power around where it is placed.
        WirelessBlockNodeSupport.assignPlacedSerial(world, pos, itemStack, LinkNodeType.CORE, WirelessPistonBlockEntity.class);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Being placed does not move this piston either.
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return WirelessBlockNodeSupport.inheritDrops(this, builder, super.method_9560(state, builder), WirelessPistonBlockEntity.class);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        WirelessBlockNodeSupport.unregisterOnRemove(this, pos, newState.method_26204(), world, WirelessPistonBlockEntity.class);
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Neighbouring redstone does not move this piston; only the linked signal does.
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (RedstoneLinkConfig.canOpenPairingByPlacedBlock(player)) {
            WirelessBlockNodeSupport.openCorePairing(world, pos, player);
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (world.method_8321(pos) instanceof WirelessPistonBlockEntity pistonBlockEntity) {
            pistonBlockEntity.onPulseTick();
        }
    }

    /**
     * Server only: extends when enabled and retracted, retracts when disabled and extended.
     */
    public void syncWirelessExtension(class_1937 level, class_2338 pos, class_2680 state, boolean enabled) {
        if (level.field_9236) {
            return;
        }
        boolean extended = state.method_11654(EXTENDED);
        if (enabled && !extended) {
            extend(level, pos, state);
        } else if (!enabled && extended) {
            retract(level, pos, state);
        }
    }

    private void extend(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        class_2338 headPos = pos.method_10093(facing);

        // The line of blocks in front, nearest first; the piston stays put if it cannot be pushed.
        List<class_2338> line = new ArrayList<>();
        class_2338 cursor = headPos;
        while (!level.method_8320(cursor).method_26215()) {
            if (line.size() == MAX_PUSHED || !isMovable(level, cursor, facing, facing)) {
                return;
            }
            line.add(cursor);
            cursor = cursor.method_10093(facing);
        }

        List<class_2338> marked = new ArrayList<>(line);
        marked.add(cursor);
        WirelessPistonNodeMoveSupport.beginMove(level, marked);
        try {
            moveBlocks(level, line, facing);
            level.method_8652(pos, state.method_11657(EXTENDED, true), 2);
            class_2680 head = ModBlocks.WIRELESS_PISTON_HEAD.method_9564()
                .method_11657(class_2671.field_12224, sticky ? class_2764.field_12634 : class_2764.field_12637)
                .method_11657(class_2671.field_10927, facing);
            level.method_8652(headPos, head, 2 | 16);
        } finally {
            WirelessPistonNodeMoveSupport.endMove(level, marked);
        }
        // Every emptied and filled position, the head's among them, tells its neighbours.
        updateNeighbors(level, marked);
        playSound(level, pos, class_3417.field_15134, 0.25F);
    }

    private void retract(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        class_2338 headPos = pos.method_10093(facing);

        // The base goes first, so removing the head does not break it. Shape updates are skipped
        // (16): with them the head would find no base and be destroyed before it is removed here.
        level.method_8652(pos, state.method_11657(EXTENDED, false), 2 | 16);
        List<class_2338> changed = new ArrayList<>();
        if (level.method_8320(headPos).method_27852(ModBlocks.WIRELESS_PISTON_HEAD)) {
            level.method_8652(headPos, class_2246.field_10124.method_9564(), 2 | 16);
            changed.add(headPos);
        }

        if (sticky && level.method_8320(headPos).method_26215()) {
            class_2338 pulledPos = headPos.method_10093(facing);
            class_2680 pulled = level.method_8320(pulledPos);
            if (!pulled.method_26215() && isMovable(level, pulledPos, facing.method_10153(), facing)) {
                List<class_2338> marked = List.of(pulledPos, headPos);
                WirelessPistonNodeMoveSupport.beginMove(level, marked);
                try {
                    moveBlocks(level, List.of(pulledPos), facing.method_10153());
                } finally {
                    WirelessPistonNodeMoveSupport.endMove(level, marked);
                }
                changed.add(pulledPos);
            }
        }
        updateNeighbors(level, changed);
        playSound(level, pos, class_3417.field_15228, 0.15F);
    }

    /**
     * Moves the blocks at the given positions (nearest to the piston first when pushing) one step
     * toward direction, each with its block entity data; moved nodes enter the index at their new
     * position.
     */
    private static void moveBlocks(class_1937 level, List<class_2338> from, class_2350 direction) {
        class_7225.class_7874 registries = level.method_30349();
        int count = from.size();
        class_2680[] states = new class_2680[count];
        class_2487[] data = new class_2487[count];
        for (int i = 0; i < count; i++) {
            states[i] = level.method_8320(from.get(i));
            class_2586 blockEntity = level.method_8321(from.get(i));
            data[i] = blockEntity == null ? null : blockEntity.method_38244(registries);
        }
        for (class_2338 oldPos : from) {
            level.method_8652(oldPos, class_2246.field_10124.method_9564(), MOVE_FLAGS);
        }
        // Far end first.
        for (int i = count - 1; i >= 0; i--) {
            class_2338 newPos = from.get(i).method_10093(direction);
            level.method_8652(newPos, states[i], MOVE_FLAGS);
            class_2586 blockEntity = level.method_8321(newPos);
            if (blockEntity == null) {
                continue;
            }
            if (data[i] != null) {
                blockEntity.method_58690(data[i], registries);
            }
            if (blockEntity instanceof PairableNodeBlockEntity node) {
                WirelessBlockNodeSupport.register(level, node);
            }
        }
    }

    private static void updateNeighbors(class_1937 level, List<class_2338> positions) {
        for (class_2338 changedPos : positions) {
            level.method_8408(changedPos, level.method_8320(changedPos).method_26204());
        }
    }

    /**
     * Whether the block at pos may move toward direction: the game's piston rules for any block not
     * the mod's; the mod's nodes and converter move with their data, but for its doors and an
     * extended wireless piston. Nothing is broken on the way.
     */
    private static boolean isMovable(class_1937 level, class_2338 pos, class_2350 direction, class_2350 facing) {
        class_2680 state = level.method_8320(pos);
        class_2248 block = state.method_26204();
        if (!RedstoneLink.MOD_ID.equals(class_7923.field_41175.method_10221(block).method_12836())) {
            return class_2665.method_11484(state, level, pos, direction, false, facing);
        }
        if (block instanceof class_2323 || block instanceof WirelessPistonBlock && state.method_11654(EXTENDED)) {
            return false;
        }
        return level.method_8321(pos) instanceof PairableNodeBlockEntity || block instanceof WirelessConverterBlock;
    }

    private static void playSound(class_1937 level, class_2338 pos, class_3414 sound, float pitchSpread) {
        float pitch = level.method_8409().method_43057() * pitchSpread + 0.6F;
        level.method_8396(null, pos, sound, class_3419.field_15245, 0.5F, pitch);
    }
}
