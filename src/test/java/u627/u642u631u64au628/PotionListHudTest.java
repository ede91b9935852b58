/*
 * Checks that the potion list HUD element draws nothing while no effect is active, and grows by
 * the same height for each effect added. The test builds a client with a world and a player, then
 * runs the mod's initializer and the client hook. It then takes the element from the HUD registry,
 * and measures and renders it before and after the player gets two effects.
 */
package u627.u642u631u64au628;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.ModEntry;
import u627.u62cu62fu64au62f.PotionListHud;
import u627.u641u631u64au62f.ClientHooks;

class PotionListHudTest {
    @TempDir
    Path gameDir;

    @Test
    void sizeAndDrawCallsFollowTheActiveEffects() {
        // The loader's game directory becomes the per-test temporary folder, and it is set before
        // the initializer below runs.
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        new ModEntry().onInitialize();
        // The lookup comes after onInitialize and onClientCreated, and orElseThrow fails the test
        // when no registered element is a PotionListHud.
        ClientHooks.onClientCreated(client);
        HudElement hud = StreamSupport.stream(HudElementRegistry.getAll().spliterator(), false)
                .filter(PotionListHud.class::isInstance).findFirst().orElseThrow();

        // The height with no active effect is the baseline that each added row is measured
        // against.
        hud.updateSize();
        float emptyHeight = hud.getHeight();
        class_332 context = new class_332();
        // The list of drawn buffers is static, so it is cleared here and the emptiness check sees
        // only this render.
        class_286.drawn.clear();
        hud.render(context, new Matrix4f(), 1.0f);
        assertTrue(context.drawCalls.isEmpty() && class_286.drawn.isEmpty(), "nothing to show, nothing drawn");

        // Both effects last 600, and the last argument is 0 here and 1 for the next one; the width
        // check further down relies on the second row's label being the longer one.
        client.field_1724.method_6092(new class_1293(class_1294.field_5904, 600, 0));
        hud.updateSize();
        float oneWidth = hud.getWidth();
        float oneHeight = hud.getHeight();
        client.field_1724.method_6092(new class_1293(class_1294.field_5910, 600, 1));
        hud.updateSize();
        assertTrue(oneHeight > emptyHeight && hud.getHeight() > oneHeight, emptyHeight + " " + oneHeight + " " + hud.getHeight());
        // the second row's name ("... 2") is longer, and the text font measures it
        assertTrue(hud.getWidth() >= oneWidth && hud.getWidth() > 0);
        assertNotNull(Fonts.getFont());
        // Call the empty, one-row and two-row heights e, o and t; the check is t - o = o - e
        // within 0.001, so 20, 32 and 44 passes with 12 both ways.
        assertEquals(hud.getHeight() - oneHeight, oneHeight - emptyHeight, 0.001f, "each row adds the same height");

        // Neither drawCalls nor the drawn list is cleared again, but the first render was asserted
        // to leave both empty, so they now hold only this render.
        hud.render(context, new Matrix4f(), 1.0f);
        List<String> sprites = context.drawCalls.stream().filter(call -> call.startsWith("drawSprite")).toList();
        // Exactly two drawSprite calls are expected with two effects active, and on failure the
        // message prints every recorded call.
        assertEquals(2, sprites.size(), context.drawCalls.toString());
        // the header's name, then per row the bar, the effect name and its duration, each as glyph quads
        assertTrue(class_286.drawn.stream().filter(buffer -> !buffer.vertices.isEmpty()).count() >= 1 + 2 * 3,
                "drawn buffers: " + class_286.drawn.size());
    }
}
