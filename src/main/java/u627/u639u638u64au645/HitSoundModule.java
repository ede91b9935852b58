/*
 * Plays a chosen sound file when the player lands a hit, either at the moment of an attack or when
 * a particular game sound is heard close to a recent attack, depending on the trigger setting.
 * markAttack records the time and the positions of the attacking player and the target, and in one
 * trigger mode plays the sound at once. registerListener hooks the game's sound manager so that
 * every played sound reaches onSoundPlayed. onSoundPlayed filters by sound event, elapsed time and
 * distance, then hands off to onCriticalHit, which plays the sound under two other trigger modes.
 * The attack fields and the attackMarked flag are the state these methods share, and all setting
 * labels, defaults, options and mode names are built from byte arrays by decodeString.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1146;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3417;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Runs on the client side only; each instance holds the three settings plus a snapshot of the
 * latest marked attack that the sound filter compares against.
 */
@Environment(EnvType.CLIENT)
public class HitSoundModule extends Module {

    // max time between an attack and the crit sound, in milliseconds
    private static final long ATTACK_WINDOW_MS = 180L;
    // squared distance within which a crit sound counts as ours
    private static final double MAX_SOUND_DISTANCE_SQ = 2.25;

    /**
     * The selected option, lowercased, becomes the file name built in getSoundFilePath.
     */
    public final ModeSetting sound;
    /**
     * Read again on every call and compared by string equality: markAttack accepts one mode value
     * and onCriticalHit accepts two others, so any other value plays nothing from either path.
     */
    public final ModeSetting trigger;
    /**
     * Read at the moment each sound plays, so a change applies to the next hit without re-creating
     * anything.
     */
    public final RangedFloatSetting volume;

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, where 0 means no attack is recorded.
     * Because now minus 0 is far beyond the 180 ms window, onSoundPlayed drops every sound until
     * markAttack has run.
     */
    private long lastAttackTime;
    /**
     * Position of the attacking player captured at attack time and never refreshed afterwards; the
     * distance test in onSoundPlayed measures sound positions against this snapshot.
     */
    private double attackerX, attackerY, attackerZ;
    /**
     * Target position snapshot taken in the same call as the attacker coordinates; a sound near
     * either point passes the distance test.
     */
    private double targetX, targetY, targetZ;
    /**
     * True once a hit sound has played for the current attack. markAttack clears it at the start
     * of each attack and onDisable clears it, while onCriticalHit refuses to play while it is set,
     * so repeated matching sounds after one attack produce one play.
     */
    private boolean attackMarked;
    private boolean armed;
    /**
     * Static, so it is shared by every instance. It is set only after the listener is actually
     * added, which means a call that bailed out on a null client or sound manager can be retried
     * later.
     */
    private static boolean registered = false;

    public HitSoundModule() {
        // moduleName is static because it is evaluated as an argument to super, before any
        // instance field exists.
        super(moduleName(), Category.COMBAT);

        // Each array is filled at constant positions with constant values; by Java precedence
        // every expression evaluates as (~a - b) ^ c, and the (byte) cast keeps only its low eight
        // bits. decodeString reads the first four bytes as a header and the rest as payload, so an
        // array of length n yields n minus four UTF-8 bytes of text.
        byte[] soundLabelBytes = new byte[~1773525117 - -752219744 ^ 0xc3201dee];
        soundLabelBytes[~-1180630080 - 1955112688 ^ 0xd1d6554f] = (byte) (~-450136744 - -2057775006 ^ 0x6a844dbb);
        soundLabelBytes[~-1220005109 - -202797397 ^ 0x54ce3e48] = (byte) (~171389702 - 2071348754 ^ 0x85ad7915);
        soundLabelBytes[~764338138 - 221346139 ^ 0xc53fa6c8] = (byte) (~1093239410 - 540115026 ^ 0x615b0296);
        soundLabelBytes[~1193638335 - -1583889260 ^ 0x1742c1af] = (byte) (~-1895307945 - -358578865 ^ 0x79a86ad6);
        soundLabelBytes[~1810314916 - -655443924 ^ 0xbb2a112b] = (byte) (~-452375791 - 678031344 ^ 0xf28cc4f9);
        soundLabelBytes[~762036470 - 724106411 ^ 0xa76b425b] = (byte) (~-1709907563 - 150501014 ^ 0xa30d5855);
        soundLabelBytes[~12268983 - 1003013219 ^ 0xc37c05e3] = (byte) (~1820508242 - 1202401814 ^ 0x4bd20de1);
        soundLabelBytes[~401961464 - -885731486 ^ 0x1cd5bea2] = (byte) (~-760592230 - 596201428 ^ 0x9cc67ce);
        soundLabelBytes[~-244273922 - -897270852 ^ 0x440a974d] = (byte) (~-1844562897 - 1367574931 ^ 0xe391bde5);
        soundLabelBytes[~-1953491913 - 1038166822 ^ 0x368ec0ab] = (byte) (~105026568 - 32929670 ^ 0x8390be4);
        soundLabelBytes[~-1017787153 - 214786657 ^ 0x2fdcd0a5] = (byte) (~446879967 - -1778352848 ^ 0xb0a35601);
        soundLabelBytes[~466136044 - 920077963 ^ 0xad600d83] = (byte) (~387087004 - -904000377 ^ 0x1ecf7888);
        // Strings are rebuilt from their arrays on every construction; nothing here is cached
        // between instances.
        String soundLabel = decodeString(soundLabelBytes);
        byte[] soundDefaultBytes = new byte[~117796516 - -1409891967 ^ 0x4d03cfdd];
        soundDefaultBytes[~1916918447 - -2103422674 ^ 0xb1dd422] = (byte) (~-733619572 - -1820676899 ^ 0x983f78ec);
        soundDefaultBytes[~756072008 - -1205688405 ^ 0x1acc9a0d] = (byte) (~-441347424 - -1540561972 ^ 0x762189c0);
        soundDefaultBytes[~-1682621038 - 827342665 ^ 0x32fa8326] = (byte) (~-386729415 - -123302830 ^ 0xe19986b5);
        soundDefaultBytes[~-1880111555 - 1666742651 ^ 0xcb7c044] = (byte) (~675504930 - -181807651 ^ 0xe292c740);
        soundDefaultBytes[~-225179238 - -811883051 ^ 0x3dd05094] = (byte) (~-1488430875 - 935458734 ^ 0xdf0a50e5);
        soundDefaultBytes[~179677272 - -979893770 ^ 0x2fb255b4] = (byte) (~1470540830 - 432806852 ^ 0x7172c785);
        soundDefaultBytes[~-1751885301 - -1673682788 ^ 0xcc2e055e] = (byte) (~435795044 - 334426465 ^ 0x2de8a5eb);
        String soundDefault = decodeString(soundDefaultBytes);
        // Thirteen option slots; each one receives the text of its own array at the slot that its
        // index expression computes.
        String[] soundOptions = new String[13];
        byte[] soundOption1Bytes = new byte[~1845656817 - 360578420 ^ 0x7c7f8592];
        soundOption1Bytes[~-2125063867 - -1913406723 ^ 0xf0b62bbd] = (byte) (~-1663799285 - 306979479 ^ 0xaf2092cb);
        soundOption1Bytes[~-1188121520 - -251555562 ^ 0x55cfba98] = (byte) (~1020470930 - 1785854371 ^ 0xa7452067);
        soundOption1Bytes[~-1934983374 - 1969335722 ^ 0xfdf3d321] = (byte) (~995987743 - 1783953658 ^ 0x5a4d75c0);
        soundOption1Bytes[~373349798 - -1920231267 ^ 0x5c3389bf] = (byte) (~-1382932034 - 2147392550 ^ 0x2d90bdf1);
        soundOption1Bytes[~-735103953 - 144015953 ^ 0x233b497b] = (byte) (~2067096612 - 669701585 ^ 0xa32039fe);
        soundOption1Bytes[~-1927669525 - -1684258120 ^ 0xd749a459] = (byte) (~1905442099 - -116431933 ^ 0x6aa220fd);
        soundOption1Bytes[~-1343244755 - -1803934892 ^ 0xbb962678] = (byte) (~-1380878520 - 609757557 ^ 0xd209a0dc);
        soundOption1Bytes[~557242778 - -819755428 ^ 0xfa5a00e] = (byte) (~-77366882 - -1044833933 ^ 0x42e36ca8);
        soundOptions[~-159114622 - -1781113719 ^ 0x73a588f4] = decodeString(soundOption1Bytes);
        byte[] soundOption2Bytes = new byte[~-358874563 - 555663168 ^ 0xf4453e8a];
        soundOption2Bytes[~-287145909 - -386974631 ^ 0x282e435b] = (byte) (~-101629041 - -369745136 ^ 0xe3e7668b);
        soundOption2Bytes[~1241045674 - 385128122 ^ 0x9f128e9a] = (byte) (~-756370576 - 761679391 ^ 0x5101cb);
        soundOption2Bytes[~-1593120044 - -287916228 ^ 0x701e55ed] = (byte) (~-718638467 - 197146204 ^ 0x1f155724);
        soundOption2Bytes[~439348109 - 961702008 ^ 0xac7dabf9] = (byte) (~2141838585 - -2141255068 ^ 0xfff71896);
        soundOption2Bytes[~-1905074485 - 774388203 ^ 0x4364e74d] = (byte) (~-1891810655 - 1694882795 ^ 0xbbce141);
        soundOption2Bytes[~-1570184440 - 1278529221 ^ 0x11624e37] = (byte) (~1802972162 - -51030464 ^ 0x686c8253);
        soundOption2Bytes[~-889318295 - -1553001218 ^ 0x9192d69e] = (byte) (~-530176136 - -1616157731 ^ 0x7fee74c6);
        soundOption2Bytes[~-1187089650 - -1124495265 ^ 0x89c7fc95] = (byte) (~-1125241665 - -1815697726 ^ 0x50b4d3e6);
        soundOptions[~198321878 - 1136118256 ^ 0xb0760f38] = decodeString(soundOption2Bytes);
        byte[] soundOption3Bytes = new byte[~-340836581 - 1035752410 ^ 0xd6946d00];
        soundOption3Bytes[~1365839175 - 1600693151 ^ 0x4f2e4f19] = (byte) (~-1808036792 - 1129107372 ^ 0x2877a452);
        soundOption3Bytes[~267628349 - 1651430353 ^ 0x8d9d7cf0] = (byte) (~665283147 - -1831212368 ^ 0xba8154bb);
        soundOption3Bytes[~-1003062120 - -581865518 ^ 0x5e781397] = (byte) (~632653563 - -192359983 ^ 0xe5c1a767);
        soundOption3Bytes[~-1767970349 - 813612705 ^ 0x38e25788] = (byte) (~1731779309 - -1413584720 ^ 0x12f743f4);
        soundOption3Bytes[~229016572 - 1052136611 ^ 0xb3a32764] = (byte) (~566589219 - 1842278472 ^ 0x706b98f2);
        soundOption3Bytes[~-1494237229 - -1914854562 ^ 0xcb329ccb] = (byte) (~55260115 - -314884853 ^ 0xf798f25);
        soundOption3Bytes[~-1557467555 - -2097413854 ^ 0xd9d91086] = (byte) (~217754541 - 1289068094 ^ 0x59d0498e);
        soundOption3Bytes[~-1166385402 - 674204073 ^ 0x1d561757] = (byte) (~-2120189945 - 2023876991 ^ 0xfa4261a4);
        soundOption3Bytes[~-1487525447 - 1683913110 ^ 0xf44b5cb8] = (byte) (~832225640 - -1789483366 ^ 0xc6f16820);
        soundOption3Bytes[~-865588421 - -1034238093 ^ 0x713d0d58] = (byte) (~189997251 - -1059680691 ^ 0xcc29af09);
        soundOptions[~420782800 - 1109717056 ^ 0xa4c66ced] = decodeString(soundOption3Bytes);
        byte[] soundOption4Bytes = new byte[~2072396968 - -360144952 ^ 0x99f11b88];
        soundOption4Bytes[~1847456878 - -1164673503 ^ 0xd74d8d70] = (byte) (~1727887630 - 945511615 ^ 0x9f58d5a9);
        soundOption4Bytes[~1977959158 - 1606188689 ^ 0x2a5e3e79] = (byte) (~-532884917 - -43249644 ^ 0xdda8e266);
        soundOption4Bytes[~-1416036132 - -1045716126 ^ 0x92bb5bc3] = (byte) (~1889547764 - -1668262973 ^ 0xd3089a1);
        soundOption4Bytes[~1350704202 - 1670804833 ^ 0x4be76e57] = (byte) (~254570033 - -78770618 ^ 0xa7a7c7c);
        soundOption4Bytes[~477982925 - 2032524177 ^ 0x6a5cb3a5] = (byte) (~1156581078 - 845884311 ^ 0x88a4cdfa);
        soundOption4Bytes[~1254076387 - 18508958 ^ 0xb425e37b] = (byte) (~-1497163811 - 922073535 ^ 0xddb8d19a);
        soundOption4Bytes[~-520504880 - 1703220119 ^ 0xb981329e] = (byte) (~-381217963 - -575451472 ^ 0x39059dec);
        soundOptions[~-458529145 - -396846345 ^ 0x32fbfe82] = decodeString(soundOption4Bytes);
        byte[] soundOption5Bytes = new byte[~1600132347 - 1286540375 ^ 0x53f0dea5];
        soundOption5Bytes[~140092368 - -300713526 ^ 0x992e265] = (byte) (~-1825133554 - -932970138 ^ 0xa46552bf);
        soundOption5Bytes[~-399348604 - -696695176 ^ 0x41544d02] = (byte) (~1721267623 - 1895198031 ^ 0x28711d43);
        soundOption5Bytes[~552867921 - -932825140 ^ 0x16a5afe0] = (byte) (~363225401 - -943505543 ^ 0xdd69a0e3);
        soundOption5Bytes[~719149214 - 796722389 ^ 0xa5a5a28f] = (byte) (~-200539360 - 2131723445 ^ 0x731b87e6);
        soundOption5Bytes[~139778460 - 2062948870 ^ 0x7cb50c59] = (byte) (~-1317789388 - -571327431 ^ 0x8f665d7d);
        soundOption5Bytes[~-963772609 - 1687326554 ^ 0xd4df7163] = (byte) (~1243551317 - 463306805 ^ 0x9a436926);
        soundOption5Bytes[~-770411148 - 1425391501 ^ 0xd8f5caf8] = (byte) (~177414452 - 2029424245 ^ 0x8389afef);
        soundOption5Bytes[~1052799171 - 856188782 ^ 0x8e3727c9] = (byte) (~1932872425 - 1344102532 ^ 0xc352ab1c);
        soundOptions[~59555308 - -1012155059 ^ 0x38c784c2] = decodeString(soundOption5Bytes);
        byte[] soundOption6Bytes = new byte[~-1105832401 - -2003264692 ^ 0xb9510e8c];
        soundOption6Bytes[~-340758991 - 779358618 ^ 0xe5db8034] = (byte) (~-1736119466 - -1943861853 ^ 0x24a7f099);
        soundOption6Bytes[~-622743462 - -1498881860 ^ 0x7e756ee8] = (byte) (~-1037302650 - 1350269399 ^ 0xed588183);
        soundOption6Bytes[~-160066556 - 840508262 ^ 0xd7714897] = (byte) (~-2047495497 - 1389572389 ^ 0xd8c8e3dc);
        soundOption6Bytes[~-1589463474 - -1263113964 ^ 0xaa06e09e] = (byte) (~1434537747 - 1601192568 ^ 0x4b0e6e1e);
        soundOption6Bytes[~-1694377218 - -1272197122 ^ 0xb0d25507] = (byte) (~-313573526 - -1688767327 ^ 0x77594b94);
        soundOption6Bytes[~-56793817 - 900986003 ^ 0xcdaea640] = (byte) (~1453329991 - 2051563582 ^ 0x2f179163);
        soundOption6Bytes[~142623452 - 935511268 ^ 0xbfbcf839] = (byte) (~119412854 - 2104623585 ^ 0x84901a2b);
        soundOption6Bytes[~170184836 - 1632720890 ^ 0x9489d786] = (byte) (~-1644736477 - 597702625 ^ 0x3e68778d);
        soundOptions[~1234495079 - 950848209 ^ 0x7dbe4ec2] = decodeString(soundOption6Bytes);
        byte[] soundOption7Bytes = new byte[~599262315 - 379052550 ^ 0xc5b01986];
        soundOption7Bytes[~1675300499 - -337168737 ^ 0xb03dbacd] = (byte) (~1690011985 - 1190348664 ^ 0xabaed0a5);
        soundOption7Bytes[~605577714 - -296665258 ^ 0xed965eb6] = (byte) (~1839090684 - -1859477759 ^ 0xfec8eaeb);
        soundOption7Bytes[~-470098217 - -2139877822 ^ 0x9b9112e4] = (byte) (~-19400720 - 928884023 ^ 0x36359d1c);
        soundOption7Bytes[~-1729460105 - 1786370559 ^ 0xfc9b9d8a] = (byte) (~1415366411 - 623342547 ^ 0x79843adc);
        soundOption7Bytes[~809898253 - 784741657 ^ 0xa0f3b9dd] = (byte) (~-1602144962 - 1145573131 ^ 0xe4c9444b);
        soundOption7Bytes[~-388774103 - 648757916 ^ 0xf080f63f] = (byte) (~742973803 - 1104332044 ^ 0x91e459e0);
        soundOption7Bytes[~1627452067 - 1743031881 ^ 0x371a7f15] = (byte) (~-549938317 - 1415504767 ^ 0x33977ebf);
        soundOption7Bytes[~-1684372436 - -699674541 ^ 0x8e19ab87] = (byte) (~753187430 - -1365369556 ^ 0x247d2813);
        soundOptions[~-20843797 - 1918984299 ^ 0x8edcacaf] = decodeString(soundOption7Bytes);
        byte[] soundOption8Bytes = new byte[~-2018341099 - -1221034439 ^ 0xc114f2b8];
        soundOption8Bytes[~-785998856 - -2017846911 ^ 0xa71f4a86] = (byte) (~287717856 - 1151003024 ^ 0x55c12344);
        soundOption8Bytes[~-827573448 - 77559554 ^ 0x2cb44dc4] = (byte) (~2025100145 - -508270865 ^ 0xa597059d);
        soundOption8Bytes[~1870622847 - -803154873 ^ 0xc05fbb3b] = (byte) (~-1218483701 - -398259915 ^ 0x9fa27373);
        soundOption8Bytes[~-113377122 - 1625924093 ^ 0xa5d85d67] = (byte) (~-871192875 - 33600138 ^ 0xce135956);
        soundOption8Bytes[~602793118 - 1034104443 ^ 0x9e6eece2] = (byte) (~313938986 - 1126815683 ^ 0x55e02bed);
        soundOption8Bytes[~553748210 - -1692562753 ^ 0x43e0ee4b] = (byte) (~464542777 - -2125850827 ^ 0x63058cda);
        soundOption8Bytes[~-1373798838 - -1683196112 ^ 0xb6360a83] = (byte) (~41351639 - -1181821628 ^ 0xbc05cf35);
        soundOption8Bytes[~-1704293426 - 1571452417 ^ 0x7eafe37] = (byte) (~1442299035 - 736533079 ^ 0x7e21a934);
        soundOption8Bytes[~1239413601 - -923580811 ^ 0xed2cc621] = (byte) (~-2100366298 - -710569794 ^ 0xa78b7b0b);
        soundOptions[~122603994 - 778197135 ^ 0xca4edd91] = decodeString(soundOption8Bytes);
        byte[] soundOption9Bytes = new byte[~560437512 - 365408910 ^ 0xc8d0b460];
        soundOption9Bytes[~-1791805398 - -646554640 ^ 0x91566be5] = (byte) (~1776406662 - 1125917554 ^ 0x53020c74);
        soundOption9Bytes[~-1411445587 - 720296360 ^ 0x293219ab] = (byte) (~-2135304121 - 1240838572 ^ 0xcaaf89e5);
        soundOption9Bytes[~654500189 - -785148204 ^ 0x7c987cc] = (byte) (~547523311 - -1105258446 ^ 0xdec1a320);
        soundOption9Bytes[~-1196198832 - 1226107442 ^ 0xfe37a17e] = (byte) (~-685534322 - -892229271 ^ 0x5e0ac37b);
        soundOption9Bytes[~640529771 - -646961631 ^ 0x622477] = (byte) (~1856822536 - -57894210 ^ 0x6b39779b);
        soundOption9Bytes[~-1526163890 - -968842629 ^ 0x94b6c733] = (byte) (~-331760577 - -1480521586 ^ 0x93fac4fc);
        soundOption9Bytes[~2092451883 - 646299828 ^ 0x5cc1f726] = (byte) (~1698337530 - 1305640193 ^ 0x4cf2f05d);
        soundOption9Bytes[~390279753 - -1669139849 ^ 0x4c39db38] = (byte) (~-1521343653 - -168825373 ^ 0x9b421131);
        soundOption9Bytes[~731170442 - -766998285 ^ 0x222b08a] = (byte) (~-987068797 - -463660162 ^ 0xa987a258);
        soundOptions[~472627440 - 1372993408 ^ 0x91fe0f87] = decodeString(soundOption9Bytes);
        byte[] soundOption10Bytes = new byte[~1510260011 - 1133955651 ^ 0x62647898];
        soundOption10Bytes[~-1823573396 - -1414561049 ^ 0xc10202ac] = (byte) (~1782154291 - 1881919262 ^ 0x259aacde);
        soundOption10Bytes[~-107134449 - -711374539 ^ 0x30c974ba] = (byte) (~1336879073 - 1157848558 ^ 0x6b4d7a2a);
        soundOption10Bytes[~-1454513315 - 1564622863 ^ 0xf96fdc91] = (byte) (~151925348 - 968543843 ^ 0xbd36ff6e);
        soundOption10Bytes[~1267846629 - 1170791615 ^ 0x6ea55558] = (byte) (~-1923315234 - 140564407 ^ 0x95bd6190);
        soundOption10Bytes[~-872913052 - -206194909 ^ 0x4051e17c] = (byte) (~-172458123 - -105462446 ^ 0xef6f44eb);
        soundOption10Bytes[~-847945880 - 805073470 ^ 0x28e2e5c] = (byte) (~1390251983 - 1139420936 ^ 0x96c7be83);
        soundOption10Bytes[~-287984236 - 1237032128 ^ 0xc76eadad] = (byte) (~1370835046 - 748581767 ^ 0x7e53bbf1);
        soundOption10Bytes[~1133995682 - -46801818 ^ 0xbf32bcf0] = (byte) (~2029567215 - 413539186 ^ 0x919ed87a);
        soundOption10Bytes[~-1503025747 - -1228442124 ^ 0xa2cee456] = (byte) (~-149186834 - 1613187525 ^ 0x5742e0c8);
        soundOptions[~-1102723296 - -1605610287 ^ 0xa16de407] = decodeString(soundOption10Bytes);
        byte[] soundOption11Bytes = new byte[~1379428100 - 322678665 ^ 0x9a8be97b];
        soundOption11Bytes[~-759323553 - 1839544884 ^ 0xbf9d216c] = (byte) (~-107408786 - -1661000393 ^ 0x969837e5);
        soundOption11Bytes[~-544931338 - -1391189105 ^ 0x7366da7b] = (byte) (~1607467343 - -1705980389 ^ 0x5df309d);
        soundOption11Bytes[~-1254351181 - 1490406332 ^ 0xf1ee1592] = (byte) (~-1854618099 - -1733958861 ^ 0xd5e556cd);
        soundOption11Bytes[~1370088275 - -240885349 ^ 0xbcb1bb12] = (byte) (~1625525502 - 1854752797 ^ 0xcf70d550);
        soundOption11Bytes[~130665509 - -1042922692 ^ 0x365ff09a] = (byte) (~-1138528497 - 72570326 ^ 0x3f893b64);
        soundOption11Bytes[~-1628812042 - -1388856286 ^ 0xb3ddf6e2] = (byte) (~-1596224189 - 1381659742 ^ 0xcc9fe1b);
        soundOption11Bytes[~43969029 - 1987713290 ^ 0x86e6fcf6] = (byte) (~2115893791 - -475083158 ^ 0x9e333747);
        soundOption11Bytes[~506256659 - 1807821488 ^ 0x7611f83b] = (byte) (~-1914983437 - 245040809 ^ 0x9c76b29b);
        soundOption11Bytes[~87564205 - 1396424716 ^ 0xa78c204e] = (byte) (~202757638 - 1079710130 ^ 0x4c70e7b1);
        soundOptions[~-1375148768 - -1492314401 ^ 0xaaea040a] = decodeString(soundOption11Bytes);
        byte[] soundOption12Bytes = new byte[~1087228698 - -1209255145 ^ 0x745f9c9];
        soundOption12Bytes[~1656920065 - 2078719662 ^ 0x2156a950] = (byte) (~2006976005 - 1577696185 ^ 0x2a563e57);
        soundOption12Bytes[~-197911895 - -987720305 ^ 0x46ab4fc6] = (byte) (~1185283446 - -1817760876 ^ 0x25b2d6a7);
        soundOption12Bytes[~1712067205 - -309567938 ^ 0xac678f3e] = (byte) (~-27028222 - -1327859357 ^ 0xaf3e0e7b);
        soundOption12Bytes[~1477112968 - -1497737764 ^ 0x13ab598] = (byte) (~993889499 - 821578659 ^ 0x6c35d85c);
        soundOption12Bytes[~-1162017214 - 1027087868 ^ 0x80adbc5] = (byte) (~-2111024729 - -1889806063 ^ 0xee77d55f);
        soundOption12Bytes[~-803124202 - -1265316511 ^ 0x7b49e68d] = (byte) (~1185497887 - 791623787 ^ 0x8a27845d);
        soundOption12Bytes[~-113294488 - 979044699 ^ 0xcc65b33a] = (byte) (~1375436675 - -478324393 ^ 0x3578d883);
        soundOptions[~315015626 - 2104749606 ^ 0x6fc55004] = decodeString(soundOption12Bytes);
        byte[] soundOption13Bytes = new byte[~-1642072388 - 644647016 ^ 0x3b7380dc];
        soundOption13Bytes[~-1102244305 - -430489352 ^ 0x5b5ba8d8] = (byte) (~1864200345 - -912141543 ^ 0xc740bc5c);
        soundOption13Bytes[~-1615648424 - -726073170 ^ 0x8b93d5f8] = (byte) (~-240480850 - -1390834566 ^ 0x613be5f8);
        soundOption13Bytes[~-479995175 - 240476435 ^ 0xe46c411] = (byte) (~1801888887 - -2127122252 ^ 0xec9d5528);
        soundOption13Bytes[~112646185 - 1176873007 ^ 0xb3237fa4] = (byte) (~-1098546910 - -1437304695 ^ 0x9726065f);
        soundOption13Bytes[~-445927353 - -1935130519 ^ 0x8dec0f4b] = (byte) (~1712843436 - -1444316466 ^ 0x1001655b);
        soundOption13Bytes[~501320568 - -1855018700 ^ 0x50afcb56] = (byte) (~1169054008 - -318227067 ^ 0xcd496910);
        soundOption13Bytes[~-908493972 - 2021691540 ^ 0xbda5f3f9] = (byte) (~1056517123 - -2010106415 ^ 0x38d69e7d);
        soundOptions[~1641679982 - 1535230113 ^ 0x42a432fc] = decodeString(soundOption13Bytes);
        // getSoundFilePath lowercases whichever of these options the setting returns, so each
        // option also serves as the base name of a .wav file under textures/hit/.
        sound = new ModeSetting(soundLabel, soundDefault, soundOptions);

        // The trigger label is assembled the same way as the sound settings: a four-byte header
        // followed by the payload that decodeString turns back into text.
        byte[] triggerLabelBytes = new byte[~1583450061 - -100194581 ^ 0xa7975155];
        triggerLabelBytes[~1017517886 - -37326981 ^ 0xc5937946] = (byte) (~-908707507 - 18729954 ^ 0x350bfa8f);
        triggerLabelBytes[~1591421126 - -322328154 ^ 0xb45b2d92] = (byte) (~-988333964 - 558265843 ^ 0xe65dae58);
        triggerLabelBytes[~-380428473 - 95993035 ^ 0x10f423ef] = (byte) (~1737889863 - 1112439037 ^ 0x561b6ebb);
        triggerLabelBytes[~104408990 - -765164693 ^ 0x276254f5] = (byte) (~-1845508779 - 1791929103 ^ 0x3318f8f);
        triggerLabelBytes[~675921344 - -1922518429 ^ 0x4a4d8fd8] = (byte) (~-1641786522 - 1646545655 ^ 0xffb761d1);
        triggerLabelBytes[~2096759222 - -18560966 ^ 0x8421360a] = (byte) (~530511976 - 2079705643 ^ 0x9b94c2ab);
        triggerLabelBytes[~-908254444 - -1585891370 ^ 0x94a9a513] = (byte) (~-1817290962 - -195268062 ^ 0x77f536f7);
        triggerLabelBytes[~975496138 - -1933495988 ^ 0x3919eaee] = (byte) (~-302259640 - 167280849 ^ 0xf7f46338);
        triggerLabelBytes[~57577598 - -690337959 ^ 0x25b72820] = (byte) (~-117539705 - 1595253709 ^ 0x58142061);
        triggerLabelBytes[~-1893353390 - -369652069 ^ 0x86e2b91b] = (byte) (~-1882719023 - 1400852271 ^ 0x1cb8b3a9);
        triggerLabelBytes[~1478646901 - -1105664670 ^ 0xe9c4be22] = (byte) (~401383182 - -202838562 ^ 0xf42a7338);
        triggerLabelBytes[~669236441 - -1276887286 ^ 0x24380417] = (byte) (~-1418657056 - 154714524 ^ 0xb4a9c408);
        triggerLabelBytes[~-166611969 - -645144117 ^ 0x30626a39] = (byte) (~1447832421 - -1113815597 ^ 0x13e8b152);
        triggerLabelBytes[~-1384297046 - -930474232 ^ 0x89f89b40] = (byte) (~-451626309 - 1407856580 ^ 0xc701159d);
        triggerLabelBytes[~-1121928444 - 1855522712 ^ 0xd4463d6d] = (byte) (~-1900747126 - -193376630 ^ 0x832e350d);
        triggerLabelBytes[~942578841 - 1596782549 ^ 0x68a46b9e] = (byte) (~976052612 - -1058836647 ^ 0xfb10d0fe);
        triggerLabelBytes[~-1826463789 - 1624407487 ^ 0xc0b227d] = (byte) (~765565691 - 243898717 ^ 0xc3d4cbad);
        triggerLabelBytes[~1045470563 - 935890047 ^ 0x89e6d60c] = (byte) (~1951031947 - 2052993637 ^ 0xeea894dc);
        String triggerLabel = decodeString(triggerLabelBytes);
        byte[] triggerDefaultBytes = new byte[~743081089 - 990497601 ^ 0x98abb037];
        triggerDefaultBytes[~832015668 - -2146709894 ^ 0x4e5ca451] = (byte) (~105959341 - 945065644 ^ 0xc15aa198);
        triggerDefaultBytes[~-1263717013 - -1314344281 ^ 0x99aa17ec] = (byte) (~740547821 - 2069887200 ^ 0x587c2a79);
        triggerDefaultBytes[~1448168615 - -1652961163 ^ 0xc34e2e1] = (byte) (~1038663209 - 2021910407 ^ 0x49935a0e);
        triggerDefaultBytes[~-32585934 - 2011006544 ^ 0x8a13b27e] = (byte) (~-1674825309 - -1983959803 ^ 0x25eb5ebb);
        triggerDefaultBytes[~-1351007657 - 1620960090 ^ 0xefe8da4a] = (byte) (~-213738719 - 1324142150 ^ 0x422f6901);
        triggerDefaultBytes[~-1404306727 - 537601493 ^ 0x33a8df54] = (byte) (~-1121903086 - 1884916653 ^ 0xd285562d);
        triggerDefaultBytes[~-1385750054 - -303337016 ^ 0x64ad6c5b] = (byte) (~1543690624 - -1651418389 ^ 0xf9943401);
        triggerDefaultBytes[~-1027466138 - -839019665 ^ 0x6f40502d] = (byte) (~685561109 - 1690108655 ^ 0x8d99d847);
        triggerDefaultBytes[~-1919296424 - 427135024 ^ 0x58f0937f] = (byte) (~-324188447 - -664916570 ^ 0xc50b74a9);
        triggerDefaultBytes[~465471530 - 1133178523 ^ 0xa0b68933] = (byte) (~-1766960075 - -1813515178 ^ 0xd569b757);
        String triggerDefault = decodeString(triggerDefaultBytes);
        // Two trigger modes are offered here, while the play paths test three distinct mode
        // strings: one in markAttack and two in onCriticalHit.
        String[] triggerModes = new String[2];
        byte[] triggerMode1Bytes = new byte[~-1905937257 - -53833297 ^ 0x74cfb9b3];
        triggerMode1Bytes[~-1339721313 - -557938288 ^ 0x711bfcd0] = (byte) (~1990389391 - -2022025743 ^ 0xfe1d4496);
        triggerMode1Bytes[~-1269319066 - -698231769 ^ 0x75467173] = (byte) (~-1803080824 - -81015844 ^ 0x704d08f5);
        triggerMode1Bytes[~2122556686 - -1188362629 ^ 0xc8515474] = (byte) (~1497993995 - -1944336255 ^ 0xe5655ba9);
        triggerMode1Bytes[~8410600 - -1425680496 ^ 0x5479d284] = (byte) (~-1373741265 - -2131897587 ^ 0x2f0c320b);
        triggerMode1Bytes[~-242981673 - -1552288775 ^ 0x6b01a72b] = (byte) (~-665514903 - -371867245 ^ 0x3dd5323a);
        triggerMode1Bytes[~67341437 - -1897542115 ^ 0x6d16a560] = (byte) (~-2067145365 - -1488101826 ^ 0xd3e8c44e);
        triggerMode1Bytes[~431470748 - 1215213638 ^ 0x9dd9971b] = (byte) (~829044611 - 2079585944 ^ 0x52a1d1d5);
        triggerMode1Bytes[~-1035308855 - -1669916121 ^ 0xa13e7508] = (byte) (~-2119337084 - 396228220 ^ 0x994b727e);
        triggerMode1Bytes[~-1377675735 - -821612199 ^ 0x83167875] = (byte) (~245470544 - -32823589 ^ 0xcacbc2f);
        triggerMode1Bytes[~1026055039 - 33957542 ^ 0xc0d17dd3] = (byte) (~-527927287 - 1006224428 ^ 0x1c823c2f);
        triggerModes[~461822618 - 748688597 ^ 0xb7d91090] = decodeString(triggerMode1Bytes);
        byte[] triggerMode2Bytes = new byte[~119649339 - -1867784473 ^ 0x68326cd3];
        triggerMode2Bytes[~153901893 - 1899332574 ^ 0x859e20dc] = (byte) (~-1773204509 - -2128173063 ^ 0xe88a4c59);
        triggerMode2Bytes[~-2067115757 - -1941332168 ^ 0xeeec0fb5] = (byte) (~172972342 - -1422276252 ^ 0x4a76dd0f);
        triggerMode2Bytes[~-567500443 - 1360941294 ^ 0xd0b50dae] = (byte) (~-1405951460 - 1481944411 ^ 0xfb78708f);
        triggerMode2Bytes[~2043539237 - 338112947 ^ 0x720adf24] = (byte) (~-502498271 - -836254788 ^ 0xb0343fdb);
        triggerMode2Bytes[~-847568297 - 908694424 ^ 0xfc5b4a14] = (byte) (~-1974189598 - -425519392 ^ 0x8f08a715);
        triggerMode2Bytes[~-131237377 - -63129914 ^ 0xb95cf3f] = (byte) (~536642333 - -1449703567 ^ 0x366c3534);
        triggerMode2Bytes[~664001233 - 1780115139 ^ 0x6e51be6d] = (byte) (~1095933577 - -1121057988 ^ 0xfe80a1e2);
        triggerMode2Bytes[~-1955306542 - -1609724530 ^ 0xd47e0e98] = (byte) (~1714162153 - -1073158817 ^ 0x2634ef50);
        triggerMode2Bytes[~-70539628 - -1150923099 ^ 0x48ce0ace] = (byte) (~-1106825597 - 487631215 ^ 0x24e8287c);
        triggerMode2Bytes[~70991161 - -332406930 ^ 0xf94e351] = (byte) (~-722321615 - 445531609 ^ 0xef80856f);
        triggerMode2Bytes[~-1521653869 - -971111485 ^ 0x949494a3] = (byte) (~-1632187941 - 737391882 ^ 0xcaaa7ef0);
        triggerMode2Bytes[~1815205468 - -1664845349 ^ 0xf709afc3] = (byte) (~1281721552 - 532123616 ^ 0x6c1d14a4);
        triggerMode2Bytes[~-57705283 - -600071463 ^ 0x2734e065] = (byte) (~371033028 - 1164472392 ^ 0xa47a0bc9);
        triggerMode2Bytes[~-1071129768 - 411842994 ^ 0x274beaf8] = (byte) (~-1864262964 - 102852969 ^ 0x68fcfb8f);
        triggerModes[~-550243401 - -1277750155 ^ 0x6cf4f7d2] = decodeString(triggerMode2Bytes);
        // Whatever value this setting holds decides which of markAttack or onCriticalHit is
        // allowed to play the sound.
        trigger = new ModeSetting(triggerLabel, triggerDefault, triggerModes);

        byte[] volumeLabelBytes = new byte[~1331044032 - -901747339 ^ 0xe66973dc];
        volumeLabelBytes[~-599593238 - -377384365 ^ 0x3a3b7ec2] = (byte) (~-103002 - 1565075741 ^ 0xa2b86976);
        volumeLabelBytes[~2058343074 - 269753652 ^ 0x753c1028] = (byte) (~1895157416 - 1962048141 ^ 0xe5e8494d);
        volumeLabelBytes[~1305300133 - 1649903228 ^ 0x4fdb2cdc] = (byte) (~1598286595 - 1649262091 ^ 0xc191a930);
        volumeLabelBytes[~-2069780709 - 390343542 ^ 0x641a2d6d] = (byte) (~-888065769 - 1567613148 ^ 0xd77eee03);
        volumeLabelBytes[~-1420281560 - -994735563 ^ 0x8ff23ca6] = (byte) (~1992784035 - -1113096688 ^ 0xcb91094c);
        volumeLabelBytes[~-463672507 - -53255853 ^ 0x1ecfb362] = (byte) (~-1000342512 - -881823605 ^ 0x8fd06ccf);
        volumeLabelBytes[~592085785 - 1936082825 ^ 0x694f355b] = (byte) (~357903081 - 557474522 ^ 0xc9707202);
        volumeLabelBytes[~1074127769 - -21593287 ^ 0xc143992a] = (byte) (~-1794320809 - 1980492613 ^ 0xf4e73e71);
        volumeLabelBytes[~57678669 - -1786424266 ^ 0x670a9074] = (byte) (~1134494374 - -1680606629 ^ 0xdf72fd57);
        volumeLabelBytes[~-154961881 - -1850303270 ^ 0x7785eaf7] = (byte) (~1275469836 - -1402496031 ^ 0x792444c);
        volumeLabelBytes[~-842479725 - 1976442502 ^ 0xbc6919ec] = (byte) (~-1308697125 - -667751036 ^ 0x75ce34a9);
        volumeLabelBytes[~1608321433 - 1784360568 ^ 0x35c7c7e5] = (byte) (~-1720253 - 50929701 ^ 0xfd111ff2);
        volumeLabelBytes[~-963948208 - 1924450016 ^ 0xc6bfe7c3] = (byte) (~-224129200 - -1260734018 ^ 0xa77ec954);
        volumeLabelBytes[~-1896923776 - -758857414 ^ 0x9e4c0148] = (byte) (~1408511924 - -1787518222 ^ 0x16972d2b);
        volumeLabelBytes[~371741858 - -983499564 ^ 0x2476ae87] = (byte) (~-508142374 - -1543387203 ^ 0x85b82489);
        volumeLabelBytes[~-1688392185 - 1651491055 ^ 0x2331106] = (byte) (~910367077 - -176353416 ^ 0xd43fd716);
        volumeLabelBytes[~2030558163 - -1071537877 ^ 0xc6d68311] = (byte) (~-1503767529 - -452080224 ^ 0x7493de09);
        volumeLabelBytes[~-1154730951 - 2035167065 ^ 0xcb859c7c] = (byte) (~-777752205 - 105651754 ^ 0x280f706b);
        volumeLabelBytes[~-705404806 - -178184631 ^ 0x34aa812e] = (byte) (~264797601 - -203786009 ^ 0x3a2f6bd);
        volumeLabelBytes[~-1629511203 - 1023559691 ^ 0x241e1604] = (byte) (~-325667051 - 520615310 ^ 0xf461534a);
        volumeLabelBytes[~-839388151 - 1518935061 ^ 0xd77eeff5] = (byte) (~946533999 - 1863939844 ^ 0x587b9290);
        volumeLabelBytes[~551833404 - 1616414678 ^ 0x7ec328f8] = (byte) (~636532711 - 1965144327 ^ 0x64ed8f67);
        // Only the label is built from bytes; the four numbers follow it in the constructor call,
        // and getValue on this setting is what playHitSound passes along as the volume.
        volume = new RangedFloatSetting(
                decodeString(volumeLabelBytes),
                1.0f,
                0.0f,
                1.0f,
                0.01f);

        // Start with no recorded attack and no played sound, so the first sound heard before any
        // markAttack call falls outside the time window.
        lastAttackTime = 0L;
        attackerX = 0.0;
        attackerY = 0.0;
        attackerZ = 0.0;
        targetX = 0.0;
        targetY = 0.0;
        targetZ = 0.0;
        attackMarked = false;
        armed = false;

        // The three settings are handed to the Module base in this order after they are fully
        // built.
        addSetting(sound);
        addSetting(trigger);
        addSetting(volume);
    }

    /**
     * Builds the module name from its own byte array through the same decoder as the settings;
     * being static and free of instance state lets the constructor call it before super returns.
     */
    private static String moduleName() {
        byte[] nameBytes = new byte[~639142655 - -141742212 ^ 0xe25a4589];
        nameBytes[~865495752 - -1372109494 ^ 0x1e324fed] = (byte) (~-1659864944 - -129339870 ^ 0x955ae6a5);
        nameBytes[~-880918790 - 809556161 ^ 0x440e845] = (byte) (~1551317103 - -473036669 ^ 0x404540cd);
        nameBytes[~619528879 - 1644263650 ^ 0x7911446c] = (byte) (~1687598058 - -1398114259 ^ 0xeebed3ec);
        nameBytes[~342506954 - 1429941116 ^ 0x965a96ba] = (byte) (~-624044742 - 1609893038 ^ 0x3ac2d996);
        nameBytes[~111555901 - -438177304 ^ 0x1377d8de] = (byte) (~1730593872 - 958945421 ^ 0xa04f1cc6);
        nameBytes[~1777932099 - 553719048 ^ 0x7505d3b1] = (byte) (~-1695322709 - -311819660 ^ 0x77a28fd8);
        nameBytes[~509202628 - -672667877 ^ 0x9be4826] = (byte) (~1677860009 - -409688759 ^ 0x4b96c1b9);
        nameBytes[~-1851478626 - 1506880561 ^ 0x148a2637] = (byte) (~1031573185 - -875429897 ^ 0xf6b1715a);
        nameBytes[~959960728 - 1426345855 ^ 0x71c3d9e0] = (byte) (~-1295617610 - -1899139481 ^ 0x4193e04a);
        nameBytes[~-674526333 - -452849298 ^ 0x43326307] = (byte) (~657430090 - -1779397621 ^ 0x42dfddd9);
        nameBytes[~-2026610126 - 1854354804 ^ 0xa446853] = (byte) (~-786366144 - -1580785251 ^ 0x8d17dd60);
        nameBytes[~1409526084 - -1331984593 ^ 0xfb60cf87] = (byte) (~-1077961932 - 1887534942 ^ 0xcfbee510);
        nameBytes[~2064202953 - -759286353 ^ 0xb2388d8b] = (byte) (~-721004610 - -1786151556 ^ 0x95702aea);
        return decodeString(nameBytes);
    }

    @Override
    public void onDisable() {
        // Clearing both fields means a sound arriving shortly after the module is re-enabled
        // cannot be tied to an attack from before it was disabled. The stored positions are left
        // as they were, but the time check in onSoundPlayed rejects the sound before they are ever
        // read.
        attackMarked = false;
        lastAttackTime = 0L;
    }

    /**
     * Installs the global listener on the game's sound manager. It returns early without setting
     * registered when the client instance from class_310.method_1551 or the sound manager from
     * method_1483 is null, so it can be called repeatedly until both exist.
     */
    public static void registerListener() {
        if (registered) return;

        class_310 mc = class_310.method_1551();
        if (mc == null) return;

        class_1144 soundManager = mc.method_1483();
        if (soundManager == null) return;

        // The listener receives the sound instance, its sound set and a range for every sound
        // passed through method_4878; only the instance is forwarded, and the other two arguments
        // are ignored.
        soundManager.method_4878((class_1113 soundInstance, class_1146 soundSet, float range) -> {
            // The module is looked up on every sound rather than captured, so the listener does
            // nothing while ModuleManager returns null.
            HitSoundModule module = ModuleManager.getModule(HitSoundModule.class);
            // With no registered module instance the sound is dropped silently; the enabled and
            // warmup checks happen inside onSoundPlayed.
            if (module != null) {
                module.onSoundPlayed(soundInstance);
            }
        });

        // Set last, so the guard at the top only skips once the listener has really been added.
        registered = true;
    }

    /**
     * Records an attack by a player on an entity; it is the only method that writes the time and
     * position fields, so it has to run before the matching sound arrives for onSoundPlayed to
     * accept it.
     */
    public void markAttack(class_1657 attacker, class_1297 target) {
        // Both guards come from the Module base; while either fails, no state is recorded and the
        // previous attack snapshot stays in place.
        if (!isEnabled()) return;
        if (!isWarmupReady()) return;

        // A null target also stops here, because instanceof is false for null; only class_1309
        // targets are tracked.
        if (attacker == null || !(target instanceof class_1309)) return;
        class_1309 livingTarget = (class_1309) target;
        // The living target's method_5805 must return true, otherwise the attack is ignored and
        // the old snapshot is kept.
        if (!livingTarget.method_5805()) return;

        // record attack state
        lastAttackTime = System.currentTimeMillis();
        // Coordinates are copied into fields now because the entities will move; onSoundPlayed
        // later compares the sound against where they stood at the moment of the hit.
        attackerX = attacker.method_23317();
        attackerY = attacker.method_23318();
        attackerZ = attacker.method_23321();
        targetX = target.method_23317();
        targetY = target.method_23318();
        targetZ = target.method_23321();
        // A fresh attack re-opens the crit path by clearing the flag; the attack-mode branch below
        // sets it again straight after playing the sound.
        attackMarked = false;

        // The trigger value is read at the moment of the attack, so switching modes takes effect
        // on the next hit.
        String mode = trigger.getValue();
        byte[] attackModeBytes = new byte[~1578562014 - -1971929228 ^ 0x17724ea7];
        attackModeBytes[~763549929 - -471662498 ^ 0xee9a26b8] = (byte) (~473018257 - -455762984 ^ 0xfef8b4ea);
        attackModeBytes[~547543972 - 1021604461 ^ 0xa278b1ef] = (byte) (~774592682 - -1184001132 ^ 0xe798ec19);
        attackModeBytes[~-17247116 - -1744218606 ^ 0x68fdd57b] = (byte) (~-959870888 - 1301534143 ^ 0xeba2a197);
        attackModeBytes[~-142183380 - 886546501 ^ 0xd3a1eb8d] = (byte) (~-1763591362 - 1146202629 ^ 0xdb33656a);
        attackModeBytes[~1472696530 - 1426131972 ^ 0x5337632d] = (byte) (~-1263014923 - 1720751379 ^ 0xe4b77ec4);
        attackModeBytes[~-1448199499 - 1676056315 ^ 0xf26b2e4a] = (byte) (~405152405 - 1372420745 ^ 0x960c6287);
        attackModeBytes[~-373869179 - -382718631 ^ 0x2d189d27] = (byte) (~467271789 - 1679431959 ^ 0x7ff41994);
        attackModeBytes[~-1550492820 - -1673205593 ^ 0xc025bbeb] = (byte) (~-480276015 - 1207007225 ^ 0x2b5109ef);
        attackModeBytes[~-1823397707 - 602720916 ^ 0x48c20cbe] = (byte) (~-2015525458 - 1704945951 ^ 0xed7ceeab);
        attackModeBytes[~506974866 - 1117964293 ^ 0x9f256561] = (byte) (~1535930668 - 881110934 ^ 0x6feedf54);
        // equals is called on the decoded literal, so a null mode simply compares false instead of
        // throwing. Setting attackMarked after the play keeps onCriticalHit from adding a second
        // sound for this same attack.
        if (decodeString(attackModeBytes).equals(mode)) {
            playHitSound();
            attackMarked = true;
        }
    }

    /**
     * Plays the sound for a detected critical hit when the module is enabled and warmed up, no
     * sound has played yet for the current attack, and the trigger mode equals either of two
     * accepted strings. onSoundPlayed reaches it after its own filters pass.
     */
    public void onCriticalHit() {
        if (!isEnabled()) return;
        if (!isWarmupReady()) return;

        // Set either by the attack-mode play in markAttack or by an earlier crit for the same
        // attack; until markAttack clears it, further calls here do nothing.
        if (attackMarked) return;

        // The mode is read once and reused for both comparisons below.
        String mode = trigger.getValue();

        byte[] critModeBytes = new byte[~1427627505 - 700651213 ^ 0x81250b4b];
        critModeBytes[~75106799 - -750978352 ^ 0x2848fb40] = (byte) (~-1036832531 - 2098171509 ^ 0xc0bd4083);
        critModeBytes[~1009338851 - -1360376984 ^ 0x14ec6ab5] = (byte) (~-1632763425 - 1240584263 ^ 0x17602dcb);
        critModeBytes[~-2017488628 - 1801990170 ^ 0xcd83edb] = (byte) (~1087178683 - -13671110 ^ 0xc003934f);
        critModeBytes[~1405688983 - 1235824683 ^ 0x628db33e] = (byte) (~-1181056497 - -1404770872 ^ 0x9a20985d);
        critModeBytes[~755105837 - -1547979680 ^ 0x2f424b76] = (byte) (~1567028 - -1944316700 ^ 0x73cc019b);
        critModeBytes[~1421488863 - -860690945 ^ 0xde92e724] = (byte) (~-1583382307 - -268078618 ^ 0x91a4f2d9);
        critModeBytes[~1885696159 - -158315100 ^ 0x990a41ba] = (byte) (~990124660 - -525411744 ^ 0x1bb2f4f6);
        critModeBytes[~-1749608846 - 546223063 ^ 0x47ba35b1] = (byte) (~-506790785 - -171719099 ^ 0x28713d0d);
        critModeBytes[~770954524 - -1516441061 ^ 0x2c6f38c0] = (byte) (~1908086244 - 1310095604 ^ 0x402e7174);
        critModeBytes[~-755102866 - -1931330024 ^ 0xa01fb670] = (byte) (~232357764 - -1590646011 ^ 0xaf0a2a88);
        // The nested checks act as an OR: when the first string does not match, the second one is
        // tried, and the method returns only when neither matches.
        if (!decodeString(critModeBytes).equals(mode)) {
            byte[] altCritModeBytes = new byte[~1062872716 - 1458530189 ^ 0x69b671e8];
            altCritModeBytes[~-1273939531 - 1377893256 ^ 0xf9cdcac2] = (byte) (~1997142266 - -1584689689 ^ 0xe76a7920);
            altCritModeBytes[~378194130 - 312310960 ^ 0xd6d7ba7c] = (byte) (~-196707931 - -280354421 ^ 0x1c6f6495);
            altCritModeBytes[~-45852266 - 1050809205 ^ 0xc41992f6] = (byte) (~-1010547058 - 1457425002 ^ 0xe55d2f73);
            altCritModeBytes[~555348241 - 1761825070 ^ 0x75e2bdc3] = (byte) (~1375189273 - 368889430 ^ 0x67f4871d);
            altCritModeBytes[~980434186 - -1164934900 ^ 0xaff41ed] = (byte) (~-1811845800 - 1868739572 ^ 0xfc9bded4);
            altCritModeBytes[~1947828203 - 1900855253 ^ 0x1a99c03a] = (byte) (~435336358 - -1248768441 ^ 0x307bfd4e);
            altCritModeBytes[~-163955287 - -228600503 ^ 0x1765ed0b] = (byte) (~-2112609206 - -1810582735 ^ 0x1628d772);
            altCritModeBytes[~358625224 - -1635844824 ^ 0x4c20d308] = (byte) (~-1022545044 - -1215090173 ^ 0x7aa06565);
            altCritModeBytes[~-2065169645 - -1889299126 ^ 0xebb467aa] = (byte) (~1707459688 - 1436179812 ^ 0x449fde4f);
            altCritModeBytes[~106890297 - 548691504 ^ 0xd8ec9d9f] = (byte) (~-561283641 - -425198374 ^ 0xc5337aa9);
            altCritModeBytes[~1633793908 - 1609797565 ^ 0x3eaab8c4] = (byte) (~721615144 - -428222581 ^ 0xee832f5f);
            altCritModeBytes[~-1357440137 - 55903332 ^ 0x4d93e02f] = (byte) (~-320425281 - 976611473 ^ 0xd8e36488);
            altCritModeBytes[~852008180 - 1767929789 ^ 0x63d6eb42] = (byte) (~-1780193547 - -7928920 ^ 0x956b6ab6);
            altCritModeBytes[~1603027540 - -1094699217 ^ 0xe1b38671] = (byte) (~-1163391779 - 32301022 ^ 0xbc94ec9d);
            if (!decodeString(altCritModeBytes).equals(mode)) {
                return;
            }
        }

        // Marking after playing means later matching sounds inside the 180 ms window for this
        // attack are ignored.
        playHitSound();
        attackMarked = true;
    }

    /**
     * Filters each sound from the listener in three steps, cheapest first: the sound event
     * identity, then elapsed time since the last attack, then distance to the recorded attack
     * positions. Only a sound passing all three reaches onCriticalHit.
     */
    private void onSoundPlayed(class_1113 soundInstance) {
        if (!isEnabled()) return;
        if (!isWarmupReady()) return;

        // The identifier from class_3417.field_15016 via comp_3319 is compared with the instance's
        // method_4775 value, so only that one sound event is considered. Calling equals on the
        // constant side means a null from the instance compares false rather than throwing.
        if (!(class_3417.field_15016.comp_3319().equals(soundInstance.method_4775()))) return;

        long now = System.currentTimeMillis();
        // Worked example: an attack marked at 1000 ms and a sound at 1150 ms gives 150, which
        // passes; a sound at 1200 ms gives 200, which is rejected. A difference of exactly 180
        // still passes, and with no attack recorded the difference is the whole current time.
        if (now - lastAttackTime > ATTACK_WINDOW_MS) return;

        // Squared Euclidean distance from the sound to the stored attacker position; comparing
        // squares against 2.25 avoids a square root and equals a radius of 1.5 world units.
        double dx = soundInstance.method_4784() - attackerX;
        double dy = soundInstance.method_4779() - attackerY;
        double dz = soundInstance.method_4778() - attackerZ;
        double soundToAttacker = dx * dx + dy * dy + dz * dz;

        // Same measure against the stored target position, so the sound can be matched to either
        // end of the hit.
        double dx2 = soundInstance.method_4784() - targetX;
        double dy2 = soundInstance.method_4779() - targetY;
        double dz2 = soundInstance.method_4778() - targetZ;
        double soundToTarget = dx2 * dx2 + dy2 * dy2 + dz2 * dz2;

        // A sound is dropped only when it is far from both points. Example: an offset of (1, 1,
        // 0.5) from the attacker gives 1 + 1 + 0.25 = 2.25, which is not greater than the limit,
        // so it passes even if the target is far away.
        if (soundToAttacker > MAX_SOUND_DISTANCE_SQ && soundToTarget > MAX_SOUND_DISTANCE_SQ) {
            return;
        }

        // Routing through onCriticalHit reapplies the enabled, warmup, trigger mode and
        // attackMarked checks, so only the first accepted sound per attack plays.
        onCriticalHit();
    }

    private void playHitSound() {
        // Both the file path and the volume are read at play time, so the current settings apply
        // to each hit.
        SoundManager.playPooled(getSoundFilePath(), volume.getValue());
    }

    /**
     * Builds a relative path from the sound setting; for example, an option value of "Abc" gives
     * "textures/hit/abc.wav". The lowercasing uses the default locale of String.toLowerCase.
     */
    private String getSoundFilePath() {
        return "textures/hit/" + sound.getValue().toLowerCase() + ".wav";
    }

    // xorshift-based decoding; the first four bytes are the key header
    private static String decodeString(final byte[] src) {
        // Turns a header-plus-payload byte array into text. First, if the system property
        // java.debug is set to any value, including an empty one, System.exit(1) ends the whole
        // process before decoding. This check runs on every call, which includes the constructor
        // and every mode check in markAttack and onCriticalHit.
        if (!Objects.isNull(System.getProperty("java.debug"))) System.exit(1);
        // Payload length excludes the four header bytes; an array of four bytes or fewer yields an
        // empty string instead of failing.
        final int length = src.length - 4;
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // Packs the first four bytes big-endian into one int, where & 255 stops negative bytes
        // from sign-extending. For example, bytes 0x01, 0x02, 0x03, 0x04 give 0x01020304.
        final int header = ((src[0] & 255) << 24) | ((src[1] & 255) << 16) | ((src[2] & 255) << 8) | (src[3] & 255);
        // The seed mixes the header and the payload length with two fixed constants, so the same
        // payload bytes decode differently under a different header or length.
        int state = 0x5940f5e7 ^ header ^ length ^ 0x6d2b79f5;
        // A zero state would stay zero under the shift-and-XOR steps below, so it is replaced with
        // a fixed nonzero seed.
        if (state == 0) state = 324508639;
        final byte[] array = new byte[length];
        for (int i = 0; i < length; ++i) {
            // One xorshift step with shifts 13, 17 and 5, run once per output byte before that
            // byte is produced; >>> keeps the right shift unsigned so sign bits do not smear in.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 1831565813;
            // Each byte XORs the input with the state, i*37, length*19 and one header byte, and
            // the cast keeps only the low eight bits. The term (i & 3) << 3 cycles the shift
            // through 0, 8, 16 and 24, so i = 0 uses src[3], i = 1 uses src[2] and so on; at i = 5
            // the shift is 8, which selects src[2] again.
            array[i] = (byte) ((src[i + 4] & 0xff) ^ state ^ i * 37 ^ length * 19 ^ ((header >>> ((i & 3) << 3)) & 0xff));
        }
        // Decodes as UTF-8, so the payload length counts bytes, and a multi-byte character yields
        // fewer chars than payload bytes.
        return new String(array, StandardCharsets.UTF_8);
    }
}
