/*
 * Puts a yes/no confirmation screen in front of the pause menu's disconnect whenever
 * PvPDisconnectHelper asks for one. The hook cancels the vanilla disconnect and opens the dialog.
 * On yes it notifies the helper and calls disconnect again through GameMenuScreenAccessor. On no
 * it reopens this same pause menu.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u639u638u64au645.PvPDisconnectHelper;

/**
 * Миксин на GameMenuScreen для модуля PVPDisconnect.
 * Перехватывает отключение из меню игры
 * и показывает диалог подтверждения.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin {
    /**
     * Перехватывает вызов disconnect() и показывает экран подтверждения,
     * если требуется подтверждение выхода.
     */
    @Inject(method = "disconnect()V", at = @At("HEAD"), cancellable = true)
    private void plintus$confirmPvPDisconnect(CallbackInfo ci) {
        // When no confirmation is required the hook returns without cancelling, so the vanilla
        // disconnect runs untouched.
        if (!PvPDisconnectHelper.isConfirmDisconnect()) {
            return;
        }

        class_310 client = class_310.method_1551();
        class_433 parent = (class_433) (Object) this;

        client.method_1507(new class_410(
                confirmed -> {
                    if (confirmed) {
                        // The helper is told before the disconnect is invoked again. That nested
                        // call passes through this hook once more, so whether it proceeds depends
                        // on what isConfirmDisconnect reports after this notification.
                        PvPDisconnectHelper.onConfirmedDisconnect();
                        // Возобновляем оригинальную логику disconnect через доступ к приватному методу
                        ((GameMenuScreenAccessor) parent).plintus$invokeDisconnect();
                    } else {
                        client.method_1507(parent);
                    }
                },
                class_2561.method_43470("Подтвердите выход"),
                class_2561.method_43470("Вы действительно хотите отключиться во время PvP?"),
                class_2561.method_43470("Да"),
                class_2561.method_43470("Нет")
        ));

        // Cancelled after the dialog is shown, so the vanilla disconnect runs only later, through
        // the accessor.
        ci.cancel();
    }
}
