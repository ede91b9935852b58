/*
 * Pins the value returned by getTimeOfDay on class_1937 to one of four fixed tick values when the
 * SkyAndFogColor module is enabled and its customTime setting is on; otherwise the real time is
 * returned.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u639u638u64au645.SkyAndFogColor;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_1937.class)
public class WorldMixin {
    // 4 фиксированных времени суток (в тиках Minecraft: 0-23999 за день/ночь цикл)
    private static final long PLINTUS_MORNING_TIME = 0L;      // Утро (sunrise)
    private static final long PLINTUS_DAY_TIME = 6000L;       // День (полдень)
    private static final long PLINTUS_EVENING_TIME = 12000L;  // Вечер (sunset)
    private static final long PLINTUS_NIGHT_TIME = 18000L;    // Ночь (полночь)

    @Inject(method = "getTimeOfDay()J", at = @At("HEAD"), cancellable = true)
    private void onGetTimeOfDay(CallbackInfoReturnable<Long> cir) {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        // A missing module or a disabled setting returns without setting a value, so the original
        // getTimeOfDay runs.
        if (customWorld == null || !customWorld.isEnabled() || !customWorld.customTime.getValue()) return;

        String mode = customWorld.time.getValue();
        // The mode string is matched exactly and null-safely. "День" yields 6000, and any value
        // matching none of the three names, null included, falls through to 18000.
        if ("Утро".equals(mode)) {
            cir.setReturnValue(PLINTUS_MORNING_TIME);
            return;
        }
        if ("День".equals(mode)) {
            cir.setReturnValue(PLINTUS_DAY_TIME);
            return;
        }
        if ("Вечер".equals(mode)) {
            cir.setReturnValue(PLINTUS_EVENING_TIME);
            return;
        }
        cir.setReturnValue(PLINTUS_NIGHT_TIME);
    }
}
