// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_276 {
    public int field_1482, field_1481;
    public final java.util.List<String> calls = new java.util.ArrayList<>();
    public class_276(int width, int height) { field_1482 = width; field_1481 = height; }
    public void method_1238() { calls.add("delete"); }
    public void method_1235(boolean setViewport) { calls.add("beginWrite " + setViewport); }
    public void method_1234(int width, int height) { field_1482 = width; field_1481 = height; calls.add("resize " + width + " " + height); }
    public void method_1230() { calls.add("clear"); }
    public void method_1237(int width, int height) { calls.add("draw " + width + " " + height); }
    public void method_1240() { calls.add("endWrite"); }
    // the GL texture name of the color attachment: one per framebuffer
    private static int nextTextureName = 1;
    private final int colorAttachment = nextTextureName++;
    public int method_30277() { return colorAttachment; }
}
