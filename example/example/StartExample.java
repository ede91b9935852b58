// The example that starts the mod on the host's stand-in (stubs/). The stand-in applies no mixins, so this class does
// the host's part and calls what the patched game would call (the mixins' handlers, where it would), then prints what
// came back.
package example;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.miritec.mixin.client.ChatHudMixin;
import com.miritec.mixin.client.ChatScreenMixin;
import com.miritec.mixin.client.ClientPlayerInteractionManagerMixin;
import com.miritec.mixin.client.ItemCooldownManagerAccessor;
import com.miritec.mixin.client.KeyboardMixin;
import com.miritec.mixin.client.MinecraftClientMixin;
import com.miritec.mixin.client.MouseMixin;

import u627.u62cu62fu64au62f.AutoEat;
import u627.u62cu62fu64au62f.ChatLogger;
import u627.u62cu62fu64au62f.ModEntry;
import u627.u62cu62fu64au62f.T9Module;
import u627.u633u631u64au639.Notifications;
import u627.u639u638u64au645.ShutdownHooks;
import u627.u639u638u64au645.TargetModule;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.HudElementRegistry;

public final class StartExample {
    public static void main(String[] args) throws Exception {
        // The host builds the client in a fresh game folder (MinecraftClientMixin's constructor hook runs the start),
        // then joins a world with a player.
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

        // A key press, as the game's keyboard hands it to KeyboardMixin: the key bound to AutoEat enables it.
        ModuleManager.getModule(AutoEat.class).setKeyBind(GLFW.GLFW_KEY_K);
        hook(new KeyboardMixin(), "plintus$onKey", client.method_22683().method_4490(), GLFW.GLFW_KEY_K, 0, 1, 0);
        System.out.println("After pressing K: enabled " + enabledModules() + ", notification "
                + Notifications.getCurrent().getType());

        // Hungry, with golden apples in the hotbar: AutoEat acts on the next client tick.
        player.method_31548().method_5447(3, new class_1799(class_1802.field_8463, 5));
        player.method_7344().foodLevel = 10;
        tick(client);
        System.out.println("AutoEat on a tick: " + client.field_1761.actions + "; use key held: "
                + client.field_1690.field_1904.method_1434() + "; offhand: " + player.method_6079());

        // A mouse button, as the game's mouse hands it to MouseMixin: bound to AutoEat, it turns it off again.
        ModuleManager.getModule(AutoEat.class).setKeyBind(GLFW.GLFW_MOUSE_BUTTON_4);
        hook(new MouseMixin(), "plintus$onMouseButton", client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_4, 1, 0);
        System.out.println("After mouse button 4: enabled [" + enabledModules() + "], notification "
                + Notifications.getCurrent().getType());

        // Chat: a line the chat HUD receives (ChatHudMixin) and one the player sends (ChatScreenMixin).
        ChatLogger chatLogger = ModuleManager.getModule(ChatLogger.class);
        chatLogger.setEnabledSilent(true);
        chatLogger.saveHistory.setValue(true);
        ModuleManager.getModule(T9Module.class).setEnabledSilent(true);
        hook(new ChatHudMixin(), "onAddMessage", class_2561.method_43470("Steve joined the game"));
        Object sent = hook(new ChatScreenMixin(class_2561.method_43470("")) {
            @Override
            public void method_44056(String message, boolean addToHistory) {
            }
        }, "modifyMessage", "see you at spawn");
        for (Path log : filesUnderGameDir(".txt")) {
            System.out.println("Chat log " + log.getFileName() + ": " + Files.readAllLines(log).size() + " lines");
        }
        System.out.println("Chat: sent as \"" + sent + "\"");

        // An attack, as the game's ClientPlayerInteractionManager.attackEntity runs the mixin's head and tail hooks.
        class_745 target = new class_745(client.field_1687, new GameProfile(UUID.randomUUID(), "Target"));
        target.position = player.position.method_1031(2.0, 0.0, 0.0);
        client.field_1687.method_53875(target);
        ModuleManager.getModule(TargetModule.class).setEnabledSilent(true);
        ClientPlayerInteractionManagerMixin attack = new ClientPlayerInteractionManagerMixin();
        hook(attack, "onAttackEntity", player, target);
        hook(attack, "onAttackEntityTail", player, target);
        System.out.println("Attack: TargetModule's target is the attacked entity: "
                + (ModuleManager.getModule(TargetModule.class).getCurrentTarget() == target));

        // Client commands, typed as a player would.
        FabricClientCommandSource source = new FabricClientCommandSource();
        for (String line : new String[] {"gps add -10 64 -20 Home", "gps add 1 2 3 home", "gps list", "gps off Home",
                "gps on Home", "gps del Nowhere"}) {
            int before = source.messages.size();
            int result = ClientCommandManager.getActiveDispatcher().execute(line, source);
            System.out.println("/" + line + " -> " + result + " (" + (source.messages.size() - before) + " reply)");
        }
        for (Path file : filesUnderGameDir("gps.json")) {
            System.out.println(file.getFileName() + ": " + Files.readString(file).replaceAll("\\s+", ""));
        }

        // One HUD frame: Fabric's HUD event, then InGameHudMixin's hook at the end of the game's HUD render.
        Thread.sleep(300);
        tick(client);
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, client.method_61966());
        HudElementRegistry.render(context, client.method_61966().method_60637(false));
        System.out.println("HUD frame: " + class_286.drawn.size() + " buffers drawn, " + class_286.drawn.stream()
                .mapToInt(buffer -> buffer.vertices.size()).sum() + " vertices, " + context.drawCalls.size()
                + " draw-context calls");
        for (HudElement element : HudElementRegistry.getAll()) {
            if (element.getVisibilityAnim() > 0) {
                System.out.printf("  %s %.1f x %.1f%n", element.getClass().getSimpleName(), element.getWidth(),
                        element.getHeight());
            }
        }

        // MinecraftClientMixin's stop hook.
        ShutdownHooks.onShutdown();
    }

    /** One client tick: MinecraftClientMixin's hook at the head of the game's tick, then the end-of-tick event. */
    private static void tick(class_310 client) throws ReflectiveOperationException {
        MinecraftClientMixin patched = new MinecraftClientMixin() { };
        patched.field_1687 = client.field_1687;
        patched.field_1724 = client.field_1724;
        hook(patched, "plintus$onTick");
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** Calls a mixin handler as the patched game does, adding the callback info its injection point hands it. */
    private static Object hook(Object mixin, String name, Object... args) throws ReflectiveOperationException {
        for (Class<?> type = mixin.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals(name)) continue;
                Class<?>[] parameters = method.getParameterTypes();
                Object[] values = Arrays.copyOf(args, parameters.length);
                if (parameters.length == args.length + 1) {
                    values[args.length] = parameters[args.length] == CallbackInfoReturnable.class
                            ? new CallbackInfoReturnable<>(name, true) : new CallbackInfo(name, true);
                }
                method.setAccessible(true);
                return method.invoke(mixin, values);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static String enabledModules() {
        return ModuleManager.getModules().stream().filter(Module::isEnabled)
                .map(module -> module.getClass().getSimpleName()).collect(Collectors.joining(", "));
    }

    private static java.util.List<Path> filesUnderGameDir(String suffix) throws Exception {
        try (Stream<Path> files = Files.walk(FabricLoader.getInstance().getGameDir())) {
            return files.filter(path -> path.toString().endsWith(suffix)).toList();
        }
    }

    /** The game's cooldown manager as ItemCooldownManagerAccessor patches it. */
    public static final class PatchedCooldowns extends class_1796 implements ItemCooldownManagerAccessor {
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
}
