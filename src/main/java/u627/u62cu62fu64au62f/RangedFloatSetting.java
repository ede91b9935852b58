/*
 * A numeric setting bounded by a min and a max, whose typed setter snaps values to multiples of a
 * fixed increment. The constructor stores its default value unchecked, so only later setValue
 * calls are clamped and rounded.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RangedFloatSetting extends Setting {
    private final float minValue;
    private final float maxValue;
    private final float increment;

    public RangedFloatSetting(String name, float defaultValue, float minValue, float maxValue, float increment) {
        super(name, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.increment = increment;
    }

    @Override
    public Float getValue() {
        return (Float) super.getValue();
    }

    public float getMin() {
        return minValue;
    }

    public float getMax() {
        return maxValue;
    }

    public void setValue(Float value) {
        // round to increment multiples
        super.setValue(Math.round(Math.max(minValue, Math.min(maxValue, value)) / increment) * increment);
    }

    @Override
    public void setValue(final Object value) {
        // Casts to Float, so any other type throws ClassCastException.
        setValue((Float) value);
    }
}
