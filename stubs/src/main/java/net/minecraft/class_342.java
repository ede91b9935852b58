// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) { super(x, y, width, height, text); this.textRenderer = textRenderer; }
    public String method_1882() { return text; }
    public void method_1852(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
    @Override protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) { context.method_51433(textRenderer, text, method_46426() + 4, method_46427() + (field_22759 - 8) / 2, 0xE0E0E0, true); }
}
