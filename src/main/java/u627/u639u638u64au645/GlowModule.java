package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.ShaderResources;

/**
 * Glowing world effects: while enabled, trails and particles blend additively and draw in the
 * translucent pass when the game renders one.
 */
@Environment(EnvType.CLIENT)
public class GlowModule extends Module {
    public static final class_10156 PARTICLE_GLOW = new class_10156(ShaderResources.toShaderId("particle_glow"), class_290.field_1575, class_10149.field_53930);
    public final BooleanSetting entitiesPassOnly = new BooleanSetting("Entities pass only", false);

    public GlowModule() {
        super("Glow", Category.VISUALS);
        addSetting(this.entitiesPassOnly);
    }

    public static boolean isGlowEnabled() {
        GlowModule module = ModuleManager.getModule(GlowModule.class);
        return module != null && module.isEnabled();
    }

    /**
     * True keeps the effects out of the translucent pass.
     */
    public static boolean isEntitiesPassOnly() {
        GlowModule module = ModuleManager.getModule(GlowModule.class);
        return module != null && module.entitiesPassOnly.getValue();
    }
}
