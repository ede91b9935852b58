package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * A key code setting: below 0 means unbound. isBinding is true while the GUI waits for the key to bind.
 */
@Environment(EnvType.CLIENT)
public class KeybindSetting extends Setting<Integer> {
    public boolean isBinding;

    public KeybindSetting(String name, int defaultKey) {
        super(name, defaultKey);
    }
}
