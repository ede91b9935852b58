package u627.u62cu62fu64au62f;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_286;
import net.minecraft.class_290;
import net.minecraft.class_5944;
import net.minecraft.class_9801;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.RoundRectBuilder;
import u627.u642u631u64au628.ShaderResources;
import u627.u642u631u64au628.Size;

class RenderBuildersTest {

    private static class_5944 program(String shader) {
        return RenderSystem.setShader(new class_10156(ShaderResources.toShaderId(shader), class_290.field_1576, class_10149.field_53930));
    }

    @Test
    void roundRectDrawsItsSizeRadiiAndCornerColours() {
        class_286.drawn.clear();
        RoundRectBuilder builder = RenderBuilders.roundRect();
        builder.size(new Size(30.0F, 10.0F)).radius(new Radius(4.0F)).color(new Color(1, 2, 3, 4)).smoothness(1.0F)
                .build().render(new Matrix4f(), 5.0F, 6.0F);

        List<class_9801.Vertex> quad = class_286.drawn.get(0).vertices;
        float[][] corners = {{5, 6}, {5, 16}, {35, 16}, {35, 6}};
        for (int i = 0; i < 4; i++) {
            assertArrayEquals(corners[i], new float[]{quad.get(i).x, quad.get(i).y});
            assertEquals(i + 1, quad.get(i).color, "colours go top-left, bottom-left, bottom-right, top-right");
        }
        class_5944 shader = program("rectangle");
        assertArrayEquals(new float[]{4.0F, 4.0F, 4.0F, 4.0F}, shader.uniforms.values().stream()
                .filter(u -> u.values.length == 4).findFirst().orElseThrow().values);

        // build() resets the builder, so the next shape starts from no size and opaque white
        builder.build().render(new Matrix4f(), 0.0F, 0.0F);
        class_9801.Vertex corner = class_286.drawn.get(1).vertices.get(2);
        assertEquals(0xFFFFFFFF, corner.color);
        assertEquals(0.0F, corner.x);
    }

    @Test
    void gradientRectRunsLeftToRightAndScalesAlpha() {
        class_286.drawn.clear();
        RenderBuilders.gradientRect().size(20.0F, 4.0F).colors(0xFF112233, 0x80445566).alpha(0.5F)
                .build().render(new Matrix4f(), 0.0F, 0.0F);

        List<class_9801.Vertex> quad = class_286.drawn.get(0).vertices;
        assertEquals(0x80112233, quad.get(0).color);
        assertEquals(0x80112233, quad.get(1).color);
        assertEquals(0x40445566, quad.get(2).color);
        assertEquals(0x40445566, quad.get(3).color);
        assertArrayEquals(new float[]{20.0F, 4.0F}, program("pill_gradient").method_34582("Size").values);
    }
}
