/*
 * Tints armor during renderArmor. The HEAD hook asks ArmorTintModule whether this stack gets a
 * color and stores it in DisplayModeState, and the TAIL hook clears it. A light-argument override
 * forces full lightmap brightness while that state is active and valid. Because the state is
 * shared static data, the begin and end hooks must bracket each call.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.DisplayModeState;
import u627.u639u638u64au645.ArmorTintModule;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public class ArmorFeatureRendererMixin {

    /**
     * HEAD@renderArmor: настраиваем тинт ОДИН раз перед рендером брони.
     */
    @Inject(method = "renderArmor", at = @At("HEAD"))
    private void plintus$beginArmorTint(class_4587 matrices, class_4597 vertexConsumers,
                                        class_1799 stack, class_1304 armorSlot, int light,
                                        class_572<?> model, CallbackInfo ci) {
        // Cleared first so a color left by an earlier call never carries over when the module is
        // off or the stack does not match.
        DisplayModeState.reset();

        ArmorTintModule module = ModuleManager.getModule(ArmorTintModule.class);
        // No tint is set until the module reports that warmup is ready.
        if (module == null || !module.isEnabled() || !module.isWarmupReady()) return;

        if (!module.matches(stack)) return;

        DisplayModeState.update(module.getActiveColor());
    }

    /**
     * TAIL@renderArmor: сбрасываем тинт после рендера брони.
     */
    @Inject(method = "renderArmor", at = @At("TAIL"))
    private void plintus$endArmorTint(class_4587 matrices, class_4597 vertexConsumers,
                                      class_1799 stack, class_1304 armorSlot, int light,
                                      class_572<?> model, CallbackInfo ci) {
        DisplayModeState.reset();
    }

    /**
     * Полная яркость lightmap, пока тинт активен во время прогрева.
     */
    @ModifyArg(
        method = "renderArmor",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/model/Model;render" +
                     "(Lnet/minecraft/client/util/math/MatrixStack;" +
                     "Lnet/minecraft/client/render/VertexConsumer;III)V"
        ),
        index = 2,
        require = 0
    )
    private int plintus$boostLightForWhiteTint(int light) {
        // Index 2 is the int light argument of the Model render call. With require = 0 the mixin
        // still applies if that call is not found, and in that case light is left alone.
        if (DisplayModeState.isActive() && DisplayModeState.isValid()) {
            return 0x00F000F0;
        }
        return light;
    }
}
