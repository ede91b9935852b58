package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

import u627.u62cu62fu64au62f.ColorSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Tints worn armour and held wearables (anything with durability) in one colour.
 */
@Environment(EnvType.CLIENT)
public class ArmorTintModule extends Module {
    public final ColorSetting color = new ColorSetting("Color", 0xFF8A2BE2);

    public ArmorTintModule() {
        super("Armor tint", Category.VISUALS);
        addSetting(this.color);
    }

    public boolean matches(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7963();
    }

    /**
     * ARGB colour of the tint.
     */
    public int getActiveColor() {
        return this.color.getValue();
    }

    /**
     * The tint as 0xRRGGBB.
     */
    public int getAppliedColor() {
        return this.getActiveColor() & 0xFFFFFF;
    }
}
