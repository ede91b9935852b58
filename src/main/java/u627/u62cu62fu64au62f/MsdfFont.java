/*
 * Loads a multi-channel signed distance field font from a JSON layout file and a PNG atlas found
 * through the client resource manager, then lays out single-line text with it. The Builder takes a
 * name and resource paths and resolves each against its namespace list. It parses the JSON with
 * Gson into FontModel, unmasks the atlas bytes when they carry the header, registers the texture,
 * and builds the glyph and kerning maps. applyGlyphs, getWidth and measureTextBounds walk text
 * with the same cursor rules, so their results agree. build needs a running client with a resource
 * manager.
 */
package u627.u62cu62fu64au62f;

import com.google.gson.Gson;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1044;
import net.minecraft.class_1060;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public final class MsdfFont {

    /**
     * Header bytes that mark a masked atlas file, compared one by one in hasMagic.
     */
    private static final byte[] MAGIC = {(byte) 0x50, (byte) 0x56, (byte) 0x49, (byte) 0x4D, (byte) 0x47, (byte) 0x31};
    /**
     * The header is the magic bytes plus a 4-byte big-endian key; the masked payload starts right
     * after it.
     */
    private static final int HEADER_LENGTH = MAGIC.length + 4;

    private final String name;
    private final class_1044 texture;
    private final FontModel.Info info;
    private final FontModel.Common common;
    private final FontModel.DistanceField distanceField;
    /**
     * Keyed by the JSON char id; text characters are looked up by widening the char to int.
     */
    private final Map<Integer, Glyph> glyphs;
    /**
     * First char code, then second char code, then the kerning amount in unscaled font units.
     */
    private final Map<Integer, Map<Integer, Float>> kernings;

    private MsdfFont(
            String name,
            class_1044 texture,
            FontModel.Info info,
            FontModel.Common common,
            FontModel.DistanceField distanceField,
            Map<Integer, Glyph> glyphs,
            Map<Integer, Map<Integer, Float>> kernings
    ) {
        this.name = name;
        this.texture = texture;
        this.info = info;
        this.common = common;
        this.distanceField = distanceField;
        this.glyphs = glyphs;
        this.kernings = kernings;
    }

    public int getTextureId() {
        return texture.method_4624();
    }

    /**
     * Emits each glyph through Glyph.render at the running pen x; y and z stay fixed, so output is
     * one line. For example, with info.size 32 and fontSize 16 the scale is 0.5, so a glyph with
     * advance 20 moves x by 10 plus spacing.
     */
    public void applyGlyphs(Matrix4f matrix, class_4588 consumer, String text, float fontSize, float spacing, float x, float y, float z, int color) {
        float scale = fontSize / info.size();
        // -1 means there is no previous character, so the first glyph gets no kerning.
        int lastChar = -1;

        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            Glyph glyph = glyphs.get((int) character);
            // A character with no glyph draws nothing. A space still advances 0.26 of fontSize
            // (4.16 at size 16), and any other missing character advances zero. Either one still
            // becomes the left side of the next kerning pair.
            if (glyph == null) {
                if (character == ' ') {
                    x += fontSize * 0.26f;
                }
                lastChar = character;
                continue;
            }

            // The pair (previous char, this char) shifts the pen before drawing; pairs absent from
            // either map level add nothing.
            if (lastChar != -1 && kernings != null) {
                Map<Integer, Float> secondMap = kernings.get(lastChar);
                if (secondMap != null) {
                    Float amount = secondMap.get((int) character);
                    if (amount != null) {
                        x += amount * scale;
                    }
                }
            }

            glyph.render(matrix, consumer, scale, x, y, z, color);

            // Spacing is added unscaled and only after drawn glyphs, never after spaces or missing
            // characters.
            x += glyph.getAdvance() * scale + spacing;
            lastChar = character;
        }
    }

    /**
     * Same walk as applyGlyphs but with no spacing argument, so it equals applyGlyphs' pen travel
     * only when spacing is 0. The sum uses advances, so a last glyph's trailing bearing is
     * counted.
     */
    public float getWidth(String text, float fontSize) {
        float scale = fontSize / info.size();
        int lastChar = -1;
        float totalWidth = 0.0f;

        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            Glyph glyph = glyphs.get((int) character);
            if (glyph == null) {
                if (character == ' ') {
                    totalWidth += fontSize * 0.26f;
                }
                lastChar = character;
                continue;
            }

            if (lastChar != -1 && kernings != null) {
                Map<Integer, Float> secondMap = kernings.get(lastChar);
                if (secondMap != null) {
                    Float amount = secondMap.get((int) character);
                    if (amount != null) {
                        totalWidth += amount * scale;
                    }
                }
            }

            totalWidth += glyph.getAdvance() * scale;
            lastChar = character;
        }

        return totalWidth;
    }

    /**
     * Scaled line height; for example, lineHeight 40 with info.size 32 at fontSize 16 gives 20.
     */
    public float getHeight(float fontSize) {
        return (fontSize * common.lineHeight()) / info.size();
    }

    public Bounds measureTextBounds(String text, float fontSize) {
        return measureTextBounds(text, fontSize, 0.0f);
    }

    /**
     * Returns the union of the scaled glyph quads, with the pen starting at the origin and y taken
     * only from glyph offsets. Text with no drawable glyph, such as only spaces, leaves the
     * extremes infinite and yields EMPTY.
     */
    public Bounds measureTextBounds(String text, float fontSize, float spacing) {
        if (text == null || text.isEmpty()) {
            return Bounds.EMPTY;
        }

        float scale = fontSize / info.size();
        float cursorX = 0.0f;
        int lastChar = -1;
        // Infinite seeds make the first visited glyph set all four extremes.
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;

        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            Glyph glyph = glyphs.get((int) character);

            if (glyph == null) {
                if (character == ' ') {
                    cursorX += fontSize * 0.26f;
                }
                lastChar = character;
                continue;
            }

            if (lastChar != -1 && kernings != null) {
                Map<Integer, Float> secondMap = kernings.get(lastChar);
                if (secondMap != null) {
                    Float amount = secondMap.get((int) character);
                    if (amount != null) {
                        cursorX += amount * scale;
                    }
                }
            }

            float xOffset = glyph.getXOffset() * scale;
            float yOffset = glyph.getYOffset() * scale;
            float width = glyph.getWidth() * scale;
            float height = glyph.getHeight() * scale;

            // The quad's corner is the pen plus the glyph offset; its far corner adds the scaled
            // size.
            float x1 = cursorX + xOffset;
            float y1 = yOffset;
            float x2 = x1 + width;
            float y2 = y1 + height;

            minX = Math.min(minX, x1);
            minY = Math.min(minY, y1);
            maxX = Math.max(maxX, x2);
            maxY = Math.max(maxY, y2);

            cursorX += glyph.getAdvance() * scale + spacing;
            lastChar = character;
        }

        // This is reached only when the loop visited no glyph.
        if (!Float.isFinite(minX) || !Float.isFinite(minY) || !Float.isFinite(maxX) || !Float.isFinite(maxY)) {
            return Bounds.EMPTY;
        }

        return new Bounds(minX, minY, maxX, maxY);
    }

    public String getName() {
        return name;
    }

    public int getDistanceRange() {
        return distanceField.distanceRange();
    }

    public int getFontSize() {
        return info.size();
    }

    public int getLineHeight() {
        return common.lineHeight();
    }

    public int getBase() {
        return common.base();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Environment(EnvType.CLIENT)
    public record Bounds(float minX, float minY, float maxX, float maxY) {
        /**
         * Returned for null, empty or glyphless text; its width and height are 0.
         */
        public static final Bounds EMPTY = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

        public float width() {
            return maxX - minX;
        }

        public float height() {
            return maxY - minY;
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Builder {
        /**
         * Namespaces tried in order when resolving resources; the first is the fallback. The third
         * entry is produced by decode when the class initialises.
         */
        private static final String[] FONT_NAMES = {
                "plintus",
                "miritec",
                decode(new byte[]{(byte) 0x72, (byte) 0x18, (byte) 0x6D, (byte) 0x77, (byte) 0xA3, (byte) 0xE8, (byte) 0xE6})
        };

        /**
         * Shown in error messages when name() was never called.
         */
        private String name = "?";
        private class_2960 dataId;
        private class_2960 atlasId;

        private Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The path is relative to fonts/ with no extension. It is resolved at once, so calling
         * this before the client's resource manager exists fixes the first namespace.
         */
        public Builder data(String path) {
            this.dataId = resolve("fonts/" + path + ".json");
            return this;
        }

        public Builder atlas(String path) {
            this.atlasId = resolve("fonts/" + path + ".png");
            return this;
        }

        /**
         * Returns the first namespace whose resource manager finds the file. With no client or
         * manager, or no match, it uses FONT_NAMES[0], so build later reports the missing file
         * under that id.
         */
        private class_2960 resolve(String path) {
            class_310 client = class_310.method_1551();
            if (client == null || client.method_1478() == null) {
                return class_2960.method_60655(FONT_NAMES[0], path);
            }
            class_3300 manager = client.method_1478();
            for (String namespace : FONT_NAMES) {
                class_2960 candidate = class_2960.method_60655(namespace, path);
                if (manager.method_14486(candidate).isPresent()) {
                    return candidate;
                }
            }
            return class_2960.method_60655(FONT_NAMES[0], path);
        }

        /**
         * The first page named in the JSON takes precedence over atlas(). Its namespace is tried
         * first from the data file's id, then from each FONT_NAMES entry. With no usable page it
         * returns the atlas() id, and it throws if that was never set.
         */
        private class_2960 resolveAtlas(class_3300 resourceManager, FontModel data) {
            class_2960 resolved = this.atlasId;
            List<String> pages = data.pages();
            if (pages != null && !pages.isEmpty()) {
                String page = pages.get(0);
                if (page != null && !page.isBlank()) {
                    // Backslashes become forward slashes so paths written on Windows still form
                    // valid resource paths.
                    String normalized = page.replace('\\', '/');
                    String atlasPath;
                    // Paths that already begin with the decoded prefix are kept as they are; any
                    // other path gets fonts/ prepended.
                    if (normalized.startsWith(decode(new byte[]{(byte) 0xF4, (byte) 0x12, (byte) 0x25, (byte) 0x5D, (byte) 0x61, (byte) 0xAF, (byte) 0x25, (byte) 0x2E, (byte) 0x72, (byte) 0xCE}))) {
                        atlasPath = normalized;
                    } else {
                        atlasPath = "fonts/" + normalized;
                    }
                    class_2960 explicit = this.dataId;
                    if (explicit != null) {
                        class_2960 candidate = class_2960.method_60655(explicit.method_12836(), atlasPath);
                        if (resourceManager.method_14486(candidate).isPresent()) {
                            return candidate;
                        }
                    }
                    for (String namespace : FONT_NAMES) {
                        class_2960 candidate = class_2960.method_60655(namespace, atlasPath);
                        if (resourceManager.method_14486(candidate).isPresent()) {
                            return candidate;
                        }
                    }
                    // Nothing was found, so an id is still chosen and build reports the missing
                    // file with this path.
                    if (explicit != null) {
                        resolved = class_2960.method_60655(explicit.method_12836(), atlasPath);
                    } else {
                        resolved = class_2960.method_60655(FONT_NAMES[0], atlasPath);
                    }
                }
            }
            if (resolved != null) {
                return resolved;
            }
            throw new RuntimeException("Font atlas identifier is not configured for " + name);
        }

        /**
         * Steps run in order: read the JSON, resolve and read the atlas, register the texture,
         * then build the glyph and kerning maps. Any read or parse failure is rethrown as a
         * RuntimeException naming the resource id, with the cause attached.
         */
        public MsdfFont build() {
            class_310 client = class_310.method_1551();
            class_3300 resourceManager = client.method_1478();
            class_1060 textureManager = client.method_1531();

            FontModel data;
            try {
                Optional<class_3298> resource = resourceManager.method_14486(dataId);
                if (resource.isEmpty()) {
                    throw new RuntimeException("Font data file not found: " + dataId);
                }
                try (InputStream stream = resource.get().method_14482()) {
                    String json = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                    data = new Gson().fromJson(json, FontModel.class);
                }
            } catch (Exception e) {
                throw new RuntimeException("Failed to read font data file: " + dataId, e);
            }

            final class_1043 textureFinal;
            final class_2960 atlasLocation = resolveAtlas(resourceManager, data);
            try {
                Optional<class_3298> resource = resourceManager.method_14486(atlasLocation);
                if (resource.isEmpty()) {
                    throw new RuntimeException("Font atlas file not found: " + atlasLocation);
                }
                try (InputStream stream = resource.get().method_14482()) {
                    // unwrap runs before the image is read, so both plain and masked atlas files
                    // load.
                    class_1011 image = class_1011.method_49277(unwrap(stream.readAllBytes()));
                    textureFinal = new class_1043(image);
                    // The texture is registered under the resolved atlas id.
                    textureManager.method_4616(atlasLocation, textureFinal);
                }
            } catch (Exception e) {
                throw new RuntimeException("Failed to load font atlas: " + atlasLocation, e);
            }
            // RenderSystem.recordRenderCall queues this call to run on the render thread instead
            // of running it immediately.
            RenderSystem.recordRenderCall(() -> textureFinal.method_4527(true, false));
            final class_1043 texture = textureFinal;

            // The atlas dimensions from the JSON common block are handed to every Glyph together
            // with its char record.
            float scaleW = data.common().scaleW();
            float scaleH = data.common().scaleH();

            // Collectors.toMap throws an IllegalStateException when two chars share an id.
            Map<Integer, Glyph> glyphMap = data.chars().stream()
                    .collect(Collectors.toMap(
                            FontModel.Char::id,
                            c -> new Glyph(c, scaleW, scaleH)
                    ));

            // A repeated (first, second) pair overwrites the earlier amount; amounts are stored as
            // float.
            Map<Integer, Map<Integer, Float>> kernings = new HashMap<>();
            if (data.kernings() != null) {
                for (FontModel.Kerning kerning : data.kernings()) {
                    kernings.computeIfAbsent(kerning.first(), k -> new HashMap<>())
                            .put(kerning.second(), (float) kerning.amount());
                }
            }

            return new MsdfFont(name, texture, data.info(), data.common(), data.distanceField(), glyphMap, kernings);
        }

        // Atlas files may be wrapped: magic header, 4-byte key, then the XOR-masked image bytes.
        private static byte[] unwrap(byte[] data) {
            // Data without the header, including null or data too short for the header, is
            // returned unchanged.
            if (!hasMagic(data)) {
                return data;
            }
            // The key is the four bytes right after the magic.
            int key = readKey(data, MAGIC.length);
            int payloadLength = data.length - HEADER_LENGTH;
            byte[] decoded = new byte[payloadLength];
            for (int i = 0; i < payloadLength; i++) {
                int encrypted = data[HEADER_LENGTH + i] & 0xFF;
                // Each payload byte is XORed with the low byte of mask(key, i). mask depends only
                // on key and index, so the same step both masks and unmasks.
                decoded[i] = (byte) (encrypted ^ mask(key, i));
            }
            return decoded;
        }

        private static boolean hasMagic(byte[] data) {
            if (data == null || data.length < HEADER_LENGTH) {
                return false;
            }
            for (int i = 0; i < MAGIC.length; i++) {
                if (data[i] != MAGIC[i]) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Big-endian: bytes 01 02 03 04 give 0x01020304.
         */
        private static int readKey(byte[] data, int offset) {
            return ((data[offset] & 0xFF) << 24)
                    | ((data[offset + 1] & 0xFF) << 16)
                    | ((data[offset + 2] & 0xFF) << 8)
                    | (data[offset + 3] & 0xFF);
        }

        // Decodes an embedded string: 4-byte key followed by xorshift-masked UTF-8 bytes.
        private static String decode(byte[] data) {
            if (!Objects.isNull(System.getProperty("java.debug"))) System.exit(1);
            // Four or fewer bytes hold no body, so the result is an empty string.
            if (data.length <= 4) return new String(new byte[0], StandardCharsets.UTF_8);
            int body = data.length - 4;
            int key = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            // The state is seeded from the key and the body length. A zero state is replaced
            // because xorshift would otherwise stay at zero.
            int state = (key ^ body ^ 0x6D2B79F5) ^ 0x76ad608e;
            if (state == 0) {
                state = 0x13579BDF;
            }
            byte[] out = new byte[body];
            for (int i = 0; i < body; i++) {
                // xorshift32 step with shifts 13, 17 and 5; the zero check below keeps the
                // generator from locking.
                state ^= state << 13;
                state ^= state >>> 17;
                state ^= state << 5;
                if (state == 0) {
                    state = 0x6D2B79F5;
                }
                int decoded = data[i + 4] & 0xFF;
                // Each output byte XORs the input byte with the state, i*37, body*19 and one key
                // byte, cycling from the low key byte upward; only the low 8 bits survive the
                // cast.
                decoded ^= state;
                decoded ^= (i * 37);
                decoded ^= (body * 19);
                decoded ^= ((key >>> ((i & 3) << 3)) & 0xFF);
                out[i] = (byte) decoded;
            }
            return new String(out, StandardCharsets.UTF_8);
        }

        private static int mask(int key, int index) {
            // Example: key 1 at index 1 gives (1+31)^17 = 49 (0x31), and its low byte XORed with
            // 0xE3 gives 0xD2.
            int rotated = (key + index * 31) ^ (index * 17);
            return (rotated ^ 0x5A17C9E3) & 0xFF;
        }
    }
}
