// Stand-in for the host (ActionResult): only what the mod's files use; it paints nothing.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811;
}
