// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1058 {
    // the texture this sprite shows, e.g. minecraft:mob_effect/speed
    public final class_2960 id;
    public class_1058(class_2960 id) { this.id = id; }
    @Override public String toString() { return String.valueOf(id); }
}
