package u627.u642u631u64au628;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.joml.Matrix4f;

import u627.u639u638u64au645.InterfaceSettings;

/**
 * The HUD elements, in drawing order. The start registers each once; every HUD frame lays them
 * out and draws them, and the chat screen drags them.
 */
@Environment(EnvType.CLIENT)
public final class HudElementRegistry {
    private static final List<HudElement> ELEMENTS = new ArrayList<>();

    private HudElementRegistry() {
    }

    public static void register(HudElement... elements) {
        Collections.addAll(ELEMENTS, elements);
    }

    public static Iterable<HudElement> getAll() {
        return Collections.unmodifiableList(ELEMENTS);
    }

    /**
     * The topmost enabled element under a point given in screen units, as the chat screen's mouse
     * events give it, or null.
     */
    public static HudElement findAt(double mouseX, double mouseY) {
        float scale = hudScale();
        for (int i = ELEMENTS.size() - 1; i >= 0; i--) {
            HudElement element = ELEMENTS.get(i);
            if (element.isEnabled() && element.acceptsEditModeHitbox() && element.isHovered(mouseX / scale, mouseY / scale)) {
                return element;
            }
        }
        return null;
    }

    public static void releaseAll() {
        for (HudElement element : ELEMENTS) {
            element.stopDragging();
        }
    }

    /**
     * One HUD frame: each element measures its content, fades towards visible while it is enabled
     * and has content (or the HUD is being edited), and is drawn in HUD units while it shows.
     */
    public static void render(class_332 context, float tickDelta) {
        float scale = hudScale();
        boolean editing = ClientState.isReady();
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_22905(scale, scale, 1.0f);
        Matrix4f matrix = matrices.method_23760().method_23761();
        for (HudElement element : ELEMENTS) {
            element.updateSize();
            element.setShouldBeVisible(element.isEnabled() && (element.hasContent() || editing));
            element.updateAnimation(tickDelta);
            element.clampToViewport();
            if (element.getVisibilityAnim() > 0.0f) {
                element.render(context, matrix, tickDelta);
            }
        }
        matrices.method_22909();
    }

    private static float hudScale() {
        class_1041 window = class_310.method_1551().method_22683();
        return InterfaceSettings.computeScale(window.method_4486(), window.method_4502());
    }
}
