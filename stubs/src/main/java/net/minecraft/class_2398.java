// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11205 = new class_2400("crit");
    public static final class_2400 field_11208 = new class_2400("enchanted_hit");
}
