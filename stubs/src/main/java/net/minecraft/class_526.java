// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_526 extends class_437 {
    public class_526(class_437 parent) { super(class_2561.method_43470("Select World")); }
}
