// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_2868 implements class_2596<Object> {
    private final int selectedSlot;
    public class_2868(int selectedSlot) { this.selectedSlot = selectedSlot; }
    @Override public String toString() { return "UpdateSelectedSlot " + selectedSlot; }
}
