package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Mirrors the game's hitbox toggle (F3+B), kept in step by the entity render dispatcher hooks.
 */
@Environment(EnvType.CLIENT)
public final class HitboxStateHolder {
    private static volatile boolean hitboxesEnabled;

    private HitboxStateHolder() {
    }

    public static void setHitboxesEnabled(boolean enabled) {
        hitboxesEnabled = enabled;
    }
}
