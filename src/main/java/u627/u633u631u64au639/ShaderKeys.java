package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Second shader-key holder of this package that ShaderProgramKeysMixin lists. No file names a
 * shader program for it, so it holds no key and the mixin adds nothing from it.
 */
@Environment(EnvType.CLIENT)
public final class ShaderKeys {
    private ShaderKeys() {
    }
}
