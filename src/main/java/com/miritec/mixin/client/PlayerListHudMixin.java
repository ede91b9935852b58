/*
 * Replaces class_355's instant show and hide with a four-state animation (hidden, showing, shown,
 * hiding) when AnimationModule and its tabAnim setting are on. setVisible only changes the state
 * and is cancelled. The render HEAD hook advances progress by elapsed time, cancels drawing once
 * the list is hidden, and otherwise pushes a scale transform that the TAIL hook pops. When the
 * module is off, the state snaps to shown or hidden and vanilla setVisible runs.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u639u638u64au645.AnimationModule;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.TabAnimatable;

@Environment(EnvType.CLIENT)
@Mixin(class_355.class)
public abstract class PlayerListHudMixin implements TabAnimatable{

@Unique
private static final int ST_HIDDEN=0;

@Unique
private static final int ST_SHOWING=1;

@Unique
private static final int ST_SHOWN=2;

@Unique
private static final int ST_HIDING=3;

@Unique
private static final float BACK_C1=1.70158f;

@Unique
private static final float BACK_C3=2.70158f;

@Unique
private static final float SCALE_MIN=0.5f;

@Unique
private static final float SLIDE_PX=0f;

@Shadow
private boolean field_2158;

@Unique
private int plintus$state=ST_HIDDEN;

@Unique
private float plintus$progress=0f;

@Unique
private long plintus$lastMs=-1L;

@Unique
private boolean plintus$matrixPushed=false;

@Unique
private static float plintus$easeOutBack(float t){
// Returns 1-(1-t)³, so t=0.5 gives 0.875, and for t between 0 and 1 the result never exceeds 1.
float f=1.f-t;
return 1.f-f*f*f;
}

@Unique
private static float plintus$easeInQuart(float t){
// Cubic despite the name; t=0.5 gives 0.125.
return t*t*t;
}

@Override
public boolean tabAnim$isAnimating(){
return plintus$state==ST_SHOWING||plintus$state==ST_HIDING;
}

@Override
public boolean tabAnim$isVisible(){
return plintus$state!=ST_HIDDEN;
}

@Inject(method = "setVisible", at = @At("HEAD"), cancellable = true)
private void plintus$onSetVisible(boolean v, CallbackInfo ci){
AnimationModule mod=ModuleManager.getModule(AnimationModule.class);
if (mod==null||!mod.isEnabled()||!mod.tabAnim.getValue()){
// Returns without cancelling, so vanilla setVisible still runs with the module off.
plintus$state=v?ST_SHOWN:ST_HIDDEN;
plintus$progress=v?1f:0f;
plintus$lastMs=-1L;
return;
}
if (v){
// Progress is not reset, so showing during a hide reverses from the current point instead of
// starting over.
if (plintus$state==ST_HIDDEN||plintus$state==ST_HIDING){
plintus$state=ST_SHOWING;
plintus$lastMs=-1L;
// Set true as soon as showing starts and cleared only in render once hiding reaches zero, so it
// stays true through the whole hide animation.
field_2158=true;
}
}else{
if (plintus$state==ST_SHOWN||plintus$state==ST_SHOWING){
plintus$state=ST_HIDING;
plintus$lastMs=-1L;
}
}
ci.cancel();
}

@Inject(method = "render", at = @At("HEAD"), cancellable = true)
private void plintus$onRenderHead(class_332 context, int scaledWindowWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci){
// Cleared first so that TAIL pops only a matrix this same call pushed.
plintus$matrixPushed=false;
AnimationModule mod=ModuleManager.getModule(AnimationModule.class);
if (mod==null||!mod.isEnabled()||!mod.tabAnim.getValue()){
return;
}
long now=System.currentTimeMillis();
// The first frame after a state change assumes 16 ms, and gaps are capped at 0.1 s so a stall
// cannot skip the animation. For example, a 50 ms gap gives dt = 0.05.
float dt=plintus$lastMs<0?0.016f:Math.min((now-plintus$lastMs)/1000f, 0.1f);
plintus$lastMs=now;
// Sharpness is floored at 0.3, giving a minimum speed of 1.65 per second. At sharpness 1, opening
// runs at 5.5 per second (about 0.18 s) and closing at 7.7 per second.
float baseSpeed=5.5f*Math.max(0.3f, mod.tabSharpness.getValue().floatValue());
float openSpeed=baseSpeed;
float closeSpeed=baseSpeed*1.4f;
if (plintus$state==ST_SHOWING){
plintus$progress+=dt*openSpeed;
if (plintus$progress>=1f){
plintus$progress=1f;
plintus$state=ST_SHOWN;
}
}else if (plintus$state==ST_HIDING){
plintus$progress-=dt*closeSpeed;
if (plintus$progress<=0f){
plintus$progress=0f;
plintus$state=ST_HIDDEN;
field_2158=false;
ci.cancel();
return;
}
}else if (plintus$state==ST_HIDDEN){
// While hidden, rendering is cancelled so nothing is drawn.
ci.cancel();
return;
}
float eased;
if (plintus$state==ST_HIDING){
// Hiding eases on the distance already closed, so eased falls from 1 towards 0 as progress falls.
float t=1f-plintus$progress;
eased=1f-plintus$easeInQuart(t);
}else{
eased=plintus$easeOutBack(plintus$progress);
}
float easedClamped=Math.max(-0.05f, Math.min(1.05f, eased));
// When fully shown, no transform is pushed, the list draws normally and TAIL has nothing to pop.
if (plintus$state==ST_SHOWN&&plintus$progress>=1f){
return;
}
float offsetY=SLIDE_PX*(1.f-easedClamped);
// Scale runs from 0.5 at eased 0 up to 1; for example, eased 0.875 gives 0.9375.
float scale=SCALE_MIN+(1.f-SCALE_MIN)*easedClamped;
float screenW=class_310.method_1551().method_22683().method_4486();
float screenH=class_310.method_1551().method_22683().method_4502();
float pivotX=screenW/2f;
float pivotY=screenH/4f;
// Translating to the pivot (horizontal centre, a quarter of the way down), scaling, then
// translating back scales around that point. With SLIDE_PX at 0 the final offset is zero.
context.method_51448().method_22903();
context.method_51448().method_46416(pivotX, pivotY, 0f);
context.method_51448().method_22905(scale, scale, 1f);
context.method_51448().method_46416(-pivotX, -pivotY, 0f);
context.method_51448().method_46416(0f, offsetY, 0f);
plintus$matrixPushed=true;
}

@Inject(method = "render", at = @At("TAIL"))
private void plintus$onRenderTail(class_332 context, int scaledWindowWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci){
if (plintus$matrixPushed){
context.method_51448().method_22909();
plintus$matrixPushed=false;
}
}
}
