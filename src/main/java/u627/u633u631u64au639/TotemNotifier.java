package u627.u633u631u64au639;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;

import u627.u62cu62fu64au62f.TotemNotifierModule;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Both cooldowns live in static state that persists across calls. Entries in entityTimes are never
 * removed.
 */
@Environment(EnvType.CLIENT)
public class TotemNotifier {
    private static final long NOTIFY_COOLDOWN_MS = 500L;
    private static final long ENTITY_COOLDOWN_MS = 1000L;
    private static long lastNotifyTime = 0L;
    private static final Map<Integer, Long> entityTimes = new HashMap<>();
    // The two modes that send the chat line
    private static final byte[] CHAT_MODE = {85, -112, 123, -27, -22, 5, -115, 10, -35, 93};
    private static final byte[] CHAT_MODE_2 = {-80, 44, -30, 99, -84, -55, -127, -14, -80, -75};

    /** The modes that send the chat line, for the module's mode setting. */
    public static String[] chatModes() {
        return new String[]{decodeText(CHAT_MODE), decodeText(CHAT_MODE_2)};
    }

    public static void notifyTotem(class_1297 entity) {
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null) {
            return;
        }
        if (entity == null) {
            return;
        }

        TotemNotifierModule module = ModuleManager.getModule(TotemNotifierModule.class);
        if (module == null || !module.isEnabled()) {
            return;
        }

        int entityId = entity.method_5628();
        long now = System.currentTimeMillis();
        Long lastEntityTime = entityTimes.get(entityId);
        long entityCooldown = ENTITY_COOLDOWN_MS;
        if (lastEntityTime != null && (now - lastEntityTime) < entityCooldown) {
            return;
        }
        // The entity's time is stamped before the self, radius and global checks. An event skipped
        // by those checks still starts this entity's 1000 ms cooldown.
        entityTimes.put(entityId, now);

        String name;
        if (entity instanceof class_1657 player) {
            name = player.method_5477().getString();
            if (!module.trackSelf.getValue() && mc.field_1724.equals(player)) {
                return;
            }
        } else {
            name = entity.method_5864().method_5897().getString();
        }

        double radius = module.radius.getValue();
        // Compares squared distance against radius squared, so no square root is needed. For
        // example, a radius of 8 allows a squared distance of up to 64.
        if (mc.field_1724.method_5649(entity.method_23317(), entity.method_23318(), entity.method_23321()) > radius * radius) {
            return;
        }

        // This 500 ms gate is shared by all entities. A second entity popping within 500 ms is
        // dropped, yet its own time was already recorded.
        if ((now - lastNotifyTime) < NOTIFY_COOLDOWN_MS) {
            return;
        }
        lastNotifyTime = now;

        String mode = module.notifyMode.getValue();
        String message = " сне" + "с то" + "те" + "м!";

        // Both chat branches send the same message. The notification check below is separate, so a
        // mode matching both sends a chat line and a notification.
        if (mode.equals(decodeText(CHAT_MODE))) {
            sendTotemMessage(name, message);
        } else if (mode.equals(decodeText(CHAT_MODE_2))) {
            sendTotemMessage(name, message);
        }

        if (mode.equals("Уведомление") || mode.equals(decodeText(new byte[]{-109, 60, -71, -53, -34, -61, 4, 78, -27, 22}))) {
            Notifications.add(name + message, NotificationType.INFO);
        }
    }

    private static void sendTotemMessage(String playerName, String action) {
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null) {
            return;
        }

        class_5250 prefix = class_2561.method_43470("[Totem] ").method_27695(class_124.field_1064, class_124.field_1067);
        class_5250 name = class_2561.method_43470(playerName).method_27692(class_124.field_1065);
        class_5250 act = class_2561.method_43470(action).method_27692(class_124.field_1080);

        class_5250 message = prefix.method_10852(name).method_10852(act);
        mc.field_1724.method_7353(message, false);
    }

    /**
     * The first four bytes form a key and the rest is the payload, XORed with a xorshift stream.
     * The output length is the array length minus 4, and it is empty for four or fewer bytes.
     */
    private static String decodeText(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] src = data;
        int len = src.length - 4;
        if (len <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        int b0 = src[0] & 0xFF;
        int b1 = src[1] & 0xFF;
        int b2 = src[2] & 0xFF;
        int b3 = src[3] & 0xFF;
        int encBlob = (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
        int seedBase = 0x1136787b ^ encBlob ^ len ^ 0x6d2b79f5;

        byte[] out = new byte[len];
        // Xorshift stays at zero once it reaches zero, so a zero seed or zero state is replaced
        // with a fixed nonzero value.
        int value = seedBase == 0 ? 0x13579BDF : seedBase;

        for (int i = 0; i < len; i++) {
            int x = value;
            x ^= x << 13;
            x ^= x >>> 17;
            x ^= x << 5;
            value = x;
            if (value == 0) {
                value = 1831565813;
            }

            int cipherByte = src[i + 4] & 0xFF;
            int mix = ((i * 37) ^ (len * 19) ^ ((encBlob >>> ((i & 3) << 3)) & 0xFF) ^ value) & 0xFF;
            out[i] = (byte) (cipherByte ^ mix);
        }

        return new String(out, StandardCharsets.UTF_8);
    }
}
