/*
 * Starts the mod once for all tests, in a world, and opens the ClickGuiScreen before each test by
 * calling KeyboardMixin's private key handler with the menu key. Clicks are aimed with drawnAt,
 * which renders a frame and reads back the position of a drawn text. Modules, settings and their
 * expanded state are shared by every test, so each test reads the state it finds instead of
 * assuming a fresh one. Mouse buttons 0, 1 and 2 are the left, right and middle buttons, and 256
 * is the Escape key.
 */
package u627.u641u631u64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;

import com.miritec.mixin.client.KeyboardMixin;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ClanInvest;
import u627.u62cu62fu64au62f.IntRangeSetting;
import u627.u62cu62fu64au62f.ModEntry;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.Setting;
import u627.u639u638u64au645.InterfaceSettings;

/** The mod started once as the game starts it, in a world; each test opens the GUI with the menu key. */
class ClickGuiScreenTest {
    @TempDir
    static Path gameDir;
    private static class_310 client;
    private ClickGuiScreen gui;

    @BeforeAll
    static void startTheModInAWorld() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        client = new class_310();
        client.field_1687 = new class_638();
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
    }

    /** The menu key as the game's keyboard hands it to KeyboardMixin's handler. */
    @BeforeEach
    void openWithTheMenuKey() throws ReflectiveOperationException {
        // Cleared so that the screen read after the key press holds what that key press opened.
        client.field_1755 = null;
        // Reflection reaches the private handler; the arguments are the window handle, key,
        // scancode, action (1, a GLFW press), modifiers and a cancellable callback.
        Method onKey = KeyboardMixin.class.getDeclaredMethod("plintus$onKey", long.class, int.class, int.class, int.class, int.class, CallbackInfo.class);
        onKey.setAccessible(true);
        onKey.invoke(new KeyboardMixin(), client.method_22683().method_4490(), InterfaceSettings.getMenuKey(), 0, 1, 0, new CallbackInfo("onKey", true));
        gui = (ClickGuiScreen) client.field_1755;
    }

    /** Where the screen drew this text, from the stand-in's draw calls ("drawText text x y color shadow"). */
    private int[] drawnAt(String text) {
        class_332 context = new class_332();
        gui.method_25394(context, 0, 0, 0f);
        for (String call : context.drawCalls) {
            String[] parts = call.split(" ");
            int n = parts.length;
            // The call must equal "drawText " plus the text plus its last four tokens, so texts
            // with spaces match whole; "drawText Speed: true 10 40 -1 false" for "Speed: true"
            // gives x 10 and y 40.
            if (call.equals("drawText " + text + " " + parts[n - 4] + " " + parts[n - 3] + " " + parts[n - 2] + " " + parts[n - 1])) {
                return new int[]{Integer.parseInt(parts[n - 4]), Integer.parseInt(parts[n - 3])};
            }
        }
        throw new AssertionError("not drawn: " + text);
    }

    private <T extends Setting<?>> Module moduleWith(Class<T> kind) {
        // Returns the first visible module that has a visible setting of the given kind, so tests
        // need not name a module.
        for (Module module : ModuleManager.getVisibleModules()) {
            if (module.getSettings().stream().anyMatch(s -> kind.isInstance(s) && s.isVisible())) return module;
        }
        throw new AssertionError("no module with a " + kind.getSimpleName());
    }

    /** A right click shows the module's settings (the tests share the modules, so one may be shown already). */
    private <T extends Setting<?>> T expandTo(Module module, Class<T> kind) {
        int[] at = drawnAt(module.getName());
        if (!module.isExpanded()) gui.method_25402(at[0], at[1], 1);
        assertTrue(module.isExpanded());
        // Returns the module's first visible setting of that kind, the one whose row the tests
        // then click.
        return kind.cast(module.getSettings().stream().filter(s -> kind.isInstance(s) && s.isVisible()).findFirst().get());
    }

    @Test
    void aLeftClickTogglesAModule() {
        Module module = moduleWith(BooleanSetting.class);
        boolean enabled = module.isEnabled();
        int[] at = drawnAt(module.getName());
        // A left click on the module's name flips its enabled state.
        gui.method_25402(at[0], at[1], 0);
        assertEquals(!enabled, module.isEnabled());
    }

    @Test
    void aLeftClickFlipsABooleanSetting() {
        BooleanSetting setting = expandTo(moduleWith(BooleanSetting.class), BooleanSetting.class);
        boolean before = setting.getValue();
        // Setting rows are drawn as "name: value", so the row is found by its current value.
        int[] row = drawnAt(setting.getName() + ": " + before);
        gui.method_25402(row[0], row[1], 0);
        assertEquals(!before, setting.getValue());
    }

    @Test
    void escapeClosesTheScreen() {
        gui.method_25404(256, 0, 0);
        assertNull(client.field_1755);
    }

    @Test
    void aMiddleClickBindsTheNextKeyAndEscapeUnbindsWithTheScreenOpen() {
        Module module = ModuleManager.getVisibleModules().get(0);
        int[] at = drawnAt(module.getName());
        // A middle click on a module's name waits for a key to bind, during which keybinds are
        // blocked.
        gui.method_25402(at[0], at[1], 2);
        assertTrue(ClickGuiScreen.isKeybindBlocked());
        // The next key press becomes the module's bind and ends the wait.
        gui.method_25404(71, 0, 0);
        assertEquals(71, module.getKeyBind());
        assertFalse(ClickGuiScreen.isKeybindBlocked());

        gui.method_25402(at[0], at[1], 2);
        // Escape while waiting clears the bind to -1 and leaves the GUI open, unlike the Escape in
        // escapeClosesTheScreen.
        gui.method_25404(256, 0, 0);
        assertEquals(-1, module.getKeyBind());
        assertSame(gui, client.field_1755);
    }

    @Test
    void aDragKeepsARangeWithinItsBounds() {
        RangedFloatSetting ranged = expandTo(moduleWith(RangedFloatSetting.class), RangedFloatSetting.class);
        int[] row = drawnAt(ranged.getName() + ": " + String.format("%.2f", ranged.getValue()));
        gui.method_25402(row[0], row[1], 0);
        // Drags 1000 units past the right end; the value stops at the maximum instead of going
        // beyond it.
        gui.method_25403(row[0] + 1000, row[1], 0, 1000, 0);
        assertEquals(ranged.getMax(), ranged.getValue(), 1e-4);
        // A drag far to the left stops at the minimum in the same way.
        gui.method_25403(-1000, row[1], 0, -1000, 0);
        assertEquals(ranged.getMin(), ranged.getValue(), 1e-4);
    }

    @Test
    void aModeCyclesBothWays() {
        ModeSetting mode = expandTo(moduleWith(ModeSetting.class), ModeSetting.class);
        List<String> modes = mode.getModes();
        String first = mode.getValue();
        int[] row = drawnAt(mode.getName() + ": " + first);
        gui.method_25402(row[0], row[1], 1);
        // A right click steps back one mode, wrapping around: with 3 modes and the first at index
        // 0, (0 + 3 - 1) % 3 gives index 2.
        assertEquals(modes.get((modes.indexOf(first) + modes.size() - 1) % modes.size()), mode.getValue());
        // A left click steps forward again, back to the mode the test started from.
        gui.method_25402(row[0], row[1], 0);
        assertEquals(first, mode.getValue());
    }

    @Test
    void aDragSetsClanInvestsAmountThatStartsBelowItsMin() {
        IntRangeSetting amount = expandTo(ModuleManager.getModule(ClanInvest.class), IntRangeSetting.class);
        // The row shows 0, below the amount's minimum, before any drag.
        int[] row = drawnAt(amount.getName() + ": 0");
        gui.method_25402(row[0], row[1], 0);
        // A drag far to the left lands on the minimum rather than keeping the starting 0.
        gui.method_25403(-1000, row[1], 0, -1000, 0);
        assertEquals(amount.getMin(), amount.getValue());
    }
}
