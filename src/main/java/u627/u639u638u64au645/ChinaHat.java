/*
 * Draws a translucent cone over living players in the world and provides the settings that shape
 * it. The constructor decodes the module name and six settings from byte arrays through
 * decodeString, links the visibility of the two colour settings, and registers two Fabric
 * world-render listeners. Each listener calls renderHats, which filters players and hands each one
 * to renderPlayerHat. That method places the matrices either on the prepared head model
 * (renderAttachedHat) or from the player's position and pose (renderWornHat). renderHatGeometry
 * then sets the render state, and renderHatRing emits the triangles with colours taken from
 * computeColor, which reads the rainbow, colorMode and color settings on every call.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10142;
import net.minecraft.class_1304;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.RenderTranslucency;
import u627.u633u631u64au639.PlayerModelSetup;
import u627.u633u631u64au639.NameLists;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * A client-only module in the cosmetics category. The Environment annotation restricts it to the
 * client side, and all of its drawing happens inside the render listeners that the constructor
 * registers.
 */
@Environment(EnvType.CLIENT)
public class ChinaHat extends Module {
    private static final float FLOAT_CONSTANT_A = Float.intBitsToFloat(~1357401329 - 1276820700 ^ 0xdc1a9054);
    private static final float FLOAT_CONSTANT_B = Float.intBitsToFloat(~-588590403 - -1217520986 ^ 0x6ba7129c);
    public static final float HELMET_OFFSET_WORLD = Float.intBitsToFloat(~-1830067089 - -1641176139 ^ 0xf366f7db);
    public static final float HELMET_OFFSET_ATTACHED = Float.intBitsToFloat(~980318058 - 1758970621 ^ 0x6139c598);
    private static final float FLOAT_CONSTANT_C = Float.intBitsToFloat(~1468478565 - -369681850 ^ 0x818d7d99);
    /**
     * Chooses between the two placement paths in renderPlayerHat. When true the hat follows the
     * prepared head model; otherwise it is placed from the player's position and pose.
     */
    public final BooleanSetting attachToHead;
    /**
     * Multiplies the ring alpha in renderHatRing, together with the warmup progress, before the
     * product is cast to int and passed through class_3532.method_15340 with two bounds.
     */
    public final RangedFloatSetting chinaHatAlpha;
    /**
     * A uniform scale applied in renderHatGeometry on all three axes, so it enlarges the cone's
     * radius and its height together.
     */
    public final RangedFloatSetting size;
    /**
     * When true, computeColor takes the time-based hue path and never reads colorMode or color. It
     * also drives the visibility suppliers of both colour settings.
     */
    public final BooleanSetting rainbow;
    /**
     * Its current value is compared by String.equals with a decoded option, both in the color
     * visibility supplier and in computeColor. A match selects the ColorModule theme as the colour
     * source.
     */
    public final ModeSetting colorMode;
    /**
     * Holds a packed int taken from java.awt.Color.getRGB. computeColor keeps only the bits
     * allowed by its mask and ORs them with the shifted alpha.
     */
    public final ColorSetting color;

    /**
     * Decodes the module name passed to the Module constructor. It has to be static, because no
     * instance member can be used in the argument to super before that call returns.
     */
    private static String hatName() {
		// The array length and every index and value come from constant int expressions. Whatever
		// lands at indices 0 to 3 becomes the key that decodeString reads.
		byte[] nameData = new byte[~-1080543227 - 977146911 ^ 0x629b3d6];
		nameData[~1910512605 - -1626119231 ^ 0xef0c8061] = (byte) (~1596334101 - 47016733 ^ 0x9e0c74f4);
		nameData[~37213448 - -1555356308 ^ 0x5a7d058a] = (byte) (~1872582101 - -878657705 ^ 0x3b3e157f);
		nameData[~-1622727640 - 195869863 ^ 0x550c1f32] = (byte) (~-140921336 - 597725051 ^ 0x1b3a45db);
		nameData[~-1493837529 - -581375751 ^ 0x7bb13ddc] = (byte) (~-2118348764 - 1190536122 ^ 0xc8b2b39a);
		nameData[~1309154542 - -548248237 ^ 0xd2a57dba] = (byte) (~-1071656387 - 751961795 ^ 0xecf1d94f);
		nameData[~-1503659754 - 1818214118 ^ 0xed404806] = (byte) (~-1992959691 - 1655668329 ^ 0xebe557c7);
		nameData[~-1262186932 - 706375125 ^ 0x212103d8] = (byte) (~1931578080 - -115394928 ^ 0x93bf3ea5);
		nameData[~-494293674 - 923548408 ^ 0xe66a17b6] = (byte) (~-1053344182 - -116917695 ^ 0xba3f38f1);
		nameData[~-1085845397 - 1896069606 ^ 0xcfb4f5a6] = (byte) (~-702001296 - 1745324780 ^ 0xc1d025d9);
		nameData[~-1243069623 - -1744490930 ^ 0xb2128e61] = (byte) (~-1069796629 - -1005145413 ^ 0x8452e5a8);
		nameData[~-1045876571 - -472111511 ^ 0x5a7aa8fb] = (byte) (~-1892049193 - -167908602 ^ 0x853789c1);
		nameData[~1803412938 - 960836594 ^ 0x5b3ce648] = (byte) (~1418903576 - 600437145 ^ 0x785cb18f);
		nameData[~1039862605 - 526631114 ^ 0xa2a133e4] = (byte) (~393896730 - 1616428888 ^ 0x882cdd97);
		// A new string is decoded on every call; nothing is cached.
		return decodeString(nameData);
	}

    /**
     * Builds each setting label through decodeString, attaches visibility suppliers, adds the
     * settings in a fixed order, and subscribes two render listeners that both lead to renderHats.
     */
    public ChinaHat() {
        super(hatName(), Category.COSMETICS);
        // Every setting label follows the same pattern: allocate a byte array of constant length,
        // fill each slot from constant expressions, then pass the array to decodeString. Any slot
        // left unset keeps the Java default of zero.
        byte[] attachData = new byte[~-1571105108 - -739949327 ^ 0x89bfe44a];
        attachData[~-1866904981 - 1530283208 ^ 0x141070cc] = (byte) (~-1533870934 - 1102819799 ^ 0xe64eaeff);
        attachData[~670038237 - 275250732 ^ 0xc7a808f7] = (byte) (~1134920824 - -667045399 ^ 0x1be3365d);
        attachData[~1160208277 - 214181023 ^ 0xae147bc9] = (byte) (~18053979 - 2084892292 ^ 0x82a79634);
        attachData[~398572437 - 354839773 ^ 0xd317d78e] = (byte) (~-211185804 - -610262711 ^ 0xcf09b0e3);
        attachData[~1072828073 - -1855376851 ^ 0x2ea4bf2d] = (byte) (~1821776733 - 1085531628 ^ 0x52b5fedb);
        attachData[~53072142 - 1058351203 ^ 0xbdc1068b] = (byte) (~1879685845 - 1764748795 ^ 0xd939a88f);
        attachData[~-494965408 - 385376458 ^ 0x68831d3] = (byte) (~1380822587 - 1726854871 ^ 0x46c49afa);
        attachData[~-1676291996 - -1927722928 ^ 0xd6d0e74c] = (byte) (~836510024 - -1481405034 ^ 0x26705179);
        attachData[~748071808 - -1119657951 ^ 0x1625f456] = (byte) (~-1885117348 - 1778308223 ^ 0xf9a238c2);
        attachData[~1772641558 - -1191522885 ^ 0xdd5cd527] = (byte) (~1408174314 - -484804467 ^ 0xc8f67ebd);
        attachData[~446606096 - -1209600659 ^ 0x2d7a5f88] = (byte) (~-220659836 - -855660617 ^ 0x402758c8);
        attachData[~-683159128 - -275382145 ^ 0x39222dd3] = (byte) (~1948676595 - -1355641795 ^ 0xdca701d3);
        attachData[~-1513616892 - 840480368 ^ 0x281f3f87] = (byte) (~381135755 - -1488290899 ^ 0xbe02277b);
        attachData[~-709334152 - 981285512 ^ 0xefca59f2] = (byte) (~434335089 - -1384539470 ^ 0x38a2f7de);
        attachData[~-1545552551 - 4333979 ^ 0x5bdd2105] = (byte) (~-1181370714 - 2081239473 ^ 0xca5d17c3);
        attachData[~1414449992 - 240929684 ^ 0x9d54e92c] = (byte) (~1970795826 - -309882150 ^ 0x62ff8863);
        attachData[~-1364571985 - 1829649324 ^ 0xe4477bb4] = (byte) (~1953794592 - 1888596697 ^ 0xe5063cb1);
        attachData[~2083014177 - -465882191 ^ 0x9f9c863c] = (byte) (~1963965034 - 1456948707 ^ 0xcbe70077);
        attachData[~1965422278 - 399894837 ^ 0x73042016] = (byte) (~-395727733 - 587578840 ^ 0xf49095cc);
        attachData[~-1970289142 - 1913664129 ^ 0x3600767] = (byte) (~-623763313 - 561191947 ^ 0xfc453c81);
        attachData[~1780097756 - 2032921085 ^ 0x1cb9f332] = (byte) (~1591071003 - 667378696 ^ 0x869d3517);
        attachData[~-1786373027 - -957108540 ^ 0xa38634cb] = (byte) (~1361044409 - -660963580 ^ 0xd6459d71);
        attachData[~270733562 - 2008075126 ^ 0x782c2399] = (byte) (~-671831916 - -584771962 ^ 0xb519bf39);
        attachData[~-750719939 - -1418310441 ^ 0x8148c6fc] = (byte) (~-1411696262 - -1817972634 ^ 0x3f7f2981);
        attachData[~-959505253 - -521579813 ^ 0x58479091] = (byte) (~350473219 - -2011899006 ^ 0x9cf8a7c2);
        attachData[~1957221454 - 190863240 ^ 0x7ff6d430] = (byte) (~1704693445 - -836751287 ^ 0x33bbbf40);
        attachData[~-989369993 - 1844483745 ^ 0xcd07fffd] = (byte) (~2124773593 - -442181636 ^ 0x9bb5af53);
        attachData[~341046696 - 1467328493 ^ 0x94366271] = (byte) (~-1166732044 - -669934022 ^ 0x9286b309);
        attachData[~-496032637 - -1936914033 ^ 0x9103d1f1] = (byte) (~-1325488841 - -383488041 ^ 0x9a231571);
        attachData[~-345760285 - 361944951 ^ 0xff090ab8] = (byte) (~1197330836 - 1503672328 ^ 0xa0fe09e9);
        attachData[~560178781 - 1410882908 ^ 0x8a83fc58] = (byte) (~-47902389 - -1398239039 ^ 0xa9cda225);
        attachData[~-354327115 - -1401848412 ^ 0x68ad1cb9] = (byte) (~-105230306 - 28828823 ^ 0xfb723486);
        attachData[~-513173264 - -989057910 ^ 0x598a3aa5] = (byte) (~-1366227027 - -29744166 ^ 0x5334d444);
        attachData[~691124626 - -462986030 ^ 0xf266e1ba] = (byte) (~-633490658 - 241768338 ^ 0x1759352c);
        attachData[~2044839709 - -970277179 ^ 0xbff37a3f] = (byte) (~-1554910852 - 208052251 ^ 0xafb891bc);
        attachData[~995260164 - -270704687 ^ 0xd4d02909] = (byte) (~1799691812 - -739378116 ^ 0xc0cce582);
        attachData[~-1773016408 - -2004153782 ^ 0xe1230b29] = (byte) (~-568663840 - -211088619 ^ 0xd185ebcb);
        attachData[~-1417373373 - -2126133592 ^ 0xd335a031] = (byte) (~-1564379401 - 1370682019 ^ 0xb8b9660);
        attachData[~497884586 - -283204897 ^ 0xf3343f50] = (byte) (~1890728086 - 996087495 ^ 0x53eeb0dd);
        attachData[~-538766330 - 916984150 ^ 0xe974da84] = (byte) (~-1214601221 - -314506843 ^ 0xa4dba9f7);
        // The default flag is a constant expression compared with zero, so that expression alone
        // decides whether attaching starts on.
        this.attachToHead = new BooleanSetting(decodeString(attachData),
                (~1865190763 - 755387798 ^ 0x63cd24ff) != 0);
        byte[] alphaData = new byte[~1502652049 - 1471934701 ^ 0x4eb3689d];
        alphaData[~2069097547 - 1732071350 ^ 0x1d6ec3fe] = (byte) (~-229978341 - -167887325 ^ 0x17b6f2b3);
        alphaData[~2110383544 - 214137160 ^ 0x7572a0fe] = (byte) (~67382956 - -581406179 ^ 0x1ea35f1d);
        alphaData[~1292745614 - 42302175 ^ 0xb06cc990] = (byte) (~-762237383 - 392660880 ^ 0x16074a30);
        alphaData[~-955501784 - 600329662 ^ 0x152b7f1a] = (byte) (~854648773 - 1736609613 ^ 0x658c88a1);
        alphaData[~1153503258 - -1070517143 ^ 0xfb0dbb78] = (byte) (~820782770 - 4479762 ^ 0x313081d7);
        alphaData[~1997060926 - -1727416803 ^ 0xefed8ea1] = (byte) (~1988774046 - 854800534 ^ 0x56827ef8);
        alphaData[~976681438 - -605198463 ^ 0xe9db9ea6] = (byte) (~-372078464 - -1428130456 ^ 0x94b2fdef);
        alphaData[~1054710436 - -1825007918 ^ 0x2de9ce8e] = (byte) (~1958409150 - 1224040031 ^ 0xbdb05243);
        alphaData[~1494804744 - 570416943 ^ 0x84e737c0] = (byte) (~-1322211323 - -400593364 ^ 0x99501662);
        alphaData[~-301749845 - 1400168812 ^ 0xbe8774e1] = (byte) (~-269865368 - -342101232 ^ 0x2479dec0);
        alphaData[~587541164 - -1305718547 ^ 0x2ace846c] = (byte) (~157010215 - -1198013258 ^ 0x3e0c7255);
        alphaData[~-2066731937 - 990519587 ^ 0x4025b276] = (byte) (~303419562 - 1393067815 ^ 0x9ae1a834);
        alphaData[~-1359759498 - 312978316 ^ 0x3e649cf1] = (byte) (~-1666014269 - 1177552737 ^ 0x1d1d5487);
        alphaData[~-1328121570 - -1311964929 ^ 0x9d5c85ef] = (byte) (~521303176 - 209548860 ^ 0x2b8fead6);
        alphaData[~1573445486 - -1404512958 ^ 0xf5ee4b41] = (byte) (~1609308931 - 890952873 ^ 0x6af90872);
        alphaData[~-525455929 - 1608195095 ^ 0xbf76b62e] = (byte) (~1028608571 - 2048283452 ^ 0xb765a55b);
        alphaData[~2089261775 - -986220132 ^ 0xbe40eb84] = (byte) (~-1438294098 - -350150393 ^ 0x6a997f5e);
        alphaData[~302482318 - -1094515205 ^ 0x2f357667] = (byte) (~1148779001 - -846964707 ^ 0x11fd5265);
        alphaData[~1543629290 - 226583945 ^ 0x967cb09e] = (byte) (~-1769895762 - 1648590911 ^ 0x73af731);
        alphaData[~-1527646177 - 4504882 ^ 0x5ac94abd] = (byte) (~1776009545 - 711970803 ^ 0x6bb46ea3);
        alphaData[~-1399788586 - -1312419110 ^ 0xa1a9015b] = (byte) (~-555983342 - 559131573 ^ 0x300994);
        alphaData[~2020009082 - -1223162317 ^ 0xd0811547] = (byte) (~-850314396 - -426426731 ^ 0x4c19865c);
        alphaData[~-489715810 - -1283457151 ^ 0x69b078f6] = (byte) (~1846848265 - 1868306030 ^ 0xdd70c106);
        alphaData[~-732877604 - -871817550 ^ 0x5fa5b466] = (byte) (~317811696 - -657157841 ^ 0x143a02fd);
        alphaData[~1551364671 - -1901318383 ^ 0x14dbdeb7] = (byte) (~-197796468 - -1455765962 ^ 0x628f5c76);
        alphaData[~1169599745 - -338318547 ^ 0xce73a7c8] = (byte) (~-393860499 - -1607565214 ^ 0x88b4aad5);
        alphaData[~-297767126 - -1656644916 ^ 0x747df613] = (byte) (~1182766936 - 647126676 ^ 0x6d11f5c0);
        alphaData[~-792656769 - 1776356561 ^ 0xc55deeb4] = (byte) (~94407029 - -1287298729 ^ 0x471a156c);
        // Besides the decoded label, the setting receives three values built with
        // Float.intBitsToFloat and a literal 1.0F. Their roles are fixed by RangedFloatSetting's
        // parameter order.
        this.chinaHatAlpha = new RangedFloatSetting(decodeString(alphaData),
                Float.intBitsToFloat(~320308130 - 546021025 ^ 0xf29e52e0),
                Float.intBitsToFloat(~-1590492536 - 1491813236 ^ 0x38ad76ce), 1.0F,
                Float.intBitsToFloat(~-597568499 - 125878518 ^ 0x203ebdf6));
        byte[] sizeData = new byte[~595098984 - -1581077424 ^ 0x3ac4d657];
        sizeData[~-1965987463 - -136544878 ^ 0x7d5218f4] = (byte) (~-1562978220 - -757637950 ^ 0x75ae3505);
        sizeData[~394498973 - -674406498 ^ 0x10af0cc5] = (byte) (~1913856371 - -1845343090 ^ 0xfbea91a1);
        sizeData[~173342160 - 1270560906 ^ 0xa9efc9a7] = (byte) (~312054697 - -1488051841 ^ 0xb9e7b53f);
        sizeData[~862692481 - -1120636334 ^ 0xf5fe92f] = (byte) (~-1424661065 - -131120140 ^ 0x5cbb564d);
        sizeData[~1704023002 - -2147091507 ^ 0x1a68b05c] = (byte) (~1368224318 - 2137479112 ^ 0xd0f4ca13);
        sizeData[~736004646 - -1379682313 ^ 0x265dbde7] = (byte) (~-2024888286 - -1139351440 ^ 0xbc9a7749);
        sizeData[~1973939267 - 659895234 ^ 0x6302dffc] = (byte) (~569255620 - 965115788 ^ 0xa48b59d4);
        sizeData[~1140487326 - -2088863471 ^ 0x38871257] = (byte) (~-1710808298 - 768374235 ^ 0xc7d398df);
        sizeData[~-1955159922 - -1494640887 ^ 0xcd9fc860] = (byte) (~-1139432204 - 785579628 ^ 0x15175cad);
        sizeData[~397772069 - -1789730736 ^ 0x52f79a83] = (byte) (~1474121342 - -975530481 ^ 0xe2481b7c);
        sizeData[~774903575 - 1565743904 ^ 0x747c8dc2] = (byte) (~-261130898 - 514933601 ^ 0xf0df475b);
        sizeData[~651605075 - -340340280 ^ 0xed7279ef] = (byte) (~-1871758485 - 1879551258 ^ 0x76e8ef);
        sizeData[~1743481983 - 1726168252 ^ 0x313156c8] = (byte) (~-1994654826 - 1191233435 ^ 0x2fe33cc6);
        sizeData[~-1934863537 - -774821759 ^ 0xa1828422] = (byte) (~-1122947652 - -1344405222 ^ 0x6cef2ec1);
        sizeData[~683151370 - 1190413707 ^ 0x9053aa64] = (byte) (~-547601841 - 663803239 ^ 0x6ed1789);
        sizeData[~-1327565471 - -1268271672 ^ 0x9ab954d9] = (byte) (~1601883070 - -1181666203 ^ 0x190c0047);
        // The size setting gets 1.0F as its first numeric argument and three more floats built
        // from raw bits.
        this.size = new RangedFloatSetting(decodeString(sizeData), 1.0F,
                Float.intBitsToFloat(~366187716 - -1501182800 ^ 0x7ca6a68b),
                Float.intBitsToFloat(~1861373345 - -188549691 ^ 0xdc6abc99),
                Float.intBitsToFloat(~-1457763088 - 2121064410 ^ 0xe53a1ff8));
        byte[] rainbowData = new byte[~-1737457350 - -1735454658 ^ 0xcf006e97];
        rainbowData[~-623868910 - -107333197 ^ 0x2b95423a] = (byte) (~-1745954474 - -52147049 ^ 0x6b2cda45);
        rainbowData[~-1200809842 - 1810797508 ^ 0xdba453ac] = (byte) (~-975958772 - -1362344850 ^ 0x8b5faeef);
        rainbowData[~1536117684 - -1241696833 ^ 0xee737e8e] = (byte) (~389143971 - 1857864519 ^ 0x7a115f5a);
        rainbowData[~-1721544393 - 977097018 ^ 0x2c5f5d8d] = (byte) (~1121619543 - 701755842 ^ 0x93517fd7);
        rainbowData[~-1005046634 - -1857098090 ^ 0xaa98dcd7] = (byte) (~1329556506 - -777814005 ^ 0xdf1d13d8);
        rainbowData[~1502659431 - 276467961 ^ 0x95f4ab9a] = (byte) (~-1958507345 - -2087445494 ^ 0xed7a8ab);
        rainbowData[~-27754374 - -18308225 ^ 0x2bedc00] = (byte) (~-1412321204 - 244334967 ^ 0xba61f1bc);
        rainbowData[~-233210687 - 1014733839 ^ 0xd16ae728] = (byte) (~980156533 - 350411153 ^ 0xb0b125b2);
        rainbowData[~508157733 - 736825225 ^ 0xb5cb1159] = (byte) (~-717350024 - 560368169 ^ 0x95b5a04);
        rainbowData[~-226087897 - 421543591 ^ 0xf4599538] = (byte) (~124064048 - -1190536883 ^ 0xc06eea7d);
        rainbowData[~244306455 - 726202865 ^ 0xc62733fd] = (byte) (~1934295662 - -771341611 ^ 0xbaaeba8a);
        rainbowData[~-1532786627 - 161179442 ^ 0x51c1109b] = (byte) (~1065811061 - -174497981 ^ 0xcadfa40c);
        rainbowData[~-487831871 - 213408295 ^ 0x105b5f1b] = (byte) (~2028749541 - -1901577597 ^ 0xf86b82f9);
        rainbowData[~-213809710 - 1438820507 ^ 0xb6fbd19f] = (byte) (~326922103 - 124544846 ^ 0x1ae8d693);
        rainbowData[~-1636603043 - 1716707744 ^ 0xfb39b30c] = (byte) (~1060512657 - 931351360 ^ 0x76b96ef3);
        rainbowData[~-151172410 - -2055548257 ^ 0x8387e295] = (byte) (~-243103611 - -730170580 ^ 0x3a02fc6b);
        // The rainbow default is also a constant compared with zero.
        this.rainbow = new BooleanSetting(decodeString(rainbowData),
                (~-998629055 - 1117551611 ^ 0xf8e962c3) != 0);
        byte[] modeNameData = new byte[~1891927211 - -461194480 ^ 0xaab8c048];
        modeNameData[~-741313489 - 1546833136 ^ 0xcffcbee0] = (byte) (~326724950 - 1011976210 ^ 0xb0350ae6);
        modeNameData[~-224037774 - 1714450867 ^ 0xa72a19db] = (byte) (~-56803303 - 1814385578 ^ 0x68c293b0);
        modeNameData[~722682494 - -930194239 ^ 0xc5e60c2] = (byte) (~831145667 - 810519910 ^ 0x61d9d40a);
        modeNameData[~521404520 - -479895517 ^ 0xfd869f77] = (byte) (~908956024 - 646748366 ^ 0xa345d5f3);
        modeNameData[~-1259107959 - 1138177014 ^ 0x7354284] = (byte) (~1230979209 - -1509737926 ^ 0x109d8562);
        modeNameData[~-138723136 - 511538594 ^ 0xe9c74998] = (byte) (~-95055181 - 1539676196 ^ 0xa9e4d506);
        modeNameData[~739577343 - -486666946 ^ 0xf0ece4c4] = (byte) (~296255259 - 918147022 ^ 0x48624ed2);
        modeNameData[~-547451518 - 962620628 ^ 0xe74105ae] = (byte) (~2128888871 - -713582589 ^ 0xaba42389);
        modeNameData[~2126359633 - -1732786306 ^ 0xe88a8c38] = (byte) (~-1141214149 - -1352374036 ^ 0x6b5edd12);
        modeNameData[~-2146858088 - 313503886 ^ 0x6d46c3d0] = (byte) (~-1088840676 - -1268466463 ^ 0x737e58f1);
        modeNameData[~1143855846 - 1592325730 ^ 0x5ce92ebd] = (byte) (~1116585345 - 2025581100 ^ 0x44b65870);
        modeNameData[~-318626650 - 1489660065 ^ 0xba3372b3] = (byte) (~-833521496 - -2087158883 ^ 0xae160b8e);
        // The mode label, its initial value and the option list are decoded separately and
        // combined only when ModeSetting is built below.
        String modeName = decodeString(modeNameData);
        byte[] modeValueData = new byte[~-1451395542 - -1318970740 ^ 0xa5206f6a];
        modeValueData[~-1067115351 - -1957998047 ^ 0xb44f9135] = (byte) (~-792937487 - 1850994071 ^ 0xc0ef5666);
        modeValueData[~189054314 - -2064008689 ^ 0x6fc18887] = (byte) (~175539936 - -1170083084 ^ 0xc4b879b3);
        modeValueData[~-1799011576 - 1665240414 ^ 0x7f92f9b] = (byte) (~1306928520 - -1569523444 ^ 0xfa6e14b);
        modeValueData[~-1517266227 - 54243884 ^ 0x5733f305] = (byte) (~-722373503 - 97363555 ^ 0xdabf1af3);
        modeValueData[~2040673542 - -181696398 ^ 0x91324283] = (byte) (~1833632374 - -1823882292 ^ 0x94c660);
        modeValueData[~-282969170 - 1135273856 ^ 0xcd32dcd4] = (byte) (~-1266120153 - 1065313174 ^ 0xf407ed8d);
        modeValueData[~-135932098 - 1432723627 ^ 0xb2b48810] = (byte) (~-194622524 - 1009975815 ^ 0xcf66b273);
        modeValueData[~942187842 - -171110716 ^ 0xd20a4bfe] = (byte) (~93391112 - -787467186 ^ 0xd6a13d0e);
        modeValueData[~-1740367318 - 1125217803 ^ 0x24aa6fc2] = (byte) (~2131319898 - 1489690753 ^ 0xd7d43c83);
        modeValueData[~519900767 - 1098928699 ^ 0x9f829f6c] = (byte) (~-642117247 - 1500240743 ^ 0x3325ecd8);
        modeValueData[~-1287861642 - -371143013 ^ 0x62e266e4] = (byte) (~-241931788 - 78945482 ^ 0xf64906c2);
        modeValueData[~1338870154 - 1033042334 ^ 0x729f7cdc] = (byte) (~-1779994486 - -1600610146 ^ 0x3680110e);
        modeValueData[~1197579954 - -1833828458 ^ 0x25ec61bb] = (byte) (~-1534873032 - 1447951901 ^ 0x52e4fd7);
        modeValueData[~-1371582462 - 2037726822 ^ 0xd84b719a] = (byte) (~1907213118 - -1747062056 ^ 0x98bb67a);
        modeValueData[~55426793 - -480765023 ^ 0x195a257b] = (byte) (~-508246279 - 66090576 ^ 0xe5a53d57);
        modeValueData[~-1993796676 - -865959199 ^ 0xaa74696d] = (byte) (~520541719 - -988432772 ^ 0x1be3733e);
        modeValueData[~1691541399 - -1835982137 ^ 0x89bfdb1] = (byte) (~-35528391 - 1914227874 ^ 0x6ffaadc3);
        modeValueData[~1772180147 - 2084771671 ^ 0x1a1b95e4] = (byte) (~-1398788104 - -2016880658 ^ 0xcb96f863);
        modeValueData[~1794138709 - 1500587460 ^ 0x3b9e77f4] = (byte) (~1111234882 - -121051313 ^ 0xc4faff20);
        modeValueData[~-1088813024 - -522839757 ^ 0x600fdebf] = (byte) (~389885080 - -1966775889 ^ 0x5dfd71ab);
        modeValueData[~1773262711 - -1653907355 ^ 0xf8e2c837] = (byte) (~-369243892 - -208479969 ^ 0xdd90a216);
        modeValueData[~1580489082 - -483467053 ^ 0xbe9cc5a7] = (byte) (~1278514073 - -635177380 ^ 0xd9a77669);
        modeValueData[~-1323544459 - 351735372 ^ 0x39eca128] = (byte) (~-215118539 - -1175321560 ^ 0x52e06eb3);
        modeValueData[~-1503854709 - -2113235568 ^ 0xd7986af3] = (byte) (~-55403666 - -889935685 ^ 0xc7a7444c);
        modeValueData[~1389192808 - 160664453 ^ 0xa39f0e0a] = (byte) (~-130418876 - 1816654275 ^ 0x6481e974);
        modeValueData[~980638641 - -402137879 ^ 0xdd84c77c] = (byte) (~-1411378555 - -1260109988 ^ 0x60c451a4);
        modeValueData[~406331809 - -1798545219 ^ 0x52fb7dbb] = (byte) (~-1658055014 - 1719025644 ^ 0x3a256d0);
        modeValueData[~129146203 - 1733777554 ^ 0x90f60a09] = (byte) (~-1710629597 - 1793371084 ^ 0x4ee88b0);
        modeValueData[~-762962204 - 557976765 ^ 0xc37d442] = (byte) (~-1763564949 - -289941625 ^ 0x7a660637);
        modeValueData[~642892704 - 1024308006 ^ 0x9ca08924] = (byte) (~-649102184 - 1080073912 ^ 0xe64fe4d2);
        modeValueData[~280487535 - -905527693 ^ 0x25415b03] = (byte) (~-334142860 - 1863834393 ^ 0xa4d2c277);
        modeValueData[~-1542689539 - 1091632550 ^ 0x1ae29543] = (byte) (~1399911073 - 917854624 ^ 0x8a264c74);
        modeValueData[~-953781800 - 188060391 ^ 0x2da3fb60] = (byte) (~1511559499 - 295340694 ^ 0x944ce433);
        modeValueData[~-1861721359 - 355625083 ^ 0x59c534b2] = (byte) (~619912077 - 983993637 ^ 0x5f99a8c5);
        modeValueData[~2033745655 - -75614974 ^ 0x8b494c24] = (byte) (~110155242 - 2139242528 ^ 0x8613164d);
        String modeValue = decodeString(modeValueData);
        // The array length and both index variables come from constant expressions. Each option
        // slot is filled by decoding its own byte array.
        String[] modeOptions = new String[~614406785 - 336838141 ^ 0xc74d2783];
        int firstIndex = ~-1497721591 - 1125892523 ^ 0x1629a94b;
        byte[] firstOptionData = new byte[~-2001896526 - 787749909 ^ 0x485e681b];
        firstOptionData[~-3845212 - -57742099 ^ 0x3abbf6e] = (byte) (~-963159889 - 904910486 ^ 0x378d0e4);
        firstOptionData[~-963619179 - 282876257 ^ 0x28935008] = (byte) (~-725340250 - 288520217 ^ 0xe5f6a7b9);
        firstOptionData[~844406528 - 898353628 ^ 0x981f9721] = (byte) (~-498466346 - 1123573482 ^ 0xdabd9f04);
        firstOptionData[~1274777942 - 1182923054 ^ 0x6d827578] = (byte) (~-1239221290 - -1761493399 ^ 0x4d24ba7c);
        firstOptionData[~955669305 - 229938395 ^ 0xb9550fef] = (byte) (~170631103 - 1890398988 ^ 0x7ad8d2cc);
        firstOptionData[~-1527180003 - 1269765555 ^ 0xf57d52a] = (byte) (~-7703743 - 1983415852 ^ 0x8a3d06df);
        firstOptionData[~-1458213539 - -1651575922 ^ 0xb95b9f12] = (byte) (~1584455417 - 1701954778 ^ 0x3c1d5c51);
        firstOptionData[~1773790027 - -1249497876 ^ 0xe0bfefcf] = (byte) (~1883617345 - 475086553 ^ 0x736908c1);
        firstOptionData[~-682622597 - -572154384 ^ 0x4aca609c] = (byte) (~1067719574 - 455930717 ^ 0xa52ef17d);
        firstOptionData[~1310909913 - -2076709905 ^ 0x2da52e3e] = (byte) (~-1650829388 - -1301117332 ^ 0x500cde0a);
        firstOptionData[~-492798088 - 1745743662 ^ 0xb5519153] = (byte) (~98294693 - -1857870493 ^ 0x68e0fe9a);
        firstOptionData[~1393579263 - 1692851681 ^ 0x4808cd14] = (byte) (~-1401148876 - -1483554409 ^ 0x540eebcc);
        firstOptionData[~-1648467908 - 1452673304 ^ 0xbab96a7] = (byte) (~318281274 - -1947578588 ^ 0x611d1a82);
        firstOptionData[~1059567975 - 1023204426 ^ 0x83db6a43] = (byte) (~-2072299711 - 834180905 ^ 0x49cc31f0);
        firstOptionData[~344292801 - -1567552555 ^ 0x48e97667] = (byte) (~-1067219140 - 1090898601 ^ 0xfe96ae20);
        firstOptionData[~627864231 - -397326678 ^ 0xf24246a1] = (byte) (~-1506154122 - 701420050 ^ 0xd008bbe8);
        firstOptionData[~-962851246 - -1219338135 ^ 0x82119154] = (byte) (~228581563 - -2095537078 ^ 0x90b88506);
        firstOptionData[~1955211968 - 634484076 ^ 0x65a45fc2] = (byte) (~1430023136 - 262569738 ^ 0x64e2ea92);
        firstOptionData[~-1795671099 - -1571091937 ^ 0xc8acba09] = (byte) (~-433526026 - 2043485032 ^ 0xa009f9f3);
        firstOptionData[~664214488 - 1236939516 ^ 0x8eaeb138] = (byte) (~1679020580 - -1466361525 ^ 0xf35314ce);
        firstOptionData[~-50872591 - 89166375 ^ 0xfdb7aef3] = (byte) (~-350891541 - 525263360 ^ 0xf59b4c0d);
        firstOptionData[~1915322767 - -352875778 ^ 0xa2def367] = (byte) (~1778983243 - 659963036 ^ 0x6ea0a26a);
        firstOptionData[~-703283068 - 829353043 ^ 0xf87c533e] = (byte) (~-1631839354 - -255318436 ^ 0x707bbe01);
        firstOptionData[~-586626921 - -1367416962 ^ 0x747857fd] = (byte) (~1771311610 - -826909957 ^ 0xc7b59376);
        firstOptionData[~-979197646 - -2121325354 ^ 0xb8ce39ef] = (byte) (~-1848939199 - -1501203178 ^ 0xc7af1ddc);
        firstOptionData[~283998732 - -499059657 ^ 0xcd191a5] = (byte) (~-1714478098 - 36027228 ^ 0x640b20d4);
        firstOptionData[~638185003 - -1116490925 ^ 0x1c825e9b] = (byte) (~1664303707 - -191016805 ^ 0xa82f6d3f);
        firstOptionData[~631787865 - 1258932831 ^ 0x8f4de45c] = (byte) (~-1298328632 - -2023528235 ^ 0x3a007cbe);
        firstOptionData[~-1963155192 - -810197470 ^ 0xa54e00c9] = (byte) (~-1922723724 - -2008694747 ^ 0xea54af5a);
        firstOptionData[~-1352480977 - 405717016 ^ 0x386e78a5] = (byte) (~-628977 - -979158306 ^ 0xc599a1ce);
        firstOptionData[~2112618073 - -2077875798 ^ 0xfdeddfe2] = (byte) (~148968056 - -1264355358 ^ 0x427b75c3);
        firstOptionData[~1130307820 - 720165793 ^ 0x91b4036d] = (byte) (~278118155 - 1912147847 ^ 0x828ccecd);
        firstOptionData[~544070551 - -1906250587 ^ 0x513137e3] = (byte) (~-1514266131 - 1825386286 ^ 0xed74aebf);
        firstOptionData[~1816761115 - -1485017079 ^ 0xec39fcfa] = (byte) (~-910737714 - 796061464 ^ 0x6d5d257);
        firstOptionData[~-1202823731 - 654738880 ^ 0x20ab1c50] = (byte) (~609890776 - -603517936 ^ 0x613dff);
        // Only the slots at firstIndex and secondIndex are written. If the array is longer, its
        // remaining entries stay null.
        modeOptions[firstIndex] = decodeString(firstOptionData);
        int secondIndex = ~-1874441244 - -493720696 ^ 0x8d274892;
        byte[] secondOptionData = new byte[~886414186 - 1394122784 ^ 0x7811c46e];
        secondOptionData[~-384907517 - 1919173262 ^ 0xa48cf66e] = (byte) (~-348164296 - 1479967616 ^ 0xbc8a0d14);
        secondOptionData[~-449223283 - -1708628304 ^ 0x809e33c3] = (byte) (~-53986204 - 1282627568 ^ 0x493b942f);
        secondOptionData[~684490984 - -535974749 ^ 0xf725d276] = (byte) (~-1386511106 - 961128133 ^ 0xe6a52b8f);
        secondOptionData[~-784999742 - 1863918479 ^ 0xbfb101ad] = (byte) (~-271663095 - -373481740 ^ 0x2674215b);
        secondOptionData[~-1469213403 - 1367189369 ^ 0x614c365] = (byte) (~785162762 - 687841741 ^ 0x57cc43b0);
        secondOptionData[~-597299929 - -544311187 ^ 0x440b9a6e] = (byte) (~-1958686583 - 1942313418 ^ 0xf9d5ac);
        secondOptionData[~-1158176433 - 2106956670 ^ 0xc772c334] = (byte) (~-1312990158 - 1610637339 ^ 0x11bdbc63);
        secondOptionData[~142405381 - 186456989 ^ 0xec65f55a] = (byte) (~-1970663264 - 455674429 ^ 0xa5b31aea);
        secondOptionData[~-1259113717 - -749455694 ^ 0x77b8564a] = (byte) (~-347748634 - 787506966 ^ 0xe5c9d213);
        secondOptionData[~1848891207 - 830976706 ^ 0x604475ff] = (byte) (~1593264410 - -583636045 ^ 0x3c2db48d);
        secondOptionData[~235031226 - -641907892 ^ 0x184071f3] = (byte) (~-587302223 - 1850545301 ^ 0x4b4b8f66);
        secondOptionData[~1947537851 - 885350547 ^ 0x57258dba] = (byte) (~759375668 - 1350436056 ^ 0x823ed3f8);
        secondOptionData[~2054114823 - -112994286 ^ 0x8c4cd9ea] = (byte) (~-1552892817 - 654983864 ^ 0xca7aff72);
        secondOptionData[~1005041042 - 1059353234 ^ 0x84f3d7d6] = (byte) (~-1355769379 - -1324075356 ^ 0x9fbb2f09);
        secondOptionData[~-1387332093 - -2099512270 ^ 0xcfd505c4] = (byte) (~756048418 - 2081033375 ^ 0x56e5911c);
        secondOptionData[~599445312 - 1302165635 ^ 0x8ea7b833] = (byte) (~445071327 - -1734798973 ^ 0xb3205165);
        secondOptionData[~-1066659578 - 1342650578 ^ 0xef8cb637] = (byte) (~-1967320775 - -906217555 ^ 0x54b948dc);
        secondOptionData[~108444001 - 1263112582 ^ 0xae3fb509] = (byte) (~703493976 - 744903447 ^ 0x5654ca7a);
        secondOptionData[~1909831048 - 1737328592 ^ 0x269cc2b5] = (byte) (~2025726268 - -1060356066 ^ 0x398a610b);
        secondOptionData[~-260926108 - -1101906095 ^ 0x513b2b59] = (byte) (~-68095165 - -758964491 ^ 0xceb4122d);
        secondOptionData[~631147862 - 1203784090 ^ 0x92a1291b] = (byte) (~-648477858 - -1777333792 ^ 0x9096f283);
        secondOptionData[~-134749555 - -1788604209 ^ 0x72a40cb6] = (byte) (~290302031 - -411767611 ^ 0xf8c29551);
        secondOptionData[~1006871611 - -1667623937 ^ 0x276247d3] = (byte) (~1075813494 - -1115007404 ^ 0x2560d2d);
        secondOptionData[~-966231085 - 440561865 ^ 0x1f551374] = (byte) (~-1169543710 - 619313304 ^ 0xdf342664);
        secondOptionData[~2135840439 - 470634347 ^ 0x64a459c5] = (byte) (~317113521 - -150470141 ^ 0x9eec6fb);
        secondOptionData[~-636031957 - 127788662 ^ 0x1e4b2d47] = (byte) (~1526276913 - 1984093410 ^ 0xd13c003f);
        secondOptionData[~-373402056 - -2144215536 ^ 0x960fcbad] = (byte) (~1232142835 - -250937500 ^ 0xc583fec9);
        modeOptions[secondIndex] = decodeString(secondOptionData);
        // modeValue is passed separately from the options array. Because the colour code compares
        // with String.equals, a value must match the decoded option exactly, including case, to
        // select the theme path.
        this.colorMode = new ModeSetting(modeName, modeValue, modeOptions);
        byte[] colorData = new byte[~174349399 - -53101779 ^ 0xf8c5e869];
        colorData[~-869339713 - -166120981 ^ 0x3db7e055] = (byte) (~-270198513 - 997711941 ^ 0xd4a306d9);
        colorData[~-1260844920 - 579574460 ^ 0x289b5cba] = (byte) (~122161744 - -1906475650 ^ 0x6a5a7812);
        colorData[~1658647416 - 2105274146 ^ 0x1fa71d67] = (byte) (~-1354000572 - 1028269524 ^ 0x136a42cd);
        colorData[~2036960473 - 1051899511 ^ 0x47e3bcac] = (byte) (~917875866 - 825917127 ^ 0x67f02b69);
        colorData[~-504109965 - 2069201946 ^ 0xa2b69776] = (byte) (~-215907157 - -1109320947 ^ 0xb1029fd1);
        colorData[~202460955 - -1521470724 ^ 0x4e9e7ded] = (byte) (~1604743657 - -580517437 ^ 0xc2f38c1b);
        colorData[~711601194 - 520245483 ^ 0xb69382ec] = (byte) (~-21077923 - -130156940 ^ 0xf6fc56e4);
        colorData[~-2549622 - 1737290443 ^ 0x9899f4ad] = (byte) (~-1069359509 - 52775861 ^ 0xc3682a01);
        colorData[~1113518764 - -579035073 ^ 0xe0246d1c] = (byte) (~-593032028 - -1989089243 ^ 0x6617f4c2);
        colorData[~424985135 - -877200422 ^ 0x1af441ff] = (byte) (~1128800679 - 1244882082 ^ 0x8d7b863c);
        colorData[~1773417528 - -1542848020 ^ 0xf241c9d1] = (byte) (~616938581 - 1040437474 ^ 0x62c98d17);
        colorData[~2114950348 - -1173980179 ^ 0xc7e9ef4d] = (byte) (~-685658444 - 1322681894 ^ 0xda07cb50);
        colorData[~-1558446638 - 9491818 ^ 0x5c532ccf] = (byte) (~-130802753 - 1700428508 ^ 0x5d8e96f4);
        colorData[~-1753740601 - -28581657 ^ 0x6a3c145c] = (byte) (~1708453396 - -781477513 ^ 0xc8bf784c);
        colorData[~-608199654 - 962609386 ^ 0xeae022f5] = (byte) (~-1794736355 - 1276866134 ^ 0x1ede12d4);
        colorData[~-735570636 - 267485530 ^ 0x1be6697e] = (byte) (~-427413756 - 1425590482 ^ 0xc4810857);
        colorData[~-1960242704 - -2095086660 ^ 0xf1b76a43] = (byte) (~1302399166 - -791776657 ^ 0x1e6f7b08);
        colorData[~1018275816 - -195158248 ^ 0xcef038ee] = (byte) (~-1075069101 - 3267784 ^ 0xc01d9c06);
        // The default colour is a java.awt.Color built from three integer channels. It is stored
        // as its getRGB int, which carries a fully opaque alpha byte.
        this.color = new ColorSetting(decodeString(colorData),
                new Color(~-1564154090 - 243938893 ^ 0x4eb0e29c, ~-1191051343 - 113770760 ^ 0x4035ffec,
                ~1737918165 - -1130353625 ^ 0xdbc94dfc).getRGB());
        // Settings are added in this order. colorMode and color each receive their visibility
        // supplier before they are added.
        this.addSetting(this.attachToHead);
        this.addSetting(this.chinaHatAlpha);
        this.addSetting(this.size);
        this.addSetting(this.rainbow);
        // The supplier reads rainbow on every evaluation, so toggling rainbow changes what is
        // shown without rebuilding anything. The two constant results decide shown or hidden for
        // each rainbow state.
        this.colorMode.setVisibility(() -> !this.rainbow.getValue().booleanValue()
                ? (~248949213 - -1345789198 ^ 0x41607331) != 0
                : (~-1826359062 - -1416467716 ^ 0xc1499c19) != 0);
        this.addSetting(this.colorMode);
        // color's visibility depends on both rainbow and colorMode. With rainbow on, it yields the
        // same result as when the mode does not match the decoded option; only a matching mode
        // with rainbow off gets the other result.
        this.color.setVisibility(() -> {
            int visible;
            if (!this.rainbow.getValue().booleanValue()) {
                // The option text is rebuilt and decoded each time this supplier runs, rather than
                // being held in a field.
                byte[] themeOptionData = new byte[~-483424821 - 1233745319 ^ 0xd34704ae];
                themeOptionData[~1166909466 - 971570892 ^ 0x80896119] = (byte) (~-72877797 - 607858639 ^ 0xe01cd754);
                themeOptionData[~97426849 - -2137893009 ^ 0x799f0aee] = (byte) (~-1829075527 - -411049481 ^ 0x85859850);
                themeOptionData[~1998765662 - 360495852 ^ 0x736086b7] = (byte) (~-279141545 - -693018436 ^ 0xc60e047c);
                themeOptionData[~211713118 - 1156342677 ^ 0xae75200f] = (byte) (~1331073620 - -1946957258 ^ 0xdb4a5c9a);
                themeOptionData[~483099688 - 1058626799 ^ 0xa41b1eec] = (byte) (~-1243194568 - -972602956 ^ 0x8412630d);
                themeOptionData[~-1841375141 - -2051660677 ^ 0xe80b032c] = (byte) (~-1641143681 - -71572179 ^ 0x6615f807);
                themeOptionData[~742765400 - 1859877315 ^ 0x64ded2e2] = (byte) (~-975301508 - 2007116517 ^ 0x3d803f72);
                themeOptionData[~-1157214527 - -674443167 ^ 0x6d2ce0da] = (byte) (~-177995682 - 348256486 ^ 0xf5da06a1);
                themeOptionData[~817578379 - 2127311476 ^ 0x50788c08] = (byte) (~937862823 - -1326161327 ^ 0xe8db0895);
                themeOptionData[~1262190992 - 156147880 ^ 0xab75ddce] = (byte) (~-1061301537 - -920641890 ^ 0x76220ea5);
                themeOptionData[~-358928035 - -2132801643 ^ 0x9484c707] = (byte) (~607563860 - 1501248314 ^ 0x824e141c);
                themeOptionData[~694862985 - -654026569 ^ 0xfd90e2b4] = (byte) (~2061288271 - -1788615911 ^ 0x1040a67e);
                themeOptionData[~87805937 - 833481561 ^ 0xc91644b9] = (byte) (~968679942 - -631617514 ^ 0x14172a7a);
                themeOptionData[~-766011917 - 895972117 ^ 0xf840f6fa] = (byte) (~313227615 - 832707145 ^ 0xbbb26c77);
                themeOptionData[~-1343211557 - 545547122 ^ 0x2f8b64bc] = (byte) (~105299271 - -938185461 ^ 0x31a4d5e7);
                themeOptionData[~812680219 - -595679770 ^ 0xf310d5f1] = (byte) (~-2120944078 - -1896260874 ^ 0x108e5167);
                themeOptionData[~496115400 - -787540830 ^ 0x115ecc85] = (byte) (~-1066397847 - -2138910402 ^ 0x40f2e08f);
                themeOptionData[~-1692342549 - -690739433 ^ 0x8e0af1ec] = (byte) (~-1731438360 - 1380480801 ^ 0x14eb2f8c);
                themeOptionData[~1559199451 - -638768737 ^ 0xc9235797] = (byte) (~-988880195 - 569452303 ^ 0xe70009f0);
                themeOptionData[~-1145400458 - -1656948971 ^ 0xa7087567] = (byte) (~-1430228620 - -850126773 ^ 0x781489ba);
                themeOptionData[~1472188908 - 575240770 ^ 0x85f6b3c5] = (byte) (~1572393304 - 1332597625 ^ 0xad26a482);
                themeOptionData[~1486096404 - 1377321214 ^ 0x5553b6f8] = (byte) (~-882396157 - 1334468129 ^ 0x1af2125d);
                themeOptionData[~-2125977947 - -248128374 ^ 0x8d81fcc6] = (byte) (~2058713714 - -1552021396 ^ 0x1e3382d8);
                themeOptionData[~1656976981 - 1899492808 ^ 0x2c0493f5] = (byte) (~489009130 - 1686199389 ^ 0x7e58f3ef);
                themeOptionData[~2123828450 - -753446307 ^ 0xae51a0d8] = (byte) (~1678187216 - -1363536454 ^ 0x12c13093);
                themeOptionData[~-278484721 - -1561328949 ^ 0x6da9543c] = (byte) (~417032083 - -275425185 ^ 0xf78f407f);
                themeOptionData[~1124073246 - -441308969 ^ 0xd74dd810] = (byte) (~1701096474 - 1347869872 ^ 0xb5bb88e3);
                themeOptionData[~-643527512 - 847757324 ^ 0xf3d3b350] = (byte) (~-1266200169 - -1321852476 ^ 0x9a428caf);
                themeOptionData[~-309026015 - 1032677791 ^ 0xd4ddf323] = (byte) (~870486393 - 1401186319 ^ 0x8766f9c0);
                themeOptionData[~508778000 - -747398401 ^ 0xe390eed] = (byte) (~2030316031 - -514695615 ^ 0xa5a977c9);
                themeOptionData[~80353730 - 22453163 ^ 0xf9df4a8c] = (byte) (~-159795384 - 1932821293 ^ 0x9651c5fa);
                themeOptionData[~-1480590389 - -825949702 ^ 0x897b0225] = (byte) (~658626223 - -1972187205 ^ 0xb1b4a667);
                themeOptionData[~468702324 - 1087578642 ^ 0xa33d0959] = (byte) (~-421422246 - 1650387316 ^ 0xb6bf7b1a);
                themeOptionData[~-1894840529 - 528091491 ^ 0x5176ef4c] = (byte) (~-1457751078 - -343796845 ^ 0x949e8f48);
                themeOptionData[~-1878315419 - -671086735 ^ 0x97f4ca0b] = (byte) (~255348057 - 731940553 ^ 0xc5272bc6);
                // The theme match is an exact String.equals on freshly decoded text. computeColor
                // makes its own comparison from a separate array.
                if (decodeString(themeOptionData).equals(this.colorMode.getValue())) {
                    visible = ~1530839772 - 1349674831 ^ 0x544ed5d5;
                } else {
                    visible = ~-310159750 - -2104360893 ^ 0x8feaa942;
                }
            } else {
                visible = ~-310159750 - -2104360893 ^ 0x8feaa942;
            }
            // Converts the int to the boolean the supplier must return; any nonzero value counts
            // as true.
            return visible != 0;
        });
        this.addSetting(this.color);
        // Fabric calls this after entities are drawn. The hats are drawn here only when the module
        // is enabled, mc.field_1687 is non-null, and RenderTranslucency reports basic
        // translucency.
        WorldRenderEvents.AFTER_ENTITIES.register((context) -> {
            if (this.isEnabled() && mc.field_1687 != null && RenderTranslucency.isBasicTranslucency(context)) {
                this.renderHats(context);
            }
        });
        // The second listener covers the translucent pass under the advanced-translucency check.
        // Each listener applies its own check independently, so which pass draws the hats follows
        // those checks.
        WorldRenderEvents.AFTER_TRANSLUCENT.register((context) -> {
            if (this.isEnabled() && mc.field_1687 != null && RenderTranslucency.usesAdvancedTranslucency(context)) {
                this.renderHats(context);
            }
        });
    }

    /**
     * Calls method_22903 before drawing and method_22909 after, on the same matrices, as a matched
     * pair. The early return happens before either call, so the pair stays balanced on every path.
     */
    private void renderPlayerHat(class_4587 matrices, class_243 cameraPos, float partialTicks, class_742 player) {
        // getWarmupProgress comes from Module. The same value is later multiplied into the ring
        // alpha, so the hat's opacity follows it.
        float warmupProgress = this.getWarmupProgress();
        // The threshold is a float built from raw bits. At or below it, nothing is drawn for this
        // player and the matrices are left untouched.
        if (warmupProgress <= Float.intBitsToFloat(~860489307 - -155829181 ^ 0xe9dc6a6b)) {
            return;
        }
        matrices.method_22903();
        if (this.attachToHead.getValue().booleanValue()) {
            this.renderAttachedHat(matrices, cameraPos, partialTicks, player, warmupProgress);
        } else {
            this.renderWornHat(matrices, cameraPos, partialTicks, player, warmupProgress);
        }
        matrices.method_22909();
    }

    /**
     * Walks every entry of mc.field_1687.method_18456() and draws one hat for each player that
     * passes the filters. All players share the context's matrixStack and camera position.
     */
    private void renderHats(WorldRenderContext context) {
        // Both listeners already test this, but renderHats repeats the check so it never
        // dereferences a missing mc.field_1687 on its own.
        if (mc.field_1687 == null) {
            return;
        }
        for (class_742 player : mc.field_1687.method_18456()) {
            // Null entries, and players for which method_5805 returns false, are skipped before
            // any other work.
            if (player != null && player.method_5805()) {
                // The local player in first person is skipped unless the check below allows it
                int visible = player == mc.field_1724 && !mc.field_1690.method_31044().method_31034()
                        ? ~-2077754905 - 124210052 ^ 0x7470ba95 : ~-769068633 - 16179433 ^ 0x2ce02d6f;
                // NameLists.isListed is queried with the player's name string for every player,
                // not only the local one.
                boolean listed = NameLists.isListed(player.method_5477().getString());
                // A player is skipped only when both tests fail. A listed name is drawn even when
                // visible is 0, and an unlisted one is drawn whenever visible is nonzero.
                if (visible == 0 && !listed) {
                    continue;
                }
                // The partial tick comes from context.tickCounter().method_60637, with a boolean
                // argument built from a constant. It is forwarded unchanged to both placement
                // paths.
                this.renderPlayerHat(context.matrixStack(), context.camera().method_19326(),
                        context.tickCounter().method_60637((~1960216736 - 1233844802 ^ 0x419e7d1c) != 0), player);
            }
        }
    }

    /**
     * Aligns the matrices with the head model that PlayerModelSetup prepares, then offsets and
     * rotates them so the cone sits on that model.
     */
    private void renderAttachedHat(class_4587 matrices, class_243 cameraPos, float partialTicks, class_742 player, float warmupProgress) {
        PlayerModelSetup.PreparedPlayer headModel = PlayerModelSetup.prepareState(matrices,
                player, partialTicks, cameraPos);
        // prepareState can yield null. Returning here skips the player without drawing, and
        // renderPlayerHat still calls method_22909 to close its pair.
        if (headModel == null) {
            return;
        }
        // Lift the hat higher when the head slot holds an item
        float helmetLift = (headModel.state().field_55309 != null
                && !headModel.state().field_55309.method_7960() ? ~1064967179 - 2032512699 ^ 0x47603538
                : ~2064930180 - 843315705 ^ 0x52a7b082) != 0
                ? Float.intBitsToFloat(~-1648646612 - -2099166676 ^ 0xe2e317a7) : 0.0F;
        // These two method_22703 calls apply the transforms of a model part and then of field_3398
        // to matrices, in that order. Swapping them would compose the transforms differently.
        headModel.model().method_63512().method_22703(matrices);
        headModel.model().field_3398.method_22703(matrices);
        // helmetLift is subtracted from a fixed y offset, so its effect depends on the direction
        // of y in this model space. It is 0.0F when field_55309 is null or the stack is empty.
        matrices.method_46416(0.0F, Float.intBitsToFloat(~-1441121479 - 353740270 ^ 0xfe3678be) - helmetLift, 0.0F);
        Float.intBitsToFloat(~-1920623301 - -1696608182 ^ 0x94ae927a);
        // The fixed rotation, in degrees around class_7833.field_40714, comes after the
        // translation, so it turns the cone about the lifted point rather than about the head's
        // origin.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(Float.intBitsToFloat(~-940023618 - -19858624
                ^ 0x7a02a401)));
        // The geometry is drawn in the frame built above; renderHatGeometry adds only the size
        // scale.
        this.renderHatGeometry(matrices, warmupProgress);
    }

    /**
     * Places the cone from the player's world position and pose instead of the model. It follows
     * the flying, tilted, sneaking and head-slot cases through fixed angles and offsets chosen by
     * flags.
     */
    private void renderWornHat(class_4587 matrices, class_243 cameraPos, float partialTicks, class_742 player, float warmupProgress) {
        // The pose flags are read once at the start, so every later branch sees the same pose for
        // this frame.
        boolean flying = player.method_6128();
        // tilted takes one constant when both method_5681 and method_6123 return false, and
        // another constant otherwise. Only its comparison with zero is used later.
        int tilted = !player.method_5681() && !player.method_6123() ? ~-1362515514 - 200103962 ^ 0x4548fe1f
                : ~-563092341 - -509970857 ^ 0x3ff5a51c;
        boolean sneaking = player.method_5715();
        // The pitch uses class_3532.method_17821 with partialTicks, the same helper used for body
        // yaw below; the positions use method_16436.
        float pitch = class_3532.method_17821(partialTicks, player.field_6004, player.method_36455());
        // Each axis combines partialTicks with a stored player field and the matching current
        // getter.
        double x = class_3532.method_16436(partialTicks, player.field_6014, player.method_23317());
        double y = class_3532.method_16436(partialTicks, player.field_6036, player.method_23318());
        double z = class_3532.method_16436(partialTicks, player.field_5969, player.method_23321());
        // The translation is the player position minus the camera position taken from the context,
        // so every later offset is applied relative to the camera rather than the world origin.
        matrices.method_22904(x - cameraPos.field_1352, y - cameraPos.field_1351, z - cameraPos.field_1350);
        // The worn hat is oriented by the value built from field_6220 and field_6283, not by head
        // yaw.
        float bodyYaw = class_3532.method_17821(partialTicks, player.field_6220, player.field_6283);
        // This rotation about class_7833.field_40715 comes before the tilt, so the tilt axis turns
        // with the body.
        matrices.method_22907(class_7833.field_40715.rotationDegrees(bodyYaw));
        float tilt = 0.0F;
        // Flying takes precedence over tilted: when both hold, only the flying base angle is added
        // to pitch.
        if (flying) {
            tilt = Float.intBitsToFloat(~438668016 - -431542462 ^ 0xbd2745cd) + pitch;
        } else if (tilted != 0) {
            tilt = Float.intBitsToFloat(~-1312576109 - 423990839 ^ 0x7642bc35) + pitch;
        }

        // Rotate the body around its middle for flying and swimming poses
        if (flying || tilted != 0) {
            // The pivot height is method_17682() times a constant. Translating up, rotating, then
            // translating back rotates about that height instead of about the player's position.
            float pivot = player.method_17682() * Float.intBitsToFloat(~-492340493 - 946939862 ^ 0xdbe75d36);
            matrices.method_22904(0.0D, pivot, 0.0D);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(tilt));
            matrices.method_22904(0.0D, -pivot, 0.0D);
        }

        // The vertical offset starts from method_5751() plus a constant, and each true flag
        // adjusts it by its own fixed amount. For example, a sneaking player with a non-empty head
        // slot gets both the sneaking subtraction and the head-slot addition.
        float offset = player.method_5751() + Float.intBitsToFloat(~-938447697 - -2019916201 ^ 0x8df6dbf3);
        if (sneaking) {
            offset -= Float.intBitsToFloat(~-1822478556 - 1767417174 ^ 0x3d51b21f);
        }

        // Unlike the tilt angle, the flying and tilted offsets are independent, so a player for
        // whom both flags hold gets both additions.
        if (flying) {
            offset += Float.intBitsToFloat(~-660403738 - 677843863 ^ 0xc3b92e4f);
        }

        if (tilted != 0) {
            offset += Float.intBitsToFloat(~-369491086 - 1612346013 ^ 0x88a7453d);
        }

        // class_1304.field_6169 picks the equipment slot checked here. When method_7960 returns
        // true, nothing is added.
        if (!player.method_6118(class_1304.field_6169).method_7960()) {
            offset += Float.intBitsToFloat(~933860958 - -312150264 ^ 0xe7717299);
        }

        matrices.method_22904(0.0D, offset, 0.0D);
        // A further fixed offset, built as a double from raw long bits, is applied as its own
        // translation after the summed offset.
        matrices.method_22904(0.0D,
                Double.longBitsToDouble(~2417142668369752703L - -6811281202562887020L ^ 0x33c178ab86ffaecL), 0.0D);
        // The ring's base is drawn at this point, and renderHatGeometry applies size on top of
        // these transforms.
        this.renderHatGeometry(matrices, warmupProgress);
    }

    /**
     * Sets the blend, cull and depth state the ring needs, scales by size, draws, and then resets
     * depth, cull and blend. It is package-private, so other classes in this package can draw the
     * same cone on their own matrices.
     */
    void renderHatGeometry(class_4587 matrices, float warmupProgress) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Culling is disabled so each triangle stays visible from either side, which lets the cone
        // show from above and from below.
        RenderSystem.disableCull();
        RenderSystem.enableDepthTest();
        // The depth test is on, with its comparison chosen by a constant passed to depthFunc. The
        // same call with another constant follows the draw.
        RenderSystem.depthFunc(~1133085091 - 1002739692 ^ 0x80b1e473);
        // The shader is set before any vertex is submitted, because renderHatRing draws inside
        // this state.
        RenderSystem.setShader(class_10142.field_53876);
        // A white, fully opaque shader colour leaves the per-vertex colours and alpha from
        // computeColor unchanged.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Depth writing is set from a constant here and set again after drawing, so the flag does
        // not stay changed for later renderers.
        RenderSystem.depthMask((~-1784781505 - -598708913 ^ 0x8e112d70) != 0);
        // The scale lives inside a second method_22903/method_22909 pair, nested inside
        // renderPlayerHat's pair.
        matrices.method_22903();
        float scale = this.size.getValue();
        matrices.method_22905(scale, scale, scale);
        // method_23760().method_23761() supplies the Matrix4f that renderHatRing passes to every
        // vertex call.
        this.renderHatRing(matrices.method_23760().method_23761(), warmupProgress);
        matrices.method_22909();
        // Restoring starts only after the scale pair is closed. Depth function and mask go back to
        // constant values, then culling is re-enabled and blending disabled.
        RenderSystem.depthFunc(~1037930019 - -748871668 ^ 0xeec553d3);
        RenderSystem.depthMask((~468688897 - 1195405339 ^ 0x9ccfefe2) != 0);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    /**
     * Builds one triangle per segment into a buffer obtained from class_289 and submits all of
     * them in a single call. Draw mode and vertex format come from
     * class_293.class_5596.field_27379 and class_290.field_1576.
     */
    private void renderHatRing(Matrix4f matrix, float warmupProgress) {
        int unusedCount = ~-1595503843 - 132362470 ^ 0x5735c384;
        Float.intBitsToFloat(~630275946 - 1767127201 ^ 0x4e164b39);
        Float.intBitsToFloat(~-995424895 - 579295965 ^ 0x264d9fa1);
        // The buffer is started once per ring and holds every segment's vertices until submission.
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27379, class_290.field_1576);
        // The alpha is a constant times warmup progress times the chinaHatAlpha setting, cast to
        // int and passed to class_3532.method_15340 with two integer bounds. For example, halving
        // the warmup halves the product before the cast.
        int alpha = class_3532.method_15340((int) (Float.intBitsToFloat(~485227739 - 837003985 ^ 0xf24f5853) * warmupProgress
                * this.chinaHatAlpha.getValue()), ~1524953721 - -779201447 ^ 0xd38cb92d,
                ~939223510 - 1280988133 ^ 0x7baa42bb);
        // The tip colour is computed once per ring with a fixed index and count, so the tip stays
        // constant across segments while the rim varies.
        int centerColor = this.computeColor(~68197696 - 955675785 ^ 0xc2f8ee36, ~1934915785 - 1378397876 ^ 0x3a82d8fa,
                alpha);
        // Each segment is a triangle from the tip to two neighbouring points on the rim
        for (int segment = ~1809428254 - -605639498 ^ 0xb83fa42b; segment < (~970544245 - 94998868 ^ 0xc07d1a4e); segment++) {
            // Angles grow by a constant step in degrees per segment and are converted to radians.
            // nextAngle is computed the same way from segment plus a constant, giving each
            // triangle its second rim point.
            float angle = (float) Math.toRadians(segment
                    * Double.longBitsToDouble(~-3620031713916519698L - -6173705610686558614L ^ 0xc7e25835107376a7L));
            float nextAngle = (float) Math.toRadians((segment + (~-1123216711 - 830071217 ^ 0x11790b94))
                    * Double.longBitsToDouble(~-895437792336777298L - 2859247102691381377L ^ 0xa4b725d641b57fd0L));
            // Rim colours pass segment and its successor as the index against a fixed count. In
            // rainbow or theme mode, the hue or theme colour therefore shifts around the rim as
            // index/count rises.
            int rimColor = this.computeColor(segment, ~1578575835 - 176286901 ^ 0x9766eb17, alpha);
            int nextRimColor = this.computeColor(segment + (~173534737 - 531259631 ^ 0xd5fdb0fe), ~-125114363 - -500004818 ^ 0x25428fb4,
                    alpha);
            // The tip vertex sits on the axis at a constant height above the rim plane at y = 0;
            // the size scale applies to both.
            buffer.method_22918(matrix, 0.0F, Float.intBitsToFloat(~-1125479780 - 1472220750 ^ 0xd5d52715), 0.0F)
                    .method_39415(centerColor);
            // Rim points use cosine for x and sine for z, each times a constant radius, which
            // places them on a circle in the xz plane. At angle 0 the point lies on the +x axis at
            // that radius.
            buffer.method_22918(matrix,
                    (float) Math.cos(angle) * Float.intBitsToFloat(~1982299556 - -374915692 ^ 0x9f3d880a), 0.0F,
                    (float) Math.sin(angle) * Float.intBitsToFloat(~1806469010 - -1599778086 ^ 0xcca2e95e))
                    .method_39415(rimColor);
            // The second rim point uses nextAngle with the same radius, paired with nextRimColor,
            // so colour changes are blended along each rim edge.
            buffer.method_22918(matrix,
                    (float) Math.cos(nextAngle) * Float.intBitsToFloat(~-1292436116 - -489106741 ^ 0x553ce305), 0.0F,
                    (float) Math.sin(nextAngle) * Float.intBitsToFloat(~-1536759440 - -2082192535 ^ 0xe8b81feb))
                    .method_39415(nextRimColor);
        }

        // The result of the buffer's method_60800 is passed to class_286.method_43433 once, after
        // all segments are added, while the state set in renderHatGeometry is still active.
        class_286.method_43433(buffer.method_60800());
    }

    /**
     * Returns an ARGB int for one vertex, with alpha from the caller and RGB from the first source
     * that applies: rainbow, then the theme option, then the color setting. index/count is a float
     * division, so index 0 maps to 0 and an index equal to count maps to 1.
     */
    private int computeColor(int index, int count, int alpha) {
        // The rainbow check comes first, so with rainbow on, colorMode is never read here.
        if (this.rainbow.getValue().booleanValue()) {
            // The hue is the clock modulo a long constant, divided by a float constant, plus
            // index/count. HSBtoRGB uses only the fractional part of the hue, so indices 0 and
            // count/2 sit half the colour wheel apart, and the whole ring shifts as time passes.
            // Because & binds tighter than |, only the masked colour is ORed with the shifted
            // alpha.
            return alpha << (~-713104175 - -564381577 ^ 0x4c24e2af) | Color.HSBtoRGB(System.currentTimeMillis()
                    % (~7635146933992261115L - 5419498848372191280L ^ 0x4ad494d3d19d8674L)
                    / Float.intBitsToFloat(~263625861 - 1783909629 ^ 0xc08f167d) + (float) index / count,
                    Float.intBitsToFloat(~671675512 - 840262661 ^ 0x9ab83e18), 1.0F)
                    & (~1760989653 - 588635465 ^ 0x730c6f1e);
        }
        // The option text is decoded again on every non-rainbow call, which means once for the tip
        // and twice per segment in renderHatRing.
        byte[] themeOptionData = new byte[~-400183360 - -1610442407 ^ 0x77d7b6fd];
        themeOptionData[~1597265151 - 179949971 ^ 0x9611d96d] = (byte) (~-1578819186 - -2145816104 ^ 0x21fe9316);
        themeOptionData[~-1901207949 - 116072868 ^ 0x6a66ffe9] = (byte) (~1002790199 - -1962075833 ^ 0x392d89ab);
        themeOptionData[~716139266 - -1464316666 ^ 0x2c9847f5] = (byte) (~1697788095 - 483474407 ^ 0x82036cca);
        themeOptionData[~-2064823405 - 754824282 ^ 0x4e150011] = (byte) (~-1385134492 - 657526501 ^ 0xd4a19541);
        themeOptionData[~1480816744 - -865835104 ^ 0xdb581ff3] = (byte) (~1428300136 - -42559158 ^ 0x5298bae8);
        themeOptionData[~-2144254523 - -1708607622 ^ 0xe5a602c5] = (byte) (~53210205 - -392003262 ^ 0x14319239);
        themeOptionData[~324010409 - 1121370229 ^ 0xa9d93de7] = (byte) (~-891674362 - 1934119092 ^ 0xc1dd8e39);
        themeOptionData[~-628193514 - -756151955 ^ 0x52836f7b] = (byte) (~1693370323 - 794396455 ^ 0x6bb7b10c);
        themeOptionData[~-597698814 - 999272748 ^ 0xe81077d9] = (byte) (~-1504432650 - -762545500 ^ 0x78e0a8d9);
        themeOptionData[~422784609 - 685149 ^ 0xe6c25d48] = (byte) (~-1525238596 - -106374199 ^ 0x9ebf90bd);
        themeOptionData[~-2114333381 - -987411399 ^ 0xb8e0de81] = (byte) (~1821094306 - -1702152406 ^ 0xf8e91768);
        themeOptionData[~-2106590104 - 199284961 ^ 0x71af2abd] = (byte) (~-591762070 - 849901017 ^ 0xf62e37f);
        themeOptionData[~1362876979 - -263588880 ^ 0xbe7a31d0] = (byte) (~1901164195 - -1754033327 ^ 0x8c5098b);
        themeOptionData[~1698383365 - 1419952010 ^ 0x4621fa7d] = (byte) (~1179301643 - 585204561 ^ 0x692c3a43);
        themeOptionData[~2023242691 - 1130945442 ^ 0x43fee894] = (byte) (~977210161 - 1781969579 ^ 0x5b8a422c);
        themeOptionData[~-1054327748 - 247833582 ^ 0x30121fda] = (byte) (~-383110230 - 76920034 ^ 0xedbfe8f2);
        themeOptionData[~-1161948705 - 1376115946 ^ 0xf33c1126] = (byte) (~-1589698291 - -2076511702 ^ 0xda85ece6);
        themeOptionData[~370917679 - 1415577900 ^ 0x95843db5] = (byte) (~1819041663 - 1887726426 ^ 0xdcf0cace);
        themeOptionData[~1131814897 - 2089025519 ^ 0x4005e00d] = (byte) (~1543339496 - 281040427 ^ 0x6cbdd450);
        themeOptionData[~1750073389 - 1024303544 ^ 0x5aa25e09] = (byte) (~31046187 - -1400076434 ^ 0xae664185);
        themeOptionData[~311758243 - 1025540050 ^ 0xb04a729e] = (byte) (~679663409 - 1092360741 ^ 0x699ef15f);
        themeOptionData[~937559385 - 1054490730 ^ 0x8943ba29] = (byte) (~1583292778 - 1305557483 ^ 0xac305b21);
        themeOptionData[~-1336882154 - 407712958 ^ 0x3761ff3d] = (byte) (~837417693 - 1753625487 ^ 0x658fd1b3);
        themeOptionData[~-1786430516 - -93083184 ^ 0x70071a74] = (byte) (~-1220331762 - -1355748895 ^ 0x667420f4);
        themeOptionData[~-1433430056 - 1641143304 ^ 0xf39e8c07] = (byte) (~1475637156 - -1749239051 ^ 0x104ed520);
        themeOptionData[~1501751150 - -1982083468 ^ 0x1ca14a04] = (byte) (~-801082055 - 1024168188 ^ 0xf2b3f9be);
        themeOptionData[~809822191 - 573062756 ^ 0xad92d9b6] = (byte) (~-54574750 - 1775206507 ^ 0x99713e56);
        // If the mode does not match, control falls through to the color setting below, so any
        // non-matching value behaves the same.
        if (decodeString(themeOptionData).equals(this.colorMode.getValue())) {
            // ModuleManager.getModule may return null. In that case a constant colour is used,
            // still masked and combined with the alpha.
            ColorModule theme = ModuleManager.getModule(ColorModule.class);
            // The theme colour is sampled at index/count, so rim vertices step through it around
            // the circle while the tip uses its fixed index.
            return alpha << (~1975882620 - 808240323 ^ 0x5a0da7d8) | (theme != null
                    ? theme.getColor((float) index / count) : ~-628956339 - -2082110083 ^ 0xa1973dca)
                    & (~-1757478078 - -1444159369 ^ 0xbe2ae3b9);
        }
        // In the fallback, only the bits of the color setting's int that lie inside the mask are
        // kept, and they are ORed with the caller's shifted alpha.
        return alpha << (~-417416065 - -1348925117 ^ 0x69483a25)
                | this.color.getValue().intValue() & (~1162795605 - 1648759590 ^ 0x5894ed7b);
    }

    // Decodes a string stored as a 4-byte key followed by the scrambled bytes
    private static String decodeString(byte[] data) {
        // If the system property java.debug has any value, the whole JVM exits with status 1
        // before decoding. Every string goes through this method, so the exit can happen during
        // construction or inside a visibility supplier.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The payload is everything after the four key bytes, so an array of four or fewer bytes
        // yields an empty string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The key is read big-endian: data[0] is the highest byte and data[3] the lowest. Each
        // byte is masked with 0xff so negative bytes do not spread sign bits.
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The starting state mixes two constants with the key and the payload length, so the same
        // key gives a different byte stream for payloads of different lengths.
        int state = 0xd10275b9 ^ key ^ length ^ 0x6d2b79f5;
        // A zero state would stay zero under the shifts below, so it is replaced with a fixed
        // nonzero seed.
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        // decoded has exactly length entries, and entry i reads data[i + 4], so every byte after
        // the key is used once.
        for (int index = 0; index < length; index++) {
            // Three xor-shifts, by 13, by 17 unsigned, and by 5, advance a 32-bit xorshift state
            // once per output byte. The check that follows moves it to another constant if it ever
            // reaches zero.
            int mixed = state ^ state << 13;
            int shifted = mixed ^ mixed >>> 17;
            state = shifted ^ shifted << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each byte is the payload byte xor the state, index*37, length*19 and one key byte.
            // Since >>> binds tighter than &, and & tighter than ^, the key term is (key >>>
            // shift) & 0xff, with shift = (index & 3) * 8: index 0 uses data[3], index 1 and index
            // 5 use data[2]. Only the low eight bits survive the cast; length 20 contributes 380,
            // whose low byte is 124.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
        }
        // The decoded bytes are read as UTF-8, so one character can span several payload bytes.
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
