/*
 * Drives each combat and visual module the way the running game would: the mod is initialised once
 * against a shared client, each test gets a fresh world and player with every module off, and
 * events are then fired through the registered tick, world-render and HUD invokers. Results are
 * read from recorders on the game classes: class_286.drawn for geometry batches,
 * client.field_1772.drawCalls for text, method_1561().renderCalls for entity renders, the packets
 * recorded on the player, and System.err for sound loading. Modules that depend on mixins are
 * checked against classes built by patched(), which merges a mixin's bytecode onto its host class,
 * and against subclasses that implement the accessor interfaces.
 */
package u627.u639u638u64au645;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.miritec.mixin.client.AbstractClientPlayerEntityMixin;
import com.miritec.mixin.client.BossBarHudAccessor;
import com.miritec.mixin.client.GameMenuScreenAccessor;
import com.miritec.mixin.client.GameMenuScreenMixin;
import com.miritec.mixin.client.PlayerEntityRendererAccessor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1007;
import net.minecraft.class_10055;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_329;
import net.minecraft.class_337;
import net.minecraft.class_345;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3966;
import net.minecraft.class_4184;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5498;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_7833;
import net.minecraft.class_9779;
import net.minecraft.class_9801;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.ModEntry;
import u627.u633u631u64au639.OverlayReloadListener;
import u627.u641u631u64au62f.ClientHooks;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/** The mod is started once as the game starts it; each test takes the registered module and drives it by events. */
class CombatVisualModulesTest {
    /**
     * Static because the static BeforeAll method points the game directory at it; the folder lasts
     * for the whole class.
     */
    @TempDir
    static Path gameDir;
    /**
     * One client for every test, since the mod is started against it only once; the world and
     * player below are replaced before each test.
     */
    private static class_310 client;
    private class_638 world;
    private class_746 player;

    @BeforeAll
    static void startTheMod() {
        // Set before ModEntry runs, so the game directory FabricLoader reports during and after
        // initialisation is the temporary folder.
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        client = new class_310();
        // ModEntry initialisation comes first and ClientHooks gets the client second; every module
        // the tests look up comes from this single start-up.
        new ModEntry().onInitialize();
        ClientHooks.onClientCreated(client);
    }

    @BeforeEach
    void freshWorldWithAllModulesOff() {
        // Every registered module is switched off through setEnabledSilent, so a module that an
        // earlier test enabled does not carry over into this one.
        ModuleManager.getModules().forEach(module -> module.setEnabledSilent(false));
        world = new class_638();
        client.field_1687 = world;
        player = new class_746();
        // The player gets its own field_3944, so the packets it records start empty in each test;
        // the hotbar test reads the first of them.
        player.field_3944 = new class_634();
        // The player takes id 1, and test entities use other ids, so output prefixed with an id
        // can be told apart from the player's.
        player.method_5838(1);
        client.field_1724 = player;
        client.field_1761 = new class_636();
        client.field_1690 = new class_315();
        // No crosshair target and no screen until a test sets them; attackAndKill sets field_1765,
        // and the disconnect test expects field_1755 to hold the menu or its confirmation.
        client.field_1765 = null;
        client.field_1755 = null;
        // A plain HUD each time, because bossBars() swaps in an anonymous one that must not reach
        // the next test.
        client.field_1705 = new class_329();
        // Renderers that a test registered, such as PatchedPlayerRenderer, are removed.
        client.method_1561().renderers.clear();
        // the first tick in a new world starts its warmup while nothing is on, so modules turned on later are ready at once
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        // The recorders and the pressed-key set are cleared after the warmup tick, so assertions
        // count only what the test itself causes.
        class_286.drawn.clear();
        class_3675.pressedKeys.clear();
        client.field_1772.drawCalls.clear();
        client.method_1561().renderCalls.clear();
    }

    /**
     * Looks up the registered instance and turns it on through setEnabled, the non-silent path,
     * then returns it typed so the test can reach its settings.
     */
    private <T extends Module> T enabled(Class<T> type) {
        T module = ModuleManager.getModule(type);
        module.setEnabled(true);
        return module;
    }

    /**
     * Builds a living entity with the given id and position and adds it to the current world
     * through method_53875, so world ticks and render events find it.
     */
    private class_1309 livingAt(int id, double x, double y, double z) {
        class_1309 entity = new class_1309();
        entity.method_5838(id);
        entity.position = new class_243(x, y, z);
        world.method_53875(entity);
        return entity;
    }

    /**
     * A render context over fresh matrices, camera and consumers; its last argument is false here,
     * and the glow test builds one with true instead.
     */
    private static WorldRenderContext frame() {
        return new WorldRenderContext(new class_4587(), new class_4184(), new class_9779(), new class_4597.class_4598(), false);
    }

    private void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** The player clicks attack with the crosshair on the target, then the target dies. */
    private void attackAndKill(class_1309 target) {
        // The attack input is held for exactly one tick with the target under the crosshair and
        // released before the death, so the kill is seen on a later tick than the attack.
        client.field_1765 = new class_3966(target);
        client.field_1690.field_1886.method_23481(true);
        tick();
        client.field_1690.field_1886.method_23481(false);
        target.health = 0.0f;
        tick();
    }

    /** Runs the action with System.err captured and waits (sounds load off-thread) until the text shows. */
    private static String errWhile(Runnable action, String awaited) throws InterruptedException {
        PrintStream original = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer that the loop below checks.
        System.setErr(new PrintStream(err, true));
        try {
            action.run();
            // Waits at most 100 times 50 ms, about five seconds; if the text never shows, the
            // captured output is still returned, so the caller's assertion fails with it as its
            // message.
            for (int i = 0; i < 100 && !err.toString().contains(awaited); i++) {
                Thread.sleep(50);
            }
            return err.toString();
        } finally {
            // The original stream is restored even when the action throws.
            System.setErr(original);
        }
    }

    @Test
    void damageIndicatorShowsTheHealthLostByAnEntity() {
        enabled(DamageIndicator.class);
        class_1309 zombie = livingAt(7, 2, 64, 2);
        // A world tick before the change lets the module see the starting health; the tick after
        // 14.5 is set is the one where the loss shows.
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        zombie.health = 14.5f;
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(world);

        WorldRenderEvents.LAST.invoker().onLast(frame());

        // Exactly one text draw is expected, and it must contain 5; on failure the drawn text
        // itself is the message.
        assertEquals(1, client.field_1772.drawCalls.size());
        assertTrue(client.field_1772.drawCalls.get(0).contains("5"), client.field_1772.drawCalls.get(0));
    }

    @Test
    void hitCirclesAddARingWhereTheAttackLanded() {
        HitCircles circles = enabled(HitCircles.class);
        // Stone at y 63 for x and z from -5 to 10, a 16 by 16 floor under and around the target at
        // 3, 64, 3.
        for (int x = -5; x <= 10; x++) {
            for (int z = -5; z <= 10; z++) {
                world.blockStates.put(new class_2338(x, 63, z), new class_2680("stone"));
            }
        }
        // onAttack is called directly with no tick in between, so the ring has to appear on the
        // very next AFTER_ENTITIES pass.
        circles.onAttack(livingAt(8, 3, 64, 3));

        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertFalse(class_286.drawn.isEmpty());
    }

    @Test
    void hotbarSwapSelectsTheEnderPearlOnItsKey() {
        HotbarSwapModule swap = enabled(HotbarSwapModule.class);
        // The use key becomes key code 82, and the ender pearl is placed in slot 4.
        swap.useKey.setValue(82);
        player.method_31548().method_5447(4, new class_1799(class_1802.field_8634));
        // A tick with the key up leaves slot 0 selected, so the later change comes from the press
        // and not merely from the pearl being in the hotbar.
        tick();
        assertEquals(0, player.method_31548().field_7545);

        class_3675.pressedKeys.add(swap.useKey.getValue());
        tick();

        assertEquals(4, player.method_31548().field_7545);
        // The change is also sent: the first packet recorded on field_3944 is the selected-slot
        // update for slot 4.
        assertEquals("UpdateSelectedSlot 4", player.field_3944.sentPackets.get(0).toString());
    }

    @Test
    void targetModuleKeepsTheAttackedEntityUntilItDies() {
        TargetModule target = enabled(TargetModule.class);
        class_1309 zombie = livingAt(9, 1, 64, 1);
        target.onAttack(zombie);
        assertSame(zombie, target.getCurrentTarget());

        // No tick runs between the death and the check, so getCurrentTarget itself has to drop a
        // target whose health is 0.
        zombie.health = 0.0f;
        assertNull(target.getCurrentTarget());
    }

    @Test
    void attackGhostRaisesTheSoulOfAnAttackedEntityThatDies() throws InterruptedException {
        enabled(AttackGhost.class);
        class_1309 zombie = livingAt(10, 4, 64, 4);
        attackAndKill(zombie);
        Thread.sleep(150); // the soul fades in

        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(frame());

        // One entity render, and its record starts with id 10, the dead zombie's.
        assertEquals(1, client.method_1561().renderCalls.size());
        assertTrue(client.method_1561().renderCalls.get(0).startsWith("10 "), client.method_1561().renderCalls.get(0));
    }

    @Test
    void hitColorTellsTheOverlayOnEachWorldTickWhileOn() {
        HitColorModule hitColor = enabled(HitColorModule.class);
        List<Integer> seen = new ArrayList<>();
        // The listener records the colour each time the overlay is told to reload.
        OverlayReloadListener.register(() -> seen.add(hitColor.getHitColor()));
        hitColor.color.setValue(0xFF123456);
        // Setting the colour may itself notify the listener, so the list is emptied before the
        // tick under test.
        seen.clear();

        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(world);

        // One notification per world tick with the alpha byte dropped: 0xFF123456 reaches the
        // overlay as 0x123456.
        assertEquals(List.of(0x123456), seen);
    }

    @Test
    void hitSoundPlaysItsSoundOnAnAttack() throws InterruptedException {
        HitSoundModule hitSound = enabled(HitSoundModule.class);
        class_1309 zombie = livingAt(11, 1, 64, 1);

        // the call ClientPlayerInteractionManagerMixin makes after attackEntity; the hit sounds ship absent
        String err = errWhile(() -> hitSound.markAttack(player, zombie), "textures/hit/");

        // The hit sound is looked up as a .wav under textures/hit/, and its absence shows up as a
        // Sound file not found line on System.err.
        assertTrue(err.matches("(?s).*Sound file not found: \\S*textures/hit/\\w+\\.wav.*"), err);
    }

    @Test
    void deathSoundPlaysOnceWhenThePlayerDies() throws InterruptedException {
        enabled(DeathSound.class);
        // One tick while the player is still alive, before the capture starts.
        tick();

        String err = errWhile(() -> {
            // Two ticks at health 0, so a repeated death tick must not play the sound again.
            player.health = 0.0f;
            tick();
            tick();
        }, "death.wav");

        // split with limit -1 keeps trailing empty parts, so the part count minus one counts the
        // path: text that holds the path once splits into 2 parts, which gives 1.
        assertEquals(1, err.split("textures/death/death.wav", -1).length - 1, err);
    }

    @Test
    void deathSoundModulePlaysWhenAnAttackedEntityDies() throws InterruptedException {
        enabled(DeathSoundModule.class);
        class_1309 zombie = livingAt(12, 2, 64, 2);

        // Waits for a fragment of the module's error line; the line shows that the module tried to
        // play its sound when the attacked zombie died.
        String err = errWhile(() -> attackAndKill(zombie), "звука смерти");

        assertTrue(err.contains("[MiriTec] Ошибка мгновенного воспроизведения звука смерти"), err);
    }

    @Test
    void bloomParticlesGlowAroundThePlayer() throws InterruptedException {
        enabled(BloomParticles.class);
        // One tick lets the module spawn its particles around the player.
        tick();
        Thread.sleep(150); // new particles fade in

        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertEquals(2, class_286.drawn.size()); // the glow quads, then the wire shapes
    }

    @Test
    void chinaHatIsWornByThePlayerInThirdPerson() {
        ChinaHat hat = enabled(ChinaHat.class);
        // attachToHead is off for this test, and the player is added to the world so that the
        // render pass finds it.
        hat.attachToHead.setValue(false);
        world.method_53875(player);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());
        assertTrue(class_286.drawn.isEmpty()); // not over the player's own view

        // method_31043 with class_5498.field_26665 switches the perspective, and after the switch
        // one batch is drawn.
        client.field_1690.method_31043(class_5498.field_26665);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertEquals(1, class_286.drawn.size());
    }

    @Test
    void selfRingCirclesThePlayerInItsColourInThirdPerson() {
        SelfRingModule ring = enabled(SelfRingModule.class);
        // showSelf is on, yet the default perspective still draws nothing.
        ring.showSelf.setValue(true);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());
        assertTrue(class_286.drawn.isEmpty());

        client.field_1690.method_31043(class_5498.field_26665);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertEquals(1, class_286.drawn.size());
        // The first vertex carries the setting's colour as an int, unchanged.
        assertEquals((int) ring.color.getValue(), class_286.drawn.get(0).vertices.get(0).color);
    }

    @Test
    void trailsFollowThePlayerInThirdPerson() {
        enabled(Trails.class);
        client.field_1690.method_31043(class_5498.field_26665);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());
        // A player that has not moved leaves no trail on the first frame.
        assertTrue(class_286.drawn.isEmpty());

        // Both position and field_6014 move to 1 before the next frame.
        player.position = new class_243(1, 0, 0);
        player.field_6014 = 1;
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertEquals(3, class_286.drawn.size()); // the ribbon and its two edges
    }

    @Test
    void glowMovesTheTrailIntoTheTranslucentPass() {
        enabled(Trails.class);
        enabled(GlowModule.class);
        client.field_1690.method_31043(class_5498.field_26665);
        // This context is built with true as its last argument, and every pass below uses it.
        WorldRenderContext advanced = new WorldRenderContext(new class_4587(), new class_4184(), new class_9779(), new class_4597.class_4598(), true);
        // The first translucent pass runs before the move and draws nothing, as the empty check
        // after the entity pass shows.
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(advanced);
        player.position = new class_243(1, 0, 0);
        player.field_6014 = 1;

        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(advanced);
        // With glow on, the entity pass no longer draws the trail; the same three batches come
        // from the translucent pass instead.
        assertTrue(class_286.drawn.isEmpty());
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(advanced);
        assertEquals(3, class_286.drawn.size());
    }

    @Test
    void tntTimerShowsEachPrimedTntOnTheHud() {
        enabled(TntTimerModule.class);
        class_1541 tnt = new class_1541();
        // Two TNT entities: id 30 at 0, 0, -5 with its default fuse, and id 31 with fuse 0, which
        // must not get a HUD entry.
        tnt.method_5838(30);
        tnt.position = new class_243(0, 0, -5);
        world.method_53875(tnt);
        class_1541 unprimed = new class_1541();
        unprimed.method_5838(31);
        unprimed.fuse = 0;
        world.method_53875(unprimed);
        // A tick lets the module collect the TNT before the HUD is rendered.
        tick();

        class_332 hud = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(hud, new class_9779());

        // Only drawItem calls are counted, and exactly one is expected; the full call list is the
        // failure message.
        assertEquals(1, hud.drawCalls.stream().filter(call -> call.startsWith("drawItem")).count(), hud.drawCalls.toString());
    }

    @Test
    void playerTrailsOutlineAPlayerAtTheTopOfAJump() {
        // players is switched on, and a PatchedPlayerRenderer is registered for class_742, the
        // jumper's class.
        enabled(PlayerTrails.class).players.setValue(true);
        client.method_1561().renderers.put(class_742.class, new PatchedPlayerRenderer());
        class_742 jumper = new class_742();
        jumper.method_5838(20);
        // First frame on the ground, second in the air moving up at 0.42: neither is the top of
        // the jump, so nothing is drawn.
        jumper.onGround = true;
        world.method_53875(jumper);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());
        jumper.onGround = false;
        jumper.method_18800(0, 0.42, 0);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());
        assertTrue(class_286.drawn.isEmpty());

        // The vertical speed turns from 0.42 to -0.08 between frames; that change from rising to
        // falling is when the outline is drawn.
        jumper.method_18800(0, -0.08, 0);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertEquals(2, class_286.drawn.size()); // the edge quads, then the edge lines
    }

    @Test
    void capeIsFiniteFromItsFirstFrameAndHangsFromTheClothTheTickHandlerSteps() throws Exception {
        CapeSimulationSettings cape = enabled(CapeSimulationSettings.class);
        // A class_746 that carries the mixin's fields and its onTick handler, built by patched().
        class_746 wearer = patched(AbstractClientPlayerEntityMixin.class, class_746.class);
        // The very first frame, before any tick has run, must already have finite coordinates at
        // every vertex.
        List<class_9801.Vertex> first = capeFrame(cape, wearer);
        assertTrue(first.stream().allMatch(v -> Float.isFinite(v.x + v.y + v.z)));

        wearer.position = new class_243(0, 0, 1); // a step forward, then the game's tick runs the handler
        // onTick is looked up on the merged class itself and made accessible, then invoked the way
        // the game's tick would call it.
        Method onTick = wearer.getClass().getDeclaredMethod("onTick", CallbackInfo.class);
        onTick.setAccessible(true);
        onTick.invoke(wearer, new CallbackInfo("tick", true));

        // the wave simulation only pushes points back; the cloth, swung back by the step, also raises them
        assertNotEquals(first.get(2).y, capeFrame(cape, wearer).get(2).y);
    }

    private static List<class_9801.Vertex> capeFrame(CapeSimulationSettings cape, class_746 wearer) {
        // Clears the recorder first, so the returned vertices are those of the one batch this draw
        // produced.
        class_286.drawn.clear();
        CapeMesh.draw(new class_4587(), null, 0, null, null, wearer, cape, 0.0f);
        return class_286.drawn.get(0).vertices;
    }

    /** The host class as the patched game has it: the mixin's fields and handlers merged onto the given host class. */
    private static <T> T patched(Class<?> mixin, Class<T> host) throws Exception {
        // The mixin's bytecode is read by class name, its superclass is set to the host, and its
        // abstract flag is cleared so that the result can be instantiated.
        ClassNode patched = new ClassNode();
        new ClassReader(mixin.getName()).accept(patched, 0);
        patched.superName = host.getName().replace('.', '/');
        patched.access &= ~Opcodes.ACC_ABSTRACT;
        for (MethodNode method : patched.methods) {
            for (AbstractInsnNode insn : method.instructions) {
                // The mixin's constructors chain to Object's; with a new superclass, invokespecial
                // must name the direct superclass, so those calls are pointed at the host.
                if (insn instanceof MethodInsnNode call && call.name.equals("<init>") && call.owner.equals("java/lang/Object")) {
                    call.owner = patched.superName;
                }
            }
        }
        // A ClassWriter with no flags writes the tree back as read, without recomputing frames or
        // maxima; only call owners changed above, not stack use.
        ClassWriter writer = new ClassWriter(0);
        patched.accept(writer);
        byte[] bytes = writer.toByteArray();
        // The class is defined in a new loader whose parent is the test's loader, so the host
        // resolves to the same class and host.cast succeeds; a null name takes the name from the
        // bytes, and the separate loader keeps it apart from the mixin class already loaded.
        // getConstructor requires a public no-argument constructor.
        return host.cast(new ClassLoader(CombatVisualModulesTest.class.getClassLoader()) {
            Class<?> define() {
                return defineClass(null, bytes, 0, bytes.length);
            }
        }.define().getConstructor().newInstance());
    }

    /** The game menu of the patched game: its disconnect runs the mixin's handler first, and the accessor reaches it. */
    public static class PatchedGameMenu extends class_433 implements GameMenuScreenAccessor {
        /**
         * Counts the disconnects that the handler let through. The class is public because
         * patched() extends it in another class loader, and so in another runtime package.
         */
        int disconnects;

        void disconnect() throws Exception {
            // A cancellable callback is handed to the handler merged onto the runtime class, and
            // the disconnect counts only if the handler leaves it uncancelled.
            CallbackInfo ci = new CallbackInfo("disconnect", true);
            Method handler = getClass().getDeclaredMethod("plintus$confirmPvPDisconnect", CallbackInfo.class);
            handler.setAccessible(true);
            handler.invoke(this, ci);
            if (!ci.isCancelled()) disconnects++;
        }

        /**
         * The accessor's route runs disconnect(), handler included, so a disconnect reached this
         * way is counted only if the handler lets it pass; reflective failures are rethrown
         * unchecked.
         */
        @Override
        public void plintus$invokeDisconnect() {
            try {
                disconnect();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The boss bars the server shows, on a HUD whose boss bar part the mixin patched. */
    private static Map<UUID, class_345> bossBars() {
        // The anonymous HUD hands this boss bar HUD out from method_1740; the returned map is its
        // live one, so bars put into it are exactly what the accessor reports.
        PatchedBossBarHud bossBarHud = new PatchedBossBarHud();
        client.field_1705 = new class_329() {
            @Override
            public class_337 method_1740() {
                return bossBarHud;
            }
        };
        return bossBarHud.bossBars;
    }

    @Test
    void pvpModeCheckSeesAFightWhileTheServerShowsABossBar() {
        Map<UUID, class_345> bars = bossBars();
        // No boss bars means no fight.
        assertFalse(PvpModeCheck.isInPvp(client));

        // A single boss bar, under any id, is enough.
        bars.put(UUID.randomUUID(), new class_345());

        assertTrue(PvpModeCheck.isInPvp(client));
    }

    @Test
    void combatFeatureHoldsTheDisconnectInAFightUntilItIsConfirmed() throws Exception {
        // A boss bar is up, so the client counts as in a fight, but the module is still off.
        bossBars().put(UUID.randomUUID(), new class_345());
        PatchedGameMenu menu = patched(GameMenuScreenMixin.class, PatchedGameMenu.class);
        // method_1507 opens the menu and makes it field_1755.
        client.method_1507(menu);
        menu.disconnect();
        assertEquals(1, menu.disconnects); // not in a fight while the module is off

        enabled(PvPDisconnectHelper.class);
        // With the module on, the disconnect is cancelled and the count stays at 1; field_1755 now
        // holds a confirmation screen whose buttons are children 0 and 1.
        menu.disconnect();
        assertEquals(1, menu.disconnects);
        ((class_4185) client.field_1755.children.get(1)).method_25306(); // "No": back to the menu
        // No reopens the same menu instance.
        assertSame(menu, client.field_1755);
        // Asked again, Yes leads to a disconnect that the handler lets through, and the count
        // reaches 2.
        menu.disconnect();
        ((class_4185) client.field_1755.children.get(0)).method_25306(); // "Yes": the disconnect goes through
        assertEquals(2, menu.disconnects);
        assertTrue(PvPDisconnectHelper.isConfirmDisconnect()); // the next disconnect asks again
    }

    /** The player renderer of the patched game, its pose methods reached through the accessor, its model in named parts. */
    private static final class PatchedPlayerRenderer extends class_1007 implements PlayerEntityRendererAccessor {
        /**
         * Builds a model of six named parts, each one cuboid from -4, 0, -2 to 4, 12, 2, and
         * answers the accessor's pose calls with a fixed rotation and scale.
         */
        PatchedPlayerRenderer() {
            super(new class_5617.class_5618(), false);
            for (String name : List.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
                class_630 part = new class_630();
                part.cuboids.add(new class_630.class_628(-4, 0, -2, 4, 12, 2));
                method_4038().method_63512().children.put(name, part);
            }
        }

        @Override
        public void plintus$setupTransforms(class_10055 state, class_4587 matrices, float bodyYaw, float scale) {
            // Rotates by 180 minus the body yaw about class_7833.field_40716: a yaw of 0 gives 180
            // degrees, and a yaw of 90 gives 90.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - bodyYaw));
        }

        @Override
        public void plintus$scale(class_10055 state, class_4587 matrices) {
            // A uniform scale of 0.9375 on all three axes.
            matrices.method_22905(0.9375f, 0.9375f, 0.9375f);
        }
    }

    /** The boss bar HUD of the patched game, its bars reached through the accessor. */
    private static final class PatchedBossBarHud extends class_337 implements BossBarHudAccessor {
        @Override
        public Map<UUID, class_345> miritec$getBossBars() {
            // The bossBars map this class inherits, so the map bossBars() returns and the one the
            // accessor reads are the same object.
            return bossBars;
        }
    }
}
