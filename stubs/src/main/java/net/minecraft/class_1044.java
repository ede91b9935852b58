// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1044 {
    // the GL texture name: one per texture
    private static int nextTextureName = 1;
    private final int glId = nextTextureName++;
    public boolean blur, mipmap;
    public int method_4624() { return glId; }
    public void method_4527(boolean blur, boolean mipmap) { this.blur = blur; this.mipmap = mipmap; }
}
