/*
 * Static factories that return a new builder for each kind of shape the HUD and screens draw.
 */
package u627.u62cu62fu64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u642u631u64au628.BlurredRectBuilder;
import u627.u642u631u64au628.GradientRectBuilder;
import u627.u642u631u64au628.RoundRectBuilder;
import u627.u642u631u64au628.ShapeBuilder;
import u627.u642u631u64au628.TextBuilder;
import u627.u642u631u64au628.TexturedRectBuilder;

/**
 * Hands out a fresh builder for each kind of shape the HUD and screens draw.
 */
@Environment(EnvType.CLIENT)
public final class RenderBuilders {
    /**
     * There are no instances; only the static factories are used.
     */
    private RenderBuilders() {
    }

    /**
     * Each call returns a new builder, so settings on one shape never carry over to the next.
     */
    public static RoundRectBuilder roundRect() {
        return new RoundRectBuilder();
    }

    public static BlurredRectBuilder blurredRoundRect() {
        return new BlurredRectBuilder();
    }

    public static TexturedRectBuilder texturedRoundRect() {
        return new TexturedRectBuilder();
    }

    public static TextBuilder text() {
        return new TextBuilder();
    }

    /**
     * Pills use the general shape builder; there is no separate pill builder.
     */
    public static ShapeBuilder pill() {
        return new ShapeBuilder();
    }

    public static GradientRectBuilder gradientRect() {
        return new GradientRectBuilder();
    }
}
