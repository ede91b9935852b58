// Stand-in for the host (HungerManager): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;
    public int method_7586() { return foodLevel; }
}
