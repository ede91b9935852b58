/*
 * Collects size, colour and blur radius through chainable setters that each return this, then
 * passes them unchanged to a new PillBlur in _build; reset restores zero size, opaque white and a
 * radius of 9.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.PillBlur;
import u627.u62cu62fu64au62f.Builder;

@Environment(EnvType.CLIENT)
public final class BlurBuilder extends Builder<PillBlur> {

    private float width;
    private float height;
    private int color;
    private float blurRadius;

    /**
     * Width and height are set together and not checked, so zero or negative values reach PillBlur
     * unchanged.
     */
    public BlurBuilder size(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BlurBuilder color(int color) {
        this.color = color;
        return this;
    }

    public BlurBuilder blurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    @Override
    protected PillBlur _build() {
        return new PillBlur(width, height, color, blurRadius);
    }

    @Override
    protected void reset() {
        width = 0;
        height = 0;
        // opaque white
        color = 0xFFFFFFFF;
        // After reset, a build with no blurRadius call uses a radius of 9, not zero.
        blurRadius = 9.0F;
    }
}
