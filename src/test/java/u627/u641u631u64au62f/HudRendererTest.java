package u627.u641u631u64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9801;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudRendererTest {

    @TempDir
    Path gameDir;

    @Test
    void aHudFrameDrawsANameTagWithItsDistanceForEachEnabledWaypoint() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        GpsTargets.init();
        // The stand-in camera sits at the origin looking along -z: one tag left, one right, the
        // disabled and the too distant ones in the middle.
        GpsTargets.addTarget(new GpsTarget(-10, 0, -20, "Home", 0xFF0000, true));
        GpsTargets.addTarget(new GpsTarget(10, 0, -20, "Mine", 0x0000FF, true));
        GpsTargets.addTarget(new GpsTarget(0, 0, -20, "Off", 0x00FF00, false));
        GpsTargets.addTarget(new GpsTarget(0, 0, -9000, "Far", 0xFFFF00, true));
        HudRenderer.register();

        List<List<class_9801>> near = frame(client);
        assertTrue(near.get(1).isEmpty(), "no tag for a disabled or too distant waypoint");
        List<class_9801> left = texts(near.get(0));
        List<class_9801> right = texts(near.get(2));
        assertEquals(4 * "Home".length(), left.get(0).vertices.size());
        assertEquals(4 * "Mine".length(), right.get(0).vertices.size());
        // the glyphs come from the font atlas, set on the render thread to smooth (linear) filtering
        assertEquals(List.of(true), client.method_1531().textures.values().stream().map(atlas -> atlas.blur).distinct().toList());

        // About 22 blocks away, then about 2020: the distance line gains two digits.
        client.field_1724.position = new class_243(0, 0, 2000);
        List<class_9801> farLeft = texts(frame(client).get(0));
        assertEquals(last(left).vertices.size() + 8, last(farLeft).vertices.size());
    }

    /** Fires one HUD frame and sorts what it drew into the left, middle and right third of the window. */
    private static List<List<class_9801>> frame(class_310 client) {
        class_286.drawn.clear();
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), client.method_61966());
        float third = client.method_22683().method_4486() / 3.0f;
        List<List<class_9801>> parts = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (class_9801 buffer : class_286.drawn) {
            float centre = (float) buffer.vertices.stream().mapToDouble(vertex -> vertex.x).average().orElseThrow();
            parts.get(Math.min(2, (int) (centre / third))).add(buffer);
        }
        return parts;
    }

    private static List<class_9801> texts(List<class_9801> buffers) {
        return buffers.stream().filter(buffer -> buffer.format == class_290.field_1575).toList();
    }

    private static class_9801 last(List<class_9801> buffers) {
        return buffers.get(buffers.size() - 1);
    }
}
