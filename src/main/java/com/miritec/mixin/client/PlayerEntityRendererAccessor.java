/*
 * Exposes class_1007's setupTransforms and scale methods as callable members, so other code can
 * apply those same transforms to a class_4587 for a given class_10055 state.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public interface PlayerEntityRendererAccessor{
@Invoker("setupTransforms")
void plintus$setupTransforms(class_10055 state, class_4587 matrices, float bodyRotationDegrees, float tickDelta);

@Invoker("scale")
void plintus$scale(class_10055 state, class_4587 matrices);
}
