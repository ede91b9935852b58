/*
 * Sends a notification when the durability of an item in one of four slots of mc.field_1724 falls
 * to or below a percentage threshold. The constructor builds a mode setting that chooses between
 * one shared threshold (thresholdAll) and four per-part thresholds, plus an on/off switch for each
 * part. Every label, option and comparison text comes from decodeString applied to a byte array.
 * Each onTick resolves the mode, then for every enabled part calls checkSlot, which reads the
 * stack, turns its damage into a percentage with durabilityRatio and returns that part's next
 * warned flag. The four warned flags and the single lastWarnTime cooldown are the only state kept
 * between ticks; onEnable clears the flags but leaves the cooldown running.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;

import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Fabric's Environment annotation declares the class client-side only.
 */
@Environment(EnvType.CLIENT)
public class ArmorDurability extends Module {

    // 类加载时解码，之后不再使用
    private static final String firstHiddenText;
    private static final String secondHiddenText;
    
    // 模式选择
    public final ModeSetting thresholdMode;
    
    // 统一阈值设置
    public final RangedFloatSetting thresholdAll;
    
    // 单独部位阈值设置
    public final RangedFloatSetting thresholdHelmet;
    /**
     * The per-part sliders are read only when usePartThresholds is true in onTick; otherwise
     * thresholdAll supplies the threshold for every part, whatever these sliders hold.
     */
    public final RangedFloatSetting thresholdChest;
    public final RangedFloatSetting thresholdLegs;
    public final RangedFloatSetting thresholdBoots;

    // 部位警告开关
    public final BooleanSetting helmet;
    /**
     * Each switch does two jobs: it enables its part's check in onTick, and through that part's
     * visibility supplier it shows or hides the matching per-part slider.
     */
    public final BooleanSetting chest;
    public final BooleanSetting legs;
    public final BooleanSetting boots;

    /**
     * One flag per part. It becomes true when checkSlot returns true, meaning the item is at or
     * below threshold and has already been warned about. It returns to false when the item climbs
     * above the threshold, the slot is empty, the stack fails the method_7963 or method_7936
     * checks, the part is switched off, or onEnable runs.
     */
    private boolean helmetWarned;
    private boolean chestWarned;
    private boolean legsWarned;
    private boolean bootsWarned;
    /**
     * Epoch milliseconds of the last posted message, shared by all four parts. checkSlot compares
     * System.currentTimeMillis() against it before posting and updates it only when a message is
     * actually posted, never when one is held back.
     */
    private long lastWarnTime;

    static {
        // Array sizes, indices and byte values here and throughout the class are constant int
        // expressions of the form ~a - b ^ c. Unary ~ binds tightest and ^ binds looser than -, so
        // Java evaluates them as ((~a) - b) ^ c with 32-bit wraparound. For example, ~5 - 3 ^ 1 is
        // (-6 - 3) ^ 1 = -9 ^ 1 = -10. The (byte) cast keeps only the low 8 bits, so (byte) 0x1FF
        // is -1.
        byte[] firstBytes = new byte[~-1999213913 - 1952499644 ^ 0x2c8cd80];
        // Every index written must lie inside the array. An out-of-range index here throws
        // ArrayIndexOutOfBoundsException inside the static initializer, which the JVM reports as
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError. Unwritten slots stay 0, and decodeString still transforms them, so
        // a skipped index yields some output byte rather than being dropped.
        firstBytes[~-593276594 - 618880922 ^ 0xfe794f17] = (byte) (~1358042312 - 32944380 ^ 0xad173a52);
        firstBytes[~-145018867 - -572353047 ^ 0x2ac23a08] = (byte) (~918977998 - 769342654 ^ 0x64a1ba86);
        firstBytes[~-837687605 - 773205658 ^ 0x3d7ea98] = (byte) (~-1948811027 - -524154100 ^ 0x93667478);
        firstBytes[~-1360523989 - -1153478058 ^ 0x95d8a07d] = (byte) (~956382565 - 1187096987 ^ 0x7fc2e76c);
        firstBytes[~454864867 - -684305418 ^ 0xdacfc22] = (byte) (~784359286 - -2053449842 ^ 0xb45b3712);
        firstBytes[~-839644043 - 488492 ^ 0x32047f5b] = (byte) (~-1094157513 - 40146504 ^ 0x3ed2eecd);
        firstBytes[~-405294433 - -1827524728 ^ 0x85161dde] = (byte) (~-1163709241 - 1340647169 ^ 0xa8bdbd9);
        firstBytes[~-1754792908 - 779749801 ^ 0x3a1dfa25] = (byte) (~-1050942903 - -1208533532 ^ 0x86acdfce);
        firstBytes[~-1163687341 - -333232189 ^ 0x59392de1] = (byte) (~-859726992 - 1391867091 ^ 0x1fb7d06e);
        firstBytes[~281738589 - -716881834 ^ 0x19efc245] = (byte) (~1583342232 - -857228160 ^ 0xd4b860d1);
        firstBytes[~505810575 - -1940493537 ^ 0x5583865b] = (byte) (~-2028737702 - -529731657 ^ 0x6780db25);
        firstBytes[~1118794615 - -294359465 ^ 0xcedc1e3a] = (byte) (~1625577073 - -1968022828 ^ 0x14694e88);
        firstBytes[~-1631848010 - 1682180125 ^ 0xfcfffe20] = (byte) (~1405887731 - 1584876951 ^ 0x4dbc8d7e);
        firstBytes[~-1942702366 - 609226821 ^ 0x4f7b38d5] = (byte) (~151877798 - -465611413 ^ 0xed4cce49);
        firstBytes[~303011557 - 287044270 ^ 0xdcd47662] = (byte) (~1710445387 - 327026860 ^ 0x868ea429);
        firstBytes[~-1819317744 - -849820871 ^ 0x9f17d2b9] = (byte) (~-2079756931 - 153605431 ^ 0x72cebd66);
        firstBytes[~-676230314 - -1532648798 ^ 0x83a8d217] = (byte) (~-2017152882 - -2029518523 ^ 0xeccb19a);
        firstBytes[~709171119 - 1920872428 ^ 0x633cb875] = (byte) (~2007329225 - -799537141 ^ 0x47fd718d);
        firstBytes[~1053051851 - -960323617 ^ 0xfa791447] = (byte) (~995588884 - -154656194 ^ 0x321f9d23);
        firstBytes[~-646681389 - -2096193822 ^ 0xa37cf459] = (byte) (~1245113577 - 5585587 ^ 0x4a8c27eb);
        firstBytes[~1704732645 - 1392617652 ^ 0x47622f72] = (byte) (~-1637357780 - 109872352 ^ 0xa4f46c5f);
        firstBytes[~1931565440 - 953512834 ^ 0x540932e8] = (byte) (~2108524529 - -1000547592 ^ 0x420a62d0);
        firstBytes[~-1383453266 - -1829210110 ^ 0xbf7d5a59] = (byte) (~352543013 - 234047510 ^ 0x22f6a93e);
        firstBytes[~1658942703 - -1571318953 ^ 0xfac6f7ae] = (byte) (~-38157398 - -1431303676 ^ 0x57963269);
        firstBytes[~-1667697075 - -1921259186 ^ 0xd5eb207c] = (byte) (~-1184599916 - 1085541683 ^ 0xfa187d87);
        firstBytes[~118592928 - 362459004 ^ 0xe353bafa] = (byte) (~444431434 - -1767007212 ^ 0x4ed4e786);
        firstBytes[~1173365468 - 960560682 ^ 0x80cedee3] = (byte) (~-667030979 - 831657398 ^ 0xf6300068);
        firstBytes[~2033404814 - 1863535538 ^ 0x17b968a4] = (byte) (~1466984388 - 1934864682 ^ 0xcac41880);
        // This is the first decodeString call when the class initializes, so the java.debug check
        // inside decodeString runs at class load, before any instance is constructed.
        firstHiddenText = decodeString(firstBytes);
        // The second array follows the same scheme. Its first four entries become decodeString's
        // seed and the rest its payload, so the array length minus four is the length of
        // secondHiddenText in UTF-8 bytes.
        byte[] secondBytes = new byte[~382711902 - 552522757 ^ 0xc84173be];
        secondBytes[~770131067 - 443124754 ^ 0xb7af2f72] = (byte) (~1247592788 - 204743679 ^ 0x5690e507);
        secondBytes[~1126388054 - 1000419854 ^ 0x813b7c9a] = (byte) (~-1552472137 - -24626254 ^ 0xa1ff633e);
        secondBytes[~-768216972 - 1737171100 ^ 0xc63eeeed] = (byte) (~-1823278229 - -583430205 ^ 0x708c8b50);
        secondBytes[~-2097422183 - 135360934 ^ 0x74f2adc3] = (byte) (~-2086824293 - 1593073119 ^ 0xe291f434);
        secondBytes[~-698751362 - -1393499899 ^ 0x7cb53878] = (byte) (~1706984715 - 1158983656 ^ 0xaad334cd);
        secondBytes[~-1323051823 - -2129987819 ^ 0xcdd1341c] = (byte) (~441682951 - 144414906 ^ 0x22ef24c1);
        secondBytes[~-1959193398 - 1790353467 ^ 0xa104afc] = (byte) (~1843422508 - -90042830 ^ 0x68827303);
        secondBytes[~-1094847155 - 1767614251 ^ 0xd7e66380] = (byte) (~-456852491 - -979174608 ^ 0xaa67f774);
        secondBytes[~97410603 - 937371066 ^ 0xc2527c12] = (byte) (~-876272798 - 1976651494 ^ 0xbe698dce);
        secondBytes[~1940474724 - -1365444686 ^ 0xddb9bce0] = (byte) (~-1239987434 - 212424142 ^ 0x3d3f5f67);
        secondBytes[~69323981 - 400413990 ^ 0xe4005e06] = (byte) (~1353224788 - -1392100065 ^ 0x25130da);
        secondBytes[~1532481274 - 1720667935 ^ 0x3e18e1ed] = (byte) (~-1481675667 - -178350583 ^ 0x62f1fd89);
        secondBytes[~-589723534 - 1320901251 ^ 0xd46b1d06] = (byte) (~-1051964722 - -683549734 ^ 0x988e26b6);
        secondBytes[~-623157809 - -1178776314 ^ 0x6b675527] = (byte) (~-1056335920 - 1386450014 ^ 0x13ad2408);
        secondBytes[~1291229128 - 1826980787 ^ 0x4623e48a] = (byte) (~818317273 - 505129696 ^ 0x4ee232ba);
        secondBytes[~-722393112 - 660234475 ^ 0x3b47723] = (byte) (~-831943517 - 892866524 ^ 0x3a19c48);
        secondBytes[~-1130048754 - -1767240988 ^ 0xacb1221d] = (byte) (~1996417674 - 1607881445 ^ 0x292ac2ff);
        secondBytes[~-491061310 - -127450100 ^ 0x24ddbc20] = (byte) (~-2048272964 - 1842800281 ^ 0xc3f439f);
        secondBytes[~1427014655 - 423304855 ^ 0x91b65d7b] = (byte) (~-1005381009 - 337323507 ^ 0x27d1bf83);
        secondBytes[~26288593 - -1704717156 ^ 0x640ac981] = (byte) (~-1275481121 - 1174521829 ^ 0x6048407);
        secondBytes[~-241249791 - 1829429775 ^ 0xa1564bfb] = (byte) (~-323852102 - 729147136 ^ 0x18284fea);
        secondBytes[~-1993998754 - 297389058 ^ 0x6520358a] = (byte) (~-560493844 - -228730586 ^ 0x2f0a9bde);
        secondBytes[~1382693659 - 1194800664 ^ 0x665e8eda] = (byte) (~297620072 - -1917097932 ^ 0x9f78baa2);
        secondBytes[~2015244963 - -1865205729 ^ 0xf70e952a] = (byte) (~-1289999711 - 1521005220 ^ 0xdc4dd17);
        secondBytes[~-649241823 - 1395922268 ^ 0xd37e8f9a] = (byte) (~1242247701 - -1739252292 ^ 0xe2604ff3);
        secondBytes[~-253624799 - -949258262 ^ 0x47b289ed] = (byte) (~-1213012086 - -1393356452 ^ 0x9b5a0701);
        secondBytes[~1047424005 - -1412734000 ^ 0x15c63030] = (byte) (~-1497511182 - 665924560 ^ 0x31910108);
        secondBytes[~-177571177 - -773312550 ^ 0x38ad5595] = (byte) (~-1739579615 - 289153361 ^ 0x5673bfb3);
        secondBytes[~-539904131 - -397469700 ^ 0x37df309a] = (byte) (~-738984146 - -2001811721 ^ 0x5ca2c624);
        secondBytes[~-1418100984 - -166417979 ^ 0x5e71d72f] = (byte) (~2081661691 - 2101422821 ^ 0x6ab3233);
        secondBytes[~-1267046557 - -270787321 ^ 0x5ba97b8b] = (byte) (~1228106219 - -1699593622 ^ 0xe3e5ac19);
        secondBytes[~707836686 - 1220361031 ^ 0x8d1209b5] = (byte) (~-1876152000 - 1517524365 ^ 0x1560390d);
        secondBytes[~1023576810 - -1837672247 ^ 0x30861c6c] = (byte) (~1935690858 - 939059094 ^ 0x54a6cbbe);
        secondBytes[~1772574619 - 1275869202 ^ 0x4a4c7073] = (byte) (~-1333617954 - -95742816 ^ 0xaacdaf35);
        // Both static fields are assigned exactly once here. Being static final, they are shared
        // by every ArmorDurability instance and cannot be reassigned anywhere else.
        secondHiddenText = decodeString(secondBytes);
    }

    /**
     * Construction order matters. The name is decoded for super, then each setting object is
     * created and stored in its final field, and only after all of them exist are the visibility
     * suppliers attached and the settings registered. The suppliers read thresholdMode and the
     * four BooleanSetting fields when they are invoked, not when they are created, so those fields
     * must be assigned before any supplier can run.
     */
    public ArmorDurability() {
        // Both moduleNameBytes and decodeString are static, which is why they may appear in the
        // super(...) argument list, where no instance member can be used yet. Category.UTILITIES
        // is passed through unchanged as the second argument.
        super(decodeString(moduleNameBytes()), Category.UTILITIES);

        // 模式设置
        byte[] modeNameBytes = new byte[~473705503 - 1705094394 ^ 0x7e2226c7];
        modeNameBytes[~-1495189688 - 20476018 ^ 0x57e65845] = (byte) (~72681852 - -442777283 ^ 0xe9f0cac9);
        modeNameBytes[~-1136173770 - 427740999 ^ 0x2a39d383] = (byte) (~-65660228 - -699821013 ^ 0xd25fae8c);
        modeNameBytes[~571510259 - 1620255261 ^ 0x7d5c4fed] = (byte) (~-186110223 - 1817657944 ^ 0x9ec08ed5);
        modeNameBytes[~-1723581031 - 1595914193 ^ 0x79c0a96] = (byte) (~2119074483 - 386868409 ^ 0x955da743);
        modeNameBytes[~1478725995 - 658807491 ^ 0x8097d3d5] = (byte) (~59017814 - 872689375 ^ 0x3788b96d);
        modeNameBytes[~1351576389 - 625165445 ^ 0x8a2d5030] = (byte) (~-1425294403 - 1285542951 ^ 0xf7ab8fec);
        modeNameBytes[~1732304636 - 591959703 ^ 0x75768a6a] = (byte) (~-906999050 - 954685984 ^ 0x2d7a51a);
        modeNameBytes[~-1767343365 - -1047382226 ^ 0xa7c54dd1] = (byte) (~-2083687397 - -441208234 ^ 0x69812635);
        modeNameBytes[~-1916723182 - -2057268981 ^ 0xecde4eea] = (byte) (~-1928003288 - -210497780 ^ 0x7f76efcb);
        modeNameBytes[~777767633 - -1316964705 ^ 0x20237e86] = (byte) (~1011945060 - 283284816 ^ 0x4d33a3f6);
        modeNameBytes[~-1467579763 - 1276854900 ^ 0xb5e3af4] = (byte) (~-925515668 - -434496688 ^ 0xaeefdb9e);
        modeNameBytes[~1528686018 - -1721195174 ^ 0xb7974e8] = (byte) (~-1617858479 - 716618477 ^ 0x35b7d4db);
        modeNameBytes[~-1903919999 - 821271658 ^ 0x4087e718] = (byte) (~1168861614 - -1917628654 ^ 0x2ca14775);
        modeNameBytes[~2121746662 - 319413410 ^ 0x6e7eda7a] = (byte) (~-1585241900 - -1716947924 ^ 0x3b2c956c);
        modeNameBytes[~1608779266 - 1298309385 ^ 0x52b958fa] = (byte) (~470176320 - -1295551269 ^ 0x313238a8);
        modeNameBytes[~1455551816 - -782064035 ^ 0xd7db6455] = (byte) (~-2100083879 - 1286268627 ^ 0x3081d5a9);
        modeNameBytes[~730436225 - -1240131101 ^ 0x1e61538b] = (byte) (~719946887 - 621764077 ^ 0xb0071d97);
        modeNameBytes[~-644782221 - 227331175 ^ 0x18e1cc34] = (byte) (~1764711321 - -1428336887 ^ 0x140caa87);
        modeNameBytes[~1719433906 - 886163688 ^ 0x64b1bc77] = (byte) (~337684876 - -1607178728 ^ 0xb4550fce);
        modeNameBytes[~523466944 - 783485743 ^ 0xb2197c03] = (byte) (~-1686626273 - -1351054489 ^ 0xb50f5444);
        modeNameBytes[~614643470 - 1590333208 ^ 0x7c92b9cd] = (byte) (~936480592 - -568993904 ^ 0xea18990c);
        modeNameBytes[~295646099 - -163220778 ^ 0xf81b5983] = (byte) (~-354339830 - -1187871152 ^ 0x5bec45f9);
        modeNameBytes[~-424577736 - 1114104717 ^ 0xd6e6a72c] = (byte) (~366810236 - 1727559656 ^ 0x7cd58c46);
        modeNameBytes[~1993835884 - 544947158 ^ 0x68ad3eaa] = (byte) (~1456794199 - 1348855906 ^ 0xa73ad296);
        modeNameBytes[~-1528451021 - 449334206 ^ 0x40520416] = (byte) (~920395077 - 762556610 ^ 0x644fce41);
        modeNameBytes[~-1782836981 - 875789158 ^ 0x36107397] = (byte) (~469656838 - -1286321311 ^ 0x30ad4fe9);
        modeNameBytes[~-1759220099 - -341518405 ^ 0x7d36b9dd] = (byte) (~-581915195 - -947067690 ^ 0x5b226d52);
        modeNameBytes[~1502835200 - 1821731609 ^ 0x39d722fd] = (byte) (~-744508693 - 757921121 ^ 0xff3357a2);
        modeNameBytes[~1271305857 - -257404703 ^ 0xc3911881] = (byte) (~897679331 - 1991523052 ^ 0xac35badb);
        modeNameBytes[~-796824647 - 1655509825 ^ 0xccd18118] = (byte) (~958562524 - -294762496 ^ 0xd86f3743);
        modeNameBytes[~-1502989850 - -1896832816 ^ 0xcaa52d57] = (byte) (~156062335 - -1100347762 ^ 0xc7b75905);
        modeNameBytes[~1195780517 - -1897049426 ^ 0x29cc83b3] = (byte) (~-1666710997 - -1347461331 ^ 0xb3a89eb2);
        modeNameBytes[~-2107842921 - -1332632256 ^ 0xcd117c08] = (byte) (~297770146 - -247107597 ^ 0x3050cdc);
        // Description bytes for the mode setting. Like every array here, its first four bytes are
        // the seed, so the decoded description has modeDescBytes.length - 4 bytes of UTF-8.
        byte[] modeDescBytes = new byte[~-1557620828 - 1506578464 ^ 0x30ad827];
        modeDescBytes[~948486944 - 346091419 ^ 0xb2d64d44] = (byte) (~1946425490 - -1356933964 ^ 0x2322ed72);
        modeDescBytes[~-645807879 - 1643683477 ^ 0xc485a070] = (byte) (~-592950093 - 1522707181 ^ 0x376af780);
        modeDescBytes[~7606772 - 51201195 ^ 0xfc7ea962] = (byte) (~-1350997032 - 2012231316 ^ 0xd8965d87);
        modeDescBytes[~36881187 - -1470501322 ^ 0x55734ea5] = (byte) (~1635116875 - 2014715133 ^ 0x2673fbd9);
        modeDescBytes[~-123928960 - 1017985890 ^ 0xcab5c619] = (byte) (~-350395503 - -120945923 ^ 0xe3e7e6c2);
        modeDescBytes[~1034850558 - 135646895 ^ 0xba3ba057] = (byte) (~-260482823 - -1722456334 ^ 0x89cebfaf);
        modeDescBytes[~362222242 - 1702638220 ^ 0x84ecbad7] = (byte) (~626246781 - 1631706037 ^ 0x8695a05a);
        modeDescBytes[~-1469069152 - 984790006 ^ 0x1cdd836e] = (byte) (~-673813339 - 493783851 ^ 0xf544f790);
        modeDescBytes[~-1377083492 - 77231997 ^ 0x4d7a28ee] = (byte) (~-88000785 - 7540328 ^ 0x4cbbaa7);
        modeDescBytes[~-1536059533 - 85229614 ^ 0x5679e857] = (byte) (~627252853 - -1553169640 ^ 0x37305e66);
        modeDescBytes[~-79144908 - -1313153450 ^ 0x52fcc97f] = (byte) (~315403022 - -1850713158 ^ 0xa47d06ae);
        modeDescBytes[~1007837149 - 29364784 ^ 0xc22d8df9] = (byte) (~1393311128 - 540553192 ^ 0x73446d93);
        modeDescBytes[~1325434586 - 329047263 ^ 0x9d629c4a] = (byte) (~1945165974 - 351765181 ^ 0x88e8635c);
        modeDescBytes[~1977084531 - 427673676 ^ 0x70aa4d4d] = (byte) (~-422104463 - -937434010 ^ 0xaef716b6);
        modeDescBytes[~1356668437 - 137225769 ^ 0xa6f4fbcf] = (byte) (~-26985900 - 731307423 ^ 0x29fb17fd);
        modeDescBytes[~7059412 - 184964105 ^ 0xf48df42d] = (byte) (~-1759757333 - 1514754528 ^ 0xf1658d8a);
        modeDescBytes[~-1690731978 - -437374145 ^ 0x7ed8529a] = (byte) (~290860918 - 1096511066 ^ 0x52b19d9b);
        modeDescBytes[~-554613632 - 1651999036 ^ 0xbe973a52] = (byte) (~1462289678 - -797052879 ^ 0xd8594a94);
        modeDescBytes[~-470380838 - 2063755911 ^ 0xa107068c] = (byte) (~181421765 - -114354904 ^ 0xfc00a46e);
        modeDescBytes[~-1899599164 - 108040157 ^ 0x6ac9054d] = (byte) (~-982062385 - 1402564062 ^ 0xe6efa718);
        modeDescBytes[~-2083191105 - -1044763131 ^ 0xba70cb2f] = (byte) (~-531099191 - 717961562 ^ 0xb234b38);
        modeDescBytes[~-72313233 - 308526737 ^ 0xf1ebaaea] = (byte) (~561460223 - -1307774627 ^ 0xd3842569);
        modeDescBytes[~1482297670 - -19513311 ^ 0xa8cfae8e] = (byte) (~1481277690 - -1806528158 ^ 0xec9d1248);
        modeDescBytes[~836370847 - -998439818 ^ 0x9a8f9fd] = (byte) (~855835879 - -764427465 ^ 0xfa8d37ef);
        modeDescBytes[~1664191699 - 832471777 ^ 0x6b2ff053] = (byte) (~684886017 - -1329198484 ^ 0xd9989200);
        modeDescBytes[~1097240576 - 2107345007 ^ 0x40fde789] = (byte) (~-692086238 - -1964721341 ^ 0x9e5baaa4);
        modeDescBytes[~-587382844 - 1995201276 ^ 0xac166525] = (byte) (~1594598538 - 1429027502 ^ 0x4bc72085);
        modeDescBytes[~2038963995 - -921768165 ^ 0xbd68f1d2] = (byte) (~-460987021 - -1529396465 ^ 0x895d28cd);
        // Bytes for the first mode option, which ends up at index 0 of the options array handed to
        // ModeSetting.
        byte[] firstOptionBytes = new byte[~2066224557 - 2077355764 ^ 0x905fb42];
        firstOptionBytes[~219527155 - 1795380345 ^ 0x87e6f393] = (byte) (~-290618216 - -514877429 ^ 0x3002e35f);
        firstOptionBytes[~1120090468 - 1638658542 ^ 0x5b90d4ac] = (byte) (~1529526220 - -1842920667 ^ 0xed51fa85);
        firstOptionBytes[~-1060136695 - 217598064 ^ 0x32381e84] = (byte) (~1798728972 - 1342746250 ^ 0xbb3f1beb);
        firstOptionBytes[~-659276034 - 678133852 ^ 0xfee040a6] = (byte) (~1762867258 - -346920512 ^ 0x5465a1ec);
        firstOptionBytes[~1635730536 - 861099846 ^ 0x6b2d6455] = (byte) (~-2088139261 - 229224786 ^ 0x6eccc8fb);
        firstOptionBytes[~-1277837178 - 2867331 ^ 0x4bfe7ef3] = (byte) (~-731243159 - -1428295185 ^ 0x7f480f5e);
        firstOptionBytes[~514386909 - 1483975593 ^ 0x88e3687f] = (byte) (~5568955 - 1909837254 ^ 0x8dd5386a);
        firstOptionBytes[~289892985 - 687357327 ^ 0xc5c057f0] = (byte) (~-1580762438 - 615060583 ^ 0xc6708f4b);
        firstOptionBytes[~-1480057731 - -1784886875 ^ 0xc29b19d5] = (byte) (~1094347181 - 1483417566 ^ 0x99a591d1);
        firstOptionBytes[~-1506869124 - -1421790172 ^ 0xae8fcb56] = (byte) (~-2093855671 - 1196558715 ^ 0x357baa06);
        firstOptionBytes[~-1172341555 - 2081448003 ^ 0xc9d022e5] = (byte) (~1550242247 - 813300858 ^ 0x731f31af);
        firstOptionBytes[~1274656106 - -1025212693 ^ 0xf121cba1] = (byte) (~1619847782 - -1252729135 ^ 0xea1e3697);
        firstOptionBytes[~-40258405 - 51539978 ^ 0xff53db56] = (byte) (~-294007335 - 571763605 ^ 0xef71c6e3);
        firstOptionBytes[~-961664990 - -174276878 ^ 0x43b518e6] = (byte) (~1360537159 - -654110907 ^ 0x2a1b35b3);
        firstOptionBytes[~1764368184 - -247444599 ^ 0xa5959530] = (byte) (~735510922 - -703260541 ^ 0xfe13e5b1);
        firstOptionBytes[~1636367196 - -926285195 ^ 0xd5ad0221] = (byte) (~2076494959 - 475223062 ^ 0x981820d7);
        firstOptionBytes[~-1734740694 - -1165899225 ^ 0xace440be] = (byte) (~721074622 - -644009209 ^ 0xfb681365);
        firstOptionBytes[~912654323 - 1230605380 ^ 0x804073d9] = (byte) (~1457205090 - 203163181 ^ 0x62f735ac);
        firstOptionBytes[~-264251433 - -136691787 ^ 0x17e5e861] = (byte) (~441746 - 1246039685 ^ 0xb5b433c3);
        firstOptionBytes[~-960793103 - -1609181358 ^ 0x992eb2af] = (byte) (~1135464711 - 23006867 ^ 0x450cdf8d);
        firstOptionBytes[~-249374823 - 497968133 ^ 0xf12ec475] = (byte) (~335340153 - -150479102 ^ 0xf4fb3ed2);
        firstOptionBytes[~-1765853491 - -651423250 ^ 0x9014b751] = (byte) (~-1234312483 - 274967643 ^ 0x392e70a6);
        firstOptionBytes[~-1731956954 - -1908120192 ^ 0xd8f72b4f] = (byte) (~964435481 - 586997149 ^ 0x5c78fbba);
        firstOptionBytes[~1920008778 - -52168888 ^ 0x90ab067a] = (byte) (~-356666925 - -660681187 ^ 0xc35c7fed);
        firstOptionBytes[~1415398478 - -2135817498 ^ 0x2af0b8d3] = (byte) (~1007049115 - -423709241 ^ 0xdd3af0b1);
        firstOptionBytes[~-861229557 - 42294423 ^ 0x30cff544] = (byte) (~1851521428 - 96017104 ^ 0x8beaeb9c);
        firstOptionBytes[~-368860596 - 460988440 ^ 0xfa823d81] = (byte) (~1738489711 - 1220131834 ^ 0xb058fb24);
        firstOptionBytes[~-938450824 - -1328457627 ^ 0x871e4739] = (byte) (~-2124266320 - -1640843632 ^ 0xe06b04eb);
        // Bytes for the second mode option, at index 1 of the same options array.
        byte[] secondOptionBytes = new byte[~-1495300651 - 1713720983 ^ 0xf2fb2bb1];
        secondOptionBytes[~1862255758 - 1609651845 ^ 0x310ee4ec] = (byte) (~268006946 - -1054943086 ^ 0xd1184eb5);
        secondOptionBytes[~864017152 - 1893858794 ^ 0x5b9e2714] = (byte) (~-826842945 - -1938240401 ^ 0xa4cfd2c4);
        secondOptionBytes[~778701358 - -1506000486 ^ 0x2b59b435] = (byte) (~837429189 - -1107059304 ^ 0xefedc53d);
        secondOptionBytes[~-753710855 - -1321393213 ^ 0x7baf9340] = (byte) (~675526992 - 433054083 ^ 0xbdec6541);
        secondOptionBytes[~1268987060 - 1515925075 ^ 0x5a019cfc] = (byte) (~-1797879315 - -1653730519 ^ 0xcdbb62fb);
        secondOptionBytes[~-89069812 - 1189515210 ^ 0xbe68892c] = (byte) (~1342293389 - 990850524 ^ 0x74ef0ce5);
        secondOptionBytes[~552303563 - -689442316 ^ 0x82c9246] = (byte) (~-2046753925 - -1376464021 ^ 0x33f5d698);
        secondOptionBytes[~61371466 - 933941109 ^ 0xc4acbc47] = (byte) (~2038800777 - -542438501 ^ 0xa6cf52b7);
        secondOptionBytes[~-150799257 - -1558292103 ^ 0x65deaa17] = (byte) (~1572285232 - 875557753 ^ 0x6e18e141);
        secondOptionBytes[~-1965852822 - -220853467 ^ 0x82567d79] = (byte) (~-386930669 - -785700231 ^ 0x45e4ed7c);
        secondOptionBytes[~1013861840 - -1969006322 ^ 0x38ee592b] = (byte) (~-578710989 - 1352572290 ^ 0xd1dfd02f);
        secondOptionBytes[~950716705 - -531097568 ^ 0xe6fd1eb5] = (byte) (~-1341171170 - -658375198 ^ 0x88d1584e);
        secondOptionBytes[~1874066604 - -2021130877 ^ 0x8c405dc] = (byte) (~-532577328 - -1635643696 ^ 0x7ec39298);
        secondOptionBytes[~-1095624203 - 217683737 ^ 0x34544efc] = (byte) (~-151562345 - 196672986 ^ 0xfd4faa94);
        secondOptionBytes[~-370788288 - -2119927030 ^ 0x94754cbb] = (byte) (~1286658143 - -1984833361 ^ 0xd662b168);
        secondOptionBytes[~-935000959 - 1368562988 ^ 0xe6285e5d] = (byte) (~512255907 - 642528016 ^ 0x44d49ad7);
        secondOptionBytes[~64047072 - 1447867432 ^ 0xa5e203e7] = (byte) (~-556186588 - -82175543 ^ 0xd9f35dcc);
        secondOptionBytes[~-1901805084 - -1257545902 ^ 0xbc4fded8] = (byte) (~-1727692342 - 1680542243 ^ 0x2cf7462);
        secondOptionBytes[~934006405 - 533837684 ^ 0xa8827a14] = (byte) (~752423814 - -1001681458 ^ 0xedb5e8b);
        secondOptionBytes[~1334154473 - -1530300078 ^ 0xbb0f1d7] = (byte) (~-797963641 - 939723945 ^ 0xf78ce8c3);
        secondOptionBytes[~-1541880930 - -258920405 ^ 0x6b560c22] = (byte) (~1247371516 - -1315747908 ^ 0x4135741);
        secondOptionBytes[~-1335347894 - 1504051162 ^ 0xf5f1cace] = (byte) (~-1812396536 - 1048553427 ^ 0x2d875255);
        secondOptionBytes[~1156986998 - 551016162 ^ 0x9a31f0b1] = (byte) (~576474003 - 2031631213 ^ 0x9b748707);
        secondOptionBytes[~391630243 - 937886652 ^ 0xb0c12eb7] = (byte) (~1918338216 - -1288281603 ^ 0x258de6f4);
        secondOptionBytes[~101660423 - 1538955191 ^ 0x9e363159] = (byte) (~-1596332330 - 1046743075 ^ 0x20c21131);
        secondOptionBytes[~-1143712234 - -255532033 ^ 0x5366c5f3] = (byte) (~-1006625912 - 937256530 ^ 0xfbdd81e2);
        secondOptionBytes[~1052582577 - -951530389 ^ 0xf9fa10f9] = (byte) (~291103961 - -182207083 ^ 0x67da229);
        secondOptionBytes[~-1403785502 - -2098116169 ^ 0xd0bac77d] = (byte) (~1904663066 - 1639029893 ^ 0xd33876d4);
        secondOptionBytes[~-1413981649 - 1044643495 ^ 0x1603a735] = (byte) (~-1075239957 - -861542358 ^ 0x7370f3ec);
        secondOptionBytes[~491780544 - -1661110632 ^ 0x45b28fba] = (byte) (~104492620 - -2115898504 ^ 0x77e39e6f);
        secondOptionBytes[~-1568961129 - 254359335 ^ 0x4e5b3b5f] = (byte) (~-901450011 - 1177601221 ^ 0x1075bbe1);
        secondOptionBytes[~903878039 - 1048490170 ^ 0x8ba139b1] = (byte) (~-1418546018 - 971399286 ^ 0xe559154e);
        secondOptionBytes[~-1438949338 - 215028983 ^ 0x48f38ac2] = (byte) (~312001813 - 95658260 ^ 0xe7b399d0);
        secondOptionBytes[~-1015003166 - -120744544 ^ 0x43b2225c] = (byte) (~816347206 - -727242038 ^ 0x54fa31c);
        // The option texts exist only here. onTick and the four visibility suppliers rebuild their
        // own byte arrays and compare with String.equals, which is exact and case-sensitive.
        // Changing an option's bytes therefore also means changing those comparison arrays, or the
        // comparisons that currently match it no longer will.
        thresholdMode = new ModeSetting(decodeString(modeNameBytes), decodeString(modeDescBytes), new String[]{decodeString(firstOptionBytes), decodeString(secondOptionBytes)});

        // 统一阈值滑块
        byte[] allNameBytes = new byte[~806723041 - -1292248648 ^ 0x1cf08844];
        allNameBytes[~-2142149978 - -812554598 ^ 0xb01d36bf] = (byte) (~931596816 - 1030768026 ^ 0x8b08b05b);
        allNameBytes[~-1970917541 - -405217142 ^ 0x8da0f01b] = (byte) (~753959396 - 1344081277 ^ 0x82f270ae);
        allNameBytes[~-2051308969 - -1302586238 ^ 0xc7e86124] = (byte) (~1029909991 - -1168635576 ^ 0x844c8e4);
        allNameBytes[~-34721190 - 750125746 ^ 0xd55bcaf0] = (byte) (~1699034063 - 195131673 ^ 0x70e6ac82);
        allNameBytes[~-2106879893 - -926331080 ^ 0xb4cb2058] = (byte) (~-244617680 - 1235928959 ^ 0xc4e9ca4f);
        allNameBytes[~2006667005 - 1317264522 ^ 0x39e0d47d] = (byte) (~1761265980 - 776437028 ^ 0x97424663);
        allNameBytes[~734942722 - -694058358 ^ 0xfd902775] = (byte) (~1843311424 - -888677254 ^ 0x38e68fb2);
        allNameBytes[~-1052096167 - 488485549 ^ 0x219803fe] = (byte) (~-1140300219 - 104349707 ^ 0xc240a629);
        allNameBytes[~-249462758 - 1170258406 ^ 0xc91dc5f7] = (byte) (~-1930905076 - 1705050714 ^ 0xd764398);
        allNameBytes[~257639281 - -134330552 ^ 0xf8a6754f] = (byte) (~-183304120 - -387366729 ^ 0xddfc40a3);
        allNameBytes[~2098230534 - -1545096905 ^ 0xdf07d9c8] = (byte) (~1494741956 - -1797911117 ^ 0xedee0137);
        allNameBytes[~-1450913002 - 1561494913 ^ 0xf968a763] = (byte) (~-893036574 - 2068045566 ^ 0xb9f6c950);
        allNameBytes[~1101147151 - -1421997260 ^ 0x131fc8b0] = (byte) (~-884921558 - 326064046 ^ 0x214f7d18);
        allNameBytes[~-1235238687 - 2128132112 ^ 0xcac78703] = (byte) (~630539477 - 754306701 ^ 0x528b135d);
        allNameBytes[~1068062910 - -1900675248 ^ 0x31a0a7ff] = (byte) (~-1750824274 - 1303928111 ^ 0x1aa3181f);
        allNameBytes[~-416566725 - -1826229322 ^ 0x85ae5a01] = (byte) (~-303792888 - -1964770197 ^ 0x873786ff);
        allNameBytes[~-1424107037 - -63969072 ^ 0x58b23d5c] = (byte) (~-655705622 - 1318987550 ^ 0x2788e10a);
        allNameBytes[~1635208040 - -658583962 ^ 0xc5c9e620] = (byte) (~-374060682 - -417865387 ^ 0x2f33d53f);
        allNameBytes[~1632770155 - 572068315 ^ 0x7c94d5ab] = (byte) (~-510148581 - 584353972 ^ 0x46c488a);
        allNameBytes[~-631899189 - 1512147022 ^ 0xcb887bf5] = (byte) (~-440630007 - 678117856 ^ 0xe27c69a);
        allNameBytes[~-1596358844 - 342566908 ^ 0x4abb58ab] = (byte) (~870605795 - 1779708578 ^ 0x62076976);
        allNameBytes[~-302362438 - -1379591570 ^ 0x644094c2] = (byte) (~1010897824 - -1554881403 ^ 0xdf93786a);
        allNameBytes[~-419431363 - 23798736 ^ 0x1794dfe4] = (byte) (~-1990746407 - -1351276828 ^ 0xc7333a58);
        allNameBytes[~-2146248885 - 21980045 ^ 0x7e9dc530] = (byte) (~1825296327 - 1212946739 ^ 0x4ae81752);
        allNameBytes[~-162234805 - 1669461334 ^ 0xa6298c46] = (byte) (~-1811657173 - 1941130781 ^ 0xf84863a3);
        allNameBytes[~1417575352 - 1460993195 ^ 0x546c8785] = (byte) (~1388277731 - -2046855668 ^ 0xd8bee58b);
        allNameBytes[~1900682903 - -2117128321 ^ 0xce6b1f3] = (byte) (~-1874376155 - 1341654680 ^ 0xe03f508f);
        allNameBytes[~1420216777 - 17446272 ^ 0xaa4f00ad] = (byte) (~-1956315500 - -1012784226 ^ 0xb0f8ddfd);
        allNameBytes[~-1278742010 - -833462449 ^ 0x7de5aeb6] = (byte) (~-263744409 - -587981843 ^ 0x32c44fd2);
        allNameBytes[~-244043993 - 1607516100 ^ 0xaebb1109] = (byte) (~-1349172281 - 54483544 ^ 0x4d2b61d0);
        allNameBytes[~-1929249461 - -1945362312 ^ 0xe6f1e222] = (byte) (~-1694103883 - 1553092159 ^ 0x867ab59);
        allNameBytes[~-2109588625 - -1109619098 ^ 0xbfe13635] = (byte) (~1554730259 - 1366296793 ^ 0xae1b55ae);
        allNameBytes[~-1199694636 - -361314849 ^ 0x5d0b1d6c] = (byte) (~-1754640879 - -47512011 ^ 0x6b6aab99);
        allNameBytes[~-388395044 - -153780319 ^ 0x2050f0a3] = (byte) (~319615706 - 1778524711 ^ 0x7d0f1511);
        // The two Float.intBitsToFloat arguments reinterpret raw IEEE-754 bit patterns rather than
        // converting numbers: Float.intBitsToFloat(0x3F800000) is 1.0F, while (float) 0x3F800000
        // is about 1.065E9. The other two arguments are the literal 1.0F. checkSlot compares the
        // slider value directly with the percentage from durabilityRatio, which is 100 for a stack
        // whose method_7919 returns 0.
        thresholdAll = new RangedFloatSetting(decodeString(allNameBytes), Float.intBitsToFloat(~-351365463 - 1840575442 ^ 0xe69c7584), 1.0F, Float.intBitsToFloat(~738670515 - 187120567 ^ 0x8a178c95), 1.0F);

        // 单独部位阈值滑块
        byte[] helmetThresholdBytes = new byte[~1075352268 - 1863144249 ^ 0x50da19ea];
        helmetThresholdBytes[~-1363375397 - -384084712 ^ 0x6828200c] = (byte) (~130805344 - 58295677 ^ 0xf4ba8c44);
        helmetThresholdBytes[~-818087347 - -407808165 ^ 0x4911ae56] = (byte) (~-2067149504 - 354796397 ^ 0x66106f36);
        helmetThresholdBytes[~-1945735916 - 1873479168 ^ 0x44e8ce9] = (byte) (~69291955 - 433289537 ^ 0xe20b3715);
        helmetThresholdBytes[~1832383380 - -382671188 ^ 0xa99725bc] = (byte) (~-912059046 - -317304124 ^ 0x4946979e);
        helmetThresholdBytes[~-1149043872 - 1978013592 ^ 0xce96ed03] = (byte) (~319875346 - 1118561609 ^ 0x55bcce52);
        helmetThresholdBytes[~-1216869022 - 1244553040 ^ 0xfe599348] = (byte) (~-302057516 - -884411890 ^ 0xb947e9f2);
        helmetThresholdBytes[~-312232308 - -1636171865 ^ 0x742249ca] = (byte) (~38270367 - -1914917497 ^ 0x9024a341);
        helmetThresholdBytes[~-263835889 - -103458470 ^ 0x15e47791] = (byte) (~1947013024 - 2126166897 ^ 0xd383485);
        helmetThresholdBytes[~-987204938 - 663883862 ^ 0x13457cfb] = (byte) (~-768250548 - 1464197413 ^ 0xd684b1da);
        helmetThresholdBytes[~1964087406 - 61260117 ^ 0x8747a635] = (byte) (~-2040533676 - 598585690 ^ 0xaa0d9ef3);
        helmetThresholdBytes[~1175716210 - -1801832998 ^ 0x2551c8b9] = (byte) (~-2059728609 - 281509043 ^ 0x9602858a);
        helmetThresholdBytes[~-816997107 - 456483458 ^ 0x157d007b] = (byte) (~-1903235846 - 363246566 ^ 0x5bca5f30);
        helmetThresholdBytes[~1527743591 - -329766863 ^ 0xb898536b] = (byte) (~759022677 - 271600771 ^ 0xc291ef5e);
        helmetThresholdBytes[~498728895 - -1264462334 ^ 0x2da42a33] = (byte) (~-1738839291 - -1442804696 ^ 0x425bf772);
        helmetThresholdBytes[~1355008828 - -470005729 ^ 0xcb3fecaa] = (byte) (~1574877801 - -684886288 ^ 0x350c3160);
        helmetThresholdBytes[~-548679101 - -652598634 ^ 0x479a0b29] = (byte) (~-2132431644 - -1284014693 ^ 0x345d2a72);
        // Uses the same argument layout as thresholdAll. Each slider has its own constant
        // expressions, so editing one slider's bounds leaves the other four as they are.
        thresholdHelmet = new RangedFloatSetting(decodeString(helmetThresholdBytes), Float.intBitsToFloat(~1126254225 - 922512533 ^ 0xc4424cd9), 1.0F, Float.intBitsToFloat(~695915123 - 1107982378 ^ 0xd6bcb562), 1.0F);
        // Name bytes for the chest slider, built the same way as the helmet slider's.
        byte[] chestThresholdBytes = new byte[~740480698 - 1395768914 ^ 0x80ab6ae9];
        chestThresholdBytes[~515363678 - -440016174 ^ 0xfb8249cf] = (byte) (~-1853876355 - -655477135 ^ 0x6a6e4dbd);
        chestThresholdBytes[~-134570181 - 769796996 ^ 0xda233541] = (byte) (~-483383697 - -1752088565 ^ 0x7ac1666d);
        chestThresholdBytes[~-1572610936 - 270310358 ^ 0x4d9f87a3] = (byte) (~81656758 - -356033765 ^ 0xefa556c5);
        chestThresholdBytes[~-668666241 - -222837098 ^ 0x352342e9] = (byte) (~-852974814 - -334371404 ^ 0x46c57724);
        chestThresholdBytes[~-586420152 - 1588420276 ^ 0xc446b107] = (byte) (~-298971280 - 1809913340 ^ 0x5a0f2529);
        chestThresholdBytes[~1363192197 - 1278655300 ^ 0x62889b33] = (byte) (~-1248281068 - 1507235355 ^ 0xf090ab8b);
        chestThresholdBytes[~1933293613 - -1558149605 ^ 0xe9a3c1b1] = (byte) (~263142065 - -1075509238 ^ 0xcf9442aa);
        chestThresholdBytes[~-2105582441 - -1156318487 ^ 0xc26ca878] = (byte) (~-18499105 - 1320413074 ^ 0x4d99a10e);
        chestThresholdBytes[~723745663 - 1516641158 ^ 0x7a7668f2] = (byte) (~-1391247181 - -1758967675 ^ 0xbbc476ad);
        chestThresholdBytes[~33225067 - -1529302556 ^ 0x592c54b9] = (byte) (~742261618 - -447184345 ^ 0xee697a56);
        chestThresholdBytes[~1451244702 - 1390458334 ^ 0x569f0d89] = (byte) (~1985556322 - -1166727470 ^ 0xcf31a993);
        chestThresholdBytes[~-1475605765 - -1934517290 ^ 0xcb425925] = (byte) (~1540138235 - -354493117 ^ 0x46ab8253);
        chestThresholdBytes[~486686917 - -1017404346 ^ 0x1fa21af8] = (byte) (~1727393710 - 1263879697 ^ 0x4db4ca4f);
        chestThresholdBytes[~-1101517921 - -1338906679 ^ 0x9175ec9a] = (byte) (~-2119456171 - 1752932737 ^ 0x15d8b40d);
        chestThresholdBytes[~-650564246 - -1853073557 ^ 0x953a7b24] = (byte) (~-1578400373 - -715465629 ^ 0x774661bb);
        chestThresholdBytes[~496552396 - -1906467796 ^ 0x54099a08] = (byte) (~1230290633 - 1032035328 ^ 0x86d85ac0);
        chestThresholdBytes[~-1166254011 - -1223768951 ^ 0x8e74db21] = (byte) (~434214009 - 1236840332 ^ 0x9c65bb86);
        chestThresholdBytes[~-1642011728 - -1938430058 ^ 0xd56934a8] = (byte) (~-1096949928 - 553737042 ^ 0x2060c575);
        chestThresholdBytes[~-1029991393 - -161769141 ^ 0x4708d287] = (byte) (~-219154715 - -504741093 ^ 0x2b25c5b2);
        chestThresholdBytes[~439166596 - 1294683471 ^ 0x98a78c3f] = (byte) (~1284237613 - -23152568 ^ 0xb4d55ece);
        chestThresholdBytes[~560833004 - -1020255972 ^ 0x1b623ce3] = (byte) (~533070824 - -1160877085 ^ 0x256b9035);
        chestThresholdBytes[~-1718231431 - -462034409 ^ 0x81f4377a] = (byte) (~1482125793 - 662471989 ^ 0x7fd3f70c);
        chestThresholdBytes[~-1250657790 - -34217937 ^ 0x4c95a5d8] = (byte) (~-1861366138 - -286889042 ^ 0x7ff43a37);
        chestThresholdBytes[~-2074036558 - 700076733 ^ 0x51e4f687] = (byte) (~1431453345 - -922522685 ^ 0x1e55aa2b);
        chestThresholdBytes[~-137459100 - -585035915 ^ 0x2b10663e] = (byte) (~-366605473 - -1331429027 ^ 0x6535f352);
        chestThresholdBytes[~1782299289 - 1951116067 ^ 0x21789a5a] = (byte) (~-2023888845 - -1653025524 ^ 0x24d6bd34);
        // Same argument layout as thresholdHelmet; onTick reads it only for the chest part and
        // only when usePartThresholds is true.
        thresholdChest = new RangedFloatSetting(decodeString(chestThresholdBytes), Float.intBitsToFloat(~289760972 - -1319186861 ^ 0x7cfbcae0), 1.0F, Float.intBitsToFloat(~570858045 - -1523086199 ^ 0x7a07d939), 1.0F);
        // Name bytes for the legs slider.
        byte[] legsThresholdBytes = new byte[~200880215 - -2136950724 ^ 0x73661778];
        legsThresholdBytes[~-1994011707 - 328279595 ^ 0x63490e0f] = (byte) (~-1328578934 - 756051732 ^ 0xdddfeda1);
        legsThresholdBytes[~-1092123940 - 40594007 ^ 0x3ead12cd] = (byte) (~922688368 - 1038802750 ^ 0x8b160527);
        legsThresholdBytes[~1831181062 - -349062721 ^ 0xa7a8ab38] = (byte) (~-954984993 - -601151041 ^ 0x5cc0c03c);
        legsThresholdBytes[~-1543095450 - -1049915001 ^ 0x9a8e3311] = (byte) (~675222860 - -1342236733 ^ 0xd83e2d6a);
        legsThresholdBytes[~-140236199 - 443440226 ^ 0xeded7940] = (byte) (~-1903726630 - 1596290826 ^ 0xedace6f3);
        legsThresholdBytes[~-1716442190 - -1660870304 ^ 0xc94db2e8] = (byte) (~185922328 - 1483229636 ^ 0x9c82c336);
        legsThresholdBytes[~-876829167 - -1191801596 ^ 0x7b4cccec] = (byte) (~579704561 - 553874723 ^ 0x43910c4f);
        legsThresholdBytes[~-142426487 - 1295766655 ^ 0xbb416cf0] = (byte) (~281024492 - -1334721651 ^ 0xc131db05);
        legsThresholdBytes[~755798765 - 1257150189 ^ 0x8804d62d] = (byte) (~555503897 - 1082624701 ^ 0x9e5c2474);
        legsThresholdBytes[~-1622517042 - -724079563 ^ 0x8bde38f5] = (byte) (~-502416610 - 176587227 ^ 0x136bc33d);
        legsThresholdBytes[~-1823208305 - -543172799 ^ 0x8d0c1c25] = (byte) (~2032366824 - -78565292 ^ 0x8b8b5aba);
        legsThresholdBytes[~-731398695 - -1250410412 ^ 0x762001d9] = (byte) (~-1702389491 - 1381442505 ^ 0x1321434d);
        legsThresholdBytes[~-524318864 - -1420085891 ^ 0x73e5431e] = (byte) (~799167727 - 1137192548 ^ 0x736a8367);
        legsThresholdBytes[~46854174 - 1990192694 ^ 0x869521a6] = (byte) (~285844110 - 243418317 ^ 0xe07418da);
        legsThresholdBytes[~-928374524 - -1309499603 ^ 0x85633fc0] = (byte) (~420823099 - 1173107927 ^ 0xa0fe8ae6);
        legsThresholdBytes[~-648303318 - 2030320114 ^ 0xada018ec] = (byte) (~402690316 - 561662530 ^ 0x397adb0f);
        legsThresholdBytes[~-956517438 - -896706798 ^ 0x6e75f53b] = (byte) (~-404884048 - -1432992136 ^ 0x6d8bc385);
        legsThresholdBytes[~1394932552 - -2090637582 ^ 0x29779dd4] = (byte) (~-1055581975 - 651391565 ^ 0x181774ac);
        legsThresholdBytes[~648839467 - 2106542274 ^ 0x5bc43600] = (byte) (~-1589862530 - 1698853932 ^ 0x67f13a9);
        legsThresholdBytes[~2093514131 - 805022256 ^ 0x533bd82f] = (byte) (~1640349741 - -1421366590 ^ 0xd0d6aae);
        // Same argument layout as the other sliders; onTick reads it only for the legs part when
        // usePartThresholds is true.
        thresholdLegs = new RangedFloatSetting(decodeString(legsThresholdBytes), Float.intBitsToFloat(~-461228742 - 1060523608 ^ 0x9de77c6d), 1.0F, Float.intBitsToFloat(~1557755684 - 931722997 ^ 0x295b91e6), 1.0F);
        // Name bytes for the boots slider.
        byte[] bootsThresholdBytes = new byte[~-1010338871 - -1524639144 ^ 0x9718b1c8];
        bootsThresholdBytes[~1091746921 - 706930788 ^ 0x94ca5b32] = (byte) (~1870483767 - -39943880 ^ 0x92e42d93);
        bootsThresholdBytes[~1516180003 - 185959031 ^ 0x9a8b6b64] = (byte) (~1927351182 - 1566292333 ^ 0xd03cc49a);
        bootsThresholdBytes[~-2105286329 - 415537188 ^ 0x64b78696] = (byte) (~-1456693667 - 1661434965 ^ 0xf3cbe544);
        bootsThresholdBytes[~-493522556 - 2864651 ^ 0x1d3ed873] = (byte) (~1807906897 - 1073007246 ^ 0xabb742be);
        bootsThresholdBytes[~385845993 - 1995575998 ^ 0x720e625c] = (byte) (~-213197769 - 1821920948 ^ 0xa01cd56c);
        bootsThresholdBytes[~-1430524627 - -2001562532 ^ 0xcc917e73] = (byte) (~-1309110863 - -1326374593 ^ 0x9d165140);
        bootsThresholdBytes[~1012538531 - -1247936118 ^ 0xe07e1d4] = (byte) (~916071685 - -1985614958 ^ 0xc04010fd);
        bootsThresholdBytes[~-248009859 - 1621542308 ^ 0xae218ed9] = (byte) (~-538569640 - 1707654981 ^ 0xba512c0d);
        bootsThresholdBytes[~-320743718 - -587645912 ^ 0x3624ecf5] = (byte) (~566366086 - 1229552953 ^ 0x94f47356);
        bootsThresholdBytes[~256527345 - 898763911 ^ 0xbb23a78e] = (byte) (~-1524581454 - 1720139214 ^ 0xf4580646);
        bootsThresholdBytes[~1412238674 - 82434866 ^ 0xa6e91771] = (byte) (~-1509904258 - -1954532049 ^ 0xce7f1a55);
        bootsThresholdBytes[~1591091058 - 2006056055 ^ 0x2997e41d] = (byte) (~-1005414077 - -269144173 ^ 0x4bf83778);
        bootsThresholdBytes[~35255159 - -218377236 ^ 0xaea3890] = (byte) (~-502393819 - -2052257431 ^ 0x9844e24f);
        bootsThresholdBytes[~-1813234415 - -1215535894 ^ 0xb4875e09] = (byte) (~-1124539033 - -372177525 ^ 0x59361522);
        bootsThresholdBytes[~1171386972 - -724703410 ^ 0xe560265b] = (byte) (~-1734480000 - -737638078 ^ 0x6ca678dc);
        bootsThresholdBytes[~-489574351 - -1141342671 ^ 0x6135d192] = (byte) (~-1738977345 - -1683672593 ^ 0x33fe81ee);
        bootsThresholdBytes[~-1699476395 - -691353513 ^ 0x8e812b43] = (byte) (~533272949 - 1476689828 ^ 0x77cd9957);
        bootsThresholdBytes[~-1393496222 - 690811088 ^ 0x29e21fdc] = (byte) (~-1867787291 - 493906424 ^ 0x51e3c22b);
        bootsThresholdBytes[~-1209550107 - 779414253 ^ 0x19a35a3f] = (byte) (~-1602981932 - -1988095047 ^ 0xd60b7c59);
        bootsThresholdBytes[~1895550784 - -1712688466 ^ 0xf519be02] = (byte) (~1950056448 - 1803520198 ^ 0x2044f751);
        bootsThresholdBytes[~220972283 - 474775491 ^ 0xd687bb55] = (byte) (~1444215360 - -995332011 ^ 0xe53e9539);
        bootsThresholdBytes[~1421098694 - -1932301466 ^ 0x1e7855c6] = (byte) (~-258388001 - 958530354 ^ 0xd644ac99);
        // Last of the four per-part sliders; onTick reads it only for the boots part when
        // usePartThresholds is true.
        thresholdBoots = new RangedFloatSetting(decodeString(bootsThresholdBytes), Float.intBitsToFloat(~-1068873149 - 793389100 ^ 0x51cb8d90), 1.0F, Float.intBitsToFloat(~2088043393 - 571523091 ^ 0x23bc3c6b), 1.0F);

        // 部位警告开关
        byte[] helmetNameBytes = new byte[~1778265460 - -340159910 ^ 0xaa48403d];
        helmetNameBytes[~50445599 - 358144029 ^ 0xe7a56ac3] = (byte) (~-1501138530 - -1807420135 ^ 0xc5349930);
        helmetNameBytes[~1329368478 - 1520801078 ^ 0x561ddd2a] = (byte) (~-59283532 - 455184569 ^ 0xe86707d7);
        helmetNameBytes[~-1175000982 - 908523317 ^ 0xfe22062] = (byte) (~-929349108 - 1184920584 ^ 0xf0c449f5);
        helmetNameBytes[~-929798344 - -346012244 ^ 0x4c0b5318] = (byte) (~1176028932 - 545520671 ^ 0x99633c86);
        helmetNameBytes[~-1430332695 - -1774525285 ^ 0xbf06407f] = (byte) (~-385846875 - -1231722873 ^ 0x9f95d82f);
        helmetNameBytes[~1031272592 - 1871906927 ^ 0x52f4ff05] = (byte) (~-1535830056 - 953021267 ^ 0xdd430b20);
        helmetNameBytes[~-910619125 - -471260690 ^ 0x525dd000] = (byte) (~-1155191897 - 127275470 ^ 0x3d44c284);
        helmetNameBytes[~-1910392853 - 25458646 ^ 0x7059d039] = (byte) (~19482441 - -1640645779 ^ 0x60a0fd49);
        helmetNameBytes[~1435043907 - -1474494509 ^ 0x259f7e1] = (byte) (~-950579975 - 1836233369 ^ 0xcb360020);
        helmetNameBytes[~-1737096516 - 142184227 ^ 0x5f106e29] = (byte) (~58403255 - 111699128 ^ 0xa238e4d);
        helmetNameBytes[~-367185672 - -938509894 ^ 0x4dd35547] = (byte) (~1844442768 - -774726954 ^ 0xc03d6ee6);
        helmetNameBytes[~-1009455524 - 1755293642 ^ 0xd38b69d2] = (byte) (~-1076629752 - 796424781 ^ 0x10b396d9);
        // The second argument, true, makes the helmet check active from the start; the three other
        // switches are built the same way.
        helmet = new BooleanSetting(decodeString(helmetNameBytes), true);
        // Label bytes for the chest switch, which gates the chest check and the visibility of
        // thresholdChest.
        byte[] chestNameBytes = new byte[~1717770285 - 1230942661 ^ 0x503e361b];
        chestNameBytes[~-1787481538 - -153273077 ^ 0x73ad90b6] = (byte) (~-1938898753 - -190940163 ^ 0x7ef2c315);
        chestNameBytes[~896066808 - -2101472421 ^ 0x47d907ad] = (byte) (~856363206 - 661922975 ^ 0x5a7f3511);
        chestNameBytes[~-1479365335 - 2031622632 ^ 0xdf1538ec] = (byte) (~123249804 - 925439841 ^ 0x3e81bbba);
        chestNameBytes[~-342847469 - 1728897548 ^ 0xad628de3] = (byte) (~-651378867 - -1178457261 ^ 0x92eeeaea);
        chestNameBytes[~-1124449170 - -648600146 ^ 0x69ae95e7] = (byte) (~987122838 - 1189561386 ^ 0x81bd90bf);
        chestNameBytes[~-1123246055 - -523554968 ^ 0x6228307b] = (byte) (~-1318537868 - 749434791 ^ 0x21ebd29b);
        chestNameBytes[~1744815821 - -1906912860 ^ 0x9a96788] = (byte) (~-816196834 - 1484334000 ^ 0xd82d0935);
        chestNameBytes[~-1983269093 - 2018090388 ^ 0xfdecab57] = (byte) (~-691600198 - -191052237 ^ 0x349c3549);
        chestNameBytes[~-1109301598 - 1528169863 ^ 0xe70893de] = (byte) (~-244376751 - -33257664 ^ 0xef73a2d4);
        chestNameBytes[~-77543332 - 1361346724 ^ 0xb37ab6f6] = (byte) (~101842614 - 313629049 ^ 0xe73c67bc);
        chestNameBytes[~-1733573281 - 1426627364 ^ 0x124b9f76] = (byte) (~325758517 - 2021690434 ^ 0x8beb3a52);
        chestNameBytes[~-2131762107 - 922237869 ^ 0x4817e006] = (byte) (~-44350577 - 40291925 ^ 0x3dee0b);
        chestNameBytes[~662901093 - 709917355 ^ 0xae2c73e3] = (byte) (~16989950 - -2069836181 ^ 0x85a40d09);
        chestNameBytes[~-692569171 - -126498590 ^ 0x30d1fb7d] = (byte) (~-1714057094 - -103953231 ^ 0x6c5ca296);
        chestNameBytes[~-1679593487 - 419049724 ^ 0x4b225f1c] = (byte) (~-974670690 - -1133594207 ^ 0x82566e4e);
        chestNameBytes[~-1383359159 - 1382364467 ^ 0xf2d8c] = (byte) (~1589247413 - 882851088 ^ 0x6ca6c512);
        chestNameBytes[~2137911600 - -872789647 ^ 0xb497c54e] = (byte) (~-860468356 - 1526237540 ^ 0xd8512b7b);
        chestNameBytes[~-189363666 - -638076814 ^ 0x3151bd4e] = (byte) (~2116083688 - 1940074176 ^ 0xf1c40ece);
        chestNameBytes[~-972119015 - 1624359319 ^ 0xd91f9a5d] = (byte) (~1964234674 - 1181316821 ^ 0x4482b126);
        chestNameBytes[~-472928091 - -1654612933 ^ 0x7ecfb30c] = (byte) (~245995321 - 1130838756 ^ 0x5210d248);
        chestNameBytes[~-1833927093 - 1242073575 ^ 0x2346f7d9] = (byte) (~27049341 - 1008733822 ^ 0x3dbccbdd);
        chestNameBytes[~1135276970 - 1010780825 ^ 0x8015c1a9] = (byte) (~-2046467997 - -219765435 ^ 0x78ec05cf);
        // Chest check starts enabled.
        chest = new BooleanSetting(decodeString(chestNameBytes), true);
        // Label bytes for the legs switch, which gates the legs check and the visibility of
        // thresholdLegs.
        byte[] legsNameBytes = new byte[~1725726371 - -434408481 ^ 0xb3080d6d];
        legsNameBytes[~-1791566562 - -431032110 ^ 0x847a2a0f] = (byte) (~687124247 - -1018485297 ^ 0x13c02b78);
        legsNameBytes[~-2114579713 - 610901001 ^ 0x59a050f6] = (byte) (~-1212749155 - 1565183303 ^ 0xeafe485d);
        legsNameBytes[~345642897 - 1388191354 ^ 0x98a7c9f6] = (byte) (~-1470793454 - 385766819 ^ 0xbf53ce82);
        legsNameBytes[~766187400 - 2102639922 ^ 0x55012b46] = (byte) (~237860350 - 1176337241 ^ 0x544af148);
        legsNameBytes[~856540920 - 87975265 ^ 0xc7b3d3a2] = (byte) (~-357299312 - 287443241 ^ 0xfbd614a8);
        legsNameBytes[~1978328529 - 959313343 ^ 0x50e7246a] = (byte) (~-674953428 - -1660186375 ^ 0x74d09832);
        legsNameBytes[~1426338086 - -1653627452 ^ 0xd8c2913] = (byte) (~318490448 - 1077505337 ^ 0x533534cf);
        legsNameBytes[~28182241 - 536933357 ^ 0xde510536] = (byte) (~-427691651 - 189982066 ^ 0xf1d4d6b3);
        legsNameBytes[~-444884623 - 1914111882 ^ 0xa86d5f0c] = (byte) (~379994266 - -1216245449 ^ 0xce27d1d9);
        legsNameBytes[~-1045886176 - 219522418 ^ 0x31414f64] = (byte) (~-1763480015 - -135717299 ^ 0x8ecc8c4f);
        legsNameBytes[~1279913481 - 1669050879 ^ 0x503a5ffd] = (byte) (~543797106 - 566697909 ^ 0xbdcf30fd);
        legsNameBytes[~333641281 - 1746075320 ^ 0x840a0b0d] = (byte) (~-24060938 - 838194599 ^ 0xcf794e1a);
        legsNameBytes[~2039427446 - -1560191586 ^ 0xe36f70e7] = (byte) (~1705952836 - -77113247 ^ 0x9ee9e127);
        legsNameBytes[~-380721013 - -106177381 ^ 0x1d057ad4] = (byte) (~120221176 - -1107501214 ^ 0xc5274d67);
        legsNameBytes[~-614548829 - 1084245048 ^ 0xe401012a] = (byte) (~-2028740480 - 740342330 ^ 0x4ccb654b);
        legsNameBytes[~198785931 - -1668567602 ^ 0x579b16a9] = (byte) (~1721469602 - -906804812 ^ 0xcf7133b7);
        // Legs check starts enabled.
        legs = new BooleanSetting(decodeString(legsNameBytes), true);
        // Label bytes for the boots switch, which gates the boots check and the visibility of
        // thresholdBoots.
        byte[] bootsNameBytes = new byte[~1171270150 - -1530711061 ^ 0x156ca21c];
        bootsNameBytes[~-1000609248 - -1507085909 ^ 0x95786434] = (byte) (~604409585 - -1346175406 ^ 0xd3c98d24);
        bootsNameBytes[~773571889 - -522965449 ^ 0xf1100c96] = (byte) (~-1730406504 - 779178895 ^ 0xc74d6b7e);
        bootsNameBytes[~-1535674000 - -680393182 ^ 0x8416806f] = (byte) (~-289422777 - 1924657327 ^ 0x6177b2d9);
        bootsNameBytes[~-1225752631 - 807859961 ^ 0x18e8893e] = (byte) (~856041000 - -20485391 ^ 0x31cd9125);
        bootsNameBytes[~-556243878 - -1065978100 ^ 0x60b1249d] = (byte) (~-1765425905 - -1932506567 ^ 0xdc69f8a7);
        bootsNameBytes[~-2090842392 - 1160610400 ^ 0x377236b2] = (byte) (~-2129628425 - 630237714 ^ 0x595ee2d0);
        bootsNameBytes[~-1131196202 - 417329676 ^ 0x2a8cbd1b] = (byte) (~-882523148 - -12840226 ^ 0x355e2923);
        bootsNameBytes[~76755353 - 701656220 ^ 0xd19a61cd] = (byte) (~-443294922 - 115748306 ^ 0xec7a093c);
        bootsNameBytes[~1245610494 - 216267277 ^ 0xa8dd83fc] = (byte) (~-1615386640 - 1482342382 ^ 0x7ee185c);
        bootsNameBytes[~-1595383125 - 1674517952 ^ 0xfb487f9d] = (byte) (~1130229345 - 1262417020 ^ 0x8e9ce29b);
        bootsNameBytes[~-1210558236 - 613465325 ^ 0x2396ea24] = (byte) (~-1693018263 - 305905789 ^ 0x52ada80b);
        bootsNameBytes[~1358863923 - -2109577152 ^ 0x2cbef987] = (byte) (~-771792537 - 1410109940 ^ 0x260bf345);
        bootsNameBytes[~-933801129 - 925662567 ^ 0x7c2f4d] = (byte) (~2020425802 - 808166711 ^ 0xa898e5c7);
        bootsNameBytes[~-982661937 - 1701884372 ^ 0xd5218951] = (byte) (~-148338351 - 585268497 ^ 0x1a0b0651);
        bootsNameBytes[~-2121003214 - -1189162194 ^ 0xc54d1d91] = (byte) (~1370697676 - -1574084717 ^ 0xc1f70f3);
        bootsNameBytes[~-1586967107 - 744414543 ^ 0x323854fc] = (byte) (~1588303085 - -1741366600 ^ 0x91f9034);
        bootsNameBytes[~486399711 - 1944676071 ^ 0x6f18ba29] = (byte) (~927681049 - -2110440336 ^ 0xb98086dd);
        bootsNameBytes[~1926249809 - -95369326 ^ 0x92defb0d] = (byte) (~1624866008 - 1445114327 ^ 0xb6fc2ea3);
        // Boots check starts enabled, so a new instance watches all four parts until a switch is
        // turned off.
        boots = new BooleanSetting(decodeString(bootsNameBytes), true);

        // Java already gives these fields false and 0L. The explicit assignments state the start
        // state: no part counts as warned, and lastWarnTime is 0, so the first cooldown comparison
        // measures the whole current epoch time.
        helmetWarned = false;
        chestWarned = false;
        legsWarned = false;
        bootsWarned = false;
        lastWarnTime = 0L;

        // 添加设置
        addSetting(thresholdMode);
        
        // 根据模式设置统一阈值滑块的可见性
        thresholdAll.setVisibility(() -> {
            // The supplier rebuilds and decodes this byte array on every call, so the comparison
            // text is never kept in a field.
            byte[] modeBytes = new byte[~1079452436 - -561100487 ^ 0xe11a93ae];
            modeBytes[~880786967 - -386202981 ^ 0xe2853f4d] = (byte) (~1380065209 - 1265295211 ^ 0x9dacff2f);
            modeBytes[~-1831728028 - 1824301426 ^ 0x715228] = (byte) (~1844677325 - 2093854558 ^ 0xeac13a5b);
            modeBytes[~-1691883304 - 1995482296 ^ 0xede7726d] = (byte) (~1670178938 - -888652785 ^ 0x2e9524eb);
            modeBytes[~-1449164079 - -123631098 ^ 0x5dbef32b] = (byte) (~-498978552 - 327335735 ^ 0xf5c4f036);
            modeBytes[~1582857492 - -658791094 ^ 0xc8ebdda5] = (byte) (~487064491 - 289200083 ^ 0x2e44db23);
            modeBytes[~-1230949717 - 1447434527 ^ 0xf318b430] = (byte) (~1657906133 - 1666881028 ^ 0x39d3c60d);
            modeBytes[~-2145094826 - 2097132730 ^ 0x2dbd7e9] = (byte) (~-840938710 - -107072171 ^ 0xc77e804e);
            modeBytes[~177852840 - 465591087 ^ 0xd9a5d32f] = (byte) (~1972616297 - -1904205767 ^ 0x413dcdd);
            modeBytes[~1666222431 - -1036022674 ^ 0xda6fea3a] = (byte) (~-635369724 - 1809308766 ^ 0x45f8e357);
            modeBytes[~279013322 - 1401404860 ^ 0x9bd6da70] = (byte) (~592396817 - -1166859640 ^ 0x223d9b24);
            modeBytes[~326279365 - -769564537 ^ 0x1a6bfeb9] = (byte) (~1851425970 - -910981281 ^ 0x380e0c7f);
            modeBytes[~1179825698 - 659424325 ^ 0x925f4593] = (byte) (~-344037489 - -177900258 ^ 0x1f1c2366);
            modeBytes[~-256459316 - -332154142 ^ 0x2315875d] = (byte) (~2093178387 - 2044067750 ^ 0xf6995df5);
            modeBytes[~-902539216 - 868277588 ^ 0x20aca76] = (byte) (~-1405348842 - 2028425476 ^ 0x25236541);
            modeBytes[~-375641855 - 1278165621 ^ 0xca349487] = (byte) (~-231597708 - 908435264 ^ 0x2857b8e5);
            modeBytes[~-376918549 - -637474645 ^ 0x3c766966] = (byte) (~1749712359 - -1117908603 ^ 0x25a88f01);
            modeBytes[~1604925107 - 228032746 ^ 0x92bf4872] = (byte) (~468245171 - -1757828675 ^ 0x4cdd7bcf);
            modeBytes[~247151117 - 226457095 ^ 0xe3c54ffa] = (byte) (~1592287661 - 215253428 ^ 0x94431cd8);
            modeBytes[~1085383682 - -1096637306 ^ 0xabb765] = (byte) (~-56440894 - -1345496480 ^ 0xac70227f);
            modeBytes[~812473973 - 988300631 ^ 0x94aa5c20] = (byte) (~834322069 - 1412435575 ^ 0x7a1532b6);
            modeBytes[~-480662336 - 847248803 ^ 0xea265588] = (byte) (~913594246 - 1044397156 ^ 0x74b49386);
            modeBytes[~558352262 - -564164702 ^ 0x58b0c2] = (byte) (~2069307779 - -2139444002 ^ 0xfbd1ce17);
            modeBytes[~805629655 - 1715031344 ^ 0x69c1c3ee] = (byte) (~-1565973424 - -1595627881 ^ 0xbc72351f);
            modeBytes[~-332605950 - 1624595682 ^ 0xb2fdcd0c] = (byte) (~-82338221 - 1652690957 ^ 0xa2665186);
            modeBytes[~1392584672 - 2080845387 ^ 0x30f7a9cc] = (byte) (~1752608191 - 932686201 ^ 0xa00e572c);
            modeBytes[~1002162148 - 782125951 ^ 0x95a5ec85] = (byte) (~-1044136067 - 1476855940 ^ 0x19cac867);
            modeBytes[~1221436515 - 457508263 ^ 0x9bed55ef] = (byte) (~-727763538 - 1704597127 ^ 0xc5c6b3bf);
            modeBytes[~1886351591 - -1048949345 ^ 0xce164162] = (byte) (~-29796525 - 1876021768 ^ 0x91f4d69b);
            // The decoded text is the receiver of equals, so a null thresholdMode.getValue()
            // yields false instead of a NullPointerException. Any value that does not match hides
            // thresholdAll.
            return decodeString(modeBytes).equals(thresholdMode.getValue());
        });
        // thresholdAll is registered only after its supplier is attached, so it is never
        // registered without a visibility rule.
        addSetting(thresholdAll);
        
        // 部位阈值设置仅在对应模式且该部位开启时可见
        thresholdHelmet.setVisibility(() -> {
            // Same pattern as the thresholdAll supplier, with a second condition on the helmet
            // switch.
            byte[] modeBytes = new byte[~203155880 - 1447993479 ^ 0x9d9575f2];
            modeBytes[~1207203018 - -294824307 ^ 0xc99e34a8] = (byte) (~-1909328883 - 1156864683 ^ 0xd3264eb3);
            modeBytes[~-411611450 - -587350241 ^ 0x3b8af21b] = (byte) (~1894930223 - -1746869904 ^ 0x8d33890);
            modeBytes[~-543114803 - 776277949 ^ 0xf21a3677] = (byte) (~1526213992 - 722988541 ^ 0x79efe4e4);
            modeBytes[~-706422034 - 644755847 ^ 0x3acf389] = (byte) (~2039389880 - -1696150329 ^ 0xeb8a94a8);
            modeBytes[~207048579 - -957805056 ^ 0x2cbfa278] = (byte) (~1452847833 - -1486848474 ^ 0x206cf14);
            modeBytes[~-1485117753 - -1672776633 ^ 0xbc39a4f4] = (byte) (~-1763144492 - 332774599 ^ 0xaabe49e6);
            modeBytes[~-1863212355 - 1092717179 ^ 0x2decd2c1] = (byte) (~1256876585 - 929102314 ^ 0x7db49bcc);
            modeBytes[~-758664872 - 156252516 ^ 0x23e81544] = (byte) (~-137341683 - 1178875262 ^ 0xc1eb751a);
            modeBytes[~-1999260197 - -1718544959 ^ 0xdd99346b] = (byte) (~150211718 - 419926232 ^ 0xde0462f5);
            modeBytes[~-933984879 - -1356125489 ^ 0x88804f96] = (byte) (~-705564632 - -1372233482 ^ 0x84275136);
            modeBytes[~-1887106814 - 689658228 ^ 0x475f9d83] = (byte) (~-424745139 - 500960913 ^ 0x48af5ae);
            modeBytes[~-1079925808 - 580643282 ^ 0x1dc27256] = (byte) (~1811742661 - -395199954 ^ 0xab914642);
            modeBytes[~1852730987 - 1473965660 ^ 0x39b6a334] = (byte) (~2137105094 - -925212873 ^ 0x483c01d4);
            modeBytes[~1606528283 - -1147459744 ^ 0xe4a32b89] = (byte) (~-1428304911 - -2034202705 ^ 0x319e53bb);
            modeBytes[~-237355160 - -1114306948 ^ 0x5090ba15] = (byte) (~-83582603 - 1324338107 ^ 0xb60b92f1);
            modeBytes[~-912601910 - -237095779 ^ 0x4486fe97] = (byte) (~-1310109070 - 756225440 ^ 0xdefc685b);
            modeBytes[~940895178 - 212441138 ^ 0xbb417c13] = (byte) (~-1428517282 - -1966197094 ^ 0xca573b45);
            modeBytes[~1459147212 - -649073618 ^ 0xcfb74214] = (byte) (~1326690721 - 1853506943 ^ 0xbd8df72b);
            modeBytes[~928409385 - -867818449 ^ 0xfc6374b5] = (byte) (~-1770610094 - 1489867819 ^ 0x10bbc98e);
            modeBytes[~-54465514 - 1608938221 ^ 0xa358a0ef] = (byte) (~1150833430 - 345952375 ^ 0xa6c8dc30);
            modeBytes[~-927627083 - 447727231 ^ 0x1c9ab0df] = (byte) (~-535866742 - -832869264 ^ 0xae6abeaf);
            modeBytes[~-1997236766 - -1650926770 ^ 0xd9728eda] = (byte) (~-448535319 - 1939241460 ^ 0x58da5ef6);
            modeBytes[~-75800187 - -624407868 ^ 0x29bc53a0] = (byte) (~-1643761596 - 58626726 ^ 0xa184c28c);
            modeBytes[~-460227045 - 654378400 ^ 0xf46d7c53] = (byte) (~-1565605905 - 1315375427 ^ 0xf115c93a);
            modeBytes[~-1293324371 - 107851222 ^ 0x46a8e264] = (byte) (~-1306408893 - 386919356 ^ 0xc931b39d);
            modeBytes[~279213809 - 1239399029 ^ 0xa57bce80] = (byte) (~1168041315 - 1302804456 ^ 0x6cb9e29d);
            modeBytes[~-1815194432 - -1407483840 ^ 0xc0162ae5] = (byte) (~-1820059669 - -890630360 ^ 0x5e6e2769);
            modeBytes[~203902435 - 150115016 ^ 0xeae61f4f] = (byte) (~-1560975647 - 1294880016 ^ 0xfdc4c3d);
            modeBytes[~1285603852 - -1638836119 ^ 0x150de596] = (byte) (~-1088899633 - 571396041 ^ 0x1ed87a27);
            modeBytes[~-1409339847 - -822411945 ^ 0x8505d472] = (byte) (~-1775989029 - 624319347 ^ 0xbb5aea1f);
            modeBytes[~827011954 - -1453128468 ^ 0x2551c7bf] = (byte) (~237806197 - -403292187 ^ 0xf622e273);
            modeBytes[~852931053 - -1412572653 ^ 0x215b73e0] = (byte) (~209087430 - -233858235 ^ 0x179f8d4);
            modeBytes[~1351309284 - -2114690299 ^ 0x2d804536] = (byte) (~523926204 - 565774603 ^ 0xbf0c7c2f);
            modeBytes[~483150818 - -811699561 ^ 0x139541a7] = (byte) (~-1625710238 - -1723516197 ^ 0x385edc51);
            // The && short-circuits, so helmet.getValue() is read only when the mode matches.
            // Turning the helmet switch off hides the slider even in the matching mode.
            return decodeString(modeBytes).equals(thresholdMode.getValue()) && helmet.getValue();
        });
        // Mirrors the helmet supplier, but keyed to the chest switch.
        thresholdChest.setVisibility(() -> {
            byte[] modeBytes = new byte[~-1696562196 - -880670654 ^ 0x999d73f3];
            modeBytes[~-1012920132 - 1620328796 ^ 0xdbcbade7] = (byte) (~-1643992137 - 1632004529 ^ 0xff491563);
            modeBytes[~839992093 - -1418015174 ^ 0x2273eea9] = (byte) (~-1685964748 - 159441851 ^ 0xa5031be4);
            modeBytes[~-1174660474 - -1694677961 ^ 0xab06a140] = (byte) (~1423090147 - 773931528 ^ 0x7d0c1c4a);
            modeBytes[~575140149 - 323987599 ^ 0xca686638] = (byte) (~1218556160 - -1983578282 ^ 0x2d994fa0);
            modeBytes[~-484700313 - 1224422451 ^ 0xd3e8bc61] = (byte) (~680931225 - -174805555 ^ 0xe1d522ad);
            modeBytes[~-74253684 - -1629323595 ^ 0x658a86bb] = (byte) (~-2051317515 - -2103301278 ^ 0xf7a273cf);
            modeBytes[~1166009660 - 2087781024 ^ 0x3e0f1825] = (byte) (~-210630999 - 873283261 ^ 0xd880baf2);
            modeBytes[~219983939 - 174264933 ^ 0xe8803d50] = (byte) (~1307526868 - 535822750 ^ 0x6ddf4832);
            modeBytes[~-1048181459 - 1455421755 ^ 0xe7ba019f] = (byte) (~1910934951 - 681239974 ^ 0x9a817317);
            modeBytes[~921699881 - -685633474 ^ 0xf1ede991] = (byte) (~1266840969 - -434873931 ^ 0x3196cf2c);
            modeBytes[~143952526 - 770722243 ^ 0xc97b2ba4] = (byte) (~1901691053 - -791203884 ^ 0xbdcf4f47);
            modeBytes[~-620418185 - -1805666433 ^ 0x909b1d02] = (byte) (~249370942 - -1134148587 ^ 0x34bca2c7);
            modeBytes[~-944773148 - 1339098512 ^ 0xe87f1287] = (byte) (~-308798982 - -1787995005 ^ 0x83057601);
            modeBytes[~-1910184965 - -1870544972 ^ 0xe1595c5d] = (byte) (~631052707 - -1865942916 ^ 0x499aedef);
            modeBytes[~-567355048 - -1961924079 ^ 0x96c1bc98] = (byte) (~-384030358 - 1728149179 ^ 0xafe25fd7);
            modeBytes[~-1919092317 - -11366915 ^ 0x73107850] = (byte) (~-1696037452 - -237678988 ^ 0x73422beb);
            modeBytes[~759215319 - 2002230751 ^ 0x5b67ad59] = (byte) (~-1307950425 - 1734445076 ^ 0x196bca89);
            modeBytes[~971814701 - 738984254 ^ 0x9a074785] = (byte) (~-241933326 - -451794525 ^ 0x2959724b);
            modeBytes[~933496900 - 594987033 ^ 0xa4e52fb0] = (byte) (~-1513704879 - 251690676 ^ 0xb4c73143);
            modeBytes[~-92191893 - -344615064 ^ 0x1a09253f] = (byte) (~-1755030560 - -32779087 ^ 0x6a8fcf24);
            modeBytes[~-1380556935 - 991836027 ^ 0x172b691f] = (byte) (~1709764136 - -571790473 ^ 0x43d419e3);
            modeBytes[~-787681784 - -2034524041 ^ 0xa8377195] = (byte) (~1140046923 - 402269900 ^ 0xa4121c8d);
            modeBytes[~-969228135 - 41081467 ^ 0x375264fd] = (byte) (~257668312 - 1865651558 ^ 0x7e8f4a45);
            modeBytes[~-226139866 - 1594257467 ^ 0xae742e89] = (byte) (~-835769843 - -486857261 ^ 0xb12a4fdb);
            modeBytes[~-694525942 - -620509334 ^ 0x4e61d893] = (byte) (~-1796655661 - -1931295500 ^ 0xde34053d);
            modeBytes[~-538057826 - -1005050674 ^ 0x5bf9f78a] = (byte) (~530837841 - -1324538878 ^ 0xd0b1154e);
            modeBytes[~1811529841 - -270169808 ^ 0xa420b644] = (byte) (~2057381875 - 202785869 ^ 0x86b76c71);
            modeBytes[~1564757493 - 1263299505 ^ 0x576f4642] = (byte) (~-1006881103 - 1031997025 ^ 0x17f3d2c);
            modeBytes[~668618356 - -478699151 ^ 0xf4ae1006] = (byte) (~-722475732 - 782715294 ^ 0xfc68d17d);
            modeBytes[~-1484836039 - 595012605 ^ 0x3509a0d4] = (byte) (~1957304607 - -2076184850 ^ 0x715f7d9);
            modeBytes[~-34447890 - -1133686736 ^ 0x45a051ff] = (byte) (~-770343443 - 1391085183 ^ 0xdb003ba5);
            modeBytes[~302858340 - -1889404727 ^ 0x5e90c6cd] = (byte) (~-2038876723 - 955213956 ^ 0xbf689e55);
            modeBytes[~-1346390697 - -433029779 ^ 0x6a0fcd1b] = (byte) (~710126025 - -75253653 ^ 0xda289dc3);
            modeBytes[~1869221050 - 1933088696 ^ 0x1d5d5bac] = (byte) (~1409356635 - 70924617 ^ 0x583b4cbf);
            // The chest slider shows only when the decoded text equals the current mode and the
            // chest switch is on.
            return decodeString(modeBytes).equals(thresholdMode.getValue()) && chest.getValue();
        });
        // Mirrors the helmet supplier, but keyed to the legs switch.
        thresholdLegs.setVisibility(() -> {
            byte[] modeBytes = new byte[~-359428568 - 2144761861 ^ 0x9595f9f0];
            modeBytes[~1209791418 - 232619671 ^ 0xaa068dae] = (byte) (~926180265 - -1396581902 ^ 0xe3f63d90);
            modeBytes[~58646558 - -1803842507 ^ 0x680593ad] = (byte) (~2071890418 - -556270150 ^ 0x5a5687ab);
            modeBytes[~-1089759485 - 863984820 ^ 0xd750c4a] = (byte) (~300855870 - 674342083 ^ 0xc5dfa8c0);
            modeBytes[~-1391012525 - -916942280 ^ 0x89909877] = (byte) (~-964431152 - -2137259022 ^ 0xb8e00957);
            modeBytes[~-482599792 - 1683336 ^ 0x1caa33e3] = (byte) (~929794731 - 1066818220 ^ 0x88fe1afc);
            modeBytes[~-1435007497 - -388972384 ^ 0x6cb7b96d] = (byte) (~58057850 - 339114691 ^ 0xe853a082);
            modeBytes[~856177074 - 374811739 ^ 0xb6a099f4] = (byte) (~-1737240933 - -550392279 ^ 0x885a8315);
            modeBytes[~999595542 - 268423349 ^ 0xb46b9133] = (byte) (~1730918311 - 1342965315 ^ 0x48c84261);
            modeBytes[~-436554989 - 1371505379 ^ 0xc845ca01] = (byte) (~301890907 - 1349227069 ^ 0x9d95f052);
            modeBytes[~353667874 - -2092749157 ^ 0x67a8464b] = (byte) (~-330935905 - 1213281763 ^ 0x349787b3);
            modeBytes[~251807594 - 1035765846 ^ 0xb3413035] = (byte) (~335695254 - -1316498739 ^ 0x3a75dfad);
            modeBytes[~1719574776 - 1768729502 ^ 0x3014b362] = (byte) (~-712330378 - -1434999628 ^ 0x7ffda7b1);
            modeBytes[~1669428647 - 431888144 ^ 0x82c07344] = (byte) (~904310126 - 2062319552 ^ 0xb0d32d7e);
            modeBytes[~667363064 - -2136724224 ^ 0x5794ac0a] = (byte) (~154816789 - 1363398462 ^ 0xa581dfc2);
            modeBytes[~909056876 - -1918276175 ^ 0x3c2776ec] = (byte) (~2066087875 - -522365497 ^ 0xa3fcaa7e);
            modeBytes[~-462388502 - 347598523 ^ 0x6d78e55] = (byte) (~1429548297 - 1883934242 ^ 0xc57fbb6b);
            modeBytes[~1007176319 - -1281182933 ^ 0x10550245] = (byte) (~-1219431786 - -344230787 ^ 0x5d3398c8);
            modeBytes[~1034456983 - -2031015438 ^ 0x3b664667] = (byte) (~1736951158 - 1923118410 ^ 0xda283ab5);
            modeBytes[~613744881 - -566059918 ^ 0xfd28628e] = (byte) (~-848900585 - 1727592954 ^ 0x345fc814);
            modeBytes[~-1563554572 - 469421281 ^ 0x41372639] = (byte) (~618251868 - -370822860 ^ 0xebf7792);
            modeBytes[~-42601476 - 1525237666 ^ 0xa7a0c475] = (byte) (~-686809183 - -147524317 ^ 0x31baeb2c);
            modeBytes[~-640361792 - -895055711 ^ 0x5b849c8b] = (byte) (~878915706 - 964876716 ^ 0x6de60a78);
            modeBytes[~-1575499325 - 697155643 ^ 0x345a7617] = (byte) (~-957027355 - -1741480730 ^ 0xa0d7f73e);
            modeBytes[~1210165004 - 696439277 ^ 0x8e5b8711] = (byte) (~2098475636 - 2123726718 ^ 0x4564e72);
            modeBytes[~-2138221349 - -2125300887 ^ 0xfe202fa3] = (byte) (~132479533 - -297675951 ^ 0x9d8b2b6);
            modeBytes[~54849838 - -1419617036 ^ 0x5158b1c4] = (byte) (~1016535028 - -1026415134 ^ 0xff693dca);
            modeBytes[~598108425 - -1867605369 ^ 0x4baafc75] = (byte) (~-170562034 - -839557755 ^ 0x3c353478);
            modeBytes[~-1243978138 - -1691779267 ^ 0xaefc1a47] = (byte) (~966777149 - -209824524 ^ 0x2d1e2e1a);
            modeBytes[~1480765047 - -1581020944 ^ 0x5f9c884] = (byte) (~-530933236 - 1413706427 ^ 0xcb61f35e);
            modeBytes[~1410929777 - 860942850 ^ 0x7895f991] = (byte) (~1357963851 - 1041453972 ^ 0x8f0435ca);
            modeBytes[~-387105844 - 1051981561 ^ 0xd85ecd24] = (byte) (~1124302743 - 183414692 ^ 0x4df22f2f);
            modeBytes[~-652932743 - -359091856 ^ 0x3c524509] = (byte) (~698949340 - 1810347736 ^ 0x6a6f2a4b);
            modeBytes[~-225786342 - -758036161 ^ 0x3aa3f086] = (byte) (~-319896735 - -1740797738 ^ 0x852c4c44);
            modeBytes[~1960531022 - 2102908653 ^ 0xdccd4e5] = (byte) (~188597243 - 2113252300 ^ 0x76cc9028);
            // The legs slider shows only when the mode matches and the legs switch is on.
            return decodeString(modeBytes).equals(thresholdMode.getValue()) && legs.getValue();
        });
        // Mirrors the helmet supplier, but keyed to the boots switch.
        thresholdBoots.setVisibility(() -> {
            byte[] modeBytes = new byte[~-1941491860 - -501559104 ^ 0x919dfff1];
            modeBytes[~-997686824 - -2094765754 ^ 0xb85314e1] = (byte) (~1176861539 - -1988891928 ^ 0xcf996640);
            modeBytes[~-1442417711 - -469959408 ^ 0x71fc8f1f] = (byte) (~-1227971221 - 1085800305 ^ 0xf786a4df);
            modeBytes[~600788290 - -2016995522 ^ 0x54699b7d] = (byte) (~297575513 - 755436342 ^ 0xc13c506e);
            modeBytes[~-1020074230 - -59176144 ^ 0x40540dc6] = (byte) (~-313655928 - -1816252317 ^ 0x7ef3d25f);
            modeBytes[~-1913177018 - -1911843397 ^ 0xe3fd2dfa] = (byte) (~661618567 - 1835174215 ^ 0x6b2df745);
            modeBytes[~1619106438 - -361117102 ^ 0xb5049b22] = (byte) (~806202763 - -2059276954 ^ 0xb54f9aab);
            modeBytes[~800393321 - 721921152 ^ 0xa5435310] = (byte) (~-164301773 - -597923458 ^ 0x2d6ea22b);
            modeBytes[~1949256491 - 214760372 ^ 0x7f03b927] = (byte) (~-616280976 - 163066531 ^ 0xe4fc7f49);
            modeBytes[~1862767081 - -1634636263 ^ 0xf266fff5] = (byte) (~1998191176 - 1643571011 ^ 0xd910e1b0);
            modeBytes[~-437253296 - -79031190 ^ 0x1ec5e04c] = (byte) (~-2135552766 - 7343264 ^ 0x812619a9);
            modeBytes[~-1992105722 - 962042081 ^ 0x3d658612] = (byte) (~111374772 - 2089612168 ^ 0x83306544);
            modeBytes[~1661546127 - -542575309 ^ 0xbd4ddc36] = (byte) (~550461947 - -27239793 ^ 0xe0d04334);
            modeBytes[~-1421852632 - 28703964 ^ 0x5309c2f7] = (byte) (~1418649146 - 660307060 ^ 0x7bea5aab);
            modeBytes[~30568024 - -1413564972 ^ 0x526edbde] = (byte) (~-1774145281 - 1195684077 ^ 0xdd856196);
            modeBytes[~1247186356 - -1154285092 ^ 0xfa767061] = (byte) (~2092347352 - -919344953 ^ 0xba156758);
            modeBytes[~-1266442361 - 440096731 ^ 0x31410892] = (byte) (~-357486309 - -1400056330 ^ 0x68c1f8db);
            modeBytes[~1194292762 - -933447994 ^ 0xf073d30f] = (byte) (~-2026201507 - 114608883 ^ 0x8e0f6904);
            modeBytes[~494335798 - 1941095650 ^ 0x6ed643f6] = (byte) (~-1220860193 - -104326762 ^ 0x4efcbfd5);
            modeBytes[~685725218 - 829583428 ^ 0xa5ae398b] = (byte) (~1051180036 - 825561957 ^ 0x902330d9);
            modeBytes[~1479553697 - -1352062620 ^ 0xf866a3e9] = (byte) (~-1081626982 - 57718258 ^ 0xc2f86486);
            modeBytes[~-661247048 - 2069411494 ^ 0xac111db5] = (byte) (~1064763773 - -461065692 ^ 0xdc044c60);
            modeBytes[~62433430 - -779750504 ^ 0x2ac163c4] = (byte) (~283324760 - 1575913108 ^ 0x912e4803);
            modeBytes[~-468423137 - -248033148 ^ 0x2ab4414a] = (byte) (~-1952094983 - -193062106 ^ 0x7fdc7ff7);
            modeBytes[~-633895507 - 1367712886 ^ 0xd442d5cb] = (byte) (~-376642766 - -771140626 ^ 0x4469c893);
            modeBytes[~-1394943778 - 1547440597 ^ 0xf6e91554] = (byte) (~-1456469971 - 1974271001 ^ 0x1edd0416);
            modeBytes[~696235225 - 648397391 ^ 0xafda88ce] = (byte) (~2116419526 - 1048065544 ^ 0x4361ca19);
            modeBytes[~-49083590 - -749693961 ^ 0x2f9c60d4] = (byte) (~269117920 - 185145056 ^ 0xe4ec7f60);
            modeBytes[~334706282 - -661158332 ^ 0x1375434a] = (byte) (~1483702605 - -2083315835 ^ 0x23bd5f0b);
            modeBytes[~1052791055 - -588942872 ^ 0xe45a3d14] = (byte) (~2101588649 - 1491793132 ^ 0x29d15804);
            modeBytes[~1485393453 - -555932504 ^ 0xc8998d37] = (byte) (~765063571 - -1625627127 ^ 0x334b280c);
            modeBytes[~462619232 - 733848101 ^ 0xb8af5b64] = (byte) (~-549702961 - -1074604482 ^ 0x60d0f6f9);
            modeBytes[~-298746854 - -835415126 ^ 0x4399f024] = (byte) (~863438805 - -1593359079 ^ 0xd47e4cca);
            modeBytes[~-843173859 - -1256892585 ^ 0x7d2c78ab] = (byte) (~-1644071922 - 1107769782 ^ 0xe008ada8);
            modeBytes[~990510446 - -1041157182 ^ 0x304ceee] = (byte) (~147609344 - -527783842 ^ 0x16a900c6);
            // The boots slider shows only when the mode matches and the boots switch is on.
            return decodeString(modeBytes).equals(thresholdMode.getValue()) && boots.getValue();
        });
        
        // The per-part sliders are registered after thresholdAll and before the switches. Their
        // suppliers hold the switch fields directly, so visibility does not depend on the switches
        // being registered first.
        addSetting(thresholdHelmet);
        addSetting(thresholdChest);
        addSetting(thresholdLegs);
        addSetting(thresholdBoots);
        
        // The four switches are registered last, in the same helmet, chest, legs, boots order that
        // onTick checks them.
        addSetting(helmet);
        addSetting(chest);
        addSetting(legs);
        addSetting(boots);
    }

    // 模块名在 super 调用之前解码，需单独构建
    private static byte[] moduleNameBytes() {
        // Array for the module name, built like the others, with the first four bytes as
        // decodeString's seed.
        byte[] nameBytes = new byte[~-1861583838 - 637124927 ^ 0x48fbc28a];
        nameBytes[~290283183 - 1217842048 ^ 0xa61bd5d0] = (byte) (~1261752039 - 1644306041 ^ 0xad36ed13);
        nameBytes[~-395168411 - -14365412 ^ 0x1868fd7f] = (byte) (~-1906865613 - -1153450032 ^ 0xb668b5bf);
        nameBytes[~-84654567 - 815073782 ^ 0xd476aff2] = (byte) (~2099140795 - -570031558 ^ 0xa4dba543);
        nameBytes[~1773950651 - -1076184341 ^ 0xd668ee5a] = (byte) (~-1347789088 - 1474504011 ^ 0xf8727ba8);
        nameBytes[~2136737561 - 648165308 ^ 0x5a01c12e] = (byte) (~1197822328 - 1303722321 ^ 0x6ae57556);
        nameBytes[~-789962422 - 1973612250 ^ 0xb972efde] = (byte) (~-1668432216 - -1967052925 ^ 0x274ee626);
        nameBytes[~-1844683371 - 98606701 ^ 0x681303fb] = (byte) (~430814318 - -1176640097 ^ 0xd38b9a1b);
        nameBytes[~1841318355 - -376384515 ^ 0xa8aee228] = (byte) (~-494136458 - -1417529383 ^ 0x8e0e4b4a);
        nameBytes[~659297247 - -1772183981 ^ 0x42554dc5] = (byte) (~890951545 - -1040943003 ^ 0xf70f4fb9);
        nameBytes[~800604070 - 1046520873 ^ 0x91e71c39] = (byte) (~-749474442 - -1560032045 ^ 0x7657ba3b);
        nameBytes[~741774594 - 1244100744 ^ 0x89a1f27f] = (byte) (~1253161250 - -1319444819 ^ 0x3f36873);
        nameBytes[~-2118711609 - -1025867113 ^ 0xbb6e76aa] = (byte) (~1689364816 - 1591453870 ^ 0xc38d51b3);
        nameBytes[~887711179 - 2031404495 ^ 0x5201d469] = (byte) (~-1189125800 - 1926801529 ^ 0xd407f639);
        nameBytes[~1536919009 - 121876543 ^ 0x9d20c9d2] = (byte) (~46372774 - -1552749270 ^ 0x59c97b3d);
        nameBytes[~1618123167 - 2069875697 ^ 0x242d9a61] = (byte) (~-124298483 - 1096003143 ^ 0xc614f6c1);
        nameBytes[~566920084 - 910403366 ^ 0xa7f1d54a] = (byte) (~-609074521 - 234763423 ^ 0x164f88d5);
        nameBytes[~-98348734 - 1593907876 ^ 0xa6db9409] = (byte) (~495322372 - -648335318 ^ 0xf6e1354e);
        nameBytes[~-355359503 - -1064141862 ^ 0x549bdf25] = (byte) (~1613786161 - 311856499 ^ 0x72c6f9ee);
        nameBytes[~347601783 - 1193210731 ^ 0xa429110f] = (byte) (~-234196995 - -990005841 ^ 0xb7082592);
        nameBytes[~-1462315888 - 467873143 ^ 0x3b45fdeb] = (byte) (~-659505583 - -549258769 ^ 0xb7f3b871);
        // A fresh array is built on each call, so every construction decodes the name anew.
        return nameBytes;
    }

    /**
     * Clearing the flags on enable means any part already at or below its threshold warns again on
     * the first tick after enabling, subject to the cooldown. lastWarnTime is kept, so a cooldown
     * that began before the module was disabled still applies.
     */
    @Override
    public void onEnable() {
        // Only the four flags are reset here; the settings and lastWarnTime keep their values
        // across disable and enable.
        helmetWarned = false;
        chestWarned = false;
        legsWarned = false;
        bootsWarned = false;
    }

    /**
     * Runs the four part checks in fixed order. Each enabled part passes its own flag to checkSlot
     * and stores the result. Each disabled part clears its flag, so switching a part back on while
     * its item is already low posts a new warning.
     */
    @Override
    public void onTick() {
        // checkSlot dereferences mc.field_1724 without its own null check, so this guard must stay
        // ahead of every checkSlot call. When either field is null, the tick does nothing and all
        // flags keep their values.
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        // The mode comparison text is rebuilt from bytes and decoded on every tick, independently
        // of the suppliers' copies.
        byte[] modeBytes = new byte[~-1110229898 - 1860753797 ^ 0xd343ea26];
        modeBytes[~-1996767663 - -1472982171 ^ 0xced02e49] = (byte) (~-389656268 - 2022055449 ^ 0x614c6f69);
        modeBytes[~1289972483 - -550272990 ^ 0xd3e914db] = (byte) (~-357243793 - 1594915890 ^ 0x49c56099);
        modeBytes[~-958023266 - -154817786 ^ 0x42549b59] = (byte) (~556564435 - 366972983 ^ 0x370c1054);
        modeBytes[~-1797759365 - 1311647948 ^ 0x1cf978bb] = (byte) (~261318739 - 44191753 ^ 0xedca47b7);
        modeBytes[~532064954 - -2088798743 ^ 0x5cc9df58] = (byte) (~694152444 - -1406266097 ^ 0xd58e0208);
        modeBytes[~-1296216053 - -1916066649 ^ 0xbf778b48] = (byte) (~-674976804 - 1704043212 ^ 0xc2a9b108);
        modeBytes[~848631891 - 1688311934 ^ 0x68c94f28] = (byte) (~-1379895153 - -190870031 ^ 0xa2600689);
        modeBytes[~1475949722 - 116557855 ^ 0xa1144341] = (byte) (~1624155094 - 1225431931 ^ 0xa9d93f07);
        modeBytes[~-1859270932 - 402061746 ^ 0x56db3f69] = (byte) (~-1747640679 - 956713286 ^ 0xd0db6792);
        modeBytes[~-859826039 - 1028590590 ^ 0xf5f0db71] = (byte) (~1628313597 - -115998362 ^ 0x5a241926);
        modeBytes[~1831678380 - 1953590210 ^ 0x1e61629b] = (byte) (~-1998753833 - -17260502 ^ 0x7829ef86);
        modeBytes[~1185511634 - 67585870 ^ 0xb54f3fd4] = (byte) (~2034461146 - 361480160 ^ 0x7130d619);
        modeBytes[~-1285548155 - 538546883 ^ 0x2c8655bb] = (byte) (~2133036379 - -614794684 ^ 0x5a7e8783);
        modeBytes[~1278858022 - -1385104647 ^ 0x65531ed] = (byte) (~-54361243 - 190676547 ^ 0xf7dffe2e);
        modeBytes[~1830046867 - 1554966085 ^ 0x363ccd29] = (byte) (~-1885026368 - -474714194 ^ 0x8ca6c8b6);
        modeBytes[~1028655163 - 473788035 ^ 0xa672894e] = (byte) (~-558203155 - -1795299301 ^ 0x8c4798d5);
        modeBytes[~2008566167 - 1914353140 ^ 0x162d0064] = (byte) (~-866368233 - -473657792 ^ 0xb020d366);
        modeBytes[~1462160021 - 1967052243 ^ 0x339a5f86] = (byte) (~911117745 - 684331646 ^ 0x5f18a031);
        modeBytes[~1707591302 - 1610561739 ^ 0x3a3900bc] = (byte) (~-1619742274 - -1134249328 ^ 0xa42693b8);
        modeBytes[~271777163 - -1578519556 ^ 0x4de34e6b] = (byte) (~2142353336 - 452249942 ^ 0x65597ed7);
        modeBytes[~-1736579737 - 1869265675 ^ 0xf8175f99] = (byte) (~1350523709 - -386675845 ^ 0x397326ce);
        modeBytes[~-1190156997 - -1527790140 ^ 0xa2009515] = (byte) (~-1146233917 - 453786226 ^ 0xd6ba160f);
        modeBytes[~-261497784 - -74357358 ^ 0x1404be33] = (byte) (~15553266 - 844970784 ^ 0x334a8e63);
        modeBytes[~1294137344 - -2134523436 ^ 0x3217463c] = (byte) (~-583816552 - -71865235 ^ 0x2714e8cb);
        modeBytes[~282971393 - 499124630 ^ 0xd1622970] = (byte) (~168661651 - 2023532474 ^ 0x82aa3a0f);
        modeBytes[~-1488115388 - -140954043 ^ 0x6119a06f] = (byte) (~460987999 - -537656050 ^ 0xfb6e234d);
        modeBytes[~1651882063 - -408843918 ^ 0xb5e8be24] = (byte) (~-239221213 - 113661249 ^ 0x77be495);
        modeBytes[~-1324223369 - 222399963 ^ 0x41ac7db6] = (byte) (~1231093987 - 1514374786 ^ 0xa3a48766);
        modeBytes[~-1930104205 - -98475307 ^ 0x78e9aaab] = (byte) (~1595981700 - -1175595775 ^ 0x190e94e8);
        modeBytes[~-1149191381 - -645143430 ^ 0x6af36047] = (byte) (~-1503553133 - 1409563882 ^ 0x59a29f8);
        modeBytes[~1491075074 - 107236869 ^ 0xa0bbb1e6] = (byte) (~554748068 - 1673372700 ^ 0x7b319337);
        modeBytes[~-1467216035 - 645673126 ^ 0x30f7bfe3] = (byte) (~-225950266 - 1610286945 ^ 0xad7cb2d2);
        modeBytes[~808170093 - -236705784 ^ 0xddf025aa] = (byte) (~-1747641055 - 2145617290 ^ 0xe8475d3a);
        modeBytes[~224415931 - 227879138 ^ 0xe50a8643] = (byte) (~1298644727 - -118908713 ^ 0xb9aea866);
        // 为真时使用各部位单独阈值，否则使用统一阈值
        boolean usePartThresholds = decodeString(modeBytes).equals(thresholdMode.getValue());
        
        // 头盔耐久检测
        if (helmet.getValue()) {
            // Uses the helmet slider when usePartThresholds is true and the shared slider
            // otherwise; the ternary reads only the chosen slider.
            float helmetThreshold = usePartThresholds ? thresholdHelmet.getValue() : thresholdAll.getValue();
            // Text of the helmet message. checkSlot appends a space and the integer percentage to
            // it before posting.
            byte[] helmetMessageBytes = new byte[~633727269 - -418252234 ^ 0xf3281ca8];
            helmetMessageBytes[~-872958070 - 1632285368 ^ 0xd2bd95bd] = (byte) (~1695877311 - 1871939325 ^ 0xd4a88ff6);
            helmetMessageBytes[~31971017 - 122627836 ^ 0xf6c9023b] = (byte) (~1902287537 - 539465514 ^ 0x918a31b4);
            helmetMessageBytes[~-889593501 - -1435457677 ^ 0x8a95772b] = (byte) (~1666790202 - 167013569 ^ 0x6d4d9fbc);
            helmetMessageBytes[~672127499 - -838707744 ^ 0x9edd017] = (byte) (~-1310907158 - 1637858148 ^ 0x137ce05f);
            helmetMessageBytes[~2074333822 - 1002355144 ^ 0x489d73bd] = (byte) (~-1397040561 - -809278342 ^ 0x7c7e3eeb);
            helmetMessageBytes[~1125332174 - -232129320 ^ 0xcac2ce5c] = (byte) (~805278157 - 1411290131 ^ 0x7be1da21);
            helmetMessageBytes[~-557179475 - -869563049 ^ 0x550a5cfd] = (byte) (~405064786 - 344034651 ^ 0x2ca659f7);
            helmetMessageBytes[~1230822690 - 908991700 ^ 0x8075060e] = (byte) (~-17918093 - -1108786970 ^ 0x432827ce);
            helmetMessageBytes[~-551701080 - -174735165 ^ 0x2b4c899c] = (byte) (~972186228 - -909093135 ^ 0xfc3d46a5);
            helmetMessageBytes[~-629917675 - -2101424597 ^ 0xa2ccf9b6] = (byte) (~638080176 - 235117702 ^ 0x340bf156);
            helmetMessageBytes[~-1271934800 - 2077295530 ^ 0xcfff2baf] = (byte) (~-1286181471 - 2077438875 ^ 0x2f29a178);
            helmetMessageBytes[~593691555 - 854657084 ^ 0xa9abf42b] = (byte) (~-1734949434 - -96304922 ^ 0x6d26b927);
            // The old flag goes in and the result comes back as the new flag; this single
            // assignment is the whole state update for the helmet part.
            helmetWarned = checkSlot(
                    class_1304.field_6169, 
                    decodeString(helmetMessageBytes), 
                    helmetThreshold,
                    helmetWarned);
        } else {
            // Clearing the flag while the switch is off keeps a stale true from suppressing the
            // warning after the switch is turned back on.
            helmetWarned = false;
        }
        
        // 胸甲耐久检测
        if (chest.getValue()) {
            // Same threshold choice as for the helmet, using thresholdChest in per-part mode.
            float chestThreshold = usePartThresholds ? thresholdChest.getValue() : thresholdAll.getValue();
            // Text of the chest message, passed to checkSlot as its name argument.
            byte[] chestMessageBytes = new byte[~-1223631239 - -381742891 ^ 0x5fb010a7];
            chestMessageBytes[~127161636 - -1999073996 ^ 0x6f931da7] = (byte) (~-612707418 - 1842264958 ^ 0xb6b670eb);
            chestMessageBytes[~58770238 - 234445010 ^ 0xee85e3ee] = (byte) (~-531655428 - 439544510 ^ 0xfa827fc3);
            chestMessageBytes[~1608094795 - -194886874 ^ 0xabc4288c] = (byte) (~1316871101 - -295723501 ^ 0x3cdd7985);
            chestMessageBytes[~-1760322874 - -1161266757 ^ 0xae23eb7d] = (byte) (~126015874 - 43274771 ^ 0xa172bc4);
            chestMessageBytes[~1243528960 - 600344451 ^ 0x9218b978] = (byte) (~-347029548 - -1064828333 ^ 0x54273dff);
            chestMessageBytes[~-1778911084 - -1853504780 ^ 0xd8824472] = (byte) (~-896768199 - 583140210 ^ 0x12b19539);
            chestMessageBytes[~2042004382 - 1327973823 ^ 0x372236a4] = (byte) (~-379380617 - -1056003335 ^ 0x558e3897);
            chestMessageBytes[~1457259355 - 180511150 ^ 0x9e619af1] = (byte) (~1708634039 - 35682257 ^ 0x9807d875);
            chestMessageBytes[~1993130068 - -240985737 ^ 0x9790663c] = (byte) (~-154696063 - 238456624 ^ 0xfb01ea11);
            chestMessageBytes[~-303067829 - -331122973 ^ 0x25ccfbd8] = (byte) (~239311882 - -1020131788 ^ 0xd175a22c);
            chestMessageBytes[~-746710621 - 789948504 ^ 0xfd6c3e0e] = (byte) (~1125793231 - -1767370227 ^ 0xd9c24fb7);
            chestMessageBytes[~-979442554 - 814359591 ^ 0x9d6f759] = (byte) (~1972501494 - -2143338966 ^ 0xf5d13a20);
            chestMessageBytes[~978460935 - 754575293 ^ 0x98b3f737] = (byte) (~-1334948355 - 1036646742 ^ 0x11c7b8fa);
            chestMessageBytes[~-1494152756 - -91571863 ^ 0x5e843cc7] = (byte) (~-801252662 - 375647386 ^ 0x195e38fa);
            chestMessageBytes[~-564333006 - 197088417 ^ 0x15e3b522] = (byte) (~-1936379218 - 934694906 ^ 0xc44b82b4);
            chestMessageBytes[~771526482 - -1701050980 ^ 0x37676b1e] = (byte) (~1330269370 - 278154458 ^ 0x5fde99eb);
            chestMessageBytes[~-459796735 - 1652598033 ^ 0xb8e74bfd] = (byte) (~-1569778139 - -1424266342 ^ 0xb2757e00);
            chestMessageBytes[~-1153337736 - 962407432 ^ 0xb615d6e] = (byte) (~-1254679732 - 1377375076 ^ 0x7502ea6);
            chestMessageBytes[~-997592484 - -1128968937 ^ 0x7ec0c09e] = (byte) (~1181443330 - 1903685420 ^ 0xb7e3541c);
            chestMessageBytes[~-1382779529 - 865371314 ^ 0x1ed705c5] = (byte) (~-634141495 - 1652295694 ^ 0xc3503353);
            chestMessageBytes[~-124474515 - 2057356526 ^ 0x8cca8fb0] = (byte) (~1565129249 - -934178366 ^ 0x259b8bf0);
            chestMessageBytes[~912003073 - 306691547 ^ 0xb75c3236] = (byte) (~1246083191 - 270766889 ^ 0x5a694b85);
            // Chest is checked second; a chest warning in the same tick as a helmet warning falls
            // inside the helmet's cooldown.
            chestWarned = checkSlot(
                    class_1304.field_6174,
                    decodeString(chestMessageBytes),
                    chestThreshold,
                    chestWarned);
        } else {
            // Clears the chest flag while the chest switch is off.
            chestWarned = false;
        }
        
        // 护腿耐久检测
        if (legs.getValue()) {
            // Same threshold choice as for the helmet, using thresholdLegs in per-part mode.
            float legsThreshold = usePartThresholds ? thresholdLegs.getValue() : thresholdAll.getValue();
            // Text of the legs message, passed to checkSlot as its name argument.
            byte[] legsMessageBytes = new byte[~-1940787612 - 503936663 ^ 0x55a49b14];
            legsMessageBytes[~-2112053679 - 1379471348 ^ 0x2baa51ba] = (byte) (~2060595904 - -1872805344 ^ 0xb3174f7);
            legsMessageBytes[~400713732 - 1823005807 ^ 0x7b74bb8d] = (byte) (~-700552418 - -1119384230 ^ 0x9385f85d);
            legsMessageBytes[~979554323 - -198467266 ^ 0xd1718eac] = (byte) (~-707763138 - -1465412225 ^ 0x81880638);
            legsMessageBytes[~-1759857060 - 1306653323 ^ 0x1b03571b] = (byte) (~-329368354 - 234619314 ^ 0x5a5c133);
            legsMessageBytes[~2092561987 - 1320885257 ^ 0x348aedb7] = (byte) (~-1430525994 - -893083670 ^ 0x8a7f7814);
            legsMessageBytes[~1181084574 - 999454382 ^ 0x7e079db6] = (byte) (~-2049827820 - -1669867988 ^ 0xddb60dad);
            legsMessageBytes[~-168724939 - 1494203895 ^ 0xb0fecbd5] = (byte) (~1548158605 - 474568851 ^ 0x78905f4f);
            legsMessageBytes[~-2096271464 - -1598862482 ^ 0xdc3f44fe] = (byte) (~1591952440 - -1357276134 ^ 0xf2031fa1);
            legsMessageBytes[~1629404520 - -1894225448 ^ 0xfc8d8b7] = (byte) (~-1221785986 - 253307732 ^ 0xc64631e9);
            legsMessageBytes[~-164490328 - -1513523053 ^ 0x640473cd] = (byte) (~1586562541 - 1931467877 ^ 0xd1b0e23e);
            legsMessageBytes[~-1349259315 - -1250438516 ^ 0x9af43dac] = (byte) (~336475102 - -1747279132 ^ 0xabe8d6ff);
            legsMessageBytes[~-884451177 - -2123792484 ^ 0xb34e27c7] = (byte) (~-2077982080 - -106221543 ^ 0x7dcfb2f1);
            legsMessageBytes[~-1045612668 - -743497190 ^ 0x6aa3a66d] = (byte) (~-886633001 - -12831109 ^ 0xca63446c);
            legsMessageBytes[~543184559 - -1744736639 ^ 0x479e3ac2] = (byte) (~142738231 - -410360924 ^ 0xff39949);
            legsMessageBytes[~-2122968242 - -1436455044 ^ 0xd4287d3b] = (byte) (~1093730753 - 891959851 ^ 0x765b3bdb);
            legsMessageBytes[~318224792 - -1383774764 ^ 0x3f83009c] = (byte) (~-76065507 - -1487939350 ^ 0xa2c72e2b);
            // Legs are checked third, after helmet and chest have had their chance at the shared
            // cooldown.
            legsWarned = checkSlot(
                    class_1304.field_6172,
                    decodeString(legsMessageBytes),
                    legsThreshold,
                    legsWarned);
        } else {
            // Clears the legs flag while the legs switch is off.
            legsWarned = false;
        }
        
        // 靴子耐久检测
        if (boots.getValue()) {
            // Same threshold choice as for the helmet, using thresholdBoots in per-part mode.
            float bootsThreshold = usePartThresholds ? thresholdBoots.getValue() : thresholdAll.getValue();
            // Text of the boots message, passed to checkSlot as its name argument.
            byte[] bootsMessageBytes = new byte[~-1762499201 - 1978347154 ^ 0xf3226bfc];
            bootsMessageBytes[~1248950017 - -1636249168 ^ 0x1715b74e] = (byte) (~1705075908 - -1476690834 ^ 0xd9ce177);
            bootsMessageBytes[~1454854143 - -493167348 ^ 0xc6add2f5] = (byte) (~-1596286807 - -41903289 ^ 0x9e5b33b1);
            bootsMessageBytes[~1966598764 - 1457425218 ^ 0x33e98a53] = (byte) (~-1319637149 - -1072714607 ^ 0x71679bb9);
            bootsMessageBytes[~-1689862864 - -561388269 ^ 0x862f5dbf] = (byte) (~674158362 - 813413408 ^ 0xa75574c6);
            bootsMessageBytes[~-2128082542 - -439715406 ^ 0x990d7cbf] = (byte) (~1504970211 - -1327889248 ^ 0xf571f54c);
            bootsMessageBytes[~-1059229348 - 1168155201 ^ 0xf981ec67] = (byte) (~-697793811 - -1130790678 ^ 0x6cfdfc15);
            bootsMessageBytes[~-1985371975 - 1514277784 ^ 0x1c1453a8] = (byte) (~-2097102933 - -1213976 ^ 0x7d11c600);
            bootsMessageBytes[~-645963229 - -609862571 ^ 0x4ada6180] = (byte) (~2081745296 - 497676446 ^ 0x99beda23);
            bootsMessageBytes[~2086902982 - 782129678 ^ 0x54fe0923] = (byte) (~1178774964 - 400574236 ^ 0x5e22f4c1);
            bootsMessageBytes[~-657648264 - 666373971 ^ 0xff7adb3d] = (byte) (~-822863813 - 489282279 ^ 0xec1df33a);
            bootsMessageBytes[~1573440534 - -1184423566 ^ 0xe8d0127d] = (byte) (~1360838633 - -1165849961 ^ 0xf460b516);
            bootsMessageBytes[~1449101004 - 399280287 ^ 0x91d3f09f] = (byte) (~1982512517 - -418408334 ^ 0x5d3a55f0);
            bootsMessageBytes[~1539051861 - 268980844 ^ 0x943b9c32] = (byte) (~1093011214 - 299380665 ^ 0x52fe368e);
            bootsMessageBytes[~-827974355 - -1618333073 ^ 0x91cfb06e] = (byte) (~-1477649743 - 1994569188 ^ 0xe1306f0c);
            bootsMessageBytes[~1517129262 - 2046285100 ^ 0x2b9a9cab] = (byte) (~1271936670 - -887143153 ^ 0xe9108425);
            bootsMessageBytes[~1134889463 - 1743963945 ^ 0x54682ed0] = (byte) (~1395243865 - -823306280 ^ 0xdde8ece2);
            bootsMessageBytes[~7625431 - 414238085 ^ 0xe6dadfb3] = (byte) (~809759872 - -810600879 ^ 0xcd525);
            bootsMessageBytes[~-1920841532 - 1824020649 ^ 0x5c55e83] = (byte) (~-845811845 - -999410348 ^ 0x9204249f);
            // Boots are checked last, so they post only when none of the three earlier parts took
            // the cooldown in this tick or in the preceding cooldown span.
            bootsWarned = checkSlot(
                    class_1304.field_6166,
                    decodeString(bootsMessageBytes),
                    bootsThreshold,
                    bootsWarned);
        } else {
            // Clears the boots flag while the boots switch is off.
            bootsWarned = false;
        }
    }

    /**
     * Returns whether the slot's item is currently at or below the threshold, except that a part
     * whose message the cooldown blocked returns false so it is tried again. Callers store the
     * result as the new warned flag, so a part warns once per drop below the threshold.
     */
    private boolean checkSlot(class_1304 slot, String name, float threshold, boolean warned) {
        // method_6118 supplies the stack for the given slot of mc.field_1724. The test below
        // handles a null return as well as an empty stack.
        class_1799 stack = mc.field_1724.method_6118(slot);

        // A missing or empty stack returns false, which the caller stores as the flag. Removing
        // the item and putting the same worn item back therefore produces a fresh warning.
        if (stack == null || stack.method_7960()) {
            return false;
        }

        // Stacks that fail method_7963, or report a method_7936 of 0 or less, are skipped and also
        // clear the flag. This check also means durabilityRatio is only reached with a positive
        // maximum.
        if (!stack.method_7963() || stack.method_7936() <= 0) {
            return false;
        }

        // Percentage of durability left, for example 25.0 for a stack with a maximum of 200 and
        // method_7919 of 150.
        float durabilityPercent = durabilityRatio(stack);
        // The comparison is inclusive. With a threshold of 25.0, a reading of exactly 25.0 counts
        // as below, while 25.5 does not.
        boolean below = durabilityPercent <= threshold;

        // A part already warned skips this block and simply returns below. A part that is below
        // threshold and not yet warned tries to post a message.
        if (below && !warned) {
            // This is wall-clock time. If the system clock steps backwards, now - lastWarnTime can
            // go negative, and messages stay blocked until the difference reaches the cooldown
            // again.
            long now = System.currentTimeMillis();
            // One cooldown covers all four parts. If two parts cross the threshold in the same
            // tick, only the one checked first in onTick (helmet, chest, legs, boots) gets a
            // message. The suppressed part returns false, so it is retried once the cooldown ends.
            if (now - lastWarnTime >= (~-6704802803741539820L - 5161542658588595416L ^ 0x156ac2ecebdbea97L)) {
                // The timestamp is recorded before the message is posted, and because it is
                // shared, this message blocks the other three parts for the whole cooldown.
                lastWarnTime = now;
                // The (int) cast truncates toward zero, so 24.9 is shown as 24% and any reading
                // between 0 and 1 as 0%. The result is the decoded name, a space, then for example
                // "24%".
                String warnMsg = name + " " + (int) durabilityPercent + "%";
                // Posted with NotificationType.INFO. Notifications.add receives only the finished
                // text, not the slot or the raw percentage.
                Notifications.add(warnMsg, NotificationType.INFO);
            } else {
                // Returning false leaves the flag clear, so the next tick tries again. Once the
                // cooldown passes, a part still below threshold gets its message then.
                return false;
            }
        }

        // Reached when a message was just posted, or when no message was needed. Returning below
        // lets a part that has climbed back above its threshold clear its flag, so the next drop
        // warns again.
        return below;
    }

    /**
     * Percentage of durability remaining. The result runs from 0 to 100 when method_7919 lies
     * between 0 and method_7936.
     */
    private float durabilityRatio(class_1799 stack) {
        // The maximum; checkSlot has already ensured it is positive before calling here.
        int maxDamage = stack.method_7936();
        // Clamped at 0, so a damage value above the maximum gives 0% rather than a negative
        // percentage. For example, a maximum of 200 and method_7919 of 230 give remaining 0.
        int remaining = Math.max(0, maxDamage - stack.method_7919());
        // The multiplication is done in float, so no integer division truncates: 1 remaining out
        // of 3 gives 33.333. Math.max(1, maxDamage) keeps the divisor at least 1.
        return (float) remaining * 100.0F / Math.max(1, maxDamage);
    }

    /**
     * Turns a byte array into a string. The first four bytes form a 32-bit seed and the rest are
     * the payload. Each payload byte is XORed with the state of a xorshift generator started from
     * the seed, plus terms from its index, the payload length and one byte of the seed, and the
     * result is read as UTF-8. Every string in the class comes through here, including the texts
     * compared on every tick.
     */
    private static String decodeString(byte[] src) {
        // If the system property java.debug is set to any value, this call ends the JVM with
        // status 1 before decoding anything. Because the static initializer calls decodeString,
        // merely loading the class is enough for this to happen.
        if (!Objects.isNull(System.getProperty((String)"java.debug"))) {
            System.exit(1);
        }
        // The payload is everything after the four seed bytes, so a 10-byte array yields 6 output
        // bytes.
        int length = src.length - 4;
        // Arrays of four bytes or fewer return an empty string without reading the seed. Even a
        // zero-length array is handled, since its computed length of -4 also lands here.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // Assembled big-endian, with & 0xFF to stop sign extension. Bytes 0x01, 0x02, 0x03, 0x04
        // give seed 0x01020304, and a byte of -1 contributes 0xFF rather than 0xFFFFFFFF.
        int seed = (src[0] & 0xFF) << 24 | (src[1] & 0xFF) << 16 | (src[2] & 0xFF) << 8 | src[3] & 0xFF;
        // The starting state mixes in the payload length, so changing the length alters both the
        // generator's start and the length * 19 term applied to every output byte, not just the
        // end of the result.
        int state = seed ^ 0x6D2B79F5 ^ 0x80D7EEC3 ^ length;
        // A xorshift state of 0 maps to 0 forever, so a zero start is replaced by a fixed nonzero
        // constant before the loop.
        if (state == 0) {
            state = 324508639;
        }
        // One output byte per payload byte; the seed bytes produce no output.
        byte[] out = new byte[length];
        for (int i = 0; i < length; ++i) {
            // These three steps are the 32-bit xorshift with shifts 13, 17 and 5, applied once per
            // output byte before it is used. The middle step uses >>> so the sign bit is not
            // copied in from the left.
            state = state ^ state << 13;
            state = state ^ state >>> 17;
            state = state ^ state << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Java groups this as (src[i+4] & 0xFF) ^ state ^ (i*37) ^ (length*19) ^ ((seed >>>
            // ((i&3)*8)) & 0xFF), and the (byte) cast keeps only the low 8 bits. The seed byte
            // cycles with i: for seed 0x01020304, i = 0, 1, 2, 3 use 0x04, 0x03, 0x02, 0x01, and i
            // = 4 starts over at 0x04.
            out[i] = (byte)(src[i + 4] & 0xFF ^ state ^ i * 37 ^ length * 19 ^ seed >>> ((i & 3) << 3) & 0xFF);
        }
        // The bytes are read as UTF-8, so a character outside ASCII takes two to four payload
        // bytes. String(byte[], Charset) replaces malformed sequences with U+FFFD instead of
        // throwing.
        return new String(out, StandardCharsets.UTF_8);
    }
}
