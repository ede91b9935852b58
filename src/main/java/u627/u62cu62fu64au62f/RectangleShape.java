/*
 * Draws a sized, rounded rectangle with a colour at each corner through the rectangle shader on
 * the client side. render enables blending and disables culling, then binds the shader. It passes
 * size, four corner radii and smoothness, each under a name that decode rebuilds from a byte
 * array. It emits one four-vertex quad and restores culling and blending. decode is stateless, so
 * the lookups may run in any order, but each needs the non-null program from setShader.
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
 * The record components fully describe the shape; render reads them and stores nothing, so one
 * instance can be drawn repeatedly at different positions.
 */
@Environment(EnvType.CLIENT)
public record RectangleShape(Size size, Radius radius, Color color, float smoothness) implements Renderer {

    /**
     * Created once per class load from the "rectangle" id and class_290.field_1576. This is the
     * same format the vertex buffer below is built with.
     */
    private static final class_10156 RECTANGLE_SHADER = new class_10156(ShaderResources.toShaderId("rectangle"), class_290.field_1576, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // With culling off, the quad shows whichever way it winds. Culling and blending are
        // restored on both exit paths.
        RenderSystem.disableCull();
        float width = size.width();
        float height = size.height();
        // A null shader ends the call early, after restoring culling and blending. Without this
        // check, the value calls below would dereference null.
        class_5944 shader = RenderSystem.setShader(RECTANGLE_SHADER);
        if (shader == null) {
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            return;
        }
        // The array length and every element are constant expressions. decode treats the first
        // four bytes as its key and the rest as payload, so editing any element alters the name
        // passed to method_34582.
        byte[] encoded0 = new byte[~194360239 - 593292873 ^ 0xd10d5e0f];
        encoded0[~-1201652234 - -612888410 ^ 0x6c27b163] = (byte) (~14923882 - -199784948 ^ 0xf4fb3e10);
        encoded0[~-1306933259 - -1345343612 ^ 0x9e168887] = (byte) (~-700996953 - 199822187 ^ 0x1ddf51fb);
        encoded0[~-440722760 - -1606866372 ^ 0x7a0bbb09] = (byte) (~-216919623 - -498469444 ^ 0x2aa3f8e3);
        encoded0[~-1235572872 - 107476199 ^ 0x433d63a3] = (byte) (~-1303535182 - 893966892 ^ 0xe7967bda);
        encoded0[~-390111085 - 664516350 ^ 0xefa4e86a] = (byte) (~-1607332475 - -436314970 ^ 0x79cf95dc);
        encoded0[~318520 - 482290129 ^ 0xe33bf9f3] = (byte) (~-38561182 - -881312591 ^ 0xc92bd773);
        encoded0[~-712765559 - -648360330 ^ 0x51212206] = (byte) (~662264175 - 1181293833 ^ 0x921d89bc);
        encoded0[~1890700040 - -1299955027 ^ 0xdcc9f24d] = (byte) (~-1064178883 - -1604576284 ^ 0x60ee0765);
        // Width and height reach the shader untransformed; only vertex positions are given matrix.
        shader.method_34582(decode(encoded0)).method_1255(width, height);
        byte[] encoded1 = new byte[~-1190095041 - -1129363081 ^ 0x8a401f43];
        encoded1[~1641654030 - -1200331878 ^ 0xe5b1f557] = (byte) (~1204189407 - 56196130 ^ 0xb4e00ab9);
        encoded1[~1834034278 - -617187380 ^ 0xb77863cc] = (byte) (~331060814 - 1075056951 ^ 0xac30584b);
        encoded1[~773888915 - 1300156032 ^ 0x846095ee] = (byte) (~1808968705 - -1783926261 ^ 0x17e1e37);
        encoded1[~-1733605356 - -525523026 ^ 0x86a7903e] = (byte) (~-800226613 - -17632514 ^ 0xcf4075c2);
        encoded1[~1568871489 - -310660078 ^ 0xb50137a8] = (byte) (~1578163324 - -1121935509 ^ 0xe4ce842e);
        encoded1[~1553804396 - 736766443 ^ 0x7778a9ad] = (byte) (~-1362091949 - -1661521676 ^ 0xb438ae80);
        encoded1[~-1430640827 - 762157876 ^ 0x27d83d80] = (byte) (~-1643773468 - -1050947456 ^ 0x5f61d211);
        encoded1[~-1217178499 - 1985118720 ^ 0xd23a2985] = (byte) (~1623623504 - -1158100885 ^ 0xe440b029);
        encoded1[~520853495 - 61447247 ^ 0xdd4acbb1] = (byte) (~958586608 - -1833946862 ^ 0x342cefbf);
        encoded1[~-1031011397 - 916368402 ^ 0x6d5503b] = (byte) (~-1299069467 - -857797638 ^ 0x808f2e1c);
        // The corner radii are passed together in radius1 to radius4 order.
        shader.method_34582(decode(encoded1))
                .method_35657(radius.radius1(), radius.radius2(), radius.radius3(), radius.radius4());
        byte[] encoded2 = new byte[~-1793113887 - 945885959 ^ 0x327fac19];
        encoded2[~-2079248830 - 565220054 ^ 0x5a3e3ee7] = (byte) (~209922303 - 1109394982 ^ 0x4ea32f43);
        encoded2[~-101372523 - -409811819 ^ 0x1e780dd4] = (byte) (~755074004 - 839243277 ^ 0x5f0759b5);
        encoded2[~1173325276 - 701364886 ^ 0x90427f8f] = (byte) (~1535871440 - -370818770 ^ 0x45714af9);
        encoded2[~-488052858 - -1286469524 ^ 0x69c5100e] = (byte) (~1948463733 - -767888319 ^ 0xb9a1d923);
        encoded2[~-865783670 - 414842457 ^ 0x1ae0d118] = (byte) (~-2093481311 - 1173581579 ^ 0xc92b71e0);
        encoded2[~865108634 - -1575091682 ^ 0x2a517b42] = (byte) (~-168760667 - 871541458 ^ 0x29e39530);
        encoded2[~777619284 - 502435691 ^ 0xb3b3e946] = (byte) (~-1207880472 - 2014831977 ^ 0xcfe6e5e4);
        encoded2[~1204853042 - -1538980582 ^ 0x13ea61b4] = (byte) (~-2042682821 - -510512198 ^ 0x982eaa49);
        encoded2[~-246154045 - -1284843012 ^ 0x5b412948] = (byte) (~716676027 - -229126913 ^ 0xe2f09716);
        encoded2[~-378503021 - -1547537158 ^ 0x72cd0a7b] = (byte) (~753166672 - 437296963 ^ 0x46f508d4);
        encoded2[~-1641381663 - 720237257 ^ 0x36e78c5f] = (byte) (~1708888125 - -1672742225 ^ 0x2278af3);
        encoded2[~-1219205127 - -942110501 ^ 0x80d30f20] = (byte) (~-1728650450 - 1975325036 ^ 0xeb3f4fa);
        encoded2[~21810102 - -651983327 ^ 0x258fae24] = (byte) (~-915821364 - -1585665417 ^ 0x9519a892);
        encoded2[~-854476268 - -2139756472 ^ 0xb2785dae] = (byte) (~1101585495 - 729086788 ^ 0x92e22836);
        // smoothness is passed on without a range check.
        shader.method_34582(decode(encoded2)).method_1251(smoothness);

        // Corners are written as top-left (x, y), then (x, y + height), (x + width, y + height)
        // and (x + width, y), with color1 to color4 in that order. For example, x = 0, y = 0 and
        // size 50 by 20 put color2 at (0, 20).
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
        buffer.method_22918(matrix, x, y, z).method_39415(color.color1());
        buffer.method_22918(matrix, x, y + height, z).method_39415(color.color2());
        buffer.method_22918(matrix, x + width, y + height, z).method_39415(color.color3());
        buffer.method_22918(matrix, x + width, y, z).method_39415(color.color4());
        // Submitted while the rectangle shader is still bound.
        class_286.method_43433(buffer.method_60800());

        // Reverses the cull and blend changes from the start of render; the blend function is not
        // reset.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // Decodes an obfuscated byte array (4-byte key header followed by payload) into a UTF-8 string.
    private static String decode(byte[] data) {
        // Terminates the process when the java.debug property is set
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // Arrays of four bytes or fewer have no payload and give an empty string. For example, a
        // 14-byte array gives 10 output bytes.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // Four header bytes are combined big-endian into the key.
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed depends on the key, the payload length and fixed constants. A zero seed is
        // swapped out, since xorshift cannot leave zero.
        int state = 0x71966a12 ^ key ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] out = new byte[length];
        for (int index = 0; index < length; index++) {
            // These are the xorshift 13/17/5 steps; state advances once per output byte, so output
            // byte i depends on every earlier step.
            int step1 = state ^ state << 13;
            int step2 = step1 ^ step1 >>> 17;
            state = step2 ^ step2 << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // The payload byte is XORed with state, index * 37, length * 19 and key byte (index &
            // 3). For index 2, the shift is 16, so the byte comes from data[1]; the cast keeps 8
            // bits.
            out[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
        }
        // The result is read as UTF-8; malformed bytes become replacement characters.
        return new String(out, StandardCharsets.UTF_8);
    }

}
