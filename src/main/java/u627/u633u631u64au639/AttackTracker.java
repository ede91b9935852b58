package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Hears every attack the local player makes (the attackEntity hook). No file reads a record of
 * them, so it keeps none.
 */
@Environment(EnvType.CLIENT)
public final class AttackTracker {
    private AttackTracker() {
    }

    public static void onAttack(class_1657 player, class_1297 target) {
    }
}
