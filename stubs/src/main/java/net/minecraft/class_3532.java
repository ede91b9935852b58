// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3532 {
    /**
     * Exact Math.sin and Math.cos; the game's MathHelper reads a lookup table, so its results
     * differ slightly.
     */
    public static float method_15374(float value) { return (float) Math.sin(value); }
    public static float method_15362(float value) { return (float) Math.cos(value); }
    public static float method_15355(float value) { return (float) Math.sqrt(value); }
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
    public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }
    public static float method_15393(float degrees) { float wrapped = degrees % 360.0f; if (wrapped >= 180.0f) wrapped -= 360.0f; if (wrapped < -180.0f) wrapped += 360.0f; return wrapped; }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
}
