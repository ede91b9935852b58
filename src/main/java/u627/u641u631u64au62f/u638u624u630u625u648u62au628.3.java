package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.FontHolder;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.ScreenMetrics;
import u627.u62cu62fu64au62f.TextFont;
import u627.u633u631u64au639.TextUtil;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.TextBuilder;
import u627.u642u631u64au628.Color;

/**
 * A client-only screen that draws a title, an optional subtitle row and a framed box. It reads the
 * float fields below but never writes them.
 */
@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {
    // Layout scale and positions of the overlay
    private float ىدإشلئمإ;
    /**
     * Top of the band that both the title and the subtitle row are placed inside.
     */
    private float إوفطىشثاة;
    /**
     * Left x of the title. The subtitle's available width is also measured from here.
     */
    private float جثيإضوقهأ;
    /**
     * Left x of the box, and the right reference for the subtitle row. Moving it shifts both.
     */
    private float أثحتإزظوم;
    /**
     * Top y of the box.
     */
    private float ىوخفخضتاذ;
    /**
     * Box width. The box text is placed inside this width.
     */
    private float عممرمهوآ;
    /**
     * Box height. The box text is placed inside this height.
     */
    private float فضثبءساجع;
    /**
     * Drives the highlight layer, the box text size and the colours passed to فتبؤسمثثج.
     */
    private float هأؤسنة;

    /**
     * Draws the overlay's text layers and the framed box using the current layout state.
     * <p>
     * Rendering depends on the primary font, so a missing font aborts the pass.
     *
     * @param matrix4f model-view matrix for rendering
     */
    private void حشإذختإسح(Matrix4f matrix4f) {
        // The box section needs only the secondary font, but the whole pass needs the primary one.
        // A null primary font returns before anything is drawn, while a null secondary font skips
        // only the box.
        TextFont textFont = FontHolder.getPrimaryFont();
        TextFont decoFont = FontHolder.getSecondaryFont();
        if (textFont == null) return;

        // Evaluate the shared timeline for every layer
        long now = System.currentTimeMillis();
        // One timestamp feeds every alpha that uses phase, so all layers change together within a
        // frame. The subtitle wave reads the clock again separately.
        float phase = ئهقثرل(now);

        float scale = this.ىدإشلئمإ;
        float titleSize = Float.intBitsToFloat(~-224373129 - -899537277 ^ 0x3ad8305) * scale;
        // Offset from the band top by a share of the band height left over after the text height.
        // If the text is taller than the scaled band, that difference is negative and the title
        // moves above إوفطىشثاة.
        float titleTop = this.إوفطىشثاة + (Float.intBitsToFloat(~-108664485 - -342893558 ^ 0x58f23a9a) * scale - textFont.getHeight(titleSize)) * Float.intBitsToFloat(~-758289639 - -27885767 ^ 0x11dc15ad);

        byte[] dBytes = new byte[~1964360149 - 1578649760 ^ 0x2cd1f591];
        dBytes[~-812584895 - 2045708248 ^ 0xb68007e6] = (byte) (~1544562557 - -397232275 ^ 0xbb9d2112);
        dBytes[~-485091442 - -1282172418 ^ 0x69564e72] = (byte) (~-1313438537 - 594839575 ^ 0xd52b0ca8);
        dBytes[~-927510829 - 983080062 ^ 0xfcb014ac] = (byte) (~609748706 - -408531153 ^ 0xbfe5655);
        dBytes[~-920265238 - 1353017416 ^ 0xe634b9ce] = (byte) (~-939403580 - -2144538980 ^ 0x482ec55e);
        dBytes[~535724398 - 1040061066 ^ 0xa2136c03] = (byte) (~-310314038 - 137657687 ^ 0xa4a86fd);
        dBytes[~545285983 - 1798998787 ^ 0x74450d98] = (byte) (~1991461436 - 407405074 ^ 0x710433ee);
        dBytes[~-2040973091 - 1884602929 ^ 0x95204f7] = (byte) (~-37924660 - -326958997 ^ 0xea405138);
        dBytes[~2078144257 - 1725375827 ^ 0x1d4ae3ac] = (byte) (~-310990508 - -530128801 ^ 0xcddd89cd);
        dBytes[~785520356 - 526325210 ^ 0xb1ced349] = (byte) (~1114864821 - 2083206458 ^ 0x41614e28);
        dBytes[~446448328 - -1704966846 ^ 0x4b0377fc] = (byte) (~575571983 - -1452064632 ^ 0xcbc1c8e6);
        dBytes[~24276049 - 291990683 ^ 0xed262719] = (byte) (~-1902612585 - -740180208 ^ 0x627a2ec1);
        dBytes[~-2123469658 - 437724191 ^ 0x647a6f31] = (byte) (~-1704080898 - -1852438645 ^ 0x2c03d1f5);
        dBytes[~-927276081 - -1179225092 ^ 0x7d8ea838] = (byte) (~187406798 - 1709415153 ^ 0x8ef0cb18);
        dBytes[~-1121005969 - -2117751474 ^ 0xc10b844f] = (byte) (~-1899160868 - -1219474226 ^ 0xb9e29878);
        dBytes[~555309118 - 1995636957 ^ 0x67f3a6ea] = (byte) (~1447676209 - 1974736255 ^ 0xcbfdde89);
        dBytes[~1503256886 - -1845768692 ^ 0x146a50b2] = (byte) (~-1049751987 - 1326741900 ^ 0xef7d7831);
        dBytes[~284696833 - 712062128 ^ 0xc496aa5e] = (byte) (~1476313069 - 402642217 ^ 0x90016aa3);
        dBytes[~-1529908263 - 354785553 ^ 0x460af304] = (byte) (~420209556 - 1307493610 ^ 0x66faa852);
        dBytes[~-1158769527 - 168257365 ^ 0x3b0a0433] = (byte) (~1142852802 - -147020886 ^ 0x3b5b3043);
        dBytes[~2084885879 - 2034734763 ^ 0xa7393ce] = (byte) (~-745572648 - 641034354 ^ 0xf9c4df22);
        dBytes[~385278016 - -55423068 ^ 0xec56d00f] = (byte) (~525901791 - -29649389 ^ 0x1d9435e7);
        dBytes[~-2139854667 - 1807473072 ^ 0x13cfbd8f] = (byte) (~-1748199935 - 1727756958 ^ 0x137ef36);
        dBytes[~699067998 - -1718248827 ^ 0x3cbf770a] = (byte) (~174058307 - 1744889831 ^ 0x7260d307);
        dBytes[~1163121474 - -818897393 ^ 0xeb7b8eb9] = (byte) (~1100411313 - 20720887 ^ 0x42d31e97);
        dBytes[~-490646296 - 206262425 ^ 0x10f35a66] = (byte) (~-677029933 - -710222484 ^ 0xad503515);
        dBytes[~1785480004 - 1185899813 ^ 0x4ee4578f] = (byte) (~776177815 - -431824098 ^ 0xeb799420);
        dBytes[~-354995562 - 387583381 ^ 0xfe0ebfce] = (byte) (~-144424876 - -2065473357 ^ 0x83b85ee1);
        ذخصكيقءضك(dBytes);
        TextBuilder titleBuilder = RenderBuilders.textBuilder()
                .font(textFont);
        // The returned string is used as the title text.
        byte[] titleBytes = new byte[~990031306 - -842676492 ^ 0xf7378b5a];
        titleBytes[~-576065776 - 1273044374 ^ 0xd674f359] = (byte) (~-588929207 - -2058799347 ^ 0x622ede5f);
        titleBytes[~-1268111031 - 1961212094 ^ 0xd6b01df9] = (byte) (~1461239102 - -348778299 ^ 0xbdb131a7);
        titleBytes[~-2066434399 - 1848712014 ^ 0xcfa2e12] = (byte) (~640904117 - -1072441861 ^ 0xe64741a2);
        titleBytes[~1312253196 - -1030316571 ^ 0xef31fd0d] = (byte) (~-317668203 - 1197201105 ^ 0x346c9b70);
        titleBytes[~1654688254 - 262310860 ^ 0x8dbcea31] = (byte) (~2137337128 - 106595222 ^ 0x85bfb081);
        titleBytes[~-1321170468 - -1147536036 ^ 0x932578c2] = (byte) (~1407043782 - -1448321151 ^ 0x275d7e5);
        titleBytes[~209145411 - -1984498061 ^ 0x69d1bb4f] = (byte) (~1924874563 - 1169408794 ^ 0xb86f042f);
        titleBytes[~-484082462 - -1793630360 ^ 0x87c323b2] = (byte) (~-1941233521 - -771851035 ^ 0xa1b662b5);
        titleBytes[~141313318 - 626725245 ^ 0xd238a954] = (byte) (~-247932721 - 1692425398 ^ 0xa9e6ca27);
        titleBytes[~-1742247611 - -432747498 ^ 0x81a3caad] = (byte) (~31942167 - -2021071853 ^ 0x89704a6d);
        titleBytes[~-476724199 - 571883658 ^ 0xfa53fb56] = (byte) (~-855595761 - -571924617 ^ 0xaae9c4a9);
        titleBytes[~-1761334368 - 704922976 ^ 0x3ef78ef4] = (byte) (~-304012177 - 443828490 ^ 0xf7aa92b4);
        titleBytes[~-943993921 - 1044832148 ^ 0xf9fd54a0] = (byte) (~-1793090448 - 397336222 ^ 0x5331848e);
        titleBytes[~-173901969 - -963961885 ^ 0x43d26ca0] = (byte) (~178014494 - 276152624 ^ 0x1b120a18);
        titleBytes[~1169288382 - 405593354 ^ 0xa2213639] = (byte) (~-1999541082 - 1768216675 ^ 0xf236454c);
        titleBytes[~1572997139 - -489878476 ^ 0xbf70ebb7] = (byte) (~1501363619 - -792649227 ^ 0x2a3e1fb1);
        titleBytes[~1670932991 - 828836646 ^ 0x6b008aca] = (byte) (~-1760656339 - 963199872 ^ 0xd077c7c7);
        titleBytes[~-227000666 - -615016772 ^ 0x32302a8c] = (byte) (~-826787633 - 398948739 ^ 0x19804dfc);
        titleBytes[~-468843013 - 903225114 ^ 0xe61bdaf8] = (byte) (~-1435747034 - -2044369144 ^ 0x3091a400);
        titleBytes[~225568361 - -2143036835 ^ 0x724a3f2a] = (byte) (~1654957147 - 929323122 ^ 0x9a08fcf9);
        titleBytes[~1352657904 - 2117961052 ^ 0x31228ea7] = (byte) (~-880760209 - 1356428917 ^ 0x1c5a20f7);
        titleBytes[~-545171276 - 1670635680 ^ 0xbceac6be] = (byte) (~-1003923613 - 1281140046 ^ 0xef7a0303);
        titleBytes[~28872088 - 938689221 ^ 0xc6542fb4] = (byte) (~1408893765 - 20155784 ^ 0xaad26f10);
        titleBytes[~-691462892 - -933046803 ^ 0x60d40ce9] = (byte) (~-300514696 - 1219547346 ^ 0xc938acc2);
        titleBytes[~-1962212719 - 1828156399 ^ 0x7fd8967] = (byte) (~758586776 - -1499895300 ^ 0xd3d087ea);
        titleBytes[~762494079 - -753264214 ^ 0xff7329cf] = (byte) (~-2064656315 - 282938842 ^ 0x95cd261d);
        titleBytes[~197396849 - 1586461243 ^ 0x95ac7c49] = (byte) (~-1850739723 - -149936820 ^ 0x88c0193f);
        titleBuilder.text(ذخصكيقءضك(titleBytes))
                .size(titleSize)
                .thickness(Float.intBitsToFloat(~-584547785 - 1733635896 ^ 0x84824e90))
                .color(((int) (Float.intBitsToFloat(~-1248286042 - 1925829400 ^ 0x94fb8241) * phase)) << (~-2030570959 - 454291161 ^ 0x5df41eed) | ~-1127588250 - -2079528009 ^ 0xbfd74a1d)
                .build().render(matrix4f, this.جثيإضوقهأ, titleTop);

        // The whole subtitle row is skipped when the inherited field is null or its plain text is
        // blank. Nothing is reserved for it in that case.
        if (field_22787 != null) {
            String decoPlain = TextUtil.toPlainString(field_22787);
            if (!decoPlain.isBlank()) {
                // Taking the clock modulo a period before converting to float keeps the sine
                // argument small. A raw epoch millisecond value in a float loses precision at that
                // size, which would make the wave step instead of move smoothly. The result is a
                // sine scaled by one constant plus another, so it stays within a fixed band.
                float wave = (float) (Math.sin(System.currentTimeMillis() % (~8821286333295649546L - 5717768907333677794L ^ 0x363ae64a3481f553L) / Float.intBitsToFloat(~2095531853 - 555678708 ^ 0x2403bcbe)
                        * Double.longBitsToDouble(~-5384016309897122377L - -2860312912237028704L ^ 0x32609c441ce99ab0L) * Double.longBitsToDouble(~7803888865711919001L - 648193383443906762L ^ 0xcab42bf9b6aeaf9cL))
                        * Double.longBitsToDouble(~7674659121876255103L - -6873295539303726544L ^ 0xcb00fc1144d47c50L)
                        + Double.longBitsToDouble(~-6932264044869020460L - -2303593842598544832L ^ 0xbfcc5bd0a27e70ebL));
                // Precedence: the mask applies to the helper's result, which is later OR'd with
                // the phase-scaled part when the tail is drawn.
                int pulseColor = بزرعقحءأه(ScreenMetrics.getScaledWidth(), ScreenMetrics.getScaledHeight(), wave) & (~-1846320258 - -229954473 ^ 0x7b3e8fd5);
                byte[] sBytes = new byte[~19635565 - -2077828189 ^ 0x7aad86fa];
                sBytes[~142019927 - 1116265822 ^ 0xb500154a] = (byte) (~778743760 - 1414547439 ^ 0x7d45082f);
                sBytes[~-1347833047 - -2026271170 ^ 0xc91cbe99] = (byte) (~1018173030 - 747415305 ^ 0x693cbd61);
                sBytes[~508063817 - 736154329 ^ 0xb5d6bcdf] = (byte) (~1473981019 - -1587664209 ^ 0x6c6aa84);
                sBytes[~-1198558776 - 1643880526 ^ 0xe574edea] = (byte) (~-1984557038 - -896879635 ^ 0xabbf3c57);
                sBytes[~-1666671712 - 1631221005 ^ 0x21cef56] = (byte) (~-2078200813 - 1489137341 ^ 0xdce39ac0);
                sBytes[~1733342337 - -519960404 ^ 0xb7ad42d7] = (byte) (~87106679 - 1474432853 ^ 0xa2eccc47);
                sBytes[~541920624 - 144098328 ^ 0xd71c2e71] = (byte) (~-214624030 - 975878407 ^ 0xd2a02e52);
                sBytes[~1802542205 - -934820931 ^ 0xcc479fc2] = (byte) (~169326013 - 740776362 ^ 0x363f0f05);
                sBytes[~174834571 - -801702359 ^ 0x255d3e43] = (byte) (~-1160319908 - 1403006985 ^ 0xf188e3d0);
                sBytes[~-2082084214 - -1701596283 ^ 0xe18661f9] = (byte) (~-1750247741 - -138228220 ^ 0x708fdb74);
                sBytes[~704423761 - 1740775167 ^ 0x6e4139a5] = (byte) (~283487975 - -1766145108 ^ 0xa7a072d1);
                sBytes[~1972433147 - 1933791588 ^ 0x172bbdab] = (byte) (~390229093 - -1272370238 ^ 0x349467b3);
                sBytes[~-2504537 - 1152444722 ^ 0xbb754e2a] = (byte) (~1694822105 - 800380471 ^ 0x6b463ad9);
                sBytes[~1851806487 - 1985982373 ^ 0x1b3ffd4e] = (byte) (~-1981362735 - 2136388054 ^ 0xf6c28070);
                sBytes[~1304085199 - 761050050 ^ 0x84e88960] = (byte) (~-1946814614 - -1806130067 ^ 0xdfb16450);
                sBytes[~-423971936 - 2127005559 ^ 0x9a7dc4e7] = (byte) (~199415940 - 1059738597 ^ 0x4b0d2c03);
                sBytes[~-803731968 - 1347950945 ^ 0xdf8fe08e] = (byte) (~-783130283 - 1822665371 ^ 0x3df60bbb);
                sBytes[~-462380490 - -207137865 ^ 0x27e80a03] = (byte) (~349170223 - -951467801 ^ 0x23e654bf);
                sBytes[~1119072260 - -1488086788 ^ 0x15feb6ed] = (byte) (~-316351733 - 1959451834 ^ 0x9e104875);
                sBytes[~-654562211 - 1645668891 ^ 0xc4ece994] = (byte) (~533833561 - -1975585601 ^ 0x55ef6391);
                sBytes[~-1671235476 - -1576131596 ^ 0xc18ee38b] = (byte) (~-667107208 - -802830135 ^ 0xa862894c);
                ذخصكيقءضك(sBytes);
                // The subtitle size also follows scale, so prefix and tail measurements change
                // with the layout.
                float subSize = Float.intBitsToFloat(~-971295783 - 709719407 ^ 0x4ea756b7) * scale;
                byte[] pBytes = new byte[~-593078879 - -1870714906 ^ 0x92da826d];
                pBytes[~1194872425 - -741390257 ^ 0xe4f86947] = (byte) (~1027488221 - 1622259054 ^ 0x621010ac);
                pBytes[~-843522703 - -1666215891 ^ 0x95979260] = (byte) (~-2121011661 - 978778698 ^ 0xbbeae878);
                pBytes[~-1217711224 - 28179472 ^ 0x46e6d065] = (byte) (~216061816 - 2000905396 ^ 0x7bdbc3e7);
                pBytes[~1077559039 - 1583152739 ^ 0x6168c29e] = (byte) (~726717723 - -935438672 ^ 0xf38f2bcb);
                pBytes[~1422782046 - 1263493729 ^ 0x5fe2af44] = (byte) (~232956033 - 964595022 ^ 0x47612de0);
                pBytes[~1278702746 - -1046975003 ^ 0xf2301d85] = (byte) (~-2032428354 - 812814302 ^ 0x48b1d517);
                pBytes[~-927252649 - -425843636 ^ 0x50a69c5a] = (byte) (~1966113901 - 703487405 ^ 0x60e11da7);
                pBytes[~-1730244357 - -1107864963 ^ 0xa92a1c80] = (byte) (~557591421 - 2137506312 ^ 0xa0a3ed81);
                pBytes[~-1687109827 - 9997775 ^ 0x63f6b2fb] = (byte) (~-1285898609 - 395801234 ^ 0x350dcebf);
                pBytes[~-1050947931 - 2100801761 ^ 0xc16c8070] = (byte) (~158631040 - -455280893 ^ 0xee517bf4);
                pBytes[~-1359044970 - 324499378 ^ 0x3da9e9bd] = (byte) (~-708138658 - -525536972 ^ 0x49886522);
                pBytes[~692864656 - 653277461 ^ 0xafc38051] = (byte) (~531639794 - -993256550 ^ 0x1b83b67c);
                pBytes[~-674097293 - 2011002787 ^ 0xb05070e5] = (byte) (~870677126 - -937385175 ^ 0xfc061dd7);
                pBytes[~-1221436760 - -204121871 ^ 0x54f84c6b] = (byte) (~1766984640 - 1426861573 ^ 0x41a1c614);
                pBytes[~-392550265 - 1310043499 ^ 0xc9502a03] = (byte) (~935690140 - 1424565957 ^ 0x8caea657);
                pBytes[~-1705050748 - -275079927 ^ 0x7606657d] = (byte) (~517905490 - -1512447506 ^ 0x3b478194);
                pBytes[~1318852754 - 200939745 ^ 0xa569ce9c] = (byte) (~1372731333 - 1510488461 ^ 0x54258ed2);
                pBytes[~6936858 - 92721605 ^ 0xfa0f5531] = (byte) (~-294264804 - -385072495 ^ 0x287ddd5a);
                pBytes[~-401711736 - -849507189 ^ 0x4a9415fe] = (byte) (~2001721648 - -1554409646 ^ 0xe5568f4d);
                pBytes[~1854499266 - -373938363 ^ 0xa7c06eeb] = (byte) (~156111251 - 1881489894 ^ 0x868cacaa);
                pBytes[~-1379569457 - 1997946482 ^ 0xdb2450aa] = (byte) (~-799280614 - -612305971 ^ 0xabdce5de);
                String pText = ذخصكيقءضك(pBytes);
                // The prefix width is measured at the same size it is drawn at. The row position
                // depends on it.
                float pW = textFont.getWidth(pText, subSize);
                // Right edge of the subtitle row: the box's left x minus scaled padding.
                float ellipsisW = this.أثحتإزظوم - Float.intBitsToFloat(~613338623 - -1617814801 ^ 0x7adf1711) * scale;
                // Clamped at zero so a crowded row passes a non-negative width limit to قئةخشبذذل.
                float avail = Math.max(0.0F, ellipsisW - this.جثيإضوقهأ - pW);
                String tail = قئةخشبذذل(textFont, decoPlain, subSize, avail);
                // Measured again on the returned string rather than assumed from avail, because
                // the helper's result decides the real width.
                float tailW = textFont.getWidth(tail, subSize);
                // Right-aligns prefix plus tail so the row ends at ellipsisW. For example,
                // ellipsisW 300, pW 40 and tailW 100 give pX 160, with the tail starting at 200.
                // If the tail is wider than avail, pX can fall left of جثيإضوقهأ.
                float pX = ellipsisW - (pW + tailW);
                float pY = this.إوفطىشثاة + (Float.intBitsToFloat(~-1529324567 - 1409457806 ^ 0x453d0588) * scale - textFont.getHeight(subSize)) * Float.intBitsToFloat(~-1430084011 - -1836816349 ^ 0xfdb8f187);

                TextBuilder prefixBuilder = RenderBuilders.textBuilder()
                        .font(textFont);
                byte[] prefixBytes = new byte[~1049353421 - -762870108 ^ 0xeeec9c9b];
                prefixBytes[~-850119909 - -897980745 ^ 0x6831e62d] = (byte) (~-833000878 - 1424447390 ^ 0x2340c1e0);
                prefixBytes[~1162485335 - 1042810771 ^ 0x7c8dda14] = (byte) (~2121429978 - 1730343783 ^ 0xe595673e);
                prefixBytes[~-823629662 - 545759131 ^ 0x108ff7c0] = (byte) (~980868723 - -2089847918 ^ 0xbde65201);
                prefixBytes[~-107681131 - 934112971 ^ 0xcebda69c] = (byte) (~-1719958661 - 998292018 ^ 0xd4fc3dd1);
                prefixBytes[~-1988874225 - -1032820357 ^ 0xb41b6671] = (byte) (~-1508661335 - 892970056 ^ 0x24b2b454);
                prefixBytes[~681582111 - -1615090869 ^ 0x37a43690] = (byte) (~-912919266 - -420510394 ^ 0xb0857a62);
                prefixBytes[~1360980670 - -801992066 ^ 0xdeae82c5] = (byte) (~-1111073934 - 1952065915 ^ 0xcddf7b40);
                prefixBytes[~832271241 - -1367006576 ^ 0x1fdf69e1] = (byte) (~16698405 - 1328876651 ^ 0x5033d89b);
                prefixBytes[~806163945 - -1774752713 ^ 0x39bb7dd7] = (byte) (~1974738965 - 2093241228 ^ 0xd878c0f);
                prefixBytes[~-504365559 - -32550953 ^ 0x2000b216] = (byte) (~-2049630160 - 1668022677 ^ 0xe941218d);
                prefixBytes[~409129184 - 1595430831 ^ 0x8884d77a] = (byte) (~451977910 - -55498991 ^ 0xe85e3679);
                prefixBytes[~-920110488 - 1687796068 ^ 0xd23e0c38] = (byte) (~1610408709 - 2062292418 ^ 0x2517077e);
                prefixBytes[~862651917 - -641473266 ^ 0xf2d114e8] = (byte) (~1265224401 - -1111313076 ^ 0x92c805f);
                prefixBytes[~654537382 - 1392061829 ^ 0x86035fd9] = (byte) (~648890452 - 2010261982 ^ 0x9e7f7201);
                prefixBytes[~-1846496676 - -29923393 ^ 0x6fd7e5ea] = (byte) (~1183352146 - 1856382340 ^ 0x4ad1553f);
                prefixBytes[~-1360198174 - 1749686461 ^ 0xe8c8e16f] = (byte) (~1565015787 - 1641001456 ^ 0x40e80f73);
                prefixBytes[~719181096 - 1800630207 ^ 0x69cebb08] = (byte) (~1588031540 - 1938661667 ^ 0xd235114d);
                prefixBytes[~-1636959647 - 787745176 ^ 0x329dfc17] = (byte) (~-231821079 - 1694359580 ^ 0x572c911b);
                prefixBytes[~1744828370 - -792688612 ^ 0xc73f8003] = (byte) (~643118539 - -537111777 ^ 0xf9ae775d);
                prefixBytes[~-389178751 - 818266555 ^ 0xe66ca3d0] = (byte) (~1786335073 - -19377491 ^ 0x96ae5d82);
                prefixBytes[~-1803083149 - 104613869 ^ 0x653c958b] = (byte) (~1545168781 - -86226459 ^ 0x56f5b12d);
                prefixBuilder.text(ذخصكيقءضك(prefixBytes))
                        .size(subSize)
                        .thickness(Float.intBitsToFloat(~-288926638 - -534293501 ^ 0xffad2b5))
                        .color(((int) (Float.intBitsToFloat(~172967754 - -665871003 ^ 0x5e411b50) * phase)) << (~538904893 - -2007319370 ^ 0x57863a14) | ~321614202 - -974802526 ^ 0x264e7950)
                        .build().render(matrix4f, pX, pY);
                // The tail starts right after the prefix. Unlike the prefix's constant colour, its
                // colour comes from the masked pulseColor.
                RenderBuilders.textBuilder()
                        .font(textFont)
                        .text(tail)
                        .size(subSize)
                        .thickness(Float.intBitsToFloat(~-1612036020 - 687387694 ^ 0x9e8c10a))
                        .color(((int) (Float.intBitsToFloat(~1586797222 - -289645495 ^ 0xf1d00910) * phase)) << (~-871231394 - 1884379894 ^ 0xc39c94b3) | pulseColor)
                        .build().render(matrix4f, pX + pW, pY);
            }
        }

        if (decoFont != null) {
            float e1 = Float.intBitsToFloat(~1546215414 - 733824696 ^ 0x3af95951);
            int baseFillColor = (int) (e1 * phase);
            // Precedence: << binds tighter than &, and & tighter than |. The mask therefore trims
            // only the value from فتبؤسمثثج, never the shifted phase part.
            int fillColor = baseFillColor << (~616051640 - -316873326 ^ 0xee2ae6ad) | فتبؤسمثثج(~10051347 - -1157794779 ^ 0x447d35e5, ~-1604890932 - -1001424853 ^ 0x9b421d39, this.هأؤسنة * Float.intBitsToFloat(~-50504978 - -2050050193 ^ 0x420bbc4e)) & (~-96501933 - -838000149 ^ 0x374ca13e);

            // Base fill of the box. The highlight below uses the same size and origin, and is
            // drawn after so it lies on top.
            RenderBuilders.circleBuilder()
                    .size(new Size(this.عممرمهوآ, this.فضثبءساجع))
                    .radius(new Radius(Float.intBitsToFloat(~-1244696614 - -588073339 ^ 0x2c3eea93) * scale))
                    .color(new Color(fillColor))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix4f, this.أثحتإزظوم, this.ىوخفخضتاذ);

            // Highlight layer fades in with the fraction
            if (this.هأؤسنة > Float.intBitsToFloat(~-1969109040 - -2095955439 ^ 0xce682114)) {
                RenderBuilders.circleBuilder()
                        .size(new Size(this.عممرمهوآ, this.فضثبءساجع))
                        .radius(new Radius(Float.intBitsToFloat(~-931539939 - 1462921272 ^ 0xa150f099) * scale))
                        .color(new Color(((int) (Float.intBitsToFloat(~-259888539 - -234630088 ^ 0x5c99c162) * phase * this.هأؤسنة)) << (~840613467 - 902734466 ^ 0x98169f3a) | ~-1104622174 - 1864020437 ^ 0xd24cdbed))
                        .smoothness(1.0F)
                        .build()
                        .render(matrix4f, this.أثحتإزظوم, this.ىوخفخضتاذ);
            }
            // The box text grows linearly with the fraction. At fraction zero, v is 1 and the size
            // is just the base times scale.
            float nFraction = Float.intBitsToFloat(~-991140790 - 440349771 ^ 0x1d21a5e5) * this.هأؤسنة;
            float v = 1.0F + nFraction;
            float decoSize = Float.intBitsToFloat(~-343701964 - -379838808 ^ 0x6a736810) * scale * v;
            byte[] ph2Bytes = new byte[~-98082779 - 1753762433 ^ 0x9d50555c];
            ph2Bytes[~1739396954 - 1031786712 ^ 0x5ad317cd] = (byte) (~1565114845 - 1992515601 ^ 0x2bf2de2a);
            ph2Bytes[~775401119 - -1897959920 ^ 0x42e8e351] = (byte) (~-1910977203 - 1922948800 ^ 0xb6ac5e);
            ph2Bytes[~-1004459194 - 1508630169 ^ 0xe1f2f622] = (byte) (~2078313383 - 519722213 ^ 0x65251f25);
            ph2Bytes[~-1484651839 - 2143353129 ^ 0xd8bd0416] = (byte) (~-1682331916 - -403859788 ^ 0x7c58c23b);
            ph2Bytes[~1121610139 - -892805801 ^ 0xf25cb909] = (byte) (~463563829 - -511214304 ^ 0xfd28e926);
            String ph2Decoded = ذخصكيقءضك(ph2Bytes);
            // Width and height are measured with decoFont at decoSize. Drawing must use the same
            // font and size, or the placement inside the box goes off.
            float decoW = decoFont.getWidth(ph2Decoded, decoSize);
            float decoH = decoFont.getHeight(decoSize);
            // Same precedence as fillColor: only the value from فتبؤسمثثج is masked before OR-ing.
            int decoColor = (int) (Float.intBitsToFloat(~-2101125192 - -200711114 ^ 0xca4c3c11) * phase) << (~275249735 - 639713135 ^ 0xc976c651) | فتبؤسمثثج(~1503636762 - 1842244968 ^ 0x38572ea9, ~1800185927 - -406943076 ^ 0xac049679, this.هأؤسنة) & (~1052252547 - -711519449 ^ 0xeb4f2caa);

            TextBuilder textBuilder = RenderBuilders.textBuilder()
                    .font(decoFont);
            byte[] ijhBytes = new byte[~-1516455649 - 1880695027 ^ 0xea4a25e8];
            ijhBytes[~1310328453 - -587479926 ^ 0xd4ea34f0] = (byte) (~516600279 - 174411666 ^ 0x2930015f);
            ijhBytes[~-186489865 - 966854288 ^ 0xd17c9579] = (byte) (~-1770458872 - -1600561552 ^ 0x37124f09);
            ijhBytes[~1149608988 - -641336534 ^ 0xe1b460bb] = (byte) (~-366263547 - -930724815 ^ 0xb2b1873a);
            ijhBytes[~-363588873 - 362744566 ^ 0xce211] = (byte) (~66023087 - -1894191352 ^ 0x6cf7a256);
            ijhBytes[~-1215706158 - 2057882429 ^ 0xcdcd68f4] = (byte) (~216358782 - -654926159 ^ 0x1a24019a);
            String ijhDecoded = ذخصكيقءضك(ijhBytes);
            // Placed by the leftover box width and height after the measured text, plus scaled
            // offsets. Text wider or taller than the box gives a negative leftover and moves it
            // outward.
            textBuilder.text(ijhDecoded)
                    .size(decoSize)
                    .thickness(Float.intBitsToFloat(~-1582888748 - 237049898 ^ 0x6f37df01))
                    .color(decoColor)
                    .build().render(matrix4f, this.أثحتإزظوم + (this.عممرمهوآ - decoW) * Float.intBitsToFloat(~-544715790 - 1774852693 ^ 0x89ad99b8) + Float.intBitsToFloat(~69217068 - -1219297116 ^ 0x7a954db5) * scale, this.ىوخفخضتاذ + (this.فضثبءساجع - decoH) * Float.intBitsToFloat(~1228384276 - -1240609788 ^ 0x3fba8be7) - Float.intBitsToFloat(~-860273144 - 1927133864 ^ 0xfe243382) * scale);
        }
    }
}
