// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382, field_27379, field_29344, field_27378, field_29345
    }
    public final String name;
    public class_293(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
