package u627.u641u631u64au62f;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.u62du62du62cu622u62fu646;
import u627.u62cu62fu64au62f.u62du649u62bu638u647u623;
import u627.u62cu62fu64au62f.u62eu625u647u626u625u629u622u648;
import u627.u62cu62fu64au62f.u62eu62cu634u632u632u648;
import u627.u62cu62fu64au62f.u643u63au647u62du646u632u638u632;
import u627.u633u631u64au639.u64au62bu645u642u632u628u625u635u631;
import u627.u642u631u64au628.u624u624u647u633u63au625;
import u627.u642u631u64au628.u628u62fu622u62eu624u632;
import u627.u642u631u64au628.u62au630u627u642u627u64au621u634;
import u627.u642u631u64au628.u636u623u62eu62fu624u627;

// Client screen that draws a scrolling list of text entries with hover and selection animations.
@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {
   /**
    * Entry names in display order; rows are laid out by their index in this list.
    */
   private final List<String> سظظشحأسد;
   /**
    * Hover progress per entry name, kept between frames.
    */
   private final Map<String, Float> وىضدةضةان;
   /**
    * Select progress per entry name, kept between frames.
    */
   private final Map<String, Float> ؤؤحاىسزثط;
   /**
    * Scale factor applied to every size, margin and offset drawn here.
    */
   private float ىدإشلئمإ;
   /**
    * Left edge of the panel; rows and the button are placed from it.
    */
   private float بحزردةبىل;
   /**
    * Top edge of the panel, also the upper culling bound for rows.
    */
   private float طذرسةأمئ;
   /**
    * Panel width, used as the row width.
    */
   private float ودفرطآ;
   /**
    * Panel height; top plus height is the lower culling bound.
    */
   private float غجةقظمنأ;
   /**
    * Scroll offset subtracted from the first row's position.
    */
   private float خحعنصي;

   /**
    * Draws one frame of the list. An empty list gets a centered placeholder; otherwise the rows
    * are drawn, then the overlay from زسخبييح. Hover and select progress is written back to the
    * maps on every call for each visible row.
    */
   private void جعظكزطى(Matrix4f matrix4f, float mouseX, float mouseY, float delta) {
      u643u63au647u62du646u632u638u632 font = u62du649u62bu638u647u623.ىشغطبقشأ();
      u643u63au647u62du646u632u638u632 secondaryFont = u62du649u62bu638u647u623.فءنوةأةط();
      // Without the primary font nothing is drawn at all, neither rows, placeholder nor the call
      // at the end.
      if (font != null) {
         // Time is derived from the wall clock and scales every alpha below. It drives the fade
         // for both the placeholder and the list.
         float time = this.ئهقثرل(System.currentTimeMillis());
         float unit = this.ىدإشلئمإ;
         if (this.سظظشحأسد.isEmpty()) {
            // Empty list: draw a centered two-line placeholder message
            int[] chars = new int[~705884380 - 1604430830 ^ 0x764b6338];
            chars[~-30524708 - -797296989 ^ 0x31578e80] = ~-943840952 - 392709717 ^ 0x436da374;
            chars[~147499759 - 188054539 ^ 0xebffd904] = ~527018974 - -724615128 ^ 0x323d8471;
            chars[~-511020579 - 2029254195 ^ 0xa58197ed] = ~-292490120 - -163157494 ^ 0xc0873009;
            chars[~-1636825086 - 95301971 ^ 0x5be1c6a9] = ~685747254 - 500914811 ^ 0xb30222b1;
            chars[~498523840 - 1043659306 ^ 0xa4142711] = ~1394181804 - 310930393 ^ 0x8f4cb8d2;
            chars[~1945513675 - -1435627249 ^ 0xe19bc020] = ~-1494182058 - 1006041297 ^ 0x61b76028;
            chars[~-168860993 - -1869177089 ^ 0x7979fe47] = ~-2100463246 - -531061911 ^ 0x2a62b43b;
            chars[~1744331044 - 628934599 ^ 0x728ad713] = ~-188623102 - -1580818950 ^ 0xd0b59a5;
            chars[~-130078195 - -897885724 ^ 0x3d457c06] = ~-2013903530 - -305167450 ^ 0x89b6a1a7;
            chars[~813583034 - 615437107 ^ 0xaad2e21b] = ~-1058126863 - -269252684 ^ 0x27d146b7;
            chars[~1210541268 - 942427183 ^ 0x7fac4ef6] = ~840489197 - 1432605257 ^ 0x84976b9b;
            chars[~-8154394 - 906366658 ^ 0xca765e5c] = ~-427378553 - -550580567 ^ 0xc18908d;
            chars[~-1484610043 - 2130117282 ^ 0xd9865754] = ~-1831290610 - -1968479061 ^ 0x4ac2b393;
            ذخصكيقءضك(chars, ~-755344192 - 185934399 ^ 0x21f08134);
            int[] chars1 = new int[~533344712 - 1669569126 ^ 0x7cb233c3];
            chars1[~797792301 - -951216719 ^ 0x9251221] = ~388726833 - 1277630789 ^ 0xca8a66cc;
            chars1[~-1532909431 - 208412915 ^ 0x4ef23682] = ~1058651291 - 1710579243 ^ 0x86329d8a;
            chars1[~1506788563 - -1644905509 ^ 0x83b7f53] = ~-1516622143 - -2144604521 ^ 0x5b740d1c;
            chars1[~-1184283321 - 62864816 ^ 0x42d77d0b] = ~1504457000 - 851838679 ^ 0x6520b934;
            chars1[~1330869937 - -14867375 ^ 0xb18f64f9] = ~-1665918832 - 788829710 ^ 0x29721ada;
            chars1[~2074665742 - 2129856392 ^ 0x564156c] = ~-1089345245 - 330990930 ^ 0xde4319a9;
            chars1[~1843465246 - 1897034821 ^ 0x210c7f9a] = ~679708431 - -909242527 ^ 0xccc3ba88;
            chars1[~1974002932 - 2112869780 ^ 0xc674570] = ~-1910305331 - 1288411218 ^ 0x6cffd17a;
            chars1[~1591716564 - -651746511 ^ 0xc7f931f2] = ~1552879613 - -771157861 ^ 0x9562afb1;
            chars1[~2055277570 - -1843144290 ^ 0xf35b1a56] = ~584879789 - 771875333 ^ 0xcb1dcfd6;
            chars1[~-116709625 - -1400067735 ^ 0x5a682f85] = ~-1460969597 - 1371994457 ^ 0xd932299;
            chars1[~264804319 - -1663497124 ^ 0x535e5bcf] = ~-1686043051 - -691548780 ^ 0x17088c55;
            chars1[~-137765122 - 1180172575 ^ 0xc1de1fee] = ~784632382 - -1070011867 ^ 0x89038662;
            chars1[~-1475613423 - -453289224 ^ 0x72f8b7fb] = ~1743241770 - 159216031 ^ 0x7b27b86a;
            chars1[~1499524265 - 1476955680 ^ 0x4e968538] = ~826716724 - -1925467062 ^ 0x7059f206;
            chars1[~-923610394 - -1456901859 ^ 0x8de3bbf3] = ~1933104883 - -1290523891 ^ 0x6658c198;
            chars1[~-1115332545 - 1236470009 ^ 0xf8c796d7] = ~1599055902 - 1213187214 ^ 0x3d2ba94f;
            chars1[~-499548792 - 1924186535 ^ 0xab15c0c1] = ~993235374 - -1966742142 ^ 0x3a068845;
            ذخصكيقءضك(chars1, ~-68535552 - 190012162 ^ 0xf8c269b8);
            // Both text sizes are proportional to unit, so the placeholder scales with the same
            // factor as the rows.
            float titleScale = Float.intBitsToFloat(~-1804389811 - 1148618039 ^ 0x6656487b) * unit;
            float hintScale = Float.intBitsToFloat(~838119138 - 2114817118 ^ 0xed5c4bf) * unit;
            // The anchor point is a fixed fraction of the panel width and height, measured from
            // its top-left corner.
            float cx = this.بحزردةبىل + this.ودفرطآ * Float.intBitsToFloat(~584979907 - -589393409 ^ 0x3f43583d);
            float cy = this.طذرسةأمئ + this.غجةقظمنأ * Float.intBitsToFloat(~801602770 - -496444482 ^ 0xd2cfa76f);
            u62au630u627u642u627u64au621u634 titleMaterial = u62eu625u647u626u625u629u622u648.نقهؤأخ().font(font);
            int[] chars2 = new int[~536984752 - -284243973 ^ 0xf0ef7b59];
            chars2[~1865977878 - -956222586 ^ 0xc9c63c63] = ~-1725306454 - -2011824335 ^ 0xcf41e4fe;
            chars2[~1375800133 - -462186767 ^ 0xc98b5dc8] = ~516741641 - 1299130138 ^ 0x43124947;
            chars2[~1992293445 - -248136868 ^ 0x980a485c] = ~-619326684 - -994879940 ^ 0x8d9d1613;
            chars2[~800845714 - 1868525224 ^ 0x60e4a1c6] = ~1808087483 - 424326990 ^ 0xd3cfd24d;
            chars2[~1555758424 - -411320532 ^ 0xbbc9437f] = ~-940310079 - -1775841157 ^ 0x83509b03;
            chars2[~1202513531 - -281559558 ^ 0xc91b5b8f] = ~1173062253 - -93014894 ^ 0x996c67e;
            chars2[~-1332865082 - 1597196658 ^ 0xf03e9ec1] = ~-1484663485 - -568685188 ^ 0xf5bf5dfc;
            chars2[~-434168112 - -1597717810 ^ 0x791c1e66] = ~1119571174 - -1355265769 ^ 0x2b3ece80;
            chars2[~-84039456 - -1615028787 ^ 0x6545b95a] = ~1565278181 - 1478478812 ^ 0x8ca2422f;
            chars2[~1823876993 - 90333655 ^ 0x8de776ae] = ~-1912867006 - -2098436068 ^ 0x624c0a1b;
            chars2[~1439133076 - -1205436438 ^ 0xf212128b] = ~778618684 - 2026128500 ^ 0x8cbb84e7;
            chars2[~1630453485 - -1514927464 ^ 0xf91d3671] = ~1241664503 - 773473265 ^ 0xb804058b;
            chars2[~945325234 - 481899166 ^ 0xaaee48a3] = ~1827960119 - 958414712 ^ 0x67b7128b;
            u62du62du62cu622u62fu646 titleMesh = titleMaterial.text(ذخصكيقءضك(chars2, ~789582655 - -372979467 ^ 0xe72b23ff))
               .size(titleScale)
               .thickness(Float.intBitsToFloat(~-1948091106 - 529350473 ^ 0x6b904398))
               .color((int)(Float.intBitsToFloat(~-339602760 - 478527788 ^ 0xb4ec2c1b) * time)
                  << (~920114169 - -1736069342 ^ 0x30a27cfc) | ~566726670 - 1555062720 ^ 0x815ecbd2)
               .build();
            int[] chars3 = new int[~1341931493 - 1710259894 ^ 0x4a134169];
            chars3[~-585745748 - -202258866 ^ 0x2ef7ff05] = ~-412871518 - -808481743 ^ 0xac341992;
            chars3[~1679333658 - -1536715471 ^ 0xf77fd1b5] = ~-1055897311 - 1274994607 ^ 0x8ef25471;
            chars3[~1752686689 - 102931638 ^ 0x916582ea] = ~419144919 - 1017862191 ^ 0xe33abbec;
            chars3[~-1713012517 - -1013083607 ^ 0xa27cecf8] = ~836644635 - 1613500103 ^ 0x4ac9d265;
            chars3[~1641025807 - -1094150825 ^ 0xdf67599d] = ~1163516388 - -745696593 ^ 0x20264fa6;
            chars3[~2081635088 - 689748681 ^ 0x5ad00a23] = ~1006206202 - -463275043 ^ 0x76fd788b;
            chars3[~1350707614 - -683406870 ^ 0xd839cc71] = ~-909858456 - -190119779 ^ 0x99553816;
            chars3[~-241598116 - 180407229 ^ 0x3a5b2e1] = ~841027866 - 292696769 ^ 0x655b2ea6;
            chars3[~984484836 - 316989503 ^ 0xb26d13d4] = ~-1335777732 - -870983357 ^ 0x528bae8e;
            chars3[~260189535 - 1609562412 ^ 0x908dd97d] = ~-213032617 - 1774426536 ^ 0xb98f0069;
            chars3[~1076390972 - 2075362570 ^ 0x44240eb3] = ~-2076755560 - 1501790280 ^ 0x694ad0e3;
            chars3[~-815829146 - 399018867 ^ 0x18d8052d] = ~1189473157 - 1342750783 ^ 0xd27bec20;
            chars3[~763190351 - -2003623812 ^ 0x49ef8338] = ~356721521 - 470405174 ^ 0x7f061072;
            // x is moved left by a fixed fraction of the measured title width, placing the title
            // relative to cx. The two lines sit above and below cy by unit-scaled offsets.
            titleMesh.render(
               matrix4f,
               cx - font.getWidth(ذخصكيقءضك(chars3, ~-1255455613 - 1659197015 ^ 0xe7ef6511), titleScale)
                  * Float.intBitsToFloat(~1610703089 - -1389820722 ^ 0xcdd59a40),
               cy - Float.intBitsToFloat(~807866046 - 1425551467 ^ 0x3ba0c0d6) * unit
            );
            u62au630u627u642u627u64au621u634 hintMaterial = u62eu625u647u626u625u629u622u648.نقهؤأخ().font(font);
            int[] chars4 = new int[~-193396510 - 1791996352 ^ 0xa0b74d4f];
            chars4[~-1669745646 - 1635664658 ^ 0x20808db] = ~-1484941287 - -1665898026 ^ 0x8a96a41c;
            chars4[~1744141824 - 2008022735 ^ 0x205a8331] = ~1860099846 - -532579635 ^ 0x86bd0474;
            chars4[~-1188571540 - 449385520 ^ 0x2c0f1561] = ~1276326293 - -287128721 ^ 0x31ae0af7;
            chars4[~674439882 - 1886150666 ^ 0x67607d28] = ~1042562474 - -52932540 ^ 0x71c699bc;
            chars4[~-1674989389 - 923828388 ^ 0x2cc5ceac] = ~-1341624589 - 640473147 ^ 0xc78677e6;
            chars4[~-1371682175 - 963314195 ^ 0x1857336e] = ~909806771 - -1773831775 ^ 0x7c009e67;
            chars4[~-1872663414 - 1480895798 ^ 0x1759e639] = ~-1238035904 - -416021436 ^ 0x71a37327;
            chars4[~-1590082976 - -828606270 ^ 0x902a44da] = ~721579881 - -756190877 ^ 0x71071800;
            chars4[~1056998285 - -602231545 ^ 0xe4e4cf63] = ~1296440685 - -844380402 ^ 0xbefb329a;
            chars4[~-504199530 - 34312359 ^ 0x1c01e8cb] = ~-405045464 - -1339871063 ^ 0x73f65da8;
            chars4[~-715591018 - 430833521 ^ 0x10f90df2] = ~-136683347 - -235260756 ^ 0x6e320650;
            chars4[~750556218 - 2024890197 ^ 0x5a920c7b] = ~-781329722 - 987671447 ^ 0x382109f8;
            chars4[~-310352096 - -128719758 ^ 0x1a2bb461] = ~-152328354 - 1099282133 ^ 0x1f61259c;
            chars4[~151754120 - -633231296 ^ 0x1cb2c23a] = ~655820802 - 30330635 ^ 0x6722364;
            chars4[~283485103 - 289586110 ^ 0xddd7a09c] = ~1435916092 - 1783102857 ^ 0x809e4c24;
            chars4[~-1332971153 - 609160531 ^ 0x2b247932] = ~-837938059 - 547470331 ^ 0x7944fb81;
            chars4[~1465896732 - -1130668449 ^ 0xec04d294] = ~723926606 - 1967051619 ^ 0x3d4a6b17;
            chars4[~-576643089 - -581934475 ^ 0x450e7d8a] = ~156338093 - 65176324 ^ 0xf2cbf5ba;
            u62du62du62cu622u62fu646 hintMesh = hintMaterial.text(ذخصكيقءضك(chars4, ~1597730111 - 2096963744 ^ 0x23c77265))
               .size(hintScale)
               .thickness(Float.intBitsToFloat(~-964827341 - 1045234673 ^ 0xc5c0d654))
               .color((int)(Float.intBitsToFloat(~-1700715490 - 1242950137 ^ 0x585ef1e8) * time)
                  << (~-1344478369 - 1034296492 ^ 0x127cffec) | ~804757579 - -1756931069 ^ 0x384f9515)
               .build();
            int[] chars5 = new int[~-869717855 - -2091614921 ^ 0xb0825a35];
            chars5[~979440443 - 855439926 ^ 0x92a1f28e] = ~153848488 - 2082119400 ^ 0x1af7f18b;
            chars5[~-477728801 - 1162012598 ^ 0xd736a86b] = ~806392582 - -93034918 ^ 0x2f3146ec;
            chars5[~1924818279 - -337060623 ^ 0xa15cbda5] = ~-992237922 - -1610669279 ^ 0xfea61d8a;
            chars5[~-263254292 - 112463268 ^ 0x8fce36c] = ~1973551741 - -1879533118 ^ 0x67190aa4;
            chars5[~-1648448764 - 1567551765 ^ 0x4d263e2] = ~1420452926 - 1754925305 ^ 0xeace06d3;
            chars5[~1600573698 - -2022280289 ^ 0x1922bb5b] = ~407244536 - 1740263631 ^ 0x69b354bd;
            chars5[~-1926682689 - -654347672 ^ 0x99d765de] = ~1036903767 - 716183679 ^ 0xe0ff4f11;
            chars5[~1713452525 - 2073842027 ^ 0x1e4278a0] = ~968750322 - -1003681886 ^ 0xc7987fd3;
            chars5[~928008804 - -927471211 ^ 0xfff7cc0e] = ~1056817494 - 556072923 ^ 0x852f39b7;
            chars5[~924190846 - 1673666884 ^ 0x6527d634] = ~-1062032604 - -2081286330 ^ 0xdabce491;
            chars5[~83442135 - 414873479 ^ 0xe24c4eab] = ~-1723223563 - 2049952162 ^ 0x9f1d28e2;
            chars5[~-1662526247 - -2102045342 ^ 0xe062cdcf] = ~641647723 - -617507592 ^ 0x2b392cae;
            chars5[~-1981208238 - -1717309206 ^ 0xdc72e5cf] = ~-1972949574 - 1582864415 ^ 0x1066a595;
            chars5[~114726715 - 318300101 ^ 0xe63088f2] = ~-767393873 - -1526129188 ^ 0x290f13e5;
            chars5[~1517793537 - 1419722963 ^ 0x50e90e25] = ~817147257 - 1311423887 ^ 0x2c2aacb1;
            chars5[~353910856 - -1074379094 ^ 0x2af17902] = ~2138751390 - 32551388 ^ 0x93449a5b;
            chars5[~-797924200 - 1088609886 ^ 0xeeac7d19] = ~2051718177 - 2015250375 ^ 0x7e0b6a8a;
            chars5[~618708479 - 786839771 ^ 0xac390934] = ~2137131524 - -1438298879 ^ 0xd658a885;
            hintMesh.render(
               matrix4f,
               cx - font.getWidth(ذخصكيقءضك(chars5, ~1047014219 - 1112465886 ^ 0x7f48f293), hintScale)
                  * Float.intBitsToFloat(~-65988435 - -1810483986 ^ 0x50d8b264),
               cy + Float.intBitsToFloat(~-389636395 - -741803937 ^ 0x3f068cb) * unit
            );
         } else {
            String v;
            // When field_22787 is null, a fixed fallback string is compared instead. Otherwise v
            // is derived from field_22787.
            if (this.field_22787 == null) {
               byte[] bytes = new byte[~1452376490 - -142712958 ^ 0xb1f01ed7];
               bytes[~746233798 - 641148628 ^ 0xad4e3965] = (byte)(~1151748755 - 470057398 ^ 0x9f5533e2);
               bytes[~573627295 - -748932590 ^ 0xa72f24f] = (byte)(~1290466058 - -1444259740 ^ 0xf6d54b3d);
               bytes[~450882969 - 653035121 ^ 0xbe338bf7] = (byte)(~-1610171170 - -763980728 ^ 0x727d5160);
               bytes[~-917452497 - 396502012 ^ 0x1f0d12d7] = (byte)(~-1968178286 - -1648571199 ^ 0x286cc852);
               v = ذخصكيقءضك(bytes);
            } else {
               v = u64au62bu645u642u632u628u625u635u631.شإذستءغ(this.field_22787);
            }
            // The offset in خحعنصي moves every row up as it grows, and rows then leave the top
            // through the culling check below.
            float entryTop = this.طذرسةأمئ + Float.intBitsToFloat(~-627648472 - 1674572580 ^ 0x80b934b3) * unit - this.خحعنصي;
            float width = this.ودفرطآ;

            for (int i = 0; i < this.سظظشحأسد.size(); i++) {
               String name = this.سظظشحأسد.get(i);
               // Row spacing and row height come from separate constants, so any gap between rows
               // is their difference times unit.
               float itemTop = entryTop + i * (Float.intBitsToFloat(~192974 - -944512289 ^ 0x79b12b52) * unit);
               float itemHeight = Float.intBitsToFloat(~-204901290 - -2063937186 ^ 0xc6e3ba4b) * unit;
               // Only rows that intersect the visible area are drawn
               if (!(itemTop + itemHeight < this.طذرسةأمئ) && !(itemTop > this.طذرسةأمئ + this.غجةقظمنأ)) {
                  // The hover hit test spans the full row width, button included. The select
                  // animation is driven separately by شخضذائكىي.
                  boolean v1 = mouseX >= this.بحزردةبىل && mouseX <= this.بحزردةبىل + width && mouseY >= itemTop && mouseY <= itemTop + itemHeight;
                  boolean hovering = this.شخضذائكىي(name, mouseX, mouseY);
                  // Hover progress eases from the stored value toward 1 or 0 at the given rate,
                  // scaled by delta. An entry seen for the first time starts from 0.
                  float currentHover = this.ثنىططع(this.وىضدةضةان.getOrDefault(name, 0.0F), v1 ? 1.0F : 0.0F,
                     delta, Float.intBitsToFloat(~-1294910962 - 225228095 ^ 0x7ecedc7f));
                  float currentSelect = this.ثنىططع(this.ؤؤحاىسزثط.getOrDefault(name, 0.0F), hovering ? 1.0F : 0.0F,
                     delta, Float.intBitsToFloat(~-1565039809 - -1178768361 ^ 0xe2a8039a));
                  // Both maps are keyed by entry name, so duplicate names in the list share one
                  // hover and select state. Rows that are scrolled out of view are not updated and
                  // resume from their last stored value.
                  this.وىضدةضةان.put(name, currentHover);
                  this.ؤؤحاىسزثط.put(name, currentSelect);
                  // Nothing is highlighted while v is blank. The match ignores case, so every
                  // entry equal to v apart from case is drawn as selected.
                  boolean enabled = !v.isBlank() && name.equalsIgnoreCase(v);
                  int bgColor = enabled
                     ? this.فتبؤسمثثج(~1934511610 - -988706306 ^ 0xc7be0d32, ~269980549 - 2115700977 ^ 0x71e84ec9, currentHover)
                     : this.فتبؤسمثثج(~-380653894 - 385515538 ^ 0xffa1c913, ~1474901227 - 236461174 ^ 0x99e48eae, currentHover);
                  float clampedTime = Math.max(0.0F, Math.min(1.0F, time));
                  float bgAlpha = enabled
                     ? Float.intBitsToFloat(~811666360 - -752130262 ^ 0xbf4d8d1d)
                     : Float.intBitsToFloat(~-885841033 - 800226075 ^ 0x4601616d);
                  this.همهعطا(matrix4f, this.بحزردةبىل, itemTop, width, itemHeight,
                     Float.intBitsToFloat(~191750068 - -1197614280 ^ 0x7af44513) * unit,
                     (int)(clampedTime * bgAlpha) << (~-1307511025 - -783448461 ^ 0x7ca18265) | bgColor);
                  float textScale = Float.intBitsToFloat(~-1572960532 - 1292400673 ^ 0x51f900f2) * unit;
                  float textX = this.بحزردةبىل + Float.intBitsToFloat(~1307701150 - 1867166362 ^ 0x3835dc7) * unit;
                  // The label is centered vertically in the row by its font height, then lifted by
                  // a unit-scaled offset.
                  float textY = itemTop + (itemHeight - font.getHeight(textScale))
                     * Float.intBitsToFloat(~1920012544 - 1751826985 ^ 0x1a242cd6)
                     - Float.intBitsToFloat(~-2060196430 - 1870853609 ^ 0x35d0bdfe) * unit;
                  // The width left for the label is the row's right edge minus the button area,
                  // two margins and textX. The outer max keeps a very narrow row from passing a
                  // negative width.
                  String label = this.قئةخشبذذل(
                     font, name, textScale,
                     Math.max(0.0F,
                        this.بحزردةبىل + width - itemHeight * Float.intBitsToFloat(~1230551671 - -1935076562 ^ 0x16c663b6)
                        - Float.intBitsToFloat(~-1610071483 - 677097586 ^ 0x775c0d48) * unit
                        - Float.intBitsToFloat(~218831741 - 516337706 ^ 0x94ee3458) * unit - textX)
                  );
                  if (enabled) {
                     // Selected entry text pulses between the two theme colors
                     float pulse = (float)(Math.sin(System.currentTimeMillis()
                        % (~-4882946870218874362L - 8291858240198397496L ^ 0xd0b11d2b91949081L)
                        / Float.intBitsToFloat(~1495228705 - -1483355536 ^ 0xbab0d46e)
                        * Double.longBitsToDouble(~-8116580275210895761L - -1515008847398289007L ^ 0xc5a366bd87e6d2e7L)
                        * Double.longBitsToDouble(~3550191793084321772L - 111211440323731825L ^ 0x8d3015287d3f0ea2L))
                        * Double.longBitsToDouble(~3006412193638382593L - 6514182725793588565L ^ 0x44000d5cf0de5ea9L)
                        + Double.longBitsToDouble(~-8961254843497098304L - -8318573090114440157L ^ 0xd02e47f402c9b81cL));
                     // The pulse blends between the two theme colors. The mask clears the top byte
                     // so the alpha computed from time can be ORed in without mixing bits.
                     int color = this.بزرعقحءأه(u62eu62cu634u632u632u648.ذؤمعءىغ(), u62eu62cu634u632u632u648.ثةخضصحؤخا(), pulse)
                        & (~-448756927 - 42670315 ^ 0x18cb9c2c);
                     u62eu625u647u626u625u629u622u648.نقهؤأخ()
                        .font(font)
                        .text(label)
                        .size(textScale)
                        .thickness(Float.intBitsToFloat(~-1310229774 - -507954963 ^ 0x535f4c20))
                        .color((int)(Float.intBitsToFloat(~-1728084423 - 364637543 ^ 0x123b8c5f) * time)
                           << (~792080241 - 1708768154 ^ 0x6af014ec) | color)
                        .build()
                        .render(matrix4f, textX, textY);
                  } else {
                     // & binds tighter than |, so the mask strips only the high byte of the
                     // blended color; the time-based alpha shifted into the top byte then takes
                     // its place.
                     int color = (int)(Float.intBitsToFloat(~-147388405 - -1002869563 ^ 0x7f08b2f) * time)
                        << (~-811245603 - 1388569973 ^ 0xdd96bab5)
                        | this.فتبؤسمثثج(~201197339 - 283915810 ^ 0xe3c71a23, ~29305816 - -1435471842 ^ 0x532f9bf6,
                           currentHover * Float.intBitsToFloat(~-423740148 - 70392876 ^ 0x2a0fa6c7))
                        & (~-1190987855 - -1791145626 ^ 0xb1404117);
                     u62eu625u647u626u625u629u622u648.نقهؤأخ().font(font).text(label).size(textScale)
                        .thickness(Float.intBitsToFloat(~2138879785 - -5467979 ^ 0xbe237aae)).color(color)
                        .build().render(matrix4f, textX, textY);
                  }

                  // The select button and its icon need the secondary font. Without it the label
                  // still leaves room for the button, so the right side of the row stays empty.
                  if (secondaryFont != null) {
                     // The button is a square sized as a fraction of the row height, inset from
                     // the right edge by a unit-scaled margin and centered vertically.
                     float buttonSize = itemHeight * Float.intBitsToFloat(~685147832 - -244916541 ^ 0xdafacb68);
                     float buttonX = this.بحزردةبىل + width - buttonSize
                        - Float.intBitsToFloat(~-151983685 - -882688472 ^ 0x7d6bd81c) * unit;
                     float buttonY = itemTop + (itemHeight - buttonSize) * Float.intBitsToFloat(~856101413 - -980580673 ^ 0x386b671b);
                     int buttonBg = this.فتبؤسمثثج(~-1020412330 - 1587968863 ^ 0xde11de52,
                        ~-1754168389 - -1066272885 ^ 0xa877a499, currentSelect);
                     // Button opacity is a base value plus a share that grows with currentSelect,
                     // multiplied by time clamped to 0..1.
                     int animAlpha = (int)(Math.max(0.0F, Math.min(1.0F, time))
                        * (Float.intBitsToFloat(~212609077 - -2051807713 ^ 0x2e9df1ab)
                        + Float.intBitsToFloat(~96443676 - 1682781340 ^ 0xd77f2e47) * currentSelect));
                     u62eu625u647u626u625u629u622u648.عرحظحففص()
                        .size(new u628u62fu622u62eu624u632(buttonSize, buttonSize))
                        .radius(new u624u624u647u633u63au625(Float.intBitsToFloat(~-1956290620 - -1699335000 ^ 0x99046b93) * unit))
                        .color(new u636u623u62eu62fu624u627(animAlpha << (~942410014 - -275535520 ^ 0xd8404d99) | buttonBg))
                        .smoothness(1.0F)
                        .build()
                        .render(matrix4f, buttonX, buttonY);
                     // The icon grows with currentSelect, from its base scale up by the added
                     // factor when fully selected.
                     float iconScale = Float.intBitsToFloat(~-2017968349 - -2044544221 ^ 0xcd4363df)
                        + Float.intBitsToFloat(~1518323829 - -571024016 ^ 0xf990c380) * currentSelect;
                     float iconTextScale = Float.intBitsToFloat(~584344579 - 1356891680 ^ 0xcd4315dc) * unit * iconScale;
                     byte[] iconBytes = new byte[~970840845 - 1722000234 ^ 0x5f7e818d];
                     iconBytes[~-1035481868 - -224098466 ^ 0x4b13abad] = (byte)(~1183175238 - -1915194212 ^ 0x2ba1b959);
                     iconBytes[~-838460671 - 1203557094 ^ 0xea3d1219] = (byte)(~156546637 - 1486571596 ^ 0x61effed6);
                     iconBytes[~-1711969739 - 1648481699 ^ 0x3c8c025] = (byte)(~-392648687 - -786385579 ^ 0x4646a2f9);
                     iconBytes[~-525133679 - -393723173 ^ 0x36c4a490] = (byte)(~1719985598 - -1631447615 ^ 0xfab904f2);
                     iconBytes[~744583108 - -2140312637 ^ 0x5331247c] = (byte)(~-235100831 - 2118952564 ^ 0x8fb6b469);
                     float iw = secondaryFont.getWidth(ذخصكيقءضك(iconBytes), iconTextScale);
                     float ih = secondaryFont.getHeight(iconTextScale);
                     // As with the row text, & applies before |: the blended icon color loses its
                     // high byte, and the time-scaled alpha is ORed into the top bits.
                     int iconFg = (int)(Float.intBitsToFloat(~-752546878 - 857980584 ^ 0xbac83595) * time)
                        << (~21157578 - 613950090 ^ 0xda2506b3)
                        | this.فتبؤسمثثج(~1787129936 - 1548920015 ^ 0x39e72f2e, ~-708272967 - 417014981 ^ 0x11a355ea, currentSelect)
                        & (~-1824336564 - 2012352792 ^ 0xf434e664);
                     u62au630u627u642u627u64au621u634 iconMaterial = u62eu625u647u626u625u629u622u648.نقهؤأخ().font(secondaryFont);
                     byte[] iconBytes1 = new byte[~-2101543611 - -725982456 ^ 0xa8889fb7];
                     iconBytes1[~1496428884 - 588221158 ^ 0x83bec3c5] = (byte)(~2064935177 - 488829270 ^ 0x98375a2f);
                     iconBytes1[~-711010194 - 139926782 ^ 0x220a0a92] = (byte)(~1099948196 - 1364044209 ^ 0x92dd8a5a);
                     iconBytes1[~-502275325 - -1293184274 ^ 0x6b048a0c] = (byte)(~-1528293709 - -2069396244 ^ 0xd6706415);
                     iconBytes1[~1759974411 - -1550120158 ^ 0xf37de0d1] = (byte)(~-1484137117 - -175078257 ^ 0x9d1a61fd);
                     iconBytes1[~-155123692 - -1004853248 ^ 0x4523d7ef] = (byte)(~-1660138748 - -446161371 ^ 0x8274692d);
                     // The icon is centered in the button from the measured width and height, then
                     // lifted by a unit-scaled offset.
                     iconMaterial.text(ذخصكيقءضك(iconBytes1))
                        .size(iconTextScale)
                        .thickness(Float.intBitsToFloat(~2114699572 - 1975442360 ^ 0x33356313))
                        .color(iconFg)
                        .build()
                        .render(
                           matrix4f,
                           buttonX + (buttonSize - iw) * Float.intBitsToFloat(~-543043282 - -681175179 ^ 0x77f8175c),
                           buttonY + (buttonSize - ih) * Float.intBitsToFloat(~1813303015 - -129227385 ^ 0xa49f0b91)
                              - Float.intBitsToFloat(~879455846 - -320517755 ^ 0xe36384d9) * unit
                        );
                  }
               }
            }

            // Runs after all rows so its drawing lands on top of them. It only runs when the list
            // has entries.
            this.زسخبييح(matrix4f, time);
         }
      }
   }
}
