// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_304 {
    private boolean pressed;
    private class_3675.class_306 boundKey;
    private int timesPressed;
    public class_304(String translationKey, int code, String category) { this.boundKey = class_3675.class_307.field_1668.method_1447(code); }
    public boolean method_1434() { return pressed; }
    public class_2561 method_16007() { return class_2561.method_43470(boundKey.method_1441()); }
    public void method_23481(boolean pressed) { if (pressed && !this.pressed) timesPressed++; this.pressed = pressed; }
    // each press is consumed once, as in the game
    public boolean method_1436() { if (timesPressed == 0) return false; timesPressed--; return true; }
    public String method_1428() { return boundKey.method_1441(); }
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.boundKey = type.method_1447(code); }
}
