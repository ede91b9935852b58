/*
 * Exposes two boolean queries, animating and visible, under tabAnim$-prefixed names.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface TabAnimatable {
    boolean tabAnim$isAnimating();

    boolean tabAnim$isVisible();
}
