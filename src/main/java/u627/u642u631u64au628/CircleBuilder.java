package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.u622u648u630u644u636u62au621;
import u627.u62cu62fu64au62f.u632u623u626u622u648u62d;

@Environment(EnvType.CLIENT)
public final class CircleBuilder extends u632u623u626u622u648u62d<u622u648u630u644u636u62au621> {
	private float diameter;
	private int color;

	public CircleBuilder diameter(float diameter) {
		this.diameter = diameter;
		return this;
	}

	public CircleBuilder color(int color) {
		this.color = color;
		return this;
	}

	@Override
	protected u622u648u630u644u636u62au621 _build() {
		return new u622u648u630u644u636u62au621(diameter, color);
	}

	/**
	 * Defaults are zero diameter and opaque white (0xFFFFFFFF).
	 */
	@Override
	protected void reset() {
		this.diameter = 0;
		this.color = 0xFFFFFFFF;
	}
}
