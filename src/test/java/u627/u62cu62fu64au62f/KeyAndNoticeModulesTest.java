/*
 * Drives modules as the game would, by adding keys to the pressed-key set, ticking the client and
 * calling mixin handlers through hook. It then checks what each module sends, shows or draws. The
 * world, client and per-test reset come from StartedModTest, which turns every module off and
 * clears keys and toasts after each test, so modules don't leak into each other. Most tests enable
 * only the module they check.
 */
package u627.u62cu62fu64au62f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;
import java.util.stream.StreamSupport;

import com.miritec.mixin.client.ClientPlayNetworkHandlerMixin;
import com.miritec.mixin.client.HandledScreenMixin;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2663;
import net.minecraft.class_286;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_9334;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.HudElementRegistry;

/**
 * The utility modules that answer a bound key, send a command or show a notice, and those whose
 * result is drawn, as the start registers them.
 */
class KeyAndNoticeModulesTest extends StartedModTest {
    /**
     * The key that tests bind to a module's key setting before pressing it.
     */
    private static final int KEY = GLFW.GLFW_KEY_J;

    @Test
    void keyMessageSendsTheSpectateRequestOncePerPress() {
        enable(KeyMessage.class).bindKey.setValue(KEY);
        class_3675.pressedKeys.add(KEY);
        tick();
        tick();
        assertEquals(List.of("!спек Player"), player.field_3944.sentChatMessages);
        assertEquals(1, Notifications.getToasts().size());

        // One tick with the key up, so the next press counts as new.
        class_3675.pressedKeys.clear();
        tick();
        class_3675.pressedKeys.add(KEY);
        tick();
        assertEquals(2, player.field_3944.sentChatMessages.size());
    }

    @Test
    void keyMessageSendsNothingForAKeyStillHeldWhenAScreenCloses() {
        enable(KeyMessage.class).bindKey.setValue(KEY);
        // This first tick sees the key up, so the module knows it was released before the screen
        // opens.
        tick();
        client.field_1755 = chatScreen;
        class_3675.pressedKeys.add(KEY);
        tick();
        // Closing the screen with the key still down must not look like a fresh press once the
        // module sees keys again.
        client.field_1755 = null;
        tick();
        assertTrue(player.field_3944.sentChatMessages.isEmpty());
    }

    @Test
    void auctionHouseSearchLooksUpTheHeldItemOnItsKey() {
        enable(AuctionHouseSearch.class).searchKey.setValue(KEY);
        // Slot 0 is the selected slot here, so the three golden apples are the held item. The
        // expected command names the item by its id, golden_apple.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8463, 3));
        tick();
        class_3675.pressedKeys.add(KEY);
        tick();
        tick();
        assertEquals(List.of("ah search golden_apple"), player.field_3944.sentCommands);
    }

    @Test
    void autoUseSelectsTheExperienceBottleUsesItWhileTheKeyIsHeldAndSelectsBackAfter() {
        // Slot 4 gets the bottles while slot 0 is selected, so the module has to switch to reach
        // them.
        enable(AutoUse.class).useKey.setValue(KEY);
        player.method_31548().method_5447(4, new class_1799(class_1802.field_8287, 64));
        class_3675.pressedKeys.add(KEY);
        tick();
        // The first tick only switches to the bottle's slot; the use comes on a later tick.
        assertEquals(4, player.method_31548().field_7545);
        tick();
        tick();
        // Two more ticks with the key held give a single use, not one per tick.
        assertEquals(List.of("use " + class_1268.field_5808), client.field_1761.actions);

        class_3675.pressedKeys.clear();
        tick();
        assertEquals(0, player.method_31548().field_7545);
        // Each change of selected slot also goes to the server as a slot update, first to 4 and
        // then back to 0.
        assertEquals("[UpdateSelectedSlot 4, UpdateSelectedSlot 0]", player.field_3944.sentPackets.toString());
    }

    @Test
    void clanInvestSendsTheInvestCommandOnceAnInterval() {
        ClanInvest clanInvest = ModuleManager.getModule(ClanInvest.class);
        // The amount is set before the module is turned on, so the first command already carries
        // 100. Two ticks yield one command, so a second send needs more than one more tick.
        clanInvest.amountSetting.setValue(100);
        clanInvest.setEnabledSilent(true);
        tick();
        tick();
        assertEquals(List.of("clan invest 100"), player.field_3944.sentCommands);
    }

    @Test
    void totemNotifierNoticesANearbyPopOnceAndSendsTheChatLineInAChatMode() throws Exception {
        TotemNotifierModule totems = enable(TotemNotifierModule.class);
        class_638 world = client.field_1687;
        // The handler is built outside the game, so its world field is filled by reflection with
        // the client's world. That is the world where both players are added.
        ClientPlayNetworkHandlerMixin handler = new ClientPlayNetworkHandlerMixin();
        Field handlerWorld = ClientPlayNetworkHandlerMixin.class.getDeclaredField("field_3699");
        handlerWorld.setAccessible(true);
        handlerWorld.set(handler, world);
        // Near stands at x 3 and Far at x 500, so only Near is close enough to count.
        class_745 near = popper(world, 501, "Near", 3.0);
        class_745 far = popper(world, 502, "Far", 500.0);

        // Far's pop is ignored. Near pops twice in a row, and the repeat falls inside the
        // cooldown, so exactly one toast results.
        hook(handler, "onEntityStatus", new class_2663(far, (byte) 35));
        hook(handler, "onEntityStatus", new class_2663(near, (byte) 35));
        hook(handler, "onEntityStatus", new class_2663(near, (byte) 35));
        assertEquals(1, Notifications.getToasts().size());
        assertTrue(Notifications.getCurrent().getMessage().startsWith("Near"));
        // In the default notify mode the player's chat gets nothing.
        assertTrue(player.sentMessages.isEmpty());

        Thread.sleep(1000); // past both cooldowns
        // Mode index 1 is a chat mode: the next pop also sends a chat line starting with the
        // [Totem] prefix and the player's name.
        totems.notifyMode.setValue(totems.notifyMode.getModes().get(1));
        hook(handler, "onEntityStatus", new class_2663(near, (byte) 35));
        assertEquals(1, player.sentMessages.size());
        assertTrue(player.sentMessages.get(0).getString().startsWith("[Totem] Near"));
    }

    /**
     * Makes another player with a random UUID and the given entity id, places it on the x axis,
     * and adds it to the world so the status packet's entity can be found there.
     */
    private static class_745 popper(class_638 world, int id, String name, double x) {
        class_745 other = new class_745(world, new GameProfile(UUID.randomUUID(), name));
        other.method_5838(id);
        other.position = new class_243(x, 0.0, 0.0);
        world.method_53875(other);
        return other;
    }

    @Test
    void autoMessageSendsItsCommandWhenTurnedOn() {
        // No tick runs, so the command is sent the moment the module turns on.
        enable(AutoMessage.class);
        assertEquals(1, player.field_3944.sentCommands.size());
    }

    @Test
    void lowHealthAlertNoticesOnceWhenHealthDropsToItsThreshold() {
        // One tick at full health gives no toast. After health drops to 6, two ticks give only one
        // toast, so the alert does not repeat while health stays low.
        enable(LowHealthAlert.class);
        tick();
        assertTrue(Notifications.getToasts().isEmpty());

        player.health = 6.0f;
        tick();
        tick();
        assertEquals(1, Notifications.getToasts().size());
    }

    @Test
    void effectWarningNoticesAnEffectAboutToRunOut() {
        enable(EffectWarning.class);
        // 2400 ticks left is far from running out, so no toast. 60 ticks is 3 seconds at 20 ticks
        // per second, which the message must show as " 3 ".
        player.method_6092(new class_1293(class_1294.field_5904, 2400, 0));
        tick();
        assertTrue(Notifications.getToasts().isEmpty());

        player.method_6092(new class_1293(class_1294.field_5904, 60, 0));
        tick();
        tick();
        assertEquals(1, Notifications.getToasts().size());
        // The message must include the effect's name as the game renders it.
        assertTrue(Notifications.getCurrent().getMessage().contains(class_1294.field_5904.comp_349().method_5560().getString()));
        assertTrue(Notifications.getCurrent().getMessage().contains(" 3 "), "the 60 ticks left, in seconds");
    }

    @Test
    void originalItemHighlightFillsAndOutlinesTheSlotOfANamedItem() throws Exception {
        // Slot 20 holds a bottle with a custom name and slot 21 the same item unnamed.
        class_1799 named = new class_1799(class_1802.field_8469);
        named.method_57379(class_9334.field_49631, class_2561.method_43470("Bottle"));
        player.method_31548().method_5447(20, named);
        player.method_31548().method_5447(21, new class_1799(class_1802.field_8469));
        HandledScreenMixin screen = new HandledScreenMixin() { };
        class_332 context = new class_332();
        // For each slot the background hook runs once with the module off, then both hooks run
        // with it on, and then it is switched off again. Only the named slot, drawn while on, may
        // produce calls.
        for (int index : new int[] {20, 21}) {
            class_1735 slot = new class_1735(player.method_31548(), index, 8, 18);
            hook(screen, "plintus$renderOriginalItemSlotBackground", context, slot);
            enable(OriginalItemHighlight.class);
            hook(screen, "plintus$renderOriginalItemSlotBackground", context, slot);
            hook(screen, "plintus$renderPvPHelperSlot", context, slot);
            ModuleManager.getModule(OriginalItemHighlight.class).setEnabledSilent(false);
        }
        // The fill spans the 16 by 16 slot from corner 8,18 to 24,34, while the border takes an
        // origin and a size. Exactly these two calls means the unnamed slot and the off runs drew
        // nothing.
        assertEquals(List.of("fill 8 18 24 34 " + Integer.toHexString(OriginalItemHighlight.getColor()),
                "drawBorder 8 18 16 16 " + Integer.toHexString(OriginalItemHighlight.getOutlineColor())), context.drawCalls);
    }

    @Test
    void keystrokesShowOnTheHudOnlyWhileTheModuleIsOn() {
        // Found by type among the registered HUD elements. While the module is off the element has
        // no content and records nothing in class_286.drawn. Once it is on, both change.
        HudElement hud = StreamSupport.stream(HudElementRegistry.getAll().spliterator(), false)
                .filter(KeystrokesHud.class::isInstance).findFirst().orElseThrow();
        class_286.drawn.clear();
        hud.render(new class_332(), new Matrix4f(), 1.0f);
        assertFalse(hud.hasContent());
        assertTrue(class_286.drawn.isEmpty());

        enable(KeystrokesModule.class);
        hud.render(new class_332(), new Matrix4f(), 1.0f);
        assertTrue(hud.hasContent());
        assertFalse(class_286.drawn.isEmpty());
    }

    @Test
    void theArmourHudElementsShowTheHelmetThePlayerWears() {
        class_1799 helmet = new class_1799(new class_1810("iron_helmet", 165));
        // The helmet goes on the head slot, not into the inventory.
        player.method_5673(class_1304.field_6169, helmet);
        List<HudElement> armourHuds = StreamSupport.stream(HudElementRegistry.getAll().spliterator(), false)
                .filter(hud -> hud instanceof HotbarWidget || hud instanceof TotemHudElement).toList();
        // The hotbar widget and the totem element are both expected, once each. Each must draw the
        // worn helmet exactly once.
        assertEquals(2, armourHuds.size());
        for (HudElement hud : armourHuds) {
            class_332 context = new class_332();
            hud.render(context, new Matrix4f(), 1.0f);
            assertTrue(hud.hasContent());
            assertEquals(1, context.drawCalls.stream().filter(call -> call.startsWith("drawItem " + helmet + " ")).count(), context.drawCalls.toString());
        }
    }

    @Test
    void theTotemHudDrawsItsHeaderIconInTheIconFontAndItsTextInTheTextFont() {
        player.method_5673(class_1304.field_6169, new class_1799(new class_1810("iron_helmet", 165)));
        HudElement totemHud = StreamSupport.stream(HudElementRegistry.getAll().spliterator(), false)
                .filter(TotemHudElement.class::isInstance).findFirst().orElseThrow();
        // Only binds of the two fonts' textures are kept: one icon-font bind for the header, then
        // two text-font binds.
        String icons = "setShaderTexture 0 " + Fonts.getIconFont().getTextureId();
        String text = "setShaderTexture 0 " + Fonts.getFont().getTextureId();
        RenderSystem.calls.clear();
        totemHud.render(new class_332(), new Matrix4f(), 1.0f);
        assertEquals(List.of(icons, text, text), RenderSystem.calls.stream()
                .filter(call -> call.equals(icons) || call.equals(text)).toList());
    }

    @Test
    void colorModuleGivesAThemeGradientBetweenItsTwoColours() {
        ColorModule color = ModuleManager.getModule(ColorModule.class);
        // With both colours equal, any position, such as 0.3, must give that colour.
        color.firstColor.setValue(0xFF336699);
        color.secondColor.setValue(0xFF336699);
        assertEquals(0xFF336699, color.getColor(0.3f));

        color.secondColor.setValue(0xFFFFFFFF);
        // With the second colour white, the samples at 0, 0.25, 0.5 and 0.75 must not all be
        // equal. Each must keep blue at least 0x99 and red at least 0x33, the first colour's
        // channels, since blending toward white only raises them.
        List<Integer> samples = IntStream.range(0, 4).mapToObj(step -> color.getColor(step / 4.0f)).toList();
        assertNotEquals(1, samples.stream().distinct().count());
        for (int sample : samples) {
            assertTrue((sample & 0xFF) >= 0x99 && (sample >> 16 & 0xFF) >= 0x33, Integer.toHexString(sample));
        }
    }
}
