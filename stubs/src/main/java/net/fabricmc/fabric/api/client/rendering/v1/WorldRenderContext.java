// Stand-in for the host (Fabric API): only what the mod's files use; it paints nothing.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;

/** What a world-render callback reads: the matrices, camera, tick counter and vertex consumers of the frame. */
public record WorldRenderContext(class_4587 matrixStack, class_4184 camera, class_9779 tickCounter, class_4597 consumers,
        boolean advancedTranslucency) {
}
