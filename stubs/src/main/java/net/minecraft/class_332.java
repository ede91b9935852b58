// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    public class_4587 method_51448() { return matrices; }
    public final java.util.List<String> drawCalls = new java.util.ArrayList<>();
    public void method_51427(class_1799 stack, int x, int y) { drawCalls.add("drawItem " + stack + " " + x + " " + y); }
    public void method_44379(int x1, int y1, int x2, int y2) { drawCalls.add("enableScissor " + x1 + " " + y1 + " " + x2 + " " + y2); }
    public void method_44380() { drawCalls.add("disableScissor"); }
    /**
     * The render layer function is ignored here, while the game uses it to pick the sprite's
     * layer.
     */
    public void method_52710(java.util.function.Function<class_2960, class_1921> renderLayers, class_1058 sprite, int x, int y, int width, int height, int color) {
        drawCalls.add("drawSprite " + sprite + " " + x + " " + y + " " + width + " " + height + " " + Integer.toHexString(color));
    }
    /**
     * Fixed at 854 by 480 here; the game reads the window's scaled size.
     */
    public int scaledWidth = 854, scaledHeight = 480;
    public int method_51421() { return scaledWidth; }
    public int method_51443() { return scaledHeight; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawCalls.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color)); }
    public void method_49601(int x, int y, int width, int height, int color) { drawCalls.add("drawBorder " + x + " " + y + " " + width + " " + height + " " + Integer.toHexString(color)); }
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) { drawCalls.add("drawCenteredTextWithShadow " + text.getString() + " " + centerX + " " + y + " " + Integer.toHexString(color)); }
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) { drawCalls.add("drawText " + text + " " + x + " " + y + " " + Integer.toHexString(color) + " " + shadow); return x + textRenderer.method_1727(text); }
}
