/*
 * Draws a flat rectangle of one colour through a custom shader pipeline, passing the rectangle's
 * size to that shader as a two-float uniform. The record holds width, height and colour, and the
 * shared static pipeline is built once for every instance. render enables blending, disables
 * culling, binds the pipeline and sets the uniform. It then draws a four-vertex quad and restores
 * culling and blending. The uniform's name is rebuilt at each call by the local decode, which uses
 * its own seed constant.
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
import u627.u642u631u64au628.ShaderResources;

@Environment(EnvType.CLIENT)
public record PillBackground(float width, float height, int color) implements Renderer {
    /**
     * The vertex format given here must match the one used to start the buffer in render, or the
     * shader would read the wrong attributes.
     */
    private static final class_10156 PILL_PIPELINE =
            new class_10156(
                    ShaderResources.toShaderId("pill"),
                    class_290.field_1576,
                    class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix4f, float x, float y, float z) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Culling is turned off so that the quad's winding cannot make it vanish.
        RenderSystem.disableCull();

        class_5944 shader = RenderSystem.setShader(PILL_PIPELINE);
        // If no shader is returned, the early exit still undoes the cull and blend changes made
        // just above, so global render state is left as it was found.
        if (shader == null) {
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            return;
        }

        // The uniform name is rebuilt from bytes and decoded on every frame rather than cached.
        byte[] encoded = new byte[~-305031715 - 1825029613 ^ 0xa566ac3d];
        encoded[~-74379934 - 272537677 ^ 0xf4305a50] = (byte) (~1002130856 - 510152425 ^ 0xa5dc6316);
        encoded[~668731907 - -150326614 ^ 0xe119c353] = (byte) (~1887428502 - 708479762 ^ 0x9aba6aa5);
        encoded[~-1772028807 - 1498997258 ^ 0x1046217e] = (byte) (~-909115646 - 1342599318 ^ 0xe6299046);
        encoded[~123351624 - -1675968104 ^ 0x5c8b0c1c] = (byte) (~-1337723354 - -1864770590 ^ 0x411dd20c);
        encoded[~-2088421586 - -1654734691 ^ 0xdf1c0830] = (byte) (~1301597602 - -981062404 ^ 0xece5055b);
        encoded[~-778611807 - 725383529 ^ 0x32c32f0] = (byte) (~1744666994 - 1909593997 ^ 0x26306741);
        encoded[~-497560265 - -967721682 ^ 0x57566d9c] = (byte) (~-449916824 - 1264349307 ^ 0xcf74bf54);
        encoded[~15997509 - -1882276571 ^ 0x6f3d2892] = (byte) (~380282134 - 1048669783 ^ 0x552c1310);
        // The record's width and height go to the uniform in that order, so the shader gets the
        // rectangle's pixel size alongside the vertex positions.
        shader.method_34582(decode(encoded))
                .method_1255(width, height);

        class_287 buffer =
                class_289.method_1348()
                        .method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        // The vertex order, top-left, bottom-left, bottom-right, top-right, matches the quad mode
        // the buffer was started with, and every corner gets the same colour.
        buffer.method_22918(matrix4f, x, y, z).method_39415(color);
        buffer.method_22918(matrix4f, x, y + height, z).method_39415(color);
        buffer.method_22918(matrix4f, x + width, y + height, z).method_39415(color);
        buffer.method_22918(matrix4f, x + width, y, z).method_39415(color);

        // The buffer is finished and drawn in one step, so the buffer cannot be reused after this
        // call.
        class_286.method_43433(buffer.method_60800());

        // Restored in the opposite order to the setup, which leaves culling on and blending off
        // for whatever draws next.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // The first four bytes hold the key; the rest is XORed with an xorshift stream.
    private static String decode(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed constant differs from HotbarWidget's decode, so byte arrays built for one class
        // do not decode in the other.
        int state = 0xa65f9634 ^ key ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each output byte mixes the state, the index, the length and one key byte chosen by
            // index&3. Changing any of these terms would change every decoded string in this
            // class.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19
                    ^ key >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
