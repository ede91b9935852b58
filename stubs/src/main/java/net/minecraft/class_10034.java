// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_10034 extends class_10042 {
    // the stack worn on the head, copied from the entity when the state is filled
    public class_1799 field_55309 = class_1799.field_8037;
}
