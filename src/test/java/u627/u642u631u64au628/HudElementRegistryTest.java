/*
 * Starts the mod in a world with a player under one potion effect, lets the join warmup run so the
 * HUD fades in, and then renders frames through HudElementRegistry, counting drawSprite calls. It
 * checks that the PotionListHud element draws, fades out once disabled, is found by a screen-space
 * hit test and lets go of a drag when releaseAll is called. sprites renders a single frame and
 * counts its sprite draw calls.
 */
package u627.u642u631u64au628;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.StartExample;

import java.nio.file.Path;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import u627.u62cu62fu64au62f.ModEntry;
import u627.u62cu62fu64au62f.PotionListHud;
import u627.u633u631u64au639.WorldLoadProgress;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ClientHooks;

class HudElementRegistryTest {
    @TempDir
    Path gameDir;

    private static long sprites(float tickDelta) {
        class_332 context = new class_332();
        HudElementRegistry.render(context, tickDelta);
        return context.drawCalls.stream().filter(call -> call.startsWith("drawSprite")).count();
    }

    @Test
    void aFrameDrawsTheEnabledElementsAndTheChatScreenFindsAndReleasesThem() throws InterruptedException {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.field_1724.itemCooldownManager = new StartExample.PatchedCooldowns(); // the cooldowns element reads it as the game patches it
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
        // One effect on the player, so the potion list has a single entry to draw.
        client.field_1724.method_6092(new class_1293(class_1294.field_5904, 600, 0));
        // the HUD fades in with the warmup that starts when the world is joined
        WorldLoadProgress.tick(client);
        // 250 ms between two warmup ticks lets time pass, so the HUD has faded in by the first
        // frame.
        Thread.sleep(250);
        WorldLoadProgress.tick(client);
        HudElement shown = StreamSupport.stream(HudElementRegistry.getAll().spliterator(), false)
                .filter(PotionListHud.class::isInstance).findFirst().orElseThrow();

        // Exactly one drawSprite call in the frame with the single effect applied.
        assertEquals(1, sprites(1.0f));
        shown.setEnabled(false);
        // disabled, it fades out over the next frames and then is no longer drawn
        for (int frame = 0; frame < 100 && shown.getVisibilityAnim() > 0; frame++) sprites(1.0f);
        assertEquals(0, sprites(1.0f));
        shown.setEnabled(true);

        float scale = InterfaceSettings.computeScale(client.method_22683().method_4486(), client.method_22683().method_4502());
        // findAt takes window coordinates, so element coordinates are multiplied by the scale:
        // with x 10 and scale 2, the point 2 inside is at 24.
        assertSame(shown, HudElementRegistry.findAt((shown.getX() + 2) * scale, (shown.getY() + 2) * scale));
        // Two units past the element's right edge, the hit test gives some other element or none.
        assertNotSame(shown, HudElementRegistry.findAt((shown.getX() + shown.getWidth() + 2) * scale, (shown.getY() + 2) * scale));

        // A drag starts 2 units inside the element's corner, and releaseAll then ends it.
        shown.startDragging(shown.getX() + 2, shown.getY() + 2);
        HudElementRegistry.releaseAll();
        assertFalse(shown.isDragging());
    }
}
