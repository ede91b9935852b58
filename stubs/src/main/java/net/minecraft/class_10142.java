// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_10142 {
    // every key, in registration order, as the game keeps them
    private static final java.util.List<class_10156> ALL = new java.util.ArrayList<>();
    private static class_10156 register(class_10156 key) { ALL.add(key); return key; }
    public static final class_10156 field_53876 = register(new class_10156(class_2960.method_60656("core/position_color"), class_290.field_1576, class_10149.field_53930));
    public static final class_10156 field_53880 = register(new class_10156(class_2960.method_60656("core/position_tex_color"), class_290.field_1575, class_10149.field_53930));
}
