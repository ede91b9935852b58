package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Global record of the last attack the local player made, fed by the attackEntity hook.
 */
@Environment(EnvType.CLIENT)
public final class AttackTracker {
    private static class_1297 lastTarget;
    private static long lastAttackTime;

    private AttackTracker() {
    }

    public static void onAttack(class_1657 player, class_1297 target) {
        lastTarget = target;
        lastAttackTime = System.currentTimeMillis();
    }
}
