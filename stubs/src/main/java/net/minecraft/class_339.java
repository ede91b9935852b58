// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public abstract class class_339 {
    private int x, y;
    protected int field_22758, field_22759;
    private class_2561 message;
    public boolean field_22763 = true, field_22764 = true;
    protected float field_22765 = 1.0f;
    protected boolean field_22762;
    public class_339(int x, int y, int width, int height, class_2561 message) { this.x = x; this.y = y; this.field_22758 = width; this.field_22759 = height; this.message = message; }
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        field_22762 = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(context, mouseX, mouseY, delta);
    }
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return field_22758; }
    public int method_25364() { return field_22759; }
    public class_2561 method_25369() { return message; }
    public boolean method_49606() { return field_22762; }
}
