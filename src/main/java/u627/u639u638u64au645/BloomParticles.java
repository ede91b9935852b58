/*
 * Draws a cloud of drifting particles around the position read from mc.field_1724 while the module
 * is enabled, each shown as a textured additive quad plus a wireframe cube. The constructor builds
 * a two-option mode setting and a colour setting, then registers two world render hooks and an
 * end-of-tick hook. The tick hook moves, expires and spawns particles, and the render hooks draw
 * them blended between the previous and current tick. The particles list is shared by those
 * callbacks, and every access locks on it. Setting labels, options and the module name are
 * produced at runtime by decode from byte arrays.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10142;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.RenderTranslucency;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Module subclass placed in Category.VISUALS; enable and disable both empty the particle list, so
 * each activation starts from nothing and refills through the tick hook.
 */
@Environment(EnvType.CLIENT)
public class BloomParticles extends Module {

    /**
     * Bound to texture slot 0 for the quad pass; renderQuad maps the full 0..1 UV range onto each
     * quad.
     */
    private static final class_2960 GLOW_TEXTURE = class_2960.method_60655("miritec", "textures/glow/bloom.png");

    private static final String EXTRA_TEXT_1;
    private static final String EXTRA_TEXT_2;

    /**
     * Edge length of the wireframe cube in world units; the edge helpers halve it, so corners sit
     * at ±0.13 from the particle centre.
     */
    private static final float SIZE = 0.26F;
    /**
     * Cap on live particles; updateParticles stops spawning once the list reaches this size.
     */
    private static final int MAX_PARTICLES = 100;

    /**
     * Bounds for each particle's randomly drawn lifetime before fade-out starts; with FADE_OUT_MS
     * added, a particle can stay visible for up to 4500 + 1000 = 5500 ms.
     */
    private static final long MIN_LIFETIME_MS = 1500L;
    private static final long MAX_LIFETIME_MS = 4500L;
    /**
     * Half-width of the spawn box on x and z; randomSpawnPosition gives offsets in [-20, 20) on
     * those axes and uses its own ±10 range for y.
     */
    private static final int SPAWN_RANGE = 20;
    /**
     * Most particles added per tick; from an empty list it takes 100 / 4 = 25 ticks of spawning to
     * reach MAX_PARTICLES.
     */
    private static final int SPAWN_ATTEMPTS = 4;

    /**
     * Used by Particle.getAlpha: the eased fade-in runs over the first 300 ms after spawn, and the
     * linear fade-out over the 1000 ms after lifeTime.
     */
    private static final long FADE_IN_MS = 300L;
    private static final long FADE_OUT_MS = 1000L;

    private final ModeSetting mode;
    private final ColorSetting color;
    /**
     * Shared by the tick callback and both render callbacks; every read and write happens inside
     * synchronized(particles).
     */
    private final List<Particle> particles = new ArrayList<>();
    /**
     * One generator feeds spawn positions and every Particle's velocities, lifetime, size and
     * seed, so all particle randomness comes from one sequence.
     */
    private final Random random = new Random();

    static {
        // Builds the byte array for EXTRA_TEXT_1; each length, index and value is a constant
        // integer expression, and the cast to byte keeps only the low eight bits of each value.
        byte[] bytes = new byte[~-1877748184 - 2085159443 ^ 0xf3a327df];
        bytes[~250303327 - 330423754 ^ 0xdd62ced6] = (byte) (~-623984587 - -65564734 ^ 0x2919b00e);
        bytes[~2122169060 - -781494905 ^ 0xb016ef95] = (byte) (~607131350 - -1669935541 ^ 0xc0a6e52a);
        bytes[~227902807 - 1858706 ^ 0xf24e1e14] = (byte) (~654356223 - -750467864 ^ 0xfa4573f5);
        bytes[~1017415242 - -1837778898 ^ 0x30e5c184] = (byte) (~-386722712 - -1568005171 ^ 0x8b7d3856);
        bytes[~-1170050146 - 221226545 ^ 0x388de634] = (byte) (~-1057271045 - 64704296 ^ 0xc4d6a265);
        bytes[~-1963074165 - 1192289698 ^ 0x2df13cd7] = (byte) (~-827159015 - 1619195949 ^ 0x2f358670);
        bytes[~-215374724 - 1030136155 ^ 0xcf6fba2e] = (byte) (~692805615 - -1750095323 ^ 0xc0fb0a5d);
        bytes[~-1089719611 - 23559139 ^ 0x3f8c5150] = (byte) (~961459771 - -1724229529 ^ 0x2d76f12e);
        bytes[~-38344378 - 1834751941 ^ 0x94ecfefc] = (byte) (~739161916 - -282195066 ^ 0x1b3cc2f7);
        bytes[~1077739724 - -633489997 ^ 0xe5854989] = (byte) (~1032734889 - -998630946 ^ 0xfdf79d36);
        bytes[~52970863 - -1922767652 ^ 0x6f72d5be] = (byte) (~-1046442084 - 273451022 ^ 0x2e12e843);
        bytes[~379312600 - 1081608324 ^ 0xa8ec1da8] = (byte) (~-1531006322 - -289169587 ^ 0x6c7dae30);
        bytes[~817781380 - -1763878233 ^ 0x38644ad8] = (byte) (~1428951152 - 504809341 ^ 0x8cbd2803);
        bytes[~-482682268 - 48996719 ^ 0x19d98421] = (byte) (~-1416647952 - -1503192784 ^ 0xae093b8c);
        bytes[~1673169255 - -1361105670 ^ 0xed664990] = (byte) (~-295172246 - -296839553 ^ 0x2349621a);
        bytes[~1202658875 - 195326452 ^ 0xacac6fdf] = (byte) (~286322301 - 633071102 ^ 0x36ccd419);
        bytes[~276240034 - 1979957873 ^ 0x798526fc] = (byte) (~-1728806546 - 788319796 ^ 0xc7f14fb7);
        bytes[~-433493430 - -916589283 ^ 0x5078a089] = (byte) (~1436382023 - 848707505 ^ 0x8833b2a2);
        bytes[~-1380254361 - -120046235 ^ 0x596cc521] = (byte) (~851748793 - -551284392 ^ 0x11e8b93f);
        bytes[~-1718508341 - 1770362632 ^ 0xfce8c43f] = (byte) (~-1120978362 - -1965746216 ^ 0xb7fbadfa);
        bytes[~440074634 - -1210678214 ^ 0x2dee7a2f] = (byte) (~-1693063628 - -679799752 ^ 0x8d6f05d2);
        bytes[~1198925840 - -1374404132 ^ 0xa759606] = (byte) (~-585306570 - 112762267 ^ 0xe3d58bab);
        bytes[~-2141863762 - -885708151 ^ 0xb47514de] = (byte) (~-1200385730 - -1532435481 ^ 0xa2e38adb);
        bytes[~-1195264027 - -1528915488 ^ 0xa25fae2d] = (byte) (~-761558778 - -1582459191 ^ 0x8bb6e031);
        bytes[~-1841935775 - -270113645 ^ 0x7de35113] = (byte) (~1760185451 - -452172878 ^ 0x4df6b009);
        bytes[~1971625932 - 1145203005 ^ 0x4638f6ef] = (byte) (~1165204074 - -529997401 ^ 0x25dc7c6f);
        bytes[~-1051109278 - -959244054 ^ 0x77d38ea9] = (byte) (~-1041852236 - 1512616720 ^ 0x1c0f4bad);
        // Runs during class initialization, so decode's system-property check already runs when
        // this class is first loaded, before any instance exists.
        EXTRA_TEXT_1 = decode(bytes);
        // Same construction as above, producing the bytes that decode turns into EXTRA_TEXT_2.
        byte[] otherBytes = new byte[~719677548 - 652599640 ^ 0xae34b620];
        otherBytes[~-764326127 - 1785955599 ^ 0xc31b2bdf] = (byte) (~321502681 - 762685123 ^ 0x409f64a6);
        otherBytes[~-1080098021 - -1807469520 ^ 0xac1cc8b5] = (byte) (~-1066941230 - -183327804 ^ 0x4a859771);
        otherBytes[~1972533846 - -28743594 ^ 0x8c241d51] = (byte) (~-456315200 - 1610011163 ^ 0xbb3bff17);
        otherBytes[~1074398323 - -1930816854 ^ 0x330be8e1] = (byte) (~-352013197 - 777311948 ^ 0x19598b55);
        otherBytes[~1991117745 - 1680168576 ^ 0x252c9dca] = (byte) (~-1365100654 - 1091221880 ^ 0x10530eba);
        otherBytes[~700458271 - 61594545 ^ 0xd293ff2a] = (byte) (~1139100686 - 1488287630 ^ 0x63653c3f);
        otherBytes[~-1774732027 - 720038352 ^ 0x3edd592c] = (byte) (~1063436102 - 852667214 ^ 0x8dca9538);
        otherBytes[~-957541289 - -1472028492 ^ 0x90d04af3] = (byte) (~522887280 - 1777717860 ^ 0x76df8d5e);
        otherBytes[~-1891928685 - -869909060 ^ 0xa49e4cb8] = (byte) (~1172635928 - 1081362504 ^ 0x79a6b6f4);
        otherBytes[~902301799 - -480295591 ^ 0xe6d8b236] = (byte) (~1838376282 - 132452179 ^ 0x757874c3);
        otherBytes[~1084457268 - 1467205613 ^ 0x67e8b6d4] = (byte) (~284784307 - -850985316 ^ 0xde40756a);
        otherBytes[~-1122991032 - 45346458 ^ 0x403b8d16] = (byte) (~-226490432 - 2047689781 ^ 0x9372b46a);
        otherBytes[~1189708937 - 891049978 ^ 0x83fa2370] = (byte) (~1580403615 - 1581427512 ^ 0x438a496b);
        otherBytes[~321063932 - 2102163484 ^ 0x6f907bea] = (byte) (~-1571324955 - -1578574399 ^ 0xbbbfa65b);
        otherBytes[~2004015457 - -1740085033 ^ 0xf044bdc9] = (byte) (~-2047318271 - -1189992736 ^ 0x3f0a8dbe);
        otherBytes[~-1344633588 - 203432459 ^ 0x440558e7] = (byte) (~1275849492 - -1203923414 ^ 0x449815b);
        otherBytes[~1363009339 - 1491035966 ^ 0x55e2b996] = (byte) (~-210580208 - -647636601 ^ 0x33275962);
        otherBytes[~354608796 - -1041695673 ^ 0x28f41d0d] = (byte) (~673178503 - -363972007 ^ 0x126e1d97);
        otherBytes[~2100194820 - -181601710 ^ 0x8da497bb] = (byte) (~1208793335 - -1858346002 ^ 0x26b76341);
        otherBytes[~574354876 - -1741222587 ^ 0x458cfced] = (byte) (~-2069168775 - 820470256 ^ 0x4a6da0ca);
        otherBytes[~1626714102 - 1460753409 ^ 0x47f8fc1c] = (byte) (~-1160251419 - 1970271339 ^ 0xcfb813e9);
        otherBytes[~1890446053 - -1751567797 ^ 0xf7b8e2da] = (byte) (~-754324672 - -1591429593 ^ 0x8bd15ec3);
        otherBytes[~-550294226 - 1424153520 ^ 0xcbe9f737] = (byte) (~142975899 - -93648562 ^ 0xfd0f533a);
        otherBytes[~1453744913 - -1236827178 ^ 0xf312190f] = (byte) (~46172456 - 2075000092 ^ 0x819179c8);
        otherBytes[~135477634 - -1306605030 ^ 0x45cdfc7b] = (byte) (~-1899733150 - 1884379026 ^ 0xea4934);
        otherBytes[~547577530 - -795328885 ^ 0xec462a3] = (byte) (~2128324298 - 1119144052 ^ 0x3e6f90cf);
        otherBytes[~-1344078034 - -1558286274 ^ 0xacfe9089] = (byte) (~1800278248 - 1658535881 ^ 0xce2950f2);
        EXTRA_TEXT_2 = decode(otherBytes);
    }

    public BloomParticles() {
        // The module name is decoded from nameBytes inside the super call, because super must run
        // before any instance field is assigned.
        super(decode(nameBytes()), Category.VISUALS);
        // Each setting string is assembled into its own byte array and decoded at once; only the
        // decoded Strings are kept after the constructor.
        byte[] labelBytes = new byte[~1940161368 - -315943315 ^ 0x9f306636];
        labelBytes[~-2018413926 - 85314311 ^ 0x7338c25e] = (byte) (~-648461068 - 1501728249 ^ 0x32dbd29d);
        labelBytes[~944791814 - -1205401101 ^ 0xf889507] = (byte) (~-821371394 - -1423504146 ^ 0x7a31ea9f);
        labelBytes[~-1133262671 - 631527293 ^ 0x1de7dfd3] = (byte) (~535279683 - -1713861574 ^ 0x463fbbd8);
        labelBytes[~1851325024 - 234388201 ^ 0x83ae8ab5] = (byte) (~1960347020 - -516577487 ^ 0x560e2cdb);
        labelBytes[~-1921196931 - -2099442522 ^ 0xefa616d8] = (byte) (~-1948994868 - -1096955313 ^ 0x4a727d42);
        labelBytes[~31671586 - 13344221 ^ 0xfd511d05] = (byte) (~1629587066 - -2123501359 ^ 0x1d7088c5);
        labelBytes[~-2117374812 - -1398378193 ^ 0xd18e222a] = (byte) (~66313621 - 788778991 ^ 0x32f7adae);
        labelBytes[~1346736578 - 645650342 ^ 0x893e9690] = (byte) (~1435492280 - 2010654217 ^ 0xcd6805c1);
        labelBytes[~-47858166 - -224693560 ^ 0x103ecf25] = (byte) (~1951095518 - -2026964173 ^ 0x485a989);
        labelBytes[~-962481894 - -402655001 ^ 0x515e55f7] = (byte) (~1046325191 - -1121922541 ^ 0x4818656);
        labelBytes[~317173972 - -1579583165 ^ 0x4b3ed5e2] = (byte) (~827750898 - 2110713027 ^ 0x50da995b);
        labelBytes[~12216172 - 1421366960 ^ 0xaa8d41e8] = (byte) (~-1469195922 - -348950527 ^ 0x93a14967);
        String label = decode(labelBytes);
        byte[] infoBytes = new byte[~-1168044063 - -562811124 ^ 0x672ac109];
        infoBytes[~-133500859 - -556845644 ^ 0x2925da06] = (byte) (~-1731278610 - 803511910 ^ 0x374c9888);
        infoBytes[~-1582049561 - 623123173 ^ 0x39280e32] = (byte) (~-500157069 - -1268123676 ^ 0x6965d2f9);
        infoBytes[~-120898702 - 788618529 ^ 0xd833676e] = (byte) (~-390406714 - -2026204953 ^ 0x900a9113);
        infoBytes[~-636609889 - -1274245015 ^ 0x71e554f4] = (byte) (~1171314391 - -1603995817 ^ 0xe635ce49);
        infoBytes[~1090799125 - -810766378 ^ 0xef4f0a10] = (byte) (~970102434 - -1248900057 ^ 0x109e1d5d);
        infoBytes[~255260159 - 323830681 ^ 0xdd7bc662] = (byte) (~-1677894739 - -2029476458 ^ 0xdcf9fec6);
        infoBytes[~-201460 - 453209542 ^ 0xe4ffa52b] = (byte) (~-99681145 - -1480963776 ^ 0xa1c945fb);
        infoBytes[~-569984960 - -450672495 ^ 0x3cd5ff29] = (byte) (~-870858235 - 701709945 ^ 0xa14ffa9);
        infoBytes[~1879794717 - 39420995 ^ 0x8d9b1797] = (byte) (~-1207482044 - -552968520 ^ 0x68ee584b);
        infoBytes[~-949659240 - 689641544 ^ 0xf7f8e16] = (byte) (~300252955 - -440079427 ^ 0x8559561);
        infoBytes[~1736737109 - 698217276 ^ 0x6edd8b64] = (byte) (~1052061305 - 1485680785 ^ 0x68bd20e1);
        infoBytes[~1067337020 - -2097242450 ^ 0x3d631c1e] = (byte) (~-67006197 - -1883718164 ^ 0x7445b15b);
        infoBytes[~-1838919612 - -722443367 ^ 0x98ab4c2e] = (byte) (~1797288891 - 1573282086 ^ 0xc8e6d4d8);
        infoBytes[~-1522128630 - -1392901189 ^ 0xadbfd337] = (byte) (~-35466653 - -2064809073 ^ 0x7d2faa5d);
        infoBytes[~773649754 - 718260406 ^ 0xa71341e1] = (byte) (~1904080725 - 930566881 ^ 0xa8f54a1a);
        infoBytes[~1592038629 - 684906527 ^ 0x784892f4] = (byte) (~161740037 - -328545314 ^ 0x9f13f17);
        infoBytes[~2001408647 - 1903784434 ^ 0x173b7b96] = (byte) (~-1075548894 - -2005483932 ^ 0xb7a4d471);
        infoBytes[~767989867 - 692142348 ^ 0xa8f82699] = (byte) (~-1909164478 - 1146262403 ^ 0x2d78f63c);
        infoBytes[~-1582440482 - -1949026975 ^ 0xd27dead2] = (byte) (~1539526751 - 29509415 ^ 0xa27a687d);
        infoBytes[~-1196209220 - -648691940 ^ 0x6df6f534] = (byte) (~-210853685 - 1411014230 ^ 0xb87700a7);
        infoBytes[~-1986889827 - -1867849224 ^ 0xe5c2a67e] = (byte) (~-1368909768 - -210602465 ^ 0x5e2571f2);
        infoBytes[~-731116788 - 537601217 ^ 0xb88d027] = (byte) (~-1373805351 - 685413099 ^ 0xd6f7f788);
        infoBytes[~-1925252700 - 1212337053 ^ 0x2a7e3aa8] = (byte) (~-1127736919 - 2052385329 ^ 0x371d03a5);
        infoBytes[~-739105153 - 650660561 ^ 0x5458eb8] = (byte) (~941264429 - -1513926665 ^ 0xddddde18);
        infoBytes[~1037079687 - 1990882983 ^ 0x4b84f4c9] = (byte) (~-660302694 - 1594574102 ^ 0x37afd998);
        infoBytes[~2053341725 - -1023264953 ^ 0xc29a4682] = (byte) (~591268990 - -1542860879 ^ 0x38b823f2);
        infoBytes[~-1382140408 - 810959203 ^ 0x220b888e] = (byte) (~25810776 - -173531249 ^ 0xf731f69e);
        String info = decode(infoBytes);
        // The mode setting offers exactly two options; which one is active drives the colour
        // source in getParticleColor and the colour setting's visibility.
        String[] options = new String[2];
        byte[] firstOptionBytes = new byte[~-565313728 - -251397227 ^ 0x30ae0531];
        firstOptionBytes[~-2137628738 - 1058477876 ^ 0x4052890d] = (byte) (~-653486240 - -1021007793 ^ 0x63cec04c);
        firstOptionBytes[~-1992384375 - -482322690 ^ 0x93810879] = (byte) (~1736959184 - 1927003969 ^ 0xda63a411);
        firstOptionBytes[~130679152 - 1425397685 ^ 0xa34026d8] = (byte) (~1448040885 - -669795162 ^ 0x2e631634);
        firstOptionBytes[~-1143583951 - -456692472 ^ 0x5f6247c5] = (byte) (~1507949513 - -2139937405 ^ 0x25ab5edb);
        firstOptionBytes[~57504847 - 2146222090 ^ 0x7ca5cba2] = (byte) (~167280718 - 274402258 ^ 0x1a538c7c);
        firstOptionBytes[~794943075 - 2072970901 ^ 0x550f1b02] = (byte) (~1124561512 - -870842066 ^ 0xf0e08c5b);
        firstOptionBytes[~-1640672574 - 373386247 ^ 0x4b894130] = (byte) (~-1076707664 - -63335442 ^ 0x43f3ad07);
        firstOptionBytes[~-1154369829 - 1040948185 ^ 0x6c2ad4c] = (byte) (~-1220410939 - 740372324 ^ 0xe3633141);
        firstOptionBytes[~-2072650189 - 1259423234 ^ 0x3078dbc2] = (byte) (~-250966130 - -184703589 ^ 0x19f7caaa);
        firstOptionBytes[~1023280308 - 2037360918 ^ 0x4992523c] = (byte) (~-2133681222 - -2062144073 ^ 0x5e8c930);
        firstOptionBytes[~2115938185 - 757335913 ^ 0x54bd5107] = (byte) (~-1271535033 - 1622234588 ^ 0x14e7402d);
        firstOptionBytes[~-1588627807 - 1398513004 ^ 0xb54ebf9] = (byte) (~249292812 - -1293129613 ^ 0x3e37aff7);
        firstOptionBytes[~136139395 - 876725678 ^ 0xc3a0e7c2] = (byte) (~-604737318 - -1233123173 ^ 0x92747954);
        firstOptionBytes[~-2049964665 - 876257625 ^ 0x45f55912] = (byte) (~-446637259 - -1200125579 ^ 0x62279b71);
        firstOptionBytes[~-1120596194 - -531482134 ^ 0x6278b6f9] = (byte) (~2054998914 - -804415929 ^ 0x4a8a61fd);
        firstOptionBytes[~2010941066 - 1303762411 ^ 0x3a6da385] = (byte) (~462492785 - -92278945 ^ 0x1611038f);
        firstOptionBytes[~1849273086 - -1666140452 ^ 0xf5159e35] = (byte) (~161834402 - -1117804217 ^ 0xc7050ec9);
        firstOptionBytes[~-218612044 - -965935522 ^ 0x469ac2fc] = (byte) (~202673447 - 1630582301 ^ 0x6d45432d);
        firstOptionBytes[~1231799024 - 754822041 ^ 0x89969164] = (byte) (~-757623042 - -713124356 ^ 0xa8562c9e);
        firstOptionBytes[~-792119108 - 793964980 ^ 0xffe3d59c] = (byte) (~-1214074382 - -361765844 ^ 0x5ded69c6);
        firstOptionBytes[~-703006907 - 1581220941 ^ 0xcba78479] = (byte) (~1432910842 - 840921623 ^ 0x787811d6);
        firstOptionBytes[~-1619933062 - 145472633 ^ 0x57e27b19] = (byte) (~257078503 - -1939985957 ^ 0x9bb0de8b);
        firstOptionBytes[~-734186473 - -973468791 ^ 0x65c8c049] = (byte) (~-204601516 - 572016859 ^ 0x15e6504c);
        firstOptionBytes[~-951417335 - -313465879 ^ 0x4b64961a] = (byte) (~-599905723 - 1327956219 ^ 0xd49ad49f);
        firstOptionBytes[~-1119818176 - -92260832 ^ 0x483edb87] = (byte) (~633931035 - 1701425824 ^ 0x74cd4842);
        firstOptionBytes[~1111006050 - -1992792138 ^ 0x348efcfe] = (byte) (~-109655015 - -898177937 ^ 0x3c124f71);
        firstOptionBytes[~607716525 - 304877066 ^ 0xc99aed52] = (byte) (~-1733706674 - 2030586749 ^ 0xee4df87c);
        options[0] = decode(firstOptionBytes);
        byte[] secondOptionBytes = new byte[~2112546976 - 1489162901 ^ 0x295244d1];
        secondOptionBytes[~196346221 - -1548880363 ^ 0x509e087d] = (byte) (~-1771426013 - 437919150 ^ 0xb0844ce2);
        secondOptionBytes[~-286410093 - -1530894572 ^ 0x6c51de59] = (byte) (~1568518141 - -166888443 ^ 0xac74d3a5);
        secondOptionBytes[~-436972754 - -1311259600 ^ 0x6833e8a3] = (byte) (~499436615 - 2127380471 ^ 0x636df398);
        secondOptionBytes[~706904364 - -694706138 ^ 0xff45deae] = (byte) (~-670323424 - -1225329127 ^ 0x70fd5c8f);
        secondOptionBytes[~-1895936393 - 41422625 ^ 0x6e89a263] = (byte) (~241654335 - -2122403245 ^ 0x7019f30f);
        secondOptionBytes[~1324235937 - -10091918 ^ 0xb1abc0e9] = (byte) (~1933224605 - 1726559877 ^ 0xda23e126);
        secondOptionBytes[~-600408709 - -591782715 ^ 0x470f65b9] = (byte) (~-1695496573 - -527707369 ^ 0x7b7c99d4);
        secondOptionBytes[~383503163 - 559776448 ^ 0xc7c6b203] = (byte) (~803008543 - 510037372 ^ 0xb1bc8202);
        secondOptionBytes[~1038120796 - -1959047405 ^ 0x36e43998] = (byte) (~638649844 - -1813935201 ^ 0xb9f2919f);
        secondOptionBytes[~1225022979 - -970571299 ^ 0xf0d56016] = (byte) (~550445106 - -1395516248 ^ 0xcda13cb3);
        secondOptionBytes[~1581747078 - -1710331368 ^ 0x7aa0a6b] = (byte) (~731715308 - 360542987 ^ 0xbee5767e);
        secondOptionBytes[~637134756 - 24148525 ^ 0xd8959e25] = (byte) (~1040836312 - -110649971 ^ 0xc88e7bd7);
        secondOptionBytes[~-910112791 - -433187860 ^ 0x50112426] = (byte) (~1492811055 - -119420510 ^ 0xae23b965);
        secondOptionBytes[~1967108290 - -1890087176 ^ 0xfb68c048] = (byte) (~455113434 - -1803678832 ^ 0xaf9e863c);
        secondOptionBytes[~-1596821544 - 1789234255 ^ 0xf48803d6] = (byte) (~968883988 - 127124992 ^ 0xbeac3af9);
        secondOptionBytes[~-808287422 - -1694453705 ^ 0x952ccc89] = (byte) (~541294537 - 226574453 ^ 0x2dc4c034);
        secondOptionBytes[~-1368049928 - -1122425819 ^ 0x9471a4f2] = (byte) (~867898444 - 572528097 ^ 0xaa24d58b);
        secondOptionBytes[~-911607942 - 54360103 ^ 0x3318904f] = (byte) (~1706754332 - 1866790286 ^ 0x2b00095b);
        secondOptionBytes[~-113765036 - 929760965 ^ 0xcf5ce3f4] = (byte) (~-132938973 - 1714048532 ^ 0xa1c22e9c);
        secondOptionBytes[~-984469531 - 1740237351 ^ 0xd2f3e5e0] = (byte) (~1599151117 - -1509380014 ^ 0x559cc79);
        secondOptionBytes[~-1988462979 - -970070181 ^ 0xb057a233] = (byte) (~847606532 - -1419210877 ^ 0x2211fd38);
        secondOptionBytes[~1827134123 - -1450624486 ^ 0xe98eeb2f] = (byte) (~-110132204 - 1579028080 ^ 0x578d929f);
        secondOptionBytes[~2135154804 - 451128573 ^ 0x65d87298] = (byte) (~-947665107 - -1183347732 ^ 0x80fb5323);
        secondOptionBytes[~-454268385 - -775699710 ^ 0x494fd2c9] = (byte) (~-397669229 - -1249042172 ^ 0x9dd92db3);
        secondOptionBytes[~-525103058 - -80487353 ^ 0x24189392] = (byte) (~1482829070 - 264819685 ^ 0x97d4ff5a);
        secondOptionBytes[~-2016865814 - -721711281 ^ 0xa33b5edf] = (byte) (~-1353467590 - 1230422396 ^ 0x7558506);
        secondOptionBytes[~-1925580235 - -1267870736 ^ 0xbe5831c0] = (byte) (~-330989367 - 1196503888 ^ 0xcc694bd9);
        options[1] = decode(secondOptionBytes);
        // mode is assigned here, before the visibility lambda below is created, because that
        // lambda reads mode.getValue() every time it is evaluated.
        mode = new ModeSetting(label, info, options);
        byte[] colorLabelBytes = new byte[~456225608 - -654345597 ^ 0xbcf1226];
        colorLabelBytes[~2083398301 - -1048399474 ^ 0xc24f2bd4] = (byte) (~-2037546632 - 396234134 ^ 0x61d470b7);
        colorLabelBytes[~1004538570 - -1335394636 ^ 0x13b87680] = (byte) (~1100945473 - 349498119 ^ 0xa98bfcec);
        colorLabelBytes[~13780828 - 1072694308 ^ 0xbf3db47d] = (byte) (~2091654323 - -1318323416 ^ 0xd1e7e85e);
        colorLabelBytes[~-1078882794 - 812734493 ^ 0xfdd19cf] = (byte) (~783577878 - 1545554848 ^ 0x752c4124);
        colorLabelBytes[~-160911740 - -242344502 ^ 0x180933b5] = (byte) (~468289991 - 1865848657 ^ 0x74dfdef1);
        colorLabelBytes[~1827663307 - -1932643366 ^ 0x641de5f] = (byte) (~1856933222 - 1966205959 ^ 0x1c1f8680);
        colorLabelBytes[~450192696 - -2036959474 ^ 0x5e9423bf] = (byte) (~1202970024 - -19785650 ^ 0x4685f595);
        colorLabelBytes[~113318209 - -225209350 ^ 0x6ab52c3] = (byte) (~-72741661 - 1725370611 ^ 0x9d7ee20c);
        colorLabelBytes[~338802457 - -841029529 ^ 0x1def6077] = (byte) (~-711555527 - 534214651 ^ 0xa9201ce);
        colorLabelBytes[~1088173924 - -352434667 ^ 0xd425828f] = (byte) (~-1692518380 - -897327524 ^ 0x65a2166b);
        colorLabelBytes[~2050135530 - -310079453 ^ 0x9848d9f8] = (byte) (~-610475401 - -1798706793 ^ 0x8f993383);
        colorLabelBytes[~-817653890 - -1708427168 ^ 0x9690f02a] = (byte) (~-1119925057 - -252094823 ^ 0x51c75c93);
        colorLabelBytes[~1767359975 - -146878440 ^ 0x9f696a0c] = (byte) (~1754236886 - 569740896 ^ 0x8a851646);
        colorLabelBytes[~-149264501 - 1910804099 ^ 0x970109fc] = (byte) (~-108387963 - -316855279 ^ 0xe6a74db9);
        colorLabelBytes[~-1504613099 - -30118054 ^ 0x5b7a239e] = (byte) (~1072301730 - -1210566326 ^ 0x83dc015);
        colorLabelBytes[~-2015909133 - -917287537 ^ 0xaed50772] = (byte) (~-1214825111 - -1951694813 ^ 0xbcbd423e);
        colorLabelBytes[~624783566 - 1281780685 ^ 0x8e5c2374] = (byte) (~-1380710439 - -1352854299 ^ 0xa2eee302);
        colorLabelBytes[~171602775 - 1070438900 ^ 0xb5f7f2a5] = (byte) (~6984637 - -318980637 ^ 0x1298ae2d);
        // Default colour is RGB (0, 170, 255); only its low 24 bits are used later, since
        // getParticleColor masks with 0xFFFFFF and packColor supplies the alpha.
        color = new ColorSetting(
                decode(colorLabelBytes),
                new Color(0, 170, 255).getRGB()
        );
        // Evaluated on each visibility check: the expected option string is decoded again and
        // compared with the current mode value, so the colour picker shows only while that option
        // is selected.
        color.setVisibility(() -> {
            byte[] expectedBytes = new byte[~236889340 - 1685475766 ^ 0x8d6b0956];
            expectedBytes[~-1692808758 - -24239649 ^ 0x66581456] = (byte) (~1462823327 - 350053088 ^ 0x6c0e4c25);
            expectedBytes[~-1951385115 - -878126215 ^ 0xa8a6eaa0] = (byte) (~373689416 - -1309678619 ^ 0xc835f05a);
            expectedBytes[~90052312 - -90036103 ^ 0xffffc0ac] = (byte) (~-763760213 - 2005774440 ^ 0x4a07a24f);
            expectedBytes[~-2121825419 - -1931626785 ^ 0xf19ac5a8] = (byte) (~-2133486135 - 73087486 ^ 0x7acf305c);
            expectedBytes[~-1598366135 - 1330077678 ^ 0xffdc1cc] = (byte) (~1680078181 - -809531777 ^ 0x33e37bd3);
            expectedBytes[~475312659 - 304876746 ^ 0xd17f4127] = (byte) (~-1411127742 - 1862693515 ^ 0xe515a710);
            expectedBytes[~1881389468 - 69025853 ^ 0x8bbf0620] = (byte) (~1218796880 - -2012335563 ^ 0x2f4c7030);
            expectedBytes[~-2048442244 - -222648243 ^ 0x875e1731] = (byte) (~-2043856155 - -877990327 ^ 0x51d82914);
            expectedBytes[~-787331463 - -723874026 ^ 0x5a132a78] = (byte) (~1007160786 - -1581370022 ^ 0x2239bcca);
            expectedBytes[~-2023038077 - -220758109 ^ 0x85bd9cd0] = (byte) (~-596206422 - 1783114757 ^ 0xb9413772);
            expectedBytes[~-1102942814 - -1428305262 ^ 0x96dfc7c1] = (byte) (~639519072 - 2002898165 ^ 0x627fe9f5);
            expectedBytes[~-817604367 - -1616548787 ^ 0x91163aca] = (byte) (~-772767958 - -1235680669 ^ 0x77b67e3b);
            expectedBytes[~-667470139 - -753351435 ^ 0x54b00449] = (byte) (~849496614 - -2002526870 ^ 0xbb4627f6);
            expectedBytes[~178275599 - 1653424560 ^ 0x92d2794d] = (byte) (~1772883467 - 875801334 ^ 0x9ddfb94d);
            expectedBytes[~372836587 - 2097345734 ^ 0x6cc40240] = (byte) (~-961062825 - -1977144318 ^ 0x50de846b);
            expectedBytes[~1937774265 - -248264888 ^ 0x9b4c21f1] = (byte) (~1365045247 - 1630406448 ^ 0xb28af705);
            expectedBytes[~115088091 - 1616984032 ^ 0x98c2ad54] = (byte) (~-840732117 - -950268153 ^ 0x953f816e);
            expectedBytes[~1851109499 - 8718364 ^ 0x91254779] = (byte) (~1613068489 - 243057634 ^ 0x915dc33f);
            expectedBytes[~-1398002453 - -46530972 ^ 0x5619d4a2] = (byte) (~1642611307 - 980335160 ^ 0x9c56fcde);
            expectedBytes[~-1838892982 - 629862006 ^ 0x4810592c] = (byte) (~-823294744 - -1068752262 ^ 0x70c658d4);
            expectedBytes[~520974001 - 478626367 ^ 0xc46b4f1b] = (byte) (~-1448038859 - -1020582455 ^ 0x6cdbd3bf);
            expectedBytes[~102327774 - -1542585332 ^ 0x55d89600] = (byte) (~1818706024 - -1995292987 ^ 0xf5797f2b);
            expectedBytes[~2119656857 - 1779616944 ^ 0x1795cda0] = (byte) (~1067884201 - 58186958 ^ 0x431e7b32);
            expectedBytes[~1223441440 - -772715439 ^ 0xe5227799] = (byte) (~-928194064 - 1077543038 ^ 0xf7191dec);
            expectedBytes[~-1673612265 - 1563655916 ^ 0x68dcce4] = (byte) (~-684659434 - -1744754803 ^ 0x6f3214fb);
            expectedBytes[~1055372734 - -1641258251 ^ 0x22ebe755] = (byte) (~-167450291 - 1713817821 ^ 0x5c2bb24c);
            expectedBytes[~1524212650 - 1284144412 ^ 0x589bdf23] = (byte) (~-1163305189 - -549440709 ^ 0x66166d88);
            return decode(expectedBytes).equals(mode.getValue());
        });

        // Settings are registered mode first, then colour.
        addSetting(mode);
        addSetting(color);

        // Each render hook draws only when its RenderTranslucency check passes, after entities or
        // after translucent geometry. Both pass the camera position from method_19326 and the
        // partial tick from method_60637(true), which renderParticles uses to blend particle
        // state.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            if (!isEnabled() || !isWarmupReady())
                return;
            if (RenderTranslucency.isBasicTranslucency(context))
                renderParticles(context.matrixStack(), context.camera().method_19326(), context.tickCounter().method_60637(true));
        });

        // Same enable and warmup guards as the entity hook; only the translucency check differs.
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
            if (!isEnabled() || !isWarmupReady())
                return;
            if (RenderTranslucency.usesAdvancedTranslucency(context))
                renderParticles(context.matrixStack(), context.camera().method_19326(), context.tickCounter().method_60637(true));
        });

        // Runs once per client tick. If the module is on but not warmed up, or client.field_1724
        // or client.field_1687 is null, the list is cleared so old particles do not reappear
        // later; when the module is off nothing is touched.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!isEnabled() || !isWarmupReady() || client.field_1724 == null || client.field_1687 == null) {
                if (isEnabled()) {
                    synchronized (particles) {
                        particles.clear();
                    }
                }
                return;
            }

            // Reached only after the null checks above, which matters because randomSpawnPosition
            // reads mc.field_1724 directly.
            updateParticles();
        });
    }

    /**
     * Returns the raw bytes of the module name; it is static so the constructor can call it inside
     * the super(...) argument list.
     */
    private static byte[] nameBytes() {
        byte[] bytes = new byte[~1014222292 - -1627268688 ^ 0x248a5872];
        bytes[~2119506032 - 1591994564 ^ 0x22c6fecb] = (byte) (~517913161 - 1035314162 ^ 0x5c945e19);
        bytes[~-149945614 - 1479587607 ^ 0xb0bf45f7] = (byte) (~-179991398 - 1981674347 ^ 0x949c7fbe);
        bytes[~2093637015 - -1127774921 ^ 0xc66e1d33] = (byte) (~-583840238 - 1652788829 ^ 0xc04923e7);
        bytes[~-1173577485 - -878279118 ^ 0x7a4cd8d9] = (byte) (~926881873 - 1077584770 ^ 0x7779bbc2);
        bytes[~-1316399708 - -1319187176 ^ 0x9d17dd47] = (byte) (~-175718088 - -1825150723 ^ 0x7742d5a6);
        bytes[~857860644 - 835255055 ^ 0x9b151ac9] = (byte) (~1961542736 - -2036481268 ^ 0xfb88873b);
        bytes[~-1585069343 - 2097310442 ^ 0xe177d232] = (byte) (~-67587440 - -934419713 ^ 0x3bb96a65);
        bytes[~146848047 - 15343775 ^ 0xf6552636] = (byte) (~898713490 - -290915927 ^ 0xdbc5be83);
        bytes[~-1122314939 - -2135188181 ^ 0xc2298d87] = (byte) (~-2060419359 - 194875745 ^ 0x90ce1024);
        return bytes;
    }

    /**
     * Starts each enable with an empty list; the tick hook then refills it at SPAWN_ATTEMPTS
     * particles per tick.
     */
    @Override
    public void onEnable() {
        synchronized (particles) {
            particles.clear();
        }
    }

    /**
     * Clearing on disable means a later enable cannot draw particles left over from an earlier
     * session.
     */
    @Override
    public void onDisable() {
        synchronized (particles) {
            particles.clear();
        }
    }

    /**
     * Steps each particle, drops finished ones, then tops the list up, all under one lock so a
     * render pass never sees a half-updated list.
     */
    private void updateParticles() {
        // One timestamp serves both removal and spawning, so every particle added in this tick
        // gets the same spawnTime.
        long now = System.currentTimeMillis();
        synchronized (particles) {
            for (Particle particle : particles) {
                // update copies the current position and rotation into the prev fields before
                // moving, which is what render interpolation blends between.
                particle.update();
            }
            // Removal comes after the update loop and before spawning, so freed slots can be
            // refilled in the same tick. Example: 100 particles with 3 finished leaves 97, and the
            // loop below adds 3.
            particles.removeIf(particle -> particle.shouldRemove(now));

            // Adds up to SPAWN_ATTEMPTS particles but stops once size reaches MAX_PARTICLES; with
            // 98 live particles only two are added.
            for (int attempt = 0; particles.size() < MAX_PARTICLES && attempt < SPAWN_ATTEMPTS; attempt++) {
                particles.add(new Particle(randomSpawnPosition(), now));
            }
        }
    }

    /**
     * Picks a uniform point in a box 40 wide on x and z and 20 tall on y, centred on the position
     * returned by mc.field_1724.method_19538().
     */
    private class_243 randomSpawnPosition() {
        class_243 playerPos = mc.field_1724.method_19538();
        double x = playerPos.field_1352 + randomBetween(-SPAWN_RANGE, SPAWN_RANGE);
        double y = playerPos.field_1351 + randomBetween(-10.0D, 10.0D);
        double z = playerPos.field_1350 + randomBetween(-SPAWN_RANGE, SPAWN_RANGE);
        return new class_243(x, y, z);
    }

    /**
     * Uniform value in [min, max) since nextDouble is in [0, 1). Example: min -20, max 20 and a
     * draw of 0.75 give -20 + 0.75 * 40 = 10.
     */
    private double randomBetween(double min, double max) {
        return min + random.nextDouble() * (max - min);
    }

    /**
     * Draws two batches under the lock: first additive textured quads, then wireframe lines, each
     * with its own shader and vertex format. State is changed at the start and reset at the end;
     * the early return on an empty list skips both the changes and the reset.
     */
    private void renderParticles(class_4587 matrices, class_243 cameraPos, float tickDelta) {
        synchronized (particles) {
            if (particles.isEmpty())
                return;

            // The warmup factor multiplies every particle's alpha, so the whole cloud fades
            // together with the module's warmup progress.
            float warmup = getWarmupProgress();
            long now = System.currentTimeMillis();

            RenderSystem.enableBlend();
            RenderSystem.disableCull();
            RenderSystem.enableDepthTest();
            // Depth testing stays on while depth writes are off, so overlapping particles do not
            // cut each other out in the depth buffer.
            RenderSystem.depthMask(false);
            RenderSystem.setShaderTexture(0, GLOW_TEXTURE);
            // Source alpha with ONE as the destination factor adds each quad's colour onto what is
            // behind it, so overlapping particles brighten instead of covering each other.
            RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE);
            RenderSystem.setShader(class_10142.field_53880);

            class_289 tessellator = class_289.method_1348();
            // Opened with draw mode field_27382 and format field_1575; renderQuad writes a
            // position, a UV pair and a colour for each vertex to match.
            class_287 quadBuffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1575);
            boolean hasQuads = false;

            for (Particle particle : particles) {
                // Particles at or below 0.01 alpha are skipped; at full warmup this hides a
                // particle for roughly its first 21 ms, where 2 * (21 / 300)² is about 0.0098.
                float alpha = particle.getAlpha(now) * warmup;
                if (alpha <= 0.01F)
                    continue;

                class_243 position = particle.getInterpolatedPosition(tickDelta);
                class_243 rotation = particle.getInterpolatedRotation(tickDelta);
                // Quads use 40% of the particle alpha. Example: alpha 0.5 gives 0.5 * 0.4 = 0.2,
                // which packColor turns into an alpha byte of 51.
                int color = packColor(getParticleColor(particle.colorSeed), alpha * 0.4F);
                // Particle size is 0.1..0.3, so quads are 0.4..1.2 units wide.
                float size = particle.size * 4.0F;

                matrices.method_22903();
                // Translating by the particle position minus cameraPos makes every coordinate
                // relative to the camera position passed in.
                matrices.method_22904(position.field_1352 - cameraPos.field_1352, position.field_1351 - cameraPos.field_1351, position.field_1350 - cameraPos.field_1350);
                // The first rotation comes from mc.field_1773.method_19418().method_23767() and is
                // the same for every quad; the second spins the quad in its plane by the
                // particle's z rotation, read as degrees.
                matrices.method_22907(mc.field_1773.method_19418().method_23767());
                matrices.method_22907(class_7833.field_40718.rotationDegrees((float) rotation.field_1350));
                renderQuad(quadBuffer, matrices.method_23760().method_23761(), size, color);
                // Every push is paired with a pop, so the caller's matrix stack comes back
                // unchanged.
                matrices.method_22909();
                hasQuads = true;
            }

            // The buffer is built and drawn only if at least one quad was written; otherwise it is
            // closed through method_60794 instead.
            if (hasQuads)
                class_286.method_43433(quadBuffer.method_60800());
            else
                quadBuffer.method_60794();

            // The second pass switches shader and opens a buffer with draw mode field_29344 and
            // format field_1576; addLine writes only a position and a colour per vertex to match.
            RenderSystem.setShader(class_10142.field_53876);
            class_287 lineBuffer = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);
            boolean hasLines = false;

            for (Particle particle : particles) {
                // Alpha is recomputed with the same now, so this pass skips exactly the particles
                // the quad pass skipped.
                float alpha = particle.getAlpha(now) * warmup;
                if (alpha <= 0.01F)
                    continue;

                class_243 position = particle.getInterpolatedPosition(tickDelta);
                class_243 rotation = particle.getInterpolatedRotation(tickDelta);
                // Lines use twice the quad's alpha factor, 0.8, so edges come out stronger than
                // the quad behind them.
                int lineColor = packColor(getParticleColor(particle.colorSeed), alpha * 0.8F);

                matrices.method_22903();
                matrices.method_22904(position.field_1352 - cameraPos.field_1352, position.field_1351 - cameraPos.field_1351, position.field_1350 - cameraPos.field_1350);
                // Unlike the quad, the wireframe takes all three rotation components as radians
                // through rotationXYZ and does not use the shared rotation applied to the quads.
                matrices.method_22907(new Quaternionf().rotationXYZ((float) rotation.field_1352, (float) rotation.field_1351, (float) rotation.field_1350));
                Matrix4f modelMatrix = matrices.method_23760().method_23761();
                // Both shapes use the same matrix and SIZE, so the corner-to-corner lines end
                // exactly at the cube's corners.
                renderCubeEdges(lineBuffer, modelMatrix, SIZE, lineColor);
                renderPyramidEdges(lineBuffer, modelMatrix, SIZE, lineColor);
                matrices.method_22909();
                hasLines = true;
            }

            if (hasLines) {
                // Line width 1.4 is set only just before drawing and put back to 1.0 below.
                RenderSystem.lineWidth(1.4F);
                class_286.method_43433(lineBuffer.method_60800());
            } else {
                lineBuffer.method_60794();
            }

            // Restores what this method changed: line width, depth writes, culling and blend
            // function, then turns blending off.
            RenderSystem.lineWidth(1.0F);
            RenderSystem.depthMask(true);
            RenderSystem.enableCull();
            RenderSystem.defaultBlendFunc();
            RenderSystem.disableBlend();
        }
    }

    /**
     * Returns a 24-bit RGB. When the mode matches a decoded option string and ColorModule is
     * registered, the colour comes from ColorModule.getColor for this particle's seed; in every
     * other case, including a null module, the colour setting's value is used.
     */
    private int getParticleColor(float colorSeed) {
        byte[] expectedBytes = new byte[~-861251220 - 1389912353 ^ 0xe07d4569];
        expectedBytes[~1904764260 - 218494172 ^ 0x8171a5bf] = (byte) (~-1197396487 - -2029829495 ^ 0xc05b8f73);
        expectedBytes[~-2058641692 - 1973661690 ^ 0x510b120] = (byte) (~128276295 - 68926913 ^ 0xbc11554);
        expectedBytes[~1986606355 - -2118146854 ^ 0x7d72610] = (byte) (~2015839394 - 1503122051 ^ 0xd1bf1748);
        expectedBytes[~882365745 - -265512085 ^ 0xdb3b8f60] = (byte) (~-1143647774 - 951196301 ^ 0xb7893ab);
        expectedBytes[~-1118491635 - 991390458 ^ 0x79368fc] = (byte) (~248154186 - 276165119 ^ 0x1f407a1e);
        expectedBytes[~-160161058 - -1568063614 ^ 0x67029d9a] = (byte) (~1362669767 - -651826754 ^ 0x2a5e9afe);
        expectedBytes[~1697092804 - -1266221590 ^ 0xe6516d57] = (byte) (~1018770213 - -812559429 ^ 0xc4a8697);
        expectedBytes[~-1777455499 - 281241915 ^ 0x592e6848] = (byte) (~-1353630459 - -1890847626 ^ 0xc162cee9);
        expectedBytes[~791839424 - 123772707 ^ 0xc96cde14] = (byte) (~1383325910 - 695322072 ^ 0x841a5941);
        expectedBytes[~-644960882 - -35788835 ^ 0x28936a9d] = (byte) (~-423384552 - -1286486285 ^ 0x65ea8e8e);
        expectedBytes[~857677867 - -764585450 ^ 0xfa7385b4] = (byte) (~-386614460 - 1944501094 ^ 0x5cdb76a1);
        expectedBytes[~1906903367 - 1485302128 ^ 0x35cf0d43] = (byte) (~153212929 - -432056135 ^ 0x109ecf24);
        expectedBytes[~-1572367464 - -1248808730 ^ 0xa827bb8d] = (byte) (~1256596065 - -2027822410 ^ 0xd2080520);
        expectedBytes[~444626036 - 266792171 ^ 0xd5989ead] = (byte) (~-222939541 - -1437521692 ^ 0x9d075f16);
        expectedBytes[~-185531479 - -1541474998 ^ 0x66f00702] = (byte) (~1990144768 - 1562002065 ^ 0x2c468a31);
        expectedBytes[~541819847 - 594480542 ^ 0xbc456e95] = (byte) (~994996407 - 1576714779 ^ 0x994932f0);
        expectedBytes[~-1731182267 - -1264449917 ^ 0xb28db827] = (byte) (~1469998584 - 580068861 ^ 0x7a318bfa);
        expectedBytes[~1717871702 - 367190031 ^ 0x83b87b8b] = (byte) (~-1767880734 - -555256946 ^ 0x7587bb3e);
        expectedBytes[~2146925398 - 1573171506 ^ 0x2243d365] = (byte) (~-710069843 - 1923269009 ^ 0xb7b00ca3);
        expectedBytes[~1813893812 - 458472801 ^ 0x788e6ff9] = (byte) (~616190049 - -398792938 ^ 0xf30ac8de);
        expectedBytes[~1754810143 - 1737483954 ^ 0x2fd7d23a] = (byte) (~-1056242951 - 1318089793 ^ 0xf06488de);
        expectedBytes[~-1289773745 - 164193464 ^ 0x4316fded] = (byte) (~-188502590 - -1714616592 ^ 0x8e90b4f7);
        expectedBytes[~-1176838276 - 716491572 ^ 0x1b705559] = (byte) (~-230581318 - -682709662 ^ 0xc990497d);
        expectedBytes[~-1008409872 - -581194069 ^ 0x5ebf6e73] = (byte) (~-2119887331 - 934850868 ^ 0xb95dc76c);
        expectedBytes[~-1929231427 - 1621335487 ^ 0x125a1e9b] = (byte) (~-1213980148 - -691999919 ^ 0x719af295);
        expectedBytes[~-902071321 - 1992623611 ^ 0xbeff7e04] = (byte) (~-903589579 - 480237723 ^ 0x193bd606);
        expectedBytes[~111800352 - -482316552 ^ 0x1615a0fd] = (byte) (~-1825096056 - -1438322532 ^ 0x3d7c2f57);
        // The expected string is decoded again on every call, which happens once per visible
        // particle in each of the two passes.
        if (decode(expectedBytes).equals(mode.getValue())) {
            ColorModule category = ModuleManager.getModule(ColorModule.class);
            if (category != null)
                return category.getColor(colorSeed) & 0xFFFFFF;
        }
        return color.getValue() & 0xFFFFFF;
    }

    /**
     * Four vertices around a square at z = 0, starting at (-s, -s) and going counter-clockwise,
     * with V = 1 at the bottom and 0 at the top. Example: size 0.8 puts the corners at ±0.4.
     */
    private static void renderQuad(class_287 buffer, Matrix4f matrix, float size, int color) {
        float s = size * 0.5F;
        buffer.method_22918(matrix, -s, -s, 0.0F).method_22913(0.0F, 1.0F).method_39415(color);
        buffer.method_22918(matrix, s, -s, 0.0F).method_22913(1.0F, 1.0F).method_39415(color);
        buffer.method_22918(matrix, s, s, 0.0F).method_22913(1.0F, 0.0F).method_39415(color);
        buffer.method_22918(matrix, -s, s, 0.0F).method_22913(0.0F, 0.0F).method_39415(color);
    }

    /**
     * Twelve edges of a cube centred on the origin: four around the y = -s face, four around y =
     * +s, then four vertical edges joining them.
     */
    private static void renderCubeEdges(class_287 buffer, Matrix4f matrix, float size, int color) {
        float s = size * 0.5F;
        addLine(buffer, matrix, -s, -s, -s, s, -s, -s, color);
        addLine(buffer, matrix, s, -s, -s, s, -s, s, color);
        addLine(buffer, matrix, s, -s, s, -s, -s, s, color);
        addLine(buffer, matrix, -s, -s, s, -s, -s, -s, color);
        addLine(buffer, matrix, -s, s, -s, s, s, -s, color);
        addLine(buffer, matrix, s, s, -s, s, s, s, color);
        addLine(buffer, matrix, s, s, s, -s, s, s, color);
        addLine(buffer, matrix, -s, s, s, -s, s, -s, color);
        addLine(buffer, matrix, -s, -s, -s, -s, s, -s, color);
        addLine(buffer, matrix, s, -s, -s, s, s, -s, color);
        addLine(buffer, matrix, s, -s, s, s, s, s, color);
        addLine(buffer, matrix, -s, -s, s, -s, s, s, color);
    }

    /**
     * Draws the four lines that join opposite corners of the same cube through its centre, for
     * example (-s, -s, -s) to (s, s, s).
     */
    private static void renderPyramidEdges(class_287 buffer, Matrix4f matrix, float size, int color) {
        float s = size * 0.5F;
        addLine(buffer, matrix, -s, -s, -s, s, s, s, color);
        addLine(buffer, matrix, s, -s, -s, -s, s, s, color);
        addLine(buffer, matrix, -s, -s, s, s, s, -s, color);
        addLine(buffer, matrix, s, -s, s, -s, s, -s, color);
    }

    /**
     * Each call adds two consecutive vertices with the same colour, one for each end of the
     * segment, both transformed by the given matrix.
     */
    private static void addLine(class_287 buffer, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, int color) {
        buffer.method_22918(matrix, x1, y1, z1).method_39415(color);
        buffer.method_22918(matrix, x2, y2, z2).method_39415(color);
    }

    /**
     * Scales alpha to 0..255, clamps with method_15340 and puts it in the top byte over the low 24
     * colour bits. Example: alpha 0.8 gives (int) 204.0 = 204, so 0xCC is the top byte; any alpha
     * above 1 clamps to 255.
     */
    private static int packColor(int rgb, float alpha) {
        int a = class_3532.method_15340((int) (alpha * 255.0F), 0, 255);
        return (a << 24) | (rgb & 0xFFFFFF);
    }

    /**
     * Quadratic ease-in-out on 0..1: 2p² below one half, then 1 - (2 - 2p)² / 2. Example: p 0.25
     * gives 0.125, p 0.5 gives 0.5, and p 0.75 gives 1 - 0.25 / 2 = 0.875.
     */
    private static float easeInOut(float progress) {
        if (progress < 0.5F)
            return 2.0F * progress * progress;
        return 1.0F - (float) Math.pow(-2.0F * progress + 2.0F, 2.0D) * 0.5F;
    }

    // Decodes an obfuscated byte array; the first four bytes seed the key stream.
    // Exits the process if the java.debug system property is set.
    private static String decode(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes form the header, so an array of four bytes or fewer gives an empty
        // string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The header is read big-endian, data[0] being the highest byte.
        int header = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed mixes two constants, the header and the payload length; zero is replaced
        // because an xorshift state of zero would stay zero forever.
        int state = 0xecc975a8 ^ header ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            // Shifts of 13, 17 and 5 make one xorshift step, run once before each output byte.
            int mixed = state ^ state << 13;
            mixed = mixed ^ mixed >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Since & binds tighter than ^, the final mask applies only to the shifted header. The
            // output byte XORs the input byte with the state's low byte, index * 37, length * 19
            // and one header byte. The shift (index & 3) << 3 is 0, 8, 16 or 24, so indices 0 to 3
            // take data[3], data[2], data[1], data[0], then repeat.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Environment(EnvType.CLIENT)
    private final class Particle {
        private class_243 position;
        private class_243 prevPosition;
        private class_243 rotation;
        private class_243 prevRotation;
        private class_243 velocity;
        private class_243 angularVelocity;
        private final long spawnTime;
        private final long lifeTime;
        private final float size;
        private final float colorSeed;

        /**
         * Both prev fields start equal to the current ones, so the first interpolated frame shows
         * the particle at its spawn point.
         */
        private Particle(final class_243 startPosition, final long spawnTime) {
            this.position = startPosition;
            this.prevPosition = startPosition;
            this.rotation = class_243.field_1353;
            this.prevRotation = class_243.field_1353;
            // Velocity is scaled by 0.04: x and z fall in [-0.04, 0.04) and y in [0, 0.08), so
            // particles start moving up or level, never down. Angular velocity is in [-0.04, 0.04)
            // on every axis.
            this.velocity = new class_243(randomBetween(-1.0D, 1.0D), randomBetween(0.0D, 2.0D), randomBetween(-1.0D, 1.0D))
                    .method_1021(0.04F);
            this.angularVelocity = new class_243(randomBetween(-1.0D, 1.0D), randomBetween(-1.0D, 1.0D), randomBetween(-1.0D, 1.0D))
                    .method_1021(0.04F);
            // Lifetime 1500..4500 ms, size 0.1..0.3, and colorSeed from nextFloat in [0, 1).
            this.lifeTime = (long) randomBetween(MIN_LIFETIME_MS, MAX_LIFETIME_MS);
            this.size = (float) randomBetween(0.1D, 0.3D);
            this.colorSeed = random.nextFloat();
            this.spawnTime = spawnTime;
        }

        /**
         * Order matters: the current values are saved as prev before moving, so interpolation
         * covers exactly the last step.
         */
        private void update() {
            prevPosition = position;
            prevRotation = rotation;
            position = position.method_1019(velocity);
            rotation = rotation.method_1019(angularVelocity);
            // Both velocities are scaled by 0.98 each tick, so motion slows geometrically; after
            // 50 ticks it is about 0.98^50 ≈ 0.36 of its starting value.
            velocity = velocity.method_1021(0.98D);
            angularVelocity = angularVelocity.method_1021(0.98D);
        }

        /**
         * Alpha is the smaller of the eased fade-in and the linear fade-out, clamped to 0..1.
         * Example: lifeTime 2000 ms and elapsed 2500 ms give fadeIn 1 and fadeOut 1 - 500 / 1000 =
         * 0.5, so alpha 0.5; elapsed 150 ms gives fadeIn easeInOut(0.5) = 0.5.
         */
        private float getAlpha(long now) {
            long elapsed = now - spawnTime;
            // A negative elapsed, with now before spawnTime, clamps to 0, so fadeIn and the
            // returned alpha are both 0.
            float fadeIn = easeInOut(class_3532.method_15363((float) elapsed / FADE_IN_MS, 0.0F, 1.0F));
            float fadeOut = 1.0F;

            if (elapsed > lifeTime)
                fadeOut = 1.0F - class_3532.method_15363((float) (elapsed - lifeTime) / FADE_OUT_MS, 0.0F, 1.0F);

            return Math.max(0.0F, Math.min(1.0F, Math.min(fadeIn, fadeOut)));
        }

        /**
         * Both conditions must hold; at elapsed exactly lifeTime + 1000 the alpha is already 0,
         * but the strict comparison keeps the particle until a later tick.
         */
        private boolean shouldRemove(long now) {
            return getAlpha(now) <= 0.0F && now - spawnTime > lifeTime + FADE_OUT_MS;
        }

        /**
         * tickDelta 0 yields prevPosition and 1 yields position; method_16436 blends each axis on
         * its own.
         */
        private class_243 getInterpolatedPosition(float tickDelta) {
            return new class_243(
                    class_3532.method_16436(tickDelta, prevPosition.field_1352, position.field_1352),
                    class_3532.method_16436(tickDelta, prevPosition.field_1351, position.field_1351),
                    class_3532.method_16436(tickDelta, prevPosition.field_1350, position.field_1350)
            );
        }

        /**
         * Same per-axis blend for rotation; the quad pass reads only the z component, while the
         * line pass uses all three.
         */
        private class_243 getInterpolatedRotation(float tickDelta) {
            return new class_243(
                    class_3532.method_16436(tickDelta, prevRotation.field_1352, rotation.field_1352),
                    class_3532.method_16436(tickDelta, prevRotation.field_1351, rotation.field_1351),
                    class_3532.method_16436(tickDelta, prevRotation.field_1350, rotation.field_1350)
            );
        }
    }

}
