/*
 * Registers a client-only module in the cosmetics category whose display name is rebuilt at
 * construction rather than held as a literal. createEncodedBytes fills a byte array from computed
 * constant expressions, and decodeString turns that array into a UTF-8 string that is passed to
 * the Module constructor.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class CosmeticsModule extends Module {
    public CosmeticsModule() {
        // createEncodedBytes must produce a header-prefixed array here, because decodeString reads
        // its first four bytes as a key, not as text.
        super(decodeString(createEncodedBytes()), Category.COSMETICS);
    }

    /**
     * Returns a new array on each call; its length, every index and every value are computed
     * constants, laid out as four header bytes followed by the payload.
     */
    private static byte[] createEncodedBytes() {
        byte[] bytes = new byte[~56135787 - 1348758121 ^ 0xac43053b];
        bytes[~1682465652 - 598335790 ^ 0x780dbb5d] = (byte) (~856566475 - -555228782 ^ 0xee09f3e8);
        bytes[~-913129456 - -1106669578 ^ 0x7863aff8] = (byte) (~-628346826 - -1268922820 ^ 0x711609ad);
        bytes[~1259668143 - 353939197 ^ 0x9fd24e51] = (byte) (~901133040 - -1306333288 ^ 0x1826dd5e);
        bytes[~1197695078 - -1564866266 ^ 0x15e29670] = (byte) (~1432323151 - 988422545 ^ 0x9049a5c9);
        bytes[~-223984289 - 1736038727 ^ 0xa5dfe15d] = (byte) (~1225288950 - -1922331170 ^ 0xd673fa8f);
        bytes[~935796610 - 1633852170 ^ 0x66d64576] = (byte) (~833672458 - 1087024736 ^ 0x727b836b);
        bytes[~-1616401960 - -1434051166 ^ 0xb5d23883] = (byte) (~1078252715 - 1882971425 ^ 0x4f7f4e5b);
        bytes[~-1959322614 - -60293428 ^ 0x7860e52e] = (byte) (~-815114873 - -1138488036 ^ 0x74719d73);
        bytes[~878315266 - 1043337414 ^ 0x8d75e83f] = (byte) (~1460582924 - -272617181 ^ 0xb9311492);
        bytes[~358225033 - 356862846 ^ 0xd5609ff1] = (byte) (~-834788786 - -128883373 ^ 0x3970780b);
        bytes[~-256016848 - -1012140309 ^ 0x4b968aee] = (byte) (~1425865168 - -1756150814 ^ 0x13afc250);
        bytes[~1299106185 - -1747958888 ^ 0x1ac0f2d5] = (byte) (~355066373 - 1452843806 ^ 0x6bc28569);
        bytes[~-332161914 - -164014742 ^ 0x1d930e03] = (byte) (~-1141052210 - -1843514817 ^ 0x4e1b1f20);
        bytes[~459091706 - 87807623 ^ 0xdf66fa73] = (byte) (~1990042326 - 200049796 ^ 0x828a2732);
        bytes[~-1936706684 - 2121948679 ^ 0xf4f56e7a] = (byte) (~-1674100629 - -424214636 ^ 0x82ee3f9a);
        bytes[~-1366780647 - 1068459245 ^ 0x11c805f6] = (byte) (~-1086685868 - -164854152 ^ 0xb56703f4);
        return bytes;
    }

    // Decodes an obfuscated string using an xorshift keystream seeded from the 4-byte header
    private static String decodeString(byte[] encoded) {
        // Any value of the java.debug system property, even an empty one, ends the whole JVM with
        // status 1 before anything is decoded.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        
        byte[] data = encoded;
        int length = data.length - 4;
        // An array of four bytes or fewer has no payload and yields an empty string.
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        
        // The four header bytes are packed big-endian, so data[0] becomes the most significant
        // byte.
        int header = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        // The seed mixes two constants with the header and the payload length, so the same payload
        // gives different text under another header or length. A zero seed is replaced because an
        // xorshift state of zero would stay zero.
        int seed = 0x24858795 ^ header ^ length ^ 0x6d2b79f5;
        if (seed == 0) seed = 324508639;
        
        byte[] decoded = new byte[length];
        
        for (int index = 0; index < length; index++) {
            // One xorshift step with shifts 13, 17 and 5 advances the keystream for each output
            // byte.
            seed ^= seed << 13;
            seed ^= seed >>> 17;
            seed ^= seed << 5;
            if (seed == 0) seed = 0x6D2B79F5;
            
            // Only the low eight bits of this xor survive the cast. The header byte used cycles
            // with index & 3: index 0 uses data[3], index 1 uses data[2], and index 5 uses data[2]
            // again because 5 & 3 = 1 gives a shift of 8.
            decoded[index] = (byte) (
                (data[index + 4] & 0xFF) ^
                seed ^
                (index * 37) ^
                (length * 19) ^
                ((header >>> ((index & 3) << 3)) & 0xFF)
            );
        }
        
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
