// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1060 {
    public final java.util.Map<class_2960, class_1044> textures = new java.util.HashMap<>();
    public class_1044 method_4619(class_2960 id) { return textures.computeIfAbsent(id, key -> new class_1044()); }
    public void method_4616(class_2960 id, class_1044 texture) { textures.put(id, texture); }
}
