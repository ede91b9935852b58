package u627.u633u631u64au639;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

/**
 * Draws a flat ring on the ground around the matrix origin (an entity's feet): a band of the given
 * thickness centred on the radius, both in blocks, as coloured quads. The ring is the same in
 * every render mode, and it is drawn at full brightness.
 */
@Environment(EnvType.CLIENT)
public final class ReachCircleRenderer {
    private static final int SEGMENTS = 64;

    private ReachCircleRenderer() {
    }

    public static void render(class_4587 matrices, class_4597 consumers, float radius, int color, String mode, float thickness, int light) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        float inner = Math.max(0.0f, radius - thickness / 2.0f);
        float outer = radius + thickness / 2.0f;
        float y = 0.01f;
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
        for (int i = 0; i < SEGMENTS; i++) {
            double a0 = Math.PI * 2.0 * i / SEGMENTS;
            double a1 = Math.PI * 2.0 * (i + 1) / SEGMENTS;
            float c0 = (float) Math.cos(a0), s0 = (float) Math.sin(a0);
            float c1 = (float) Math.cos(a1), s1 = (float) Math.sin(a1);
            buffer.method_22918(matrix, c0 * inner, y, s0 * inner).method_39415(color);
            buffer.method_22918(matrix, c0 * outer, y, s0 * outer).method_39415(color);
            buffer.method_22918(matrix, c1 * outer, y, s1 * outer).method_39415(color);
            buffer.method_22918(matrix, c1 * inner, y, s1 * inner).method_39415(color);
        }
        class_9801 built = buffer.method_60794();
        if (built == null)
            return;
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        RenderSystem.setShader(class_10142.field_53876);
        class_286.method_43433(built);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
