// Stand-in for Fabric Loader's ModInitializer (not served by any registry here): the entrypoint a mod's
// "main" entry in fabric.mod.json names; the host calls onInitialize() once at start.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
