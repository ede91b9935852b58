// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3544 {
    public static boolean method_57175(char c) { return c != '\u00a7' && c >= ' ' && c != 127; }
}
