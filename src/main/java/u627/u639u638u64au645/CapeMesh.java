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
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.joml.Matrix4f;

import u627.u642u631u64au628.PlayerSimulation;
import u627.u642u631u64au628.SimulationHolder;
import u627.u642u631u64au628.WindMode;

/**
 * Draws the cape as a grid of quads hanging from the shoulders along the player's cloth simulation
 * (stepped on each tick), each grid point pushed back by the cape module's wave simulation.
 */
@Environment(EnvType.CLIENT)
public final class CapeMesh {
    // Cape size in blocks and its area on the 64x32 cape texture.
    private static final float WIDTH = 10.0f / 16.0f;
    private static final float HEIGHT = 1.0f;
    private static final float U0 = 1.0f / 64.0f, U1 = 11.0f / 64.0f, V0 = 1.0f / 32.0f, V1 = 17.0f / 32.0f;

    private CapeMesh() {
    }

    /**
     * @param consumer where to write the vertices; null draws them through the tessellator.
     */
    public static void draw(class_4587 matrices, class_4597 consumers, int light, class_2960 texture,
                            class_4588 consumer, class_742 player, CapeSimulationSettings module, float tickProgress) {
        WaterSimulation simulation = module.getSimulator();
        PlayerSimulation cloth = ((SimulationHolder) player).getSimulation();
        simulation.update(player, module.getWaveIntensity(), module.getWindMode() == WindMode.WAVES ? 1.0f : 0.0f);
        int columns = simulation.getPointsWidth() - 1;
        int rows = simulation.getPointsHeight() - 1;
        Matrix4f matrix = matrices.method_23760().method_23761();
        class_287 buffer = null;
        if (consumer == null) {
            RenderSystem.setShaderTexture(0, texture);
            RenderSystem.setShader(class_10142.field_53880);
            buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
            consumer = buffer;
        }
        for (int c = 0; c < columns; c++) {
            for (int r = 0; r < rows; r++) {
                vertex(consumer, matrix, simulation, cloth, c, r, columns, rows);
                vertex(consumer, matrix, simulation, cloth, c, r + 1, columns, rows);
                vertex(consumer, matrix, simulation, cloth, c + 1, r + 1, columns, rows);
                vertex(consumer, matrix, simulation, cloth, c + 1, r, columns, rows);
            }
        }
        if (buffer != null) {
            class_286.method_43433(buffer.method_60800());
        }
    }

    private static void vertex(class_4588 consumer, Matrix4f matrix, WaterSimulation simulation, PlayerSimulation cloth,
                               int c, int r, int columns, int rows) {
        float fx = (float) c / columns;
        float fy = (float) r / rows;
        float[] hang = {0.0f, fy * HEIGHT, 0.0f};
        if (cloth != null) {
            // The cloth chain at this height, between its two nearest points, scaled to the cape's height.
            int last = cloth.getPartCount() - 1;
            int i = Math.min((int) (fy * last), last - 1);
            float t = fy * last - i;
            for (int a = 0; a < 3; a++) {
                hang[a] = (cloth.getPoint(i)[a] * (1.0f - t) + cloth.getPoint(i + 1)[a] * t) * HEIGHT / last;
            }
        }
        float back = 0.125f + hang[2] + simulation.getOffset(c, r);
        consumer.method_22918(matrix, (fx - 0.5f) * WIDTH + hang[0], hang[1], back)
                .method_22913(U0 + (U1 - U0) * fx, V0 + (V1 - V0) * fy)
                .method_39415(0xFFFFFFFF);
    }
}
