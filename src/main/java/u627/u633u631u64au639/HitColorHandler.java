package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The hurt tint of the living entity being rendered: set at the start of its render and cleared
 * at the end (LivingEntityRendererMixin).
 */
@Environment(EnvType.CLIENT)
public final class HitColorHandler {
    private static int color;
    private static boolean active;

    private HitColorHandler() {
    }

    public static void apply(int argb) {
        color = argb;
        active = true;
    }

    public static void reset() {
        active = false;
        color = 0;
    }
}
