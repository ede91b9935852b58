/*
 * Fluent builder for a circle: each setter stores its value and returns this for chaining. _build
 * passes diameter and color to the Circle constructor, and reset restores diameter 0 and color
 * 0xFFFFFFFF.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.Circle;
import u627.u62cu62fu64au62f.Builder;

@Environment(EnvType.CLIENT)
public final class CircleBuilder extends Builder<Circle> {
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
	protected Circle _build() {
		return new Circle(diameter, color);
	}

	@Override
	protected void reset() {
		this.diameter = 0;
		this.color = 0xFFFFFFFF;
	}
}
