package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * The client's theme colour: a gradient between two colours that slowly moves over time. Modules
 * whose colour mode is the theme one ask it for their colour.
 */
@Environment(EnvType.CLIENT)
public class ColorModule extends Module {
    public final ColorSetting firstColor = new ColorSetting("First color", 0xFF8A2BE2);
    public final ColorSetting secondColor = new ColorSetting("Second color", 0xFF00BFFF);

    public ColorModule() {
        super("Color", Category.UTILITIES);
        addSetting(firstColor);
        addSetting(secondColor);
    }

    public int getColor() {
        return getColor(0.0f);
    }

    /** The gradient colour at a position along it (0..1), shifted by the time so that it flows. */
    public int getColor(float position) {
        float phase = (System.currentTimeMillis() % 4000L / 4000.0f + position) % 1.0f;
        float factor = (float) (Math.sin(phase * 2.0 * Math.PI) * 0.5 + 0.5);
        int from = firstColor.getValue();
        int to = secondColor.getValue();
        int a = Math.round((from >>> 24) + ((to >>> 24) - (from >>> 24)) * factor);
        int r = Math.round((from >> 16 & 0xFF) + ((to >> 16 & 0xFF) - (from >> 16 & 0xFF)) * factor);
        int g = Math.round((from >> 8 & 0xFF) + ((to >> 8 & 0xFF) - (from >> 8 & 0xFF)) * factor);
        int b = Math.round((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * factor);
        return a << 24 | r << 16 | g << 8 | b;
    }
}
