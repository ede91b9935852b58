/*
 * Copies the dispatcher's hitbox toggle into HitboxStateHolder and suppresses shadow and hitbox
 * drawing based on outside state. Two hooks keep the holder in step with the vanilla flag. One
 * records the value passed to setRenderHitboxes. The other records whatever shouldRenderHitboxes
 * returns, so the holder follows the flag whether it is written or only read. The three static
 * render hooks cancel at HEAD, so when they fire none of the vanilla drawing runs.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_4538;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u639u638u64au645.HitboxRenderModule;
import u627.u633u631u64au639.RenderStateStack;
import u627.u633u631u64au639.HitboxStateHolder;

/**
 * Миксин на EntityRenderDispatcher для синхронизации состояния хитбоксов и управления тенями/хитбоксами.
 *
 * - setRenderHitboxes/shouldRenderHitboxes: синхронизируют состояние хитбоксов
 * - renderShadow: отключает тени, когда это требуется
 * - renderHitbox/renderServerSideHitbox: управляют рендером хитбоксов
 */
@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {
    @Inject(method = "setRenderHitboxes", at = @At("HEAD"))
    private void miritec$rememberHitboxToggle(boolean renderHitboxes, CallbackInfo ci) {
        // Taken from the argument at HEAD, before the setter body runs.
        HitboxStateHolder.setHitboxesEnabled(renderHitboxes);
    }

    @Inject(method = "shouldRenderHitboxes", at = @At("RETURN"))
    private void miritec$syncHitboxState(CallbackInfoReturnable<Boolean> cir) {
        // Writes the value about to be returned on every query and leaves that return value itself
        // unchanged.
        HitboxStateHolder.setHitboxesEnabled(cir.getReturnValue());
    }

    @Inject(method = "renderShadow", at = @At("HEAD"), cancellable = true)
    private static void miritec$cancelShadowForGhost(class_4587 matrices, class_4597 vertexConsumers, class_10017 state, float opacity, float tickProgress, class_4538 world, float radius, CallbackInfo ci) {
        // Shadows are skipped for as long as RenderStateStack reports active, whichever entity
        // state is being drawn.
        if (RenderStateStack.isActive()) {
            ci.cancel();
        }
    }

    @Inject(method = "renderHitbox", at = @At("HEAD"), cancellable = true)
    private static void miritec$cancelVanillaHitboxRender(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickProgress, float red, float green, float blue, CallbackInfo ci) {
        // The client-side and server-side hitbox hooks share this one check, so hiding is switched
        // on for both together.
        if (HitboxRenderModule.shouldHideHitbox()) {
            ci.cancel();
        }
    }

    @Inject(method = "renderServerSideHitbox", at = @At("HEAD"), cancellable = true)
    private static void miritec$cancelServerSideHitboxRender(class_4587 matrices, class_1297 entity, class_4597 vertexConsumers, CallbackInfo ci) {
        if (HitboxRenderModule.shouldHideHitbox()) {
            ci.cancel();
        }
    }
}
