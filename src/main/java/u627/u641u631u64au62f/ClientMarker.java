package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Marker class for client-only Fabric module. */
@Environment( EnvType.CLIENT )
public class ClientMarker
{
}
