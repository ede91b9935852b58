/*
 * Exposes two private fields of class_1796 for reading: its entries map and its tick counter.
 */
package com.miritec.mixin.client;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1796;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Читает приватные поля ItemCooldownManager: записи кулдаунов и текущий тик.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1796.class)
public interface ItemCooldownManagerAccessor {

    /**
     * Map values are typed as Object, so callers must cast them before using them.
     */
    @Accessor("entries")
    Map<class_2960, Object> miritec$getEntries();

    @Accessor("tick")
    int miritec$getTick();
}
