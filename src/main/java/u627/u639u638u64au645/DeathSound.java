/*
 * Plays a sound clip once each time mc.field_1724 moves from alive to dead, as a client-side
 * Module whose name and volume-setting label are built at construction by passing the arrays from
 * firstData and secondData through decode. onTick does the detection with two pieces of state: the
 * last id from method_5628 and an edge flag, wasDead. A changed id resets the flag, and onDisable
 * clears both, so a later enable starts fresh. decode reads a four-byte big-endian header and XORs
 * each remaining byte with a key from an xorshift generator seeded by that header and the payload
 * length.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class DeathSound extends Module {
    public final RangedFloatSetting volume;
    /**
     * Holds the previous tick's death state, so a sound plays only on a tick that is dead while
     * this is false.
     */
    private boolean wasDead;
    /**
     * -1 means no id has been seen yet, so the first tick after construction or onDisable takes
     * the reset branch unless the id itself is -1.
     */
    private int lastEntityId;

    public DeathSound() {
        super(decode(firstData()), Category.COMBAT);
        byte[] otherBytes = secondData();
        // Only the setting's label comes from decode. Its current value is read each time a sound
        // plays, so a change takes effect at the next death.
        volume = new RangedFloatSetting(decode(otherBytes), 1f, 0f, 1f, Float.intBitsToFloat(~-1957865019 - -1052385344 ^ 0x8f4f1170));
        wasDead = (~1419274486 - 2120607147 ^ 0x2d01b15e) != 0;
        lastEntityId = -1;
        addSetting(volume);
    }

    /**
     * Builds a new array on each call from computed index and value constants. The result is meant
     * only as decode input, whose first four bytes form the header.
     */
    private static byte[] firstData() {
        byte[] bytes = new byte[~-1991312662 - 1885839405 ^ 0x64964e7];
        bytes[~-1398217005 - 1261246352 ^ 0x82a019c] = (byte)(~1712772738 - -944366417 ^ 0xd2330c9f);
        bytes[~-728415399 - -1425108185 ^ 0x805c297e] = (byte)(~58674681 - 1352953822 ^ 0x5423bdd2);
        bytes[~-1503970155 - -486747113 ^ 0x76a7ef51] = (byte)(~854487066 - 1431470725 ^ 0x77bf0d28);
        bytes[~255150505 - 1266980303 ^ 0xa5462084] = (byte)(~-630202678 - 653389353 ^ 0xfe9e3371);
        bytes[~-124739888 - -1983730856 ^ 0x7dacb5d3] = (byte)(~-2072556223 - -988145780 ^ 0x4991648c);
        bytes[~381582719 - 1857038116 ^ 0x7a915b59] = (byte)(~837185373 - -1387086671 ^ 0x20c6d3ce);
        bytes[~-1061871450 - -1661860956 ^ 0xa258dbb3] = (byte)(~-896218815 - -384834182 ^ 0x4c5b5107);
        bytes[~106870964 - 1475079262 ^ 0xa1b55aea] = (byte)(~2130222911 - 446712887 ^ 0x666714ae);
        bytes[~-117048156 - -1895304657 ^ 0x77f21124] = (byte)(~-581661691 - 2075324249 ^ 0x59077b4e);
        bytes[~-764336966 - 1076660329 ^ 0xed6252d5] = (byte)(~-496479728 - 313626024 ^ 0xf519dfd9);
        bytes[~74299080 - -1208274985 ^ 0x4397196a] = (byte)(~108109013 - -1950097618 ^ 0x92357c37);
        bytes[~-817999704 - 1003957953 ^ 0xf4ea809d] = (byte)(~858491302 - -323498105 ^ 0x1fe35906);
        bytes[~-1025444920 - 2138802831 ^ 0xbda381a4] = (byte)(~225168202 - 657217028 ^ 0xcb67deda);
        bytes[~-125178439 - -151424121 ^ 0x107c9eb2] = (byte)(~356250827 - 554566466 ^ 0xc9b607a3);
        bytes[~-352076348 - 1197208668 ^ 0xcda04dd1] = (byte)(~-860630381 - 795782937 ^ 0x3dd7e34);
        return bytes;
    }

    /**
     * Uses the same layout as firstData, with four header bytes and then the payload; the
     * constructor decodes it as the volume setting's label.
     */
    private static byte[] secondData() {
        byte[] bytes = new byte[~248518135 - -1800590851 ^ 0x5c82c01d];
        bytes[~1213050748 - -1276012337 ^ 0x3c0b7b4] = (byte)(~592782750 - 2056915441 ^ 0x9def2fdb);
        bytes[~1953237415 - 1014056470 ^ 0x4f22b043] = (byte)(~-256449457 - -1937304044 ^ 0x82c205af);
        bytes[~18867514 - 1475252945 ^ 0xa6f187f6] = (byte)(~1698141765 - -839689496 ^ 0x332af16b);
        bytes[~-1940214794 - 3544493 ^ 0x736f3e5f] = (byte)(~-776780570 - -1052375994 ^ 0x92f9496c);
        bytes[~354579896 - -1295566398 ^ 0x38165081] = (byte)(~230968273 - -598677218 ^ 0xea15349d);
        bytes[~1509561311 - -1226084642 ^ 0xef1a7d47] = (byte)(~-1619555998 - -1554003222 ^ 0xbd28ab86);
        bytes[~-205745558 - -236121336 ^ 0x1a565a8b] = (byte)(~-1630445567 - -2093350053 ^ 0x220b630e);
        bytes[~2013389257 - -561200734 ^ 0xa9715c93] = (byte)(~-1629059708 - -814973605 ^ 0x91acfd3e);
        bytes[~-2142300444 - 663768811 ^ 0x58209a38] = (byte)(~-1124302946 - 1528397918 ^ 0xe7ea006d);
        bytes[~1856808599 - -2013885910 ^ 0x95ccf37] = (byte)(~607120375 - 1553982245 ^ 0x80cfcf13);
        bytes[~-1114483332 - -2100022735 ^ 0xbf997858] = (byte)(~911865813 - 852879623 ^ 0x96d01f78);
        bytes[~17044099 - -1918936026 ^ 0x715c915d] = (byte)(~-1129729327 - -389769384 ^ 0xa56e4a4b);
        bytes[~-1445224732 - 373915000 ^ 0x3fdae3af] = (byte)(~1358935445 - -1445594768 ^ 0x52a50eb);
        bytes[~-1266375318 - -2114607371 ^ 0xc985b3ad] = (byte)(~-982935791 - -891356926 ^ 0x90489060);
        bytes[~-1911443552 - -943356916 ^ 0xaa28cc5d] = (byte)(~687528362 - 927030281 ^ 0x9fc3ca6e);
        bytes[~1399905055 - 666953114 ^ 0x84ce3f49] = (byte)(~400565844 - -1826939483 ^ 0x5504bc43);
        bytes[~-861824645 - 1309076194 ^ 0xe5577bb2] = (byte)(~79476297 - 54312646 ^ 0xf8068aaf);
        bytes[~519558388 - -660240154 ^ 0x862a234] = (byte)(~-492668531 - -1094284474 ^ 0x5e96fb7a);
        bytes[~341434674 - 1363423274 ^ 0x9a61eeb1] = (byte)(~168362394 - 895052087 ^ 0x3f626aca);
        bytes[~1437265781 - -1832522641 ^ 0x178f2408] = (byte)(~1340078626 - -371940572 ^ 0xc64b62ab);
        bytes[~-203911211 - 1081331138 ^ 0xcbb3a27c] = (byte)(~152941601 - -165112281 ^ 0xb9b5c7);
        bytes[~-1986407557 - -50749920 ^ 0x796c8e71] = (byte)(~2123449370 - 1491856856 ^ 0x2882ce7e);
        return bytes;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null) return;

        int entityId = mc.field_1724.method_5628();
        // A changed id resets wasDead rather than comparing the new id against the state left from
        // the old one.
        if (entityId != lastEntityId) {
            lastEntityId = entityId;
            wasDead = (~1536168863 - -1645130677 ^ 0x67ea015) != 0;
        }

        // Alive needs all three checks to pass. A NaN from method_6032 fails the <= 0.0f test, so
        // it counts as alive.
        boolean isAlive = mc.field_1724.method_5805() && !mc.field_1724.method_29504() && !(mc.field_1724.method_6032() <= 0.0f);
        boolean isDead = !isAlive;

        // play once on the transition into death
        if (isDead && !wasDead) {
            SoundManager.playInGame(
                "textures/death/death.wav",
                volume.getValue()
            );
        }

        // Updated on every tick, alive ones included, so each later death is a fresh transition.
        wasDead = isDead;
    }

    @Override
    public void onDisable() {
        // Clearing both fields makes the first tick after re-enabling behave like a new id.
        wasDead = (~-1356139076 - -1605969801 ^ 0xb08e31cc) != 0;
        lastEntityId = -1;
    }

    // Decodes an encoded string: 4-byte header, then xorshift-keyed payload
    private static String decode(byte[] data) {
        // Any value of the java.debug property, even an empty one, ends the JVM before decoding
        // starts.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        byte[] input = data;
        // Payload length. An array of four bytes or fewer returns an empty string without reading
        // the header.
        final int length = input.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        final int header = ((input[0] & 0xFF) << 24)
            | ((input[1] & 0xFF) << 16)
            | ((input[2] & 0xFF) << 8)
            | (input[3] & 0xFF);

        // A zero seed would keep xorshift at zero forever, so it is replaced by a fixed nonzero
        // value.
        int seed = header ^ length ^ 0x6D2B79F5 ^ 0xF1BE85E4;
        if (seed == 0) {
            seed = 324508639;
        }

        byte[] output = new byte[length];
        for (int index = 0; index < length; index++) {
            // Each payload byte advances the 32-bit xorshift state with shifts 13, 17 and 5. The
            // zero check keeps the state from sticking at zero.
            int next = seed;
            next ^= next << 13;
            next ^= next >>> 17;
            next ^= next << 5;
            seed = next;
            if (seed == 0) {
                seed = 1831565813;
            }
            // Only the low 8 bits of key survive the byte cast, so a wrap in index * 37 or length
            // * 19 does no harm. The header byte rotates with index: index 5 gives 5 & 3 = 1 and a
            // shift of 8, which selects bits 8–15 of header, i.e. input[2].
            int key = seed ^ (index * 37) ^ (length * 19) ^ ((header >>> ((index & 3) << 3)) & 0xFF);
            output[index] = (byte) ((input[index + 4] & 0xFF) ^ key);
        }

        // Bytes that are not valid UTF-8 become replacement characters rather than causing an
        // error.
        return new String(output, StandardCharsets.UTF_8);
    }
}
