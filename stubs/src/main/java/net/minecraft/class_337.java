// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_337 {
    // the boss bars shown, by id, as the game keeps them
    public final java.util.Map<java.util.UUID, class_345> bossBars = new java.util.LinkedHashMap<>();
}
