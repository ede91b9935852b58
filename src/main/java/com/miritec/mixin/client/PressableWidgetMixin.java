/*
 * Draws class_4185 instances of class_4264 as a dark rounded rectangle with centered text, taking
 * over renderWidget at its head. Each widget keeps its own hover value in miritec$hoverAnim. That
 * value is eased once per render call toward 1 while method_49606 is true and toward 0 otherwise,
 * and it drives the text color blend. Text goes through the MSDF font from Fonts when one is
 * loaded, and through the context's own text call otherwise. The original method is cancelled only
 * after the custom drawing, and every early return leaves vanilla rendering in place.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_4264;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ClickGuiScreen;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
@Mixin(class_4264.class)
public abstract class PressableWidgetMixin extends class_339 {
    @Unique
    private float miritec$hoverAnim = 0.0F;

    protected PressableWidgetMixin(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    @Inject(method = "renderWidget", at = @At("HEAD"), cancellable = true)
    private void miritec$renderCustomButton(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Any other class_4264 subtype, or a widget whose field_22764 is false, keeps the original
        // rendering.
        if (!((Object) this instanceof class_4185) || !this.field_22764) {
            return;
        }

        class_310 client = class_310.method_1551();
        // client.field_1772 is needed by the fallback text call below, and buttons on
        // ClickGuiScreen are left to the original method.
        if (client.field_1772 == null || client.field_1755 instanceof ClickGuiScreen) {
            return;
        }

        if (client.field_1755 != null && client.field_1755.getClass().getSimpleName().equals("TitleScreen") && !InterfaceSettings.isVanillaTitleButtons()) {
            return;
        }

        // Eases 20% of the remaining gap per call: starting from 0 while hovered, it goes 0.2,
        // 0.36, 0.488, and the clamp keeps it within 0..1.
        float targetHover = this.method_49606() ? 1.0F : 0.0F;
        this.miritec$hoverAnim += (targetHover - this.miritec$hoverAnim) * 0.2F;
        this.miritec$hoverAnim = Math.max(0.0F, Math.min(1.0F, this.miritec$hoverAnim));

        float alpha = Math.max(0.0F, Math.min(1.0F, this.field_22765));
        // Near-transparent widgets return without cancelling, so the original renderWidget draws
        // them.
        if (alpha <= 0.01F) {
            return;
        }

        int x = this.method_46426();
        int y = this.method_46427();
        int width = this.method_25368();
        int height = this.method_25364();
        // Corner radius scales with height but never drops below 4: a 20-pixel button gives 3.6,
        // raised to 4, and a 40-pixel one gives 7.2.
        float radius = Math.max(4.0F, height * 0.18F);
        String message = this.method_25369().getString();
        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        // Widgets with field_22763 false get 55% of the background opacity; at alpha 1 that is
        // round(140.25) = 140 of 255.
        float activeBoost = this.field_22763 ? 1.0F : 0.55F;

        int bgColor = this.miritec$applyAlpha(0x1E1E24, alpha * activeBoost);

        RenderBuilders.roundRect()
                .size(new Size(width, height))
                .radius(new Radius(radius))
                .color(new Color(bgColor))
                .smoothness(1.0F)
                .build()
                .render(matrix, x, y);

        int textColor = this.field_22763
                ? this.miritec$lerpColor(0xB9BEC8, 0xE5E8EF, this.miritec$hoverAnim)
                : 0x7D818C;
        // Replaces the color's alpha byte with alpha scaled to 0..255 and truncated, unlike the
        // rounding in miritec$applyAlpha.
        textColor = ((int) (alpha * 255.0F) << 24) | (textColor & 0xFFFFFF);

        MsdfFont font = Fonts.getFont();
        if (font != null && message != null && !message.isBlank()) {
            // Font size is 37% of the height with a floor of 9, so a 20-pixel button uses 9 rather
            // than 7.4.
            float fontSize = Math.max(9.0F, height * 0.37F);
            float textWidth = font.getWidth(message, fontSize);
            float textHeight = font.getHeight(fontSize);
            float textX = x + (width - textWidth) / 2.0F;
            // Centers the measured text box on both axes, then lifts it by 0.35 pixels.
            float textY = y + (height - textHeight) / 2.0F - 0.35F;

            RenderBuilders.text()
                    .font(font)
                    .text(message)
                    .size(fontSize)
                    .thickness(0.5F)
                    .color(textColor)
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, textX, textY);
        } else {
            // The fallback centers horizontally at x + width / 2 and vertically by assuming an
            // 8-pixel line.
            context.method_27534(client.field_1772, this.method_25369(), x + width / 2, y + (height - 8) / 2, textColor);
        }

        // Cancelling here stops the original renderWidget from drawing over the custom button.
        ci.cancel();
    }

    @Unique
    private int miritec$applyAlpha(int rgb, float alpha) {
        // Clamps the scaled alpha to 0..255 and keeps only the low 24 color bits of rgb.
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255.0F)));
        return (a << 24) | (rgb & 0xFFFFFF);
    }

    @Unique
    private int miritec$lerpColor(int from, int to, float delta) {
        // Blends each 8-bit channel linearly and truncates. At t = 0.5, red goes from 0xB9 (185)
        // toward 0xE5 (229) as 185 + 22 = 207. The result carries no alpha byte.
        float t = Math.max(0.0F, Math.min(1.0F, delta));
        int r1 = (from >> 16) & 0xFF;
        int g1 = (from >> 8) & 0xFF;
        int b1 = from & 0xFF;
        int r2 = (to >> 16) & 0xFF;
        int g2 = (to >> 8) & 0xFF;
        int b2 = to & 0xFF;
        int r3 = (int) (r1 + (r2 - r1) * t);
        int g3 = (int) (g1 + (g2 - g1) * t);
        int b3 = (int) (b1 + (b2 - b1) * t);
        return (r3 << 16) | (g3 << 8) | b3;
    }
}
