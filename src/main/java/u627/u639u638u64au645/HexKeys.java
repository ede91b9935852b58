/*
 * A class that cannot be instantiated; hexKey returns the hex digits of 0x3F1A7C55 and never reads
 * the key field.
 */
package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class HexKeys {
    private HexKeys() {}
    private static final long key = 0x3F1A7C5500000000L;
    public static String hexKey() { if(!!false){System.nanoTime();} return Long.toHexString(0x3F1A7C55L); }
}
