/*
 * Immutable width and height pair. NONE is the zero size, and the double constructor casts each
 * value to float.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public record Size(float width, float height) {
	/**
	 * No size
	 */
	public static final Size NONE = new Size(0f, 0f);

	public Size(double width, double height) {
		this((float) width, (float) height);
	}
}
