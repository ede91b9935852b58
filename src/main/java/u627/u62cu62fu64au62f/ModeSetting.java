/*
 * A string setting limited to a fixed list of modes. The constructor drops null, blank and
 * duplicate entries. setValue ignores null and any value not in that list, so only listed modes
 * are ever stored through it. expanded and expandAnim are public fields that the class itself
 * never reads.
 */
package u627.u62cu62fu64au62f;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModeSetting
extends Setting {
    private final List<String> modes;
    public boolean expanded = false;
    public float expandAnim = 0.0f;

    public ModeSetting(String name, String description, String ... modes) {
        super(name, description);
        this.modes = Arrays.stream(modes).filter(mode -> mode != null && !mode.isBlank()).distinct().toList();
    }

    @Override
    public String getValue() {
        return (String) super.getValue();
    }

    public List<String> getModes() {
        return this.modes;
    }

    @Override
    public void setValue(Object value) {
        this.setValue((String)value);
    }

    public void setValue(String value) {
        if (value == null) {
            return;
        }
        // The match uses List.contains, so it is exact and case-sensitive.
        if (this.modes.contains(value)) {
            super.setValue(value);
        }
    }
}
