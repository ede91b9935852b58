/*
 * Holds one glyph of a bitmap font atlas and draws it as a textured quad. The constructor copies
 * the glyph's pixel metrics from a FontModel.Char and turns its atlas rectangle into texture
 * coordinates in the 0..1 range. render then writes four vertices to the given class_4588 at a
 * position scaled from those metrics. The getters expose the same unscaled metrics so callers can
 * lay out a line of glyphs before drawing.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public final class Glyph {
    private final int id;
    private final float minU;
    private final float minV;
    private final float maxU;
    private final float maxV;
    private final float xOffset;
    private final float yOffset;
    private final float width;
    private final float height;
    private final float advance;

    public Glyph(FontModel.Char info, float textureWidth, float textureHeight) {
        this.id = info.id();
        this.xOffset = info.xoffset();
        this.yOffset = info.yoffset();
        this.width = info.width();
        this.height = info.height();
        this.advance = info.xadvance();
        // Dividing by the atlas size gives normalized coordinates: for example, x 64 and width 16
        // in a 256-wide atlas give minU 0.25 and maxU 0.3125.
        this.minU = info.x() / textureWidth;
        this.minV = info.y() / textureHeight;
        this.maxU = (info.x() + info.width()) / textureWidth;
        this.maxV = (info.y() + info.height()) / textureHeight;
    }

    public void render(Matrix4f matrix, class_4588 consumer, float scale, float x, float y, float z, int color) {
        // Glyphs with no visible area emit nothing, but their advance is still available through
        // getAdvance for spacing.
        if (width <= 0 || height <= 0) {
            return;
        }

        // The offsets and size are in font pixels, so all four are multiplied by scale before
        // being added to the pen position.
        float x0 = x + xOffset * scale;
        float y0 = y + yOffset * scale;
        float x1 = x0 + width * scale;
        float y1 = y0 + height * scale;

        // The corners go top-left, bottom-left, bottom-right, top-right, each with the matching
        // texture corner, so the atlas image is not flipped.
        consumer.method_22918(matrix, x0, y0, z).method_22913(minU, minV).method_39415(color);
        consumer.method_22918(matrix, x0, y1, z).method_22913(minU, maxV).method_39415(color);
        consumer.method_22918(matrix, x1, y1, z).method_22913(maxU, maxV).method_39415(color);
        consumer.method_22918(matrix, x1, y0, z).method_22913(maxU, minV).method_39415(color);
    }

    public float getAdvance() {
        return advance;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }
}
