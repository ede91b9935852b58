/*
 * Registers a VISUALS module named Color correction that holds two toggle-and-amount pairs, one
 * for saturation and one for contrast. Each amount ranges from 0 to 2 in steps of 0.05, and both
 * toggles start on.
 */
package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Saturation and contrast of the screen, applied by the post effects.
 */
@Environment(EnvType.CLIENT)
public class ColorCorrectionModule extends Module {
    public final BooleanSetting saturationEnabled = new BooleanSetting("Saturation", true);
    /**
     * Saturation defaults to 1.2 and contrast below to 1.1, both a little above 1.
     */
    public final RangedFloatSetting saturation = new RangedFloatSetting("Saturation amount", 1.2f, 0.0f, 2.0f, 0.05f);
    public final BooleanSetting contrastEnabled = new BooleanSetting("Contrast", true);
    public final RangedFloatSetting contrast = new RangedFloatSetting("Contrast amount", 1.1f, 0.0f, 2.0f, 0.05f);

    public ColorCorrectionModule() {
        super("Color correction", Category.VISUALS);
        // Each toggle is added right before its amount, so the two settings sit as pairs in the
        // module's setting list.
        addSetting(this.saturationEnabled);
        addSetting(this.saturation);
        addSetting(this.contrastEnabled);
        addSetting(this.contrast);
    }
}
