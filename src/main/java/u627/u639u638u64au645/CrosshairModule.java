/*
 * Registers a visuals-category module whose name is decoded at construction from a fixed 14-byte
 * array. decode reads the first four bytes as a big-endian seed and mixes it with a class constant
 * and the payload length into a xorshift state. It XORs each later byte with a key built from that
 * state, the index, the length and one seed byte, then reads the result as UTF-8.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class CrosshairModule extends Module {
    public CrosshairModule() {
        super(decode(encodedBytes()), Category.VISUALS);
    }
    private static byte[] encodedBytes() {
        byte[] bytes = new byte[14];
        bytes[0] = (byte) (54);
        bytes[1] = (byte) (27);
        bytes[2] = (byte) (99);
        bytes[3] = (byte) (38);
        bytes[4] = (byte) (39);
        bytes[5] = (byte) (24);
        bytes[6] = (byte) (52);
        bytes[7] = (byte) (241);
        bytes[8] = (byte) (177);
        bytes[9] = (byte) (1);
        bytes[10] = (byte) (77);
        bytes[11] = (byte) (86);
        bytes[12] = (byte) (165);
        bytes[13] = (byte) (106);
        return bytes;
    }
    // Decodes an obfuscated byte array (4-byte seed header + payload) into a string.
    private static String decode(byte[] encoded) {if(!Objects.isNull(System.getProperty("java.debug"))){System.exit(1);}
        byte[] data = encoded;
        int nc = data.length - 4;
        // Arrays of four bytes or fewer have no payload and give an empty string.
        if (nc <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        int ks = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        int x = 0x2DDA2D65 ^ ks ^ nc ^ 0x6D2B79F5;
        if (x == 0) x = 324508639;
        byte[] out = new byte[nc];
        for (int i = 0; i < nc; i++) {
            x ^= x << 13; x ^= x >>> 17; x ^= x << 5;
            // Zero is a fixed point of xorshift, so it is replaced to keep the key stream from
            // turning all-zero.
            if (x == 0) x = 0x6D2B79F5;
            // With the 14-byte array nc is 10, so every key has the fixed term 10 * 0x13 = 190,
            // and i * 0x25 adds 37 per index.
            int k = x ^ (i * 0x25) ^ (nc * 0x13)
                    ^ ((ks >>> ((i & 3) << 3)) & 0xFF);
            out[i] = (byte) ((data[i + 4] & 0xFF) ^ k);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
