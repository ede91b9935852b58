// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_2338 {
    public final int x, y, z;
    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static class_2338 method_49638(class_243 pos) { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350)); }
    public class_2338 method_10087(int distance) { return new class_2338(x, y - distance, z); }
    @Override public boolean equals(Object o) { return o instanceof class_2338 other && x == other.x && y == other.y && z == other.z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_243 method_46558() { return new class_243(x + 0.5, y + 0.5, z + 0.5); }
}
