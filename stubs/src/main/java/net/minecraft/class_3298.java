// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3298 {
    private final byte[] data;
    public class_3298(byte[] data) { this.data = data; }
    public java.io.InputStream method_14482() throws java.io.IOException { return new java.io.ByteArrayInputStream(data); }
}
