// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_7172<T> {
    private final String key;
    private T value;
    public class_7172(String key, T defaultValue) { this.key = key; this.value = defaultValue; }
    public T method_41753() { return value; }
    @Override public String toString() { return key + ": " + value; }
}
