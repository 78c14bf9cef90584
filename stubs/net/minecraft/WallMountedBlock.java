// Stand-in for Minecraft 1.21.1 WallMountedBlock (Yarn name; no intermediary name is certain), not the
// game's code: the face and facing of levers and buttons, taken from the clicked side.
package net.minecraft;

public abstract class WallMountedBlock extends class_2248 {
    public static final class_2754<class_2738> FACE = class_2754.of("face", class_2738.class);
    public static final class_2753 FACING = class_2741.HORIZONTAL_FACING;

    protected WallMountedBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 side = context.method_8038();
        class_2680 state = method_9564();
        if (side == class_2350.field_11036 || side == class_2350.field_11033) {
            return state.method_11657(FACE, side == class_2350.field_11036 ? class_2738.FLOOR : class_2738.CEILING)
                    .method_11657(FACING, context.method_8042());
        }
        return state.method_11657(FACE, class_2738.WALL).method_11657(FACING, side);
    }

    /** The side of this block that touches the block it hangs on, opposite of its outward face. */
    protected static class_2350 attachedDirection(class_2680 state) {
        return switch (state.method_11654(FACE)) {
            case FLOOR -> class_2350.field_11033;
            case CEILING -> class_2350.field_11036;
            case WALL -> state.method_11654(FACING).method_10153();
        };
    }
}
