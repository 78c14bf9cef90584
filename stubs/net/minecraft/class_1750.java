// Stand-in for Minecraft 1.21.1 ItemPlacementContext (intermediary class_1750), not the game's code.
// The block goes at the clicked block's position offset by the clicked side.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;

    public class_1750(class_1937 world, class_1657 player, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public class_2338 method_8037() {
        return hit.method_17777().method_10093(hit.method_17780());
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1799 method_8041() {
        return stack;
    }

    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : player.getHorizontalFacing();
    }

    public boolean method_7716() {
        return world.method_8320(method_8037()).method_26215();
    }
}
