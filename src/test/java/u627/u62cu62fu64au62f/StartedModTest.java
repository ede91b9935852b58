package u627.u62cu62fu64au62f;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;

import com.miritec.mixin.client.ChatScreenMixin;
import com.miritec.mixin.client.MinecraftClientAccessor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * The mod started once per test class as the host starts it (ModEntry, then ClientHooks) in a
 * loaded world; each test gets a fresh stand-in player and leaves every module off.
 */
abstract class StartedModTest {
    @TempDir
    static Path gameDir;

    static class_310 client;
    class_746 player;

    @BeforeAll
    static void startTheModInAWorld() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        client = new PatchedClient();
        client.field_1687 = new class_638();
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
        ModuleManager.getModules().forEach(module -> module.setEnabledSilent(false));
        tick();
    }

    @BeforeEach
    void standInPlayer() {
        player = new class_746();
        player.field_3944 = new class_634();
        client.field_1724 = player;
        client.field_1761 = new class_636();
        Notifications.getToasts().clear();
    }

    @AfterEach
    void everythingOff() {
        ModuleManager.getModules().forEach(module -> module.setEnabledSilent(false));
        class_3675.pressedKeys.clear();
        client.field_1755 = null;
    }

    static void tick() {
        // the game ticks the player with its world before the end of the client tick
        if (client.field_1724 != null) client.field_1724.method_5773();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    static <T extends Module> T enable(Class<T> type) {
        T module = ModuleManager.getModule(type);
        module.setEnabledSilent(true);
        return module;
    }

    /** Calls a mixin handler as the patched game does, adding the callback info it is handed. */
    static Object hook(Object mixin, String name, Object... args) throws ReflectiveOperationException {
        for (Class<?> type = mixin.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals(name)) continue;
                Object[] values = Arrays.copyOf(args, method.getParameterCount());
                if (values.length > args.length) values[args.length] = new CallbackInfo(name, true);
                method.setAccessible(true);
                return method.invoke(mixin, values);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** The chat screen of the patched game; sending is the game's part, left out here. */
    static final ChatScreenMixin chatScreen = new ChatScreenMixin(class_2561.method_43470("")) {
        @Override
        protected void method_44056(String text, boolean forcedOpen) {
        }
    };

    /** The client of the patched game: the accessor reaches its attack, its item use and their cooldowns. */
    static final class PatchedClient extends class_310 implements MinecraftClientAccessor {
        int attackCooldown;
        int itemUseCooldown;

        @Override
        public boolean plintus$doAttack() {
            if (attackCooldown > 0) return false;
            field_1724.method_6104(class_1268.field_5808);
            return true;
        }

        @Override
        public void plintus$doItemUse() {
            itemUseCooldown = 4;
            field_1761.method_2919(field_1724, class_1268.field_5808);
        }

        @Override
        public void plintus$setAttackCooldown(int value) {
            attackCooldown = value;
        }

        @Override
        public void plintus$setItemUseCooldown(int value) {
            itemUseCooldown = value;
        }
    }
}
