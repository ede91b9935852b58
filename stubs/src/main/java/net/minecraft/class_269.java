// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_269 {
    public final java.util.Map<class_8646, class_266> objectiveSlots = new java.util.EnumMap<>(class_8646.class);
    public class_266 method_1189(class_8646 slot) { return objectiveSlots.get(slot); }
}
