/*
 * Two head injections route raw mouse input: button events go to KeyBindHandler through
 * onButtonPressed, next to the key path, and wheel scrolls go to ZoomHandler. Neither handler
 * cancels its callback, so the game still handles the same input afterwards.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.KeyBindHandler;
import u627.u633u631u64au639.ZoomHandler;

/**
 * Hands mouse buttons to the module key binds and the scroll wheel to the zoom.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {
    @Inject(method = "onMouseButton", at = @At("HEAD"))
    private void plintus$onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        KeyBindHandler.onButtonPressed(window, button, action);
    }

    @Inject(method = "onMouseScroll", at = @At("HEAD"))
    private void plintus$onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        // Only the vertical offset is passed on, so horizontal scrolling never reaches the zoom.
        ZoomHandler.onScroll(vertical);
    }
}
