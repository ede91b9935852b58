package com.miritec.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.AccountScreen;

/**
 * The title menu's state kept across screens: the slideshow start and the intro skip that the
 * account screen leaves behind.
 */
@Environment(EnvType.CLIENT)
public final class MenuState {
    private MenuState() {
    }

    /** Makes the next title screen start its intro and background slideshow from the beginning. */
    public static void resetState() {
        AccountScreen.skipNextTitleIntro = false;
        AccountScreen.BG_START_TIME = 0L;
    }
}
