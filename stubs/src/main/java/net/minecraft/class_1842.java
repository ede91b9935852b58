// Stand-in for the host (Potion): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.List;

public class class_1842 {
    public final List<class_1293> effects;
    public class_1842(String name, class_1293... effects) { this.effects = List.of(effects); }
}
