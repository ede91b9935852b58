package u627.u633u631u64au639;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;
import net.minecraft.class_5944;

import u627.u642u631u64au628.ShaderResources;

@Environment(EnvType.CLIENT)
public final class BlinkLineShaders {
    /**
     * Pairs the blink_line_glow program with the vertex format and defines that setShader binds.
     */
    public static final class_10156 KEY = new class_10156(ShaderResources.toShaderId("blink_line_glow"), class_290.field_1575, class_10149.field_53930);

    private BlinkLineShaders() {
    }

    /**
     * Binds the glow-line shader and pushes five float uniforms. Returns whatever RenderSystem
     * bound, which may be null.
     */
    public static class_5944 setShader(float value0, float glowOpacity, float value2, float softness, float value4) {
        class_5944 shader = RenderSystem.setShader(KEY);
        // When no shader is bound, no uniforms are set and null is returned.
        if (shader != null) {
            byte[] part0 = new byte[~1102867940 - -1695648275 ^ 0x23551c25];
            part0[~-1685959723 - -2041467674 ^ 0xde2c0744] = (byte) (~-1813936921 - -1582111291 ^ 0xca6b9500);
            part0[~1899137708 - 847258130 ^ 0x5c4d5340] = (byte) (~620733792 - -913460828 ^ 0xee8d5713);
            part0[~-249523902 - -2042188477 ^ 0x8898c178] = (byte) (~1658915260 - 1860993998 ^ 0x2e327234);
            part0[~-2082649989 - 1341131645 ^ 0x2c32ac04] = (byte) (~-1973088824 - -668145630 ^ 0x9d6e0a72);
            part0[~1919737728 - -1386658803 ^ 0xe039dc76] = (byte) (~-1145555157 - -2095824021 ^ 0x3ecc7ac1);
            part0[~-85149389 - -1598731622 ^ 0x645dfc37] = (byte) (~-796292284 - 1688090670 ^ 0x3527c349);
            part0[~-443479730 - 1233150252 ^ 0xd0ee9583] = (byte) (~1531710228 - -1781419757 ^ 0xf11dbc3e);
            part0[~-1181448767 - 1760025745 ^ 0xdd839daa] = (byte) (~-1758116431 - 1720568430 ^ 0xfdc3104b);
            part0[~-1035529139 - 367794028 ^ 0x27ccd44e] = (byte) (~-1428570969 - -571735545 ^ 0x773a416c);
            part0[~-129433085 - 528590596 ^ 0xe83556f1] = (byte) (~1934612702 - -738751660 ^ 0x47476434);
            part0[~-1778132897 - -121778608 ^ 0x713e595a] = (byte) (~2044863164 - 378775990 ^ 0x6f8a338b);
            setUniform(shader, decode(part0).concat("en" + "gth"), value0);
            setUniform(shader, "Glo" + "wOpa".concat(new String(new char[]{'c', 'i', 't', 'y'})), glowOpacity);
            byte[] part1 = new byte[~356984850 - 1525736219 ^ 0x8fc7f4d5];
            part1[~368694061 - 1428062912 ^ 0x94e7aa12] = (byte) (~1520245789 - 2009339788 ^ 0x2d9ecc03);
            part1[~-1739542247 - 338099983 ^ 0x53884fd6] = (byte) (~1672329730 - 1333423438 ^ 0xb328276c);
            part1[~2095813154 - 711869720 ^ 0x58a628c7] = (byte) (~-185296751 - 1335864240 ^ 0xbb6bbbbe);
            part1[~-700544115 - 1105872427 ^ 0xe7d72e44] = (byte) (~483729428 - 267801930 ^ 0x2ccb753c);
            part1[~-329981131 - -1527148151 ^ 0x6eb18b45] = (byte) (~1927456410 - -587923310 ^ 0x4fd7a74d);
            part1[~-1582860430 - 2119165385 ^ 0xe008a2c1] = (byte) (~179449527 - -780934130 ^ 0xdc2612f2);
            part1[~-1705677338 - 1374578184 ^ 0x13bc2c17] = (byte) (~1008489393 - -1961266931 ^ 0x38ca3b7f);
            byte[] part2 = new byte[~-633826951 - -1036838890 ^ 0x6394567b];
            part2[~1744039575 - 285964314 ^ 0x8700994e] = (byte) (~-318042937 - -771893257 ^ 0xbf08e4de);
            part2[~-1202016516 - 1010959436 ^ 0xb634cb6] = (byte) (~-1277470612 - 836871879 ^ 0xe5bcff09);
            part2[~2026075654 - -450184512 ^ 0xa211cf3b] = (byte) (~718313387 - -654259357 ^ 0xfc2e9cd9);
            part2[~-245514503 - 1085054736 ^ 0xcdf5a1f5] = (byte) (~-676961412 - 1841921114 ^ 0xba902057);
            part2[~1105396326 - -1273279622 ^ 0xa01b21b] = (byte) (~328927250 - 1616762336 ^ 0x73f8ddc0);
            part2[~1444179032 - 588572946 ^ 0x86d6aa90] = (byte) (~-948987153 - -1079497265 ^ 0x78e83729);
            part2[~1511636394 - -1379747276 ^ 0xf8238827] = (byte) (~-778570181 - -663440565 ^ 0xaa0ca9b6);
            part2[~-862818205 - -1513483590 ^ 0x8da37ce5] = (byte) (~-2029791348 - -1925892105 ^ 0x14390ff4);
            part2[~935890647 - 1971581134 ^ 0x52b38052] = (byte) (~-730068447 - -1537176773 ^ 0x78dc9563);
            part2[~1746561027 - -2114711221 ^ 0x15f186b8] = (byte) (~-303472035 - -1970667012 ^ 0x78736405);
            part2[~1899874735 - -222771740 ^ 0x9c097066] = (byte) (~-1699988224 - 265678597 ^ 0xaa822c26);
            setUniform(shader, decode(part1).concat(decode(part2)), value2);
            setUniform(shader, "So" + "ft".concat("ne" + "ss"), softness);
            byte[] part3 = new byte[~-1838867452 - -1214843664 ^ 0xb603ef01];
            part3[~1340902552 - 1745003635 ^ 0x4810cef4] = (byte) (~-993986067 - -1910019785 ^ 0xad179c95);
            part3[~-212807264 - 158892041 ^ 0x336ae57] = (byte) (~-1519015609 - -1864986414 ^ 0x364c3a15);
            part3[~-1351320165 - 892910382 ^ 0x1b52c734] = (byte) (~1866240786 - -88893608 ^ 0x69f02a00);
            part3[~826710846 - 1266067146 ^ 0x8342bdf4] = (byte) (~989439215 - 1521209435 ^ 0x6a5a8abd);
            part3[~396339401 - -1280592441 ^ 0x34b4a16b] = (byte) (~1348449784 - 1210739548 ^ 0x6775de8e);
            part3[~-1868025727 - -1042614011 ^ 0xad7cd67c] = (byte) (~961505061 - 141128275 ^ 0x41b8d978);
            part3[~-1296672216 - 1795587283 ^ 0xe2432902] = (byte) (~-1242771753 - 318608356 ^ 0x37159d3d);
            part3[~-278639462 - 1609727042 ^ 0xb0a93724] = (byte) (~-1651518656 - -2119374664 ^ 0x1f3cbb9f);
            part3[~1992202608 - -42324926 ^ 0x8bc73a45] = (byte) (~2063371647 - 733456884 ^ 0xa6b4375b);
            part3[~1696083003 - -1958329589 ^ 0xfa190b0] = (byte) (~-1269533052 - 1936907042 ^ 0x27c75198);
            byte[] part4 = new byte[~-1100510543 - 1115371273 ^ 0xff1d3e43];
            part4[~-1711566874 - -1372994987 ^ 0xb7daadc4] = (byte) (~-669640045 - -840704103 ^ 0x5a0605e4);
            part4[~-480496521 - -1465936680 ^ 0x740436b1] = (byte) (~-1299286932 - 853412026 ^ 0x1a93829a);
            part4[~384810787 - 1579230784 ^ 0x8aef1a9e] = (byte) (~1884260753 - 1743124682 ^ 0x27ca7db4);
            part4[~1298222244 - -348622556 ^ 0xc7664234] = (byte) (~1948415005 - -764771710 ^ 0x468cf6ea);
            part4[~1120283415 - -137436051 ^ 0xc56af07f] = (byte) (~312173276 - -1438960420 ^ 0x4329684c);
            part4[~-1819700811 - 331082561 ^ 0x58ba830c] = (byte) (~1778810792 - 1252391276 ^ 0xb4ac7928);
            setUniform(shader, decode(part3).concat(decode(part4)), value4);
        }

        return shader;
    }

    private static void setUniform(class_5944 shader, String name, float value) {
        // A uniform the shader does not declare is skipped, so a name with no match sets nothing
        // and does not fail.
        if (shader.method_34582(name) != null) {
            shader.method_34582(name).method_1251(value);
        }

    }

    // Decodes a string stored as a 4-byte seed followed by xorshift-masked bytes.
    private static String decode(byte[] encoded) {
        // Any value at all for the java.debug system property, even an empty string, ends the
        // whole process with status 1 before anything is decoded.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        // The first 4 bytes are the seed, so an 11-byte array decodes to 7 bytes. Arrays of 4
        // bytes or fewer give an empty string.
        int length = encoded.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        } else {
            // The seed is read big-endian, and each byte is masked to avoid sign extension.
            int seed = (data[0] & 255) << 24 | (data[1] & 255) << 16 | (data[2] & 255) << 8 | data[3] & 255;
            // The state depends on both the seed and the decoded length, so equal payloads with
            // different seeds or lengths decode differently.
            int state = 0xc46f768f ^ seed ^ length ^ 0x6d2b79f5;
            // A zero state would stay zero under xorshift, so it is replaced with a fixed nonzero
            // start.
            if (state == 0) {
                state = 324508639;
            }

            byte[] result = new byte[length];

            for(int index = 0; index < length; ++index) {
                int next = state ^ state << 13;
                next ^= next >>> 17;
                next ^= next << 5;
                state = next;
                // If a step reaches zero, a fixed nonzero value keeps the generator from sticking
                // there. That value is also used as the mask for this byte.
                if (next == 0) {
                    state = 1831565813;
                }

                // Each output byte is the stored byte XORed with the low 8 bits of the current
                // state, index * 37, length * 19 and one byte of the seed. The seed byte cycles
                // from lowest to highest as index & 3 goes 0..3.
                result[index] = (byte)((data[index + 4] & 255 ^ state ^ index * 37 ^ length * 19 ^ seed >>> ((index & 3) << 3) & 255) & 255);
            }

            return new String(result, StandardCharsets.UTF_8);
        }
    }
}
