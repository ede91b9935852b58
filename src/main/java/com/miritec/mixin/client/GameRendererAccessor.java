package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_757;
import net.minecraft.class_9920;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Аксессор для GameRenderer.
 * Обеспечивает:
 *   - доступ к pool
 *   - инвокеры для setPostProcessor/clearPostProcessor и доступ к postProcessorId
 *   - инвокер getFov для расчёта угла обзора
 */
@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public interface GameRendererAccessor {
    @Invoker("getFov")
    float plintus$invokeGetFov(class_4184 camera, float tickDelta, boolean changingFov);

    @Accessor("pool")
    class_9920 plintus$getPool();

    @Invoker("setPostProcessor")
    void plintus$setPostProcessor(class_2960 id);

    @Invoker("clearPostProcessor")
    void plintus$clearPostProcessor();

    @Accessor("postProcessorId")
    class_2960 plintus$getPostProcessorId();
}
