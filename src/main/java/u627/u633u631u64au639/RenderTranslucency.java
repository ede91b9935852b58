/*
 * Decides which translucency path the client renders by combining the context's
 * advancedTranslucency flag with GlowModule settings; a null context counts as basic translucency.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;

import u627.u639u638u64au645.GlowModule;

@Environment(value=EnvType.CLIENT)
public final class RenderTranslucency {
    private RenderTranslucency() {
    }

    public static boolean usesAdvancedTranslucency(WorldRenderContext context) {
        // Short-circuits, so GlowModule is consulted only when the context exists and reports
        // advanced translucency.
        return context != null && context.advancedTranslucency() && GlowModule.isGlowEnabled();
    }

    public static boolean isBasicTranslucency(WorldRenderContext context) {
        return !RenderTranslucency.usesAdvancedTranslucency(context);
    }

    /**
     * True only when advanced translucency is in use and GlowModule.isEntitiesPassOnly() is false;
     * isBasicTranslucency is the exact negation of usesAdvancedTranslucency.
     */
    public static boolean isAdvancedTranslucencyOnly(WorldRenderContext context) {
        return RenderTranslucency.usesAdvancedTranslucency(context) && !GlowModule.isEntitiesPassOnly();
    }
}
