package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Аксессор для GameMenuScreen.
 * Обеспечивает доступ к методу disconnect() через инвокер миксина.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public interface GameMenuScreenAccessor {
    @Invoker("disconnect")
    void plintus$invokeDisconnect();
}
