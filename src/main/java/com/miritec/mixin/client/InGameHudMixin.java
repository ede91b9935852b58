/*
 * Hooks the in-game HUD to slide the hotbar selection frame, hide the status-effect overlay and
 * the vanilla crosshair, keep the player list drawn while it animates, and mark PvP Helper hotbar
 * slots. The renderHotbar head hook updates plintus$animX once per call. modifyHotbarSelection
 * runs later in the same call and substitutes that value as the selection sprite's x. Most
 * features look up their module through ModuleManager and do nothing when it is missing or
 * disabled.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_355;
import net.minecraft.class_746;
import net.minecraft.class_8646;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import u627.u639u638u64au645.CrosshairModule;
import u627.u639u638u64au645.AnimationModule;
import u627.u639u638u64au645.PvpHelperHighlight;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HudElementRegistry;
import u627.u642u631u64au628.HudModule;
import u627.u642u631u64au628.TabAnimatable;

/**
 * InGameHud Mixin
 *
 * Функции:
 *   1. HotbarAnim    — плавный свайп выделения хотбара
 *   2. Hide Potions  — скрытие ванильного HUD эффектов
 *   3. Custom Crosshair — cancel @Inject на HEAD renderCrosshair
 *   4. TabAnim       — рендер таб-меню, пока идёт анимация
 *   5. PvP Helper     — покрашенные ячейки хотбара для PvP-отмеченных предметов
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    /**
     * This is the eased x of the selection frame. animXInitialized is cleared whenever the
     * animation is off, so the next enabled frame snaps to the target instead of sliding from a
     * stale position.
     */
    @Unique private float plintus$animX = 0.0f;
    @Unique private boolean plintus$animXInitialized = false;
    @Unique private long plintus$lastTime = 0L;
    @Unique private float plintus$hotbarSharpness = 1.0f;

    @Inject(method = "render", at = @At("HEAD"))
    private void plintus$onRenderHead(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void plintus$onRenderTail(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        HudElementRegistry.render(context, tickCounter.method_60637(false));
    }

    @Inject(method = "renderHotbar", at = @At("HEAD"))
    private void onRenderHotbarHead(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);

        if (client.field_1724 == null || mod == null || !mod.isEnabled() || !mod.hotbarAnim.getValue()) {
            plintus$animXInitialized = false;
            return;
        }

        plintus$hotbarSharpness = mod.hotbarSharpness.getValue();
        int scaledWidth = context.method_51421();
        int selectedSlot = client.field_1724.method_31548().field_7545;
        // startX is one pixel left of half the width minus 91, and slots are 20 px apart. At
        // scaled width 480 and slot 3, startX = 240 - 92 = 148 and targetX = 208.
        int startX = scaledWidth / 2 - 91 - 1;
        float targetX = startX + selectedSlot * 20;

        long time = System.currentTimeMillis();
        if (!plintus$animXInitialized) {
            plintus$animX = targetX;
            plintus$animXInitialized = true;
            plintus$lastTime = time;
            return;
        }

        if (plintus$lastTime == 0) plintus$lastTime = time;
        float deltaSec = (time - plintus$lastTime) / 1000.0f;
        plintus$lastTime = time;
        // Frame time is clamped to 0.0001..0.05 s, which caps each step. With sharpness 1 (speed
        // 20), a 0.05 s frame already gives factor 1.
        deltaSec = Math.max(0.0001f, Math.min(deltaSec, 0.05f));

        float diff = targetX - plintus$animX;
        // Each frame closes a fraction of the remaining gap, and sharpness below 0.3 counts as
        // 0.3. Example: sharpness 1 with a 16 ms frame gives factor 0.32, so a 60 px gap shrinks
        // by 19.2 px.
        float speed = 20.0f * Math.max(0.3f, plintus$hotbarSharpness);
        float factor = Math.min(1.0f, deltaSec * speed);
        plintus$animX += diff * factor;

        // diff is measured before the move, so the snap happens on the frame after the gap is
        // already within half a pixel.
        if (Math.abs(diff) <= 0.5f) plintus$animX = targetX;
    }

    @ModifyArgs(
        method = "renderHotbar",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/DrawContext;drawGuiTexture(Ljava/util/function/Function;Lnet/minecraft/util/Identifier;IIII)V")
    )
    private void modifyHotbarSelection(Args args) {
        class_2960 sprite = args.get(1);
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);

        if (mod == null || !mod.isEnabled() || !mod.hotbarAnim.getValue()) return;
        // Only the sprite whose method_12832 string contains "hotbar_selection" is moved. Argument
        // 2 is drawGuiTexture's first int, its x. Until initialization, the original x is kept.
        if (sprite.method_12832().contains("hotbar_selection") && plintus$animXInitialized) {
            args.set(2, Math.round(plintus$animX));
        }
    }

    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"), cancellable = true)
    private void onRenderStatusEffectOverlay(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        HudModule hud = ModuleManager.getModule(HudModule.class);
        // Cancelling at HEAD skips the whole status-effect overlay whenever the HUD module is
        // enabled with showPotions set.
        if (hud != null && hud.isEnabled() && hud.showPotions.getValue()) ci.cancel();
    }

    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void plintus$cancelVanillaCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        CrosshairModule crosshair = ModuleManager.getModule(CrosshairModule.class);
        // A ready custom crosshair suppresses the vanilla one. The crosshair is also hidden while
        // the animated player list is visible.
        if (crosshair != null && crosshair.isEnabled() && crosshair.isWarmupReady()) {
            ci.cancel();
            return;
        }
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);
        if (mod != null && mod.isEnabled() && mod.tabAnim.getValue()) {
            class_329 hud = (class_329)(Object) this;
            class_355 plh = ((InGameHudAccessor) hud).plintus$getPlayerListHud();
            if (plh instanceof TabAnimatable ext && ext.tabAnim$isVisible()) ci.cancel();
        }
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void plintus$forceTabRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        // Nothing is drawn here while tabHeld is true. After release, the list is drawn only while
        // tabAnim$isAnimating reports true.
        boolean tabHeld = client.field_1690.field_1907.method_1434();
        if (tabHeld) return;

        class_329 hud = (class_329)(Object) this;
        class_355 plh = ((InGameHudAccessor) hud).plintus$getPlayerListHud();
        if (plh instanceof TabAnimatable ext) {
            if (!ext.tabAnim$isAnimating()) return;
            class_269 sb = client.field_1687.method_8428();
            class_266 obj = sb.method_1189(class_8646.field_45156);
            int w = client.method_22683().method_4486();
            plh.method_1919(context, w, sb, obj);
        }
    }

    /** Покрасить слоты PvP Helper на хотбаре поверх ванильного хотбара. */
    @Inject(method = "renderHotbar", at = @At("TAIL"))
    private void plintus$renderPvPHelperHotbar(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return;

        // Cells start at half the scaled width minus 91 and are 20 px apart. For slot 2, slotX =
        // baseX + 41, and the fill spans slotX+1 to slotX+19 inside a 20x20 outline. This hook
        // checks no module.
        int baseX = context.method_51421() / 2 - 91;
        int baseY = context.method_51443() - 22;
        for (int slot = 0; slot < 9; slot++) {
            if (!PvpHelperHighlight.isHighlighted(player.method_31548().method_5438(slot))) continue;

            int slotX = baseX + slot * 20 + 1;
            int slotY = baseY + 1;
            context.method_25294(slotX + 1, slotY + 1, slotX + 19, slotY + 19, PvpHelperHighlight.getFillColor());
            context.method_49601(slotX, slotY, 20, 20, PvpHelperHighlight.getOutlineColor());
        }
    }
}
