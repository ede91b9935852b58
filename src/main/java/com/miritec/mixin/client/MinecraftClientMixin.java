/*
 * Hooks class_310 to do five things: replace the window title with ClientBranding's, block
 * perspective switches while FreeLook is enabled and active, tell ClientHooks once construction
 * finishes, call ShutdownHooks as stop begins, and set SelfRingModule's entity to the nearest
 * other player each tick. Each hook looks its module up through ModuleManager on every call. A
 * null module leaves the vanilla behaviour untouched. The shadowed fields give access to the
 * options, world and player used by these hooks.
 */
package com.miritec.mixin.client;

import java.util.Comparator;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u62cu62fu64au62f.FreeLook;
import u627.u633u631u64au639.ClientBranding;
import u627.u639u638u64au645.SelfRingModule;
import u627.u639u638u64au645.ShutdownHooks;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
@Inject(method = "getWindowTitle", at = @At("HEAD"), cancellable = true)
private void onGetWindowTitle(CallbackInfoReturnable<String> cir){
// Setting a return value at HEAD cancels the method, so vanilla title building never runs.
cir.setReturnValue(ClientBranding.buildWindowTitle());
}

@Inject(method = "handleInputEvents", at = @At(value = "INVOKE",
target = "Lnet/minecraft/client/option/GameOptions;setPerspective(Lnet/minecraft/client/option/Perspective;)V"), cancellable = true)
private void miritec$blockPerspectiveSwitch(CallbackInfo ci){
FreeLook freeLook = ModuleManager.getModule(FreeLook.class);
if (freeLook != null&&freeLook.isEnabled()&&freeLook.isActive()){
// Keep consuming without changing real perspective while free look is active.
while (field_1690.field_1824.method_1436()){
}
// Cancelling at the setPerspective call returns from handleInputEvents at that point, so the call
// and the rest of that method are skipped this frame.
ci.cancel();
}
}

@Shadow
public net.minecraft.class_315 field_1690;

@Shadow
public net.minecraft.class_638 field_1687;

@Shadow
public net.minecraft.class_746 field_1724;

@Inject(method = "<init>", at = @At("RETURN"))
private void miritec$onConstructed(CallbackInfo ci){
ClientHooks.onClientCreated(class_310.method_1551());
}

@Inject(method = "stop", at = @At("HEAD"))
private void plintus$onStop(CallbackInfo ci){
ShutdownHooks.onShutdown();
}

@Inject(method = "tick", at = @At("HEAD"))
private void plintus$onTick(CallbackInfo ci){
// With no world or player there is nothing to measure against, so the previously set entity is
// kept.
if (this.field_1687==null||this.field_1724==null){
return;
}

SelfRingModule mod = ModuleManager.getModule(SelfRingModule.class);
if (mod!=null&&mod.isEnabled()&&mod.nearestOnly.getValue()){
// Excludes the local player and anyone failing method_5805, then orders by method_5858 against the
// local player. An empty result clears the target through setEntity(null).
Optional<? extends net.minecraft.class_1657> nearest = this.field_1687.method_18456().stream()
.filter(p -> p!=this.field_1724&&p.method_5805())
.min(Comparator.comparingDouble(p -> p.method_5858(this.field_1724)));
SelfRingModule.setEntity(nearest.orElse(null));
}
}
}
