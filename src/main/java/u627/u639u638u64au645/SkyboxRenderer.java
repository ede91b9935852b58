package u627.u639u638u64au645;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_9958;

/**
 * Draws the custom skybox: a large cube around the camera whose six faces are the textures
 * {@code 0.png} … {@code 5.png} in a folder of the miritec namespace.
 */
@Environment(EnvType.CLIENT)
public final class SkyboxRenderer {
    private static final float SIZE = 100.0f;
    // Corners of each face, in the order bottom, north, south, up, east, west.
    private static final float[][][] FACES = {
            {{-1, -1, -1}, {-1, -1, 1}, {1, -1, 1}, {1, -1, -1}},
            {{-1, 1, -1}, {-1, -1, -1}, {1, -1, -1}, {1, 1, -1}},
            {{1, 1, 1}, {1, -1, 1}, {-1, -1, 1}, {-1, 1, 1}},
            {{-1, 1, 1}, {-1, 1, -1}, {1, 1, -1}, {1, 1, 1}},
            {{1, 1, -1}, {1, -1, -1}, {1, -1, 1}, {1, 1, 1}},
            {{-1, 1, 1}, {-1, -1, 1}, {-1, -1, -1}, {-1, 1, -1}},
    };
    private static final float[][] UV = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};

    private SkyboxRenderer() {
    }

    /**
     * True when the jar holds all six face textures under {@code skyboxRoot}.
     */
    public static boolean isAvailable(String skyboxRoot) {
        if (skyboxRoot == null) {
            return false;
        }
        for (int face = 0; face < FACES.length; face++) {
            if (SkyboxRenderer.class.getResource("/assets/miritec/" + skyboxRoot + "/" + face + ".png") == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Draws the six faces, tinted by the fog's alpha so the sky fades with it.
     */
    public static void render(class_638 world, float tickDelta, class_9958 fog, String skyboxRoot) {
        int alpha = fog == null ? 255 : Math.round(Math.max(0.0f, Math.min(1.0f, fog.comp_3015())) * 255.0f);
        RenderSystem.setShader(class_10142.field_53880);
        for (int face = 0; face < FACES.length; face++) {
            RenderSystem.setShaderTexture(0, class_2960.method_60655("miritec", skyboxRoot + "/" + face + ".png"));
            class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
            for (int corner = 0; corner < 4; corner++) {
                float[] p = FACES[face][corner];
                buffer.method_22912(p[0] * SIZE, p[1] * SIZE, p[2] * SIZE)
                        .method_22913(UV[corner][0], UV[corner][1])
                        .method_1336(255, 255, 255, alpha);
            }
            class_286.method_43433(buffer.method_60800());
        }
    }
}
