// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1921 {
    public final String name;
    public final class_2960 texture;
    public class_1921(String name, class_2960 texture) { this.name = name; this.texture = texture; }
    public static class_1921 method_62277(class_2960 texture) { return new class_1921("gui_textured", texture); }
    @Override public String toString() { return name + "(" + texture + ")"; }
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }
}
