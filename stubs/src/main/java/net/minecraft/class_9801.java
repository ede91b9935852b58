// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.List;

public class class_9801 {
    public static final class Vertex {
        public final float x, y, z;
        public float u, v;
        public int color = -1;
        public Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    }
    public final class_293.class_5596 drawMode;
    public final class_293 format;
    public final List<Vertex> vertices;
    public class_9801(class_293.class_5596 drawMode, class_293 format, List<Vertex> vertices) { this.drawMode = drawMode; this.format = format; this.vertices = vertices; }
}
