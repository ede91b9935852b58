// Stand-in for the host (Fabric API resource loader): only what the mod's files use.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3264;
import net.minecraft.class_3300;

public final class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
    public final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        listeners.add(listener);
    }

    /** What the game does on a resource reload: each synchronous listener reloads, in registration order. */
    public void reload(class_3300 manager) {
        for (IdentifiableResourceReloadListener listener : listeners) {
            if (listener instanceof SimpleSynchronousResourceReloadListener synchronous) synchronous.method_14491(manager);
        }
    }
}
