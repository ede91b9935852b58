// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_429 extends class_437 {
    public class_429(class_437 parent, class_315 settings) { super(class_2561.method_43470("Options")); }
}
