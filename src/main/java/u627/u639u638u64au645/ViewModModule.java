package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Camera tweaks read by GameRendererMixin: no hurt tilt, no view bobbing and no totem pop item on
 * screen.
 */
@Environment(EnvType.CLIENT)
public class ViewModModule extends Module {
    public final BooleanSetting noHurtCam = new BooleanSetting("No hurt cam", true);
    public final BooleanSetting noBobbing = new BooleanSetting("No bobbing", false);
    public final BooleanSetting noTotem = new BooleanSetting("No totem animation", true);

    public ViewModModule() {
        super("View", Category.VISUALS);
        addSetting(this.noHurtCam);
        addSetting(this.noBobbing);
        addSetting(this.noTotem);
    }
}
