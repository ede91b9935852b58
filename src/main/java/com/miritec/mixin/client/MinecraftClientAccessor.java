/*
 * Lets other code trigger the client's attack and item-use actions and overwrite their cooldown
 * counters, which are otherwise private to the client class.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface MinecraftClientAccessor {

    @Invoker("doAttack")
    boolean plintus$doAttack();

    @Invoker("doItemUse")
    void plintus$doItemUse();

    /**
     * Setter only; no getter is declared.
     */
    @Accessor("attackCooldown")
    void plintus$setAttackCooldown(int value);

    @Accessor("itemUseCooldown")
    void plintus$setItemUseCooldown(int value);
}
