// Stand-in for the host (FoodComponent): only what the mod's files use; it paints nothing.
package net.minecraft;

public final class class_4174 {
    public final int nutrition;
    public final float saturation;
    public class_4174(int nutrition, float saturation) { this.nutrition = nutrition; this.saturation = saturation; }
}
