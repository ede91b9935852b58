// Stand-in for the host (Fabric API): only what the mod's files use; it paints nothing.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** The key bindings registered so far, in order. */
    public static final List<class_304> registered = new ArrayList<>();

    private KeyBindingHelper() { }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        registered.add(keyBinding);
        return keyBinding;
    }
}
