package u627.u642u631u64au628;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.PotionListHud;

class PotionListHudTest {

    @Test
    void sizeAndDrawCallsFollowTheActiveEffects() {
        // the elements read the client they found when HudElement loaded
        if (class_310.method_1551() == null) {
            new class_310();
        }
        class_310 client = HudElement.mc;
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        PotionListHud hud = new PotionListHud();

        hud.updateSize();
        float emptyHeight = hud.getHeight();
        class_332 context = new class_332();
        class_286.drawn.clear();
        hud.render(context, new Matrix4f(), 1.0f);
        assertTrue(context.drawCalls.isEmpty() && class_286.drawn.isEmpty(), "nothing to show, nothing drawn");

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
        assertEquals(hud.getHeight() - oneHeight, oneHeight - emptyHeight, 0.001f, "each row adds the same height");

        hud.render(context, new Matrix4f(), 1.0f);
        List<String> sprites = context.drawCalls.stream().filter(call -> call.startsWith("drawSprite")).toList();
        assertEquals(2, sprites.size(), context.drawCalls.toString());
        // the header's name, then per row the bar, the effect name and its duration, each as glyph quads
        assertTrue(class_286.drawn.stream().filter(buffer -> !buffer.vertices.isEmpty()).count() >= 1 + 2 * 3,
                "drawn buffers: " + class_286.drawn.size());
    }
}
