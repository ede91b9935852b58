// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

// Fog: start, end, shape and RGBA colour
public record class_9958(float comp_3009, float comp_3010, class_6854 comp_3011, float comp_3012, float comp_3013, float comp_3014, float comp_3015) {
}
