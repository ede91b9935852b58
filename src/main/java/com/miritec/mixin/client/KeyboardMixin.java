/*
 * Hooks the head of the game's key handler so that every key event reaches KeyBindHandler before
 * the game handles it; the callback is never cancelled.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.KeyBindHandler;

/**
 * Hands every key event of the game window to the module key binds.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public class KeyboardMixin {
    @Inject(method = "onKey", at = @At("HEAD"))
    private void plintus$onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // Scancode and modifiers are dropped, so a bind sees only window, key code and action.
        KeyBindHandler.onKeyPressed(window, key, action);
    }
}
