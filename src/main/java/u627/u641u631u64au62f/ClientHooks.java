/*
 * Wires the client's features together once at startup: it gives Module the client, builds the
 * module list, then registers tick, render, command, resource and HUD hooks. Each end of tick runs
 * the modules first, then zoom, world-load progress and the post effects, in that order. One
 * shared post-effect instance serves the tick hook, the world-render hook and the resource reload
 * listener.
 */
package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

import u627.u62cu62fu64au62f.CounterHud;
import u627.u62cu62fu64au62f.HotbarWidget;
import u627.u62cu62fu64au62f.ItemCooldownsHudElement;
import u627.u62cu62fu64au62f.ItemEntry;
import u627.u62cu62fu64au62f.KeybindListHud;
import u627.u62cu62fu64au62f.KeystrokesHud;
import u627.u62cu62fu64au62f.MusicWidget;
import u627.u62cu62fu64au62f.NotificationHud;
import u627.u62cu62fu64au62f.PotionListHud;
import u627.u62cu62fu64au62f.TargetHud;
import u627.u62cu62fu64au62f.TotemHudElement;
import u627.u633u631u64au639.DuckGifLoader;
import u627.u633u631u64au639.PlintusPostEffects;
import u627.u633u631u64au639.WorldLoadProgress;
import u627.u633u631u64au639.ZoomHandler;
import u627.u639u638u64au645.HitSoundModule;
import u627.u642u631u64au628.HudElementRegistry;

/**
 * The start: MinecraftClientMixin calls onClientCreated once, right after the client is built.
 */
@Environment(EnvType.CLIENT)
public final class ClientHooks {
    private ClientHooks() {
    }

    public static void onClientCreated(class_310 client) {
        // Runs before ModuleManager.init, so the client is already set when the modules are built.
        Module.setMc(client);
        ModuleManager.init();
        // Uses the client that Fabric passes to each tick rather than the captured parameter.
        ClientTickEvents.END_CLIENT_TICK.register(tickedClient -> {
            ModuleManager.onTick();
            ZoomHandler.tick();
            WorldLoadProgress.tick(tickedClient);
            PlintusPostEffects.getInstance().onClientTick(tickedClient);
        });
        WorldLoadProgress.register();
        HudRenderer.register();
        GpsCommands.register();
        GpsTargets.init();
        HitSoundModule.registerListener();
        DuckGifLoader.loadDuckGif();
        // END fires after the world is drawn and before the hands, where the post chain belongs.
        WorldRenderEvents.END.register(context -> PlintusPostEffects.getInstance().renderBeforeHands());
        // Registered for client resources, so every resource reload makes the post effects rebuild
        // through onResourceReload.
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                // This id names the listener to Fabric's reload system and must differ from every
                // other listener's.
                return class_2960.method_60655("plintus", "post_effects");
            }

            @Override
            public void method_14491(class_3300 manager) {
                PlintusPostEffects.getInstance().onResourceReload();
            }
        });
        // InGameHudMixin draws these each HUD frame.
        HudElementRegistry.register(new CounterHud(), new HotbarWidget(), new ItemCooldownsHudElement(), new KeystrokesHud(),
                new MusicWidget(), new NotificationHud(), new PotionListHud(), new TargetHud(), new TotemHudElement(),
                new ItemEntry(), new KeybindListHud());
    }
}
