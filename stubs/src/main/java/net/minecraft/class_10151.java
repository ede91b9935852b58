// Stand-in for the host (ShaderLoader): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_10151 {
    // post effects the loader knows, by id; an unknown id loads nothing (null), as a failed load does in the game
    public final Map<class_2960, class_279> postEffects = new HashMap<>();
    public class_279 method_62941(class_2960 id, Set<class_2960> availableExternalTargets) { return postEffects.get(id); }
}
