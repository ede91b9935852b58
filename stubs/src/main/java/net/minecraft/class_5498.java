// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_5498 {
    field_26664, field_26665;
    public boolean method_31034() { return this == field_26664; }
}
