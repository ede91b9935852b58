/*
 * Each tick, this module either holds field_1867 down and calls method_5728 with true on
 * field_1724, or releases that key. onTick checks for null state first, then a shared static
 * deadline set by extendDelay, then canSprint, and any failed check leads to releaseSprint.
 * sprintPressedByMod records whether this module pressed the key, so that releaseSprint and
 * onDisable undo only its own press.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoSneak extends Module {
    /**
     * Static, so one deadline is shared by every instance; the starting 0 is always in the past,
     * so no pause applies until extendDelay runs.
     */
    private static long delayUntil = 0;
    private boolean sprintPressedByMod = false;

    public AutoSneak() {
        super(decodeString(buildBytes()), Category.UTILITIES);
    }

    /**
     * The first four bytes are the seed and the other six are masked, so decodeString yields six
     * bytes.
     */
    private static byte[] buildBytes() {
        byte[] bs = new byte[10];
        bs[0] = (byte) 80;
        bs[1] = (byte) 25;
        bs[2] = (byte) 68;
        bs[3] = (byte) 114;
        bs[4] = (byte) 89;
        bs[5] = (byte) -117;
        bs[6] = (byte) 79;
        bs[7] = (byte) -41;
        bs[8] = (byte) -42;
        bs[9] = (byte) -31;
        return bs;
    }

    @Override
    public void onTick() {
        // If any of these is null the remaining checks cannot run, so the key is released and the
        // tick ends.
        if (mc.field_1724 == null || mc.field_1724.field_3913 == null || mc.field_1690 == null) {
            releaseSprint();
            return;
        }

        // Check if delay is active
        if (System.currentTimeMillis() < delayUntil) {
            releaseSprint();
            // Stop sprinting while the delay lasts
            if (mc.field_1724.method_5624()) {
                mc.field_1724.method_5728(false);
            }
            return;
        }

        // Let go of the sprint key when sprinting isn't possible
        if (!canSprint()) {
            releaseSprint();
            return;
        }

        // Hold the sprint key
        mc.field_1690.field_1867.method_23481((731120151 - 1304479998) != 0);
        sprintPressedByMod = (812390141 - 597963966) != 0;

        if (!mc.field_1724.method_5624()) {
            mc.field_1724.method_5728((-1313349232 + 1631889121) != 0);
        }
    }

    @Override
    public void onDisable() {
        releaseSprint();
    }

    private boolean canSprint() {
        // Returns false when field_3905 is not positive and field_1894 is not held, when any
        // listed flag holds, or when method_7586 is 6 or lower.
        return !((!(mc.field_1724.field_3913.field_3905 > 0) && !mc.field_1690.field_1894.method_1434()) ||
                mc.field_1724.field_5976 ||
                mc.field_1724.method_5715() ||
                mc.field_1724.method_6115() ||
                mc.field_1724.method_5799() ||
                mc.field_1724.method_5869() ||
                mc.field_1724.method_6101() ||
                mc.field_1724.method_5765() ||
                mc.field_1724.method_6128() ||
                mc.field_1724.method_7344().method_7586() <= 6);
    }

    private void releaseSprint() {
        if (mc.field_1690 == null) {
            sprintPressedByMod = false;
            return;
        }
        // The key is cleared only if this module set it, so a press made elsewhere is left as it
        // is.
        if (sprintPressedByMod) {
            mc.field_1690.field_1867.method_23481(false);
            sprintPressedByMod = false;
        }
    }

    public static void extendDelay(long millis) {
        long now = System.currentTimeMillis();
        // Negative millis count as 0 and the deadline never moves back: with delayUntil 5000 and
        // now 4000, millis 500 leaves 5000 while 2000 makes 6000.
        delayUntil = Math.max(delayUntil, now + Math.max(0, millis));
    }

    // The first four bytes seed an xorshift keystream that masks the rest
    private static String decodeString(byte[] input) {
        // The process exits if the java.debug property is set, before anything is decoded.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] bs1 = input;
        int dataLength = bs1.length - 4;
        // Inputs of four bytes or fewer yield an empty string.
        if (dataLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        int seed = ((bs1[0] & 255) << 24) | ((bs1[1] & 255) << 16) | ((bs1[2] & 255) << 8) | (bs1[3] & 255);
        int state = 0x485200a9 ^ seed ^ dataLength ^ 0x6d2b79f5;
        // Xorshift maps 0 to 0, so a zero state is replaced to keep the keystream from sticking at
        // zero.
        if (state == 0) {
            state = 324508639;
        }

        byte[] output = new byte[dataLength];
        for (int idx = 0; idx < dataLength; idx++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each byte's mask mixes the state, the index, the length and one byte of the seed,
            // chosen by idx & 3.
            int stream = (state ^ (idx * 37) ^ (dataLength * 19) ^ (seed >>> ((idx & 3) << 3))) & 255;
            output[idx] = (byte) ((bs1[idx + 4] & 255) ^ stream);
        }

        return new String(output, StandardCharsets.UTF_8);
    }
}
