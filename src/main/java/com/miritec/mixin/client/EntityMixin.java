package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u641u631u64au62f.ModuleManager;
import u627.u639u638u64au645.HitCircles;
import u627.u62cu62fu64au62f.FreeLook;
import u627.u633u631u64au639.TotemNotifier;

/**
 * Миксин на Entity для перехвата изменения взгляда (freelook) и обработки срабатывания тотема.
 *
 * - changeLookDirection: перехватывает изменение взгляда если freelook активен
 * - handleStatus: вызывает колбэк при срабатывании тотема
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public abstract class EntityMixin {
    /**
     * Перехват изменения взгляда при активном freelook.
     */
    @Inject(method = "changeLookDirection", at = @At("HEAD"), cancellable = true)
    private void onChangeLookDirection(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        class_1297 self = (class_1297) (Object) this;

        if (self == mc.field_1724) {
            FreeLook freeLook = ModuleManager.getModule(FreeLook.class);
            if (freeLook != null && freeLook.isEnabled() && freeLook.isActive()) {
                freeLook.updateCamera(cursorDeltaX, cursorDeltaY);
                ci.cancel();
            }
        }
    }

    /**
     * Перехват байта статуса для обработки эффекта тотема (totem pop).
     * Байт 35 — воспроизведение эффекта при активации бессмертия от тотема.
     */
    @Inject(method = "handleStatus", at = @At("TAIL"))
    private void onHandleStatus(byte status, CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        if (status == 35) {
            HitCircles hitEffect = ModuleManager.getModule(HitCircles.class);
            if (hitEffect != null) {
                hitEffect.onTotemPop(self);
            }
            TotemNotifier.notifyTotem(self);
        }
    }
}
