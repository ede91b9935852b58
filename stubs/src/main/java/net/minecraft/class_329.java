// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_329 {
    private final class_337 bossBarHud = new class_337();
    public class_337 method_1740() { return bossBarHud; }
}
