package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.u632u623u626u622u648u62d;
import u627.u62cu62fu64au62f.u636u644u63au643u646u630;

@Environment(EnvType.CLIENT)
public final class GradientRectBuilder extends u632u623u626u622u648u62d<u636u644u63au643u646u630> {
	private float width;
	private float height;
	private int color1;
	private int color2;
	private float alpha;

	public GradientRectBuilder size(float width, float height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public GradientRectBuilder colors(int color1, int color2) {
		this.color1 = color1;
		this.color2 = color2;
		return this;
	}

	public GradientRectBuilder alpha(float alpha) {
		this.alpha = alpha;
		return this;
	}

	/**
	 * Passes the values on in the order width, height, color1, color2, alpha.
	 */
	@Override
	protected u636u644u63au643u646u630 _build() {
		return new u636u644u63au643u646u630(width, height, color1, color2, alpha);
	}

	/**
	 * Defaults are zero size, both colors 0xFFFFFFFF (opaque white in ColorUtil's ARGB layout) and
	 * full alpha 1.
	 */
	@Override
	protected void reset() {
		this.width = 0f;
		this.height = 0f;
		this.color1 = 0xFFFFFFFF;
		this.color2 = 0xFFFFFFFF;
		this.alpha = 1f;
	}
}
