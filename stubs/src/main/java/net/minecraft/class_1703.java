// Stand-in for the host (ScreenHandler): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(int syncId) { this.field_7763 = syncId; }

    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursorStack; }
    public abstract class_1799 method_7601(class_1657 player, int slot);

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 inSlot = slot.method_7677();
        switch (actionType) {
            case field_7790 -> { slot.method_7673(cursorStack); cursorStack = inSlot; }
            case field_7795 -> slot.method_7673(button == 1 || inSlot.method_7947() <= 1 ? class_1799.field_8037 : inSlot.method_46651(inSlot.method_7947() - 1));
            case field_7794 -> method_7601(player, slotIndex);
        }
    }
}
