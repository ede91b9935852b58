/*
 * Adjusts camera rendering: field of view, projection width, hurt tilt, view bobbing, the totem
 * floating-item animation and night-vision strength, each behind a module check. getFov is
 * post-processed in two stages. FovChanger may first replace the value, then the interpolated zoom
 * divides whatever results. The aspect redirect swaps the width used when the projection matrix is
 * built. Each ViewModModule toggle cancels one vanilla method at its start.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u641u631u64au62f.ModuleManager;
import u627.u639u638u64au645.FovChanger;
import u627.u639u638u64au645.GammaModule;
import u627.u639u638u64au645.ViewModModule;
import u627.u642u631u64au628.AspectRatioSetting;
import u627.u633u631u64au639.ZoomHandler;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void modifyFovForZoom(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Float> cir) {
        float fov = cir.getReturnValue();

        FovChanger fovMod = ModuleManager.getModule(FovChanger.class);
        // The module alters only calls with changingFov true. Other calls keep the vanilla value
        // but still get the zoom below.
        if (fovMod != null && fovMod.isEnabled() && changingFov) {
            if (fovMod.staticFov.getValue()) {
                fov = fovMod.fovValue.getValue();
            } else {
                float base = fovMod.fovValue.getValue();
                float gameOption = class_310.method_1551().field_1690.method_41808().method_41753();
                // Отношение текущего FOV к настройке игры отражает влияние движения/прицеливания
                float multiplier = fov / gameOption;

                if (multiplier > 1.0f) {
                    float movement = fovMod.movementModifier.getValue();
                    multiplier = 1.0f + (multiplier - 1.0f) * movement;
                } else if (multiplier < 1.0f) {
                    float aim = fovMod.aimModifier.getValue();
                    // Below 1 the aim modifier scales the shrink: 0.8 with aim 0.5 becomes 0.9.
                    multiplier = 1.0f - (1.0f - multiplier) * aim;
                }

                fov = base * multiplier;
                // The 1 to 175 clamp applies only in this dynamic branch. The static value is
                // passed on as set.
                fov = Math.max(1.0f, Math.min(fov, 175.0f));
            }
        }

        float zoom = ZoomHandler.getInterpolatedZoom(tickDelta);
        // A zoom of 1 or less leaves the value alone. A zoom of 4 turns 70 into 17.5.
        if (zoom > 1.0f) {
            fov = fov / zoom;
        }

        cir.setReturnValue(fov);
    }

    @Redirect(method = "getBasicProjectionMatrix", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;getFramebufferWidth()I"))
    private int modifyAspectRatioWidth(class_1041 window) {
        AspectRatioSetting aspectModule = ModuleManager.getModule(AspectRatioSetting.class);
        if (aspectModule != null && aspectModule.isEnabled()) {
            // The ratio scales method_4506 and the result is truncated, so 1080 at 1.5 gives 1620.
            // With the module off or absent, method_4489 supplies the value instead.
            return (int) (window.method_4506() * aspectModule.getAspectRatio());
        }
        return window.method_4489();
    }

    @Inject(method = "tiltViewWhenHurt", at = @At("HEAD"), cancellable = true)
    private void onHurtCam(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        ViewModModule mod = ModuleManager.getModule(ViewModModule.class);
        if (mod != null && mod.isEnabled() && mod.noHurtCam.getValue()) {
            ci.cancel();
        }
    }

    @Inject(method = "bobView", at = @At("HEAD"), cancellable = true)
    private void onBobView(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        ViewModModule mod = ModuleManager.getModule(ViewModModule.class);
        if (mod != null && mod.isEnabled() && mod.noBobbing.getValue()) {
            ci.cancel();
        }
    }

    @Inject(method = "showFloatingItem", at = @At("HEAD"), cancellable = true)
    private void onShowFloatingItem(class_1799 floatingItem, CallbackInfo ci) {
        ViewModModule mod = ModuleManager.getModule(ViewModModule.class);
        // Only a stack matching field_8288 is suppressed, so other floating items still animate.
        if (mod != null && mod.isEnabled() && mod.noTotem.getValue() && floatingItem.method_31574(class_1802.field_8288)) {
            ci.cancel();
        }
    }

    @Inject(method = "getNightVisionStrength", at = @At("HEAD"), cancellable = true)
    private static void onGetNightVisionStrength(class_1309 entity, float tickDelta, CallbackInfoReturnable<Float> cir) {
        GammaModule module = ModuleManager.getModule(GammaModule.class);
        if (module != null && module.isEnabled()) {
            float boost = module.getNightVisionBoost();
            // A boost of zero or less keeps the vanilla strength, so the module can stay enabled
            // without forcing night vision.
            if (boost > 0.0f) {
                cir.setReturnValue(boost);
            }
        }
    }
}
