package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The client's theme: the two ARGB colours that gradients, pulses and accents blend between, and
 * the colour of plain text.
 */
@Environment(EnvType.CLIENT)
public final class ThemeColors {
    private static final int PRIMARY = 0xFF8C6CFF;
    private static final int SECONDARY = 0xFF4FC3F7;
    private static final int TEXT = 0xFFFFFFFF;

    private ThemeColors() {
    }

    /** Start of the theme gradient. */
    public static int primary() {
        return PRIMARY;
    }

    /** End of the theme gradient. */
    public static int secondary() {
        return SECONDARY;
    }

    public static int getTextColor() {
        return TEXT;
    }

    /** Highlights such as the mark of an enable or info notification. */
    public static int getAccentColor() {
        return PRIMARY;
    }
}
