package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.ThemeColors;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
public final class SocialLinkButton {

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final String text;
    private final String subText;
    private final Runnable action;
    private float hoverProgress = 0.0f;

    public SocialLinkButton(int x, int y, int width, int height, String text, String maybeSubText, Runnable action) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
        String resolvedSubText;
        // A null subText is replaced here, so render can call isBlank on it without a null check.
        if (maybeSubText == null) {
            byte[] subTextBytes = new byte[~1874748934 - -1057893807 ^ 0xcf4fc7ac];
            subTextBytes[~1858945746 - -479703391 ^ 0xadca6e8c] = (byte) (~1461071656 - 1713976545 ^ 0xbd3f641f);
            subTextBytes[~981060886 - 1869778703 ^ 0x5613a3db] = (byte) (~-727461992 - 1046394736 ^ 0xecfd7886);
            subTextBytes[~1501538551 - -1479036706 ^ 0xfea8a628] = (byte) (~1889770337 - -140262424 ^ 0x68475f38);
            subTextBytes[~1697419181 - 650472302 ^ 0x740e04e7] = (byte) (~-1735797865 - 1757475551 ^ 0xfeb539fa);
            resolvedSubText = (decode(subTextBytes));
        } else {
            resolvedSubText = maybeSubText;
        }

        this.subText = resolvedSubText;
        this.action = action;
    }

    /**
     * The test uses the unscaled bounds, so the cursor stays hovering at the edges while the drawn
     * button shrinks. The right and bottom edges are exclusive.
     */
    public boolean isHovered(int mouseX, int mouseY, float cx, float cy) {
        float bx = x + cx;
        float by = y + cy;
        return mouseX >= bx
                && mouseX < bx + width
                && mouseY >= by
                && mouseY < by + height
                ? (~1488873132 - -164434825 ^ 0xb10eacdd) != 0 : (~509326428 - 91021082 ^ 0xdc376c89) != 0;
    }

    /**
     * The action must be non-null, and the constructor does not check it.
     */
    public void onClick() {
        action.run();
    }

    public void render(Matrix4f matrix4f, int mouseX, int mouseY, float animationAlpha, float widgetScale, float animationSpeed, float cx, float cy) {
        boolean hovered = isHovered(mouseX, mouseY, cx, cy);
        float targetHover = hovered ? 1.0f : 0.0f;
        // The hover value eases toward 0 or 1. At animationSpeed 0.05 the step factor is 0.55, so
        // 0 moves to 0.55 in one frame. At speeds above 1/11 it overshoots, and the next line
        // clamps it.
        hoverProgress += (targetHover - hoverProgress) * animationSpeed * 11.0f;
        hoverProgress = Math.max(0.0f, Math.min(1.0f, hoverProgress));
        float pressPulse = 0.05f * hoverProgress;
        float buttonScale = 1.0f - pressPulse;
        float renderW = width * buttonScale;
        float renderH = height * buttonScale;
        // Offsets keep the shrink centred. At full hover the scale is 0.95, so a 200-wide button
        // draws 190 wide, moved 5 to the right.
        float renderX = x + cx + (width - renderW) / 2.0f;
        float renderY = y + cy + (height - renderH) / 2.0f;

        float radius = 14.0f * widgetScale * buttonScale;
        float glowAlpha = (0.42f + hoverProgress * 0.1f) * animationAlpha;
        float blurRadius = 17.0f * glowAlpha;
        // Glow is skipped once it would be invisible. At idle with animationAlpha 1, blurRadius is
        // 17 × 0.42 = 7.14.
        if (blurRadius > 0.5f) {
            RenderBuilders.blurredRoundRect()
                    .size(new Size(renderW, renderH))
                    .radius(new Radius(radius))
                    .color(new Color(~-1721641840 - 2000570231 ^ 0x10a01c07))
                    .smoothness(1.0f)
                    .blurRadius(blurRadius)
                    .build()
                    .render(matrix4f, renderX, renderY);
        }

        int start = ThemeColors.primary();
        int end = ThemeColors.secondary();
        int subBoost = lerpColor(start, end, 0.5f);
        // This truncates toward zero: 25 at idle and 45 at full hover with animationAlpha 1. A
        // result of 0 skips the layer.
        int secondaryAlpha = (int) (255.0f * (0.1f + hoverProgress * 0.08f) * animationAlpha);
        if (secondaryAlpha > 0) {
            int secondaryColor = (secondaryAlpha << (~1560258574 - -240555533 ^ 0xb156ede6)) | subBoost & 0x00FFFFFF;
            RenderBuilders.roundRect()
                    .size(new Size(renderW, renderH))
                    .radius(new Radius(radius))
                    .color(new Color(secondaryColor))
                    .smoothness(1.0f)
                    .build()
                    .render(matrix4f, renderX, renderY);
        }

        // Fill alpha is 107 at idle and 132 at full hover with animationAlpha 1.
        int alpha = (int) (255.0f * (0.42f + hoverProgress * 0.1f) * animationAlpha);
        int fillColor = (alpha << (~498829397 - -2117990264 ^ 0x60826f3a)) | 0x050505;
        RenderBuilders.roundRect()
                .size(new Size(renderW, renderH))
                .radius(new Radius(radius))
                .color(new Color(fillColor))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, renderX, renderY);

        MsdfFont primary = Fonts.getFont();
        MsdfFont sub = Fonts.getSecondaryFont();

        if (primary != null) {
            // Text fills 48% of the shorter side when alone, or 36% when sharing room with
            // subText. For 190×40 that gives 19.2 or 14.4.
            float basePrimarySize = Math.min(renderW, renderH) * (subText.isBlank() ? 0.48f : 0.36f);
            float primaryTextWidth = primary.getWidth(text, basePrimarySize);
            float primaryHeight = primary.getHeight(basePrimarySize);
            float primaryY = renderY + (renderH - primaryHeight) / 2.0f - 1.0f * widgetScale;

            if (!subText.isBlank() && sub != null) {
                float subSize = 12.2f * widgetScale * buttonScale;
                float subWidth = sub.getWidth(subText, subSize);
                float subHeight = sub.getHeight(subSize);
                float gap = 12.0f * widgetScale * buttonScale;
                float totalTextWidth = primaryTextWidth + gap + subWidth;
                // Primary text, gap and subText are centred as one group.
                float textX = renderX + (renderW - totalTextWidth) / 2.0f;
                float subX = textX + primaryTextWidth + gap;
                float subY = renderY + (renderH - subHeight) / 2.0f - 0.8f * widgetScale;
                drawText(primary, matrix4f, text, textX, primaryY, basePrimarySize, animationAlpha, hoverProgress);
                drawText(sub, matrix4f, subText, subX, subY, subSize, animationAlpha, hoverProgress);
            } else {
                float textX = renderX + (renderW - primaryTextWidth) / 2.0f;
                drawText(primary, matrix4f, text, textX, primaryY, basePrimarySize, animationAlpha, hoverProgress);
            }
        } else if (!subText.isBlank() && sub != null) {
            float subSize = 12.2f * widgetScale * buttonScale;
            float subWidth = sub.getWidth(subText, subSize);
            float textX = renderX + (renderW - subWidth) / 2.0f;
            float textY = renderY + (renderH - sub.getHeight(subSize)) / 2.0f - 0.8f * widgetScale;
            drawText(sub, matrix4f, subText, textX, textY, subSize, animationAlpha, hoverProgress);
        }

    }

    private void drawText(MsdfFont font, Matrix4f matrix4f,
            String value, float x, float y, float size, float animationAlpha, float intensity) {
        if (font == null || value == null || value.isEmpty()) {
            return;
        }

        float textWidth = font.getWidth(value, size);
        // Text that measures empty or is nearly transparent is not drawn.
        if (textWidth <= 0.0f || animationAlpha <= 0.01f) {
            return;
        }

        // Gradient position cycles over an 8 second period
        float time = System.currentTimeMillis() % 8000L / 8000.0f;
        float wave = (float) (Math.sin(time * Math.PI * 2.0) * 0.5 + 0.5);
        int textColor = lerpColor(ThemeColors.primary(), ThemeColors.secondary(), wave);
        int driftTarget = 0xFFFFFF;
        // The tint goes from white toward the theme colour. It moves 35% of the way at idle and
        // reaches the theme colour fully at full hover.
        int textTint = lerpColorClamped(driftTarget, textColor & 0x00FFFFFF, 0.35f + intensity * 0.65f);
        int drawColor = ((int) (255 * animationAlpha) << (~267788356 - 605955658 ^ 0xcbebb969)) | textTint;
        RenderBuilders.text()
                .font(font)
                .text(value)
                .size(size)
                .thickness(0.5f)
                .color(drawColor)
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, y);

    }

    private int lerpColorClamped(int c1, int c2, float t) {
        t = Math.max(0.0f, Math.min(1.0f, t));
        int r1 = (c1 >> (~-115602862 - -1591502872 ^ 0x65c05dd5)) & (~-477099586 - 1953413161 ^ 0xa8013ee7);
        int g1 = (c1 >> (~1987420599 - -1149803468 ^ 0xce12fa1c)) & (~117043456 - 1329453132 ^ 0xa9c8364c);
        int b1 = c1 & (~23009263 - -1947172953 ^ 0x72b06896);
        int r2 = (c2 >> (~488149072 - -565705062 ^ 0x49f6905)) & (~-1250434916 - 1015679899 ^ 0xdfe1337);
        int g2 = (c2 >> (~1000365242 - 25930166 ^ 0xc2d3f987)) & (~1029256635 - -544236499 ^ 0xe3172ee8);
        int b2 = c2 & (~-53678261 - 1440981213 ^ 0xad4f6f28);
        int r = (int) (r1 + (r2 - r1) * t);
        int g = (int) (g1 + (g2 - g1) * t);
        int b = (int) (b1 + (b2 - b1) * t);
        return (r << (~231509554 - -751215172 ^ 0x1efa1401)) | (g << (~719817005 - -339879873 ^ 0xe95a9e9b)) | b;
    }

    /**
     * This is the same blend as lerpColorClamped, but t is not clamped. Callers here pass only 0.5
     * or a wave in [0, 1].
     */
    private int lerpColor(int c1, int c2, float t) {
        int r1 = (c1 >> (~-2080806317 - 842476003 ^ 0x49cf6bd9)) & (~483190155 - -1396462565 ^ 0x366f6ea6);
        int g1 = (c1 >> (~2086134432 - -1840028276 ^ 0xf154b7db)) & (~-2080974835 - 1498899024 ^ 0x22b1c55d);
        int b1 = c1 & (~-547006484 - 165708850 ^ 0x16ba231e);
        int r2 = (c2 >> (~-1368930854 - 467165556 ^ 0x35bfd8a1)) & (~-1068521821 - 1451531724 ^ 0xe92bbb6f);
        int g2 = (c2 >> (~1732509339 - 908684362 ^ 0x62929512)) & (~1044401493 - 1377542277 ^ 0x6fa412da);
        int b2 = c2 & (~1885132020 - -1472608372 ^ 0xe7696380);
        int r = (int) (r1 + (r2 - r1) * t);
        int g = (int) (g1 + (g2 - g1) * t);
        int b = (int) (b1 + (b2 - b1) * t);
        return (r << (~825524133 - 1157729634 ^ 0x89c9f2e8)) | (g << (~927799645 - -408955674 ^ 0xe11311b4)) | b;
    }

    // The first 4 bytes form a header that seeds an xorshift keystream for the remaining bytes
    private static String decode(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        byte[] b = encoded;
        int length = b.length - 4;

        // Arrays of four bytes or fewer hold only the header, so they decode to an empty string.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        int header = (b[0] & 0xFF) << 24
                | (b[1] & 0xFF) << 16
                | (b[2] & 0xFF) << 8
                | b[3] & 0xFF;

        int state = 0x9ca5419e ^ header ^ length ^ 0x6d2b79f5;
        // A header and length that cancel the constants would give a zero seed, and xorshift could
        // never leave zero.
        if (state == 0) {
            state = 324508639;
        }

        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // A zero state would stay zero under xorshift, so it is reset to a fixed non-zero
            // value before use.
            if (state == 0) {
                state = 1831565813;
            }

            // Each output byte mixes the input byte with the keystream, the index, the length and
            // one header byte picked by i mod 4.
            out[i] = (byte) (b[i + 4] & 0xFF ^ state ^ i * 37 ^ length * 19 ^ header >>> ((i & 3) << 3) & 0xFF);
        }

        return new String(out, StandardCharsets.UTF_8);
    }
}
