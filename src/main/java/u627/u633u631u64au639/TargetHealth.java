/*
 * Captures three float readings from a living entity in one immutable Stats snapshot for the
 * target HUD, so all its figures come from the same moment.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

/**
 * The health figures of a target entity, read at one moment for the target HUD.
 */
@Environment(EnvType.CLIENT)
public final class TargetHealth {
    private TargetHealth() {
    }

    public static Stats read(class_1309 entity) {
        // The entity must be non-null; each getter is read once and stored as health, maxHealth
        // and absorption, so later changes to the entity do not alter this Stats.
        return new Stats(entity.method_6032(), entity.method_6063(), entity.method_6067());
    }

    public static final class Stats {
        private final float health;
        private final float maxHealth;
        private final float absorption;

        private Stats(float health, float maxHealth, float absorption) {
            this.health = health;
            this.maxHealth = maxHealth;
            this.absorption = absorption;
        }

        public float getHealth() {
            return health;
        }

        public float getMaxHealth() {
            return maxHealth;
        }

        public float getAbsorption() {
            return absorption;
        }
    }
}
