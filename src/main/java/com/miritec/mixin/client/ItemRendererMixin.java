/*
 * Tints items while the item renderer draws them. Each renderItem overload calls the push helpers
 * at its start and the pop helpers at its end, and each helper acts only when its own condition
 * matches the stack. Shield and armor tints each keep a depth counter and a saved shader color on
 * the renderer instance. Only the outermost matching push saves the color, and only the pop that
 * brings the depth back to zero restores it.
 */
package com.miritec.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.SpyglassUtil;
import u627.u639u638u64au645.ArmorTintModule;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Tints shield and armor items while they render by setting the shader color
 * and restoring the previous color afterwards.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public class ItemRendererMixin {

    /**
     * Number of shield pushes not yet popped; zero means no shield tint is active and the next
     * push saves the current color.
     */
    @Unique private int plintus$shieldTintDepth = 0;
    @Unique private int plintus$armorTintDepth = 0;
    /**
     * Holds the shader color captured by the outermost armor push, which the pop that returns the
     * depth to zero writes back. It starts as opaque white.
     */
    @Unique private float[] plintus$previousArmorColor = {1.0f, 1.0f, 1.0f, 1.0f};
    @Unique private float[] plintus$previousShieldColor = {1.0f, 1.0f, 1.0f, 1.0f};

    // ── Stack rendering ──

    @Inject(method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;IILnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;I)V",
            at = @At("HEAD"))
    private void plintus$beforeRenderItem(class_1799 stack, class_811 mode, int light, int overlay,
                                          class_4587 matrices, class_4597 vcp, class_1937 world, int seed,
                                          CallbackInfo ci) {
        plintus$pushShieldTint(stack);
        plintus$pushArmorTint(stack);
    }

    @Inject(method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;IILnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;I)V",
            at = @At("TAIL"))
    private void plintus$afterRenderItem(class_1799 stack, class_811 mode, int light, int overlay,
                                         class_4587 matrices, class_4597 vcp, class_1937 world, int seed,
                                         CallbackInfo ci) {
        // Undoes the pushes made at HEAD for the same stack, re-checking the same conditions to
        // decide whether there is anything to undo.
        plintus$popShieldTint(stack);
        plintus$popArmorTint(stack);
    }

    // ── Entity-held item rendering ──

    @Inject(method = "renderItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;III)V",
            at = @At("HEAD"))
    private void plintus$beforeRenderEntityItem(class_1309 entity, class_1799 stack, class_811 mode,
                                                boolean leftHanded, class_4587 matrices, class_4597 vcp,
                                                class_1937 world, int light, int overlay, int seed, CallbackInfo ci) {
        plintus$pushShieldTint(stack);
        plintus$pushArmorTint(stack);
    }

    @Inject(method = "renderItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;III)V",
            at = @At("TAIL"))
    private void plintus$afterRenderEntityItem(class_1309 entity, class_1799 stack, class_811 mode,
                                               boolean leftHanded, class_4587 matrices, class_4597 vcp,
                                               class_1937 world, int light, int overlay, int seed, CallbackInfo ci) {
        plintus$popShieldTint(stack);
        plintus$popArmorTint(stack);
    }

    // ── Helpers ──

    @Unique
    private void plintus$pushShieldTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        // Without a local player there is nothing to check the stack against, so no tint is
        // applied and the depth stays unchanged.
        if (client == null || client.field_1724 == null || !SpyglassUtil.isSpyglassStored(client.field_1724, stack)) {
            return;
        }
        // Only the first of nested pushes saves the color; a deeper push would otherwise save the
        // shield tint itself, and the final pop would restore that instead of the earlier color.
        if (plintus$shieldTintDepth == 0) {
            float[] currentColor = RenderSystem.getShaderColor();
            // The values are copied into a new array so the saved color stays fixed even if the
            // returned array is the one later setShaderColor calls write into.
            plintus$previousShieldColor = new float[] {
                    currentColor[0],
                    currentColor[1],
                    currentColor[2],
                    currentColor[3]
            };
        }
        plintus$shieldTintDepth++;
        // All four RGBA components from the helper go to the shader, so this tint can also change
        // alpha.
        float[] tint = SpyglassUtil.getRgbaColor(client.field_1724, stack);
        RenderSystem.setShaderColor(tint[0], tint[1], tint[2], tint[3]);
    }

    @Unique
    private void plintus$popShieldTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || !SpyglassUtil.isSpyglassStored(client.field_1724, stack)) {
            return;
        }
        // Each matching pop cancels one push. With depth 2, the first pop leaves 1 and returns
        // with the tint still set, and the second reaches 0 and restores.
        plintus$shieldTintDepth--;
        if (plintus$shieldTintDepth > 0) return;

        // Clamps the depth to zero so that an extra pop without a matching push cannot leave it
        // negative for the next push.
        plintus$shieldTintDepth = 0;
        RenderSystem.setShaderColor(
                plintus$previousShieldColor[0],
                plintus$previousShieldColor[1],
                plintus$previousShieldColor[2],
                plintus$previousShieldColor[3]
        );
    }

    @Unique
    private void plintus$pushArmorTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        ArmorTintModule module = ModuleManager.getModule(ArmorTintModule.class);
        // A missing or disabled module, or a stack it does not match, skips the tint; the pop
        // helper checks the same things so the counts stay paired.
        if (client == null || module == null || !module.isEnabled() || !module.matches(stack)) return;

        if (plintus$armorTintDepth == 0) {
            float[] currentColor = RenderSystem.getShaderColor();
            plintus$previousArmorColor = new float[] {
                    currentColor[0],
                    currentColor[1],
                    currentColor[2],
                    currentColor[3]
            };
        }

        plintus$armorTintDepth++;
        // The packed color is read as 0xRRGGBB: for 0xFF8000, r = 255/255 = 1.0, g = 128/255 ≈
        // 0.502 and b = 0/255 = 0.0. Bits above the low 24 are masked off, and alpha is always
        // 1.0.
        int rgb = module.getAppliedColor();
        float r = ((rgb >> 16) & 0xFF) / 255.0f;
        float g = ((rgb >> 8) & 0xFF) / 255.0f;
        float b = (rgb & 0xFF) / 255.0f;
        RenderSystem.setShaderColor(r, g, b, 1.0f);
    }

    @Unique
    private void plintus$popArmorTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        ArmorTintModule module = ModuleManager.getModule(ArmorTintModule.class);
        if (client == null || module == null || !module.isEnabled() || !module.matches(stack)) return;

        plintus$armorTintDepth--;
        if (plintus$armorTintDepth > 0) return;

        plintus$armorTintDepth = 0;
        RenderSystem.setShaderColor(
                plintus$previousArmorColor[0],
                plintus$previousArmorColor[1],
                plintus$previousArmorColor[2],
                plintus$previousArmorColor[3]
        );
    }
}
