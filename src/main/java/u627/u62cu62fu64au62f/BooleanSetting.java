/*
 * Holds an on/off setting whose toggle sets the opposite of the current value through setValue.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BooleanSetting extends Setting<Boolean> {
    public BooleanSetting(String name, boolean def) { super(name, def); }

    public void toggle() { setValue(!value); }
}
