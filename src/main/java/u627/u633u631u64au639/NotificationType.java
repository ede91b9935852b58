package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Kind of a notification. INFO and ENABLE are drawn with the accent colour, every other kind grey.
 */
@Environment(EnvType.CLIENT)
public enum NotificationType {
    INFO,
    ENABLE,
    DISABLE
}
