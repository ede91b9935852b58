/*
 * Draws one textured rounded rectangle. The record's size, corner radii and smoothness go to the
 * "texture" shader as uniforms. Its four vertices carry a region of the bound texture and one tint
 * colour per corner, with the top-left corner at (x, y). Blending is turned on and culling off for
 * the draw; afterwards culling is left on and blending off.
 */
package u627.u62cu62fu64au62f;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_1044;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_5944;

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.ShaderResources;
import u627.u642u631u64au628.Size;

/**
 * A rounded rectangle filled with a region of a texture, tinted by its corner colours, through the
 * "texture" shader.
 */
@Environment(EnvType.CLIENT)
public record TexturedRectShape(Size size, Radius radius, Color color, float smoothness, float u, float v, float textureWidth, float textureHeight, class_1044 texture) implements Renderer {
    /**
     * Shared by every instance; its vertex format is the one the quad buffer is begun with.
     */
    private static final class_10156 TEXTURE_SHADER = new class_10156(ShaderResources.toShaderId("texture"), class_290.field_1575, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        // With no texture nothing is drawn and no render state changes.
        if (texture == null) {
            return;
        }
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        // The texture is bound to unit 0, which the shader samples.
        RenderSystem.setShaderTexture(0, texture.method_4624());

        float width = size.width();
        float height = size.height();
        class_5944 shader = RenderSystem.setShader(TEXTURE_SHADER);
        if (shader != null) {
            // Size and the four radii let the shader cut the rounded corners out of the plain
            // quad; Smoothness sets how soft that edge is.
            shader.method_34582("Size").method_1255(width, height);
            shader.method_34582("Radius").method_35657(radius.radius1(), radius.radius2(), radius.radius3(), radius.radius4());
            shader.method_34582("Smoothness").method_1251(smoothness);

            // (u, v) is the region's start and textureWidth/textureHeight its extent in the same
            // units, so u = 0.25 with textureWidth 0.5 gives u2 = 0.75.
            float u2 = u + textureWidth;
            float v2 = v + textureHeight;
            class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
            // Corners go top-left, bottom-left, bottom-right, top-right, tinted color1 to color4
            // in that order. Culling is off, so this winding is drawn.
            buffer.method_22918(matrix, x, y, z).method_22913(u, v).method_39415(color.color1());
            buffer.method_22918(matrix, x, y + height, z).method_22913(u, v2).method_39415(color.color2());
            buffer.method_22918(matrix, x + width, y + height, z).method_22913(u2, v2).method_39415(color.color3());
            buffer.method_22918(matrix, x + width, y, z).method_22913(u2, v).method_39415(color.color4());
            class_286.method_43433(buffer.method_60800());
        }

        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
