package u627.u633u631u64au639;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import u627.u62cu62fu64au62f.TotemNotifierModule;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

class TotemNotifierTest {

    @Test
    void aTotemPopNearbyIsNoticedOnceWithinTheCooldownAndNotFromFarAway() {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        Module.setMc(client);
        ModuleManager.init();
        ModuleManager.getModule(TotemNotifierModule.class).setEnabledSilent(true);
        class_745 near = new class_745(client.field_1687, new GameProfile(UUID.randomUUID(), "Near"));
        near.method_5838(1);
        near.position = new class_243(3.0, 0.0, 0.0);
        class_745 far = new class_745(client.field_1687, new GameProfile(UUID.randomUUID(), "Far"));
        far.method_5838(2);
        far.position = new class_243(500.0, 0.0, 0.0);
        Notifications.getToasts().clear();

        TotemNotifier.notifyTotem(far);
        TotemNotifier.notifyTotem(near);
        TotemNotifier.notifyTotem(near);

        assertEquals(1, Notifications.getToasts().size());
        assertEquals(NotificationType.INFO, Notifications.getCurrent().getType());
        assertTrue(Notifications.getCurrent().getMessage().startsWith("Near"));
    }
}
