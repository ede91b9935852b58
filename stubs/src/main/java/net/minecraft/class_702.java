// Stand-in for the host (ParticleManager): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<String> emitters = new ArrayList<>();
    public void method_3061(class_1297 entity, class_2394 parameters) { emitters.add(parameters + "@" + entity.method_5628()); }
}
