/*
 * Chained setters, each returning this, collect a blurred rounded rectangle's size, radius,
 * colour, smoothness and blur radius, and _build passes them unchanged to a new BlurredRectShape.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BlurredRectShape;
import u627.u62cu62fu64au62f.Builder;

@Environment(EnvType.CLIENT)
public final class BlurredRectBuilder extends Builder<BlurredRectShape> {
    private Size size;
    private Radius radius;
    private Color color;
    private float smoothness;
    /**
     * SocialLinkButton sets this from its glow alpha (about 7.14 at idle) and skips the shape
     * below 0.5.
     */
    private float blurRadius;

    public BlurredRectBuilder size(Size size) {
        this.size = size;
        return this;
    }

    public BlurredRectBuilder radius(Radius radius) {
        this.radius = radius;
        return this;
    }

    public BlurredRectBuilder color(Color color) {
        this.color = color;
        return this;
    }

    public BlurredRectBuilder smoothness(float smoothness) {
        this.smoothness = smoothness;
        return this;
    }

    public BlurredRectBuilder blurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    @Override
    protected BlurredRectShape _build() {
        return new BlurredRectShape(size, radius, color, smoothness, blurRadius);
    }

    /**
     * Same defaults as RoundRectBuilder, with BlurBuilder's blur radius of 9.
     */
    @Override
    protected void reset() {
        // Size.NONE and Radius.NO_ROUND mean no area and square corners until size and radius are
        // set.
        size = Size.NONE;
        radius = Radius.NO_ROUND;
        color = new Color(0xFFFFFFFF);
        smoothness = 1.0F;
        blurRadius = 9.0F;
    }
}
