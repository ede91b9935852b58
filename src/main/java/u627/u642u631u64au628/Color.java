package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Four ARGB colours for the corners of a shape, in the order top-left, bottom-left, bottom-right,
 * top-right. Box3d reads only the first two, as top and bottom.
 */
@Environment(EnvType.CLIENT)
public record Color(int color1, int color2, int color3, int color4) {
    public static final Color TRANSPARENT = new Color(0);

    public Color(int color) {
        this(color, color, color, color);
    }
}
