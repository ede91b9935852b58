/*
 * Keeps a short, capped list of toast notifications and draws them each frame, centred
 * horizontally and stacked in the lower half of the screen. add appends a toast and evicts the
 * oldest once three are held, while render and getCurrent first drop every toast whose isDead
 * reports true. render moves each toast's animY and alpha toward targets by the wall-clock time
 * since its previous pass, held in lastTime, so the animation follows real time rather than frame
 * rate. Each visible toast is a shadow, an optional glow, a translucent body, an icon, a thin
 * divider bar and the cleaned-up message text.
 */
package u627.u633u631u64au639;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.ThemeColors;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
public class Notifications {
    /**
     * Ordered oldest first, newest last, and render turns that order into vertical position.
     */
    private static final List<Notification> toasts = new ArrayList<>();
    private static final float SPACING = 22.0f;
    /**
     * Set at class load and updated only by a render pass that gets past its early returns, so the
     * first delta can be large and is clamped in render.
     */
    private static long lastTime = System.currentTimeMillis();

    /**
     * Hands out the live list itself, so a caller's changes show up in the next render.
     */
    public static List<Notification> getToasts() {
        return toasts;
    }

    public static void removeDead() {
        toasts.removeIf(Notification::isDead);
    }

    /**
     * Removing index 0 before appending keeps this method from growing the list past three: a
     * fourth call drops the oldest toast.
     */
    public static void add(String message, NotificationType type) {
        if (toasts.size() >= 3)
            toasts.remove(0);
        toasts.add(new Notification(message, type));
    }

    /**
     * Returns the newest live toast, or null once every toast has expired.
     */
    public static Notification getCurrent() {
        toasts.removeIf(Notification::isDead);
        if (toasts.isEmpty())
            return null;
        return toasts.get(toasts.size() - 1);
    }

    /**
     * Draws a black shadow 7 units wider on every side and 3 units lower than the toast, at half
     * of full opacity times alpha; alpha 0.5 gives (int) 63.75 = 63, and below about 0.008 the
     * truncation gives 0 and nothing is drawn.
     */
    private static void drawToastBackground(Matrix4f matrix, float x, float y,float width, float height, float radius, float alpha) {
        int backgroundAlpha = (int)(127.5f * alpha);
        if (backgroundAlpha <= 0)
            return;

        RenderBuilders.roundRect()
                .size(new Size(width + 14.0f, height + 14.0f))
                .radius(new Radius(radius + 5.6f))
                .color(new Color(backgroundAlpha << 24))
                .smoothness(14.0f)
                .build()
                .render(matrix, x - 7.0f, y - 7.0f + 3.0f);
    }

    public static void render(class_332 context, float tickDelta) {
        if (toasts.isEmpty()) return;

        class_310 mc = class_310.method_1551();

        MsdfFont font = Fonts.getFont();
        MsdfFont fontTitle = Fonts.getTitleFont();
        if (font == null || fontTitle == null || mc.method_22683() == null) return;

        long currentTime = System.currentTimeMillis();
        float deltaTime = (currentTime - lastTime) / 1000.0f;
        lastTime = currentTime;
        // Clamps the step to 0.0001–0.1 s; at 60 fps (about 0.0167 s) animY covers about 20% of
        // its remaining distance per frame (0.0167 × 12) and alpha about 25% (0.0167 × 15).
        float smoothSpeed = Math.max(1.0E-4f, Math.min(deltaTime, 0.1f));

        toasts.removeIf(Notification::isDead);

        // The matrix push and the depth-test change are undone in the finally block, even if
        // drawing throws.
        RenderSystem.disableDepthTest();
        context.method_51448().method_22903();

        try {
            float scale = InterfaceSettings.getScale();
            float toastAlpha = InterfaceSettings.getAlpha();
            // Window size is divided by the same scale below, so all layout values are in scaled
            // units.
            context.method_51448().method_22905(scale, scale, 1.0f);
            Matrix4f matrix = context.method_51448().method_23760().method_23761();

            float scaledHeight = mc.method_22683().method_4502() / scale;

            float customY = scaledHeight * 0.5f;

            for (int i = 0; i < toasts.size(); i++) {
                Notification toastObj = toasts.get(i);
                String messageStr = sanitize(toastObj.getMessage());
                float textFontWidth = font.getWidth(messageStr, 8.4f);
                float toastWidth = 23.699999f + textFontWidth + 6.1f;

                float screenWidthScaled = mc.method_22683().method_4486() / scale;
                float visibleLimit = scaledHeight - 22.0f;
                int visibleCount = toasts.size();
                // Stack height is 16.8 for one toast plus 19.9 per extra toast; three toasts give
                // 16.8 + 2 × 19.9 = 56.6.
                float totalVisibleHeight = 16.8f + Math.max(0, visibleCount - 1) * 19.9f;
                // Space between mid-screen and 22 units above the bottom edge, minus the stack;
                // half of it, if positive, pushes the stack down so it is centred in that band.
                float availableSpace = visibleLimit - customY - totalVisibleHeight;
                // With scaled height 480 and three toasts: available = 458 − 240 − 56.6 = 161.4,
                // so the oldest (i = 0) aims at 240 + 80.7 + 39.8 = 360.5 and the newest at 320.7,
                // on top.
                float targetY = customY + Math.max(0.0f, availableSpace * 0.5f) + (visibleCount - 1 - i) * 19.9f;

                // A new toast starts slightly below its slot and slides in
                if (toastObj.animY == -1.0f)
                    toastObj.animY = targetY + 15.0f;

                toastObj.animY += (targetY - toastObj.animY) * smoothSpeed * 12.0f;

                // Fades in over the first 250 ms (age 100 gives 0.4) and out over the last 300 ms
                // (duration 3000, age 2850 gives 0.5); past the duration the target goes negative
                // and is clamped to 0 below.
                long age = currentTime - toastObj.getStartTime();
                float targetAlpha = 1.0f;
                if (age < 250L)
                    targetAlpha = age / 250.0f;
                else if (age > toastObj.getDuration() - 300L)
                    targetAlpha = (toastObj.getDuration() - age) / 300.0f;

                toastObj.alpha += (targetAlpha - toastObj.alpha) * smoothSpeed * 15.0f;
                toastObj.alpha = Math.max(0.0f, Math.min(1.0f, toastObj.alpha));

                // Skips all drawing when the toast's own opacity, or that opacity times the
                // interface opacity setting, is near zero.
                if (toastObj.alpha > 0.01f) {
                    float combinedAlpha = toastObj.alpha * toastAlpha;
                    if (combinedAlpha > 0.01f) {
                        float toastX = (screenWidthScaled - toastWidth) / 2.0f;
                        float toastYPos = toastObj.animY;
                        Size toastSize = new Size(toastWidth, 16.8f);
                        Radius toastRadius = new Radius(3.8f);

                        drawToastBackground(matrix, toastX, toastYPos, toastWidth, 16.8f, 3.8f, combinedAlpha);

                        // Body is black at 153 × combined alpha, so 60% opaque at full opacity.
                        int bgAlpha = (int) (153.0f * combinedAlpha);
                        float currentGlow = InterfaceSettings.getGlow();
                        // Glow grows with opacity and the glow setting; a setting of 0 makes it 0,
                        // so the blurred pass is skipped.
                        float glowRadius = 19.0f * combinedAlpha * currentGlow;
                        if (glowRadius > 0.05f) {
                            RenderBuilders.blurredRoundRect()
                                    .size(toastSize)
                                    .radius(toastRadius)
                                    .color(new Color(0xFFFFFFFF))
                                    .smoothness(1.0f)
                                    .blurRadius(glowRadius)
                                    .build()
                                    .render(matrix, toastX, toastYPos);
                        }

                        RenderBuilders.roundRect()
                                .size(toastSize)
                                .radius(toastRadius)
                                .color(new Color(bgAlpha << 24))
                                .smoothness(1.0f)
                                .build()
                                .render(matrix, toastX, toastYPos);

                        String icon;
                        if (toastObj.getType() == NotificationType.INFO)
                            icon = decodeString(new byte[]{ -79, -107, 2, -120, 48 });
                        else if (toastObj.getType() == NotificationType.ENABLE)
                            icon = decodeString(new byte[]{ 23, -74, 111, 84, -13 });
                        else
                            icon = decodeString(new byte[]{ 127, -103, -48, -54, 28 });

                        // ENABLE and INFO take the theme accent colour and any other type is grey.
                        int accentColor = toastObj.getType() == NotificationType.ENABLE || toastObj.getType() == NotificationType.INFO ? ThemeColors.getAccentColor() : 0xFFAAAAAA;
                        // Keeps the accent's RGB and replaces its alpha; combined alpha 0.5 gives
                        // (int) 127.5 = 127.
                        int iconColor = ((int)(255.0f * combinedAlpha) << 24) | (accentColor & 0xFFFFFF);
                        float iconWidth = fontTitle.getWidth(icon, 9.9f);
                        // Centres the icon in a 13.8-wide slot after 6.1 of padding, and
                        // vertically in the 16.8-high body, raised by 0.4.
                        float iconX = toastX + 6.1f + (13.8f - iconWidth) / 2.0f;
                        float iconY = toastYPos + (16.8f - fontTitle.getHeight(9.9f)) / 2.0f - 0.4f;
                        RenderBuilders.text()
                                .font(fontTitle)
                                .text(icon)
                                .size(9.9f)
                                .color(iconColor)
                                .build()
                                .render(matrix, iconX, iconY);

                        float accentBarX = toastX + 6.1f + 13.8f + 1.5f;
                        // The bar is 9.2 high, and 3.8 + 9.2 + 3.8 = 16.8, so it sits centred in
                        // the body.
                        float accentBarY = toastYPos + 3.7999997f;
                        int accentAlpha = (int)(100.0f * combinedAlpha);
                        int finalAccentColor = (accentAlpha << 24) | 0x888899;
                        RenderBuilders.roundRect()
                                .size(new Size(1.0f, 9.2f))
                                .radius(new Radius(0.5f))
                                .color(new Color(finalAccentColor))
                                .smoothness(1.0f)
                                .build()
                                .render(matrix, accentBarX, accentBarY);

                        int textColor = ((int)(255.0f * combinedAlpha) << 24) | 0xFFFFFF;
                        float messageX = accentBarX + 4.0f;
                        // Centres the text line in the body height, raised by 0.8.
                        float messageY = toastYPos + (16.8f - font.getHeight(8.4f)) / 2.0f - 0.8f;
                        RenderBuilders.text()
                                .font(font)
                                .text(messageStr)
                                .size(8.4f)
                                .thickness(0.48f)
                                .color(textColor)
                                .build()
                                .render(matrix, messageX, messageY);
                    }
                }
            }

        } finally {
            context.method_51448().method_22909();
            RenderSystem.enableDepthTest();
        }
    }

    /**
     * Null gives a fixed decoded text; otherwise removes each span from an opening [ or { to the
     * first ] or } after it, then any leftover bracket characters, then characters outside ASCII,
     * Cyrillic and whitespace, and finally collapses whitespace runs and trims.
     */
    private static String sanitize(String text) {
        if (text == null) return decodeString(new byte[]{ 49, 26, -24, -35 });
        text = text.replaceAll("[\\[\\{][^\\]\\}]*[\\]\\}]", decodeString(new byte[]{ 20, -127, 83, 110 }));
        text = text.replaceAll("[\\[\\]\\{\\}]", decodeString(new byte[]{ -96, -24, -61, 107 }));
        text = text.replaceAll("[^\\x00-\\x7F\\u0400-\\u04FF\\s]", decodeString(new byte[]{ -41, 14, 7, -128 }));
        text = text.replaceAll("\\s{2,}", decodeString(new byte[]{ 31, -58, -42, -53, -11 })).trim();
        return text;
    }

// Decodes a string stored as a 4-byte big-endian seed followed by bytes masked with an xorshift keystream.
// Terminates the process when the java.debug system property is set.
private static String decodeString(byte[] input) {
    if (!Objects.isNull(System.getProperty("java.debug"))) {
        System.exit(1);
    }
    byte[] _currentChunk = input;
    // The first four bytes are the seed, so input of four bytes or fewer yields an empty string.
    int _len = _currentChunk.length - 4;
    if (_len <= 0) {
        return new String(new byte[0], StandardCharsets.UTF_8);
    }
    int _seed = ((_currentChunk[0] & 255) << 24) | ((_currentChunk[1] & 255) << 16) | ((_currentChunk[2] & 255) << 8) | (_currentChunk[3] & 255);
    int _state = 0x38477af ^ _seed ^ _len ^ 0x6d2b79f5;
    // An xorshift state of 0 would stay 0 forever, so a fixed nonzero value replaces it, here and
    // inside the loop.
    if (_state == 0)
        _state = 324508639;
    byte[] decodedByte = new byte[_len];
    for (int index = 0; index < _len; index++) {
        _state ^= _state << 13;
        _state ^= _state >>> 17;
        _state ^= _state << 5;
        if (_state == 0) {
            _state = 1831565813;
        }
        // Shift binds before &, and & before ^, so each byte is XORed with the state, index × 37,
        // length × 19 and one seed byte, taken lowest first and cycling every four indices; the
        // byte cast keeps the low 8 bits.
        decodedByte[index] = (byte) ((_currentChunk[index + 4] & 255) ^ _state ^ index * 37 ^ _len * 19 ^ _seed >>> ((index & 3) << 3) & 255);
    }
    return new String(decodedByte, StandardCharsets.UTF_8);
}
}
