/*
 * Client-side height field made of damped springs and driven by the player's motion. Each update
 * measures the elapsed time, horizontal speed and yaw change since the previous call. It blends
 * these with two time-based waves into a target height for each grid point, then moves each point
 * toward its target. Heights, velocities and the last reading persist between calls, so results
 * depend on how often update runs. getOffset exposes the heights, and reset returns the grid to
 * rest.
 */
package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public class WaterSimulation {
    private static final int SEGMENTS_WIDTH = ~1101442424 - 237545270 ^ 0xb030ab5b;
    private static final int SEGMENTS_HEIGHT = ~-162696569 - -961581801 ^ 0x43032071;
    private static final int POINTS_WIDTH = ~-833788576 - -420212763 ^ 0x4abe8ab1;
    private static final int POINTS_HEIGHT = ~325706855 - 1719339848 ^ 0x861b1041;
    /**
     * Per-point state indexed [row][column], sized by constant expressions and walked with loops
     * bounded by POINTS_WIDTH and POINTS_HEIGHT.
     */
    private final float[][] heights = new float[~1717418756 - 1142663228 ^ 0x55869cb4][~1318576460 - -1630668848 ^ 0x129a26f2];
    private final float[][] velocities = new float[~-228652869 - -422192988 ^ 0x26cb1eab][~-985762581 - 1423035455 ^ 0xe5efbec4];

    /**
     * The first update measures against these starting values, so its speed and yaw change are
     * taken relative to them.
     */
    private class_243 lastPosition = class_243.field_1353;

    private float lastYaw = 0.0F;
    private long lastUpdateTime = System.currentTimeMillis();

    public WaterSimulation() {
        // Puts every point at rest; reset runs the same loop.
        for(int row = ~2080547628 - -1134029633 ^ 0xc7954814; row < POINTS_WIDTH; ++row) {
            for(int column = ~-1931137487 - -569143083 ^ 0x950740f9; column < POINTS_HEIGHT; ++column) {
                this.heights[row][column] = 0.0F;
                this.velocities[row][column] = 0.0F;
            }
        }

    }

    public void update(class_742 player, float waveScale, float windStrength) {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed milliseconds are scaled by one constant and capped by another, so a long pause
        // becomes one bounded step instead of a large jump.
        float delta = Math.min((float)(currentTimeMillis - this.lastUpdateTime) / Float.intBitsToFloat(~-353064568 - -1661908232 ^ 0x3c600b7f), Float.intBitsToFloat(~-369359112 - -664592379 ^ 0x6c15cf));
        // No time has passed (as when the simulation is made and updated in one frame): nothing moves,
        // and the speed below is not divided by zero.
        if (delta == 0.0F) return;
        this.lastUpdateTime = currentTimeMillis;
        class_243 position = player.method_19538();
        float yaw = player.method_36454();
        // Velocity is the position change divided by delta. Only its first and third components
        // feed speed below, so motion along the remaining axis leaves the surface unchanged.
        class_243 velocity = position.method_1020(this.lastPosition).method_1021((double)1.0F / (double)delta);
        float yawChange = yaw - this.lastYaw;
        this.lastPosition = position;
        this.lastYaw = yaw;
        float speed = (float)Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
        // The wave phase comes from absolute wall-clock time, so the waves keep their place in
        // time even after a gap between updates.
        float time = (float)currentTimeMillis / Float.intBitsToFloat(~952057848 - 1390323539 ^ 0x301818b4);

        for(int row = ~-549780919 - -534712243 ^ 0x40a40d69; row < POINTS_WIDTH; ++row) {
            for(int column = ~-277713289 - 145242943 ^ 0x7e55649; column < POINTS_HEIGHT; ++column) {
                // The first column stays pinned at rest
                if (column == 0) {
                    this.heights[row][column] = 0.0F;
                    this.velocities[row][column] = 0.0F;
                } else {
                    // These are grid coordinates scaled by constants. The speed and wind terms
                    // grow with x squared, so a point at twice the x gets four times the push, and
                    // points far from the pinned column move most.
                    float x = (float)column / Float.intBitsToFloat(~1776115376 - -471202859 ^ 0xf3b09d7a);
                    float z = (float)row / Float.intBitsToFloat(~2124804097 - -258253247 ^ 0xd18eb1bd);
                    float target = 0.0F;
                    target += class_3532.method_15374(time * Float.intBitsToFloat(~145129467 - 1172582684 ^ 0xf1354ee8) + x * Float.intBitsToFloat(~-1398386576 - 1494999152 ^ 0xbb3dcf1f)) * waveScale * Float.intBitsToFloat(~-1819632556 - -1316093388 ^ 0x87abadba);
                    target += class_3532.method_15374(time * 2.0F + z * Float.intBitsToFloat(~-882036163 - 745729266 ^ 0x48dfe0d0)) * waveScale * Float.intBitsToFloat(~1010793569 - 1395961235 ^ 0x4c7e1484);
                    target += speed * x * x * Float.intBitsToFloat(~1976874113 - 1642094132 ^ 0x165374d0);
                    target += windStrength * x * x * Float.intBitsToFloat(~761099375 - -1083488122 ^ 0x2efb8fc7);
                    // Yaw change enters linearly in x, as the raw difference between two yaw
                    // readings.
                    target += yawChange * x * Float.intBitsToFloat(~1112479865 - -1744002123 ^ 0x190794db);
                    // Damped spring toward the target height
                    float spring = (target - this.heights[row][column]) * Float.intBitsToFloat(~-1756818193 - 629842560 ^ 0x7d35d10a);
                    // Velocity gains the spring pull and then keeps 85 percent of itself. With no
                    // pull, a velocity of 1.0 falls to 0.85 and then to 0.7225, so motion dies
                    // out.
                    float damping = 0.85F;
                    this.velocities[row][column] += spring;
                    this.velocities[row][column] *= damping;
                    // The height step scales with delta, so a shorter frame moves each point less.
                    this.heights[row][column] += this.velocities[row][column] * delta * Float.intBitsToFloat(~596916634 - -601478295 ^ 0x42359afc);
                    // Keeps every height between two constant bounds, however large speed, wind or
                    // yaw change get.
                    this.heights[row][column] = class_3532.method_15363(this.heights[row][column], Float.intBitsToFloat(~-1121283178 - -1280741859 ^ 0x302bfe4c), Float.intBitsToFloat(~-1552284992 - -263497449 ^ 0x533aa428));
                }
            }
        }

    }

    public float getOffset(int row, int column) {
        // Indices outside the grid return 0 instead of throwing, so callers can sample past the
        // edges.
        if (row >= 0 && row < POINTS_WIDTH && column >= 0 && column < POINTS_HEIGHT) {
            return this.heights[row][column];
        }
        return 0.0F;
    }

    public int getSegmentsWidth() {
        return SEGMENTS_WIDTH;
    }

    public int getSegmentsHeight() {
        return SEGMENTS_HEIGHT;
    }

    public int getPointsWidth() {
        return POINTS_WIDTH;
    }

    public int getPointsHeight() {
        return POINTS_HEIGHT;
    }

    /**
     * Zeroes heights and velocities but keeps lastPosition, lastYaw and lastUpdateTime, so the
     * next update still measures motion from the previous call.
     */
    public void reset() {
        for(int row = 0; row < POINTS_WIDTH; ++row) {
            for(int col = 0; col < POINTS_HEIGHT; ++col) {
                this.heights[row][col] = 0.0F;
                this.velocities[row][col] = 0.0F;
            }
        }

    }
}
