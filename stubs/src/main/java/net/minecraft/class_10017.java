// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_10017 {
    public double field_53325, field_53326, field_53327;
}
