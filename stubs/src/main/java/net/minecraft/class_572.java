// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_572<S> extends class_583<S> {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3391 = new class_630();
}
