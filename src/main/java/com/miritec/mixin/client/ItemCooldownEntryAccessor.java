package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the start and end ticks of one item cooldown entry; the entry type is private, so it is
 * named by target.
 */
@Environment(EnvType.CLIENT)
@Mixin(targets = "net.minecraft.class_1796$class_1797")
public interface ItemCooldownEntryAccessor {

    @Accessor("startTick")
    int miritec$getStartTick();

    @Accessor("endTick")
    int miritec$getEndTick();
}
