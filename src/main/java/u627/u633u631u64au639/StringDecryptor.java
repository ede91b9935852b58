package u627.u633u631u64au639;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.u63au639u637u629u64au62eu634;
import u627.u639u638u64au645.u622u62eu622u637u625u629u639u646u629;
import u627.u639u638u64au645.u632u638u63au645u638u621;

@Environment(EnvType.CLIENT)
public final class StringDecryptor {
    private static final byte[] ENCRYPTED = new byte[]{
            0x0B, 0x00, 0x05, 0x00, 0x0E, 0x00, 0x07, 0x50,
            0x50, 0x5C, 0x05, 0x07, 0x02, 0x04, 0x0A, 0x50,
            0x03, 0x01, 0x0B, 0x00, 0x01, 0x02, 0x03, 0x52,
            0x56, 0x53, 0x52, 0x56, 0x03, 0x04, 0x01, 0x07,
            0x0B, 0x02, 0x00, 0x03, 0x03, 0x05, 0x02, 0x54,
            0x57, 0x5D, 0x01, 0x06, 0x0D, 0x06, 0x0B, 0x53,
            0x03, 0x02, 0x0B, 0x02, 0x09, 0x03, 0x06, 0x53,
            0x55, 0x51, 0x56, 0x55, 0x08, 0x07, 0x06
    };

    private StringDecryptor() {
    }

    public static String decrypt() {
        byte[] key = buildKey();
        byte[] output = new byte[ENCRYPTED.length];

        try {
            // Repeating-key XOR over the stored bytes
            for (int i = 0; i < ENCRYPTED.length; i++) {
                output[i] = (byte) (ENCRYPTED[i] ^ key[i % key.length]);
            }

            return new String(output, StandardCharsets.UTF_8);
        } finally {
            Arrays.fill(output, (byte) 0);
            Arrays.fill(key, (byte) 0);
        }
    }

    private static byte[] buildKey() {
        String k1 = u632u638u63au645u638u621.لذقعللظةق();
        String k2 = u63au639u637u629u64au62eu634.ئرزشهة();
        String k3 = u622u62eu622u637u625u629u639u646u629.آنأسرعل();
        String k4 = u632u62cu62fu648u643u623u62cu649u62e.سبةطوىةقس();
        return (k1 + k2 + k3 + k4).getBytes(StandardCharsets.UTF_8);
    }
}
