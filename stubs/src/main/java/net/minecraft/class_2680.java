// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_2680 {
    public final String block;
    public class_2680(String block) { this.block = block; }
    public boolean method_26215() { return block.equals("air"); }
    public boolean solidBlock = true;
    public boolean method_26212(class_1922 world, class_2338 pos) { return !method_26215() && solidBlock; }
}
