package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import u627.u639u638u64au645.HudRefresher;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;
import u627.u641u631u64au62f.ClickGuiScreen;

@Environment(EnvType.CLIENT)
public final class KeyBindHandler {
    private KeyBindHandler() {
    }

    public static void onKeyPressed(long window, int key, int action) {
        // action 1 = press
        if (action != 1 || !isValidKey(key)) {
            return;
        }
        class_310 client = class_310.method_1551();

        if (!isInWorld(client, window)) {
            return;
        }

        // The menu key opens the GUI instead of toggling modules
        if (InterfaceSettings.getMenuKey() == key) {
            client.method_1507(new ClickGuiScreen());
            return;
        }
        toggleModules(key);
    }

    public static void onButtonPressed(long window, int button, int action) {
        // action 1 = press
        if (action != 1 || button < 0) {
            return;
        }
        class_310 client = class_310.method_1551();

        if (!isInWorld(client, window)) {
            return;
        }
        toggleModules(button);
    }

    private static boolean isInWorld(class_310 client, long window) {
        return client != null
                && client.method_22683() != null
                && client.method_22683().method_4490() == window
                && !client.method_22683().method_61946()
                && client.method_1569()
                && client.field_1687 != null
                && client.field_1755 == null;
    }

    private static boolean isValidKey(int key) {
        // GLFW_KEY_SPACE .. GLFW_KEY_LAST
        return key >= 32 && key <= 348;
    }

    private static void toggleModules(int key) {
        boolean toggledAny = false;
        for (Module module : ModuleManager.getModules()) {
            if (module.isServerHidden() || module.getKeyBind() != key) {
                continue;
            }
            module.toggle();
            toggledAny = true;
        }

        if (toggledAny) {
            HudRefresher.refresh();
        }
    }
}
