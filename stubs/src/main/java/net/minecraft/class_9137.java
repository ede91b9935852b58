// Stand-in for the host (TickManager): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_9137 {
    // ticks per second, 20 unless the server changes it
    public float tickRate = 20.0f;
    public float method_54748() { return tickRate; }
}
