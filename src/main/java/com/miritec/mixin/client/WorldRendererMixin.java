/*
 * Skips cloud rendering in class_761 whenever the custom skybox is drawn. It uses the same gate as
 * SkyRenderingMixin: the SkyAndFogColor module is enabled, its skybox is on, and
 * SkyboxRenderer.isAvailable accepts the root.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_4063;
import net.minecraft.class_638;
import net.minecraft.class_761;
import net.minecraft.class_9909;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u639u638u64au645.SkyboxRenderer;
import u627.u639u638u64au645.SkyAndFogColor;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Отключает рендер облаков при активном Custom Skybox.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public abstract class WorldRendererMixin {
    @Shadow
    private class_638 field_4085;

    /**
     * Cancelling at HEAD skips the whole method, so none of its parameters are read; when any
     * check fails, clouds render as usual.
     */
    @Inject(method = "renderClouds", at = @At("HEAD"), cancellable = true)
    private void miritec$skipCloudsForSkybox(class_9909 frameGraphBuilder, Matrix4f positionMatrix, Matrix4f projectionMatrix, class_4063 renderMode, class_243 cameraPos, float ticks, int color, float cloudHeight, CallbackInfo ci) {
        SkyAndFogColor customWorld = ModuleManager.getModule(SkyAndFogColor.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.isSkyboxEnabled()) {
            String skyboxRoot = customWorld.getSkyboxRoot();
            if (SkyboxRenderer.isAvailable(skyboxRoot)) {
                ci.cancel();
            }
        }
    }
}
