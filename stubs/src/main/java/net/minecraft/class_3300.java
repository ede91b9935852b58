// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3300 {
    public final java.util.Map<class_2960, byte[]> resources = new java.util.HashMap<>();
    // resources put in the map win; otherwise the mod's own assets/<namespace>/<path> on the classpath, as the game's resource packs serve them
    public java.util.Optional<class_3298> method_14486(class_2960 id) {
        byte[] data = resources.get(id);
        if (data == null) {
            try (java.io.InputStream in = class_3300.class.getClassLoader().getResourceAsStream("assets/" + id.method_12836() + "/" + id.method_12832())) {
                if (in != null) data = in.readAllBytes();
            } catch (java.io.IOException e) {
                data = null;
            }
        }
        return java.util.Optional.ofNullable(data).map(class_3298::new);
    }
    public java.io.InputStream open(class_2960 id) throws java.io.IOException {
        byte[] data = resources.get(id);
        if (data == null) throw new java.io.FileNotFoundException(id.toString());
        return new java.io.ByteArrayInputStream(data);
    }
}
