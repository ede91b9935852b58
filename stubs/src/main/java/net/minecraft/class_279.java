// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_279 {
    private final java.util.List<class_283> passes;
    private final java.util.Map<String, class_276> internalTargets = new java.util.HashMap<>();
    public final java.util.List<String> renderCalls = new java.util.ArrayList<>();
    public class_279(java.util.List<class_283> passes) { this.passes = passes; }
    public void method_1258(class_276 framebuffer, class_9922 allocator) { renderCalls.add("render " + passes.size() + " passes"); }
    public void method_57799(String name, float value) { for (class_283 pass : passes) { if (pass.method_62922() != null && pass.method_62922().method_34582(name) != null) pass.method_62922().method_34582(name).method_1251(value); } }
}
