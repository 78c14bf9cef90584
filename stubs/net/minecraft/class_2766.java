// Stand-in for Minecraft 1.21.1 NoteBlockInstrument (intermediary class_2766), not the game's code; the
// one value the stand-in uses.
package net.minecraft;

public enum class_2766 implements class_3542 {
    HARP("harp", false);

    private final String name;
    private final boolean notBaseBlock;

    class_2766(String name, boolean notBaseBlock) {
        this.name = name;
        this.notBaseBlock = notBaseBlock;
    }

    public boolean method_51372() {
        return notBaseBlock;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
