// Stand-in for the host (Keyboard): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_309 {
    public String clipboard = "";
    public String method_1460() { return clipboard; }
}
