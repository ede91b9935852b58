/*
 * Every render overload ends in the single abstract render(Matrix4f, float, float, float). Double
 * coordinates are narrowed to float, calls without a matrix use the shared DEFAULT_MATRIX, and
 * two-coordinate calls pass 0 as z, so an implementer writes only that one method.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public interface Renderer {
    /**
     * A new JOML Matrix4f is the identity matrix. This one instance is shared by every call that
     * gives no matrix.
     */
    public static final Matrix4f DEFAULT_MATRIX = new Matrix4f();

    default public void render(double x, double y) {
        this.render((float)x, (float)y);
    }

    default public void render(float x, float y) {
        this.render(DEFAULT_MATRIX, x, y);
    }

    default public void render(Matrix4f matrix, double x, double y) {
        this.render(matrix, (float)x, (float)y);
    }

    default public void render(Matrix4f matrix, float x, float y) {
        this.render(matrix, x, y, 0.0f);
    }

    default public void render(double x, double y, double z) {
        this.render((float)x, (float)y, (float)z);
    }

    default public void render(float x, float y, float z) {
        this.render(DEFAULT_MATRIX, x, y, z);
    }

    default public void render(Matrix4f matrix, double x, double y, double z) {
        this.render(matrix, (float)x, (float)y, (float)z);
    }

    public void render(Matrix4f matrix, float x, float y, float z);
}
