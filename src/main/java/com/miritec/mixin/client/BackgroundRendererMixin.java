/*
 * Adjusts the fog color and fog distances returned by the background renderer. When NoFluidModule
 * is on and the camera is in one of two submersion types, both hooks override first: the color
 * becomes opaque white and the fog is pushed from 0 out to 1,000,000. Otherwise, when
 * SkyAndFogColor has customFog on and the camera is in submersion type field_27888, its RGB and
 * start/end values replace the vanilla ones. The fluid check must stay first in each hook, since
 * its early return skips the sky module.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_758;
import net.minecraft.class_9958;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

import u627.u639u638u64au645.NoFluidModule;
import u627.u639u638u64au645.SkyAndFogColor;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_758.class)
public class BackgroundRendererMixin {

    private static boolean miritec$shouldIgnoreFluid(class_4184 camera) {
        // A null camera never counts as submerged, so both hooks fall through to the sky-module
        // path.
        if (camera == null) return false;
        NoFluidModule noFluid = ModuleManager.getModule(NoFluidModule.class);
        if (noFluid == null || !noFluid.isEnabled()) return false;

        class_5636 submersionType = camera.method_19334();
        return submersionType == class_5636.field_27885 || submersionType == class_5636.field_27886;
    }

    @Inject(method = "getFogColor", at = @At("RETURN"), cancellable = true)
    private static void miritec$customFogColor(class_4184 camera, float tickDelta, class_638 world, int skyDarkness, float skyAngle, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<org.joml.Vector4f> cir) {
        if (miritec$shouldIgnoreFluid(camera)) {
            // Forces opaque white and skips SkyAndFogColor entirely.
            cir.setReturnValue(new org.joml.Vector4f(1.0F, 1.0F, 1.0F, 1.0F));
            return;
        }

        SkyAndFogColor mod = ModuleManager.getModule(SkyAndFogColor.class);
        if (mod == null || !mod.isEnabled() || !mod.customFog.getValue()) return;
        // The fog color is changed only for submersion type field_27888; other types keep the
        // vanilla color.
        if (camera.method_19334() != class_5636.field_27888) return;

        int rgb = mod.getFogColor();
        org.joml.Vector4f current = cir.getReturnValue();
        // Alpha comes from the vanilla result, or 1 when there was none.
        float alpha = current != null ? current.w : 1.0F;
        // Unpacks 0xRRGGBB; for example, 0xFF8000 gives r = 1.0, g = 128/255 ≈ 0.502 and b = 0.
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;
        
        cir.setReturnValue(new org.joml.Vector4f(r, g, b, alpha));
    }

    @Inject(method = "applyFog", at = @At("RETURN"), cancellable = true)
    private static void miritec$customFog(class_4184 camera, class_758.class_4596 fogType, org.joml.Vector4f color, float viewDistance, boolean thickFog, float tickDelta, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<class_9958> cir) {
        if (miritec$shouldIgnoreFluid(camera)) {
            class_9958 fog = cir.getReturnValue();
            if (fog != null) {
                // Only start and end change; the remaining five components are copied from the
                // vanilla fog.
                cir.setReturnValue(new class_9958(0.0f, 1000000.0f, fog.comp_3011(), fog.comp_3012(), fog.comp_3013(), fog.comp_3014(), fog.comp_3015()));
            }
            return;
        }

        SkyAndFogColor mod = ModuleManager.getModule(SkyAndFogColor.class);
        if (mod == null || !mod.isEnabled() || !mod.customFog.getValue()) return;
        if (camera.method_19334() != class_5636.field_27888) return;

        class_9958 fog = cir.getReturnValue();
        // Without a vanilla result there are no other components to copy, so nothing is replaced.
        if (fog == null) return;

        float start = mod.fogStart.getValue();
        float end = mod.fogEnd.getValue();

        // Keeps end at least one unit past start; for example, start 10 with end 5 becomes end 11.
        if (end < start + 1.0f) end = start + 1.0f;

        int rgb = mod.getFogColor();
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;

        // The custom RGB goes into the fog record, while its third and last components are kept
        // from vanilla.
        class_9958 customFog = new class_9958(start, end, fog.comp_3011(), r, g, b, fog.comp_3015());
        cir.setReturnValue(customFog);
    }
}
