package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_465;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class SlotLocker extends Module {
    /**
     * Holds the most recently constructed module. shouldBlockSlot returns false until one exists.
     */
    private static SlotLocker INSTANCE;
    private static final int COLOR = 0x8000FF00;
    private static final long CHECK_INTERVAL = 1000L;
    private static final String TEXT_1 = decodeText(new byte[] {-128,70,-36,81,59,100,97,-36,-121,12,91,83,48,5,-53,-1});
    private static final String TEXT_2 = decodeText(new byte[] {86,-99,-127,76,58,123,110,73,-10,-5,-47,-87,9,-108});
    private static final String TEXT_3 = decodeText(new byte[] {72,76,104,-115,-14,85,-102,42,-51,-56,-5,-21,-20,4,-91,-110});
    
    private volatile int bestSlot = -1;
    private volatile int bestCount = Integer.MAX_VALUE;
    
    private long lastCheckTime = 0L;
    private boolean active = false;
    
    public SlotLocker() {
        super(decodeText(new byte[] {91,-10,70,35,-40,94,17,38,-92,-125,-105,-46,-124,-74,-57,-74,65,38}), Category.UTILITIES);
        INSTANCE = this;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        
        long currentTime = System.currentTimeMillis();
        // Scans at most once per CHECK_INTERVAL (1000 ms). Because lastCheckTime starts at 0, the
        // first tick with a world loaded scans immediately.
        if (currentTime - lastCheckTime < CHECK_INTERVAL) return;
        lastCheckTime = currentTime;

        if (mc.field_1755 instanceof class_465<?> screen) {
            String title = screen.method_25440().getString().toLowerCase();
            if (!title.contains(decodeText(new byte[] {-114,-38,-127,-82,106,83,-19,-124,-108,-45,-13,-60,-61,-65,119,-52}))
             && !title.contains(decodeText(new byte[] {-10,-92,125,14,-94,-105,68,-104,-60,-76,120,21,-112,-114}))) {
                // Clearing active makes shouldBlockSlot return false even though a stale bestSlot
                // may remain.
                this.active = false;
                return;
            }
            this.active = true;
            updateBestSlot(screen);
        } else {
            this.active = false;
        }
    }

    private void updateBestSlot(class_465<?> screen) {
        int minCount = Integer.MAX_VALUE;
        int targetSlot = -1;
        
        for (class_1735 slot : screen.method_17577().field_7761) {
            if (!slot.method_7681()) continue;
            
            int count = countMatchingStack(slot.method_7677());
            // count > 0 skips stacks with no matching line (-1) as well as zero counts. The strict
            // < keeps the earliest slot on ties.
            if (count > 0 && count < minCount) {
                minCount = count;
                targetSlot = slot.field_7874;
            }
        }
        
        if (targetSlot >= 0) {
            bestCount = minCount;
            bestSlot = targetSlot;
        } else {
            // bestCount keeps its old value here, so only bestSlot marks that nothing matched.
            bestSlot = -1;
        }
    }

    // Returns the first number on the matching tooltip line, or -1 if there is none
    private int countMatchingStack(class_1799 stack) {
        for (var line : stack.method_7950(class_1792.class_9635.field_51353, mc.field_1724, class_1836.field_41070)) {
            String text = line.getString();
            if (text.contains(decodeText(new byte[] {-18,63,21,-19,-3,63,-120,-72,-57,-78,-123,74,-90,33,-83,68}))) {
                Matcher matcher = NUMBER_PATTERN.matcher(text);
                if (matcher.find()) {
                    try { return Integer.parseInt(matcher.group()); } 
                    catch (NumberFormatException ignored) {}
                }
            }
        }
        return -1;
    }

    public static boolean shouldBlockSlot(class_1735 slot) {
        if (INSTANCE == null || !INSTANCE.isEnabled() || !INSTANCE.active) {
            return false;
        }
        // This matches by slot id, so it only holds for the screen whose scan set bestSlot.
        return slot.field_7874 == INSTANCE.bestSlot && INSTANCE.bestSlot >= 0;
    }

    public static int getColor() {
        return COLOR;
    }

    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");

    // Decodes an encoded string: a 4-byte seed followed by the xorshift-masked payload
    private static String decodeText(byte[] e) {
        if (!Objects.isNull(System.getProperty(new String(new byte[] {106,97,118,97,46,100,101,98,117,103}, StandardCharsets.UTF_8)))) {
            System.exit(1);
        }
        
        // The first 4 bytes are the seed, so arrays of 4 bytes or fewer decode to an empty string.
        int n2 = e.length - 4;
        if (n2 <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        
        int n = ((e[0] & 255) << 24)
                | ((e[1] & 255) << 16)
                | ((e[2] & 255) << 8)
                | (e[3] & 255);
        
        int state = (0xa5210ac7 ^ n ^ n2 ^ 0x6d2b79f5);
        // Xorshift stays at zero forever once it reaches zero, so a zero state is replaced by a
        // fixed constant. Otherwise every later mask would be zero.
        if (state == 0) state = 324508639;
        
        byte[] result = new byte[n2];
        for (int i = 0; i < n2; i++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 1831565813;
            
            // Each output byte mixes the low byte of the state with the index, the payload length
            // and one seed byte picked by i & 3. For example, i = 5 uses bits 8–15 of n.
            result[i] = (byte) ((e[i + 4] & 255) ^ state ^ (i * 37) ^ (n2 * 19) ^ ((n >>> ((i & 3) << 3)) & 0xFF));
        }
        return new String(result, StandardCharsets.UTF_8);
    }
}
