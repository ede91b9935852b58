// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_757 {
    private final class_4184 camera = new class_4184();
    public class_4184 method_19418() { return camera; }
    public float farPlaneDistance = 1024.0f;
    public org.joml.Matrix4f method_22973(float fovDegrees) { class_1041 window = class_310.method_1551().method_22683(); return new org.joml.Matrix4f().perspective(fovDegrees * (float) (Math.PI / 180.0), (float) window.method_4489() / (float) window.method_4506(), 0.05f, farPlaneDistance); }
}
