// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3300 {
    public final java.util.Map<class_2960, byte[]> resources = new java.util.HashMap<>();
    public java.util.Optional<class_3298> method_14486(class_2960 id) { return java.util.Optional.ofNullable(resources.get(id)).map(class_3298::new); }
    public java.io.InputStream open(class_2960 id) throws java.io.IOException {
        byte[] data = resources.get(id);
        if (data == null) throw new java.io.FileNotFoundException(id.toString());
        return new java.io.ByteArrayInputStream(data);
    }
}
