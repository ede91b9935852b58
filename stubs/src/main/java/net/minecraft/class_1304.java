// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_1304 {
    field_6169, field_6174, field_6172, field_6166, field_6173, field_6171;
}
