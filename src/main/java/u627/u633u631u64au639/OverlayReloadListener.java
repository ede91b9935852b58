/*
 * Client-side callback registry: register adds an implementation to one shared static list, and
 * callEvent calls onOverlayReload on each entry in registration order.
 */
package u627.u633u631u64au639;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value=EnvType.CLIENT)
public interface OverlayReloadListener {
    /**
     * A plain ArrayList with no removal method, so a listener registered twice is called twice on
     * each callEvent.
     */
    public static final List<OverlayReloadListener> listeners = new ArrayList<OverlayReloadListener>();

    public void onOverlayReload();

    public static void register(OverlayReloadListener listener) {
        listeners.add(listener);
    }

    public static void callEvent() {
        for (OverlayReloadListener listener : listeners) {
            listener.onOverlayReload();
        }
    }
}
