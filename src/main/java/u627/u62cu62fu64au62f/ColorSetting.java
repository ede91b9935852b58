/*
 * Stores a color as an RGB integer and keeps a mirrored hue, saturation and brightness for a
 * picker. Setting the value through either setValue overload recomputes the mirror from the RGB.
 * setHSB clamps its inputs to 0..1 and writes the derived RGB without recomputing, so the picker
 * keeps the exact hue and saturation it was given. The expanded and expandAnim fields are public
 * state that this class does not read.
 */
package u627.u62cu62fu64au62f;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Color setting with a color picker support.
 * Value stored as integer RGB (0xRRGGBB).
 */
@Environment(EnvType.CLIENT)
public class ColorSetting extends Setting {

    public boolean expanded = false;
    public float expandAnim = 0.0F;

    // HSB values for the picker (0-1 range)
    private float hue = 0.0F;
    private float saturation = 1.0F;
    private float brightness = 1.0F;

    public ColorSetting(String name, int defaultColor) {
        super(name, defaultColor);
        updateHSB();
    }

    @Override
    public Integer getValue() {
        return (Integer) super.getValue();
    }

    public void setValue(Integer value) {
        super.setValue(value);
        updateHSB();
    }

    private void updateHSB() {
        // Channels come from the packed value; for example, 0xFF8000 gives 255, 128 and 0.
        int rgb = (Integer) value;
        float[] hsb = Color.RGBtoHSB(
                rgb >> 16 & 0xff,
                rgb >> 8 & 0xff,
                rgb & 0xff,
                null
        );
        hue = hsb[0];
        saturation = hsb[1];
        brightness = hsb[2];
    }

    public void setHSB(float h, float s, float b) {
        hue = Math.max(0.0F, Math.min(1.0F, h));
        saturation = Math.max(0.0F, Math.min(1.0F, s));
        brightness = Math.max(0.0F, Math.min(1.0F, b));
        // HSBtoRGB sets the top byte to 0xff, and the mask clears it so the stored value stays
        // 0xRRGGBB.
        int rgb = Color.HSBtoRGB(hue, saturation, brightness) & 0xffffff;
        // Stores the RGB without recomputing HSB, so the picker keeps the given hue and saturation.
        super.setValue(Integer.valueOf(rgb));
    }

    public float getHue() {
        return hue;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getBrightness() {
        return brightness;
    }

    @Override
    public void setValue(final Object value) {
        // The generic overload casts to Integer, so any other type throws ClassCastException
        // before the HSB mirror is updated.
        setValue((Integer) value);
    }
}
