/*
 * Draws a line of text with an MSDF font atlas through the "msdf_font" shader. The font fills one
 * vertex buffer with its glyph quads from (x, y), and the record's own fields feed the shader
 * uniforms. The method turns blending on and culling off for the draw, then leaves culling on and
 * blending off afterwards.
 */
package u627.u62cu62fu64au62f;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_5944;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.ShaderResources;

/**
 * A line of text drawn from the glyph quads of an MSDF font atlas through the "msdf_font" shader,
 * with its top-left corner at (x, y).
 */
@Environment(EnvType.CLIENT)
public record MsdfText(MsdfFont font, String text, float size, float thickness, int color, float smoothness, float spacing, int outlineColor, float outlineThickness) implements Renderer {
    /**
     * Built once and shared by every MsdfText; the vertex format named here must match the one the
     * buffer is begun with in render.
     */
    private static final class_10156 MSDF_FONT_SHADER = new class_10156(ShaderResources.toShaderId("msdf_font"), class_290.field_1575, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        // Nothing is drawn and no render state is touched for a missing font or empty text.
        if (font == null || text == null || text.isEmpty()) {
            return;
        }
        // Blending lets the shader's soft glyph edges show what lies behind them; culling is off
        // so the quad winding the font writes cannot hide a glyph.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        RenderSystem.setShaderTexture(0, font.getTextureId());

        // When no shader comes back, the drawing is skipped but culling and blending are still set
        // back below.
        class_5944 shader = RenderSystem.setShader(MSDF_FONT_SHADER);
        if (shader != null) {
            shader.method_34582("Range").method_1251(font.getDistanceRange());
            shader.method_34582("Thickness").method_1251(thickness);
            shader.method_34582("Smoothness").method_1251(smoothness);
            shader.method_34582("OutlineThickness").method_1251(outlineThickness);
            // The ARGB int is unpacked into RGBA floats; for example 0x80FF0000 gives (1, 0, 0,
            // 128/255). The unsigned shift keeps alpha from going negative for values at or above
            // 0x80000000.
            shader.method_34582("OutlineColor").method_35657((outlineColor >> 16 & 255) / 255.0F, (outlineColor >> 8 & 255) / 255.0F, (outlineColor & 255) / 255.0F, (outlineColor >>> 24) / 255.0F);

            class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
            font.applyGlyphs(matrix, buffer, text, size, spacing, x, y, z, color);
            // Text of spaces or unknown characters gives no vertices, and so nothing to draw.
            class_9801 built = buffer.method_60794();
            if (built != null) {
                class_286.method_43433(built);
            }
        }

        // These calls set culling on and blending off, whatever they were before render began.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
