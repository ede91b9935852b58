// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_283 {
    private final class_5944 program;
    public class_283(String id, class_5944 program) { this.program = program; }
    public class_5944 method_62922() { return program; }
}
