/*
 * Draws a two-colour pill as one quad through the pill_gradient shader, with only the Size uniform
 * set. Both left-edge vertices carry color1 and both right-edge vertices carry color2, each with
 * its alpha scaled by the record's alpha. Blend and cull state are set around the draw and reset
 * afterwards.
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

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.ShaderResources;

/**
 * A pill running from color1 at its left end to color2 at its right end, through the
 * "pill_gradient" shader. Alpha scales the alpha of both colours.
 */
@Environment(EnvType.CLIENT)
public record GradientRect(float width, float height, int color1, int color2, float alpha) implements Renderer {
    private static final class_10156 PILL_GRADIENT_SHADER = new class_10156(ShaderResources.toShaderId("pill_gradient"), class_290.field_1576, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        class_5944 shader = RenderSystem.setShader(PILL_GRADIENT_SHADER);
        // Without a shader program nothing is drawn, but the render state is still reset below.
        if (shader != null) {
            shader.method_34582("Size").method_1255(width, height);

            int left = withAlpha(color1);
            int right = withAlpha(color2);
            class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
            buffer.method_22918(matrix, x, y, z).method_39415(left);
            buffer.method_22918(matrix, x, y + height, z).method_39415(left);
            buffer.method_22918(matrix, x + width, y + height, z).method_39415(right);
            buffer.method_22918(matrix, x + width, y, z).method_39415(right);
            class_286.method_43433(buffer.method_60800());
        }

        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    private int withAlpha(int color) {
        // Alpha is clamped to 0..1 before scaling: 0.5 turns an alpha of 255 into 128 (127.5
        // rounded), and 1.7 leaves it at 255. The RGB bits are kept unchanged.
        int a = Math.round((color >>> 24) * Math.max(0.0F, Math.min(1.0F, alpha)));
        return a << 24 | color & 0xFFFFFF;
    }
}
