// Stand-in for the host (FoodComponent): only what the mod's files use; it paints nothing.
package net.minecraft;

public final class class_4174 {
    public class_4174(int nutrition, float saturation) { }
}
