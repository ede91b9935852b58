package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.HudElementRegistry;

/**
 * Recomputes the size of every HUD element, after one was moved in the HUD editor.
 */
@Environment(EnvType.CLIENT)
public final class HudRefresher {
    private HudRefresher() {
    }

    public static void refresh() {
        for (HudElement element : HudElementRegistry.getAll()) {
            element.updateSize();
        }
    }
}
