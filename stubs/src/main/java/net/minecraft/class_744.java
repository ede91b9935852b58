// Stand-in for the host (Input): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_744 {
    public float field_3905;
}
