// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_1306 {
    field_6182, field_6183;
    public class_1306 method_5928() { return this == field_6182 ? field_6183 : field_6182; }
}
