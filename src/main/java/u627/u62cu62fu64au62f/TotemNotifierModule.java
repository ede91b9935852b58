package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u633u631u64au639.TotemNotifier;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Settings of the totem-pop notices that TotemNotifier sends: whether the own player counts, how
 * far away a pop is still reported, and how it is reported.
 */
@Environment(EnvType.CLIENT)
public class TotemNotifierModule extends Module {
    public final BooleanSetting trackSelf = new BooleanSetting("Track self", false);
    public final RangedFloatSetting radius = new RangedFloatSetting("Radius", 32.0f, 1.0f, 128.0f, 1.0f);
    public final ModeSetting notifyMode = new ModeSetting("Notify mode", "Уведомление", "Уведомление", TotemNotifier.chatModes()[0], TotemNotifier.chatModes()[1]);

    public TotemNotifierModule() {
        super("Totem notifier", Category.UTILITIES);
        addSetting(trackSelf);
        addSetting(radius);
        addSetting(notifyMode);
    }
}
