/*
 * Declares a client-only module, filed under Category.VISUALS, that owns four user-adjustable
 * settings: a ranged float, a boolean and two more ranged floats. Every piece of text the class
 * uses is rebuilt at run time by decode from a byte array. The static initializer fills STRING_1
 * to STRING_4 when the class loads. The constructor must first hand the decoded module name to
 * Module, then build each setting from its own decoded label and register all four through
 * addSetting in a fixed order. decode keeps no state between calls and reads only its argument and
 * one system property, so its result for an array never depends on earlier calls; nothing in this
 * class reads the settings' values or acts on them.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class FovChanger
extends Module {
    /**
     * As static final fields, these four get their single assignment in the static block below,
     * each right after its byte array is filled; the block has no branches, so all four are set
     * whenever class initialization finishes normally.
     */
    private static final String STRING_1;
    private static final String STRING_2;
    private static final String STRING_3;
    private static final String STRING_4;
    /**
     * Created once in the constructor from a decoded label and the numbers 110, 30, 150 and 1;
     * being final, the same instance belongs to the module for its whole life, and being public,
     * other code may hold a reference to it.
     */
    public final RangedFloatSetting fovValue;
    /**
     * Assigned once in the constructor with false as its second argument, and registered with
     * addSetting only after that assignment.
     */
    public final BooleanSetting staticFov;
    /**
     * Built with 1.0, 0.0, 2.0 and 0.1, the same numbers as aimModifier; the two are separate
     * instances that differ only in their decoded labels, so changing one never changes the other.
     */
    public final RangedFloatSetting movementModifier;
    /**
     * Built from its own label array in the constructor; it is the last of the four to be created
     * and the last to be registered.
     */
    public final RangedFloatSetting aimModifier;

    static {
        // Each slot assignment has the form arr[~a - b ^ c] = (byte)(~d - e ^ f). Java's
        // precedence applies ~ first, then subtraction, then ^, so the expression is ((~a) - b) ^
        // c; with small numbers, ~5 - 3 ^ 1 goes to -6, then -9, then -10. The (byte) cast keeps
        // only the low eight bits of the int. The array length uses the same form, and any slot
        // not assigned keeps Java's default of zero.
        byte[] first = new byte[~-614803334 - 1628491990 ^ 0xc39456b7];
        // decode reads this array only after the last write, so the order of these assignments has
        // no effect on the result, but every one of them must stay above the decode call that
        // closes the group.
        first[~638884421 - -1080303993 ^ 0x1a4f8733] = (byte) (~-550094356 - -743899780 ^ 0x4d20c8e2);
        first[~647121469 - -1937161948 ^ 0x4ce4749f] = (byte) (~-1252168928 - 427988910 ^ 0x311ffd32);
        first[~1743327254 - 1920843570 ^ 0x259930b5] = (byte) (~1326682161 - 668242442 ^ 0x76e8221f);
        first[~-969679458 - 849842590 ^ 0x72490c0] = (byte) (~831345891 - -60776472 ^ 0xd2120b54);
        first[~-1381668891 - 909749048 ^ 0x1c20ece6] = (byte) (~-2124115111 - -416848619 ^ 0x688bf877);
        first[~-1246623101 - -821028022 ^ 0x7b3dda37] = (byte) (~141946085 - -1272217758 ^ 0x435e93b6);
        first[~-260719461 - 1818050749 ^ 0xa32d02a1] = (byte) (~1527264796 - -233661556 ^ 0x4d1ad198);
        first[~-1756307340 - -609946895 ^ 0x8d0a2c9d] = (byte) (~73905800 - -163759354 ^ 0xfaa4f18c);
        first[~1017741774 - 1215223697 ^ 0x7ae7a6a8] = (byte) (~-1462454664 - 406236873 ^ 0xc10b653f);
        first[~-6096896 - -1874192376 ^ 0x7012effe] = (byte) (~-6195982 - 1178158783 ^ 0xba25440d);
        first[~1781569187 - -493698918 ^ 0xb33ca8c8] = (byte) (~-1442981727 - 1799864430 ^ 0xeaba669a);
        first[~-283148097 - 383585952 ^ 0xfa0370ab] = (byte) (~2128625145 - 721145935 ^ 0x5623f1a4);
        first[~-256114524 - -1064116127 ^ 0x4eb11ef6] = (byte) (~-800928259 - 544073239 ^ 0xf4f4bee);
        first[~237994923 - -393593849 ^ 0x9464040] = (byte) (~956576440 - 358074675 ^ 0x4e5bfbc2);
        first[~138864626 - -1787897432 ^ 0x624a3e6b] = (byte) (~1575652500 - 485573877 ^ 0x85242e25);
        first[~824745232 - 356990050 ^ 0xb9902682] = (byte) (~375517736 - 1039296492 ^ 0xababa5e7);
        first[~-1359365517 - 1184625 ^ 0x50f4320b] = (byte) (~-166881734 - 401655210 ^ 0xdfe5baf);
        first[~1795213412 - -1391889278 ^ 0xe7f5c308] = (byte) (~-2133679573 - 1877293757 ^ 0xf0b7dc8e);
        first[~-226466859 - 781351348 ^ 0xdeed2264] = (byte) (~-769745650 - -660374238 ^ 0x553de5a6);
        first[~-1857518703 - 382454236 ^ 0x57ebb281] = (byte) (~-1170862707 - -1278593071 ^ 0x91ffbaa4);
        first[~253727729 - -1650284655 ^ 0x533dc469] = (byte) (~309811557 - 171713086 ^ 0xe34c8419);
        first[~690714263 - -1782217742 ^ 0x410f0563] = (byte) (~1173220569 - 659562115 ^ 0x92c1f4cf);
        first[~38168315 - 1227596879 ^ 0xb48df4a3] = (byte) (~-981091391 - -1332659489 ^ 0x89e9095e);
        first[~515426593 - 1924038769 ^ 0x6e98b67a] = (byte) (~1501472790 - -1346207026 ^ 0xf6bed501);
        // The first four bytes feed decode's header and the rest become the string body, so an
        // array of four bytes or fewer would give an empty string here.
        STRING_1 = FovChanger.decode(first);
        // The second array follows the same scheme in fresh local storage, so no bytes are shared
        // between two decoded strings.
        byte[] second = new byte[~-596579748 - -1371002382 ^ 0x7546ebab];
        second[~-1446192497 - -1870565369 ^ 0xc5b1b569] = (byte) (~1836398003 - 601006753 ^ 0x6eb827a7);
        second[~1835660804 - 189035736 ^ 0x87519522] = (byte) (~972613838 - 71370758 ^ 0x3e39f0d7);
        second[~672352766 - 1248995229 ^ 0x8d7a8e66] = (byte) (~-2003199155 - 1444413394 ^ 0xdeb19b7d);
        second[~981568674 - 825090998 ^ 0x94508fa4] = (byte) (~-672772096 - 31582695 ^ 0x2637c67b);
        second[~696816726 - 787973372 ^ 0xa77fe6a9] = (byte) (~1441131708 - -1766522730 ^ 0x136512c8);
        second[~1835803842 - -1338558499 ^ 0xe25ca365] = (byte) (~-516733961 - -1373116501 ^ 0x8f5b2bdb);
        second[~-893871886 - 750776457 ^ 0x8877682] = (byte) (~671962099 - 1350117859 ^ 0x8779821e);
        second[~-1280768969 - 1852563554 ^ 0xddeb1b61] = (byte) (~-1926603394 - -781703697 ^ 0x5e928371);
        second[~-594514109 - -1274068721 ^ 0x6f604fa5] = (byte) (~1779294462 - -1141722394 ^ 0xd9ff6c18);
        second[~434198272 - -1917835545 ^ 0x586e8211] = (byte) (~-682160093 - -2085869688 ^ 0xa4fcc871);
        second[~1321320703 - -1002136044 ^ 0xecf9a0e6] = (byte) (~1155520131 - 1650505956 ^ 0xa7408f37);
        second[~-53970791 - 674971221 ^ 0xdafc491a] = (byte) (~1226961435 - 1755617774 ^ 0xb1c68c0d);
        second[~-860609001 - -1433519750 ^ 0x88bda062] = (byte) (~303110018 - 342240640 ^ 0xd988baea);
        second[~519251061 - -168955004 ^ 0xeb1ee80b] = (byte) (~-2026522524 - -1325275455 ^ 0x38379f0a);
        second[~-71727109 - -849546623 ^ 0x36e9858d] = (byte) (~1365781346 - 2080651536 ^ 0x32939be7);
        second[~1961938425 - -350200550 ^ 0x9feed4e3] = (byte) (~-504282632 - 757069775 ^ 0xf0eec63b);
        second[~-1257930112 - -1680817197 ^ 0xaf29b9bc] = (byte) (~-1851171958 - 2002780593 ^ 0xf6f6a2c6);
        second[~-2131991537 - -511819099 ^ 0x9d95595a] = (byte) (~1211587598 - -1002646487 ^ 0xc743030);
        second[~1044780751 - 943141737 ^ 0x8982b5d5] = (byte) (~281086438 - -634846910 ^ 0x1515f4c4);
        second[~1297793917 - -125925263 ^ 0xba26b402] = (byte) (~1610868184 - -1735068540 ^ 0x76725e9);
        second[~-548276714 - 1512276631 ^ 0xc68a8746] = (byte) (~1301045636 - 382935236 ^ 0x645f824f);
        second[~-718499770 - -15023579 ^ 0x2bb8ad81] = (byte) (~1877625092 - -592594998 ^ 0x4c9800ca);
        second[~237713057 - -787994008 ^ 0x20cc9ee0] = (byte) (~1456515156 - 1279397484 ^ 0x5ced490a);
        second[~-1404906757 - -1757507800 ^ 0xbc7e9dcb] = (byte) (~507935980 - 2137499644 ^ 0x9dae24e5);
        second[~152731326 - -28222183 ^ 0xf8942430] = (byte) (~-453487649 - -1353269178 ^ 0x6bb0ebe0);
        second[~656349030 - 1011327433 ^ 0x9c9946c9] = (byte) (~-1287462041 - 341800916 ^ 0xc7a25b36);
        // The array is passed to decode right after its final slot is written and is not touched
        // afterwards.
        STRING_2 = FovChanger.decode(second);
        // Each index expression here has to fall inside the length given in new byte[...]; one
        // outside it would throw ArrayIndexOutOfBoundsException during class initialization,
        // turning later uses of FovChanger into NoClassDefFoundError.
        byte[] third = new byte[~-1344247336 - -1320978344 ^ 0x9edc1de8];
        // Same constant form as the earlier groups; only the resulting int's low eight bits end up
        // in the slot.
        third[~-1514782483 - 1123993110 ^ 0x174af8fc] = (byte) (~2000572967 - 1719064626 ^ 0xddb52a08);
        third[~-925030158 - 599441218 ^ 0x136817ca] = (byte) (~798242706 - -765370290 ^ 0xfe0a680b);
        third[~-796015289 - -67171712 ^ 0x3373303a] = (byte) (~-1584525329 - -1379799773 ^ 0x4f4ffd37);
        third[~735174177 - 928037548 ^ 0x9cdd6731] = (byte) (~409390863 - -956780088 ^ 0x20a07f6e);
        third[~-26628780 - 949708287 ^ 0xc8faeca8] = (byte) (~717744491 - -1511429871 ^ 0xd0b1524d);
        third[~-285673168 - 2136761054 ^ 0x91aaa3f4] = (byte) (~-629449453 - -1182706804 ^ 0x93fcb0fd);
        third[~-1724041981 - 2027877898 ^ 0xede3d4f4] = (byte) (~-1103641911 - -1481932082 ^ 0x65e345a5);
        third[~340523614 - -1040386607 ^ 0x29b70fd7] = (byte) (~-1518524257 - -1561779427 ^ 0xb799b432);
        third[~-827529173 - -645903228 ^ 0x57d2cb58] = (byte) (~1843746293 - -1072270178 ^ 0xd204350c);
        third[~-510602262 - 1077633984 ^ 0xde33c85c] = (byte) (~-461063259 - -1079439829 ^ 0xa42dc9c1);
        third[~-2016864730 - 609150754 ^ 0x53e802bd] = (byte) (~986543855 - -1289470218 ^ 0xedf1b597);
        third[~-1915109767 - -964703322 ^ 0xaba675eb] = (byte) (~-1052432422 - 1615939603 ^ 0xde699043);
        third[~1658301357 - 972404828 ^ 0x63329bfa] = (byte) (~-2056397560 - 694192015 ^ 0x51319b43);
        third[~61435219 - -258441470 ^ 0xbbe13a7] = (byte) (~-1507668856 - 1231870993 ^ 0x1070577e);
        third[~1739357301 - 152521186 ^ 0x8f3c39a6] = (byte) (~1095176117 - -646665916 ^ 0xe5444717);
        third[~798407348 - 143352614 ^ 0xc7dde22a] = (byte) (~2031715805 - -2147207864 ^ 0xf91dbb71);
        third[~288884331 - 465306566 ^ 0xd30bf5de] = (byte) (~309238344 - 171711268 ^ 0xe3554aa4);
        third[~669051909 - 903603553 ^ 0xa2432e88] = (byte) (~-540946239 - -2016802250 ^ 0x678bda9a);
        third[~266433202 - -653982229 ^ 0x17198770] = (byte) (~-1462493420 - 142106899 ^ 0x4eb37fd7);
        third[~-1113049002 - -1287822660 ^ 0x8f1a64fe] = (byte) (~-2076644252 - 1845387248 ^ 0xf2374c29);
        third[~-1168782884 - -542596289 ^ 0x660192f0] = (byte) (~849871988 - 2139355408 ^ 0xb22bfdd8);
        third[~-754927313 - 408974715 ^ 0x149ed140] = (byte) (~129716289 - -948859469 ^ 0xcf2cdd9c);
        third[~1601946450 - 1917775847 ^ 0x2e354cd0] = (byte) (~656860824 - 852654429 ^ 0x59f95ffe);
        third[~-953846866 - 1981118651 ^ 0xc2c51381] = (byte) (~-2090897559 - -2091672181 ^ 0xf94cf37a);
        third[~1007484693 - -683620792 ^ 0xecb23aba] = (byte) (~-1509174408 - 456563730 ^ 0x3ebd900c);
        third[~2022048193 - -1453962003 ^ 0xde23b148] = (byte) (~159418692 - 1882178696 ^ 0x79b04d88);
        third[~-1754428017 - -920397757 ^ 0x9f6e9a37] = (byte) (~752037851 - -897278972 ^ 0xf757cb96);
        third[~-106385217 - -1932185885 ^ 0x79822046] = (byte) (~-210146723 - 346598462 ^ 0x8221687);
        third[~-710042630 - 93284976 ^ 0x24c2f989] = (byte) (~695279297 - -948847200 ^ 0xf0e2dc10);
        third[~1494462332 - -1100033308 ^ 0xe87d7d82] = (byte) (~1129415585 - -1624441993 ^ 0xe27e7f5d);
        third[~397843208 - -532155537 ^ 0x8017196] = (byte) (~1539054791 - -925216739 ^ 0xdb69933a);
        third[~-1151369090 - 1789976627 ^ 0xd9ef9f51] = (byte) (~-1872876314 - -817890050 ^ 0xa061d668);
        third[~-139517625 - -475255446 ^ 0x24a4b16e] = (byte) (~678431433 - 2109376685 ^ 0xa62a932a);
        third[~1010141887 - 176264101 ^ 0xb948e1ba] = (byte) (~-2145487968 - -1506647852 ^ 0x2650d43f);
        third[~-1778611844 - -1161213791 ^ 0xaf3a2dc0] = (byte) (~847898606 - -453177543 ^ 0xe87908af);
        third[~1662074366 - -1231878422 ^ 0xe65bbb34] = (byte) (~313396381 - -842637522 ^ 0x1f8b946d);
        third[~1498870266 - -463932918 ^ 0xc2501bdf] = (byte) (~-1856918764 - 667845866 ^ 0xb9202fc6);
        third[~1930150998 - 1875895459 ^ 0x1d245723] = (byte) (~-178440132 - 46478451 ^ 0xf8226cce);
        third[~255210437 - -1013055606 ^ 0x2d2bcc96] = (byte) (~-1918396375 - -2141474431 ^ 0xf1fcb63c);
        // STRING_3 receives its only assignment here, once per class load.
        STRING_3 = FovChanger.decode(third);
        // Fourth and last array of the static block, filled the same way.
        byte[] fourth = new byte[~-428670179 - -1695287537 ^ 0x7e9905fc];
        // As in every group, the slot index and the stored byte are both fixed values, so each
        // class load produces the same array contents.
        fourth[~930360868 - 1647119381 ^ 0x665ec5c6] = (byte) (~-444444043 - 1680291793 ^ 0xb6567582);
        fourth[~599110352 - 47369169 ^ 0xd977815f] = (byte) (~-295864875 - -487423113 ^ 0x2eb006a5);
        fourth[~-987156481 - 1505448677 ^ 0xe11b7d19] = (byte) (~1962011535 - -634872314 ^ 0x4f1a89d6);
        fourth[~-206282240 - 391919950 ^ 0xf4ef64b2] = (byte) (~380378133 - 1250968618 ^ 0x9ec39ff4);
        fourth[~-584594767 - 572961834 ^ 0xb18120] = (byte) (~1750476265 - 920099075 ^ 0x60d2411b);
        fourth[~1880205677 - 350843285 ^ 0x7b04e4f8] = (byte) (~1307060021 - 1349878998 ^ 0x61a253f8);
        fourth[~416348619 - -366647891 ^ 0xfd09a081] = (byte) (~1891975 - 1800857415 ^ 0x948c3a45);
        fourth[~-164014043 - -917448645 ^ 0x4075cf98] = (byte) (~1746804291 - -13373801 ^ 0x98adf310);
        fourth[~1133014973 - -575742669 ^ 0xdec8b307] = (byte) (~-1637129697 - 682890869 ^ 0xc71f78d7);
        fourth[~1631311391 - -1180852321 ^ 0xe5268a48] = (byte) (~516514006 - 685231810 ^ 0x47a12fa8);
        fourth[~-566917410 - 819415602 ^ 0xf0f32ee5] = (byte) (~1181883884 - -841996257 ^ 0xebbdb9ba);
        fourth[~1684802868 - -923938802 ^ 0xd2a622b6] = (byte) (~-718224156 - -77187893 ^ 0x2f690678);
        fourth[~1247080275 - 865403892 ^ 0x82160cb4] = (byte) (~-1450557975 - 1158171786 ^ 0xee928a21);
        fourth[~-1311520772 - 1852818936 ^ 0xdfbc7206] = (byte) (~637541196 - -1925281767 ^ 0x4cc15c90);
        fourth[~185614951 - 425883311 ^ 0xdb8d46e7] = (byte) (~-1713808088 - -991523061 ^ 0xa14013f4);
        fourth[~399986395 - 841833629 ^ 0xb5fb5488] = (byte) (~-1122298613 - -1803799946 ^ 0xae68b802);
        fourth[~2052434287 - 826064881 ^ 0x546d968f] = (byte) (~-1036547085 - -1134308684 ^ 0x7e9b5e90);
        fourth[~-1683193025 - 1673558081 ^ 0x93046e] = (byte) (~-1207311838 - 1378906927 ^ 0xf5c5aa85);
        fourth[~-376059014 - 1065883342 ^ 0xd6e21da5] = (byte) (~653565026 - 1886660696 ^ 0x9768c4a6);
        fourth[~327355358 - -1847073267 ^ 0x5a950e07] = (byte) (~1408004292 - 1979445887 ^ 0xc9e8635e);
        fourth[~-147540352 - -1953208722 ^ 0x7d36e305] = (byte) (~1595976318 - -1267582996 ^ 0xec6d1d82);
        fourth[~-89935403 - 1642476108 ^ 0xa3761bcb] = (byte) (~683366717 - 697858397 ^ 0x5253d2fb);
        fourth[~2086953476 - -1831791767 ^ 0xf0ca8a84] = (byte) (~1328714021 - 1476295890 ^ 0xa7310dd7);
        fourth[~1935640525 - -139064517 ^ 0x94ea6ce0] = (byte) (~-1637474417 - 1956275727 ^ 0xecff7a33);
        fourth[~-1738450571 - 880134160 ^ 0x3328de62] = (byte) (~-446502103 - -149505740 ^ 0x23865bcb);
        fourth[~1712443982 - 1941512444 ^ 0x26350cac] = (byte) (~-786563395 - -1955982696 ^ 0xa377eecf);
        fourth[~298312538 - 2123271 ^ 0xee17b684] = (byte) (~-343367663 - -1519915322 ^ 0x90f08e97);
        fourth[~-1472959568 - 141312685 ^ 0x4f5f51b9] = (byte) (~2091331898 - 174506910 ^ 0x870df491);
        fourth[~241384718 - 1625590505 ^ 0x90b83814] = (byte) (~54504928 - 909950269 ^ 0xc6839495);
        fourth[~267315356 - 1562256246 ^ 0x92f2f3f0] = (byte) (~-1620892049 - -1455979684 ^ 0xb765560e);
        fourth[~940384494 - 1427705189 ^ 0x72d9d1b2] = (byte) (~-1905638897 - -1886499599 ^ 0xe20770df);
        fourth[~-1987421087 - -228855080 ^ 0x8419b0d9] = (byte) (~399638773 - -196858130 ^ 0xc162fd8);
        fourth[~-2141852408 - 1023869109 ^ 0x42a31262] = (byte) (~-1016155786 - -1117174640 ^ 0x7f28099d);
        fourth[~-1495453993 - 780668220 ^ 0x2a9ac3cd] = (byte) (~-41032967 - 932531577 ^ 0xcadccfcb);
        fourth[~-1517592796 - 16134677 ^ 0x597e6ee4] = (byte) (~-481419841 - 752663344 ^ 0x102ad8af);
        fourth[~-1197640505 - 2054967242 ^ 0xcce63b4d] = (byte) (~809556047 - 1284730957 ^ 0x832bb708);
        fourth[~-58649334 - -1849947695 ^ 0x71c2e100] = (byte) (~-91766532 - 87436046 ^ 0x4213d2);
        fourth[~934956657 - -39927314 ^ 0xcaa6ef85] = (byte) (~440067538 - 1409525042 ^ 0x91c174df);
        fourth[~302710046 - -1176917605 ^ 0x341b5960] = (byte) (~-1853081053 - -2144389135 ^ 0x11bb722e);
        fourth[~-122060119 - 1246807480 ^ 0xbcf5b7b9] = (byte) (~-1194267857 - 1430882940 ^ 0xe1a75ab);
        fourth[~-1764072958 - -2073795002 ^ 0xe4c1379f] = (byte) (~-1134547285 - 644280621 ^ 0x1d38e010);
        fourth[~-125510493 - 391419575 ^ 0xf0268c8c] = (byte) (~-647761573 - -254323681 ^ 0x35c4bab6);
        fourth[~1780969619 - 1158999981 ^ 0x50c39f95] = (byte) (~775035771 - -1768735592 ^ 0xc4c5587d);
        fourth[~978803327 - -190849459 ^ 0xd108c718] = (byte) (~2065150147 - 1786877112 ^ 0xe5994526);
        fourth[~416906850 - -1939549538 ^ 0x5ac1aed3] = (byte) (~1128726080 - -337323907 ^ 0xd0d42925);
        fourth[~-527268383 - -1310050055 ^ 0x6d834108] = (byte) (~-1994701948 - 1317775569 ^ 0x285913e3);
        fourth[~-226977539 - -1008455445 ^ 0x49a33639] = (byte) (~2134295140 - -2047734541 ^ 0xfad730f7);
        // After this line, all four static strings are set and class initialization is complete.
        // Each decode call in this block first checks the java.debug property, so with that
        // property set the process ends here during class loading, before any FovChanger instance
        // exists.
        STRING_4 = FovChanger.decode(fourth);
    }

    /**
     * Java requires the super call to come first, and its argument cannot use instance state, so
     * the module name comes from the static helper moduleNameBytes and is decoded inline.
     */
    public FovChanger() {
        super(FovChanger.decode(FovChanger.moduleNameBytes()), Category.VISUALS);
        // Each setting label follows one pattern: fill a local byte array, decode it, then pass
        // the text to the setting's constructor; nothing caches the label, so it is decoded again
        // for every FovChanger that is built.
        byte[] fovValueBytes = new byte[~991339075 - -977371955 ^ 0xff2ae0f7];
        // Same arr[~a - b ^ c] = (byte)(...) form as the static block, with only the low eight
        // bits of each value stored.
        fovValueBytes[~799865968 - -2122964623 ^ 0x4edce21e] = (byte) (~523356100 - -819294124 ^ 0xee5c587d);
        fovValueBytes[~1364002213 - 1971811349 ^ 0x392b8644] = (byte) (~98749376 - -170664069 ^ 0xfbb6ab77);
        fovValueBytes[~-435591456 - -799890344 ^ 0x49a3f4c5] = (byte) (~1515768748 - -980658963 ^ 0x1fe520b4);
        fovValueBytes[~-770238195 - -2135087316 ^ 0xad2bbfc5] = (byte) (~-2138600064 - -802530025 ^ 0xaf4e1500);
        fovValueBytes[~1167481365 - -808273101 ^ 0xea96eab3] = (byte) (~564548826 - 1820337470 ^ 0x8e267a49);
        fovValueBytes[~-145325396 - -1681159989 ^ 0x6cddf48d] = (byte) (~761631045 - 572081340 ^ 0xb08129e2);
        fovValueBytes[~-1872053911 - 339625977 ^ 0x5b56fe9b] = (byte) (~-2050003470 - 894457634 ^ 0x44e03ab9);
        fovValueBytes[~607946307 - 311321021 ^ 0xc93517f8] = (byte) (~-1942602097 - 2102801483 ^ 0x98c72c1);
        fovValueBytes[~1257529098 - -187866167 ^ 0xc03e3d24] = (byte) (~-465126166 - -847272656 ^ 0x4e399df3);
        fovValueBytes[~1997107932 - -2046293298 ^ 0x2ee825c] = (byte) (~1329588591 - 1130328268 ^ 0x6d60a5a6);
        fovValueBytes[~-1512618948 - 1419137086 ^ 0x5926b8f] = (byte) (~1515414096 - 1493330936 ^ 0x4caa31b6);
        fovValueBytes[~-1251690444 - -1362497858 ^ 0x9bd15906] = (byte) (~837002458 - -1091642295 ^ 0xf0d28111);
        fovValueBytes[~-1210182501 - 2122570158 ^ 0xc99e11ba] = (byte) (~-1470771984 - -1540047502 ^ 0xb37575d5);
        fovValueBytes[~1679964036 - 1528255785 ^ 0x40c6735f] = (byte) (~-1286874031 - -994275404 ^ 0x87f793f0);
        fovValueBytes[~1374871259 - -1308714523 ^ 0xfc0e8731] = (byte) (~-796005373 - 1777675365 ^ 0x3a831804);
        fovValueBytes[~-2103137475 - 974566220 ^ 0x4344a179] = (byte) (~592093724 - 1078806857 ^ 0x6397eb13);
        fovValueBytes[~854117139 - 120558177 ^ 0xc5e7a29b] = (byte) (~998928328 - 1801108848 ^ 0x591ad2d0);
        fovValueBytes[~1586301190 - -15584098 ^ 0xa260c24a] = (byte) (~-786392775 - -1523924259 ^ 0x89b4a39e);
        fovValueBytes[~-2069810488 - 671890528 ^ 0x535290c5] = (byte) (~-331887257 - 1934971420 ^ 0x5f8d1fa0);
        fovValueBytes[~-460618165 - 531828048 ^ 0xfbc16c77] = (byte) (~807517021 - 312396574 ^ 0xbd3f79dc);
        fovValueBytes[~1746841061 - -477061338 ^ 0xb450b2e0] = (byte) (~-687244947 - 705020429 ^ 0xfef0c49c);
        fovValueBytes[~-1791200766 - -1878900957 ^ 0xdac14ecf] = (byte) (~1232349864 - -508787699 ^ 0x2b20aed0);
        fovValueBytes[~-2144507153 - 725878051 ^ 0x548e8ffb] = (byte) (~-1825706979 - 1152925323 ^ 0xd7e62ab3);
        fovValueBytes[~2059116262 - 1459472465 ^ 0x2e4698df] = (byte) (~-108106011 - 393608198 ^ 0x11046aea);
        // Arguments go in as the decoded label, then 110, 30, 150 and 1; what each number means is
        // up to RangedFloatSetting, but 110 lies inside the span from 30 to 150.
        this.fovValue = new RangedFloatSetting(FovChanger.decode(fovValueBytes), 110.0f, 30.0f, 150.0f, 1.0f);
        // Label bytes for the boolean setting; the array stays local and is used only for the
        // decode call that follows it.
        byte[] staticFovBytes = new byte[~-2131363891 - 131079543 ^ 0x7739eaa1];
        // The first write of this group; any slot no line writes would stay zero and pass through
        // decode as a zero input byte.
        staticFovBytes[~-268514245 - -2074075780 ^ 0x8ba11648] = (byte) (~1927453733 - 250172926 ^ 0x7e340dfb);
        staticFovBytes[~222572746 - 1144345025 ^ 0xae867d75] = (byte) (~-1224070315 - 424146547 ^ 0x2fadde27);
        staticFovBytes[~-1037540750 - 656558648 ^ 0x16b55357] = (byte) (~-1946868145 - -784335477 ^ 0xa2cadc4a);
        staticFovBytes[~1554235769 - -1543738569 ^ 0xff5fd34c] = (byte) (~-748719642 - 711565645 ^ 0xfdc9133a);
        staticFovBytes[~8629573 - 691703537 ^ 0xd641c3cd] = (byte) (~721510576 - 963994166 ^ 0x6476c2e3);
        staticFovBytes[~1554445817 - 1879706812 ^ 0x334efd4f] = (byte) (~904044534 - -867403194 ^ 0x22f1a32);
        staticFovBytes[~-1136033566 - 538876891 ^ 0x2397e344] = (byte) (~-1103996779 - -509380937 ^ 0x9fd5cf49);
        staticFovBytes[~966137877 - 1687811904 ^ 0x61cff0ad] = (byte) (~2046238186 - -1705806006 ^ 0x144a9578);
        staticFovBytes[~-1134628561 - -542302511 ^ 0x63f3eff7] = (byte) (~-1121047740 - 896070235 ^ 0xf2971daa);
        staticFovBytes[~2145683921 - 818411435 ^ 0x4f537e8a] = (byte) (~92105914 - 49248715 ^ 0x86ce6f2);
        staticFovBytes[~-1084761898 - -376660993 ^ 0x571b8b20] = (byte) (~1059559710 - -1673736049 ^ 0x249b9646);
        staticFovBytes[~1683628982 - -669344873 ^ 0xc38b40b9] = (byte) (~-1466258011 - 1037389008 ^ 0xe66ffa43);
        staticFovBytes[~-1353972605 - 855909217 ^ 0x1dafd817] = (byte) (~772417269 - 2006095619 ^ 0x5a634275);
        staticFovBytes[~91894534 - 1868003842 ^ 0x8b2e52fa] = (byte) (~1188126586 - 909534471 ^ 0x82f83b29);
        staticFovBytes[~-12670519 - 1484219508 ^ 0xa849f1cc] = (byte) (~-905981887 - 1640935167 ^ 0x2bce7f08);
        staticFovBytes[~544471448 - -1453818801 ^ 0x36338a17] = (byte) (~827987142 - 1267603183 ^ 0x7ce82bc7);
        staticFovBytes[~-905551315 - -1831623876 ^ 0xa325fa86] = (byte) (~-1589146138 - -1896427757 ^ 0x303e5ca6);
        staticFovBytes[~1902459991 - -652825600 ^ 0xb58417b9] = (byte) (~-1161599153 - -1493650120 ^ 0x9e43e32b);
        staticFovBytes[~-1969774047 - -1178202631 ^ 0xbba24ff7] = (byte) (~740117231 - 1552386974 ^ 0x775b2965);
        staticFovBytes[~-1603984729 - 1277373281 ^ 0x1377b1e4] = (byte) (~-353658375 - 364989728 ^ 0xace706);
        staticFovBytes[~-991776615 - -1974591968 ^ 0xb0cf3152] = (byte) (~847410415 - 1420829863 ^ 0x78cd6645);
        staticFovBytes[~-1497404649 - 75963112 ^ 0x54b97a15] = (byte) (~-624604155 - 1104281076 ^ 0x1c9749a5);
        staticFovBytes[~29350336 - 1253641098 ^ 0xb3871aa3] = (byte) (~-1613400875 - 1928478487 ^ 0x12c7b3ae);
        staticFovBytes[~-944045957 - -1589868260 ^ 0x9708767f] = (byte) (~202179678 - 670052090 ^ 0x33fd3373);
        staticFovBytes[~294999297 - -2035668823 ^ 0x67c0824d] = (byte) (~1276543593 - 1748747620 ^ 0xb45247b6);
        staticFovBytes[~-906654163 - 864782588 ^ 0x27ee8cf] = (byte) (~-1005975680 - 1275533225 ^ 0x10111f76);
        // false is passed as BooleanSetting's second argument.
        this.staticFov = new BooleanSetting(FovChanger.decode(staticFovBytes), false);
        // Label bytes for the first modifier setting, handled like the others.
        byte[] movementModifierBytes = new byte[~78989679 - 1532198785 ^ 0x9ff73728];
        // These values come out of the same ~, minus and XOR chain, truncated to a byte by the
        // cast.
        movementModifierBytes[~640706279 - 956537160 ^ 0xa0cbffd0] = (byte) (~1453859708 - -1713724228 ^ 0xf7d37fd);
        movementModifierBytes[~1041283591 - 1560954013 ^ 0x64e5015a] = (byte) (~1060858491 - 1734916580 ^ 0xa6a42471);
        movementModifierBytes[~1036414351 - 1197824612 ^ 0x7ad4380e] = (byte) (~570643078 - 1192808441 ^ 0x691c2270);
        movementModifierBytes[~15537981 - 2096305913 ^ 0x821fd1ca] = (byte) (~1171747034 - -562197798 ^ 0xdbab040f);
        movementModifierBytes[~-468325153 - -1880047949 ^ 0x8bf95469] = (byte) (~-489494877 - -2143792464 ^ 0x9cf4c6a0);
        movementModifierBytes[~84780662 - 860189223 ^ 0xc7ace767] = (byte) (~-798695880 - -228533858 ^ 0x3d3a4847);
        movementModifierBytes[~-369083431 - 1388378197 ^ 0xc33ecbd7] = (byte) (~-1751658478 - 1944225625 ^ 0xf485a8b0);
        movementModifierBytes[~1614595696 - 1568918549 ^ 0x423f6d7d] = (byte) (~-1619905368 - 79464521 ^ 0xa42ebcb5);
        movementModifierBytes[~621394316 - -1209232008 ^ 0x2309b0f3] = (byte) (~-703994814 - -1222010801 ^ 0x8d337cf9);
        movementModifierBytes[~-741581326 - 738996311 ^ 0x2771bf] = (byte) (~1248731231 - -893669374 ^ 0xead62fd4);
        movementModifierBytes[~-873831449 - 138884707 ^ 0x2bce65bf] = (byte) (~180888082 - 891741103 ^ 0x3fef05e6);
        movementModifierBytes[~-212214642 - 1231588260 ^ 0xc33d97c6] = (byte) (~720583175 - 2037641992 ^ 0x5b98d2ea);
        movementModifierBytes[~-932470363 - 1380416941 ^ 0xe54ce0a1] = (byte) (~1858896096 - -1919904360 ^ 0x3a2e9d4);
        movementModifierBytes[~354089732 - 1871473111 ^ 0x7b589b29] = (byte) (~337400003 - -1605527384 ^ 0xb469e90c);
        movementModifierBytes[~-1502192420 - -515968615 ^ 0x784ab184] = (byte) (~541098150 - -1099723462 ^ 0xdeb40dff);
        movementModifierBytes[~1788392515 - 1613060829 ^ 0x3541f0d0] = (byte) (~1354593408 - 1408237190 ^ 0xa4ad7322);
        movementModifierBytes[~-467324981 - -267889525 ^ 0x2bd27bb9] = (byte) (~21163869 - 1426890573 ^ 0xa9b07127);
        movementModifierBytes[~-32313268 - -409062427 ^ 0x1a4edbdf] = (byte) (~1891938869 - 1904765908 ^ 0x1db2e194);
        movementModifierBytes[~-508017817 - 1000299641 ^ 0xe2a8600d] = (byte) (~-2086289342 - -1438145187 ^ 0xd2129a51);
        movementModifierBytes[~-32819396 - 2123061611 ^ 0x83696f4b] = (byte) (~-947215647 - -1760225245 ^ 0xa16044b8);
        movementModifierBytes[~23416479 - 1214089729 ^ 0xb63d274b] = (byte) (~1737577542 - 1930801930 ^ 0xdaa7076f);
        movementModifierBytes[~923359522 - 1561329464 ^ 0x6be6a7b0] = (byte) (~-866099186 - 865929102 ^ 0xfffd67cc);
        movementModifierBytes[~1416396380 - -1399441291 ^ 0xfefd4938] = (byte) (~1484427488 - -1072526922 ^ 0x188d1a99);
        movementModifierBytes[~928301472 - 319232172 ^ 0xb5a425a4] = (byte) (~1028187697 - -1257894366 ^ 0xf24ef405);
        movementModifierBytes[~22475389 - 303829319 ^ 0xec8cfc23] = (byte) (~456081841 - 2071220451 ^ 0x96a392fd);
        movementModifierBytes[~-1328418779 - 1926024492 ^ 0xdc6142b7] = (byte) (~1427474833 - 614222534 ^ 0x864e2b98);
        movementModifierBytes[~-1285468256 - 926898081 ^ 0x155f58a4] = (byte) (~875012303 - 813732108 ^ 0x64a831c4);
        movementModifierBytes[~-523218889 - -1464949759 ^ 0x76810bdc] = (byte) (~-546191008 - 445132615 ^ 0xf9f9f8d6);
        movementModifierBytes[~211033834 - -851190 ^ 0xf378de17] = (byte) (~-1703686038 - -138896640 ^ 0x6dd394a3);
        movementModifierBytes[~1407019982 - 744279872 ^ 0x7fc5c4ec] = (byte) (~-892828413 - 945660324 ^ 0x32626da);
        movementModifierBytes[~833366374 - -854703861 ^ 0x1459590] = (byte) (~216872364 - -1814160776 ^ 0xa0cb501c);
        movementModifierBytes[~-1825364824 - 706045736 ^ 0x42b77430] = (byte) (~-301146904 - 1793577263 ^ 0x58f4ae50);
        movementModifierBytes[~107345297 - 1896659392 ^ 0x888d508e] = (byte) (~1600130908 - -1051884939 ^ 0x20ad919a);
        movementModifierBytes[~1248576199 - 1681127651 ^ 0x51604474] = (byte) (~-1823895427 - -304532603 ^ 0x7edd3bf4);
        movementModifierBytes[~-953576369 - 2050961245 ^ 0xbe973c71] = (byte) (~-1956401508 - 256867092 ^ 0x654cd657);
        movementModifierBytes[~-1275288474 - 1717989432 ^ 0xe59ceb42] = (byte) (~1330206916 - 208732730 ^ 0xa445a508);
        movementModifierBytes[~631326779 - 794945439 ^ 0xaafcd001] = (byte) (~1825319989 - 828378870 ^ 0x61d3c496);
        movementModifierBytes[~-1830777872 - 1169911907 ^ 0x27640389] = (byte) (~-1841581457 - -887357384 ^ 0x5d57b2b8);
        movementModifierBytes[~1036635985 - -1716085381 ^ 0x287f9315] = (byte) (~-924240160 - 770962063 ^ 0x922d697);
        // The numbers 1.0, 0.0, 2.0 and 0.1 match aimModifier's below, so the two settings are
        // built alike; 1.0 is the midpoint of 0.0 and 2.0.
        this.movementModifier = new RangedFloatSetting(FovChanger.decode(movementModifierBytes), 1.0f, 0.0f, 2.0f, 0.1f);
        // Label bytes for the second modifier setting.
        byte[] aimModifierBytes = new byte[~1182729258 - 961985792 ^ 0x802a3efa];
        // Filled in the same way as every other array here, before its single use by decode.
        aimModifierBytes[~-21738521 - -786682115 ^ 0x302f851b] = (byte) (~1811305063 - 1623254262 ^ 0xccb7371c);
        aimModifierBytes[~1551315679 - -1410626776 ^ 0xf79d41f9] = (byte) (~-2130973638 - 173424478 ^ 0x8b522b8f);
        aimModifierBytes[~1024465022 - 1222721023 ^ 0x7a0ea980] = (byte) (~-1563376258 - -508372332 ^ 0x8483a050);
        aimModifierBytes[~1360138422 - -938675230 ^ 0xe6e0fb64] = (byte) (~2106996392 - -368687662 ^ 0x9863839a);
        aimModifierBytes[~1951124308 - 376811427 ^ 0x753e850c] = (byte) (~-2070934497 - -1480744518 ^ 0xd3b25203);
        aimModifierBytes[~1115340600 - 1521309997 ^ 0x62d7e79f] = (byte) (~136848587 - 926883433 ^ 0xc098bcc9);
        aimModifierBytes[~1445064284 - 1596275597 ^ 0x4ab8d610] = (byte) (~679871224 - -458102281 ^ 0xf2c81347);
        aimModifierBytes[~-2031661226 - -1867190926 ^ 0xe863c330] = (byte) (~-2074060193 - -850407079 ^ 0xae4fd41f);
        aimModifierBytes[~-672544883 - 1276936431 ^ 0xdbf9b78b] = (byte) (~360453930 - -1906108977 ^ 0x5c20d30f);
        aimModifierBytes[~-2133704805 - 128108665 ^ 0x778af7e2] = (byte) (~-1002526064 - -959023031 ^ 0x8b1522cf);
        aimModifierBytes[~26694873 - -869014854 ^ 0x3234c866] = (byte) (~1244736884 - -120379667 ^ 0xbcfbab88);
        aimModifierBytes[~-689306397 - 188622203 ^ 0x1dd7d5aa] = (byte) (~-880437836 - -154864188 ^ 0x3db574d3);
        aimModifierBytes[~-1413389954 - -330686517 ^ 0x67f47eba] = (byte) (~1253933669 - 253274012 ^ 0x59d62a52);
        aimModifierBytes[~-1293141119 - -427467462 ^ 0x668e6749] = (byte) (~-1084435231 - 1463671861 ^ 0xe9654ecb);
        aimModifierBytes[~776550406 - 1440514195 ^ 0x7bda4768] = (byte) (~1851611808 - 360962228 ^ 0x7c1eccf4);
        aimModifierBytes[~-639136563 - 1776280321 ^ 0xbc38903e] = (byte) (~-1398626582 - 1974209304 ^ 0x224eb21e);
        aimModifierBytes[~-96632758 - -1734270682 ^ 0x6d215e9f] = (byte) (~607826907 - -1349322589 ^ 0x2c3253e4);
        aimModifierBytes[~-661504085 - 1192412003 ^ 0xe05afce0] = (byte) (~-1840528609 - 1583313916 ^ 0xf0ab375c);
        aimModifierBytes[~2044180081 - -772639984 ^ 0xb435d66c] = (byte) (~-1197072066 - -1259239762 ^ 0x6d97a7d8);
        aimModifierBytes[~884169427 - -894955011 ^ 0xa4933c] = (byte) (~603770027 - -1234135401 ^ 0xda6d6376);
        aimModifierBytes[~-1015985448 - 195557653 ^ 0x30e6bc06] = (byte) (~-1409790626 - -270112580 ^ 0x642149b7);
        aimModifierBytes[~1259129047 - 941913559 ^ 0x7ccec144] = (byte) (~1111056222 - 1484751522 ^ 0x65471d98);
        aimModifierBytes[~595001984 - 791657790 ^ 0xad594057] = (byte) (~-292837588 - 1206524572 ^ 0xc98a3e3a);
        aimModifierBytes[~-1163477249 - -1311850455 ^ 0x938a80c0] = (byte) (~1430776109 - 1510394304 ^ 0x50b14d4c);
        aimModifierBytes[~-1820646203 - -2020255853 ^ 0xe4ef83bf] = (byte) (~-1196214606 - -976632877 ^ 0x81830520);
        aimModifierBytes[~-405491582 - -865938646 ^ 0x4bc87c4a] = (byte) (~-267522588 - 1726934855 ^ 0x56fcdd09);
        aimModifierBytes[~438545883 - 168839110 ^ 0xdbcc0a44] = (byte) (~-1226427126 - -383682015 ^ 0x5ff850f2);
        aimModifierBytes[~2031499666 - 2082974469 ^ 0xac21b73] = (byte) (~-215713237 - -1366671129 ^ 0xa1aebb66);
        aimModifierBytes[~436969063 - -1314407576 ^ 0x344ca62c] = (byte) (~658822564 - 958501019 ^ 0x9f9999ad);
        aimModifierBytes[~1934292992 - 524858016 ^ 0x6d6c5542] = (byte) (~813875296 - -100158667 ^ 0x2a8a73ee);
        aimModifierBytes[~1470207270 - 672838942 ^ 0x8043b5a5] = (byte) (~-1029885432 - -1814901846 ^ 0xa9900202);
        aimModifierBytes[~-1923674768 - -733036343 ^ 0x9e5a31d9] = (byte) (~-1690926273 - -568442371 ^ 0x86ab3aa2);
        aimModifierBytes[~1401926843 - -632056873 ^ 0xd21cb74d] = (byte) (~-1994198830 - -909168833 ^ 0xad0ddfa3);
        aimModifierBytes[~1424485823 - 31725014 ^ 0xa933fc4b] = (byte) (~-779796633 - 386325482 ^ 0xe88c1b59);
        aimModifierBytes[~88153828 - -1212507642 ^ 0x43044737] = (byte) (~115476728 - 1960648213 ^ 0x7bbf271b);
        aimModifierBytes[~724002465 - -1611451803 ^ 0x34e566da] = (byte) (~661103582 - -1495624252 ^ 0xce4239fa);
        aimModifierBytes[~-1121685545 - -894697801 ^ 0x782f9155] = (byte) (~-121371484 - -328845775 ^ 0x1ad5c529);
        aimModifierBytes[~1729685078 - 440838725 ^ 0x7ea06f41] = (byte) (~1421839547 - -637253413 ^ 0x2ec3d582);
        aimModifierBytes[~1774383159 - 1698554838 ^ 0x30ff2bd4] = (byte) (~1519923358 - -1760136961 ^ 0xf1aea1d5);
        aimModifierBytes[~298140206 - 1979484821 ^ 0x783e331b] = (byte) (~2039240099 - -136778952 ^ 0x71654082);
        aimModifierBytes[~1848255783 - -729184215 ^ 0xbd4c5287] = (byte) (~434563904 - 976264180 ^ 0x5417870f);
        aimModifierBytes[~-2040956130 - 2031525831 ^ 0x8fe533] = (byte) (~1745899417 - -1894044370 ^ 0xf72b7cb0);
        aimModifierBytes[~1195435970 - -78544446 ^ 0xbd6d9651] = (byte) (~1139187001 - 1651936595 ^ 0xa65d2ab6);
        aimModifierBytes[~782530720 - 152134697 ^ 0xc84a231d] = (byte) (~126258585 - -1885864668 ^ 0x971e8a83);
        aimModifierBytes[~1050896533 - 1258337465 ^ 0x765be29d] = (byte) (~1130346245 - -851487519 ^ 0xef60f432);
        aimModifierBytes[~-850069858 - 1591445572 ^ 0xd3cf8130] = (byte) (~-19134116 - -690691883 ^ 0xd5b0ea0d);
        aimModifierBytes[~-2045588137 - 1726635724 ^ 0x1302d3f2] = (byte) (~-1021323127 - -1315609441 ^ 0x8b4ac2f5);
        // Same numeric arguments as movementModifier; only the label differs.
        this.aimModifier = new RangedFloatSetting(FovChanger.decode(aimModifierBytes), 1.0f, 0.0f, 2.0f, 0.1f);
        // Registration comes after all four fields are assigned, so addSetting never receives a
        // null field; the calls run in a fixed order, with the float field first and aimModifier
        // last, and any ordering that addSetting keeps follows these lines.
        this.addSetting(this.fovValue);
        this.addSetting(this.staticFov);
        this.addSetting(this.movementModifier);
        this.addSetting(this.aimModifier);
    }

    /**
     * Static so it can run inside the super(...) argument before the instance exists; each call
     * fills a new array, so no two callers share one.
     */
    private static byte[] moduleNameBytes() {
        // Same constant-expression form as the static block; the array must be longer than four
        // bytes for decode to return anything other than an empty string.
        byte[] bytes = new byte[~1171181559 - 814339669 ^ 0x89a759bd];
        // Every slot value is a fixed expression, so each call returns an array with identical
        // contents.
        bytes[~-370894994 - -739358051 ^ 0x422d1df4] = (byte) (~-1666921517 - -1336126471 ^ 0x4d011fa3);
        bytes[~-748539323 - -1370547759 ^ 0x7e4eb3e8] = (byte) (~1416682881 - -1889135424 ^ 0xe3d6f20b);
        bytes[~-1597443644 - 1828624478 ^ 0xf23875df] = (byte) (~675633147 - 420518716 ^ 0x4155f324);
        bytes[~-2060933128 - 910326051 ^ 0x4494dee7] = (byte) (~1751155880 - -314436808 ^ 0x55a29790);
        bytes[~-322675041 - -944910478 ^ 0x4b8dd1ea] = (byte) (~-2027082089 - 789089226 ^ 0xb635ba33);
        bytes[~1426011020 - -1162509892 ^ 0xf04b4ab2] = (byte) (~506711228 - 1015991977 ^ 0x5ac29b5d);
        bytes[~-1222118875 - -89132712 ^ 0x4e281c84] = (byte) (~-1879918865 - 69720338 ^ 0x941a905a);
        bytes[~-1007115581 - 474884261 ^ 0x1fb93490] = (byte) (~129905689 - -364367557 ^ 0xf2066508);
        bytes[~1818307450 - 840109569 ^ 0x618bc68c] = (byte) (~-1635837949 - -1959468417 ^ 0x29b3fae8);
        bytes[~-1938435587 - 2070936695 ^ 0xf81a3182] = (byte) (~-286431282 - 702363372 ^ 0x18ca9ee7);
        bytes[~1811763212 - 618910477 ^ 0x6f1edcec] = (byte) (~918829309 - 980545908 ^ 0x8ec9d5cc);
        bytes[~903546223 - 980673120 ^ 0x8fb1183b] = (byte) (~-2093626196 - -23977419 ^ 0x81c7ee9f);
        bytes[~1106156953 - -574476877 ^ 0xe04f34bf] = (byte) (~-1976423273 - 214041593 ^ 0x96f430a9);
        bytes[~1497936440 - -879125379 ^ 0xdb1db147] = (byte) (~-1291370522 - 1377464690 ^ 0xfade4eb6);
        // Only the raw bytes are returned; the constructor passes them straight to decode.
        return bytes;
    }

    // The first four bytes are a header that seeds an xorshift keystream; the process exits if java.debug is set.
    private static String decode(byte[] encoded) {
        // Objects.isNull is true only when the property is absent, so any value, even an empty
        // one, counts as set; the check comes before any decoding on every call.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // This is a second reference, not a copy; the loop only reads from it, so the caller's
        // array is left unchanged.
        byte[] bytes = encoded;
        // The body length leaves out the four header bytes, so an array of six bytes gives len 2.
        int len = bytes.length - 4;
        // Arrays of four bytes or fewer have no body; returning here also keeps the header read
        // below from indexing past the end of an array shorter than four.
        if (len <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // Packs the first four bytes big-endian into one int; & 0xFF stops sign extension, so a
        // byte of -1 contributes 0xFF rather than 0xFFFFFFFF. With bytes 0x01, 0x02, 0x03, 0x04
        // the header is 0x01020304.
        int header = (bytes[0] & 0xFF) << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8 | bytes[3] & 0xFF;
        // Mixes two fixed constants with header and len, so the starting state depends on both;
        // two arrays with the same header but different lengths start from different seeds.
        int seed = 0xCA6E20EE ^ header ^ len ^ 0x6D2B79F5;
        // A zero state would make the xorshift steps below yield zero forever, so a fixed nonzero
        // value takes its place.
        if (seed == 0) {
            seed = 324508639;
        }
        // One output byte per body byte, so the decoded text's UTF-8 length in bytes equals len.
        byte[] out = new byte[len];
        // Each pass advances the seed before using it, so even byte 0 is combined with a state one
        // step past the initial mix.
        for (int idx = 0; idx < len; ++idx) {
            // The shifts 13, 17 and 5 make up the 32-bit xorshift step; ints overflow silently, so
            // high bits shifted out by << are simply dropped.
            int tmp = seed ^ seed << 13;
            // The middle step uses >>>, so zeros rather than copies of the sign bit come in from
            // the left, keeping a negative seed from spreading ones through the state.
            int tmp2 = tmp ^ tmp >>> 17;
            seed = tmp2 ^ tmp2 << 5;
            // Applies the same nonzero guard to the advanced state before it is used.
            if (seed == 0) {
                seed = 1831565813;
            }
            // Precedence reads the tail as ((header >>> ((idx & 3) << 3)) & 0xFF), since * binds
            // before >>>, >>> before &, and & before ^. The header byte used cycles with idx: idx
            // 0 takes bits 0 to 7 (bytes[3]), idx 1 bits 8 to 15 (bytes[2]), and idx 5 bits 8 to
            // 15 again, as 5 & 3 is 1 and 1 << 3 is 8. The cast keeps only the low eight bits, so
            // only those bits of seed, idx * 37 and len * 19 matter; for idx 5 and len 10 these
            // are 185 and 190 before truncation.
            out[idx] = (byte)((bytes[idx + 4] & 0xFF) ^ seed ^ idx * 37 ^ len * 19 ^ header >>> ((idx & 3) << 3) & 0xFF);
        }
        // Builds the text as UTF-8; the String(byte[], Charset) constructor replaces malformed
        // sequences with U+FFFD instead of throwing, so any byte content yields some string.
        return new String(out, StandardCharsets.UTF_8);
    }
}
