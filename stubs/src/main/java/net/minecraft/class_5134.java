// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23721 = new class_6880<>(new class_1320("attribute.name.attack_damage", 2.0));
}
