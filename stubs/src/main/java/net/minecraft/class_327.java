// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_327 {
    public int charWidth = 6;
    public int method_1727(String text) { return text.length() * charWidth; }
    public enum class_6415 {
        field_33993
    }
    // every text drawn into a vertex consumer provider, in order
    public final java.util.List<String> drawCalls = new java.util.ArrayList<>();
    public int method_27521(String text, float x, float y, int color, boolean shadow, org.joml.Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        drawCalls.add("text " + text + " " + x + "," + y + " " + Integer.toHexString(color) + " " + shadow + " " + layerType + " " + Integer.toHexString(backgroundColor) + " " + light);
        return (int) x + method_1727(text) + (shadow ? 1 : 0);
    }
    public final int field_2000 = 9;
}
