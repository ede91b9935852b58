// Stand-in for the host (Mouse): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_312 {
    // cursor position in window pixels
    public double x, y;
    public double method_1603() { return x; }
    public double method_1604() { return y; }
}
