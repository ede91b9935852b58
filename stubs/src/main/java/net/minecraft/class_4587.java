// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_4587 {
    private final java.util.ArrayDeque<class_4665> stack = new java.util.ArrayDeque<>(java.util.List.of(new class_4665(new org.joml.Matrix4f())));
    public void method_22903() { stack.addLast(new class_4665(new org.joml.Matrix4f(stack.getLast().position))); }
    public void method_22909() { stack.removeLast(); }
    public class_4665 method_23760() { return stack.getLast(); }
    public void method_46416(float x, float y, float z) { stack.getLast().position.translate(x, y, z); }
    public void method_22905(float x, float y, float z) { stack.getLast().position.scale(x, y, z); }
    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }
    public void method_22907(org.joml.Quaternionf rotation) { stack.getLast().position.rotate(rotation); }
    /**
     * Entries keep only the position matrix; the game's also carry a normal matrix, which scaling
     * and rotating update too.
     */
    public static final class class_4665 {
        private final org.joml.Matrix4f position;
        class_4665(org.joml.Matrix4f position) { this.position = position; }
        public org.joml.Matrix4f method_23761() { return position; }
    }
}
