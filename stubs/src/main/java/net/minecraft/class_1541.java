// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1541 extends class_1297 {
    public int fuse = 80;
    public int method_6969() { return fuse; }
}
