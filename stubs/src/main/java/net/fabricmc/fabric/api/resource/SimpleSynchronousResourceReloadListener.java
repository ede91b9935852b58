// Stand-in for the host (Fabric API resource loader): only what the mod's files use.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3300;

public interface SimpleSynchronousResourceReloadListener extends IdentifiableResourceReloadListener {
    void method_14491(class_3300 manager);
}
