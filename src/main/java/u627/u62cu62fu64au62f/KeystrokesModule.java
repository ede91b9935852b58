package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Shows the movement and mouse keys on the HUD (drawn by KeystrokesHud). The keys take the colour
 * setting when paletteColor is on, the theme gradient otherwise.
 */
@Environment(EnvType.CLIENT)
public class KeystrokesModule extends Module {
    public final BooleanSetting paletteColor = new BooleanSetting("Own color", false);
    public final ColorSetting color = new ColorSetting("Color", 0xFFFFFFFF);

    public KeystrokesModule() {
        super("Keystrokes", Category.UTILITIES);
        addSetting(paletteColor);
        addSetting(color);
        color.setVisibility(paletteColor::getValue);
    }

    public boolean isPaletteColor() {
        return paletteColor.getValue();
    }
}
