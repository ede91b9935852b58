/*
 * Runs repeated item use while a bound key or mouse button is held. On the first held tick,
 * handleNoItem finds the lowest hotbar slot (0–8) whose stack matches class_1802.field_8287,
 * records the selected slot and switches to the match. Later ticks call mc.field_1761.method_2919
 * and method_6104 no faster than the speed setting allows. wasActive, originalSlot, targetSlot and
 * delayTicks are shared across ticks and cleared by reset, which also restores the recorded slot
 * when the key is released, a guard fails or the module is disabled. All labels and messages are
 * built as byte arrays and turned into text by decrypt.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoUse extends Module {
    /**
     * Minimum gap between missing-item notifications, so a held key without the item shows at most
     * one message every 1.2 seconds.
     */
    private static final long WARN_INTERVAL_MS = 1200L;
    /**
     * Read in onTick as uses per second: the wait between uses is 1000 divided by this value, in
     * milliseconds.
     */
    public final RangedFloatSetting speed;
    /**
     * Holds a key code; the default of -1 makes isKeyDown return false, so nothing runs until a
     * key is bound.
     */
    public final KeybindSetting useKey;

    /**
     * Millisecond time of the last use; starting at 0 lets the first use pass the interval check
     * at once.
     */
    private long lastUseTime = 0;
    private long lastWarnTime = 0;
    /**
     * True from a successful handleNoItem until the next reset; reset restores the slot only while
     * this is set.
     */
    private boolean wasActive = false;
    /**
     * Slot selected before switching, or -1 when nothing is recorded.
     */
    private int originalSlot = -1;
    private int targetSlot = -1;
    /**
     * Ticks to skip after a slot change, so the switch goes out on an earlier tick than the use.
     */
    private int delayTicks = 0;

    public AutoUse() {
        super(moduleName(), Category.UTILITIES);
        // Each array is filled index by index from constant expressions and passed to decrypt,
        // which reads the first four bytes as a header and the rest as encoded text.
        byte[] speedName = new byte[~1987285902 - -152972324 ^ 0x92aa9881];
        speedName[~1974514602 - 712164516 ^ 0x5fdc87b1] = (byte) (~1593778444 - -819288496 ^ 0x2e29c737);
        speedName[~1120100154 - -717291228 ^ 0xe7fd9fa0] = (byte) (~-1713369952 - -58138123 ^ 0x9668ee89);
        speedName[~-532308349 - 692739344 ^ 0xf670046e] = (byte) (~1124654794 - -52624872 ^ 0x3fe5e0e4);
        speedName[~1719002106 - -902924975 ^ 0xcf5ba6b7] = (byte) (~1429396101 - 381579331 ^ 0x940eb573);
        speedName[~1857782638 - -1026917003 ^ 0xce79ff18] = (byte) (~1846103173 - 1878970414 ^ 0x21f7e327);
        speedName[~-1654709128 - 1477364433 ^ 0xa9210b3] = (byte) (~814139712 - 2067471338 ^ 0xabc1e51b);
        speedName[~-1073017681 - 795362401 ^ 0x108caee9] = (byte) (~-366353813 - -247422151 ^ 0xdb6a85f3);
        speedName[~1817348554 - 1372827976 ^ 0x41d9c4ea] = (byte) (~352861457 - -1012484253 ^ 0xd8aef415);
        speedName[~-1117629357 - -2037627234 ^ 0xbc116506] = (byte) (~-513540516 - 1491880415 ^ 0xc5afb791);
        speedName[~668676330 - -319494312 ^ 0xeb2fe7b4] = (byte) (~756317563 - 1594313950 ^ 0x73e435b7);
        speedName[~62848603 - -1757750262 ^ 0x65062590] = (byte) (~749097411 - 2006252958 ^ 0x5bc4b0b7);
        speedName[~-1199663343 - 1521676488 ^ 0xecce782d] = (byte) (~-165333563 - -1682937020 ^ 0x91d5a13d);
        speedName[~-1109237569 - -196019684 ^ 0x4dcca528] = (byte) (~1782187287 - 206765503 ^ 0x8972fd35);
        speedName[~-1987822003 - 1194853330 ^ 0x2f43bded] = (byte) (~363184160 - 994824661 ^ 0xaf0e6e13);
        speedName[~2014001680 - 412698924 ^ 0x6f5b7ccd] = (byte) (~1683908225 - -1580693222 ^ 0x626efb2);
        speedName[~2002526868 - -620093205 ^ 0xad99bc8f] = (byte) (~-349561503 - -1832073715 ^ 0x7df6e360);
        speedName[~-1644668601 - 375825469 ^ 0x4ba1026b] = (byte) (~-1814914269 - -849373211 ^ 0x9ecdcced);
        speedName[~1748251422 - -872047044 ^ 0xcbc62eb4] = (byte) (~-1450475798 - -570778823 ^ 0x87861a7d);
        speedName[~628723371 - 2103705295 ^ 0x5d227297] = (byte) (~-171358640 - 1613801363 ^ 0x55f9edd2);
        speedName[~970171191 - -644933337 ^ 0xec9d43b2] = (byte) (~-1083403927 - -792984518 ^ 0x6fd76a32);
        // Label, then the values 8, 1, 20 and 1 passed to RangedFloatSetting.
        speed = new RangedFloatSetting(
                decrypt(speedName),
                8.0f,
                1.0f,
                20.0f,
                1.0f
        );
        byte[] keyName = new byte[~-306587999 - 1609234745 ^ 0xb25b3037];
        keyName[~-1015433103 - 588207311 ^ 0x1976f2bf] = (byte) (~-1176319486 - 1255171434 ^ 0xfb4cd084);
        keyName[~1031039251 - 950913559 ^ 0x89ddccd4] = (byte) (~451607659 - -1592313233 ^ 0xbc0236e0);
        keyName[~-1620748689 - -745219952 ^ 0x8d05d102] = (byte) (~1928381570 - -446127500 ^ 0x585966b3);
        keyName[~1501342538 - -795455823 ^ 0xd5ed0607] = (byte) (~357242942 - 469829652 ^ 0x314c2031);
        keyName[~1468945600 - 184575758 ^ 0x9d714435] = (byte) (~820822394 - -890734201 ^ 0xfbd53b3e);
        keyName[~1952954601 - 215003400 ^ 0x7ec7960b] = (byte) (~-407652345 - -746187340 ^ 0x44c63270);
        keyName[~1912094974 - 1457817175 ^ 0x372338ac] = (byte) (~-447700101 - 513673731 ^ 0x3eead40);
        keyName[~1248184911 - -1854177979 ^ 0x241eb86c] = (byte) (~1385458831 - -770475227 ^ 0x24a7e7ac);
        keyName[~-1885620815 - 1557992440 ^ 0x1387365e] = (byte) (~-1125705201 - 1846075302 ^ 0x2aeff989);
        keyName[~-2017993203 - -1378905183 ^ 0xca788e58] = (byte) (~1525209548 - -61926841 ^ 0xa8c813fc);
        keyName[~-995072307 - 1549222756 ^ 0xdef855c4] = (byte) (~-1655333212 - -1779230824 ^ 0x3348b659);
        keyName[~-239593123 - -147196017 ^ 0x170def18] = (byte) (~-1663400066 - 1407948424 ^ 0xf0c61e0b);
        keyName[~1748041883 - -1855669589 ^ 0x66a44b5] = (byte) (~-1675490392 - 602465355 ^ 0xc00aefd3);
        keyName[~-1263308978 - 2012851227 ^ 0xd352e49b] = (byte) (~-1955319857 - 1734641291 ^ 0xd2749e6);
        keyName[~-1005394853 - 988210213 ^ 0x1063771] = (byte) (~864252905 - -1571310017 ^ 0x2a24d594);
        keyName[~401816726 - 560779473 ^ 0xc69ff297] = (byte) (~-734152096 - 23414233 ^ 0xd5a3002a);
        keyName[~-508397324 - -1942655195 ^ 0x921817f6] = (byte) (~675496821 - -1143826882 ^ 0x1bea266d);
        keyName[~-259573621 - 1137136463 ^ 0xcbb17434] = (byte) (~1623188568 - 47056616 ^ 0x9c721498);
        useKey = new KeybindSetting(decrypt(keyName), -1);
        // Both settings are registered only after their fields are assigned, so addSetting never
        // receives null.
        addSetting(speed);
        addSetting(useKey);
    }

    /**
     * Static because it is called inside the super(...) arguments, where no instance method may be
     * used yet.
     */
    private static String moduleName() {
        byte[] bytes = new byte[~1569035207 - 311943192 ^ 0x8fe28c2b];
        bytes[~1020044845 - -2027103040 ^ 0x3c067d12] = (byte) (~1562970004 - 413693648 ^ 0x8a2e81da);
        bytes[~-1023184004 - 1690225595 ^ 0xd83dc0c9] = (byte) (~-271666002 - 188345551 ^ 0x4f75ebf);
        bytes[~-1579752135 - 2072393289 ^ 0xe2a2e47f] = (byte) (~-857937230 - 511492047 ^ 0x14a6552e);
        bytes[~-1899384259 - -1206922476 ^ 0xb9267aad] = (byte) (~-958654464 - 1223106117 ^ 0xfc33662);
        bytes[~809110215 - 15950754 ^ 0xced29192] = (byte) (~-1719817977 - 1659371663 ^ 0xfc65a9c1);
        bytes[~2084024702 - 1174691563 ^ 0x3dc3ef93] = (byte) (~-155716470 - -2143656944 ^ 0x76f258e7);
        bytes[~-1723204343 - 184399660 ^ 0x5bb84bcc] = (byte) (~-2141656813 - 1083296120 ^ 0x3f154d20);
        bytes[~575074492 - -1890005501 ^ 0x4e604147] = (byte) (~-144986540 - 1311284807 ^ 0x45844caf);
        bytes[~-1864953991 - -1925273049 ^ 0xe1ea4657] = (byte) (~1728933706 - -265734636 ^ 0x5736a55a);
        bytes[~1102933626 - -1296949187 ^ 0xb907141] = (byte) (~-229177911 - 766742970 ^ 0x200a9787);
        bytes[~1629873387 - -272701022 ^ 0xaf1b3178] = (byte) (~637655621 - 1037750793 ^ 0x63dcac07);
        return decrypt(bytes);
    }

    /**
     * Each tick runs through the guards in order and does at most one of: reset, first-time setup,
     * waiting, a slot switch or a single use.
     */
    @Override
    public void onTick() {
        // Any null reference or a non-null mc.field_1755 stops the run and restores the slot
        // through reset.
        if (mc.field_1724 == null || mc.field_1687 == null || mc.method_22683() == null || mc.field_1755 != null) {
            reset();
            return;
        }

        // Releasing the key ends the run the same way, so the original slot comes back as soon as
        // input stops.
        if (!isKeyDown(mc.method_22683().method_4490(), useKey.getValue())) {
            reset();
            return;
        }

        // The first held tick only finds the item and maybe switches slot; the earliest use comes
        // on a later tick.
        if (!wasActive) {
            handleNoItem(System.currentTimeMillis());
            return;
        }

        if (delayTicks > 0) {
            delayTicks--;
            return;
        }

        final long now = System.currentTimeMillis();
        final float unit = (float) 1000;
        // Example: speed 8 gives round(1000 / 8) = 125 ms and speed 20 gives 50 ms; max(1, speed)
        // avoids dividing by zero or less, and the result never goes below 20 ms.
        final long intervalMs = Math.max(20L, Math.round(unit / Math.max(1f, speed.getValue())));

        if (now - lastUseTime < intervalMs) {
            return;
        }

        // If the selected slot has drifted from targetSlot, it is switched back and the use waits
        // one more tick.
        if (mc.field_1724.method_31548().field_7545 != targetSlot) {
            setSlot(targetSlot);
            delayTicks = 1;
            return;
        }

        // Both calls use the same hand value class_1268.field_5808, and the time is stored only
        // after a use, so skipped ticks do not shift the schedule.
        mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);
        mc.field_1724.method_6104(class_1268.field_5808);
        lastUseTime = now;
    }

    /**
     * Resetting here restores the recorded slot when the module is turned off mid-use.
     */
    @Override
    public void onDisable() {
        reset();
    }

    /**
     * Despite its name, this runs on each first held tick: it looks up the item, then either warns
     * and resets or records the current slot and switches to the item.
     */
    private void handleNoItem(long now) {
        // These references are checked here because onTick's guard covers mc.field_1724 but not
        // mc.field_1761 or field_3944.
        if (mc.field_1724 == null || mc.field_1761 == null || mc.field_1724.field_3944 == null) {
            return;
        }

        targetSlot = findItemSlot();

        if (targetSlot < 0) {
            // Strictly greater than 1200 ms; with lastWarnTime at 0 the first miss always shows a
            // message.
            if (now - lastWarnTime > WARN_INTERVAL_MS) {
                byte[] warning = new byte[~-808364331 - -666560271 ^ 0x57e99027];
                warning[~367048567 - -639395412 ^ 0x103baedc] = (byte) (~-1776109505 - 1509760042 ^ 0xf01fd427);
                warning[~-1264187341 - -1780616203 ^ 0xb57c03d6] = (byte) (~-1011432151 - -595740661 ^ 0x5fcb82a4);
                warning[~455093908 - -536971692 ^ 0x4e15b15] = (byte) (~-40367246 - 974330827 ^ 0x37ab270e);
                warning[~-2046764611 - 98463109 ^ 0x7420b8be] = (byte) (~1187414246 - 2129993424 ^ 0xc5bb9ff2);
                warning[~-639980433 - -1385964819 ^ 0x78c178a7] = (byte) (~-55731052 - 357471063 ^ 0x11fc2fb2);
                warning[~610793583 - -1208877264 ^ 0x23a60865] = (byte) (~-1190544789 - -1139447506 ^ 0x8ae0dc5b);
                warning[~-1403998052 - 478853107 ^ 0x37249776] = (byte) (~-1749971768 - 1667483490 ^ 0x4eaabe9);
                warning[~252060771 - -2038760038 ^ 0x6a7ede05] = (byte) (~-1553879895 - 2074760364 ^ 0xe0f3febe);
                warning[~-1154171281 - 772077365 ^ 0x16c64a53] = (byte) (~-781650689 - -616893751 ^ 0xaca3e7c4);
                warning[~-1849586265 - 1160565479 ^ 0x29119f78] = (byte) (~2001853073 - -1171645367 ^ 0x317bf6bf);
                warning[~-511925335 - 1354238148 ^ 0xcdcb5398] = (byte) (~-1735947204 - -852683129 ^ 0x65b4a294);
                warning[~-748403121 - -1672098978 ^ 0x9045ee59] = (byte) (~-2078679301 - -18660703 ^ 0x82fd21e1);
                warning[~1836990545 - 1378855160 ^ 0x405216ba] = (byte) (~-216643066 - -876994911 ^ 0x412f9760);
                warning[~-998105279 - -1243826077 ^ 0x85a12856] = (byte) (~2071456895 - -44958807 ^ 0x78c9e86b);
                warning[~-550168981 - -1709769793 ^ 0x86b3eddb] = (byte) (~-2011184281 - 1629902210 ^ 0xe94618ef);
                warning[~142764873 - 505367376 ^ 0xd95e4969] = (byte) (~690425151 - -257154887 ^ 0x19d32daa);
                warning[~-1894208225 - -1928663956 ^ 0xe3dc6664] = (byte) (~67582056 - 999376352 ^ 0xc06781cf);
                warning[~1423863577 - 882691647 ^ 0x7684c2b6] = (byte) (~321393051 - -425491515 ^ 0x6346ad2);
                warning[~-270214980 - -1033590391 ^ 0x4db67da8] = (byte) (~-1643315812 - -1542382537 ^ 0xbde1e643);
                warning[~-1173383195 - -795859029 ^ 0x7560407c] = (byte) (~2103075845 - 702872946 ^ 0x58c09eb9);
                warning[~-1772673979 - -359485673 ^ 0x7f162cb7] = (byte) (~-2081971990 - 715545058 ^ 0x5172054f);
                warning[~-628091203 - 1385733224 ^ 0xd2d74ccf] = (byte) (~-890911962 - -780657575 ^ 0x63a220a2);
                warning[~-1906481397 - -452417602 ^ 0x8c99f120] = (byte) (~2133711661 - 1324293177 ^ 0xce1cf761);
                warning[~-1199511624 - 1192877325 ^ 0x653b2d] = (byte) (~-1369542789 - 1028766206 ^ 0xebb02971);
                warning[~-1613093497 - 411300999 ^ 0x47a1e5e9] = (byte) (~452901637 - -1988551887 ^ 0xa477d64e);
                warning[~-257846912 - 627819672 ^ 0xe9f2a9fe] = (byte) (~-1946049009 - -1860652296 ^ 0xe2e5a6e4);
                warning[~-988181222 - -886269756 ^ 0x6fb9da3b] = (byte) (~-46763299 - 1635531894 ^ 0x5eb2af1e);
                warning[~-860724549 - -89510320 ^ 0x38a36eef] = (byte) (~-1831060460 - -1064169047 ^ 0x536e4de0);
                warning[~-1656589932 - -1938547003 ^ 0xd6496fba] = (byte) (~1642209173 - -1545452295 ^ 0xfa3b9b73);
                warning[~1552540723 - 513204754 ^ 0x84df39a7] = (byte) (~-493505881 - -1246299719 ^ 0x984cac78);
                Notifications.add(decrypt(warning), NotificationType.INFO);
                lastWarnTime = now;
            }
            // wasActive is still false here, so reset only clears the fields and switches no slot;
            // the next held tick searches again.
            reset();
            return;
        }

        // Recorded before any switch, so reset can return to this slot later.
        originalSlot = mc.field_1724.method_31548().field_7545;
        wasActive = true;

        // When the item is already in the selected slot no switch or delay is set, so a use can
        // happen on the next tick.
        if (originalSlot != targetSlot) {
            setSlot(targetSlot);
            delayTicks = 1;
        }
    }

    /**
     * The slot is restored only if a run was active and originalSlot is a hotbar index 0–8; all
     * four fields are cleared in every case.
     */
    private void reset() {
        if (wasActive && mc.field_1724 != null && mc.field_1724.field_3944 != null && originalSlot >= 0 && originalSlot <= 8) {
            if (mc.field_1724.method_31548().field_7545 != originalSlot) {
                setSlot(originalSlot);
            }
        }

        wasActive = false;
        originalSlot = -1;
        targetSlot = -1;
        delayTicks = 0;
    }

    /**
     * Slots outside 0–8 are ignored; the index is written to field_7545 and also sent as a
     * class_2868 through method_52787, so both sides see the same slot.
     */
    private void setSlot(int slot) {
        if (mc.field_1724 == null || mc.field_1724.field_3944 == null || slot < 0 || slot > 8) {
            return;
        }
        mc.field_1724.method_31548().field_7545 = slot;
        mc.field_1724.field_3944.method_52787(new class_2868(slot));
    }

    private int findItemSlot() {
        // Scans the nine hotbar indices in order, so with duplicates the lowest index wins; -1
        // means none matched.
        for (int i = 0; i < 9; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_31574(class_1802.field_8287)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isKeyDown(long window, int key) {
        // Negative codes, including the unbound default -1, never count as pressed.
        if (key < 0) return false;

        // Codes below 10 are treated as mouse buttons
        if (key < 10) {
            return GLFW.glfwGetMouseButton(window, key) == GLFW.GLFW_PRESS;
        }

        // Codes of 10 and above go to class_3675.method_15987.
        return class_3675.method_15987(window, key);
    }

    // Decodes an encoded string; exits when the java.debug property is set
    private static String decrypt(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // Arrays of four bytes or fewer hold only a header or less and yield an empty string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The first four bytes form a big-endian int: data[0] is the highest byte and data[3] the
        // lowest.
        int header = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed mixes the header, the text length and two constants; a zero seed is replaced
        // because a xorshift state of zero stays zero forever.
        int state = 0xf77e71c3 ^ header ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            // A xorshift step with shifts 13, 17 and 5 advances the state once per output byte;
            // zero is again replaced to keep the sequence going.
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // By Java precedence each byte is the input byte xor state xor i*37 xor length*19 xor
            // one header byte; (i & 3) << 3 gives shifts 0, 8, 16, 24, so i = 5 uses header bits
            // 8–15, and the byte cast keeps only the low 8 bits.
            out[i] = (byte) (data[i + 4] & 0xff ^ state ^ i * 37 ^ length * 19 ^ header >>> ((i & 3) << 3) & 0xff);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

}
