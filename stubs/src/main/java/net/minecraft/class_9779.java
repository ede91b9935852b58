// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_9779 {
    public float tickDelta = 1.0f;
    public float method_60637(boolean ignoreFreeze) { return tickDelta; }
}
