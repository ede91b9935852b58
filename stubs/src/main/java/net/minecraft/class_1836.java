// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = new class_1836() { };
}
