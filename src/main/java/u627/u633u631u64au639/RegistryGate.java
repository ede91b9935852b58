package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The check ModuleManager.init makes before it registers the modules of its gated block. No file shows what
 * it restricts, so nothing is restricted: it returns false and those modules are registered
 * like the others.
 */
@Environment(EnvType.CLIENT)
public final class RegistryGate {
    private RegistryGate() {
    }

    public static boolean isRestricted() {
        return false;
    }
}
