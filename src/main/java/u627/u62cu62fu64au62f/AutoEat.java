/*
 * Each tick, when the player's food level is at or below a configurable threshold, this module
 * makes sure an edible stack is in the offhand and keeps eating from it. If the offhand holds no
 * food, it moves the first food found in the 36 main inventory slots there with three slot clicks.
 * It then starts an offhand use and holds the use key down. stopEating releases that key and ends
 * an offhand use when food rises above the threshold, no food is available, or the module is
 * disabled; the eating flag makes those steps happen once.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_9334;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoEat extends Module {

    /**
     * Default 15, range 1 to 20, step 1; eating starts when the food level is less than or equal
     * to this value.
     */
    public final RangedFloatSetting foodThreshold;
    /**
     * Set only by this module, so stopEating never releases a use key the module did not press.
     */
    private boolean eating;

    public AutoEat() {
        super(decode(new byte[]{(byte) 0x65, (byte) 0xc6, (byte) 0xd6, (byte) 0xd8, (byte) 0xe0, (byte) 0x7e, (byte) 0xb7, (byte) 0xe0, (byte) 0x1a, (byte) 0xbc, (byte) 0x8b, (byte) 0x3d}), Category.UTILITIES);
        foodThreshold = new RangedFloatSetting(decode(new byte[]{(byte) 0xf9, (byte) 0x66, (byte) 0xb3, (byte) 0x38, (byte) 0x7c, (byte) 0x90, (byte) 0x70, (byte) 0x1a, (byte) 0xda, (byte) 0x53, (byte) 0x75, (byte) 0xb3, (byte) 0x4c, (byte) 0x0f, (byte) 0x94, (byte) 0xd1, (byte) 0x61, (byte) 0xc2, (byte) 0xe9, (byte) 0xec, (byte) 0x41}), 15.0F, 1.0F, 20.0F, 1.0F);
        addSetting(foodThreshold);
    }

    @Override
    public void onDisable() {
        stopEating();
    }

    @Override
    public void onTick() {
        // Skips the whole tick while any of the three client objects is null, so the later calls
        // never dereference them.
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) return;

        float hungerBar = mc.field_1724.method_7344().method_7586();

        if (hungerBar <= foodThreshold.getValue()) {
            // Searches and moves food only when the offhand does not already hold some; findFood's
            // -1 means nothing was found.
            if (!isFood(mc.field_1724.method_6079())) {
                int foodSlot = findFood();
                if (foodSlot != -1) moveFoodToOffhand(foodSlot);
            }

            // Re-checked after the move attempt; if the offhand still has no food, stopEating ends
            // any eating in progress.
            if (isFood(mc.field_1724.method_6079())) {
                eating = true;
                // Starts a new use only if none is running in the offhand, so an ongoing bite is
                // not restarted every tick.
                if (mc.field_1724.method_6058() != class_1268.field_5810 || !mc.field_1724.method_6115()) {
                    mc.field_1761.method_2919(mc.field_1724, class_1268.field_5810);
                }

                // Holding the key keeps the use going across ticks.
                mc.field_1690.field_1904.method_23481(true);
            } else {
                stopEating();
            }

        } else if (eating) {
            stopEating();
        }
    }

    private void stopEating() {
        // The flag guard makes repeat calls, such as onDisable after eating already stopped, do
        // nothing.
        if (eating) {
            eating = false;
            if (mc.field_1690 != null) {
                mc.field_1690.field_1904.method_23481(false);
            }
            // Ends the use only when the active hand is the offhand, leaving a main-hand use
            // alone.
            if (mc.field_1724 != null && mc.field_1724.method_6115()
                    && mc.field_1724.method_6058() == class_1268.field_5810) {
                mc.field_1724.method_6075();
            }
        }
    }

    private int findFood() {
        // Returns the lowest matching index in 0 to 35, so the first food in inventory order wins.
        for (int i = 0; i < 36; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (isFood(stack)) return i;
        }
        return -1;
    }

    private void moveFoodToOffhand(int slot) {
        // Only acts when the open container handler is the player's own inventory handler, whose
        // slot numbers the clicks below assume.
        if (mc.field_1761 == null || mc.field_1724.field_7512 != mc.field_1724.field_7498) return;

        int syncId = mc.field_1724.field_7512.field_7763;
        // Hotbar indices 0 to 8 become handler slots 36 to 44, and indices 9 to 35 are unchanged;
        // for example, index 3 becomes slot 39.
        int actualSlot = slot < 9 ? 36 + slot : slot;

        // pick up the food, swap it into the offhand slot, put back what was there
        mc.field_1761.method_2906(syncId, actualSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(syncId, 45, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(syncId, actualSlot, 0, class_1713.field_7790, mc.field_1724);
    }

    private boolean isFood(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        // A non-empty stack counts as food only if its use action equals class_1839.field_8950 and
        // it has a non-null class_9334.field_50075 component.
        if (stack.method_7976() == class_1839.field_8950
                && stack.method_57824(class_9334.field_50075) != null)
            return true;
        return false;
    }

    // first four bytes are the key, the rest is xorshift-masked UTF-8
    private static String decode(byte[] d) {
        // Ends the JVM with status 1 whenever the java.debug system property is set, before any
        // decoding; this also happens during construction.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        // Inputs of four bytes or fewer give an empty string.
        int n = d.length - 4;
        if (n <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The key is the first four bytes read big-endian.
        int k = (d[0] & 0xff) << 24 | (d[1] & 0xff) << 16 | (d[2] & 0xff) << 8 | d[3] & 0xff;
        // The seed mixes the key with the payload length; zero is replaced because a zero xorshift
        // state would stay zero.
        int s = 0x42446c8a ^ k ^ n ^ 0x6d2b79f5;
        if (s == 0) s = 324508639;
        byte[] r = new byte[n];
        for (int i = 0; i < n; i++) {
            // This is a 13/17/5 xorshift step, reset if it ever reaches zero.
            s ^= s << 13;
            s ^= s >>> 17;
            s ^= s << 5;
            if (s == 0) s = 1831565813;
            // Shift and & bind tighter than ^, so each input byte is XORed with the state, i*37,
            // n*19 and key byte i&3, taken from the lowest key byte up; the cast keeps the low 8
            // bits.
            r[i] = (byte) (d[i + 4] & 0xff ^ s ^ i * 37 ^ n * 19 ^ k >>> ((i & 3) << 3) & 0xff);
        }
        return new String(r, StandardCharsets.UTF_8);
    }
}
