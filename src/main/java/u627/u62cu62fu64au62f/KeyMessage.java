/*
 * A client-side module polls a bound key on every tick and, on the tick the key goes from up to
 * down, sends the local player's name after a fixed command prefix straight to the server, with an
 * optional info notification. The wasDown field carries the key state between ticks, so holding
 * the key sends only once. Setting labels and the notification text come from decode, which XORs a
 * byte array with a xorshift stream keyed by its four-byte header.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3675;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class KeyMessage extends Module {
    public final KeybindSetting bindKey;
    public final BooleanSetting notifications;
    private boolean wasDown = false;

    public KeyMessage() {
        super(decode(new byte[]{6, 111, 99, 12, 29, 75, -120, -94, -100, -126, 54, -41, -10}), Category.UTILITIES);

        // The default of -1 leaves the key unbound, and onTick stops early for any value of zero
        // or below.
        bindKey = new KeybindSetting(decode(new byte[]{116, -72, -38, 73, -64, -113, -21, -118, -69, -101, 7, 123, 15, 75, -113, -118, 30, 73, 82, 28, -37, 120, 126, 14, 124, 13, 114}), -1);
        notifications = new BooleanSetting(decode(new byte[]{76, -26, -1, 76, -55, 71, 46, -21, -104, -109, 127, -54, -20, 25, 98, -75, -89, -1, -113, 100, 32, -117, -22, 67, 28, -12}), true);

        addSetting(bindKey);
        addSetting(notifications);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        int key = bindKey.getValue();
        if (key <= 0) return; // нет бинда

        // The key is polled directly through the window handle each tick instead of waiting for
        // key events.
        boolean isDown = class_3675.method_15987(mc.method_22683().method_4490(), key);

        // Отправляем сообщение 1 раз при первом нажатии
        if (isDown && !wasDown) {
            // A press made while binding or with a screen open is still recorded in wasDown,
            // so it does not count as new on the next tick.
            if (bindKey.isBinding) { wasDown = isDown; return; } // если в процессе бинда
            if (mc.field_1755 != null) { wasDown = isDown; return; } // открыт экран

            String command = "!спек " + mc.field_1724.method_5477().getString();

            // With no connection nothing is sent, yet the assignment of wasDown below still
            // records the press, so it is used up.
            if (mc.method_1562() != null) {
                // Отправляем сообщение прямо на сервер
                mc.method_1562().method_45729(command);

                // Уведомление на клиенте, если включено
                if (notifications.getValue()) {
                    Notifications.add(decode(new byte[]{81, -21, -117, 100, -18, -40, 122, -116, 82, 34, 36, 20, 13, 11, 106, -114, -9, -67, 41, -85, -87, -103, 103, 8, -18, -42, 17, 52, -85, 3, -49, 54, 22, 77, -85, 99, -66, 7, -65, 41, 7, 82, -115, 51, -54, 35}), NotificationType.INFO);
                }
            }
        }

        // Recording the state on every path that gets this far means a new send needs a release
        // and then a fresh press.
        wasDown = isDown;
    }

    // First 4 bytes are a header that seeds the xorshift key stream for the rest.
    private static String decode(byte[] encoded) {
        // Any non-null java.debug property ends the process before anything is decoded.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        final byte[] data = encoded;
        final int len = data.length - 4;
        // Input of four bytes or fewer yields an empty string.
        if (len <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

        int header = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        // The seed mixes the header and payload length, and a zero seed is replaced because
        // xorshift from zero stays zero.
        int state = 0x0BB2DC2F ^ header ^ len ^ 0x6D2B79F5;
        if (state == 0) state = 0x13579BDF;

        final byte[] out = new byte[len];
        for (int idx = 0; idx < len; idx++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 0x6D2B79F5;
            // Only the low 8 bits survive the cast, and idx & 3 picks a header byte: idx 0 shifts
            // by 0 to the lowest byte (data[3]), and idx 1 shifts by 8 to data[2].
            final int keyByte = state ^ (idx * 37) ^ (len * 19) ^ ((header >>> ((idx & 3) << 3)) & 0xff);
            out[idx] = (byte) ((data[idx + 4] & 0xff) ^ keyByte);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
