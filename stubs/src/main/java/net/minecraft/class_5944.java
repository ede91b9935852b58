// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5944 {
    // uniforms are made on first request and keep the values set on them
    public final Map<String, class_284> uniforms = new HashMap<>();
    public class_284 method_34582(String name) { return uniforms.computeIfAbsent(name, class_284::new); }
}
