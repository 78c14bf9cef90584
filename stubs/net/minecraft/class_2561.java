// Stand-in for Minecraft 1.21.1 Text (intermediary class_2561), not the game's code: a literal string or
// a translation key, shown as the key since no language files are loaded.
package net.minecraft;

public final class class_2561 {
    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String getString() {
        return text;
    }
}
