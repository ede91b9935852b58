package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Vector3;

/**
 * Cape cloth as a hanging chain of points (Verlet steps), in the player's local space: x sideways,
 * y down from the shoulders, z backwards.
 */
@Environment(EnvType.CLIENT)
public class PlayerSimulation {
    private static final float SEGMENT = 1.0f;
    private final float[][] points;
    private final float[][] previous;
    private float gravity = 25.0f;

    public PlayerSimulation(int parts) {
        this.points = new float[parts][3];
        this.previous = new float[parts][3];
        for (int i = 0; i < parts; i++) {
            this.points[i][1] = i * SEGMENT;
            this.previous[i][1] = i * SEGMENT;
        }
    }

    public int getPartCount() {
        return this.points.length;
    }

    public float[] getPoint(int index) {
        return this.points[index];
    }

    public void setGravity(float gravity) {
        this.gravity = gravity;
    }

    /**
     * Pushes every free point by the given offset (the first point stays pinned to the shoulders).
     */
    public void applyMovement(Vector3 movement) {
        for (int i = 1; i < this.points.length; i++) {
            this.points[i][0] += movement.x();
            this.points[i][1] += movement.y();
            this.points[i][2] += movement.z();
        }
    }

    public void step() {
        for (int i = 1; i < this.points.length; i++) {
            for (int a = 0; a < 3; a++) {
                float velocity = (this.points[i][a] - this.previous[i][a]) * 0.9f;
                this.previous[i][a] = this.points[i][a];
                this.points[i][a] += velocity;
            }
            this.points[i][1] += this.gravity / 500.0f;
        }
        // Keeps each segment at its length and the cloth behind the back.
        for (int i = 1; i < this.points.length; i++) {
            float[] p = this.points[i - 1];
            float[] q = this.points[i];
            float dx = q[0] - p[0], dy = q[1] - p[1], dz = q[2] - p[2];
            float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length > 0.0f) {
                float scale = SEGMENT / length;
                q[0] = p[0] + dx * scale;
                q[1] = p[1] + dy * scale;
                q[2] = p[2] + dz * scale;
            }
            q[2] = Math.max(q[2], 0.0f);
        }
    }
}
