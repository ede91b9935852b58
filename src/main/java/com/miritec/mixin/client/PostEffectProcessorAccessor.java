/*
 * Exposes class_279's passes list of class_283 and its internalTargets map from String name to
 * class_276 as getters.
 */
package com.miritec.mixin.client;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_276;
import net.minecraft.class_279;
import net.minecraft.class_283;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_279.class)
public interface PostEffectProcessorAccessor {
    @Accessor("passes")
    List<class_283> plintus$getPasses();

    @Accessor("internalTargets")
    Map<String, class_276> plintus$getInternalTargets();
}
