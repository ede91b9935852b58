/*
 * Shows a small HUD label with a seconds readout above each qualifying entity that has a positive
 * tick count. The tick callback scans the world's entities, builds a fresh list sorted by squared
 * distance to the player and swaps it into the shared tnts list under its lock. The HUD callback
 * copies that list under the same lock and draws from the copy, so neither callback iterates the
 * list while the other changes it. When the module is off or its warmup is not ready, the tick
 * callback empties the list; onDisable empties it too.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u633u631u64au639.ScreenProjection;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;

@Environment(EnvType.CLIENT)
public class TntTimerModule extends Module {
    
    /**
     * One stack built once and shared as the icon drawn in every label.
     */
    private static final class_1799 tntStack = new class_1799(class_1802.field_8626);
    /**
     * Written by the tick callback and read by the HUD callback; every access is wrapped in
     * synchronized(tnts).
     */
    private final List<TntInfo> tnts = new ArrayList<>();
    
    public TntTimerModule() {
        // The name comes from decode, so construction ends the process when decode's property
        // check fires.
        super(decode(new byte[]{111, 21, 47, -117, -88, 44, -82, -70, -122, -124, 30, 20, 41}), Category.VISUALS);
        
        // Both callbacks are registered per instance and test isEnabled and isWarmupReady
        // themselves on every call.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (isEnabled() && isWarmupReady()) {
                collectTnt();
            } else {
                synchronized (tnts) {
                    tnts.clear();
                }
            }
        });
        
        HudRenderCallback.EVENT.register((drawContext, deltaTracker) -> {
            if (isEnabled() && isWarmupReady()) {
                renderTnt(drawContext);
            }
        });
    }
    
    @Override
    public void onDisable() {
        synchronized (tnts) {
            tnts.clear();
        }
    }
    
    /**
     * The new list is built outside the lock and only the clear and addAll run under it, keeping
     * the lock short; a missing player or world empties the list instead.
     */
    private void collectTnt() {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            synchronized (tnts) {
                tnts.clear();
            }
            return;
        }
        
        List<TntInfo> found = new ArrayList<>();
        class_243 playerPos = mc.field_1724.method_19538();
        
        for (class_1297 entity : mc.field_1687.method_18112()) {
            // Skips anything that is not a class_1541 or fails its method_5805 check.
            if (!(entity instanceof class_1541 tnt) || !tnt.method_5805()) {
                continue;
            }
            
            int fuseTicks = tnt.method_6969();
            // A count of zero or less is dropped rather than shown as 0.0.
            if (fuseTicks <= 0) {
                continue;
            }
            
            // The label anchor is raised 0.8 above the entity, and the squared distance is
            // measured to that raised point.
            class_243 tntPos = tnt.method_19538().method_1031(0.0d, 0.8d, 0.0d);
            double distance = playerPos.method_1025(tntPos);
            found.add(new TntInfo(tntPos, fuseTicks, distance));
        }
        
        // Nearest first; renderTnt walks its copy in this same order.
        found.sort(Comparator.comparingDouble(TntInfo::distanceSq));
        
        synchronized (tnts) {
            tnts.clear();
            tnts.addAll(found);
        }
    }
    
    private void renderTnt(class_332 context) {
        // Nothing is drawn while field_1755 is non-null, nor before the player and world exist.
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) {
            return;
        }
        
        float warmupProgress = getWarmupProgress();
        // At 1% warmup or less the labels would be nearly invisible, so drawing is skipped.
        if (warmupProgress <= 0.01F) {
            return;
        }
        
        List<TntInfo> snapshot;
        synchronized (tnts) {
            if (tnts.isEmpty()) {
                return;
            }
            // The copy is taken under the lock so the tick callback can replace the list while
            // this method draws.
            snapshot = new ArrayList<>(tnts);
        }
        
        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        MsdfFont font = Fonts.getFont();
        // Every alpha scales with warmup: at progress 0.5 the accent gets 50, fill 55, shadow 71
        // and text 127, each clamped to 0..255.
        int color = withAlpha(getColorSetting(), class_3532.method_15340((int)(100.0F * warmupProgress), 0, 255));
        int fillAlpha = class_3532.method_15340((int)(110.0F * warmupProgress), 0, 255);
        int shadowAlpha = class_3532.method_15340((int)(142.0F * warmupProgress), 0, 255);
        // Text is white with the warmup alpha in the top byte.
        int textColor = (class_3532.method_15340((int)(255.0F * warmupProgress), 0, 255) << 24) | 0xFFFFFF;
        
        for (TntInfo tnt : snapshot) {
            class_243 screenPos = ScreenProjection.toScreen(tnt.pos());
            // Points that toScreen cannot project are skipped.
            if (screenPos == null) {
                continue;
            }
            
            String text = formatTicks(tnt.fuseTicks());
            Float.intBitsToFloat(0x41000000);
            float textWidth = font != null ? font.getWidth(text, 8.0F) : mc.field_1772.method_1727(text);
            int roundedTextWidth = Math.round(textWidth);
            Float.intBitsToFloat(0x41800000);
            Float.intBitsToFloat(0x41600000);
            Float.intBitsToFloat(0x40400000);
            Float.intBitsToFloat(0x404CCCCD);
            // The text box is at least 28 wide, otherwise text plus 10 padding; a 30.4-wide text
            // rounds to 30, giving a 40 box and a 59 total with the 16 icon box and 3 gap, centred
            // on the projected x and raised 17.
            float boxWidth = Math.max(28.0F, roundedTextWidth + 10.0F);
            float totalWidth = 19.0F + boxWidth;
            float boxX = Math.round((float)screenPos.field_1352 - totalWidth * 0.5F);
            float boxY = Math.round((float)screenPos.field_1351 - 17.0F);
            
            // icon box, then the text box next to it
            drawBackground(matrix, boxX, boxY, 16.0F, 14.0F, 3.2F, fillAlpha, shadowAlpha);
            drawBackground(matrix, boxX + 16.0F + 3.0F, boxY, boxWidth, 14.0F, 3.2F, fillAlpha, shadowAlpha);
            
            // A 1-high accent strip in the setting colour along the top of each box.
            RenderBuilders.roundRect()
                    .size(new Size(16.0F, 1.0F))
                    .radius(new Radius(1.0F))
                    .color(new Color(color))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, boxX, boxY);
            
            RenderBuilders.roundRect()
                    .size(new Size(boxWidth, 1.0F))
                    .radius(new Radius(1.0F))
                    .color(new Color(color))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, boxX + 16.0F + 3.0F, boxY);
            
            // The matrix stack calls bracket the icon draw, offsetting it 2.6, 1.6 into the icon
            // box and scaling it by 0.675.
            context.method_51448().method_22903();
            context.method_51448().method_46416(boxX + 2.6F, boxY + 1.6F, 0.0F);
            context.method_51448().method_22905(0.675F, 0.675F, 1.0F);
            context.method_51427(tntStack, 0, 0);
            context.method_51448().method_22909();
            
            // Centred in the text box using the unrounded width, so the text sits exactly mid-box
            // even though the box used the rounded width.
            float textX = boxX + 16.0F + 3.0F + (boxWidth - textWidth) * 0.5F;
            
            if (font != null) {
                // With the font the text is centred vertically in the 14-high box; the fallback
                // below uses a fixed 2.5 offset rounded to whole pixels.
                float textY = boxY + (14.0F - font.getHeight(8.0F)) * 0.5F;
                RenderBuilders.text()
                        .font(font)
                        .text(text)
                        .size(8.0F)
                        .thickness(0.48F)
                        .color(textColor)
                        .build()
                        .render(matrix, textX, textY);
            } else {
                float textY = boxY;
                Float.intBitsToFloat(0x41600000);
                int roundedY = Math.round(textY + 2.5F);
                context.method_51433(mc.field_1772, text, Math.round(textX), roundedY, textColor, true);
            }
        }
    }
    
    /**
     * Draws a blurred white rounded rect at the fill alpha, then a black rounded rect of the same
     * size and radius at shadowAlpha over it.
     */
    private void drawBackground(Matrix4f matrix, float x, float y, float width, float height, float radius, int alpha, int shadowAlpha) {
        RenderBuilders.blurredRoundRect()
                .size(new Size(width, height))
                .radius(new Radius(radius))
                .color(new Color((alpha << 24) | 0xFFFFFF))
                .smoothness(1.0F)
                .blurRadius(4.5F)
                .build()
                .render(matrix, x, y);
        
        RenderBuilders.roundRect()
                .size(new Size(width, height))
                .radius(new Radius(radius))
                .color(new Color(shadowAlpha << 24))
                .smoothness(1.0F)
                .build()
                .render(matrix, x, y);
    }
    
    private int getColorSetting() {
        ColorModule setting = ModuleManager.getModule(ColorModule.class);
        // Only the RGB of the module's colour is kept, its alpha dropped; with no ColorModule the
        // label falls back to 0xFF5555.
        return setting != null ? setting.getColor() & 0xFFFFFF : 0xFF5555;
    }
    
    private int withAlpha(int color, int alpha) {
        // Clamping here keeps an alpha of 256 or more from overflowing the shift and wiping the
        // top byte.
        return (class_3532.method_15340(alpha, 0, 255) << 24) | (color & 0xFFFFFF);
    }
    
    private String formatTicks(int ticks) {
        // 20 ticks per second
        float max = Math.max(0.0f, ticks / 20.0F);
        if (max >= 10.0F) {
            Locale locale = Locale.ROOT;
            byte[] formatBytes = new byte[]{89, -28, -2, 66, -3, -69, -81, -9, 108, 109, -59};
            String format = decode(formatBytes);
            Object[] args = new Object[1];
            args[0] = max;
            return String.format(locale, format, args);
        }
        Locale locale = Locale.ROOT;
        byte[] formatBytes = new byte[]{-75, -40, 11, 41, -43, 123, 19, 31, -111, 82, 26};
        String format = decode(formatBytes);
        Object[] args = new Object[1];
        args[0] = max;
        return String.format(locale, format, args);
    }
    
    private static String decode(byte[] encoded) {
        // When the java.debug system property is set at all, the process exits before any
        // decoding.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] source = encoded;
        int length = source.length - 4;
        // Inputs of four bytes or fewer yield an empty string, since the first four are the key.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // the first four bytes hold the key
        int key = (source[0] & 0xFF) << 24 | (source[1] & 0xFF) << 16 | (source[2] & 0xFF) << 8 | (source[3] & 0xFF);
        int seed = 0x3C7F1BD1 ^ key ^ length ^ 0x6D2B79F5;
        // A zero xorshift state stays zero forever, so a fixed nonzero seed replaces it; the loop
        // repeats this after each step.
        if (seed == 0) {
            seed = 324508639;
        }
        byte[] out = new byte[length];
        int i = 0;
        while (i < length) {
            // xorshift keystream
            seed ^= seed << 13;
            seed ^= seed >>> 17;
            seed ^= seed << 5;
            if (seed == 0) {
                seed = 1831565813;
            }
            // Each output byte mixes the source byte with the xorshift state, i*37, length*19 and
            // one key byte chosen by (i & 3) << 3; at i = 5 that shift is 8, picking key bits
            // 8..15.
            out[i] = (byte) ((source[i + 4] & 0xFF) ^ seed ^ i * 37 ^ length * 19 ^ ((key >>> ((i & 3) << 3)) & 0xFF));
            i++;
        }
        return new String(out, StandardCharsets.UTF_8);
    }
    
    /**
     * One label's data: raised position, tick count and the squared distance used only for
     * sorting.
     */
    @Environment(EnvType.CLIENT)
    record TntInfo(class_243 pos, int fuseTicks, double distanceSq) {
        TntInfo(class_243 pos, int fuseTicks, double distanceSq) {
            this.pos = pos;
            this.fuseTicks = fuseTicks;
            this.distanceSq = distanceSq;
        }
        
        public class_243 pos() {
            return this.pos;
        }
        
        public int fuseTicks() {
            return this.fuseTicks;
        }
        
        public double distanceSq() {
            return this.distanceSq;
        }
    }
}
