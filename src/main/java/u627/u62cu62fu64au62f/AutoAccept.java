/*
 * Watches incoming chat text and, when a message passes looksLikeRequest's phrase tests and the
 * selected mode allows it, sends one decoded command back through the connection held in
 * mc.field_1724.field_3944, with at least 900 ms between two sends. handleIncomingMessage is the
 * entry point: it checks module state, then looksLikeRequest, then shouldAccept, then the
 * cooldown, and only then sends. Phrase and list tests run on text cleaned by stripDecorations and
 * lowered by normalize, while extractNames pulls name candidates from the cleaned but not lowered
 * text for isValidName and NameLists. Most literals, including the module name, mode names,
 * phrases, stop words and one regex, are kept as byte arrays and turned into text by decode, which
 * ends the process when the java.debug property is set. The only mutable state is lastMessageTime,
 * written just before a command goes out.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_634;

import u627.u633u631u64au639.NameLists;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Module subclass placed in Category.UTILITIES; the Fabric Environment annotation marks the class
 * as client-side only.
 */
@Environment(EnvType.CLIENT)
public class AutoAccept extends Module {
    /**
     * Mode chosen by the user; shouldAccept compares its value by string equality with two
     * separately decoded strings, and a value matching neither makes shouldAccept return false, so
     * nothing is ever sent in that case.
     */
    public final ModeSetting acceptMode;
    /**
     * Wall-clock millis of the last command sent, not of the last message seen; it is written only
     * on the send path of handleIncomingMessage and starts at 0, so the first request is never
     * held back by the cooldown.
     */
    private long lastMessageTime;
    /**
     * Decoded once in the static initializer, as are textB and textC below; decoding there also
     * runs decode's java.debug check at class load.
     */
    private static final String textA;
    private static final String textB;
    private static final String textC;
    /**
     * Compiled at class load from a decoded string; stripDecorations replaces every match of it
     * before any punctuation handling, so text it matches never reaches the name or phrase checks
     * in its original form.
     */
    private static final Pattern stripPattern;
    /**
     * Case-insensitive: a Cyrillic word or nick, optional spaces, an optional ':' or '-', more
     * optional spaces, then a captured run of 3 to 16 ASCII letters, digits or underscores. There
     * is no trailing boundary, so a longer run gives only its first 16 characters: 'nick
     * Abcdefghijklmnopqrs' captures 'Abcdefghijklmnop'.
     */
    private static final Pattern nickPattern;
    /**
     * Case-insensitive and searched once per message: a bounded 3 to 16 character ASCII word,
     * whitespace, then later a request verb (Cyrillic forms, request or wants), then later a
     * teleport word (a Cyrillic form, teleport or a standalone tp). The leftmost qualifying word
     * is captured: in 'hi Alex wants to tp', 'hi' is too short, so 'Alex' is captured.
     */
    private static final Pattern requestPattern;
    /**
     * Every standalone run of 3 to 16 ASCII word characters; extractNames keeps each one that is
     * not equal, ignoring case, to one of four decoded stop words, so ordinary words in a message
     * become name candidates too.
     */
    private static final Pattern wordPattern;
    /**
     * Minimum gap between two sent commands, set to 900 in the static initializer; the test uses
     * strict less-than, so a request exactly 900 ms after the last send goes through.
     */
    private static final long cooldownMillis;

    /**
     * Builds the module name and the mode setting from decoded byte arrays and registers the
     * setting. Each decode call here repeats the java.debug check, so construction ends the
     * process when that property is set.
     */
    public AutoAccept() {
        // super(...) has to be the first statement, so the name's bytes come from the static
        // nameBytes call inside the argument rather than from local statements filled beforehand.
        super(decode(nameBytes()), Category.UTILITIES);
        // Every array below follows one layout: its size and indices are constant integer
        // expressions, decode reads the first four bytes as the key and the rest as payload, and
        // an array of four bytes or fewer yields an empty string.
        byte[] firstModeBytes = new byte[~-2027377886 - -1718750219 ^ 0xdf4960fe];
        firstModeBytes[~-1586820102 - -2064010631 ^ 0xd99b418c] = (byte) (~-1032807499 - 570364867 ^ 0xe46faf62);
        firstModeBytes[~252453164 - 1032752338 ^ 0xb3655200] = (byte) (~685631930 - 1168504836 ^ 0x6e83e1d8);
        firstModeBytes[~-320921442 - 1696280525 ^ 0xae05af96] = (byte) (~394689350 - 86834470 ^ 0x1cb3783c);
        firstModeBytes[~-1338799717 - -2075788733 ^ 0xcb867c22] = (byte) (~1172137003 - 1600461933 ^ 0x5abd7f65);
        firstModeBytes[~1391123248 - 1260692370 ^ 0x61f08139] = (byte) (~-317022460 - 1215065099 ^ 0x35870b19);
        firstModeBytes[~-458267841 - -1559237784 ^ 0x7840b15d] = (byte) (~-255525339 - -1586147085 ^ 0x923a4f79);
        firstModeBytes[~936805927 - 1645993048 ^ 0x660d9d86] = (byte) (~583216622 - 147297532 ^ 0x2b8ac290);
        firstModeBytes[~-807004799 - 2126812839 ^ 0xb15553d0] = (byte) (~1921938364 - -75390605 ^ 0x6e10154f);
        firstModeBytes[~-306204536 - -672866997 ^ 0x3a5b7224] = (byte) (~1177732704 - 2144088222 ^ 0xc5fef6cd);
        firstModeBytes[~-286151004 - 1323323139 ^ 0xc22e0251] = (byte) (~1372782602 - 120283917 ^ 0xa7019ce3);
        firstModeBytes[~-1281464123 - 1246589848 ^ 0x21423a8] = (byte) (~2088688794 - 528675406 ^ 0x63fe3167);
        firstModeBytes[~755287228 - 1515320195 ^ 0x78a947cb] = (byte) (~14281264 - 521175558 ^ 0xe01593f3);
        firstModeBytes[~-2002118055 - -1845693116 ^ 0xe558f06e] = (byte) (~1041356301 - -1480042223 ^ 0xe5da2f2e);
        firstModeBytes[~-627542679 - -206059859 ^ 0x31afc3e4] = (byte) (~648433076 - 1082635074 ^ 0x672e009c);
        firstModeBytes[~-1390730861 - -406179887 ^ 0x6b1aae95] = (byte) (~262740906 - 203119818 ^ 0xe43b87e9);
        firstModeBytes[~-1193378579 - -1353075538 ^ 0x97c7ce6b] = (byte) (~1435283819 - 170401113 ^ 0xa04b3148);
        firstModeBytes[~398354132 - -1369600349 ^ 0x39e40a98] = (byte) (~1503947729 - -1213872475 ^ 0xeeb5cd87);
        firstModeBytes[~-1236222949 - 1750204728 ^ 0xe15d42bd] = (byte) (~-107210770 - -544460067 ^ 0x26d7b542);
        firstModeBytes[~-1326435502 - -336636983 ^ 0x632078f6] = (byte) (~471786197 - 389623962 ^ 0x33581342);
        firstModeBytes[~429144321 - -771465982 ^ 0x146769ef] = (byte) (~-343780950 - -1487166852 ^ 0x6d220bd0);
        firstModeBytes[~1579065106 - -263967797 ^ 0xb19d3536] = (byte) (~-1458348778 - -2074523805 ^ 0xd2935bf5);
        firstModeBytes[~2047940894 - 1272156373 ^ 0x3a1b5619] = (byte) (~-529149336 - 544659462 ^ 0xecaa11);
        // firstMode and secondMode are handed to ModeSetting in that order, ahead of the choice
        // array; what ModeSetting does with each is defined in that class.
        String firstMode = decode(firstModeBytes);
        byte[] secondModeBytes = new byte[~-712144638 - -107557584 ^ 0x30dba9c1];
        secondModeBytes[~1827585144 - 1826999135 ^ 0x262b7828] = (byte) (~2073337120 - -390998574 ^ 0x64467298);
        secondModeBytes[~-2102925925 - -370953170 ^ 0x93746637] = (byte) (~1696784330 - 243165358 ^ 0x73a1483d);
        secondModeBytes[~-1190556655 - -1729918603 ^ 0xae12ea7b] = (byte) (~299712767 - -1098273057 ^ 0xd066eff3);
        secondModeBytes[~-439154074 - 957976548 ^ 0xe11365b6] = (byte) (~-183820813 - -156211007 ^ 0x14447956);
        secondModeBytes[~-1711915627 - -681891143 ^ 0x8eae97b5] = (byte) (~902018787 - -692706055 ^ 0xf386245f);
        secondModeBytes[~1204823626 - 1629956461 ^ 0x5708b04d] = (byte) (~-1022993436 - 1112361543 ^ 0x553a668);
        secondModeBytes[~-818208944 - -1526286004 ^ 0x8bbe2765] = (byte) (~874970600 - 61345167 ^ 0x37cf0b3b);
        secondModeBytes[~-1524336964 - 431426655 ^ 0x41247ce3] = (byte) (~1186410510 - -1191745488 ^ 0xffae9861);
        secondModeBytes[~930568103 - -592474984 ^ 0xebd91bc8] = (byte) (~641515408 - 1326671261 ^ 0x8aafdac6);
        secondModeBytes[~189535213 - -1661366738 ^ 0x57ba5ded] = (byte) (~-2072448196 - -2042225788 ^ 0xabf0eb0);
        secondModeBytes[~1419910762 - -948156768 ^ 0xe3e19aff] = (byte) (~1654927882 - 1476402553 ^ 0xbaa44ff4);
        secondModeBytes[~2126657724 - 1391509982 ^ 0x2e4d056e] = (byte) (~-1267782491 - 1598064401 ^ 0x13afb3db);
        // secondMode is decoded here and used only as the second ModeSetting argument.
        String secondMode = decode(secondModeBytes);
        byte[] modeBytes = new byte[~-251983503 - 2008871982 ^ 0x9748026c];
        modeBytes[~-1261784360 - 2099508789 ^ 0xce1156f2] = (byte) (~-1618646242 - -540392398 ^ 0x7f4faf27);
        modeBytes[~-1683106397 - -443781817 ^ 0x7ec5bd14] = (byte) (~-874398360 - -949309709 ^ 0x6cb393f5);
        modeBytes[~922749857 - 81494483 ^ 0xc4247289] = (byte) (~-38496927 - 426818322 ^ 0xe8daafc3);
        modeBytes[~466257053 - 401079274 ^ 0xcc4d7f7b] = (byte) (~-94139075 - 165230418 ^ 0xfbc33b47);
        modeBytes[~1265970418 - -349480610 ^ 0xc95f79ab] = (byte) (~1222244256 - 927070970 ^ 0x801bf29e);
        modeBytes[~343734907 - -541481676 ^ 0xbc96055] = (byte) (~1430383551 - 566807644 ^ 0x88f547db);
        modeBytes[~1850338160 - 1636611252 ^ 0x30295fdd] = (byte) (~-921962029 - 1262988945 ^ 0x1453a819);
        modeBytes[~-714108324 - -1100971289 ^ 0x6c2feabb] = (byte) (~1155737448 - 618095497 ^ 0x69ba8ad9);
        modeBytes[~-1445793717 - 2043294498 ^ 0xdc62dc9a] = (byte) (~-1722027574 - 822607969 ^ 0xca63f255);
        modeBytes[~385883179 - -679690422 ^ 0x11832483] = (byte) (~640513542 - 738248967 ^ 0x522e3f00);
        modeBytes[~-155153681 - 2014917523 ^ 0x91264177] = (byte) (~-1645390665 - -821181662 ^ 0x9304e866);
        modeBytes[~-1207738554 - -1382156708 ^ 0x9a5eaa56] = (byte) (~-87718780 - 2127821962 ^ 0x79998117);
        // modeName becomes the first entry of the two-element choice array; the string decoded
        // from modeBytes2 becomes the second.
        String modeName = decode(modeBytes);
        byte[] modeBytes2 = new byte[~1145516963 - 452756278 ^ 0xa0bc493b];
        modeBytes2[~-2040499875 - -1614494329 ^ 0xd9dac91b] = (byte) (~-1672704839 - 1302615292 ^ 0xe9f0e19d);
        modeBytes2[~-265306100 - -276634445 ^ 0x204d5b41] = (byte) (~1194040131 - -414913889 ^ 0xd18f7a19);
        modeBytes2[~-1127065524 - 171696797 ^ 0x38f1c514] = (byte) (~-1356312251 - 205454258 ^ 0xbb674c89);
        modeBytes2[~1684059256 - -515065166 ^ 0xba5290d6] = (byte) (~446555498 - -1700458245 ^ 0xb542f65f);
        modeBytes2[~7779362 - -812559493 ^ 0x2ff7f866] = (byte) (~-1895320569 - 381803247 ^ 0x5a367104);
        modeBytes2[~-1715213362 - -937268179 ^ 0x9e19a801] = (byte) (~-1677077309 - -1790149562 ^ 0x3156513e);
        modeBytes2[~-1316502746 - 203794231 ^ 0x425295a4] = (byte) (~-493793083 - 2093890879 ^ 0xa0a07196);
        modeBytes2[~-1062111974 - 1760884985 ^ 0xd65991eb] = (byte) (~1603697685 - -1425455477 ^ 0xa9fc28c);
        modeBytes2[~-1443119493 - 1563407861 ^ 0xf8d48b87] = (byte) (~1311588388 - -669419464 ^ 0xd9b9479d);
        modeBytes2[~1446352084 - -1796475443 ^ 0x14de7557] = (byte) (~-887207577 - -1798604151 ^ 0xa0163c64);
        modeBytes2[~20357754 - 1978305975 ^ 0x88decfc4] = (byte) (~-1728652322 - 383561979 ^ 0xafd38cb9);
        modeBytes2[~-1246356529 - -1315413921 ^ 0x98b183da] = (byte) (~769412136 - -1036277881 ^ 0xfe80c56);
        modeBytes2[~137653845 - -2010967812 ^ 0x6fa880a2] = (byte) (~964903420 - 1948063720 ^ 0xada059a2);
        modeBytes2[~-528352876 - 344856278 ^ 0xaefef98] = (byte) (~-165559796 - -316982406 ^ 0x1cc3027c);
        modeBytes2[~1035815092 - -45170435 ^ 0xc4f3f640] = (byte) (~204247798 - 1683240037 ^ 0x8f7f38f5);
        modeBytes2[~751619632 - 426700201 ^ 0xb9c44429] = (byte) (~1656522649 - 1033183495 ^ 0x5fae5744);
        modeBytes2[~1077934074 - 280744344 ^ 0xaf04367d] = (byte) (~-1998555166 - 998967555 ^ 0x3b947f5c);
        modeBytes2[~1006938906 - -1271429538 ^ 0xfc3ce96] = (byte) (~-1316229300 - 702869722 ^ 0xdb70e020);
        modeBytes2[~-1874386068 - 666258684 ^ 0x48028f85] = (byte) (~1227676449 - -1951113687 ^ 0x2b1ec6e8);
        modeBytes2[~249190496 - -490280067 ^ 0xe5ebc31] = (byte) (~-442622270 - -454712624 ^ 0xca83c189);
        modeBytes2[~-1604105786 - 407755454 ^ 0x474edb6f] = (byte) (~617736302 - 450554447 ^ 0xc0532d53);
        modeBytes2[~-1660469341 - -1392335095 ^ 0xb5f61946] = (byte) (~1156389348 - -176791207 ^ 0xc59c84f8);
        modeBytes2[~-789566207 - 471396349 ^ 0x12f6e317] = (byte) (~1255825651 - -231453179 ^ 0x3d0eaece);
        modeBytes2[~759671470 - -850810551 ^ 0x56eac1f] = (byte) (~837273577 - -644227677 ^ 0xf47e5a59);
        modeBytes2[~-1570749900 - -1240767554 ^ 0xa7945a15] = (byte) (~-1521522692 - -258623782 ^ 0x95e51e80);
        modeBytes2[~390391881 - 1495706994 ^ 0x8f946a5d] = (byte) (~-44750155 - 541631239 ^ 0x1d9dcdf6);
        modeBytes2[~922256801 - 400817909 ^ 0xb1237b73] = (byte) (~1260569509 - 1162675291 ^ 0x6f90378b);
        modeBytes2[~1068726107 - 1665648385 ^ 0x5d04c1b8] = (byte) (~2001674502 - -1721897358 ^ 0xef52f092);
        modeBytes2[~1219794076 - 6762524 ^ 0xb6e43b5b] = (byte) (~-1326014348 - 2047215166 ^ 0x2afca6ee);
        // shouldAccept decodes its own copies of the mode strings instead of reading this array,
        // so if the setting's value is drawn from these choices, renaming an entry here without
        // matching the arrays in shouldAccept leaves that mode unmatched.
        String[] modeNames = new String[]{modeName, decode(modeBytes2)};
        // Stored in a final field before registration, so addSetting receives the same instance
        // that shouldAccept later reads.
        this.acceptMode = new ModeSetting(firstMode, secondMode, modeNames);
        // Same value a long field starts with by default; with System.currentTimeMillis far above
        // 900, the first request always clears the cooldown.
        this.lastMessageTime = 0L;
        // Registration happens last, after the setting and lastMessageTime are both in place.
        this.addSetting(this.acceptMode);
    }

    /**
     * Returns the raw encoded module name, key bytes first; callers must pass it through decode,
     * as the constructor does. A fresh array is built on each call, so a caller may change it
     * without affecting later calls.
     */
    private static byte[] nameBytes() {
        byte[] bytes = new byte[~1609557783 - 372731031 ^ 0x89d8ac5e];
        bytes[~1878244 - 1892121910 ^ 0x8f1bd9e5] = (byte) (~648889673 - 1710430317 ^ 0x735fa246);
        bytes[~-2074655623 - -1568742861 ^ 0xd929d952] = (byte) (~-1673352905 - 485257044 ^ 0xb92f18cf);
        bytes[~-1723801315 - -1259552339 ^ 0xb1d25d37] = (byte) (~813530938 - -2022043548 ^ 0xb7f78fe1);
        bytes[~-453665461 - -1352550024 ^ 0x6ba8a93f] = (byte) (~-1682562837 - -759594980 ^ 0x91905ebf);
        bytes[~1681325805 - -439048275 ^ 0xb5f45961] = (byte) (~1581668841 - 1286786423 ^ 0x5506d89d);
        bytes[~728807947 - 502689048 ^ 0xb698d8d9] = (byte) (~487870346 - -1109306401 ^ 0xdaf5a372);
        bytes[~-255532938 - -1435163339 ^ 0x64c5fa52] = (byte) (~-1241002777 - 513539344 ^ 0xd4a3c9dc);
        bytes[~1078248104 - 2042282316 ^ 0x46007c0c] = (byte) (~1335056828 - -999946325 ^ 0x13f96125);
        bytes[~-1807622482 - -725727321 ^ 0x96ffd9a2] = (byte) (~-230364946 - -1562726159 ^ 0x951f99c2);
        bytes[~1609361333 - 867786576 ^ 0x6c59b8f3] = (byte) (~1775496458 - -2081237376 ^ 0x12393c59);
        bytes[~-159567940 - 202168328 ^ 0xfd75f831] = (byte) (~-1257923504 - -734363243 ^ 0x76bfe24e);
        bytes[~-1719683299 - 1635530536 ^ 0x50411b1] = (byte) (~1016930091 - -669730566 ^ 0x14b1d864);
        bytes[~-1384333826 - -1542254226 ^ 0xae70309f] = (byte) (~735986822 - -768032928 ^ 0x1e8fc51);
        bytes[~-1198145097 - -937766527 ^ 0x7f4f6cca] = (byte) (~44424080 - 635206251 ^ 0xd77daa14);
        bytes[~-1350546457 - 1472661707 ^ 0xf8b8ab43] = (byte) (~-1833568153 - -631091558 ^ 0x6d184724);
        return bytes;
    }

    /**
     * Entry point for each chat message; any failed guard returns silently, and a message that
     * passes every check leads to exactly one call to method_45730 on the connection. Checks run
     * cheapest first, and lastMessageTime moves only when a command is really sent.
     */
    public void handleIncomingMessage(class_2561 message) {
        // isEnabled and isWarmupReady come from the Module side; the null checks on mc.field_1724
        // and its field_3944 have to come before the connection is read further down, or that read
        // would throw.
        if (!this.isEnabled() || !this.isWarmupReady() || message == null || super.mc.field_1724 == null || super.mc.field_1724.field_3944 == null) {
            return;
        }
        // getString gives the message as a plain String; the null and blank checks after it shield
        // looksLikeRequest and shouldAccept, which both expect real text.
        String text = message.getString();
        // looksLikeRequest runs before shouldAccept, and shouldAccept may scan every NameLists
        // entry, so a message that fails the phrase test never pays for the list scan.
        if (text == null || text.isBlank() || !this.looksLikeRequest(text) || !this.shouldAccept(text)) {
            return;
        }
        // Wall-clock time is used, so if the clock is set back, now - lastMessageTime is negative,
        // stays below 900, and every request is dropped until the clock reaches the old send time
        // plus 900 ms.
        long now = System.currentTimeMillis();
        // Example: after a command at 10,000 ms, a request at 10,500 ms gives 500 < 900 and is
        // dropped, not queued; one at 10,900 ms gives 900, which is not below 900, so it is sent.
        if (now - this.lastMessageTime < cooldownMillis) {
            return;
        }
        // Stamped before the send, so even if method_45730 throws, the next 900 ms are still
        // blocked.
        this.lastMessageTime = now;
        // Read again through the same path the guard checked; the guard is what makes this read
        // non-null.
        class_634 connection = super.mc.field_1724.field_3944;
        // The command is decoded from this array on every send rather than cached, with the same
        // key-plus-payload layout as every other array.
        byte[] commandBytes = new byte[~-159570341 - 1804189462 ^ 0x9df91a82];
        commandBytes[~611996229 - 176437367 ^ 0xd1017543] = (byte) (~-1884157765 - -1389936591 ^ 0x3cd948f2);
        commandBytes[~1711484594 - -1191986483 ^ 0xe1091681] = (byte) (~-1796174296 - -1510649877 ^ 0x3ae5de18);
        commandBytes[~-1797107447 - -569337111 ^ 0x8d0d140f] = (byte) (~885651219 - 1715450702 ^ 0x64f655af);
        commandBytes[~-1475193240 - -1118023215 ^ 0x9a9157c5] = (byte) (~-775106878 - 1384647477 ^ 0xdbab2622);
        commandBytes[~2030976740 - 1488119445 ^ 0x2e3eda82] = (byte) (~-1460031163 - -546365679 ^ 0x8868d005);
        commandBytes[~1261229493 - 128589464 ^ 0xad290bb7] = (byte) (~-163585513 - -719403479 ^ 0xcb5ea824);
        commandBytes[~-854378294 - 2084884211 ^ 0xb6a7f844] = (byte) (~-556489946 - -899022591 ^ 0x56c15bfe);
        commandBytes[~1067029711 - -44070259 ^ 0xc306e0a4] = (byte) (~-1106140264 - -1272799597 ^ 0x8dcbbdca);
        commandBytes[~1681088097 - -2115272293 ^ 0x19e1200b] = (byte) (~-1884062041 - 991443179 ^ 0xcacbb797);
        commandBytes[~1309617148 - -180144061 ^ 0xbcad9bc9] = (byte) (~-1247231202 - 1865285352 ^ 0xdb293da6);
        commandBytes[~-391329603 - 1215361704 ^ 0xcee24490] = (byte) (~-349287238 - -1485790694 ^ 0x929eeefa);
        commandBytes[~1603404280 - -886492641 ^ 0xd544cbe3] = (byte) (~-103234986 - 1181052811 ^ 0x403e31ea);
        // The decoded string is passed as is; no name from the message is added, so the same
        // command goes out whichever message triggered it.
        connection.method_45730(decode(commandBytes));
    }

    /**
     * Chooses by the current mode value: one decoded mode string accepts any message that passed
     * looksLikeRequest, a second accepts only when a known name is involved, and any other value
     * rejects. Comparison uses equals, so case and exact spelling must match the setting's value;
     * both strings are rebuilt on each call.
     */
    private boolean shouldAccept(String text) {
        byte[] acceptAllBytes = new byte[~-1675414373 - 1030526583 ^ 0x267034e1];
        acceptAllBytes[~-201307914 - -1340497501 ^ 0x5be61566] = (byte) (~-1463838376 - 1490967498 ^ 0x19df515);
        acceptAllBytes[~814386363 - -400006644 ^ 0xe74d1139] = (byte) (~-47460016 - 1815070246 ^ 0x695b9738);
        acceptAllBytes[~2091375901 - 2044026033 ^ 0x982c633] = (byte) (~628340739 - 1957556185 ^ 0x9a21a790);
        acceptAllBytes[~484400686 - -6497120 ^ 0xe383c532] = (byte) (~-592298004 - 140704396 ^ 0xe5153a24);
        acceptAllBytes[~-741706772 - 2061244514 ^ 0xb15973b5] = (byte) (~-889289509 - -120180484 ^ 0xc3d4b5ca);
        acceptAllBytes[~914449427 - -511557809 ^ 0xe7fc5c98] = (byte) (~641891675 - 1154975236 ^ 0x6b1a033a);
        acceptAllBytes[~-1013506201 - 90964655 ^ 0x36fcddef] = (byte) (~-740852950 - 1312172848 ^ 0x220da653);
        acceptAllBytes[~-1822034095 - -1958982897 ^ 0xe15dbd98] = (byte) (~-454907062 - -785094987 ^ 0x49e8ee01);
        acceptAllBytes[~1962242620 - -1454723849 ^ 0xe1bfe0c4] = (byte) (~886983166 - 1691309287 ^ 0x6652613d);
        acceptAllBytes[~1659391552 - 1491740600 ^ 0x442d8a0e] = (byte) (~-1993120638 - 377797373 ^ 0x9fb81f76);
        acceptAllBytes[~-1252718084 - -1879384599 ^ 0xbab01810] = (byte) (~2126962112 - -571567816 ^ 0x5cb56e8a);
        acceptAllBytes[~-1815882188 - 1967185012 ^ 0xf6fb4d5c] = (byte) (~-1552565604 - 328027845 ^ 0xb7030973);
        // The decoded string sits on the left of equals, and decode always returns a new String,
        // so a null value from getValue compares unequal instead of throwing.
        if (decode(acceptAllBytes).equals(this.acceptMode.getValue())) {
            return true;
        }
        // Only when the value equals this second decoded string is the message inspected for names
        // at all.
        byte[] filteredModeBytes = new byte[~1518266874 - -1462975532 ^ 0xfcb4522c];
        filteredModeBytes[~-194977671 - -450759401 ^ 0x267d2a6f] = (byte) (~-2120543222 - -763852319 ^ 0xabec6216);
        filteredModeBytes[~-348803154 - 1760333871 ^ 0xabddc023] = (byte) (~-724812321 - -755210180 ^ 0xa7c8a63b);
        filteredModeBytes[~921421950 - 680589214 ^ 0xa0833fe1] = (byte) (~2100466187 - -2000243496 ^ 0xfa06b94f);
        filteredModeBytes[~164161272 - 1615344594 ^ 0x95eee536] = (byte) (~500403228 - -2102997620 ^ 0xa07a59ab);
        filteredModeBytes[~-588138872 - -384636780 ^ 0x39fb60e7] = (byte) (~-748519182 - -124313898 ^ 0x34066014);
        filteredModeBytes[~1587691054 - 778437724 ^ 0x72f7bd70] = (byte) (~-1055689624 - 1916805637 ^ 0x3353966a);
        filteredModeBytes[~1755834536 - -515867212 ^ 0xb61799a5] = (byte) (~-1373684924 - -2113366066 ^ 0x3027d32f);
        filteredModeBytes[~-994523898 - -1401663096 ^ 0x8ed2e976] = (byte) (~550423009 - -836874846 ^ 0xeeed17ea);
        filteredModeBytes[~926836437 - -707405685 ^ 0xf2ebc097] = (byte) (~-1664226421 - 428312367 ^ 0xb65572c9);
        filteredModeBytes[~1317814781 - -330080853 ^ 0xc520605e] = (byte) (~2102973514 - -36642631 ^ 0x7b29b558);
        filteredModeBytes[~46873244 - 604179027 ^ 0xd931bb1a] = (byte) (~-526042040 - 855272838 ^ 0xec605617);
        filteredModeBytes[~1394095212 - 382661963 ^ 0x9618d643] = (byte) (~635667989 - 360881075 ^ 0xc499de78);
        filteredModeBytes[~-41462694 - 1778969024 ^ 0x986fc1e9] = (byte) (~250324397 - -2109803688 ^ 0x912a9958);
        filteredModeBytes[~528595722 - 160420278 ^ 0xd6ee7332] = (byte) (~1834390319 - 236259186 ^ 0x8494652a);
        filteredModeBytes[~1730612865 - 658497437 ^ 0x719911ef] = (byte) (~661978278 - -1824729995 ^ 0x454e2e9b);
        filteredModeBytes[~-409637284 - -663868288 ^ 0x3ffc652c] = (byte) (~-2088518542 - 515289403 ^ 0xa23a6d9f);
        filteredModeBytes[~602884907 - 23697873 ^ 0xdaa71b13] = (byte) (~56608042 - 1959262868 ^ 0x7827bff8);
        filteredModeBytes[~792936162 - -678826866 ^ 0xf932d49e] = (byte) (~363488581 - 1094857015 ^ 0xa91369c2);
        filteredModeBytes[~-956056368 - 1291698424 ^ 0xebfe8225] = (byte) (~695569351 - 1842645097 ^ 0x68b5eba9);
        filteredModeBytes[~-195316405 - -1547619330 ^ 0x67e316a5] = (byte) (~-1816436502 - 970721733 ^ 0x32689501);
        filteredModeBytes[~-310690307 - 1846181567 ^ 0xa47a4357] = (byte) (~1271183186 - -827880192 ^ 0x1a6c4471);
        filteredModeBytes[~-1922136782 - -1835288617 ^ 0xdff5c2e3] = (byte) (~-1333913774 - -1211661803 ^ 0x68459907);
        filteredModeBytes[~815862536 - 406434262 ^ 0xb7253b37] = (byte) (~-911445064 - 616777891 ^ 0xee6fbc37);
        filteredModeBytes[~883127385 - -735722425 ^ 0xf736c748] = (byte) (~-1798676279 - 1915113237 ^ 0xf90f5031);
        filteredModeBytes[~-137042095 - 1155017887 ^ 0xc352ec17] = (byte) (~1505765359 - 242631446 ^ 0x68366b7a);
        filteredModeBytes[~-203388743 - 127308737 ^ 0x488e39c] = (byte) (~1764239844 - 782358131 ^ 0x6835fff6);
        filteredModeBytes[~-414697635 - 2132775876 ^ 0x999834c4] = (byte) (~-528993842 - 1091946984 ^ 0x218dfb97);
        filteredModeBytes[~1350490324 - -1304224572 ^ 0xfd3e0a7c] = (byte) (~379279132 - -737535445 ^ 0xeaa57109);
        filteredModeBytes[~-174474345 - -1950530472 ^ 0x7ea9000c] = (byte) (~1957174315 - -782970521 ^ 0x45fceda3);
        if (decode(filteredModeBytes).equals(this.acceptMode.getValue())) {
            // First pass: each candidate from extractNames is tried with isValidName, and the
            // first hit accepts; the set's order changes only how soon the loop stops, never the
            // result.
            for (String name : this.extractNames(text)) {
                // Inverted test with continue; the same as returning true on the first valid name.
                if (!this.isValidName(name)) continue;
                return true;
            }
            // Second pass catches names extractNames cannot produce, such as ones with characters
            // outside [A-Za-z0-9_] or longer than 16: each list entry is lowercased with
            // Locale.ROOT and searched as a plain substring of the normalized text.
            String normalized = this.normalize(text);
            for (String entry : NameLists.listEntries()) {
                // Substring, not whole-word, match: entry 'bob' is found in 'bobby wants tp'. Null
                // and blank entries are skipped; an empty entry would otherwise match every text,
                // since contains("") is true. Entries holding ё never match, because normalize has
                // already turned ё into е in the text.
                if (entry == null || entry.isBlank() || !normalized.contains(entry.toLowerCase(Locale.ROOT))) continue;
                return true;
            }
            // Neither pass found a known name, so the filtered mode rejects.
            return false;
        }
        // Reached by any mode value other than the two decoded strings.
        return false;
    }

    /**
     * Decides from fixed phrases alone whether the text is a request: either of two direct phrases
     * is enough, otherwise at least one phrase from each of two groups of four must appear. Every
     * test is a substring check on normalize's output, so the decoded phrases only match in that
     * form: lower case, ё folded to е, decorations and listed punctuation already replaced,
     * whitespace runs written as normalize's separator.
     */
    private boolean looksLikeRequest(String text) {
        String normalized = this.normalize(text);
        // The phrase bytes are decoded fresh for each message, as are all the group candidates
        // below.
        byte[] phraseBytes = new byte[~-1838911400 - 2020921367 ^ 0xf526bf9d];
        phraseBytes[~-303016006 - 1699824537 ^ 0xacbe64ac] = (byte) (~-523337051 - 144466269 ^ 0xe96ae408);
        phraseBytes[~-1008579521 - 701878265 ^ 0x1247e3c6] = (byte) (~-768325089 - -1739760683 ^ 0x957e5a6c);
        phraseBytes[~1916752576 - 938803635 ^ 0x55cbab8e] = (byte) (~-1188080066 - -685094464 ^ 0x6fa66012);
        phraseBytes[~-1319328745 - -229606402 ^ 0x5c52dfe9] = (byte) (~1253777821 - 236734054 ^ 0x58d76849);
        phraseBytes[~1222085391 - 1516245030 ^ 0x5cc864ce] = (byte) (~1290731022 - 1578468096 ^ 0x54fb7e94);
        phraseBytes[~1158544216 - -1708748504 ^ 0x20cb737a] = (byte) (~-1552405211 - -1526930605 ^ 0x48751009);
        phraseBytes[~-1732730298 - 1023533467 ^ 0x2a457c18] = (byte) (~223403257 - 437371911 ^ 0x2762a142);
        phraseBytes[~-1478309799 - -412771586 ^ 0x70b79caf] = (byte) (~1360269077 - -2107613743 ^ 0xd3746c83);
        phraseBytes[~357207058 - 941118777 ^ 0xb29d1ebc] = (byte) (~-1993645441 - 293715109 ^ 0x6552e0a6);
        phraseBytes[~384906280 - 72995217 ^ 0xe4b4fa4f] = (byte) (~890214530 - -1106861651 ^ 0xf3163a24);
        phraseBytes[~959165476 - -1702975075 ^ 0x2c55a234] = (byte) (~-1789013341 - -1011268614 ^ 0xa6e8e95b);
        phraseBytes[~1017258143 - 810887726 ^ 0x9308b539] = (byte) (~946772710 - -1869827870 ^ 0x3704b466);
        phraseBytes[~-1656349578 - -1909760861 ^ 0xd48e86ea] = (byte) (~-563600237 - -817800760 ^ 0x525681fc);
        // First direct phrase; when present, all nested checks are skipped and control falls to
        // the final return true.
        if (!normalized.contains(decode(phraseBytes))) {
            byte[] phraseBytes2 = new byte[~-853082174 - 926153228 ^ 0xfba5063d];
            phraseBytes2[~-377805462 - -800374272 ^ 0x46399895] = (byte) (~1365069974 - -180760421 ^ 0xb968dea5);
            phraseBytes2[~469357910 - -1181355046 ^ 0x2a7036ce] = (byte) (~-2011025626 - 2107972329 ^ 0xfa38b58d);
            phraseBytes2[~-25970071 - -6726049 ^ 0x1f2e735] = (byte) (~-1553010205 - -24595655 ^ 0x5e085ab6);
            phraseBytes2[~-27600797 - 210901263 ^ 0xf5130e8e] = (byte) (~-1239520054 - -1877373229 ^ 0xb9c80416);
            phraseBytes2[~-1538314054 - -1040427313 ^ 0x99b47872] = (byte) (~249159606 - -1047648359 ^ 0x2f97f8fd);
            phraseBytes2[~-1831483864 - -1035167723 ^ 0xaadda1c7] = (byte) (~-2039044819 - -233479749 ^ 0x788c06f2);
            phraseBytes2[~-1622385012 - -968120953 ^ 0x9a67fbea] = (byte) (~-766548145 - 1075320045 ^ 0xed9883ba);
            phraseBytes2[~-1143009689 - 837407056 ^ 0x1237204f] = (byte) (~1295425193 - 646095844 ^ 0x73b94291);
            phraseBytes2[~-831282862 - 72291514 ^ 0x2d3d49fb] = (byte) (~-735751663 - 1773636361 ^ 0x3ddcdd16);
            phraseBytes2[~-817202017 - -1364494283 ^ 0x820a0b22] = (byte) (~1111660775 - -1311241210 ^ 0xf41aa483);
            phraseBytes2[~1865635750 - -712861959 ^ 0xbb4a116a] = (byte) (~-1384487742 - -442352739 ^ 0x6ce35fb7);
            phraseBytes2[~1626144189 - -1507168796 ^ 0xf8e89455] = (byte) (~-246881336 - 1970372241 ^ 0x99459dcf);
            // Second direct phrase, tried only when the first is absent, with the same effect when
            // found.
            if (!normalized.contains(decode(phraseBytes2))) {
                // Without a direct phrase, a word from each of two groups has to appear
                byte[] firstGroupBytes = new byte[~1515220189 - -1486425583 ^ 0xfe48a105];
                firstGroupBytes[~1803396907 - 919149041 ^ 0x5db93ee3] = (byte) (~12534851 - -1437463002 ^ 0xab11524a);
                firstGroupBytes[~-701541878 - -1869682775 ^ 0x9941c64d] = (byte) (~657158463 - 365738854 ^ 0xc307d314);
                firstGroupBytes[~189453793 - 504212778 ^ 0xd6a77cf6] = (byte) (~-1075173239 - 1633038418 ^ 0xdebfa73e);
                firstGroupBytes[~92249673 - -1381497545 ^ 0x4cd85c7c] = (byte) (~1500510984 - -1716043929 ^ 0xcd8c5b0);
                firstGroupBytes[~33614536 - 1222061097 ^ 0xb527e90a] = (byte) (~159172678 - -278254300 ^ 0x7190a80);
                firstGroupBytes[~-1656558512 - 1873486729 ^ 0xf311f023] = (byte) (~1603087302 - 286105319 ^ 0x709acae4);
                firstGroupBytes[~49426435 - 68743571 ^ 0xf8f4de6f] = (byte) (~-1096190109 - -1597008642 ^ 0x5f790c46);
                firstGroupBytes[~-259220826 - -149709240 ^ 0x185fc716] = (byte) (~969993108 - -1498563731 ^ 0x1f815885);
                firstGroupBytes[~12824748 - -713429714 ^ 0x29c2622d] = (byte) (~1086779622 - -1299152865 ^ 0xf3577140);
                firstGroupBytes[~-342807701 - 595179765 ^ 0xf0f51b96] = (byte) (~1577248640 - 158846564 ^ 0x98854a06);
                firstGroupBytes[~-1308570170 - 1713455398 ^ 0xe7ddf119] = (byte) (~-1872914056 - -28063466 ^ 0x8eb162a4);
                firstGroupBytes[~1520382950 - 1007201460 ^ 0x69581f6e] = (byte) (~1852167614 - -1410113146 ^ 0x1a59371b);
                firstGroupBytes[~1027731842 - -2096988174 ^ 0x3fbb8e87] = (byte) (~1005077959 - 1889554903 ^ 0x5377680c);
                firstGroupBytes[~-906642010 - 205464194 ^ 0x29cb1fda] = (byte) (~772516704 - -328821614 ^ 0xe58dc015);
                firstGroupBytes[~-1628496535 - -2136790096 ^ 0xe06db6e8] = (byte) (~-370187368 - -1231934972 ^ 0x5f7e721a);
                firstGroupBytes[~1645085680 - 342445517 ^ 0x8988ae4d] = (byte) (~-1798252236 - -218251686 ^ 0x87ce9785);
                firstGroupBytes[~-155627371 - 626616953 ^ 0xe3ed44e1] = (byte) (~1395812591 - -1578232162 ^ 0xadf8032);
                firstGroupBytes[~1396393406 - -1471958224 ^ 0x4810700] = (byte) (~918680205 - -472095285 ^ 0x1a9e5862);
                firstGroupBytes[~449788903 - 1634551501 ^ 0x83c37d59] = (byte) (~-2141011743 - -2139587030 ^ 0xff24c0f7);
                firstGroupBytes[~1485208142 - 795295306 ^ 0x78124774] = (byte) (~543869198 - -1123905392 ^ 0xdd6d59bd);
                // firstGroupFound is an OR of four substring tests written as nested ifs: each
                // later test runs only when every earlier one failed, and the last test's result
                // is used directly.
                boolean firstGroupFound;
                if (!normalized.contains(decode(firstGroupBytes))) {
                    byte[] firstGroupBytes2 = new byte[~-1941528243 - 928138623 ^ 0x3c67193f];
                    firstGroupBytes2[~91173298 - 2051146668 ^ 0x804ecaa1] = (byte) (~925315829 - 1276413104 ^ 0x7cc44857);
                    firstGroupBytes2[~-1071426660 - -218302573 ^ 0x4cdfb4d1] = (byte) (~-915171553 - 1219614152 ^ 0xedda9314);
                    firstGroupBytes2[~-1564557089 - 707512786 ^ 0x3315754c] = (byte) (~-1035548984 - 210996761 ^ 0x3125ab1a);
                    firstGroupBytes2[~-1288623372 - 1972129401 ^ 0xd7428691] = (byte) (~-841829022 - -1106497699 ^ 0x74211b58);
                    firstGroupBytes2[~-1208824381 - 16214738 ^ 0x4715c76e] = (byte) (~-1230803287 - -246041425 ^ 0x5806dc84);
                    firstGroupBytes2[~1354695795 - -277717790 ^ 0xbfce9eaf] = (byte) (~-1700977069 - -1635093051 ^ 0x39279c35);
                    firstGroupBytes2[~-2044601030 - -1552343957 ^ 0xd665065c] = (byte) (~-2105308556 - -553076853 ^ 0x9e73be31);
                    firstGroupBytes2[~1716896870 - -1562747383 ^ 0xf6cfdd97] = (byte) (~-1893999589 - -1503016519 ^ 0xca7a5a04);
                    firstGroupBytes2[~1366161411 - 973579038 ^ 0x748a64d6] = (byte) (~874720745 - -923250620 ^ 0x2e481ac);
                    firstGroupBytes2[~-620600282 - -2011757276 ^ 0x9ce696bc] = (byte) (~267406513 - 1859473938 ^ 0x7ec59edd);
                    firstGroupBytes2[~1303112410 - 1541052850 ^ 0x56797b79] = (byte) (~677113333 - -1037259573 ^ 0x15776544);
                    firstGroupBytes2[~-1431101025 - -1270621914 ^ 0xa1090531] = (byte) (~-458595814 - -137563790 ^ 0x2388ac35);
                    // Third candidate of the first group, tried only after the first two missed.
                    if (!normalized.contains(decode(firstGroupBytes2))) {
                        byte[] firstGroupBytes3 = new byte[~-1187346028 - -738220664 ^ 0x72c5d0e4];
                        firstGroupBytes3[~1418201041 - -589331361 ^ 0xce9873cf] = (byte) (~-1882693462 - -916626731 ^ 0xa6da3cd5);
                        firstGroupBytes3[~-1975368251 - -1346125917 ^ 0xc5f9fa96] = (byte) (~-1304330494 - 746604019 ^ 0xdec1c4b8);
                        firstGroupBytes3[~1877951387 - -333975050 ^ 0xa3f8ca6c] = (byte) (~-938321191 - -522223473 ^ 0x570e24a2);
                        firstGroupBytes3[~1720060221 - -1871281961 ^ 0x90375e8] = (byte) (~1139047614 - 167763999 ^ 0x4de45cc1);
                        firstGroupBytes3[~-1178356186 - -70704364 ^ 0x4a7326c1] = (byte) (~-1052018479 - 1770445830 ^ 0x2ad254e1);
                        firstGroupBytes3[~738269383 - -516947560 ^ 0xf2cee5a5] = (byte) (~-1291149247 - 241349164 ^ 0xc16d5239);
                        firstGroupBytes3[~1797720070 - 940842528 ^ 0x5cc4d9df] = (byte) (~662527116 - 380266632 ^ 0xc1d83ac8);
                        if (!normalized.contains(decode(firstGroupBytes3))) {
                            byte[] firstGroupBytes4 = new byte[~-1851425436 - -103221357 ^ 0x74818b03];
                            firstGroupBytes4[~-363666008 - 322352529 ^ 0x27664c6] = (byte) (~-1447741677 - -516903987 ^ 0x751a1d33);
                            firstGroupBytes4[~2002633409 - 188412022 ^ 0x7d674cc9] = (byte) (~-2085374881 - 1879282401 ^ 0xf3b7476c);
                            firstGroupBytes4[~1214757049 - 1844346170 ^ 0x49a9ca0e] = (byte) (~1172793629 - -1518500175 ^ 0xeb64efde);
                            firstGroupBytes4[~1653677299 - -57621979 ^ 0xa0de20e4] = (byte) (~1832834247 - 286737630 ^ 0x7e5619af);
                            firstGroupBytes4[~-561557437 - 1499772064 ^ 0xc813fb18] = (byte) (~323246463 - -1160712664 ^ 0x31eab858);
                            firstGroupBytes4[~587642891 - -1755890163 ^ 0x45a209e2] = (byte) (~-2072191492 - -574254929 ^ 0x62426e86);
                            firstGroupBytes4[~-461809971 - -2052195951 ^ 0x95d8afa7] = (byte) (~-1756870346 - -769714724 ^ 0x69675f1e);
                            firstGroupBytes4[~-408964058 - -198504560 ^ 0x24353c4e] = (byte) (~1789660884 - 1717700171 ^ 0x2ef1eafc);
                            firstGroupBytes4[~-1587433288 - 1792571505 ^ 0xf3c5d6de] = (byte) (~586587423 - -1138451318 ^ 0xdf1b39da);
                            firstGroupBytes4[~1023205123 - -369721437 ^ 0xd90ca150] = (byte) (~-1483358971 - 1051581421 ^ 0xe64398e2);
                            firstGroupBytes4[~2140125436 - 1083780436 ^ 0x3fd719a5] = (byte) (~-2063150697 - 1043961035 ^ 0xc340666d);
                            // Fourth and last candidate; its contains result becomes the group's
                            // answer.
                            firstGroupFound = normalized.contains(decode(firstGroupBytes4));
                        } else {
                            firstGroupFound = true;
                        }
                    } else {
                        firstGroupFound = true;
                    }
                } else {
                    firstGroupFound = true;
                }
                // The second group is built and tested even when the first group already failed;
                // the outcome is unchanged because both flags are combined with && at the end.
                byte[] secondGroupBytes = new byte[~1998063920 - -1157583366 ^ 0xcde748c5];
                secondGroupBytes[~-1859183207 - -175639455 ^ 0x7948ee05] = (byte) (~-384271621 - -1401579574 ^ 0x6a71ed64);
                secondGroupBytes[~1072440827 - -251916041 ^ 0xcf17c90c] = (byte) (~1834149468 - 1676746863 ^ 0x2ebbf946);
                secondGroupBytes[~1729427058 - -527796262 ^ 0xb86091b1] = (byte) (~695945560 - 920793990 ^ 0x605d7ca2);
                secondGroupBytes[~401537131 - -2059053720 ^ 0x62cbb22f] = (byte) (~1684215724 - -927148323 ^ 0xd2e0111c);
                secondGroupBytes[~226856907 - -739389942 ^ 0x1e8ca22e] = (byte) (~1846914252 - -1046074424 ^ 0x2fbbd89c);
                secondGroupBytes[~302313455 - 1321267918 ^ 0x9f3a1d47] = (byte) (~1705098108 - 1453586899 ^ 0x43ba4ac2);
                secondGroupBytes[~-205002942 - -242226748 ^ 0x1aa82eff] = (byte) (~1915705721 - -210367947 ^ 0x9a5a9c7f);
                secondGroupBytes[~465963583 - 1880301366 ^ 0x7426d68d] = (byte) (~2050033048 - 411036415 ^ 0x6d4f0f4c);
                secondGroupBytes[~1653211192 - 1548126784 ^ 0x412f758f] = (byte) (~548281665 - 204027598 ^ 0x2cd75427);
                secondGroupBytes[~1561099721 - 772205751 ^ 0x74ec9576] = (byte) (~2117005789 - 57665753 ^ 0x819eda9f);
                secondGroupBytes[~-2092124564 - 1271987722 ^ 0x30e24b83] = (byte) (~-1269282996 - 566938871 ^ 0xd6231442);
                secondGroupBytes[~-928887288 - -997742975 ^ 0x72d60b7d] = (byte) (~1907439864 - -923594042 ^ 0x3aa44bea);
                secondGroupBytes[~1112904863 - -1110510239 ^ 0xffdb75f3] = (byte) (~852931594 - -597177630 ^ 0xf3e7ed0);
                secondGroupBytes[~-170221333 - -2015574142 ^ 0x8248979f] = (byte) (~-994916431 - 906674947 ^ 0xfabd8a94);
                secondGroupBytes[~-820960734 - -1917400347 ^ 0xa33812f6] = (byte) (~-877669329 - -34439576 ^ 0xc9a25290);
                secondGroupBytes[~-127950108 - 298095491 ^ 0xf5dbc997] = (byte) (~522257241 - -339999841 ^ 0xf522f979);
                // Same four-way OR pattern as the first group, built from its own decoded strings.
                boolean secondGroupFound;
                if (!normalized.contains(decode(secondGroupBytes))) {
                    byte[] secondGroupBytes2 = new byte[~50266107 - 1789821097 ^ 0x92527f55];
                    secondGroupBytes2[~1095169802 - -789265023 ^ 0xedc44374] = (byte) (~-1406704291 - 318481617 ^ 0x40dcf5c3);
                    secondGroupBytes2[~786609065 - 650510486 ^ 0xaa574bc1] = (byte) (~-413497892 - -597512742 ^ 0x3c42cc7c);
                    secondGroupBytes2[~196730476 - 1096389023 ^ 0xb2ec8ff6] = (byte) (~1536413567 - -2042043635 ^ 0x1e234d6a);
                    secondGroupBytes2[~228126487 - 324944814 ^ 0xdf08cd39] = (byte) (~752217751 - 349431877 ^ 0xbe56295b);
                    secondGroupBytes2[~1838863083 - 1068516200 ^ 0x52b4e9a8] = (byte) (~566653560 - -1431317031 ^ 0xcc764846);
                    secondGroupBytes2[~1008619226 - 1901218159 ^ 0x528f67b3] = (byte) (~-1618516431 - -1744717503 ^ 0x37891f50);
                    secondGroupBytes2[~1520653330 - 1531746170 ^ 0x4a101475] = (byte) (~423213316 - -459534867 ^ 0xfdd5c6cb);
                    secondGroupBytes2[~-793636180 - 1849392249 ^ 0xc11270dd] = (byte) (~744592138 - 182334928 ^ 0x373fc8c3);
                    secondGroupBytes2[~-1733146746 - 643795151 ^ 0x40ee2fa2] = (byte) (~122691875 - -1188466719 ^ 0x3f866eec);
                    secondGroupBytes2[~1267773342 - -1510368385 ^ 0xe75b4eb] = (byte) (~-1453629404 - 307521815 ^ 0x445036b4);
                    secondGroupBytes2[~-1012967184 - -894266391 ^ 0x71ae132c] = (byte) (~-513292852 - -1614264206 ^ 0x81300e4e);
                    secondGroupBytes2[~-489611712 - -819937147 ^ 0x4e0e2131] = (byte) (~902857697 - -1728179346 ^ 0x313168bd);
                    secondGroupBytes2[~2112652919 - 2032615101 ^ 0x8ec3ac7] = (byte) (~436625242 - -1525762234 ^ 0x40eae965);
                    secondGroupBytes2[~2001396100 - 2038793827 ^ 0xf2f9815] = (byte) (~602028445 - -1130913639 ^ 0xe079da27);
                    if (!normalized.contains(decode(secondGroupBytes2))) {
                        byte[] secondGroupBytes3 = new byte[~1422832228 - 136827992 ^ 0xa3097948];
                        secondGroupBytes3[~102069971 - 1387363422 ^ 0xa7390cce] = (byte) (~2125686600 - -1495155268 ^ 0xda6adaa3);
                        secondGroupBytes3[~-1229154235 - -1918201916 ^ 0xbb98d7f7] = (byte) (~2055192924 - 794944070 ^ 0x561e5c4d);
                        secondGroupBytes3[~234885186 - 2079563309 ^ 0x760c5192] = (byte) (~-462135595 - 211428449 ^ 0xef17cf6);
                        secondGroupBytes3[~-745301467 - -509986639 ^ 0x4ad22d2a] = (byte) (~-1850396657 - -447740604 ^ 0x77053517);
                        secondGroupBytes3[~-532608637 - -992414272 ^ 0x5ae600b8] = (byte) (~913913766 - 856899942 ^ 0x967386f0);
                        secondGroupBytes3[~-1767846526 - 747962017 ^ 0x3cca33d9] = (byte) (~-1172393113 - 556905371 ^ 0xdb506721);
                        secondGroupBytes3[~-1497578654 - 1512660257 ^ 0xff19df7a] = (byte) (~-1607446357 - 531215909 ^ 0x4025f907);
                        secondGroupBytes3[~-2039277007 - 1958712538 ^ 0x4cd50f3] = (byte) (~-533960722 - 1653212831 ^ 0x42b66ec8);
                        secondGroupBytes3[~-207654073 - -1560704291 ^ 0x696701d3] = (byte) (~1204044270 - -800212173 ^ 0xe7ee028c);
                        secondGroupBytes3[~-1760510043 - -426228757 ^ 0x8256fc66] = (byte) (~805788100 - -1649877435 ^ 0x324fc7b9);
                        secondGroupBytes3[~-102246555 - -1146055493 ^ 0x4a6793d5] = (byte) (~-1702990120 - -676467725 ^ 0x8dd3a528);
                        if (!normalized.contains(decode(secondGroupBytes3))) {
                            byte[] secondGroupBytes4 = new byte[~1557373105 - -2076490414 ^ 0x1ef119f5];
                            secondGroupBytes4[~1997083045 - 171433472 ^ 0x7ebf105a] = (byte) (~-1966928783 - -1506182685 ^ 0xcf03799b);
                            secondGroupBytes4[~-822782979 - -2024031550 ^ 0xa9aef141] = (byte) (~10207688 - -271050448 ^ 0xf073daa3);
                            secondGroupBytes4[~228715638 - 2133495004 ^ 0x733386af] = (byte) (~-70711751 - 195333725 ^ 0xf8926b04);
                            secondGroupBytes4[~-1443349075 - 2122626089 ^ 0xd7830e2a] = (byte) (~557636997 - -956233817 ^ 0xe83de509);
                            secondGroupBytes4[~957892997 - -1381984639 ^ 0x19471ffd] = (byte) (~-1324065258 - -42085490 ^ 0x516dce19);
                            secondGroupBytes4[~1672635381 - -171742467 ^ 0xa68a3108] = (byte) (~1361277980 - 600849240 ^ 0x8b0c50d3);
                            secondGroupBytes4[~476670860 - 800623312 ^ 0xb3de09a5] = (byte) (~-423513264 - 915286753 ^ 0xe2b02181);
                            secondGroupBytes4[~98829002 - 1887431462 ^ 0x899c1208] = (byte) (~2029099369 - 1486327292 ^ 0x2e76d8cb);
                            secondGroupBytes4[~-1133647680 - -1217486113 ^ 0x8c237468] = (byte) (~1266975089 - -1172923818 ^ 0x59b1be5);
                            // Last candidate of the second group; its result becomes
                            // secondGroupFound.
                            secondGroupFound = normalized.contains(decode(secondGroupBytes4));
                        } else {
                            secondGroupFound = true;
                        }
                    } else {
                        secondGroupFound = true;
                    }
                } else {
                    secondGroupFound = true;
                }
                // Example: a text holding a first-group phrase but none from the second returns
                // false here, and handleIncomingMessage drops it before shouldAccept is called.
                return firstGroupFound && secondGroupFound;
            }
        }
        // Reached only when one of the two direct phrases was found.
        return true;
    }

    /**
     * Collects possible player names from the cleaned text in three steps: every nickPattern
     * capture, the single leftmost requestPattern capture, then every standalone word except four
     * decoded stop words. The LinkedHashSet drops exact duplicates and keeps insertion order, but
     * two spellings that differ only in case are both kept. Matching runs on stripDecorations
     * output rather than normalize output, so original case reaches isValidName.
     */
    private Set<String> extractNames(String text) {
        // ':' is in the class stripDecorations replaces, so what nickPattern sees after a nick
        // word depends on that decoded replacement; '-' is not in the class and passes through
        // unchanged.
        String cleaned = this.stripDecorations(text);
        LinkedHashSet<String> result = new LinkedHashSet<String>();
        Matcher nickMatcher = nickPattern.matcher(cleaned);
        // find() walks through all non-overlapping matches, so a message with two nick mentions
        // adds both names.
        while (nickMatcher.find()) {
            result.add(nickMatcher.group(1));
        }
        Matcher requestMatcher = requestPattern.matcher(cleaned);
        // Only the first match is taken; the same name may be found again by the word loop, and
        // the set then ignores the repeat.
        if (requestMatcher.find()) {
            result.add(requestMatcher.group(1));
        }
        // Every word-shaped token becomes a candidate, ordinary words included; isValidName later
        // rejects anything NameLists does not accept, so this only widens the search.
        Matcher wordMatcher = wordPattern.matcher(cleaned);
        while (wordMatcher.find()) {
            String word = wordMatcher.group();
            byte[] ignoredBytes = new byte[~-279388040 - -956386925 ^ 0x49a86df8];
            ignoredBytes[~-1265792065 - 1109036267 ^ 0x957e755] = (byte) (~936233070 - 1689712503 ^ 0x637b4028);
            ignoredBytes[~251118917 - -4769408 ^ 0xf151013b] = (byte) (~-198010430 - 57399401 ^ 0x8618da3);
            ignoredBytes[~1951025587 - 385312564 ^ 0x74be4f1a] = (byte) (~653409085 - -1859083594 ^ 0xb822ddbc);
            ignoredBytes[~-84056677 - -614434370 ^ 0x29a220a5] = (byte) (~-1563973995 - -1142556048 ^ 0x5eada135);
            ignoredBytes[~-1487154121 - -959500473 ^ 0x91d4fc85] = (byte) (~-1969626247 - 764024863 ^ 0x47dc0454);
            ignoredBytes[~1652272673 - -573297248 ^ 0xbfb0243b] = (byte) (~1141828151 - 273762745 ^ 0x54603390);
            ignoredBytes[~-12369127 - -351016806 ^ 0x15a8d44a] = (byte) (~288007837 - 1156704761 ^ 0x561c90da);
            ignoredBytes[~-1406016437 - 331203803 ^ 0x401056de] = (byte) (~-448842826 - 1254618160 ^ 0xcff8d848);
            ignoredBytes[~878373468 - -1892636277 ^ 0x3c746c10] = (byte) (~-249308732 - -385008627 ^ 0xda3115eb);
            ignoredBytes[~308108761 - 1317457924 ^ 0x9f1bd22b] = (byte) (~-1743256975 - 1814909007 ^ 0x44552a7);
            ignoredBytes[~-1682829445 - 1636775821 ^ 0x2beb8fd] = (byte) (~-1459728770 - -1079639065 ^ 0x68a45272);
            ignoredBytes[~828215712 - 1243681054 ^ 0x84815d4a] = (byte) (~-421357557 - -1329651361 ^ 0x685e46ff);
            // Each of the four stop words is compared ignoring case and decoded anew for every
            // token, so a long message repeats this decoding many times.
            if (decode(ignoredBytes).equalsIgnoreCase(word)) continue;
            byte[] ignoredBytes2 = new byte[~-101636125 - -180764490 ^ 0x10d5176a];
            ignoredBytes2[~172644798 - -1930296256 ^ 0x68c3a201] = (byte) (~-335409175 - 1463033339 ^ 0x43362ddd);
            ignoredBytes2[~1961923155 - 1160088877 ^ 0x45e9e07e] = (byte) (~1371659671 - 1236494244 ^ 0x648abacd);
            ignoredBytes2[~713916245 - 1203317445 ^ 0x8db955e7] = (byte) (~887030292 - 167234383 ^ 0x3ed6cd15);
            ignoredBytes2[~1492621858 - -1011600678 ^ 0xe3543300] = (byte) (~-204075120 - 70207031 ^ 0xf805558d);
            ignoredBytes2[~1040978832 - 1344279624 ^ 0x71d3d823] = (byte) (~-1483031610 - 1609818866 ^ 0x78e9e9c);
            ignoredBytes2[~-119755605 - -1324909645 ^ 0x561bd7a4] = (byte) (~-1767661276 - -105642914 ^ 0x9057a5eb);
            ignoredBytes2[~-2013376855 - 423678063 ^ 0x5ec0e0e1] = (byte) (~-172525264 - 1966313298 ^ 0x6aeb08e9);
            ignoredBytes2[~-1696858747 - -985426047 ^ 0x9fe06afe] = (byte) (~-1800372187 - 696326282 ^ 0x41ce6758);
            ignoredBytes2[~101111038 - -1587722889 ^ 0x589be582] = (byte) (~1412435007 - 1950901161 ^ 0x3787904e);
            ignoredBytes2[~-2034911434 - -105398421 ^ 0x7f928957] = (byte) (~499228816 - 490507982 ^ 0xc501d086);
            ignoredBytes2[~132306300 - -405206195 ^ 0x10441f3c] = (byte) (~-90631279 - 370194186 ^ 0x10a9cab5);
            ignoredBytes2[~-1604122688 - 1087233798 ^ 0x1ecf1932] = (byte) (~-1233135773 - -1426130951 ^ 0x9e813090);
            if (decode(ignoredBytes2).equalsIgnoreCase(word)) continue;
            byte[] ignoredBytes3 = new byte[~1300608343 - -1353209 ^ 0xb28ef0aa];
            ignoredBytes3[~-1849772172 - 1818971769 ^ 0x1d5fa12] = (byte) (~1696527133 - 1275791011 ^ 0xb129f9cb);
            ignoredBytes3[~1875012210 - -653513664 ^ 0xb731694c] = (byte) (~1714655389 - -842519324 ^ 0xcc044242);
            ignoredBytes3[~-674714501 - 1701413496 ^ 0xc2cdd10e] = (byte) (~-1627654468 - 1863340906 ^ 0xf1f3b58b);
            ignoredBytes3[~1431881339 - -540139987 ^ 0xcad91b54] = (byte) (~1286667466 - 1355593796 ^ 0x9d7db528);
            ignoredBytes3[~836570054 - -1898724137 ^ 0x3f4f2f66] = (byte) (~1041510036 - 21918555 ^ 0x3f62a193);
            ignoredBytes3[~1133107553 - -1863698254 ^ 0x2b8bede9] = (byte) (~614979614 - 64398015 ^ 0x287e7acc);
            ignoredBytes3[~-1898256446 - 1233195428 ^ 0x27a4069f] = (byte) (~-430365580 - 916981541 ^ 0x1d012bbe);
            ignoredBytes3[~1836034643 - -1833625272 ^ 0xffdb3c63] = (byte) (~-79628884 - 44226780 ^ 0x21c3146);
            ignoredBytes3[~-24654196 - -1830797973 ^ 0x6e97f400] = (byte) (~-576184242 - -446172804 ^ 0x3cefee6d);
            ignoredBytes3[~881813480 - 1495838790 ^ 0x7247e7d8] = (byte) (~625670850 - 797595666 ^ 0xab2aad16);
            ignoredBytes3[~-1610311702 - 1785595769 ^ 0xf58d6096] = (byte) (~1562360942 - -1651541761 ^ 0xfaaf3519);
            if (decode(ignoredBytes3).equalsIgnoreCase(word)) continue;
            byte[] ignoredBytes4 = new byte[~20990883 - -15478285 ^ 0xffabe260];
            ignoredBytes4[~-1587378230 - 1040832624 ^ 0x20939fc5] = (byte) (~-1051574104 - -1733215580 ^ 0xa5fc8493);
            ignoredBytes4[~2093600197 - 1071440547 ^ 0x43594f96] = (byte) (~-1452211194 - 690076662 ^ 0xd292bf87);
            ignoredBytes4[~1219776486 - -510017506 ^ 0xd5b1eff9] = (byte) (~1453714440 - -1808659757 ^ 0xead7f6b3);
            ignoredBytes4[~1085609056 - 1189273371 ^ 0x78680c87] = (byte) (~1649946532 - -529510993 ^ 0xbd3782fb);
            ignoredBytes4[~1266111034 - -485901092 ^ 0xd17ef0ed] = (byte) (~461868854 - -1650463654 ^ 0x46d88435);
            ignoredBytes4[~328290548 - -1981310794 ^ 0x62871650] = (byte) (~1716255826 - 1960191904 ^ 0x24dddc0e);
            ignoredBytes4[~-1662539414 - -1364538114 ^ 0xb46d8991] = (byte) (~-744938636 - 1040349303 ^ 0x119b9be4);
            ignoredBytes4[~5385657 - -1357573264 ^ 0x5098bed1] = (byte) (~-121003940 - 1696379719 ^ 0xa219ac6d);
            ignoredBytes4[~-1979484230 - -670362896 ^ 0x9df1755d] = (byte) (~1668028720 - -1416154611 ^ 0xf0fcb49a);
            if (decode(ignoredBytes4).equalsIgnoreCase(word)) continue;
            // The word passed all four exclusions; an exact duplicate of an earlier capture is
            // ignored by the set.
            result.add(word);
        }
        // The set may be empty, in which case shouldAccept goes straight to its substring pass
        // over NameLists.
        return result;
    }

    /**
     * A name counts as valid when NameLists.isListed accepts it or when some list entry equals it
     * ignoring case; null or blank names are rejected first. Example: candidate 'STEVE' with entry
     * 'Steve' passes the loop even if isListed does not accept that casing.
     */
    private boolean isValidName(String name) {
        if (name == null || name.isBlank()) {
            return false;
        }
        if (NameLists.isListed(name)) {
            return true;
        }
        // Linear scan over listEntries on every call, skipping null entries; the cost grows with
        // list size times the number of candidates tried.
        for (String entry : NameLists.listEntries()) {
            if (entry == null || !entry.equalsIgnoreCase(name)) continue;
            return true;
        }
        return false;
    }

    /**
     * Produces the form used for phrase and list-substring tests: stripDecorations, then lower
     * case with Locale.ROOT so the result does not depend on the default locale (the Turkish
     * dotted and dotless i rules, for instance), then ё folded to е, then whitespace runs replaced
     * and the ends trimmed. Null input returns a fixed decoded string; blank input is handled
     * inside stripDecorations.
     */
    private String normalize(String text) {
        if (text == null) {
            byte[] emptyBytes = new byte[~-1344858796 - -602654001 ^ 0x7414afd8];
            emptyBytes[~1712629154 - 1727545364 ^ 0x32f31a49] = (byte) (~-552427358 - 1867072735 ^ 0xb1a41a49);
            emptyBytes[~2085986784 - -970458072 ^ 0xbd8261f6] = (byte) (~1598919247 - -1833734725 ^ 0xdfeffd9);
            emptyBytes[~1684521655 - 2081294381 ^ 0x1f8a3519] = (byte) (~729502068 - -1206941016 ^ 0x1c7523a8);
            emptyBytes[~692449553 - 1957339208 ^ 0x620f6ea5] = (byte) (~1609372887 - -722952608 ^ 0x34d5b339);
            return decode(emptyBytes);
        }
        // The fold runs after lowercasing, so an uppercase Ё is first lowered and then folded;
        // folding first would miss it.
        String lowered = this.stripDecorations(text).toLowerCase(Locale.ROOT).replace('ё', 'е');
        byte[] separatorBytes = new byte[~1794625108 - -1866553730 ^ 0x4498b28];
        separatorBytes[~-1430365609 - -1964517086 ^ 0xca59cc86] = (byte) (~1589666127 - -352896862 ^ 0x49b799a3);
        separatorBytes[~-2011096489 - -967691914 ^ 0xb18cb433] = (byte) (~796407517 - 1084043545 ^ 0x8fea9848);
        separatorBytes[~-569044220 - -260521353 ^ 0x31722a86] = (byte) (~1130226543 - -844791636 ^ 0xeefc9bec);
        separatorBytes[~-1279008536 - -2138821088 ^ 0xcbb7f0f4] = (byte) (~307672781 - 1080265898 ^ 0xad45bc80);
        separatorBytes[~-668080758 - 413514752 ^ 0xf2c5e71] = (byte) (~-23309284 - 1291601379 ^ 0x4b9899d2);
        // A second whitespace pass over text stripDecorations already collapsed; trim then removes
        // leading and trailing characters up to U+0020.
        return lowered.replaceAll("\\s+", decode(separatorBytes)).trim();
    }

    /**
     * Cleans raw message text in three replaceAll passes: stripPattern matches, then runs of
     * brackets, braces, parentheses, angle brackets, '|' and the listed punctuation and quote
     * characters, then whitespace runs, each replaced by its own decoded string, and finally
     * trims. Order matters: if an earlier replacement contains whitespace, the last pass merges it
     * with neighbouring spaces.
     */
    private String stripDecorations(String text) {
        // Null or blank text returns a fixed decoded string early, so the regex passes never
        // receive null.
        if (text == null || text.isBlank()) {
            byte[] emptyBytes = new byte[~1575928720 - 486942084 ^ 0x850b16ef];
            emptyBytes[~-1672040963 - 1949921091 ^ 0xef6fe2bf] = (byte) (~-1352364251 - -324658691 ^ 0x63f556cb);
            emptyBytes[~-1091493911 - 1684174854 ^ 0xdcac6811] = (byte) (~-1998561682 - 803767897 ^ 0x47371b57);
            emptyBytes[~28472967 - 586746030 ^ 0xdb5480c8] = (byte) (~-73715230 - -2047939673 ^ 0x7e75e258);
            emptyBytes[~841979463 - -2114875633 ^ 0x4bdedaaa] = (byte) (~1013736955 - 1974104530 ^ 0xb216d7e7);
            return decode(emptyBytes);
        }
        byte[] removedBytes = new byte[~632925199 - 1721341487 ^ 0x73acbdc5];
        removedBytes[~1912206550 - -1372705016 ^ 0xdfd7dc21] = (byte) (~711135600 - -1016027319 ^ 0x122c470f);
        removedBytes[~204063942 - -818823403 ^ 0x24a47c25] = (byte) (~2072898474 - 1731272940 ^ 0xe2bf0cfc);
        removedBytes[~-46790048 - -603109529 ^ 0x26bcae3a] = (byte) (~-1642808474 - 1253934145 ^ 0xe8d23ff7);
        removedBytes[~124994824 - 1006487743 ^ 0xbc8ef23b] = (byte) (~-1662947650 - -2089336719 ^ 0xdfa7508a);
        // stripPattern runs first, so whatever it matches is replaced before punctuation is
        // considered.
        String cleaned = stripPattern.matcher(text).replaceAll(decode(removedBytes));
        byte[] punctuationReplacementBytes = new byte[~786866226 - -1895235834 ^ 0x421060c2];
        punctuationReplacementBytes[~-348443973 - -2032255982 ^ 0x8de69932] = (byte) (~-1351100829 - -441426332 ^ 0x6ad7cb3c);
        punctuationReplacementBytes[~-1188894027 - 619942703 ^ 0x21e9821a] = (byte) (~-2069301180 - -151407868 ^ 0x845d54e4);
        punctuationReplacementBytes[~9854752 - 733374101 ^ 0xd3b33a48] = (byte) (~-1688100750 - 1888514402 ^ 0xbf211c7);
        punctuationReplacementBytes[~1166000039 - 289568409 ^ 0xa93dc9bc] = (byte) (~-1268164310 - -1646767175 ^ 0xadbe5371);
        punctuationReplacementBytes[~-1569551227 - -79348272 ^ 0x624835ae] = (byte) (~-1482681112 - -1790802683 ^ 0xc31d664f);
        // The + makes each run of listed characters a single replacement: '!!?' becomes one
        // replacement, and '[VIP]' gives one before and one after 'VIP'.
        cleaned = cleaned.replaceAll("[\\[\\]{}()<>|!?,:;*\"'`~]+", decode(punctuationReplacementBytes));
        byte[] whitespaceReplacementBytes = new byte[~1627893939 - -1594464679 ^ 0xfe01e8f6];
        whitespaceReplacementBytes[~-1048332 - 343705188 ^ 0xeb9378a7] = (byte) (~-1709203841 - 1395105211 ^ 0x12b8c3bc);
        whitespaceReplacementBytes[~1063445893 - 236455656 ^ 0xb2851393] = (byte) (~1450170923 - 2146784884 ^ 0xd66530ca);
        whitespaceReplacementBytes[~1423554977 - 953820307 ^ 0x724c21c9] = (byte) (~-338564608 - 158679569 ^ 0xf5472c57);
        whitespaceReplacementBytes[~-1719146920 - -559499810 ^ 0x87d163ca] = (byte) (~-1201240025 - 1004940340 ^ 0xbb34bd0);
        whitespaceReplacementBytes[~-398779682 - -448122463 ^ 0x327ab384] = (byte) (~-1781791335 - -1652705608 ^ 0xccb643de);
        // Whitespace runs, including ones left by the earlier passes, become one replacement each,
        // and trim strips the ends.
        return cleaned.replaceAll("\\s+", decode(whitespaceReplacementBytes)).trim();
    }

    // Exits when the java.debug property is set; otherwise decodes the bytes after the 4-byte key
    private static String decode(byte[] a) {
        // Checked on every call rather than once, so the property is read again each time any
        // string is decoded, including during this class's static initialization.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // Payload length excludes the four key bytes; an array of four or fewer bytes yields an
        // empty string without the key being read.
        int length = a.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The first four bytes form a big-endian int: 0x12, 0x34, 0x56, 0x78 give base 0x12345678.
        // Each & 0xFF is needed because a byte such as 0x80 widens to -128 and would otherwise
        // fill the upper bits with ones.
        int base = a[0] & 0xFF;
        base = base << 8 | a[1] & 0xFF;
        base = base << 8 | a[2] & 0xFF;
        base = base << 8 | a[3] & 0xFF;
        // The seed mixes key, payload length and two constants, so the same payload under another
        // key or length decodes differently. Example: base 0x12345678 and length 5 give 0x779aa3ec
        // ^ 0x6d2b79f5 = 0x1ab1da19, then ^ 0x12345678 = 0x08858c61, then ^ 5 = 0x08858c64.
        int state = 0x779aa3ec ^ base ^ length ^ 0x6d2b79f5;
        // A zero state would stay zero through the xorshift steps forever, so it is replaced by a
        // fixed nonzero value.
        if (state == 0) state = 324508639;
        byte[] out = new byte[length];
        for (int i = 0; i < length; ++i) {
            // Standard 32-bit xorshift step with shifts 13, 17 and 5; the right shift uses >>> so
            // the sign bit does not spread, and the state advances once per output byte.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // Keeps the state nonzero after each step, the same rule the seed check applies.
            if (state == 0) state = 1831565813;
            int x = state;
            // The payload byte is masked to 0 to 255 before mixing; only the low 8 bits of x
            // survive the byte cast, so state, i*37 and length*19 matter only through their low
            // byte.
            x ^= a[i + 4] & 0xFF;
            // Position terms: for i = 2 and length 5, 74 and 95 are mixed in.
            x ^= i * 37;
            x ^= length * 19;
            // Picks one key byte by position, lowest first: i = 0 uses a[3], i = 1 uses a[2], i =
            // 2 uses a[1], i = 3 uses a[0], and the cycle repeats from i = 4. >>> binds tighter
            // than &, so the shift happens before the mask.
            x ^= base >>> ((i & 3) << 3) & 0xFF;
            out[i] = (byte)x;
        }
        // The mixed bytes are read as UTF-8; malformed sequences become replacement characters
        // rather than throwing.
        return new String(out, StandardCharsets.UTF_8);
    }

    static {
        // Class-load initialization: every constant and pattern of this class is built here once,
        // and every decode call in this block runs the java.debug check, so merely loading the
        // class ends the process when that property is set.
        byte[] textABytes = new byte[~-1416727346 - -176179404 ^ 0x5ef1d3f3];
        textABytes[~1370148303 - 1033193528 ^ 0x70bfe9f8] = (byte) (~1652627485 - -1538182051 ^ 0x6d24c51);
        textABytes[~-77951957 - 723845283 ^ 0xd9807330] = (byte) (~476261179 - -158903692 ^ 0xed15825b);
        textABytes[~1909885413 - 137828360 ^ 0x85f25e10] = (byte) (~994493765 - 918379217 ^ 0x8dfbdff3);
        textABytes[~-397686726 - -156072092 ^ 0x2101b062] = (byte) (~1650598542 - 805896275 ^ 0x6d94dd2b);
        textABytes[~-1779707547 - 1504038020 ^ 0x106e6212] = (byte) (~1024288257 - -597693790 ^ 0xe692af5e);
        textABytes[~-1806398072 - 1798206389 ^ 0x7cfec7] = (byte) (~-1783040862 - 1543399678 ^ 0xe48a239);
        textABytes[~-888111309 - -367923580 ^ 0x4add924e] = (byte) (~-1901813598 - 1098495434 ^ 0x2fe1a9e4);
        textABytes[~-135308702 - 2016909872 ^ 0x8fd90b6a] = (byte) (~827689088 - -1275812251 ^ 0xe54a2e88);
        textABytes[~107710437 - 962186569 ^ 0xc03aaad9] = (byte) (~-662429423 - 1181297174 ^ 0x1eed4b11);
        textABytes[~-2097494208 - 1991544021 ^ 0x650abe3] = (byte) (~-835343821 - 883952896 ^ 0x2e5b702);
        textABytes[~-1254544588 - -1280053687 ^ 0x9712e688] = (byte) (~852614063 - -872506212 ^ 0x12f87f4);
        textABytes[~-1896143637 - 1530254643 ^ 0x15cf05ea] = (byte) (~-1464171950 - 724629604 ^ 0xd3eb7aba);
        textABytes[~-681712968 - 1962012689 ^ 0xb3b02d3a] = (byte) (~-1678658274 - 1333850792 ^ 0x148d5868);
        textABytes[~-141422149 - -1660986315 ^ 0x6b6e9202] = (byte) (~-73313368 - 1813869955 ^ 0x984136a9);
        // textA, textB and textC are each decoded a single time here and then kept as constants.
        textA = decode(textABytes);
        byte[] textBBytes = new byte[~1539880719 - -255004815 ^ 0xb36a5973];
        textBBytes[~-326902497 - 1241406720 ^ 0xc97dc5e0] = (byte) (~-1687109014 - 774690621 ^ 0xc99d99cf);
        textBBytes[~-2139712516 - 1373300138 ^ 0x2dae8658] = (byte) (~-1772704858 - -921857125 ^ 0xa09bc0bd);
        textBBytes[~-1614087844 - 1267596285 ^ 0x14a70aa4] = (byte) (~-1335384986 - -1169265489 ^ 0x6ab61104);
        textBBytes[~-1536816934 - -823355356 ^ 0x8cad5f02] = (byte) (~-1960422352 - -1813332182 ^ 0xe0eeecd0);
        textBBytes[~447807707 - -1621965157 ^ 0x45fc388d] = (byte) (~-503641378 - 1438540676 ^ 0x37b96e3b);
        textBBytes[~-1731126277 - -955014914 ^ 0xa01b4303] = (byte) (~431853868 - -1194490598 ^ 0xd28b1678);
        textBBytes[~-58265706 - -37606434 ^ 0x5b6e48d] = (byte) (~100375718 - -1449940135 ^ 0xaf8f47c2);
        textBBytes[~181908718 - -1320941169 ^ 0x43e44185] = (byte) (~-1144388874 - -2097036255 ^ 0x3ecbc715);
        textBBytes[~1224071794 - -338190334 ^ 0xcb328583] = (byte) (~-776561235 - 1226788720 ^ 0xe52a12c9);
        textBBytes[~2110432093 - -1016963423 ^ 0xbed2fe08] = (byte) (~2005185056 - -368449543 ^ 0x9e7165ba);
        textBBytes[~1594530360 - -1731057409 ^ 0x8233cc2] = (byte) (~1215581954 - 1393707926 ^ 0x64796539);
        textBBytes[~-840664550 - -609537160 ^ 0x56705266] = (byte) (~234057022 - -322784269 ^ 0x549deda);
        textB = decode(textBBytes);
        byte[] textCBytes = new byte[~1954134197 - -72455692 ^ 0x8fd7dd4b];
        textCBytes[~-429735269 - 890148904 ^ 0xe48ea53c] = (byte) (~86548609 - 575532574 ^ 0x27768e8d);
        textCBytes[~185417328 - -2035259753 ^ 0x6e425af9] = (byte) (~-1347196409 - -1978540371 ^ 0xc63ab766);
        textCBytes[~1956713725 - 35519317 ^ 0x8940efaf] = (byte) (~1972699395 - 1993557639 ^ 0x1397b82e);
        textCBytes[~2062795761 - -1500142903 ^ 0xde769946] = (byte) (~1317608728 - 1712907429 ^ 0x4b5dfe4f);
        textCBytes[~-1624691874 - 903057178 ^ 0x2b034583] = (byte) (~-1492441976 - 455223424 ^ 0xc22d4d42);
        textCBytes[~1295629464 - 441667243 ^ 0x9872f4b9] = (byte) (~-435830693 - 490682860 ^ 0x344fa68);
        textCBytes[~1721886528 - -553402508 ^ 0xba5a594d] = (byte) (~429242696 - 824851350 ^ 0xb5400b42);
        textCBytes[~-227022979 - 1346846853 ^ 0xbd40d7fa] = (byte) (~119795503 - 1178331048 ^ 0xb2a0296e);
        textCBytes[~-487267677 - -1174832587 ^ 0x6311a32f] = (byte) (~292900261 - 802713230 ^ 0x414dbc2a);
        textCBytes[~-1498053469 - -166974311 ^ 0x633e4eca] = (byte) (~-1130179577 - 1122208819 ^ 0x799f96);
        textCBytes[~-979108482 - -629097258 ^ 0x5fdb45a1] = (byte) (~-974505146 - -876842108 ^ 0x6e59513b);
        textCBytes[~-1509831909 - 1571239867 ^ 0xfc56fd22] = (byte) (~989386680 - -206184484 ^ 0xd1514873);
        textCBytes[~2066097430 - 1129895506 ^ 0x4181049b] = (byte) (~-1970052156 - 161919558 ^ 0x6bc5e9fb);
        textCBytes[~1630178405 - 2091370494 ^ 0x222dab91] = (byte) (~173846493 - 83120035 ^ 0xf50ff92);
        textCBytes[~-1024842367 - 268995889 ^ 0x2d0d4d43] = (byte) (~-1764076047 - -1650410711 ^ 0x347b1126);
        textCBytes[~697128245 - 66360230 ^ 0xd27e172b] = (byte) (~2146804723 - 562942909 ^ 0xa18377a6);
        textCBytes[~108221813 - 349090874 ^ 0xe4bdf640] = (byte) (~450119482 - 1504739790 ^ 0x8b7b36de);
        textCBytes[~-1045836856 - -978292772 ^ 0x78a5c44a] = (byte) (~-751693561 - 1804794409 ^ 0xc13af4d9);
        textCBytes[~-1628150086 - -1294216907 ^ 0xae2fc802] = (byte) (~-1680050262 - 998458502 ^ 0xd75fbc2b);
        textCBytes[~-552539087 - -276232494 ^ 0x31660cef] = (byte) (~-893284864 - 1517649985 ^ 0x25370e1b);
        textCBytes[~1110786047 - 402867573 ^ 0xa5c77a9f] = (byte) (~1998500249 - -302528548 ^ 0x65167943);
        textCBytes[~1256666327 - 9626905 ^ 0xb485e61a] = (byte) (~-1282199765 - 645487669 ^ 0xda0c8b21);
        textCBytes[~-440945295 - 1749526258 ^ 0xb200a38a] = (byte) (~1613621189 - -1876600641 ^ 0xfacbf7e);
        textCBytes[~1821284323 - 906716715 ^ 0x5d6601e6] = (byte) (~-68640387 - 17570757 ^ 0x30b42cc);
        textCBytes[~-2117526371 - -1320468901 ^ 0xcceba51f] = (byte) (~-1677766172 - 1568282559 ^ 0x686967b);
        textCBytes[~1709481770 - -1410831979 ^ 0xee32f759] = (byte) (~-1634980092 - -471201021 ^ 0x7d89c5f8);
        textCBytes[~503609371 - -298969784 ^ 0xf3cd7286] = (byte) (~1727528115 - 1433363902 ^ 0xbc67626b);
        textCBytes[~287827382 - 1813006144 ^ 0x82c7d312] = (byte) (~-429014274 - 361304044 ^ 0xfbf6d2bc);
        textCBytes[~-1518661919 - -1616985580 ^ 0xbae62f16] = (byte) (~-62933217 - 1198516825 ^ 0xbc505eba);
        textC = decode(textCBytes);
        // Plain constant; handleIncomingMessage compares elapsed wall-clock millis with it.
        cooldownMillis = 900L;
        byte[] stripBytes = new byte[~-1507613346 - -702986580 ^ 0x83c313f2];
        stripBytes[~445444262 - -1105752369 ^ 0x275b808a] = (byte) (~506336983 - 734690505 ^ 0xb6076c28);
        stripBytes[~-578168787 - 876049649 ^ 0xee3eb2e0] = (byte) (~59655382 - -1946171310 ^ 0x8f8e0d05);
        stripBytes[~1303026090 - -2045652437 ^ 0x2c439428] = (byte) (~-1008469278 - 1927639399 ^ 0x36c96c21);
        stripBytes[~1957441265 - 1163768238 ^ 0x45f61f63] = (byte) (~39216337 - 1598066619 ^ 0x9e690b5a);
        stripBytes[~1327818354 - 411845801 ^ 0x984ed4e0] = (byte) (~259874526 - -2084611717 ^ 0x933cb805);
        stripBytes[~-723002565 - -1333364370 ^ 0x7a91ab53] = (byte) (~-1913463533 - -51874613 ^ 0x8adb51db);
        stripBytes[~1604877414 - -470110204 ^ 0xbc5cd393] = (byte) (~-2016890320 - 1837111359 ^ 0xab735d9);
        // Pattern.compile throws PatternSyntaxException if the decoded string is not a valid
        // regex, which would make this class's initialization fail.
        stripPattern = Pattern.compile(decode(stripBytes));
        nickPattern = Pattern.compile("(?i)(?:\\u043d\\u0438\\u043a|nick)\\s*[:\\-]?\\s*([A-Za-z0-9_]{3,16})");
        // The greedy .* segments let the verb and the teleport word sit anywhere after the
        // captured name, but only in that order; a message naming the teleport before the verb
        // does not match.
        requestPattern = Pattern.compile("(?i)\\b([A-Za-z0-9_]{3,16})\\b\\s+.*(?:\\u043f\\u0440\\u043e\\u0441\\u0438\\u0442|\\u0445\\u043e\\u0447\\u0435\\u0442|request|wants).*(?:\\u0442\\u0435\\u043b\\u0435\\u043f\\u043e\\u0440\\u0442|teleport|\\btp\\b)");
        // With \b on both sides, an ASCII run longer than 16 characters gives no match at all,
        // unlike nickPattern, which takes its first 16.
        wordPattern = Pattern.compile("\\b[A-Za-z0-9_]{3,16}\\b");
    }
}
