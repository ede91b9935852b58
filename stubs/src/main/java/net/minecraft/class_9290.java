// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public record class_9290(java.util.List<class_2561> comp_2400) {
}
