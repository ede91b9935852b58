package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u641u631u64au62f.ModuleManager;
import u627.u633u631u64au639.AttackTracker;
import u627.u639u638u64au645.HitCircles;
import u627.u639u638u64au645.HitSoundModule;
import u627.u639u638u64au645.TargetModule;
import u627.u62cu62fu64au62f.FakePlayerModule;

/**
 * Миксин на клиентский ClientPlayerInteractionManager.
 * Используется для перехвата атаки по фейковому игроку и уведомления модулей об атаке.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * Перехватываем attackEntity: если цель — фейковый игрок, передаём атаку модулю и отменяем вызов оригинального метода.
     */
    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        FakePlayerModule fpMod = ModuleManager.getModule(FakePlayerModule.class);
        if (fpMod != null && fpMod.isEnabled()) {
            class_1297 fakePlayer = fpMod.getFakePlayer();
            if (fakePlayer != null && target.method_5628() == fakePlayer.method_5628()) {
                HitSoundModule hitSound = ModuleManager.getModule(HitSoundModule.class);
                if (hitSound != null && hitSound.isEnabled()) {
                    hitSound.markAttack(player, target);
                }
                fpMod.handleAttack();
                ci.cancel();
            }
        }
    }

    /**
     * В конце attackEntity уведомляем модули об атаке.
     */
    @Inject(method = "attackEntity", at = @At("TAIL"))
    private void onAttackEntityTail(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Уведомляем модуль HitSounds об атаке (при необходимости)
        HitSoundModule hitSound = ModuleManager.getModule(HitSoundModule.class);
        if (hitSound != null && hitSound.isEnabled()) {
            hitSound.markAttack(player, target);
        }

        // Уведомляем модуль TargetESP об атаке
        TargetModule targetEsp = ModuleManager.getModule(TargetModule.class);
        if (targetEsp != null && targetEsp.isEnabled()) {
            targetEsp.onAttack(target);
        }

        // Уведомляем трекер атак
        AttackTracker.onAttack(player, target);

        // Уведомляем модуль KillAura об атаке
        TargetModule killAura = ModuleManager.getModule(TargetModule.class);
        if (killAura != null && killAura.isEnabled()) {
            killAura.onAttack(target);
        }

        // Уведомляем модуль HitEffect об атаке
        HitCircles hitEffect = ModuleManager.getModule(HitCircles.class);
        if (hitEffect != null && hitEffect.isEnabled()) {
            hitEffect.onAttack(target);
        }
    }
}
