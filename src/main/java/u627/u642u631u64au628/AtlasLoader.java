package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One of the font services that FontServices holds, one instance for the client. Nothing calls a
 * member of it yet.
 */
@Environment(EnvType.CLIENT)
public final class AtlasLoader {
}
