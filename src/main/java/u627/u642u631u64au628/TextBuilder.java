/*
 * Fluent builder for MSDF text: each setter stores a field and returns this, and the Color
 * overloads pass color.getRGB() to the int versions. _build hands all nine fields to the MsdfText
 * constructor. reset restores size 16, thickness 0.5, white text, smoothness 1, spacing 0 and a
 * black outline of thickness 0. It also sets font to null and takes text from decode.
 */
package u627.u642u631u64au628;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.MsdfText;
import u627.u62cu62fu64au62f.Builder;
import u627.u62cu62fu64au62f.MsdfFont;

@Environment(EnvType.CLIENT)
public final class TextBuilder extends Builder<MsdfText> {
	private MsdfFont font;
	private String text;
	private float size;
	private float thickness;
	private int color;
	private float smoothness;
	private float spacing;
	private int outlineColor;
	private float outlineThickness;

	public TextBuilder font(MsdfFont font) {
		this.font = font;
		return this;
	}

	public TextBuilder text(String text) {
		this.text = text;
		return this;
	}

	public TextBuilder size(float size) {
		this.size = size;
		return this;
	}

	public TextBuilder thickness(float thickness) {
		this.thickness = thickness;
		return this;
	}

	public TextBuilder color(Color color) {
		return color(color.getRGB());
	}

	public TextBuilder color(int color) {
		this.color = color;
		return this;
	}

	public TextBuilder smoothness(float smoothness) {
		this.smoothness = smoothness;
		return this;
	}

	public TextBuilder spacing(float spacing) {
		this.spacing = spacing;
		return this;
	}

	public TextBuilder outline(Color color, float thickness) {
		return outline(color.getRGB(), thickness);
	}

	public TextBuilder outline(int color, float thickness) {
		this.outlineColor = color;
		this.outlineThickness = thickness;
		return this;
	}

	@Override
	protected MsdfText _build() {
		return new MsdfText(font, text, size, thickness, color, smoothness, spacing, outlineColor, outlineThickness);
	}

	@Override
	protected void reset() {
		this.font = null;
		this.text = decode(new byte[] { (byte) 0x8D, 0x46, (byte) 0xA0, (byte) 0xF6 });
		this.size = 16f;
		this.thickness = 0.5f;
		this.color = 0xFFFFFFFF;
		this.smoothness = 1;
		this.spacing = 0;
		this.outlineColor = 0xFF000000;
		this.outlineThickness = 0;
	}

	private static String decode(byte[] data) {
		// When the java.debug system property has any value, decode ends the process with status 1
		// before it reads any bytes.
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		byte[] input = data;
		// length counts payload bytes only, so an array of four bytes or fewer returns an empty
		// string.
		int length = input.length - 4;
		if (length <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		}
		// the first four bytes hold the key, the rest is the payload
		int key = ((input[0] & 0xFF) << 24) | ((input[1] & 0xFF) << 16) | ((input[2] & 0xFF) << 8) | (input[3] & 0xFF);
		// A zero seed is replaced because an xorshift state of zero never leaves zero.
		int state = 0x8a7a8609 ^ key ^ length ^ 0x6d2b79f5;
		if (state == 0) {
			state = 324508639;
		}
		byte[] out = new byte[length];
		for (int i = 0; i < length; i++) {
			// xorshift step
			state ^= state << 13;
			state ^= state >>> 17;
			state ^= state << 5;
			if (state == 0) {
				state = 1831565813;
			}
			// This mixes in i*37, length*19 and one key byte chosen by i & 3. For i = 0 that is
			// the lowest key byte (input[3]), and for i = 1 it is input[2]. The byte cast keeps
			// only the low 8 bits.
			int value = state ^ (input[i + 4] & 0xFF) ^ (i * 37) ^ (length * 19) ^ ((key >>> ((i & 3) << 3)) & 0xFF);
			out[i] = (byte) value;
		}
		return new String(out, StandardCharsets.UTF_8);
	}
}
