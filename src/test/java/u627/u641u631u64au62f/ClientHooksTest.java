/*
 * Builds a client with a world, a player, a network handler and an interaction manager, runs the
 * mod's entry point and ClientHooks.onClientCreated, and then fires end-of-tick events. It checks
 * that 61 modules are registered with no class twice, and that a tick reaches an enabled module
 * but not a disabled one.
 */
package u627.u641u631u64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import u627.u62cu62fu64au62f.AutoEat;
import u627.u62cu62fu64au62f.ClanInvest;
import u627.u62cu62fu64au62f.ModEntry;

class ClientHooksTest {
    @TempDir
    Path gameDir;

    @Test
    void theStartRegistersEachModuleOnceAndTicksOnlyTheEnabledOnes() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        class_746 player = new class_746();
        player.field_3944 = new class_634();
        client.field_1724 = player;
        client.field_1761 = new class_636();
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);

        List<Module> modules = ModuleManager.getModules();
        assertEquals(61, modules.size());
        // Comparing the distinct class count with the list size shows that no module class is
        // registered twice.
        assertEquals(modules.size(), modules.stream().map(Object::getClass).distinct().count());

        // A first tick with the modules in their starting state, before AutoEat is enabled.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        ModuleManager.getModule(AutoEat.class).setEnabled(true);
        ClanInvest clanInvest = ModuleManager.getModule(ClanInvest.class);
        assertFalse(clanInvest.isEnabled());
        // ClanInvest gets a nonzero amount while it stays disabled, so an empty command list shows
        // that disabled modules are not ticked.
        clanInvest.amountSetting.setValue(100);
        player.method_31548().method_5447(3, new class_1799(class_1802.field_8463, 5));
        // The food level is lowered to 10 before the second tick.
        player.method_7344().foodLevel = 10;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);

        // AutoEat ran and clicked the food into the offhand; the disabled ClanInvest sent no command.
        assertTrue(client.field_1761.actions.contains("use " + net.minecraft.class_1268.field_5810));
        assertTrue(player.field_3944.sentCommands.isEmpty());
    }
}
