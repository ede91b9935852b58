/*
 * Adds cape-physics state and texture overrides to the player entity class this mixin targets. At
 * the end of each tick, when CapeSimulationSettings is enabled with a non-VANILLA movement, it
 * refreshes and steps a PlayerSimulation stored on the entity, and setDirty queues a burst of
 * extra steps for the next such tick. The getSkinTextures result is replaced by a cached copy
 * whose skin and cape identifiers point into the "miritec" namespace, but only for the instance
 * held in the client's field_1724. The SimulationHolder getters and setters let other code read
 * and swap the simulation state kept here.
 */
package com.miritec.mixin.client;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u639u638u64au645.CapeSimulationSettings;
import u627.u639u638u64au645.CosmeticsModule;
import u627.u641u631u64au62f.ModuleManager;
import u627.u641u631u64au62f.Vector3;
import u627.u642u631u64au628.CapeMovement;
import u627.u642u631u64au628.PlayerSimulation;
import u627.u642u631u64au628.SimulationHolder;

@Environment(EnvType.CLIENT)
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin implements SimulationHolder {

    /**
     * Last texture set handed back; it is rebuilt only when one of the three cache keys below
     * changes.
     */
    @Unique private class_8685 plintus$cachedTextures = null;
    /**
     * Compared by reference, so a new object from the vanilla method rebuilds the cache even if
     * its contents match.
     */
    @Unique private class_8685 plintus$lastOriginal = null;
    @Unique private class_2960 plintus$lastSkinTexture = null;
    @Unique private String plintus$lastCapePath = null;
    @Unique private boolean plintus$lastPochmakSkin = false;

    /**
     * Null until setSimulation is called; onTick runs the dirty burst only when this is non-null.
     */
    @Unique private PlayerSimulation plintus$simulation = null;
    @Unique private Vector3 plintus$lastPlayerAnimatorPosition = new Vector3(0, 0, 0);
    /**
     * Fixed for each entity instance, drawn at random on construction and exposed through
     * getWCUUID.
     */
    @Unique private final UUID plintus$wcUUID = UUID.randomUUID();
    @Unique private boolean plintus$dirty = false;

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        CapeSimulationSettings capeModule = ModuleManager.getModule(CapeSimulationSettings.class);
        if (capeModule == null || !capeModule.isEnabled()) return;

        class_742 player = (class_742) (Object) this;
        CapeMovement movement = capeModule.getCapeMovement();

        if (movement != CapeMovement.VANILLA) {
            updateSimulation(16, movement, capeModule.getGravity(), capeModule.getHeightMultiplier(), capeModule.getStraveMultiplier());

            // Cleared before use so each setDirty call yields one burst; with a simulation
            // present, the movement nudge plus five steps here and the regular step below give six
            // simulate calls on that tick.
            if (this.plintus$dirty) {
                this.plintus$dirty = false;
                if (this.plintus$simulation != null) {
                    this.plintus$simulation.applyMovement(new Vector3(1.0f, 1.0f, 0.0f));
                    for (int i = 0; i < 5; ++i) {
                        simulate(player, capeModule.getHeightMultiplier(), capeModule.getStraveMultiplier());
                    }
                }
            }

            simulate(player, capeModule.getHeightMultiplier(), capeModule.getStraveMultiplier());
        }
    }

    @Inject(method = "getSkinTextures", at = @At("RETURN"), cancellable = true)
    private void onGetSkinTextures(CallbackInfoReturnable<class_8685> cir) {
        CapeSimulationSettings capeModule = ModuleManager.getModule(CapeSimulationSettings.class);
        CosmeticsModule pochmakSkinModule = ModuleManager.getModule(CosmeticsModule.class);
        boolean capeEnabled = capeModule != null && capeModule.isEnabled();
        boolean pochmakEnabled = pochmakSkinModule != null && pochmakSkinModule.isEnabled();

        if (!capeEnabled && !pochmakEnabled) {
            return;
        }

        class_742 player = (class_742) (Object) this;
        class_310 mc = class_310.method_1551();
        // Any other player instance keeps its unmodified textures.
        if (mc == null || player != mc.field_1724) {
            return;
        }

        class_8685 original = cir.getReturnValue();
        if (original == null) {
            return;
        }

        // Empty when capes are off, so turning the cape module off with a non-empty path selected
        // changes the key and forces a rebuild.
        String currentCapePath = capeEnabled ? capeModule.getSelectedCapePath() : "";

        if (plintus$lastOriginal != original
                || !currentCapePath.equals(plintus$lastCapePath)
                || plintus$lastPochmakSkin != pochmakEnabled) {
            plintus$lastOriginal = original;
            plintus$lastCapePath = currentCapePath;
            plintus$lastPochmakSkin = pochmakEnabled;

            class_2960 skinTexture = original.comp_1626();
            if (pochmakEnabled) {
                skinTexture = class_2960.method_60655("miritec", "textures/skins/char.png");
            }

            class_2960 capeIdentifier = original.comp_1627();
            class_2960 elytraIdentifier = original.comp_1628();
            // One custom identifier fills both the cape and elytra slots, so the elytra shows the
            // selected cape as well.
            if (capeEnabled) {
                class_2960 customCape = class_2960.method_60655("miritec", currentCapePath);
                capeIdentifier = customCape;
                elytraIdentifier = customCape;
            }

            // The components in the second, fifth and sixth positions are copied from the original
            // unchanged.
            plintus$cachedTextures = new class_8685(
                    skinTexture,
                    original.comp_1911(),
                    capeIdentifier,
                    elytraIdentifier,
                    original.comp_1629(),
                    original.comp_1630()
            );
        }

        // Runs on every call that passes the guards, returning the cached object even when nothing
        // changed.
        cir.setReturnValue(plintus$cachedTextures);
    }

    @Override
    public PlayerSimulation getSimulation() {
        return this.plintus$simulation;
    }

    @Override
    public void setSimulation(PlayerSimulation s) {
        this.plintus$simulation = s;
    }

    @Override
    public Vector3 getLastPlayerAnimatorPosition() {
        return this.plintus$lastPlayerAnimatorPosition;
    }

    @Override
    public void setLastPlayerAnimatorPosition(Vector3 pos) {
        this.plintus$lastPlayerAnimatorPosition = pos;
    }

    @Override
    public java.util.UUID getWCUUID() {
        return this.plintus$wcUUID;
    }

    @Override
    public void setDirty() {
        this.plintus$dirty = true;
    }
}
