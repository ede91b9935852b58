// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_2960.method_60656("air"));
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
}
