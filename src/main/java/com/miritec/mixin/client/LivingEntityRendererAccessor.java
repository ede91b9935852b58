/*
 * Exposes the living-entity renderer's addFeature method so other code can register a render
 * feature on an existing renderer from outside the class.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_3887;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public interface LivingEntityRendererAccessor {

    @Invoker("addFeature")
    <S extends class_10042, M extends class_583<? super S>> boolean invokeAddFeature(class_3887<S, M> feature);
}
