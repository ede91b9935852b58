package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The game window's title, which MinecraftClientMixin puts in place of the game's own.
 */
@Environment(EnvType.CLIENT)
public final class ClientBranding {
    private ClientBranding() {
    }

    public static String buildWindowTitle() {
        return "plintus";
    }
}
