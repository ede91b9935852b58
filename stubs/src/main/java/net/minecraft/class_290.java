// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1576 = new class_293("position_color");
    public static final class_293 field_1575 = new class_293("position_texture_color");
}
