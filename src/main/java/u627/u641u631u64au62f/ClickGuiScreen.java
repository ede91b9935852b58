/*
 * Builds the rows from the module list on every call, so drawing, clicking and dragging all test
 * against the same fresh geometry rather than stored positions. Each frame eases every module's
 * hover, enable and expand values toward 0 or 1, then draws headers, module rows and setting rows.
 * A press on a bar stores its setting in dragged, and drag events update it until release or
 * close. The two static binding fields outlive any one screen and are cleared by the next key
 * press or by closing.
 */
package u627.u641u631u64au62f;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.IntRangeSetting;
import u627.u62cu62fu64au62f.KeybindSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.Setting;

/**
 * The click GUI that the menu key opens: one column per category with its visible modules. A left
 * click toggles a module, a right click shows its settings, a middle click waits for the module's
 * key. Settings change in place: a boolean flips, a range or a colour's hue follows a drag, a mode
 * cycles and a key bind takes the next key (Escape unbinds). Escape closes the screen.
 */
@Environment(EnvType.CLIENT)
public class ClickGuiScreen extends class_437 {
    /**
     * Sizes in GUI pixels; column c starts at GAP + c * (COLUMN_WIDTH + GAP), so column 2 starts
     * at 6 + 2 * 116 = 238.
     */
    private static final int COLUMN_WIDTH = 110;
    private static final int HEADER_HEIGHT = 16;
    private static final int MODULE_HEIGHT = 14;
    private static final int SETTING_HEIGHT = 12;
    private static final int GAP = 6;

    // The module or key bind setting that waits for its next key; while set, KeyBindingMixin
    // leaves the game's keys alone.
    private static Module bindingModule;
    /**
     * If both this and bindingModule are set, the key handler gives the key to the setting and
     * drops the module's pending bind.
     */
    private static KeybindSetting bindingSetting;

    /**
     * Non-null only during a left-button bar drag; cleared on release and on close.
     */
    private Setting<?> dragged;
    /**
     * Time of the previous frame in milliseconds; 0 until the first frame, which then uses a fixed
     * 0.016 s step.
     */
    private long lastFrame;

    public ClickGuiScreen() {
        super(class_2561.method_43470("Click GUI"));
    }

    /**
     * While this is true, the key handler captures the next key instead of passing it on.
     */
    public static boolean isKeybindBlocked() {
        return bindingModule != null || bindingSetting != null;
    }

    /** One clickable row: a module (setting null) or one of its settings. */
    private record Row(Module module, Setting<?> setting, int x, int y, int width, int height) {
        /**
         * Bounds are half-open, so a row's bottom edge belongs to the row below it.
         */
        boolean contains(double mx, double my) {
            return mx >= x && mx < x + width && my >= y && my < y + height;
        }
    }

    /**
     * Rows stack down each column from just under its header, and a module's visible settings
     * follow it only while it is expanded. With the first module expanded and showing two
     * settings, the next module sits at y 22 + 14 + 2 * 12 = 60.
     */
    private List<Row> layout() {
        List<Row> rows = new ArrayList<>();
        Category[] categories = Category.values();
        for (int c = 0; c < categories.length; c++) {
            int x = GAP + c * (COLUMN_WIDTH + GAP);
            int y = GAP + HEADER_HEIGHT;
            for (Module module : ModuleManager.getVisibleModulesByCategory(categories[c])) {
                rows.add(new Row(module, null, x, y, COLUMN_WIDTH, MODULE_HEIGHT));
                y += MODULE_HEIGHT;
                if (!module.isExpanded()) continue;
                for (Setting<?> setting : module.getSettings()) {
                    if (!setting.isVisible()) continue;
                    rows.add(new Row(module, setting, x, y, COLUMN_WIDTH, SETTING_HEIGHT));
                    y += SETTING_HEIGHT;
                }
            }
        }
        return rows;
    }

    /**
     * Gives null for the gaps between columns and below the last row.
     */
    private Row rowAt(double mx, double my) {
        for (Row row : layout()) {
            if (row.contains(mx, my)) return row;
        }
        return null;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        long now = System.currentTimeMillis();
        // Frame time is capped at 0.05 s so a stall cannot jump the animations; step is the share
        // of the gap closed this frame, so 16 ms gives 0.16 and the cap limits it to 0.5.
        float dt = lastFrame == 0L ? 0.016f : Math.min(0.05f, (now - lastFrame) / 1000f);
        lastFrame = now;
        float step = Math.min(1f, dt * 10f);

        Category[] categories = Category.values();
        for (int c = 0; c < categories.length; c++) {
            int x = GAP + c * (COLUMN_WIDTH + GAP);
            context.method_25294(x, GAP, x + COLUMN_WIDTH, GAP + HEADER_HEIGHT, 0xF0101018);
            context.method_51433(field_22793, categories[c].name(), x + 4, GAP + 4, 0xFFFFFFFF, false);
        }
        for (Row row : layout()) {
            Module module = row.module();
            if (row.setting() == null) {
                // Each value moves a share step of the way to its target; at step 0.16 a fresh
                // hover goes 0, 0.16, 0.29 and so on, nearing 1 without reaching it.
                module.hoverAnim += ((row.contains(mouseX, mouseY) ? 1f : 0f) - module.hoverAnim) * step;
                module.enableAnim += ((module.isEnabled() ? 1f : 0f) - module.enableAnim) * step;
                module.expandAnim += ((module.isExpanded() ? 1f : 0f) - module.expandAnim) * step;
                // Enable moves the dark base toward the accent, then hover lightens it by up to
                // 12% toward white; alpha is added after, as blend returns RGB only.
                int color = blend(blend(0x1C1C24, 0x5A3CC8, module.enableAnim), 0xFFFFFF, module.hoverAnim * 0.12f);
                context.method_25294(row.x(), row.y(), row.x() + row.width(), row.y() + row.height(), 0xE0000000 | color);
                String label = module == bindingModule ? module.getName() + " [...]" : module.getName();
                context.method_51433(field_22793, label, row.x() + 4, row.y() + 3, 0xFFFFFFFF, false);
            } else {
                // Settings fade in with the module's expand animation.
                int alpha = (int) (0xE0 * Math.max(0f, Math.min(1f, module.expandAnim))) << 24;
                // alpha holds only the top byte, so the settings fade with the expand value; a
                // fully expanded module gives 0xE0.
                context.method_25294(row.x(), row.y(), row.x() + row.width(), row.y() + row.height(), alpha | 0x121218);
                // The bar is 2 pixels tall along the row's bottom edge, as wide as the row times
                // the fill.
                if (hasBar(row.setting())) {
                    float fill = sliderFill(row.setting());
                    int barColor = row.setting() instanceof ColorSetting color ? color.getValue() : 0x5A3CC8;
                    context.method_25294(row.x(), row.y() + row.height() - 2,
                            row.x() + (int) (row.width() * fill), row.y() + row.height(), alpha | (barColor & 0xFFFFFF));
                }
                context.method_51433(field_22793, row.setting().getName() + ": " + valueText(row.setting()),
                        row.x() + 8, row.y() + 2, alpha | 0xCFCFCF, false);
            }
        }
    }

    /** True for the settings drawn with a bar that a drag sets: a range or a colour's hue. */
    private static boolean hasBar(Setting<?> setting) {
        return setting instanceof RangedFloatSetting || setting instanceof IntRangeSetting || setting instanceof ColorSetting;
    }

    /**
     * The filled share (0 to 1) of a range or hue bar, or -1 for a setting without one. A value
     * outside its range, like ClanInvest's starting amount 0 below its min 1, fills 0 or 1.
     */
    private static float sliderFill(Setting<?> setting) {
        if (setting instanceof RangedFloatSetting ranged) {
            return Math.max(0f, Math.min(1f, (ranged.getValue() - ranged.getMin()) / (ranged.getMax() - ranged.getMin())));
        }
        if (setting instanceof IntRangeSetting range) {
            // The float cast is needed, since int division would give only 0 or 1.
            return Math.max(0f, Math.min(1f, (range.getValue() - range.getMin()) / (float) (range.getMax() - range.getMin())));
        }
        if (setting instanceof ColorSetting color) {
            // A colour's bar shows its hue alone, the one part a drag changes.
            return color.getHue();
        }
        return -1f;
    }

    private static String valueText(Setting<?> setting) {
        if (setting instanceof KeybindSetting bind) {
            // A negative code, which Escape stores, shows as none; other key codes print as raw
            // numbers.
            if (bind.isBinding) return "...";
            return bind.getValue() < 0 ? "none" : String.valueOf(bind.getValue());
        }
        if (setting instanceof RangedFloatSetting ranged) {
            return String.format("%.2f", ranged.getValue());
        }
        if (setting instanceof ColorSetting color) {
            // Pads to at least six uppercase hex digits, so 0x00FF00 prints as #00FF00.
            return String.format("#%06X", color.getValue());
        }
        // Booleans, modes and integer ranges fall through to their plain value text.
        return String.valueOf(setting.getValue());
    }

    /**
     * Each channel blends linearly and truncates; 0x1C1C24 to 0x5A3CC8 at 0.5 gives red 28 + (90 -
     * 28) * 0.5 = 59.
     */
    private static int blend(int from, int to, float t) {
        t = Math.max(0f, Math.min(1f, t));
        int r = (int) ((from >> 16 & 255) + ((to >> 16 & 255) - (from >> 16 & 255)) * t);
        int g = (int) ((from >> 8 & 255) + ((to >> 8 & 255) - (from >> 8 & 255)) * t);
        int b = (int) ((from & 255) + ((to & 255) - (from & 255)) * t);
        return r << 16 | g << 8 | b;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        Row row = rowAt(mouseX, mouseY);
        // A press outside every row goes to the base screen so its default handling still runs.
        if (row == null) return super.method_25402(mouseX, mouseY, button);
        Module module = row.module();
        if (row.setting() == null) {
            // Buttons follow GLFW numbering: 0 left, 1 right, 2 middle; any other button on a
            // module row is still consumed.
            if (button == 0) module.toggle();
            else if (button == 1) module.setExpanded(!module.isExpanded());
            else if (button == 2) bindingModule = module;
            return true;
        }
        Setting<?> setting = row.setting();
        if (setting instanceof BooleanSetting bool && button == 0) {
            bool.toggle();
        } else if (setting instanceof ModeSetting mode && !mode.getModes().isEmpty() && (button == 0 || button == 1)) {
            List<String> modes = mode.getModes();
            // Right click steps by size - 1, which goes back one: with three modes at index 0 it
            // lands on (0 + 2) % 3 = 2. A value not in the list gives indexOf -1, so a left click
            // lands on index 0.
            int step = button == 0 ? 1 : modes.size() - 1;
            mode.setValue(modes.get((modes.indexOf(mode.getValue()) + step) % modes.size()));
        } else if (setting instanceof KeybindSetting bind && button == 0) {
            // Makes valueText show "..." until the key handler clears the flag.
            bind.isBinding = true;
            bindingSetting = bind;
        } else if (hasBar(setting) && button == 0) {
            // Stored so later drag events can find its row by identity; the press itself already
            // moves the value.
            dragged = setting;
            drag(row, mouseX);
        }
        return true;
    }

    private void drag(Row row, double mouseX) {
        // The cursor's share across the row, clamped so dragging past either edge pins to min or
        // max; a row at x 6 of width 110 with the cursor at 61 gives 0.5.
        float t = (float) Math.max(0.0, Math.min(1.0, (mouseX - row.x()) / row.width()));
        if (dragged instanceof RangedFloatSetting ranged) {
            ranged.setValue(Float.valueOf(ranged.getMin() + (ranged.getMax() - ranged.getMin()) * t));
        } else if (dragged instanceof IntRangeSetting range) {
            // Rounds to nearest: min 0, max 10 at t 0.34 gives 3.4, stored as 3.
            range.setValue(Integer.valueOf(Math.round(range.getMin() + (range.getMax() - range.getMin()) * t)));
        } else if (dragged instanceof ColorSetting color) {
            color.setHSB(t, color.getSaturation(), color.getBrightness());
        }
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragged == null) return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        // The row is found again each event by identity; if the setting is hidden meanwhile, no
        // row matches and nothing changes.
        for (Row row : layout()) {
            if (row.setting() == dragged) drag(row, mouseX);
        }
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any button's release ends the drag, not only the left one.
        dragged = null;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (isKeybindBlocked()) {
            // GLFW 256 is Escape: it unbinds instead of closing the screen.
            int key = keyCode == 256 ? -1 : keyCode;
            // A waiting setting takes the key; the module bind is set only when no setting waits.
            if (bindingSetting != null) {
                bindingSetting.setValue(key);
                bindingSetting.isBinding = false;
            } else {
                bindingModule.setKeyBind(key);
            }
            // Clearing both lets the next key reach the base screen again, where Escape closes it.
            bindingSetting = null;
            bindingModule = null;
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25419() {
        // Closing mid-bind resets the flag and the statics, otherwise the setting would keep
        // showing "..." and isKeybindBlocked would stay true after the screen is gone.
        if (bindingSetting != null) bindingSetting.isBinding = false;
        bindingSetting = null;
        bindingModule = null;
        dragged = null;
        super.method_25419();
    }
}
