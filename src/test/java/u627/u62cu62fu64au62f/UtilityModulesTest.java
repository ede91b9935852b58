/*
 * Runs the other utility modules through ticks, held keys and mixin hooks. It checks their effects
 * through what the test client records: inventory clicks and item uses in the interaction
 * manager's action list, slot packets and commands on the network handler, key-binding press
 * states, toasts, and log files under the temporary game directory.
 */
package u627.u62cu62fu64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.miritec.mixin.client.ChatHudMixin;
import com.miritec.mixin.client.ClientPlayerInteractionManagerMixin;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_5498;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.ModuleManager;

/**
 * The utility modules as the start registers them, driven as the game drives them: client ticks,
 * the chat hooks of the mixins, keys held on the stand-in keyboard.
 */
class UtilityModulesTest extends StartedModTest {

    /**
     * Formats a click the way the action list records it, always in container 0, so expected lists
     * read as slot, button and click type.
     */
    private static String click(int slot, int button, class_1713 type) {
        return "click 0 " + slot + " " + button + " " + type;
    }

    @Test
    void autoEatBelowItsThresholdMovesFoodToTheOffhandAndHoldsUse() {
        enable(AutoEat.class);
        player.method_31548().method_5447(3, new class_1799(class_1802.field_8463, 5));
        player.method_7344().foodLevel = 20;
        tick();
        assertTrue(client.field_1761.actions.isEmpty());

        player.method_7344().foodLevel = 10;
        tick();
        assertEquals(List.of(click(39, 0, class_1713.field_7790), click(45, 0, class_1713.field_7790),
                click(39, 0, class_1713.field_7790), "use " + class_1268.field_5810), client.field_1761.actions);
        assertEquals(class_1802.field_8463, player.method_6079().method_7909());
        // The use key stays down so eating goes on across ticks, and it is released once food is
        // back at 20.
        assertTrue(client.field_1690.field_1904.method_1434());

        player.method_7344().foodLevel = 20;
        tick();
        assertFalse(client.field_1690.field_1904.method_1434());
    }

    @Test
    void autoEatClicksNothingWhileAChestIsOpen() {
        enable(AutoEat.class);
        player.method_31548().method_5447(3, new class_1799(class_1802.field_8463, 5));
        player.method_7344().foodLevel = 10;
        // Another container is set open on the player, and with it open the module must not click
        // at all, even though food is low and apples are in the hotbar.
        player.field_7512 = new class_1703(1) {
            @Override
            public class_1799 method_7601(class_1657 who, int slot) {
                return class_1799.field_8037;
            }
        };
        tick();
        assertTrue(client.field_1761.actions.isEmpty());
    }

    @Test
    void autoToolSwitchesAwayFromANearlyBrokenPickaxe() {
        enable(AutoTool.class);
        class_1799 pickaxe = new class_1799(new class_1810("diamond_pickaxe", 1561));
        player.method_31548().method_5447(0, pickaxe);
        tick();
        assertEquals(0, player.method_31548().field_7545);

        pickaxe.damage = 1560;
        tick();
        int slot = player.method_31548().field_7545;
        assertTrue(slot != 0 && slot < 9, "slot " + slot);
        assertEquals("[UpdateSelectedSlot " + slot + "]", player.field_3944.sentPackets.toString());
    }

    @Test
    void autoPotionSwapClicksAnInvisibilityPotionIntoTheOffhandThenDrinksIt() {
        enable(AutoPotionSwap.class);
        class_1799 potion = new class_1799(class_1802.field_8574);
        // The potion carries invisibility for 3600 ticks and sits in main inventory slot 20, which
        // has the same number on the player's screen.
        potion.method_57379(class_9334.field_49651, new class_1844(null, List.of(new class_1293(class_1294.field_5905, 3600, 0))));
        player.method_31548().method_5447(20, potion);

        // The first tick moves it to the offhand with the same three clicks AutoEat uses, and the
        // second holds use.
        tick();
        assertEquals(List.of(click(20, 0, class_1713.field_7790), click(45, 0, class_1713.field_7790),
                click(20, 0, class_1713.field_7790)), client.field_1761.actions);
        assertEquals(class_1802.field_8574, player.method_6079().method_7909());
        tick();
        assertTrue(client.field_1690.field_1904.method_1434());

        // The effect is applied directly, as drinking it would, so the module sees it active and
        // releases use.
        player.method_6092(new class_1293(class_1294.field_5905, 3600, 0));
        tick();
        assertFalse(client.field_1690.field_1904.method_1434());
    }

    @Test
    void autoUseItemFiresARocketWhileGlidingAndWaitsBeforeTheNext() {
        // Rockets in slot 0 are not used on the ground. Once gliding, two ticks give one use and
        // one swing, so a wait follows each rocket.
        enable(AutoUseItem.class);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8639, 16));
        tick();
        assertTrue(client.field_1761.actions.isEmpty());

        player.gliding = true;
        tick();
        tick();
        assertEquals(List.of("use " + class_1268.field_5808), client.field_1761.actions);
        assertEquals(List.of(class_1268.field_5808), player.swungHands);
    }

    @Test
    void autoSneakHoldsTheSprintKeyWhileMovingForwardWithEnoughFood() {
        enable(AutoSneak.class);
        tick();
        assertFalse(client.field_1690.field_1867.method_1434());

        player.field_3913.field_3905 = 1.0f;
        tick();
        assertTrue(client.field_1690.field_1867.method_1434());
        assertTrue(player.method_5624());

        player.method_7344().foodLevel = 6;
        tick();
        assertFalse(client.field_1690.field_1867.method_1434());
    }

    @Test
    void autoClickerInHoldModeHoldsItsButtonUntilAScreenOpens() {
        AutoClicker clicker = enable(AutoClicker.class);
        // The first mode holds the button; the other clicks through MinecraftClientAccessor, which
        // only the mixin gives the client.
        clicker.modeSetting.setValue(clicker.modeSetting.getModes().get(0));
        tick();
        // Either button may be the one held, depending on the button setting, so the check accepts
        // both. An open screen must release it.
        assertTrue(client.field_1690.field_1886.method_1434() || client.field_1690.field_1904.method_1434());

        client.field_1755 = new class_437(class_2561.method_43470("menu")) { };
        tick();
        assertFalse(client.field_1690.field_1886.method_1434() || client.field_1690.field_1904.method_1434());
    }

    @Test
    void autoClickerInItsClicksPerSecondModeClicksEachButtonOncePerInterval() throws InterruptedException {
        AutoClicker clicker = enable(AutoClicker.class);
        clicker.modeSetting.setValue(clicker.modeSetting.getModes().get(1));
        clicker.cpsSetting.setValue(10.0f);
        ((PatchedClient) client).attackCooldown = 10;
        for (String button : clicker.buttonSetting.getModes()) {
            clicker.buttonSetting.setValue(button);
            Thread.sleep(110);
            tick();
            tick(); // within the 100 ms interval: no second click
        }
        // one button attacks, its cooldown zeroed first; the other uses the held item
        assertEquals(List.of(class_1268.field_5808), player.swungHands);
        assertEquals(List.of("use " + class_1268.field_5808), client.field_1761.actions);
    }

    @Test
    void armorDurabilityWarnsOnceWhenAPieceDropsBelowItsThreshold() {
        ArmorDurability armor = enable(ArmorDurability.class);
        // All five thresholds are set to 20 percent so whichever one applies to the helmet, the
        // result is the same.
        for (RangedFloatSetting threshold : List.of(armor.thresholdAll, armor.thresholdHelmet, armor.thresholdChest,
                armor.thresholdLegs, armor.thresholdBoots)) {
            threshold.setValue(20.0f);
        }
        class_1799 helmet = new class_1799(new class_1810("iron_helmet", 165));
        // Inventory slot 39 is the head armour slot.
        player.method_31548().method_5447(39, helmet);
        tick();
        assertTrue(Notifications.getToasts().isEmpty());

        // A helmet with 165 durability at damage 157 has 8 left. 8/165 is about 4.8 percent, and
        // the message shows 4%, so the value is cut down, not rounded. Two ticks give a single
        // toast.
        helmet.damage = 157;
        tick();
        tick();
        assertEquals(1, Notifications.getToasts().size());
        assertTrue(Notifications.getCurrent().getMessage().endsWith(" 4%"), Notifications.getCurrent().getMessage());
    }

    @Test
    void chatLoggerWritesSentAndReceivedLinesToADatedLogUnderTheGameFolder() throws Exception {
        ChatLogger logger = ModuleManager.getModule(ChatLogger.class);
        // This message goes out before the module is on and must not be logged.
        hook(chatScreen, "modifyMessage", "not yet");
        logger.setEnabledSilent(true);
        logger.saveHistory.setValue(true);
        hook(chatScreen, "modifyMessage", "/login secret");
        // Outgoing lines come through the chat screen's modifyMessage and incoming ones through
        // the chat HUD hook. Both land, out first, in the only .txt file under the game directory.
        hook(new ChatHudMixin(), "onAddMessage", class_2561.method_43470("hello"));

        List<Path> logs;
        try (Stream<Path> files = Files.walk(gameDir)) {
            logs = files.filter(file -> file.toString().endsWith(".txt")).toList();
        }
        assertEquals(1, logs.size());
        List<String> lines = Files.readAllLines(logs.get(0));
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).endsWith("[OUT] /login secret"), lines.get(0));
        assertTrue(lines.get(1).endsWith("[IN] hello"), lines.get(1));
    }

    @Test
    void t9CapitalisesASentChatMessageAndLeavesCommandsAlone() throws Exception {
        // With the module off the text passes unchanged. With it on, chat gets a capital first
        // letter, while a line starting with / stays as typed.
        assertEquals("hello there", hook(chatScreen, "modifyMessage", "hello there"));
        enable(T9Module.class);
        assertEquals("Hello there", hook(chatScreen, "modifyMessage", "hello there"));
        assertEquals("/msg bob hi", hook(chatScreen, "modifyMessage", "/msg bob hi"));
    }

    @Test
    void freeLookKeyDetachesTheCameraAndASecondPressPutsThePerspectiveBack() {
        FreeLook freeLook = enable(FreeLook.class);
        // The player's yaw starts at 30, so the detached camera starts there too.
        player.yaw = 30.0f;
        int key = freeLook.keybind.getValue();

        class_3675.pressedKeys.add(key);
        tick();
        assertTrue(freeLook.isActive());
        // Detaching switches perspective to field_26665, and turning off restores field_26664.
        assertEquals(class_5498.field_26665, client.field_1690.method_31044());
        // A move of 100 takes the camera yaw to 45, while the large pitch move ends at 90. The
        // player's own yaw stays 30, so the camera turns apart from the body.
        freeLook.updateCamera(100.0, 1000.0);
        assertEquals(45.0f, freeLook.getCameraYaw());
        assertEquals(90.0f, freeLook.getCameraPitch());
        assertEquals(30.0f, player.method_36454());

        // Holding the key through another tick keeps free look on. It turns off only after a
        // release tick and a new press.
        tick();
        assertTrue(freeLook.isActive());
        class_3675.pressedKeys.remove(key);
        tick();
        class_3675.pressedKeys.add(key);
        tick();
        assertFalse(freeLook.isActive());
        assertEquals(class_5498.field_26664, client.field_1690.method_31044());

        // The key is still held when a screen closes: that is no new press.
        client.field_1755 = chatScreen;
        tick();
        client.field_1755 = null;
        tick();
        assertFalse(freeLook.isActive());
    }

    @Test
    void fakePlayerCopiesTheMainInventoryOfThePlayer() {
        // The stack is placed before the module is turned on, so the copy is taken at enable time.
        player.method_31548().method_5447(20, new class_1799(class_1802.field_8634, 16));
        FakePlayerModule fakePlayerModule = enable(FakePlayerModule.class);
        assertEquals(class_1802.field_8634, fakePlayerModule.getFakePlayer().method_31548().method_5438(20).method_7909());
    }

    @Test
    void fakePlayerTakesAFlatPointFromAnUnchargedHitAndMoreOnceTheAttackHasRecharged() throws Exception {
        // Right after joining, the attack is not charged and takes a flat 1, from 20 to 19.
        // Toggling the module gives a fresh fake player, and after five ticks the recharged hit
        // takes 2, leaving 18.
        FakePlayerModule fakePlayerModule = enable(FakePlayerModule.class);
        ClientPlayerInteractionManagerMixin attack = new ClientPlayerInteractionManagerMixin();
        hook(attack, "onAttackEntity", player, fakePlayerModule.getFakePlayer()); // the player has just joined
        assertEquals(19.0f, fakePlayerModule.getFakePlayer().method_6032());

        fakePlayerModule.setEnabledSilent(false); // a fresh fake player, not still hurt
        fakePlayerModule.setEnabledSilent(true);
        for (int i = 0; i < 5; i++) tick();
        hook(attack, "onAttackEntity", player, fakePlayerModule.getFakePlayer());
        assertEquals(18.0f, fakePlayerModule.getFakePlayer().method_6032());
    }

    @Test
    void fakePlayerAbsorptionIsUsedUpBeforeHealth() throws Exception {
        FakePlayerModule fakePlayerModule = enable(FakePlayerModule.class);
        // Absorption of 1.5 is used first. Two one-point hits take the 1.5 and then 0.5 from
        // health, leaving 19.5.
        fakePlayerModule.getFakePlayer().absorptionAmount = 1.5f;
        ClientPlayerInteractionManagerMixin attack = new ClientPlayerInteractionManagerMixin();
        hook(attack, "onAttackEntity", player, fakePlayerModule.getFakePlayer());
        // Clearing the hurt time lets the second hit land; otherwise it would be ignored.
        fakePlayerModule.getFakePlayer().field_6235 = 0; // its hurt time has run out
        hook(attack, "onAttackEntity", player, fakePlayerModule.getFakePlayer());
        assertEquals(0.0f, fakePlayerModule.getFakePlayer().method_6067());
        assertEquals(19.5f, fakePlayerModule.getFakePlayer().method_6032());
    }
}
