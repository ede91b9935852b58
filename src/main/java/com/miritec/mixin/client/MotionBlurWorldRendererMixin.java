/*
 * Feeds PlintusPostEffects the current and previous frame matrices around each class_761 render
 * call. The HEAD hook passes this frame's projection and model-view together with the ones stored
 * by the previous call's RETURN hook. The RETURN hook then saves copies for the next frame, so the
 * two hooks must run in that order every frame.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_9779;
import net.minecraft.class_9922;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.PlintusPostEffects;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class MotionBlurWorldRendererMixin{
@Unique
private Matrix4f plintus$prevModelView=new Matrix4f();

@Unique
private Matrix4f plintus$prevProjection=new Matrix4f();

@Inject(method = "render", at = @At("HEAD"))
private void plintus$captureFrame(class_9922 allocator, class_9779 tickCounter,
boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, Matrix4f positionMatrix,
Matrix4f projectionMatrix, CallbackInfo ci){
PlintusPostEffects mgr=PlintusPostEffects.getInstance();
float tickDelta=tickCounter.method_60637(true);
// The projection is rebuilt from the field of view instead of taken from projectionMatrix,
// matching how the RETURN hook builds the stored one, so both frames are derived the same way.
float fov=((GameRendererAccessor)gameRenderer).plintus$invokeGetFov(camera, tickDelta, true);
mgr.captureFrame(gameRenderer.method_22973(fov),positionMatrix,plintus$prevProjection,plintus$prevModelView,camera.method_19326());
}

@Inject(method = "render", at = @At("RETURN"))
private void plintus$storePreviousFrame(class_9922 allocator, class_9779 tickCounter,
boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, Matrix4f positionMatrix,
Matrix4f projectionMatrix, CallbackInfo ci){
float tickDelta=tickCounter.method_60637(true);
float fov=((GameRendererAccessor)gameRenderer).plintus$invokeGetFov(camera, tickDelta, true);
// Copied so that later changes to the caller's matrix objects cannot alter the stored previous
// frame.
plintus$prevModelView=new Matrix4f(positionMatrix);
plintus$prevProjection=new Matrix4f(gameRenderer.method_22973(fov));
PlintusPostEffects.getInstance().storePreviousCamera(camera.method_19326());
}
}
