/*
 * Fluent builder for a two-color rectangle. size, colors and alpha each set fields and return this
 * for chaining, and _build hands width, height, both colors and alpha to the GradientRect
 * constructor.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.Builder;
import u627.u62cu62fu64au62f.GradientRect;

@Environment(EnvType.CLIENT)
public final class GradientRectBuilder extends Builder<GradientRect> {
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

	@Override
	protected GradientRect _build() {
		return new GradientRect(width, height, color1, color2, alpha);
	}

	@Override
	protected void reset() {
		// The defaults are a zero size, both colors 0xFFFFFFFF and alpha 1f.
		this.width = 0f;
		this.height = 0f;
		this.color1 = 0xFFFFFFFF;
		this.color2 = 0xFFFFFFFF;
		this.alpha = 1f;
	}
}
