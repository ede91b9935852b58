/*
 * Gathers a box, fill and outline colours, outline width and a depth-test flag through chainable
 * setters, then passes them in that order to a new Box3d in _build. reset restores a zero-size
 * box, transparent fill and outline, width 1 and depth testing on.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_238;

import u627.u62cu62fu64au62f.Builder;
import u627.u62cu62fu64au62f.Box3d;

@Environment(EnvType.CLIENT)
public final class OutlinedBoxBuilder extends Builder<Box3d> {

    private class_238 box;
    private Color fillColor;
    private Color outlineColor;
    private float outlineWidth;
    private boolean depthTest;

    /**
     * Box, colours and width are passed to Box3d as given, with no null or range checks.
     */
    public OutlinedBoxBuilder box(class_238 box) {
        this.box = box;
        return this;
    }

    public OutlinedBoxBuilder fill(Color fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public OutlinedBoxBuilder outline(Color outlineColor, float outlineWidth) {
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        return this;
    }

    public OutlinedBoxBuilder depthTest(boolean depthTest) {
        this.depthTest = depthTest;
        return this;
    }

    @Override
    protected Box3d _build() {
        return new Box3d(
                box,
                fillColor,
                outlineColor,
                outlineWidth,
                depthTest
        );
    }

    @Override
    protected void reset() {
        // All six coordinates are zero, so the default box has no extent on any axis and sits at
        // the origin.
        box = new class_238(0, 0, 0, 0, 0, 0);
        fillColor = Color.TRANSPARENT;
        outlineColor = Color.TRANSPARENT;
        outlineWidth = 1;

        // Depth testing defaults on; only a depthTest(false) call turns it off.
        depthTest = true;
    }
}
