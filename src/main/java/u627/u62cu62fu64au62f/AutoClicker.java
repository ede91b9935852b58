package u627.u62cu62fu64au62f;

import com.miritec.mixin.client.MinecraftClientAccessor;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoClicker extends Module {
    public final ModeSetting buttonSetting;
    public final ModeSetting modeSetting;
    public final RangedFloatSetting cpsSetting;
    
    private long lastClickTime;
    
    public AutoClicker() {
        // The name is built by a static helper because an argument to super() cannot use instance
        // state.
        super(decode(moduleNameBytes()), Category.UTILITIES);
        
        // For every array built this way, indices 0–3 hold the seed for decode and the remaining
        // entries are the payload. All entries must be filled before decode is called.
        byte[] buttonNameBytes = new byte[~-1087343611 - -1885657399 ^ 0xb1346521];
        buttonNameBytes[~1678836367 - 417521416 ^ 0x830c1e68] = (byte) (~-1411813785 - 2007155021 ^ 0x237c2fa9);
        buttonNameBytes[~-124545612 - 679920322 ^ 0xdee5a788] = (byte) (~303161559 - 49049565 ^ 0xeb01af0d);
        buttonNameBytes[~-2032015457 - 188192204 ^ 0x6de68296] = (byte) (~-1355065769 - -2004786868 ^ 0xc843486b);
        buttonNameBytes[~842535646 - -1677124346 ^ 0x31bed018] = (byte) (~1952873603 - 1090497207 ^ 0x4a99d892);
        buttonNameBytes[~-49158478 - 40041798 ^ 0x8b1c03] = (byte) (~-32875713 - -427946853 ^ 0xe48867c3);
        buttonNameBytes[~-1706574217 - -1955221824 ^ 0xda4292cd] = (byte) (~529770927 - -179252434 ^ 0xeb1b8356);
        buttonNameBytes[~708033298 - -869117253 ^ 0x999f234] = (byte) (~1009022463 - 2031110406 ^ 0x4acb40a9);
        buttonNameBytes[~1576816710 - 735911136 ^ 0x762692de] = (byte) (~-1171028785 - -969491495 ^ 0x806a40c0);
        buttonNameBytes[~-1675859617 - 719559177 ^ 0x38fffc9f] = (byte) (~-2134127304 - -316374947 ^ 0x6df04dd8);
        buttonNameBytes[~-542514328 - 1200182548 ^ 0xd8ccc78a] = (byte) (~1241586455 - 2119596208 ^ 0xc85793a1);
        buttonNameBytes[~-1460134158 - -1111245069 ^ 0x99442210] = (byte) (~-1800786261 - -184511123 ^ 0x89aac45d);
        buttonNameBytes[~1175442667 - -1477797564 ^ 0x120591db] = (byte) (~1875980655 - 597739258 ^ 0x6c8e0785);
        buttonNameBytes[~377235161 - -1795758787 ^ 0x548cf3e5] = (byte) (~-1761344725 - -1418116944 ^ 0x427d43b5);
        buttonNameBytes[~-1264219497 - 1556829054 ^ 0xee8f21e7] = (byte) (~-96089997 - 595896812 ^ 0xe2358dac);
        buttonNameBytes[~2033924881 - 623747120 ^ 0x619724b0] = (byte) (~-1556371392 - 287003694 ^ 0xb456fc05);
        buttonNameBytes[~-751711623 - 612540344 ^ 0x84b95c1] = (byte) (~1372616073 - 342779430 ^ 0x99c12442);
        String buttonName = decode(buttonNameBytes);
        
        byte[] buttonTextBytes = new byte[~-747235798 - 423819796 ^ 0x1346efcb];
        buttonTextBytes[~-1280566717 - -968332760 ^ 0x860b7b94] = (byte) (~552060670 - -1983564962 ^ 0xaaacfa6e);
        buttonTextBytes[~426288077 - 203744906 ^ 0xda7275a9] = (byte) (~196034881 - -2103906373 ^ 0x8e4830f0);
        buttonTextBytes[~-1358848206 - -563699905 ^ 0x7297c18c] = (byte) (~-456114981 - -656537207 ^ 0xbdae461f);
        buttonTextBytes[~-584838350 - -19897840 ^ 0x240b8abe] = (byte) (~168925631 - 1427961302 ^ 0xa0d17079);
        buttonTextBytes[~-1506933211 - -1704613575 ^ 0xbf6c50a5] = (byte) (~-1943279094 - 988111849 ^ 0xc7114d98);
        buttonTextBytes[~356414934 - -1524077015 ^ 0x45991c05] = (byte) (~621151072 - -1874309533 ^ 0xb54e51bf);
        buttonTextBytes[~36134059 - 1422945485 ^ 0xa9083681] = (byte) (~423637834 - 1984552775 ^ 0x7075ed49);
        buttonTextBytes[~-453009554 - 561919265 ^ 0xf9822b77] = (byte) (~1054162003 - -1533803373 ^ 0x1c96bf4c);
        buttonTextBytes[~-1607339958 - -1157272803 ^ 0xa4c8a490] = (byte) (~-488791791 - 1113823503 ^ 0xdabec5ee);
        buttonTextBytes[~1123377993 - -1543747505 ^ 0x190e546e] = (byte) (~-1558349285 - -786128467 ^ 0x74421b95);
        String buttonText = decode(buttonTextBytes);
        
        byte[] buttonOptionBytes0 = new byte[~-305774967 - -1904694346 ^ 0x83c115ca];
        buttonOptionBytes0[~-2057690599 - 2145058261 ^ 0xfacae011] = (byte) (~-771777353 - 1516917957 ^ 0x2c69f145);
        buttonOptionBytes0[~380941001 - -627187207 ^ 0xead6b3c] = (byte) (~-876771652 - -415293140 ^ 0xb2fca7a8);
        buttonOptionBytes0[~850008398 - 1829188142 ^ 0x604eb481] = (byte) (~-769105305 - 283894755 ^ 0xe314466f);
        buttonOptionBytes0[~-257597054 - 284794322 ^ 0xfe6100a8] = (byte) (~1212770127 - 1820087887 ^ 0x4b3a4213);
        buttonOptionBytes0[~-865605754 - 59420872 ^ 0x300d67b5] = (byte) (~2142031895 - 1748240915 ^ 0xe7e0da21);
        buttonOptionBytes0[~-1855207798 - -1495372344 ^ 0xc7b5cba8] = (byte) (~-671980429 - 545342508 ^ 0x78c571b);
        buttonOptionBytes0[~1666861017 - -1811353026 ^ 0x89cc5ee] = (byte) (~-308135362 - -704685590 ^ 0xc3a19439);
        buttonOptionBytes0[~-436579137 - 864211796 ^ 0xe682d7eb] = (byte) (~1079354900 - 344911336 ^ 0x54e493a0);
        buttonOptionBytes0[~1107938945 - -827094491 ^ 0xef42a751] = (byte) (~1531557255 - 1671199763 ^ 0x4119ce1e);
        buttonOptionBytes0[~959948030 - 1458909548 ^ 0x6fd3299c] = (byte) (~158091816 - 181521520 ^ 0xebc1e900);
        
        byte[] buttonOptionBytes1 = new byte[~194109917 - -82248966 ^ 0xf9552322];
        buttonOptionBytes1[~608989261 - 1861532601 ^ 0x6cbed3f9] = (byte) (~-15901728 - 921934848 ^ 0xc9ff0878);
        buttonOptionBytes1[~1948478373 - -1596446014 ^ 0xeb046999] = (byte) (~1191814636 - -1552997979 ^ 0x15873842);
        buttonOptionBytes1[~-96965082 - 1503112911 ^ 0xac2fe308] = (byte) (~-1220915016 - 590915952 ^ 0x258d05e8);
        buttonOptionBytes1[~-2078276355 - -2028012054 ^ 0xf4c0fd1b] = (byte) (~970504194 - 2035654942 ^ 0x4cd1a6db);
        buttonOptionBytes1[~-1791927088 - 118992942 ^ 0x63b6f305] = (byte) (~-2130853272 - -1414586006 ^ 0xd3531c47);
        buttonOptionBytes1[~-462273313 - 1539516242 ^ 0xbfca93cb] = (byte) (~53646474 - -690762843 ^ 0xda066006);
        buttonOptionBytes1[~-1260226126 - -270740579 ^ 0x5b40b2b6] = (byte) (~1000504663 - -2069634295 ^ 0xc046600a);
        buttonOptionBytes1[~227808780 - 299276164 ^ 0xe0955268] = (byte) (~-1201683046 - -1615362612 ^ 0xa7e8b4f7);
        buttonOptionBytes1[~-1120837505 - -1274665891 ^ 0x8ec87b2b] = (byte) (~-1572277629 - -58929615 ^ 0x613a3f7b);
        buttonOptionBytes1[~-1983676080 - -1554301622 ^ 0xd2e1416c] = (byte) (~-832622963 - -688990114 ^ 0x5ab1f953);
        
        String[] buttonOptions = {
            decode(buttonOptionBytes0),
            decode(buttonOptionBytes1)
        };
        buttonSetting = new ModeSetting(buttonName, buttonText, buttonOptions);
        
        byte[] modeNameBytes = new byte[~2130429434 - 347578738 ^ 0x6c4c989d];
        modeNameBytes[~-530478019 - 737328324 ^ 0xf3abb6fe] = (byte) (~74861558 - -323743575 ^ 0xf12a5cd1);
        modeNameBytes[~246689427 - 919197844 ^ 0xba81f8d9] = (byte) (~292023628 - 937918868 ^ 0xb6b09159);
        modeNameBytes[~-1049364662 - 18012921 ^ 0x3d792dbe] = (byte) (~-611265500 - 946231271 ^ 0x13f72c3f);
        modeNameBytes[~-926713855 - -1787204587 ^ 0xa1c31bea] = (byte) (~1203251841 - 280901690 ^ 0xa7899d68);
        modeNameBytes[~-53094876 - -493962567 ^ 0x209b6f26] = (byte) (~1167047113 - 1230622958 ^ 0x8ee98af5);
        modeNameBytes[~-1552693738 - 1087060256 ^ 0x1bc100cc] = (byte) (~274592652 - 362257425 ^ 0xda0a7037);
        modeNameBytes[~1444106712 - -2059370070 ^ 0x24ac2c7b] = (byte) (~1242112243 - 2050094595 ^ 0x3bc4e910);
        modeNameBytes[~-1676949510 - -1993540375 ^ 0xdac73b1b] = (byte) (~199341009 - 865282669 ^ 0xc08b2191);
        modeNameBytes[~-109172478 - 2037863859 ^ 0x8d0a8142] = (byte) (~1538645442 - -1875306425 ^ 0xebeef633);
        modeNameBytes[~2096036587 - -1374983458 ^ 0xd5059a3f] = (byte) (~-2026937483 - 572146281 ^ 0xa949a5b6);
        modeNameBytes[~1649876939 - 2095784236 ^ 0x20bdbf02] = (byte) (~-1399835807 - 1381288036 ^ 0x11b042b);
        modeNameBytes[~357253714 - 1247226090 ^ 0xa05d94c8] = (byte) (~-566458789 - 1741770915 ^ 0x460dd6af);
        modeNameBytes[~784548318 - -606806092 ^ 0xf567de61] = (byte) (~1726681777 - 1420255715 ^ 0x446d8b05);
        modeNameBytes[~-356776308 - 1767051536 ^ 0xabf0e86e] = (byte) (~-1415866031 - -1179129733 ^ 0x655381a8);
        String modeName = decode(modeNameBytes);
        
        byte[] modeTextBytes = new byte[~2081086779 - -484238223 ^ 0xa0d2065d];
        modeTextBytes[~-509132114 - -1990867830 ^ 0x9502f8c7] = (byte) (~-2061495601 - -2076770699 ^ 0x9571168);
        modeTextBytes[~1782623583 - 1892241400 ^ 0x24f602a9] = (byte) (~-2103075453 - -44797490 ^ 0x7ffa0f03);
        modeTextBytes[~-1730696124 - 1212927041 ^ 0x1edc8778] = (byte) (~-114433091 - 277839092 ^ 0x9bd60a0);
        modeTextBytes[~-1418974659 - 930212035 ^ 0x1d21ecfc] = (byte) (~-520900507 - 1717863114 ^ 0x47583317);
        modeTextBytes[~1888433547 - 1575372580 ^ 0x318a8354] = (byte) (~424509872 - 470136764 ^ 0x35533905);
        modeTextBytes[~-1113664125 - 1302523932 ^ 0xf4be3a65] = (byte) (~956062088 - 1601529455 ^ 0x678e404c);
        modeTextBytes[~-1524449939 - -701089603 ^ 0x84a709d3] = (byte) (~-2127382563 - -1277108772 ^ 0x3513958d);
        modeTextBytes[~-17234664 - 1573700369 ^ 0xa33a37d1] = (byte) (~1122354935 - 1285259145 ^ 0x707eb906);
        modeTextBytes[~-733633195 - -577318666 ^ 0x4e2389bc] = (byte) (~971059130 - -1129757344 ^ 0xf68a7572);
        modeTextBytes[~1518276050 - -1864626430 ^ 0x14a4e322] = (byte) (~577726118 - -1495538457 ^ 0x36b4b41c);
        modeTextBytes[~-1535078132 - -925557339 ^ 0x92aa5144] = (byte) (~814641994 - -691923082 ^ 0x7508ab5);
        modeTextBytes[~-398020853 - 100278153 ^ 0x11bf3160] = (byte) (~931594731 - 1340181352 ^ 0x87688d0c);
        modeTextBytes[~-2096192704 - -841536803 ^ 0xaf1a31ee] = (byte) (~1953914128 - -995561269 ^ 0x391f4dfb);
        modeTextBytes[~-2013262890 - -344873941 ^ 0x8c8e4ff3] = (byte) (~-1329505716 - 1889564574 ^ 0x2161d1f1);
        String modeText = decode(modeTextBytes);
        
        byte[] modeOptionBytes0 = new byte[~1965620709 - 115326273 ^ 0x83f744d7];
        modeOptionBytes0[~-249541903 - 794057300 ^ 0xdf8b5aba] = (byte) (~85323376 - 582587663 ^ 0x27cf833b);
        modeOptionBytes0[~-316329057 - -4002050 ^ 0x1317dd63] = (byte) (~-1640661415 - -2145910794 ^ 0xe1b281f0);
        modeOptionBytes0[~-2108437923 - -85772958 ^ 0x82c90042] = (byte) (~811390425 - -448037393 ^ 0x15a853e5);
        modeOptionBytes0[~1800490277 - -1065293629 ^ 0xd42dca14] = (byte) (~-919322887 - -1521489741 ^ 0x6e8427ef);
        modeOptionBytes0[~1723575814 - 1171724926 ^ 0x536d377f] = (byte) (~1037576585 - 1285433185 ^ 0x7589af72);
        modeOptionBytes0[~-726833694 - -1525124672 ^ 0x863a2858] = (byte) (~698116640 - 121563079 ^ 0xcf24ae50);
        modeOptionBytes0[~1070488754 - 489059499 ^ 0xa30b2ea4] = (byte) (~-1858593913 - -924118769 ^ 0xa5dcd332);
        modeOptionBytes0[~713857595 - -506119017 ^ 0xf39e292a] = (byte) (~309393257 - 2085032347 ^ 0x8eb80934);
        modeOptionBytes0[~355712806 - -1713875376 ^ 0x50f3ea81] = (byte) (~2100757211 - 1947918814 ^ 0xf151e4f9);
        modeOptionBytes0[~1723201675 - 1833073517 ^ 0x2c078c0e] = (byte) (~1055337515 - 1497517762 ^ 0x67d6853a);
        modeOptionBytes0[~2085667622 - 2144626036 ^ 0x3dad76f] = (byte) (~1846408696 - 773525443 ^ 0x9c2905e9);
        modeOptionBytes0[~-1716807626 - -1295378096 ^ 0xb38a4e72] = (byte) (~563453445 - -1403603060 ^ 0xcdec55a0);
        modeOptionBytes0[~1767902173 - 1750704879 ^ 0x2e46513f] = (byte) (~1825696552 - -1230756931 ^ 0xdc89f14d);
        modeOptionBytes0[~830064517 - 1709537313 ^ 0x68a0c054] = (byte) (~-712221271 - -1053148731 ^ 0x96c69771);
        
        byte[] modeOptionBytes1 = new byte[~-424018986 - 1221637176 ^ 0xd0754ffd];
        modeOptionBytes1[~-259916778 - 2061044342 ^ 0x94a4f973] = (byte) (~49344456 - 645537929 ^ 0x296b101d);
        modeOptionBytes1[~1516240585 - 1989343993 ^ 0x2f0d063c] = (byte) (~1739917184 - -1463876006 ^ 0x10740dff);
        modeOptionBytes1[~-1823350557 - 632680634 ^ 0x46f82e60] = (byte) (~-176225329 - -92386219 ^ 0xeffd500b);
        modeOptionBytes1[~159236725 - -1458045634 ^ 0x4d6a404f] = (byte) (~-645251859 - -1490510347 ^ 0x80b2daa6);
        modeOptionBytes1[~-626176335 - -17293100 ^ 0x265a907e] = (byte) (~1621000427 - -123202071 ^ 0xa6b96905);
        modeOptionBytes1[~-811987900 - 2007605045 ^ 0xb8bc5483] = (byte) (~532063334 - 312253521 ^ 0xcdacbf52);
        modeOptionBytes1[~-205506692 - 1752588519 ^ 0xa3c9679a] = (byte) (~-323468322 - 1014514915 ^ 0x29308892);
        modeOptionBytes1[~-329604066 - 1799450411 ^ 0xa863ecb1] = (byte) (~588301164 - 1863376892 ^ 0x9221a359);
        modeOptionBytes1[~918212984 - -532588124 ^ 0xe903d4eb] = (byte) (~12183809 - -1526180222 ^ 0xa5c23fde);
        modeOptionBytes1[~960106956 - 1911914892 ^ 0x54d06cae] = (byte) (~233103414 - -345805632 ^ 0xf9484cae);
        modeOptionBytes1[~-718859083 - -784723149 ^ 0x599ed81d] = (byte) (~-591946958 - 711785379 ^ 0xf8db693d);
        modeOptionBytes1[~-1874466472 - 1505309155 ^ 0x1600e4cf] = (byte) (~-1721289704 - -680517227 ^ 0x8f28aa01);
        
        String[] modeOptions = {
            decode(modeOptionBytes0),
            decode(modeOptionBytes1)
        };
        modeSetting = new ModeSetting(modeName, modeText, modeOptions);
        
        byte[] cpsNameBytes = new byte[~-1110267096 - -1572053763 ^ 0x9fe0f7d0];
        cpsNameBytes[~-623680319 - 293449898 ^ 0x13aeea94] = (byte) (~-1410175923 - -1635101619 ^ 0x4a7cc0de);
        cpsNameBytes[~467189418 - -1883838072 ^ 0x547057cc] = (byte) (~762167677 - -804100914 ^ 0x27fd9ab);
        cpsNameBytes[~1712054440 - -1946328210 ^ 0xdf6bbeb] = (byte) (~-1254118412 - 541522051 ^ 0xd586a466);
        cpsNameBytes[~-28586843 - -332779217 ^ 0x158a0228] = (byte) (~2070177022 - 1889180773 ^ 0xebff0128);
        cpsNameBytes[~1963785840 - 1226797413 ^ 0x41d3902e] = (byte) (~1465377121 - 1734623562 ^ 0x4143dd7c);
        cpsNameBytes[~-154137397 - 38553547 ^ 0x6e3ab6c] = (byte) (~1745089493 - -1142760586 ^ 0xdc1930b1);
        cpsNameBytes[~1253255622 - -1001666301 ^ 0xf1010d30] = (byte) (~1489784119 - -1219972085 ^ 0x10150176);
        cpsNameBytes[~-1506103692 - -1060358013 ^ 0x98f9190f] = (byte) (~-1400820210 - 265414792 ^ 0xbc5316cd);
        cpsNameBytes[~-1175456074 - -617530263 ^ 0x6adecce8] = (byte) (~-103069748 - -1695247550 ^ 0x6b3024d7);
        cpsNameBytes[~2110584051 - 1730991239 ^ 0x1b06368c] = (byte) (~-1595660692 - -1454318860 ^ 0x4a350179);
        cpsSetting = new RangedFloatSetting(decode(cpsNameBytes),
            10.0f, 1.0f, 20.0f, 1.0f);
        
        // The slider is shown only while the mode equals the string decoded here. That string is
        // rebuilt and decoded on each visibility check.
        cpsSetting.setVisibility(() -> {
            // This cast assumes the mode setting always holds a String.
            String mode = modeSetting.getValue();
            byte[] holdModeBytes = new byte[~-1883753863 - -1351015244 ^ 0xc0cea8de];
            holdModeBytes[~-1608385244 - 1774860728 ^ 0xf613c923] = (byte) (~-725058168 - 479230090 ^ 0xf158f606);
            holdModeBytes[~133420155 - -1805315207 ^ 0x63a7180a] = (byte) (~-1559532144 - 1705339556 ^ 0xf74f27fc);
            holdModeBytes[~-668806056 - 1360844361 ^ 0xd6c0555c] = (byte) (~1345099720 - -26509172 ^ 0xb167e7c3);
            holdModeBytes[~-944146884 - -149694415 ^ 0x4132b191] = (byte) (~-2135983070 - 1890454143 ^ 0xea2795b);
            holdModeBytes[~724225698 - 1191005682 ^ 0x8dd7e36f] = (byte) (~1657023513 - -1536687002 ^ 0x72c3033);
            holdModeBytes[~421042760 - -1368321754 ^ 0x38765494] = (byte) (~171030758 - -286863241 ^ 0x6e7768c);
            holdModeBytes[~-980252857 - -1870655917 ^ 0xa9ed6a63] = (byte) (~-1041790490 - -2046198286 ^ 0xb80ef836);
            holdModeBytes[~1391052813 - 230419428 ^ 0x9f5a4c09] = (byte) (~1398656793 - 1148521895 ^ 0x682d2367);
            holdModeBytes[~775433644 - 1943362212 ^ 0x5df277a7] = (byte) (~-1664898589 - -1702564935 ^ 0xc8b76a64);
            holdModeBytes[~1956953877 - -1848606559 ^ 0xf98ac040] = (byte) (~383745043 - 801610669 ^ 0xb958e823);
            holdModeBytes[~262716706 - -1520543905 ^ 0x4af8eb74] = (byte) (~1306525457 - 1260753157 ^ 0x99059025);
            holdModeBytes[~-1605693428 - -2046299513 ^ 0xd9acfd67] = (byte) (~-612882895 - -1757752025 ^ 0x72b2fb2c);
            return mode.equals(decode(holdModeBytes));
        });
        
        // The settings are registered in this order after they have all been built, so the
        // visibility lambda above can safely read modeSetting.
        addSetting(buttonSetting);
        addSetting(modeSetting);
        addSetting(cpsSetting);
        
        // Starting from zero means the first clicking tick after construction fires at once,
        // because any current time is more than one interval past zero.
        this.lastClickTime = 0L;
    }
    
    /**
     * This is static so that the constructor can call it inside super() before any field exists.
     */
    private static byte[] moduleNameBytes() {
        byte[] nameBytes = new byte[~1119967577 - 1410247858 ^ 0x692ff9fa];
        nameBytes[~-2083853410 - -911740765 ^ 0xb28d23be] = (byte) (~-1949685058 - 905492888 ^ 0xc1c2e43a);
        nameBytes[~2084817292 - 134053655 ^ 0x7bbeb75d] = (byte) (~160378354 - -1571325398 ^ 0xabe6a818);
        nameBytes[~-113968073 - 393837319 ^ 0xef5188c3] = (byte) (~1338222447 - -345653575 ^ 0x3b29666b);
        nameBytes[~-2068682176 - -1335301924 ^ 0xcae4ace0] = (byte) (~-834313550 - 886018051 ^ 0x314f2c5);
        nameBytes[~668803355 - -1192960252 ^ 0x1f3dffe4] = (byte) (~1252766560 - -119411996 ^ 0x438d9e46);
        nameBytes[~5114269 - -1919555869 ^ 0x721c0f7a] = (byte) (~-536328309 - 125657584 ^ 0x187a56a7);
        nameBytes[~1396382980 - -375446396 ^ 0xc325be71] = (byte) (~-1934004064 - -968184520 ^ 0xacfbe263);
        nameBytes[~298000320 - -1350858 ^ 0xee517d0e] = (byte) (~-2135319933 - 1635195463 ^ 0xe230b4f0);
        nameBytes[~310568726 - 666126489 ^ 0xc5c8d058] = (byte) (~1427630470 - 816271234 ^ 0x7a40c68a);
        nameBytes[~269312203 - -63465164 ^ 0xf3bb0609] = (byte) (~-602554125 - 917992950 ^ 0xed32c93c);
        nameBytes[~-378222345 - 1029197648 ^ 0xd932e7b2] = (byte) (~1865165642 - 869058807 ^ 0xa2f8f429);
        nameBytes[~-1412514475 - 1670607957 ^ 0xf09dce5e] = (byte) (~1906278701 - 1015285911 ^ 0xae2389f9);
        nameBytes[~-784648018 - 528763265 ^ 0xf407ddc] = (byte) (~267291955 - -1344210632 ^ 0x403079bb);
        nameBytes[~1609047848 - -136030559 ^ 0xa8338a3b] = (byte) (~832599673 - -1449600780 ^ 0xdb394f19);
        return nameBytes;
    }
    
    @Override
    public void onDisable() {
        // Both bindings are released so that a key held by this module does not stay pressed after
        // it is turned off.
        releaseClickKeys();
    }
    
    @Override
    public void onTick() {
        // With no player, or while a screen is open, the bindings are released every tick. A key
        // set in the hold branch therefore does not stay pressed inside menus.
        if (mc.field_1724 == null || mc.field_1755 != null) {
            releaseClickKeys();
            return;
        }
        
        // The mode is read again on every tick, so a change in the settings takes effect on the
        // next tick.
        String mode = modeSetting.getValue();
        
        byte[] holdModeBytes = new byte[~-297239905 - 522171400 ^ 0xf297d156];
        holdModeBytes[~-55312494 - 688203846 ^ 0xda46d827] = (byte) (~-566514557 - 796703224 ^ 0xdb86640);
        holdModeBytes[~668364510 - 669659689 ^ 0xb03f5ef9] = (byte) (~1698416886 - 1182317000 ^ 0x544b7d3e);
        holdModeBytes[~-1251841634 - -785786377 ^ 0x7973bc68] = (byte) (~910491683 - 549203124 ^ 0xa8fed37c);
        holdModeBytes[~-1108456702 - 1100774139 ^ 0x753a01] = (byte) (~-1256330879 - 1636754753 ^ 0x16acceda);
        holdModeBytes[~-925859560 - 490315089 ^ 0x19f5e192] = (byte) (~-479452512 - 427476666 ^ 0xfce6e918);
        holdModeBytes[~367683448 - 1979460766 ^ 0x74196bec] = (byte) (~359603506 - -399645505 ^ 0xfd9d0189);
        holdModeBytes[~-1289622844 - -1998708073 ^ 0xc3fff2a2] = (byte) (~1376237985 - -1962359466 ^ 0xdd107ef1);
        holdModeBytes[~126544587 - 277428436 ^ 0xe7ebdc67] = (byte) (~1105725947 - -2080393499 ^ 0xc5e7c0bd);
        holdModeBytes[~-2002965109 - -1508102280 ^ 0xd146a2f4] = (byte) (~-1791004640 - -933921119 ^ 0x5d94eea1);
        holdModeBytes[~1765476308 - -15190301 ^ 0x97acc141] = (byte) (~-769925820 - 1822603331 ^ 0xc1416a21);
        holdModeBytes[~-1375785847 - 51272730 ^ 0x4ef27756] = (byte) (~-1435576901 - 2087630448 ^ 0xd92273dc);
        holdModeBytes[~1542768456 - -1521569396 ^ 0xfebc8720] = (byte) (~1804456433 - 2010390489 ^ 0x1c9e0e53);
        holdModeBytes[~1202644336 - 1183391373 ^ 0x71c7fc0e] = (byte) (~-941204169 - 107129605 ^ 0xce490801);
        holdModeBytes[~1860333967 - 1574378599 ^ 0x33467204] = (byte) (~-1994855920 - 28789661 ^ 0x752fca0a);
        
        // In this branch the timer is not consulted at all. The chosen binding is just set each
        // tick.
        if (mode.equals(decode(holdModeBytes))) {
            // This can be null while the options object does not exist yet. The tick is then
            // skipped without error.
            class_304 keyBinding = getClickKey();
            if (keyBinding != null) {
                // True is passed here on every tick. The binding is only given false again by
                // releaseClickKeys.
                keyBinding.method_23481(true);
            }
        } else {
            // The slider value is truncated to a whole number before dividing. For example, 10
            // gives 100 ms, 20 gives 50 ms and 3 gives 333 ms. This relies on the value being at
            // least 1. A value below 1 truncates to 0, and the division then throws
            // ArithmeticException.
            long clickInterval = 1000L / (long) cpsSetting.getValue().floatValue();
            long currentTime = System.currentTimeMillis();
            
            // At most one click fires per onTick call, so the real rate cannot exceed the tick
            // rate, whatever the slider says.
            if (currentTime - lastClickTime >= clickInterval) {
                // The timestamp is taken when the click fires, not added to the previous one. A
                // late tick therefore stretches the gap instead of being caught up on the next
                // tick.
                this.lastClickTime = currentTime;
                
                // The button is read again each time a click fires, so switching it takes effect
                // on the very next click.
                String button = buttonSetting.getValue();
                byte[] attackButtonBytes = new byte[~531181130 - -1737468241 ^ 0x47e67b0c];
                attackButtonBytes[~-172460627 - 1143835125 ^ 0xc61a005d] = (byte) (~-347920513 - 1815483759 ^ 0x57793cfc);
                attackButtonBytes[~-592387831 - -1520486253 ^ 0x7defe662] = (byte) (~164184715 - 35196085 ^ 0xbe24f15);
                attackButtonBytes[~1505153074 - 1406213277 ^ 0x52781332] = (byte) (~55428172 - 1959022278 ^ 0x7812133c);
                attackButtonBytes[~1822964855 - 886360637 ^ 0x5e82f948] = (byte) (~-485176515 - -50949495 ^ 0x1ff4a274);
                attackButtonBytes[~1546291271 - -1451075302 ^ 0xfa531e9a] = (byte) (~-630659300 - 1862973404 ^ 0xb68c610a);
                attackButtonBytes[~-1376120278 - 1244765748 ^ 0x7d44fa4] = (byte) (~-1840965851 - 648506772 ^ 0x47137b2f);
                attackButtonBytes[~858116758 - 590717329 ^ 0xa9a48bde] = (byte) (~-6911502 - 2020081192 ^ 0x77fe8852);
                attackButtonBytes[~-442248621 - -1503188274 ^ 0x73f502d9] = (byte) (~1525863793 - -906703947 ^ 0x24e7a171);
                attackButtonBytes[~-750625667 - -336370170 ^ 0x40ca3d74] = (byte) (~1706086942 - -73497505 ^ 0x614f567f);
                attackButtonBytes[~2077891460 - 980064511 ^ 0x49bb4b75] = (byte) (~278618359 - 927032293 ^ 0x47dcc4e5);
                // Any button value other than the decoded string counts as the second option, and
                // leads to item use.
                boolean isAttack = button.equals(decode(attackButtonBytes));
                
                // This cast works only while the accessor mixin is applied to the client class.
                // Otherwise it throws ClassCastException on the first click.
                MinecraftClientAccessor accessor = (MinecraftClientAccessor) mc;
                
                if (isAttack) {
                    // The cooldown is zeroed right before each call. Each scheduled click
                    // therefore starts from a zero cooldown, regardless of the value the previous
                    // click left behind.
                    accessor.plintus$setAttackCooldown(0);
                    accessor.plintus$doAttack();
                } else {
                    // The same zeroing is applied to the use cooldown, in the same order, before
                    // the use call.
                    accessor.plintus$setItemUseCooldown(0);
                    accessor.plintus$doItemUse();
                }
            }
        }
    }
    
    /**
     * This returns null until the client's options object exists. Callers must check for null.
     */
    private class_304 getClickKey() {
        if (mc.field_1690 == null) {
            return null;
        }
        
        String button = buttonSetting.getValue();
        byte[] attackButtonBytes = new byte[~850479266 - -123621109 ^ 0xd4ad0658];
        attackButtonBytes[~-498337022 - -14842414 ^ 0x1e967f2b] = (byte) (~-1904717308 - 753094766 ^ 0xbb5ba221);
        attackButtonBytes[~-1107457183 - -1496734618 ^ 0x9b38d039] = (byte) (~-1546978261 - -2125169176 ^ 0xdae085c4);
        attackButtonBytes[~1642587955 - -900599890 ^ 0xd3c6291c] = (byte) (~710498091 - -763900588 ^ 0x32edbfc);
        attackButtonBytes[~115903240 - -1465834242 ^ 0x50764ffa] = (byte) (~964595426 - -764645416 ^ 0xbeafec1);
        attackButtonBytes[~1869586429 - -485417589 ^ 0xad7f4273] = (byte) (~633167923 - -1360640351 ^ 0xd4a3a6bb);
        attackButtonBytes[~632222707 - 970467663 ^ 0xa078e2b8] = (byte) (~40699897 - 1523041871 ^ 0xa2cb31d7);
        attackButtonBytes[~722088421 - -248172596 ^ 0xe3c09e48] = (byte) (~255316812 - 594279434 ^ 0xcd5c30ea);
        attackButtonBytes[~-1561993587 - -1688124454 ^ 0xc1b8dd9f] = (byte) (~362435954 - -1162429676 ^ 0xd05110b7);
        attackButtonBytes[~-447727246 - 1129976919 ^ 0xd755b23e] = (byte) (~951286300 - 52095277 ^ 0x3bce635f);
        attackButtonBytes[~264051304 - 1450132764 ^ 0x99d3a072] = (byte) (~1975289769 - 585343750 ^ 0x675fd53a);
        // The same string comparison as in onTick picks between the two bindings. Any other button
        // value falls through to field_1904.
        return button.equals(decode(attackButtonBytes)) ? mc.field_1690.field_1886 : mc.field_1690.field_1904;
    }
    
    /**
     * This does nothing while the options object is missing, so it is harmless on early ticks or
     * before the client has loaded.
     */
    private void releaseClickKeys() {
        if (mc.field_1690 == null) {
            return;
        }
        
        // Both bindings are released whatever button is selected, so a binding that was set before
        // the button changed does not stay pressed.
        mc.field_1690.field_1886.method_23481(false);
        mc.field_1690.field_1904.method_23481(false);
    }

    // Decodes a string whose first 4 bytes seed an xorshift keystream over the rest.
    private static String decode(byte[] encoded) {
        // Anti-debug
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        
        byte[] data = encoded;

        // The first four bytes are only the seed, so an array of four bytes or fewer decodes to an
        // empty string instead of failing.
        int len = data.length - 4;
        if (len <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

        // The seed is read big-endian. The bytes 0x01 0x02 0x03 0x04 give 0x01020304.
        int seed = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16)
                 | ((data[2] & 0xFF) << 8)  | (data[3] & 0xFF);

        // The starting state depends on both the seed and the payload length. The same payload
        // bytes therefore decode differently if the array is shortened, lengthened or given
        // another prefix.
        int state = 0xB4160D0C ^ seed ^ len ^ 0x6D2B79F5;
        // An xorshift state of zero stays zero forever, so a zero start is replaced by a fixed
        // nonzero value.
        if (state == 0) state = 324508639;

        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // These are the 13/17/5 shifts of the 32-bit xorshift generator. Changing any shift or
            // the order of these three lines changes every decoded string.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 0x6D2B79F5;

            // This cycles through the seed's bytes from low to high. For i = 0 it takes bits 0–7
            // (data[3]), for i = 1 bits 8–15 (data[2]), and for i = 4 it wraps back to bits 0–7.
            int seedByte = (seed >>> ((i & 3) << 3)) & 0xFF;
            // Only the low eight bits of this XOR survive the cast. For example, at i = 7 the term
            // i * 37 = 259 adds just 3. The term len * 19 makes each output byte depend on the
            // total length.
            out[i] = (byte) ((data[i + 4] & 0xFF) ^ state ^ (i * 37) ^ (len * 19) ^ seedByte);
        }
        // The result is read as UTF-8, so byte sequences that are not valid UTF-8 turn into
        // replacement characters rather than throwing.
        return new String(out, StandardCharsets.UTF_8);
    }
}
