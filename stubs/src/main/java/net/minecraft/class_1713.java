// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_1713 {
    field_7790, field_7795, field_7794;
}
