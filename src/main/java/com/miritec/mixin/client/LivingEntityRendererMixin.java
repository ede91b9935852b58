package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_922;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u633u631u64au639.RenderStateStack;
import u627.u633u631u64au639.EntityHolder;
import u627.u633u631u64au639.ReachCircleRenderer;
import u627.u633u631u64au639.HitColorHandler;
import u627.u639u638u64au645.CapeSimulationSettings;
import u627.u639u638u64au645.SelfRingModule;
import u627.u639u638u64au645.NameTagModule;
import u627.u639u638u64au645.HitColorModule;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Module hooks for living-entity rendering.
 *
 * Cape: Keeps the vanilla cape feature from being added.
 * NameTag: Controls hasLabel() for the local player's own name tag.
 * ReachCircle: Draws a circle around rendered entities.
 * HitColor: Tints hurt entities with the configured color.
 * While self render overrides are active, overlay, mix color, render layer
 * and render state are replaced by the override's values.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

    @Shadow
    protected abstract class_2960 method_3885(class_10042 state);

    /**
     * Cape: Skip registering the vanilla cape feature while the Cape module is enabled.
     */
    @Inject(method = "addFeature", at = @At("HEAD"), cancellable = true)
    private void plintus$blockVanillaCape(class_3887<?, ?> feature, CallbackInfoReturnable<Boolean> cir) {
        // The check runs when a feature is registered, so the Cape state at that moment decides.
        // Renderers that already added the cape keep it.
        if (feature instanceof class_972) {
            CapeSimulationSettings capeModule = ModuleManager.getModule(CapeSimulationSettings.class);
            if (capeModule != null && capeModule.isEnabled()) {
                cir.setReturnValue(false);
                cir.cancel();
            }
        }
    }

    /**
     * Uses the default overlay while self render overrides are active.
     */
    @Inject(method = "getOverlay", at = @At("HEAD"), cancellable = true)
    private static void plintus$overrideOverlay(class_10042 state, float whiteOverlayProgress,
                                                CallbackInfoReturnable<Integer> cir) {
        // This injector is static because getOverlay is static.
        if (RenderStateStack.isActive()) {
            cir.setReturnValue(class_4608.field_21444);
        }
    }

    /**
     * Uses the override's color as mix color while self render overrides are active.
     */
    @Inject(method = "getMixColor", at = @At("HEAD"), cancellable = true)
    private void plintus$overrideMixColor(class_10042 state, CallbackInfoReturnable<Integer> cir) {
        if (RenderStateStack.isActive()) {
            cir.setReturnValue(RenderStateStack.color());
        }
    }

    /**
     * NameTag: Show the local player's own name tag when not in first person.
     * All other entities keep vanilla behavior. Labels are hidden while self
     * render overrides are active.
     */
    @Inject(method = "hasLabel", at = @At("HEAD"), cancellable = true)
    private void plintus$showSelfNameTag(class_1309 entity, double squaredDistanceToCamera, CallbackInfoReturnable<Boolean> cir) {
        // The override check comes first, so labels stay hidden even when NameTag would show one.
        if (RenderStateStack.isActive()) {
            cir.setReturnValue(false);
            return;
        }
        NameTagModule mod = ModuleManager.getModule(NameTagModule.class);
        if (mod == null || !mod.isEnabled()) return;
        if (!(entity instanceof class_1657)) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || entity != mc.field_1724) return;
        if (mc.field_1690.method_31044().method_31034()) return;
        cir.setReturnValue(true);
    }

    /**
     * Replaces the vanilla RenderLayer with a layer for the entity's texture
     * while self render overrides are active.
     */
    @Inject(method = "getRenderLayer", at = @At("HEAD"), cancellable = true)
    private void plintus$forceGhostLayer(class_10042 state, boolean showBody, boolean translucent, boolean showOutline,
                                         CallbackInfoReturnable<class_1921> cir) {
        if (RenderStateStack.isActive()) {
            // The layer is built from this renderer's texture for the state. The showBody,
            // translucent and showOutline arguments are ignored.
            cir.setReturnValue(class_1921.method_23580(method_3885(state)));
        }
    }

    /**
     * ReachCircle: Render the circle at the end of render().
     */
    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("TAIL"))
    private void plintus$renderReachCircle(class_10042 state, class_4587 matrices,
                                           class_4597 vertexConsumers, int light, CallbackInfo ci) {
        SelfRingModule mod = ModuleManager.getModule(SelfRingModule.class);
        if (mod == null || !mod.isEnabled()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        // The cast assumes every render state reaching here implements EntityHolder. A null entity
        // means no circle is drawn.
        class_1297 entity = ((EntityHolder) state).plintus$getEntity();
        if (entity == null) return;

        // Don't render around the local player
        if (entity == mc.field_1724) return;

        // Nearest only filter
        if (mod.nearestOnly.getValue() && entity != SelfRingModule.getEntity()) return;

        // Radius and distance are both in blocks. The player-to-entity distance is compared
        // against the same radius the circle is drawn with.
        float radius = mod.radius.getValue();
        int color = mod.color.getValue();

        // If player is in reach range, use in-range color
        if (mc.field_1724.method_19538().method_1022(entity.method_19538()) <= radius) {
            color = mod.inRangeColor.getValue();
        }

        // Push and pop keep any transform the circle renderer applies from leaking into later
        // rendering.
        matrices.method_22903();
        ReachCircleRenderer.render(matrices, vertexConsumers, radius, color,
                mod.renderMode.getValue(), mod.thickness.getValue(), light);
        matrices.method_22909();
    }

    /**
     * HitColor: Apply the color override to hurt entities during rendering.
     * While self render overrides are active, the render state is adjusted instead.
     */
    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("HEAD"))
    private void plintus$beginHitColor(class_10042 state, class_4587 matrices,
                                       class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // This runs before the vanilla body of render(). Changing the state here affects this
        // whole frame's draw of the entity.
        if (RenderStateStack.isActive()) {
            // No hurt tint while overrides are active
            state.field_53460 = false;

            // Replace pose and animation state with the override's values
            if (RenderStateStack.upright()) {
                // These fields are forced to fixed values, and three take the override's values,
                // so the entity's own pose and animation don't show.
                state.field_53465 = class_4050.field_18076;
                state.field_53463 = null;
                state.field_53449 = 0.0f;
                state.field_53446 = RenderStateStack.bodyYaw();
                state.field_53447 = RenderStateStack.yawDegrees();
                state.field_53448 = RenderStateStack.pitch();
                state.field_53456 = false;
                state.field_53455 = false;
                state.field_53450 = 0.0f;
                state.field_53451 = 0.0f;
            }

            // The reset keeps a hit color left by an earlier entity from carrying into this
            // render.
            HitColorHandler.reset();
            return;
        }

        HitColorModule mod = ModuleManager.getModule(HitColorModule.class);
        if (mod != null && mod.isEnabled() && state.field_53460) {
            // A full alpha byte is ORed in, so the configured RGB is applied opaque. For example,
            // 0xFF0000 becomes 0xFFFF0000.
            HitColorHandler.apply(0xFF000000 | mod.getHitColor());
        } else {
            HitColorHandler.reset();
        }
    }

    /**
     * HitColor: Reset the color override after entity rendering.
     */
    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("TAIL"))
    private void plintus$endHitColor(class_10042 state, class_4587 matrices,
                                     class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // This matches the HEAD apply, so the tint doesn't carry into whatever renders next.
        HitColorHandler.reset();
    }
}
