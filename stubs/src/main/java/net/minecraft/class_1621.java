// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1621 extends class_1309 {
    public int size = 1;
    public int method_7152() { return size; }
}
