// Stand-in for the host (DefaultedRegistry): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;
    public class_7922(class_2960 defaultId) { this.defaultId = defaultId; }
    // an unknown id gives the default entry (air for items), as in the game
    @Override public T method_63535(class_2960 id) { T value = super.method_63535(id); return value != null ? value : super.method_63535(defaultId); }
}
