/*
 * Two choices, NONE and WAVES; the enum carries no data or behaviour.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum WindMode {
    NONE,
    WAVES
}
