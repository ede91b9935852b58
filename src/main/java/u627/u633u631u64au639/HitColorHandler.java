package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Hears the hurt tint of the living entity being rendered, set at the start of its render and
 * cleared at the end (LivingEntityRendererMixin). No file reads it back (the overlay texture takes
 * the tint from HitColorModule), so it keeps nothing.
 */
@Environment(EnvType.CLIENT)
public final class HitColorHandler {
    private HitColorHandler() {
    }

    public static void apply(int argb) {
    }

    public static void reset() {
    }
}
