// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_897<T, S> {
    public class_243 method_23206(S state) { return class_243.field_1353; }
}
