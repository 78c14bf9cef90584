/*
 * Contract for CORE blocks whose wireless input is synced to an inherited open state.
 */
package com.daltadex.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/// 无线输入同步到原版开合状态的 CORE 统一接口。
public interface WirelessOpenableCoreBlock {
    void syncWirelessOpenState(class_1937 level, class_2338 pos, class_2680 state, boolean open);

    /**
     * Reports whether the stored state already matches open, so callers can skip redundant syncs.
     */
    boolean isWirelessOpenStateAligned(class_1937 level, class_2338 pos, class_2680 state, boolean open);
}
