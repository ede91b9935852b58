/*
 * Checks the key path end to end: with a world and a player set on the client, the first
 * registered module is bound to key code 75, and KeyBindHandler.onKeyPressed is called with action
 * 0, then with action 1, then with action 1 again after the world is cleared. Only the action-1
 * press while a world exists turns the module on and leaves an ENABLE notification as the current
 * one.
 */
package u627.u633u631u64au639;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

class KeyBindHandlerTest {

    @Test
    void aPressedKeyTogglesItsModuleAndShowsTheNotificationOnlyInTheWorld() {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        Module.setMc(client);
        ModuleManager.init();
        Module module = ModuleManager.getModules().get(0);
        module.setKeyBind(75);
        long window = client.method_22683().method_4490();

        KeyBindHandler.onKeyPressed(window, 75, 0);
        assertFalse(module.isEnabled());

        KeyBindHandler.onKeyPressed(window, 75, 1);
        assertTrue(module.isEnabled());
        assertEquals(NotificationType.ENABLE, Notifications.getCurrent().getType());

        client.field_1687 = null;
        KeyBindHandler.onKeyPressed(window, 75, 1);
        assertTrue(module.isEnabled());
    }
}
