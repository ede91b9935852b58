// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_4185 extends class_4264 {
    protected class_4185(int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }
}
