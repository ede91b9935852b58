// Stand-in for the host (ClientCommonNetworkHandler): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_8673 {
    public final List<class_2596<?>> sentPackets = new ArrayList<>();
    public void method_52787(class_2596<?> packet) { sentPackets.add(packet); }
}
