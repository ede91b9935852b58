/*
 * Registers the held-item module's settings in display order: swing mode, size and speed, the
 * custom-hands and symmetry switches, then nine hand offsets. The three shared X/Y/Z offsets show
 * only with custom hands and symmetry both on. The six per-hand offsets show only with custom
 * hands on and symmetry off, so at most one offset group is visible.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * First-person hands: the swing animation and its speed (HeldItemRendererMixin, LivingEntityMixin)
 * and the hand offsets, shared and mirrored with symmetry on, per hand otherwise.
 */
@Environment(EnvType.CLIENT)
public class HeldItemModule extends Module {
    /**
     * The second argument, "Smooth", is the starting mode and is also one of the listed choices.
     */
    public final ModeSetting swingMode = new ModeSetting("Swing", "Smooth",
            "Off", "Smooth", "Spin", "Swipe", "Pulse", "Swipe back", "Down", "SwipeD");
    public final RangedFloatSetting animSize = new RangedFloatSetting("Swing size", 7.0f, 0.0f, 20.0f, 0.5f);
    public final RangedFloatSetting animSpeed = new RangedFloatSetting("Swing speed", 1.0f, 0.1f, 3.0f, 0.1f);
    public final BooleanSetting customHands = new BooleanSetting("Custom hands", false);
    public final BooleanSetting symmetry = new BooleanSetting("Symmetry", true);
    public final RangedFloatSetting posX = offset("X");
    public final RangedFloatSetting posY = offset("Y");
    public final RangedFloatSetting posZ = offset("Z");
    public final RangedFloatSetting rightX = offset("Right X");
    public final RangedFloatSetting rightY = offset("Right Y");
    public final RangedFloatSetting rightZ = offset("Right Z");
    public final RangedFloatSetting leftX = offset("Left X");
    public final RangedFloatSetting leftY = offset("Left Y");
    public final RangedFloatSetting leftZ = offset("Left Z");

    public HeldItemModule() {
        super("Held item", Category.VISUALS);
        addSetting(this.swingMode);
        addSetting(this.animSize);
        addSetting(this.animSpeed);
        addSetting(this.customHands);
        addSetting(this.symmetry);
        for (RangedFloatSetting setting : new RangedFloatSetting[] {this.posX, this.posY, this.posZ}) {
            // The lambda reads both switches each time it is called, so toggling either one in the
            // menu updates visibility at once.
            setting.setVisibility(() -> this.customHands.getValue() && this.symmetry.getValue());
            addSetting(setting);
        }
        for (RangedFloatSetting setting : new RangedFloatSetting[] {this.rightX, this.rightY, this.rightZ, this.leftX, this.leftY, this.leftZ}) {
            // This tests symmetry the opposite way from the shared group, so the two groups never
            // show together.
            setting.setVisibility(() -> this.customHands.getValue() && !this.symmetry.getValue());
            addSetting(setting);
        }
    }

    private static RangedFloatSetting offset(String name) {
        // Each offset starts at 0 and spans -2 to 2 in steps of 0.01, which gives 401 positions.
        return new RangedFloatSetting(name, 0.0f, -2.0f, 2.0f, 0.01f);
    }
}
