package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;

import u627.u642u631u64au628.ShaderResources;

/**
 * Holds the key of the "border" shader, which ShaderProgramKeysMixin registers with the others.
 */
@Environment(EnvType.CLIENT)
public final class BorderShader {
    public static final class_10156 KEY = new class_10156(ShaderResources.toShaderId("border"), class_290.field_1576, class_10149.field_53930);

    private BorderShader() {
    }
}
