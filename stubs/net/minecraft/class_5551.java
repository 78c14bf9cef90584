// Stand-in for Minecraft 1.21.1 RodBlock (intermediary class_5551), not the game's code: like the game's,
// it adds no property and leaves placement and the codec to its subclasses.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_5551 extends class_2318 {
    protected class_5551(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_5551> method_53969();
}
