package com.miritec.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Whether the title screen shows the custom menu (on by default) or the game's own; the toggle in
 * the menu's corner flips it.
 */
@Environment(EnvType.CLIENT)
public final class VisualsConfig {
    private static boolean enabled = true;

    private VisualsConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
