/*
 * An immutable record of three float coordinates: x, y and z.
 */
package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public record Vector3(float x, float y, float z) {
}
