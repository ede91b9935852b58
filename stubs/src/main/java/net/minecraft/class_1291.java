// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1291 {
    private final String name;
    public class_1291(String name) { this.name = name; }
    public String method_5567() { return "effect.minecraft." + name; }
    public class_2561 method_5560() { return class_2561.method_43470(method_5567()); }
}
