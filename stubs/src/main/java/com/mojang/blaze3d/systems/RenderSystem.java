// Stand-in for the host (Blaze3D RenderSystem): only what the mod's files use; it paints nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.pipeline.RenderCall;
import com.mojang.blaze3d.platform.GlStateManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_10156;
import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    /** Every GL-state call made, in order, as "name args" (nothing is painted). */
    public static final List<String> calls = new ArrayList<>();
    private static final Map<class_10156, class_5944> programs = new HashMap<>();
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void enableBlend() { calls.add("enableBlend"); }
    public static void disableBlend() { calls.add("disableBlend"); }
    public static void defaultBlendFunc() { calls.add("defaultBlendFunc"); }
    public static void blendFunc(int source, int destination) { calls.add("blendFunc " + source + " " + destination); }
    public static void blendFunc(GlStateManager.class_4535 source, GlStateManager.class_4534 destination) { blendFunc(source.value, destination.value); }
    public static void enableCull() { calls.add("enableCull"); }
    public static void disableCull() { calls.add("disableCull"); }
    public static void enableDepthTest() { calls.add("enableDepthTest"); }
    public static void disableDepthTest() { calls.add("disableDepthTest"); }
    public static void depthFunc(int function) { calls.add("depthFunc " + function); }
    public static void depthMask(boolean mask) { calls.add("depthMask " + mask); }
    public static void lineWidth(float width) { calls.add("lineWidth " + width); }
    public static void activeTexture(int texture) { calls.add("activeTexture " + texture); }
    public static void resetTextureMatrix() { calls.add("resetTextureMatrix"); }
    public static void setShaderTexture(int unit, class_2960 texture) { calls.add("setShaderTexture " + unit + " " + texture); }
    public static void setShaderTexture(int unit, int glId) { calls.add("setShaderTexture " + unit + " " + glId); }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red; shaderColor[1] = green; shaderColor[2] = blue; shaderColor[3] = alpha;
        calls.add("setShaderColor " + red + " " + green + " " + blue + " " + alpha);
    }

    public static float[] getShaderColor() { return shaderColor; }

    /** Selects the program for the key (one program per key, made on first use) and returns it. */
    public static class_5944 setShader(class_10156 key) {
        calls.add("setShader " + key);
        return key == null ? null : programs.computeIfAbsent(key, k -> new class_5944());
    }

    /** The game queues the call for its render thread's next frame; the stand-in runs on that thread, so it runs the call now. */
    public static void recordRenderCall(RenderCall call) { call.execute(); }
}
