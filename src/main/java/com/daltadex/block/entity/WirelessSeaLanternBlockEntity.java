/*
 * Sea lantern core entity that sets LIT on WirelessSeaLanternBlock to the enabled flag, but only
 * when the two differ. The sync needs a world and reads it at the entity's position. The load
 * check uses the entity's own state and queues exactly when LIT and the flag disagree.
 */
package com.daltadex.block.entity;

import com.daltadex.block.WirelessSeaLanternBlock;
import com.daltadex.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class WirelessSeaLanternBlockEntity extends WirelessCoreBlockEntity {
    public WirelessSeaLanternBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WIRELESS_SEA_LANTERN, pos, state);
    }

    @Override
    protected void syncWirelessBlockState(boolean enabled) {
        if (field_11863 == null) {
            return;
        }
        class_2680 lanternState = field_11863.method_8320(field_11867);
        // A different block at the position, or a lantern whose LIT already matches, is left
        // untouched.
        if (lanternState.method_26204() instanceof WirelessSeaLanternBlock
            && lanternState.method_11654(WirelessSeaLanternBlock.LIT) != enabled) {
            field_11863.method_8652(field_11867, lanternState.method_11657(WirelessSeaLanternBlock.LIT, enabled), 2);
        }
    }

    @Override
    protected boolean shouldQueueLoadBlockStateSync(boolean enabled) {
        class_2680 lanternState = method_11010();
        return lanternState.method_26204() instanceof WirelessSeaLanternBlock
            && lanternState.method_11654(WirelessSeaLanternBlock.LIT) != enabled;
    }
}
