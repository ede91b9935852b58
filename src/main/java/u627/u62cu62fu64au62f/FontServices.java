/*
 * Holds one shared instance of each font service (loading, atlas, texture, shader, layout,
 * caching, building, rendering and state) in static final fields and hands the same object to
 * every caller through static getters. All instances are created eagerly and together when the
 * class is first initialized, so the first call to any getter constructs every service.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u642u631u64au628.AtlasLoader;
import u627.u642u631u64au628.TextureRegistry;
import u627.u642u631u64au628.GlyphAtlas;
import u627.u642u631u64au628.GlyphRenderer;
import u627.u642u631u64au628.DistanceFieldShader;
import u627.u642u631u64au628.FontLoader;
import u627.u642u631u64au628.FontState;
import u627.u642u631u64au628.FontBuilder;
import u627.u642u631u64au628.FontCache;
import u627.u642u631u64au628.TextLayout;
import u627.u642u631u64au628.FontRenderer;

@Environment(EnvType.CLIENT)
public final class FontServices {
    /**
     * Static fields initialize in the order written. A constructor here that reads a later field
     * through FontServices during class initialization would therefore see null, and fontState,
     * listed last, is constructed after all the others.
     */
    private static final FontLoader fontLoader = new FontLoader();
    private static final GlyphRenderer glyphRenderer = new GlyphRenderer();
    private static final TextLayout textLayout = new TextLayout();

    private static final TextureRegistry textureRegistry = new TextureRegistry();
    private static final FontCache fontCache = new FontCache();
    private static final DistanceFieldShader distanceFieldShader = new DistanceFieldShader();
    private static final FontBuilder fontBuilder = new FontBuilder();
    private static final GlyphAtlas glyphAtlas = new GlyphAtlas();
    private static final FontRenderer fontRenderer = new FontRenderer();
    private static final AtlasLoader atlasLoader = new AtlasLoader();

    private static final FontState fontState = new FontState();

    /**
     * Getters return the field directly, with no lazy creation or locking. The JVM's
     * class-initialization guarantee makes the finished instances visible to any thread.
     */
    public static FontLoader getFontLoader() {
        return fontLoader;
    }

    public static GlyphRenderer getGlyphRenderer() {
        return glyphRenderer;
    }

    public static TextLayout getTextLayout() {
        return textLayout;
    }

    public static TextureRegistry getTextureRegistry() {
        return textureRegistry;
    }

    public static FontCache getFontCache() {
        return fontCache;
    }

    public static DistanceFieldShader getDistanceFieldShader() {
        return distanceFieldShader;
    }

    public static FontBuilder getFontBuilder() {
        return fontBuilder;
    }

    public static GlyphAtlas getGlyphAtlas() {
        return glyphAtlas;
    }

    public static FontRenderer getFontRenderer() {
        return fontRenderer;
    }

    public static AtlasLoader getAtlasLoader() {
        return atlasLoader;
    }

    public static FontState getFontState() {
        return fontState;
    }
}
