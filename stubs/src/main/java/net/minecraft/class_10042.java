// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_10042 extends class_10017 {
    public boolean field_53461;
    public float field_53446;
    public float field_53453 = 1.0f;
    public float field_53331;
    public class_2350 field_53463;
    public class_4050 field_53465 = class_4050.field_18076;
    public boolean method_62613(class_4050 pose) { return this.field_53465 == pose; }
    public float field_53447, field_53448, field_53449, field_53450, field_53451;
    public boolean field_53455, field_53456, field_53460;
}
