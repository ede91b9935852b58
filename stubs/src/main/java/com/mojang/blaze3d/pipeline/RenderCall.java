// Stand-in for the host (Blaze3D render call): only what the mod's files use; it paints nothing.
package com.mojang.blaze3d.pipeline;

@FunctionalInterface
public interface RenderCall {
    void execute();
}
