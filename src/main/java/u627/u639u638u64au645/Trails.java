/*
 * Draws a fading, translucent band along the recent path of the entity in mc.field_1724. On each
 * frame, one of two world-render callbacks calls renderTrail, which drops points older than the
 * duration setting, appends the current position when it has moved, keeps at most 1000 points and
 * then calls renderLines. renderLines builds one four-vertex quad for each pair of neighbouring
 * points, reaching from the recorded height up by the entity's height, and renderEdge then traces
 * the upper and lower outlines. The shared trail list is cleared on enable, on disable, after a
 * jump of more than 10 blocks, and whenever the options check in renderTrail is true. Setting
 * names and option strings are rebuilt at run time by decode from embedded byte arrays.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10142;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.RenderTranslucency;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

@Environment(value=EnvType.CLIENT)
public class Trails
extends Module {
    /**
     * Filled once in the static block from decode; the shown methods never read it.
     */
    private static final String TEXT_1;
    private static final String TEXT_2;
    /**
     * Set to 1000 in the static block, the same bound that the trimming loop in renderTrail keeps
     * the list under.
     */
    private static final int MAX_POINTS;
    /**
     * Set to 10.0, the same distance at which renderTrail throws the old trail away instead of
     * joining the new position to it.
     */
    private static final double RESET_DISTANCE;
    /**
     * Set to 0.0005, the same lift that renderLines and renderEdge add to the lower edge so it
     * sits just above the recorded height.
     */
    private static final float VERTICAL_OFFSET;
    /**
     * Lifetime of a trail point in milliseconds, compared against System.currentTimeMillis
     * differences in renderTrail.
     */
    private final RangedFloatSetting duration;
    /**
     * Two-option mode whose value getColor and the colour setting's visibility check both compare
     * against decoded strings.
     */
    private final ModeSetting keySetting;
    private final ColorSetting colorSetting;
    /**
     * Oldest point first and newest last; index 0 is removed when trimming, and alpha rises with
     * the index, so the oldest end fades out.
     */
    private final List<TrailPoint> trail;

    static {
        // Each array is filled entry by entry and handed to decode, which reads the array's first
        // four bytes as a seed and the rest as payload. Because decode runs here, its java.debug
        // check already fires when the class is initialised.
        byte[] text1Bytes = new byte[~-354461943 - 938895107 ^ 0xdd2a41e8];
        text1Bytes[~1015023131 - 698797660 ^ 0x99d92b88] = (byte) (~643450229 - -680413731 ^ 0xfdcbfb2a);
        text1Bytes[~243250286 - 419006808 ^ 0xd886c238] = (byte) (~65914411 - -393146904 ^ 0x13812b91);
        text1Bytes[~-927709922 - 1252684837 ^ 0xeca146be] = (byte) (~88322015 - 2091933807 ^ 0x81f41072);
        text1Bytes[~1864169752 - 702040277 ^ 0x670abe11] = (byte) (~-1725738510 - 775864249 ^ 0x389dee34);
        text1Bytes[~-228432386 - 1286082824 ^ 0xc0f588fd] = (byte) (~-172995303 - 1788850951 ^ 0x9fafffcc);
        text1Bytes[~-1112118639 - 1059906289 ^ 0x31cb278] = (byte) (~-1820129068 - -1621361412 ^ 0xcd20fa48);
        text1Bytes[~-916900610 - 1046555561 ^ 0xf8459f5e] = (byte) (~-1406880032 - -632912115 ^ 0x7994c243);
        text1Bytes[~1146478976 - 1567012070 ^ 0x5e43699e] = (byte) (~1277274402 - -1466275518 ^ 0xf4bc127b);
        text1Bytes[~31380612 - -1440218488 ^ 0x53f928fb] = (byte) (~628836621 - -1076340658 ^ 0xe553a134);
        text1Bytes[~-126221676 - -660834692 ^ 0x2ee986e6] = (byte) (~-1680721239 - -939176610 ^ 0x9c2877f5);
        text1Bytes[~-484960867 - -932258369 ^ 0x54790ca9] = (byte) (~-252438011 - 2014028879 ^ 0x68ffbe33);
        text1Bytes[~409984195 - 1254498167 ^ 0x9cca03ce] = (byte) (~-553544150 - -851562140 ^ 0xac3fc783);
        text1Bytes[~887735971 - 1641156635 ^ 0x6944294d] = (byte) (~-1508521108 - -1276668908 ^ 0x59fd5f93);
        text1Bytes[~1914266355 - 539163809 ^ 0x6dc3a066] = (byte) (~-1005526463 - -983979572 ^ 0x896a8c3a);
        text1Bytes[~2122460703 - -2062326930 ^ 0xfc6a6e7c] = (byte) (~-1505457712 - 543138812 ^ 0xc6a42df1);
        text1Bytes[~93904542 - -1438798594 ^ 0x5029746c] = (byte) (~-968335448 - 1305057748 ^ 0xebee06cf);
        text1Bytes[~-550626772 - -2143685962 ^ 0xa097f30d] = (byte) (~1150746295 - 787209978 ^ 0x7382dda1);
        text1Bytes[~-352607561 - 560080087 ^ 0xf3a23860] = (byte) (~1300313738 - -1922761588 ^ 0xdae6334b);
        text1Bytes[~553979955 - -1835064152 ^ 0x4c5bcb36] = (byte) (~-331351022 - -888541655 ^ 0xb749ea0d);
        text1Bytes[~-613462149 - -180972600 ^ 0x2f5a1caf] = (byte) (~-268477706 - -557829368 ^ 0xcebf8d8f);
        text1Bytes[~1496742235 - -633417128 ^ 0xcc8ab458] = (byte) (~-1303385583 - 1551873095 ^ 0xecf9e22);
        text1Bytes[~51602426 - 148206940 ^ 0xf41726bc] = (byte) (~-1342090405 - -1180100938 ^ 0x69aa6a03);
        text1Bytes[~-125898925 - 317986413 ^ 0xf48cfa29] = (byte) (~645598669 - 1888166455 ^ 0x97063051);
        text1Bytes[~-1071429587 - -1301809812 ^ 0x8d74c271] = (byte) (~2132134702 - -1419115861 ^ 0xd5803229);
        text1Bytes[~60530034 - 1871081697 ^ 0x8cddf1b4] = (byte) (~-213416516 - -1617788933 ^ 0x92da05ac);
        text1Bytes[~-193266591 - 767653162 ^ 0xddc38e6d] = (byte) (~381398969 - 1495726096 ^ 0x6fe2a798);
        text1Bytes[~-1163873704 - 44790351 ^ 0x42b3db42] = (byte) (~1119836346 - -1376335142 ^ 0xf0b623fe);
        TEXT_1 = Trails.decode(text1Bytes);
        byte[] text2Bytes = new byte[~-736267460 - -110398671 ^ 0x327719b1];
        text2Bytes[~761260131 - 1542588741 ^ 0x76ae0e57] = (byte) (~281478361 - 818355293 ^ 0x418e2128);
        text2Bytes[~-1106871572 - -2027742599 ^ 0xbad66a9b] = (byte) (~-1705913180 - -70719065 ^ 0x69e541af);
        text2Bytes[~-775743163 - -188103489 ^ 0x397321f9] = (byte) (~310900924 - 890116114 ^ 0x47961090);
        text2Bytes[~-6904065 - -924772503 ^ 0x37884194] = (byte) (~-273595289 - 1691003925 ^ 0xab840f8f);
        text2Bytes[~-1666373587 - 1258837309 ^ 0x184a8291] = (byte) (~-2096323783 - -246889142 ^ 0x745568aa);
        text2Bytes[~-1660053050 - -1928159430 ^ 0xd5dfc6fa] = (byte) (~1644673331 - -1640235195 ^ 0x43b840);
        text2Bytes[~95491296 - 513282293 ^ 0xdbb6da2c] = (byte) (~-384977993 - -1969167367 ^ 0x8c516876);
        text2Bytes[~1609214922 - 1390852580 ^ 0x4d2e9a56] = (byte) (~-1718880022 - 668921057 ^ 0x3e951a29);
        text2Bytes[~120316833 - 1186960022 ^ 0xb21489c0] = (byte) (~1467200653 - -774348792 ^ 0x294c14e0);
        text2Bytes[~-1362280044 - -365302786 ^ 0x66f8d264] = (byte) (~-1750191116 - 683900965 ^ 0x3f8e4bfd);
        text2Bytes[~962716662 - -2038982787 ^ 0x40268486] = (byte) (~-1965120309 - -1920487444 ^ 0xe799ab11);
        text2Bytes[~1308535635 - 986245810 ^ 0x773869f1] = (byte) (~-1620140124 - 886765332 ^ 0xd44996dd);
        text2Bytes[~1264343899 - -2022465120 ^ 0x2d300308] = (byte) (~1302030461 - 380092251 ^ 0x9bbcd863);
        text2Bytes[~2124679163 - -1199396940 ^ 0xc8d9505d] = (byte) (~-218804590 - 1879642517 ^ 0x62fe604e);
        text2Bytes[~1601075525 - -1958150860 ^ 0x15488988] = (byte) (~-1110548440 - 1264221925 ^ 0x928df23);
        text2Bytes[~-734041976 - -1755099378 ^ 0x945d4866] = (byte) (~-1575252038 - -1933481413 ^ 0x2edcf9af);
        text2Bytes[~1593916662 - 263306529 ^ 0x914d05f8] = (byte) (~2040361605 - 1270671613 ^ 0x3aa5a44b);
        text2Bytes[~350339637 - -396957811 ^ 0x2c7562c] = (byte) (~-1303714275 - -1385680007 ^ 0xa04ce61e);
        text2Bytes[~273672001 - 599818006 ^ 0xcbef99ba] = (byte) (~-412841628 - 1881402626 ^ 0xa87789e7);
        text2Bytes[~-1439260627 - -1747809246 ^ 0xbdf6d3a3] = (byte) (~636412880 - -846344758 ^ 0xc834e29);
        text2Bytes[~893621855 - -669377572 ^ 0xf2a24dd0] = (byte) (~-430035527 - 285011487 ^ 0xf75b1bec);
        text2Bytes[~-64584857 - -654105597 ^ 0x2ad65880] = (byte) (~1513109353 - -1280308454 ^ 0xde04282);
        text2Bytes[~1911928624 - -1520898870 ^ 0xe8b15c13] = (byte) (~-1964234853 - -736890197 ^ 0xa0ffe5ea);
        text2Bytes[~1874204689 - -1381256881 ^ 0xe29e3688] = (byte) (~-2141575833 - -740283016 ^ 0xabc5ad4e);
        text2Bytes[~-1270536703 - 739462231 ^ 0x1fa78dbf] = (byte) (~-1767296953 - 1610558832 ^ 0xf6a85dfb);
        text2Bytes[~300258860 - -40178030 ^ 0xf07f7b58] = (byte) (~-1891052839 - -950008550 ^ 0xa9572876);
        text2Bytes[~-296992115 - -770980879 ^ 0x3fa7f99b] = (byte) (~1799185179 - -1342231248 ^ 0xe4c36fab);
        text2Bytes[~-49480769 - 24836281 ^ 0x1780b9c] = (byte) (~-614492767 - -1865587744 ^ 0x93d3066f);
        text2Bytes[~1248435327 - 183998684 ^ 0xaa9ecab8] = (byte) (~-227771237 - -772512564 ^ 0xc460e16a);
        text2Bytes[~-1591859851 - 1846367587 ^ 0xf0d4853a] = (byte) (~-1126511484 - -224820637 ^ 0x508bb153);
        text2Bytes[~-950057297 - -1606756583 ^ 0x9865e229] = (byte) (~179539682 - -1758120468 ^ 0xa1e8c4d5);
        text2Bytes[~1825551204 - -1835842460 ^ 0x9d0828] = (byte) (~-208994860 - -966945185 ^ 0xb9e8940b);
        text2Bytes[~729466425 - -299537646 ^ 0xe65fce94] = (byte) (~-308017840 - -424305173 ^ 0x2ba65c91);
        text2Bytes[~817487459 - -617355538 ^ 0xf4123a8f] = (byte) (~-33310965 - 1545412362 ^ 0x5a20d639);
        text2Bytes[~237418842 - -245299121 ^ 0x783e74] = (byte) (~2106452958 - 1609212822 ^ 0xdd788f1b);
        TEXT_2 = Trails.decode(text2Bytes);
        // Plain values, set after the two decoded strings, with no dependence on them.
        MAX_POINTS = 1000;
        RESET_DISTANCE = 10.0;
        VERTICAL_OFFSET = 0.0005F;
    }

    public Trails() {
        // The module name comes from decodeName, so it is decoded each time a Trails is
        // constructed.
        super(Trails.decodeName(), Category.COSMETICS);
        byte[] durationNameBytes = new byte[~-447470476 - 210505061 ^ 0xe1fce28];
        durationNameBytes[~-313917620 - -377984162 ^ 0x293d9555] = (byte) (~-359851256 - 2078005432 ^ 0x6668f3b7);
        durationNameBytes[~518928860 - -944110844 ^ 0x1957c31e] = (byte) (~-1019806311 - -1069144876 ^ 0x7c82ddc9);
        durationNameBytes[~-1591788378 - -1080536735 ^ 0x9f4871fa] = (byte) (~-1092654578 - 1039087950 ^ 0x3315cdb);
        durationNameBytes[~2035837938 - 76776063 ^ 0x8214118d] = (byte) (~1763236650 - -2042724583 ^ 0xef575a31);
        durationNameBytes[~616466253 - 1758426015 ^ 0x72720517] = (byte) (~-1044933317 - -1888537732 ^ 0x5126c8e1);
        durationNameBytes[~822792819 - -2048609005 ^ 0x4910787c] = (byte) (~-269618915 - -1951442571 ^ 0x7b9d4ab0);
        durationNameBytes[~-884887236 - -1006280912 ^ 0x70b8ef95] = (byte) (~-1548700325 - -270681304 ^ 0x938e70e1);
        durationNameBytes[~-1639336050 - 302763646 ^ 0x4faa79f4] = (byte) (~-1168218829 - 845042364 ^ 0x1343481c);
        durationNameBytes[~1331720498 - -1218243299 ^ 0xf93c79b8] = (byte) (~974851632 - 868225557 ^ 0x6ddb205d);
        durationNameBytes[~-106228056 - 75299066 ^ 0x1d7f054] = (byte) (~961037623 - -811966841 ^ 0xf71d5c2b);
        durationNameBytes[~1371812593 - -1591319514 ^ 0xd1568e2] = (byte) (~1473473013 - -834942482 ^ 0xd9f0cc17);
        durationNameBytes[~1436840194 - 1385131831 ^ 0x57cc1fcd] = (byte) (~1240674760 - 1673071940 ^ 0x5253c0e3);
        durationNameBytes[~-390413699 - 388044738 ^ 0x2425cc] = (byte) (~-1599101220 - -297713128 ^ 0x8ef0e8ee);
        durationNameBytes[~-208627790 - 103376409 ^ 0x6460239] = (byte) (~-137174475 - 2144165010 ^ 0x77a03eec);
        // Built with 250.0, 150.0, 350.0 and 5.0, and read in renderTrail as the point lifetime in
        // milliseconds. With 250, a point stamped at time t is removed on the first frame after t
        // + 250.
        this.duration = new RangedFloatSetting(Trails.decode(durationNameBytes), 250.0F, 150.0F, 350.0F, 5.0F);
        byte[] modeNameBytes = new byte[~-899569229 - 1605629721 ^ 0xd5ea5f3f];
        modeNameBytes[~1384045506 - -1573326164 ^ 0xb483191] = (byte) (~1366969129 - -531729245 ^ 0x31c8bfda);
        modeNameBytes[~683571949 - -509146365 ^ 0xf59a7a0e] = (byte) (~-1479365334 - 1073957731 ^ 0x182a0760);
        modeNameBytes[~1661736644 - -1737808923 ^ 0x488c554] = (byte) (~-709038292 - -1420111784 ^ 0x7ee8402e);
        modeNameBytes[~699577215 - -85420659 ^ 0xdb64b6f0] = (byte) (~-1498993865 - 1978097473 ^ 0xe3717581);
        modeNameBytes[~945122243 - 1740725178 ^ 0x5fe93886] = (byte) (~-2112145878 - -1552725947 ^ 0xda7181c1);
        modeNameBytes[~-1861696536 - -370337382 ^ 0x850a2278] = (byte) (~-1965025736 - -2043556872 ^ 0x1111e255);
        modeNameBytes[~826977276 - 2014917706 ^ 0x569c1fbf] = (byte) (~-150445778 - -1785538085 ^ 0x8c9b3b42);
        modeNameBytes[~-823760825 - 361203792 ^ 0x1b920f6f] = (byte) (~235759389 - 1730498946 ^ 0x7532b8d6);
        modeNameBytes[~-568665110 - -1305899499 ^ 0x6fbb9608] = (byte) (~1305425381 - -1280690627 ^ 0xfe8693e0);
        modeNameBytes[~-329022432 - -1161036291 ^ 0x58d07deb] = (byte) (~1647004776 - 836819876 ^ 0x6bf3d7a7);
        modeNameBytes[~40073353 - -2055277486 ^ 0x781d932e] = (byte) (~200144010 - -827695375 ^ 0x2567aca8);
        modeNameBytes[~-595411105 - -141980800 ^ 0x2bf3b52b] = (byte) (~-1216918127 - 1649256905 ^ 0x19c4f77c);
        String modeName = Trails.decode(modeNameBytes);
        byte[] modeDefaultBytes = new byte[~-1887536270 - -816847472 ^ 0xa1319ee6];
        modeDefaultBytes[~1731980316 - 1283564085 ^ 0x4c4271ae] = (byte) (~-152331999 - -1460440529 ^ 0x6020f496);
        modeDefaultBytes[~1983513131 - 2036145631 ^ 0x1068dff4] = (byte) (~-1048329641 - -995048732 ^ 0x8634852c);
        modeDefaultBytes[~499829828 - -1597278997 ^ 0x4169bed2] = (byte) (~1253497955 - -1176424656 ^ 0x4980bc0);
        modeDefaultBytes[~-286129796 - -199051469 ^ 0x1ceb4753] = (byte) (~-48575103 - 143713820 ^ 0xfa544c71);
        modeDefaultBytes[~853542443 - 786501443 ^ 0x9e3eea95] = (byte) (~-1381570337 - 1681172183 ^ 0xee247027);
        modeDefaultBytes[~856179708 - -540159650 ^ 0xed29eaa0] = (byte) (~-376564243 - -275496836 ^ 0xd922560d);
        modeDefaultBytes[~-1132906130 - -1365163782 ^ 0x94e58591] = (byte) (~-332860918 - 1699562766 ^ 0x51763705);
        modeDefaultBytes[~1903515153 - 505023727 ^ 0x70709cf8] = (byte) (~563410187 - 787178585 ^ 0xaf7fa6ac);
        modeDefaultBytes[~1975606051 - 2077351067 ^ 0xe6cc849] = (byte) (~1934450029 - 1151440621 ^ 0x48110bfa);
        modeDefaultBytes[~1469083983 - -294529290 ^ 0xb9fdb7b3] = (byte) (~1794422117 - -699649143 ^ 0x4140e881);
        modeDefaultBytes[~-532327691 - -937401459 ^ 0x579a4977] = (byte) (~-369529420 - 1684809607 ^ 0x4e659505);
        modeDefaultBytes[~751070555 - -533642302 ^ 0xf30a4ee9] = (byte) (~-1892125652 - 841819878 ^ 0xc1659b26);
        modeDefaultBytes[~205725876 - -1426538247 ^ 0x48c41e5e] = (byte) (~-206563191 - 507469454 ^ 0xee1088ca);
        modeDefaultBytes[~157097302 - -1368361131 ^ 0x48326b59] = (byte) (~-1654654960 - 376073276 ^ 0xb3ca6418);
        modeDefaultBytes[~667915859 - -1311084248 ^ 0x2655f88a] = (byte) (~1984804312 - -1986824677 ^ 0x1ed437);
        modeDefaultBytes[~2125020131 - 1945759808 ^ 0xd5cd3d3] = (byte) (~532659701 - -327860090 ^ 0xf3cb01b8);
        modeDefaultBytes[~-92856612 - 1018621183 ^ 0xc8d1f434] = (byte) (~-584781886 - 1590959896 ^ 0xc406f10b);
        modeDefaultBytes[~1424143324 - 792988209 ^ 0x7bd941e3] = (byte) (~-34580904 - 1885177093 ^ 0x6e4ddb30);
        modeDefaultBytes[~-1557274 - 549574928 ^ 0xdf55ea1b] = (byte) (~-104990849 - -1633108063 ^ 0x679948c1);
        modeDefaultBytes[~1986252961 - -422284190 ^ 0xa2c7baef] = (byte) (~872487341 - 794226682 ^ 0x6358098e);
        modeDefaultBytes[~541215188 - 942322353 ^ 0xa793036e] = (byte) (~-770247258 - -808378755 ^ 0xa1e8146f);
        modeDefaultBytes[~419413478 - 2000190450 ^ 0x6fc7c632] = (byte) (~1196374620 - 1210697677 ^ 0x7086fdf1);
        modeDefaultBytes[~-1404521196 - -388259880 ^ 0x6adbab05] = (byte) (~-627375201 - 640311617 ^ 0xff3a9b48);
        modeDefaultBytes[~-933064506 - 223376098 ^ 0x2a4cfc40] = (byte) (~1524285218 - 128950463 ^ 0x628a5fe4);
        modeDefaultBytes[~-716610728 - -1510504564 ^ 0x84bf1503] = (byte) (~-90145620 - 261879488 ^ 0xf5c38cef);
        modeDefaultBytes[~1871580079 - 926413304 ^ 0x593a0241] = (byte) (~-806519180 - 1207453342 ^ 0xe81a3afc);
        modeDefaultBytes[~1167399564 - 269182210 ^ 0xaa5f806b] = (byte) (~-777664952 - 404925256 ^ 0xe9c871b7);
        String modeDefault = Trails.decode(modeDefaultBytes);
        // Fixed at two options, filled at indices 0 and 1 below.
        String[] modes = new String[2];
        byte[] firstModeBytes = new byte[~-1921785529 - 35993023 ^ 0x7066e8e2];
        firstModeBytes[~-2083960443 - 1165245764 ^ 0x36c27936] = (byte) (~663386943 - 1059990463 ^ 0x9947596a);
        firstModeBytes[~1790717858 - -472618133 ^ 0xb16f64f3] = (byte) (~-1877513652 - -1236673771 ^ 0xb99ebad7);
        firstModeBytes[~1363964863 - -2040070466 ^ 0x284c8d80] = (byte) (~-488680796 - -1934357467 ^ 0x6f935ea6);
        firstModeBytes[~-796047805 - -2075345762 ^ 0xab25fd1d] = (byte) (~1605146412 - 941723004 ^ 0x6831db51);
        firstModeBytes[~-1700876817 - 756159281 ^ 0x384f3edb] = (byte) (~60093628 - 2054583727 ^ 0x81f495eb);
        firstModeBytes[~-1371396959 - 620995923 ^ 0x2cba360e] = (byte) (~1551026037 - 136418715 ^ 0x64945d67);
        firstModeBytes[~1376602895 - 1159905884 ^ 0x68cff292] = (byte) (~-898387018 - -439542250 ^ 0xb040d1e8);
        firstModeBytes[~1765704271 - 248585850 ^ 0x87f05f31] = (byte) (~-1987880317 - -408596677 ^ 0x8ed75655);
        firstModeBytes[~1871564671 - 175056174 ^ 0x86030b5a] = (byte) (~-2075077779 - -1287125003 ^ 0x3798db2b);
        firstModeBytes[~-1710166604 - -1601841564 ^ 0xc5693bee] = (byte) (~-128922850 - -1270021787 ^ 0x53623340);
        firstModeBytes[~1518658624 - 220617152 ^ 0x9854c1f5] = (byte) (~-604491034 - 506358225 ^ 0x5d9632f);
        firstModeBytes[~609917839 - 706033984 ^ 0xb1902b3b] = (byte) (~-1657856010 - 943610838 ^ 0x2a92841e);
        firstModeBytes[~496779728 - 1183519031 ^ 0x9bd8acf4] = (byte) (~290293461 - -1614542691 ^ 0xb1118f41);
        firstModeBytes[~-333410672 - 1337727028 ^ 0xc4235936] = (byte) (~1478029409 - 1275190383 ^ 0x5be53349);
        firstModeBytes[~1712128817 - 333843015 ^ 0x860cf289] = (byte) (~1454998953 - 818240382 ^ 0x877ee110);
        firstModeBytes[~-781945140 - 1068205423 ^ 0xeef003cb] = (byte) (~1742428619 - -396982563 ^ 0xafce1f6c);
        firstModeBytes[~-266121149 - -424524335 ^ 0x292a69fb] = (byte) (~-1361190910 - -502024235 ^ 0x6f0e6875);
        firstModeBytes[~730757495 - -894526216 ^ 0x9c2e981] = (byte) (~1636474205 - -579273017 ^ 0x3f039c60);
        firstModeBytes[~-500829565 - -2027257833 ^ 0x96af8d77] = (byte) (~2050080644 - -1208501143 ^ 0x32297be3);
        firstModeBytes[~-641515159 - -686848049 ^ 0x4f2d36d4] = (byte) (~-65348609 - 715927907 ^ 0xd938f2b4);
        firstModeBytes[~-2054936879 - 1039857111 ^ 0x3c80e343] = (byte) (~-1368525614 - 1557575196 ^ 0xb44aa97);
        firstModeBytes[~1016322022 - -89057706 ^ 0xc8bb11d6] = (byte) (~-1265157070 - 1952173149 ^ 0xd70cf70b);
        firstModeBytes[~745910402 - 464327546 ^ 0xb7dd3c15] = (byte) (~1141071719 - 1031839061 ^ 0x8183fcfb);
        firstModeBytes[~818233845 - -473211981 ^ 0xeb6f6240] = (byte) (~2061404296 - 607386080 ^ 0x9f12824d);
        firstModeBytes[~397322379 - -1386479915 ^ 0x3af55887] = (byte) (~1216177882 - 975855253 ^ 0x82a7c535);
        firstModeBytes[~-227059838 - -1096245971 ^ 0x4ee00b49] = (byte) (~319392202 - -531212393 ^ 0xca01ecb);
        firstModeBytes[~853398469 - 1324429755 ^ 0x7e30fa65] = (byte) (~505557440 - 1374203184 ^ 0x700aded8);
        modes[0] = Trails.decode(firstModeBytes);
        byte[] secondModeBytes = new byte[~-695829461 - -1365340274 ^ 0x7adaf465];
        secondModeBytes[~1029397694 - 807611432 ^ 0x92817719] = (byte) (~-1380453519 - 1893806737 ^ 0xe166d99b);
        secondModeBytes[~1707010504 - 426579310 ^ 0x80d400c8] = (byte) (~1278369643 - -268695694 ^ 0xc3d1994e);
        secondModeBytes[~1565825562 - 357496396 ^ 0x8d5c6f9b] = (byte) (~-919884889 - -231098725 ^ 0xbb65626f);
        secondModeBytes[~1452960688 - 1336503074 ^ 0x59bc292e] = (byte) (~1670017318 - -672931393 ^ 0x3b6e52c4);
        secondModeBytes[~-737012743 - 1519324437 ^ 0xd15edef5] = (byte) (~-350356568 - -210377436 ^ 0xde93e0e3);
        secondModeBytes[~92017714 - 1149948036 ^ 0xb5f91b4c] = (byte) (~1503306126 - -661407857 ^ 0xcdd1a6e9);
        secondModeBytes[~1684587631 - 963978264 ^ 0x6222177e] = (byte) (~-465645882 - -125437258 ^ 0x233b3683);
        secondModeBytes[~2067359355 - -954833204 ^ 0xbdb032bf] = (byte) (~344818765 - 1571160566 ^ 0x7233864b);
        secondModeBytes[~1580431604 - 1933778585 ^ 0x2e89687a] = (byte) (~-998629616 - 1042075093 ^ 0x296ecf1);
        secondModeBytes[~-1325013674 - -73917478 ^ 0x5361fec6] = (byte) (~528402796 - -989263580 ^ 0xe487d2cb);
        secondModeBytes[~684267675 - 1973701100 ^ 0x61929d72] = (byte) (~328577589 - 2092632557 ^ 0x6faf43a0);
        secondModeBytes[~230408145 - 1156709705 ^ 0xad5242ee] = (byte) (~2037093357 - 1984917443 ^ 0x1044fc45);
        secondModeBytes[~1873021829 - -1560480922 ^ 0xed5f0118] = (byte) (~1659491580 - -293559702 ^ 0xae9588ee);
        secondModeBytes[~1663741379 - -111750213 ^ 0xa37e7e8c] = (byte) (~881224815 - -2073842667 ^ 0x4715e74b);
        secondModeBytes[~167953102 - 674059494 ^ 0xcdcfe845] = (byte) (~875570345 - -1604633188 ^ 0xd48b627e);
        secondModeBytes[~2041778385 - 1264180167 ^ 0x3af31368] = (byte) (~875583733 - 1070669860 ^ 0x74017937);
        secondModeBytes[~2126680483 - 534600254 ^ 0x6160140e] = (byte) (~438992516 - -1106070669 ^ 0x27c2ce13);
        secondModeBytes[~-275707412 - 679913239 ^ 0xe7e84eed] = (byte) (~-138548149 - 2032480684 ^ 0x70e31d85);
        secondModeBytes[~759947358 - -1784085269 ^ 0x3d0b1aa4] = (byte) (~959363312 - -628803795 ^ 0x13b3f051);
        secondModeBytes[~-1440275035 - 1701007276 ^ 0xf0758abd] = (byte) (~558131720 - 2097908592 ^ 0x9e4ff507);
        secondModeBytes[~-197961039 - -1963425736 ^ 0x80d42502] = (byte) (~-82384052 - 1071820478 ^ 0xc50665a7);
        secondModeBytes[~222308373 - -970872647 ^ 0x2c9e2f24] = (byte) (~37265402 - 1742637760 ^ 0x95e8d562);
        secondModeBytes[~-484198569 - -1233164621 ^ 0x665ce1e3] = (byte) (~-947821273 - 686965649 ^ 0xf8c5707);
        secondModeBytes[~205479886 - -2093582773 ^ 0x708a29f1] = (byte) (~-453853233 - 220620347 ^ 0xf2192634);
        secondModeBytes[~-183856139 - 220703831 ^ 0xfdcdbfab] = (byte) (~672067216 - -354033306 ^ 0xed0b3021);
        secondModeBytes[~493767250 - 1386834770 ^ 0x8fe84a42] = (byte) (~802283613 - 1217174766 ^ 0x87a182d3);
        secondModeBytes[~1003157052 - 184413191 ^ 0xb9371da6] = (byte) (~611948317 - 878578075 ^ 0x58d7a099);
        secondModeBytes[~828459943 - 1976516034 ^ 0x58cf768d] = (byte) (~1320761698 - -726328660 ^ 0xdc91abd9);
        secondModeBytes[~616267348 - 1330640619 ^ 0x8bf48adc] = (byte) (~-781538541 - -1302307071 ^ 0x83cb0a62);
        secondModeBytes[~411335366 - 1576479037 ^ 0x89845be1] = (byte) (~1462303593 - 1268876431 ^ 0xa2ca7ff5);
        secondModeBytes[~-1479373919 - 988936309 ^ 0x1d3b7bf7] = (byte) (~1665954296 - 1455921660 ^ 0xba140bca);
        secondModeBytes[~391587608 - -843600440 ^ 0x1af12b00] = (byte) (~107320348 - 863171681 ^ 0x39d8882f);
        secondModeBytes[~682489447 - 86988826 ^ 0xd222b15e] = (byte) (~2146302925 - 1416656180 ^ 0x2ba18e8c);
        secondModeBytes[~179989919 - -180896062 ^ 0xdd3bf] = (byte) (~-961691271 - -1738389620 ^ 0x5f100915);
        secondModeBytes[~868551000 - 156540768 ^ 0xc2e65765] = (byte) (~-1264628393 - 2109611254 ^ 0xcda295bc);
        modes[1] = Trails.decode(secondModeBytes);
        // Its value is later compared by string equality, so a stored value only matches an option
        // if the decoded text is identical.
        this.keySetting = new ModeSetting(modeName, modeDefault, modes);
        byte[] colorNameBytes = new byte[~-833734977 - 1381766370 ^ 0xdf55b44c];
        colorNameBytes[~-1600744592 - -1767784499 ^ 0xc8c7acc2] = (byte) (~-55835449 - 2030196733 ^ 0x8a51a341);
        colorNameBytes[~1002345368 - 2013347333 ^ 0x4c402e63] = (byte) (~-1169643680 - -1648374998 ^ 0xa7f78d45);
        colorNameBytes[~98481727 - -90982373 ^ 0xff8d91a7] = (byte) (~-1982964582 - -1246435303 ^ 0x3f8344b3);
        colorNameBytes[~-1804719846 - 759530212 ^ 0x3e4c5402] = (byte) (~-601382901 - -441999706 ^ 0x3e30c168);
        colorNameBytes[~-1446173968 - 2115565204 ^ 0xd819e67f] = (byte) (~217073979 - 2039291453 ^ 0x798298d1);
        colorNameBytes[~1166126897 - 661495985 ^ 0x9310b018] = (byte) (~-2138513808 - -2089535323 ^ 0xfc02e88c);
        colorNameBytes[~-1749731747 - -539557521 ^ 0x8873c835] = (byte) (~-36662001 - -1026254867 ^ 0xc0a52cd2);
        colorNameBytes[~2144063664 - 724127345 ^ 0x550ae0d9] = (byte) (~1783541904 - -205791533 ^ 0x5e0a8f42);
        colorNameBytes[~978199344 - 1095972420 ^ 0x845ea683] = (byte) (~835784280 - -113255148 ^ 0xd4ef14a9);
        colorNameBytes[~-1118200836 - -244347664 ^ 0x5136d71a] = (byte) (~770469087 - -1286376144 ^ 0x1ec01d88);
        colorNameBytes[~1287637334 - 1340724265 ^ 0x6356628a] = (byte) (~386402366 - 268622482 ^ 0xd8f51d7f);
        colorNameBytes[~1534120176 - -2092444002 ^ 0x2147587a] = (byte) (~779937209 - -2039367311 ^ 0x4b1160d4);
        colorNameBytes[~-1947012991 - -647686804 ^ 0x9aa7fa1e] = (byte) (~-93508382 - 141593790 ^ 0x2ddb988);
        colorNameBytes[~-1869790037 - 1248031092 ^ 0x250f49ed] = (byte) (~1265307240 - 111372315 ^ 0xadf18912);
        colorNameBytes[~-688421400 - 157349234 ^ 0x1fa784ab] = (byte) (~1635549398 - -1335225670 ^ 0xee196c35);
        colorNameBytes[~-663020166 - 1911325530 ^ 0xb5985f24] = (byte) (~196979621 - -978053814 ^ 0xd171c0b9);
        colorNameBytes[~1563998162 - -32269863 ^ 0xa4b3ae44] = (byte) (~-1870236175 - -1750032232 ^ 0x283716ed);
        colorNameBytes[~865151111 - -728822016 ^ 0xf7dfc869] = (byte) (~-1218155748 - -1341263452 ^ 0x988da357);
        // Color(0, 170, 255).getRGB() gives 0xFF00AAFF. The alpha byte is later replaced by
        // withAlpha, so only the 0x00AAFF part matters, which matches getColor's fallback.
        this.colorSetting = new ColorSetting(Trails.decode(colorNameBytes), new Color(0, 170, 255).getRGB());
        this.trail = new ArrayList<>();
        // The supplier runs whenever the visibility is queried, so its array is rebuilt and
        // decoded on every query. The colour setting shows only while keySetting's value equals
        // that decoded string.
        this.colorSetting.setVisibility(() -> {
            byte[] customModeBytes = new byte[~602863252 - -1659311738 ^ 0x3ef81fc6];
            customModeBytes[~-1793322800 - -440495267 ^ 0x85255bd2] = (byte) (~-1801328792 - -1645356470 ^ 0xcd703e57);
            customModeBytes[~1679988771 - -1448624701 ^ 0xf235aa18] = (byte) (~-1466517844 - -1182294520 ^ 0x9de1ab4c);
            customModeBytes[~-350149713 - 307035655 ^ 0x291de4b] = (byte) (~1820223442 - 1467635564 ^ 0x3c0740e1);
            customModeBytes[~-431193546 - 1783009413 ^ 0xaf6ced47] = (byte) (~-773431937 - 2071832853 ^ 0xb29bf96e);
            customModeBytes[~-1222152499 - 1126557620 ^ 0x5b2a97a] = (byte) (~125198416 - -29772966 ^ 0x5b013fd);
            customModeBytes[~-728631513 - 1768787906 ^ 0xc2007913] = (byte) (~-876882474 - -26870608 ^ 0xca21d288);
            customModeBytes[~-1360332299 - -779308901 ^ 0x7f885569] = (byte) (~1211204658 - 1815090521 ^ 0xb46199d4);
            customModeBytes[~-651699956 - 1759307360 ^ 0xbdfb4094] = (byte) (~-468345654 - -1846709089 ^ 0x76031168);
            customModeBytes[~-1424275534 - -2076915419 ^ 0xd0afef20] = (byte) (~941809995 - -2030456637 ^ 0xbf1c920d);
            customModeBytes[~-187640433 - 1583254422 ^ 0xacd09ed3] = (byte) (~-1407469284 - -1097739434 ^ 0x6aad8c00);
            customModeBytes[~1314174359 - -1776691673 ^ 0x1b91744b] = (byte) (~-442721111 - 1372900519 ^ 0x37716969);
            customModeBytes[~-1145425362 - -2080606875 ^ 0xc0495867] = (byte) (~-194933861 - -1293345106 ^ 0xa74aaa6d);
            customModeBytes[~1605111007 - -375020828 ^ 0xb6ae5030] = (byte) (~1318283556 - -1807407579 ^ 0xe2d88f18);
            customModeBytes[~-1482982521 - 934425008 ^ 0x20b252c5] = (byte) (~-410813998 - 1501670819 ^ 0x41052732);
            customModeBytes[~1028497331 - -668478539 ^ 0xea8a8c99] = (byte) (~-1837196627 - 84161552 ^ 0x687d313d);
            customModeBytes[~1330751703 - -1117419668 ^ 0xf348cfb3] = (byte) (~-1026042037 - -105882266 ^ 0xbc8834a8);
            customModeBytes[~628344201 - 688640254 ^ 0xb1806968] = (byte) (~-1886227901 - 1054504450 ^ 0x319317f4);
            customModeBytes[~775992005 - 1583578428 ^ 0x735bcfef] = (byte) (~-1217402570 - 1374188851 ^ 0x9585e1e);
            customModeBytes[~1584887816 - -352378895 ^ 0xb6896814] = (byte) (~-1759920472 - -1844668809 ^ 0x29265551);
            customModeBytes[~-1700592963 - 1288718461 ^ 0x188cb4d6] = (byte) (~1999921066 - -1968896052 ^ 0xfe2698d2);
            customModeBytes[~-487544326 - -1153398961 ^ 0x61cecea2] = (byte) (~-1128427164 - 1689455811 ^ 0xde8f61fb);
            customModeBytes[~1901713920 - -295730820 ^ 0xa046a496] = (byte) (~838785204 - -40935280 ^ 0xd071c6c4);
            customModeBytes[~-140871400 - -432725153 ^ 0x2230639e] = (byte) (~736485237 - -576926538 ^ 0x982ac70);
            customModeBytes[~-909456286 - 1894071001 ^ 0xc54ff8d3] = (byte) (~2084017539 - 1666717858 ^ 0x207051c6);
            customModeBytes[~-146550785 - -1627736092 ^ 0x69c17804] = (byte) (~-535145628 - -390997071 ^ 0xc8cc2f07);
            customModeBytes[~1040488139 - 382046505 ^ 0xab35d812] = (byte) (~-1586488339 - -1752404864 ^ 0x38fc8879);
            customModeBytes[~-2050939415 - 548309442 ^ 0x5990504e] = (byte) (~-918436271 - -100742677 ^ 0xc3409029);
            customModeBytes[~724391826 - -1675747428 ^ 0x38b488ca] = (byte) (~-210250414 - 1781296501 ^ 0xa25bbd2a);
            customModeBytes[~126187738 - -526049539 ^ 0x17d56834] = (byte) (~2028394092 - 1525658144 ^ 0x2c297740);
            customModeBytes[~-2131828156 - 1161409267 ^ 0x39d76ad5] = (byte) (~784287975 - -1314507879 ^ 0x1f9a8340);
            customModeBytes[~-1298301336 - -1074635894 ^ 0x8d702613] = (byte) (~-197541037 - 1890948502 ^ 0x64ef58ab);
            customModeBytes[~173105135 - 1926035942 ^ 0x82e1a635] = (byte) (~31240548 - -1440112113 ^ 0x53f9acde);
            customModeBytes[~169379194 - -1568813046 ^ 0x5369aa5b] = (byte) (~-1268179763 - 1669725672 ^ 0x17ef1ab4);
            customModeBytes[~-825529932 - -704009994 ^ 0x5b2aed74] = (byte) (~-1625883962 - -488817654 ^ 0x81f436dd);
            customModeBytes[~590658988 - -302794675 ^ 0xeed78a24] = (byte) (~-1723218234 - -1593489989 ^ 0xc5b0f330);
            return Trails.decode(customModeBytes).equals(this.keySetting.getValue());
        });
        this.addSetting(this.duration);
        this.addSetting(this.keySetting);
        this.addSetting(this.colorSetting);
        // Two stages are registered so the trail is drawn from whichever one passes its
        // RenderTranslucency check. Because renderTrail also adds and expires points, the trail's
        // timing follows those render calls and not game ticks.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            // Nothing runs while the module is off or while mc.field_1724 or mc.field_1687 is
            // null. This keeps renderTrail from reading a missing entity.
            if (this.isEnabled() && mc.field_1724 != null && mc.field_1687 != null && RenderTranslucency.isBasicTranslucency(context)) {
                // The camera value becomes cameraPos, which renderLines and renderEdge pass to
                // method_1020 for each point. The tick counter value becomes tickDelta, the blend
                // factor used when building currentPos.
                this.renderTrail(context.matrixStack(), context.camera().method_19326(), context.tickCounter().method_60637(true));
            }
        });
        // The second stage uses the same guard as the first, except that it requires
        // RenderTranslucency.usesAdvancedTranslucency.
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
            if (this.isEnabled() && mc.field_1724 != null && mc.field_1687 != null && RenderTranslucency.usesAdvancedTranslucency(context)) {
                this.renderTrail(context.matrixStack(), context.camera().method_19326(), context.tickCounter().method_60637(true));
            }
        });
    }

    @Override
    public void onEnable() {
        // Clearing here stops points from an earlier session being joined to the position where
        // the module is turned back on.
        this.trail.clear();
    }

    @Override
    public void onDisable() {
        // Clearing here frees the stored points so that nothing stale is left for the next enable.
        this.trail.clear();
    }

    /**
     * Updates the shared trail and then draws it, so it must run once per rendered frame to keep
     * points spaced in time. It changes render state before the try block, and each exit path
     * after that restores culling, the depth mask, the depth test and blending.
     */
    private void renderTrail(class_4587 matrices, class_243 cameraPos, float tickDelta) {
        if (mc.field_1724 == null) {
            return;
        }
        // When this options check is true, the trail is dropped and nothing is drawn. Once it
        // turns false, a new trail starts from the current position instead of joining an old one.
        if (mc.field_1690.method_31044().method_31034()) {
            this.trail.clear();
            return;
        }
        // Blending is on for the alpha-faded colours, and depthMask(false) stops the translucent
        // band from writing depth. Culling is turned off so the band shows from both sides.
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();
        RenderSystem.defaultBlendFunc();
        try {
            long now = System.currentTimeMillis();
            float trailDuration = this.duration.getValue().floatValue();
            // Expiry uses wall-clock milliseconds, the same clock TrailPoint stamps with. Example:
            // duration 250, point time 1000, now 1260 gives 260 > 250, so the point is removed.
            this.trail.removeIf(point -> now - point.time > trailDuration);
            class_243 playerPos = mc.field_1724.method_19538();
            class_243 lastPos = new class_243(mc.field_1724.field_6014, mc.field_1724.field_6036, mc.field_1724.field_5969);
            // currentPos is built from lastPos, playerPos and tickDelta through method_35590. It
            // is recomputed each frame and used both for the distance checks and as the new point.
            class_243 currentPos = lastPos.method_35590(playerPos, (double)tickDelta);
            // A jump of more than 10 blocks starts a new trail
            if (!this.trail.isEmpty() && this.trail.get(this.trail.size() - 1).position.method_1022(currentPos) > 10.0) {
                this.trail.clear();
            }
            // A point is added only when the list is empty or the last point is more than 0.01
            // away. While the entity stands still no points are added, so all of them expire, the
            // list empties, the next frame adds one point, and the size stays below 2, so nothing
            // is drawn.
            if (this.trail.isEmpty() || this.trail.get(this.trail.size() - 1).position.method_1022(currentPos) > 0.01) {
                this.trail.add(new TrailPoint(currentPos));
            }
            // Drops the oldest points first, from index 0, until at most 1000 remain. Usually at
            // most one removal is needed, because each frame adds at most one point.
            while (this.trail.size() > 1000) {
                this.trail.remove(0);
            }
            // A segment needs two points, so a single point is kept for joining but is not drawn.
            if (this.trail.size() >= 2) {
                this.renderLines(matrices, cameraPos);
            }
        } catch (Exception exception) {
            RenderSystem.enableCull();
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            return;
        } catch (Throwable throwable) {
            RenderSystem.enableCull();
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            throw throwable;
        }
        // Normal exit resets the same four render states that the catch blocks reset.
        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    /**
     * Draws the band as one quad per neighbouring pair of points, then both outlines with
     * renderEdge. It relies on renderTrail having already set blending, the depth mask and
     * culling.
     */
    private void renderLines(class_4587 matrices, class_243 cameraPos) {
        if (this.trail.size() < 2 || mc.field_1724 == null) {
            return;
        }
        Matrix4f matrix4f = matrices.method_23760().method_23761();
        RenderSystem.setShader(class_10142.field_53876);
        // The builder is started with mode class_293.class_5596.field_27382 and format
        // class_290.field_1576. Every vertex below is given a position through the matrix and a
        // packed colour through method_39415.
        class_287 builder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
        // Read once per call and reused for every vertex and for both renderEdge calls.
        int baseColor = this.getColor();
        double playerHeight = mc.field_1724.method_17682();
        for (int i = 0; i < this.trail.size() - 1; ++i) {
            TrailPoint current = this.trail.get(i);
            TrailPoint next = this.trail.get(i + 1);
            class_243 p0 = current.position.method_1020(cameraPos);
            class_243 p1 = next.position.method_1020(cameraPos);
            // Alpha grows with position in the list, reaching 128 at the newest point. Example
            // with 5 points: segment 0 goes from alpha 0 to 32, and segment 3 goes from 96 to 128.
            float pi0 = (float)i / (float)(this.trail.size() - 1);
            float pi1 = (float)(i + 1) / (float)(this.trail.size() - 1);
            // Math.min caps the fraction at 1.0. Since i + 1 never exceeds size − 1, the fraction
            // never goes above 1 here, so alpha stays in 0..128.
            int alpha0 = (int)(Math.min(pi0, 1.0F) * 128.0F);
            int alpha1 = (int)(Math.min(pi1, 1.0F) * 128.0F);
            int startColor = Trails.withAlpha(baseColor, alpha0);
            int endColor = Trails.withAlpha(baseColor, alpha1);
            // Vertex order is p0 low, p1 low, p1 high, p0 high, which walks round the quad.
            // Changing the order would give crossed or twisted faces.
            builder.method_22918(matrix4f, (float)p0.field_1352, (float)p0.field_1351 + 0.0005F, (float)p0.field_1350).method_39415(startColor);
            builder.method_22918(matrix4f, (float)p1.field_1352, (float)p1.field_1351 + 0.0005F, (float)p1.field_1350).method_39415(endColor);
            // The upper corners add the entity's height to field_1351 in double before the cast to
            // float, while the lower corners add 0.0005 after the cast.
            builder.method_22918(matrix4f, (float)p1.field_1352, (float)(p1.field_1351 + playerHeight), (float)p1.field_1350).method_39415(endColor);
            builder.method_22918(matrix4f, (float)p0.field_1352, (float)(p0.field_1351 + playerHeight), (float)p0.field_1350).method_39415(startColor);
        }
        // One draw call covers every segment, because all the quads were added to a single
        // builder.
        class_286.method_43433(builder.method_60800());
        // The width applies to both edge passes and is set back to 1.0 afterwards, so later line
        // drawing is not affected.
        RenderSystem.lineWidth(2.0F);
        this.renderEdge(matrices, cameraPos, true, baseColor);
        this.renderEdge(matrices, cameraPos, false, baseColor);
        RenderSystem.lineWidth(1.0F);
    }

    /**
     * Draws one outline through every point, either at the entity's height above each point (top
     * true) or 0.0005 above it (top false). It uses its own builder and draw call.
     */
    private void renderEdge(class_4587 matrices, class_243 cameraPos, boolean top, int baseColor) {
        if (mc.field_1724 == null || this.trail.isEmpty()) {
            return;
        }
        RenderSystem.setShader(class_10142.field_53876);
        // Uses mode class_293.class_5596.field_29345 with the same vertex format as the band, so
        // the points are joined in list order.
        class_287 builder = class_289.method_1348().method_60827(class_293.class_5596.field_29345, class_290.field_1576);
        Matrix4f matrix4f = matrices.method_23760().method_23761();
        double playerHeight = mc.field_1724.method_17682();
        for (int i = 0; i < this.trail.size(); ++i) {
            TrailPoint point = this.trail.get(i);
            class_243 p = point.position.method_1020(cameraPos);
            // This divides by size rather than size − 1 and scales to 255, so the newest vertex
            // never becomes fully opaque. With 5 points the alphas are 0, 51, 102, 153 and 204.
            int alpha = (int)(Math.min((float)i / (float)this.trail.size(), 1.0F) * 255.0F);
            int color = Trails.withAlpha(baseColor, alpha);
            // The choice between top and bottom mirrors the two y values used for the band's
            // corners in renderLines.
            float y = top ? (float)(p.field_1351 + playerHeight) : (float)p.field_1351 + 0.0005F;
            builder.method_22918(matrix4f, (float)p.field_1352, y, (float)p.field_1350).method_39415(color);
        }
        class_286.method_43433(builder.method_60800());
    }

    /**
     * Picks the trail's base colour on each renderLines call, rebuilding and decoding its
     * comparison string every time. Only the low 24 bits of the result are kept, because withAlpha
     * masks the rest.
     */
    private int getColor() {
        byte[] customModeBytes = new byte[~303738888 - 915904570 ^ 0xb74db7a6];
        customModeBytes[~-1622518573 - -382876038 ^ 0x7787e4b2] = (byte) (~-951649936 - -889092338 ^ 0x6db77feb);
        customModeBytes[~1959139170 - 55739230 ^ 0x87e7653e] = (byte) (~961729342 - -87990368 ^ 0x34143282);
        customModeBytes[~-899272877 - 1040580660 ^ 0xf793d07a] = (byte) (~1237963538 - 2014778144 ^ 0x3e1f19b4);
        customModeBytes[~-73178977 - 809763366 ^ 0xd4189d39] = (byte) (~-34356333 - -1306518751 ^ 0xb013dee6);
        customModeBytes[~2030301951 - -315360999 ^ 0x99c813e3] = (byte) (~86507755 - -891645581 ^ 0xd0029231);
        customModeBytes[~544034361 - 1496290714 ^ 0x86631c29] = (byte) (~1954064688 - 1670635935 ^ 0xd80c8ad4);
        customModeBytes[~1518381489 - -1176662363 ^ 0xeba1c7af] = (byte) (~-1347625812 - 1501536799 ^ 0x92c7e81);
        customModeBytes[~1439530021 - -1619787980 ^ 0xabe84a1] = (byte) (~1669938459 - -1438522801 ^ 0xf234e0be);
        customModeBytes[~-1921312941 - 461605001 ^ 0x5701602b] = (byte) (~-1520119513 - -1822665604 ^ 0x38c125c0);
        customModeBytes[~1966511809 - 1730191106 ^ 0x23a8ca35] = (byte) (~941913755 - -620806114 ^ 0xecdc4922);
        customModeBytes[~-1361878540 - -474158943 ^ 0x6d6fb560] = (byte) (~456841071 - 957292411 ^ 0xabb60955);
        customModeBytes[~465026035 - 1566961836 ^ 0x86e2536b] = (byte) (~-919480643 - -1453455947 ^ 0x8d702394);
        customModeBytes[~838843592 - 2030406090 ^ 0x54fab961] = (byte) (~-350811836 - 1161813845 ^ 0xcfa91754);
        customModeBytes[~1236845395 - 1372984538 ^ 0x647127df] = (byte) (~1249615125 - -1164595164 ^ 0xfaeeb2fc);
        customModeBytes[~147118580 - 1484991017 ^ 0x9eb7fbec] = (byte) (~49762269 - -2113061424 ^ 0x85048d8a);
        customModeBytes[~-750353929 - -1721323612 ^ 0x9352ce6b] = (byte) (~735014818 - -1291598752 ^ 0xded3344d);
        customModeBytes[~1926444474 - -760138514 ^ 0xba7b9547] = (byte) (~-973629750 - -1413104871 ^ 0x71bd51f8);
        customModeBytes[~-2043560460 - -245758480 ^ 0x88743c0a] = (byte) (~1213793001 - 708247553 ^ 0x8d6ffd42);
        customModeBytes[~10012007 - 1921471568 ^ 0x8cdfe65a] = (byte) (~1106172654 - 610472552 ^ 0x99ae1296);
        customModeBytes[~-187993423 - -2025034046 ^ 0x83e81e9f] = (byte) (~1019565247 - 457967144 ^ 0x58115a88);
        customModeBytes[~-1282802067 - 1641401114 ^ 0xeaa0366c] = (byte) (~1327403554 - 2135653602 ^ 0xce6a0f61);
        customModeBytes[~129405624 - -300431477 ^ 0xa31a5a9] = (byte) (~-1536010838 - 633396766 ^ 0xca3333f8);
        customModeBytes[~602892629 - -575835199 ^ 0xfe6322ff] = (byte) (~1473210235 - -1632081565 ^ 0x9782f4b);
        customModeBytes[~14573218 - 503663551 ^ 0xe11c5589] = (byte) (~930002926 - 566114524 ^ 0x592cf0c6);
        customModeBytes[~-1108143803 - 267400292 ^ 0x321cba4e] = (byte) (~642192155 - 10721430 ^ 0x26eaab9a);
        customModeBytes[~-1119113312 - 1024919496 ^ 0x59d488e] = (byte) (~1760477949 - 921562691 ^ 0x60234edf);
        customModeBytes[~-1033091852 - 1308035360 ^ 0xef9cb1f1] = (byte) (~-1702757031 - 784682035 ^ 0x36b8b669);
        // Any keySetting value other than the decoded string uses the user's colour setting.
        if (!Trails.decode(customModeBytes).equals(this.keySetting.getValue())) {
            return this.colorSetting.getValue();
        }
        // On a match, a ColorModule found through ModuleManager supplies the colour. If it is
        // absent, the colour falls back to 0x00AAFF, the same RGB as the colour setting's default.
        ColorModule colorOverride = ModuleManager.getModule(ColorModule.class);
        if (colorOverride != null) {
            return colorOverride.getColor();
        }
        return 0x00AAFF;
    }

    /**
     * Packs an alpha byte above a 24-bit RGB value. Alpha is first clamped to 0..255, so 300
     * becomes 255 and −5 becomes 0. Example: withAlpha(0xFF00AAFF, 128) gives 0x8000AAFF.
     */
    private static int withAlpha(int rgb, int alpha) {
        return Math.max(0, Math.min(255, alpha)) << 24 | rgb & 0xFFFFFF;
    }

    /**
     * Builds and decodes the module name passed to the superclass constructor.
     */
    private static String decodeName() {
        byte[] nameBytes = new byte[~41373591 - 1718575488 ^ 0x97194ee2];
        nameBytes[~-126815126 - 1171479110 ^ 0xc1bbb14f] = (byte) (~1301330078 - -1266345128 ^ 0xfdea2c6b);
        nameBytes[~-611047164 - 977260973 ^ 0xea2c054f] = (byte) (~1121097238 - 2121633414 ^ 0xc14824a8);
        nameBytes[~1893116128 - 1411994441 ^ 0x3b0003d4] = (byte) (~1943361513 - 1114925401 ^ 0xb649c149);
        nameBytes[~-1375244446 - 759013480 ^ 0x24baf036] = (byte) (~-2146353385 - 1058812777 ^ 0xbf2d72f0);
        nameBytes[~-1419062072 - -1120111294 ^ 0x9758b5f1] = (byte) (~-1637785606 - -1565499944 ^ 0x4111bd88);
        nameBytes[~755787008 - 1250523143 ^ 0x886a22fd] = (byte) (~-1128356457 - 402541879 ^ 0xd4bcf2a3);
        nameBytes[~1110172726 - -1466721716 ^ 0x1540817b] = (byte) (~855094950 - 745784723 ^ 0xa0948381);
        nameBytes[~-1736237127 - -1702072654 ^ 0xccf07193] = (byte) (~1194271511 - -1259379841 ^ 0xfc1e86ff);
        nameBytes[~-418063344 - -799679720 ^ 0x489548df] = (byte) (~-518968843 - 752489720 ^ 0xdeb3ee3);
        nameBytes[~627381609 - 867799555 ^ 0xa6e1589a] = (byte) (~425137533 - -1478410995 ^ 0x3ec7ad1f);
        return Trails.decode(nameBytes);
    }

    // Decodes an embedded string; terminates the JVM when the java.debug property is set.
    private static String decode(byte[] input) {
        if (System.getProperty("java.debug") != null) {
            System.exit(1);
        }
        // The first four bytes are reserved for the seed, so arrays of length 4 or less give an
        // empty string.
        int payloadLength = input.length - 4;
        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The seed is read big-endian: input[0] is the top byte and input[3] is the bottom byte.
        int seed = (input[0] & 0xFF) << 24 | (input[1] & 0xFF) << 16 | (input[2] & 0xFF) << 8 | input[3] & 0xFF;
        // Mixing in payloadLength means two inputs with the same seed but different lengths start
        // from different states.
        int state = seed ^ 0x142E9C00 ^ payloadLength ^ 0x6D2B79F5;
        // A zero state would stay zero under the xorshift steps below, so a fixed non-zero value
        // replaces it.
        if (state == 0) {
            state = 324508639;
        }
        byte[] output = new byte[payloadLength];
        for (int i = 0; i < payloadLength; ++i) {
            // Each round advances a 32-bit xorshift generator with shifts of 13, 17 and 5. The
            // zero check repeats the guard in case a round lands on zero.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each payload byte is XORed with the low byte of state, i * 37 and payloadLength *
            // 19, then with one seed byte. Only the seed term is masked, and the byte cast drops
            // the higher bits of the others. The seed byte cycles through the shift (i & 3) << 3:
            // i = 0 uses input[3], i = 1 uses input[2], i = 2 uses input[1], i = 3 uses input[0],
            // and i = 4 repeats.
            output[i] = (byte)((input[i + 4] & 0xFF) ^ state ^ i * 37 ^ payloadLength * 19 ^ seed >>> ((i & 3) << 3) & 0xFF);
        }
        // The result is read as UTF-8, so the output bytes must form valid UTF-8 for the text to
        // come out as intended.
        return new String(output, StandardCharsets.UTF_8);
    }

    @Environment(value=EnvType.CLIENT)
    private static final class TrailPoint {
        private final class_243 position;
        private final long time;

        private TrailPoint(class_243 position) {
            this.position = position;
            // Stamped at construction with the same clock that renderTrail's expiry check reads,
            // so a point's age is measured from when it was added.
            this.time = System.currentTimeMillis();
        }
    }
}
