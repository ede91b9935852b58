package u627.u62cu62fu64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5498;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import u627.u641u631u64au62f.Module;

/** Each module is built and driven as the start does: Module.setMc(client), setEnabled, onTick. */
class UtilityModulesTest {
    @TempDir
    Path gameDir;

    private class_310 client;
    private class_746 player;

    @BeforeEach
    void standInClientWithPlayerAndWorld() {
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        client = new class_310();
        client.field_1687 = new class_638();
        player = new class_746();
        player.field_3944 = new class_634();
        client.field_1724 = player;
        client.field_1761 = new class_636();
        Module.setMc(client);
    }

    @Test
    void autoEatBelowItsThresholdMovesFoodToTheOffhandAndHoldsUse() {
        AutoEat autoEat = new AutoEat();
        autoEat.setEnabled(true);
        player.method_31548().method_5447(3, new class_1799(class_1802.field_8463, 5));
        player.method_7344().foodLevel = 20;
        autoEat.onTick();
        assertTrue(client.field_1761.actions.isEmpty());

        player.method_7344().foodLevel = 10;
        autoEat.onTick();
        assertEquals(List.of("click 0 39 0 " + clickType(), "click 0 45 0 " + clickType(),
                "click 0 39 0 " + clickType(), "use " + class_1268.field_5810), client.field_1761.actions);
        assertEquals(class_1802.field_8463, player.method_6079().method_7909());
        assertTrue(client.field_1690.field_1904.method_1434());

        player.method_7344().foodLevel = 20;
        autoEat.onTick();
        assertFalse(client.field_1690.field_1904.method_1434());
    }

    private static String clickType() {
        return net.minecraft.class_1713.field_7790.toString();
    }

    @Test
    void autoToolSwitchesAwayFromANearlyBrokenPickaxe() {
        AutoTool autoTool = new AutoTool();
        autoTool.setEnabled(true);
        class_1799 pickaxe = new class_1799(new class_1810("diamond_pickaxe", 1561));
        player.method_31548().method_5447(0, pickaxe);
        player.method_31548().field_7545 = 0;
        autoTool.onTick();
        assertEquals(0, player.method_31548().field_7545);

        pickaxe.damage = 1560;
        autoTool.onTick();
        int slot = player.method_31548().field_7545;
        assertTrue(slot != 0 && slot < 9, "slot " + slot);
        assertEquals("[UpdateSelectedSlot " + slot + "]", player.field_3944.sentPackets.toString());
    }

    @Test
    void chatLoggerWritesSentAndReceivedLinesToADatedLogUnderTheGameFolder() throws Exception {
        ChatLogger logger = new ChatLogger();
        u627.u641u631u64au62f.ModuleManager.getModules().add(logger);
        try {
            ChatLogger.logOutgoing("not yet");
            logger.setEnabled(true);
            logger.saveHistory.setValue(true);
            ChatLogger.logOutgoing("/login secret");
            ChatLogger.logIncoming("hello");
        } finally {
            u627.u641u631u64au62f.ModuleManager.getModules().remove(logger);
        }
        List<Path> logs;
        try (Stream<Path> files = Files.walk(gameDir)) {
            logs = files.filter(Files::isRegularFile).toList();
        }
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).getFileName().toString().endsWith(".txt"));
        List<String> lines = Files.readAllLines(logs.get(0));
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).endsWith("[OUT] /login secret"), lines.get(0));
        assertTrue(lines.get(1).endsWith("[IN] hello"), lines.get(1));
    }

    @Test
    void freeLookKeyDetachesTheCameraAndASecondPressPutsThePerspectiveBack() {
        FreeLook freeLook = new FreeLook();
        freeLook.setEnabled(true);
        player.yaw = 30.0f;
        int key = freeLook.keybind.getValue();

        class_3675.pressedKeys.add(key);
        try {
            freeLook.onTick();
            assertTrue(freeLook.isActive());
            assertEquals(class_5498.field_26665, client.field_1690.method_31044());
            freeLook.updateCamera(100.0, 1000.0);
            assertEquals(45.0f, freeLook.getCameraYaw());
            assertEquals(90.0f, freeLook.getCameraPitch());
            assertEquals(30.0f, player.method_36454());

            freeLook.onTick();
            assertTrue(freeLook.isActive());
            class_3675.pressedKeys.remove(key);
            freeLook.onTick();
            class_3675.pressedKeys.add(key);
            freeLook.onTick();
            assertFalse(freeLook.isActive());
            assertEquals(class_5498.field_26664, client.field_1690.method_31044());
        } finally {
            class_3675.pressedKeys.remove(key);
        }
    }

    @Test
    void fakePlayerCopiesTheMainInventoryOfThePlayer() {
        player.method_31548().method_5447(20, new class_1799(class_1802.field_8634, 16));
        FakePlayerModule fakePlayerModule = new FakePlayerModule();
        fakePlayerModule.setEnabled(true);
        assertEquals(class_1802.field_8634, fakePlayerModule.getFakePlayer().method_31548().method_5438(20).method_7909());
    }

    @Test
    void t9CapitalisesAChatMessageAndLeavesCommandsAlone() {
        assertEquals("Hello there", T9Module.process("hello there"));
        assertEquals("/msg bob hi", T9Module.process("/msg bob hi"));
        assertEquals("", T9Module.process(""));
    }
}
