package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u641u631u64au62f.ModuleManager;
import u627.u639u638u64au645.NameTagModule;
import u627.u633u631u64au639.EntityHolder;

/**
 * Миксин на EntityRenderer для модулей рендера.
 *
 * - hasLabel: показывает свой NameTag при включении модуля
 * - updateRenderState: захватывает Entity в EntityRenderState для модулей
 */
@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class EntityRendererMixin {
    @Inject(method = "hasLabel", at = @At("HEAD"), cancellable = true)
    private void plintus$showSelfNameTag(class_1297 entity, double squaredDistanceToCamera, CallbackInfoReturnable<Boolean> cir) {
        NameTagModule mod = ModuleManager.getModule(NameTagModule.class);
        if (mod != null && mod.isEnabled()) {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 != null && entity == mc.field_1724) {
                if (mc.field_1690.method_31044().method_31034()) {
                    return;
                }
                cir.setReturnValue(true);
                return;
            }
        }
    }

    /**
     * Захватывает ссылку на Entity в EntityRenderState при каждом обновлении рендера.
     * Это позволяет модулям получить доступ к Entity при рендере.
     */
    @Inject(method = "updateRenderState", at = @At("HEAD"))
    private void plintus$captureEntity(class_1297 entity, class_10017 state, float tickDelta, CallbackInfo ci) {
        ((EntityHolder) state).plintus$setEntity(entity);
    }
}
