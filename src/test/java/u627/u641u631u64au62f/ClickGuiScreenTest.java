package u627.u641u631u64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.Setting;

class ClickGuiScreenTest {
    private class_310 client;
    private ClickGuiScreen gui;

    @BeforeEach
    void open() {
        client = new class_310();
        Module.setMc(client);
        ModuleManager.init();
        client.method_1507(new ClickGuiScreen());
        gui = (ClickGuiScreen) client.field_1755;
    }

    /** Where the screen drew this text, from the stand-in's draw calls ("drawText text x y color shadow"). */
    private int[] drawnAt(String text) {
        class_332 context = new class_332();
        gui.method_25394(context, 0, 0, 0f);
        for (String call : context.drawCalls) {
            String[] parts = call.split(" ");
            int n = parts.length;
            if (call.equals("drawText " + text + " " + parts[n - 4] + " " + parts[n - 3] + " " + parts[n - 2] + " " + parts[n - 1])) {
                return new int[]{Integer.parseInt(parts[n - 4]), Integer.parseInt(parts[n - 3])};
            }
        }
        throw new AssertionError("not drawn: " + text);
    }

    private <T extends Setting<?>> Module moduleWith(Class<T> kind) {
        for (Module module : ModuleManager.getVisibleModules()) {
            if (module.getSettings().stream().anyMatch(s -> kind.isInstance(s) && s.isVisible())) return module;
        }
        throw new AssertionError("no module with a " + kind.getSimpleName());
    }

    private <T extends Setting<?>> T expandTo(Module module, Class<T> kind) {
        int[] at = drawnAt(module.getName());
        gui.method_25402(at[0], at[1], 1);
        assertTrue(module.isExpanded());
        return kind.cast(module.getSettings().stream().filter(s -> kind.isInstance(s) && s.isVisible()).findFirst().get());
    }

    @Test
    void aClickTogglesAModuleAndFlipsItsSettingAndEscapeCloses() {
        Module module = moduleWith(BooleanSetting.class);
        boolean enabled = module.isEnabled();
        int[] at = drawnAt(module.getName());
        gui.method_25402(at[0], at[1], 0);
        assertEquals(!enabled, module.isEnabled());

        BooleanSetting setting = expandTo(module, BooleanSetting.class);
        boolean before = setting.getValue();
        int[] row = drawnAt(setting.getName() + ": " + before);
        gui.method_25402(row[0], row[1], 0);
        assertEquals(!before, setting.getValue());

        gui.method_25404(256, 0, 0);
        assertNull(client.field_1755);
    }

    @Test
    void aKeyBindWaitsForTheNextKeyAndEscapeUnbinds() {
        Module module = ModuleManager.getVisibleModules().get(0);
        int[] at = drawnAt(module.getName());
        gui.method_25402(at[0], at[1], 2);
        assertTrue(ClickGuiScreen.isKeybindBlocked());
        gui.method_25404(71, 0, 0);
        assertEquals(71, module.getKeyBind());
        assertFalse(ClickGuiScreen.isKeybindBlocked());

        gui.method_25402(at[0], at[1], 2);
        gui.method_25404(256, 0, 0);
        assertEquals(-1, module.getKeyBind());
        assertSame(gui, client.field_1755);
    }

    @Test
    void aDragKeepsARangeWithinItsBoundsAndModesCycleBothWays() {
        Module module = moduleWith(RangedFloatSetting.class);
        RangedFloatSetting ranged = expandTo(module, RangedFloatSetting.class);
        int[] row = drawnAt(ranged.getName() + ": " + String.format("%.2f", ranged.getValue()));
        gui.method_25402(row[0], row[1], 0);
        gui.method_25403(row[0] + 1000, row[1], 0, 1000, 0);
        assertEquals(ranged.getMax(), ranged.getValue(), 1e-4);
        gui.method_25403(-1000, row[1], 0, -1000, 0);
        assertEquals(ranged.getMin(), ranged.getValue(), 1e-4);
        gui.method_25406(-1000, row[1], 0);

        Module withMode = moduleWith(ModeSetting.class);
        ModeSetting mode = expandTo(withMode, ModeSetting.class);
        List<String> modes = mode.getModes();
        String first = mode.getValue();
        int[] modeRow = drawnAt(mode.getName() + ": " + first);
        gui.method_25402(modeRow[0], modeRow[1], 1);
        assertEquals(modes.get((modes.indexOf(first) + modes.size() - 1) % modes.size()), mode.getValue());
        gui.method_25402(modeRow[0], modeRow[1], 0);
        assertEquals(first, mode.getValue());
    }
}
