/*
 * Hands sky drawing in class_9975 over to SkyboxRenderer when three conditions hold: the
 * SkyAndFogColor module is enabled, its skybox is switched on, and SkyboxRenderer.isAvailable
 * accepts the configured root. Under that gate renderSky and renderEndSky are cancelled outright,
 * while renderCelestialBodies draws the skybox and then cancels. Each of the three injections
 * checks the condition on its own, so each vanilla step is skipped or kept independently.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_9958;
import net.minecraft.class_9975;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u639u638u64au645.SkyboxRenderer;
import u627.u639u638u64au645.SkyAndFogColor;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Скрывает стандартное небо при активном Custom Skybox.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_9975.class)
public abstract class SkyRenderingMixin {
    /**
     * Отменяем стандартное небо
     */
    @Inject(method = "renderSky(FFF)V", at = @At("HEAD"), cancellable = true)
    private void miritec$cancelVanillaSky(float red, float green, float blue, CallbackInfo ci) {
        // The sky is cancelled only when the module is enabled, its skybox is on, and
        // SkyboxRenderer.isAvailable accepts the root. Otherwise vanilla renders.
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.isSkyboxEnabled()) {
            String skyboxRoot = customWorld.getSkyboxRoot();
            if (SkyboxRenderer.isAvailable(skyboxRoot)) {
                ci.cancel();
            }
        }
    }

    /**
     * Отменяем небо End.
     */
    @Inject(method = "renderEndSky", at = @At("HEAD"), cancellable = true)
    private void miritec$cancelEndSky(CallbackInfo ci) {
        // Uses the same gate as renderSky; when it holds, the End sky is skipped with nothing
        // drawn in its place.
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.isSkyboxEnabled()) {
            String skyboxRoot = customWorld.getSkyboxRoot();
            if (SkyboxRenderer.isAvailable(skyboxRoot)) {
                ci.cancel();
            }
        }
    }

    /**
     * Подменяем рендер небесных тел кастомным скайбоксом.
     */
    @Inject(method = "renderCelestialBodies", at = @At("HEAD"), cancellable = true)
    private void miritec$renderCustomSkyboxInstead(
            class_4587 matrices, class_4597.class_4598 vertexConsumers, float rot, int phase, float alpha, float starBrightness, class_9958 fog, CallbackInfo ci) {
        // The skybox is drawn here rather than in renderSky, with the fog parameter passed on to
        // SkyboxRenderer.render.
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.isSkyboxEnabled()) {
            String skyboxRoot = customWorld.getSkyboxRoot();
            if (SkyboxRenderer.isAvailable(skyboxRoot)) {
                class_638 world = class_310.method_1551().field_1687;
                // With class_310.method_1551().field_1687 null the method is not cancelled, so
                // vanilla celestial bodies render even though the same gate skips renderSky.
                if (world != null) {
                    // tickDelta comes from method_60637(false) on the client's method_61966 value.
                    float tickDelta = class_310.method_1551().method_61966().method_60637(false);
                    SkyboxRenderer.render(world, tickDelta, fog, skyboxRoot);
                    ci.cancel();
                }
            }
        }
    }
}
