/*
 * After a class_1007 constructor returns, adds a CapeFeatureRenderer built around that renderer,
 * using LivingEntityRendererAccessor.invokeAddFeature.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_3883;
import net.minecraft.class_5617;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u639u638u64au645.CapeFeatureRenderer;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public class PlayerEntityRendererMixin{

@Unique
private boolean plintus$injectedCape=false;

@Inject(method = "<init>*", at = @At("RETURN"))
private void onInit(class_5617.class_5618 context, boolean slim, CallbackInfo ci){
// The <init>* target matches every constructor, so a constructor that delegates to another would
// fire this hook twice. The per-instance flag ensures the cape is added only once per renderer.
if (!plintus$injectedCape){
plintus$injectedCape=true;
class_1007 self = (class_1007)(Object)this;
((LivingEntityRendererAccessor)self).invokeAddFeature(new CapeFeatureRenderer((class_3883)self));
}
}
}
