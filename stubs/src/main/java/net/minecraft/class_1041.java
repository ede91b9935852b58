// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1041 {
    public long handle = 1L;
    public int scaledWidth = 854, scaledHeight = 480;
    public long method_4490() { return handle; }
    public int method_4486() { return scaledWidth; }
    public int method_4502() { return scaledHeight; }
    public int width = 854, height = 480;
    public int method_4480() { return width; }
    public int method_4507() { return height; }
    public int framebufferWidth = 854, framebufferHeight = 480;
    public int method_4489() { return framebufferWidth; }
    public int method_4506() { return framebufferHeight; }
    public boolean minimized;
    public boolean method_61946() { return minimized; }
}
