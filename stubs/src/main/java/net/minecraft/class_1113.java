// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();
    double method_4784();
    double method_4779();
    double method_4778();
}
