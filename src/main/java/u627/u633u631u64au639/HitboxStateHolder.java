package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Hears the game's hitbox toggle (F3+B) from the entity render dispatcher hooks. No file reads it
 * back, so it keeps nothing.
 */
@Environment(EnvType.CLIENT)
public final class HitboxStateHolder {
    private HitboxStateHolder() {
    }

    public static void setHitboxesEnabled(boolean enabled) {
    }
}
