package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import u627.u633u631u64au639.BossBarUtil;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Tells whether the player is in a fight, taken to be so while any boss bar shows (the guess is
 * that the server shows its PvP mode as one).
 */
@Environment(EnvType.CLIENT)
public class PvpModeCheck extends Module {
    public PvpModeCheck() {
        super("PvP mode", Category.COMBAT);
    }

    public static boolean isInPvp(class_310 client) {
        return client != null && client.field_1724 != null && BossBarUtil.getBossBarCount(client) > 0;
    }
}
