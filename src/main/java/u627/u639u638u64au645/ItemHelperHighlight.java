package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

/**
 * Marks items that are about to break (a quarter of their durability or less left), from yellow
 * at a quarter to red when nearly broken.
 */
@Environment(EnvType.CLIENT)
public final class ItemHelperHighlight {
    private ItemHelperHighlight() {
    }

    public static boolean isHighlighted(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7963() && remaining(stack) <= 0.25f;
    }

    public static int getSlotColor(class_1799 stack) {
        return 0x50000000 | color(stack);
    }

    public static int getOutlineColor(class_1799 stack) {
        return 0xFF000000 | color(stack);
    }

    private static float remaining(class_1799 stack) {
        return 1.0f - (float) stack.method_7919() / stack.method_7936();
    }

    private static int color(class_1799 stack) {
        int green = Math.round(Math.max(0.0f, Math.min(1.0f, remaining(stack) * 4.0f)) * 255.0f);
        return 0xFF0000 | green << 8;
    }
}
