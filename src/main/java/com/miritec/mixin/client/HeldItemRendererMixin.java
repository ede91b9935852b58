/*
 * Replaces the first-person swing with selectable animations and adds per-arm offsets, both driven
 * by HeldItemModule settings. onRenderHead runs at the start of each renderFirstPersonItem call
 * and stores the hand, arm, item and flags in fields. The redirects and the applyEquipOffset hook
 * later in that same call read those fields, so the state holds only for the hand currently being
 * drawn. The custom swing applies only to the class_1268.field_5808 hand.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HeldItemModule;

/**
 * HeldItemRenderer Mixin — кастомная позиция рук и свинг.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    @Shadow
    protected abstract void method_3224(class_4587 matrices, class_1306 arm, float equipProgress);

    /**
     * The swing redirect calls method_65816 as its fallback whenever it does not substitute a
     * custom animation.
     */
    @Shadow
    private void method_65816(float swingProgress, float equipProgress, class_4587 matrices, int i, class_1306 arm) {}

    /**
     * These fields are written by onRenderHead and read by the hooks that follow within the same
     * renderFirstPersonItem call. The initial values matter only before the first call.
     */
    @Unique private boolean plintus$useCustomSwing = false;
    @Unique private boolean plintus$useCustomPosition = false;
    @Unique private class_1268 plintus$currentHand = class_1268.field_5808;
    @Unique private class_1306 plintus$currentArm = class_1306.field_6183;
    @Unique private boolean plintus$isUsingItem = false;
    @Unique private class_1799 plintus$currentItem = class_1799.field_8037;

    @Inject(method = "renderFirstPersonItem", at = @At("HEAD"))
    private void onRenderHead(class_742 player, float tickDelta, float pitch,
                              class_1268 hand, float swingProgress, class_1799 item,
                              float equipProgress, class_4587 matrices,
                              class_4597 vertexConsumers, int light, CallbackInfo ci) {
        plintus$currentHand = hand;
        // The field_5808 hand maps to the player's method_6068 arm and the other hand to that
        // arm's method_5928, so the two hands always get opposite arms.
        plintus$currentArm = (hand == class_1268.field_5808) ? player.method_6068() : player.method_6068().method_5928();
        plintus$currentItem = item;

        boolean usingItem = player.method_6115() && player.method_6058() == hand;
        class_1839 useAction = item.method_7976();
        boolean allowCustomWhileUsing = (useAction == class_1839.field_8952);
        // An item in use turns off both the custom swing and the custom position, unless its use
        // action is class_1839.field_8952, which leaves plintus$isUsingItem false.
        plintus$isUsingItem = usingItem && !allowCustomWhileUsing;

        HeldItemModule mod = ModuleManager.getModule(HeldItemModule.class);
        boolean modEnabled = (mod != null) && mod.isEnabled();
        // Swing mode "Off" disables only the swing. customHands controls the position separately,
        // so either effect can be active alone. A null mod short-circuits on modEnabled before it
        // is dereferenced.
        plintus$useCustomSwing = modEnabled && !mod.swingMode.getValue().equals("Off")
                && hand == class_1268.field_5808 && !plintus$isUsingItem;
        plintus$useCustomPosition = modEnabled && mod.customHands.getValue() && !plintus$isUsingItem;
    }

    @Redirect(
        method = "renderFirstPersonItem(Lnet/minecraft/client/network/AbstractClientPlayerEntity;FFLnet/minecraft/util/Hand;FLnet/minecraft/item/ItemStack;FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/network/AbstractClientPlayerEntity;isUsingItem()Z")
    )
    private boolean plintus$redirectIsUsingItem(class_742 player) {
        // During a custom swing of the field_5808 hand holding a field_8952-action item,
        // renderFirstPersonItem is told the player is not using an item. In every other case the
        // real method_6115 value is returned.
        if (plintus$useCustomSwing && plintus$currentHand == class_1268.field_5808
                && plintus$currentItem.method_7976() == class_1839.field_8952) return false;
        return player.method_6115();
    }

    @Redirect(
        method = "renderFirstPersonItem(Lnet/minecraft/client/network/AbstractClientPlayerEntity;FFLnet/minecraft/util/Hand;FLnet/minecraft/item/ItemStack;FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/item/HeldItemRenderer;swingArm(FFLnet/minecraft/client/util/math/MatrixStack;ILnet/minecraft/util/Arm;)V")
    )
    private void plintus$redirectSwingArm(class_759 instance, float swingProgress,
            float equipProgress, class_4587 matrices, int i, class_1306 arm) {
        // The custom path replaces the original swing only for the arm recorded by the head hook,
        // and only when the module is found. Otherwise method_65816 runs with the unchanged
        // arguments.
        if (plintus$useCustomSwing && arm == plintus$currentArm) {
            HeldItemModule mod = ModuleManager.getModule(HeldItemModule.class);
            if (mod != null) {
                if (plintus$useCustomPosition) {
                    plintus$applyCustomPosition(matrices, arm, mod);
                }
                plintus$applyCustomAnimation(matrices, mod, swingProgress);
                return;
            }
        }
        this.method_65816(swingProgress, equipProgress, matrices, i, arm);
    }

    @Inject(method = "applyEquipOffset", at = @At("TAIL"))
    private void afterEquipOffset(class_4587 matrices, class_1306 arm, float equipProgress, CallbackInfo ci) {
        // This runs after applyEquipOffset's own transform, so the custom offset is composed onto
        // it.
        if (!plintus$useCustomPosition) return;
        HeldItemModule mod = ModuleManager.getModule(HeldItemModule.class);
        if (mod == null) return;
        plintus$applyCustomPosition(matrices, arm, mod);
    }

    @Unique
    private void plintus$applyCustomPosition(class_4587 matrices, class_1306 arm, HeldItemModule mod) {
        // With symmetry on, one posX/posY/posZ set serves both arms and X is negated for the
        // non-field_6183 arm, so posX 0.2 gives +0.2 and -0.2. Without symmetry, each arm uses its
        // own right or left triple.
        boolean isRight = (arm == class_1306.field_6183);
        if (mod.symmetry.getValue()) {
            matrices.method_46416(isRight ? mod.posX.getValue() : -mod.posX.getValue(),
                               mod.posY.getValue(), mod.posZ.getValue());
        } else if (isRight) {
            matrices.method_46416(mod.rightX.getValue(), mod.rightY.getValue(), mod.rightZ.getValue());
        } else {
            matrices.method_46416(mod.leftX.getValue(), mod.leftY.getValue(), mod.leftZ.getValue());
        }
    }

    @Unique
    private void plintus$applyCustomAnimation(class_4587 matrices, HeldItemModule mod, float swingProgress) {
        String mode = mod.swingMode.getValue();
        // i is +1 for the field_6183 arm and -1 otherwise. Multiplying offsets and angles by i
        // mirrors each animation between the arms.
        int i = (plintus$currentArm == class_1306.field_6183) ? 1 : -1;
        float size = mod.animSize.getValue();
        // sin1 and sin2 both equal sin(swingProgress * π). They are 0 at the start and end of the
        // swing and 1 at swingProgress 0.5.
        float sin1 = (float)Math.sin((double)swingProgress * Math.PI / 2.0 * 2.0);
        float sin2 = (float)Math.sin((double)swingProgress * Math.PI / 2.0 * 2.0);
        // sinS takes the square root of progress first, so it peaks earlier: at swingProgress
        // 0.25, sqrt gives 0.5 and sinS is 1, and it falls back to 0 at 1.
        float sinS = (float)Math.sin(Math.sqrt((double)swingProgress) * Math.PI);

        // Each call composes onto the current matrix entry, so the order of calls within a case
        // matters. A mode that matches no case adds nothing, and the caller still skips
        // method_65816 for that arm.
        switch (mode) {
            case "Smooth" -> {
                matrices.method_46416((float)i * 0.56F, -0.42F, -0.72F);
                // With animSize 2 at swingProgress 0.5, this angle is i * (45 - 6) = 39 degrees.
                // The later i * -45 rotation removes the base 45.
                matrices.method_22907(class_7833.field_40716.rotationDegrees(i * (45.0F + sin1 * -size * 3.0F)));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(i * sin2 * -size * 2.0F));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(sin2 * -size * 10.0F));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(i * -45.0F));
                matrices.method_22904(0.0, -0.1, 0.0);
            }
            case "Spin" -> {
                matrices.method_46416((float)i * 0.56F, -0.42F, -0.72F);
                // This makes one full 360-degree turn as swingProgress goes from 0 to 1, whatever
                // animSize is.
                matrices.method_22907(class_7833.field_40714.rotationDegrees(swingProgress * 360.0F));
                matrices.method_22904(0.0, -0.1, 0.0);
            }
            case "Swipe" -> {
                matrices.method_46416((float)i * 0.67F, -0.32F, -1.0F);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(90 * i));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(-60 * i));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(sin1 * -size * 10.0F));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
            }
            case "Pulse" -> {
                matrices.method_46416((float)i * 0.56F, -0.42F, -0.72F);
                float tilt = sin2 * -size * 6.0F;
                matrices.method_22907(class_7833.field_40714.rotationDegrees(tilt));
                matrices.method_22904(0.0, -0.1, 0.0);
            }
            case "Swipe back" -> {
                matrices.method_46416((float)i * 0.67F, -0.32F, -1.0F);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(90 * i));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(-60 * i));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(sin1 * size * 10.0F));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
            }
            case "Down" -> {
                matrices.method_46416((float)i * 0.67F, -0.32F, -1.0F);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(80 * i));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(-30 * i));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(sin1 * -size * 10.0F));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(-100.0F));
            }
            case "SwipeD" -> {
                matrices.method_46416((float)i * 0.67F, -0.32F, -1.0F);
                // This offset scales with sinS. For example, animSize 3.5 at swingProgress 0.25
                // shifts -0.1 on the first and third arguments, and the shift returns to 0 at the
                // end of the swing.
                matrices.method_46416(sinS * -size / 35.0F, 0.0F, sinS * -size / 35.0F);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(25.0F));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(sinS * -size * 5.0F));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(30.0F));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(50.0F));
            }
        }
    }
}
