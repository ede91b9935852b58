// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1810 extends class_1792 {
    public class_1810(String name, int maxDamage) { super(name); this.maxDamage = maxDamage; }
}
