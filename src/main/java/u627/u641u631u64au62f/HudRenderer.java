/*
 * Draws a floating label on the HUD for each enabled GPS target within range, showing the target's
 * name, coordinates and distance. The callback added by register reads the target list every
 * frame, skips disabled and distant targets, and passes each remaining one to renderNameTag.
 * renderNameTag projects the point to screen space, sizes a rounded plate from the font metrics,
 * and draws the layers inside one push/pop of the context's matrix stack. withAlpha and fadeColor
 * build the packed ARGB colours, and decode turns byte arrays into the two format patterns used
 * for the text.
 */
package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_9779;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u633u631u64au639.ShaderSupport;
import u627.u633u631u64au639.ScreenProjection;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

/**
 * Рендерит HUD-метки с именем, координатами и дистанцией над отслеживаемыми точками
 */
@Environment(EnvType.CLIENT)
public class HudRenderer {
    /**
     * Targets whose getDistance result is above this value are not drawn at all.
     */
    private static final double MAX_DISTANCE = 8192.0;

    /**
     * Call this once, because each call adds another listener and every label would then be drawn
     * once per registration.
     */
    public static void register() {
        HudRenderCallback.EVENT.register(HudRenderer::onHudRender);
    }

    private static void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // No labels are drawn while field_1724 or field_1687 is null, so later code can read the
        // camera position without a null check.
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        List<GpsTarget> entities = GpsTargets.getTargets();
        if (entities.isEmpty()) return;

        class_243 camPos = client.field_1724.method_19538();
        Matrix4f viewMatrix = context.method_51448().method_23760().method_23761();
        
        for (GpsTarget entity : entities) {
            if (!entity.isEnabled()) continue;
            
            // Distance is measured from field_1724's position, and the same value later drives the
            // label's scale and distance text.
            double distance = entity.getDistance(camPos.field_1352, camPos.field_1351, camPos.field_1350);
            if (distance > MAX_DISTANCE) continue;

            renderNameTag(context, viewMatrix, entity, distance);
        }
    }

    /**
     * Returns early, before anything is pushed, when the projection or the font is unavailable.
     */
    private static void renderNameTag(class_332 context, Matrix4f viewMatrix, GpsTarget entity, double distance) {
        // Позиция над центром точки
        double worldX = entity.getX() + 0.5;
        double worldY = entity.getY() + 1.0;
        double worldZ = entity.getZ() + 0.5;

        class_243 screenPos = ScreenProjection.toScreen(new class_243(worldX, worldY, worldZ));

        // The z component of the projected point must be positive to draw, and the same z also
        // sets the fade in alpha below.
        if (screenPos == null || (float) screenPos.field_1350 <= 0) return;
        
        MsdfFont font = Fonts.getFont();
        if (font == null) return;
        
        class_310 client = class_310.method_1551();
        float x = (float) screenPos.field_1352;
        float y = (float) screenPos.field_1351;
        int baseColor = entity.getColor() & 0x00FFFFFF;
        // alpha is 800/z clamped to 0.5..1, so z=400 gives 1, z=1000 gives 0.8, and z=1600 or more
        // gives 0.5.
        float alpha = Math.max(0.5f, Math.min(1.0f, 800.0f / (float) screenPos.field_1350));
        // The scale is 128/(distance+80) clamped to 0.75..1, so distance 48 gives 1.0, 80 gives
        // 0.8, and 100 gives 0.711, which is raised to 0.75.
        float distScale = (float) Math.max(0.75, Math.min(1.0, 80.0 / (distance + 80.0) * 1.6));
        String name = entity.getName();
        // The decoded bytes are used as a String.format pattern and filled with the target's X, Y
        // and Z.
        String coordinates = String.format(decode(new byte[] {(byte) 0x9D, (byte) 0xFD, (byte) 0x8C, (byte) 0xBD,
                0x74, 0x0F, 0x72, (byte) 0xEA, (byte) 0xD0, 0x2A, (byte) 0xBF, (byte) 0x81}),
                entity.getX(), entity.getY(), entity.getZ());
        String distanceText = String.format(decode(new byte[] {(byte) 0xE4, (byte) 0xDA, (byte) 0xDF, (byte) 0xBC,
                (byte) 0xFD, (byte) 0x80, 0x68, 0x03, (byte) 0xEE}), distance);

        float nameWidth = font.getWidth(name, 6.5f);
        float textHeight = font.getHeight(6.5f);
        float coordWidth = font.getWidth(coordinates, 5.8f);
        float distWidth = font.getWidth(distanceText, 5.8f);
        float detailTextHeight = font.getHeight(5.8f);
        float statusSize = 0.9f;
        float leftPadding = 8.0f;
        float rightPadding = 8.0f;
        float lineGap = 4.5f;
        // The second row holds the coordinates, a gap, the thin bar, a gap and the distance, so
        // coordWidth 60 and distWidth 20 give 60+4.5+0.9+4.5+20 = 89.9.
        float coordinateLineWidth = coordWidth
                + lineGap
                + statusSize
                + lineGap
                + distWidth;
        // The wider of the two rows sets the width, plus 8 padding on each side.
        float boxWidth = Math.max(nameWidth, coordinateLineWidth) + (leftPadding + rightPadding);
        // The height is 4 of top padding, the name row, a 2.5 gap, the detail row and 4 of bottom
        // padding.
        float boxHeight = 4.0f
                + textHeight
                + 2.5f
                + detailTextHeight
                + 4.0f;
        // The plate is centred horizontally on the projected point and starts 5 units below it.
        float boxLeft = x - (boxWidth * 0.5f);
        float boxTop = y + 5.0f;
        float baseX = -x;
        float baseY = -y;
        
        class_4587 stack = context.method_51448();
        // This push must stay paired with the pop at the end of the method, or the scale would
        // leak into later HUD drawing.
        stack.method_22903();
        // Translating to the anchor, scaling, and translating back scales the plate about the
        // projected point; at scale 0.75 with x=200, a point at 240 lands at 230.
        stack.method_46416(x, y, 0.0f);
        stack.method_22905(distScale, distScale, 1.0f);
        stack.method_46416(baseX, baseY, 0.0f);
        Matrix4f renderMatrix = stack.method_23760().method_23761();

        Size plateSize = new Size(boxWidth, boxHeight);
        Radius plateRadius = new Radius(5.0f);
        // With alpha, glow setting and blur strength all at 1, the radius is 19; a zero glow
        // setting or zero blur strength removes it.
        float glowRadius = 19.0f * alpha * InterfaceSettings.getGlow() * ShaderSupport.getBlurStrength(client);
        // The glow is skipped when it would be under 0.05 px or when blur is unsupported.
        if (glowRadius > 0.05f && ShaderSupport.isBlurSupported(client)) {
            RenderBuilders.blurredRoundRect()
                    .size(plateSize)
                    .radius(plateRadius)
                    .color(new Color(0xFFFFFFFF))
                    .smoothness(1.0f)
                    .blurRadius(glowRadius)
                    .build()
                    .render(renderMatrix, boxLeft, boxTop);
        }
        // Draw order matters: a 55% black plate goes down first, then a 28% tint of the target
        // colour over the same rectangle.
        RenderBuilders.roundRect()
                .size(plateSize)
                .radius(plateRadius)
                .color(new Color(withAlpha(0x000000, 0.55f * alpha)))
                .smoothness(1.0f)
                .build()
                .render(renderMatrix, boxLeft, boxTop);
        RenderBuilders.roundRect()
                .size(plateSize)
                .radius(plateRadius)
                .color(new Color(withAlpha(baseColor, 0.28f * alpha)))
                .smoothness(1.0f)
                .build()
                .render(renderMatrix, boxLeft, boxTop);

        // The divider starts 1.25 into the 2.5 gap between the rows and is inset 8 on both sides
        // to line up with the text padding.
        float dividerTop = boxTop + 4.0f + textHeight + 1.25f;
        RenderBuilders.roundRect()
                .size(new Size(boxWidth - 16.0f, 0.7f))
                .radius(new Radius(0.35f))
                .color(new Color(withAlpha(0xFFFFFF, 0.12f * alpha)))
                .smoothness(1.0f)
                .build()
                .render(renderMatrix, boxLeft + 8.0f, dividerTop);

        float nameTop = boxTop + 4.0f;
        float infoTop = nameTop + textHeight + 2.5f;
        // The name uses the target colour blended 55% toward white, at the label's alpha.
        RenderBuilders.text()
                .font(font)
                .text(name)
                .size(6.5f)
                .thickness(0.5f)
                .color(withAlpha(fadeColor(baseColor, 0.55f), alpha))
                .build()
                .render(renderMatrix, boxLeft + leftPadding, nameTop);

        RenderBuilders.text()
                .font(font)
                .text(coordinates)
                .size(5.8f)
                .thickness(0.43f)
                .color(withAlpha(0xCCDDEE, 0.9f * alpha))
                .build()
                .render(renderMatrix, boxLeft + leftPadding, infoTop);

        // This x places the bar right after the coordinates and one gap, matching
        // coordinateLineWidth; the distance text then follows the bar and a second gap.
        float distanceX = boxLeft + leftPadding + coordWidth + lineGap;
        RenderBuilders.roundRect()
                .size(new Size(statusSize, detailTextHeight - 0.5f))
                .radius(new Radius(0.4f))
                .color(new Color(withAlpha(0xFFFFFF, 0.25f * alpha)))
                .smoothness(1.0f)
                .build()
                .render(renderMatrix, distanceX, infoTop + 0.5f);

        RenderBuilders.text()
                .font(font)
                .text(distanceText)
                .size(5.8f)
                .thickness(0.43f)
                .color(withAlpha(fadeColor(baseColor, 0.45f), alpha))
                .build()
                .render(renderMatrix, distanceX + statusSize + lineGap, infoTop);

        stack.method_22909();
    }

    /**
     * Alpha is rounded and clamped to 0..255 so it cannot overflow into the RGB bits, for example
     * 0.55 gives round(140.25)=140, which is 0x8C.
     */
    private static int withAlpha(int rgb, float alpha) {
        int a = Math.max(0, Math.min(255, Math.round(255 * alpha)));
        return (a << 24) | (rgb & 0x00FFFFFF);
    }

    /**
     * Each channel moves linearly toward 255 by the clamped factor, so r=64 at 0.55 becomes
     * round(64+191*0.55)=169, and the top byte is kept unchanged.
     */
    private static int fadeColor(int rgb, float factor) {
        float clamped = Math.max(0f, Math.min(1f, factor));
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;

        int nr = Math.min(255, Math.round(r + (255 - r) * clamped));
        int ng = Math.min(255, Math.round(g + (255 - g) * clamped));
        int nb = Math.min(255, Math.round(b + (255 - b) * clamped));
        return (rgb & 0xFF000000) | (nr << 16) | (ng << 8) | nb;
    }

    // Первые 4 байта — ключ, остальное расшифровывается xorshift-потоком
    private static String decode(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are the key, so an input of four bytes or fewer yields an empty
        // string.
        int len = data.length - 4;
        if (len <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The key is read big-endian from the first four bytes.
        int key = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | data[3] & 0xFF;
        // A zero seed is replaced because a xorshift state of zero would stay zero forever.
        int state = 0xEE0A66E0 ^ key ^ len ^ 0x6D2B79F5;
        if (state == 0) state = 0x13579BDF;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // This is a xorshift32 step with shifts 13, 17 and 5, and the zero check below keeps
            // the stream from ever settling at zero.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 0x6D2B79F5;
            // Each payload byte is XORed with the low byte of the state, i*37, len*19 and one key
            // byte, cycling from the lowest key byte upward as i&3 goes 0..3.
            out[i] = (byte) ((data[i + 4] & 0xFF) ^ state ^ (i * 37) ^ (len * 19) ^ ((key >>> ((i & 3) << 3)) & 0xFF));
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
