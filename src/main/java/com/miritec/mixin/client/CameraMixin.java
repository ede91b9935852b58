/*
 * Repositions the camera at the end of update to animate the third-person distance and to support
 * FreeLook. A smoothed offset, plintus$currentZ, eases toward 4 in FreeLook or third person,
 * toward -4 in inverse third person, and toward 0 otherwise. While the offset is non-negligible,
 * or third person or FreeLook is active, the camera is placed at the entity's interpolated eye
 * position, rotated, and pushed back by the clipped offset length. FreeLook supplies its own yaw
 * and pitch in place of the entity's.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.FreeLook;
import u627.u639u638u64au645.AnimationModule;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow private float field_18721;
    @Shadow private float field_18722;

    /**
     * Persists across frames on the camera instance; the sign only steers the easing, since
     * placement uses the absolute value.
     */
    @Unique private float plintus$currentZ = 0.0f;

    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow protected abstract void method_19327(double x, double y, double z);
    @Shadow protected abstract float method_19318(float startingDx);
    @Shadow public abstract class_243 method_19326();

    @Inject(method = "update", at = @At("TAIL"))
    private void onUpdateTail(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        FreeLook fl = ModuleManager.getModule(FreeLook.class);
        boolean isFreeLook = fl != null && fl.isEnabled() && fl.isActive();

        AnimationModule bm = ModuleManager.getModule(AnimationModule.class);
        boolean animEnabled = bm != null && bm.isEnabled() && bm.f5Anim.getValue();
        // Floored at 0.3, so the easing factor below is never under 0.09 per update.
        float sharpness = (bm != null) ? Math.max(0.3f, bm.f5Sharpness.getValue()) : 1.0f;

        float targetZ = 0;
        if (isFreeLook) {
            targetZ = 4.0f;
        } else if (thirdPerson) {
            targetZ = inverseView ? -4.0f : 4.0f;
        }

        // Recovers from NaN so the easing below cannot stay NaN on every later update.
        if (Float.isNaN(plintus$currentZ)) plintus$currentZ = 0;

        if (!animEnabled && !isFreeLook) {
            plintus$currentZ = targetZ;
        } else {
            // Moves a fraction of the gap each update; with sharpness 1, going from 0 toward 4
            // gives 1.2, then 2.04, then 2.63. Switching between normal and inverse third person
            // passes the value through zero, so the camera slides in close before moving out on
            // the other side.
            plintus$currentZ += (targetZ - plintus$currentZ) * 0.3f * sharpness;
        }

        // After leaving third person with animation on, this stays true until the offset decays to
        // 0.01 or less, so the camera eases back in; at zero outside third person and FreeLook the
        // vanilla placement is kept.
        if (Math.abs(plintus$currentZ) > 0.01f || thirdPerson || isFreeLook) {
            double eyeYOffset = class_3532.method_16439(tickDelta, this.field_18722, this.field_18721);
            double baseX = class_3532.method_16436(tickDelta, focusedEntity.field_6014, focusedEntity.method_23317());
            double baseY = class_3532.method_16436(tickDelta, focusedEntity.field_6036, focusedEntity.method_23318()) + eyeYOffset;
            double baseZ = class_3532.method_16436(tickDelta, focusedEntity.field_5969, focusedEntity.method_23321());
            // Starts from the eye position, with the eye height interpolated between field_18722
            // and field_18721 by tickDelta.
            this.method_19327(baseX, baseY, baseZ);

            float finalYaw = focusedEntity.method_5705(tickDelta);
            float finalPitch = focusedEntity.method_5695(tickDelta);
            
            float slideYaw = finalYaw;
            float slidePitch = finalPitch;
            
            if (isFreeLook) {
                slideYaw = fl.getCameraYaw();
                slidePitch = fl.getCameraPitch();
            }

            float placeYaw = slideYaw;
            float placePitch = slidePitch;
            // In inverse view the yaw is turned around and the pitch mirrored before placement, so
            // the offset pushes the camera to the other side.
            if (!isFreeLook && thirdPerson && inverseView) {
                placeYaw += 180.0f;
                placePitch = -slidePitch;
            }
            this.method_19325(placeYaw, placePitch);

            // The absolute offset is passed to method_19318, and its result is the distance moved
            // back along the placed direction.
            float clippedDist = this.method_19318(Math.abs(plintus$currentZ));
            
            class_243 forwardDir = class_243.method_1030(placePitch, placeYaw);
            class_243 currentPos = this.method_19326();
            class_243 finalPos = currentPos.method_1019(forwardDir.method_1021(-clippedDist));
            
            this.method_19327(finalPos.field_1352, finalPos.field_1351, finalPos.field_1350);

            // Sets the final look rotation after the move, matching the orientation used for
            // placement.
            if (isFreeLook) {
                this.method_19325(fl.getCameraYaw(), fl.getCameraPitch());
            } else if (thirdPerson && inverseView) {
                this.method_19325(finalYaw + 180.0f, -finalPitch);
            } else {
                this.method_19325(finalYaw, finalPitch);
            }
        }
    }
}
