/*
 * Repaints the top eight rows of class_4608's 16x16 overlay image and uploads it again. Those rows
 * get the HitColorModule colour and alpha when that module is enabled, and red with alpha 177
 * otherwise. The repaint runs once at construction, and the instance then registers with
 * OverlayReloadListener so later reload notifications repaint it. Rows 8 to 15 are never written
 * here.
 */
package com.miritec.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_4608;

import org.lwjgl.opengl.GL13;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.OverlayReloadListener;
import u627.u639u638u64au645.HitColorModule;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_4608.class)
public abstract class OverlayTextureMixin implements OverlayReloadListener {

@Shadow
@Final
private class_1043 field_21013;

@Inject(method = "<init>", at = @At("TAIL"))
private void onInit(CallbackInfo ci) {
this.onOverlayReload();
// Register for later reloads
OverlayReloadListener.register(this);
}

@Override
public void onOverlayReload() {
this.reloadOverlay();
}

@Unique
private static int getNativeColor(int r, int g, int b, int a) {
// Inverted alpha goes into the top byte, followed by red, green and blue
return (255 - (a & 0xFF)) << 24 | (r << 16) | (g << 8) | b;
}

@Unique
private void reloadOverlay() {
class_1011 image = this.field_21013.method_4525();
// When there is no image, nothing is painted or uploaded.
if (image == null) {
return;
}

HitColorModule mod = ModuleManager.getModule(HitColorModule.class);
boolean enabled = mod != null && mod.isEnabled();
int hitColor = enabled ? mod.getHitColor() : 0;
// 177 is the default alpha when the module is off.
int alphaVal = enabled ? Math.round(mod.alpha.getValue()) : 177;

for (int v = 0; v < 16; ++v) {
for (int u = 0; u < 16; ++u) {
if (v < 8) {
if (enabled) {
int r = (hitColor >> 16) & 0xFF;
int g = (hitColor >> 8) & 0xFF;
int b = hitColor & 0xFF;
image.method_61941(u, v, getNativeColor(r, g, b, alphaVal));
} else {
// Default red tint
image.method_61941(u, v, getNativeColor(255, 0, 0, alphaVal));
}
}
}
}

// Upload the updated image on texture unit 1, then switch back to unit 0.
RenderSystem.activeTexture(GL13.GL_TEXTURE1);
this.field_21013.method_4524();
RenderSystem.activeTexture(GL13.GL_TEXTURE0);
}
}
