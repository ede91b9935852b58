// Stand-in for the host (Minecraft FogShape): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_6854 {
}
