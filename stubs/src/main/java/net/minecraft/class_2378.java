// Stand-in for the host (Registry): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<T, class_2960> ids = new HashMap<>();
    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) { registry.ids.put(value, id); return value; }
    public class_2960 method_10221(T value) { return ids.get(value); }
    public T method_63535(class_2960 id) { for (Map.Entry<T, class_2960> entry : ids.entrySet()) if (entry.getValue().equals(id)) return entry.getKey(); return null; }
}
