/*
 * Makes seven game key bindings read the live key or mouse button state while the ClickGUI screen
 * is open, by answering isPressed directly from GLFW.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u641u631u64au62f.ClickGuiScreen;

/**
 * While ClickGUI is the current screen and keybinds are not blocked, the
 * seven listed binds report the physical state of their bound key or mouse
 * button, so they keep working with the GUI open.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_304.class)
public class KeyBindingMixin {

    @Inject(method = "isPressed", at = @At("HEAD"), cancellable = true)
    private void onIsPressed(CallbackInfoReturnable<Boolean> cir) {
        class_310 mc = class_310.method_1551();
        // Any other screen, or none, keeps the vanilla result.
        if (!(mc.field_1755 instanceof ClickGuiScreen)) return;
        if (mc.method_22683() == null || ClickGuiScreen.isKeybindBlocked()) return;

        // The cast through Object lets the mixin compare itself by identity with the option
        // bindings; any binding not among the seven returns early.
        class_304 self = (class_304) (Object) this;
        if (self != mc.field_1690.field_1894 &&
            self != mc.field_1690.field_1881 &&
            self != mc.field_1690.field_1913 &&
            self != mc.field_1690.field_1849 &&
            self != mc.field_1690.field_1903 &&
            self != mc.field_1690.field_1832 &&
            self != mc.field_1690.field_1867) return;

        // Any exception leaves the return value unset, so isPressed falls back to the vanilla
        // result.
        try {
            class_3675.class_306 boundKey = class_3675.method_15981(self.method_1428());
            long handle = mc.method_22683().method_4490();
            // Mouse-type keys are polled with glfwGetMouseButton and compared with GLFW_PRESS; all
            // others go through the keyboard query with the same window handle.
            if (boundKey.method_1442() == class_3675.class_307.field_1672) {
                cir.setReturnValue(GLFW.glfwGetMouseButton(handle, boundKey.method_1444()) == GLFW.GLFW_PRESS);
            } else {
                cir.setReturnValue(class_3675.method_15987(handle, boundKey.method_1444()));
            }
        } catch (Exception ignored) {
        }
    }
}
