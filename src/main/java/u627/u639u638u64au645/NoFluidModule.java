package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * While enabled, the fog under water and lava is cleared (BackgroundRendererMixin reads the flag).
 */
@Environment(EnvType.CLIENT)
public class NoFluidModule extends Module {
    public NoFluidModule() {
        super("No fluid fog", Category.VISUALS);
    }
}
