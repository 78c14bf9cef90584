// Stand-in for Minecraft 1.21.1 ComponentType (intermediary class_9331), not the game's code: the key of an
// item stack's data component.
package net.minecraft;

public final class class_9331<T> {
    public class_9331(String name) {
    }
}
