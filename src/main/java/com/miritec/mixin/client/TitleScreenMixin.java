/*
 * Replaces the target screen's init, render and mouseClicked with a custom animated menu while
 * VisualsConfig is enabled; when it is disabled the original code runs and only a small toggle
 * label is drawn on top. init clears widgets, resets the timers, computes uiScale and builds the
 * button and link lists. render turns the time since introStartTime into reveal fractions and
 * draws the crossfading slideshow, a dimming overlay, the header, buttons, links, credits and the
 * toggle label. mouseClicked repeats the same reveal math so hit tests match the animated
 * positions, and the slideshow clock lives in AccountScreen.BG_START_TIME so it keeps running
 * across screens.
 */
package com.miritec.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_526;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.ThemeColors;
import u627.u62cu62fu64au62f.MsdfFont;
import com.miritec.text.Texts;
import com.miritec.config.MenuState;
import com.miritec.config.VisualsConfig;
import u627.u641u631u64au62f.SocialLinkButton;
import u627.u641u631u64au62f.MenuButton;
import u627.u641u631u64au62f.AccountScreen;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    /**
     * Slides are shown in array order and wrap around, because renderBackgroundCover takes the
     * index modulo the array length, so entries can be added or removed without other changes.
     */
    @Unique
    private static final class_2960[] BACKGROUNDS = new class_2960[]{
            class_2960.method_60655("miritec", "textures/background/1.png"),
            class_2960.method_60655("miritec", "textures/background/2.png"),
            class_2960.method_60655("miritec", "textures/background/3.png"),
            class_2960.method_60655("miritec", "textures/background/4.png"),
            class_2960.method_60655("miritec", "textures/background/5.png")
    };

    /**
     * Only the ratio of these two values is used, to fit the images to the screen like a cover;
     * pixel sizes are never read.
     */
    @Unique
    private static final float BG_WIDTH = 1920f;
    @Unique
    private static final float BG_HEIGHT = 1080f;

    /**
     * Each slide is shown alone for this long, then crossfades for BG_SLIDE_FADE_TIME, so one full
     * segment lasts 5.6 + 2.4 = 8 seconds.
     */
    @Unique
    private static final float BG_SLIDE_HOLD_TIME = 5.6f;
    @Unique
    private static final float BG_SLIDE_FADE_TIME = 2.4f;
    @Unique
    private static final float BG_BASE_OVERSCALE = 1.08f;

    /**
     * For the first 0.2 s the overlay stays fully opaque, then it fades over OVERLAY_FADE_TIME
     * down to MIN_OVERLAY_ALPHA.
     */
    @Unique
    private static final float BLACK_HOLD_TIME = 0.2f;
    @Unique
    private static final float OVERLAY_FADE_TIME = 1.15f;
    /**
     * The overlay never fades below this alpha, so the background stays slightly darkened behind
     * the text.
     */
    @Unique
    private static final float MIN_OVERLAY_ALPHA = 0.2f;

    /**
     * Extra factor applied on top of uiScale to every size of the corner link buttons.
     */
    @Unique
    private static final float SOCIAL_SCALE = 0.85f;

    /**
     * Unlike most spacing here, this gap is not multiplied by uiScale, so it stays 15 px at every
     * scale.
     */
    @Unique
    private static final float SUBTITLE_TO_BUTTON_GAP = 15f;

    /**
     * Created lazily by the getters, so always read it through miritec$getButtons rather than
     * directly.
     */
    @Unique
    private List<MenuButton> plintusButtons;
    @Unique
    private List<SocialLinkButton> plintusLinks;

    /**
     * Zero means no frame has been drawn since the last init, and the first frame then uses a
     * fixed 0.016 s delta.
     */
    @Unique
    private long lastFrameTime = 0L;
    /**
     * Reference instant for every intro animation; render and mouseClicked both measure elapsed
     * time from it.
     */
    @Unique
    private long introStartTime = 0L;
    /**
     * Set only in init and read by every size getter, so a change in screen size takes effect only
     * after init runs again.
     */
    @Unique
    private float uiScale = 1.0f;

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Fits a 1600x900 design to the screen by the tighter axis, enlarges it by 10% and clamps it
     * to 0.6..1.3; at 1280x720 this gives min(0.8, 0.8) * 1.1 = 0.88, while at 1920x1080 the 1.32
     * is clamped to 1.3.
     */
    @Unique
    private float getPlintusScale() {
        float scaleW = this.field_22789 / 1600f;
        float scaleH = this.field_22790 / 900f;
        float scale = Math.min(scaleW, scaleH) * 1.10f;
        return Math.max(0.6f, Math.min(scale, 1.3f));
    }

    // ========= init =========
    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    private void onInit(CallbackInfo ci) {
        // Returning without cancelling lets the original init run unchanged.
        if (!VisualsConfig.isEnabled()) return;

        // убираем все служебные ванильные виджеты
        this.method_37067();

        // зачищаем свои кнопки
        miritec$getButtons().clear();
        // init can run again on the same instance, for example on a window resize, so the lists
        // must be emptied or every button would be added twice.
        miritec$getLinks().clear();

        // Stops the first frame after a rebuild from measuring the time since the last render
        // before the rebuild.
        lastFrameTime = 0L;

        // фон-слайдшоу
        if (AccountScreen.BG_START_TIME == 0) {
            // Set only while still zero, so reopening the menu continues the slideshow instead of
            // restarting it at the first slide.
            AccountScreen.BG_START_TIME = System.currentTimeMillis();
        }
        // интро
        if (AccountScreen.skipNextTitleIntro) {
            // после экрана аккаунтов пропускаем часть интро
            AccountScreen.skipNextTitleIntro = false;
            // Backdating by 800 ms starts elapsed at 0.8 s, past the 0.2 s black hold, so the
            // overlay is already about half faded and the buttons are partly shown.
            introStartTime = System.currentTimeMillis() - 800L;
        } else {
            introStartTime = System.currentTimeMillis();
        }

        // Must run before miritec$buildLayout, because every size and position getter multiplies
        // by uiScale.
        uiScale = getPlintusScale();
        miritec$buildLayout();

        // полностью отменяем ванильную логику init()
        ci.cancel();
    }

    // ========= render: рисуем анимации =========
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // When disabled the original render runs, and onRenderTail adds the toggle label.
        if (!VisualsConfig.isEnabled()) return;

        long currentTime = System.currentTimeMillis();
        // Delta comes from the wall clock, not the delta argument, and is clamped to 0.0001..0.05
        // s, so a 2 s stall still advances the button animations by only 0.05 s.
        float deltaSec = (lastFrameTime == 0L) ? 0.016f : (currentTime - lastFrameTime) / 1000f;
        lastFrameTime = currentTime;
        deltaSec = Math.max(0.0001f, Math.min(deltaSec, 0.05f));

        float elapsed = (currentTime - introStartTime) / 1000f;
        float overlayReveal = miritec$smoothProgress(elapsed, BLACK_HOLD_TIME, OVERLAY_FADE_TIME);
        // Overlay alpha goes from 1 down to MIN_OVERLAY_ALPHA; halfway through the reveal it is 1
        // - 0.8 * 0.5 = 0.6.
        float overlayAlpha = 1f - (1f - MIN_OVERLAY_ALPHA) * overlayReveal;
        // The panel and UI reveals start 0.16 s and 0.28 s after the black hold, so the elements
        // come in after the background shows through.
        float panelReveal = miritec$smoothProgress(elapsed, BLACK_HOLD_TIME + 0.16f, 0.78f);
        float uiReveal = miritec$smoothProgress(elapsed, BLACK_HOLD_TIME + 0.28f, 0.95f);

        miritec$renderBackgroundCover(context);
        // Fills black with alpha in the top byte and RGB left at zero; an alpha of 0.2 gives 51 <<
        // 24.
        context.method_25294(0, 0, this.field_22789, this.field_22790, ((int) (255f * overlayAlpha) << 24));
        // With depth testing off, the custom quads below stack in the order they are drawn; it is
        // turned back on after the pose is popped.
        RenderSystem.disableDepthTest();

        context.method_51448().method_22903();
        // Raises the following draws to z 80 so they sit above the background layers drawn at z 0.
        context.method_51448().method_46416(0f, 0f, 80f);

        // Taken after the push and translate, so every custom renderer below includes the z
        // offset.
        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        miritec$renderContentPanel(matrix, panelReveal);
        miritec$renderHeader(matrix, uiReveal);
        miritec$renderMainButtons(matrix, mouseX, mouseY, uiReveal, deltaSec);
        miritec$renderSocialButtons(matrix, mouseX, mouseY, uiReveal, deltaSec);
        miritec$renderCredits(matrix, uiReveal);
        // Drawn last, and it pushes its own z 100 so it stays above the menu.
        miritec$renderToggleMenuButton(context, mouseX, mouseY);

        context.method_51448().method_22909();
        RenderSystem.enableDepthTest();

        // Cancelling skips the original render entirely, including its background and widgets.
        ci.cancel();
    }

    // 🔥 если тумблер выключен, дорисовываем ТОЛЬКО кнопку ПМ поверх ванили
    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderTail(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Only in the disabled mode; in the enabled mode onRender has already drawn the label and
        // cancelled, so this line is not reached.
        if (!VisualsConfig.isEnabled()) {
            miritec$renderToggleMenuButton(context, mouseX, mouseY);
        }
    }

    // ========= клики =========
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Only the left button is handled; any other button falls through to the original handler.
        if (button != 0) return;

        // Клик по ПМ переключает визуал
        if (miritec$isToggleMenuButtonHovered(mouseX, mouseY)) {
            miritec$playClickSound();
            VisualsConfig.setEnabled(!VisualsConfig.isEnabled());
            // сброс состояния меню перед перезагрузкой
            MenuState.resetState();
            // Opening a fresh instance of the target class makes init run again under the new
            // mode.
            this.field_22787.method_1507(new class_442());
            cir.setReturnValue(true);
            return;
        }

        if (!VisualsConfig.isEnabled()) return;

        List<MenuButton> buttons = miritec$getButtons();
        List<SocialLinkButton> links = miritec$getLinks();

        // Recomputes uiReveal exactly as onRender does so that click targets line up with what is
        // drawn.
        float elapsed = (System.currentTimeMillis() - introStartTime) / 1000f;
        float uiReveal = miritec$smoothProgress(elapsed, BLACK_HOLD_TIME + 0.28f, 0.95f);

        // By 0.85 every button and link has fully appeared (the last link finishes at 0.80), so
        // hit boxes have no offset; earlier clicks are swallowed with a false result.
        if (uiReveal < 0.85f) {
            cir.setReturnValue(false);
            return;
        }

        // The delay and 32 px offset must stay equal to those in miritec$renderMainButtons, or
        // clicks would miss buttons that are still sliding.
        for (int i = 0; i < buttons.size(); i++) {
            float appear = miritec$buttonAppear(uiReveal, i, 0f);
            float offsetY = (1f - appear) * 32f * uiScale;

            MenuButton menuButton = buttons.get(i);
            if (menuButton.isHovered((int) mouseX, (int) mouseY, 0f, offsetY)) {
                menuButton.onClick();
                cir.setReturnValue(true);
                return;
            }
        }

        // Same rule as above, matching the 0.28 base delay and 26 px offset in
        // miritec$renderSocialButtons.
        for (int i = 0; i < links.size(); i++) {
            float appear = miritec$buttonAppear(uiReveal, i, 0.28f);
            float offsetY = (1f - appear) * 26f * uiScale;

            SocialLinkButton linkButton = links.get(i);
            if (linkButton.isHovered((int) mouseX, (int) mouseY, 0f, offsetY)) {
                linkButton.onClick();
                cir.setReturnValue(true);
                return;
            }
        }
    }

    // ========= основной лейаут =========
    @Unique
    private List<MenuButton> miritec$getButtons() {
        if (plintusButtons == null) {
            plintusButtons = new ArrayList<>();
        }
        return plintusButtons;
    }

    @Unique
    private List<SocialLinkButton> miritec$getLinks() {
        if (plintusLinks == null) {
            plintusLinks = new ArrayList<>();
        }
        return plintusLinks;
    }

    /**
     * Computes pixel positions once per init; the buttons keep these coordinates until the next
     * init.
     */
    @Unique
    private void miritec$buildLayout() {
        List<MenuButton> buttons = miritec$getButtons();
        List<SocialLinkButton> links = miritec$getLinks();

        int centerX = this.field_22789 / 2;

        int mainWidth = miritec$getMainWidth();
        int mainHeight = miritec$getMainHeight();
        int mainGap = miritec$getMainGap();
        int exitWidth = miritec$getExitWidth();
        int exitHeight = miritec$getExitHeight();
        int exitGap = miritec$getExitGap();
        int startY = miritec$getMainButtonsStartY();

        // Main buttons are stacked one row of height plus gap apart; at uiScale 1 that is 38 + 11
        // = 49 px, giving rows at startY, +49, +98 and +147.
        buttons.add(new MenuButton(centerX - mainWidth / 2, startY,
                mainWidth, mainHeight, "Одиночная игра", "A", false,
                () -> {
                    miritec$playClickSound();
                    this.field_22787.method_1507(new class_526(this));
                }));

        buttons.add(new MenuButton(centerX - mainWidth / 2, startY + (mainHeight + mainGap),
                mainWidth, mainHeight, "Мультиплеер", "B", false,
                () -> {
                    miritec$playClickSound();
                    this.field_22787.method_1507(new class_500(this));
                }));

        buttons.add(new MenuButton(centerX - mainWidth / 2, startY + (mainHeight + mainGap) * 2,
                mainWidth, mainHeight, "Аккаунты", "A", "account",
                false, () -> {
                    miritec$playClickSound();
                    this.field_22787.method_1507(new AccountScreen(this));
                }));

        buttons.add(new MenuButton(centerX - mainWidth / 2, startY + (mainHeight + mainGap) * 3,
                mainWidth, mainHeight, "Настройки", "D", false,
                () -> {
                    miritec$playClickSound();
                    this.field_22787.method_1507(new class_429(this, this.field_22787.field_1690));
                }));

        // The last main button's trailing gap is removed and exitGap added; at uiScale 1 this is
        // startY + 4 * 49 - 11 + 8 = startY + 193.
        int exitY = startY + (mainHeight + mainGap) * miritec$getMainButtonCount() - mainGap + exitGap;

        buttons.add(new MenuButton(centerX - exitWidth / 2, exitY,
                exitWidth, exitHeight, "Выйти", "C", true,
                () -> {
                    miritec$playClickSound();
                    this.field_22787.method_1592();
                }));

        int socialSize = miritec$getSocialSize();
        int socialGap = miritec$getSocialGap();
        int supportWidth = miritec$getSupportWidth();
        int topY = miritec$getCornerPadding();

        // The first two links form a row in the top-right corner: the rightmost sits one padding
        // from the edge, the other one gap further left.
        int discordX = this.field_22789 - miritec$getCornerPadding() - socialSize;
        int telegramX = discordX - socialGap - socialSize;

        int supportX = this.field_22789 - miritec$getCornerPadding() - supportWidth;
        // The wide third link sits in the bottom-right corner, keeping the same padding from both
        // edges.
        int supportY = this.field_22790 - miritec$getCornerPadding() - socialSize;

        // The order in which links are added sets their index, and with it their appear delay in
        // both rendering and hit testing.
        links.add(new SocialLinkButton(telegramX, topY,
                socialSize, socialSize, "A", "",
                () -> miritec$openLink("https://channel.example/news")));

        links.add(new SocialLinkButton(discordX, topY,
                socialSize, socialSize, "B", "",
                () -> miritec$openLink("https://chat.example/invite")));

        links.add(new SocialLinkButton(supportX, supportY,
                supportWidth, socialSize, "C", "Пожертвовать",
                () -> miritec$openLink("https://donate.example/r/author")));
    }

    // ========= рендер =========
    @Unique
    private void miritec$renderContentPanel(Matrix4f matrix, float reveal) {
        // оставлено пустым
    }

    @Unique
    private void miritec$renderHeader(Matrix4f matrix, float reveal) {
        // Below this reveal the text would be almost invisible, so drawing is skipped.
        if (reveal <= 0.01f) return;

        MsdfFont font = Fonts.getFont();
        // Without a font nothing is drawn; the height getters fall back to the font size in that
        // case.
        if (font == null) return;

        String headerText = "Plintus Visuals";
        String subtitleText = Texts.getSubtitle();

        float headerSize = miritec$getHeaderSize();
        float subtitleSize = miritec$getSubtitleSize();

        float headerWidth = font.getWidth(headerText, headerSize);
        float subtitleWidth = font.getWidth(subtitleText, subtitleSize);

        float headerX = (this.field_22789 - headerWidth) / 2f;
        float subtitleX = (this.field_22789 - subtitleWidth) / 2f;

        // Header and subtitle start 20 px (scaled) above their resting place and slide down as
        // reveal goes from 0 to 1.
        float headerY = miritec$getHeaderY() - (1f - reveal) * 20f * uiScale;
        float subtitleY = miritec$getSubtitleY() - (1f - reveal) * 20f * uiScale;

        drawGradientText(font, matrix, headerText, headerX, headerY, headerSize, reveal);

        RenderBuilders.text()
                .font(font)
                .text(subtitleText)
                .size(subtitleSize)
                .thickness(0.48f)
                .color(((int) (255f * 0.82f * reveal) << 24) | 0x00FFFFFF)
                .smoothness(1.0f)
                .build()
                .render(matrix, subtitleX, subtitleY);
    }

    @Unique
    private void miritec$renderMainButtons(Matrix4f matrix, int mouseX, int mouseY, float reveal, float deltaSec) {
        List<MenuButton> buttons = miritec$getButtons();

        for (int i = 0; i < buttons.size(); i++) {
            // Button i starts 0.08 reveal units later than button i - 1, which gives a cascading
            // entrance.
            float appear = miritec$buttonAppear(reveal, i, 0f);
            float offsetY = (1f - appear) * 32f * uiScale;
            buttons.get(i).render(matrix, mouseX, mouseY, appear, uiScale, deltaSec, 0f, offsetY);
        }
    }

    @Unique
    private void miritec$renderSocialButtons(Matrix4f matrix, int mouseX, int mouseY, float reveal, float deltaSec) {
        List<SocialLinkButton> links = miritec$getLinks();

        for (int i = 0; i < links.size(); i++) {
            float appear = miritec$buttonAppear(reveal, i, 0.28f);
            float offsetY = (1f - appear) * 26f * uiScale;
            links.get(i).render(matrix, mouseX, mouseY, appear, uiScale, deltaSec, 0f, offsetY);
        }
    }

    @Unique
    private void miritec$renderCredits(Matrix4f matrix, float reveal) {
        if (reveal <= 0.01f) return;

        MsdfFont font = Fonts.getFont();
        if (font == null) return;

        String creditsText = "Thanks Alpha, Bravo, Charlie, Delta";
        // Anchored to the bottom-left corner; the font height is subtracted so the text's bottom
        // edge sits 10 px (scaled) above the screen bottom.
        float creditsSize = 10f * uiScale;
        float creditsX = 10f * uiScale;
        float creditsY = this.field_22790 - 10f * uiScale - font.getHeight(creditsSize);

        int alpha = (int) (255f * 0.95f * reveal);

        RenderBuilders.text()
                .font(font)
                .text(creditsText)
                .size(creditsSize)
                .thickness(0.48f)
                .color((alpha << 24) | 0x00FFFFFF)
                .smoothness(1.0f)
                .build()
                .render(matrix, creditsX, creditsY);
    }

    @Unique
    private float miritec$buttonAppear(float reveal, int index, float baseDelay) {
        // With a 0.36 span, main button 4 appears from reveal 0.32 to 0.68, and link 2 from 0.28 +
        // 0.16 = 0.44 to 0.80.
        float start = baseDelay + index * 0.08f;
        return miritec$smoothProgress(reveal, start, 0.36f);
    }

    @Unique
    private float miritec$smoothProgress(float value, float start, float duration) {
        // A zero or negative duration becomes an instant step at start, which avoids dividing by
        // zero.
        if (duration <= 0f) return value >= start ? 1f : 0f;
        float t = miritec$clamp01((value - start) / duration);
        // Smoothstep easing 3t^2 - 2t^3: t = 0.25 gives 0.15625, t = 0.5 gives 0.5, and the slope
        // is zero at both ends.
        return t * t * (3f - 2f * t);
    }

    @Unique
    private float miritec$clamp01(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Unique
    private float miritec$getHeaderY() {
        return miritec$getContentTopY();
    }

    @Unique
    private float miritec$getHeaderSize() {
        return 26f * uiScale;
    }

    @Unique
    private float miritec$getSubtitleSize() {
        return 11.5f * uiScale;
    }

    @Unique
    private float miritec$getSubtitleY() {
        // The subtitle starts below the header's measured height plus a scaled 8 px gap.
        return miritec$getHeaderY() + miritec$getHeaderHeight() + miritec$getHeaderToSubtitleGap();
    }

    @Unique
    private int miritec$getMainButtonsStartY() {
        float subtitleBottom = miritec$getSubtitleY() + miritec$getSubtitleHeight();
        // Rounded to whole pixels because button positions are ints.
        return Math.round(subtitleBottom + SUBTITLE_TO_BUTTON_GAP);
    }

    @Unique
    private int miritec$getMainButtonCount() {
        // Must equal the number of main buttons added before the exit button; both the exit
        // position and miritec$getContentHeight depend on it.
        return 4;
    }

    @Unique
    private int miritec$getMainWidth() {
        // These size getters truncate to int, so at uiScale 0.88 a width of 286 * 0.88 = 251.68
        // becomes 251.
        return (int) (286f * uiScale);
    }

    @Unique
    private int miritec$getMainHeight() {
        return (int) (38f * uiScale);
    }

    @Unique
    private int miritec$getMainGap() {
        return (int) (11f * uiScale);
    }

    @Unique
    private int miritec$getExitWidth() {
        return (int) (190f * uiScale);
    }

    @Unique
    private int miritec$getExitHeight() {
        return (int) (31f * uiScale);
    }

    @Unique
    private int miritec$getExitGap() {
        return (int) (8f * uiScale);
    }

    @Unique
    private int miritec$getSocialSize() {
        return (int) (54f * uiScale * SOCIAL_SCALE);
    }

    @Unique
    private int miritec$getSocialGap() {
        return (int) (10f * uiScale * SOCIAL_SCALE);
    }

    @Unique
    private int miritec$getSupportWidth() {
        return (int) (192f * uiScale * SOCIAL_SCALE);
    }

    @Unique
    private int miritec$getCornerPadding() {
        return (int) (18f * uiScale);
    }

    @Unique
    private float miritec$getSocialPanelPaddingX() {
        return 12f * uiScale * SOCIAL_SCALE;
    }

    @Unique
    private float miritec$getSocialPanelPaddingY() {
        return 10f * uiScale * SOCIAL_SCALE;
    }

    @Unique
    private float miritec$getHeaderToSubtitleGap() {
        return 8f * uiScale;
    }

    @Unique
    private float miritec$getButtonsToSocialGap() {
        return 22f * uiScale;
    }

    @Unique
    private float miritec$getHeaderHeight() {
        MsdfFont font = Fonts.getFont();
        // Without a font the size itself is used as the line height, so the layout can still be
        // computed.
        return font != null ? font.getHeight(miritec$getHeaderSize()) : miritec$getHeaderSize();
    }

    @Unique
    private float miritec$getSubtitleHeight() {
        MsdfFont font = Fonts.getFont();
        return font != null ? font.getHeight(miritec$getSubtitleSize()) : miritec$getSubtitleSize();
    }

    @Unique
    private float miritec$getContentTopY() {
        // Centers the whole header-plus-buttons block vertically: its top is half of the leftover
        // height.
        return (this.field_22790 - miritec$getContentHeight()) / 2f;
    }

    @Unique
    private float miritec$getContentHeight() {
        // Matches buildLayout's stack: four rows, three inner gaps, then exitGap and the exit
        // button, so the centered block ends exactly at the exit button's bottom.
        float mainButtonsHeight = miritec$getMainHeight() * miritec$getMainButtonCount()
                + miritec$getMainGap() * Math.max(0, miritec$getMainButtonCount() - 1)
                + miritec$getExitGap()
                + miritec$getExitHeight();

        return miritec$getHeaderHeight()
                + miritec$getHeaderToSubtitleGap()
                + miritec$getSubtitleHeight()
                + SUBTITLE_TO_BUTTON_GAP
                + mainButtonsHeight;
    }

    @Unique
    private int miritec$getSocialButtonsY() {
        float mainButtonsBottom = miritec$getMainButtonsStartY()
                + miritec$getMainHeight() * miritec$getMainButtonCount()
                + miritec$getMainGap() * Math.max(0, miritec$getMainButtonCount() - 1)
                + miritec$getExitGap()
                + miritec$getExitHeight();

        // Places a row below the exit button, using the same stack sums plus a scaled 22 px gap.
        return Math.round(mainButtonsBottom + miritec$getButtonsToSocialGap());
    }

    @Unique
    private void miritec$renderBackgroundCover(class_332 context) {
        if (this.field_22787 == null || BACKGROUNDS.length == 0) return;

        float screenAspect = (float) this.field_22789 / (float) this.field_22790;
        float imageAspect = BG_WIDTH / BG_HEIGHT;

        int drawWidth;
        int drawHeight;

        // Cover fit with 8% extra: on a wider screen, such as 2560x1080 (2.37 against 1.78), width
        // becomes 2764 and height 2764 / 1.778, about 1555; otherwise height drives it, so
        // 1920x1200 gives 1296 high and 2304 wide.
        if (screenAspect > imageAspect) {
            drawWidth = (int) (this.field_22789 * BG_BASE_OVERSCALE);
            drawHeight = (int) (drawWidth / imageAspect);
        } else {
            drawHeight = (int) (this.field_22790 * BG_BASE_OVERSCALE);
            drawWidth = (int) (drawHeight * imageAspect);
        }

        // Clamped at zero in case the stored start time is later than now.
        float slideshowTime = Math.max(0f, (System.currentTimeMillis() - AccountScreen.BG_START_TIME) / 1000f);
        float segmentDuration = BG_SLIDE_HOLD_TIME + BG_SLIDE_FADE_TIME;
        int backgroundCount = BACKGROUNDS.length;
        // Example at 23 s: rawIndex 2, localTime 7 s, slide 2 fading into slide 3 with fade =
        // smoothstep((7 - 5.6) / 2.4), about 0.62.
        int rawIndex = (int) (slideshowTime / segmentDuration);
        // floorMod keeps the index in range; nextIndex wraps from the last slide back to 0.
        int currentIndex = Math.floorMod(rawIndex, backgroundCount);
        int nextIndex = (currentIndex + 1) % backgroundCount;
        float localTime = slideshowTime - rawIndex * segmentDuration;
        float fade = localTime <= BG_SLIDE_HOLD_TIME ? 0f : miritec$smoothProgress(localTime, BG_SLIDE_HOLD_TIME, BG_SLIDE_FADE_TIME);
        // The outgoing layer's motion time is localTime + 2.4 and the incoming one's is localTime
        // - 5.6, so when the fade ends the incoming slide is at 2.4 and the next segment continues
        // it as current at 0 + 2.4 with no jump.
        float currentMotionTime = miritec$getBackgroundMotionTime(localTime, false);
        float nextMotionTime = miritec$getBackgroundMotionTime(localTime, true);

        context.method_51448().method_22903();
        // Moves the origin to the screen center so each layer can be drawn centered and zoom about
        // the middle.
        context.method_51448().method_46416(this.field_22789 / 2f, this.field_22790 / 2f, 0f);

        miritec$renderBackgroundLayer(context, BACKGROUNDS[currentIndex], drawWidth, drawHeight, 1f - fade, currentMotionTime, currentIndex);
        if (fade > 0.001f) {
            // The incoming slide is drawn over the outgoing one only once the fade has visibly
            // started.
            miritec$renderBackgroundLayer(context, BACKGROUNDS[nextIndex], drawWidth, drawHeight, fade, nextMotionTime, nextIndex);
        }

        context.method_51448().method_22909();
    }

    @Unique
    private float miritec$getBackgroundMotionTime(float localTime, boolean incomingLayer) {
        if (incomingLayer) {
            return Math.max(0f, localTime - BG_SLIDE_HOLD_TIME);
        }

        return localTime + BG_SLIDE_FADE_TIME;
    }

    @Unique
    private void miritec$renderBackgroundLayer(class_332 context, class_2960 textureId, int drawWidth, int drawHeight,
                                                      float alpha, float slideshowTime, int index) {
        float clampedAlpha = miritec$clamp01(alpha);
        if (clampedAlpha <= 0.001f) return;

        // The zoom swings between 1.035 and 1.08 while the drift stays within 1.8% of width and
        // 1.4% of height; the index shifts the phases so each slide moves differently.
        float zoomWave = (float) (Math.sin(slideshowTime * 0.11f + index * 0.73f) * 0.5 + 0.5);
        float zoom = 1.035f + zoomWave * 0.045f;
        float renderWidth = drawWidth * zoom;
        float renderHeight = drawHeight * zoom;
        float driftX = (float) Math.sin(slideshowTime * 0.17f + index * 1.13f) * renderWidth * 0.018f;
        float driftY = (float) Math.cos(slideshowTime * 0.13f + index * 0.79f) * renderHeight * 0.014f;
        // Alpha goes in the top byte over white RGB, so the texture is shown untinted.
        int color = (((int) (255f * clampedAlpha)) << 24) | 0x00FFFFFF;

        Matrix4f matrix = context.method_51448().method_23760().method_23761();

        RenderBuilders.texturedRoundRect()
                .size(new Size(renderWidth, renderHeight))
                .radius(Radius.NO_ROUND)
                .color(new Color(color))
                .smoothness(1.0f)
                .texture(0f, 0f, 1f, 1f, this.field_22787.method_1531().method_4619(textureId))
                .build()
                .render(
                        matrix,
                        -renderWidth / 2f + driftX,
                        -renderHeight / 2f + driftY
                );
    }

    @Unique
    private void drawGradientText(MsdfFont font, Matrix4f matrix, String text, float x, float y, float size, float alpha) {
        if (font.getWidth(text, size) <= 0f || alpha <= 0.01f) return;

        // The header color completes one full blend cycle every 8 seconds; wave runs between 0 and
        // 1 along a sine.
        float time = (System.currentTimeMillis() % 8000) / 8000f;
        float wave = (float) (Math.sin(time * Math.PI * 2) * 0.5 + 0.5);

        int color = miritec$blendColors(
                ThemeColors.primary(),
                ThemeColors.secondary(),
                wave
        );

        // The blended RGB keeps its channels, and its alpha byte is replaced by the reveal alpha.
        color = ((int) (255f * alpha) << 24) | (color & 0x00FFFFFF);

        RenderBuilders.text()
                .font(font)
                .text(text)
                .size(size)
                .thickness(0.55f)
                .color(color)
                .smoothness(1.0f)
                .build()
                .render(matrix, x, y);
    }

    /**
     * Linear interpolation per channel with truncation, dropping any input alpha; blending
     * 0x000000 and 0xFF0000 at 0.5 gives a red of 127.
     */
    @Unique
    private int miritec$blendColors(int color1, int color2, float ratio) {
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        int r = (int) (r1 + (r2 - r1) * ratio);
        int g = (int) (g1 + (g2 - g1) * ratio);
        int b = (int) (b1 + (b2 - b1) * ratio);

        return (r << 16) | (g << 8) | b;
    }

    @Unique
    private void miritec$openLink(String url) {
        miritec$playClickSound();
        try {
            // A malformed string throws IllegalArgumentException, which is caught below, and any
            // scheme other than http or https returns without opening anything.
            URI uri = URI.create(url);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            class_156.method_668().method_673(uri);
        } catch (Exception ignored) {
        }
    }

    @Unique
    private void miritec$playClickSound() {
        class_310.method_1551().method_1483()
                .method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
    }

    @Unique
    private void miritec$renderToggleMenuButton(class_332 context, int mouseX, int mouseY) {
        // The label text depends on the mode, and the hover test must build the same string, since
        // the hit width comes from it.
        String text = VisualsConfig.isEnabled() ? "Оригинальное меню" : "Plintus Visuals";
        int padding = 5;
        int x = padding;
        int y = padding;
        boolean hovered = miritec$isToggleMenuButtonHovered(mouseX, mouseY);
        int color = hovered ? 0xFFFFFFFF : 0xFFA0A0A0;
        context.method_51448().method_22903();
// z 100 puts the label above the menu content, which is drawn at z 80.
context.method_51448().method_46416(0f, 0f, 100f);
context.method_51433(this.field_22793, text, x, y, color, true);
context.method_51448().method_22909();

    }

    /**
     * The hit box is the label's font width by one font line height, offset by the 5 px padding,
     * with its edges counted as inside.
     */
    @Unique
    private boolean miritec$isToggleMenuButtonHovered(double mouseX, double mouseY) {
        String text = VisualsConfig.isEnabled() ? "Оригинальное меню" : "Plintus Visuals";
        int padding = 5;
        int x = padding;
        int y = padding;
        int width = this.field_22793.method_1727(text);
        int height = this.field_22793.field_2000;
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
}
