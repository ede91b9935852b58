package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_9334;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * While the tracked effect is missing or about to run out, holds the use key with a matching
 * potion in the off hand or hotbar, or moves one from the main inventory into the off hand.
 */
@Environment(EnvType.CLIENT)
public class AutoPotionSwap extends Module {

    private final BooleanSetting durationCheck;
    private final RangedFloatSetting durationLimit;
    private final BooleanSetting throwBottles;

    /**
     * True only while this module is holding the use key down, so the key is released once and not
     * on every tick.
     */
    private boolean swapped;
    /**
     * The hotbar slot selected before the first switch, or -1 when nothing is saved.
     */
    private int savedSlot = -1;

    private static final int OFFHAND_SLOT = 45;

    public AutoPotionSwap() {
        super(decode(new byte[] {
                (byte) 0xa3, (byte) 0xb8, (byte) 0xcc, (byte) 0x2d, (byte) 0x71,
                (byte) 0x67, (byte) 0x4c, (byte) 0x7f, (byte) 0x7d, (byte) 0x1b, (byte) 0x9b, (byte) 0x05,
                (byte) 0x3e, (byte) 0xee, (byte) 0x5f, (byte) 0x4e, (byte) 0x1c, (byte) 0xd0
        }), Category.UTILITIES);

        this.durationCheck = new BooleanSetting(decode(new byte[] {
                (byte) 0xe7, (byte) 0x99, (byte) 0xe6, (byte) 0x88, (byte) 0x1d,
                (byte) 0xe3, (byte) 0xda, (byte) 0xa3, (byte) 0x9d, (byte) 0xef, (byte) 0x9a, (byte) 0xef,
                (byte) 0x56, (byte) 0x79, (byte) 0xa3, (byte) 0x69, (byte) 0x84, (byte) 0xb8, (byte) 0xcd,
                (byte) 0x72, (byte) 0x9a, (byte) 0xfc, (byte) 0x65, (byte) 0x9e, (byte) 0x14, (byte) 0x9a,
                (byte) 0xca
        }), true);
        this.durationLimit = new RangedFloatSetting(decode(new byte[] {
                (byte) 0x75, (byte) 0xac, (byte) 0xa5, (byte) 0x12, (byte) 0xe5,
                (byte) 0x72, (byte) 0x6b, (byte) 0x76, (byte) 0x5f, (byte) 0xe9, (byte) 0x03, (byte) 0x02,
                (byte) 0xda, (byte) 0x1b, (byte) 0x35, (byte) 0x17, (byte) 0x7f, (byte) 0x54, (byte) 0x02,
                (byte) 0x7f, (byte) 0x9e, (byte) 0xbe, (byte) 0x8a, (byte) 0x86, (byte) 0xd0, (byte) 0xd1,
                (byte) 0xb7, (byte) 0xb7, (byte) 0x3e, (byte) 0xa0, (byte) 0x87, (byte) 0x1b, (byte) 0x0e,
                (byte) 0x26, (byte) 0xda, (byte) 0x49, (byte) 0x6a, (byte) 0x61, (byte) 0x51
        }), 5.0f, 1.0f, 20.0f, 1.0f);
        this.throwBottles = new BooleanSetting(decode(new byte[] {
                (byte) 0x81, (byte) 0x07, (byte) 0xd1, (byte) 0x32, (byte) 0xba,
                (byte) 0xe0, (byte) 0xd6, (byte) 0x98, (byte) 0xdc, (byte) 0xbd, (byte) 0x4f, (byte) 0x7c,
                (byte) 0xb9, (byte) 0x44, (byte) 0x60, (byte) 0x84, (byte) 0xc0, (byte) 0x47, (byte) 0xd7,
                (byte) 0x2f, (byte) 0x01, (byte) 0x75, (byte) 0x99, (byte) 0xa2, (byte) 0xba, (byte) 0xd4,
                (byte) 0x69, (byte) 0xbc, (byte) 0xbe, (byte) 0x5b, (byte) 0xf5, (byte) 0x7f, (byte) 0xbb,
                (byte) 0xce, (byte) 0xdf, (byte) 0x5a, (byte) 0x13
        }), true);

        this.addSetting(durationCheck);
        this.addSetting(durationLimit);
        // The limit is only shown while the duration check is on.
        durationLimit.setVisibility(durationCheck::getValue);
        this.addSetting(throwBottles);

        this.swapped = false;
    }

    @Override
    public void onDisable() {
        // Releases the use key and restores the slot so neither stays changed after the module is
        // turned off.
        if (mc.field_1690 != null) {
            mc.field_1690.field_1904.method_23481(false);
        }
        if (mc.field_1724 != null && savedSlot != -1) {
            mc.field_1724.method_31548().field_7545 = savedSlot;
        }
        swapped = false;
        savedSlot = -1;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1690 == null) return;
        if (mc.field_1755 != null) return;

        class_1293 effect = mc.field_1724.method_6112(class_1294.field_5905);
        boolean hasEffect = effect != null;
        boolean shouldSwap = !hasEffect;

        // With a limit of 5 seconds, a swap starts once the effect has 100 ticks or fewer left.
        if (hasEffect && durationCheck.getValue()) {
            // the limit is in seconds, the effect duration in ticks
            if (effect.method_5584() <= durationLimit.getValue() * 20.0f) {
                shouldSwap = true;
            }
        }

        if (shouldSwap) {
            class_1799 offHand = mc.field_1724.method_6079();

            // The off hand is tried first, then the hotbar, then the main inventory.
            if (isTargetPotion(offHand)) {
                mc.field_1690.field_1904.method_23481(true);
                swapped = true;
                return;
            }

            int hotbarSlot = findHotbarPotion();
            if (hotbarSlot != -1) {
                // Saved only on the first switch, so later ticks cannot overwrite the original
                // slot with the potion slot.
                if (savedSlot == -1) {
                    savedSlot = mc.field_1724.method_31548().field_7545;
                }
                mc.field_1724.method_31548().field_7545 = hotbarSlot;
                mc.field_1690.field_1904.method_23481(true);
                swapped = true;
                return;
            }

            int inventorySlot = findInventoryPotion();
            if (inventorySlot != -1) {
                // This only moves the potion; the use key is pressed on a later tick, once the
                // off-hand check matches.
                swapToSlot(inventorySlot);
            }

        } else if (swapped) {
            mc.field_1690.field_1904.method_23481(false);
            swapped = false;

            if (savedSlot != -1) {
                mc.field_1724.method_31548().field_7545 = savedSlot;
                savedSlot = -1;
            }

            // Runs only after the key is released and the slot is restored, and only when the off
            // hand holds item field_8469.
            if (throwBottles.getValue() && mc.field_1724.method_6079().method_31574(class_1802.field_8469)) {
                throwHeld();
            }
        }
    }

    /**
     * True only for item field_8574 whose contents list effect field_5905; null, empty or
     * content-less stacks give false.
     */
    private boolean isTargetPotion(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        if (!stack.method_31574(class_1802.field_8574)) return false;

        class_1844 contents = stack.method_57824(class_9334.field_49651);
        if (contents == null) return false;

        for (class_1293 effect : contents.method_57397()) {
            if (effect.method_5579().equals(class_1294.field_5905)) {
                return true;
            }
        }
        return false;
    }

    private int findHotbarPotion() {
        // Indices 0 to 8 are the hotbar; 9 to 35 are searched separately.
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (isTargetPotion(stack)) {
                return i;
            }
        }
        return -1;
    }

    private int findInventoryPotion() {
        for (int i = 9; i < 36; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (isTargetPotion(stack)) {
                return i;
            }
        }
        return -1;
    }

    private void swapToSlot(int slot) {
        if (mc.field_1761 == null || mc.field_1724 == null) return;
        int id = mc.field_1724.field_7512.field_7763;
        // Three pickup clicks pick up the potion, swap it with the off-hand stack, then put that
        // stack back in the potion's slot.
        mc.field_1761.method_2906(id, slot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(id, OFFHAND_SLOT, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(id, slot, 0, class_1713.field_7790, mc.field_1724);
    }

    private void throwHeld() {
        if (mc.field_1761 == null || mc.field_1724 == null) return;
        int id = mc.field_1724.field_7512.field_7763;
        // Button 1 with this action drops the whole off-hand stack.
        mc.field_1761.method_2906(id, OFFHAND_SLOT, 1, class_1713.field_7795, mc.field_1724);
    }

    /**
     * The first four bytes form a big-endian key, and the rest is XORed with an xorshift stream
     * seeded from that key and the length. Input of four bytes or fewer gives an empty string.
     */
    private static String decode(byte[] encryptedBytes) {
        if (!Objects.isNull(System.getProperty("java.debug"))) System.exit(1);
        byte[] xoredBytes = encryptedBytes;
        int length = xoredBytes.length - 4;
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        int key = ((xoredBytes[0] & 0xFF) << 24) | ((xoredBytes[1] & 0xFF) << 16) | ((xoredBytes[2] & 0xFF) << 8) | (xoredBytes[3] & 0xFF);
        int state = 0x9A2D6021 ^ key ^ length ^ 0x6D2B79F5;
        // An xorshift state of zero stays zero for good, so it is replaced here and after each
        // step.
        if (state == 0) state = 0x13579BDF;
        byte[] decodedBytes = new byte[length];
        for (int index = 0; index < length; index++) {
            state ^= (state << 13);
            state ^= (state >>> 17);
            state ^= (state << 5);
            if (state == 0) state = 0x6D2B79F5;
            int keyByte = (key >>> ((index & 3) * 8)) & 0xFF;
            byte decodedByte = (byte) ((xoredBytes[index + 4] & 0xFF) ^ state ^ index * 37 ^ length * 19 ^ keyByte);
            decodedBytes[index] = decodedByte;
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
