// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_286 {
    // every buffer handed over for drawing, in order
    public static final List<class_9801> drawn = new ArrayList<>();
    public static void method_43433(class_9801 buffer) { drawn.add(buffer); }
}
