/*
 * Makes one specific class_7172 report the GammaModule's effective value from getValue while that
 * module is enabled; every other option instance returns its own value.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u639u638u64au645.GammaModule;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_7172.class)
public abstract class SimpleOptionMixin<T> {
    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    private void plintus$overrideGammaValueWhenFullBrightEnabled(CallbackInfoReturnable<T> cir) {
        class_310 client = class_310.method_1551();
        // getValue can be called before the client or client.field_1690 exist, and nothing is
        // overridden then.
        if (client == null || client.field_1690 == null) return;
        GammaModule module = ModuleManager.getModule(GammaModule.class);
        if (module == null || !module.isEnabled()) return;
        // A reference comparison against client.field_1690.method_42473() selects the single
        // option instance to override.
        if ((Object) this != client.field_1690.method_42473()) return;
        cir.setReturnValue((T) (Object) module.getEffectiveGammaValue());
    }
}
