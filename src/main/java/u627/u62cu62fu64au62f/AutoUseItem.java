package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoUseItem
extends Module {
    /**
     * Earliest wall-clock time in milliseconds for the next use; 0 means no wait, so resetting it
     * in onEnable or when method_6128 is false lets the next qualifying tick use at once.
     */
    private long nextUseTime = 0L;

    public AutoUseItem() {
        // The module name is decoded here; decodeString treats the first four bytes as a header,
        // so this 18-byte array yields 14 bytes of UTF-8.
        super(AutoUseItem.decodeString(new byte[]{(byte)117, (byte)96, (byte)-30, (byte)-17, (byte)113, (byte)96, (byte)85, (byte)24, (byte)-8, (byte)24, (byte)45, (byte)-54, (byte)-86, (byte)124, (byte)36, (byte)-38, (byte)-123, (byte)74}), Category.UTILITIES);
    }

    @Override
    public void onEnable() {
        this.nextUseTime = 0L;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) {
            return;
        }
        if (mc.field_1755 != null || mc.method_1493()) {
            return;
        }
        // Clearing the timer here means the first tick on which method_6128 returns true again
        // uses without waiting.
        if (!mc.field_1724.method_6128()) {
            this.nextUseTime = 0L;
            return;
        }
        // findHand checks the main hand (field_5808) first and falls back to the off hand; null
        // means neither holds class_1802.field_8639.
        class_1268 hand = this.findHand();
        if (hand == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now < this.nextUseTime) {
            return;
        }
        // The stack comes from the same hand passed to method_2919 and method_6104, so the delay
        // matches the item just used.
        class_1799 stack = hand == class_1268.field_5808 ? mc.field_1724.method_6047() : mc.field_1724.method_6079();
        mc.field_1761.method_2919(mc.field_1724, hand);
        mc.field_1724.method_6104(hand);
        // Example: a component value of 2 gives now + 1620 ms.
        this.nextUseTime = now + this.getDelay(stack);
    }

    private class_1268 findHand() {
        if (mc.field_1724.method_6047().method_31574(class_1802.field_8639)) {
            return class_1268.field_5808;
        }
        if (mc.field_1724.method_6079().method_31574(class_1802.field_8639)) {
            return class_1268.field_5810;
        }
        return null;
    }

    // Delay before the next use depends on the item's flight duration component
    private long getDelay(class_1799 stack) {
        // A missing component or a value below 1 counts as 1; for example, a value of 0 becomes
        // max(1, 0) = 1 and gives 1120 ms, 2 gives 1620 ms, and any value of 3 or more falls
        // through to 2220 ms.
        class_9284 component = stack.method_57824(class_9334.field_49616);
        int dots = 1;
        if (component != null) {
            dots = Math.max(1, component.comp_2391());
        }
        switch (dots) {
            case 1: {
                return 1120L;
            }
            case 2: {
                return 1620L;
            }
        }
        return 2220L;
    }

    /**
     * Exits the JVM if the java.debug property is set; otherwise the first four bytes form a
     * big-endian header, and arrays of four bytes or fewer give an empty string.
     */
    private static String decodeString(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] src = data;
        int len = src.length - 4;
        if (len <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int header = (src[0] & 0xFF) << 24 | (src[1] & 0xFF) << 16 | (src[2] & 0xFF) << 8 | src[3] & 0xFF;
        int seed = header ^ len ^ 0x6D2B79F5 ^ 0xBAF8F7B0;
        // An xorshift state of zero stays zero forever, so a fixed nonzero seed replaces it; the
        // same guard follows each step below.
        if (seed == 0) {
            seed = 324508639;
        }
        byte[] out = new byte[len];
        for (int idx = 0; idx < len; ++idx) {
            int t;
            seed ^= seed << 13;
            seed ^= seed >>> 17;
            if ((seed ^= seed << 5) == 0) {
                seed = 1831565813;
            }
            t = src[idx + 4] & 0xFF;
            // Because & binds tighter than ^, only header byte idx & 3 (counted from the low end)
            // is mixed in, and the cast keeps just the low byte of the result.
            out[idx] = (byte)(t ^ seed ^ 37 * idx ^ 19 * len ^ header >>> 8 * (idx & 3) & 0xFF);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
