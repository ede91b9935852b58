// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_5636 {
    field_27885, field_27886, field_27888;
}
