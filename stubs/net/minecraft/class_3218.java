// Stand-in for Minecraft 1.21.1 ServerWorld (intermediary class_3218), not the game's code: runs the
// scheduled block and fluid ticks and the block entity tickers when the host ticks it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    private final List<ScheduledTick> blockTicks = new ArrayList<>();
    private final List<ScheduledTick> fluidTicks = new ArrayList<>();
    private long time;

    public class_3218() {
        super(false);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        schedule(blockTicks, new ScheduledTick(new class_2338(pos), block, time + delay));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        schedule(fluidTicks, new ScheduledTick(new class_2338(pos), fluid, time + delay));
    }

    private static void schedule(List<ScheduledTick> ticks, ScheduledTick tick) {
        for (ScheduledTick existing : ticks) {
            if (existing.pos.equals(tick.pos) && existing.type == tick.type) {
                return;
            }
        }
        ticks.add(tick);
    }

    public void tick(BooleanSupplier shouldKeepTicking) {
        time++;
        for (ScheduledTick tick : due(blockTicks)) {
            class_2680 state = method_8320(tick.pos);
            if (state.method_27852((class_2248) tick.type)) {
                state.method_26204().method_9588(state, this, tick.pos, method_8409());
            }
        }
        for (ScheduledTick tick : due(fluidTicks)) {
            // Due fluid ticks only produce a record line here, while the game runs each fluid's
            // scheduled tick.
            record("fluid tick " + tick.type + " at " + tick.pos);
        }
        for (Map.Entry<class_2338, class_2586> entry : new ArrayList<>(getBlockEntities().entrySet())) {
            tickBlockEntity(entry.getValue());
        }
    }

    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        if (blockEntity.method_11015() || !(state.method_26204() instanceof class_2343 provider)) {
            return;
        }
        @SuppressWarnings("unchecked")
        class_2591<T> type = (class_2591<T>) blockEntity.method_11017();
        class_5558<T> ticker = provider.method_31645(this, state, type);
        if (ticker != null) {
            ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
        }
    }

    /**
     * Due ticks come back in the order they were scheduled, with no tick priority as in the game.
     */
    private List<ScheduledTick> due(List<ScheduledTick> ticks) {
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> iterator = ticks.iterator(); iterator.hasNext(); ) {
            ScheduledTick tick = iterator.next();
            if (tick.time <= time) {
                due.add(tick);
                iterator.remove();
            }
        }
        return due;
    }

    private record ScheduledTick(class_2338 pos, Object type, long time) {
    }
}
