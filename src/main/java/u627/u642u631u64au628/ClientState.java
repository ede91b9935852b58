package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_408;

/**
 * The HUD edit mode: while the chat screen is open the HUD elements can be dragged, the cursor is
 * free, and elements with nothing to show draw a preview.
 */
@Environment(EnvType.CLIENT)
public final class ClientState {
    private ClientState() {
    }

    public static boolean isReady() {
        class_310 client = class_310.method_1551();
        return client != null && client.field_1755 instanceof class_408;
    }

    /** Whether the cursor is over this element, as the chat screen's clicks would find it. */
    public static boolean isHoverTarget(HudElement element) {
        if (!isReady()) {
            return false;
        }
        class_310 client = class_310.method_1551();
        class_1041 window = client.method_22683();
        // Window pixels to scaled screen units, the space the chat screen's mouse events use.
        double mouseX = client.field_1729.method_1603() * window.method_4486() / window.method_4480();
        double mouseY = client.field_1729.method_1604() * window.method_4502() / window.method_4507();
        return HudElementRegistry.findAt(mouseX, mouseY) == element;
    }
}
