package u627.u62cu62fu64au62f;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The client's MSDF fonts, each loaded from fonts/&lt;name&gt;.json and fonts/&lt;name&gt;.png the first
 * time it is asked for and kept from then on. A font that cannot be loaded yet (no client or no
 * resources) gives null, and is tried again on the next call.
 */
@Environment(EnvType.CLIENT)
public final class Fonts {
    private static final Map<String, MsdfFont> LOADED = new HashMap<>();

    private Fonts() {
    }

    /** The text font of the HUD, screens and buttons. */
    public static MsdfFont getFont() {
        return load("regular");
    }

    /** Sub-texts and secondary lines. */
    public static MsdfFont getSecondaryFont() {
        return load("medium");
    }

    /** Titles and headings. */
    public static MsdfFont getTitleFont() {
        return load("bold");
    }

    /** The font a button picks when it names the alternate font. */
    public static MsdfFont getAlternateFont() {
        return load("bold");
    }

    /** Icons drawn as glyphs, such as the HUD list headers' icon. */
    public static MsdfFont getIconFont() {
        return load("icons");
    }

    private static MsdfFont load(String name) {
        MsdfFont font = LOADED.get(name);
        if (font == null) {
            try {
                font = MsdfFont.builder().name(name).data(name).atlas(name).build();
            } catch (RuntimeException e) {
                return null;
            }
            LOADED.put(name, font);
        }
        return font;
    }
}
