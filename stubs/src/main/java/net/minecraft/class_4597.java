// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_4597 {
    public static class class_4598 implements class_4597 {
        // how many times the buffered vertices were flushed
        public int drawCount;
        public void method_22993() { drawCount++; }
    }
}
