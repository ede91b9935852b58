package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.FontManager;
import u627.u62cu62fu64au62f.Render2D;
import u627.u62cu62fu64au62f.Font;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {

    private float ىدإشلئمإ;
    private float بحزردةبىل;
    private float طذرسةأمئ;
    private float ودفرطآ;
    private float غجةقظمنأ;
    private float حكمشنحنذق;
    private float جضةظقل;
    private float خحعنصي;

    private String حميحاأب;
    private int آبؤلهءظ;

    private void زسخبييح(Matrix4f matrix, float alpha) {
        float h = كحيىؤلءو();
        // Draws nothing unless the overflow exceeds half a unit. This also keeps the division by h
        // below away from zero.
        if (h <= 0.5F) {
            return;
        }

        float pad = 6.0F * ىدإشلئمإ;
        float barWidth = 3.2F * ىدإشلئمإ;
        float trackX = بحزردةبىل + ودفرطآ - pad - barWidth;
        float trackY = طذرسةأمئ + pad;
        // Kept at zero or above when the viewport is shorter than both paddings.
        float trackHeight = Math.max(0, غجةقظمنأ - pad * 2);

        float totalHeight = غجةقظمنأ + h;
        // Thumb height is the visible share of the track, but never below 18 scaled units. Example
        // at scale 1: viewport 200 and h 600 give track 188 and thumb 188 * 200 / 800 = 47.
        float progressHeight = Math.max(18.0F * ىدإشلئمإ, trackHeight * (غجةقظمنأ / Math.max(1, totalHeight)));
        // Clamped so the thumb stays inside the track.
        float progressProgress = جاوصذثزن(خحعنصي / h, 0, 1);
        float progressY = trackY + (trackHeight - progressHeight) * progressProgress;

        // alpha scales the top byte, so the colour is ARGB and alpha is expected in 0..1.
        int trackColor = (int) (70.0F * alpha) << 24 | 0x0F131A;
        int progressColor = (int) (150.0F * alpha) << 24 | 0xAEB6C4;

        Render2D.roundRect()
                .size(new Size(barWidth, trackHeight))
                .radius(new Radius(barWidth * 0.5F))
                .color(new Color(trackColor))
                .smoothness(1f)
                .build()
                .render(matrix, trackX, trackY);

        // Drawn after the track so the thumb sits on top.
        Render2D.roundRect()
                .size(new Size(barWidth, progressHeight))
                .radius(new Radius(barWidth * 0.5F))
                .color(new Color(progressColor))
                .smoothness(1f)
                .build()
                .render(matrix, trackX, progressY);
    }

    private String قئةخشبذذل(Font font, String text, float size, float maxWidth) {
        if (font == null || text == null || text.isEmpty() || maxWidth <= 1) {
            return ذخصكيقءضك(new byte[]{-94, 37, -14, 80});
        }
        if (font.getWidth(text, size) <= maxWidth) {
            return text;
        }

        ذخصكيقءضك(new byte[]{-71, 17, 72, 48, -33, -100, 109});
        if (font.getWidth(ذخصكيقءضك(new byte[]{73, -43, -96, -2, 49, 105, -75}), size) >= maxWidth) {
            return ذخصكيقءضك(new byte[]{-18, -54, 111, 25, -128, -44, 1});
        }

        // Shorten the text until it fits together with the trailing dots
        for (int i = text.length(); i > 0; i--) {
            String result = text.substring(0, i) + "...";
            if (font.getWidth(result, size) <= maxWidth) {
                return result;
            }
        }
        return ذخصكيقءضك(new byte[]{21, 17, 32, -38, -47, 103, 73});
    }

    private void آئآجسذ(Matrix4f matrix) {
        if (حميحاأب.isBlank()) {
            return;
        }

        Font font = FontManager.current();
        if (font == null) {
            return;
        }

        float progress = ئهقثرل(System.currentTimeMillis());
        float size = 10.3F * ىدإشلئمإ;
        float drawY = جضةظقل - 15.0F * ىدإشلئمإ;

        int textAlpha = ((int) (progress * 255)) << 24;

        Render2D.text()
                .font(font)
                .text(حميحاأب)
                .size(size)
                .thickness(0.48F)
                .color((آبؤلهءظ & 0x00FFFFFF) | textAlpha)
                .build()
                .render(matrix, حكمشنحنذق, drawY);
    }
}
