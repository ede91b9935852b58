/*
 * Plays a sound and posts an info notification once each time the local player's health drops to
 * or below a configurable threshold while alive. The constructor registers two range settings that
 * feed onTick: the threshold decides when health counts as low, and the volume is passed to the
 * sound call. The alerted flag carries state between ticks so the alert fires on the first low
 * tick and not again until health rises above the threshold or the player dies; onEnable clears
 * it. Setting names and notification text come from decode, which turns a byte array into UTF-8
 * text.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u639u638u64au645.SoundManager;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(value=EnvType.CLIENT)
public class LowHealthAlert
extends Module {
    /**
     * The threshold is measured in health points and follows the same argument order as volume: it
     * defaults to 8 and ranges from 1 to 20 in steps of 1.
     */
    public final RangedFloatSetting threshold = new RangedFloatSetting(LowHealthAlert.decode(new byte[]{(byte) (~-1780945030 - 1601385048 ^ 0xf54c21e0), (byte) (~1009142889 - -1820578458 ^ 0xcfa279e9), (byte) (~2110609157 - 1333960278 ^ 0xcd4ff567), (byte) (~1810479486 - -1700103989 ^ 0xf96bcdc2), (byte) (~-1254194478 - 595179496 ^ 0x2747c51a), (byte) (~217095989 - -1104327852 ^ 0xcb1deaf5), (byte) (~1270758677 - -137962359 ^ 0x438519f4), (byte) (~117519218 - 567878290 ^ 0xd725a9dd), (byte) (~1829430764 - -158636636 ^ 0x9c69b455), (byte) (~-945285739 - 1457775605 ^ 0x1e8bf988), (byte) (~449593460 - 1726771515 ^ 0x81b8b19e), (byte) (~-252058049 - 67467951 ^ 0xb009f3c), (byte) (~2114272112 - -579696377 ^ 0x5b77c41d), (byte) (~2097467670 - -1061562708 ^ 0x3dbea78b)}), 8.0f, 1.0f, 20.0f, 1.0f);
    /**
     * Passed straight to SoundManager.playThrottled. It defaults to 1 and ranges from 0 to 1 in steps of
     * 0.01.
     */
    public final RangedFloatSetting volume = new RangedFloatSetting(LowHealthAlert.decode(new byte[]{(byte) (~-711261950 - 10457002 ^ 0xd63a90f8), (byte) (~-297304313 - -1785190550 ^ 0x7c2059a0), (byte) (~1263868920 - -1580553835 ^ 0xed1fc5e4), (byte) (~-1353897896 - 1751654340 ^ 0x17b5481f), (byte) (~2041989239 - -1905107625 ^ 0x828a5fc), (byte) (~-1020750551 - 1391058152 ^ 0xe9ed8dc2), (byte) (~1038336653 - 2087713822 ^ 0x45ac4119), (byte) (~879634307 - -2079343501 ^ 0x47821c13), (byte) (~213751499 - -1275711400 ^ 0xc0b3c776), (byte) (~-549122871 - 1685150263 ^ 0x43b6677b), (byte) (~-367656422 - -638358998 ^ 0x3bf693ab), (byte) (~-1417714855 - 1794277518 ^ 0xe98e1c4d), (byte) (~1520701912 - 411671734 ^ 0x8cd2510f), (byte) (~-1147693554 - -175857111 ^ 0xb11c3807), (byte) (~-4803218 - -194011606 ^ 0xbd9ac42), (byte) (~1588499409 - -1246745743 ^ 0xeba14089), (byte) (~-959969483 - -66372659 ^ 0xc2d34337), (byte) (~-1688245762 - 1793282806 ^ 0x642bcda), (byte) (~-167325720 - -2085443368 ^ 0x79b9788c), (byte) (~-573982989 - 533237538 ^ 0x26db9c8), (byte) (~2085421589 - 804098996 ^ 0x53c56a71), (byte) (~-1136849645 - -1628509535 ^ 0xa4d4086d)}), 1.0f, 0.0f, 1.0f, 0.01f);
    /**
     * True once an alert has fired for the current stretch of low health; only onTick sets it to
     * true.
     */
    private boolean alerted = false;

    public LowHealthAlert() {
        super(LowHealthAlert.decode(new byte[]{(byte) (~2101023953 - 576587333 ^ 0x6066e49f), (byte) (~686822967 - -1200490782 ^ 0x1e9df2c0), (byte) (~-1693297134 - 1410759513 ^ 0x10d72efd), (byte) (~-1522330507 - 1266212892 ^ 0xf0bbf489), (byte) (~237985766 - -277905692 ^ 0x2612140), (byte) (~827708676 - 1889182498 ^ 0xa1f0781b), (byte) (~1953958249 - -1291393042 ^ 0xd8820e87), (byte) (~1923013548 - 105847713 ^ 0x87120880), (byte) (~-705910178 - 269580623 ^ 0x1a01dc69), (byte) (~-1956600005 - 509184639 ^ 0x5645ce58)}), Category.UTILITIES);
        this.addSetting(this.threshold);
        this.addSetting(this.volume);
    }

    @Override
    public void onEnable() {
        // Cleared so the first low tick after enabling alerts, even if the module was disabled
        // while already alerted.
        this.alerted = false;
    }

    @Override
    public void onTick() {
        // Ticks with no player or no world are skipped, leaving alerted unchanged.
        if (LowHealthAlert.mc.field_1724 == null || LowHealthAlert.mc.field_1687 == null) {
            return;
        }
        float health = LowHealthAlert.mc.field_1724.method_6032();
        // The player counts as dead when method_5805 returns false or health is 0 or less. A dead
        // player is never treated as low.
        boolean deadState = !LowHealthAlert.mc.field_1724.method_5805() || health <= 0.0f;
        boolean low = health <= this.threshold.getValue().floatValue() && !deadState;
        // For example, with threshold 8: health going from 10 to 7 fires the alert. A drop to 6 on
        // the next tick does nothing because alerted is already true. Rising to 9 clears alerted,
        // so a later drop to 8 fires again.
        if (low && !this.alerted) {
            SoundManager.playThrottled("low.wav", this.volume.getValue());
            // Health is formatted with a decoded format string. A decoded substring of the result
            // is then replaced by another decoded string before the fixed prefix and suffix are
            // added.
            String msg = String.format(LowHealthAlert.decode(new byte[]{(byte) (~-483347843 - -1613764268 ^ 0x83009bea), (byte) (~-54353416 - 507090270 ^ 0xe503c896), (byte) (~872503095 - 250892986 ^ 0xbd0a561e), (byte) (~471771779 - -1614141843 ^ 0x44172f35), (byte) (~1481760283 - -29061248 ^ 0xa9699215), (byte) (~2054343785 - -456673533 ^ 0xa0c57ccd), (byte) (~1425189822 - -387757972 ^ 0x3dd5f442), (byte) (~1098730244 - 1145849802 ^ 0x7a366d45)}), Float.valueOf(health));
            String placeholder = LowHealthAlert.decode(new byte[]{(byte) (~2041172439 - 486890716 ^ 0x96af2ee5), (byte) (~-1225841390 - -510387387 ^ 0x677cbfa1), (byte) (~1363990832 - -803715396 ^ 0xde9ae076), (byte) (~1405576345 - -1183733784 ^ 0xd390cbf), (byte) (~-317089664 - -118706820 ^ 0xe60645a5)});
            Notifications.add("\u0412\u043d\u0438\u043c\u0430\u043d\u0438\u0435! \u041d\u0438\u0437\u043a\u043e\u0435 \u0437\u0434\u043e\u0440\u043e\u0432\u044c\u0435: " + msg.replace(placeholder, LowHealthAlert.decode(new byte[]{(byte) (~1911683699 - -809213315 ^ 0x41b65cca), (byte) (~-1065812750 - 644033246 ^ 0x1923d80f), (byte) (~884645169 - 264463428 ^ 0xbb81feea), (byte) (~666326405 - -861421933 ^ 0xba0eb9a), (byte) (~-390014206 - 583947298 ^ 0xb8f2f50)})) + " \u0425\u041f", NotificationType.INFO);
        }
        // Recomputed every tick from the current state. Death forces it to false, so the first low
        // tick after a death alerts again.
        this.alerted = !deadState ? low : false;
    }

    // Decodes an obfuscated string: a 4-byte key header followed by an xorshift-masked payload.
    private static String decode(byte[] input) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are a header, so the payload length is the input length minus four.
        // An input of four or fewer bytes yields an empty string.
        int length = input.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // Packs the header big-endian into key: input[0] becomes the highest byte.
        int key = (input[0] & 0xff) << 24 | (input[1] & 0xff) << 16 | (input[2] & 0xff) << 8 | input[3] & 0xff;
        // The seed depends on both the key and the payload length, so identical payload bytes
        // decode differently under another header or length.
        int state = 0x824d97e7 ^ key ^ length ^ 0x6d2b79f5;
        // A zero state would stay zero under the xorshift step, so it is replaced by a fixed
        // nonzero value. The loop applies the same guard after each step.
        if (state == 0) {
            state = 324508639;
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            // One xorshift step with shifts of 13, 17 and 5 advances the state before each output
            // byte.
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // By operator precedence, this XORs the payload byte with state, i*37, length*19 and
            // one key byte, and the cast keeps only the low eight bits. The key byte cycles with
            // i&3: for example, i=5 gives shift 8, the second-lowest key byte, and i=7 gives shift
            // 24, the top byte.
            result[i] = (byte) (input[i + 4] & 0xff ^ state ^ i * 37 ^ length * 19 ^ key >>> ((i & 3) << 3) & 0xff);
        }
        // The bytes are read as UTF-8, so a multi-byte character spans several payload bytes.
        return new String(result, StandardCharsets.UTF_8);
    }
}
