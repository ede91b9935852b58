// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8963 = new class_6880<>(new class_1842("healing", new class_1293(class_1294.field_5915, 1, 0)));
    public static final class_6880<class_1842> field_8978 = new class_6880<>(new class_1842("strength", new class_1293(class_1294.field_5910, 3600, 0)));
}
