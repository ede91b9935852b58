/*
 * Draws a filled square-bounded shape by sending one colored four-vertex quad through a shader
 * pipeline built from the circle shader id. render turns on blending, turns off face culling,
 * binds the pipeline and passes the diameter to a uniform whose name comes from decode. It then
 * emits the vertices, draws them, and restores culling and blending on both the normal and the
 * early-return path.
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

import org.joml.Matrix4f;

import u627.u633u631u64au639.Renderer;
import u627.u642u631u64au628.ShaderResources;

@Environment(EnvType.CLIENT)
public record Circle(float diameter, int color) implements Renderer {
  /**
   * Built once when the class loads and shared by every Circle; it uses the same vertex format,
   * class_290.field_1576, that the builder below is given, so the emitted vertices match the
   * pipeline.
   */
  private static final class_10156 PIPELINE =
      new class_10156(
          ShaderResources.toShaderId("circle"), class_290.field_1576, class_10149.field_53930);

  public Circle(float diameter, int color) {
    this.diameter = diameter;
    this.color = color;
  }

  @Override
  public void render(Matrix4f matrix, float x, float y, float z) {
    RenderSystem.enableBlend();
    RenderSystem.defaultBlendFunc();
    RenderSystem.disableCull();

    var shader = RenderSystem.setShader(PIPELINE);
    // A null shader means nothing can be drawn; the blend and cull changes above are undone first
    // so later draws do not inherit them.
    if (shader == null) {
      RenderSystem.enableCull();
      RenderSystem.disableBlend();
      return;
    }

    byte[] uniformName = new byte[~-196772616 - -1117955091 ^ 0x4e5d2712];
    uniformName[~944026187 - -176398761 ^ 0xd23eef5d] = (byte) (~-1244538825 - -225130409 ^ 0xa866a08c);
    uniformName[~-883925593 - 475132863 ^ 0x185dae98] = (byte) (~1822819388 - 745776269 ^ 0x66e6572c);
    uniformName[~-805004503 - -346804904 ^ 0x44a7377c] = (byte) (~-325924247 - 1649465093 ^ 0xb11c5ec7);
    uniformName[~1926549139 - 510791790 ^ 0x6eb920fd] = (byte) (~1589548036 - 1958846518 ^ 0xd3803471);
    uniformName[~143178017 - -1622672403 ^ 0x582f4af5] = (byte) (~1537553542 - 1021556116 ^ 0x677715f0);
    uniformName[~-1920295152 - 1912756662 ^ 0x73073c] = (byte) (~-221275306 - -309574668 ^ 0x1fa420ac);
    uniformName[~-1379938045 - 1989369425 ^ 0xdbacd0ad] = (byte) (~-1904820708 - 671133939 ^ 0xb6776f5d);
    uniformName[~-1621507860 - 1658785432 ^ 0xfdc7307c] = (byte) (~1755555264 - -1260999311 ^ 0xe285acde);

    // Both components receive the diameter, so the shader gets equal width and height for the
    // quad.
    shader
        .method_34582(decode(uniformName))
        .method_1255(diameter, diameter);

    class_287 builder =
        class_289.method_1348()
            .method_60827(
                class_293.class_5596.field_27382, class_290.field_1576);

    // Corners are emitted as (x, y), (x, y+d), (x+d, y+d), (x+d, y) with one shared z and color;
    // for diameter 10 at (5, 5) they are (5,5), (5,15), (15,15), (15,5).
    builder.method_22918(matrix, x, y, z).method_39415(color);
    builder.method_22918(matrix, x, y + diameter, z).method_39415(color);
    builder.method_22918(matrix, x + diameter, y + diameter, z).method_39415(color);
    builder.method_22918(matrix, x + diameter, y, z).method_39415(color);

    class_286.method_43433(builder.method_60800());

    RenderSystem.enableCull();
    RenderSystem.disableBlend();
  }

  public float diameter() {
    return diameter;
  }

  public int color() {
    return color;
  }

  // Decodes an obfuscated byte array into a string; exits if java.debug is set.
  private static String decode(byte[] k) {
    if (!Objects.isNull(System.getProperty("java.debug"))) {
      System.exit(1);
    }
    var y = 0x6d2b79f5;
    var p = k.length - 4;

    if (p <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

    var z = ((k[0] & 0xff) << 24) | ((k[1] & 0xff) << 16) | ((k[2] & 0xff) << 8) | (k[3] & 0xff);
    // The seed mixes the four key bytes, the payload length and two fixed constants; a zero seed
    // is replaced because a zero xorshift state stays zero.
    var x = (z ^ p ^ y) ^ 0xc6e0d0ad;
    if (x == 0) x = 0x13579bdf;

    var out = new byte[p];
    for (int i = 0; i < p; i++) {
      x ^= (x << 13);
      x ^= (x >>> 17);
      x ^= (x << 5);
      if (x == 0) x = 0x6d2b79f5;

      int b = k[i + 4] & 0xff;
      // Each position takes one key byte from z, stepping down: i = 0, 1, 2, 3 shift by 0, 8, 16,
      // 24 and pick k[3], k[2], k[1], k[0], then repeat.
      int m = (i * 0x25 ^ p * 0x13 ^ (z >>> ((i & 3) << 3))) & 0xff;
      var u = (b ^ x ^ m) & 0xff;
      out[i] = (byte) u;
    }

    return new String(out, StandardCharsets.UTF_8);
  }
}
