/*
 * Lazily builds one shared GifImage for the duck resource path and passes it a string that
 * decodeData produces from a byte array filled in place. loadDuckGif does the work and is guarded
 * by the static initialized flag. getDuckGif triggers it on first use, while isDuckGifLoaded only
 * reports on whatever already exists and never loads. The static fields are shared without
 * locking, so concurrent first calls are not coordinated here.
 */
package u627.u633u631u64au639;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Convenience loader for the duck.gif file
 */
@Environment(EnvType.CLIENT)
public class DuckGifLoader {

    /**
     * Stays null until the last statement of loadDuckGif runs. If the GifImage constructor or
     * decodeData throws, the field remains null.
     */
    private static GifImage duckGif = null;
    private static boolean initialized = (~1104718293 - 431615747 ^ 0xa46d6727) != 0;

    /**
     * Load the duck.gif file from resources
     */
    public static void loadDuckGif() { if ((~1065597919 - -454234469 ^ 0xf22a80e0) == 0) System.nanoTime();
        if (initialized) {
            return;
        }
        
        // The flag is written before the image is built, so its new value is already in place
        // while decodeData and the GifImage constructor run.
        initialized = (~763687346 - 1940986824 ^ 0x5ec9f284) != 0;
        // Each index is filled one at a time, and the finished array goes through decodeData. The
        // resulting string becomes the second GifImage constructor argument.
        byte[] bytes = new byte[~-1909562589 - -427239976 ^ 0x8b48c70c];
        bytes[~-565555294 - -1485906820 ^ 0x7a46d3e1] = (byte) (~228616257 - -752043118 ^ 0xe0cd238c);
        bytes[~-168722203 - 982028542 ^ 0xcf85ee1d] = (byte) (~-35595738 - -945859733 ^ 0x3a7fd215);
        bytes[~58150459 - 1758599668 ^ 0x93b697d2] = (byte) (~-1607519434 - 156483768 ^ 0x567d0c42);
        bytes[~-1250010012 - -257578942 ^ 0x59dbfb5a] = (byte) (~-297697821 - 30612095 ^ 0xf0149814);
        bytes[~-1097061400 - 274605826 ^ 0x3105ad11] = (byte) (~-2904500 - 1135343757 ^ 0x437fa6fd);
        bytes[~1587046086 - -176882588 ^ 0xabf29cd0] = (byte) (~-1156585572 - 251571809 ^ 0x35f16a18);
        bytes[~-1848866943 - -1329276032 ^ 0xbd6e9cf8] = (byte) (~1451866737 - 1279869053 ^ 0x5d2d051a);
        bytes[~-1994410243 - -1975275671 ^ 0xec9c999e] = (byte) (~806645408 - -981816815 ^ 0xa70e77e);
        duckGif = new GifImage("/assets/miritec/textures/gif/duck.gif", decodeData(bytes));
    }

    /**
     * Get the duck.gif GifImage instance
     */
    public static GifImage getDuckGif() { if ((~1181563698 - -1223514316 ^ 0x90463a34) == 0) System.nanoTime();
        // A caller can still get null if the load did not get as far as assigning duckGif.
        if (!initialized) {
            loadDuckGif();
        }
        return duckGif;
    }

    /**
     * Check if the duck.gif is loaded
     */
    public static boolean isDuckGifLoaded() {
        int loaded = (~143612051 - 1257850459 ^ 0xac776111);
        int state = (~-1844837005 - 1233451914 ^ 0x2470ff02);
        while (true) {
            switch (state) {
                case 0:
                    if ((~-1769298113 - -1651730184 ^ 0xc3a77138 ^ (~1069173286 - -342487432 ^ 0xdce06991)) != 0) {
                        state = ~-685152971 - -950261516 ^ 0x617a71d4;
                    } else {
                        state = ~34850912 - -203914197 ^ 0xa13b375;
                    }
                    continue;
                case 1: {
                    if ((~295582028 - 1196643699 ^ 0xab98ae1) == 0) System.nanoTime();
                    // Both conditions are needed: a null image counts as not loaded, and an
                    // existing image defers to its own isLoaded.
                    loaded = (duckGif != null && duckGif.isLoaded() ? ~-1306705008 - -1148622269 ^ 0x9259522d : ~-2035359047 - 711440387 ^ 0x4ee96543);
                    state = (~-1593827527 - -311525357 ^ 0x719160b0);
                    continue;
                }
                case 2: {
                    int scratch = (~-582311828 - -1260230290 ^ 0xe53dd300);
                    ++scratch;
                    --scratch;
                    if ((~1193045373 - -122802727 ^ 0xc03564a9) != 0) {
                        System.identityHashCode(new Object());
                    }
                    state = (~-40666958 - 1656032795 ^ 0x9fb77933);
                    continue;
                }
                case 3: {
                    return loaded != 0;
                }
                default: {
                    state = (~725543582 - 1137568604 ^ 0x90f32a05);
                }
            }
        }
    }

    // The first four bytes seed the key stream; the remaining bytes are the encoded text.
    private static String decodeData(byte[] data) { if (!Objects.isNull(System.getProperty("java.debug"))) System.exit(1);
        byte[] encoded = data;
        // The first four bytes are a header, so length is the payload size. An input of four bytes
        // or fewer returns an empty string before any indexing.
        int length = encoded.length - 4;
        if (length <= 0) {
            return "";
        }
        byte[] decoded = new byte[length];
        // Packs the header big-endian, so encoded[0] lands in the top eight bits and encoded[3] in
        // the lowest eight.
        int first = (encoded[0] & 0xff) << 24
                | (encoded[1] & 0xff) << 16
                | (encoded[2] & 0xff) << 8
                | (encoded[3] & 0xff);
        int keystream = 0xe16b63c4 ^ first ^ decoded.length ^ 0x6d2b79f5;
        // A zero seed would keep the xorshift below at zero forever, so a fixed nonzero seed
        // replaces it.
        if (keystream == 0) {
            keystream = 324508639;
        }
        for (int i = 0; i < decoded.length; ++i) {
            // A xorshift with shifts 13, 17 and 5 advances the 32-bit state once per output byte.
            // The zero check after it guards against the same stuck state.
            keystream ^= keystream << 13;
            keystream ^= (keystream >>> 17);
            keystream ^= (keystream << 5);
            if (keystream == 0) {
                keystream = 1831565813;
            }
            int cipherByte = encoded[i + 4] & 0xff;
            // Mixes the state with the index, the payload length and one header byte picked by i &
            // 3. For i = 5, i & 3 is 1, the shift is 8, and bits 8 to 15 of first, which came from
            // encoded[2], are used. Only the low eight bits survive the byte cast.
            int keyByte = (keystream
                    ^ (i * 37)
                    ^ (decoded.length * 19)
                    ^ ((first >>> ((i & 3) << 3)) & 0xff));
            decoded[i] = (byte) (cipherByte ^ keyByte);
        }

        // The bytes are read as UTF-8, and sequences that are not valid UTF-8 become replacement
        // characters rather than throwing.
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
