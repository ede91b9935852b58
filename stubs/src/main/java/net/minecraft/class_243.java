// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;
    public class_243(double x, double y, double z) { this.field_1352 = x; this.field_1351 = y; this.field_1350 = z; }
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1020(class_243 other) { return method_1031(-other.field_1352, -other.field_1351, -other.field_1350); }
    public class_243 method_1021(double factor) { return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor); }
    public double method_1025(class_243 other) { double dx = other.field_1352 - field_1352, dy = other.field_1351 - field_1351, dz = other.field_1350 - field_1350; return dx * dx + dy * dy + dz * dz; }
    public double method_1022(class_243 other) { return Math.sqrt(method_1025(other)); }
    public double method_1033() { return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350); }
    public class_243 method_35590(class_243 to, double delta) { return new class_243(field_1352 + (to.field_1352 - field_1352) * delta, field_1351 + (to.field_1351 - field_1351) * delta, field_1350 + (to.field_1350 - field_1350) * delta); }
    public class_243 method_1019(class_243 other) { return method_1031(other.field_1352, other.field_1351, other.field_1350); }
    public static class_243 method_1030(float pitch, float yaw) { double f = Math.cos(-yaw * 0.017453292 - Math.PI), g = Math.sin(-yaw * 0.017453292 - Math.PI), h = -Math.cos(-pitch * 0.017453292), i = Math.sin(-pitch * 0.017453292); return new class_243(g * h, i, f * h); }
}
