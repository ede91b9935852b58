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
public final class MenuButton {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final String text;
    private final String subText;
    private final String fontName;
    private final boolean useAltColor;
    private final Runnable action;
    private float hoverProgress = 0f;

    public MenuButton(int x, int y, int width, int height, String text, String subText, boolean useAltColor, Runnable action) {
        this(x, y, width, height, text, subText, defaultFontName(), useAltColor, action);
    }

    public MenuButton(int x, int y, int width, int height, String text, String subText, String fontName, boolean useAltColor, Runnable action) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
        this.subText = subText;
        // A null or blank name falls back rather than being stored, so fontName is never null.
        this.fontName = (fontName == null || fontName.isBlank()) ? fallbackFontName() : fontName;
        this.useAltColor = useAltColor;
        this.action = action;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        // Bounds are half-open, so a button at x 0 with width 100 covers 0 to 99 and a neighbour
        // at 100 never shares a pixel.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /**
     * The hit test uses the full unscaled rectangle, so the hover shrink never moves the edge away
     * from the cursor.
     */
    public boolean isHovered(int mouseX, int mouseY, float offsetX, float offsetY) {
        float drawnX = x + offsetX;
        float drawnY = y + offsetY;
        return mouseX >= drawnX && mouseX < drawnX + width && mouseY >= drawnY && mouseY < drawnY + height;
    }

    public int getX() {
        return x;
    }

    /**
     * The action must be non-null; the constructor does not check it, and it runs on every click.
     */
    public void onClick() {
        action.run();
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void render(Matrix4f matrix4f, int mouseX, int mouseY, float appAlpha, float fontSize, float hoverSpeed) {
        render(matrix4f, mouseX, mouseY, appAlpha, fontSize, hoverSpeed, 0f, 0f);
    }

    public void render(Matrix4f matrix4f, int mouseX, int mouseY, float appAlpha, float fontSize, float hoverSpeed, float offsetX, float offsetY) {
        boolean hovered = isHovered(mouseX, mouseY, offsetX, offsetY);

        float targetHover = hovered ? 1f : 0f;
        // Eases the hover value toward its target by hoverSpeed * 12 of the remaining gap per
        // call; with hoverSpeed 0.05 it closes 60%. Above 1/12 it overshoots, so the clamp below
        // keeps it within 0..1.
        hoverProgress += (targetHover - hoverProgress) * hoverSpeed * 12.0F;
        hoverProgress = Math.max(0f, Math.min(1f, hoverProgress));

        // Shrinks by up to 6% and recentres. A width of 100 fully hovered draws 94 wide, shifted
        // right by 3.
        float scale = 1f - 0.06F * hoverProgress;
        float drawWidth = width * scale;
        float drawHeight = height * scale;
        float drawX = x + offsetX + (width - drawWidth) / 2f;
        float drawY = y + offsetY + (height - drawHeight) / 2f;

        float tint = 0.5F + 0.08F * hoverProgress;
        // Only the alpha byte is set, so the fill is black. At appAlpha 1 the alpha runs from 127
        // at rest to 147 when hovered.
        int fillAlpha = (int) (255.0F * tint * appAlpha) << 24;
        Radius radius = new Radius(6.0F * fontSize * scale);

        float shadowStrength = 17.0F * tint * appAlpha;
        // Skips the shadow when it would be too faint, which at rest means appAlpha below about
        // 0.059 (0.5 / 8.5).
        if (shadowStrength > 0.5F) {
            RenderBuilders.blurredRoundRect()
                    .size(new Size(drawWidth, drawHeight))
                    .radius(radius)
                    .color(new Color(0xFFFFFFFF))
                    .smoothness(1.0f)
                    .blurRadius(shadowStrength)
                    .build()
                    .render(matrix4f, drawX, drawY);
        }

        RenderBuilders.roundRect()
                .size(new Size(drawWidth, drawHeight))
                .radius(radius)
                .color(new Color(fillAlpha))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, drawX, drawY);

        MsdfFont title = Fonts.getFont();
        MsdfFont sub = pickFont();
        if (title != null) {
            float textSize = 12.5F * fontSize * scale;
            float textWidth = title.getWidth(text, textSize);
            float textHeight = title.getHeight(textSize);
            float textX = drawX + (drawWidth - textWidth) / 2f;
            float textYv = drawY + (drawHeight - textHeight) / 2f - 0.5F * fontSize * scale;
            drawText(title, matrix4f, text, textX, textYv, textSize, appAlpha, hoverProgress);
        }
        if (sub != null && subText != null && !subText.isBlank()) {
            float subSize = 12.0F * fontSize * scale;
            sub.getWidth(subText, subSize);
            float subHeight = sub.getHeight(subSize);
            float subX = drawX + 14.0F * fontSize * scale;
            float subYv = drawY + (drawHeight - subHeight) / 2f - 0.5F * fontSize * scale;
            drawAnimatedText(sub, matrix4f, subText, subX, subYv, subSize, appAlpha, hoverProgress, useAltColor);
        }
    }

    private MsdfFont pickFont() {
        String alternateFontName = decode(new byte[]{3, 95, 20, -49, 19, 40, -30, 86, 106, 10, 125});
        // A case-insensitive match of fontName picks the first font; any other name gets the
        // second.
        return alternateFontName.equalsIgnoreCase(fontName) ? Fonts.getAlternateFont() : Fonts.getSecondaryFont();
    }

    private void drawText(MsdfFont font, Matrix4f matrix4f, String text, float x, float y, float size, float appAlpha, float hover) {
        drawAnimatedText(font, matrix4f, text, x, y, size, appAlpha, hover, false);
    }

    private void drawAnimatedText(MsdfFont font, Matrix4f matrix4f, String text, float x, float y, float size, float appAlpha, float hover, boolean altColor) {
        // Draws nothing when the text is missing or has zero width, or the button is almost fully
        // transparent.
        if (font == null || text == null || text.isEmpty() || font.getWidth(text, size) <= 0f || appAlpha <= 0.01F) {
            return;
        }

        // Gives a value in [0, 1) that repeats every 8 seconds.
        float time = System.currentTimeMillis() % 8000L / 8000.0F;
        int baseColor = altColor ? 0xDD4444 : 0xFFFFFF;
        // Oscillates between 0 and 1 once per cycle of the time value
        float t = (float) (Math.sin(time * Math.PI * 2.0) * 0.5 + 0.5);
        int animated = blendColorUnclamped(ThemeColors.primary(), ThemeColors.secondary(), t) & 0x00FFFFFF;
        // At rest the base colour shows; as hover reaches 1 the text moves fully to the animated
        // colour.
        int blended = blendColor(baseColor, animated, hover);
        // Text alpha follows only appAlpha, not the hover tint.
        int alpha = (int) (255.0F * appAlpha) << 24;
        int glowColor = alpha | (blended & 0x00FFFFFF);

        RenderBuilders.text()
                .font(font)
                .text(text)
                .size(size)
                .thickness(0.5F)
                .color(glowColor)
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, y);
    }

    private int blendColor(int start, int end, float progress) {
        // Channels truncate toward zero, so blending 0x000000 to 0xFFFFFF at 0.5 gives 0x7F7F7F.
        float p = Math.max(0f, Math.min(1f, progress));
        int sr = (start >> 16) & 0xFF;
        int sg = (start >> 8) & 0xFF;
        int sb = start & 0xFF;
        int er = (end >> 16) & 0xFF;
        int eg = (end >> 8) & 0xFF;
        int eb = end & 0xFF;
        return ((int) (sr + (er - sr) * p) << 16)
                | ((int) (sg + (eg - sg) * p) << 8)
                | (int) (sb + (eb - sb) * p);
    }

    /**
     * Has no clamp, so the caller must pass a value within 0..1; the sine value t always is.
     */
    private int blendColorUnclamped(int start, int end, float progress) {
        int sr = (start >> 16) & 0xFF;
        int sg = (start >> 8) & 0xFF;
        int sb = start & 0xFF;
        int er = (end >> 16) & 0xFF;
        int eg = (end >> 8) & 0xFF;
        int eb = end & 0xFF;
        return ((int) (sr + (er - sr) * progress) << 16)
                | ((int) (sg + (eg - sg) * progress) << 8)
                | (int) (sb + (eb - sb) * progress);
    }

    private static String defaultFontName() {
        return decode(new byte[]{-109, -2, 73, 6, -81, 104, -108, -39, 71});
    }

    private static String fallbackFontName() {
        return decode(new byte[]{-100, -126, -63, -115, 57, 16, -74, 71, -86});
    }

    // Decodes an encoded string constant; the first four bytes hold the key
    private static String decode(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are the key, so an input of four bytes or fewer yields an empty
        // string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        int state = 0xc8ef47e5 ^ key ^ length ^ 0x6d2b79f5;
        // The xorshift steps below would stay at zero forever, so a zero state is replaced by a
        // fixed seed.
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            int first = state ^ state << 13;
            int second = first ^ first >>> 17;
            state = second ^ second << 5;
            if (state == 0) {
                state = 1831565813;
            }
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
