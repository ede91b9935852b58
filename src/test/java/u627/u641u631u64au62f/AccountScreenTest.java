/*
 * Runs the title menu and the account screen on a PatchedClient, whose session the screen can
 * replace, and checks the results through the account list and the session name. Private handlers
 * and layout fields are reached by reflection through invoke, field and rowY. Each test first
 * points the Fabric game directory at a fresh temporary folder, so the account store starts empty.
 * A test first renders one frame and then pins the panel's open animation at its end, so that the
 * positions it reads match where clicks land.
 */
package u627.u641u631u64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritec.config.VisualsConfig;
import com.miritec.mixin.client.MinecraftClientSessionAccessor;
import com.miritec.mixin.client.TitleScreenMixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_320;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_442;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import u627.u633u631u64au639.AccountManager;

/** Drives the title menu and the account screen (AccountScreen) as the patched game would. */
class AccountScreenTest {
    @TempDir
    Path gameDir;

    /** The client as MinecraftClientSessionAccessor patches it: its session can be replaced. */
    static class PatchedClient extends class_310 implements MinecraftClientSessionAccessor {
        /**
         * Starts from the session the unpatched getter gives, so the screen can read a session
         * before it has set one; plintus$setSession then replaces it.
         */
        private class_320 session = super.method_1548();

        @Override
        public class_320 method_1548() {
            return session;
        }

        @Override
        public void plintus$setSession(class_320 session) {
            this.session = session;
        }
    }

    /**
     * Walks from the runtime class up through its superclasses and calls the first declared method
     * whose name and parameter count match, ignoring private access. Parameter types are not
     * compared, so each name used here needs a single overload of that arity along the chain.
     */
    private static Object invoke(Object target, String name, Object... args) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /**
     * Looks up a declared field by name from the subclass upward, so private fields of the screen
     * and the menu can be read and set.
     */
    private static Field field(Object target, String name) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The first point down a vertical line at x where the screen's own hit test (by name) finds a row. */
    private static float rowY(Object screen, String hitTest, float x) throws Exception {
        // Probes 960 points from 0 to 479.5 in half steps, so the returned y lies within half a
        // unit below the first row's top edge.
        for (float y = 0; y < 480; y += 0.5f) {
            if (invoke(screen, hitTest, x, y) != null) return y;
        }
        throw new AssertionError("no row");
    }

    @Test
    @SuppressWarnings("unchecked")
    void theMenuOpensTheAccountScreenWhereAnAccountIsAddedSelectedAndRemoved() throws Exception {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        PatchedClient client = new PatchedClient();
        TitleScreenMixin menu = new TitleScreenMixin(class_2561.method_43470("")) { };
        client.method_1507(menu);
        // Calls the menu's init handler directly with a cancellable callback, which builds
        // plintusButtons before any click.
        invoke(menu, "onInit", new CallbackInfo("init", true));
        field(menu, "introStartTime").setLong(menu, 0L);

        // "Аккаунты", the third menu button
        MenuButton accounts = ((List<MenuButton>) field(menu, "plintusButtons").get(menu)).get(2);
        // Left-clicks two units inside the button's top-left corner, clear of any rounding at its
        // edge.
        invoke(menu, "onMouseClicked", accounts.getX() + 2.0, accounts.getY() + 2.0, 0,
                new CallbackInfoReturnable<Boolean>("mouseClicked", true));
        AccountScreen screen = assertInstanceOf(AccountScreen.class, client.field_1755);

        // Renders one frame before any field is read, so fieldX, listX and the other layout values
        // below are those of a drawn frame.
        screen.method_25394(new class_332(), 0, 0, 0.016f);
        // The open animation at its end: panel unscaled and not shifted.
        field(screen, "panelScale").setFloat(screen, 1f);
        field(screen, "panelOffsetY").setFloat(screen, 0f);
        float fieldX = field(screen, "fieldX").getFloat(screen);
        float fieldY = field(screen, "fieldY").getFloat(screen);
        // A click four units inside the input field's corner gives the field focus, so the key and
        // character events below go to it.
        screen.method_25402(fieldX + 4, fieldY + 4, 0);

        // Enter (GLFW key 257) on an empty field adds no account, as the assertion right after
        // shows.
        screen.method_25404(257, 0, 0);
        assertEquals(List.of(), AccountManager.collectNames(client));
        // The screen drops the '!' but keeps the pasted '_', so "Steve!" typed and "_2" pasted
        // give exactly "Steve_2".
        for (char c : "Steve!".toCharArray()) screen.method_25400(c, 0);
        client.field_1774.clipboard = "_2";
        class_3675.pressedKeys.add(341); // left Control, then V: paste
        // Modifier value 2 is the GLFW Control bit, sent together with Control held in
        // pressedKeys.
        screen.method_25404(86, 0, 2);
        // Cleared so that Control is not still seen as held at the Enter press below.
        class_3675.pressedKeys.clear();
        screen.method_25404(257, 0, 0);
        assertEquals(List.of("Steve_2"), AccountManager.collectNames(client));

        float listX = field(screen, "listX").getFloat(screen) + 20;
        // A left click 20 units into the list, at the first row's top, selects that account and
        // swaps it in as the client's session.
        screen.method_25402(listX, rowY(screen, "accountAt", listX), 0);
        assertEquals("Steve_2", client.method_1548().method_1676());

        // The row's remove button: the first x along the row where the screen's button hit test answers.
        float rowY = rowY(screen, "accountAt", listX);
        float buttonX = listX;
        while (invoke(screen, "removeButtonAt", buttonX, rowY) == null) buttonX += 1;
        screen.method_25402(buttonX, rowY, 0);
        assertEquals(List.of(), AccountManager.collectNames(client));

        // Escape closes the account screen and shows the menu that opened it again.
        screen.method_25404(256, 0, 0);
        assertNotEquals(screen, client.field_1755);
        assertEquals(menu, client.field_1755);
    }

    @Test
    void aClickAboveTheScrolledListReachesNoHiddenRow() throws Exception {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        for (int i = 0; i < 12; i++) AccountManager.add("Player" + i);
        PatchedClient client = new PatchedClient();
        // Opened with no parent screen, directly on a PatchedClient and not through the menu.
        AccountScreen screen = new AccountScreen(null);
        client.method_1507(screen);
        screen.method_25394(new class_332(), 0, 0, 0.016f);
        field(screen, "panelScale").setFloat(screen, 1f);
        field(screen, "panelOffsetY").setFloat(screen, 0f);
        float listX = field(screen, "listX").getFloat(screen) + 20;
        float listTop = field(screen, "listTop").getFloat(screen);
        // Scrolled so that the first row starts 2 units above the list, where it is not drawn.
        field(screen, "scroll").setFloat(screen, rowY(screen, "accountAt", listX) - listTop + 2);
        // The click falls where the scrolled row lies but above the list, where nothing is drawn.
        screen.method_25402(listX, listTop - 1, 0);
        // The session keeps its starting name "Player", none of Player0 to Player11, so the click
        // selected no row.
        assertEquals("Player", client.method_1548().method_1676());
    }

    @Test
    void anUnreadableAccountsFileIsSetAsideBeforeTheNextAddSavesOverIt() throws Exception {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        Path file = FabricLoader.getInstance().getConfigDir().resolve("miritec").resolve("accounts.json");
        Files.createDirectories(file.getParent());
        // Text that does not parse as JSON, read by the add below before it writes the file.
        Files.writeString(file, "[not json");
        AccountManager.add("Steve");
        try (Stream<Path> files = Files.list(file.getParent())) {
            assertTrue(files.anyMatch(aside -> aside.getFileName().toString().startsWith("accounts.json.broken-")));
        }
    }

    @Test
    void theCornerToggleSwitchesTheCustomMenuOffAndBack() throws Exception {
        // A plain class_310, since this test swaps no session.
        class_310 client = new class_310();
        TitleScreenMixin menu = new TitleScreenMixin(class_2561.method_43470("")) { };
        client.method_1507(menu);
        AccountScreen.skipNextTitleIntro = true;
        // Clicks at (6, 6), near the top-left corner, where the toggle lies.
        invoke(menu, "onMouseClicked", 6.0, 6.0, 0, new CallbackInfoReturnable<Boolean>("mouseClicked", true));
        assertFalse(VisualsConfig.isEnabled());
        assertFalse(AccountScreen.skipNextTitleIntro);
        // With the custom menu off and the intro flag cleared, a class_442 screen is shown in its
        // place.
        assertInstanceOf(class_442.class, client.field_1755);

        invoke(menu, "onMouseClicked", 6.0, 6.0, 0, new CallbackInfoReturnable<Boolean>("mouseClicked", true));
        assertTrue(VisualsConfig.isEnabled());
    }
}
