/*
 * Decides whether an item stack is one of four fixed items, and supplies the translucent red fill
 * and the more opaque red outline used to mark it.
 */
package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

/**
 * Marks the PvP items (totems, golden apples, ender pearls) in the inventory and hotbar.
 */
@Environment(EnvType.CLIENT)
public final class PvpHelperHighlight {
    private PvpHelperHighlight() {
    }

    public static boolean isHighlighted(class_1799 stack) {
        // Null or empty stacks are never highlighted, so the item lookup below always has a real
        // stack.
        if (stack == null || stack.method_7960()) {
            return false;
        }
        class_1792 item = stack.method_7909();
        return item == class_1802.field_8288 || item == class_1802.field_8463
                || item == class_1802.field_8367 || item == class_1802.field_8634;
    }

    /**
     * Both colours are ARGB with the same 0xFF3030 red; the fill alpha 0x40 is about a quarter of
     * full, the outline's 0xC0 about three quarters.
     */
    public static int getFillColor() {
        return 0x40FF3030;
    }

    public static int getOutlineColor() {
        return 0xC0FF3030;
    }
}
