// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public abstract class class_3879 {
    protected final class_630 root = new class_630();
    public class_630 method_63512() { return root; }
}
