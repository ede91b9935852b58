package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Remembers the living entity the player last attacked; the target HUD shows it until it dies or
 * goes unattacked for a while.
 */
@Environment(EnvType.CLIENT)
public class TargetModule extends Module {
    private static final long TIMEOUT_MS = 10_000L;
    private class_1309 target;
    private long attackedAt;

    public TargetModule() {
        super("Target", Category.COMBAT);
    }

    public void onAttack(class_1297 entity) {
        if (entity instanceof class_1309 living) {
            this.target = living;
            this.attackedAt = System.currentTimeMillis();
        }
    }

    /**
     * The last attacked entity, or null when there is none, it died or was removed, or the last
     * hit is older than ten seconds.
     */
    public class_1309 getCurrentTarget() {
        if (this.target == null || !this.target.method_5805() || this.target.method_29504()
                || System.currentTimeMillis() - this.attackedAt > TIMEOUT_MS) {
            this.target = null;
            return null;
        }
        return this.target;
    }

    @Override
    public void onDisable() {
        this.target = null;
    }
}
