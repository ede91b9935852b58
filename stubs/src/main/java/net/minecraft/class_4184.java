// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_4184 {
    public class_243 pos = class_243.field_1353;
    public final org.joml.Quaternionf rotation = new org.joml.Quaternionf();
    public class_243 method_19326() { return pos; }
    public org.joml.Quaternionf method_23767() { return rotation; }
    public class_5636 submersionType = class_5636.field_27888;
    public class_5636 method_19334() { return submersionType; }
    public float yaw, pitch;
    public float method_19330() { return yaw; }
    public float method_19329() { return pitch; }
}
