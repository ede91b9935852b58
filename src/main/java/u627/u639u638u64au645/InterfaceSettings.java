package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * How the HUD and menus look: the HUD scale for a screen size and the alpha, blur and glow
 * factors the HUD elements, notifications and menus multiply by.
 */
@Environment(EnvType.CLIENT)
public final class InterfaceSettings {
    // The HUD is laid out for this screen size (in scaled pixels) and scaled with the screen.
    private static final float BASE_WIDTH = 960.0f;
    private static final float BASE_HEIGHT = 540.0f;
    // GLFW_KEY_RIGHT_SHIFT
    private static final int MENU_KEY = 344;

    private InterfaceSettings() {
    }

    /**
     * HUD scale for a screen of this size: 1 at 960x540, following the smaller ratio, never below 0.5.
     * Callers divide the screen size by it to get the HUD's own coordinates.
     */
    public static float computeScale(int width, int height) {
        return Math.max(0.5f, Math.min(width / BASE_WIDTH, height / BASE_HEIGHT));
    }

    /**
     * Size factor of the notifications.
     */
    public static float getScale() {
        return 1.0f;
    }

    /**
     * Alpha factor applied to every HUD background and text.
     */
    public static float getAlpha() {
        return 1.0f;
    }

    /**
     * Blur strength factor behind HUD panels.
     */
    public static float getBlur() {
        return 1.0f;
    }

    /**
     * Glow strength factor of HUD panels.
     */
    public static float getGlow() {
        return 1.0f;
    }

    /**
     * True keeps the game's own buttons on the title screen instead of the custom ones.
     */
    public static boolean isVanillaTitleButtons() {
        return false;
    }

    /**
     * Key (GLFW code) that opens the module menu.
     */
    public static int getMenuKey() {
        return MENU_KEY;
    }
}
