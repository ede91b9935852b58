package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Gate for the blurred backgrounds of the HUD. Blur samples the main framebuffer, so it runs only
 * while the client has one, at full strength; the level is the world-join fade-in, against which
 * the HUD shows its shadow and then its blur.
 */
@Environment(EnvType.CLIENT)
public final class ShaderSupport {
    private ShaderSupport() {
    }

    public static boolean isBlurSupported(class_310 client) {
        return client != null && client.method_1522() != null;
    }

    public static float getBlurStrength(class_310 client) {
        return isBlurSupported(client) ? 1.0f : 0.0f;
    }

    public static float getLevel(class_310 client) {
        return client == null ? 0.0f : WorldLoadProgress.getProgress();
    }
}
