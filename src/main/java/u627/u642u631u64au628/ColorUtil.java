/*
 * Converts between a packed 32-bit color and its channels, either as 0–255 ints or as 0–1 floats.
 * The packed form holds alpha in the top byte, then red, green and blue, but the unpack methods
 * return r, g, b, a.
 */
package u627.u642u631u64au628;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ColorUtil {
	public static int pack(int r, int g, int b, int a) {
		// Each channel is masked to 8 bits, so 256 becomes 0 and 300 becomes 44; pack(255, 0, 0,
		// 128) gives 0x80FF0000.
		return (a & 0xFF) << 24
				| (r & 0xFF) << 16
				| (g & 0xFF) << 8
				| (b & 0xFF);
	}

	public static int[] unpack(int color) {
		int[] rgba = new int[4];
		rgba[0] = (color >> 16 & 0xFF); // r
		rgba[1] = (color >> 8 & 0xFF); // g
		rgba[2] = (color & 0xFF); // b
		// The & 0xFF removes the sign bits that >> copies in from a negative color, so 0x80FF0000
		// gives a = 128.
		rgba[3] = (color >> 24 & 0xFF); // a
		return rgba;
	}

	public static float[] toFloats(Color color) {
		float[] f = new float[4];
		f[0] = color.getRed() / 255f; // r
		f[1] = color.getGreen() / 255f; // g
		f[2] = color.getBlue() / 255f; // b
		f[3] = color.getAlpha() / 255f; // a
		return f;
	}

	// Returns float array
	// positions are same as unpack
	public static float[] unpackFloats(int color) {
		int[] rgba = unpack(color);
		float[] f = new float[4];
		f[0] = rgba[0] / 255f; // r
		f[1] = rgba[1] / 255f; // g
		f[2] = rgba[2] / 255f; // b
		f[3] = rgba[3] / 255f; // a
		return f;
	}
}
