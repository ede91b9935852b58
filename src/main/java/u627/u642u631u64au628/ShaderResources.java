/*
 * Resolves shader names to identifiers under the plintus namespace and reads text and JSON
 * resources through the resource manager. Known names map to identifiers built once when the class
 * loads. readJsonObject and readJson both parse the output of readText. readText joins lines with
 * a decoded separator through readLines. readLines opens resources via openResource, which retries
 * under the second namespace when the first lookup throws an IOException.
 */
package u627.u642u631u64au628;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;

@Environment(EnvType.CLIENT)
public final class ShaderResources {
    private static final Gson gson = new Gson();

    private static final String text1 = decode(new byte[]{
            0x2c, 0x55, 0x10, 0x0f, 0x42, (byte)0x88, (byte)0xec, 0x0f,
            (byte)0xcd, (byte)0xed, 0x49,
    });
    private static final String text2 = decode(new byte[]{
            (byte)0xc5, (byte)0x88, 0x4d, 0x27, 0x58, 0x55, 0x26, 0x1e,
            (byte)0xa9, (byte)0xc2, (byte)0xb2, (byte)0x97, (byte)0x87, 0x21, (byte)0xbb, 0x7a,
            (byte)0xb0, 0x3b,
    });

    /**
     * These identifiers are created once at class load, and toShaderId hands back the same
     * instances for the matching names.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("plintus", "core/texture");
    private static final class_2960 BLUR = class_2960.method_60655("plintus", "core/blur");
    private static final class_2960 RECTANGLE = class_2960.method_60655("plintus", "core/rectangle");
    private static final class_2960 BORDER = class_2960.method_60655("plintus", "core/border");
    private static final class_2960 CIRCLE = class_2960.method_60655("plintus", "core/circle");
    private static final class_2960 BOX3D = class_2960.method_60655("plintus", "core/box3d");
    private static final class_2960 PILL = class_2960.method_60655("plintus", "core/pill");
    private static final class_2960 PILL_BLUR = class_2960.method_60655("plintus", "core/pill_blur");
    private static final class_2960 PILL_GRADIENT = class_2960.method_60655("plintus", "core/pill_gradient");
    private static final class_2960 MSDF_FONT = class_2960.method_60655("plintus", "core/msdf_font");
    private static final class_2960 HUE_SLIDER = class_2960.method_60655("plintus", "core/hue_slider");
    private static final class_2960 BLINK_LINE_GLOW = class_2960.method_60655("plintus", "core/blink_line_glow");
    private static final class_2960 BILLBOARD_GLOW = class_2960.method_60655("plintus", "core/billboard_glow");
    private static final class_2960 BLOCK_OVERLAY_PLASMA = class_2960.method_60655("plintus", "core/block_overlay_plasma");
    private static final class_2960 BLOCK_OVERLAY_NEBULA = class_2960.method_60655("plintus", "core/block_overlay_nebula");
    private static final class_2960 BLOCK_OVERLAY_COBWEB = class_2960.method_60655("plintus", "core/block_overlay_cobweb");
    private static final class_2960 BLOCK_OVERLAY_STARS = class_2960.method_60655("plintus", "core/block_overlay_stars");
    private static final class_2960 PARTICLE_GLOW = class_2960.method_60655("plintus", "core/particle_glow");

    private static class_3300 getResourceManager() {
        return class_310.method_1551().method_1478();
    }

    /**
     * Unknown names are not rejected: "glass" becomes plintus:core/glass, built anew on each call.
     * Whether it exists is only discovered when the resource is opened.
     */
    public static class_2960 toShaderId(String shaderName) {
        return switch (shaderName) {
            case "texture" -> TEXTURE;
            case "blur" -> BLUR;
            case "rectangle" -> RECTANGLE;
            case "border" -> BORDER;
            case "circle" -> CIRCLE;
            case "box3d" -> BOX3D;
            case "pill" -> PILL;
            case "pill_blur" -> PILL_BLUR;
            case "pill_gradient" -> PILL_GRADIENT;
            case "msdf_font" -> MSDF_FONT;
            case "hue_slider" -> HUE_SLIDER;
            case "blink_line_glow" -> BLINK_LINE_GLOW;
            case "billboard_glow" -> BILLBOARD_GLOW;
            case "block_overlay_plasma" -> BLOCK_OVERLAY_PLASMA;
            case "block_overlay_nebula" -> BLOCK_OVERLAY_NEBULA;
            case "block_overlay_cobweb" -> BLOCK_OVERLAY_COBWEB;
            case "block_overlay_stars" -> BLOCK_OVERLAY_STARS;
            case "particle_glow" -> PARTICLE_GLOW;
            default -> class_2960.method_60655("plintus", "core/" + shaderName);
        };
    }

    /**
     * getAsJsonObject throws if the text parses to something other than an object, such as a
     * top-level array. A missing resource surfaces as the RuntimeException thrown by readLines.
     */
    public static JsonObject readJsonObject(class_2960 resource) {
        return JsonParser.parseString(readText(resource)).getAsJsonObject();
    }

    /**
     * Uses the single shared Gson instance; the returned object is whatever Gson binds from the
     * joined text for the given type.
     */
    public static <T> T readJson(class_2960 resource, Class<T> type) {
        return gson.fromJson(readText(resource), type);
    }

    /**
     * reader.lines() strips each line terminator and the decoded separator is put in its place, so
     * the resource's original line endings are not preserved.
     */
    public static String readText(class_2960 resource) {
        return readLines(resource, decode(new byte[]{
                (byte)0xef, 0x0c, 0x43, 0x63, 0x32,
        }));
    }

    public static String readLines(class_2960 resource, String separator) {
        // Try-with-resources closes both the reader and the stream on every path, and bytes are
        // decoded as UTF-8.
        try (InputStream inputStream = openResource(resource);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            return reader.lines().collect(Collectors.joining(separator));
        } catch (IOException e) {
            // An IOException from opening or closing is wrapped unchecked, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    // On failure, retries the same path under the other of the two mod namespaces.
    private static InputStream openResource(class_2960 resource) throws IOException {
        class_3300 resourceManager = getResourceManager();
        try {
            return resourceManager.open(resource);
        } catch (IOException exception) {
            // The fallback applies only to these two namespaces; any other namespace rethrows the
            // original exception. If the fallback open also fails, its IOException propagates
            // instead of the first one.
            String namespace = resource.method_12836();
            if ("plintus".equals(namespace)) {
                return resourceManager.open(class_2960.method_60655("miritec", resource.method_12832()));
            }
            if ("miritec".equals(namespace)) {
                return resourceManager.open(class_2960.method_60655("plintus", resource.method_12832()));
            }
            throw exception;
        }
    }

    // First 4 bytes are the key; the rest is XORed with an xorshift stream seeded from it.
    private static String decode(byte[] data) {
        // Every call ends the JVM while the java.debug system property is set, before any bytes
        // are processed.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] enc = data;
        // kl is the payload length after the four key bytes; an input of four bytes or fewer
        // yields an empty string.
        int kl = enc.length - 4;
        if (kl <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The key is the first four bytes read big-endian, so enc[0] becomes the top byte.
        int key = ((enc[0] & 0xFF) << 24) | ((enc[1] & 0xFF) << 16) | ((enc[2] & 0xFF) << 8) | (enc[3] & 0xFF);
        int state = 0x0BAF8A13 ^ key ^ kl ^ 0x6D2B79F5;
        // A zero xorshift state would stay zero forever, so a fixed nonzero seed replaces it.
        if (state == 0) {
            state = 0x13579BDF;
        }
        byte[] out = new byte[kl];
        for (int i = 0; i < kl; i++) {
            // This is a 32-bit xorshift step with shifts 13, 17 and 5, run once before each output
            // byte. Its zero check guards the same stuck state.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 0x6D2B79F5;
            }
            // shift cycles through 0, 8, 16 and 24, so kb takes key bytes starting from the
            // lowest. For example, at i = 5 the shift is 8, giving the second-lowest byte.
            int shift = (i & 3) << 3;
            int kb = (key >>> shift) & 0xFF;
            // Each byte XORs five terms. For a 6-byte payload, (kl * 19) & 0xFF is 114 for every
            // byte, while at i = 7 the term (7 * 37) & 0xFF is 259 masked to 3.
            out[i] = (byte) ((enc[i + 4] & 0xFF) ^ (state & 0xFF) ^ ((i * 37) & 0xFF) ^ ((kl * 19) & 0xFF) ^ kb);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
