/*
 * Watches the local player's status effects at the end of every client tick and posts an info
 * notification when an effect's remaining time drops into a configurable window of seconds. The
 * constructor registers the tick listener and the setting. onClientTick clears tracked state and
 * returns unless the module is enabled and a player and world are loaded, then checkEffects does
 * the work. Per-effect state lives in a map keyed by effect id plus amplifier, and each pass drops
 * entries for effects no longer present.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
/**
 * Warns when active, non-infinite status effects are close to expiring.
 */
public class EffectWarning extends Module {
    /**
     * Read on every pass and rounded to whole seconds in checkEffects.
     */
    public final RangedFloatSetting warningSeconds;
    /**
     * Keys are "id:amplifier" strings from effectKey, so two levels of the same effect are tracked
     * separately.
     */
    private final Map<String, EffectState> activeEffects;

    // Decodes an obfuscated string; exits the process when the java.debug property is set.
    private static String decode(byte[] data) { if (!Objects.isNull(System.getProperty("java." + "debug"))) System.exit(1); byte[] input = data; int length = input.length - 4; if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8); int header = (input[0] & 0xFF) << 24 | (input[1] & 0xFF) << 16 | (input[2] & 0xFF) << 8 | (input[3] & 0xFF); int state = 0x4CC19DCB ^ header ^ length ^ 0x6D2B79F5; if (state == 0) state = 0x13579BDF; byte[] out = new byte[length]; for (int k = 0; k < length; k++) { int t = state ^ (state << 13); int u = t ^ (t >>> 17); state = u ^ (u << 5); if (state == 0) state = 0x6D2B79F5; out[k] = (byte) ((input[k + 4] & 0xFF) ^ state ^ (k * 0x25) ^ (length * 0x13) ^ ((header >>> ((k & 3) << 3)) & 0xFF)); } return new String(out, StandardCharsets.UTF_8); }

    private static byte[] nameBytes() { return new byte[] { (byte) 0xC0, (byte) 0xDA, (byte) 0x7D, (byte) 0x2F, (byte) 0xCF, (byte) 0x7B, (byte) 0x42, (byte) 0x8A, (byte) 0x1E, (byte) 0x36, (byte) 0x79, (byte) 0x22, (byte) 0x11, (byte) 0x37, (byte) 0xE1 }; }

    private static byte[] warningBytes() { return new byte[] { (byte) 0x8B, (byte) 0x1D, (byte) 0xE4, (byte) 0x5D, (byte) 0x2B, (byte) 0x78, (byte) 0x1C, (byte) 0xBB, (byte) 0x99, (byte) 0xFE, (byte) 0x41, (byte) 0xE9, (byte) 0x01, (byte) 0x02, (byte) 0x40, (byte) 0x8B, (byte) 0x91, (byte) 0x7F, (byte) 0x63, (byte) 0x61, (byte) 0xCB, (byte) 0xDF, (byte) 0xB0, (byte) 0xB2, (byte) 0x5D, (byte) 0x2C, (byte) 0x6F, (byte) 0x6E, (byte) 0x3D, (byte) 0xBB, (byte) 0x6D, (byte) 0x81, (byte) 0x6D, (byte) 0xE6, (byte) 0x77, (byte) 0xD9, (byte) 0xFF, (byte) 0x5C, (byte) 0x94, (byte) 0xC7, (byte) 0xEE }; }

    public EffectWarning() {
        super(decode(nameBytes()), Category.UTILITIES);
        this.warningSeconds = new RangedFloatSetting(decode(warningBytes()), 5.0f, 5.0f, 25.0f, 1.0f);
        this.activeEffects = new HashMap<>();
        this.addSetting(this.warningSeconds);
        // The listener stays registered while the module is disabled, which is why onClientTick
        // checks isEnabled itself.
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    @Override
    public void onEnable() {
        // Starting empty gives every effect a fresh state with lastLevel at MAX_VALUE, so effects
        // already inside the window warn again after re-enabling.
        this.activeEffects.clear();
    }

    @Override
    public void onDisable() {
        this.activeEffects.clear();
    }

    private void onClientTick(class_310 client) {
        if (!this.isEnabled()) {
            this.activeEffects.clear();
            return;
        }
        if (client == null || client.field_1724 == null || client.field_1687 == null) {
            this.activeEffects.clear();
            return;
        }
        this.checkEffects(client);
    }

    private void checkEffects(class_310 client) {
        // Math.max keeps the window at one second or more even if the setting rounds to zero.
        int warnSeconds = Math.max(1, Math.round(this.warningSeconds.getValue().floatValue()));
        // The extra 19 ticks cover the partial second: with 5 seconds the threshold is
        // 5*20+19=119, and 119/20 still shows 5.
        int thresholdTicks = warnSeconds * 20 + 19;
        Set<String> activeKeys = new HashSet<>();
        Collection<class_1293> currentEffects = client.field_1724.method_6026();
        for (class_1293 instance : currentEffects) {
            if (instance == null) continue;
            class_1291 effectType = instance.method_5579().comp_349();
            int duration = instance.method_5584();
            // Skips effects with no ticks left and those for which method_48559 is true.
            if (duration <= 0 || instance.method_48559()) continue;
            String name = effectType.method_5560().getString();
            String key = this.effectKey(effectType, instance.method_5578());
            activeKeys.add(key);
            EffectState state = this.activeEffects.get(key);
            if (state == null) {
                state = new EffectState();
                this.activeEffects.put(key, state);
            }
            boolean expiring = duration <= thresholdTicks;
            // A jump of more than one tick since the last pass means the effect was reapplied or
            // extended. A new entry is never counted as refreshed, because lastLevel starts at
            // MAX_VALUE.
            boolean refreshed = duration > state.lastLevel + 1;
            if (refreshed || duration > thresholdTicks) {
                state.notified = false;
            }
            // The first clause fires on crossing the threshold from above, e.g. 120 then 119 with
            // a threshold of 119. The second fires for an effect that was not yet notified and is
            // already inside the window.
            if (expiring && state.lastLevel > thresholdTicks || expiring && !state.notified) {
                // Whole seconds are floored, so 119 ticks reports 5.
                this.sendMessage(name, duration / 20);
                state.notified = true;
            }
            state.lastLevel = duration;
        }
        // Removing vanished effects means a later reapplication starts from fresh state.
        this.activeEffects.keySet().retainAll(activeKeys);
    }

    private String effectKey(class_1291 effect, int amplifier) {
        class_2960 id = class_7923.field_41174.method_10221(effect);
        // Falls back to method_5567 when the registry returns no id.
        String base = id == null ? effect.method_5567() : id.toString();
        return base + ":" + amplifier;
    }

    private void sendMessage(String name, int seconds) {
        if (name == null || name.isBlank()) {
            return;
        }
        // Blank names produce no notification. The message text is in Russian.
        Notifications.add("Баф " + name + " закончится через " + seconds + " секунд", NotificationType.INFO);
    }

    @Environment(EnvType.CLIENT)
    private static final class EffectState {
        /**
         * MAX_VALUE makes the first sighting count as arriving from above any threshold.
         */
        private int lastLevel = Integer.MAX_VALUE;
        private boolean notified = false;
    }
}
