// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1844 {
    public static final class_1844 field_49274 = new class_1844(null, List.of());

    private final class_6880<class_1842> potion;
    private final List<class_1293> customEffects;

    public class_1844(class_6880<class_1842> potion, List<class_1293> customEffects) { this.potion = potion; this.customEffects = customEffects; }

    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion, List.of()));
        return stack;
    }
    public Iterable<class_1293> method_57397() {
        List<class_1293> effects = new ArrayList<>(potion == null ? List.of() : potion.comp_349().effects);
        effects.addAll(customEffects);
        return effects;
    }
}
