// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_6880<T> {
    private final T value;
    public class_6880(T value) { this.value = value; }
    public T comp_349() { return value; }
}
