// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    public final class_293.class_5596 drawMode;
    public final class_293 format;
    // the vertices written so far, each as x, y, z, u, v and an ARGB color
    public final List<class_9801.Vertex> vertices = new ArrayList<>();
    public class_287(class_293.class_5596 drawMode, class_293 format) { this.drawMode = drawMode; this.format = format; }
    private class_9801.Vertex last() { return vertices.get(vertices.size() - 1); }
    @Override public class_4588 method_22912(float x, float y, float z) { vertices.add(new class_9801.Vertex(x, y, z)); return this; }
    @Override public class_4588 method_1336(int red, int green, int blue, int alpha) { last().color = alpha << 24 | red << 16 | green << 8 | blue; return this; }
    @Override public class_4588 method_22913(float u, float v) { last().u = u; last().v = v; return this; }
    // as in the game, ending a builder that got no vertex is an error
    public class_9801 method_60800() {
        if (vertices.isEmpty()) throw new IllegalStateException("BufferBuilder was empty");
        return new class_9801(drawMode, format, List.copyOf(vertices));
    }
    public class_9801 method_60794() { return vertices.isEmpty() ? null : method_60800(); }
}
