/*
 * After an entity-status packet has been handled, checks for status 35, resolves the packet's
 * entity in the shadowed world field and passes it to TotemNotifier.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2663;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.TotemNotifier;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Shadow
    private class_638 field_3699;

    @Inject(method = "onEntityStatus", at = @At("TAIL"))
    private void onEntityStatus(class_2663 packet, CallbackInfo ci) {
        byte status = packet.method_11470();
        if (status == 35) {
            // The lookup can yield null, for example when the entity is not present in the world;
            // the notifier is skipped then.
            class_1297 entity = packet.method_11469(field_3699);
            if (entity != null) {
                TotemNotifier.notifyTotem(entity);
            }
        }
    }
}
