package u627.u639u638u64au645;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Smooth animations of the chat, chat screen, hotbar, player list and third-person camera; each
 * sharpness is how fast its animation follows its target.
 */
@Environment(EnvType.CLIENT)
public class AnimationModule extends Module {
    // Sharpness 1 is the pace the mixins' comments describe. The camera, the chat lines and the chat
    // screen close 0.3 x sharpness of the gap each frame: up to 3 (0.9) they settle on the target,
    // above 3.33 every step passes it. The hotbar (a 16 ms frame closes 0.32 x sharpness, at most
    // all) and the player list (open in 0.18 s / sharpness) never diverge, but from about 3 and 10
    // they jump in one frame; up to 3 they still slide.
    public final BooleanSetting chatMessageAnim = new BooleanSetting("Chat messages", true);
    public final RangedFloatSetting chatMessageSharpness = new RangedFloatSetting("Chat messages sharpness", 1.0f, 1.0f, 3.0f, 0.5f);
    public final BooleanSetting chatScreenAnim = new BooleanSetting("Chat screen", true);
    public final RangedFloatSetting chatScreenSharpness = new RangedFloatSetting("Chat screen sharpness", 1.0f, 1.0f, 3.0f, 0.5f);
    public final BooleanSetting hotbarAnim = new BooleanSetting("Hotbar", true);
    public final RangedFloatSetting hotbarSharpness = new RangedFloatSetting("Hotbar sharpness", 1.0f, 1.0f, 3.0f, 0.5f);
    public final BooleanSetting tabAnim = new BooleanSetting("Player list", true);
    public final RangedFloatSetting tabSharpness = new RangedFloatSetting("Player list sharpness", 1.0f, 1.0f, 3.0f, 0.5f);
    public final BooleanSetting f5Anim = new BooleanSetting("Camera", true);
    public final RangedFloatSetting f5Sharpness = new RangedFloatSetting("Camera sharpness", 1.0f, 1.0f, 3.0f, 0.5f);

    public AnimationModule() {
        super("Animations", Category.VISUALS);
        addSetting(this.chatMessageAnim);
        addSetting(this.chatMessageSharpness);
        addSetting(this.chatScreenAnim);
        addSetting(this.chatScreenSharpness);
        addSetting(this.hotbarAnim);
        addSetting(this.hotbarSharpness);
        addSetting(this.tabAnim);
        addSetting(this.tabSharpness);
        addSetting(this.f5Anim);
        addSetting(this.f5Sharpness);
    }
}
