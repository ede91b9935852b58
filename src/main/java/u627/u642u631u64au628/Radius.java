package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Corner radii of a rounded rectangle, in the same corner order as Color.
 */
@Environment(EnvType.CLIENT)
public record Radius(float radius1, float radius2, float radius3, float radius4) {
    public static final Radius NO_ROUND = new Radius(0.0F);

    public Radius(float radius) {
        this(radius, radius, radius, radius);
    }
}
