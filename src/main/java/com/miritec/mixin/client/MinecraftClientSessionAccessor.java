/*
 * Generates a setter for class_310's session field, and @Mutable lets it be written even if that
 * field is declared final.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_320;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface MinecraftClientSessionAccessor {
@Accessor("session")
@Mutable
void plintus$setSession(class_320 session);
}
