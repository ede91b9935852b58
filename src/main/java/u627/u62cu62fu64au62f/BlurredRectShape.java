/*
 * Draws a tinted rounded rectangle by copying the main framebuffer into one static, lazily created
 * framebuffer. That copy is bound as shader texture 0, and a single quad is drawn through the blur
 * shader with size, corner radii, smoothness and blur radius as uniforms. The copy is shared by
 * every instance and resized whenever the main buffer's dimensions change. Rendering returns early
 * when there is no client or when the main buffer has no area.
 */
package u627.u62cu62fu64au62f;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_276;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_5944;
import net.minecraft.class_6367;

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.ShaderResources;
import u627.u642u631u64au628.Size;

/**
 * A rounded rectangle that shows the blurred screen behind it, tinted by its corner colours,
 * through the "blur" shader. The screen is copied into a buffer of its own first, as PillBlur does.
 */
@Environment(EnvType.CLIENT)
public record BlurredRectShape(Size size, Radius radius, Color color, float smoothness, float blurRadius) implements Renderer {
    private static final class_10156 BLUR_SHADER = new class_10156(ShaderResources.toShaderId("blur"), class_290.field_1576, class_10149.field_53930);

    /**
     * Shared by all instances; it is created on the first render that sees a main buffer with a
     * positive size.
     */
    private static class_6367 framebuffer;

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        class_310 mc = class_310.method_1551();
        if (mc == null) {
            return;
        }
        class_276 mainBuffer = mc.method_1522();
        int bufferWidth = mainBuffer.field_1482;
        int bufferHeight = mainBuffer.field_1481;
        // Skipping here keeps the copy buffer from ever being created or resized to a zero or
        // negative size.
        if (bufferWidth <= 0 || bufferHeight <= 0) {
            return;
        }
        if (framebuffer == null) {
            framebuffer = new class_6367(bufferWidth, bufferHeight, false);
        } else if (framebuffer.field_1482 != bufferWidth || framebuffer.field_1481 != bufferHeight) {
            framebuffer.method_1234(bufferWidth, bufferHeight);
        }

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        // The copy target is prepared first, then the main buffer's contents are written into it.
        // The main buffer is then made the write target again, so the quad lands on the screen
        // while sampling the copy rather than the buffer it writes to.
        framebuffer.method_1230();
        framebuffer.method_1235(false);
        mainBuffer.method_1237(bufferWidth, bufferHeight);
        framebuffer.method_1240();
        mainBuffer.method_1235(false);
        RenderSystem.setShaderTexture(0, framebuffer.method_30277());

        float width = size.width();
        float height = size.height();
        // When setShader gives null nothing is drawn, but cull and blend are still reset below.
        class_5944 shader = RenderSystem.setShader(BLUR_SHADER);
        if (shader != null) {
            shader.method_34582("Size").method_1255(width, height);
            shader.method_34582("Radius").method_35657(radius.radius1(), radius.radius2(), radius.radius3(), radius.radius4());
            shader.method_34582("Smoothness").method_1251(smoothness);
            shader.method_34582("BlurRadius").method_1251(blurRadius);

            // Vertices run top-left, bottom-left, bottom-right, top-right, so color1 to color4
            // belong to those corners in that order; culling is off, so the winding does not
            // matter.
            class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
            buffer.method_22918(matrix, x, y, z).method_39415(color.color1());
            buffer.method_22918(matrix, x, y + height, z).method_39415(color.color2());
            buffer.method_22918(matrix, x + width, y + height, z).method_39415(color.color3());
            buffer.method_22918(matrix, x + width, y, z).method_39415(color.color4());
            class_286.method_43433(buffer.method_60800());
        }

        // Blend is switched off outright rather than returned to whatever state it had before this
        // draw.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
