package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One GPS waypoint: a block position with a name, a tag colour and an on/off state. GpsTargets
 * keeps them in gps.json, and HudRenderer draws a name tag over each enabled one.
 */
@Environment(EnvType.CLIENT)
public class GpsTarget {
    /** Tag colour of a waypoint added by command; HudRenderer keeps only its RGB part. */
    public static final int DEFAULT_COLOR = 0xFFFFFFFF;

    private final int x;
    private final int y;
    private final int z;
    private final String name;
    private final int color;
    private boolean enabled;

    public GpsTarget(int x, int y, int z, String name) {
        this(x, y, z, name, DEFAULT_COLOR, true);
    }

    public GpsTarget(int x, int y, int z, String name, int color, boolean enabled) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
        this.color = color;
        this.enabled = enabled;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Straight-line distance from the given point to the centre of the waypoint's block. */
    public double getDistance(double fromX, double fromY, double fromZ) {
        double dx = x + 0.5 - fromX;
        double dy = y + 0.5 - fromY;
        double dz = z + 0.5 - fromZ;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
