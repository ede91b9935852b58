// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    protected class_4264(int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }
    public abstract void method_25306();
    @Override protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawCalls.add("button " + method_25369().getString() + " " + method_46426() + " " + method_46427() + " " + field_22758 + " " + field_22759);
    }
}
