package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import u627.u633u631u64au639.EntityHolder;

/**
 * Внедряет поле для хранения ссылки на Entity в каждый EntityRenderState.
 * Это нужно для модулей рендера, которые должны знать владельца рендер-состояния.
 *
 * Реализует интерфейс {@link EntityHolder} через миксин.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_10017.class)
public class EntityRenderStateMixin implements EntityHolder {
    @Unique
    private class_1297 plintus$entity;

    @Override
    public void plintus$setEntity(class_1297 entity) {
        this.plintus$entity = entity;
    }

    @Override
    public class_1297 plintus$getEntity() {
        return this.plintus$entity;
    }
}
