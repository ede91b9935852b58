/*
 * Adds a client-side module that sends one slot click per hovered slot while a container screen is
 * open and the player holds shift and the left mouse button over slots. The constructor decodes
 * the module and setting names from byte arrays through decodeText, registers the delay setting,
 * and hooks an end-of-tick callback that does all the work. The callback and onDisable share
 * lastSlot and lastClickTime: each click records both, several failed checks clear lastSlot, and
 * disabling clears both so the next hovered slot is not blocked.
 */
package u627.u62cu62fu64au62f;

import com.miritec.mixin.client.HandledScreenAccessor;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_3675;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class HoldQuickMove extends Module {
    /**
     * Minimum gap, compared against elapsed milliseconds, between two clicks sent by the tick
     * callback.
     */
    public final RangedFloatSetting delay;
    /**
     * Wall-clock time of the last click; 0 makes the first elapsed-time check pass for any delay
     * up to the current epoch milliseconds.
     */
    private long lastClickTime = 0L;
    /**
     * Slot clicked most recently, so the same slot is not clicked again on every tick while the
     * cursor rests on it.
     */
    private class_1735 lastSlot = null;

    /**
     * The tick callback is registered once per instance here, not in an enable hook, so it runs
     * every tick and checks isEnabled itself.
     */
    public HoldQuickMove() {
        super(decodeText(encodedName()), Category.UTILITIES);
        // encoded name of the delay setting
        byte[] encodedDelayName = new byte[~1318163735 - 1569702575 ^ 0x53dea822];
        encodedDelayName[~1045503541 - -1558550072 ^ 0x1e947802] = (byte) (~-1119856268 - 1828744262 ^ 0x2a40c5f9);
        encodedDelayName[~1038804881 - 1350171691 ^ 0x719b1c42] = (byte) (~-1930264577 - -492589418 ^ 0x9069d175);
        encodedDelayName[~-1503800823 - -531845878 ^ 0x795580ee] = (byte) (~1107805079 - -2041617200 ^ 0xc857287c);
        encodedDelayName[~-2032714980 - 1219059178 ^ 0x307f66fa] = (byte) (~2017685570 - -2044006546 ^ 0x191a060);
        encodedDelayName[~-189265330 - 1746461320 ^ 0xa32f132d] = (byte) (~-1000850665 - 1043658663 ^ 0xfd72cd2c);
        encodedDelayName[~-58056116 - 1252859537 ^ 0xb8c8bf27] = (byte) (~-595343225 - -367900869 ^ 0xc6960fee);
        encodedDelayName[~171414190 - -110317846 ^ 0xfc5bbe61] = (byte) (~817601087 - -909167528 ^ 0xfa8acef2);
        encodedDelayName[~-242779503 - 1186474161 ^ 0xc7c05cba] = (byte) (~1014153772 - -1927137303 ^ 0x366b05a6);
        encodedDelayName[~-193968769 - 1532921778 ^ 0xb03132c6] = (byte) (~-204148794 - 182705936 ^ 0xfeb8cea6);
        encodedDelayName[~744489903 - -2107447625 ^ 0x513d1590] = (byte) (~-1819472767 - 1957447605 ^ 0x839544d);
        encodedDelayName[~2146064472 - 151780629 ^ 0x7709aa98] = (byte) (~-1005813720 - -545706523 ^ 0xa385ae61);
        encodedDelayName[~1290377911 - 278562012 ^ 0xa27be067] = (byte) (~-1311544144 - 235328475 ^ 0x4025bf5c);
        encodedDelayName[~965362180 - 1789843634 ^ 0x5bc6e545] = (byte) (~149145365 - 2109540004 ^ 0x86a0cdae);
        encodedDelayName[~1072039399 - 1338314747 ^ 0x7054ea10] = (byte) (~-214751088 - 910547928 ^ 0x29790426);
        encodedDelayName[~-844699797 - 124510955 ^ 0x2aed35a7] = (byte) (~335058500 - -836364169 ^ 0x1de15170);
        encodedDelayName[~-1757615421 - -1064570192 ^ 0xa8372283] = (byte) (~130059498 - -1831379797 ^ 0x6568161e);
        encodedDelayName[~2059111526 - 876769855 ^ 0x5102014a] = (byte) (~-221089862 - 1205721292 ^ 0x3ab0489d);
        encodedDelayName[~1546799880 - 1066189176 ^ 0x6440f36e] = (byte) (~1150760625 - 255496505 ^ 0x53d1c789);
        encodedDelayName[~-1103424379 - 1125548597 ^ 0xfeae6957] = (byte) (~-174411570 - 285751056 ^ 0xf95d183d);
        encodedDelayName[~-1957588558 - -1979658761 ^ 0xeaada045] = (byte) (~1760362897 - -1298129565 ^ 0xe472e128);
        encodedDelayName[~2009595001 - -139498955 ^ 0x90889945] = (byte) (~-1835802836 - 630911391 ^ 0x47d12f61);
        encodedDelayName[~307940066 - -552038433 ^ 0xe8ca52b] = (byte) (~2024576973 - 1959873241 ^ 0x12821d6e);
        encodedDelayName[~-517305487 - 840084740 ^ 0xecc2c79c] = (byte) (~-344576150 - -2103964782 ^ 0x91f1c57d);
        encodedDelayName[~-1471259019 - 1493588730 ^ 0xfeab4687] = (byte) (~-265976379 - 912740606 ^ 0xd9732916);
        encodedDelayName[~1799897836 - 1095800441 ^ 0x53672682] = (byte) (~458187795 - 85787959 ^ 0x206c6976);
        encodedDelayName[~614463910 - -929907802 ^ 0x12cd4aaa] = (byte) (~2011564302 - -348473910 ^ 0x6320bef5);
        encodedDelayName[~-1371181416 - 1136903926 ^ 0xdf6ca6b] = (byte) (~1462417557 - 1343673184 ^ 0x58be7478);
        // The decoded name labels the setting; its getValue is what the tick callback compares
        // against elapsed time.
        this.delay = new RangedFloatSetting(
            decodeText(encodedDelayName),
            50.0F, 0.0F, 200.0F, 1.0f);
        // Registering the setting after construction makes it part of this module's setting list.
        this.addSetting(this.delay);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Leaving the screen, losing the player or disabling clears lastSlot, so reopening a
            // screen lets the first hovered slot be clicked again.
            if (!isEnabled() || client.field_1724 == null || !(client.field_1755 instanceof class_465<?>)) {
                this.lastSlot = null;
                return;
            }
            if (!isWarmupReady()) {
                this.lastSlot = null;
                return;
            }

            // The native window handle is needed because both the shift keys and the mouse button
            // are polled directly, not taken from input events.
            long window = client.method_22683().method_4490();
            boolean shiftHeld = class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_SHIFT)
                || class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_SHIFT);
            // The mouse check runs before the shift check: releasing the button clears lastSlot,
            // but releasing only shift keeps it, so re-pressing shift over the same slot sends no
            // second click.
            if (GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) != GLFW.GLFW_PRESS) {
                this.lastSlot = null;
                return;
            }
            if (!shiftHeld) return;

            class_465<?> screen = (class_465<?>) client.field_1755;
            class_1735 slot = ((HandledScreenAccessor) screen).getFocusedSlot();
            // Slots without an item or with a negative id are skipped without updating state, so
            // moving onto a filled slot later still counts as a change.
            if (slot == null || !slot.method_7681() || slot.field_7874 < 0) return;
            // only act while nothing is held on the cursor
            if (!client.field_1724.field_7512.method_34255().method_7960()) return;

            long now = System.currentTimeMillis();
            // A click needs both a new slot and an elapsed delay. Example: delay 50, last click at
            // 1000, now 1030 on a new slot gives 30 < 50, so nothing is sent; lastSlot stays old,
            // and the same slot is clicked on a later tick once 1050 is reached.
            int changedSlot = slot != lastSlot ? 1 : 0;
            int delayOk = now - lastClickTime >= delay.getValue() ? 1 : 0;
            if (changedSlot == 0 || delayOk == 0) return;
            // Returning here leaves lastSlot and lastClickTime unchanged, so the click is retried
            // on the next tick.
            if (client.field_1761 == null) return;
            // Sends a click with button 0 and the class_1713.field_7794 action on the hovered
            // slot, addressed to the open handler by its field_7763 id, then records slot and
            // time.
            client.field_1761.method_2906(screen.method_17577().field_7763, slot.field_7874, 0, class_1713.field_7794, client.field_1724);
            lastSlot = slot;
            lastClickTime = now;
        }
        );
    }

    // encoded module name
    private static byte[] encodedName() {
        // decodeText reads the first four bytes of this array as a seed and treats the rest as the
        // text bytes.
        byte[] encoded = new byte[~1582189919 - -510763357 ^ 0xc02353ec];
        encoded[~-564956692 - -1064487995 ^ 0x611f5a4e] = (byte) (~1549379099 - 1541935434 ^ 0xb841b75f);
        encoded[~-142086111 - -1500952845 ^ 0x61eec8ea] = (byte) (~1892774545 - -739645400 ^ 0x44bb5ad8);
        encoded[~1812526075 - 1618450280 ^ 0x337f749e] = (byte) (~-1919536390 - -1331121555 ^ 0xc1c11a85);
        encoded[~1902298573 - 340776758 ^ 0x7a4d62ff] = (byte) (~1850544199 - 1445823330 ^ 0x3b856c22);
        encoded[~-637320096 - -142277735 ^ 0x2e77b802] = (byte) (~-689341462 - 2145353627 ^ 0xa9370422);
        encoded[~-44997445 - 1829238044 ^ 0x95a6a62d] = (byte) (~56356864 - -473451217 ^ 0xe723a50e);
        encoded[~770631608 - 417819631 ^ 0xb929ac5e] = (byte) (~-179485780 - 1366790550 ^ 0x46c4d562);
        encoded[~651502271 - 222680717 ^ 0xcbe506b4] = (byte) (~-102774652 - -1056001579 ^ 0x451185a7);
        encoded[~-1431096118 - 1670739854 ^ 0xf1b753af] = (byte) (~1140129096 - 1510738984 ^ 0x61fef6bc);
        encoded[~824663970 - 607339512 ^ 0xaaa55c6c] = (byte) (~-1487697121 - 510481151 ^ 0xc5c0de1e);
        encoded[~2081354656 - 1367414835 ^ 0x326ff426] = (byte) (~-1645186505 - 1067458224 ^ 0x226f6f70);
        encoded[~-345542223 - 1642232942 ^ 0xb2b611eb] = (byte) (~444118149 - -920515629 ^ 0xe39ac079);
        encoded[~1778808124 - 312195760 ^ 0x835dd01f] = (byte) (~1503692994 - -907873119 ^ 0xdc7c8296);
        encoded[~1920320699 - 333758189 ^ 0x79a57c5a] = (byte) (~-792616777 - 844177877 ^ 0x312c2d1);
        encoded[~1808847534 - -1189849501 ^ 0xdb1ad6e0] = (byte) (~638150315 - -1860650233 ^ 0x48ddde6f);
        encoded[~1038596152 - 2023565427 ^ 0x497b1f5b] = (byte) (~-416271526 - -1462248738 ^ 0x6ff7f1fa);
        encoded[~1959774299 - 1764091804 ^ 0x220a5018] = (byte) (~-1725722139 - -138098043 ^ 0x6f17a397);
        return encoded;
    }

    @Override
    public void onDisable() {
        // Resetting both fields means that after re-enabling, the delay check passes at once and
        // no slot counts as already clicked.
        this.lastClickTime = 0L;
        this.lastSlot = null;
    }

    private static String decodeText(byte [] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        // The first four bytes are the seed, so an array of four bytes or fewer yields an empty
        // string.
        int payloadLength = data.length - 4;
        if (payloadLength <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The seed is read big-endian: data[0] forms the top byte and data[3] the bottom.
        int seedPacked = (data[0] & 0xff) << 24
            | (data[1] & 0xff) << 16
            | (data[2] & 0xff) << 8
            | (data[3] & 0xff);
        // The starting state mixes the seed and the payload length, so the same payload under a
        // different seed or length decodes to different text.
        int state = 0x680f451a ^ seedPacked ^ payloadLength ^ 0x6d2b79f5;
        if (state == 0) state = 324508639;
        byte[] decoded = new byte[payloadLength];
        for (int i = 0; i < payloadLength; i++) {
            // One xorshift step per output byte with shifts 13, 17 and 5, advancing the shared
            // state.
            int x = state;
            x ^= x <<  13;
            x ^= x >>> 17;
            x ^= x <<  5;
            state = x;
            if (state == 0) state = 1831565813;
            // Only the low eight bits of keyByte survive the byte cast. The seed byte cycles with
            // i: i=0 uses bits 0–7 (data[3]), i=2 uses bits 16–23 (data[1]), and i=4 starts over
            // at data[3].
            int keyByte = (state ^ i * 37 ^ payloadLength * 19) ^ (seedPacked >>> ((i & 3) << 3) & 0xff);
            decoded[i] = (byte) ((data[i + 4] & 0xff) ^ keyByte);
        }
        // The decoded bytes are read as UTF-8, so the text may be shorter in characters than
        // payloadLength.
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
