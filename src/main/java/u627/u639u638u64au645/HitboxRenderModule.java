package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * While enabled, the game's own entity hitboxes (F3+B) are not drawn (EntityRenderDispatcherMixin
 * asks shouldHideHitbox).
 */
@Environment(EnvType.CLIENT)
public class HitboxRenderModule extends Module {
    public HitboxRenderModule() {
        super("Hide hitboxes", Category.VISUALS);
    }

    public static boolean shouldHideHitbox() {
        HitboxRenderModule module = ModuleManager.getModule(HitboxRenderModule.class);
        return module != null && module.isEnabled();
    }
}
