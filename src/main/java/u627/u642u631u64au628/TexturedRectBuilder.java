/*
 * Fluent builder for a textured rectangle with rounded corners. It takes the same size, radius,
 * colour and smoothness as RoundRectBuilder, plus a UV region and a texture, and _build passes all
 * of them to TexturedRectShape. Setters store values and return this so calls chain. A value left
 * unset takes the default from reset.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1044;

import u627.u62cu62fu64au62f.Builder;
import u627.u62cu62fu64au62f.TexturedRectShape;

@Environment(EnvType.CLIENT)
public final class TexturedRectBuilder extends Builder<TexturedRectShape> {
    private Size size;
    private Radius radius;
    private Color color;
    private float smoothness;
    private float u;
    private float v;
    private float textureWidth;
    private float textureHeight;
    /**
     * Stays null unless texture() is called, and reset puts it back to null. A shape built without
     * calling texture() therefore carries a null texture.
     */
    private class_1044 texture;

    public TexturedRectBuilder size(Size size) {
        this.size = size;
        return this;
    }

    public TexturedRectBuilder radius(Radius radius) {
        this.radius = radius;
        return this;
    }

    public TexturedRectBuilder color(Color color) {
        this.color = color;
        return this;
    }

    public TexturedRectBuilder smoothness(float smoothness) {
        this.smoothness = smoothness;
        return this;
    }

    /**
     * The region of the texture, as its top-left UV and its UV width and height, and the texture.
     */
    public TexturedRectBuilder texture(float u, float v, float width, float height, class_1044 texture) {
        // All five values are set together, so a region can't be given without naming its texture.
        this.u = u;
        this.v = v;
        this.textureWidth = width;
        this.textureHeight = height;
        this.texture = texture;
        return this;
    }

    @Override
    protected TexturedRectShape _build() {
        return new TexturedRectShape(size, radius, color, smoothness, u, v, textureWidth, textureHeight, texture);
    }

    /**
     * Same defaults as RoundRectBuilder, with the full UV range and no texture.
     */
    @Override
    protected void reset() {
        size = Size.NONE;
        radius = Radius.NO_ROUND;
        color = new Color(0xFFFFFFFF);
        smoothness = 1.0F;
        u = 0.0F;
        v = 0.0F;
        // With u and v at 0, a width and height of 1 span the whole UV range. The full texture is
        // drawn unless texture() narrows it.
        textureWidth = 1.0F;
        textureHeight = 1.0F;
        texture = null;
    }
}
