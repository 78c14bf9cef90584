// Stand-in for Minecraft 1.21.1 World (intermediary class_1937), not the game's code: block states and
// block entities kept by position, neighbour and shape updates, scheduled ticks, and a record of the
// sounds, game events and spawned entities for the host to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<String> records = new ArrayList<>();
    private final class_5819 random = class_5819.method_43049(0L);

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Flag 1 notifies the six neighbours, 16 skips the neighbours' shape updates, 64 marks a piston move. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Unlike the game, which stops the chain of neighbour shape updates after 512 levels, this
        // stub recurses with no depth limit, and flag 2 sends nothing to clients.
        pos = new class_2338(pos);
        class_2680 oldState = method_8320(pos);
        if (oldState == state) {
            return false;
        }
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        boolean moved = (flags & 64) != 0;
        oldState.method_26204().method_9536(oldState, this, pos, state, moved);
        if (method_8320(pos) != state) {
            return true;
        }
        state.method_26204().method_9615(state, this, pos, oldState, moved);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity == null || !blockEntity.method_11017().method_20526(state)) {
                blockEntity = provider.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntities.put(pos, blockEntity);
                    blockEntity.method_31662(this);
                }
            } else {
                blockEntity.method_31664(state);
            }
        }
        if ((flags & 1) != 0) {
            method_8408(pos, state.method_26204());
        }
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighborPos);
                class_2680 updated = neighborState.method_26204().method_9559(neighborState, direction.method_10153(), state, this, neighborPos, pos);
                if (updated != neighborState) {
                    if (updated.method_26215()) {
                        method_22352(neighborPos, (flags & 32) == 0);
                    } else {
                        method_8652(neighborPos, updated, flags & ~33);
                    }
                }
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
    }

    /**
     * Unlike the game, which leaves the old block's fluid (water for a waterlogged block) and
     * plays break effects, this stub always sets air and only records the game event.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop) {
            class_2248.dropStacks(state, this, pos, method_8321(pos));
        }
        method_33596(null, class_5712.BLOCK_DESTROY, pos);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8544(class_2338 pos) {
        class_2586 blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) {
            blockEntity.method_11012();
        }
    }

    public void method_8408(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : class_2350.values()) {
            method_8492(pos.method_10093(direction), sourceBlock, pos);
        }
    }

    public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9612(state, this, pos, sourceBlock, sourcePos, false);
    }

    /** True when a neighbour gives weak power toward this position. */
    public boolean isReceivingRedstonePower(class_2338 pos) {
        // Only weak power from the six direct neighbours counts here; the game also counts strong
        // power carried through solid blocks next to the position.
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            if (method_8320(neighborPos).getWeakRedstonePower(this, neighborPos, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    public abstract void method_39279(class_2338 pos, class_2248 block, int delay);

    public abstract void method_39281(class_2338 pos, class_3611 fluid, int delay);

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        // The event runs at once, whereas a server world in the game queues it and runs it later.
        class_2680 state = method_8320(pos);
        if (state.method_27852(block)) {
            block.method_9592(state, this, pos, type, data);
        }
    }

    public void method_16109(class_2338 pos, class_2680 oldState, class_2680 newState) {
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound " + sound + " at " + pos);
    }

    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
        method_8396(except, pos, sound, category, 1.0F, 1.0F);
    }

    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        record("game event " + event + " at " + pos);
    }

    public class_5819 method_8409() {
        // Seeded with zero, so each run gives the same sequence, unlike the game's world random.
        return random;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        record("spawned " + entity);
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && type.isInstance(entity) && entity.method_5829().method_994(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> getEntities() {
        entities.removeIf(class_1297::method_31481);
        return entities;
    }

    public Map<class_2338, class_2586> getBlockEntities() {
        return blockEntities;
    }

    public class_1863 method_8433() {
        return class_1863.INSTANCE;
    }

    public class_7225.class_7874 method_30349() {
        return class_7225.class_7874.EMPTY;
    }

    protected void record(String line) {
        records.add(line);
    }

    /** What the world recorded since the last call (sounds, game events, spawned entities, fluid ticks). */
    public List<String> drainRecords() {
        List<String> drained = new ArrayList<>(records);
        records.clear();
        return drained;
    }
}
