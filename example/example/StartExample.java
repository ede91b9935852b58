// The example that starts the mod on the host's stand-in (stubs/). The stand-in applies no mixins, so this class does
// the host's part and calls what the patched game would call, then prints what came back.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_286;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

import com.miritec.mixin.client.ItemCooldownManagerAccessor;

import u627.u62cu62fu64au62f.AutoEat;
import u627.u62cu62fu64au62f.ModEntry;
import u627.u633u631u64au639.KeyBindHandler;
import u627.u633u631u64au639.Notifications;
import u627.u639u638u64au645.ShutdownHooks;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HudElementRegistry;

public final class StartExample {
    public static void main(String[] args) throws Exception {
        // The host builds the client in a fresh game folder, then joins a world with a player.
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, Files.createTempDirectory("plintus-run").toString());
        class_310 client = new class_310();
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
        client.field_1687 = new class_638();
        class_746 player = new class_746();
        player.itemCooldownManager = new PatchedCooldowns();
        player.field_3944 = new class_634();
        client.field_1724 = player;
        client.field_1761 = new class_636();
        ClientCommandRegistrationCallback.EVENT.invoker().register(ClientCommandManager.getActiveDispatcher(), null);
        System.out.println("Modules registered: " + ModuleManager.getModules().size());
        tick(client);

        // A key press, as KeyboardMixin hands it on: the key bound to AutoEat enables it.
        AutoEat autoEat = ModuleManager.getModule(AutoEat.class);
        autoEat.setKeyBind(GLFW.GLFW_KEY_K);
        KeyBindHandler.onKeyPressed(client.method_22683().method_4490(), GLFW.GLFW_KEY_K, 1);
        System.out.println("Enabled after pressing K: " + ModuleManager.getModules().stream().filter(Module::isEnabled)
                .map(module -> module.getClass().getSimpleName()).collect(Collectors.joining(", "))
                + " (notification: " + Notifications.getCurrent().getType() + ")");

        // Hungry, with golden apples in the hotbar: AutoEat acts on the next client ticks.
        player.method_31548().method_5447(3, new class_1799(class_1802.field_8463, 5));
        player.method_7344().foodLevel = 10;
        tick(client);
        System.out.println("AutoEat on a tick: " + client.field_1761.actions + "; use key held: "
                + client.field_1690.field_1904.method_1434() + "; offhand: " + player.method_6079());

        // Client commands, typed as a player would.
        FabricClientCommandSource source = new FabricClientCommandSource();
        for (String line : new String[] {"gps add -10 64 -20 Home", "gps add 1 2 3 home", "gps list", "gps off Home",
                "gps on Home", "gps del Nowhere"}) {
            int before = source.messages.size();
            int result = ClientCommandManager.getActiveDispatcher().execute(line, source);
            System.out.println("/" + line + " -> " + result + " (" + (source.messages.size() - before) + " reply)");
        }
        try (Stream<Path> files = Files.walk(FabricLoader.getInstance().getGameDir())) {
            for (Path file : files.filter(path -> path.endsWith("gps.json")).toList()) {
                System.out.println(file + ": " + Files.readString(file).replaceAll("\\s+", ""));
            }
        }

        // One HUD frame: Fabric's HUD event and InGameHudMixin's render tail.
        Thread.sleep(300);
        tick(client);
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, client.method_61966());
        HudElementRegistry.render(context, client.method_61966().method_60637(false));
        System.out.println("HUD frame: " + class_286.drawn.size() + " buffers drawn, " + class_286.drawn.stream()
                .mapToInt(buffer -> buffer.vertices.size()).sum() + " vertices, " + context.drawCalls.size()
                + " draw-context calls");

        // MinecraftClientMixin's stop hook.
        ShutdownHooks.onShutdown();
    }

    /** The game's cooldown manager as ItemCooldownManagerAccessor patches it. */
    private static final class PatchedCooldowns extends class_1796 implements ItemCooldownManagerAccessor {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<class_2960, Object> miritec$getEntries() {
            return (Map) entries;
        }

        @Override
        public int miritec$getTick() {
            return tick;
        }
    }

    /** One client tick: the end-of-tick event that the game fires. */
    private static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }
}
