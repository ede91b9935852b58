// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_1839 {
    field_8950, field_8952;
}
