/*
 * Draws fading snapshots of player models captured during jumps, for every player in the loaded
 * world. A world-render listener registered in the constructor runs after entities are drawn. For
 * each player it prepares a posed model and calls updateTrail, then calls renderTrails once.
 * updateTrail keeps per-entity jump state in the trails map, keyed by entity id. When an airborne
 * player's vertical velocity falls to a threshold after a recorded take-off, it stores the
 * world-space edges of the model's accepted cuboids as a Trail. renderTrails prunes the map, fades
 * each Trail by age and draws its segments twice: once as camera-facing quads through a line
 * shader, and once as two-vertex colour pairs. Every visible text value is rebuilt from a byte
 * array by decode.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10055;
import net.minecraft.class_10142;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

import u627.u62cu62fu64au62f.BooleanSetting;
import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.PlayerModelSetup;
import u627.u633u631u64au639.BlinkLineShaders;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Runs only on the client. Relies on the Module base for isEnabled, addSetting and
 * getWarmupProgress, and on the mc field for the world, the local player, the options and the
 * camera.
 */
@Environment(EnvType.CLIENT)
public class PlayerTrails extends Module {
    private static final float FLOAT_1 = Float.intBitsToFloat(~-601073551 - -2059690339 ^ 0xa281916b);
    private static final long LONG_1 = ~2518243374222898137L - -5680043857690691487L ^ 0x2be0f8c9abc19415L;
    private static final long LONG_2 = ~-7515937869472481785L - 9128190675848987336L ^ 0xe9a0209d5bcd3ec4L;
    private static final double DOUBLE_1 = Double.longBitsToDouble(~-3357762336298465715L - -8220832481486771653L ^ 0x9f1b14454fea9b0cL);
    private static final double DOUBLE_2 = Double.longBitsToDouble(~4978513331369622324L - -7520858849058041470L ^ 0x1ccc432601b1e732L);
    private static final float FLOAT_2 = Float.intBitsToFloat(~-1907228607 - -168921476 ^ 0x4568837f);
    private static final float FLOAT_3 = Float.intBitsToFloat(~632309082 - 2013224964 ^ 0x5f1c966c);
    private static final float FLOAT_4 = Float.intBitsToFloat(~-1187247534 - 1836914519 ^ 0xe40a129b);
    private static final float FLOAT_5 = Float.intBitsToFloat(~-825873845 - 768538239 ^ 0x3d65831c);
    private static final float FLOAT_6 = Float.intBitsToFloat(~783337158 - 616653192 ^ 0x932c901f);
    private static final float FLOAT_7 = Float.intBitsToFloat(~-1717195921 - 1037122321 ^ 0x16fcdbf0);
    private static final float FLOAT_8 = Float.intBitsToFloat(~-41500741 - -1876656556 ^ 0x4cd1df48);
    private static final float FLOAT_9 = Float.intBitsToFloat(~1998239019 - -1416378265 ^ 0xe230c5c3);
    private static final float FLOAT_10 = Float.intBitsToFloat(~1871466025 - -742913807 ^ 0x81776428);
    /**
     * Last path segments that shouldRenderPath always turns away, checked before the outer-layer
     * setting is consulted. Filled once in the static block below.
     */
    private static final Set<String> EXCLUDED_NAMES;
    /**
     * Consulted by shouldRender for every tracked entity whose id differs from the local player's
     * id.
     */
    public final BooleanSetting players;
    /**
     * Consulted by shouldRender only for the local player's own state, and combined there with the
     * camera perspective check.
     */
    public final BooleanSetting selfThirdPerson;
    /**
     * Gate in shouldRenderPath. When it reads false, every path not already excluded gets the same
     * fixed answer, and the per-name flag lookup is never reached.
     */
    public final BooleanSetting outerLayer;
    /**
     * Its current value is compared by string equality with a decoded text in two places: the
     * colour setting's visibility lambda and getTrailColor. So the exact option strings matter.
     */
    public final ModeSetting colorMode;
    /**
     * Packed ARGB int used by getTrailColor whenever the mode comparison fails. Its alpha byte is
     * always overwritten by applyAlpha before drawing.
     */
    public final ColorSetting color;
    /**
     * Read twice per draw. It sets the GL line width for the second pass, and it is scaled and
     * clamped in renderSegment to give the quad thickness of the first pass.
     */
    public final RangedFloatSetting lineWidth;
    /**
     * Base opacity multiplied by each trail's age fade and by the warm-up progress, then clamped
     * to zero through one in applyAlpha.
     */
    public final RangedFloatSetting alpha;
    /**
     * Per-entity jump-tracking state, keyed by the entity id from the render state. Entries are
     * created lazily by updateTrail, dropped by removeExpired and cleared on enable and disable.
     * Only the render listener touches it.
     */
    private final Map<Integer, TrailData> trails;

    static {
        // Each excludedN array is filled entry by entry in no particular index order, so its
        // contents mean nothing until the whole array is handed to decode. Lengths and indices
        // come from constant expressions, and an index outside the array would fail class
        // initialisation with ArrayIndexOutOfBoundsException.
        byte[] excluded0 = new byte[~642760975 - -2027938291 ^ 0x529020eb];
        excluded0[~-452009293 - 34777455 ^ 0x18de73dd] = (byte) (~1911258867 - 1055374742 ^ 0xb0d33cf0);
        excluded0[~2079688726 - -1609287380 ^ 0xe3f63ebc] = (byte) (~-1338849840 - -1899479595 ^ 0xc104fc34);
        excluded0[~-1448948709 - -1355596042 ^ 0xa729f4ec] = (byte) (~-1664493405 - -1915265945 ^ 0xd55eca80);
        excluded0[~1985220823 - -595490529 ^ 0xad2a660a] = (byte) (~-1732288843 - -1054701730 ^ 0x59e1e60e);
        excluded0[~235635680 - 1225491233 ^ 0xa8e8f8fa] = (byte) (~805615759 - -1151141329 ^ 0x14984d56);
        excluded0[~347255524 - -1971135134 ^ 0x60ca6fbc] = (byte) (~-1136161227 - 1321739928 ^ 0xf4f04b55);
        excluded0[~1772281041 - -1931365893 ^ 0x97b7135] = (byte) (~-1015910245 - 1535013170 ^ 0xe10f1e14);
        excluded0[~-1931436618 - 885545456 ^ 0x3e57085e] = (byte) (~320035067 - 732831682 ^ 0xc13e876b);
        byte[] excluded1 = new byte[~-300497409 - -1864578404 ^ 0x810c6f6c];
        excluded1[~-693780343 - -252462533 ^ 0x3866853b] = (byte) (~985693966 - 912729806 ^ 0x7127a5c1);
        excluded1[~1218186962 - 838103933 ^ 0x856f7db1] = (byte) (~1420454446 - -130043730 ^ 0x4cea1ab0);
        excluded1[~1383746 - 881222116 ^ 0xcb6480db] = (byte) (~1914650092 - -1644718268 ^ 0xefe92a99);
        excluded1[~-520544117 - -1844730420 ^ 0x8cfb39ab] = (byte) (~20958905 - 800634186 ^ 0x30f88435);
        excluded1[~1112292845 - -1568214900 ^ 0x1b2cd182] = (byte) (~1116155695 - -1409849542 ^ 0xee7e9627);
        excluded1[~-61880045 - 1587520501 ^ 0xa51092f2] = (byte) (~-1360542557 - 1206108514 ^ 0xf6cb8625);
        excluded1[~-1998471453 - -1327369479 ^ 0xc63c4e25] = (byte) (~826435483 - 1968273158 ^ 0x596c2166);
        excluded1[~284622040 - -1048165874 ^ 0x2d82c11e] = (byte) (~1027361428 - -1853072862 ^ 0x31375b4d);
        byte[] excluded2 = new byte[~-449479970 - 2135851562 ^ 0x9b7c02fb];
        excluded2[~-1927773159 - 611212183 ^ 0x4e79204f] = (byte) (~-363518979 - 153455752 ^ 0xc854f39);
        excluded2[~-1192845120 - -1729456980 ^ 0xae2eca92] = (byte) (~1972334146 - 268555652 ^ 0x859143f3);
        excluded2[~-642137956 - -1448287227 ^ 0x7c995b5c] = (byte) (~1252342628 - 1174557071 ^ 0x90a78cf3);
        excluded2[~-157439319 - 2132611073 ^ 0x8a454556] = (byte) (~981102228 - 1144791170 ^ 0x7eb68f6f);
        excluded2[~-2145689492 - -1170698877 ^ 0xc5ac1214] = (byte) (~1736225989 - -1109157214 ^ 0xda9fb0a7);
        excluded2[~-868153137 - 461304916 ^ 0x184002d9] = (byte) (~-1005048320 - -1066332541 ^ 0x7b76c36e);
        excluded2[~-1159551431 - 1872397713 ^ 0xd582d433] = (byte) (~1379774628 - -2013115888 ^ 0xda3ffaa5);
        excluded2[~2046942799 - -1665620743 ^ 0xe9457cb0] = (byte) (~-224299020 - -1707186689 ^ 0x8cdfddaa);
        excluded2[~1054824216 - 980168592 ^ 0x86b4795f] = (byte) (~612334657 - 668008364 ^ 0x4c507bbf);
        excluded2[~-459721045 - -555895587 ^ 0x3c89147e] = (byte) (~-744143919 - -875004660 ^ 0x60823f3e);
        excluded2[~718433023 - -1981604922 ^ 0x4b4a7930] = (byte) (~-1852192888 - -1267222366 ^ 0xb9ee7feb);
        excluded2[~-1841292737 - 1051126344 ^ 0x2f18fb73] = (byte) (~749088102 - 1903607572 ^ 0x9e1cec5f);
        byte[] excluded3 = new byte[~1430002691 - 1427727734 ^ 0x55aa7e8b];
        excluded3[~777127779 - -2107028337 ^ 0x4f44ac0d] = (byte) (~1013352039 - -290348495 ^ 0xd4e7d713);
        excluded3[~507924581 - 1571793295 ^ 0x840a060a] = (byte) (~1364227508 - -212736910 ^ 0xbb5da5c0);
        excluded3[~1168767795 - -2043784051 ^ 0x3427b03d] = (byte) (~-1164100111 - 547900057 ^ 0xdb458892);
        excluded3[~1336224408 - -1715068288 ^ 0x1694b2e4] = (byte) (~229102776 - -508579694 ^ 0xef57852b);
        excluded3[~650851702 - -114149439 ^ 0xe00292cc] = (byte) (~-342887375 - -840122673 ^ 0x46834ca4);
        excluded3[~408785984 - -888708529 ^ 0x1c9b0975] = (byte) (~-164518121 - 993111144 ^ 0xce9cace8);
        excluded3[~878536690 - -226964963 ^ 0xd929cdf6] = (byte) (~-409165277 - -1531163180 ^ 0x8c58ef80);
        excluded3[~731875917 - 1182974978 ^ 0x8dddb1b7] = (byte) (~428828153 - -993753732 ^ 0xde53eb63);
        excluded3[~-315489770 - 968832904 ^ 0xd90ec669] = (byte) (~-1898444555 - 983734641 ^ 0x36855dcf);
        excluded3[~-1772123339 - 293812588 ^ 0x581d3b57] = (byte) (~1528474675 - 23498385 ^ 0xa37ec55b);
        excluded3[~987818679 - -17631833 ^ 0xc62c1fab] = (byte) (~-1551270335 - -1276670861 ^ 0xa88ef504);
        excluded3[~1899727710 - 2138312437 ^ 0xf5065a7] = (byte) (~-197927987 - -539279806 ^ 0x2bf0e5a0);
        excluded3[~-1875746826 - -1252641566 ^ 0xba776b2b] = (byte) (~1688344827 - -1864763016 ^ 0xa83ede7);
        byte[] excluded4 = new byte[~840320509 - -322271246 ^ 0xe11f321c];
        excluded4[~-1141531198 - 157465941 ^ 0x3aa7a4e8] = (byte) (~393160040 - 1623352919 ^ 0x87ce7411);
        excluded4[~488193808 - 902571709 ^ 0xad1a9a33] = (byte) (~-1342986487 - -1112784669 ^ 0x92601830);
        excluded4[~-1934671695 - -275168779 ^ 0x83b77d5b] = (byte) (~297873956 - -1159264445 ^ 0x3357c6e6);
        excluded4[~934736061 - -1402794885 ^ 0x1be602c4] = (byte) (~-1236068440 - -1172683895 ^ 0x706d5b2d);
        excluded4[~-577087556 - 1667062539 ^ 0xbf084d3c] = (byte) (~-1751742750 - 941700885 ^ 0xcfb7bdb5);
        excluded4[~-542276501 - 1503782051 ^ 0xc6b096f4] = (byte) (~584814532 - 429981417 ^ 0xc3837119);
        excluded4[~-1794545785 - -1590677177 ^ 0xc9c66737] = (byte) (~-1824930497 - -1328605515 ^ 0x4408dbab);
        excluded4[~331342140 - -619334107 ^ 0x112a6899] = (byte) (~-1136769597 - 1808564513 ^ 0xd7f5396d);
        excluded4[~1333591415 - 697285643 ^ 0x86f34675] = (byte) (~1798666571 - -1264363192 ^ 0x1fd8d28c);
        excluded4[~-634896446 - -150284007 ^ 0x2ecce72d] = (byte) (~484788532 - -1174509591 ^ 0x291c4ead);
        excluded4[~-2026626363 - -1554051880 ^ 0xd56cd068] = (byte) (~-621321073 - 180814037 ^ 0x1a419afa);
        excluded4[~1407121482 - -88496923 ^ 0xb16762db] = (byte) (~-30260359 - 207018434 ^ 0xa891d17);
        byte[] excluded5 = new byte[~-1823521471 - -465209231 ^ 0x886b4240];
        excluded5[~-87172008 - -485663661 ^ 0x2224c754] = (byte) (~-407675406 - -1075279901 ^ 0x58641a10);
        excluded5[~1394845403 - 1599708124 ^ 0x4d82bd49] = (byte) (~-1598391798 - 1202526744 ^ 0xe867946d);
        excluded5[~-551996692 - -1480366202 ^ 0x7923658f] = (byte) (~961911255 - 1945495525 ^ 0xad4b81ff);
        excluded5[~-758753334 - -15959053 ^ 0x2e2d2c41] = (byte) (~1688671111 - 428820249 ^ 0x7e365a8a);
        excluded5[~229297304 - 358959388 ^ 0xdcefea4f] = (byte) (~1226699363 - -344555880 ^ 0x349470df);
        excluded5[~-697216422 - 2038806550 ^ 0xb008f58a] = (byte) (~1174561702 - -1684494696 ^ 0x1e64f5f5);
        excluded5[~1466377557 - 1113658383 ^ 0x6637c69d] = (byte) (~-1106380290 - -990266854 ^ 0x7cf84b9f);
        excluded5[~-791389697 - -1438602528 ^ 0x84eafb27] = (byte) (~-1105746075 - -446300219 ^ 0x5c8258ae);
        excluded5[~843841360 - -998187828 ^ 0x93323eb] = (byte) (~-2045806826 - 1035021707 ^ 0x3c3f5b40);
        excluded5[~323037020 - -726243391 ^ 0x180870eb] = (byte) (~-160098119 - 454172279 ^ 0x11873726);
        excluded5[~-10836445 - -1117861719 ^ 0x43469139] = (byte) (~1991293367 - 1988088228 ^ 0xed308b0c);
        excluded5[~-126917210 - 40284847 ^ 0x529e7a1] = (byte) (~-1998479624 - 617231067 ^ 0x52542e76);
        excluded5[~207535886 - -1025233166 ^ 0x30bd11f3] = (byte) (~1346643833 - 1345304958 ^ 0xa073e08f);
        // Set.of builds an immutable set and throws IllegalArgumentException on duplicate
        // elements. If two of the six decoded names came out equal, loading this class would fail,
        // and with it the module.
        EXCLUDED_NAMES = Set.of(decode(excluded0), decode(excluded1), decode(excluded2), decode(excluded3),
                decode(excluded4), decode(excluded5));
    }

    /**
     * Builds every setting from decoded byte arrays, registers them in display order, then
     * subscribes the per-frame render listener. The listener stays registered for the object's
     * whole life, so the enabled check is repeated inside it and in updateTrail.
     */
    public PlayerTrails() {
        // The name must be computed by a static helper, because instance members cannot be used
        // before the super constructor call completes.
        super(moduleName(), Category.VISUALS);
        // The second BooleanSetting argument is a boolean made from a constant expression compared
        // against zero. The same pattern supplies every boolean default and return value in this
        // class.
        byte[] playersBytes = new byte[~416337242 - -1609582677 ^ 0x471f7aea];
        playersBytes[~-322340380 - -1986977787 ^ 0x89a56616] = (byte) (~700471122 - -1231775346 ^ 0x1fab0f6d);
        playersBytes[~-1223623061 - -1209868105 ^ 0x910c20dc] = (byte) (~-2089388953 - 302278750 ^ 0x957adced);
        playersBytes[~-803051691 - -1326810193 ^ 0x7ef31cf9] = (byte) (~-1491577400 - 1283736119 ^ 0xc636860);
        playersBytes[~-425971912 - -1127676366 ^ 0x5c9aca96] = (byte) (~-1035387716 - 1537528299 ^ 0x1dee0e95);
        playersBytes[~-34938958 - 259074698 ^ 0xf2a3f5c7] = (byte) (~682332164 - 1764025088 ^ 0x6e2f8cda);
        playersBytes[~-49557791 - -1524858057 ^ 0x5dd7ade2] = (byte) (~1132924384 - 1454258908 ^ 0x9a3548ca);
        playersBytes[~1698687378 - -344694899 ^ 0xaf4bb6e6] = (byte) (~1710736001 - 701237043 ^ 0x703c362f);
        playersBytes[~-553412936 - -1802493466 ^ 0x8c6c4766] = (byte) (~369246662 - 1865899575 ^ 0x85399fb0);
        playersBytes[~-1976730490 - 1526992338 ^ 0x1ace75af] = (byte) (~-773559836 - -1600035646 ^ 0x8d7a312d);
        playersBytes[~-905480381 - 719540133 ^ 0xb15391e] = (byte) (~-349362905 - -219885753 ^ 0x21ee0bee);
        playersBytes[~1019173516 - -1196334456 ^ 0xa8f42e1] = (byte) (~-1983624712 - 1834384981 ^ 0x8e537f8);
        playersBytes[~1110191637 - -859413126 ^ 0xf10d6c7b] = (byte) (~-883678051 - 660492000 ^ 0xd4d8c8e);
        playersBytes[~1331809559 - 1910056283 ^ 0x3ec50d81] = (byte) (~-460377000 - 540096487 ^ 0xfb3f93a2);
        playersBytes[~1425810947 - -879979184 ^ 0xdf7744a1] = (byte) (~-2005642657 - -176345247 ^ 0x7df181a3);
        playersBytes[~417516773 - -1536724717 ^ 0x42b5c209] = (byte) (~478653802 - -527130527 ^ 0x2e3b211);
        playersBytes[~12311179 - 397682162 ^ 0xe78fff8d] = (byte) (~1207626416 - -977964359 ^ 0xf24fa297);
        // decode runs at construction time here. Any decode call may end the process if the debug
        // property is present, see decode.
        this.players = new BooleanSetting(decode(playersBytes), (~-575197285 - 177881627 ^ 0x17ae8e48) != 0);
        byte[] selfBytes = new byte[~-1864608042 - -1310046383 ^ 0xbd3961f2];
        selfBytes[~341714815 - 312374927 ^ 0xd90361f1] = (byte) (~1636963684 - 1220345066 ^ 0x55b0eda8);
        selfBytes[~-179391728 - -678030156 ^ 0x331b383a] = (byte) (~-1772087492 - 515064182 ^ 0xb51358b4);
        selfBytes[~-1349029113 - -1422028866 ^ 0xa52afd38] = (byte) (~-1503420312 - 370820545 ^ 0x438219bb);
        selfBytes[~-1639971456 - -690691604 ^ 0x8aeb1890] = (byte) (~-1940457777 - -1955929823 ^ 0x17c1d798);
        selfBytes[~1169405550 - 2075152207 ^ 0x3e9bfa46] = (byte) (~-1354026069 - 390689238 ^ 0x396b5a03);
        selfBytes[~-1290595343 - 904326020 ^ 0x1706008f] = (byte) (~1707170950 - -1802204793 ^ 0xfa55e62f);
        selfBytes[~-1695795378 - -1276459330 ^ 0xb12901f5] = (byte) (~1811395532 - 547054459 ^ 0x8c931720);
        selfBytes[~-1790759506 - -1739829973 ^ 0xd2708521] = (byte) (~-1367238806 - 2118911738 ^ 0x2ccd9e3f);
        selfBytes[~-968696752 - 214504404 ^ 0x2cf40fd3] = (byte) (~813887212 - -692454434 ^ 0xf8c3152d);
        selfBytes[~-136245582 - 915622007 ^ 0xd18ba8df] = (byte) (~1715015560 - 1173643590 ^ 0xac2d7099);
        selfBytes[~390263005 - -159867264 ^ 0xf24470a8] = (byte) (~1034818756 - 1906082947 ^ 0x50b566d4);
        selfBytes[~-66721359 - 1130103200 ^ 0xc09e14a5] = (byte) (~1232855085 - 1692959343 ^ 0xae646294);
        selfBytes[~-877594005 - 1413522947 ^ 0xe00e5f9d] = (byte) (~822549625 - 2120004975 ^ 0x509c2e23);
        selfBytes[~-2057822429 - -2083332894 ^ 0xf6d503f7] = (byte) (~1920400638 - 1595534155 ^ 0xd190e865);
        selfBytes[~1161673377 - -1906683583 ^ 0x2c67f413] = (byte) (~-1015350868 - -229340601 ^ 0x4a307c78);
        selfBytes[~-2115732467 - 2105827596 ^ 0x9722e9] = (byte) (~-17751613 - 1006124084 ^ 0xc516a21e);
        selfBytes[~891008764 - 389637512 ^ 0xb3aae36b] = (byte) (~-2113029039 - 862638579 ^ 0x4a8771cc);
        selfBytes[~-1261105509 - 124175100 ^ 0x43c42e79] = (byte) (~431555625 - -1372947848 ^ 0x381c8160);
        selfBytes[~-2128055785 - -1324139952 ^ 0xcdc4538a] = (byte) (~-163623990 - 657732330 ^ 0x1d737efc);
        selfBytes[~1695086961 - 245996801 ^ 0x8c4d699e] = (byte) (~1984744355 - -311074519 ^ 0x9c3dd325);
        selfBytes[~-935621995 - -865590347 ^ 0x6b5c51a1] = (byte) (~-2118231843 - -1300261228 ^ 0xcbc210fa);
        selfBytes[~2001152601 - 866969359 ^ 0x550bee82] = (byte) (~-497623271 - 1687185122 ^ 0x46e74589);
        selfBytes[~-438544698 - -1202364697 ^ 0x61ce4a44] = (byte) (~185014985 - -1841720792 ^ 0x62bf5343);
        selfBytes[~-1880767179 - -1070220791 ^ 0xafe480d6] = (byte) (~2110942860 - -397608546 ^ 0x99e097d3);
        selfBytes[~-341041672 - 2075433966 ^ 0x989f4601] = (byte) (~-510505054 - 746639824 ^ 0xf1ecdeca);
        selfBytes[~1540629789 - -1035452498 ^ 0xe1e39b2d] = (byte) (~966849009 - 946684224 ^ 0x720e3370);
        selfBytes[~-758198395 - -1806890174 ^ 0x98e42522] = (byte) (~-1355838815 - -497032982 ^ 0x918f6bd0);
        selfBytes[~-2057209915 - -1534643830 ^ 0xd61756ab] = (byte) (~-1306719054 - 963029088 ^ 0x147c4af1);
        selfBytes[~1752283572 - 912077154 ^ 0x613114f5] = (byte) (~-2098270288 - -558170608 ^ 0x9e56121a);
        selfBytes[~792524101 - 575905673 ^ 0xae6f6b2c] = (byte) (~1962745309 - 621962693 ^ 0x65f07c58);
        selfBytes[~-1899335242 - 339786555 ^ 0x5cf4d310] = (byte) (~885337239 - 857170748 ^ 0x67dc8fa8);
        selfBytes[~2144053232 - 1322466292 ^ 0x31611c04] = (byte) (~670267900 - -1141622056 ^ 0x1c184b62);
        selfBytes[~865264020 - 589392156 ^ 0xa94bb56f] = (byte) (~-626704179 - 1459327337 ^ 0xce5f2dbd);
        selfBytes[~382221829 - 724893335 ^ 0xbe02c342] = (byte) (~1080756296 - -1754914987 ^ 0x282ed864);
        selfBytes[~-1125695293 - 2113570795 ^ 0xc51e3773] = (byte) (~-115231079 - 2028236050 ^ 0x8df9dc68);
        selfBytes[~-1542385217 - -27112306 ^ 0x5d8ca191] = (byte) (~-55538028 - -1178191990 ^ 0x49893997);
        selfBytes[~579971085 - 1133514205 ^ 0x99de4a31] = (byte) (~-14673323 - -108670951 ^ 0x75a15c8);
        selfBytes[~1555220227 - 1878019645 ^ 0x335cea9a] = (byte) (~-1924261793 - -773493282 ^ 0xa0cc79e6);
        selfBytes[~-611766146 - 753525130 ^ 0xf78cedd1] = (byte) (~1609183018 - -1807205422 ^ 0xbcd9526);
        selfBytes[~-766139728 - 943055427 ^ 0xf5747b2b] = (byte) (~365748586 - -168235390 ^ 0xbc5cfdd);
        selfBytes[~-139286409 - 454676234 ^ 0xed338856] = (byte) (~-1715094232 - -397479352 ^ 0x7deb50b6);
        selfBytes[~-1744559575 - 1895898580 ^ 0xf6fac02b] = (byte) (~1807737541 - -1905068107 ^ 0x5cd25a9);
        this.selfThirdPerson = new BooleanSetting(decode(selfBytes), (~-2081595134 - -1139876377 ^ 0xc003c117) != 0);
        byte[] outerBytes = new byte[~1949982892 - -1702768432 ^ 0xf143ce98];
        outerBytes[~1544437799 - -268030821 ^ 0xb3eb933d] = (byte) (~-1531029226 - -494845175 ^ 0x873f9c71);
        outerBytes[~-228541077 - 1992194364 ^ 0x96e0c959] = (byte) (~1996107715 - 330492985 ^ 0x8aad1bf0);
        outerBytes[~-1040018645 - -1250632301 ^ 0x88888f43] = (byte) (~1557679696 - -1724144010 ^ 0xf613f4f0);
        outerBytes[~-822398823 - -575812009 ^ 0x5357010c] = (byte) (~-1092159427 - 698194088 ^ 0xe88490e4);
        outerBytes[~-553465772 - 1433063235 ^ 0xcb92686c] = (byte) (~-1859621191 - -771749859 ^ 0x9cd78942);
        outerBytes[~-498497178 - 1782219904 ^ 0xb37bf21c] = (byte) (~1720935252 - 695400830 ^ 0x6ff9a375);
        outerBytes[~-1209814946 - -1977678005 ^ 0xbdfd4850] = (byte) (~-767004286 - 1643356877 ^ 0x343c1430);
        outerBytes[~1854923908 - -259714980 ^ 0xa0eb0b18] = (byte) (~-908346995 - 852143216 ^ 0x3599a7b);
        outerBytes[~1616972357 - 264736800 ^ 0x8fd76592] = (byte) (~-887551001 - -282542768 ^ 0x45be36e1);
        outerBytes[~-202020808 - 590328975 ^ 0xe8dae331] = (byte) (~-1611573928 - -1031233783 ^ 0x6279f450);
        outerBytes[~1902351699 - -1840690539 ^ 0xfc53201d] = (byte) (~-1454795818 - 790872207 ^ 0xd86d5418);
        outerBytes[~-115647376 - 1433483698 ^ 0xb17369d6] = (byte) (~-176789056 - -807779475 ^ 0x3aaf52b1);
        outerBytes[~-1734834731 - -165428304 ^ 0x7143b676] = (byte) (~520771968 - 635092597 ^ 0x44e517da);
        outerBytes[~-1249214513 - 434419614 ^ 0x3090c89f] = (byte) (~782227226 - 1062296486 ^ 0x6df132b5);
        outerBytes[~-2062244807 - -363613044 ^ 0x9097a734] = (byte) (~1316265963 - -1392625505 ^ 0x48d274d);
        outerBytes[~339426292 - -713784379 ^ 0x16504049] = (byte) (~-959672432 - 1420248855 ^ 0xe48c2923);
        outerBytes[~1023661641 - -1912518095 ^ 0x34fadf95] = (byte) (~449312977 - -1785201825 ^ 0x4fa00bd2);
        outerBytes[~-1148843982 - 251661757 ^ 0x3579ea01] = (byte) (~-2114315108 - 1447614917 ^ 0xd842f626);
        outerBytes[~-484886685 - 963319757 ^ 0xe37bb0dd] = (byte) (~-1786578137 - 1086007884 ^ 0x29c1da84);
        outerBytes[~-2116676589 - -494649882 ^ 0x9ba5ae15] = (byte) (~452618622 - 585397769 ^ 0xc221203a);
        outerBytes[~1103902146 - -1783707954 ^ 0x2885037b] = (byte) (~-855876281 - 1332769745 ^ 0xe3932ed5);
        outerBytes[~320340275 - -1935416053 ^ 0x604419d4] = (byte) (~-296706555 - 559023520 ^ 0xf05d5c4a);
        outerBytes[~214011530 - -1776430512 ^ 0x5d209f33] = (byte) (~-262031439 - -1236429987 ^ 0xa6af4b1b);
        outerBytes[~-2124599376 - -37570634 ^ 0x80e0188e] = (byte) (~-474283728 - -369793330 ^ 0xcdb067ac);
        outerBytes[~-745328852 - 1269875091 ^ 0xe0bc0f58] = (byte) (~36106632 - 564957338 ^ 0x23d38212);
        outerBytes[~494807975 - 506671708 ^ 0xc44ea1e5] = (byte) (~-1142919492 - -1148660814 ^ 0x77694260);
        outerBytes[~1035636664 - 605996368 ^ 0x9e26aaed] = (byte) (~770379062 - 1010355487 ^ 0x6a23da4a);
        this.outerLayer = new BooleanSetting(decode(outerBytes), (~-1587255721 - -945892331 ^ 0x96fcc592) != 0);
        // The mode setting needs three decoded pieces: its display name, its default value and an
        // option array. The default is expected to match one of the options for the setting to
        // start in a valid state.
        byte[] modeNameBytes = new byte[~1487180253 - -114111327 ^ 0xae28a18d];
        modeNameBytes[~-1228120372 - -1799192959 ^ 0xb47122b2] = (byte) (~1738020487 - 1371290562 ^ 0xb9545208);
        modeNameBytes[~-585375627 - 345905897 ^ 0xe4604a0] = (byte) (~-83688184 - 883321692 ^ 0x2fa97008);
        modeNameBytes[~-1625706627 - -1603866742 ^ 0xc07f60fa] = (byte) (~-1088603950 - 1904020965 ^ 0xcf65b961);
        modeNameBytes[~152904558 - 770271083 ^ 0xc8f97525] = (byte) (~-1139291770 - 1701654855 ^ 0x2184fac9);
        modeNameBytes[~1123370822 - 286723192 ^ 0xabf3ac45] = (byte) (~1573456879 - -2050103596 ^ 0xe396f2b4);
        modeNameBytes[~1070832109 - -1540082600 ^ 0x1bf831bf] = (byte) (~-1135607808 - -1190427244 ^ 0x755b85e7);
        modeNameBytes[~1566221419 - -1542450362 ^ 0xfe954848] = (byte) (~-593316 - 1769053405 ^ 0x69688f3a);
        modeNameBytes[~-1816242342 - 1687782390 ^ 0x7a824a8] = (byte) (~-519001505 - -419844366 ^ 0xc80a5925);
        modeNameBytes[~987033304 - 223585758 ^ 0xb7d76b41] = (byte) (~1953591678 - 1185616509 ^ 0x44e37c6a);
        modeNameBytes[~564096816 - 636481257 ^ 0xb870a1ef] = (byte) (~-491682353 - 1055358348 ^ 0xde66fcf0);
        modeNameBytes[~979026425 - -903803847 ^ 0xfb8431c7] = (byte) (~1382927629 - 1291818902 ^ 0x9f6d64aa);
        modeNameBytes[~488696917 - 1664284943 ^ 0x7fac1a90] = (byte) (~714100945 - -1813801245 ^ 0xbe73e7c6);
        String modeName = decode(modeNameBytes);
        byte[] modeDefaultBytes = new byte[~953265311 - -180144967 ^ 0xd1eb1e84];
        modeDefaultBytes[~907413437 - -527826673 ^ 0xe95ff733] = (byte) (~-526932434 - -716835851 ^ 0xb5dd9a1a);
        modeDefaultBytes[~357051201 - -564123307 ^ 0xc57ab68] = (byte) (~-573199380 - -733950252 ^ 0xb2167af0);
        modeDefaultBytes[~-1804584321 - -323970491 ^ 0x7edf2b39] = (byte) (~875997287 - -891788088 ^ 0xf0f299);
        modeDefaultBytes[~-620930978 - 379628726 ^ 0xe61fae8] = (byte) (~-464187754 - -2119779848 ^ 0x65fbc88d);
        modeDefaultBytes[~566873325 - 1485467362 ^ 0x85abc434] = (byte) (~298956381 - -1379862858 ^ 0xbf92ad69);
        modeDefaultBytes[~1952255886 - -1178114087 ^ 0xd1db889d] = (byte) (~-2103384536 - -1968352251 ^ 0xf2b1c5a7);
        modeDefaultBytes[~-1213251538 - 582965596 ^ 0x25916673] = (byte) (~1025714792 - -942029214 ^ 0xfb030f56);
        modeDefaultBytes[~-24505603 - -473225197 ^ 0x1daac4e8] = (byte) (~1745383141 - 940518266 ^ 0x5fe86597);
        modeDefaultBytes[~-707325493 - -1194839630 ^ 0x7160bc8a] = (byte) (~-1180254112 - -451065786 ^ 0x613bf76d);
        modeDefaultBytes[~-1477034662 - -1989584160 ^ 0xcea067cc] = (byte) (~-251112408 - 711145179 ^ 0xe49474ba);
        modeDefaultBytes[~1130209944 - -521405190 ^ 0xdbb66067] = (byte) (~-15281901 - 1926482465 ^ 0x71ea9b40);
        modeDefaultBytes[~700400585 - 1557571989 ^ 0x796a12aa] = (byte) (~664042999 - 587046921 ^ 0xb56de187);
        modeDefaultBytes[~1869219176 - 1194349820 ^ 0x4965a597] = (byte) (~-559741835 - 430879479 ^ 0xf851b74b);
        modeDefaultBytes[~1073593603 - -1911837158 ^ 0x31f694ef] = (byte) (~1306901160 - 888484240 ^ 0x82daec3e);
        modeDefaultBytes[~471908660 - 431413294 ^ 0xca286693] = (byte) (~-1893072946 - -604395392 ^ 0x94dc5797);
        modeDefaultBytes[~1136530106 - -2005939254 ^ 0x33d22174] = (byte) (~-158752446 - 1563900375 ^ 0x53c0db61);
        modeDefaultBytes[~-1337878946 - 1409370816 ^ 0xfbbd1ef1] = (byte) (~696271344 - 509033 ^ 0xd677f9ec);
        modeDefaultBytes[~2118385256 - -1746770982 ^ 0xe9d99dac] = (byte) (~-1159243031 - -1670899677 ^ 0xa8b08cd6);
        modeDefaultBytes[~693291109 - 1673687667 ^ 0x72eac535] = (byte) (~-1670718844 - -947350670 ^ 0x9c0c9215);
        modeDefaultBytes[~1041843338 - 1488269763 ^ 0x693189a1] = (byte) (~29651460 - 761564211 ^ 0x2f28fe25);
        modeDefaultBytes[~-1646089487 - 1097358072 ^ 0x20b4fa02] = (byte) (~-2094846895 - -1984604361 ^ 0xcd88383);
        modeDefaultBytes[~1623741724 - 1443902872 ^ 0x4927755e] = (byte) (~1599547108 - 1541944359 ^ 0x44c0a4e9);
        modeDefaultBytes[~-709896907 - 962363939 ^ 0xf0f3a8b1] = (byte) (~-346166065 - -1970032644 ^ 0x8a0e634f);
        modeDefaultBytes[~200269337 - -517355319 ^ 0x12e6590a] = (byte) (~-1079275624 - 1647595982 ^ 0xde201ef1);
        modeDefaultBytes[~-1893786413 - -2026928548 ^ 0xe9b15cc8] = (byte) (~-742725219 - -1213686151 ^ 0x8b63886e);
        modeDefaultBytes[~-200563467 - -480643593 ^ 0x289a650a] = (byte) (~1904862882 - 762183096 ^ 0x61081b84);
        modeDefaultBytes[~1918643900 - -1005083948 ^ 0xc98c2e75] = (byte) (~-350897173 - -620765300 ^ 0x39ea64b2);
        modeDefaultBytes[~-1428412319 - 1415325998 ^ 0xc7ae6b] = (byte) (~863296929 - -834572629 ^ 0xfe49b3d2);
        modeDefaultBytes[~-505885014 - -1928618504 ^ 0x911b9341] = (byte) (~-143823178 - -529933672 ^ 0x2828b6e2);
        modeDefaultBytes[~1577989758 - -444239415 ^ 0xbc6c57a5] = (byte) (~-2073808421 - 1063835553 ^ 0x3c32f6f7);
        modeDefaultBytes[~-321736825 - 2100103143 ^ 0x9600488f] = (byte) (~1791759301 - 760431537 ^ 0x67e0a8ef);
        modeDefaultBytes[~888225970 - -377398799 ^ 0xe18d6543] = (byte) (~177399649 - -1966529066 ^ 0x955c0d6e);
        modeDefaultBytes[~1049735795 - 1634229853 ^ 0x6005ef0f] = (byte) (~603042962 - 451475049 ^ 0x3edaaa8c);
        modeDefaultBytes[~1793249920 - 343790149 ^ 0x809f5b1b] = (byte) (~635465644 - 1905131932 ^ 0x68918ebf);
        modeDefaultBytes[~486789038 - 1559576369 ^ 0x8606f102] = (byte) (~313914336 - -2033630756 ^ 0x997f35b8);
        String modeDefault = decode(modeDefaultBytes);
        // The option array's length and both slot indices are computed from constants. Any slot
        // left unassigned stays null. An index at or past the length would throw during
        // construction.
        String[] modeOptions = new String[~711240995 - 1694175445 ^ 0x70a04205];
        int firstIndex = ~-1068596452 - 1691989470 ^ 0xdad7c705;
        byte[] firstOptionBytes = new byte[~334336029 - 84147354 ^ 0xe70e736b];
        firstOptionBytes[~366009186 - -1045534453 ^ 0x2880bb92] = (byte) (~-349072330 - 2002748663 ^ 0x9d6ee6cc);
        firstOptionBytes[~1407626479 - 741575962 ^ 0x7fe5c5f7] = (byte) (~621889495 - -345891219 ^ 0xef8c9992);
        firstOptionBytes[~1264490755 - -145835644 ^ 0xbd52ad7a] = (byte) (~1867503962 - -1066711669 ^ 0x2fbb1edb);
        firstOptionBytes[~-800515364 - 2082641918 ^ 0xb3944d26] = (byte) (~1321324541 - -1144464029 ^ 0xf5755290);
        firstOptionBytes[~1276325456 - 116623930 ^ 0xacf94771] = (byte) (~-1226295109 - -901606197 ^ 0x812acde0);
        firstOptionBytes[~-1440298522 - -768833098 ^ 0x83acac66] = (byte) (~-1507453355 - 2050054437 ^ 0x20576f5b);
        firstOptionBytes[~543286106 - 1810774108 ^ 0x73afe44f] = (byte) (~1040971065 - -1852055812 ^ 0x30582bee);
        firstOptionBytes[~-861514681 - -1869063265 ^ 0xa2c1501e] = (byte) (~1721375148 - 2147164562 ^ 0xe6953b2a);
        firstOptionBytes[~1948335410 - 687464463 ^ 0x62e4e2b6] = (byte) (~-1477379185 - -870989714 ^ 0x8bf94413);
        firstOptionBytes[~-433838427 - 582771503 ^ 0xf71f7622] = (byte) (~-1553855744 - -763277040 ^ 0x75e35c23);
        firstOptionBytes[~1643882688 - -1321348652 ^ 0xecc68561] = (byte) (~-1801692464 - -682523670 ^ 0x6beddeb7);
        firstOptionBytes[~-10649238 - -35144034 ^ 0x2babffc] = (byte) (~-1240274357 - -1767366455 ^ 0x4cbb0b04);
        firstOptionBytes[~-2059563588 - -1238763898 ^ 0xc4987bb1] = (byte) (~700320834 - 1047184842 ^ 0x97d72dba);
        firstOptionBytes[~872300564 - 257711389 ^ 0xbca562c3] = (byte) (~-568792575 - 1022322964 ^ 0x1b085322);
        firstOptionBytes[~1754292652 - -1359880553 ^ 0xe87dbfb2] = (byte) (~-1143808498 - 1971001004 ^ 0x314df4c6);
        firstOptionBytes[~1502764391 - -1007652732 ^ 0xe27d321b] = (byte) (~176022227 - 1735685570 ^ 0x71f258f4);
        firstOptionBytes[~1825696239 - -1024872356 ^ 0xd04465a4] = (byte) (~1184579689 - 571461408 ^ 0x68ab0f8d);
        firstOptionBytes[~-308272002 - 1807737629 ^ 0xa69ff875] = (byte) (~1290791726 - 527248212 ^ 0x6c5d1693);
        firstOptionBytes[~-1804807846 - 1889137152 ^ 0xfaf93cb7] = (byte) (~-991015116 - -1523697677 ^ 0x95e378ec);
        firstOptionBytes[~-1021354219 - 587463554 ^ 0x19dca57b] = (byte) (~-253635037 - 1025312566 ^ 0xd20122db);
        firstOptionBytes[~-166553380 - -412961180 ^ 0x228ab0ab] = (byte) (~-548488537 - -1672639345 ^ 0x8463b8d3);
        firstOptionBytes[~-2051663329 - -470372468 ^ 0x96533641] = (byte) (~2102766901 - -1949782679 ^ 0xf6e1a56f);
        firstOptionBytes[~276362956 - -1666613242 ^ 0x52dd893b] = (byte) (~911064159 - 54403030 ^ 0x398bdc12);
        firstOptionBytes[~-2015029618 - -1614307250 ^ 0xd8534934] = (byte) (~-1588222149 - 1285912547 ^ 0x1204e089);
        firstOptionBytes[~-1980767167 - -862299001 ^ 0xa975bf2f] = (byte) (~-197488348 - 1914342940 ^ 0x66551f42);
        firstOptionBytes[~179080260 - -1671917102 ^ 0x58fae1f0] = (byte) (~449732949 - 660728147 ^ 0x42304a83);
        firstOptionBytes[~753750483 - 2144838528 ^ 0x533b0ab6] = (byte) (~1059563758 - -1048761603 ^ 0xff5b2c33);
        firstOptionBytes[~1336961928 - -807801088 ^ 0xe075a56c] = (byte) (~-1940167819 - 682619456 ^ 0xb50b559c);
        firstOptionBytes[~-742482812 - 573350956 ^ 0xa14bf53] = (byte) (~466129055 - -2135892164 ^ 0x63869078);
        firstOptionBytes[~-1618958933 - 1858738666 ^ 0xf1b54077] = (byte) (~24201541 - -1850907699 ^ 0x931ead31);
        firstOptionBytes[~305034154 - 1719800444 ^ 0x874f79c7] = (byte) (~229573416 - -1345421327 ^ 0xbd7d835a);
        firstOptionBytes[~1086498190 - 1493157787 ^ 0x663d92c9] = (byte) (~-1698776731 - -1011924393 ^ 0xa192043d);
        firstOptionBytes[~-815772226 - -649302244 ^ 0x57534305] = (byte) (~180754965 - -1231990270 ^ 0xc1576c2b);
        firstOptionBytes[~836556559 - -953657371 ^ 0x6fad12a] = (byte) (~-25278708 - -1975842814 ^ 0x7746b0ef);
        firstOptionBytes[~-1012663508 - -1342212490 ^ 0x8c5c8e7f] = (byte) (~-1538507907 - -1028190275 ^ 0x67034b2e);
        modeOptions[firstIndex] = decode(firstOptionBytes);
        int secondIndex = ~2075593686 - 955348589 ^ 0x4b577dbd;
        byte[] secondOptionBytes = new byte[~1169021863 - -219311730 ^ 0xc76492d1];
        secondOptionBytes[~1434901416 - 1327945335 ^ 0x5b524de0] = (byte) (~-1361002705 - 2047290782 ^ 0x28e7ece3);
        secondOptionBytes[~-1687370430 - -76394504 ^ 0x6920eac4] = (byte) (~1747856872 - 2063700798 ^ 0xe32fc17e);
        secondOptionBytes[~-1047991851 - -657551365 ^ 0x65a8862d] = (byte) (~-1904750022 - 1115399765 ^ 0x2f0c8703);
        secondOptionBytes[~-948068253 - 1475322606 ^ 0xe092bcad] = (byte) (~1936577995 - -1231170448 ^ 0xd5f455d7);
        secondOptionBytes[~1811402218 - 94278840 ^ 0x8e699d59] = (byte) (~-451383072 - 1360897964 ^ 0x363618bc);
        secondOptionBytes[~-989414058 - -501857204 ^ 0x58e2fe58] = (byte) (~1257129709 - 779594279 ^ 0x7965f163);
        secondOptionBytes[~-1773541899 - -1403106926 ^ 0xbd57d07e] = (byte) (~1982223623 - -1058124981 ^ 0xc8eb5fa4);
        secondOptionBytes[~-1848702081 - 885921265 ^ 0x3962de88] = (byte) (~-563695615 - 1511188427 ^ 0x387997e9);
        secondOptionBytes[~-1660981883 - -2023391484 ^ 0xdb9b137e] = (byte) (~-1501243315 - 558015458 ^ 0x38388386);
        secondOptionBytes[~1093111977 - -336430974 ^ 0xd2e5f6dd] = (byte) (~521464418 - 429541933 ^ 0x38af3493);
        secondOptionBytes[~-1102904090 - -157978351 ^ 0x4b278a02] = (byte) (~-507987688 - -806456666 ^ 0x4e58d40a);
        secondOptionBytes[~1213990067 - -2135491012 ^ 0x36ecfd1b] = (byte) (~1062267005 - 1913288857 ^ 0xb15b6104);
        secondOptionBytes[~-410686432 - 2051608358 ^ 0x9e3184b5] = (byte) (~-1451979659 - 679065303 ^ 0x2e11bcf0);
        secondOptionBytes[~-113378754 - 1006214262 ^ 0xcac86946] = (byte) (~-523473365 - 412565533 ^ 0x69c51ed);
        secondOptionBytes[~58344391 - 444475775 ^ 0xe20792b7] = (byte) (~67144218 - -962987642 ^ 0x35657c37);
        secondOptionBytes[~1449454879 - -585555005 ^ 0xcc81ef12] = (byte) (~1187433558 - -470654335 ^ 0xd546d113);
        secondOptionBytes[~-691696438 - -849759243 ^ 0x5be0bf50] = (byte) (~-1479118104 - -1201739191 ^ 0x9fcaa2a6);
        secondOptionBytes[~-1825194834 - -1528732994 ^ 0xc7e8e082] = (byte) (~1679399326 - -42193836 ^ 0x9e6a3a45);
        secondOptionBytes[~849242753 - 1732050849 ^ 0x662495cf] = (byte) (~-244669598 - 750289309 ^ 0xe1dcdb65);
        secondOptionBytes[~-1232656079 - -1685319165 ^ 0xadecc4d8] = (byte) (~1255506368 - -714203072 ^ 0x2043a245);
        secondOptionBytes[~-1929467091 - 895360587 ^ 0x3da33693] = (byte) (~1514751260 - -902930421 ^ 0x2477a500);
        secondOptionBytes[~1743685188 - -733865678 ^ 0xc3cf609c] = (byte) (~-1096528686 - -982159301 ^ 0x7be64280);
        secondOptionBytes[~-730862714 - 643399333 ^ 0x53695c2] = (byte) (~-2079348231 - -1272517512 ^ 0x38369603);
        secondOptionBytes[~-7440019 - -1545684649 ^ 0x5c92cd2c] = (byte) (~1442074732 - -1080841991 ^ 0xea78068d);
        secondOptionBytes[~-1444415098 - -1157190606 ^ 0x9b115a5f] = (byte) (~-284426111 - -812665684 ^ 0xbe9bb532);
        secondOptionBytes[~-512768583 - 70323758 ^ 0x1a5f2c01] = (byte) (~-1806354677 - 119148358 ^ 0x9b6f4654);
        secondOptionBytes[~-1743913819 - -817719403 ^ 0x98af6bdf] = (byte) (~902740271 - -168781892 ^ 0x2bbf50ed);
        modeOptions[secondIndex] = decode(secondOptionBytes);
        // The two options and the default are passed as-is. Visibility and colour selection later
        // depend on getValue returning one of these exact strings.
        this.colorMode = new ModeSetting(modeName, modeDefault, modeOptions);
        byte[] colorBytes = new byte[~-1086166649 - 925211027 ^ 0x997fcf7];
        colorBytes[~395578406 - -510973119 ^ 0x6e0c898] = (byte) (~-292512894 - -119212730 ^ 0x188a6f30);
        colorBytes[~1771585662 - -426052320 ^ 0xafccca60] = (byte) (~-1212523100 - 137441575 ^ 0xbfeb8edf);
        colorBytes[~1007076077 - -682870397 ^ 0xecad038d] = (byte) (~1860561116 - -250847963 ^ 0x5ff2461d);
        colorBytes[~-685057855 - -115058452 ^ 0x2fb0ce51] = (byte) (~-478325085 - 1367902509 ^ 0x3505dff0);
        colorBytes[~-1027020700 - -399838852 ^ 0x550c261b] = (byte) (~1035720622 - 954502677 ^ 0x76a065be);
        colorBytes[~-1249879834 - -1130988330 ^ 0x8de92a46] = (byte) (~-1730071061 - 2042296715 ^ 0x129c2f50);
        colorBytes[~-384749740 - 519306659 ^ 0xf7fad30e] = (byte) (~1063183644 - 173221929 ^ 0x49b20d00);
        colorBytes[~1226457348 - 827584310 ^ 0x8591cfc2] = (byte) (~-1775051565 - -1883701592 ^ 0xda1424ec);
        colorBytes[~-2101790333 - -546610906 ^ 0x9ddb655e] = (byte) (~-1484840067 - 858899731 ^ 0xdab0e8a1);
        colorBytes[~706026908 - 1543710416 ^ 0x79e7bb9a] = (byte) (~-23882511 - 627759120 ^ 0x23fe6d3c);
        colorBytes[~-109568595 - 1393811108 ^ 0xb37403a4] = (byte) (~278266963 - -1086592686 ^ 0x302e1227);
        colorBytes[~-291171313 - -1858983713 ^ 0x8028c31a] = (byte) (~766016613 - 594902911 ^ 0x511dfbab);
        colorBytes[~-1167868740 - 635061189 ^ 0x1fc1ff72] = (byte) (~-1549837893 - 911810097 ^ 0xd9f87794);
        colorBytes[~1756094523 - -254118767 ^ 0xa679ab3e] = (byte) (~833855489 - 1167449440 ^ 0x77497d15);
        colorBytes[~-1275447544 - 318233349 ^ 0x390dedfc] = (byte) (~1899453252 - -1286492555 ^ 0xdb76f60e);
        colorBytes[~461697764 - -1895554394 ^ 0x5576ea7a] = (byte) (~-1909944322 - -752650620 ^ 0x614c06ce);
        colorBytes[~-1012369361 - 953212931 ^ 0x386a7dd] = (byte) (~-1924637 - 1096449754 ^ 0xbec2df0b);
        colorBytes[~1090786192 - -531242588 ^ 0xdea60ada] = (byte) (~-183123966 - 983663297 ^ 0xd048bd14);
        // java.awt.Color with three int components gives an opaque colour, alpha 255, and getRGB
        // packs it as ARGB. A component outside 0 to 255 would make the Color constructor throw
        // IllegalArgumentException.
        this.color = new ColorSetting(decode(colorBytes), new Color(~-1542242616 - 102723770 ^ 0x55cd501d, ~2021455938 - -1635634199 ^ 0xe900d37e, ~921733867 - 33482603 ^ 0xc7108d56).getRGB());
        byte[] lineWidthBytes = new byte[~-1345172023 - 833323908 ^ 0x1e822eaf];
        lineWidthBytes[~-2020747260 - -38610510 ^ 0x7abf4e49] = (byte) (~887442143 - 1425875089 ^ 0x761d94f0);
        lineWidthBytes[~1105286004 - -786544540 ^ 0xed006426] = (byte) (~-1465260184 - 1024184052 ^ 0x1a4a49cd);
        lineWidthBytes[~764302124 - -201806473 ^ 0xde78ff5e] = (byte) (~-718532595 - 1466295785 ^ 0x2c91f5dc);
        lineWidthBytes[~-778763119 - -1650701624 ^ 0x90ceb0a5] = (byte) (~-1885569291 - -53422398 ^ 0x8c6d55ea);
        lineWidthBytes[~-1631714783 - 976068828 ^ 0x27145d06] = (byte) (~-802523184 - 2026907560 ^ 0x48fa9f27);
        lineWidthBytes[~1895978602 - -1770554730 ^ 0xf8862efa] = (byte) (~1148747861 - 1576155366 ^ 0x5d954684);
        lineWidthBytes[~29453878 - -1223800302 ^ 0x473047b1] = (byte) (~1704609721 - 1378896938 ^ 0xb7ca93b4);
        lineWidthBytes[~-1910879 - -754186137 ^ 0x2d111ff0] = (byte) (~393194920 - -89571277 ^ 0x1218ed87);
        lineWidthBytes[~1142347482 - 883082041 ^ 0x874665e4] = (byte) (~-1631186187 - 1824157447 ^ 0xf47f7e3b);
        lineWidthBytes[~673416156 - -841805504 ^ 0xa096aea] = (byte) (~985154971 - 1957964005 ^ 0x5093911d);
        lineWidthBytes[~-430355559 - 1424997963 ^ 0xc4b6f611] = (byte) (~858267079 - 81817006 ^ 0xc7f774d8);
        lineWidthBytes[~1934452996 - 1758596460 ^ 0x23e08984] = (byte) (~954257590 - -844377330 ^ 0x68ca3b3);
        lineWidthBytes[~252040358 - -1569270318 ^ 0x4e83558b] = (byte) (~1543480417 - 89783051 ^ 0x61599f34);
        lineWidthBytes[~-1083023527 - -1016767572 ^ 0x7d2844f7] = (byte) (~-2051600928 - -464122480 ^ 0x6a0d1b24);
        lineWidthBytes[~-551258096 - -2022468413 ^ 0x9967f322] = (byte) (~-2041567083 - 823496372 ^ 0x489a48f6);
        lineWidthBytes[~-660148738 - -1901167225 ^ 0x98aa9475] = (byte) (~887569029 - 1750051116 ^ 0x62c91c08);
        lineWidthBytes[~458224021 - -1266058815 ^ 0x302694b9] = (byte) (~2074586688 - 1911285987 ^ 0xed939739);
        lineWidthBytes[~-18986636 - 1864063234 ^ 0x92065d98] = (byte) (~2011922946 - 79431004 ^ 0x835878ff);
        lineWidthBytes[~1889702623 - -2006040709 ^ 0x6ef2db7] = (byte) (~123578162 - 955508945 ^ 0xbfae6fdb);
        lineWidthBytes[~967317634 - -847038233 ^ 0xf8d4ae85] = (byte) (~359789051 - -249572043 ^ 0xf96e38a8);
        lineWidthBytes[~-830872700 - -1259426146 ^ 0x7c976dc9] = (byte) (~2044534799 - 1066156491 ^ 0x46969e00);
        lineWidthBytes[~-112833796 - -979403553 ^ 0x411a3831] = (byte) (~587183213 - 1201012240 ^ 0x6a95b27d);
        lineWidthBytes[~-1044410699 - 1268296701 ^ 0xf2a7c55b] = (byte) (~538429674 - 1642851451 ^ 0x8203b54e);
        lineWidthBytes[~879171964 - 983833349 ^ 0x90f4cb69] = (byte) (~-1183323336 - -986711685 ^ 0x81581b07);
        lineWidthBytes[~1893102106 - 353993442 ^ 0x7a100b1b] = (byte) (~-906714283 - -1475640229 ^ 0x8dffd840);
        lineWidthBytes[~1900154265 - -970168572 ^ 0xc8918b7b] = (byte) (~1121135607 - -796827094 ^ 0x13548e22);
        lineWidthBytes[~1501187410 - 1110826331 ^ 0x644fd548] = (byte) (~966498676 - -1867818554 ^ 0xca46f314);
        lineWidthBytes[~-1492370811 - -821796986 ^ 0x89ef65ef] = (byte) (~-626274325 - -4771286 ^ 0xda63027c);
        lineWidthBytes[~-504876694 - -161863194 ^ 0x27bda4b3] = (byte) (~177146906 - -719212862 ^ 0xdfb0baf5);
        // Built with 2.0f and 1.0f followed by two constants decoded from int bits. The value read
        // back is used both as a GL line width and, after scaling and clamping, as quad thickness.
        this.lineWidth = new RangedFloatSetting(decode(lineWidthBytes), 2.0f, 1.0f, Float.intBitsToFloat(~-698998027 - 1784648588 ^ 0xffca497e), Float.intBitsToFloat(~897094398 - 656523270 ^ 0x9de5acfb));
        byte[] alphaBytes = new byte[~136703644 - -2047450652 ^ 0x71e3af63];
        alphaBytes[~-730833308 - -1157809030 ^ 0x70926521] = (byte) (~-1210464464 - -77438089 ^ 0xb33c2aa3);
        alphaBytes[~1097640472 - 1744539415 ^ 0x5697c6d1] = (byte) (~-667068626 - 1384956246 ^ 0xd535e77b);
        alphaBytes[~-1000702786 - -1657102694 ^ 0x9e6ae4a5] = (byte) (~1805577801 - -1472227869 ^ 0x13de842e);
        alphaBytes[~1964180430 - 2146709328 ^ 0xaf8cce2] = (byte) (~-544446200 - 1721728270 ^ 0xb9d419bf);
        alphaBytes[~-340097776 - 1701031738 ^ 0xaee1cbb1] = (byte) (~-601755238 - 603330195 ^ 0x180878);
        alphaBytes[~1222729514 - -243672399 ^ 0xc5a4c621] = (byte) (~461219520 - 1420160510 ^ 0x8fdc6b66);
        alphaBytes[~-1026638624 - 1927269386 ^ 0xca517713] = (byte) (~598409773 - -70451114 ^ 0xe087fd05);
        alphaBytes[~2038725844 - 1665214489 ^ 0x233a5b15] = (byte) (~-159921326 - -1752203016 ^ 0x8e074c38);
        alphaBytes[~-1086684121 - -1421957472 ^ 0x9586d530] = (byte) (~1360515329 - 741243734 ^ 0x82b9b3f5);
        alphaBytes[~1626363909 - 322048893 ^ 0x8bdd9474] = (byte) (~122590439 - 2109901119 ^ 0x7aeee1b3);
        alphaBytes[~-1623870030 - -1333808282 ^ 0xb04a96ed] = (byte) (~765703848 - 1456842507 ^ 0x84795d8f);
        alphaBytes[~-1396865406 - -1365244605 ^ 0xa4a27431] = (byte) (~-1005920530 - -1425826870 ^ 0x6f0e7aa7);
        alphaBytes[~-1997180204 - -1612823536 ^ 0xd72c4917] = (byte) (~1219734178 - 1948118449 ^ 0xbcd1987e);
        alphaBytes[~1661014177 - -1608488587 ^ 0xfcde85e4] = (byte) (~899503372 - -1115338457 ^ 0xcdd61b2);
        alphaBytes[~1638473954 - 499192196 ^ 0x8095cd97] = (byte) (~1211414699 - -167049885 ^ 0xc1c041fc);
        alphaBytes[~-974847506 - -136833582 ^ 0x4242e830] = (byte) (~488551770 - -1984329824 ^ 0x5927c303);
        alphaBytes[~-1195119608 - -1236969439 ^ 0x90f6bbc6] = (byte) (~-742330583 - 1993304572 ^ 0xb56fa6a1);
        alphaBytes[~-902445204 - 1340478462 ^ 0xe5e42484] = (byte) (~-29591957 - 1080999184 ^ 0x3eab3372);
        alphaBytes[~1340246463 - 1103842844 ^ 0x6e522836] = (byte) (~-1161415937 - 472265728 ^ 0x29139918);
        alphaBytes[~1344743145 - 560686582 ^ 0x8e6d7333] = (byte) (~-777584880 - 633266631 ^ 0xf765e09c);
        alphaBytes[~-1999083913 - -1377977352 ^ 0xc949dd84] = (byte) (~-1127028777 - -1843299413 ^ 0x4ef46389);
        alphaBytes[~62556046 - -462908611 ^ 0x17dce521] = (byte) (~-1997393619 - 1059553214 ^ 0x37e64f7a);
        alphaBytes[~-759704547 - 1652424418 ^ 0xcaca2d16] = (byte) (~-273321581 - 2045142232 ^ 0x699bd672);
        alphaBytes[~265879693 - -716436287 ^ 0x1adaf2a6] = (byte) (~1611434441 - -778132867 ^ 0xce54d3cb);
        alphaBytes[~348556452 - 726163758 ^ 0xbff11235] = (byte) (~1591474723 - 1811933036 ^ 0xcadbe198);
        alphaBytes[~-1577917703 - -390763350 ^ 0x7557b045] = (byte) (~1158409141 - -640529699 ^ 0xe121c97a);
        alphaBytes[~-1351676832 - -825032196 ^ 0x81bdf1b9] = (byte) (~-1324799981 - -1033052243 ^ 0x737607ca);
        alphaBytes[~-283861959 - -1506270100 ^ 0x6ab33f41] = (byte) (~-1155111184 - 1355695436 ^ 0xf40b53f6);
        // All four numeric arguments here are float constants, three of them rebuilt from int
        // bits. getValue feeds straight into the alpha product in renderTrails.
        this.alpha = new RangedFloatSetting(decode(alphaBytes), Float.intBitsToFloat(~187010537 - 1223274781 ^ 0x9496a69f), Float.intBitsToFloat(~914585762 - 800676264 ^ 0xa78fe178), 1.0f, Float.intBitsToFloat(~236654061 - 1234765615 ^ 0x9507262e));
        // Created before any listener is registered, so the first render callback always finds a
        // map.
        this.trails = new HashMap<>();
        // Settings are added in this order, with colour sitting between the mode and the width,
        // right after its visibility predicate is attached.
        addSetting(this.players);
        addSetting(this.selfThirdPerson);
        addSetting(this.outerLayer);
        addSetting(this.colorMode);
        // The predicate rebuilds and decodes its comparison string on every call. The colour
        // picker is shown only when the mode's current value equals that decoded text exactly.
        this.color.setVisibility(() -> {
            byte[] modeBytes = new byte[~-802380708 - 870296428 ^ 0xfbf3b014];
            modeBytes[~-1829691575 - 1544786465 ^ 0x10fb4e95] = (byte) (~435301877 - 23776703 ^ 0xe4a3044a);
            modeBytes[~1477733407 - 1684953072 ^ 0x437d3bf1] = (byte) (~-905060913 - -1300088341 ^ 0x7c9017b8);
            modeBytes[~1179447751 - 2002241666 ^ 0x425b45b4] = (byte) (~-1900477445 - -1207617626 ^ 0x46be3b81);
            modeBytes[~-1238853478 - -1995930552 ^ 0xc0cee31e] = (byte) (~-973127528 - -474375860 ^ 0xa9b8d988);
            modeBytes[~535641804 - 494170035 ^ 0xc29e5184] = (byte) (~1455843947 - 678353868 ^ 0x80cab9b2);
            modeBytes[~95628009 - 1750690420 ^ 0x91f36aa7] = (byte) (~2070482461 - -1666704711 ^ 0xe7eed71f);
            modeBytes[~1885792233 - 797391510 ^ 0x6011dd86] = (byte) (~2130049564 - 1399867224 ^ 0xd266417c);
            modeBytes[~-987975328 - 300750445 ^ 0x28f63835] = (byte) (~55918198 - -739782138 ^ 0xd73d105d);
            modeBytes[~-1563478447 - 1072229681 ^ 0x1d47dc75] = (byte) (~-893747119 - -911204143 ^ 0x6b955ed6);
            modeBytes[~1545663987 - 720921471 ^ 0x78e6a684] = (byte) (~1670385284 - -1865054131 ^ 0xf46596b4);
            modeBytes[~1576516564 - -2018699422 ^ 0x1a5b2cc3] = (byte) (~-2001696465 - -370837202 ^ 0x8d69fd82);
            modeBytes[~-264383941 - 1894668863 ^ 0x9ed3d38e] = (byte) (~1545413669 - -716324535 ^ 0xce951a8b);
            modeBytes[~-1531068389 - -1723590835 ^ 0xc1fe289b] = (byte) (~377703602 - 1469553993 ^ 0x6e1ae9fb);
            modeBytes[~-1297115546 - 695034878 ^ 0x23e30596] = (byte) (~-1350900145 - 691423721 ^ 0x274ecf97);
            modeBytes[~-986130881 - 1499399518 ^ 0xe168246c] = (byte) (~1556484189 - 715234533 ^ 0x8767ad24);
            modeBytes[~1257159076 - 1987446599 ^ 0x3e9b3f1b] = (byte) (~1163766132 - 535532540 ^ 0x65493d08);
            modeBytes[~-29044808 - 581610593 ^ 0xdf1083f6] = (byte) (~-1442785409 - -1039212815 ^ 0x93f049b2);
            modeBytes[~-1822638998 - 1221890669 ^ 0x23ceb139] = (byte) (~-2061090373 - 76314984 ^ 0x89b2bb01);
            modeBytes[~-1951208043 - 1959159488 ^ 0xff86abb8] = (byte) (~1538493495 - 1613092561 ^ 0xbbd9632f);
            modeBytes[~2047716788 - 15033294 ^ 0x850cee6e] = (byte) (~-1123774414 - -2114079367 ^ 0x3f024580);
            modeBytes[~-565985633 - 1152969884 ^ 0xdd0354d0] = (byte) (~-476563218 - -1733621670 ^ 0x7c434129);
            modeBytes[~-143222725 - 987939301 ^ 0xcda6a5ca] = (byte) (~845499182 - -1803128100 ^ 0x391441ca);
            modeBytes[~-1354734083 - 1331261470 ^ 0x16629f2] = (byte) (~1195043066 - 47164891 ^ 0x4a0a96d3);
            modeBytes[~1647915541 - -2082188396 ^ 0x19e27a41] = (byte) (~329278508 - 665573522 ^ 0x3b4c3cbf);
            modeBytes[~1219974608 - -340182247 ^ 0xcb8f6f0e] = (byte) (~1473947415 - 1351583009 ^ 0x5795d3f4);
            modeBytes[~1867602893 - -346468219 ^ 0xa55553b4] = (byte) (~586595639 - -981149956 ^ 0xe87b9401);
            modeBytes[~1454621880 - -182982692 ^ 0xb4345371] = (byte) (~714677739 - -1593386052 ^ 0x3460066a);
            modeBytes[~-93410346 - -785146358 ^ 0x345db604] = (byte) (~-2102117452 - -2136448205 ^ 0xfca36113);
            modeBytes[~326865229 - -679641366 ^ 0x1506efd4] = (byte) (~-962306772 - -1510213547 ^ 0x6ca055fa);
            modeBytes[~-853477055 - -1375242706 ^ 0x84d7908d] = (byte) (~1738033745 - 1071076797 ^ 0x58905faf);
            modeBytes[~-1005578482 - -1032033730 ^ 0x79737ead] = (byte) (~-1491969949 - 20439354 ^ 0xa84a39c3);
            modeBytes[~609807402 - 2090592744 ^ 0x5f0b29f2] = (byte) (~1524254124 - -626947997 ^ 0x357bce5b);
            modeBytes[~754540799 - 887649227 ^ 0x9e1e2b15] = (byte) (~1236562140 - 519859701 ^ 0x68b0dee3);
            modeBytes[~555436890 - -472734288 ^ 0xfb120ed4] = (byte) (~-1583623458 - -1168151749 ^ 0x5bfb3e42);
            modeBytes[~1872142045 - -533910339 ^ 0xb03c3447] = (byte) (~1111609978 - -892417263 ^ 0xf2ef6260);
            return decode(modeBytes).equals(this.colorMode.getValue());
        });
        addSetting(this.color);
        addSetting(this.lineWidth);
        addSetting(this.alpha);
        // AFTER_ENTITIES fires once per rendered world frame, after entities are drawn. All state
        // updates and all trail drawing for a frame happen inside this one callback.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            // Leaves at once while the module is off or while mc.field_1687, the world whose
            // players are iterated below, is not loaded.
            if (!isEnabled() || mc.field_1687 == null) {
                return;
            }
            // The partial-tick value from the tick counter, chosen by a constant boolean argument.
            // It is passed through to PlayerModelSetup so captured poses match the interpolated
            // frame.
            float tickDelta = context.tickCounter().method_60637((~583441534 - -72613483 ^ 0xe18d61ed) != 0);
            // One camera position for the whole frame. Every player is prepared relative to it,
            // and renderTrails offsets stored world coordinates by it.
            class_243 cameraPos = context.camera().method_19326();
            // Every player in the world's list goes through renderPlayer. Players the settings
            // reject still get a prepared state, and are skipped later inside updateTrail.
            for (class_742 player : mc.field_1687.method_18456()) {
                renderPlayer(player, tickDelta, cameraPos);
            }
            // Drawing comes after all updates, so a snapshot captured on this frame is already
            // drawn on the same frame.
            renderTrails(context.matrixStack(), cameraPos);
        });
    }

    /**
     * Decodes the module's display name. It is static so the constructor can call it inside the
     * super call.
     */
    private static String moduleName() {
        byte[] nameBytes = new byte[~-448464036 - -928504982 ^ 0x5212e130];
        nameBytes[~-1357119299 - -58827974 ^ 0x5465a408] = (byte) (~63233347 - 671222957 ^ 0xd4391676);
        nameBytes[~-1398460486 - -134857826 ^ 0x5b6494a6] = (byte) (~1784036909 - 1970284901 ^ 0x2039985c);
        nameBytes[~1392706058 - 825386444 ^ 0x7bca982b] = (byte) (~-2046542774 - -1391785581 ^ 0xccf0ba29);
        nameBytes[~-428651282 - -831277915 ^ 0x4b18fe6f] = (byte) (~-1273386304 - -1479015632 ^ 0xa40e5216);
        nameBytes[~-870468177 - -479331003 ^ 0x50744d0f] = (byte) (~-961695031 - 1961309518 ^ 0xc46b17c7);
        nameBytes[~-660000510 - 1270717873 ^ 0xdb993149] = (byte) (~-1856479888 - 1966320446 ^ 0xf973f734);
        nameBytes[~-1634802132 - 1452806209 ^ 0xad90994] = (byte) (~641273106 - 322148242 ^ 0xc6935b29);
        nameBytes[~-1035642869 - -474112321 ^ 0x59fd0932] = (byte) (~1715126778 - -152713754 ^ 0x5d2087ca);
        nameBytes[~251168113 - 1804205836 ^ 0x857d7b8a] = (byte) (~1976528182 - 1670612202 ^ 0xd962f238);
        return decode(nameBytes);
    }

    /**
     * Starting with an empty map means no trail or half-finished jump from an earlier enabled
     * period is shown or resumed.
     */
    @Override
    public void onEnable() {
        clearTrails();
    }

    /**
     * Clearing on disable drops every Trail and its segment lists while the module is off, so
     * nothing stale remains for the next enable.
     */
    @Override
    public void onDisable() {
        clearTrails();
    }

    /**
     * Decides whether a prepared render state is tracked at all, and updateTrail calls it before
     * touching the map. A null state, or either of the state's flags field_53542 and field_53461,
     * yields a fixed constant answer before any setting is read.
     */
    public boolean shouldRender(class_10055 state) {
        if (state == null || state.field_53542 || state.field_53461) {
            return (~-1476072457 - -1397620517 ^ 0xab49132d) != 0;
        }
        // Without a local player the id comparison below is impossible, so a fixed constant answer
        // is returned.
        if (mc.field_1724 == null) {
            return (~1490115636 - 765647964 ^ 0x798bc76f) != 0;
        }
        // The ternary picks one of two constants depending on whether the state's entity id equals
        // the local player's id from method_5628. The branch is taken when the picked constant is
        // non-zero, which separates the local player from everyone else.
        if ((mc.field_1724.method_5628() == state.field_53528 ? ~-241367352 - 1532848878 ^ 0xb3058e48 : ~-1318523376 - 410789313 ^ 0x361aec2e) != 0) {
            // The local player's own state passes only when selfThirdPerson is on and the
            // perspective check mc.field_1690.method_31044().method_31034() returns false.
            return selfThirdPerson.getValue() && !mc.field_1690.method_31044().method_31034();
        }
        // Every other entity follows the players toggle alone.
        return players.getValue();
    }

    /**
     * Called once per cuboid while a snapshot is captured. It reduces the part path to its last
     * segment, then applies in order: the empty-name rule, the exclusion set, the outer-layer
     * gate, and finally a per-name flag taken from the render state. Names not in the lookup get
     * the default branch's constant.
     */
    public boolean shouldRenderPath(String path, class_10055 state) {
        String name = lastSegment(path);
        // An empty name can come from a null, empty or suffix-only path, since lastSegment may
        // return decoded text for those cases. It short-circuits before the set lookup.
        if (name.isEmpty()) {
            return (~-104735955 - 1779860245 ^ 0x9c27a1bd) != 0;
        }
        // Exclusion is tested before the outer-layer toggle, so excluded parts are rejected
        // whatever that setting says.
        if (EXCLUDED_NAMES.contains(name)) {
            return (~390260835 - -205431858 ^ 0xf4fbbbcf) != 0;
        }
        if (!outerLayer.getValue()) {
            return (~1137045585 - -325842468 ^ 0xcfa605d2) != 0;
        }
        // The switch on hashCode only narrows the candidates. Each case rebuilds the candidate
        // text and checks equals, so a different name with a colliding hash leaves index at its
        // initial constant and falls to the default branch.
        String key = name;
        int index = ~924367594 - -1589664895 ^ 0xd8585e6b;
        // Six hash cases, each assigning a distinct index constant on an exact match. The second
        // switch turns that index into one of six boolean flags read from the render state.
        switch (key.hashCode()) {
            case -2112253781: {
                byte[] candidate = new byte[~766327535 - -997372613 ^ 0xdc577c5];
                candidate[~-430487979 - 1363102524 ^ 0xc8696e6e] = (byte) (~1918959023 - 1089042276 ^ 0xb34a7510);
                candidate[~1597526502 - -234233486 ^ 0xaebdcca6] = (byte) (~1902271290 - -1719882038 ^ 0xadf0a41);
                candidate[~-37075240 - 1780268429 ^ 0x9818fb98] = (byte) (~-30196591 - 1238223800 ^ 0x4801083b);
                candidate[~1501878290 - -1097967449 ^ 0xe7eccf45] = (byte) (~1274214422 - 2060965661 ^ 0xc6cacf2a);
                candidate[~600295004 - 1434804672 ^ 0x86b2d7e7] = (byte) (~-1397520150 - 560674236 ^ 0xce1ebede);
                candidate[~-1251423628 - -1907828364 ^ 0xbc4e5c12] = (byte) (~-1719624906 - 752548263 ^ 0x39a46b27);
                candidate[~-898375223 - 660730848 ^ 0xe2a2a50] = (byte) (~-728244702 - 1711944821 ^ 0x3aa212ae);
                candidate[~374478911 - -1181096720 ^ 0x301402d7] = (byte) (~-820066521 - 1456775435 ^ 0x25f36813);
                candidate[~-892483182 - -1729066988 ^ 0x9c41ae51] = (byte) (~938142257 - 2144397060 ^ 0xb7bbd14d);
                candidate[~336110874 - -423832112 ^ 0x53a851c] = (byte) (~-1451220090 - 1398500965 ^ 0xfcdb91b3);
                candidate[~111041477 - 217296726 ^ 0xec6df4ee] = (byte) (~2131006033 - -617703862 ^ 0x5a33289a);
                candidate[~-1703908385 - 812781198 ^ 0x351d8599] = (byte) (~-1768030197 - -1354809910 ^ 0x45dd3dbf);
                candidate[~1230251189 - 1583248037 ^ 0x584d68a9] = (byte) (~-1251513623 - -1187068378 ^ 0x9159cea0);
                candidate[~-20142517 - -1569297410 ^ 0x5ebcedbb] = (byte) (~701125995 - 1207670676 ^ 0x8e3a133a);
                candidate[~-1287635060 - -1198059179 ^ 0x9428af10] = (byte) (~-229785695 - 448814458 ^ 0xd0e1d6b);
                candidate[~443088464 - -1459006131 ^ 0x3c8dac6d] = (byte) (~-1360556931 - 1499614261 ^ 0xf7b6273d);
                if (key.equals(decode(candidate))) {
                    index = ~-1224045337 - 1014826609 ^ 0xc786ca7;
                }
                break;
            }
            case -1837453916: {
                byte[] candidate = new byte[~-674223831 - 1374875 ^ 0x281adc35];
                candidate[~-1584871582 - -424032667 ^ 0x77bd7238] = (byte) (~-365345268 - 83007294 ^ 0x10d422bf);
                candidate[~-1261105592 - -1234176254 ^ 0x94bafab4] = (byte) (~861521791 - 639906885 ^ 0x597dfbe5);
                candidate[~-938569664 - -2101532338 ^ 0xb5344673] = (byte) (~-2117068907 - -1457242623 ^ 0xd50baa04);
                candidate[~-2026900833 - -2039814576 ^ 0xf2652713] = (byte) (~-1486478097 - -907546648 ^ 0x8eb1eb00);
                candidate[~1422491307 - -202229741 ^ 0xb7444945] = (byte) (~-1814511124 - 1094119139 ^ 0x2af04f0b);
                candidate[~-649239870 - 620743402 ^ 0x1b2d256] = (byte) (~2126657792 - 390030257 ^ 0x69fe635b);
                candidate[~2056900579 - -218680471 ^ 0x926efcb5] = (byte) (~-900308320 - -1378852910 ^ 0x87d93da4);
                candidate[~2006714763 - 620765780 ^ 0x6363d427] = (byte) (~-762523967 - 626410578 ^ 0x81cecd1);
                candidate[~1567471173 - 1279272070 ^ 0x5652253c] = (byte) (~-302066992 - 1690962584 ^ 0x52c8dd2e);
                candidate[~541458686 - 1224731684 ^ 0x96ba12d4] = (byte) (~1911148286 - 1945652076 ^ 0x1a1de5b9);
                candidate[~1464295062 - -2138214787 ^ 0x282b32e6] = (byte) (~1739889534 - 322019653 ^ 0x8519c35c);
                candidate[~910368787 - 92378122 ^ 0xc43b4be9] = (byte) (~-296195407 - -390016022 ^ 0xd7193eca);
                candidate[~2025093168 - -498414697 ^ 0xa500bc34] = (byte) (~-1969937239 - 1369543366 ^ 0xdc36b76b);
                candidate[~-1408128303 - 924405943 ^ 0x1cd5047a] = (byte) (~1993174905 - -868607953 ^ 0xbcf87830);
                if (key.equals(decode(candidate))) {
                    index = ~956720543 - 1580290223 ^ 0x68c849b0;
                }
                break;
            }
            case -1167640370: {
                byte[] candidate = new byte[~1135881190 - -1838249539 ^ 0x29dd4a56];
                candidate[~-930215328 - 251259758 ^ 0x28780a31] = (byte) (~-1979224836 - -1224017617 ^ 0x41126624);
                candidate[~-301623668 - 607625018 ^ 0xedc2ca38] = (byte) (~1127146816 - -359183976 ^ 0x2dc62e92);
                candidate[~1246822379 - 1048690444 ^ 0x772d410a] = (byte) (~-730765230 - 1358291916 ^ 0x25674c3c);
                candidate[~-410014955 - -1688096735 ^ 0x7d0ea4ca] = (byte) (~855333887 - -886599918 ^ 0x1dd14f3);
                candidate[~-306897405 - -1345632888 ^ 0x627f9c70] = (byte) (~1712698462 - 1907059427 ^ 0x283ee095);
                candidate[~293017016 - 1819366058 ^ 0x82179798] = (byte) (~-259759810 - -1931896894 ^ 0x82a206b8);
                candidate[~634469528 - 1612591315 ^ 0x7a109292] = (byte) (~-2021330699 - -553678676 ^ 0x668479f1);
                candidate[~-1000137641 - 1760751402 ^ 0xd2a9f479] = (byte) (~438355662 - 1308505929 ^ 0x97e10181);
                candidate[~-1191034591 - 1560327252 ^ 0xe9fd0a82] = (byte) (~-608544023 - -377650898 ^ 0x3ac823b1);
                candidate[~-1722334592 - -195895372 ^ 0x7255ddc2] = (byte) (~391406777 - -1920559426 ^ 0x5b2504a6);
                if (key.equals(decode(candidate))) {
                    index = ~-1947114025 - -1097843116 ^ 0xb57e5bd6;
                }
                break;
            }
            case -1030732704: {
                byte[] candidate = new byte[~-2033508485 - -2027257700 ^ 0xf20a5fe7];
                candidate[~804114437 - -1610734342 ^ 0x30140b00] = (byte) (~-455485447 - 1382975598 ^ 0x3748600a);
                candidate[~-1895270268 - -2114628291 ^ 0xef02323f] = (byte) (~1210417659 - 1993051122 ^ 0x410ef214);
                candidate[~-1856218151 - 2107037436 ^ 0xf10ccd28] = (byte) (~1048103793 - 267444905 ^ 0x4e69ae58);
                candidate[~410735763 - -2140666028 ^ 0x671ca41b] = (byte) (~921241008 - 1508974563 ^ 0x90da25b5);
                candidate[~780608939 - -1781285869 ^ 0x3ba51e45] = (byte) (~1255886502 - 213952332 ^ 0xa8640a5b);
                candidate[~-1391628825 - 904286651 ^ 0x1d0c4058] = (byte) (~1263879508 - -1163706612 ^ 0x5f88433);
                candidate[~808432403 - 1521969377 ^ 0x7518e40d] = (byte) (~-642853059 - -477646101 ^ 0x42c975b4);
                candidate[~717951988 - 649270090 ^ 0xae81d8c6] = (byte) (~799814833 - -255888015 ^ 0xdf9455c7);
                candidate[~-687361411 - 1287534641 ^ 0xdc3a1559] = (byte) (~1800543713 - -1745223152 ^ 0xfcb3e04d);
                candidate[~35420264 - -584173742 ^ 0x20b5504c] = (byte) (~-1086587071 - -579283938 ^ 0x634b2cb0);
                candidate[~303706917 - -1253031599 ^ 0x38958b83] = (byte) (~156188676 - -462225964 ^ 0x123dc26c);
                candidate[~-1243007441 - -2025151595 ^ 0xc2cc2630] = (byte) (~2028255080 - 995128225 ^ 0xb4352b29);
                candidate[~-1179823824 - -1264238736 ^ 0x91ad6f53] = (byte) (~1181159686 - 868670244 ^ 0x7a2dec75);
                candidate[~1671899468 - -1619979045 ^ 0xfce7c1d5] = (byte) (~-1203331480 - 1191834023 ^ 0xaf6fee);
                candidate[~-323141004 - -1263914124 ^ 0x5e988a19] = (byte) (~-504198244 - 1940909013 ^ 0xaa5d88d6);
                if (key.equals(decode(candidate))) {
                    index = ~-2037423661 - 620495568 ^ 0x54749b5f;
                }
                break;
            }
            case -71226375: {
                byte[] candidate = new byte[~769858348 - 463273247 ^ 0xb67fe7bb];
                candidate[~-377427291 - 313153114 ^ 0x3d4bf00] = (byte) (~-588426294 - -825477861 ^ 0x5446772a);
                candidate[~754328428 - -1920432154 ^ 0x458154ac] = (byte) (~1771508964 - 1651755115 ^ 0x33f522dc);
                candidate[~-1408907723 - -548398476 ^ 0x74aa1f54] = (byte) (~1534732954 - 1153784330 ^ 0x5fc07b1b);
                candidate[~1231955252 - -1752693248 ^ 0x1f09d4c8] = (byte) (~276008418 - 1842244438 ^ 0x7e41f924);
                candidate[~497019006 - 774142977 ^ 0xb43b9b84] = (byte) (~-1857348264 - -644920310 ^ 0x952596b3);
                candidate[~31294502 - -866785743 ^ 0x31cc95ad] = (byte) (~-431943392 - 2091589689 ^ 0x62ec3178);
                candidate[~-734617771 - 513531681 ^ 0xd2d818f] = (byte) (~-2004918863 - -1392892936 ^ 0xca867e5e);
                candidate[~2107909216 - -1976812894 ^ 0xf82fa0fa] = (byte) (~1903808013 - -334613992 ^ 0xa277ffde);
                candidate[~1994568036 - 624135589 ^ 0x63e9c0fe] = (byte) (~-533720476 - 1533538887 ^ 0xc467fb26);
                candidate[~1728043080 - -1741108002 ^ 0xc75ad0] = (byte) (~1395567696 - 1654399316 ^ 0xb5cacdef);
                candidate[~-279056877 - -533365241 ^ 0x306c93ef] = (byte) (~-526450605 - -794589767 ^ 0xb142865d);
                candidate[~-1468319652 - -1258650677 ^ 0xa28a43d3] = (byte) (~385927449 - 1576064894 ^ 0x74f1a0ca);
                candidate[~-1255484638 - -1512340992 ^ 0xa4f9aad1] = (byte) (~-143760701 - -1582650360 ^ 0x66e6f16d);
                candidate[~1601819841 - 792008078 ^ 0x715115bd] = (byte) (~389713600 - -1414629749 ^ 0x3d16facc);
                candidate[~-838756941 - 1734526866 ^ 0xca9ba2b4] = (byte) (~-292857069 - 1139872170 ^ 0xcd83931a);
                if (key.equals(decode(candidate))) {
                    index = ~1313491531 - 1483566440 ^ 0x59484848;
                }
                break;
            }
            // The value 103067 is a small, non-negative hash, consistent with a short name. Like
            // every other case, it still depends on the equals check that follows.
            case 103067: {
                byte[] candidate = new byte[~-1465059867 - 602201076 ^ 0x336e2e21];
                candidate[~120072585 - 1291642333 ^ 0xabdaf099] = (byte) (~1360359104 - -699924788 ^ 0xd8a2923e);
                candidate[~1220218161 - -1661876116 ^ 0x1a532a63] = (byte) (~2058611599 - -1614062240 ^ 0x1a7f48d2);
                candidate[~1642862925 - 630200705 ^ 0x7883cd33] = (byte) (~651216316 - -875254996 ^ 0xf2a570f1);
                candidate[~-146218859 - -2145020813 ^ 0x88918af4] = (byte) (~-198886242 - 1940983027 ^ 0x67d649e6);
                candidate[~-223520914 - -175460559 ^ 0x17c7f964] = (byte) (~1184111003 - 192194210 ^ 0xadf73fe7);
                candidate[~-484213043 - -1322845701 ^ 0x6bb58732] = (byte) (~198499859 - 1191096704 ^ 0xad2c7017);
                candidate[~-280005441 - -2019637697 ^ 0x8911c507] = (byte) (~-525209743 - -741979024 ^ 0xb4783bf3);
                if (key.equals(decode(candidate))) {
                    index = ~324875845 - -1721606679 ^ 0x53406bd4;
                }
                break;
            }
            default:
                break;
        }
        // Indices 0 to 5 each return a different per-part visibility flag of the current render
        // state, so captured edges follow that state's visibility for the matching part. Any other
        // index ends in the default.
        switch (index) {
            case 0: {
                return state.field_53531;
            }
            case 1: {
                return state.field_53545;
            }
            case 2: {
                return state.field_53544;
            }
            case 3: {
                return state.field_53530;
            }
            case 4: {
                return state.field_53546;
            }
            case 5: {
                return state.field_53543;
            }
            // Reached for names that passed the earlier gates but matched none of the six cases,
            // including hash collisions.
            default: {
                return (~1738813597 - 253643548 ^ 0x893d8446) != 0;
            }
        }
    }

    /**
     * A fresh matrix stack per player keeps one player's transforms from leaking into the next.
     * prepareState poses that stack and returns the state and model. A null result means there is
     * nothing to track this frame.
     */
    private void renderPlayer(class_742 player, float tickDelta, class_243 cameraPos) {
        class_4587 matrices = new class_4587();
        PlayerModelSetup.PreparedPlayer result = PlayerModelSetup.prepareState(matrices, player, tickDelta, cameraPos);
        if (result == null) {
            return;
        }
        // Both the posed stack and the model are passed on, since the capture step walks the
        // model's cuboids through those matrices.
        updateTrail(matrices, result.state(), result.model());
    }

    /**
     * Runs per player per frame. It refreshes lastSeen, compares the ground flag with last
     * frame's, and uses the vertical velocity against two thresholds to decide when to snapshot
     * the model. Entities rejected by shouldRender never get a map entry.
     */
    private void updateTrail(class_4587 matrices, class_10055 state, class_591 model) {
        // The enabled check is repeated because renderPlayer can be reached on any frame the
        // listener fires. The world is re-checked because it is dereferenced just below.
        if (!isEnabled() || !shouldRender(state) || mc.field_1687 == null) {
            return;
        }
        // Looks up the live entity by the id in the render state. If the entity has already left
        // the world, the frame is ignored.
        class_1297 entity = mc.field_1687.method_8469(state.field_53528);
        if (entity == null) {
            return;
        }
        // The entity id doubles as the map key, so a re-used id resumes the old entry's flags
        // unless removeExpired has dropped it.
        TrailData data = trails.computeIfAbsent(state.field_53528, integer -> new TrailData());
        // Refreshed before the initialization check, so even an entry on its first frame counts as
        // seen for the expiry rules in removeExpired.
        data.lastSeen = System.currentTimeMillis();
        boolean onGround = entity.method_24828();
        // field_1351 is the same component toWorld uses as y, so this is the vertical velocity
        // compared against both thresholds.
        double velY = entity.method_18798().field_1351;
        // The first frame only records the real ground state and returns. Without it, the default
        // false wasOnGround could not distinguish a real take-off from a player first seen in the
        // air.
        if (!data.initialized) {
            data.initialized = (~-703850047 - -639113101 ^ 0x500bfdca) != 0;
            data.wasOnGround = onGround;
            return;
        }
        // Leaving the ground while moving upward arms the capture
        if ((data.wasOnGround && !onGround && velY > Double.longBitsToDouble(~-7442141039565960288L - -2244714760709977856L ^ 0xb9dadae7b24f3f24L) ? ~-516084047 - 2039879096 ^ 0xa52cbb97 : ~502122777 - 50981310 ^ 0xdf084d28) != 0) {
            data.recording = (~-1253547382 - 1354676981 ^ 0xf9f8e281) != 0;
        }
        // Once the upward motion stops in the air, snapshot the model's cube edges
        if ((data.recording && !onGround && velY <= Double.longBitsToDouble(~5091032451440238832L - 8424547911318069278L ^ 0x7beb79a58f25aa8aL) ? ~1573604161 - 2036858125 ^ 0x28ccb7b0 : ~930994427 - 1786532694 ^ 0x5e05d3ae) != 0) {
            // The same camera chain renderTrails uses. The snapshot is offset by this position so
            // the stored coordinates are no longer relative to the camera.
            class_243 camPos = mc.field_1773.method_19418().method_19326();
            List<Segment> segments = new ArrayList<>();
            // method_35745 visits each cuboid with its pose entry and part path. Only cuboids
            // accepted by shouldRenderPath contribute, and each accepted one adds exactly twelve
            // segments, so a capture with three accepted cubes holds 36.
            model.method_63512().method_35745(matrices, (entry, path, index, cube) -> {
                if (shouldRenderPath(path, state)) {
                    addCubeEdges(segments, entry, cube, camPos);
                }
            });
            // An empty capture keeps any earlier trail. A non-empty one replaces it, so each
            // entity has at most one Trail, and the new Trail starts a new fade timer.
            if (!segments.isEmpty()) {
                data.trail = new Trail(segments);
            }
            // The flag is assigned whether or not segments were found. With the take-off condition
            // above, this gives at most one capture per recorded take-off.
            data.recording = (~1404707595 - -914664457 ^ 0xe2ca88fd) != 0;
        }
        // Touching the ground assigns the recording flag from a constant, so a jump that lands
        // before the second threshold is reached leaves no capture pending.
        if (onGround) {
            data.recording = (~167298022 - 843943748 ^ 0xc3b9acd5) != 0;
        }
        // Stored last, so the next frame's take-off test compares against this frame's final
        // ground state.
        data.wasOnGround = onGround;
    }

    /**
     * Prunes the map first, then draws every live Trail in two passes built with the shared
     * tessellator. The first pass writes four vertices per segment with texture coordinates and
     * goes through BlinkLineShaders. The second writes two vertices per segment, colour only, at
     * the configured line width. GL state set here is put back on each exit path after the early
     * returns.
     */
    private void renderTrails(class_4587 matrices, class_243 cameraPos) {
        // Pruning runs before the emptiness check, so a map whose entries have all expired returns
        // here without changing any GL state.
        removeExpired();
        if (trails.isEmpty()) {
            return;
        }
        // Drawing is skipped while getWarmupProgress is at or below a threshold. Above it the
        // progress also scales the alpha of both passes, so trails fade in with it.
        float warmupProgress = getWarmupProgress();
        if (warmupProgress <= Float.intBitsToFloat(~837084125 - 1719287789 ^ 0x5b830b3f)) {
            return;
        }
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Culling is disabled because the quads are rotated to face the camera and must stay
        // visible regardless of vertex winding.
        RenderSystem.disableCull();
        RenderSystem.depthMask((~-1791608458 - 1498635163 ^ 0x11766aee) != 0);
        RenderSystem.enableDepthTest();
        // Depth testing stays on with a constant-chosen comparison, so world geometry can hide
        // trail parts. The depth writes setting above is also constant-chosen.
        RenderSystem.depthFunc(~-1771637008 - -210462937 ^ 0x762473eb);
        class_289 tessellator = class_289.method_1348();
        class_4184 camera = mc.field_1773.method_19418();
        // The first builder uses format field_1575, whose vertices receive position, texture
        // coordinate and colour in renderQuad.
        class_287 lines = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1575);
        // Resolved once per frame, so both passes use the same base colour even if settings change
        // mid-frame.
        int baseColor = getTrailColor();
        // One timestamp serves both fade loops, so a segment's opacity is consistent between the
        // two passes within the frame.
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from a constant and is OR-ed with 1 for each segment renderSegment reports as
        // drawn. A single visible segment is enough to make the first pass draw.
        int visibleFlag = ~-865021459 - -537496573 ^ 0x5398ba0f;
        for (TrailData data : trails.values()) {
            Trail trail = data.trail;
            if (trail == null) {
                continue;
            }
            // Fade is one minus the age over a constant, capped at one. An age of half that
            // constant gives 0.5, and an age at or past it gives zero, so that trail is skipped
            // below.
            float fade = 1.0f - Math.min(1.0f, (currentTimeMillis - trail.createdAt) / Float.intBitsToFloat(~756358222 - 1453021177 ^ 0x3fb58bb8));
            if (fade <= 0.0f) {
                continue;
            }
            // Same product as the second pass, with one extra constant factor, so the two passes
            // can differ in opacity. The result goes into the alpha byte.
            int segColor = applyAlpha(baseColor, alpha.getValue() * fade * Float.intBitsToFloat(~-1404183052 - -982268043 ^ 0xb0e950ab) * warmupProgress);
            for (Segment segment : trail.segments) {
                // Every segment is still sent to renderSegment. Segments it reports as too short
                // add no vertices and leave the flag unchanged.
                visibleFlag |= renderSegment(lines, matrices, camera, cameraPos, segment, segColor) ? 1 : 0;
            }
        }
        if (visibleFlag != 0) {
            // With glow on, blending switches to source-alpha times one, an additive mix, and the
            // shader gets a different set of five parameters. Otherwise the default blend from
            // above is kept.
            if (GlowModule.isGlowEnabled()) {
                RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE);
                BlinkLineShaders.setShader(Float.intBitsToFloat(~446450239 - -1278710709 ^ 0xe3a0edb), Float.intBitsToFloat(~-1828686243 - 618695966 ^ 0x766b3e0b), Float.intBitsToFloat(~-822954998 - -1923052274 ^ 0x9d29a05f), Float.intBitsToFloat(~-1260660149 - 262405300 ^ 0x4e16eae), Float.intBitsToFloat(~1508921446 - 1522438646 ^ 0x769dd16e));
            } else {
                BlinkLineShaders.setShader(Float.intBitsToFloat(~124745255 - 1366074624 ^ 0x9882a376), Float.intBitsToFloat(~549303512 - -1658826370 ^ 0x7c543b26), Float.intBitsToFloat(~-2015798432 - 800393534 ^ 0x76f485d9), Float.intBitsToFloat(~-310963289 - -1360599777 ^ 0x5cc34097), Float.intBitsToFloat(~421331130 - -541816843 ^ 0x3ae2bb9d));
            }
            // method_43433 draws the finished buffer from method_60800 with whichever shader
            // setShader just installed.
            class_286.method_43433(lines.method_60800());
        } else {
            // With nothing written, the builder is still finished through method_60794 rather than
            // drawn, so it is not left open when the tessellator is asked for the second builder.
            lines.method_60794();
        }
        // Resets blending, possibly changed by the glow branch, and selects
        // class_10142.field_53876 for the second pass.
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_10142.field_53876);
        // The second builder uses format field_1576, and each segment adds one vertex at each end
        // with colour only.
        class_287 quads = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);
        // The stack's current top matrix is applied to every second-pass vertex. The coordinates
        // given to it are already offsets from the camera.
        Matrix4f matrix4f = matrices.method_23760().method_23761();
        // Starts from a constant and is reassigned inside the loop. The zero test below therefore
        // tells whether any segment reached this pass.
        int anyQuad = ~1252437439 - 256854000 ^ 0xa60a0a50;
        for (TrailData data : trails.values()) {
            Trail trail = data.trail;
            if (trail == null) {
                continue;
            }
            float fade = 1.0f - Math.min(1.0f, (currentTimeMillis - trail.createdAt) / Float.intBitsToFloat(~-1683508730 - 300588241 ^ 0x1197b128));
            if (fade <= 0.0f) {
                continue;
            }
            // Unlike the first pass, there is no extra constant factor here, only the alpha
            // setting, the age fade and the warm-up progress.
            int quadColor = applyAlpha(baseColor, alpha.getValue() * fade * warmupProgress);
            for (Segment segment : trail.segments) {
                // Reassigned on every segment written. The early-return check below only needs to
                // know that at least one was.
                anyQuad = ~-1939852093 - 1732029044 ^ 0xc6320c9;
                // Stored segment ends are absolute positions. Subtracting the current camera
                // position turns them into the offsets the matrix expects, so trails stay in place
                // as the camera moves.
                quads.method_22918(matrix4f, (float)(segment.start.field_1352 - cameraPos.field_1352), (float)(segment.start.field_1351 - cameraPos.field_1351), (float)(segment.start.field_1350 - cameraPos.field_1350)).method_39415(quadColor);
                quads.method_22918(matrix4f, (float)(segment.end.field_1352 - cameraPos.field_1352), (float)(segment.end.field_1351 - cameraPos.field_1351), (float)(segment.end.field_1350 - cameraPos.field_1350)).method_39415(quadColor);
            }
        }
        // With no segments, the builder is finished without drawing and depth writes, culling and
        // blending are restored before returning. This path skips the line-width and
        // depth-function reset.
        if (anyQuad == 0) {
            quads.method_60794();
            RenderSystem.depthMask((~1810536532 - -673370945 ^ 0xbc383aed) != 0);
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            return;
        }
        // Applies the configured width just for this draw. The finally block puts it back to 1.0f.
        RenderSystem.lineWidth(lineWidth.getValue());
        try {
            class_286.method_43433(quads.method_60800());
        }
        finally {
            // The finally block restores line width, depth writes, depth function, culling and
            // blending even if the draw throws, so later world rendering never inherits this
            // pass's GL state.
            RenderSystem.lineWidth(1.0f);
            RenderSystem.depthMask((~168975245 - 169589440 ^ 0xebd1e9b3) != 0);
            RenderSystem.depthFunc(~-143148063 - 861223388 ^ 0xd5330841);
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
        }
        RenderSystem.lineWidth(1.0f);
        RenderSystem.depthMask((~-87621497 - -903563107 ^ 0x3b1446da) != 0);
        RenderSystem.depthFunc(~-1609945288 - 1680071682 ^ 0xfbd1f6c6);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // Draws the segment as a camera-facing quad; returns false when it is too short to show
    private boolean renderSegment(class_287 buffer, class_4587 matrices, class_4184 camera, class_243 cameraPos, Segment segment, int color) {
        // diff is the segment's direction vector, from start to end. Its length measures the
        // segment in world space before any projection.
        class_243 diff = segment.end.method_1020(segment.start);
        // Segments at or under a tiny world-space length return the constant answer early, without
        // touching the matrix stack or the buffer.
        if (diff.method_1033() <= Double.longBitsToDouble(~-5147068799226723442L - 4475290115521849665L ^ 0x364895c5baf4d01dL)) {
            return (~-811678552 - 44499885 ^ 0x2dba37aa) != 0;
        }
        // Applying the conjugate of the camera rotation, which for a unit quaternion is its
        // inverse, carries the world-space direction into camera space. There x and y lie in the
        // view plane and z runs along the view axis.
        Vector3f vector3f = new Quaternionf(camera.method_23767()).conjugate().transform(new Vector3f((float)diff.field_1352, (float)diff.field_1351, (float)diff.field_1350));
        // Only x and y are used, so this is the direction's length as projected onto the view
        // plane. A segment pointing straight at the camera gives nearly zero even when it is long
        // in world space.
        float length = class_3532.method_15355(vector3f.x * vector3f.x + vector3f.y * vector3f.y);
        // A segment that is foreshortened almost to a point cannot give a usable angle or scale,
        // so it is skipped.
        if (length <= Float.intBitsToFloat(~-304400248 - -1848931804 ^ 0xb8888a44)) {
            return (~184169033 - 61183923 ^ 0xf1603603) != 0;
        }
        // Angle of the projected direction in the view plane. A camera-space direction of (0, 2,
        // z) gives length 2 and angle π/2, which turns the quad's long side vertical on screen.
        float angle = (float)Math.atan2(vector3f.y, vector3f.x);
        // Thickness is the line-width setting times a constant, clamped between two constants, so
        // extreme settings cannot make quads vanish or grow without bound.
        float clampedWidth = class_3532.method_15363(lineWidth.getValue() * Float.intBitsToFloat(~1384905436 - 118064268 ^ 0x9b264c5a), Float.intBitsToFloat(~304209689 - -200874663 ^ 0xc49bf740), Float.intBitsToFloat(~1520629519 - -1572578262 ^ 0x3d17f0ef));
        // method_35590 with a constant fraction gives a point between start and end. The quad is
        // centred there before being rotated and stretched.
        class_243 mid = segment.start.method_35590(segment.end, Double.longBitsToDouble(~-8844726381071601476L - 5530057769145744161L ^ 0x11e0118a69fa5422L));
        // The push is matched by the pop after renderQuad. The shared stack is then back at its
        // caller's state for the next segment and for the second pass.
        matrices.method_22903();
        matrices.method_22904(mid.field_1352 - cameraPos.field_1352, mid.field_1351 - cameraPos.field_1351, mid.field_1350 - cameraPos.field_1350);
        matrices.method_22907(camera.method_23767());
        // After aligning with the camera, an extra rotation by the in-plane angle about
        // class_7833.field_40718 lines the quad's long axis up with the projected segment.
        matrices.method_22907(class_7833.field_40718.rotation(angle));
        // Stretches the quad's x extent by the projected length and both other axes by the clamped
        // thickness, so one unit quad fits any segment.
        matrices.method_22905(length, clampedWidth, clampedWidth);
        // The matrix handed over holds translation, camera alignment, angle rotation and scale,
        // all applied before the four corners are written.
        renderQuad(buffer, matrices.method_23760().method_23761(), color);
        // Restoring here keeps per-segment transforms from accumulating across segments.
        matrices.method_22909();
        return (~-1899547055 - -1673743309 ^ 0xd4fc157a) != 0;
    }

    /**
     * Writes one quad of four vertices into the first-pass builder. Each corner is a constant
     * position at z = 0, with texture coordinates (0,1), (1,1), (1,0), (0,0) in that order. Any
     * stretching and rotation comes from the matrix.
     */
    private void renderQuad(class_287 buffer, Matrix4f matrix4f, int color) {
        buffer.method_22918(matrix4f, Float.intBitsToFloat(~-748822505 - -325459300 ^ 0xff083d4c), Float.intBitsToFloat(~-1002439227 - -986403743 ^ 0xc98b55d9), 0.0f).method_22913(0.0f, 1.0f).method_39415(color);
        buffer.method_22918(matrix4f, Float.intBitsToFloat(~-818925520 - -1205621710 ^ 0x47ac239d), Float.intBitsToFloat(~-1626414693 - -1696839804 ^ 0x7914d6e0), 0.0f).method_22913(1.0f, 1.0f).method_39415(color);
        buffer.method_22918(matrix4f, Float.intBitsToFloat(~629073096 - 1909194341 ^ 0x57b51cd2), Float.intBitsToFloat(~-1026988657 - 1263150282 ^ 0xceec75a6), 0.0f).method_22913(1.0f, 0.0f).method_39415(color);
        buffer.method_22918(matrix4f, Float.intBitsToFloat(~-175757356 - -1078275864 ^ 0xf5bf0743), Float.intBitsToFloat(~-20892835 - -1830099129 ^ 0x5153e55b), 0.0f).method_22913(0.0f, 0.0f).method_39415(color);
    }

    /**
     * Turns one cuboid into the twelve edges of its box. Each bound is divided by one constant,
     * then widened by another: subtracted from the minima, added to the maxima. A cube from a to b
     * along x becomes a/d − p to b/d + p.
     */
    private void addCubeEdges(List<Segment> segments, class_4587.class_4665 entry, class_630.class_628 cube, class_243 camPos) {
        float minX = cube.field_3645 / Float.intBitsToFloat(~-1834668345 - 1050496941 ^ 0x6f3d818b) - Float.intBitsToFloat(~-1952069016 - 770995956 ^ 0x7a7c2739);
        float minY = cube.field_3644 / Float.intBitsToFloat(~-1977237708 - -304351862 ^ 0xc67e4b41) - Float.intBitsToFloat(~-986037950 - 2023283832 ^ 0xfe357bdf);
        float minZ = cube.field_3643 / Float.intBitsToFloat(~-2030383443 - 949673407 ^ 0x1ea5393) - Float.intBitsToFloat(~1666790957 - 1645328703 ^ 0x68c8909);
        float maxX = cube.field_3648 / Float.intBitsToFloat(~-1123758863 - -1870451734 ^ 0xf3f80724) + Float.intBitsToFloat(~1153830464 - 1158956944 ^ 0x4a3c33b5);
        float maxY = cube.field_3647 / Float.intBitsToFloat(~-1366223366 - 550296834 ^ 0x71220d03) + Float.intBitsToFloat(~1251359428 - -897813107 ^ 0xd6f4d634);
        float maxZ = cube.field_3646 / Float.intBitsToFloat(~715672986 - 946120666 ^ 0xdd730a8b) + Float.intBitsToFloat(~228864606 - -286543118 ^ 0x3f698335);
        // These four edges run around the bottom face, all at minY, in the order min-min, max-min,
        // max-max, min-max and back to the first corner.
        addEdge(segments, entry, camPos, minX, minY, minZ, maxX, minY, minZ);
        addEdge(segments, entry, camPos, maxX, minY, minZ, maxX, minY, maxZ);
        addEdge(segments, entry, camPos, maxX, minY, maxZ, minX, minY, maxZ);
        addEdge(segments, entry, camPos, minX, minY, maxZ, minX, minY, minZ);
        // The same loop around the top face at maxY, with the corners in the same order as the
        // bottom face.
        addEdge(segments, entry, camPos, minX, maxY, minZ, maxX, maxY, minZ);
        addEdge(segments, entry, camPos, maxX, maxY, minZ, maxX, maxY, maxZ);
        addEdge(segments, entry, camPos, maxX, maxY, maxZ, minX, maxY, maxZ);
        addEdge(segments, entry, camPos, minX, maxY, maxZ, minX, maxY, minZ);
        // The last four are the vertical edges joining each bottom corner to the top corner above
        // it, completing the twelve edges of a box.
        addEdge(segments, entry, camPos, minX, minY, minZ, minX, maxY, minZ);
        addEdge(segments, entry, camPos, maxX, minY, minZ, maxX, maxY, minZ);
        addEdge(segments, entry, camPos, maxX, minY, maxZ, maxX, maxY, maxZ);
        addEdge(segments, entry, camPos, minX, minY, maxZ, minX, maxY, maxZ);
    }

    /**
     * Both ends go through the same pose matrix and camera offset. The edge is recorded in the
     * same space as every other segment of the capture.
     */
    private void addEdge(List<Segment> segments, class_4587.class_4665 entry, class_243 camPos, float x1, float y1, float z1, float x2, float y2, float z2) {
        class_243 start = toWorld(entry.method_23761(), camPos, x1, y1, z1);
        class_243 end = toWorld(entry.method_23761(), camPos, x2, y2, z2);
        segments.add(new Segment(start, end));
    }

    /**
     * transformPosition applies the full affine matrix, translation included, to the point and
     * writes into the fresh vector. Adding the offset component-wise then gives the stored world
     * position.
     */
    private class_243 toWorld(Matrix4f matrix4f, class_243 offset, float x, float y, float z) {
        Vector3f vector3f = matrix4f.transformPosition(x, y, z, new Vector3f());
        return new class_243(vector3f.x + offset.field_1352, vector3f.y + offset.field_1351, vector3f.z + offset.field_1350);
    }

    /**
     * Walks the map with an explicit iterator, so entries can be removed during the loop without a
     * ConcurrentModificationException. Three age rules apply, each against its own constant:
     * entries with no trail and a stale lastSeen go, trails that are too old are dropped, and
     * entries with a stale lastSeen go.
     */
    private void removeExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator<Map.Entry<Integer, TrailData>> iterator = trails.entrySet().iterator();
        while (iterator.hasNext()) {
            TrailData value = iterator.next().getValue();
            // The continue after removal matters. Calling iterator.remove a second time for the
            // same element at the last check would throw IllegalStateException.
            if (value.trail == null && currentTimeMillis - value.lastSeen > (~5938330043498109381L - 2317511721739562015L ^ 0x8d6d5ba7e52cbdcbL)) {
                iterator.remove();
                continue;
            }
            // An old Trail is dropped but its entry is kept. Its jump flags survive, so a player
            // still in view can produce the next snapshot without re-initialising.
            if (value.trail != null && currentTimeMillis - value.trail.createdAt > (~5667519828941970021L - 237094050717343089L ^ 0xae0e98f5df10c9ddL)) {
                value.trail = null;
            }
            // Entries seen recently enough are kept. All others, including those whose trail was
            // just dropped, are removed, so players out of view stop holding state.
            if (currentTimeMillis - value.lastSeen <= (~5444092567656241600L - 8208092476320769027L ^ 0x4289b208edd985ecL)) continue;
            iterator.remove();
        }
    }

    /**
     * Drops every entry at once, including jump flags, so the next sighting of any player starts
     * again with the initialization frame.
     */
    private void clearTrails() {
        trails.clear();
    }

    /**
     * Picks the base ARGB colour for a frame. When the mode's current value equals the decoded
     * text, the colour comes from the colour module. Otherwise it is the fixed colour setting. The
     * text is rebuilt on every call.
     */
    private int getTrailColor() {
        byte[] modeBytes = new byte[~1462538456 - -2032226639 ^ 0x21f4c06d];
        modeBytes[~-840265304 - -447294 ^ 0x321c4195] = (byte) (~-496306728 - -2024551863 ^ 0x96413fb2);
        modeBytes[~1574111998 - 1692710716 ^ 0x3d483dc4] = (byte) (~704129991 - -2005770735 ^ 0xb26a899d);
        modeBytes[~1704013686 - -457512546 ^ 0xb5b3e6e9] = (byte) (~1756859228 - 535843496 ^ 0x88a7de1a);
        modeBytes[~1210330552 - 382565134 ^ 0xa10e573a] = (byte) (~292545026 - 2059418285 ^ 0x8c301cd8);
        modeBytes[~-2066167555 - -1408889217 ^ 0xcf212887] = (byte) (~-1732083377 - 1009797789 ^ 0xd4f2cbfb);
        modeBytes[~-1807916834 - -760960648 ^ 0x991df5ac] = (byte) (~42771766 - 1182301585 ^ 0xb6fadd1d);
        modeBytes[~-93469660 - -1794317335 ^ 0x708557f4] = (byte) (~2058372781 - 1577487426 ^ 0x27492d71);
        modeBytes[~-616064987 - -1504154440 ^ 0x7e5ffb25] = (byte) (~-224704494 - -544421248 ^ 0xd22812bf);
        modeBytes[~57765261 - 1598864972 ^ 0x9d41d42e] = (byte) (~1719730408 - 1907169989 ^ 0xd82e1bce);
        modeBytes[~325377036 - 1615560605 ^ 0x8c4fa45f] = (byte) (~558512194 - -681994250 ^ 0xf8a3d061);
        modeBytes[~-1616418892 - 253040316 ^ 0x51438185] = (byte) (~437794789 - -800261009 ^ 0x159acbfd);
        modeBytes[~-1673493727 - -1411829126 ^ 0xb7e64a6f] = (byte) (~-201314838 - 1263564048 ^ 0x3f50a291);
        modeBytes[~-781645151 - 853428889 ^ 0xfbb8aac9] = (byte) (~-1290593928 - -1027806717 ^ 0x8a2ffcbf);
        modeBytes[~-1741073565 - -950103476 ^ 0xa0681a5d] = (byte) (~-301694976 - -907050945 ^ 0xb7f40027);
        modeBytes[~151670936 - -233977406 ^ 0x4e7e5ab] = (byte) (~695392457 - 67980877 ^ 0x2d802758);
        modeBytes[~1794537293 - 2142624626 ^ 0x1553ad4f] = (byte) (~68456993 - 1536182466 ^ 0x5fa4daff);
        modeBytes[~1195199381 - -1254710508 ^ 0x38c1146] = (byte) (~-546224423 - 1818566034 ^ 0x4bd6647e);
        modeBytes[~-2116210525 - 1223842324 ^ 0x35307559] = (byte) (~1286465655 - 1034319133 ^ 0x75aba24c);
        modeBytes[~1285718338 - 531447632 ^ 0x93b03f7f] = (byte) (~-1065265780 - -265701513 ^ 0xb0ab0d13);
        modeBytes[~-1421424085 - 915898189 ^ 0x1e21b694] = (byte) (~-370733043 - 214023581 ^ 0xf6a8cdb2);
        modeBytes[~156678840 - -1586020201 ^ 0x553204a4] = (byte) (~481128623 - 2105380487 ^ 0x65d50085);
        modeBytes[~-170247997 - -1323715496 ^ 0x590c12f1] = (byte) (~805452775 - 1513209484 ^ 0x75cc05b1);
        modeBytes[~1532880642 - -759099117 ^ 0xd1e107fc] = (byte) (~1721615234 - -1394600175 ^ 0xec822522);
        modeBytes[~-1373156318 - -477474346 ^ 0x6e4e6210] = (byte) (~1800098758 - -183744618 ^ 0x9fa864ce);
        modeBytes[~1495080053 - -457617607 ^ 0xc2299449] = (byte) (~-635570583 - -1086140884 ^ 0x669f3b56);
        modeBytes[~524434194 - -1436732329 ^ 0x3660908f] = (byte) (~-1309183927 - -1210385967 ^ 0x962d95bc);
        modeBytes[~1537443937 - -1352180221 ^ 0xf4f51981] = (byte) (~476255176 - 324556279 ^ 0xd0449650);
        // Plain string equality, so a mode value differing in case or spacing takes the
        // fixed-colour branch.
        return decode(modeBytes).equals(colorMode.getValue()) ? getSourceColor() : color.getValue();
    }

    /**
     * Asks ModuleManager for the ColorModule instance. A null result gives a constant fallback
     * colour, so the mode keeps working without that module.
     */
    private int getSourceColor() {
        ColorModule colorSource = ModuleManager.getModule(ColorModule.class);
        return colorSource != null ? colorSource.getColor() : ~524326920 - -1137907184 ^ 0x24f2d718;
    }

    // Replaces the alpha byte of an ARGB colour with the clamped alpha fraction
    private int applyAlpha(int rgb, float alpha) {
        // The alpha is clamped to the range zero to one, scaled by a constant, rounded, masked and
        // shifted into place, then OR-ed with the masked input colour. An input of −2 behaves like
        // 0 and an input of 1.7 like 1, so the product from renderTrails can never overflow its
        // byte.
        return (Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * Float.intBitsToFloat(~237256007 - -120928638 ^ 0xba6ffc36)) & (~-2036033834 - -702848615 ^ 0xa340076f)) << (~-1584313440 - 1598236458 ^ 0xff2b8d2d) | rgb & (~-1630212183 - 294925872 ^ 0x4f6925d9);
    }

    /**
     * Reduces a model part path to its final name. An optional trailing suffix is dropped first,
     * then the text after the last separator before that point is taken. Null, empty and
     * suffix-only inputs return decoded fallback text instead.
     */
    private String lastSegment(String path) {
        // Checked first, so the endsWith and lastIndexOf calls below never see null.
        if (path == null || path.isEmpty()) {
            byte[] emptyBytes = new byte[~1062078636 - -2072536538 ^ 0x3c3a5d29];
            emptyBytes[~1704636523 - 151386421 ^ 0x915f565f] = (byte) (~701796580 - 1215215119 ^ 0x724346a4);
            emptyBytes[~1187380715 - 1844301755 ^ 0x4b4c3258] = (byte) (~1812089065 - 1018905568 ^ 0x57427376);
            emptyBytes[~-839094602 - 1708734312 ^ 0xcc2a59e3] = (byte) (~-1124557235 - 1757293218 ^ 0x25b6c8b2);
            emptyBytes[~-2043243391 - 1763423434 ^ 0x10adb6b7] = (byte) (~1100485978 - -829796285 ^ 0xefdd9a6b);
            return decode(emptyBytes);
        }
        byte[] suffixBytes = new byte[~-1191597207 - -2063402607 ^ 0xc2035b00];
        suffixBytes[~417580150 - 1257641440 ^ 0x9c2625a9] = (byte) (~1967273339 - 163406099 ^ 0x81006965);
        suffixBytes[~216664607 - -593441405 ^ 0x1675285c] = (byte) (~1287626799 - 441028137 ^ 0x67092e6b);
        suffixBytes[~742874832 - 2040322850 ^ 0x5a1bc60f] = (byte) (~251630206 - 857394133 ^ 0xbde5a19e);
        suffixBytes[~1196579301 - -1841159212 ^ 0x266b8245] = (byte) (~-1495408207 - 1207979204 ^ 0x1121d1c8);
        suffixBytes[~1372995865 - 1000624602 ^ 0x72856d08] = (byte) (~-749141738 - -1357026667 ^ 0x82766bb5);
        // When the path ends with the decoded suffix, the end index moves back by a constant.
        // Otherwise the whole length is used.
        int end = path.endsWith(decode(suffixBytes)) ? path.length() - (~-1758825258 - 488557878 ^ 0x4bb6bdf2) : path.length();
        // If dropping the suffix leaves nothing, for example a path that is just the suffix, the
        // fallback text is returned. This keeps the substring bounds below valid.
        if (end <= 0) {
            byte[] emptyBytes = new byte[~-2083036815 - -566110984 ^ 0x9de6c992];
            emptyBytes[~2145415539 - 18160149 ^ 0x7f0a7477] = (byte) (~2008962670 - -1617486620 ^ 0xe8aa8cfe);
            emptyBytes[~-1406938259 - 1448881618 ^ 0xfd7ffec1] = (byte) (~321983097 - -1678414382 ^ 0xaf268001);
            emptyBytes[~1771048484 - -1765406332 ^ 0xffa9e855] = (byte) (~1113809067 - 1723829559 ^ 0xa922ed9f);
            emptyBytes[~15310415 - -1965527080 ^ 0x743df1db] = (byte) (~1378438560 - 1250954524 ^ 0x6346a569);
            return decode(emptyBytes);
        }
        // The separator is searched for backwards from just before end. If it is missing,
        // lastIndexOf returns −1, and adding the constant gives the start index. With the
        // separator at index i, the name runs from i plus that constant up to end.
        return path.substring(path.lastIndexOf(~548045425 - -1307654780 ^ 0x2d46b825, end - (~-1851117683 - 820339896 ^ 0x3d706bbb)) + (~-1665081521 - 1359455760 ^ 0x12377aa1), end);
    }

    // Xorshift-keyed string decoder; the first four bytes are the seed
    private static String decode(byte[] encoded) {
        // Any non-null value for the java.debug system property ends the JVM with status 1 on the
        // first decode call. For this class that call happens during static initialisation.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        byte[] src = encoded;
        // The first four bytes are the header, so the payload length is the array length minus
        // four. Any array of four bytes or fewer gives an empty string.
        int n = src.length - 4;
        if (n <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The header bytes are read big-endian into one int, masked with 0xFF so sign extension of
        // negative bytes cannot spill into higher bits.
        int seed = (src[0] & 0xFF) << 24 | (src[1] & 0xFF) << 16
                | (src[2] & 0xFF) << 8 | (src[3] & 0xFF);
        // The starting state mixes the seed with two constants and the payload length, so equal
        // seeds with different lengths produce different keystreams.
        int state = seed ^ 0x6d2b79f5 ^ n ^ 0x92b5bae;
        // A xorshift state of zero would stay zero forever, so it is replaced with a fixed
        // non-zero value.
        if (state == 0) state = 324508639;
        byte[] out = new byte[n];
        for (int k = 0; k < n; k++) {
            // One xorshift step per output byte, with shifts 13, 17 and 5, using an unsigned right
            // shift so the sign bit does not smear. The second zero check guards the same
            // degenerate case.
            state ^= state << 13; state ^= state >>> 17; state ^= state << 5;
            if (state == 0) state = 1831565813;
            // Each payload byte is XOR-ed with the state's low byte, with k·37, with n·19, and
            // with one seed byte chosen by k mod 4. For k = 5 the shift is (5 & 3) << 3 = 8, which
            // picks the seed's second-lowest byte.
            out[k] = (byte) (((src[k + 4] & 0xFF) ^ state ^ (k * 37) ^ (n * 19) ^ ((seed >>> ((k & 3) << 3)) & 0xFF)) & 0xFF);
        }
        // The result is read as UTF-8, so one character may span several output bytes.
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * One captured snapshot: the segment list handed in, kept by reference, plus the wall-clock
     * time of capture that drives fading and expiry.
     */
    @Environment(EnvType.CLIENT)
    private static final class Trail {
        private final List<Segment> segments;
        /**
         * System.currentTimeMillis at construction. Both fade loops and removeExpired compare
         * against it, so a change to the system clock shifts every trail's apparent age.
         */
        private final long createdAt;

        private Trail(List<Segment> list) {
            this.segments = list;
            createdAt = System.currentTimeMillis();
        }
    }

    /**
     * Mutable jump-tracking state for one entity id. updateTrail drives the flags, and
     * removeExpired reads lastSeen and trail to decide what to prune.
     */
    @Environment(EnvType.CLIENT)
    private static final class TrailData {
        /**
         * False until the first frame an entity is processed. That frame only records wasOnGround
         * and does nothing else.
         */
        private boolean initialized;
        /**
         * Last frame's ground flag. A true-to-false change, together with the velocity test, is
         * the take-off condition.
         */
        private boolean wasOnGround;
        /**
         * Set between the take-off test and either the capture or a landing. The capture block
         * runs only while it holds.
         */
        private boolean recording;
        /**
         * Null until the first non-empty capture, and set back to null by removeExpired once too
         * old. Both draw loops skip null.
         */
        private Trail trail;
        /**
         * Wall-clock time of the last updateTrail call that reached the map. removeExpired drops
         * entries whose lastSeen has gone stale.
         */
        private long lastSeen;
    }

    /**
     * One straight edge between two absolute world positions. The first pass draws it as a
     * camera-facing quad and the second as a two-vertex colour pair, both offset by the current
     * camera position.
     */
    @Environment(EnvType.CLIENT)
    record Segment(class_243 start, class_243 end) {

    }
}
