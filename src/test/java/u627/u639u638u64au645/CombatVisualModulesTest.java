package u627.u639u638u64au645;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import u627.u641u631u64au62f.Module;

/** Each module is built and driven as the start does: Module.setMc(client), setEnabled, then the events it registered. */
class CombatVisualModulesTest {
    private class_310 client;
    private class_638 world;
    private class_746 player;

    @BeforeEach
    void standInClientWithPlayerAndWorld() {
        client = new class_310();
        world = new class_638();
        client.field_1687 = world;
        player = new class_746();
        player.field_3944 = new class_634();
        player.method_5838(1);
        client.field_1724 = player;
        client.field_1761 = new class_636();
        Module.setMc(client);
        class_286.drawn.clear();
        class_3675.pressedKeys.clear();
    }

    private class_1309 livingAt(int id, double x, double y, double z) {
        class_1309 entity = new class_1309();
        entity.method_5838(id);
        entity.position = new class_243(x, y, z);
        world.method_53875(entity);
        return entity;
    }

    private static WorldRenderContext frame() {
        return new WorldRenderContext(new class_4587(), new class_4184(), new class_9779(), new class_4597.class_4598(), false);
    }

    @Test
    void damageIndicatorShowsTheHealthLostByAnEntity() {
        DamageIndicator indicator = new DamageIndicator();
        indicator.setEnabled(true);
        class_1309 zombie = livingAt(7, 2, 64, 2);
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        zombie.health = 14.5f;
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(world);

        WorldRenderEvents.LAST.invoker().onLast(frame());

        assertEquals(1, client.field_1772.drawCalls.size());
        assertTrue(client.field_1772.drawCalls.get(0).contains("5"), client.field_1772.drawCalls.get(0));
    }

    @Test
    void hitCirclesAddARingWhereTheAttackLanded() {
        HitCircles circles = new HitCircles();
        circles.setEnabled(true);
        for (int x = -5; x <= 10; x++) {
            for (int z = -5; z <= 10; z++) {
                world.blockStates.put(new class_2338(x, 63, z), new class_2680("stone"));
            }
        }
        circles.onAttack(livingAt(8, 3, 64, 3));

        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(frame());

        assertTrue(!class_286.drawn.isEmpty());
    }

    @Test
    void hotbarSwapSelectsTheEnderPearlOnItsKey() {
        HotbarSwapModule swap = new HotbarSwapModule();
        swap.setEnabled(true);
        swap.useKey.setValue(82);
        player.method_31548().method_5447(4, new class_1799(class_1802.field_8634));
        swap.onTick();
        assertEquals(0, player.method_31548().field_7545);

        class_3675.pressedKeys.add(swap.useKey.getValue());
        swap.onTick();

        assertEquals(4, player.method_31548().field_7545);
        assertEquals("UpdateSelectedSlot 4", player.field_3944.sentPackets.get(0).toString());
    }

    @Test
    void targetModuleKeepsTheAttackedEntityUntilItDies() {
        TargetModule target = new TargetModule();
        target.setEnabled(true);
        class_1309 zombie = livingAt(9, 1, 64, 1);
        target.onAttack(zombie);
        assertSame(zombie, target.getCurrentTarget());

        zombie.health = 0.0f;
        assertNull(target.getCurrentTarget());
    }
}
