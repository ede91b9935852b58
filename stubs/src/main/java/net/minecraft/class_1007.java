// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_10055, class_591> {
}
