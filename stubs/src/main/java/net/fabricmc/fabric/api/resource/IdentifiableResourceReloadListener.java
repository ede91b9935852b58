// Stand-in for the host (Fabric API resource loader): only what the mod's files use.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;

public interface IdentifiableResourceReloadListener {
    class_2960 getFabricId();
}
