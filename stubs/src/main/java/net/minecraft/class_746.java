// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_746 extends class_742 {
    public class_634 field_3944;
    public class_744 field_3913 = new class_744();
}
