/*
 * Draws a box given by six coordinates as an optional filled solid and an optional outline, both
 * through one shared shader pipeline and the caller's matrix. render reads the record's components
 * and shifts the corners by the given offsets. It then sets blend and depth-test state and builds
 * and submits up to two vertex batches from the tessellator. Before returning, it switches blend
 * off and depth testing back on, including when the shader cannot be set, so the state afterwards
 * is the same whatever depthTest was.
 */
package u627.u62cu62fu64au62f;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_238;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.ShaderResources;

@Environment(value=EnvType.CLIENT)
public record Box3d(class_238 box, Color fillColor, Color outlineColor, float lineWidth, boolean depthTest) implements Renderer
{
    /**
     * Built once and shared by every box. The vertex format passed here, field_1576, is also the
     * format each buffer below is started with, so the two must change together.
     */
    private static final class_10156 PIPELINE = new class_10156(ShaderResources.toShaderId("box3d"), class_290.field_1576, class_10149.field_53930);
    /**
     * The compact constructor adds no checks, so a null box is accepted here; render handles it by
     * drawing nothing.
     */
    public Box3d
    {
    }

    @Override
    public void render(Matrix4f matrix4f, float offsetX, float offsetY, float offsetZ) {
        // Returns before any render state is touched, so there is nothing to restore on this path.
        if(box == null) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        if (depthTest) {
            RenderSystem.enableDepthTest();
        } else {
            RenderSystem.disableDepthTest();
        }

        // Offsets are added after narrowing to float. For example, a corner at x 100.5 with
        // offsetX -100 gives x1 = 0.5. Later code only pairs x1 with x2 and never assumes either
        // is the smaller one.
        float x1 = (float)box.field_1323 + offsetX;
        float y1 = (float)box.field_1322 + offsetY;
        float z1 = (float)box.field_1321 + offsetZ;
        float x2 = (float)box.field_1320 + offsetX;
        float y2 = (float)box.field_1325 + offsetY;
        float z2 = (float)box.field_1324 + offsetZ;

        // A null result means the pipeline could not be bound. The state changed above is put back
        // to the same end state used at the bottom of the method before returning.
        if(RenderSystem.setShader(PIPELINE) == null) {
            RenderSystem.disableBlend();
            RenderSystem.enableDepthTest();
            return;
        }

        class_289 tessellator = class_289.method_1348();

        // The color is compared by reference with TRANSPARENT, so the fill is skipped only for
        // that exact instance.
        if (fillColor != Color.TRANSPARENT) {
            // Culling is off during the fill so every face shows from both sides regardless of
            // vertex winding. It is switched back on right after the batch is drawn.
            RenderSystem.disableCull();
            class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1576);
            // Vertices on the y2 plane take color1 and those on the y1 plane take color2. As a
            // result, the four side faces blend between the two colors while each end face has a
            // single color.
            int c1 = fillColor.color1();
            int c2 = fillColor.color2();

            // The fill uses 24 vertices in six groups of four, one group per face, in this order:
            // y1, y2, z1, z2, x1 and x2.
            buffer.method_22918(matrix4f, x1, y1, z1).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y1, z1).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x1, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x1, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x1, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y2, z1).method_39415(c1);

            buffer.method_22918(matrix4f, x1, y1, z1).method_39415(c2);
            buffer.method_22918(matrix4f, x1, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y1, z1).method_39415(c2);

            buffer.method_22918(matrix4f, x1, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x1, y2, z2).method_39415(c1);

            buffer.method_22918(matrix4f, x1, y1, z1).method_39415(c2);
            buffer.method_22918(matrix4f, x1, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x1, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x1, y2, z1).method_39415(c1);

            buffer.method_22918(matrix4f, x2, y1, z1).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y1, z2).method_39415(c2);

            // Finishes the batch and draws it at once, leaving the same tessellator free to start
            // the outline batch.
            class_286.method_43433(buffer.method_60800());
            RenderSystem.enableCull();
        }

        // The outline is drawn only for a positive width; a width of 0 or less skips it even when
        // the color is set.
        if (lineWidth > 0 && outlineColor != Color.TRANSPARENT) {
            RenderSystem.lineWidth(lineWidth);
            // Vertices are taken in pairs, each pair forming one edge: four edges around the y1
            // face, four around the y2 face, then four joining them. That gives 24 vertices for 12
            // edges.
            class_287 buffer = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);
            int c1 = outlineColor.color1();
            int c2 = outlineColor.color2();

            buffer.method_22918(matrix4f, x1, y1, z1).method_39415(c2); buffer.method_22918(matrix4f, x2, y1, z1).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y1, z1).method_39415(c2); buffer.method_22918(matrix4f, x2, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x2, y1, z2).method_39415(c2); buffer.method_22918(matrix4f, x1, y1, z2).method_39415(c2);
            buffer.method_22918(matrix4f, x1, y1, z2).method_39415(c2); buffer.method_22918(matrix4f, x1, y1, z1).method_39415(c2);

            buffer.method_22918(matrix4f, x1, y2, z1).method_39415(c1); buffer.method_22918(matrix4f, x2, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y2, z1).method_39415(c1); buffer.method_22918(matrix4f, x2, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y2, z2).method_39415(c1); buffer.method_22918(matrix4f, x1, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x1, y2, z2).method_39415(c1); buffer.method_22918(matrix4f, x1, y2, z1).method_39415(c1);

            // The joining edges run from color2 at the y1 end to color1 at the y2 end, matching
            // the gradient of the fill.
            buffer.method_22918(matrix4f, x1, y1, z1).method_39415(c2); buffer.method_22918(matrix4f, x1, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y1, z1).method_39415(c2); buffer.method_22918(matrix4f, x2, y2, z1).method_39415(c1);
            buffer.method_22918(matrix4f, x2, y1, z2).method_39415(c2); buffer.method_22918(matrix4f, x2, y2, z2).method_39415(c1);
            buffer.method_22918(matrix4f, x1, y1, z2).method_39415(c2); buffer.method_22918(matrix4f, x1, y2, z2).method_39415(c1);

            class_286.method_43433(buffer.method_60800());
        }

        // Depth testing ends enabled even when depthTest was false, and culling was already
        // restored after the fill.
        RenderSystem.disableBlend();
        RenderSystem.enableDepthTest();
    }
}
