// Stand-in for the host (EntityAttribute): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1320 {
    private final double fallback;
    public class_1320(String translationKey, double fallback) { this.fallback = fallback; }
    public double method_6194() { return fallback; }
}
