package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u639u638u64au645.GammaModule;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HeldItemModule;

/**
 * Overrides the local player's swing duration:
 * - Swing mode "Off" leaves the vanilla duration
 * - Otherwise the base duration, adjusted for haste/fatigue, is divided by
 *   the animation speed
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow
    public abstract boolean method_6059(class_6880<class_1291> effect);

    @Shadow
    public abstract class_1293 method_6112(class_6880<class_1291> effect);

    /**
     * Only the local player's swing is changed. Other entities keep the vanilla duration.
     */
    @Inject(method = "getHandSwingDuration", at = @At("HEAD"), cancellable = true)
    private void onGetHandSwingDuration(CallbackInfoReturnable<Integer> cir) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;

        class_1309 self = (class_1309) (Object) this;
        if (self != client.field_1724) return;

        HeldItemModule mod = ModuleManager.getModule(HeldItemModule.class);
        if (mod == null || !mod.isEnabled()) return;

        // Swing mode "Off" — keep the vanilla duration
        String mode = mod.swingMode.getValue();
        if (mode.equals("Off")) return;

        float speed = mod.animSpeed.getValue();
        // A non-positive speed would give an infinite or negative duration, so vanilla is kept.
        if (speed <= 0) return;

        // Six ticks is the unmodified swing length all adjustments start from.
        int baseDuration = 6;

        // Haste shortens the swing by one tick per level, mining fatigue lengthens it by two per level
        if (class_1292.method_5576(self)) {
            // Amplifier 0 is Haste I, giving 6 - 1 = 5 ticks. Amplifier 1 gives 4. The result
            // never drops below 1.
            baseDuration = Math.max(1, baseDuration - (1 + class_1292.method_5575(self)));
        }
        if (method_6059(class_1294.field_5901)) {
            class_1293 fatigue = method_6112(class_1294.field_5901);
            if (fatigue != null) {
                // Fatigue amplifier 0 adds 2 ticks and amplifier 2 adds 6. For example, 6 becomes
                // 8 at amplifier 0.
                baseDuration += (1 + fatigue.method_5578()) * 2;
            }
        }

        // Apply swing animation speed from the slider
        int duration = (int) (baseDuration / speed);
        // Truncation reaches 0 at high speeds, for example 6 / 8.0 = 0.75 becomes 0, so the result
        // is clamped to 1. Base 6 at speed 2.0 gives 3 ticks.
        duration = Math.max(1, duration);

        cir.setReturnValue(duration);
    }

    /**
     * Reports NIGHT_VISION as present on the local player while the NightVision
     * module is enabled with a positive night vision boost.
     */
    @Inject(method = "hasStatusEffect", at = @At("HEAD"), cancellable = true)
    private void onHasStatusEffect(class_6880<class_1291> effect, CallbackInfoReturnable<Boolean> cir) {
        GammaModule module = ModuleManager.getModule(GammaModule.class);
        if (module == null || !module.isEnabled()) return;
        if (module.getNightVisionBoost() <= 0.0f) return;

        class_310 mc = class_310.method_1551();
        // Only the local player instance gets the effect. Other entities query their real effects.
        if (mc.field_1724 == null || (Object) this != mc.field_1724) return;
        if (effect != null && effect.equals(class_1294.field_5925)) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Returns a synthetic NIGHT_VISION instance for the local player while the
     * NightVision module is enabled with a positive night vision boost. The
     * player's actual effect list is not changed.
     */
    @Inject(method = "getStatusEffect", at = @At("HEAD"), cancellable = true)
    private void onGetStatusEffect(class_6880<class_1291> effect, CallbackInfoReturnable<class_1293> cir) {
        GammaModule module = ModuleManager.getModule(GammaModule.class);
        if (module == null || !module.isEnabled()) return;
        if (module.getNightVisionBoost() <= 0.0f) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || (Object) this != mc.field_1724) return;
        if (effect != null && effect.equals(class_1294.field_5925)) {
            // Each call returns a new instance. The long duration keeps the effect from being
            // treated as about to expire.
            cir.setReturnValue(new class_1293(class_1294.field_5925,
                    100000, 0, false, false, false));
        }
    }
}
