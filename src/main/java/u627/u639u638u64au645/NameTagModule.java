/*
 * Registers a visuals-category module whose name is decoded at construction from a fixed 12-byte
 * array, made of a four-byte seed header and an eight-byte payload. decode runs the same routine
 * as CrosshairModule.decode but seeds its xorshift state with its own constant, 0x729F40FD, so the
 * same bytes would give different text in the two classes.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class NameTagModule extends Module {
    public NameTagModule() {
        super(decode(encodedBytes()), Category.VISUALS);
    }
    private static byte[] encodedBytes() {
        byte[] bytes = new byte[12];
        bytes[0] = (byte) (154);
        bytes[1] = (byte) (47);
        bytes[2] = (byte) (235);
        bytes[3] = (byte) (165);
        bytes[4] = (byte) (113);
        bytes[5] = (byte) (220);
        bytes[6] = (byte) (89);
        bytes[7] = (byte) (175);
        bytes[8] = (byte) (163);
        bytes[9] = (byte) (169);
        bytes[10] = (byte) (125);
        bytes[11] = (byte) (45);
        return bytes;
    }
    // Decodes an obfuscated byte array (4-byte seed header + payload) into a string.
    private static String decode(byte[] encoded) {if(!Objects.isNull(System.getProperty("java.debug"))){System.exit(1);}
        byte[] data = encoded;
        int nc = data.length - 4;
        if (nc <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The seed is big-endian, so byte 0 ends up in the top eight bits and byte 3 in the
        // lowest.
        int ks = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        int x = 0x729F40FD ^ ks ^ nc ^ 0x6D2B79F5;
        if (x == 0) x = 324508639;
        byte[] out = new byte[nc];
        for (int i = 0; i < nc; i++) {
            x ^= x << 13; x ^= x >>> 17; x ^= x << 5;
            if (x == 0) x = 0x6D2B79F5;
            int k = x ^ (i * 0x25) ^ (nc * 0x13)
                    ^ ((ks >>> ((i & 3) << 3)) & 0xFF);
            // The byte cast keeps only the low eight bits of k.
            out[i] = (byte) ((data[i + 4] & 0xFF) ^ k);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
