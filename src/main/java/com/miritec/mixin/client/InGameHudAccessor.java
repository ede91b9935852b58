package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor-миксин для приватного поля playerListHud в InGameHud.
 * Используется InGameHudMixin для работы с TabAnim.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public interface InGameHudAccessor {
    /**
     * Exposes the private playerListHud so InGameHudMixin can detect the TabAnim list and drive
     * it.
     */
    @Accessor("playerListHud")
    class_355 plintus$getPlayerListHud();
}
