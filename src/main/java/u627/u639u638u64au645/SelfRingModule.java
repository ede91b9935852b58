/*
 * Builds a client-side visual module that draws a ring around the local player's position. The
 * constructor first turns the module name into text for the superclass. It then builds seven
 * settings from encoded byte arrays, registers them with addSetting, and finally hooks
 * WorldRenderEvents.AFTER_ENTITIES. On every frame the listener rereads radius, color, mode and
 * thickness, shifts the matrix stack by player position minus camera position, and hands the
 * values to ReachCircleRenderer.render. A static entity slot with a setter and getter sits beside
 * this flow and is shared by every instance of the class.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_4587;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.ReachCircleRenderer;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Fabric's Environment annotation marks the class as client-only, which matches its use of client
 * rendering events and the local player.
 */
@Environment(EnvType.CLIENT)
public class SelfRingModule extends Module {

    /**
     * Read on every frame by the render listener, so a change to it shows up on the next frame
     * without any re-registration.
     */
    public final RangedFloatSetting radius;
    /**
     * Its current value is passed straight to ReachCircleRenderer.render each frame, so the
     * renderer decides how each option string is handled.
     */
    public final ModeSetting renderMode;
    /**
     * Passed to the renderer next to the mode on every frame; like radius, it is never cached by
     * this class.
     */
    public final RangedFloatSetting thickness;
    /**
     * Supplies the int color handed to the renderer; it is read once per frame into a local before
     * the render call.
     */
    public final ColorSetting color;
    public final ColorSetting inRangeColor;
    /**
     * Checked early in the listener; when its value is false the listener returns before touching
     * the matrix stack.
     */
    public final BooleanSetting showSelf;
    /**
     * Built and registered like the others; the listener shown does not read it.
     */
    public final BooleanSetting nearestOnly;

    /**
     * Static, so one value is shared by all instances and can be read or written without an
     * instance. It is a plain field with no locking.
     */
    private static class_1297 entity;

    /**
     * All settings must be assigned here because they are final. They are also created before the
     * listener is registered, so the lambda never sees an unset field.
     */
    public SelfRingModule() {
        // nameBytes is static because an argument to super may not use the instance before the
        // superclass constructor has run. Its decode is also the first decodeString call, so that
        // call's property check runs before anything else is built.
        super(decodeString(nameBytes()), Category.VISUALS);

        // Each setting name follows the same pattern: allocate an array whose size is a constant
        // expression, then store one byte per line at a constant-expression index with a
        // constant-expression value. decodeString treats the first four bytes as a header and the
        // rest as payload.
        byte[] radiusNameBytes = new byte[~1833166820 - 1331966342 ^ 0x4357e685];
        radiusNameBytes[~2089935982 - -1616385307 ^ 0xe3c630ac] = (byte) (~-1778488909 - 745377211 ^ 0x3d940898);
        radiusNameBytes[~-784435424 - 137543496 ^ 0x268ec996] = (byte) (~1246875582 - 285518897 ^ 0xa4a98405);
        radiusNameBytes[~-55409101 - -294487718 ^ 0x14db0070] = (byte) (~1657483289 - 314603679 ^ 0x8a745736);
        radiusNameBytes[~1041409021 - 441189197 ^ 0xa7a158b6] = (byte) (~1052600396 - -1613054552 ^ 0xde9825bf);
        radiusNameBytes[~-156552910 - 1136649298 ^ 0xc594ea7f] = (byte) (~1926380358 - 866337281 ^ 0x598a82c8);
        radiusNameBytes[~-1857052256 - 1193651306 ^ 0x278ab1f0] = (byte) (~-899387617 - -581581940 ^ 0xa7ba32fe);
        radiusNameBytes[~1217034561 - -171232282 ^ 0xc1aa52de] = (byte) (~1982318000 - -1533592476 ^ 0xe540fd9d);
        radiusNameBytes[~893686368 - -1437381423 ^ 0x206820c9] = (byte) (~-398099251 - 1557256024 ^ 0xbae8ab95);
        radiusNameBytes[~1794369914 - -207246952 ^ 0xa1666ce5] = (byte) (~-950617493 - -1537116933 ^ 0x9447d0b3);
        radiusNameBytes[~-1354882396 - 2072869966 ^ 0xd5346104] = (byte) (~-654261163 - 2073910175 ^ 0x549e1fcc);
        radiusNameBytes[~-319717375 - 1171902748 ^ 0xcd34aee8] = (byte) (~-711126211 - -1424318602 ^ 0x80b7b2c1);
        radiusNameBytes[~-277301412 - 706151964 ^ 0xe670428c] = (byte) (~-771167958 - -1103125399 ^ 0x90488db6);
        radiusNameBytes[~-1761824365 - 1276954416 ^ 0x1ce68730] = (byte) (~2118264011 - -848502796 ^ 0x4baf04ed);
        radiusNameBytes[~1808561645 - 257337090 ^ 0x84dce31d] = (byte) (~-249282401 - -1136422667 ^ 0xad67d1f9);
        radiusNameBytes[~-40751777 - -59365909 ^ 0x5f7acbb] = (byte) (~1744956147 - -1180795558 ^ 0x21a0684e);
        radiusNameBytes[~746953346 - 585406254 ^ 0xb095ce40] = (byte) (~1292639992 - 47380048 ^ 0xb020eaee);
        // Float.intBitsToFloat reinterprets the 32 bits as an IEEE 754 float rather than
        // converting the integer numerically; for example 0x3F800000 gives 1.0F, not
        // 1065353216.0F. The meaning of each argument position is defined by RangedFloatSetting.
        radius = new RangedFloatSetting(decodeString(radiusNameBytes),
                Float.intBitsToFloat(~1447296707 - 175648096 ^ 0xdf03d3dc), 1.0F,
                Float.intBitsToFloat(~-1421084905 - -1625125602 ^ 0xf5517bca),
                Float.intBitsToFloat(~472670263 - -1066732939 ^ 0x1ea4619e));

        // The mode setting needs three decoded parts: its name, its default value and its array of
        // options.
        byte[] modeNameBytes = new byte[~-888523574 - -159527693 ^ 0x3e77fe4c];
        modeNameBytes[~449558750 - 832658399 ^ 0xb392eb42] = (byte) (~1050222076 - 2145026395 ^ 0x418c60f2);
        modeNameBytes[~-1498119115 - -2021893880 ^ 0xd1cf22c3] = (byte) (~1177981947 - 1103112131 ^ 0x87f6bbe6);
        modeNameBytes[~373929652 - 125926030 ^ 0xe234cebf] = (byte) (~637993410 - 213807270 ^ 0x32c57226);
        modeNameBytes[~-1649182819 - -899966766 ^ 0x97f0ef93] = (byte) (~-627330239 - -1227532535 ^ 0x91710a32);
        modeNameBytes[~-1714981937 - -880987975 ^ 0x9abb5b73] = (byte) (~-1197554974 - -2026744445 ^ 0xc02ee78c);
        modeNameBytes[~1385642082 - 799050902 ^ 0x7dc83b02] = (byte) (~-1929008386 - 2055353045 ^ 0xf878226f);
        modeNameBytes[~1145152284 - 334840132 ^ 0xa7c91b99] = (byte) (~-1791776576 - 725246243 ^ 0xc06e09ea);
        modeNameBytes[~-341978270 - -1886796430 ^ 0x84d8672c] = (byte) (~152490474 - -1559418013 ^ 0x53dc02c1);
        modeNameBytes[~-1309566960 - -2084166220 ^ 0xca484233] = (byte) (~-1023657808 - -1818001468 ^ 0xa960478c);
        modeNameBytes[~1911764143 - 383848080 ^ 0x772bbcc9] = (byte) (~-1274440566 - 491265955 ^ 0xd151b429);
        modeNameBytes[~384132503 - 535309073 ^ 0xc9326f5d] = (byte) (~-210644417 - 1482226300 ^ 0x4bcaccd4);
        modeNameBytes[~1328986187 - 181199000 ^ 0xa5fc6717] = (byte) (~-867875349 - -426777421 ^ 0x4d2ad517);
        modeNameBytes[~340452542 - -1836294930 ^ 0x5928be5f] = (byte) (~-590662248 - 1582851933 ^ 0x3b239ca6);
        modeNameBytes[~409649675 - -490270869 ^ 0x4ce2e84] = (byte) (~-836725092 - -1740170530 ^ 0x6667b13e);
        // Decoded into a local first because ModeSetting takes it together with the default and
        // the option array on one line further down.
        String modeName = decodeString(modeNameBytes);
        // The default is its own byte array, decoded apart from the option strings; this class
        // never checks that it equals one of them.
        byte[] modeDefaultBytes = new byte[~-1341945202 - 328350726 ^ 0x3c6a3965];
        modeDefaultBytes[~-407782149 - 1107700501 ^ 0xd64817ef] = (byte) (~-1256044605 - -555754531 ^ 0x6bfddc47);
        modeDefaultBytes[~-1339274052 - -1096127915 ^ 0x912948ef] = (byte) (~-636032468 - -1243620018 ^ 0x8ff6c705);
        modeDefaultBytes[~334663528 - 1801190336 ^ 0x80b174d5] = (byte) (~1648763043 - 224138080 ^ 0x905dcbf1);
        modeDefaultBytes[~1573227370 - 956278938 ^ 0x693acbf8] = (byte) (~-1217566249 - -669691284 ^ 0x707d43ec);
        modeDefaultBytes[~438648741 - -1399505642 ^ 0x39458340] = (byte) (~8752895 - 1833130555 ^ 0x6dc8e92d);
        modeDefaultBytes[~741271114 - 223214489 ^ 0xc6831e19] = (byte) (~782923347 - -614025419 ^ 0xf5eed246);
        modeDefaultBytes[~1292317035 - -176775359 ^ 0xbd822f55] = (byte) (~2081341174 - -1901718697 ^ 0xf54b2dce);
        modeDefaultBytes[~-1393951490 - 2109706219 ^ 0xd5567311] = (byte) (~-851200550 - 919853737 ^ 0x417908a);
        modeDefaultBytes[~1243825799 - -1199609770 ^ 0xfd5d512a] = (byte) (~-1089302402 - 1160220792 ^ 0xfbc5df6c);
        modeDefaultBytes[~-1303264440 - -75725230 ^ 0x5231b66c] = (byte) (~1927241669 - -1433853225 ^ 0x1d6882a9);
        modeDefaultBytes[~1005273987 - 1869711880 ^ 0x54a3327e] = (byte) (~-1742953887 - 484627 ^ 0x98240710);
        modeDefaultBytes[~275970051 - 2005003410 ^ 0x780b1b61] = (byte) (~1058663336 - -1199351355 ^ 0x862bafb);
        modeDefaultBytes[~390372094 - 1139921389 ^ 0xa4c99318] = (byte) (~-76592994 - 1154917231 ^ 0x4045ec6b);
        modeDefaultBytes[~-215461576 - -2063777464 ^ 0x87da6d72] = (byte) (~1341392649 - 1718266907 ^ 0xb65eb362);
        String modeDefault = decodeString(modeDefaultBytes);
        // The array length comes from a constant expression; exactly three slots are filled below,
        // each at an index held in its own local.
        String[] modes = new String[~1470821069 - 1501668646 ^ 0x4ed3680f];
        // The slot index is computed rather than written as a literal, so the order the options
        // end up in depends on these three expressions.
        int firstSlot = ~-1370418389 - -2011183200 ^ 0xc98f2534;
        byte[] firstModeBytes = new byte[~227649827 - -1475500042 ^ 0x4a60aee8];
        firstModeBytes[~25272106 - 2078279782 ^ 0x829e586f] = (byte) (~-118403670 - -543401256 ^ 0x27725710);
        firstModeBytes[~960108083 - -90406414 ^ 0xcc2967db] = (byte) (~1351414039 - -294686831 ^ 0x3efc60c3);
        firstModeBytes[~-1628844028 - -253646274 ^ 0x703485bf] = (byte) (~-1534623539 - -367957526 ^ 0x7167154d);
        firstModeBytes[~471375663 - -1052615983 ^ 0x22a505fc] = (byte) (~859853282 - 60811797 ^ 0xc91fc47d);
        firstModeBytes[~1231123449 - -1859980825 ^ 0x257b9a1b] = (byte) (~-2027563935 - 1275687030 ^ 0x2cd0bb68);
        firstModeBytes[~-1503239684 - 916581939 ^ 0x22f7afd5] = (byte) (~-1016815069 - -1540204141 ^ 0x6796fb80);
        firstModeBytes[~41737818 - -294021840 ^ 0xf098c73] = (byte) (~1396994564 - -203678044 ^ 0x472090bf);
        firstModeBytes[~2023350228 - 373927300 ^ 0x711c72a0] = (byte) (~-2142273193 - -594595296 ^ 0x5cdeb378);
        firstModeBytes[~-885275578 - -787123252 ^ 0x63aec7e5] = (byte) (~70839487 - 1758580755 ^ 0x92f5433a);
        firstModeBytes[~616984995 - -761735127 ^ 0x8a0b63a] = (byte) (~2050793775 - 2146524944 ^ 0xfa2e0007);
        firstModeBytes[~765418728 - -69022492 ^ 0xd67dd639] = (byte) (~2038823729 - 1949805518 ^ 0xedbda6bb);
        firstModeBytes[~-1888358827 - -939340952 ^ 0xa88b4649] = (byte) (~-1946095384 - 815728531 ^ 0xbc9ff83f);
        firstModeBytes[~185586883 - 388182067 ^ 0xddccfb05] = (byte) (~-1855896873 - 420888621 ^ 0x55887c81);
        firstModeBytes[~1349360927 - -1137719625 ^ 0xf3629c24] = (byte) (~1042851837 - -436356547 ^ 0xdbd99dab);
        // The decoded option is stored straight into the slot chosen above.
        modes[firstSlot] = decodeString(firstModeBytes);
        // The second option index comes from a separate expression; if it matched firstSlot, the
        // later store would overwrite the earlier one.
        int secondSlot = ~-1376744650 - 1276319080 ^ 0x5fc5f60;
        byte[] secondModeBytes = new byte[~-864637898 - 638982964 ^ 0xd733885];
        secondModeBytes[~-1230372743 - -35117190 ^ 0x4b6dd80c] = (byte) (~-548289991 - -91053402 ^ 0xd9e464d9);
        secondModeBytes[~-137385528 - -1842362157 ^ 0x76008d65] = (byte) (~1209302908 - -1436201876 ^ 0xd863469);
        secondModeBytes[~195422780 - 1969788713 ^ 0x7ef17e98] = (byte) (~-750628077 - -1769958495 ^ 0x963d190f);
        secondModeBytes[~-1056422462 - 613216133 ^ 0x1a6acabb] = (byte) (~1076641842 - 1456616513 ^ 0x96fe745b);
        secondModeBytes[~-683556007 - 228895422 ^ 0x1b1991ec] = (byte) (~640716413 - 1396142926 ^ 0x8697fe27);
        secondModeBytes[~-39194081 - -338510820 ^ 0x168351c1] = (byte) (~-101939857 - -812231199 ^ 0x367d24b4);
        secondModeBytes[~125917844 - 1478101881 ^ 0xa06499f4] = (byte) (~-1354805168 - -2003660911 ^ 0x37d1dfa3);
        secondModeBytes[~939608716 - -762966419 ^ 0xf578a701] = (byte) (~-660877372 - -1390096037 ^ 0x7a3f5ec8);
        secondModeBytes[~-1777501449 - -1829268556 ^ 0xd6faf15c] = (byte) (~-723717199 - -1166168367 ^ 0x70a55d74);
        secondModeBytes[~587736279 - -509529635 ^ 0xfb56a942] = (byte) (~984211745 - -98906349 ^ 0x34c4b010);
        secondModeBytes[~-88365522 - 677197516 ^ 0xdce7230f] = (byte) (~-579742723 - -999068761 ^ 0x5e1ac04e);
        secondModeBytes[~-1771789456 - -543219488 ^ 0x89fc3ba4] = (byte) (~-1954144185 - -1067550461 ^ 0x4be49901);
        secondModeBytes[~-1268032770 - 1792465873 ^ 0xe0bdc93c] = (byte) (~1869540950 - 348771685 ^ 0x8438c3e7);
        secondModeBytes[~-519301395 - 1009434712 ^ 0xe2c928b7] = (byte) (~-427881237 - -106910061 ^ 0xe01fbb48);
        secondModeBytes[~2035420981 - 612909798 ^ 0x6225adea] = (byte) (~-1616279315 - -1441762913 ^ 0xb646050c);
        secondModeBytes[~1263197207 - -1806077529 ^ 0x205bb24e] = (byte) (~-74840086 - -62237008 ^ 0xf7d45eb1);
        // Fills the second computed slot with its decoded text.
        modes[secondSlot] = decodeString(secondModeBytes);
        // The third index, like the other two, has to fall inside the array length computed for
        // modes.
        int thirdSlot = ~-490150960 - -1206294029 ^ 0x651db23e;
        byte[] thirdModeBytes = new byte[~647605979 - -1994758687 ^ 0x504beb51];
        thirdModeBytes[~-1916858567 - 14561108 ^ 0x7162c172] = (byte) (~865864232 - 1756791192 ^ 0x63ad740e);
        thirdModeBytes[~1584533496 - -112227988 ^ 0xa83e669a] = (byte) (~-1800947734 - 1870393059 ^ 0x423a6fd);
        thirdModeBytes[~358807757 - -1538943616 ^ 0x465771b0] = (byte) (~694717608 - 240202178 ^ 0xc84641ba);
        thirdModeBytes[~-2140122109 - 1514787015 ^ 0x2545db36] = (byte) (~566427017 - 1942742279 ^ 0x6a711d0f);
        thirdModeBytes[~-2085264559 - -1707128904 ^ 0xe20b54f2] = (byte) (~-119370283 - 853874602 ^ 0x2bc7a55c);
        thirdModeBytes[~1800912163 - 43276021 ^ 0x9213ebe2] = (byte) (~-502736204 - -1663419213 ^ 0x811ce8d0);
        thirdModeBytes[~1712338369 - -416958837 ^ 0xb2ca13b5] = (byte) (~1800488687 - 625182913 ^ 0x6f6b3051);
        thirdModeBytes[~-456363099 - 1007135983 ^ 0xdf2bdf6c] = (byte) (~266451208 - -180413781 ^ 0xfadf2c62);
        thirdModeBytes[~-431954208 - 1050334921 ^ 0xdb24425e] = (byte) (~-2072640896 - 1740986123 ^ 0xec3b59e8);
        thirdModeBytes[~2071364714 - 450566373 ^ 0x69ae62b9] = (byte) (~711714064 - -1805838799 ^ 0x413704c6);
        thirdModeBytes[~-1736482979 - -2122179156 ^ 0xe5fe82fc] = (byte) (~-890417682 - -1176822698 ^ 0x84c86a57);
        thirdModeBytes[~1507515812 - 364741542 ^ 0x90679ebe] = (byte) (~440885596 - 44292103 ^ 0x1ceb3902);
        thirdModeBytes[~-1273823729 - -30841898 ^ 0x4dc39e16] = (byte) (~-869642391 - -1683285189 ^ 0x982a951f);
        thirdModeBytes[~938865403 - -423813100 ^ 0xe14cecfd] = (byte) (~741469792 - -383927858 ^ 0x154fa82b);
        thirdModeBytes[~967917455 - 731919134 ^ 0x9aae8d5c] = (byte) (~-195874590 - -1586747071 ^ 0x95bf5a1f);
        thirdModeBytes[~1282839779 - 113374224 ^ 0xacc77703] = (byte) (~2102750382 - 1382786319 ^ 0x303eee11);
        thirdModeBytes[~-1875943827 - 1884292696 ^ 0xff809b2a] = (byte) (~-221345190 - 1898869376 ^ 0x63fcfcb5);
        thirdModeBytes[~-1856686750 - 502218703 ^ 0x50bb8adf] = (byte) (~812764247 - 382417313 ^ 0xb8c2fa44);
        // After this store the array is complete and can be handed to ModeSetting.
        modes[thirdSlot] = decodeString(thirdModeBytes);
        // ModeSetting receives the array itself, so no further writes to modes happen after this
        // point.
        renderMode = new ModeSetting(modeName, modeDefault, modes);

        // Thickness name bytes follow the same four-byte-header layout as every other setting
        // name.
        byte[] thicknessNameBytes = new byte[~-1357195997 - -1970163596 ^ 0xc6537a7a];
        thicknessNameBytes[~-1624908787 - 828865175 ^ 0x2f72a95b] = (byte) (~1973379634 - 1909807466 ^ 0x188b442d);
        thicknessNameBytes[~995726824 - 1051685696 ^ 0x85f6f6d6] = (byte) (~2039470242 - -1102338043 ^ 0xc8247f43);
        thicknessNameBytes[~42657364 - 1531854857 ^ 0xa226d9a0] = (byte) (~1736328254 - -1646813347 ^ 0xfaaa1c6e);
        thicknessNameBytes[~397214912 - 1050016543 ^ 0xa9bd0023] = (byte) (~1566059513 - 1642396428 ^ 0xbf3d2764);
        thicknessNameBytes[~1690707889 - 1830046404 ^ 0x2e258d8e] = (byte) (~1634824879 - 817031333 ^ 0x6ddba4a2);
        thicknessNameBytes[~636905763 - 10479145 ^ 0xd969b0b6] = (byte) (~-1286115604 - -1011463734 ^ 0x770db884);
        thicknessNameBytes[~317526668 - -1851502520 ^ 0x5b6e9d2d] = (byte) (~-1549570678 - -899448648 ^ 0x6e06ee5e);
        thicknessNameBytes[~-681736719 - 867372105 ^ 0xf4ef6dc2] = (byte) (~-990334301 - 1350696212 ^ 0x157aafd4);
        thicknessNameBytes[~-1428108432 - -908780958 ^ 0x8b4a1a25] = (byte) (~276866934 - -1245000230 ^ 0x39b48aee);
        thicknessNameBytes[~-1211615435 - -437698273 ^ 0x624e87a2] = (byte) (~828959346 - 1126780536 ^ 0x749238ba);
        thicknessNameBytes[~267155877 - -1175819271 ^ 0x36291a6b] = (byte) (~-1176041982 - -538578345 ^ 0x663307d3);
        thicknessNameBytes[~842919751 - 2037816877 ^ 0x544b7280] = (byte) (~1282024115 - -1334582460 ^ 0xfcde05f4);
        thicknessNameBytes[~1281335368 - 1680126802 ^ 0x4f7bac69] = (byte) (~548555639 - 598601655 ^ 0xbb9fc4d5);
        thicknessNameBytes[~-729601942 - -699825218 ^ 0x553353da] = (byte) (~1436355256 - -2006265707 ^ 0x21f82481);
        thicknessNameBytes[~2095080444 - -442208388 ^ 0x9d7b2c89] = (byte) (~235173979 - -1865754842 ^ 0x6130b079);
        thicknessNameBytes[~-889747647 - -1524087648 ^ 0x8fe03411] = (byte) (~965149609 - -524854726 ^ 0x1a3e5dbe);
        thicknessNameBytes[~1620333834 - 695714659 ^ 0x75f3e782] = (byte) (~-1038153074 - 809741277 ^ 0xf262b62e);
        thicknessNameBytes[~496103750 - 3214665 ^ 0xe23d0161] = (byte) (~-1907441301 - -2075079752 ^ 0x129f8d25);
        // Three of the numeric arguments are float bit patterns and one is the literal 1.0F; the
        // order of the arguments matches the radius setting's call except for where the literal
        // sits.
        thickness = new RangedFloatSetting(decodeString(thicknessNameBytes),
                Float.intBitsToFloat(~-1844098038 - 1713109540 ^ 0x39d7204b),
                Float.intBitsToFloat(~563687857 - -808166035 ^ 0x32b1a7eb), 1.0F,
                Float.intBitsToFloat(~-667420131 - 812000103 ^ 0xcb423571));

        // The color name is decoded the same way; the default color is a plain int, not a float
        // bit pattern.
        byte[] colorNameBytes = new byte[~1312579653 - 2029269672 ^ 0x38cf6d1e];
        colorNameBytes[~659296788 - -1372914957 ^ 0x2a88f2f8] = (byte) (~-2048972392 - -1707594933 ^ 0xdfe8ab69);
        colorNameBytes[~3389866 - -1973768749 ^ 0x75719883] = (byte) (~-2090649756 - 1487397501 ^ 0x23f4e643);
        colorNameBytes[~-1008248378 - 36607246 ^ 0x39ea1129] = (byte) (~302654728 - -1352765701 ^ 0xc1689469);
        colorNameBytes[~827505026 - -1677296219 ^ 0x32a6c8db] = (byte) (~-517141492 - -119113707 ^ 0x25ec7bfc);
        colorNameBytes[~1701898387 - -820881303 ^ 0xcb7cbf07] = (byte) (~-616725844 - 750449712 ^ 0x7f876a6);
        colorNameBytes[~985015330 - -1885048078 ^ 0x35a568ee] = (byte) (~407556511 - -1460094353 ^ 0x3ebc73ef);
        colorNameBytes[~-1521527938 - 295369070 ^ 0x4915b315] = (byte) (~-64895102 - 1804165110 ^ 0x9854d895);
        colorNameBytes[~562711914 - -1879741397 ^ 0x4e80466d] = (byte) (~728021950 - 1747420445 ^ 0x6c73bf73);
        colorNameBytes[~-864674632 - -1417633648 ^ 0x880942bf] = (byte) (~-1423396181 - 118110424 ^ 0x4dcd1479);
        colorNameBytes[~1852145090 - 1332248420 ^ 0x423202d0] = (byte) (~-184053479 - 1528277687 ^ 0x501f3be6);
        colorNameBytes[~1469501425 - 1107722385 ^ 0x6662af77] = (byte) (~-1637418944 - -1861276400 ^ 0xd089dafb);
        colorNameBytes[~1574359193 - -1055313959 ^ 0xe10fff86] = (byte) (~-1868263285 - -156391692 ^ 0x78adc8a8);
        // The second argument is an int built from a constant expression and given to ColorSetting
        // unchanged.
        color = new ColorSetting(decodeString(colorNameBytes), ~-338008368 - 135436226 ^ 0xc13fe6d);

        // A second color setting, built the same way as the first with its own name bytes and
        // default int.
        byte[] inRangeColorNameBytes = new byte[~22745741 - 147271970 ^ 0xf5ddbc48];
        inRangeColorNameBytes[~-1580764101 - 733265809 ^ 0x3283cc33] = (byte) (~619212168 - -1502045566 ^ 0x349ef7f2);
        inRangeColorNameBytes[~-476225759 - 204086791 ^ 0x103882d6] = (byte) (~1811281223 - 1186722481 ^ 0xb2b1e7b2);
        inRangeColorNameBytes[~-2060987957 - 1434720271 ^ 0x25541627] = (byte) (~839454054 - -735122088 ^ 0x637faed);
        inRangeColorNameBytes[~1488203419 - 1846736523 ^ 0x3938dada] = (byte) (~-1658179559 - 975404009 ^ 0x28b253aa);
        inRangeColorNameBytes[~-1078780697 - 1102875030 ^ 0xfe905986] = (byte) (~-57740186 - -994367605 ^ 0xc14a1bf1);
        inRangeColorNameBytes[~957135944 - 501899596 ^ 0xa908e26e] = (byte) (~-1527685420 - -246176496 ^ 0x69bafc0d);
        inRangeColorNameBytes[~966287985 - -1969585504 ^ 0x3bcd1ae8] = (byte) (~-1645908840 - -553157540 ^ 0x83131727);
        inRangeColorNameBytes[~1280480091 - -1835203257 ^ 0x2110675a] = (byte) (~380171750 - 1959563815 ^ 0x748a77fd);
        inRangeColorNameBytes[~1364524029 - 1998771959 ^ 0x37882d03] = (byte) (~881071645 - 1576274663 ^ 0x92782129);
        inRangeColorNameBytes[~2124364227 - 933802850 ^ 0x49b812d3] = (byte) (~-1424081095 - 1849316500 ^ 0x19589380);
        inRangeColorNameBytes[~1324296129 - -10438284 ^ 0xb1b01ec0] = (byte) (~808922463 - -1320109597 ^ 0xe187e733);
        inRangeColorNameBytes[~-1536022923 - -275773172 ^ 0x6bfdd075] = (byte) (~-1964762280 - 1015918622 ^ 0x388e34d4);
        inRangeColorNameBytes[~1278919696 - -662921862 ^ 0xdb489e79] = (byte) (~-1683372140 - 849956298 ^ 0x31aceaf3);
        inRangeColorNameBytes[~215024294 - 2048849226 ^ 0x79100802] = (byte) (~587104356 - 256672935 ^ 0x324b0531);
        inRangeColorNameBytes[~999421267 - 1603324039 ^ 0x64dd422b] = (byte) (~-987601146 - -1537464843 ^ 0x96817327);
        inRangeColorNameBytes[~-1991753112 - 973576332 ^ 0x3cb02504] = (byte) (~-1896984968 - 1558949477 ^ 0xebd9fce7);
        inRangeColorNameBytes[~-987650206 - 756683895 ^ 0xdc44436] = (byte) (~-393862874 - 2053974682 ^ 0x9d0cb41d);
        inRangeColorNameBytes[~1643992779 - 1694761856 ^ 0x38fea5a5] = (byte) (~610438043 - 664259296 ^ 0x4bfa567a);
        inRangeColorNameBytes[~-1310869472 - 1180906152 ^ 0x7bf1525] = (byte) (~1939951451 - 1701592071 ^ 0x26f274d3);
        inRangeColorNameBytes[~-1022884635 - 2105472984 ^ 0xbf790351] = (byte) (~-966763289 - 215025783 ^ 0xd331655a);
        inRangeColorNameBytes[~-2015370238 - -503320975 ^ 0x96202d98] = (byte) (~-1034773128 - -675860551 ^ 0x9a09cd49);
        inRangeColorNameBytes[~158453168 - 2085317795 ^ 0x7a42c5b9] = (byte) (~712380505 - -1421188625 ^ 0x2a3f8dcc);
        inRangeColorNameBytes[~159281920 - -319302595 ^ 0x989b8d4] = (byte) (~-862848541 - 1525573216 ^ 0xd87f9fa5);
        inRangeColorNameBytes[~-907754494 - -474761033 ^ 0x52678351] = (byte) (~800842492 - -801321246 ^ 0x74e45);
        // Registered below like the others; the shown listener reads only the first color setting.
        inRangeColor = new ColorSetting(decodeString(inRangeColorNameBytes), ~-1276195296 - -687453811 ^ 0x75f5e852);

        // The longest of the name arrays; its length is still fixed by a constant expression, so
        // decodeString sees a payload of that length minus four.
        byte[] showSelfNameBytes = new byte[~1392448054 - 915154999 ^ 0x7674c5b6];
        showSelfNameBytes[~170479560 - 855507077 ^ 0xc2d8afb2] = (byte) (~1132430178 - 1807115315 ^ 0xaf35e7b2);
        showSelfNameBytes[~95065595 - -1189427398 ^ 0x413aa2cb] = (byte) (~-1821291329 - 1255260849 ^ 0xde430f44);
        showSelfNameBytes[~1843787288 - 1872585783 ^ 0x227ca5b2] = (byte) (~1381622283 - 222219046 ^ 0xa06752fa);
        showSelfNameBytes[~745777265 - 1953896230 ^ 0x5f16406b] = (byte) (~9330928 - -1699832522 ^ 0x64c3018f);
        showSelfNameBytes[~-651689669 - -1093620018 ^ 0x68074ff2] = (byte) (~-1130300255 - 227366301 ^ 0xca2e520a);
        showSelfNameBytes[~917467013 - -2006570445 ^ 0x40ea6642] = (byte) (~-2041692550 - -1870411527 ^ 0xe92df8c3);
        showSelfNameBytes[~302496593 - 334047709 ^ 0xda0f1ad7] = (byte) (~2008992677 - 1958869207 ^ 0xec80c434);
        showSelfNameBytes[~-239048289 - -578618397 ^ 0x30bc9a7a] = (byte) (~-261903266 - -322839297 ^ 0xdd25891c);
        showSelfNameBytes[~-158903944 - -857476817 ^ 0x3c94bd50] = (byte) (~-1524603000 - 1156504119 ^ 0xea0f41cc);
        showSelfNameBytes[~-737133267 - -1052182200 ^ 0x6aa6c983] = (byte) (~-1766077969 - 1458625798 ^ 0x12535978);
        showSelfNameBytes[~987563096 - -573854397 ^ 0xe7574e6e] = (byte) (~-1209184298 - -333224087 ^ 0xa410b732);
        showSelfNameBytes[~1740216501 - -13139835 ^ 0x990ee6ce] = (byte) (~-277674899 - -61816534 ^ 0xebc3c5d6);
        showSelfNameBytes[~-1889911553 - 98185700 ^ 0x6acb9110] = (byte) (~1057351320 - 3058690 ^ 0x3f3492f7);
        showSelfNameBytes[~-912520358 - -706373587 ^ 0x607e5c75] = (byte) (~1907451114 - 1227881410 ^ 0xbae160fd);
        showSelfNameBytes[~571125240 - 1632195648 ^ 0x7cabfdc9] = (byte) (~-2085544918 - -1338103379 ^ 0x33ef45a0);
        showSelfNameBytes[~1910331876 - -1180381196 ^ 0xd47dd628] = (byte) (~1018279823 - -295703298 ^ 0x2b11a4f9);
        showSelfNameBytes[~-79484992 - -1728556687 ^ 0x6bc486de] = (byte) (~-942298273 - 3903495 ^ 0xc8113b5a);
        showSelfNameBytes[~1332853022 - 2067520662 ^ 0x35526a5a] = (byte) (~70210382 - -431609873 ^ 0x158a8482);
        showSelfNameBytes[~-1676880542 - -298702403 ^ 0x75c100f2] = (byte) (~466540534 - 410176541 ^ 0xcbbe5bdf);
        showSelfNameBytes[~-1605429092 - -539486451 ^ 0x7fd8d045] = (byte) (~-1139983692 - -907028117 ^ 0x7a02ebb1);
        showSelfNameBytes[~740352492 - 1766358197 ^ 0x6a96a14a] = (byte) (~-1888763024 - 764891410 ^ 0xbd03149a);
        showSelfNameBytes[~-155019959 - -668844327 ^ 0x311b2bc8] = (byte) (~-585955789 - -1038515148 ^ 0x60d37585);
        showSelfNameBytes[~-2126442960 - -582082622 ^ 0xa170d21b] = (byte) (~-2028400754 - 1097020476 ^ 0xc87c43b9);
        showSelfNameBytes[~1577084240 - -963691370 ^ 0xdb705e0e] = (byte) (~372314398 - -416383079 ^ 0x2a06f18);
        showSelfNameBytes[~-1115399564 - 252145788 ^ 0x33743517] = (byte) (~-1865537312 - -1357301909 ^ 0xc0189ff8);
        showSelfNameBytes[~892968998 - 324009521 ^ 0xb77661b1] = (byte) (~-1130685829 - -978829658 ^ 0x7dbca6d5);
        showSelfNameBytes[~35179287 - 1878509670 ^ 0x8def6c98] = (byte) (~-1417895930 - -1642692587 ^ 0x4993207b);
        showSelfNameBytes[~1644201825 - 292197306 ^ 0x8c94e4ff] = (byte) (~-1878209941 - -1869157778 ^ 0x20a3b4b4);
        showSelfNameBytes[~122815120 - 32727152 ^ 0xf6ba9ce3] = (byte) (~-1204558742 - 1970574385 ^ 0xd257874e);
        showSelfNameBytes[~1447334233 - -1877921839 ^ 0x19aa3ec8] = (byte) (~392550708 - -535284418 ^ 0x881f1a4);
        showSelfNameBytes[~-171382882 - -655897086 ^ 0x314f4a41] = (byte) (~-165397844 - 67598480 ^ 0x5d44cb1);
        showSelfNameBytes[~-490248971 - -1820070715 ^ 0x89b4ae5a] = (byte) (~-788749819 - 25631514 ^ 0x2d7c42c8);
        showSelfNameBytes[~2123672777 - -1022759954 ^ 0xbe616768] = (byte) (~1632332618 - -810327282 ^ 0x30fece54);
        showSelfNameBytes[~1622271448 - -977179647 ^ 0xd98cae07] = (byte) (~87968366 - -618139214 ^ 0xe0663c01);
        showSelfNameBytes[~-1377809064 - -889590193 ^ 0x8725c47a] = (byte) (~1030598389 - -741269445 ^ 0x113ecf37);
        showSelfNameBytes[~1923973671 - -2143208475 ^ 0xd1141d0] = (byte) (~-354645309 - -727798232 ^ 0x4084c71b);
        // The default is true for any nonzero result of the expression and false only for zero.
        showSelf = new BooleanSetting(decodeString(showSelfNameBytes),
                (~2098350859 - 1488926416 ^ 0x2a2e7e25) != 0);

        // Built like showSelf, with its own byte array and a boolean default derived the same way.
        byte[] nearestOnlyNameBytes = new byte[~-1004917409 - -1007896479 ^ 0x77f91a1c];
        nearestOnlyNameBytes[~1847418213 - -924077463 ^ 0xc8f6f031] = (byte) (~876822613 - 1631409570 ^ 0x6a7f6a7a);
        nearestOnlyNameBytes[~1377251705 - -213823009 ^ 0xbaa77ca6] = (byte) (~494041077 - -659621600 ^ 0xf6217122);
        nearestOnlyNameBytes[~124816269 - 28954155 ^ 0xf6d5a645] = (byte) (~1906582004 - 1450241323 ^ 0x37eaf0b5);
        nearestOnlyNameBytes[~95577694 - -923998017 ^ 0x3160b0e1] = (byte) (~-295348718 - -63302579 ^ 0xea9f6a02);
        nearestOnlyNameBytes[~280657477 - -2039023574 ^ 0x68ce8994] = (byte) (~-590869908 - -1405686116 ^ 0x770106f3);
        nearestOnlyNameBytes[~959828353 - 2038076115 ^ 0x4d4f9bae] = (byte) (~962792863 - 366543279 ^ 0x4f3c0f23);
        nearestOnlyNameBytes[~-1046017575 - -1243257433 ^ 0x88739079] = (byte) (~-490130133 - -371842575 ^ 0x3360a8ef);
        nearestOnlyNameBytes[~1631380083 - 232269290 ^ 0x90eaf7a5] = (byte) (~-1996653838 - -1664364743 ^ 0x25c94a58);
        nearestOnlyNameBytes[~-1411706972 - 325437460 ^ 0x40bf284f] = (byte) (~-1605077080 - 1177567801 ^ 0xe684b9c7);
        nearestOnlyNameBytes[~-2070205893 - -87756679 ^ 0x809fe542] = (byte) (~-994634966 - 956337822 ^ 0xfdb7a19c);
        nearestOnlyNameBytes[~1474469784 - 1969577034 ^ 0x32b80417] = (byte) (~2103094984 - 2135112838 ^ 0x36214bc);
        nearestOnlyNameBytes[~-1048787442 - 1541667141 ^ 0xe29f40a0] = (byte) (~1372691825 - -259247261 ^ 0xbda22f20);
        nearestOnlyNameBytes[~1632655263 - -205373982 ^ 0xaaed6a73] = (byte) (~1571316567 - 1721548935 ^ 0x3bbadc7d);
        nearestOnlyNameBytes[~745647732 - -1534678628 ^ 0x2f07a7e1] = (byte) (~-1572561278 - -1529701579 ^ 0x47173986);
        nearestOnlyNameBytes[~631288478 - -652021663 ^ 0x13c5d0f] = (byte) (~1324149628 - 336593403 ^ 0x62fced36);
        nearestOnlyNameBytes[~-1152522504 - -1292893557 ^ 0x91c2166c] = (byte) (~482473402 - -55064173 ^ 0xe68640bb);
        nearestOnlyNameBytes[~1007089249 - 248006718 ^ 0xb530c171] = (byte) (~-635104461 - 605674953 ^ 0xfe3ef0f9);
        nearestOnlyNameBytes[~-2053579393 - -1901563563 ^ 0xebbeb139] = (byte) (~474145752 - 1391224933 ^ 0x90d0b394);
        nearestOnlyNameBytes[~1493506237 - -2096721380 ^ 0x23f45535] = (byte) (~-937281988 - -1107600296 ^ 0x79e26d7e);
        nearestOnlyNameBytes[~1195064638 - -1605507251 ^ 0x1876db60] = (byte) (~-49554883 - -1960734586 ^ 0x882d6aff);
        nearestOnlyNameBytes[~224744041 - 1401560523 ^ 0x9f108fde] = (byte) (~-1140261152 - 1515507941 ^ 0x165dcf92);
        nearestOnlyNameBytes[~-1273364098 - -2103708278 ^ 0xc94a08e1] = (byte) (~-1216610143 - -1040730271 ^ 0x7973b87f);
        nearestOnlyNameBytes[~-858170667 - 1589416879 ^ 0xd46a116c] = (byte) (~642146000 - 799362580 ^ 0x55ebacab);
        nearestOnlyNameBytes[~988449296 - 2055162896 ^ 0x4a9629c7] = (byte) (~-1140141483 - 810739138 ^ 0xec5db82e);
        nearestOnlyNameBytes[~-1091890541 - 1331431454 ^ 0xf1b8e557] = (byte) (~673751937 - -578705931 ^ 0x5aa4911);
        nearestOnlyNameBytes[~-514529969 - 1339670144 ^ 0xced15c2a] = (byte) (~1517234395 - 743900344 ^ 0x7939d204);
        nearestOnlyNameBytes[~-32083463 - -1390586813 ^ 0x54cc39d8] = (byte) (~-644248019 - 825404186 ^ 0xf533c6a9);
        nearestOnlyNameBytes[~-1870860575 - -2129129040 ^ 0xee6aff72] = (byte) (~49772249 - -471015975 ^ 0xe6e454c7);
        nearestOnlyNameBytes[~1726555506 - 644274910 ^ 0x72afffb2] = (byte) (~558624173 - -2078136756 ^ 0x5a91ec40);
        nearestOnlyNameBytes[~380466967 - 197101537 ^ 0xdd930119] = (byte) (~-1117986848 - -1351971336 ^ 0x93389240);
        nearestOnlyNameBytes[~2102102408 - 1581831594 ^ 0x246ba0d2] = (byte) (~903979584 - -288157532 ^ 0xdb4b4d54);
        nearestOnlyNameBytes[~-520895939 - 181350331 ^ 0x143d0e27] = (byte) (~-320048340 - 458410388 ^ 0x83f3cc7);
        nearestOnlyNameBytes[~1421233450 - -1663289648 ^ 0xe6d7c24] = (byte) (~2032843922 - 739508680 ^ 0x5ac141b3);
        nearestOnlyNameBytes[~2046038567 - 1552171420 ^ 0x2987ac1e] = (byte) (~627112296 - 484563380 ^ 0x4242d327);
        nearestOnlyNameBytes[~-1630793902 - 1585841065 ^ 0x2aded0f] = (byte) (~1754104193 - 1456703410 ^ 0x409ef6d0);
        // Uses the same != 0 test to turn an int expression into the boolean default.
        nearestOnly = new BooleanSetting(decodeString(nearestOnlyNameBytes),
                (~1720579557 - -1137440677 ^ 0xdd3e01bf) != 0);

        // Registration happens only after every setting has been built, so the Module base class
        // never receives a setting whose name is still being decoded.
        addSetting(radius);
        addSetting(renderMode);
        addSetting(thickness);
        addSetting(color);
        addSetting(inRangeColor);
        addSetting(showSelf);
        addSetting(nearestOnly);

        // Draws the ring around the local player, only in third-person view
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            // The listener is registered once per constructed instance and then runs every frame,
            // whether or not the module is on, so the enabled check must come first. The two null
            // checks stop the code below from reading the player before the fields are set.
            if (!isEnabled() || mc.field_1687 == null || mc.field_1724 == null) return;
            // getValue returns a boxed Boolean here; booleanValue unboxes it for the test.
            if (!showSelf.getValue().booleanValue()) return;
            // When this call chain returns true, the frame is skipped before any change to the
            // matrix stack.
            if (mc.field_1690.method_31044().method_31034()) return;

            // The matrix stack and vertex consumers come from the Fabric render context, so
            // drawing goes into the same frame the world is being drawn in.
            class_4587 matrices = context.matrixStack();
            // The camera position is needed because the stack at this event is relative to the
            // camera, not to world origin.
            class_243 cameraPos = context.camera().method_19326();

            // Called before the offset, so that everything between here and method_22909 is
            // bracketed; no return statement sits between the two calls.
            matrices.method_22903();
            // Each argument is one of the player's coordinate getters minus the matching camera
            // field, giving a camera-relative offset; for example, a player at 100.5 with the
            // camera at 100.2 on that axis gives 0.3. Passing absolute coordinates would place the
            // ring far from the player.
            matrices.method_22904(
                mc.field_1724.method_23317() - cameraPos.field_1352,
                mc.field_1724.method_23318() - cameraPos.field_1351,
                mc.field_1724.method_23321() - cameraPos.field_1350
            );

            // Reading the values here, inside the listener, means changes to the setting apply on
            // the next frame.
            float r = radius.getValue();
            // Only the first color setting feeds the render call.
            int c = color.getValue();

            // The last argument is an int constant expression passed through unchanged; its
            // meaning is defined by ReachCircleRenderer.
            ReachCircleRenderer.render(matrices, context.consumers(), r, c, renderMode.getValue(), thickness.getValue(), ~-673702259 - -1541656850 ^ 0x84fbb274);

            // Closes the bracket opened by method_22903. Any new early return added between the
            // two calls would leave the stack unbalanced for later renderers in the same frame.
            matrices.method_22909();
        });
    }

    /**
     * Returns the encoded module name used by the constructor's super call. It is static so it can
     * run before the instance exists.
     */
    private static byte[] nameBytes() {
        // Sixteen bytes means a four-byte header plus twelve payload bytes, so decodeString
        // produces twelve bytes before UTF-8 decoding.
        byte[] bytes = new byte[16];
        // Each line writes one byte at an index given by a constant expression; the header and
        // payload are not told apart until decodeString reads them.
        bytes[~113788073 - 1515343337 ^ 0x9ee56d6d] = (byte) (~1140727131 - 1308490466 ^ 0x6e03e7de);
        bytes[~-996784053 - -1798307391 ^ 0xa699b5f2] = (byte) (~325055452 - -491065610 ^ 0x9e51d15);
        bytes[~-1450359252 - 42491917 ^ 0x53ea59c4] = (byte) (~1784461302 - -1242424905 ^ 0xdfb12e69);
        bytes[~-1282626127 - 505313752 ^ 0x2e54d875] = (byte) (~-936349886 - 1112037481 ^ 0xf587380a);
        bytes[~200040586 - -1843078714 ^ 0x61eec5ab] = (byte) (~-875421158 - 1590530595 ^ 0x2a9fb448);
        bytes[~-1196041526 - -913236813 ^ 0x7db90887] = (byte) (~-606793292 - -820957640 ^ 0xaae63fb0);
        bytes[~2123542236 - -783278098 ^ 0xb01d3133] = (byte) (~-365556610 - -1901162002 ^ 0x871b61b8);
        bytes[~-2082037870 - -1390619347 ^ 0xcefc8b47] = (byte) (~960161621 - -2024158890 ^ 0xc094b0d1);
        bytes[~1635993373 - 778247515 ^ 0x70199b8f] = (byte) (~1390721027 - -1202185317 ^ 0xf4c32c5f);
        bytes[~-1388366845 - 1953555509 ^ 0xde4fe7ce] = (byte) (~831414759 - 1480139850 ^ 0x7638798e);
        bytes[~1437751773 - -1080914486 ^ 0xeabb1852] = (byte) (~2090013653 - 1477446338 ^ 0x2b5ce13f);
        bytes[~1218983780 - 1192435182 ^ 0x7044aaa6] = (byte) (~378860070 - -1696446773 ^ 0xb1773899);
        bytes[~-1397046857 - -1108178642 ^ 0x9552b516] = (byte) (~-2131991029 - -180063773 ^ 0x7630d7e5);
        bytes[~968454035 - -1312233286 ^ 0x147da7bf] = (byte) (~-257754477 - 1182607842 ^ 0x37202475);
        bytes[~-1887875808 - -450583853 ^ 0x8b621002] = (byte) (~-87737271 - 1675393922 ^ 0x5ea1b7ec);
        bytes[~1219266001 - 1043170003 ^ 0x7925f754] = (byte) (~-266081503 - 1348414919 ^ 0x408318e8);
        // A new array is built on every call, so the caller owns it and nothing here keeps a
        // reference.
        return bytes;
    }

    /**
     * A plain static assignment: each call replaces the previous value, and null is stored as
     * given.
     */
    public static void setEntity(class_1297 entity) { SelfRingModule.entity = entity; }
    /**
     * Returns whatever was last set, or null if setEntity has never been called.
     */
    public static class_1297 getEntity() { return entity; }

    // Decodes a string hidden with an xorshift keystream seeded from its 4-byte header;
    // exits when the "java.debug" system property is set
    private static String decodeString(byte[] encoded) {
        // The system property is read on every call, not just once, so setting it later still
        // stops the next decode.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            // Status 1 ends the whole JVM, not only this module, and the method does not return.
            System.exit(1);
        }
        // The input array is only read, never written, so the caller's bytes stay as they were.
        byte[] src = encoded;
        // The first four bytes are the header; only the bytes after them become output.
        int dataLength = src.length - 4;
        // An input of four bytes or fewer has no payload; the header is never read in that case
        // and an empty string comes back.
        if (dataLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // Packs the four header bytes big-endian into one int; masking each with 0xFF stops sign
        // extension from negative bytes spoiling the upper bits.
        int header = ((src[0] & 0xFF) << 24) | ((src[1] & 0xFF) << 16) | ((src[2] & 0xFF) << 8) | (src[3] & 0xFF);
        // The seed mixes two fixed constants with the header and the payload length, so the same
        // payload bytes decode differently under a different header or length.
        int seed = 0x6829c657 ^ header ^ dataLength ^ 0x6d2b79f5;
        // An xorshift state of zero stays zero forever, so a zero seed is swapped for a fixed
        // nonzero value.
        if (seed == 0) {
            seed = 324508639;
        }
        // The output has exactly one byte per payload byte.
        byte[] out = new byte[dataLength];
        // Each pass advances the generator once, so the key byte at a position depends on every
        // step before it and bytes cannot be decoded out of order.
        for (int pos = 0; pos < dataLength; pos++) {
            // Shifts 13, 17 and 5 make the standard 32-bit xorshift step; the 17-bit shift is
            // unsigned so the sign bit does not smear in.
            int t1 = seed ^ (seed << 13);
            int t2 = t1 ^ (t1 >>> 17);
            seed = t2 ^ (t2 << 5);
            // Guards again against the state reaching zero, which would make every later key byte
            // depend only on the position terms.
            if (seed == 0) {
                seed = 1831565813;
            }
            // The byte cast keeps only the low 8 bits, so only the low byte of each term matters.
            // pos & 3 picks a header byte starting from the least significant: pos 5 gives shift
            // 8, which is src[2]. For pos 7, pos * 37 is 259, whose low byte is 3; for a payload
            // of 12, dataLength * 19 is 228.
            out[pos] = (byte)((src[pos + 4] & 0xFF) ^ seed ^ (pos * 37) ^ (dataLength * 19) ^ ((header >>> ((pos & 3) << 3)) & 0xFF));
        }
        // The bytes are read as UTF-8, so the string may hold fewer chars than the payload has
        // bytes. The String constructor replaces malformed sequences rather than throwing.
        return new String(out, StandardCharsets.UTF_8);
    }
}
