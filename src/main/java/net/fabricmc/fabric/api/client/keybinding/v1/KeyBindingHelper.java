/*
 * Registers a key mapping by handing it to the NeoForge client registry helper and returning
 * whatever that call returns.
 */
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.fabricmc.fabric.impl.client.NeoForgeClientRegistries;
import net.minecraft.client.KeyMapping;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    public static KeyMapping registerKeyBinding(KeyMapping binding) {
        return NeoForgeClientRegistries.registerKeyBinding(binding);
    }
}
