package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.PillBlur;

/**
 * MinecraftClientMixin calls onShutdown when the client stops: the sound clips and their thread,
 * and the shared blur buffer, are released.
 */
@Environment(EnvType.CLIENT)
public final class ShutdownHooks {
    private ShutdownHooks() {
    }

    public static void onShutdown() {
        SoundManager.reset();
        PillBlur.cleanup();
    }
}
