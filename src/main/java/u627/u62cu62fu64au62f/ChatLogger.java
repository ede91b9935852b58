/*
 * Records chat lines to a per-session text file under the game directory when the module is
 * enabled and its history setting is on. The static logIncoming and logOutgoing entry points look
 * up the registered module instance and check its state. They hand the message to writeLog, which
 * resolves the log file the first time it runs and then appends one timestamped, direction-tagged
 * line per call. All displayed text is rebuilt at run time from byte arrays by decodeString: the
 * module name, the setting labels, the two date-time patterns and the directory name. The static
 * logFile and the two formatters are shared by every caller, so the file chosen on the first write
 * is reused for the rest of the process.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Fabric's Environment annotation marks the class as client-side only, so it is meant to be loaded
 * just in the client environment.
 */
@Environment(EnvType.CLIENT)
public class ChatLogger extends Module {
    
    public final BooleanSetting antiSpam;
    /**
     * Both logIncoming and logOutgoing check this setting: when it is false nothing is written,
     * even if the module is enabled.
     */
    public final BooleanSetting saveHistory;
    public final BooleanSetting passwordBlur;

    /**
     * The target file is resolved on first use and shared by every call. It stays null until the
     * first write gets past directory creation, so a failure there is retried on the next message.
     * Once set, it is never recomputed for the life of the process.
     */
    private static Path logFile = null;
    /**
     * Applied to LocalDateTime.now() a single time, to name the log file.
     */
    private static final DateTimeFormatter fileNameFormat;
    /**
     * Applied to LocalTime.now() for the timestamp at the start of each entry.
     */
    private static final DateTimeFormatter timeFormat;

    static {
        // Both formatters are built at class initialization. Each array is filled element by
        // element from constant expressions and passed to decodeString, which treats the first
        // four bytes as a header, so an array of n bytes yields a pattern of n - 4 bytes. Because
        // decodeString runs here, its java.debug check already applies when the class is first
        // loaded. A pattern that DateTimeFormatter.ofPattern rejects would throw during
        // initialization.
        byte[] fileNameFormatData = new byte[~-1546115887 - -1156433908 ^ 0xa115a335];
        fileNameFormatData[~-1203084640 - -917858630 ^ 0x7e6b06a5] = (byte) (~859001153 - -459425476 ^ 0xe82ef5f4);
        fileNameFormatData[~1369441006 - -1989676975 ^ 0x24f80cc1] = (byte) (~-688318476 - -1909042945 ^ 0x9ad09707);
        fileNameFormatData[~-1724931016 - -1514894274 ^ 0xc11bcf8b] = (byte) (~-847314112 - -2144900569 ^ 0xb25992c7);
        fileNameFormatData[~1608812177 - -553170151 ^ 0xc1142e56] = (byte) (~-924129112 - 1009426986 ^ 0xfaea754b);
        fileNameFormatData[~1995626138 - 595071916 ^ 0x659515bd] = (byte) (~-833752027 - 846197266 ^ 0xbde66a);
        fileNameFormatData[~-227441257 - -1007213081 ^ 0x49975484] = (byte) (~2052908730 - 1406416826 ^ 0xce311e02);
        fileNameFormatData[~-548749021 - -1351317873 ^ 0x7140b84b] = (byte) (~-1995328353 - -1411123017 ^ 0xcb0a52fd);
        fileNameFormatData[~-339750305 - -907738570 ^ 0x4a5b2b6d] = (byte) (~-1225304454 - -349470871 ^ 0x5ddd2a07);
        fileNameFormatData[~165718961 - -635856884 ^ 0x1c05bc4a] = (byte) (~81325774 - -985854462 ^ 0xca15fc80);
        fileNameFormatData[~69468128 - 8981546 ^ 0xfb52f3fc] = (byte) (~849559307 - -840660387 ^ 0x87c92c);
        fileNameFormatData[~829590566 - 87944857 ^ 0xc94f854a] = (byte) (~-46033367 - -1476708094 ^ 0xa53ccf2e);
        fileNameFormatData[~-1406610944 - 2015295867 ^ 0xdbb8348f] = (byte) (~407200811 - 683881103 ^ 0x41089683);
        fileNameFormatData[~-1439219387 - -1191415376 ^ 0x9ccc4d06] = (byte) (~-675427055 - 951779985 ^ 0xef873075);
        fileNameFormatData[~178995346 - -1349784283 ^ 0x45c8d245] = (byte) (~-721651672 - -1825053264 ^ 0x97cba272);
        fileNameFormatData[~-172245929 - 1787340586 ^ 0x9fbb9c70] = (byte) (~-803172752 - 2080937486 ^ 0xb3d6db9c);
        fileNameFormatData[~1975145344 - -765435814 ^ 0xb7e54c2a] = (byte) (~1069422366 - -1388362266 ^ 0x1302a28f);
        fileNameFormatData[~1569632040 - -1401287424 ^ 0xf5f743c7] = (byte) (~416126261 - 1036480771 ^ 0x5695064d);
        fileNameFormatData[~2011612323 - -653208453 ^ 0xaf0866f0] = (byte) (~333912031 - -1669444715 ^ 0xb0656334);
        fileNameFormatData[~-1816214064 - 2007783118 ^ 0xf494e373] = (byte) (~-1511360480 - -1377931617 ^ 0x53c8e6f4);
        fileNameFormatData[~-257989130 - -1381618593 ^ 0x61ba6db9] = (byte) (~692851341 - 1145495158 ^ 0x6d92f169);
        fileNameFormatData[~595765453 - 1845161804 ^ 0x6e8267f2] = (byte) (~-2133916656 - -1313956987 ^ 0x327d9fe5);
        fileNameFormatData[~406516353 - -1364871745 ^ 0x391f57aa] = (byte) (~1494765065 - -1052696307 ^ 0x1a596f76);
        fileNameFormatData[~271648625 - -1504676733 ^ 0x497e841d] = (byte) (~2128830103 - -799783729 ^ 0xb0c85c83);
        // The decoded text becomes the file-name pattern, used only when writeLog first names the
        // file.
        fileNameFormat = DateTimeFormatter.ofPattern(decodeString(fileNameFormatData));
        // The same scheme builds the per-entry time pattern, which has no bearing on the file
        // name.
        byte[] timeFormatData = new byte[~1275271768 - 679845028 ^ 0x8b77490f];
        timeFormatData[~-1538573512 - 1652117531 ^ 0xf93b74ac] = (byte) (~-954451356 - -240438028 ^ 0x473890e6);
        timeFormatData[~1179601391 - 1210491745 ^ 0x718a12ae] = (byte) (~-1642356970 - 1288764209 ^ 0x151365c4);
        timeFormatData[~-1217116941 - 589499236 ^ 0x2568afaa] = (byte) (~1670336485 - -1473539492 ^ 0xbbae223);
        timeFormatData[~-2028327237 - -495567275 ^ 0x966f92ec] = (byte) (~-1903141798 - 60604739 ^ 0x922d1deb);
        timeFormatData[~2042403884 - -1726356458 ^ 0xed297fb9] = (byte) (~1273269839 - -888070310 ^ 0x16f5adbb);
        timeFormatData[~831321049 - -692863900 ^ 0xf7bf4fc7] = (byte) (~-1399913100 - -862058837 ^ 0x86d2f39b);
        timeFormatData[~1878683854 - 182328809 ^ 0x8527714e] = (byte) (~-1747741524 - -2094794535 ^ 0xe5087258);
        timeFormatData[~467622632 - 1760831157 ^ 0x7b2c7e65] = (byte) (~-58650878 - 1811666264 ^ 0x687ce424);
        timeFormatData[~320362205 - -1315158742 ^ 0x3b4b63f0] = (byte) (~-122840004 - 627872524 ^ 0x1e1a2f76);
        timeFormatData[~992480952 - 1848874884 ^ 0x56a459ca] = (byte) (~59750421 - -2129629855 ^ 0x84a02545);
        timeFormatData[~-2109313762 - 1652303372 ^ 0x1b3d6cdf] = (byte) (~-861330279 - 38755424 ^ 0x31077f12);
        timeFormatData[~1835620957 - -1057985288 ^ 0xd1a638a1] = (byte) (~-403919156 - -1216017006 ^ 0x608e43af);
        timeFormat = DateTimeFormatter.ofPattern(decodeString(timeFormatData));
    }

    /**
     * The decoded name and the UTILITIES category go to Module first. Each setting is then built
     * from a decoded label and a default taken from a constant expression.
     */
    public ChatLogger() {
        super(decodeString(nameData()), Category.UTILITIES);

        byte[] antiSpamData = new byte[~-1767382982 - -1532787129 ^ 0xc4b4996b];
        antiSpamData[~-2044630599 - 550769684 ^ 0x590a8232] = (byte) (~1493833510 - -1100511723 ^ 0xe88e62df);
        antiSpamData[~-1930443654 - -653585953 ^ 0x9a0529a7] = (byte) (~-1919537861 - 1334769567 ^ 0xdd2524a7);
        antiSpamData[~-507121566 - 1600345242 ^ 0xbed6bb01] = (byte) (~-958194325 - -988896008 ^ 0x8bf1c222);
        antiSpamData[~1638827115 - 2058178913 ^ 0x23a42a30] = (byte) (~-669764522 - 1732873856 ^ 0xc0a23d01);
        antiSpamData[~-1751285991 - -491428706 ^ 0x85ad1c4c] = (byte) (~-1305700691 - -1025739020 ^ 0x8af6f22d);
        antiSpamData[~-875259245 - 1741854492 ^ 0xcc58ce55] = (byte) (~-2142164931 - 314545372 ^ 0x9310bd04);
        antiSpamData[~-2127187667 - -1709092406 ^ 0xe4a8fd0e] = (byte) (~299926100 - 990776414 ^ 0xb3117106);
        antiSpamData[~-2124627400 - -730879188 ^ 0xaa33929c] = (byte) (~1704410783 - -1709477209 ^ 0x4d4e89);
        antiSpamData[~189608838 - 1996477425 ^ 0x7db2f880] = (byte) (~2128222421 - 1684988819 ^ 0x1cb70391);
        antiSpamData[~-1503391954 - -1642806115 ^ 0xbb872c3d] = (byte) (~-1115567958 - 417977258 ^ 0xd66b9c1e);
        antiSpamData[~-600975859 - -1295692924 ^ 0x710cde64] = (byte) (~295778745 - 1533793249 ^ 0x6d0d0d9e);
        antiSpamData[~-1004248767 - 938479773 ^ 0x3eb8e2a] = (byte) (~2120626630 - -134027655 ^ 0x8996e7ec);
        antiSpamData[~-1829943251 - 798203871 ^ 0x3d7f17ff] = (byte) (~-825798588 - 43719858 ^ 0xd1626c8b);
        antiSpamData[~-601864297 - -482423377 ^ 0x40a0eab4] = (byte) (~-1900447777 - 89741894 ^ 0x6bed2daa);
        antiSpamData[~358371689 - -24933866 ^ 0xec20248e] = (byte) (~919670676 - 1364082005 ^ 0x77e0b336);
        antiSpamData[~680624355 - -1930400684 ^ 0x4a7e12c7] = (byte) (~117457026 - 1255181698 ^ 0xae2f31c9);
        antiSpamData[~-359230766 - -571701557 ^ 0x377ce672] = (byte) (~-523097749 - 180068624 ^ 0xeb8dca71);
        antiSpamData[~1295007070 - 86338772 ^ 0xadaa55dc] = (byte) (~1542541173 - -456784143 ^ 0xbf48a9eb);
        antiSpamData[~470668841 - 1020493447 ^ 0xa71eab5d] = (byte) (~-1958830933 - -1472808192 ^ 0x337557c6);
        antiSpamData[~-903490157 - -1605101420 ^ 0x958611cb] = (byte) (~-674716928 - 1942949057 ^ 0x4b97afd7);
        antiSpamData[~1355563108 - -696785187 ^ 0xd8bbd8aa] = (byte) (~-1425199867 - -736561770 ^ 0x7f2622eb);
        // The default is whatever the constant expression evaluates to; the comparison with zero
        // turns it into a boolean.
        antiSpam = new BooleanSetting(decodeString(antiSpamData), (~396861028 - 1215830265 ^ 0x9fe048a3) != 0);
        byte[] saveHistoryData = new byte[~404757198 - 1445963656 ^ 0x91b03d88];
        saveHistoryData[~-1834375887 - 1951805639 ^ 0xf9002a07] = (byte) (~1527409895 - -1453990575 ^ 0xfb9fb5e0);
        saveHistoryData[~-1370357856 - 78417520 ^ 0x4d0171ee] = (byte) (~315320488 - 644805618 ^ 0x393a5ce1);
        saveHistoryData[~-1508309198 - 1608370197 ^ 0xfa0930ba] = (byte) (~2019926890 - -992554745 ^ 0x3d3c743a);
        saveHistoryData[~-115611 - 1070584219 ^ 0xc031f1fc] = (byte) (~1732368358 - 509044810 ^ 0x7a66bfc5);
        saveHistoryData[~-1262004733 - -1297859397 ^ 0x98946d45] = (byte) (~-356339970 - -2115907895 ^ 0x935b8262);
        saveHistoryData[~446808522 - 640636357 ^ 0xbf2ee875] = (byte) (~-101456521 - -1482278824 ^ 0x5e65e24e);
        saveHistoryData[~410004707 - 1921239380 ^ 0x750c09ce] = (byte) (~-1166937018 - -955437304 ^ 0x7e80dc80);
        saveHistoryData[~1379540212 - 1851134290 ^ 0x3f6fd1be] = (byte) (~-1183487839 - 1787265596 ^ 0x23fceaec);
        saveHistoryData[~18659798 - 1008312661 ^ 0xc2c9a4dc] = (byte) (~197884139 - 42480649 ^ 0xe53accc);
        saveHistoryData[~1991583833 - 69140482 ^ 0x852bd7ad] = (byte) (~-270050922 - 2014452235 ^ 0x67f973ad);
        saveHistoryData[~-477322764 - -885798365 ^ 0x513f93e2] = (byte) (~-592088266 - 533994749 ^ 0xfc899018);
        saveHistoryData[~1224250349 - -1580088769 ^ 0x1535a9d8] = (byte) (~-593114418 - 2013168926 ^ 0xab5bb074);
        saveHistoryData[~-1994031873 - 702202436 ^ 0x4cffc0b0] = (byte) (~-1971659103 - 833091153 ^ 0x43dd2b2d);
        saveHistoryData[~-1592746245 - 1007932410 ^ 0x22db8d07] = (byte) (~-2025904516 - 79397509 ^ 0x8bfaa94c);
        saveHistoryData[~1390395334 - -1013434053 ^ 0xe98806f0] = (byte) (~-434324999 - 1832623606 ^ 0x535857e4);
        saveHistoryData[~909442148 - -73662624 ^ 0xce2f0434] = (byte) (~165078293 - 11088152 ^ 0xa80163b);
        saveHistoryData[~-1553575443 - 1691042853 ^ 0xf7ce69fd] = (byte) (~-1413246921 - -829895329 ^ 0x85b3a242);
        saveHistoryData[~1993264293 - 1441109051 ^ 0x334b9f0e] = (byte) (~313057974 - -125201441 ^ 0xb3276ca);
        saveHistoryData[~1473934963 - 326420248 ^ 0x94b0c266] = (byte) (~-1169056144 - 1279690987 ^ 0xf967d8b3);
        saveHistoryData[~633922833 - -1543000999 ^ 0x362f6e86] = (byte) (~-1475554593 - -1207212924 ^ 0x6018377f);
        saveHistoryData[~136071904 - -1342612190 ^ 0x47ea57e9] = (byte) (~858373437 - -590544513 ^ 0xff6be8c);
        saveHistoryData[~-204239258 - 728969918 ^ 0xe0b93ece] = (byte) (~-1018306324 - 1391709513 ^ 0xe9be51ac);
        saveHistoryData[~1380957549 - 1839881760 ^ 0x4005e464] = (byte) (~920547441 - -579231813 ^ 0xeba7eff7);
        saveHistoryData[~1155670896 - 2076067108 ^ 0x3f5f977c] = (byte) (~-237596066 - -562923627 ^ 0xd0490989);
        saveHistoryData[~333495431 - 1804328459 ^ 0x80936575] = (byte) (~-1648525253 - 2069820318 ^ 0x191c73ee);
        saveHistoryData[~-957095258 - 948624712 ^ 0x814008] = (byte) (~-82169281 - -41462263 ^ 0x75e77f9);
        saveHistoryData[~-328427665 - 336175008 ^ 0xff89c8ea] = (byte) (~-1995869236 - 1329763297 ^ 0xd84c079e);
        saveHistoryData[~-1247171943 - -1888664895 ^ 0xbae912be] = (byte) (~-800467837 - -246315531 ^ 0xc19b5a3b);
        saveHistoryData[~-291695892 - 358287285 ^ 0xfc07e542] = (byte) (~2112732466 - -1040969316 ^ 0xc01e3103);
        saveHistoryData[~809818687 - -1802934722 ^ 0x3b31bf9f] = (byte) (~1629758271 - 1349359138 ^ 0xb191b939);
        saveHistoryData[~2089245652 - -874816893 ^ 0xb79d49b6] = (byte) (~-895886803 - -2088766603 ^ 0xb1e63206);
        saveHistoryData[~891675031 - -342012890 ^ 0xdf3cd25d] = (byte) (~2100035853 - -2080372934 ^ 0x12c086a);
        saveHistoryData[~-1960663926 - 1557507884 ^ 0x1807ac69] = (byte) (~-703056340 - -115148998 ^ 0xcf3b2d34);
        saveHistory = new BooleanSetting(decodeString(saveHistoryData), (~1069271918 - 1623897273 ^ 0x5f797fd8) != 0);
        byte[] passwordBlurData = new byte[~-1097657988 - 123125748 ^ 0x3a162e96];
        passwordBlurData[~-1890461132 - -1425309141 ^ 0xc5a2a3a0] = (byte) (~-1139099317 - -159071037 ^ 0xb29f7e0c);
        passwordBlurData[~-373038585 - 1756181388 ^ 0xad8eea6d] = (byte) (~-1087926074 - 1444853739 ^ 0x154648a2);
        passwordBlurData[~-1305955352 - -1320818881 ^ 0x9c9164da] = (byte) (~327541487 - 848814269 ^ 0xb9e23c2e);
        passwordBlurData[~-1391280697 - 879258074 ^ 0x1e84d85d] = (byte) (~1109891171 - -1432171464 ^ 0x13359b13);
        passwordBlurData[~1646502020 - 105471629 ^ 0x979300ea] = (byte) (~718400130 - 1941173637 ^ 0x9e85e061);
        passwordBlurData[~1785697654 - -400083192 ^ 0xad693384] = (byte) (~1148728308 - -444100933 ^ 0xd6003d0b);
        passwordBlurData[~1591852816 - 47303162 ^ 0x9e4c76f3] = (byte) (~1678819172 - 1437805257 ^ 0x463c15ad);
        passwordBlurData[~1298307561 - -2064310053 ^ 0x2da8453c] = (byte) (~-1121363824 - 95576684 ^ 0x3d24452c);
        passwordBlurData[~-2110127707 - 129952095 ^ 0x760714f3] = (byte) (~1320785078 - 688686210 ^ 0x8839e6b5);
        passwordBlurData[~-151202045 - 2129893175 ^ 0x8a0f91cc] = (byte) (~130848732 - 1769476489 ^ 0x8ebb569d);
        passwordBlurData[~-2076749321 - 2036280449 ^ 0x269818d] = (byte) (~-1069360645 - 982910903 ^ 0x5271e26);
        passwordBlurData[~548749979 - 685175544 ^ 0xb673ca67] = (byte) (~-1733600358 - 1067181667 ^ 0x27b8be3c);
        passwordBlurData[~-920182810 - 221610325 ^ 0x29a35ec8] = (byte) (~1557450246 - -1038371125 ^ 0x1ef0849a);
        passwordBlurData[~420162683 - -1168000611 ^ 0x2c9319ea] = (byte) (~-1021493183 - 365495747 ^ 0x2719b9b4);
        passwordBlurData[~28978645 - 1659322901 ^ 0x9b5e901b] = (byte) (~-760090418 - 190799605 ^ 0xde114fa7);
        passwordBlurData[~-2123535463 - -1914553268 ^ 0xf0b05815] = (byte) (~-700039743 - -1565995980 ^ 0x8710f659);
        passwordBlurData[~272262243 - 282686921 ^ 0xdeec25c3] = (byte) (~1123876536 - -895882320 ^ 0xf26915d9);
        passwordBlurData[~1572128518 - -1741840317 ^ 0xa1d98a7] = (byte) (~774814954 - 691152601 ^ 0xa89f1c71);
        passwordBlurData[~897675630 - -105948942 ^ 0xd0cf358d] = (byte) (~584203177 - 566290765 ^ 0x449324ea);
        passwordBlurData[~777833244 - 803177689 ^ 0xa1c3b019] = (byte) (~-543938382 - -393333964 ^ 0x37dda41b);
        passwordBlurData[~1393351537 - -1191774150 ^ 0xf3fc2c40] = (byte) (~-191885039 - 1907292954 ^ 0x99c0f382);
        passwordBlurData[~1838910203 - 452202779 ^ 0x777063fc] = (byte) (~-498484232 - -1685737281 ^ 0x82309370);
        passwordBlurData[~1222353295 - 390714832 ^ 0x9fda88b6] = (byte) (~1583356339 - 236208172 ^ 0x938ba609);
        passwordBlurData[~1499461182 - 1652433422 ^ 0x4421e7a4] = (byte) (~2010752634 - 643614246 ^ 0x61c99331);
        passwordBlurData[~815532620 - 1641054593 ^ 0x6d93742a] = (byte) (~1508079371 - 1479070077 ^ 0x4df3b751);
        passwordBlur = new BooleanSetting(decodeString(passwordBlurData), (~1926165229 - -1975276205 ^ 0x2ed5fbe) != 0);
        
        // Settings are added only after all three are constructed. addSetting receives the same
        // objects the public fields expose, so reads through the fields see the registered
        // instances.
        addSetting(antiSpam);
        addSetting(saveHistory);
        addSetting(passwordBlur);
    }

    // Encoded module name, built here so it can be passed to the super constructor
    private static byte[] nameData() {
        // This is a separate static method because Java requires super(...) to be the first
        // statement of a constructor, so the array cannot be filled by statements in the
        // constructor body before that call. A fresh array is returned on each call.
        byte[] data = new byte[~828915641 - 1482351535 ^ 0x763cdc98];
        data[~-99080813 - -2078760012 ^ 0x81cf36b8] = (byte) (~2019788453 - 624923916 ^ 0x9da31be3);
        data[~-613267812 - 3936961 ^ 0x2451a6a3] = (byte) (~1787600888 - 1683844575 ^ 0xceea0d93);
        data[~-246096458 - 426726811 ^ 0xf53bccac] = (byte) (~1450549853 - 836771986 ^ 0x8855c2d5);
        data[~-311536654 - -2032896763 ^ 0x8bbd370b] = (byte) (~443999951 - -560323995 ^ 0x6eef6df);
        data[~-1595451216 - -1626769275 ^ 0xc00f2ece] = (byte) (~279362505 - -1568483897 ^ 0xb32991a9);
        data[~1264407062 - -1255195830 ^ 0xff73729a] = (byte) (~799593561 - -1244984165 ^ 0x1a8c1f49);
        data[~-1315511696 - -284144322 ^ 0x5f58d057] = (byte) (~1011253809 - -201215891 ^ 0x304832c5);
        data[~-1273673047 - -932685494 ^ 0x83825c0b] = (byte) (~246712039 - -1665540441 ^ 0xab6e65aa);
        data[~2101419492 - 939397858 ^ 0x4ac0cf31] = (byte) (~542677333 - 562992357 ^ 0x41e72e53);
        data[~689913707 - 1166335919 ^ 0x915be0ec] = (byte) (~-1783304113 - 2057720285 ^ 0x105b4277);
        data[~-1571517650 - -1165829928 ^ 0xa3289bf3] = (byte) (~443385502 - -1203821557 ^ 0xd2acaa94);
        data[~-231357504 - 1113004896 ^ 0xcb7320d4] = (byte) (~-1647945311 - -605588975 ^ 0x8652345d);
        data[~383065729 - 1746833615 ^ 0x810c50a3] = (byte) (~1440695482 - -1526509735 ^ 0xfae2944c);
        data[~-1297583378 - -76652399 ^ 0x51e92c8d] = (byte) (~-33532849 - -621352360 ^ 0xd8f73ecf);
        data[~-2116472795 - -1910114670 ^ 0xf000d946] = (byte) (~-1091873146 - 1863785844 ^ 0x2e0273c9);
        return data;
    }

    /**
     * Entry point for received chat. The module is looked up through ModuleManager on each call
     * rather than stored, so a call that finds no instance gets null and writes nothing. Writing
     * needs both isEnabled() and saveHistory to be true.
     */
    public static void logIncoming(String message) {
        ChatLogger chatLogger = ModuleManager.getModule(ChatLogger.class);
        if (chatLogger != null && 
            chatLogger.isEnabled() && 
            chatLogger.saveHistory.getValue()) {
            // The constant flag passed here chooses which of the two tags writeLog prints for this
            // call.
            writeLog(message, (~-129320165 - 490931521 ^ 0xea723fa2) != 0);
        }
    }
    
    /**
     * This follows the same gating as logIncoming; only the direction flag passed on differs.
     */
    public static void logOutgoing(String message) {
        ChatLogger chatLogger = ModuleManager.getModule(ChatLogger.class);
        if (chatLogger != null && 
            chatLogger.isEnabled() && 
            chatLogger.saveHistory.getValue()) {
            writeLog(message, (~-1672269542 - 639377351 ^ 0x3d90af1e) != 0);
        }
    }
    
    /**
     * Appends one line to the session file. On the first pass it resolves a directory under the
     * game directory, creates it along with any missing parents, and names the file from the
     * current date-time plus .txt. Later calls skip straight to the append.
     */
    private static void writeLog(String message, boolean incoming) {
        try {
            // Because the name is fixed here, a session that runs past a change of date still
            // writes to the file named at its first message.
            if (logFile == null) {
                // FabricLoader supplies the game directory, so the log directory is resolved
                // relative to it rather than to the process working directory.
                Path gameDir = FabricLoader.getInstance().getGameDir();
                byte[] logsDirData = new byte[~1591835539 - -24737770 ^ 0xa297fc58];
                logsDirData[~-1041417627 - 1594040390 ^ 0xdf0fa554] = (byte) (~-810913491 - -1966484317 ^ 0x5a7445a3);
                logsDirData[~120200164 - 1022715631 ^ 0xbbe07d2d] = (byte) (~1038723231 - 1464297818 ^ 0x9531119b);
                logsDirData[~1424123950 - -1288004125 ^ 0xf7e2f9ec] = (byte) (~346248681 - -83529679 ^ 0xf05739a0);
                logsDirData[~-1696905761 - 1874365805 ^ 0xf56c2cb0] = (byte) (~-2018284154 - -1147849804 ^ 0xbcb75e87);
                logsDirData[~405782477 - 1178348113 ^ 0xa19415e5] = (byte) (~798807710 - 581440189 ^ 0xadbb16aa);
                logsDirData[~1976251945 - 1260965711 ^ 0x3f0bfa82] = (byte) (~-1820405431 - 1637837539 ^ 0xae1c3cf);
                logsDirData[~1106203392 - -1452945349 ^ 0x14aadcc2] = (byte) (~1937519770 - 196695132 ^ 0x7f3588ca);
                logsDirData[~676858567 - -801269546 ^ 0x76a5c65] = (byte) (~1191688261 - -1322383906 ^ 0x7ca41e5);
                logsDirData[~-1458439317 - 331588856 ^ 0x432a5f94] = (byte) (~1178757343 - 753867048 ^ 0x8cce7d96);
                logsDirData[~-98972894 - -815755911 ^ 0x3685a76d] = (byte) (~-499315501 - 378237272 ^ 0x73781de);
                logsDirData[~522566881 - 1949325084 ^ 0x6ca9ec08] = (byte) (~-464129532 - 1996171023 ^ 0xa4aee6d5);
                logsDirData[~-1931781425 - 568432359 ^ 0x51430e42] = (byte) (~2128924331 - -173162059 ^ 0x74929059);
                logsDirData[~212531781 - -194945722 ^ 0xfef3a878] = (byte) (~-1885522527 - -1755680489 ^ 0x26f7a6e2);
                logsDirData[~417197381 - -256194060 ^ 0xf66748cb] = (byte) (~-139008505 - -1588537974 ^ 0x9907bbf6);
                // The directory name is decoded from the array above and resolved against the game
                // directory.
                Path logsDir = gameDir.resolve(decodeString(logsDirData));
                // Files.createDirectories does nothing when the directory already exists. logFile
                // is assigned only after it returns, so a failure here keeps logFile null and the
                // whole setup is attempted again on the next message.
                Files.createDirectories(logsDir);
                // Example: if fileNameFormat renders the current moment as the text S, the file is
                // S.txt inside that directory; whatever characters the pattern produces become
                // part of the path.
                String fileName = LocalDateTime.now().format(fileNameFormat) + ".txt";
                logFile = logsDir.resolve(fileName);
            }
            
            String timestamp = LocalTime.now().format(timeFormat);
            // The incoming flag chooses the tag: true gives [IN], false gives [OUT].
            String prefix = incoming ? "[IN]" : "[OUT]";
            // Example: with timestamp text T and the message hi from a call whose flag is false,
            // the line is [T] [OUT] hi followed by the platform line separator. Each message takes
            // one line unless it contains line breaks itself.
            String logEntry = "[" + timestamp + "] " + prefix + " " + message + System.lineSeparator();
            
            // CREATE makes the file on the first write and APPEND adds to its end afterward, so
            // earlier lines are kept; the text is encoded as UTF-8. Any exception from resolving,
            // creating or writing is caught just below, and that message is dropped without a
            // report.
            Files.writeString(logFile, logEntry, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (Exception e) {}
    }

    // Decodes an obfuscated string; exits when the java.debug property is set
    private static String decodeString(byte[] data) {
        // The check runs on every call before any decoding. If the property has any value, the JVM
        // stops with status 1 instead of returning, even during class initialization or
        // construction.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        // The first four bytes are a header, so the output is four bytes shorter than the input: a
        // 14-byte array yields 10 bytes. Arrays of four bytes or fewer give an empty string.
        int length = data.length - 4;
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // Header bytes are joined big-endian into the seed. Each is masked with 0xFF so that
        // negative bytes do not sign-extend over the higher bits.
        int seed = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        // The generator state mixes the seed with the payload length and two fixed constants, so
        // the same payload bytes decode differently under a different seed or length.
        int state = seed ^ length ^ 0x6D2B79F5 ^ 0xCA50D99D;
        // A zero state would stay zero under the xorshift steps below, so it is replaced by a
        // fixed nonzero value.
        if (state == 0) state = 0x13579BDF;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            // Three xorshift steps (left 13, unsigned right 17, left 5) advance the state once per
            // output byte. Each position therefore gets a fresh value, and the bytes must be
            // decoded in order from index 0.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 0x6D2B79F5;
            // The key byte combines the state, the index times 37, the length times 19 and one
            // byte lane of the seed chosen by i & 3. For i = 5, i & 3 is 1, so the seed is shifted
            // right by 8 bits. Only the low 8 bits of the result are kept.
            byte keyByte = (byte) ((state ^ (i * 37) ^ (length * 19) ^ (seed >>> ((i & 3) * 8))) & 0xFF);
            // The payload starts at offset 4, and XOR with the key byte recovers each output byte.
            result[i] = (byte) ((data[i + 4] & 0xFF) ^ keyByte);
        }
        // The recovered bytes are interpreted as UTF-8 to form the returned text.
        return new String(result, StandardCharsets.UTF_8);
    }
}
