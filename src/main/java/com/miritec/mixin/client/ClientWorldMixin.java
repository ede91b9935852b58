/*
 * Overrides the client world's sky color and time of day when the SkyAndFogColor module is enabled
 * with the matching toggle. The sky hook only replaces the returned color. The two time hooks work
 * as a pair: setTime is rerouted to apply the incoming time with a fixed time of day taken from
 * the module's mode, and tickTime is cancelled so nothing advances that value between updates. The
 * per-instance flag links the setTime hook to its own nested call.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u641u631u64au62f.ModuleManager;
import u627.u639u638u64au645.SkyAndFogColor;

@Environment(EnvType.CLIENT)
@Mixin(class_638.class)
public class ClientWorldMixin {
    /**
     * Set only while this hook's forwarding call runs, so if that call re-enters setTime the
     * nested entry reaches the vanilla body instead of recursing.
     */
    @Unique
    private boolean plintus$inCustomTimeSet;

    @Inject(method = "getSkyColor", at = @At("HEAD"), cancellable = true)
    private void onGetSkyColor(class_243 cameraPos, float tickDelta, CallbackInfoReturnable<Integer> cir) {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.customSky.getValue() && customWorld.usesSkyColor()) {
            cir.setReturnValue(customWorld.getSkyColor());
        }
    }

    @Inject(method = "setTime(JJZ)V", at = @At("HEAD"), cancellable = true)
    private void onSetTime(long time, long timeOfDay, boolean shouldTickTimeOfDay, CallbackInfo ci) {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.customTime.getValue()) {
            // Повторный вход из собственного вызова пропускаем к оригинальному методу
            if (plintus$inCustomTimeSet) {
                return;
            }
            plintus$inCustomTimeSet = true;
            try {
                ((class_638) (Object) this).method_29089(time, plintus$getForcedTimeOfDay(customWorld.time.getValue()), false);
                ci.cancel();
            } finally {
                plintus$inCustomTimeSet = false;
            }
        }
    }

    @Inject(method = "tickTime", at = @At("HEAD"), cancellable = true)
    private void onTickTime(CallbackInfo ci) {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.customTime.getValue()) {
            ci.cancel();
        }
    }

    @Unique
    private long plintus$getForcedTimeOfDay(String mode) {
        // Any mode other than the three listed, null included, falls through to 18000; for example
        // "День" gives 6000.
        if ("Утро".equals(mode)) return 0L;
        if ("День".equals(mode)) return 6000L;
        if ("Вечер".equals(mode)) return 12000L;
        return 18000L;
    }
}
