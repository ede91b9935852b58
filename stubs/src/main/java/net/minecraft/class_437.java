// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_437 {
    public class_310 field_22787;
    public int field_22789, field_22790;
    protected final class_2561 field_22785;
    protected class_437() { this(class_2561.method_43470("")); }
    protected class_437(class_2561 title) { this.field_22785 = title; }
    public class_2561 method_25440() { return field_22785; }
    protected void method_25426() { }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { }
    /**
     * Clicks reach no children here; the game's Screen forwards them to its child elements.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
    /**
     * Handles only Escape; the game also moves focus with Tab and arrows and forwards keys to the
     * focused child.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) { method_25419(); return true; }
        return false;
    }
    public boolean method_25400(char chr, int modifiers) { return false; }
    public void method_25419() { if (field_22787 != null) field_22787.method_1507(null); }
    public boolean method_25422() { return true; }
    public boolean method_25421() { return true; }
    // paste: V with a Control key held and no Shift or Alt (GLFW codes: left/right 341/345 Control, 340/344 Shift, 342/346 Alt)
    public static boolean method_25437(int keyCode) { return keyCode == 86 && held(341, 345) && !held(340, 344) && !held(342, 346); }
    private static boolean held(int left, int right) {
        long window = class_310.method_1551().method_22683().method_4490();
        return class_3675.method_15987(window, left) || class_3675.method_15987(window, right);
    }
    protected class_327 field_22793;
    public final java.util.List<class_339> children = new java.util.ArrayList<>();
    protected void method_37067() { children.clear(); }
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
}
