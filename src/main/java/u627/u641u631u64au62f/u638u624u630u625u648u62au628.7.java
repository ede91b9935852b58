package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.u62du649u62bu638u647u623;
import u627.u62cu62fu64au62f.u62eu625u647u626u625u629u622u648;
import u627.u62cu62fu64au62f.u62eu62cu634u632u632u648;
import u627.u62cu62fu64au62f.u643u63au647u62du646u632u638u632;
import u627.u642u631u64au628.u624u624u647u633u63au625;
import u627.u642u631u64au628.u628u62fu622u62eu624u632;
import u627.u642u631u64au628.u636u623u62eu62fu624u627;

@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {

    private String حميحاأب;
    private int آبؤلهءظ;

    private void همهعطا(Matrix4f matrices, float x, float y,
            float width, float height, float radius, int color) {
        // An alpha byte of 0x80 gives about 0.502 and a blur of about 9.5. Only alpha bytes of 7
        // or more pass the 0.5 threshold.
        float alpha = (color >>> 24 & 255) / 255.0F;
        float outerBlur = 19.0F * alpha;
        // blurred shadow only once it is noticeable
        if (outerBlur > 0.5F) {
            u62eu625u647u626u625u629u622u648.مظهؤفولهر().size(new u628u62fu622u62eu624u632(width, height))
                    .radius(new u624u624u647u633u63au625(radius))
                    .color(new u636u623u62eu62fu624u627(0xFFFFFFFF)).smoothness(1.0F)
                    .blurRadius(outerBlur).build()
                    .render(matrices, x, y);
        }
        u62eu625u647u626u625u629u622u648.عرحظحففص().size(new u628u62fu622u62eu624u632(width, height))
                .radius(new u624u624u647u633u63au625(radius))
                .color(new u636u623u62eu62fu624u627(color)).smoothness(1.0F)
                .build()
                .render(matrices, x, y);
    }

    private void ضرتثضة(Matrix4f matrices, float x, float y,
            float width, float height, float radius, u636u623u62eu62fu624u627 palette) {
        // The shadow strength follows the most opaque of the four corner colours.
        float alpha = Math.max(
                Math.max(
                        palette.color1() >>> 24 & 255,
                        palette.color2() >>> 24 & 255
                ), Math.max(
                        palette.color3() >>> 24 & 255,
                        palette.color4() >>> 24 & 255
                )
        ) / 255.0F;
        float outerBlur = 19.0F * alpha;
        // blurred shadow only once it is noticeable
        if (outerBlur > 0.5F) {
            u62eu625u647u626u625u629u622u648.مظهؤفولهر().size(new u628u62fu622u62eu624u632(width, height))
                    .radius(new u624u624u647u633u63au625(radius))
                    .color(new u636u623u62eu62fu624u627(0xFFFFFFFF)).smoothness(1.0F)
                    .blurRadius(outerBlur).build()
                    .render(matrices, x, y);
        }
        u62eu625u647u626u625u629u622u648.عرحظحففص().size(new u628u62fu622u62eu624u632(width, height))
                .radius(new u624u624u647u633u63au625(radius))
                .color(palette).smoothness(1.0F)
                .build()
                .render(matrices, x, y);
    }

    private void لألقجىخعف(String string, int color) {
        // A null string is replaced by a decoded default, so the stored text is never null.
        this.حميحاأب = string == null
                ? ذخصكيقءضك(new byte[] { (byte) 0xBB, 0x23, (byte) 0xB9, 0x52 })
                : string;
        this.آبؤلهءظ = color;
    }

    private boolean ظبذشحجزا(char ch) {
        return (ch >= 'a' && ch <= 'z')
                || (ch >= 'A' && ch <= 'Z')
                || (ch >= '0' && ch <= '9')
                || ch == '_';
    }

    private float تءمكئشر() {
        // Sizes of 1600 by 900 give 1.02. Half that width gives 0.51, which is clamped up to 0.66.
        float scale = Math.min(this.field_22789 / 1600.0F,
                this.field_22790 / 900.0F) * 1.02F;
        return جاوصذثزن(scale, 0.66F, 1.04F);
    }

    private float صإتنتذ(float value, float edge, float range) {
        if (range <= 0.0F)
            return value >= edge ? 1.0F : 0.0F;
        // This is smoothstep, so a value halfway through the range gives 0.5. A zero or negative
        // range becomes a hard step at edge.
        float t = جاوصذثزن((value - edge) / range, 0.0F, 1.0F);
        return t * t * (3.0F - 2.0F * t);
    }

    private float جاوصذثزن(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private float ثنىططع(float current, float target, float speed, float dt) {
        // With current 0, target 1, speed 10 and dt 0.05 the result is 0.5. When speed times dt is
        // 1 or more, the result is the target itself.
        return جاوصذثزن(current + (target - current) * Math.min(1.0F, speed * dt), 0.0F, 1.0F);
    }

    /**
     * Alpha is dropped and each channel truncates toward zero, so blending 0x000000 into 0xFF0000
     * at 0.5 gives 0x7F0000.
     */
    private int فتبؤسمثثج(int from, int to, float t) {
        float clamped = جاوصذثزن(t, 0.0F, 1.0F);
        int fr = (from >> 16 & 255),
                tr = (to >> 16 & 255),
                fg = (from >> 8 & 255),
                tg = (to >> 8 & 255),
                fb = (from & 255), tb = (to & 255);
        fr = (int) (fr + (tr - fr) * clamped);
        fg = (int) (fg + (tg - fg) * clamped);
        fb = (int) (fb + (tb - fb) * clamped);
        return (fr << 16 | fg << 8) | fb;
    }

    private int بزرعقحءأه(int from, int to, float t) {
        float clamped = جاوصذثزن(t, 0.0F, 1.0F);
        int fr = (from >> 16 & 255),
                tr = (to >> 16 & 255),
                fg = (from >> 8 & 255),
                tg = (to >> 8 & 255),
                fb = (from & 255), tb = (to & 255);
        fr = (int) (fr + (tr - fr) * clamped);
        fg = (int) (fg + (tg - fg) * clamped);
        fb = (int) (fb + (tb - fb) * clamped);
        return (fr << 16 | fg << 8) | fb;
    }

    @Environment(EnvType.CLIENT)
    private static final class u621u63au62cu62cu62cu645u637u64a {
        private final String خزغجخث;
        private final String شةآصضئنظ;
        private final boolean هئىتسر;
        private float خحءآأص;
        private float آلثعرستك;
        private float ركذءعإأز;
        private float صضمجثذة;
        private float فىكآهذفظت;

        private u621u63au62cu62cu62cu645u637u64a(String key, String text, boolean animated) {
            this.خزغجخث = key;
            this.شةآصضئنظ = text;
            this.هئىتسر = animated;
            this.فىكآهذفظت = 0.0F;
        }

        private void يإشؤكغثر(float x, float y, float width, float height) {
            this.خحءآأص = x;
            this.آلثعرستك = y;
            this.ركذءعإأز = width;
            this.صضمجثذة = height;
        }

        /**
         * Edges are inclusive. The bounds come from the last layout call, so they are all zero
         * until it has run.
         */
        private boolean ثنزقفبع(float mx, float my) {
            return mx >= خحءآأص && mx <= خحءآأص + ركذءعإأز
                    && my >= آلثعرستك && my <= آلثعرستك + صضمجثذة;
        }

        private float حرثهظصأي(float scale) {
            u643u63au647u62du646u632u638u632 font = u62du649u62bu638u647u623.ىشغطبقشأ();
            float fontSize = 11.0F * scale;
            // With no font, each character is treated as 7 units wide, so a four-character label
            // at scale 1 measures 28 plus 18 of padding, 46.
            float textWidth = font == null ? شةآصضئنظ.length() * 7.0F * scale : font.getWidth(شةآصضئنظ, fontSize);
            return textWidth + 18.0F * scale;
        }

        private void ثأءفتيج(Matrix4f matrices, float mouseX, float mouseY, float alpha,
                float scale, float delta) {
            boolean hovered = ثنزقفبع(mouseX, mouseY);
            float targetHover = hovered ? 1.0F : 0.0F;
            // Eases toward the hover target at 7.4 per second and jumps straight to it once delta
            // reaches about 0.135.
            فىكآهذفظت += (targetHover - فىكآهذفظت) * Math.min(1.0F, delta * 7.4F);
            فىكآهذفظت = Math.max(0.0F, Math.min(1.0F, فىكآهذفظت));
            // shrink slightly while hovered, keeping the button centred
            float hoverFactor = 1.0F - 0.02F * فىكآهذفظت;
            // At full hover the factor is 0.98, so a width of 100 becomes 98 and is offset by 1 on
            // each side.
            float alteredWidth = ركذءعإأز * hoverFactor;
            float alteredHeight = صضمجثذة * hoverFactor;
            float locX = خحءآأص + (ركذءعإأز - alteredWidth) * 0.5F;
            float locY = آلثعرستك + (صضمجثذة - alteredHeight) * 0.5F;
            u643u63au647u62du646u632u638u632 font = u62du649u62bu638u647u623.ىشغطبقشأ();
            if (هئىتسر) {
                // gradient shift cycling every 8 seconds
                float wave = (float) (Math.sin(System.currentTimeMillis() % 8000L / 8000.0F * Math.PI * 2.0) * 0.5
                        + 0.5);
                int primaryColor = u62eu62cu634u632u632u648.ذؤمعءىغ() & 0xFFFFFF;
                int secondaryColor = u62eu62cu634u632u632u648.ثةخضصحؤخا() & 0xFFFFFF;
                // alpha must stay within 0 to 1. A larger value pushes the byte past 255 and
                // corrupts the packed colour when shifted.
                int startAlpha = (int) ((hovered ? 230.0F : 195.0F) * alpha);
                // colorA and colorB mirror each other across the wave, and the corners alternate,
                // so diagonal corners share a colour.
                int colorA = حمكهذأشج(primaryColor, secondaryColor, wave);
                int colorB = حمكهذأشج(secondaryColor, primaryColor, wave);
                u62eu625u647u626u625u629u622u648.عرحظحففص()
                        .size(new u628u62fu622u62eu624u632(alteredWidth, alteredHeight))
                        .radius(new u624u624u647u633u63au625(9.0F * scale))
                        .color(new u636u623u62eu62fu624u627(
                                startAlpha << 24 | colorA,
                                startAlpha << 24 | colorB,
                                startAlpha << 24 | colorA,
                                startAlpha << 24 | colorB
                        ))
                        .smoothness(1.0F)
                        .build()
                        .render(matrices, locX, locY);
                if (font != null) {
                    float textSize = 11.0F * scale;
                    int textColor = ((int) (255.0F * alpha)) << 24 | 0xFFFFFF;
                    u62eu625u647u626u625u629u622u648.نقهؤأخ()
                            .font(font)
                            .text(شةآصضئنظ)
                            .size(textSize)
                            .thickness(0.5F)
                            .color(textColor)
                            .build()
                            .render(matrices, locX + (alteredWidth - font.getWidth(شةآصضئنظ, textSize)) * 0.5F, locY + (alteredHeight - font.getHeight(textSize)) * 0.5F - 0.4F * scale);
                }
            } else {
                int baseColor = 0x12161F;
                int hoverColor = 0x1A2030;
                int bg = ((int) (155.0F * alpha)) << 24 | حمكهذأشج(baseColor, hoverColor, فىكآهذفظت);
                u62eu625u647u626u625u629u622u648.عرحظحففص()
                        .size(new u628u62fu622u62eu624u632(alteredWidth, alteredHeight))
                        .radius(new u624u624u647u633u63au625(9.0F * scale))
                        .color(new u636u623u62eu62fu624u627(bg))
                        .smoothness(1.0F)
                        .build()
                        .render(matrices, locX, locY);
                if (font != null) {
                    int accentColor = u62eu62cu634u632u632u648.ذؤمعءىغ();
                    // Or binds looser than and, so the 0xFFFFFF mask applies only to the blend
                    // result, and the alpha byte above it survives.
                    int textColor = ((int) (255.0F * alpha)) << 24
                            | حمكهذأشج(0xE8EDF3, accentColor & 0xFFFFFF, فىكآهذفظت * 0.75F) & 0xFFFFFF;
                    float textSize = 11.0F * scale;
                    u62eu625u647u626u625u629u622u648.نقهؤأخ()
                            .font(font)
                            .text(شةآصضئنظ)
                            .size(textSize)
                            .thickness(0.48F)
                            .color(textColor)
                            .build()
                            .render(matrices, locX + (alteredWidth - font.getWidth(شةآصضئنظ, textSize)) * 0.5F, locY + (alteredHeight - font.getHeight(textSize)) * 0.5F - 0.4F * scale);
                }
            }
        }

        private static int حمكهذأشج(int from, int to, float t) {
            float clamped = Math.max(0.0F, Math.min(1.0F, t));
            int fr = (from >> 16 & 255),
                    tr = (to >> 16 & 255),
                    fg = (from >> 8 & 255),
                    tg = (to >> 8 & 255),
                    fb = from & 255, tb = to & 255;
            fr = (int) (fr + (tr - fr) * clamped);
            fg = (int) (fg + (tg - fg) * clamped);
            fb = (int) (fb + (tb - fb) * clamped);
            return ((fr << 16) | (fg << 8)) | fb;
        }
    }

    private static String ذخصكيقءضك(byte[] encoded) {
        // Whenever the system property java.debug is set, the process exits with status 1 before
        // any decoding happens.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        int length = encoded.length - 4;
        // Input of four bytes or fewer has no payload and yields an empty string.
        if (length <= 0)
            return new String(new byte[0], StandardCharsets.UTF_8);
        // the first four bytes hold the big-endian seed
        int packed = (encoded[0] & 0xff) << 24 | (encoded[1] & 0xff) << 16 | (encoded[2] & 0xff) << 8 | encoded[3] & 0xff;
        // The state mixes the seed with the payload length, so the same seed with a different
        // length gives a different stream.
        int state = 0x9020231e ^ packed ^ length ^ 0x6d2b79f5;
        // An all-zero state would stay zero under xorshift, so it is replaced before the loop
        // starts.
        if (state == 0)
            state = 324508639;
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            // xorshift step
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // Same reason as above: the state must never become zero inside the loop.
            if (state == 0)
                state = 1831565813;
            // Each output byte mixes the input byte with the low byte of the state, index times
            // 37, length times 19, and one seed byte chosen by index and 3, so the seed bytes
            // repeat every four positions. Because and binds tighter than xor, the 0xff mask
            // applies only to the shifted seed.
            decoded[index] = (byte) (encoded[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ packed >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    private static String ذخصكيقءضك(int[] words, int length) {
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        // unpack little-endian bytes from the int words
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            // Word index is index divided by 4 and the shift is 8 times index mod 4, so index 5
            // reads bits 8 to 15 of words[1]. words must hold at least ceil(length / 4) entries.
            bytes[index] = (byte) (words[index >> 2] >>> ((index & 3) << 3) & 0xff);
        }
        return ذخصكيقءضك(bytes);
    }

}
