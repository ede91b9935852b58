// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public record class_10156(class_2960 configId, class_293 vertexFormat, class_10149 defines) {
}
