package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The check ModuleManager.init makes before it registers four of its modules. No file shows what
 * it restricts, so nothing is restricted: it returns false and the four modules are registered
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
