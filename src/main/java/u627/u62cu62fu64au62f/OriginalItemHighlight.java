package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_9334;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Marks the slots of named items (those that carry a custom name, as a server's own items do) in
 * container screens: HandledScreenMixin fills them and draws an outline.
 */
@Environment(EnvType.CLIENT)
public class OriginalItemHighlight extends Module {
    private static OriginalItemHighlight instance;

    public final ColorSetting fillColor = new ColorSetting("Fill color", 0x40FFAA00);
    public final ColorSetting outlineColor = new ColorSetting("Outline color", 0xFFFFAA00);

    public OriginalItemHighlight() {
        super("Original items", Category.UTILITIES);
        addSetting(fillColor);
        addSetting(outlineColor);
        instance = this;
    }

    public static boolean isHighlighted(class_1799 stack) {
        return instance != null && instance.isEnabled() && stack != null && !stack.method_7960()
                && stack.method_57824(class_9334.field_49631) != null;
    }

    public static int getColor() {
        return instance != null ? instance.fillColor.getValue() : 0;
    }

    public static int getOutlineColor() {
        return instance != null ? instance.outlineColor.getValue() : 0;
    }
}
