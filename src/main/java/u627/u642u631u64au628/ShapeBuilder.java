/*
 * Collects a width, height and packed int color through chained setters, then hands them to a new
 * PillBackground in _build. reset restores zero size and the color 0xFFFFFFFF.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.PillBackground;
import u627.u62cu62fu64au62f.Builder;

@Environment(EnvType.CLIENT)
public final class ShapeBuilder extends Builder<PillBackground> {
    private float width;
    private float height;
    private int color;

    public ShapeBuilder size(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ShapeBuilder color(int color) {
        this.color = color;
        return this;
    }

    @Override
    protected PillBackground _build() {
        return new PillBackground(width, height, color);
    }

    @Override
    protected void reset() {
        width = 0.0f;
        height = 0.0f;
        // Unlike the field's initial 0, reset leaves the color with all bits set.
        color = 0xFFFFFFFF;
    }
}
