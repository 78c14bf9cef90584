// Stand-in for Minecraft 1.21.1 TntBlock (intermediary class_2530), not the game's code: primed by
// redstone; priming spawns a TntEntity (which never explodes in this stand-in).
package net.minecraft;

/**
 * Only redstone primes it here; the game's TntBlock also primes from flint and steel, burning
 * projectiles, explosions, and breaking while unstable.
 */
public class class_2530 extends class_2248 {
    public class_2530(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!oldState.method_27852(state.method_26204()) && world.isReceivingRedstonePower(pos)) {
            method_10738(world, pos);
            world.method_8650(pos, false);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        if (world.isReceivingRedstonePower(pos)) {
            method_10738(world, pos);
            world.method_8650(pos, false);
        }
    }

    public static void method_10738(class_1937 world, class_2338 pos) {
        if (world.field_9236) {
            return;
        }
        world.method_8649(new class_1541(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5));
        world.method_8396(null, pos, class_3417.ENTITY_TNT_PRIMED, class_3419.field_15245, 1.0F, 1.0F);
        world.method_33596(null, class_5712.PRIME_FUSE, pos);
    }
}
