// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_630 {
    // pivot in pixels (1/16 block) and rotation in radians, as the game keeps them
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
    /**
     * Rotation order matches the game's, but the game then also applies the part's own scale
     * factors, which this stub has none of.
     */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0f, pivotY / 16.0f, pivotZ / 16.0f);
        if (pitch != 0.0f || yaw != 0.0f || roll != 0.0f) matrices.method_22907(new org.joml.Quaternionf().rotationZYX(roll, yaw, pitch));
    }
    public final java.util.List<class_628> cuboids = new java.util.ArrayList<>();
    public final java.util.Map<String, class_630> children = new java.util.LinkedHashMap<>();
    public void method_35745(class_4587 matrices, class_6229 consumer) { forEachCuboid(matrices, consumer, ""); }
    private void forEachCuboid(class_4587 matrices, class_6229 consumer, String path) {
        if (cuboids.isEmpty() && children.isEmpty()) return;
        matrices.method_22903();
        method_22703(matrices);
        class_4587.class_4665 entry = matrices.method_23760();
        for (int i = 0; i < cuboids.size(); i++) consumer.method_35746(entry, path, i, cuboids.get(i));
        children.forEach((name, part) -> part.forEachCuboid(matrices, consumer, path + "/" + name));
        matrices.method_22909();
    }
    @FunctionalInterface
    public interface class_6229 {
        void method_35746(class_4587.class_4665 entry, String path, int index, class_628 cuboid);
    }
    public static class class_628 {
        // bounds in pixels (1/16 block)
        public final float field_3645, field_3644, field_3643, field_3648, field_3647, field_3646;
        public class_628(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
            field_3645 = minX; field_3644 = minY; field_3643 = minZ; field_3648 = maxX; field_3647 = maxY; field_3646 = maxZ;
        }
    }
}
