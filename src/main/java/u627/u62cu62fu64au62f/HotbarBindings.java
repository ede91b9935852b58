/*
 * Keeps a growing list of key bindings for kinds of item, each keyed by item id, a normalized name
 * and a normalized lore signature. collectVisibleEntries walks the first class_1661.method_7368()
 * inventory slots and turns each non-empty stack into an ItemSnapshot through snapshotOf. It
 * reuses the first stored entry whose matches accepts the snapshot, or appends a new one, so the
 * stored list only grows. findMatchingHotbarSlot goes the other way, from an entry to a slot. Both
 * depend on normalizeName and buildLoreSignature giving the same text for the same stack each
 * time.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class HotbarBindings
        extends Setting<List<HotbarBindings.BindingEntry>> {
    public float expandAnim = 0.0f;

    public HotbarBindings() {
        // Setting's constructor receives the decoded defaultData text and a new empty list; that
        // list is the mutable value that new entries are appended to.
        super(decodeText(defaultData()), new ArrayList<>());
    }

    private static byte[] defaultData() {
        return new byte[]{(byte) 0xB5, (byte) 0xA6, (byte) 0x35, (byte) 0x2E, (byte) 0x52, (byte) 0xA3, (byte) 0x79, (byte) 0xA5, (byte) 0xAE, (byte) 0xB4, (byte) 0x94, (byte) 0xA1, (byte) 0x6D, (byte) 0xE3, (byte) 0x99, (byte) 0x2E, (byte) 0x37, (byte) 0x9E, (byte) 0x63};
    }

    public List<BindingEntry> getEntries() {
        return value;
    }

    /**
     * As well as returning entries in slot order, this appends unseen items to value and refreshes
     * display names of known ones, so each call can change the stored list. A null player gives an
     * immutable empty list.
     */
    public List<BindingEntry> collectVisibleEntries(class_1657 player) {
        if (player == null) {
            return List.of();
        }
        ArrayList<BindingEntry> visibleEntries = new ArrayList<BindingEntry>();
        class_1661 inventory = player.method_31548();
        int visibleSize = class_1661.method_7368();
        for (int slot = 0; slot < visibleSize; ++slot) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;
            ItemSnapshot snapshot = HotbarBindings.snapshotOf(stack);
            // Lookup is linear and takes the first match. An entry with an empty name or lore
            // field can match several different stacks, so several slots may resolve to one entry.
            BindingEntry entry = this.findEntry(snapshot);
            if (entry == null) {
                // New entries start without a bound key
                entry = new BindingEntry(snapshot.itemId(), snapshot.displayName(), snapshot.normalizedName(), snapshot.loreSignature(), -1);
                ((List) this.value).add(entry);
            } else {
                // Only the shown name is refreshed; the fields used for matching are final and
                // stay as first recorded.
                entry.updateDisplay(snapshot.displayName());
            }
            // Two slots that resolve to the same entry yield one list element, e.g. identical
            // stacks in slots 0 and 3 give a single entry.
            if (visibleEntries.contains(entry)) continue;
            visibleEntries.add(entry);
        }
        return visibleEntries;
    }

    /**
     * Returns the lowest slot index below method_7368() whose stack the entry matches. It returns
     * -1 for a null player, a null entry or no match.
     */
    public int findMatchingHotbarSlot(class_1657 player, BindingEntry entry) {
        if (player == null || entry == null) {
            return -1;
        }
        class_1661 inventory = player.method_31548();
        int hotbarSize = class_1661.method_7368();
        for (int slot = 0; slot < hotbarSize; ++slot) {
            if (!entry.matches(inventory.method_5438(slot))) continue;
            return slot;
        }
        return -1;
    }

    private BindingEntry findEntry(ItemSnapshot snapshot) {
        for (BindingEntry entry : (List<BindingEntry>) this.value) {
            if (!entry.matches(snapshot)) continue;
            return entry;
        }
        return null;
    }

    public static ItemSnapshot snapshotOf(class_1799 stack) {
        // itemId is the string form of the registry id from field_41178 for the stack's item.
        // displayName keeps the raw text, while the name and lore are normalized so comparisons
        // ignore case and spacing.
        String itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        String displayName = stack.method_7964().getString();
        String normalized = HotbarBindings.normalizeName(displayName);
        String lore = HotbarBindings.buildLoreSignature(stack);
        return new ItemSnapshot(itemId, displayName, normalized, lore);
    }

    public static String buildLoreSignature(class_1799 stack) {
        class_9290 loreComponent = stack.method_57824(class_9334.field_49632);
        // A missing component and a component with no lines both return the same decoded fallback
        // text.
        if (loreComponent == null || loreComponent.comp_2400().isEmpty()) {
            return decodeText(new byte[]{(byte) 0x25, (byte) 0x37, (byte) 0x55, (byte) 0x01});
        }
        StringBuilder builder = new StringBuilder();
        for (class_2561 line : loreComponent.comp_2400()) {
            if (!builder.isEmpty()) {
                builder.append(' ');
            }
            // Each lore line is normalized on its own before being joined with single spaces, so
            // lines "A  B" and "c" give "a b c".
            builder.append(HotbarBindings.normalizeName(line.getString()));
        }
        return builder.toString();
    }

    public static String normalizeName(String input) {
        // Null or blank input returns a fixed decoded text and never reaches the replacements.
        // Lower-casing uses Locale.ROOT so the result does not shift with the user's locale.
        if (input == null || input.isBlank()) {
            return decodeText(new byte[]{(byte) 0x8D, (byte) 0x31, (byte) 0xFE, (byte) 0x98});
        }
        // Formatting codes start with a section sign; blank them out before collapsing whitespace
        String lower = input.toLowerCase(Locale.ROOT).replace('\u00a7', ' ');
        // Each run of whitespace, including blanks left where section signs were, becomes the
        // decoded text; trim then strips whitespace from both ends.
        String collapsed = lower.replaceAll("\\s+", decodeText(new byte[]{(byte) 0x0D, (byte) 0x28, (byte) 0xF3, (byte) 0x91, (byte) 0xB6}));
        return collapsed.trim();
    }

    // Decodes an obfuscated string literal; terminates the process when the java.debug property is set.
    private static String decodeText(byte[] data) {
        // This check runs on every call, so with the java.debug system property set, the process
        // ends at the first decode, which can already happen inside the constructor.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] datad = data;
        int payloadLength = datad.length - 4;
        // Arrays of four bytes or fewer give an empty string without using the seed.
        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The first four bytes form a big-endian seed and the rest is payload, so the output has
        // data.length - 4 bytes.
        int seed = ((datad[0] & 0xFF) << 24) | ((datad[1] & 0xFF) << 16) | ((datad[2] & 0xFF) << 8) | (datad[3] & 0xFF);
        // The starting state mixes two constants with the seed and the payload length. A zero
        // state is replaced because a xorshift generator that reaches zero stays at zero.
        int state = 0x385c5708 ^ seed ^ payloadLength ^ 0x6D2B79F5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] out = new byte[payloadLength];
        for (int i = 0; i < payloadLength; ++i) {
            // Shifts of 13, 17 and 5 make a 32-bit xorshift step, taken once per byte before the
            // state is used.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // keyByte cycles through the seed from its least significant byte: i=0 uses bits 0–7,
            // i=1 bits 8–15, and i=4 wraps back to bits 0–7.
            int keyByte = (seed >>> ((i & 3) << 3)) & 0xFF;
            // The cast keeps only the low 8 bits of the XOR of the payload byte, state, i*37,
            // payloadLength*19 and keyByte.
            out[i] = (byte) ((datad[i + 4] & 0xFF) ^ state ^ (i * 37) ^ (payloadLength * 19) ^ keyByte);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    @Environment(EnvType.CLIENT)
    public static final class BindingEntry {
        private final String itemId;
        private final String normalizedName;
        private final String loreSignature;
        private String displayName;
        private int keyCode;
        public boolean isBinding = false;
        public boolean wasPressed = false;

        public BindingEntry(String itemId, String displayName, String normalizedName, String loreSignature, int keyCode) {
            // Null arguments are swapped for decoded fallbacks, so matches never calls equals or
            // isEmpty on a null field.
            this.itemId = itemId != null ? itemId : decodeText(new byte[]{(byte) 0x0F, (byte) 0x4B, (byte) 0x86, (byte) 0x81});
            this.displayName = displayName != null ? displayName : decodeText(new byte[]{(byte) 0xB6, (byte) 0x6E, (byte) 0xFD, (byte) 0x5E});
            this.normalizedName = normalizedName != null ? normalizedName : decodeText(new byte[]{(byte) 0x8C, (byte) 0xCA, (byte) 0x74, (byte) 0xA6});
            this.loreSignature = loreSignature != null ? loreSignature : decodeText(new byte[]{(byte) 0xFC, (byte) 0x49, (byte) 0xFA, (byte) 0x0D});
            this.keyCode = keyCode;
        }

        public String getItemId() {
            return this.itemId;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        public String getNormalizedName() {
            return this.normalizedName;
        }

        public String getLoreSignature() {
            return this.loreSignature;
        }

        public int getKeyCode() {
            return this.keyCode;
        }

        public void setKeyCode(int keyCode) {
            this.keyCode = keyCode;
        }

        public void updateDisplay(String displayName) {
            this.displayName = displayName != null ? displayName : decodeText(new byte[]{(byte) 0x0E, (byte) 0x7C, (byte) 0x38, (byte) 0x80});
        }

        // Empty name or lore signatures act as wildcards
        public boolean matches(ItemSnapshot snapshot) {
            // The item id must always be equal. The name and lore tests each pass when the entry's
            // field is empty, so an entry with an empty normalizedName matches any stack with that
            // id.
            return this.itemId.equals(snapshot.itemId()) && (this.normalizedName.isEmpty() || this.normalizedName.equals(snapshot.normalizedName())) && (this.loreSignature.isEmpty() || this.loreSignature.equals(snapshot.loreSignature()));
        }

        public boolean matches(class_1799 stack) {
            // A null stack, or one for which method_7960 is true, is rejected before snapshotOf
            // runs.
            return stack != null && !stack.method_7960() && this.matches(HotbarBindings.snapshotOf(stack));
        }

        // Same decoding scheme as the outer class, with its own key constant.
        private static String decodeText(byte[] data) {
            if (!Objects.isNull(System.getProperty("java.debug"))) {
                System.exit(1);
            }
            byte[] datad = data;
            int payloadLength = datad.length - 4;
            if (payloadLength <= 0) {
                return new String(new byte[0], StandardCharsets.UTF_8);
            }
            int seed = ((datad[0] & 0xFF) << 24) | ((datad[1] & 0xFF) << 16) | ((datad[2] & 0xFF) << 8) | (datad[3] & 0xFF);
            // Only the constant 0x779bbea1 differs from the outer decoder, so the same byte array
            // decodes to different text here than there.
            int state = 0x779bbea1 ^ seed ^ payloadLength ^ 0x6D2B79F5;
            if (state == 0) {
                state = 324508639;
            }
            byte[] out = new byte[payloadLength];
            for (int i = 0; i < payloadLength; ++i) {
                state ^= state << 13;
                state ^= state >>> 17;
                state ^= state << 5;
                if (state == 0) {
                    state = 1831565813;
                }
                int keyByte = (seed >>> ((i & 3) << 3)) & 0xFF;
                out[i] = (byte) ((datad[i + 4] & 0xFF) ^ state ^ (i * 37) ^ (payloadLength * 19) ^ keyByte);
            }
            return new String(out, StandardCharsets.UTF_8);
        }
    }

    @Environment(EnvType.CLIENT)
    public static record ItemSnapshot(String itemId, String displayName, String normalizedName, String loreSignature) {
    }
}
