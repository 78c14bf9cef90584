/*
 * Piston core entity that asks WirelessPistonBlock to extend or retract so it matches the enabled
 * flag, using the state read live from the world. The load check compares EXTENDED directly. For
 * example, enabled true with EXTENDED false queues a sync, while matching values do not.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessPistonBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class WirelessPistonBlockEntity extends WirelessCoreBlockEntity {
    /**
     * Takes the type as a parameter so a subclass can register under its own type and still reuse
     * this sync logic.
     */
    public WirelessPistonBlockEntity(class_2591<? extends WirelessPistonBlockEntity> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public WirelessPistonBlockEntity(class_2338 pos, class_2680 state) {
        this(ModBlockEntities.WIRELESS_PISTON, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean enabled) {
        if (field_11863 == null) {
            return;
        }
        class_2680 pistonState = field_11863.method_8320(field_11867);
        if (pistonState.method_26204() instanceof WirelessPistonBlock pistonBlock) {
            pistonBlock.syncWirelessExtension(field_11863, field_11867, pistonState, enabled);
        }
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean enabled) {
        class_2680 pistonState = method_11010();
        return pistonState.method_26204() instanceof WirelessPistonBlock
            && pistonState.method_11654(WirelessPistonBlock.EXTENDED) != enabled;
    }
}
