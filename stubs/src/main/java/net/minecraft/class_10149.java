// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_10149 {
    public static final class_10149 field_53930 = new class_10149();
}
