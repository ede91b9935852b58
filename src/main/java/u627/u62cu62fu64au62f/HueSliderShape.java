/*
 * Draws a sized, rounded rectangle with a colour at each corner through the rectangle shader on
 * the client side. render turns blending on and face culling off, then binds the shader. It sets
 * three shader values: the size, four corner radii and a smoothness. Each value is addressed by a
 * string that decode rebuilds at run time from a byte array. It then emits one four-vertex quad
 * coloured per corner and restores culling and blending. decode keeps no state between calls, so
 * the three lookups may run in any order, but each needs the non-null program returned by
 * setShader.
 */
package u627.u62cu62fu64au62f;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_5944;

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.ShaderResources;

/**
 * The record components are the whole input: size gives the quad extent, radius four corner
 * values, color one colour per corner, and smoothness one float. Nothing is stored between render
 * calls, so one instance can be drawn many times at different positions.
 */
@Environment(EnvType.CLIENT)
public record HueSliderShape(Size size, Radius radius, Color color, float smoothness) implements Renderer {

    /**
     * Built once when the class loads, from the "hue_slider" id and class_290.field_1576. The
     * buffer below is created with that same format, so the vertices match the shader's expected
     * inputs.
     */
    private static final class_10156 HUE_SLIDER_SHADER = new class_10156(ShaderResources.toShaderId("hue_slider"), class_290.field_1576, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        // Culling is disabled so the quad is drawn whichever way it winds. Both exit paths below
        // re-enable culling and disable blending again.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        float width = size.width();
        float height = size.height();
        // A null result means there is no program to take the values below. This check is the only
        // guard before the shader is dereferenced.
        class_5944 shader = RenderSystem.setShader(HUE_SLIDER_SHADER);
        if (shader == null) {
            // restore render state and skip drawing without a shader
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            return;
        }
        // Each encoded array is sized and filled only with constant expressions. Its first four
        // bytes become the key header that decode reads, and the rest are the payload, so changing
        // any element changes the name passed to method_34582.
        byte[] encoded0 = new byte[~-1200982377 - -1052974271 ^ 0x8658a62f];
        encoded0[~-1587340051 - 1725141639 ^ 0xf7c9508b] = (byte) (~1869886930 - 360196720 ^ 0x84ec6006);
        encoded0[~-1349116365 - 964129474 ^ 0x16f26f0b] = (byte) (~114899739 - 736835752 ^ 0x32c473f5);
        encoded0[~266932000 - 483994794 ^ 0xd33dc437] = (byte) (~-1875218089 - -2138570667 ^ 0x10c2718c);
        encoded0[~-1843642666 - -586883438 ^ 0x90dee294] = (byte) (~1693130876 - 924181108 ^ 0x9c0102d9);
        encoded0[~-1342091527 - 1874777097 ^ 0xe03fdcf9] = (byte) (~-136136885 - -179123146 ^ 0x12ca7c56);
        encoded0[~1889888248 - 1492878894 ^ 0x365f11dc] = (byte) (~-867060731 - 62535658 ^ 0x2ff41411);
        encoded0[~-65820361 - 373185113 ^ 0xedadfc69] = (byte) (~-1309285992 - -634219040 ^ 0x73d78883);
        encoded0[~-1406260698 - -1166217063 ^ 0x9954e547] = (byte) (~573786126 - 875897011 ^ 0xa997976e);
        // Width and height are passed as given and are not transformed by matrix.
        shader.method_34582(decode(encoded0)).method_1255(width, height);
        byte[] encoded1 = new byte[~-460958547 - -278866773 ^ 0x2c18d6ad];
        encoded1[~19499006 - -1282772080 ^ 0x4b4c0471] = (byte) (~-1735247831 - -1436063650 ^ 0x42f9a0ec);
        encoded1[~-993876706 - -1874893832 ^ 0xaafdf6e8] = (byte) (~1898916053 - -1702563696 ^ 0xf44be6d8);
        encoded1[~2099826114 - -326203260 ^ 0x9648a9bb] = (byte) (~-820767311 - -1567683817 ^ 0x8e5cdf2b);
        encoded1[~-2070251306 - 1024520295 ^ 0x3e5496c1] = (byte) (~418490025 - 665490987 ^ 0x409c3cc9);
        encoded1[~-1449484671 - 2110718566 ^ 0xd8965f1c] = (byte) (~2085548001 - -1314707334 ^ 0x2df21847);
        encoded1[~-874124010 - -219296960 ^ 0x412c47ac] = (byte) (~601573935 - -1595115790 ^ 0x3b383ec2);
        encoded1[~-1065378566 - 1460291192 ^ 0xe8761c8b] = (byte) (~2023072785 - 1859573473 ^ 0xe76c7ada);
        encoded1[~293072687 - -1188503443 ^ 0x355f3064] = (byte) (~297318927 - -322963283 ^ 0x1874d1f);
        encoded1[~1280928384 - 1288050447 ^ 0x66e07e78] = (byte) (~-867526698 - -387730323 ^ 0x4ad1b39c);
        encoded1[~1794341891 - 1097290729 ^ 0x53a5301a] = (byte) (~319847888 - -1253151547 ^ 0xc85eeae4);
        // The four radii are passed together in radius1 to radius4 order.
        shader.method_34582(decode(encoded1))
                .method_35657(radius.radius1(), radius.radius2(), radius.radius3(), radius.radius4());
        byte[] encoded2 = new byte[~-26386327 - 1468809700 ^ 0xaa065dbc];
        encoded2[~-1080901394 - 382195029 ^ 0x29a569bc] = (byte) (~1420969193 - 1233144757 ^ 0x61cd6f03);
        encoded2[~-64656169 - -1515527911 ^ 0x5e2fb20e] = (byte) (~821825189 - 105245413 ^ 0xc8be067d);
        encoded2[~-559919676 - 1227077616 ^ 0xd83bfa49] = (byte) (~-789233139 - -210540105 ^ 0xc468abde);
        encoded2[~771808449 - 2063732488 ^ 0x56fd1435] = (byte) (~-1323466628 - -396287412 ^ 0x66815d59);
        encoded2[~1528375054 - 1538689429 ^ 0x49304f58] = (byte) (~-1462625369 - 2099506768 ^ 0xda09f637);
        encoded2[~1502583546 - -2003027356 ^ 0x1dd42aa4] = (byte) (~1839378374 - -1667873841 ^ 0xf5c70c0c);
        encoded2[~1860286181 - -939554212 ^ 0xc91ebeb8] = (byte) (~-127699294 - -405619999 ^ 0xe03631c6);
        encoded2[~1574031059 - 14129867 ^ 0xa1569666] = (byte) (~-495458891 - -1612251925 ^ 0x825ee28c);
        encoded2[~-19604464 - -1306591791 ^ 0x4f0c2616] = (byte) (~1138753089 - -488212887 ^ 0xd9398b63);
        encoded2[~2140361768 - -685155358 ^ 0xa9434ffc] = (byte) (~-1484362337 - -511724168 ^ 0x76f9dcc8);
        encoded2[~121608043 - 184089594 ^ 0xedc76c90] = (byte) (~1132744771 - 1642939840 ^ 0xa5719619);
        encoded2[~-1893899058 - -1930326256 ^ 0xe3f10c2a] = (byte) (~-1682873028 - 1155839974 ^ 0x1f69e2b9);
        encoded2[~-1439422564 - -995093315 ^ 0x911bc3aa] = (byte) (~-1906930609 - 1954977254 ^ 0x2dd226e);
        encoded2[~721941258 - 1937584991 ^ 0x617ad99b] = (byte) (~-990752159 - -1295044447 ^ 0x77c18354);
        // smoothness is forwarded without any check here.
        shader.method_34582(decode(encoded2)).method_1251(smoothness);

        // Vertices go in the order (x, y), (x, y + height), (x + width, y + height), (x + width,
        // y), taking color1 to color4 in turn. For example, with x = 10, y = 20 and size 100 by 8,
        // color3 lands on (110, 28). Reordering these calls moves the corner colours.
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
        buffer.method_22918(matrix, x, y, z).method_39415(color.color1());
        buffer.method_22918(matrix, x, y + height, z).method_39415(color.color2());
        buffer.method_22918(matrix, x + width, y + height, z).method_39415(color.color3());
        buffer.method_22918(matrix, x + width, y, z).method_39415(color.color4());
        // The finished buffer is submitted while the hue slider shader set above is still active.
        class_286.method_43433(buffer.method_60800());

        // Undoes the cull and blend changes made at the top; the blend function set by
        // defaultBlendFunc is not reset.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // Decodes an obfuscated byte array (4-byte key header followed by payload) into a UTF-8 string.
    private static String decode(byte[] data) {
        // Terminates the process when the java.debug property is set
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are the key header, so an array of four bytes or fewer has no
        // payload and yields an empty string. A 12-byte array gives length 8.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The key is read big-endian: data[0] is the top byte and data[3] the lowest.
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed mixes two fixed constants with the key and the payload length, so identical
        // payload bytes decode differently under another header or length. Zero is replaced
        // because the xorshift steps below would keep zero at zero forever.
        int state = 0x6f13bf84 ^ key ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] out = new byte[length];
        for (int index = 0; index < length; index++) {
            // This is one xorshift round with shifts 13, 17 (unsigned) and 5. The zero check
            // afterwards matches the seed guard.
            int step1 = state ^ state << 13;
            int step2 = step1 ^ step1 >>> 17;
            state = step2 ^ step2 << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Since & binds tighter than ^, this XORs the payload byte with state, index * 37,
            // length * 19 and one key byte, keeping the low 8 bits. (index & 3) << 3 gives shifts
            // of 0, 8, 16 or 24, so index 0 uses data[3], index 1 uses data[2], and index 5 uses
            // data[2] again.
            out[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
        }
        // Malformed UTF-8 sequences in the output become replacement characters instead of
        // throwing.
        return new String(out, StandardCharsets.UTF_8);
    }

}
