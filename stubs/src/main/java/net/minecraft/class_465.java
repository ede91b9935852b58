// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected class_465(T handler, class_1661 inventory, class_2561 title) { super(title); this.field_2797 = handler; }
    public T method_17577() { return field_2797; }
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) { }
    protected void method_2388(class_332 context, int mouseX, int mouseY) { }
}
