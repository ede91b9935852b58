/*
 * Renderer record that draws a width-by-height quad at the given position with a shader that
 * samples a copy of the current main framebuffer. Size and blur radius are passed to it as
 * uniforms. A single static framebuffer serves all instances: it is created lazily, resized to
 * follow the main buffer and released by cleanup. The next render after cleanup recreates it.
 */
package u627.u62cu62fu64au62f;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_276;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_5944;
import net.minecraft.class_6367;

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.ShaderResources;

@Environment(EnvType.CLIENT)
public record PillBlur(float width, float height, int color, float blurRadius) implements Renderer {
    /**
     * Built once; its vertex format matches the one the quad builder in render uses.
     */
    private static final class_10156 PIPELINE = new class_10156(ShaderResources.toShaderId("pill_blur"), class_290.field_1576, class_10149.field_53930);
    
    /**
     * Shared by every PillBlur instance.
     */
    private static class_6367 framebuffer = null;

    /**
     * Nulling the field after releasing it makes the next getFramebuffer build a fresh buffer.
     */
    public static void cleanup() {
        if (framebuffer != null) {
            framebuffer.method_1238();
            framebuffer = null;
        }
    }

    // Reuses one framebuffer, resizing it when the main buffer size changes
    private static class_6367 getFramebuffer(int width, int height) {
        if (framebuffer == null) {
            framebuffer = new class_6367(width, height, false);
        }
        // Runs after creation too, so a window resize is picked up on the next render.
        if (framebuffer.field_1482 != width || framebuffer.field_1481 != height) {
            framebuffer.method_1234(width, height);
        }
        return framebuffer;
    }

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        class_310 mc = class_310.method_1551();
        // Skips drawing when the client or window is unavailable, the window check is true or
        // method_1569 returns false.
        if (mc == null || mc.method_22683() == null || mc.method_22683().method_61946() || !mc.method_1569()) {
            return;
        }

        class_276 mainBuffer = mc.method_1522();
        int bufferWidth = mainBuffer.field_1482;
        int bufferHeight = mainBuffer.field_1481;
        // A zero-sized main buffer cannot be copied, so nothing is drawn.
        if (bufferWidth <= 0x00000000 || bufferHeight <= 0x00000000) return;

        class_6367 blurBuffer = getFramebuffer(bufferWidth, bufferHeight);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Culling is turned off so the quad draws whatever its vertex winding.
        RenderSystem.disableCull();

        // Copy the main buffer into the blur buffer and sample it in the shader
        blurBuffer.method_1230();
        // Order matters: the blur buffer is cleared and bound, the main buffer is drawn into it
        // and writing ends. The main buffer must be bound again before drawing, or the quad would
        // land in the copy it samples.
        blurBuffer.method_1235(false);
        
        mainBuffer.method_1237(bufferWidth, bufferHeight);
        
        blurBuffer.method_1240();
        
        mainBuffer.method_1235(false);
        RenderSystem.setShaderTexture(0x00000000, blurBuffer.method_30277());

        class_5944 shader = RenderSystem.setShader(PIPELINE);
        // Restores the binding, culling and blending set above, so a missing shader leaves the
        // render state as the normal path would.
        if (shader == null) {
            mainBuffer.method_1235(false);
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            return;
        }
        // The first uniform receives width and height and the second receives blurRadius; both
        // names come from decodeString.
        shader.method_34582(decodeString(new byte[]{
            (byte)0xB2, (byte)0xC3, (byte)0x97, (byte)0xFC, (byte)0x63, (byte)0x59, (byte)0x23, (byte)0xFD,
        })).method_1255(width, height);
shader.method_34582(decodeString(new byte[]{
            (byte)0x44, (byte)0xA2, (byte)0x79, (byte)0x77, (byte)0xF6, (byte)0x78, (byte)0x0E, (byte)0xA6, (byte)0x06, (byte)0x11, (byte)0xE9, (byte)0x92, (byte)0x67, (byte)0xDE,
        })).method_1251(blurRadius);

        // The vertices go around the rectangle from (x, y) down to (x, y + height), across to (x +
        // width, y + height) and back up to (x + width, y). Each vertex carries the same color.
        class_287 builder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        builder.method_22918(matrix, x, y, z).method_39415(color);
        builder.method_22918(matrix, x, y + height, z).method_39415(color);
        builder.method_22918(matrix, x + width, y + height, z).method_39415(color);
        builder.method_22918(matrix, x + width, y, z).method_39415(color);

        // Finishes the four vertices and issues the draw with the pipeline set above.
        class_286.method_43433(builder.method_60800());

        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    
    // Decodes an obfuscated string; the first four bytes hold the key
    private static String decodeString(byte[] encoded) {
        // Same scheme as the other decoder, but the constant in the seed differs, so identical
        // bytes decode to different text in each class.
        if (!Objects.isNull(System.getProperty("java.debug"))) { System.exit(0x00000001); }
        byte[] data = encoded;
        final int L = data.length - 0x00000004;
        if (L <= 0) { return new String(new byte[0], StandardCharsets.UTF_8); }
        final int k0 = ((data[0]&0xFF)<<24) | ((data[1]&0xFF)<<16) | ((data[2]&0xFF)<<8) | (data[3]&0xFF);
        int s = 0x490FB23D ^ k0 ^ L ^ 0x6D2B79F5;
        if (s == 0x00000000) { s = 0x13579BDF; }
        final byte[] out = new byte[L];
        for (int i = 0x00000000; i < L; i++) {
            int x = s;
            x ^= x << 13;
            x ^= x >>> 17;
            x ^= x << 5;
            s = x;
            // A zero state would stay zero forever under xorshift, so it is replaced.
            if (s == 0x00000000) { s = 0x6D2B79F5; }
            final int val = (data[i + 0x00000004] & 0xFF);
            int mixed = val ^ s ^ (i * 37) ^ (L * 19) ^ ((k0 >>> ((i & 3) << 3)) & 0xFF);
            out[i] = (byte) mixed;
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
