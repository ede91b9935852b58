// Stand-in for the host (GlUniform): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_284 {
    // the last values set, read back by tests
    public float[] values = new float[0];
    public class_284(String name) { }
    public void method_1251(float value) { values = new float[]{value}; }
    public void method_1255(float x, float y) { values = new float[]{x, y}; }
    public void method_35657(float x, float y, float z, float w) { values = new float[]{x, y, z, w}; }
    public int[] intValues = new int[0];
    public void method_35649(int value) { intValues = new int[]{value}; }
    public void method_1249(float x, float y, float z) { values = new float[]{x, y, z}; }
    public void method_1250(org.joml.Matrix4f matrix) { values = matrix.get(new float[16]); }
}
