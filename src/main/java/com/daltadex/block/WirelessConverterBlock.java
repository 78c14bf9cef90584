/*
 * Defines a block that carries a WirelessConverterBlockEntity and builds on a parent class that
 * supplies the codec, screen-opening and ticking hooks. Creating the entity, opening its screen
 * and ticking it all go through that entity. When the block is swapped for a different block while
 * WirelessPistonNodeMoveSupport reports a move at the same position, the entity is removed first,
 * so the parent's replacement handling runs without it.
 */
package com.daltadex.block;

import com.daltadex.block.entity.WirelessConverterBlockEntity;
import com.daltadex.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class WirelessConverterBlock extends class_2363 {
    /**
     * Built from the single-argument constructor and returned by method_53969, so the block can be
     * rebuilt from its properties alone.
     */
    public static final MapCodec<WirelessConverterBlock> CODEC = method_54094(WirelessConverterBlock::new);

    public WirelessConverterBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2363> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new WirelessConverterBlockEntity(blockPos, blockState);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Only a change to a different block counts here. A state change within this same block
        // keeps its entity even during a move.
        if (!state.method_27852(newState.method_26204())
                && WirelessPistonNodeMoveSupport.isMoveInProgress(level, pos)) {
            level.method_8544(pos);
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }
    
    @Override
    protected void method_17025(class_1937 level, class_2338 pos, class_1657 player) {
        // Nothing opens on the client, for a non-server player, or when the entity at pos is
        // missing or of another type.
        if (!(level.method_8321(pos) instanceof WirelessConverterBlockEntity blockEntity) || !(player instanceof class_3222 serverPlayer)) {
            return;
        }
        
        serverPlayer.method_17355(blockEntity);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        return super.method_55766(state, level, pos, player, hitResult);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> blockEntityType) {
        // The parent helper compares the requested type against the registered converter type, so
        // an entity of any other type at this position gets no ticker from here.
        return method_31617(level, blockEntityType, ModBlockEntities.WIRELESS_CONVERTER);
    }
}
