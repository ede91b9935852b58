package u627.u642u631u64au628;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import u627.u62cu62fu64au62f.PotionListHud;
import u627.u633u631u64au639.WorldLoadProgress;
import u627.u639u638u64au645.InterfaceSettings;

class HudElementRegistryTest {

    @Test
    void aFrameDrawsTheEnabledElementsAndTheChatScreenFindsAndReleasesThem() throws InterruptedException {
        // the elements read the client they found when HudElement loaded
        if (class_310.method_1551() == null) {
            new class_310();
        }
        class_310 client = HudElement.mc;
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        client.field_1724.method_6092(new class_1293(class_1294.field_5904, 600, 0));
        // the HUD fades in with the warmup that starts when the world is joined
        WorldLoadProgress.tick(client);
        Thread.sleep(250);
        WorldLoadProgress.tick(client);

        PotionListHud shown = new PotionListHud();
        PotionListHud disabled = new PotionListHud();
        disabled.setEnabled(false);
        HudElementRegistry.register(shown, disabled);

        class_332 context = new class_332();
        HudElementRegistry.render(context, 1.0f);
        assertEquals(1, context.drawCalls.stream().filter(call -> call.startsWith("drawSprite")).count(), context.drawCalls.toString());

        float scale = InterfaceSettings.computeScale(client.method_22683().method_4486(), client.method_22683().method_4502());
        assertSame(shown, HudElementRegistry.findAt((shown.getX() + 2) * scale, (shown.getY() + 2) * scale));
        assertNull(HudElementRegistry.findAt((shown.getX() + shown.getWidth() + 2) * scale, (shown.getY() + 2) * scale));

        shown.startDragging(shown.getX() + 2, shown.getY() + 2);
        HudElementRegistry.releaseAll();
        assertFalse(shown.isDragging());
    }
}
