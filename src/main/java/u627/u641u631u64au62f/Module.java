/*
 * Base class for client-side toggleable features, each holding a name, category, key binding,
 * settings list and GUI animation fields. Enabling or disabling always flips the flag, reports the
 * new state to ModuleManager and then runs the onEnable or onDisable hook. toggle adds a sound and
 * a notification, toggleWithoutSound adds only the notification, and setEnabledSilent adds
 * neither. Server hiding turns a module off silently and restores it when shown again. The static
 * client reference is shared by every subclass and must be set through setMc before subclasses use
 * it.
 */
package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import u627.u62cu62fu64au62f.Setting;
import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.WorldLoadProgress;
import u627.u633u631u64au639.Notifications;
import u627.u639u638u64au645.SoundManager;

@Environment(EnvType.CLIENT)
public abstract class Module {
    private final String name;
    private final Category category;
    private boolean enabled;
    /**
     * A value of -1 means unbound; hasKeyBind only accepts values above zero, so 0 also counts as
     * unbound.
     */
    private int keyBind = -1;
    private final List<Setting<?>> settings = new ArrayList<>();

    // Анимация для GUI
    public float hoverAnim = 0;
    public float enableAnim = 0;
    
    // Раскрытие настроек модуля в GUI
    private boolean expanded = false;
    public float expandAnim = 0;

    public boolean wasKeyPressed = false;

    // Server-side hiding
    private boolean serverHidden = false;
    /**
     * Holds the enabled state captured at the moment of hiding, so it can be restored on show; it
     * is cleared after every show.
     */
    private boolean enabledBeforeServerHide = false;
    
    /**
     * One reference shared by all modules; it stays null until setMc is called.
     */
    protected static class_310 mc;

    public static void setMc(class_310 client) {
        mc = client;
    }

    public Module(String name, Category category) {
        this.name = name;
        this.category = category;
    }

    protected void addSetting(Setting<?> setting) {
        settings.add(setting);
    }

    public List<Setting<?>> getSettings() {
        return settings;
    }
    
    // Прогресс прогрева; 0, если модуль выключен
    public float getWarmupProgress() {
        // A disabled module reports zero without consulting WorldLoadProgress.
        if (!enabled) return 0f;
        return WorldLoadProgress.getEntryProgress(this);
    }

    public boolean isWarmupReady() {
        return enabled && WorldLoadProgress.isEntryActive(this);
    }

    public void toggle() {
        enabled = !enabled;
        // ModuleManager is updated before the hook runs, so onEnable and onDisable already see the
        // new state.
        ModuleManager.setModuleEnabled(this, enabled);
        if (enabled) {

            SoundManager.play("enable2.wav");

            Notifications.add(
                    String.format("\u041c\u043e\u0434" + "\u0443\u043b\u044c" + decodeText(new byte[]{110, 14, -63, 31, -118, 89, 9, -1, 49, 117, -1, -72, 31, -117, 19, 119, 7, -63, -35, -31, -44, 35}), name),
                    NotificationType.ENABLE
            );
            onEnable();
        } else {

            SoundManager.play("disable2.wav");

            Notifications.add(
                    String.format(new String(new char[]{'М', 'о', 'д', 'у', 'л', 'ь', ' ', '%'}) + "s " + "\u0432\u044b\u043a" + "\u043b\u044e\u0447\u0435\u043d", name),
                    NotificationType.DISABLE
            );
            onDisable();
        }
    }

    /**
     * Follows the same order as toggle, but plays no sound; the notification is still posted.
     */
    public void toggleWithoutSound() {
        enabled = !enabled;
        ModuleManager.setModuleEnabled(this, enabled);
        if (enabled) {
            Notifications.add(
                    String.format("\u041c\u043e\u0434" + "\u0443\u043b\u044c" + " %s " + "\u0432" + "\u043a\u043b\u044e\u0447\u0435\u043d", name),
                    NotificationType.ENABLE
            );
            onEnable();
        } else {
            Notifications.add(
                    String.format(decodeText(new byte[]{84, -11, 28, -79, -39, 22, 113, 59, 26, 92, 92, -19, 53, -109, 46, -84, 46, 49, 14, 33}) + "\u0432\u044b\u043a" + "\u043b\u044e\u0447\u0435\u043d", name),
                    NotificationType.DISABLE
            );
            onDisable();
        }
    }

    public void setEnabled(boolean enabled) {
        // Acts only on a real change, so repeating the current value plays no sound and posts no
        // notification.
        if (this.enabled != enabled) {
            toggle();
        }
    }
    
    /**
     * Set enabled state without playing sounds or sending notifications.
     * Used for server-side module hiding.
     */
    public void setEnabledSilent(boolean enabled) {
        // The same change guard applies, so hooks never run twice for one state.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            ModuleManager.setModuleEnabled(this, enabled);
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getKeyBind() {
        return keyBind;
    }

    public void setKeyBind(int keyBind) {
        this.keyBind = keyBind;
    }

    public boolean hasKeyBind() {
        return keyBind > 0;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isServerHidden() {
        return serverHidden;
    }
    
    /**
     * Set server-side visibility of this module.
     * When hidden: module turns off silently.
     * When shown again: module is silently re-enabled if it was enabled before hiding.
     */
    public void setServerHidden(boolean hidden) {
        // The state is captured only on the shown-to-hidden transition. For example, an enabled
        // module is hidden: true is stored and the module is turned off. A second hide sees
        // enabled as false but skips the capture, so true survives, and the next show re-enables
        // it.
        if (hidden && !serverHidden) {
            // Remember if module was enabled before hiding
            enabledBeforeServerHide = enabled;
        }
        
        serverHidden = hidden;
        
        if (hidden && enabled) {
            // Turn off module silently (without sound/notification)
            setEnabledSilent(false);
        }
        
        // The !enabled check avoids a second enable if the module is already on when shown.
        if (!hidden && enabledBeforeServerHide && !enabled) {
            // Restore the state from before hiding
            setEnabledSilent(true);
        }
        
        // Reset the "before hide" state when showing again
        if (!hidden) {
            enabledBeforeServerHide = false;
        }
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onTick() {
    }

    // Decodes an obfuscated string; exits the process if the java.debug property is set.
    private static String decodeText(byte[] data) {
        // This check runs on every call, before any decoding.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] p = data;
        // The first four bytes form the seed and the rest are the payload, so input of four or
        // fewer bytes yields an empty string.
        final int n = p.length - 4; if (n <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        int seed = ((p[0] & 0xFF) << 24) | ((p[1] & 0xFF) << 16) | ((p[2] & 0xFF) << 8) | (p[3] & 0xFF);
        int s = seed ^ n ^ 0x6D2B79F5; s ^= 0xFD511D1F;
        if (s == 0) s = 324508639;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            // An xorshift step advances the state once per output byte. The zero reset is needed
            // because xorshift maps zero to zero forever.
            s ^= s << 13; s ^= s >>> 17; s ^= s << 5;
            if (s == 0) s = 0x6D2B79F5;
            int ks = ((seed >>> ((i & 3) << 3)) & 0xFF);
            // Each payload byte is XORed with the low byte of the state, i*37, n*19 and one seed
            // byte picked by i & 3, lowest byte first. The result is read as UTF-8.
            out[i] = (byte) ((p[i + 4] & 0xFF) ^ s ^ (i * 37) ^ (n * 19) ^ ks);
        }
        return new String(out, StandardCharsets.UTF_8);
    }



}
