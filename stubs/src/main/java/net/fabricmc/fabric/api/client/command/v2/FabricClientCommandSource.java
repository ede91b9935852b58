// Stand-in for the host (Fabric API): only what the mod's files use; it paints nothing.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

/** The source of a client command; the messages it shows are kept in order (the client's chat). */
public class FabricClientCommandSource {
    public final List<class_2561> messages = new ArrayList<>();

    public void sendFeedback(class_2561 message) { messages.add(message); }
}
