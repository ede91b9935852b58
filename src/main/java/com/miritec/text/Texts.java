package com.miritec.text;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Texts of the title menu.
 */
@Environment(EnvType.CLIENT)
public final class Texts {
    private Texts() {
    }

    /** The line under the menu's header. */
    public static String getSubtitle() {
        return "Главное меню";
    }
}
