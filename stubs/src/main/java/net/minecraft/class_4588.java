// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    class_4588 method_1336(int red, int green, int blue, int alpha);
    class_4588 method_22913(float u, float v);
    default class_4588 method_39415(int argb) { return method_1336(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24); }
    default class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
        org.joml.Vector3f pos = matrix.transformPosition(x, y, z, new org.joml.Vector3f());
        return method_22912(pos.x, pos.y, pos.z);
    }
}
