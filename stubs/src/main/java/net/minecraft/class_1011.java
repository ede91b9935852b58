// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1011 {
    public enum class_1012 {
        field_4997;
    }
    public final int width, height;
    /**
     * Pixels sit in a Java int array here, whereas the game's image keeps them in native memory
     * that has to be closed.
     */
    private final int[] pixelsArgb;
    public class_1011(int width, int height) { this(class_1012.field_4997, width, height); }
    public class_1011(class_1012 format, int width, int height) { this.width = width; this.height = height; this.pixelsArgb = new int[width * height]; }
    public void method_61941(int x, int y, int color) { pixelsArgb[y * width + x] = color; }
    // reads a PNG, as the game does; bytes that are no image are an IOException
    public static class_1011 method_49277(byte[] bytes) throws java.io.IOException { return method_4310(class_1012.field_4997, new java.io.ByteArrayInputStream(bytes)); }
    public static class_1011 method_4309(java.io.InputStream stream) throws java.io.IOException { return method_4310(class_1012.field_4997, stream); }
    public static class_1011 method_4303(class_1012 format, java.nio.ByteBuffer buffer) throws java.io.IOException {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return method_4310(format, new java.io.ByteArrayInputStream(bytes));
    }
    public static class_1011 method_4310(class_1012 format, java.io.InputStream stream) throws java.io.IOException {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(stream);
        if (image == null) throw new java.io.IOException("Bad PNG");
        class_1011 result = new class_1011(format, image.getWidth(), image.getHeight());
        for (int y = 0; y < result.height; y++) for (int x = 0; x < result.width; x++) result.method_61941(x, y, image.getRGB(x, y));
        return result;
    }
}
