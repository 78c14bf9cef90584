// Stand-in for Minecraft 1.21.1 NoteBlock (intermediary class_2428), not the game's code: tuned by use,
// played by use or a rising redstone signal; the block event plays the note's sound.
package net.minecraft;

public class class_2428 extends class_2248 {
    public static final class_2754<class_2766> field_11325 = class_2754.of("instrument", class_2766.class);
    public static final class_2758 NOTE = class_2758.of("note", 0, 24);
    public static final class_2746 field_11326 = class_2741.POWERED;

    public class_2428(class_4970.class_2251 settings) {
        super(settings);
        // Instrument stays HARP; Minecraft's note block sets it from the neighbouring block on
        // placement and on neighbour updates.
        method_9590(method_9564().method_11657(field_11325, class_2766.HARP).method_11657(NOTE, 0).method_11657(field_11326, false));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        class_2680 updated = state.method_28493(NOTE);
        world.method_8652(pos, updated, 3);
        playNote(player, updated, world, pos);
        return class_1269.field_21466;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean powered = world.isReceivingRedstonePower(pos);
        if (powered != state.method_11654(field_11326)) {
            if (powered) {
                playNote(null, state, world, pos);
            }
            world.method_8652(pos, state.method_11657(field_11326, powered), 3);
        }
    }

    private void playNote(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        if (state.method_11654(field_11325).method_51372() || world.method_8320(pos.method_10084()).method_26215()) {
            world.method_8427(pos, this, 0, 0);
            world.method_33596(entity, class_5712.field_38425, pos);
        }
    }

    @Override
    protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        // Pitches every instrument; Minecraft uses pitch 1.0 for instruments that can't be
        // pitched, and also shows a note particle.
        float pitch = (float) Math.pow(2.0, (state.method_11654(NOTE) - 12) / 12.0);
        world.method_8396(null, pos, class_3414.of("block.note_block." + state.method_11654(field_11325).method_15434()),
                class_3419.field_15247, 3.0F, pitch);
        return true;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11325, field_11326, NOTE);
    }
}
