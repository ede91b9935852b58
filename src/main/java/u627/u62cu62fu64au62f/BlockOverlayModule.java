package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u642u631u64au628.ShaderResources;

/**
 * The shader-key holder that ShaderProgramKeysMixin lists: it owns the block overlay and billboard
 * glow keys of ShaderResources that no other holder declares.
 */
@Environment(EnvType.CLIENT)
public class BlockOverlayModule extends Module {
    public static final class_10156 PLASMA = key("block_overlay_plasma");
    public static final class_10156 NEBULA = key("block_overlay_nebula");
    public static final class_10156 COBWEB = key("block_overlay_cobweb");
    public static final class_10156 STARS = key("block_overlay_stars");
    public static final class_10156 BILLBOARD_GLOW = key("billboard_glow");

    public BlockOverlayModule() {
        super("Block overlay", Category.UTILITIES);
    }

    private static class_10156 key(String name) {
        return new class_10156(ShaderResources.toShaderId(name), class_290.field_1575, class_10149.field_53930);
    }
}
