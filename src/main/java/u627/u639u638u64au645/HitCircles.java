/*
 * Draws an expanding ring of small boxes over the blocks around an entity each time onAttack or
 * onTotemPop is called while the module is enabled and warmed up. Each call builds a HitRing that
 * samples block positions within the configured radius once, at creation, and the rings list
 * holding them is shared by those callers, by the enable and disable hooks that empty it, and by
 * two world-render callbacks; every access synchronizes on the list. At render time expired rings
 * are removed first, then each live ring emits boxes for the points near its moving wavefront into
 * one buffer, which drawRings submits once with blending on and then resets the render state it
 * changed. Labels, mode names and many numeric constants are computed at run time, the strings
 * through decode.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10142;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ColorSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u633u631u64au639.RenderTranslucency;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Client-only module whose settings pick the ring color source, the two fixed colors, the ring
 * radius in blocks and the ring lifetime in milliseconds.
 */
@Environment(EnvType.CLIENT)
public class HitCircles extends Module {
   private static final float UNUSED_FLOAT = Float.intBitsToFloat(~-1658357106 - -14211312 ^ 0x5d28c7fb);
   /**
    * Both strings are filled by the static initializer, so decode, including its java.debug check,
    * already runs when the class is loaded, before any instance exists.
    */
   private static final String DECODED_ONE;
   private static final String DECODED_TWO;

   static {
      // Each table is sized first and then filled slot by slot; decode reads the first four slots
      // as a seed and the rest as payload, so the array length fixes the decoded string's length.
      byte[] bytes = new byte[~-611187265 - 1362603716 ^ 0xd3364b69];
      bytes[~401968622 - -1358330050 ^ 0x3900ead3] = (byte) (~460628117 - -2107879968 ^ 0x622f11e9);
      bytes[~-61937655 - -1949839899 ^ 0x77e94a10] = (byte) (~691714106 - -1716291571 ^ 0x3d11cfd8);
      bytes[~482255791 - -1034251654 ^ 0x20e6c9d4] = (byte) (~539111191 - 1295449316 ^ 0x92a6d470);
      bytes[~-1815873329 - -1538292834 ^ 0xc7ec8391] = (byte) (~-351552499 - -391799360 ^ 0xd3b15980);
      bytes[~176336978 - -1127115229 ^ 0x38abb98e] = (byte) (~1378601989 - -92813288 ^ 0x4ca39409);
      bytes[~-106515314 - -1737798262 ^ 0x6dedfde2] = (byte) (~-800789902 - 1697004533 ^ 0xca94d987);
      bytes[~1645812090 - -1264233338 ^ 0xe94191f9] = (byte) (~593409815 - -1255657186 ^ 0xd886e81c);
      bytes[~-2008658456 - -1522862565 ^ 0xd27ebbfb] = (byte) (~-1466996274 - -760480075 ^ 0x84c49707);
      bytes[~-11551831 - -36422925 ^ 0x2dc096b] = (byte) (~1725494150 - -991060542 ^ 0x2bc69176);
      bytes[~-1173601740 - -1475702166 ^ 0x9de92b68] = (byte) (~-48900924 - -1248038506 ^ 0xb2b24669);
      bytes[~1030727994 - 1947546202 ^ 0x4e7b2461] = (byte) (~-1836809300 - -740424058 ^ 0x999d75d5);
      bytes[~466418973 - 1901843384 ^ 0x72d72f21] = (byte) (~1536079757 - 901461227 ^ 0x6eb613ee);
      bytes[~244968384 - -1183039029 ^ 0x37e9d278] = (byte) (~-472257143 - 906503804 ^ 0x19e21449);
      bytes[~1097964005 - 1415448872 ^ 0x6a305cff] = (byte) (~1603327625 - -628991281 ^ 0x3a133135);
      bytes[~-1006414083 - -1856572778 ^ 0xaaa5b662] = (byte) (~-125576899 - 1475702510 ^ 0xaf86b794);
      bytes[~-2101957022 - -1105812248 ^ 0xbf32acba] = (byte) (~1535192757 - -528976495 ^ 0x3bf9a40d);
      bytes[~-798952281 - -133132556 ^ 0x378e7c74] = (byte) (~-1189750067 - 384523636 ^ 0xd0013873);
      bytes[~-330825251 - 1035887899 ^ 0xd5f99916] = (byte) (~-253667883 - -506365569 ^ 0xd2b2cf35);
      bytes[~68761213 - -356152464 ^ 0x11213e00] = (byte) (~-38366481 - -748029174 ^ 0x2edf7205);
      bytes[~1096119640 - 1368989130 ^ 0x6d116cce] = (byte) (~934312577 - -1843231275 ^ 0x362cff9a);
      bytes[~-2032323320 - -409865398 ^ 0x9190d7b9] = (byte) (~-328569114 - -92751216 ^ 0xe6e32976);
      // The same local array variable is then reassigned to a fresh table for the second string,
      // so the two decodes never share bytes.
      DECODED_ONE = decode(bytes);
      bytes = new byte[~2018130015 - 1788694803 ^ 0x1d187696];
      bytes[~-1227477623 - 1909741994 ^ 0xd75578cc] = (byte) (~441003144 - 1055445925 ^ 0xa6cdff9a);
      bytes[~474113994 - 749550507 ^ 0xb7105c8b] = (byte) (~1128472971 - -874444896 ^ 0xf0dbd6a7);
      bytes[~1890496438 - 93722849 ^ 0x89bb376a] = (byte) (~1907056545 - 1989374198 ^ 0x17c12f24);
      bytes[~886585606 - -1041392570 ^ 0x93a2ab0] = (byte) (~1298890207 - -245477937 ^ 0x3ec9cbf4);
      bytes[~1305932560 - -1911060809 ^ 0x2411863c] = (byte) (~-1643944790 - -1156433839 ^ 0xa6ea6337);
      bytes[~-1054415777 - -1077645912 ^ 0x7f14adfd] = (byte) (~-228156071 - -1858503658 ^ 0x7c5fe690);
      bytes[~224529064 - -1999213782 ^ 0x69c78a2b] = (byte) (~-491746717 - 287419747 ^ 0xf3d23793);
      bytes[~272027159 - 982709862 ^ 0xb5363b85] = (byte) (~404452926 - -129631120 ^ 0xef9e8d69);
      bytes[~1736641348 - -640891010 ^ 0xbeb02d35] = (byte) (~1005539585 - 1590219916 ^ 0x6547da0f);
      bytes[~-785120187 - 1599363345 ^ 0xcf77a2a0] = (byte) (~1241035520 - 1532155542 ^ 0x5ab4766a);
      bytes[~-1503131387 - 672471646 ^ 0x3182dc96] = (byte) (~103926558 - -631531830 ^ 0xe08d61d1);
      bytes[~-1881827613 - -1218996932 ^ 0xb8d2d3eb] = (byte) (~-1573676679 - 1641387819 ^ 0xfbf6cf44);
      bytes[~-271902735 - 1527881519 ^ 0xb52348d3] = (byte) (~-599904423 - -1707150764 ^ 0x767d21f5);
      bytes[~214525425 - 674774123 ^ 0xcafe5dae] = (byte) (~1303630810 - -1956091386 ^ 0xd91c3d91);
      bytes[~187235014 - -1314833955 ^ 0x4335cb52] = (byte) (~-893937114 - -276306599 ^ 0x45c08090);
      bytes[~725543704 - 1577828295 ^ 0x76b5552f] = (byte) (~-710387548 - 314407548 ^ 0x179a2cfe);
      bytes[~-1696748650 - 1635524660 ^ 0x3a63425] = (byte) (~-1527046874 - 283401955 ^ 0x4a2083a9);
      bytes[~951081092 - -887518483 ^ 0xfc361c9f] = (byte) (~-959674152 - -2040215318 ^ 0xb2ceae2f);
      bytes[~-1389173648 - 1652796939 ^ 0xf0496d96] = (byte) (~1861954076 - -1846909623 ^ 0xff1a70ea);
      bytes[~1245674831 - 1083845557 ^ 0x752656e8] = (byte) (~823949952 - -2023676177 ^ 0xb87da123);
      bytes[~-800477181 - 1535631095 ^ 0xd42e7111] = (byte) (~632952286 - -2051366886 ^ 0xab74b5bb);
      bytes[~-1276506646 - 1703764482 ^ 0xe6889006] = (byte) (~-900246469 - 638469616 ^ 0xf0659a64);
      bytes[~1260972952 - 2082516137 ^ 0x38b667a8] = (byte) (~1864547582 - 836406419 ^ 0x5f02b613);
      bytes[~-1820339068 - 53272891 ^ 0x69534a57] = (byte) (~-358045517 - -1763361328 ^ 0x7e72197e);
      bytes[~-832519315 - 384021003 ^ 0x1abb8a9f] = (byte) (~-258551935 - -1704294540 ^ 0x74fea91a);
      bytes[~431226611 - 1279515677 ^ 0x9a0824f6] = (byte) (~1812829592 - -1004154370 ^ 0xcfcc985d);
      bytes[~396654561 - 721131413 ^ 0xbd5ff093] = (byte) (~255943152 - -1751894945 ^ 0x592a69b1);
      DECODED_TWO = decode(bytes);
   }

   /**
    * Holds the selected color source; resolveColor and both visibility lambdas compare its value
    * against decoded mode names on every call.
    */
   public final ModeSetting colorMode;
   /**
    * Color used for rings from onAttack when the mode does not defer to ColorModule; it is only
    * shown while its visibility lambda matches the current mode.
    */
   public final ColorSetting hitColor;
   /**
    * Color used for rings from onTotemPop in the same mode; it has its own visibility lambda.
    */
   public final ColorSetting totemColor;
   /**
    * Read once per hit in addHit and rounded to whole blocks, so a change only affects rings
    * created afterwards.
    */
   public final RangedFloatSetting radius;
   /**
    * Also read once per hit; the rounded value becomes the ring duration in milliseconds, so a
    * larger value makes the wave slower and longer lived.
    */
   public final RangedFloatSetting speed;
   /**
    * Live rings; the render callbacks iterate and prune it while attack and totem callbacks append
    * to it, so every use locks on the list itself.
    */
   private final List<HitCircles.HitRing> rings;

   /**
    * Builds the settings from decoded labels, registers them with the module, then hooks both
    * render passes; the hooks capture this, so rings must already exist, which is why it is
    * created before anything else.
    */
   public HitCircles() {
      // The name must be ready before super runs, so it comes from a static helper rather than
      // from instance code.
      super(decodeName(), Category.VISUALS);
      // Created before the render callbacks are registered so a callback can never see a null
      // list.
      this.rings = new ArrayList<>();
      // Label table for the color mode setting, decoded into modeName below.
      byte[] bytes = new byte[~1694087129 - -364911478 ^ 0xb0c66390];
      bytes[~-1524368613 - -1755271065 ^ 0xc37b547d] = (byte) (~-784698941 - -608986871 ^ 0xacee0af1);
      bytes[~648403115 - 512418323 ^ 0xbacf4540] = (byte) (~1278792930 - -811337568 ^ 0x1bdccd97);
      bytes[~1914036547 - -408527069 ^ 0xa643bf9b] = (byte) (~-1018890261 - -524152459 ^ 0xa4070942);
      bytes[~1940673826 - -1931294083 ^ 0xff70e063] = (byte) (~196895569 - -1808365903 ^ 0x600d15cb);
      bytes[~1881761635 - -1226409033 ^ 0xd8f01ce1] = (byte) (~604816353 - -1871776940 ^ 0x4b84489f);
      bytes[~1922461236 - -19221704 ^ 0x8e8ede96] = (byte) (~-264643324 - 1355093788 ^ 0xbf010ba6);
      bytes[~-1791859670 - -1278055444 ^ 0xb6fb2fef] = (byte) (~-457175827 - -270340280 ^ 0x2b5d03db);
      bytes[~1071889416 - -862010355 ^ 0xf37d7fed] = (byte) (~310856011 - -2056559425 ^ 0x97f2ae42);
      bytes[~-2065694336 - -1531116010 ^ 0xd662f861] = (byte) (~1947923886 - 392973210 ^ 0x8b874109);
      bytes[~1626511798 - 1091932173 ^ 0x5df7d635] = (byte) (~-1457768648 - -394182177 ^ 0x919d7967);
      bytes[~1972944232 - -1299951409 ^ 0xd7e2f1c2] = (byte) (~429551112 - -1153608417 ^ 0x2b283ca1);
      bytes[~-1998380933 - 1423169449 ^ 0x224907d0] = (byte) (~-531843778 - 884495096 ^ 0xeafaf7fa);
      // Next the default mode string is decoded from its own table; ModeSetting receives it
      // separately from the option list.
      String modeName = decode(bytes);
      bytes = new byte[~1565259315 - 315638613 ^ 0x8fe3c662];
      bytes[~156219020 - -1463215509 ^ 0x4de72f08] = (byte) (~855370484 - -939008096 ^ 0xfb03ca89);
      bytes[~164732028 - -1465690613 ^ 0x4d8b0d79] = (byte) (~-720953790 - -1664077495 ^ 0x8e28b07a);
      bytes[~-341404173 - 1317441397 ^ 0xc5d2da95] = (byte) (~535268069 - 1383919101 ^ 0x726478e1);
      bytes[~540182602 - -1473835498 ^ 0x37a6699c] = (byte) (~1682162690 - 286585454 ^ 0x7558b664);
      bytes[~1984463672 - 624930625 ^ 0x6477cd82] = (byte) (~-477755981 - -425395079 ^ 0xca2b026a);
      bytes[~-957856795 - -591413583 ^ 0x5c57fd6c] = (byte) (~2064020489 - 1050714195 ^ 0x4658eba5);
      bytes[~666265885 - 1482236194 ^ 0x7ff075c6] = (byte) (~1598572930 - -1394542210 ^ 0xf3d6bc9c);
      bytes[~117987406 - 785658867 ^ 0xca2373b9] = (byte) (~714923313 - -1823599099 ^ 0xbdeaf366);
      bytes[~-964591823 - -652133820 ^ 0x605d4682] = (byte) (~1501397480 - -640423537 ^ 0x33516b70);
      bytes[~761474239 - -1712083191 ^ 0x38a9243e] = (byte) (~416702853 - 2027668854 ^ 0x6e4dd900);
      bytes[~510129935 - -759014358 ^ 0xed5accc] = (byte) (~599587972 - 714457541 ^ 0xb1ad41a9);
      bytes[~1852203823 - -896441896 ^ 0xc7083af3] = (byte) (~-2115659447 - 1244799883 ^ 0x33e8432d);
      bytes[~-83559848 - 1053766593 ^ 0xc62bd1ea] = (byte) (~166702866 - 666354779 ^ 0xce588cda);
      bytes[~1870035062 - 1474548769 ^ 0x38a5b365] = (byte) (~1991468577 - 129034578 ^ 0x819bb0d2);
      bytes[~-1959777657 - 721530247 ^ 0x49ce27ff] = (byte) (~-1695033905 - -1670442784 ^ 0xc899193f);
      bytes[~339162348 - 1001518621 ^ 0xb016d4f9] = (byte) (~-2146955033 - -725668102 ^ 0xab38c024);
      bytes[~1192520952 - -1686318099 ^ 0x1d6ebf0a] = (byte) (~1118025665 - -1674761866 ^ 0x212f1ecd);
      bytes[~849421537 - -1277063144 ^ 0x197d4b17] = (byte) (~504425296 - 607536873 ^ 0xbdb8cdc9);
      bytes[~565650984 - 1824511689 ^ 0x7189031c] = (byte) (~2133161532 - 640255721 ^ 0x5ab102ba);
      bytes[~-1625255325 - -1736553028 ^ 0xc8611ff3] = (byte) (~-1341211786 - -419695065 ^ 0x68f54e58);
      bytes[~-837128270 - -1844350175 ^ 0x9fd41d38] = (byte) (~-2000474480 - 1147675446 ^ 0x32d4ae7b);
      String defaultMode = decode(bytes);
      // The option array and both indexes are computed values, so the two decoded names land in
      // whatever slots those expressions give.
      String[] modes = new String[~-2109988831 - 1005402827 ^ 0x41d6a511];
      int firstIndex = ~1859110253 - -2030455839 ^ 0xa3686b1;
      bytes = new byte[~-2083550820 - -1395378609 ^ 0xcf5c4001];
      bytes[~1348800249 - 1173702053 ^ 0x69a5ab61] = (byte) (~-377132780 - 1542359782 ^ 0x4573f3a5);
      bytes[~1176144350 - -588153405 ^ 0xdcf3f85f] = (byte) (~-1681679705 - -908690275 ^ 0x9a65e887);
      bytes[~-1145741667 - 1967945989 ^ 0xcefe285f] = (byte) (~-234440887 - -974034230 ^ 0xb7f82253);
      bytes[~-179105144 - 218718234 ^ 0xfda38d5e] = (byte) (~-493931 - 5483694 ^ 0x4c237f);
      bytes[~-1306501663 - -2133654987 ^ 0xcd0c9fed] = (byte) (~-1071921631 - 840161137 ^ 0xf22f9d9f);
      bytes[~643694323 - -2108010974 ^ 0x5747b2ef] = (byte) (~-1108660499 - -1983792384 ^ 0xb853164d);
      bytes[~1739317006 - 766947995 ^ 0x6a9d6e50] = (byte) (~208805929 - 1815977317 ^ 0x87504249);
      bytes[~-331725995 - -435505760 ^ 0x2dbb070d] = (byte) (~-278763436 - 1765426543 ^ 0xa763521f);
      bytes[~-1868007795 - 1542883398 ^ 0x13610124] = (byte) (~-1521497261 - 804249287 ^ 0xd53faa19);
      bytes[~523292291 - -1913560537 ^ 0x52ddcf5c] = (byte) (~-1228369228 - -1306009617 ^ 0x970f8d5d);
      bytes[~-1449991747 - -472669446 ^ 0x72997b42] = (byte) (~-337911027 - -1375039941 ^ 0x66198ebc);
      bytes[~1682064964 - -1791094971 ^ 0x67faa7d] = (byte) (~-2069969126 - 1231509891 ^ 0xce0620ee);
      bytes[~-799369588 - 1189800911 ^ 0xe8ba7da8] = (byte) (~900268657 - 877315123 ^ 0x69f3c6c6);
      bytes[~609456530 - -431123083 ^ 0xf55ed8f5] = (byte) (~-1894880266 - 963810236 ^ 0xc880ff84);
      bytes[~805609982 - -1000768495 ^ 0xba1e1fe] = (byte) (~1954004560 - 474372036 ^ 0x90be167c);
      bytes[~1211688027 - -1235358800 ^ 0x1692ffb] = (byte) (~-976448084 - -874692666 ^ 0x6e562a85);
      bytes[~1864613612 - -1472246321 ^ 0xe89cf354] = (byte) (~1698492893 - 203045647 ^ 0x71572c8c);
      bytes[~1503567741 - -2107820129 ^ 0x240428f2] = (byte) (~-1417523475 - -1559808929 ^ 0xb1767cc8);
      bytes[~1742666185 - -1542528885 ^ 0xf41225b9] = (byte) (~-932366533 - -1283787472 ^ 0x7be82c04);
      bytes[~-921813927 - -526070887 ^ 0x564cf81e] = (byte) (~1466456290 - 1701473751 ^ 0x432d3932);
      bytes[~657881849 - -1509566789 ^ 0x32c3ae5f] = (byte) (~290576451 - 1747485913 ^ 0x8685a292);
      // Fills the first option slot; the bytes array is then replaced with the table for the
      // second option.
      modes[firstIndex] = decode(bytes);
      int secondIndex = ~192486678 - -2050598296 ^ 0x6ec08880;
      bytes = new byte[~1607997400 - 97371163 ^ 0x9a5a2417];
      bytes[~-478361220 - 133269831 ^ 0x1491ad3c] = (byte) (~-2061292313 - 1758726724 ^ 0xedf7374b);
      bytes[~-448751267 - 1086076631 ^ 0xda032fca] = (byte) (~-1834815595 - 2014124522 ^ 0xab00964);
      bytes[~509613957 - 610872906 ^ 0xbd36ba32] = (byte) (~1961662220 - -1061083407 ^ 0x35adbdda);
      bytes[~-1883812883 - 139905237 ^ 0x67f1eb3e] = (byte) (~-1610084787 - 1489240084 ^ 0xf8cc0e13);
      bytes[~443636377 - 628310739 ^ 0xc01b6297] = (byte) (~-36929671 - -365097655 ^ 0xe8098ca7);
      bytes[~-340042222 - -617641721 ^ 0x391518e3] = (byte) (~1936260147 - -126353360 ^ 0x6be0fc00);
      bytes[~1053474125 - -914144055 ^ 0xf7b1fdef] = (byte) (~-719730160 - -1388121370 ^ 0x825cbcc4);
      bytes[~2001675563 - -136727418 ^ 0x90d72649] = (byte) (~1090533422 - -694929551 ^ 0xe86b9062);
      bytes[~1197573437 - 1499505662 ^ 0x5f3dd6cc] = (byte) (~-1898817109 - 1613074815 ^ 0xeef7eb51);
      bytes[~-398002561 - -2073038259 ^ 0x9349173a] = (byte) (~1067475765 - -2123098142 ^ 0x3eeb849e);
      bytes[~1382504810 - 991302569 ^ 0x728292e6] = (byte) (~-1723798501 - -1850447908 ^ 0xd50aac18);
      bytes[~-385784404 - 1649136707 ^ 0xb4b2c61b] = (byte) (~-1870236693 - 1882081342 ^ 0xb4bc62);
      bytes[~-234112580 - 1910572125 ^ 0x9c1341ea] = (byte) (~-1526781232 - -557464693 ^ 0x7c3b11e8);
      bytes[~23961878 - 1315689453 ^ 0xb0268af1] = (byte) (~-173796784 - 1400936505 ^ 0xb6db5526);
      bytes[~514191544 - -1864009709 ^ 0x5074973a] = (byte) (~268475715 - -1291362691 ^ 0xc307fbe0);
      bytes[~1357565478 - 1833083043 ^ 0x41d29139] = (byte) (~784760780 - -1112792354 ^ 0x138d5d08);
      bytes[~-307497503 - 189517705 ^ 0x7083a85] = (byte) (~2091301345 - -1455861183 ^ 0x25e00c54);
      bytes[~1969682904 - -1656637089 ^ 0xed574cd9] = (byte) (~1884004935 - 1994383117 ^ 0xe72b812a);
      bytes[~1495033804 - 2078968947 ^ 0x2af90bd2] = (byte) (~316412077 - -2044191158 ^ 0x66fbd161);
      bytes[~1195075826 - 2130840356 ^ 0x39c28bfa] = (byte) (~1971388541 - 2100500098 ^ 0xf2b416f7);
      bytes[~-598658158 - 1076254054 ^ 0xe3887713] = (byte) (~971825856 - -364754673 ^ 0xdbd0d443);
      bytes[~609175981 - 211011303 ^ 0xcf1cef7e] = (byte) (~839486374 - -878511846 ^ 0xfdac84c0);
      bytes[~-82342737 - 2677572 ^ 0x4bf981a] = (byte) (~703594067 - 1657108359 ^ 0x734a8a64);
      bytes[~1244736922 - 1799557179 ^ 0x4a8bc23d] = (byte) (~1195903536 - -628957753 ^ 0x21cae7b9);
      bytes[~-819684964 - -1973055391 ^ 0xa675d61a] = (byte) (~-1283256850 - -2116478796 ^ 0x355c26f5);
      bytes[~2004379874 - -1924095117 ^ 0xfb36f3b3] = (byte) (~2046153870 - 1157209501 ^ 0xbeef726c);
      bytes[~1583044335 - 60418030 ^ 0x9e0ac138] = (byte) (~-849516389 - 109431568 ^ 0xd3e333dc);
      modes[secondIndex] = decode(bytes);
      // The mode setting is built only after both options exist, since it receives the completed
      // array.
      this.colorMode = new ModeSetting(modeName, defaultMode, modes);
      bytes = new byte[~-947626271 - -1781172376 ^ 0xa2a629a1];
      bytes[~-167256190 - -1379734519 ^ 0x5c353474] = (byte) (~1807152244 - -1676420576 ^ 0xf8353128);
      bytes[~1763198433 - -1991958220 ^ 0xda298eb] = (byte) (~1729835090 - 399476861 ^ 0x81154725);
      bytes[~1592428813 - 1649032755 ^ 0x3ecb38bd] = (byte) (~-2074713488 - -408696014 ^ 0x9405d255);
      bytes[~-1607292735 - 424675563 ^ 0x467d4e50] = (byte) (~706542054 - -406518997 ^ 0x11e1fd6d);
      bytes[~-1725920534 - -1288235658 ^ 0xb3a85f9b] = (byte) (~-930679367 - -724385850 ^ 0x62a64afa);
      bytes[~-738895037 - 1167896710 ^ 0xe66df433] = (byte) (~-515262427 - -1060800205 ^ 0xa20f3140);
      bytes[~-2064354190 - -410741495 ^ 0x9386f682] = (byte) (~841429098 - -1620227010 ^ 0xd1947cfb);
      bytes[~-1468624098 - 1808854709 ^ 0xebb87e2b] = (byte) (~-825594812 - 2053951621 ^ 0xb6c8c376);
      bytes[~1108639188 - -839947688 ^ 0xeffc17db] = (byte) (~-1865632471 - 990384011 ^ 0x342b3b4a);
      bytes[~256165956 - -1964766307 ^ 0x65d72c17] = (byte) (~-88725662 - -1947765842 ^ 0x79626496);
      bytes[~1544140532 - -869033090 ^ 0xd7c2ad87] = (byte) (~755189655 - 668555059 ^ 0x54dc9ed0);
      bytes[~-1822287210 - -1044061886 ^ 0xaad9042c] = (byte) (~2070051094 - -1541403207 ^ 0xe07d7934);
      bytes[~973262468 - -1367039939 ^ 0x17789132] = (byte) (~-1446988615 - -346122045 ^ 0x6ae0b2fc);
      bytes[~1075241935 - -1890671805 ^ 0x309a78e0] = (byte) (~-893837248 - 1967264864 ^ 0x3ffb34d0);
      bytes[~611060544 - 226751830 ^ 0xce0fff67] = (byte) (~2122745266 - -1753084146 ^ 0x16089482);
      bytes[~-1309820314 - 872096201 ^ 0x1a1723df] = (byte) (~-1587813916 - 237735225 ^ 0xaf876f28);
      bytes[~-775728113 - -1608655135 ^ 0x8e1ecd1f] = (byte) (~-1055191879 - -1562081684 ^ 0x63ff9321);
      bytes[~2134610908 - 163150778 ^ 0x770af078] = (byte) (~1257612937 - -1241569745 ^ 0xff0b337d);
      bytes[~-885420655 - -1101055602 ^ 0x766738f2] = (byte) (~-794710233 - -1542274270 ^ 0x74b47219);
      bytes[~414359175 - 1956905806 ^ 0x72a95e39] = (byte) (~-1939164498 - -519050825 ^ 0x6d7a9c28);
      bytes[~1468874773 - 223923467 ^ 0x9b19f2cb] = (byte) (~247768045 - 2097718760 ^ 0x8bcd4997);
      bytes[~203060562 - -1797401786 ^ 0x5f07b772] = (byte) (~-1544345228 - 1411538447 ^ 0xf815879c);
      bytes[~72084448 - 404653559 ^ 0xe3958e3e] = (byte) (~1098941775 - -1692422109 ^ 0xdca03547);
      // Label and default packed color for attack rings; the default comes from the integer
      // expression.
      this.hitColor = new ColorSetting(decode(bytes), ~138566755 - 693504523 ^ 0xce67336e);
      bytes = new byte[~887018249 - 1937307443 ^ 0x57a835da];
      bytes[~-460910075 - 1026445182 ^ 0xde4a9e7c] = (byte) (~708897407 - 1119775820 ^ 0x6cff56de);
      bytes[~1188822628 - 1331769445 ^ 0x69c2d137] = (byte) (~1106687236 - 48400820 ^ 0x44d93eb3);
      bytes[~777226228 - -1470346129 ^ 0x29502b9e] = (byte) (~145187636 - 322881810 ^ 0x1be62c67);
      bytes[~1280935771 - 707070213 ^ 0x89816f9c] = (byte) (~-1315020357 - 1655251421 ^ 0xebb87c67);
      bytes[~1491735609 - 307166134 ^ 0x94c6f014] = (byte) (~-1219818526 - -1293357995 ^ 0x6a33f86a);
      bytes[~644274140 - -1770536766 ^ 0x43216764] = (byte) (~-959243372 - -590991988 ^ 0xa3994955);
      bytes[~539668259 - -1471035125 ^ 0x378387d7] = (byte) (~-1454300687 - -1757280744 ^ 0xbf6cd7d3);
      bytes[~-993221347 - 327582723 ^ 0x27acd6d8] = (byte) (~-1836914502 - -911810221 ^ 0xa3d63580);
      bytes[~-544193254 - 2085732776 ^ 0xa41df935] = (byte) (~1113884622 - -2037118773 ^ 0xc8f890da);
      bytes[~-267386524 - 433058807 ^ 0xf6200aad] = (byte) (~-727520940 - 431993085 ^ 0x119d65cf);
      bytes[~-268307355 - -195983085 ^ 0x1bac828d] = (byte) (~-1143485850 - -1356123099 ^ 0x6b02feea);
      bytes[~305139957 - -243400623 ^ 0xfc51eeb2] = (byte) (~216377377 - 319651178 ^ 0x1ff3258b);
      bytes[~722656894 - -1405018869 ^ 0x28ac047a] = (byte) (~373001809 - 1977420817 ^ 0x73e7659b);
      bytes[~1102949522 - 1586155898 ^ 0x5fb781fe] = (byte) (~-1151524738 - -1265964703 ^ 0x9017f628);
      bytes[~-1532663634 - 2112457557 ^ 0xdd710bf2] = (byte) (~835036969 - -1424160612 ^ 0xdce2af94);
      bytes[~-2011190928 - 738269083 ^ 0x4bdf3efb] = (byte) (~924536417 - -131578634 ^ 0xd0bc6ca2);
      bytes[~2000248153 - -1570948727 ^ 0xe669690d] = (byte) (~-15980321 - -1444719675 ^ 0xa8ef7cdf);
      bytes[~1937493274 - -610639924 ^ 0xb0e9d308] = (byte) (~-777646839 - -1840739632 ^ 0x9c11685d);
      bytes[~-522793511 - 1037930939 ^ 0xe14ba079] = (byte) (~499555183 - 1425400872 ^ 0x72bc7f8e);
      bytes[~-379345412 - 809093120 ^ 0xe6629210] = (byte) (~-1805258968 - -1717931955 ^ 0x2e005f1c);
      bytes[~-1374390423 - 738639238 ^ 0x25e4cb04] = (byte) (~-1521368793 - -851954983 ^ 0x8d760bfd);
      bytes[~-1130378182 - -1672308408 ^ 0xa70d9a68] = (byte) (~-97548212 - 634689554 ^ 0x20042055);
      bytes[~330959921 - -2143352961 ^ 0x6c06ec59] = (byte) (~-941849730 - -1293045139 ^ 0x7aca35f7);
      bytes[~-688660384 - -1737881579 ^ 0x90a2179d] = (byte) (~-651315730 - 845281681 ^ 0xf4705081);
      bytes[~-1290446320 - -1513984561 ^ 0xa7283838] = (byte) (~-1756002564 - -2119847637 ^ 0xe704c7b2);
      // Same construction for totem rings, with its own label and default color.
      this.totemColor = new ColorSetting(decode(bytes), ~-534735723 - 1484335839 ^ 0xc799978b);
      bytes = new byte[~-902607298 - -1504877111 ^ 0x8f7f4be8];
      bytes[~-1592377428 - 174942592 ^ 0x547c56d3] = (byte) (~-385217541 - 1676702669 ^ 0x4cfa7fee);
      bytes[~823075782 - -230975471 ^ 0xdcb54429] = (byte) (~984298354 - 525198140 ^ 0xa606e92d);
      bytes[~543317581 - 422656551 ^ 0xc66c6789] = (byte) (~803904143 - -548929872 ^ 0xf0cd66bd);
      bytes[~-1504333709 - 654187921 ^ 0x32ac31f8] = (byte) (~-2035541634 - -971403224 ^ 0x4cc5a9d7);
      bytes[~2122947157 - 167032520 ^ 0x7781aee6] = (byte) (~1284231118 - 954293566 ^ 0x7a92d29e);
      bytes[~-278696253 - -1794602492 ^ 0x7b94073d] = (byte) (~1355986489 - -1133603326 ^ 0xd414c20);
      bytes[~-1593970823 - -1550891885 ^ 0xbb72cbf5] = (byte) (~-980385973 - 296902088 ^ 0x28bd22bd);
      bytes[~1698675500 - 2136660841 ^ 0x1b65696d] = (byte) (~-1652458928 - -1078739292 ^ 0xa2cac732);
      bytes[~1167612682 - -170156938 ^ 0xc48c0877] = (byte) (~-750875960 - -540376918 ^ 0x4cf6f4dc);
      bytes[~-399725177 - -1549540724 ^ 0x742f6fe5] = (byte) (~885494986 - -320073967 ^ 0x21b3a3d5);
      bytes[~-707353218 - 1566322469 ^ 0xcccd2b56] = (byte) (~-1803843306 - -1679824242 ^ 0xcfa48c59);
      bytes[~-815678020 - 2035360097 ^ 0xb74d20e9] = (byte) (~695200239 - -474529264 ^ 0xf2d8d43f);
      bytes[~126244587 - -2095321490 ^ 0x755dbaaa] = (byte) (~-324306016 - -281537903 ^ 0x241c71a5);
      bytes[~-1596103689 - 520084319 ^ 0x4022c0a4] = (byte) (~1611543901 - -149993976 ^ 0x571d7b35);
      bytes[~27521586 - 408197580 ^ 0xe607740f] = (byte) (~1890127018 - -1466949590 ^ 0xe6c6d33a);
      bytes[~1397195857 - 1854177599 ^ 0x3e33fa60] = (byte) (~78405215 - 638874996 ^ 0x2ac0d3ae);
      // Radius setting takes a decoded label, three float values produced from bit patterns, and
      // 1.0F; addHit later rounds the value and applies a lower bound.
      this.radius = new RangedFloatSetting(decode(bytes),
            Float.intBitsToFloat(~2126747512 - -2103581570 ^ 0xbfee8409),
            Float.intBitsToFloat(~-1191811068 - -1978383772 ^ 0xfc555597),
            Float.intBitsToFloat(~437667819 - -583463476 ^ 0x4940aa48), 1.0F);
      bytes = new byte[~-1121848785 - 464076217 ^ 0x2734d003];
      bytes[~-524265861 - 1600205838 ^ 0xbfde7576] = (byte) (~489351708 - -1663353199 ^ 0x45f9d73e);
      bytes[~-310979825 - 2019830588 ^ 0x9a2501b5] = (byte) (~118732796 - 1449503360 ^ 0x5d79621d);
      bytes[~2016499087 - 37745176 ^ 0x858eb85a] = (byte) (~-416844227 - -1933208994 ^ 0x73ed08e6);
      bytes[~-836769428 - 1117268057 ^ 0xef47ee39] = (byte) (~-1547637327 - -1505183566 ^ 0xb5f65990);
      bytes[~1411604387 - 290585763 ^ 0x9a8aa3bd] = (byte) (~-1602817746 - 1762925381 ^ 0xf674f3e1);
      bytes[~-1659837975 - -1123410696 ^ 0xa5e5011b] = (byte) (~1305219419 - -563280751 ^ 0x2c3915f2);
      bytes[~-940314283 - -1762678654 ^ 0xa11c662e] = (byte) (~180168487 - -650255886 ^ 0x1c04f6dd);
      bytes[~-1713499215 - -1599082694 ^ 0xc571fd13] = (byte) (~1798562842 - -1603049033 ^ 0xf458b25e);
      bytes[~-1402305424 - -308449838 ^ 0x65f80db5] = (byte) (~-568851784 - -585021604 ^ 0x44c6b5e1);
      bytes[~1599938993 - 1409668030 ^ 0x4c9d0a99] = (byte) (~-146806915 - 687803646 ^ 0x203ef467);
      bytes[~-1598230065 - 2043505836 ^ 0xe575a18e] = (byte) (~-1172327543 - -426248756 ^ 0x5f485680);
      bytes[~1588431087 - -2089733024 ^ 0x1de142bb] = (byte) (~838353818 - -1279916221 ^ 0x1a51b55e);
      bytes[~796379023 - -1208830704 ^ 0x1895836c] = (byte) (~-843418030 - 1727862487 ^ 0xcb4872b8);
      bytes[~-196570612 - -891133526 ^ 0x40d50c44] = (byte) (~78859661 - 1468525842 ^ 0x5c3b3ae1);
      bytes[~-1902752124 - -2100381331 ^ 0xee9af800] = (byte) (~2016036089 - 1901787967 ^ 0xe985401c);
      bytes[~-1420469694 - 1796087215 ^ 0xe99c8801] = (byte) (~-173419885 - -903559954 ^ 0xbfce97b2);
      bytes[~-1347230918 - 1253081315 ^ 0x59c9bf2] = (byte) (~1176737684 - -1431900930 ^ 0xf357b15);
      bytes[~1868408207 - 8806205 ^ 0x901bfb22] = (byte) (~534225305 - 953520886 ^ 0xa752cb2d);
      bytes[~107505860 - 497923450 ^ 0xdbe9e1d3] = (byte) (~1127667441 - -2011174679 ^ 0xcb56bf9b);
      bytes[~371255380 - 344086576 ^ 0xd55cbf68] = (byte) (~390796029 - 967467820 ^ 0xaf0a89b2);
      // Speed setting is built the same way, with all four numbers from bit patterns; addHit turns
      // its rounded value into a duration in milliseconds.
      this.speed = new RangedFloatSetting(decode(bytes),
            Float.intBitsToFloat(~591945593 - 1410645979 ^ 0xcc34e0ab),
            Float.intBitsToFloat(~1698939897 - -1663451046 ^ 0xbe187bac),
            Float.intBitsToFloat(~-672250982 - -1403082734 ^ 0x3e889453),
            Float.intBitsToFloat(~560036055 - -829406228 ^ 0x52c6433c));
      // The mode is added first so it precedes the settings whose visibility depends on it.
      this.addSetting(this.colorMode);
      // Decodes a mode name each time visibility is queried and shows hitColor only while
      // colorMode holds exactly that string; a renamed option would hide the setting for good.
      this.hitColor.setVisibility(() -> {
         byte[] modeBytes = new byte[~427527331 - -913376713 ^ 0x1cf5793e];
         modeBytes[~-1828335353 - -1657801787 ^ 0xcfca3b33] = (byte) (~606422760 - -443160407 ^ 0x9bb2fae);
         modeBytes[~-2074014532 - 855800187 ^ 0x489c79c9] = (byte) (~732223323 - -623813115 ^ 0xf989cacd);
         modeBytes[~1804121761 - -1051332049 ^ 0xd321572d] = (byte) (~2035925283 - -376396423 ^ 0x9d159947);
         modeBytes[~-1768467418 - 245900468 ^ 0x5ac08726] = (byte) (~1558052728 - -250833614 ^ 0x4dea94cb);
         modeBytes[~31530112 - -416781444 ^ 0x16f67807] = (byte) (~2050801506 - 678925950 ^ 0xa2b455bf);
         modeBytes[~-972424339 - -1405704917 ^ 0x8dbf5f62] = (byte) (~-1682055989 - -111850042 ^ 0x6aecd522);
         modeBytes[~668683138 - -1966366521 ^ 0x4d5913b0] = (byte) (~-663261421 - 47433426 ^ 0x24b4ca6e);
         modeBytes[~1143921494 - -2137889896 ^ 0x3b3ec116] = (byte) (~-1267479294 - -1672614970 ^ 0x50c1b8e8);
         modeBytes[~-71927277 - -55102184 ^ 0x79250dc] = (byte) (~-495520927 - -990522754 ^ 0x58933a52);
         modeBytes[~332469901 - 1110401064 ^ 0xa9ff8943] = (byte) (~-1242226013 - -560067486 ^ 0x6b6cd09d);
         modeBytes[~381306736 - -336889330 ^ 0xfd5a3e8b] = (byte) (~-1272211281 - 1573542578 ^ 0x11f5f33b);
         modeBytes[~536700148 - 451177620 ^ 0xc51e2e7c] = (byte) (~2010169605 - 244120690 ^ 0x79a242cf);
         modeBytes[~-1864954036 - -1110669804 ^ 0xb15c6a93] = (byte) (~-303231232 - -1629555718 ^ 0x8ccc02f3);
         modeBytes[~-1982648917 - 563669869 ^ 0x5493e6ea] = (byte) (~-1793459452 - -930738873 ^ 0xa25ff7f7);
         modeBytes[~1263878669 - -2018055660 ^ 0x2cf3d3d0] = (byte) (~1198911405 - -1274190470 ^ 0x47caaae);
         modeBytes[~-1301565889 - 1085097340 ^ 0xce70c4b] = (byte) (~222036203 - 175071322 ^ 0xe8549edd);
         modeBytes[~-1949865554 - 1229608921 ^ 0x2aee3e68] = (byte) (~-1572920371 - -400480756 ^ 0x759fb621);
         modeBytes[~1159539571 - 1776944287 ^ 0x50f8cffc] = (byte) (~622135205 - -516756316 ^ 0x647f443);
         modeBytes[~1039028692 - -1716436442 ^ 0x28606c17] = (byte) (~-611480010 - -1279200466 ^ 0x8f4e815c);
         modeBytes[~2087126225 - 1787764927 ^ 0x1909da7c] = (byte) (~1468813463 - 100411662 ^ 0x5d887993);
         modeBytes[~1899669961 - -212021054 ^ 0x9b688560] = (byte) (~1651694681 - -547533874 ^ 0x41d02860);
         modeBytes[~811271686 - 485641904 ^ 0xb2b2ab5c] = (byte) (~-1256644856 - 1497235632 ^ 0xf1a8e062);
         modeBytes[~541714767 - 596921854 ^ 0xbc21c8a4] = (byte) (~81078520 - 198840603 ^ 0xef50c58b);
         modeBytes[~328827825 - 1972540222 ^ 0x76d3e907] = (byte) (~-306652340 - 954846382 ^ 0xd95d5844);
         modeBytes[~1480229256 - 2026369135 ^ 0x2efd8e10] = (byte) (~-23222616 - 1625459566 ^ 0x5f80324a);
         modeBytes[~-849605956 - 842976947 ^ 0x652689] = (byte) (~2024336583 - -261922972 ^ 0x96f3b3a7);
         modeBytes[~258849653 - 102006193 ^ 0xea7dc6c3] = (byte) (~-889268966 - -220045306 ^ 0xbde13560);
         // String.equals makes the match case sensitive and exact.
         return decode(modeBytes).equals(this.colorMode.getValue());
      });
      // Same check for totemColor, against its own decoded mode name.
      this.totemColor.setVisibility(() -> {
         byte[] modeBytes = new byte[~1580682493 - 1095635849 ^ 0x607a9f62];
         modeBytes[~2138384214 - -1682331693 ^ 0xe4d130d6] = (byte) (~1562783908 - -368349847 ^ 0x47319e32);
         modeBytes[~156548846 - -2092734698 ^ 0x7367d9fa] = (byte) (~-1301796951 - 838602795 ^ 0x1b9bc806);
         modeBytes[~-1723624544 - -1713350358 ^ 0xccdc1337] = (byte) (~-1059068699 - 160396427 ^ 0xca6f5948);
         modeBytes[~717609283 - -798515403 ^ 0x4d28784] = (byte) (~871508264 - 2020140738 ^ 0x53a4f055);
         modeBytes[~333658091 - -109395914 ^ 0xf2a207da] = (byte) (~-757170486 - -1641332853 ^ 0x8ef64188);
         modeBytes[~-685381655 - 1715193971 ^ 0xc29e4fa6] = (byte) (~2091138594 - -1982175483 ^ 0xf9815ac9);
         modeBytes[~-428061861 - -1223320058 ^ 0x626e1698] = (byte) (~-766392432 - -869463443 ^ 0x9e7ed1ec);
         modeBytes[~-1400179022 - -1845362221 ^ 0xc173077d] = (byte) (~1085215384 - 1418329729 ^ 0x9539112f);
         modeBytes[~1484899523 - -1491489609 ^ 0x648e8d] = (byte) (~-2039831225 - -1239048456 ^ 0xc36fbbf0);
         modeBytes[~-2032997384 - -1098647717 ^ 0xbaa91ca5] = (byte) (~1739691800 - -891793892 ^ 0xcd761a8f);
         modeBytes[~1321229895 - 282149885 ^ 0xa06e5db1] = (byte) (~-1546963072 - -1985621124 ^ 0x2d710aea);
         modeBytes[~-1773443766 - 523337987 ^ 0x4a8319b9] = (byte) (~523805948 - 328741698 ^ 0xcd2f27eb);
         modeBytes[~1306189407 - 103142058 ^ 0xabff4efa] = (byte) (~43518819 - 802247531 ^ 0x32695ed2);
         modeBytes[~-1543313522 - -1446833831 ^ 0xb23a0715] = (byte) (~-2143230576 - 916577260 ^ 0xb6e2c10d);
         modeBytes[~-744794986 - 1980542493 ^ 0xb657fd42] = (byte) (~-1726460459 - -859360895 ^ 0x9a2080ba);
         modeBytes[~544525056 - 1802737994 ^ 0x74179bba] = (byte) (~1390223771 - -1709022081 ^ 0x13007987);
         modeBytes[~-1266964763 - 1215581953 ^ 0x3100a09] = (byte) (~-46187177 - -170477269 ^ 0xf315f6ab);
         modeBytes[~-979722426 - -1109745994 ^ 0x7c8ac212] = (byte) (~-1410533572 - -2086918033 ^ 0x2f891fb0);
         modeBytes[~1073843611 - -346701169 ^ 0xd4a8afc7] = (byte) (~-2017830941 - 1153449317 ^ 0x33856aad);
         modeBytes[~-1048329638 - 260118277 ^ 0x2efb26b3] = (byte) (~962032020 - 1163065102 ^ 0x81559715);
         modeBytes[~-1231113026 - -611521762 ^ 0x6dd46037] = (byte) (~1808263540 - 793123802 ^ 0x9b0e0549);
         modeBytes[~892491858 - 1597313628 ^ 0x6b989544] = (byte) (~42580400 - -1429023334 ^ 0x52a37083);
         modeBytes[~1681808633 - -1620751862 ^ 0xfc5c58ea] = (byte) (~1248201976 - -1472191190 ^ 0xf2a63218);
         modeBytes[~-1653220044 - 843500156 ^ 0x30435858] = (byte) (~1640261932 - 336385504 ^ 0x8a2ec0f8);
         modeBytes[~-1531984275 - 44921842 ^ 0x58a2c5b8] = (byte) (~-2000330845 - 1081788843 ^ 0x36bfd6fb);
         modeBytes[~2043001777 - 1434402745 ^ 0x30bb048c] = (byte) (~918292159 - -440180728 ^ 0xe380995d);
         modeBytes[~-1657909802 - -1320486826 ^ 0xb186b9c9] = (byte) (~2082727076 - 1569880489 ^ 0x2649a1b6);
         // Returns true only on an exact match with the current mode value.
         return decode(modeBytes).equals(this.colorMode.getValue());
      });
      // The two colors, radius and speed are added after the mode, which sets their order in the
      // settings list.
      this.addSetting(this.hitColor);
      this.addSetting(this.totemColor);
      this.addSetting(this.radius);
      this.addSetting(this.speed);
      // Registered once per instance in the constructor; creating a second HitCircles would
      // register a second pair of callbacks.
      WorldRenderEvents.AFTER_ENTITIES.register(context -> {
         // isEnabled is checked inside the callback because registration lasts for the whole
         // process while the module can be toggled.
         if (this.isEnabled() && RenderTranslucency.isBasicTranslucency(context)) {
            // Both passes call renderHits, and RenderTranslucency decides which pass is accepted. If
            // both accept, the rings are pruned and drawn in each pass.
            this.renderHits(context.matrixStack(), context.camera().method_19326());
         }
      });
      // Second render hook, taken only when RenderTranslucency reports the advanced path for this
      // context.
      WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
         // Uses the same camera position source as the other hook so both passes translate
         // identically.
         if (this.isEnabled() && RenderTranslucency.usesAdvancedTranslucency(context)) {
            this.renderHits(context.matrixStack(), context.camera().method_19326());
         }
      });
   }

   /**
    * Static because it runs inside the super call, before any field is set; it decodes the module
    * name from its own table.
    */
   private static String decodeName() {
      byte[] bytes = new byte[~401761722 - 855208497 ^ 0xb514281a];
      bytes[~929624947 - 1027750622 ^ 0x8b54d1ae] = (byte) (~1814303770 - -855823941 ^ 0x39213d92);
      bytes[~249566283 - -1600514795 ^ 0x5085d69e] = (byte) (~-2013464899 - 488853131 ^ 0xa5204529);
      bytes[~-1910565394 - -2026872991 ^ 0xeab08ab2] = (byte) (~448560532 - -56714420 ^ 0x175b18ef);
      bytes[~-451522222 - 1238570073 ^ 0xd1169a57] = (byte) (~171364720 - -1251143858 ^ 0x405c1f55);
      bytes[~1655808493 - 422705546 ^ 0x841c648c] = (byte) (~-1528067272 - 1962834172 ^ 0xe615fbca);
      bytes[~-1470584696 - -1882041618 ^ 0xc7d5048c] = (byte) (~2059341489 - 282000449 ^ 0x7471f509);
      bytes[~-459690421 - -204174832 ^ 0x2791c7a2] = (byte) (~-307119526 - 1116739096 ^ 0x3041d03b);
      bytes[~1124541599 - 1925376842 ^ 0x4a35f011] = (byte) (~562836256 - -1185940442 ^ 0xdadc2f7f);
      bytes[~-1216290385 - -1462360283 ^ 0x9fa8f723] = (byte) (~-1497042224 - 1859548741 ^ 0xea6496bc);
      bytes[~745092927 - 801667517 ^ 0xa3ce4f0a] = (byte) (~1998065538 - -940645831 ^ 0x3f06f182);
      bytes[~495086519 - 1944936961 ^ 0x6e90324d] = (byte) (~-1328257645 - 623051584 ^ 0x2a089737);
      bytes[~341833835 - -9377210 ^ 0xec2f1d45] = (byte) (~-1248154085 - -1523441214 ^ 0xa533301a);
      bytes[~382455067 - 686553401 ^ 0xc04839a7] = (byte) (~410977586 - -1781291995 ^ 0xae52a93f);
      bytes[~522884278 - 354125318 ^ 0xcbb9e54e] = (byte) (~238445769 - 320057705 ^ 0xdeb5e98b);
      return decode(bytes);
   }

   /**
    * Starting with an empty list means rings created before a toggle are never drawn after it.
    */
   @Override
   public void onEnable() {
      synchronized (this.rings) {
         this.rings.clear();
      }
   }

   /**
    * Clearing on disable drops queued rings at once instead of leaving them to expire.
    */
   @Override
   public void onDisable() {
      synchronized (this.rings) {
         this.rings.clear();
      }
   }

   /**
    * Queues a ring at the target's position; nothing happens on a null target, a disabled module,
    * an unfinished warmup, or while either mc field checked here is null.
    */
   public void onAttack(class_1297 target) {
      if (target != null && this.isEnabled() && this.isWarmupReady() && mc.field_1687 != null && mc.field_1724 != null) {
         // The boolean passed to resolveColor is a fixed computed value that selects between
         // totemColor and hitColor when the mode uses those settings.
         this.addHit(target.method_19538(), this.resolveColor((~-159680041 - 1223906875 ^ 0xc0912fed) != 0));
      }
   }

   /**
    * Same guard chain as onAttack, but for a popped totem, passing its own fixed flag to
    * resolveColor.
    */
   public void onTotemPop(class_1297 entity) {
      if (entity != null && this.isEnabled() && this.isWarmupReady() && mc.field_1687 != null && mc.field_1724 != null) {
         this.addHit(entity.method_19538(), this.resolveColor((~-1453407589 - 1752957936 ^ 0xee253975) != 0));
      }
   }

   /**
    * Builds a HitRing from the current settings and appends it under the list lock; does nothing
    * when mc.field_1687 is null, since the ring needs it as its world.
    */
   private void addHit(class_243 pos, int color) {
      if (mc.field_1687 != null) {
         synchronized (this.rings) {
            // The ring centers on the integer position made from pos, the color is masked first,
            // outline is always true here, and the radius is Math.round of the setting bounded
            // below by Math.max.
            this.rings.add(new HitCircles.HitRing(mc.field_1687, class_2338.method_49638(pos),
                  color & (~2087505769 - 1696849832 ^ 0x1e90af11), 1 != 0,
                  Math.max(~1445617078 - 1904925747 ^ 0x384ac617, Math.round(this.radius.getValue())),
                  Math.max(~-3588226806283151239L - -4165159297711386324L ^ 0x6b998f95170b56a0L,
                        Math.round(this.speed.getValue()))));
         }
      }
   }

   /**
    * Chooses the packed color for a new ring: the shared ColorModule color when the mode matches
    * one decoded name, otherwise totemColor or hitColor picked by the flag.
    */
   private int resolveColor(boolean totem) {
      byte[] bytes = new byte[~1294787919 - 279394227 ^ 0xa22be2e8];
      bytes[~-393186810 - -621097474 ^ 0x3c74bffb] = (byte) (~-638315812 - 301511863 ^ 0xebecc7dc);
      bytes[~545627036 - -187323038 ^ 0xeaa4b700] = (byte) (~-45275001 - 1894993343 ^ 0x6e40761e);
      bytes[~-1127350398 - 291601854 ^ 0x31d082bd] = (byte) (~158743715 - -628311149 ^ 0xe402f875);
      bytes[~775130206 - -542432590 ^ 0xf22150ec] = (byte) (~-322633438 - 1323313197 ^ 0xc45ad6cc);
      bytes[~1095071568 - -2023067020 ^ 0x3750163f] = (byte) (~856995518 - -1163816001 ^ 0xedb64a26);
      bytes[~1895045381 - -50652759 ^ 0x9210cd54] = (byte) (~371660315 - 1339664822 ^ 0x6600bf8e);
      bytes[~-1957929717 - 1303238157 ^ 0x2705cce1] = (byte) (~-911525603 - 459738112 ^ 0x1aedbadb);
      bytes[~695360453 - 813974822 ^ 0xa6095f13] = (byte) (~-2007669811 - -1150378860 ^ 0xbc3bfff6);
      bytes[~540988817 - 1749546188 ^ 0x777935aa] = (byte) (~-1164802957 - -128733293 ^ 0x4d19cbc3);
      bytes[~725693948 - -1691473703 ^ 0x3990a123] = (byte) (~-1751780386 - -807916495 ^ 0x9891dfa3);
      bytes[~-1936356559 - -237557254 ^ 0x81934ade] = (byte) (~197979622 - 2115445912 ^ 0x89e4124e);
      bytes[~1256225047 - -350866345 ^ 0xca09529a] = (byte) (~-675927333 - -1975172192 ^ 0x9e0491b9);
      bytes[~179830813 - -1859323346 ^ 0x641b05b8] = (byte) (~-1022392058 - 4134168 ^ 0xc34e9e5a);
      bytes[~442608461 - 881681943 ^ 0xb110ee96] = (byte) (~1267819263 - 1176840488 ^ 0x91b68c30);
      bytes[~-1082422206 - -1116133865 ^ 0x830b4da8] = (byte) (~1258553444 - 1673974583 ^ 0xaecad38a);
      bytes[~-1410237386 - -966725439 ^ 0x8dad9307] = (byte) (~-2083036734 - 1402454335 ^ 0xd76f235d);
      bytes[~180491408 - 394199896 ^ 0xddbee807] = (byte) (~-1451635531 - 1089130678 ^ 0x159b6292);
      bytes[~759619531 - -1925612709 ^ 0x457fa4c8] = (byte) (~2091379696 - -1690497028 ^ 0xe81b0432);
      bytes[~1897033258 - 744280230 ^ 0x6290c13d] = (byte) (~539856742 - 1595124766 ^ 0x7f413bc2);
      bytes[~-1207294566 - -816412960 ^ 0x789f5396] = (byte) (~-120035450 - -167557584 ^ 0xeedbad85);
      bytes[~919968968 - -2100936655 ^ 0x46642312] = (byte) (~20397137 - -335555422 ^ 0x12c8ef71);
      // Decoding happens on every call, so each hit pays for one decode plus a string comparison.
      if (decode(bytes).equals(this.colorMode.getValue())) {
         ColorModule colorModule = ModuleManager.getModule(ColorModule.class);
         // If ColorModule is not found, a fixed computed color is used instead of failing.
         return colorModule != null
               ? colorModule.getColor() & (~-67282077 - -954547308 ^ 0x3c181ef7)
               : ~1589526986 - 785947478 ^ 0x72698820;
      } else {
         // Each path masks the chosen color before returning it; addHit masks it once more.
         return totem ? this.totemColor.getValue().intValue() & (~-110997477 - 2073601108 ^ 0x8bfaf46f)
               : this.hitColor.getValue().intValue() & (~-425597333 - -1951497710 ^ 0x8d50687d);
      }
   }

   /**
    * Prunes expired rings and draws the rest, holding the list lock for the whole pass so attack
    * callbacks cannot change the list mid iteration.
    */
   private void renderHits(class_4587 matrices, class_243 cameraPos) {
      synchronized (this.rings) {
         if (!this.rings.isEmpty()) {
            // One timestamp is used for both expiry and animation, so a ring that survives
            // removeIf also has progress below 1 in render.
            long now = System.currentTimeMillis();
            // Example: a ring started at 1000 with duration 500 is removed once now is 1500 or
            // later.
            this.rings.removeIf(ring -> ring.isExpired(now));
            if (!this.rings.isEmpty()) {
               // The warmup progress scales every alpha; at or below the threshold nothing is
               // drawn, though expired rings were still pruned above.
               float power = this.getWarmupProgress();
               if (!(power <= Float.intBitsToFloat(~1374967728 - 700192282 ^ 0xb86c453f))) {
                  this.drawRings(matrices, cameraPos, now, power);
               }
            }
         }
      }
   }

   /**
    * Collects every ring's boxes into one buffer with a single matrix, then submits them in one
    * draw call.
    */
   private void drawRings(class_4587 matrices, class_243 cameraPos, long now, float power) {
      // The buffer is opened with one draw mode and vertex format; drawBox supplies vertices in
      // groups of four to fit it.
      class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
      // Push and the pop further down keep the camera translation from leaking into later
      // renderers using the same stack.
      matrices.method_22903();
      // Translating by the negated camera position makes world coordinates camera relative, so
      // vertices near the player stay close to zero in float precision.
      matrices.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
      // The matrix is captured once here; vertices are transformed when emitted, so popping the
      // stack before the draw call does not move them.
      Matrix4f matrix = matrices.method_23760().method_23761();

      for (HitCircles.HitRing ring : this.rings) {
         // Every ring gets fill set to true and the same fixed fill alpha; the boolean render
         // returns is ignored here.
         ring.render(buffer, matrix, now, power, 1 != 0, Float.intBitsToFloat(~-1157498177 - -667336191 ^ 0x525d5aa5));
      }

      matrices.method_22909();
      // The build result is null-checked, and render state is only changed when there is geometry
      // to draw.
      class_9801 built = buffer.method_60794();
      if (built != null) {
         // Blending is needed because alpha fades the boxes, and culling is disabled so faces stay
         // visible whichever side the camera is on.
         RenderSystem.enableBlend();
         RenderSystem.defaultBlendFunc();
         RenderSystem.disableCull();
         // The depth mask and depth function come from computed values; they are set before
         // drawing and reset to other computed values after.
         RenderSystem.depthMask((~-691517543 - 702372553 ^ 0xff5a5d9d) != 0);
         RenderSystem.enableDepthTest();
         RenderSystem.depthFunc(~1567364947 - -795828284 ^ 0xd2034aeb);
         if (built != null) {
            RenderSystem.setShader(class_10142.field_53876);
            class_286.method_43433(built);
         }

         // Restores depth, cull and blend state after the draw so the next renderer starts from
         // the state this method expects.
         RenderSystem.depthMask((~-63030582 - 1431966916 ^ 0xae67b070) != 0);
         RenderSystem.enableDepthTest();
         RenderSystem.depthFunc(~865583396 - -589904555 ^ 0xef917b85);
         RenderSystem.enableCull();
         RenderSystem.disableBlend();
      }
   }

   /**
    * Replaces the alpha of a packed color: alpha is clamped into a fixed range by
    * class_3532.method_15340, shifted left, and ORed with the color after a mask removes its top
    * bits.
    */
   private static int withAlpha(int color, int alpha) {
      return class_3532.method_15340(alpha, ~1939343342 - -143593298 ^ 0x94f70763, ~1598086969 - -621717149 ^ 0xc5cdc79c)
            << (~1260252949 - -361979723 ^ 0xca75702d) | color & (~952645962 - 360027454 ^ 0xb13dce88);
   }

   /**
    * Draws a box's twelve edges as thin solid bars, each a full box of thickness t emitted through
    * drawBox, so edge thickness is real geometry.
    */
   private static void drawBoxOutline(class_287 buffer, Matrix4f matrix4f, class_238 box, int color, float thickness) {
      float minX = (float) box.field_1323;
      float minY = (float) box.field_1322;
      float minZ = (float) box.field_1321;
      float maxX = (float) box.field_1320;
      float maxY = (float) box.field_1325;
      float maxZ = (float) box.field_1324;
      // The thickness is raised to a fixed minimum so a zero or negative value still produces
      // visible bars.
      float t = Math.max(Float.intBitsToFloat(~-1164802094 - 1293746694 ^ 0xc3f3a12d), thickness);
      // These four bars span the full X extent at the four Y and Z corners.
      drawBox(buffer, matrix4f, new class_238(minX, minY, minZ, maxX, minY + t, minZ + t), color);
      drawBox(buffer, matrix4f, new class_238(minX, minY, maxZ - t, maxX, minY + t, maxZ), color);
      drawBox(buffer, matrix4f, new class_238(minX, maxY - t, minZ, maxX, maxY, minZ + t), color);
      drawBox(buffer, matrix4f, new class_238(minX, maxY - t, maxZ - t, maxX, maxY, maxZ), color);
      // These four span the full Y extent at the four X and Z corners.
      drawBox(buffer, matrix4f, new class_238(minX, minY, minZ, minX + t, maxY, minZ + t), color);
      drawBox(buffer, matrix4f, new class_238(maxX - t, minY, minZ, maxX, maxY, minZ + t), color);
      drawBox(buffer, matrix4f, new class_238(minX, minY, maxZ - t, minX + t, maxY, maxZ), color);
      drawBox(buffer, matrix4f, new class_238(maxX - t, minY, maxZ - t, maxX, maxY, maxZ), color);
      // These four span the full Z extent at the four X and Y corners.
      drawBox(buffer, matrix4f, new class_238(minX, minY, minZ, minX + t, minY + t, maxZ), color);
      drawBox(buffer, matrix4f, new class_238(maxX - t, minY, minZ, maxX, minY + t, maxZ), color);
      drawBox(buffer, matrix4f, new class_238(minX, maxY - t, minZ, minX + t, maxY, maxZ), color);
      drawBox(buffer, matrix4f, new class_238(maxX - t, maxY - t, minZ, maxX, maxY, maxZ), color);
   }

   /**
    * Emits six faces of four corners each, twenty four vertices in total, all with the same color;
    * each vertex is transformed by matrix4f before it is stored.
    */
   private static void drawBox(class_287 buffer, Matrix4f matrix4f, class_238 box, int color) {
      float minX = (float) box.field_1323;
      float minY = (float) box.field_1322;
      float minZ = (float) box.field_1321;
      float maxX = (float) box.field_1320;
      float maxY = (float) box.field_1325;
      float maxZ = (float) box.field_1324;
      // Bottom face at minY, then the top face at maxY, the face at minZ, the face at maxZ, the
      // face at minX and the face at maxX.
      buffer.method_22918(matrix4f, minX, minY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, minY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, minY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, minY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, maxY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, maxY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, maxY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, maxY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, minY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, maxY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, maxY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, minY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, minY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, maxY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, maxY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, minY, maxZ).method_39415(color);
      // These four corners form the face at minX, and the last four the face at maxX.
      buffer.method_22918(matrix4f, minX, minY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, maxY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, maxY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, minX, minY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, minY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, maxY, minZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, maxY, maxZ).method_39415(color);
      buffer.method_22918(matrix4f, maxX, minY, maxZ).method_39415(color);
   }

   // Decodes an embedded string: a 4-byte seed header followed by an xorshift-masked payload.
   private static String decode(byte[] buf) {
      // If the java.debug system property is set to any value, the process exits here before any
      // decoding.
      if (!Objects.isNull(System.getProperty("java.debug"))) {
         System.exit(1);
      }

      // The first four bytes are header, so a four-byte table gives len 0 and an empty string, and
      // a shorter one gives a negative len with the same result.
      int len = buf.length - 4;
      if (len <= 0) {
         return new String(new byte[0], StandardCharsets.UTF_8);
      } else {
         // The seed is read big-endian: byte 0 fills bits 24 to 31 and byte 3 bits 0 to 7.
         int seed = (buf[0] & 0xff) << 24 | (buf[1] & 0xff) << 16 | (buf[2] & 0xff) << 8 | buf[3] & 0xff;
         // Mixing in len makes the same payload decode differently when its length changes.
         int state = 0x75da5b76 ^ seed ^ len ^ 0x6d2b79f5;
         // A zero state would stay zero through every shift and xor below, so it is replaced with
         // a nonzero value.
         if (state == 0) {
            state = 324508639;
         }

         byte[] out = new byte[len];

         // One output byte per payload byte, advancing the state once per byte, so bytes must be
         // decoded in order from index zero.
         for (int i = 0; i < len; i++) {
            // A 13, 17, 5 xorshift step on a 32-bit int; the unsigned shift keeps the sign bit
            // from smearing.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // Same guard inside the loop so a zero state cannot repeat for the remaining bytes.
            if (state == 0) {
               state = 1831565813;
            }

            // By operator precedence the seed byte is (seed >>> shift) & 0xff; for example i = 5
            // gives 5 & 3 = 1, a shift of 8 and the second-lowest seed byte. The byte cast keeps
            // only the low 8 bits of the xor.
            out[i] = (byte) (buf[i + 4] & 0xff ^ state ^ i * 37 ^ len * 19 ^ seed >>> ((i & 3) << 3) & 0xff);
         }

         // The result is read as UTF-8, so a multi-byte character uses several payload bytes.
         return new String(out, StandardCharsets.UTF_8);
      }
   }

   /**
    * One wave around one hit point: the affected positions are found once in the constructor, and
    * render then draws only those near the current wave radius.
    */
   @Environment(EnvType.CLIENT)
   private static final class HitRing {
      /**
       * Taken from the wall clock at construction, the same clock renderHits uses, so progress
       * starts at zero when the ring is created.
       */
      private final long startTime = System.currentTimeMillis();
      /**
       * Lifetime in milliseconds; it divides elapsed time in render, so addHit's lower bound keeps
       * it from being zero.
       */
      private final long duration;
      /**
       * Whole-block radius of both the scanned square and the final wave position.
       */
      private final int radius;
      /**
       * Packed color whose alpha is replaced per box by withAlpha.
       */
      private final int color;
      private final boolean outline;
      /**
       * Filled only in the constructor and read only by render, which is what makes it safe to
       * iterate without a copy.
       */
      private final List<HitCircles.RingPoint> points = new ArrayList<>();

      /**
       * Scans a (2 * radius + 1) square of columns around center and keeps at most one position
       * per column whose horizontal distance lies between 1 and radius.
       */
      private HitRing(class_638 world, class_2338 center, int color, boolean outline, int radius, long duration) {
         this.duration = duration;
         this.radius = radius;
         this.color = color;
         this.outline = outline;

         // Example with radius 3: offset (1, 1) has distance 1.414 and is kept, (0, 0) has 0 and
         // is skipped, (3, 1) has 3.162 and is skipped, so the result is a disc with its center
         // column removed.
         for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
               double dist = Math.sqrt(x * x + z * z);
               // The lower limit of 1.0 leaves out the column directly under the hit; a wave
               // starting at radius 0 would otherwise flash there first.
               if (dist <= radius && dist >= 1.0) {
                  // Scan downwards for the first solid block in this column.
                  for (int y = ~1819792496 - -498832714 ^ 0xb143c0da; y >= (~-1544174268 - -380930670 ^ 0x8d413adf); y--) {
                     // Positions are offsets from center, so the vertical search window moves with
                     // the hit's height.
                     class_2338 pos = center.method_10069(x, y, z);
                     // The first position whose block state passes method_26212 for this world
                     // ends the column; a column with no match in the window adds no point.
                     if (world.method_8320(pos).method_26212(world, pos)) {
                        this.points.add(new HitCircles.RingPoint(pos, dist));
                        break;
                     }
                  }
               }
            }
         }
      }

      /**
       * Inclusive comparison, so a ring counts as expired exactly when elapsed time equals its
       * duration.
       */
      private boolean isExpired(long now) {
         return now - this.startTime >= this.duration;
      }

      /**
       * Emits boxes for points within one block of the moving wavefront and reports whether any
       * box was emitted; false is returned at once if there are no points or progress has reached
       * 1.
       */
      private boolean render(class_287 buffer, Matrix4f matrix, long now, float power, boolean fill, float fillAlpha) {
         if (this.points.isEmpty()) {
            return false;
         } else {
            // Example: startTime 1000, duration 800 and now 1400 give progress 0.5; clamping to
            // 0..1 guards against clock steps that make elapsed time negative.
            float progress = class_3532.method_15363((float) (now - this.startTime) / this.duration, 0.0F, 1.0F);
            if (progress >= 1.0F) {
               return false;
            } else {
               // The wave grows linearly from 0 to radius; with radius 4 and progress 0.5 it sits
               // at 2.0 blocks.
               float waveRadius = progress * this.radius;
               float waveWidth = 1.0F;
               boolean rendered = false;

               // Each point is tested against the wavefront independently, so several rings of
               // points can light up at once.
               for (HitCircles.RingPoint rp : this.points) {
                  // Continuing the example, a point at offset (1, 2) has distance 2.236, so dist
                  // is 0.236 and the point is drawn.
                  float dist = Math.abs((float) rp.distance - waveRadius);
                  if (!(dist > waveWidth)) {
                     // The base brightness 1 - dist / waveWidth is 0.764 in the example, then
                     // raised to a fixed power, so boxes fade off on both sides of the front.
                     float alpha = (float) Math.pow(1.0F - dist / waveWidth,
                           Double.longBitsToDouble(~4312312201021958497L - -766762272708177129L ^ 0xf12bad2015720387L));
                     float fadeOut = 1.0F;
                     // Past a progress threshold fadeOut shrinks from 1 along a powered curve, so
                     // rings dim before expiring rather than vanish.
                     if (progress > Float.intBitsToFloat(~-704328169 - 2099152566 ^ 0x93ef9801)) {
                        fadeOut = (float) Math.pow(
                           1.0F
                              - (progress - Float.intBitsToFloat(~763399112 - -1501148394 ^ 0x14ca1a12))
                                 / Float.intBitsToFloat(~965780806 - 411345083 ^ 0x93732064),
                           Double.longBitsToDouble(~9214809560078267603L - 2394528329414205412L ^ 0x1ee358b2cb516b48L)
                        );
                     }

                     // Warmup power and fade both multiply in, so either one at zero makes the box
                     // skip the draw below.
                     alpha *= power * fadeOut;
                     // Boxes whose alpha falls at or below a small threshold are skipped and do
                     // not set rendered.
                     if (!(alpha <= Float.intBitsToFloat(~-1132262317 - -968576370 ^ 0x41cd8391))) {
                        // The box scale stays 1.0 early, then follows a linear function of fadeOut
                        // past the same kind of progress threshold.
                        float scale = progress > Float.intBitsToFloat(~-1504966099 - -333005669 ^ 0x52be0a04)
                           ? Float.intBitsToFloat(~-1713735859 - -199778479 ^ 0x4d0de961)
                              + Float.intBitsToFloat(~665087602 - 286353470 ^ 0xf84a294f) * fadeOut
                           : 1.0F;
                        // The box is centered on the point returned by rp.pos.method_46558 and
                        // extends size in every direction, so its edge is twice size.
                        class_243 center = rp.pos.method_46558();
                        double size = Double.longBitsToDouble(~-6269998729640987192L - -3034561888619646277L ^ 0xbec07095aa83977cL)
                              * scale;
                        class_238 box = new class_238(
                           center.field_1352 - size,
                           center.field_1351 - size,
                           center.field_1350 - size,
                           center.field_1352 + size,
                           center.field_1351 + size,
                           center.field_1350 + size
                        );
                        // Alpha is scaled by a constant and truncated to int before withAlpha
                        // clamps it.
                        int outlineColor = HitCircles.withAlpha(this.color,
                              (int) (alpha * Float.intBitsToFloat(~-477859517 - 1278755451 ^ 0x933c4c41)));
                        // The fill uses a further constant and fillAlpha clamped to a range, so
                        // the fill stays fainter than or equal to the outline depending on those
                        // values.
                        if (fill) {
                           HitCircles.drawBox(
                              buffer,
                              matrix,
                              box,
                              HitCircles.withAlpha(
                                 this.color,
                                 (int) (
                                    alpha
                                       * Float.intBitsToFloat(~496716624 - 1484565615 ^ 0xca970840)
                                       * class_3532.method_15363(
                                          fillAlpha, Float.intBitsToFloat(~1239492075 - 1736844634 ^ 0x73d47877), 1.0F
                                       )
                                 )
                              )
                           );
                           int unused = ~1644651317 - -680726659 ^ 0xc68bad4c;
                        }

                        // Thickness shrinks with scale and is clamped so the edges stay within
                        // fixed bounds at any scale.
                        float outlineThickness = class_3532.method_15363(
                           Float.intBitsToFloat(~-1527526955 - 878805008 ^ 0x1aee2dbc) * scale,
                           Float.intBitsToFloat(~1636323056 - -358591640 ^ 0x8813c601),
                           Float.intBitsToFloat(~1127604008 - -148004714 ^ 0xf96942ce)
                        );
                        // Outline bars are drawn after the fill into the same buffer, so they
                        // share its draw call and blending.
                        if (this.outline) {
                           HitCircles.drawBoxOutline(buffer, matrix, box, outlineColor, outlineThickness);
                        }
                        rendered = true;
                     }
                  }
               }

               // True if at least one box was emitted this frame.
               return rendered;
            }
         }
      }
   }

   /**
    * Stores a sampled block position with its horizontal distance from the ring center, computed
    * once in the HitRing constructor and compared against the wave radius every frame.
    */
   @Environment(EnvType.CLIENT)
   record RingPoint(class_2338 pos, double distance) {
   }
}
