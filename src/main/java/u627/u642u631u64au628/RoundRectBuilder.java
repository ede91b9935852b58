/*
 * Fluent builder that gathers the size, corner radii, colour and smoothness of a rounded rectangle
 * and hands them to a RectangleShape. Each setter stores one value and returns the builder so
 * calls chain. _build passes the four stored values in that order.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.Builder;
import u627.u62cu62fu64au62f.RectangleShape;

@Environment(EnvType.CLIENT)
public final class RoundRectBuilder extends Builder<RectangleShape> {
    private Size size;
    private Radius radius;
    private Color color;
    private float smoothness;

    public RoundRectBuilder size(Size size) {
        this.size = size;
        return this;
    }

    public RoundRectBuilder radius(Radius radius) {
        this.radius = radius;
        return this;
    }

    public RoundRectBuilder color(Color color) {
        this.color = color;
        return this;
    }

    public RoundRectBuilder smoothness(float smoothness) {
        this.smoothness = smoothness;
        return this;
    }

    @Override
    protected RectangleShape _build() {
        // Any value not set since the last reset goes in as reset's default.
        return new RectangleShape(size, radius, color, smoothness);
    }

    /**
     * Defaults are no size, square corners, opaque white and smoothness 1.
     */
    @Override
    protected void reset() {
        size = Size.NONE;
        radius = Radius.NO_ROUND;
        color = new Color(0xFFFFFFFF);
        smoothness = 1.0F;
    }
}
