/*
 * Holds the HUD's on/off settings, all starting on: two choose which lists show and seven choose
 * which items the counter counts. Other code reads the public fields directly. The constructor
 * registers each one with the module, named "HUD" in the interface category, so the module's
 * settings list carries all nine in declaration order.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * The HUD's settings: which lists show and which items the counter counts. While it is on, the
 * HUD elements fade in with its warmup after joining a world.
 */
@Environment(EnvType.CLIENT)
public class HudModule extends Module {
    /**
     * Final, so the setting object never changes and a reader can keep it. Only its value changes.
     */
    public final BooleanSetting showNotifications = new BooleanSetting("Notifications", true);
    public final BooleanSetting showPotions = new BooleanSetting("Potions", true);
    public final BooleanSetting counterShowTotem = new BooleanSetting("Count totems", true);
    public final BooleanSetting counterShowGapple = new BooleanSetting("Count golden apples", true);
    public final BooleanSetting counterShowEGap = new BooleanSetting("Count enchanted apples", true);
    public final BooleanSetting counterShowPearl = new BooleanSetting("Count ender pearls", true);
    public final BooleanSetting counterShowHealing = new BooleanSetting("Count healing potions", true);
    public final BooleanSetting counterShowStrength = new BooleanSetting("Count strength potions", true);
    public final BooleanSetting counterShowCustom = new BooleanSetting("Count custom potions", true);

    /**
     * A new setting declared above must also be added here, or the module's settings list will not
     * include it. The order of these calls is the order of that list.
     */
    public HudModule() {
        super("HUD", Category.INTERFACE);
        addSetting(showNotifications);
        addSetting(showPotions);
        addSetting(counterShowTotem);
        addSetting(counterShowGapple);
        addSetting(counterShowEGap);
        addSetting(counterShowPearl);
        addSetting(counterShowHealing);
        addSetting(counterShowStrength);
        addSetting(counterShowCustom);
    }
}
