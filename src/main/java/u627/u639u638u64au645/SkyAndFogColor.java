/*
 * A client-side module that holds settings for sky colour, fog colour and range, a timed colour
 * shift and a time-of-day choice, and turns them into RGB values for callers. With colour shift
 * on, getSkyColor and getFogColor both return the animated colour from rainbowColor. Otherwise
 * each compares its mode setting with a label rebuilt by decodeText, and returns either the
 * ColorModule colour or its own fixed colour. Mode labels live as byte arrays and are rebuilt on
 * every call.
 */
package u627.u639u638u64au645;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
public class SkyAndFogColor extends Module {

    /**
     * getSkyColor compares this mode's value with the label decoded from the same bytes as its
     * second option.
     */
    public final ModeSetting skyColorMode;
    public final ColorSetting skyColor;

    public final ModeSetting fogColorMode;
    public final ColorSetting fogColor;

    /**
     * When on, this overrides both colour modes and both fixed colours for sky and fog alike.
     */
    public final BooleanSetting colorShift;
    public final ModeSetting shiftMode;
    public final ColorSetting shiftColor1;
    public final ColorSetting shiftColor2;

    public final BooleanSetting customSky;
    public final BooleanSetting skybox;
    public final BooleanSetting customFog;
    /**
     * Start spans 0 to 256 and end spans 1 to 512, both in steps of 1; nothing in this class keeps
     * start below end.
     */
    public final RangedFloatSetting fogStart;
    public final RangedFloatSetting fogEnd;
    public final BooleanSetting customTime;
    public final ModeSetting time;

    public SkyAndFogColor() {
        super("Custom world", Category.VISUALS);
        // The colour modes: a fixed colour, or the one getSkyColor/getFogColor take from the colour module.
        this.customSky = new BooleanSetting("Custom sky", true);
        // The second option is decoded from bytes identical to those in getSkyColor; if the two
        // arrays ever differ, the ColorModule branch there can never match.
        this.skyColorMode = new ModeSetting("Sky color mode", "Custom", "Custom", decodeText(new byte[]{(byte) 0x29, (byte) 0xD5, (byte) 0x1D, (byte) 0x50, (byte) 0x4B, (byte) 0x75, (byte) 0x3B, (byte) 0xFF, (byte) 0x36, (byte) 0x7D, (byte) 0xBA, (byte) 0xAC, (byte) 0xC8, (byte) 0xE1, (byte) 0xF1, (byte) 0xFE, (byte) 0x3D, (byte) 0x82, (byte) 0xAB, (byte) 0xB0, (byte) 0x42, (byte) 0x5C, (byte) 0xEB, (byte) 0xFC, (byte) 0x3A, (byte) 0x59, (byte) 0x20,}));
        this.skyColor = new ColorSetting("Sky color", 0xFF3366CC);
        this.skybox = new BooleanSetting("Skybox", false);
        this.customFog = new BooleanSetting("Custom fog", false);
        // These bytes must match the array in getFogColor for the same reason as the sky mode
        // above.
        this.fogColorMode = new ModeSetting("Fog color mode", "Custom", "Custom", decodeText(new byte[]{(byte) 0x59, (byte) 0xE7, (byte) 0x6F, (byte) 0xB0, (byte) 0x9C, (byte) 0x32, (byte) 0xBA, (byte) 0xFD, (byte) 0x19, (byte) 0x0F, (byte) 0x1C, (byte) 0xDF, (byte) 0x82, (byte) 0xA0, (byte) 0x48, (byte) 0xD1, (byte) 0x15, (byte) 0xD0, (byte) 0x04, (byte) 0x6E, (byte) 0x2C, (byte) 0xCA, (byte) 0x97, (byte) 0xA8, (byte) 0xA1, (byte) 0x59, (byte) 0xDB,}));
        this.fogColor = new ColorSetting("Fog color", 0xFF788CA0);
        this.fogStart = new RangedFloatSetting("Fog start", 0.0f, 0.0f, 256.0f, 1.0f);
        this.fogEnd = new RangedFloatSetting("Fog end", 64.0f, 1.0f, 512.0f, 1.0f);
        this.colorShift = new BooleanSetting("Color shift", false);
        // The decoded second option must equal the array in rainbowColor, which picks the hue
        // cycle on a match and the two-colour blend otherwise.
        this.shiftMode = new ModeSetting("Shift mode", "Gradient", "Gradient", decodeText(new byte[]{(byte) 0x2F, (byte) 0x40, (byte) 0x40, (byte) 0x41, (byte) 0x9B, (byte) 0x48, (byte) 0x8A, (byte) 0x7E, (byte) 0x45, (byte) 0x10, (byte) 0x0A, (byte) 0x25, (byte) 0x50, (byte) 0x7D, (byte) 0xBB, (byte) 0x6E,}));
        this.shiftColor1 = new ColorSetting("Shift color 1", 0xFFFF0080);
        this.shiftColor2 = new ColorSetting("Shift color 2", 0xFF0080FF);
        this.customTime = new BooleanSetting("Custom time", false);
        // The argument order is name, default, then options, as in the other modes; the default is
        // the second of the four options.
        this.time = new ModeSetting("Time", "\u0414\u0435\u043d\u044c", "\u0423\u0442\u0440\u043e", "\u0414\u0435\u043d\u044c", "\u0412\u0435\u0447\u0435\u0440", "\u041d\u043e\u0447\u044c");
        addSetting(this.customSky);
        addSetting(this.skyColorMode);
        addSetting(this.skyColor);
        addSetting(this.skybox);
        addSetting(this.customFog);
        addSetting(this.fogColorMode);
        addSetting(this.fogColor);
        addSetting(this.fogStart);
        addSetting(this.fogEnd);
        addSetting(this.colorShift);
        addSetting(this.shiftMode);
        addSetting(this.shiftColor1);
        addSetting(this.shiftColor2);
        addSetting(this.customTime);
        addSetting(this.time);
    }

    /**
     * True when the sky is drawn from the skybox textures instead of a colour.
     */
    public boolean isSkyboxEnabled() {
        // The skybox counts only while the custom sky toggle is also on.
        return this.customSky.getValue() && this.skybox.getValue();
    }

    /**
     * Folder of the skybox textures, in the miritec namespace.
     */
    public String getSkyboxRoot() {
        return "textures/skybox";
    }

    /**
     * Reads the skybox toggle alone; customSky is not consulted here.
     */
    public boolean usesSkyColor() {
        return !this.skybox.getValue();
    }

    /**
     * Returns 24-bit RGB with alpha cleared, for example the default 0xFF3366CC gives 0x3366CC.
     */
    public int getSkyColor() {
        if (colorShift.getValue()) {
            return rainbowColor();
        }
        byte[] c4b = new byte[]{
                (byte) 0x29, (byte) 0xD5, (byte) 0x1D, (byte) 0x50, (byte) 0x4B, (byte) 0x75, (byte) 0x3B, (byte) 0xFF,
                (byte) 0x36, (byte) 0x7D, (byte) 0xBA, (byte) 0xAC, (byte) 0xC8, (byte) 0xE1, (byte) 0xF1, (byte) 0xFE,
                (byte) 0x3D, (byte) 0x82, (byte) 0xAB, (byte) 0xB0, (byte) 0x42, (byte) 0x5C, (byte) 0xEB, (byte) 0xFC,
                (byte) 0x3A, (byte) 0x59, (byte) 0x20,
        };
        if (decodeText(c4b).equals(skyColorMode.getValue())) {
            ColorModule customColorsDimensionMixin = ModuleManager.getModule(ColorModule.class);
            // With no ColorModule registered, the fallback is the fixed light blue 0x00AAFF.
            return customColorsDimensionMixin != null ? customColorsDimensionMixin.getColor() & 0x00FFFFFF : 0x00AAFF;
        }
        return skyColor.getValue() & ~0xFF000000;
    }

    public int getFogColor() {
        if (colorShift.getValue()) {
            return rainbowColor();
        }
        byte[] c4b = new byte[]{
                (byte) 0x59, (byte) 0xE7, (byte) 0x6F, (byte) 0xB0, (byte) 0x9C, (byte) 0x32, (byte) 0xBA, (byte) 0xFD,
                (byte) 0x19, (byte) 0x0F, (byte) 0x1C, (byte) 0xDF, (byte) 0x82, (byte) 0xA0, (byte) 0x48, (byte) 0xD1,
                (byte) 0x15, (byte) 0xD0, (byte) 0x04, (byte) 0x6E, (byte) 0x2C, (byte) 0xCA, (byte) 0x97, (byte) 0xA8,
                (byte) 0xA1, (byte) 0x59, (byte) 0xDB,
        };
        if (decodeText(c4b).equals(fogColorMode.getValue())) {
            ColorModule customColorsDimensionMixin = ModuleManager.getModule(ColorModule.class);
            // The fallback 0x788CA0 is the RGB part of the fog colour setting's default.
            return customColorsDimensionMixin != null ? customColorsDimensionMixin.getColor() & 0x00FFFFFF : 0x788CA0;
        }
        return fogColor.getValue() & ~0xFF000000;
    }

    private int rainbowColor() {
        float bright;
        // The hue runs from 0 to just under 1 over each 60-second window of wall-clock time, for
        // example 15000 ms into the window gives 0.25.
        float hue = (System.currentTimeMillis() % 60000L) / 60000.0F;
        byte[] c4b = new byte[]{
                (byte) 0x2F, (byte) 0x40, (byte) 0x40, (byte) 0x41, (byte) 0x9B, (byte) 0x48, (byte) 0x8A, (byte) 0x7E,
                (byte) 0x45, (byte) 0x10, (byte) 0x0A, (byte) 0x25, (byte) 0x50, (byte) 0x7D, (byte) 0xBB, (byte) 0x6E,
        };

        if (decodeText(c4b).equals(shiftMode.getValue())) {
            // HSBtoRGB sets alpha to 0xFF, so it is masked off to match the other colour paths.
            return Color.HSBtoRGB(hue, 1f, 1f) & 0x00FFFFFF;
        } else {
            // oscillates between the two shift colors once per cycle
            bright = (float) (Math.sin(hue * Math.PI * 2.0) * 0.5 + 0.5);
            return interpolateColor(shiftColor1.getValue(), shiftColor2.getValue(), bright);
        }
    }

    /**
     * Blends each ARGB channel linearly and truncates toward zero; factor 0 yields color1 and
     * factor 1 yields color2. For example red 0xFF to 0x00 at 0.5 gives 255 - 127.5, truncated to
     * 127. Channels stay within 0 to 255 only while factor lies in 0 to 1.
     */
    private int interpolateColor(int color1, int color2, float factor) {
        int a1 = (color1 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int a2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        int a = (int) (a1 + (a2 - a1) * factor);
        int r = (int) (r1 + (r2 - r1) * factor);
        int g = (int) (g1 + (g2 - g1) * factor);
        int b = (int) (b1 + (b2 - b1) * factor);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    // 4-byte key header followed by data masked with an xorshift keystream
    private static String decodeText(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        var value = data;
        // Payload length after the 4-byte key; inputs of 4 bytes or fewer yield an empty string.
        int num = value.length - 4;
        if (num <= 0) {
            return new String(new byte[]{}, StandardCharsets.UTF_8);
        }
        // The key is the first four bytes read big-endian.
        int key = ((value[0] & 0xFF) << 24) |
                  ((value[1] & 0xFF) << 16) |
                  ((value[2] & 0xFF) << 8) |
                  (value[3] & 0xFF);
        // The seed depends on both key and payload length, so equal payloads of different lengths
        // decode differently; a zero seed is replaced because xorshift started from zero stays
        // zero forever.
        int state = 0xC9115E55 ^ key ^ num;
        state ^= 0x6D2B79F5;
        if (state == 0) {
            state = 0x13579BDF;
        }
        byte[] result = new byte[num];
        for (int idx = 0; idx < num; idx++) {
            int number = state;
            number ^= number << 13;
            number ^= number >>> 17;
            number ^= number << 5;
            state = number;
            // The same zero guard is applied after each step so the stream cannot get stuck.
            if (state == 0) {
                state = 0x6D2B79F5;
            }
            // Cycles through the key's bytes lowest first: index 0 takes bits 0 to 7, index 1 bits
            // 8 to 15, and index 4 wraps back to bits 0 to 7.
            int keyByte = (key >>> ((idx & 3) << 3)) & 0xFF;
            // Each output byte XORs the payload byte with the low 8 bits of the current state, of
            // idx*37, of num*19 and with the key byte; the byte cast discards every higher bit.
            result[idx] = (byte) ((value[idx + 4] & 0xFF) ^ state ^ ((idx * 37) & 0xFF) ^ ((num * 19) & 0xFF) ^ keyByte);
        }

        return new String(result, StandardCharsets.UTF_8);
    }
}
