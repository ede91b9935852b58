package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.FontHolder;
import u627.u62cu62fu64au62f.Drawing;
import u627.u62cu62fu64au62f.Palette;
import u627.u62cu62fu64au62f.FontType;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Vec2;
import u627.u642u631u64au628.ColorValue;

/**
 * Client-only screen that draws a framed text field with an animated glow, an optional blinking
 * cursor and two side panels. All sizes are multiplied by uiScale, and most alphas by a time
 * factor, so the screen fades in as a whole.
 */
@Environment(EnvType.CLIENT)
public class TextOverlayScreen extends class_437 {

    private final OverlayPanel leftPanel;
    private final OverlayPanel rightPanel;

    private float uiScale;
    private float startX, startY;
    private float width, height;
    private float animationProgress;
    private boolean textBlinking;
    private String text;

    /**
     * Draws in a fixed order: outline, glow, text, cursor, then the two panels. Later layers paint
     * over earlier ones, so the panels always end up on top. Nothing is drawn until a font is
     * available.
     */
    private void renderOverlay(Matrix4f matrix, float mouseX, float mouseY, float deltaTicks) {
        FontType font = FontHolder.getFont();
        // With no font neither the text nor the cursor can be measured. The whole frame is skipped
        // rather than drawn without its text.
        if (font == null) return;

        // Every alpha below is scaled by this one value, so all layers fade in and out together.
        float time = scaledTime(System.currentTimeMillis());
        float s = uiScale;

        // The outline colour depends on animationProgress, so the frame changes as the open
        // animation advances.
        int outlineColor = encodeColorA(~-1946293172 - -1575783682 ^ 0xd1fcb6aa, ~-1331208183 - 160182286 ^ 0x45d64fd8,
                animationProgress * Float.intBitsToFloat(~-755501768 - -341122535 ^ 0x7e3b4ec8));
        // The alpha is computed separately, shifted into the high bits and ORed onto the RGB
        // value. The (int) cast truncates toward zero and saturates if the product is out of int
        // range.
        int outlineAlpha = (int) (Float.intBitsToFloat(~567210958 - -734894108 ^ 0x4adaa44d) * time);
        drawSegment(matrix, startX, startY, width, height,
                Float.intBitsToFloat(~-1994062004 - -1231086384 ^ 0x811bdbe3) * s,
                (outlineAlpha << (~1010641587 - -836839102 ^ 0xf5a3fc12)) | outlineColor);

        // The glow is only drawn once animationProgress passes this threshold, so it stays hidden
        // early in the animation.
        if (animationProgress > Float.intBitsToFloat(~2126024968 - -243257596 ^ 0xb3e4e8f9)) {
            // Taking the millisecond clock modulo a period first keeps the sine argument small.
            // Otherwise the precision of the large epoch value would make the pulse stutter. The
            // sine result is then scaled and offset into the blend range that encodeColorB takes.
            float rawPulse = (float) (Math.sin(System.currentTimeMillis()
                    % (~-4192556765940612955L - -4488821686854279768L ^ 0x787a73b4f791fef2L)
                    / Float.intBitsToFloat(~-1657470615 - 2035482535 ^ 0xac8dfeef)
                    * Double.longBitsToDouble(~-7537052094614470233L - -5320359319700731168L ^ 0xf2679274050b5e60L)
                    * Double.longBitsToDouble(~-6216936018138862842L - 4160628650316343123L ^ 0x5c8978a800146da6L))
                    * Double.longBitsToDouble(~7250904722256061254L - 4042711974143909091L ^ 0x5ca5037365a8bfd6L)
                    + Double.longBitsToDouble(~-7223338506926449680L - -8483619974735048609L ^ 0xe61a5385213e13b0L));
            // The blended colour is masked with a constant before the time- and progress-scaled
            // alpha is ORed in below.
            int orbitColor = encodeColorB(Palette.primary(), Palette.secondary(), rawPulse)
                    & (~-2038849932 - 440235527 ^ 0x5fb7147b);
            Drawing.circle()
                    .size(new Vec2(width, height))
                    .radius(new Radius(Float.intBitsToFloat(~-825077352 - -959878386 ^ 0x2b444359) * s))
                    .color(new ColorValue(((int) (Float.intBitsToFloat(~-452358005 - 1040673242 ^ 0x9eb3059a)
                            * time * animationProgress) << (~-1021992239 - -2009721774 ^ 0xb4b448c4)) | orbitColor))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, startX, startY);
        }

        // The text size follows uiScale. Both the text layout and the cursor position are derived
        // from it.
        float size = Float.intBitsToFloat(~-259732735 - -1285777219 ^ 0x1d32508c) * s;
        byte[] bytes = new byte[~1880638808 - 1777524811 ^ 0x25f4da76];
        bytes[~-2119681996 - -204539051 ^ 0x8a88cc76] = (byte) (~-1876875422 - -1213142321 ^ 0xb82dede7);
        bytes[~240297934 - -102060201 ^ 0xf7c2a8db] = (byte) (~-818830023 - 80422701 ^ 0x2c0333b7);
        bytes[~150198246 - -1860970591 ^ 0x65f8507a] = (byte) (~-1136272450 - -1398645736 ^ 0x9717c812);
        bytes[~2056475346 - -2107126110 ^ 0x304de88] = (byte) (~-1892950972 - 2124021816 ^ 0xdc5dc1b);
        bytes[~-1061953573 - 1376595570 ^ 0xed3ef1b6] = (byte) (~-1090710104 - 1352962524 ^ 0xfa1a7f3);
        bytes[~1439288357 - 415551716 ^ 0x917162f3] = (byte) (~-1254916859 - 614900685 ^ 0xd9da2088);
        bytes[~1636075031 - -1286903292 ^ 0xeb300fe2] = (byte) (~-531842615 - 3678478 ^ 0x1f7b2521);
        bytes[~-1713129386 - -554253212 ^ 0x87258342] = (byte) (~734514460 - 184911559 ^ 0xc932ac79);
        bytes[~1118396586 - -52674220 ^ 0xc07a5e09] = (byte) (~769920077 - -403548969 ^ 0xea299ecf);
        bytes[~-597216772 - 589570041 ^ 0x74ae03] = (byte) (~1361416828 - 1787890398 ^ 0xbbb69d14);
        bytes[~760005753 - -1608764619 ^ 0x3297085b] = (byte) (~1354372313 - -1737462739 ^ 0xe92a8108);
        bytes[~1006513453 - -1732479338 ^ 0x2b455c37] = (byte) (~806698322 - -1415328667 ^ 0xdbb90981);
        bytes[~815644187 - 932353702 ^ 0x97cfab32] = (byte) (~2140508615 - -1293973142 ^ 0xcd8ae4a5);
        bytes[~629242390 - -1664185621 ^ 0x3daffaf3] = (byte) (~-1779857781 - 1781281073 ^ 0xffea4862);
        bytes[~2134753209 - 326876812 ^ 0x6d4681b4] = (byte) (~274816919 - -511035373 ^ 0xf1eb97f9);
        bytes[~1546419423 - 743055720 ^ 0x778961b7] = (byte) (~-530187018 - -1156299558 ^ 0x6485be3b);
        bytes[~1522354418 - 1658189920 ^ 0x426cbebd] = (byte) (~-910035010 - -816660183 ^ 0x66eb470c);
        bytes[~-1863373090 - -175253410 ^ 0x7982f8d2] = (byte) (~2133719081 - 521397398 ^ 0x9e41dcbd);
        bytes[~-35437059 - -294061442 ^ 0x13a3bf96] = (byte) (~1899869230 - -1226625650 ^ 0xd7df1e45);
        bytes[~1823795745 - -632744694 ^ 0xb90200c7] = (byte) (~934058289 - -496607165 ^ 0xe5ed06be);
        bytes[~762861058 - -287657955 ^ 0xe3acf9f4] = (byte) (~-687639508 - -856863220 ^ 0xa3f0c251);
        bytes[~990198130 - 71784126 ^ 0xc0b36fda] = (byte) (~2035237912 - 1243864291 ^ 0x3c8cdf36);
        bytes[~-737798797 - 632211170 ^ 0x64b23bc] = (byte) (~1757132436 - 1142314590 ^ 0x532df33b);
        bytes[~-824046616 - -608830224 ^ 0x5567f730] = (byte) (~1583829796 - -1069114680 ^ 0xe1521245);
        bytes[~1381700405 - 1018622219 ^ 0x70edfba7] = (byte) (~-293484809 - 1628590289 ^ 0xb06be840);
        bytes[~155216139 - -1397045496 ^ 0x4a04cff5] = (byte) (~-5774675 - 2139371243 ^ 0x7f2c1985);
        bytes[~-1840873105 - -1690493997 ^ 0xd27c62a7] = (byte) (~-7808412 - 824360826 ^ 0x30ab99f0);
        bytes[~1510891833 - -427995329 ^ 0xbf744f9c] = (byte) (~-1356853143 - 229344828 ^ 0xbccb96b2);
        bytes[~528514790 - 261379907 ^ 0xd0eb29ca] = (byte) (~-797306277 - 76751777 ^ 0x2af2ca5d);
        bytes[~-1868073979 - -212385173 ^ 0x7c014992] = (byte) (~-1290879477 - -984541861 ^ 0x785fd326);
        bytes[~-887825206 - 472928445 ^ 0x18bad266] = (byte) (~-1955160472 - -1582247068 ^ 0xd2d88e6e);
        bytes[~812728082 - 254861592 ^ 0xc05ddfca] = (byte) (~627559705 - 1764309005 ^ 0x716efab1);
        bytes[~-49355999 - 2008137925 ^ 0x8b3f5c39] = (byte) (~1872895769 - 1256162914 ^ 0xba81a531);
        bytes[~-721306726 - 849169979 ^ 0xf860f60b] = (byte) (~2054180804 - 1973797192 ^ 0xf0161156);
        bytes[~-687628371 - -1394341402 ^ 0x7c18564e] = (byte) (~-1728978226 - -800399569 ^ 0x96c33e4a);
        bytes[~1554747837 - -1525397401 ^ 0xfe4025f8] = (byte) (~-465024956 - 1822966844 ^ 0xaf0f730b);
        bytes[~-311383527 - 817767031 ^ 0xe1d1334b] = (byte) (~1146012296 - 647558978 ^ 0x6ae7b9ef);
        bytes[~1994363317 - 1387964971 ^ 0x3665c43a] = (byte) (~203851548 - -337613790 ^ 0xf806f354);
        bytes[~1612225875 - 1962386806 ^ 0x2aefbd10] = (byte) (~119387595 - 1835318245 ^ 0x8b7d8e1a);
        bytes[~1661939954 - -472116449 ^ 0xb914bbc9] = (byte) (~586531773 - -2034073409 ^ 0x5647bbc0);
        bytes[~713225034 - -922182824 ^ 0xc747175] = (byte) (~1982381503 - 536116627 ^ 0x961d3b49);
        bytes[~-875805703 - -1683564435 ^ 0x988ce3b0] = (byte) (~-1158223310 - -1698073269 ^ 0x55c05f38);
        buildText(bytes);

        String displayText;
        // text must be non-null here, or isEmpty throws. An empty text shows the fallback string
        // instead of a blank field.
        if (text.isEmpty()) {
            byte[] fallbackBytes = new byte[~-1777192494 - -390346135 ^ 0x813203ee];
            fallbackBytes[~2059095455 - -702430834 ^ 0xaf22f0d2] = (byte) (~-238290444 - -501915763 ^ 0x2c1ea646);
            fallbackBytes[~-1945005288 - -26298295 ^ 0x757fb49f] = (byte) (~-1096633566 - 1002912010 ^ 0x59613ba);
            fallbackBytes[~-2063484522 - 987319822 ^ 0x4024f859] = (byte) (~-820553821 - -1594810374 ^ 0x700877c2);
            fallbackBytes[~-688634693 - 1178462566 ^ 0xe2cdd1dd] = (byte) (~-2098013751 - -472818431 ^ 0x993bc92e);
            fallbackBytes[~-2047656719 - -1279621903 ^ 0xc6523e19] = (byte) (~744809635 - 1532597452 ^ 0x87be7903);
            fallbackBytes[~854830274 - 2068327828 ^ 0x51c425ac] = (byte) (~-1410375575 - -1301819455 ^ 0xa1a8cfc9);
            fallbackBytes[~-56582954 - -889661599 ^ 0x38668bce] = (byte) (~780136630 - -1543011992 ^ 0xd287720b);
            fallbackBytes[~420857174 - 359298511 ^ 0xd17fc4dd] = (byte) (~-1335368708 - 1899813050 ^ 0x21a4bce6);
            fallbackBytes[~1627054424 - -273758624 ^ 0xaf56584f] = (byte) (~363190758 - 253804114 ^ 0xdb3967f1);
            fallbackBytes[~-77899808 - -17829551 ^ 0x5b4b6c7] = (byte) (~-1286168181 - 875128633 ^ 0x187ff753);
            fallbackBytes[~-1217261865 - 1200017556 ^ 0x107209e] = (byte) (~-840155449 - 1630246604 ^ 0x2f17d59e);
            fallbackBytes[~-1889494003 - 49113684 ^ 0x6db1f995] = (byte) (~1441483301 - 90489657 ^ 0x5b500d67);
            fallbackBytes[~-2005134173 - 973983912 ^ 0x3d761ab8] = (byte) (~-523849029 - -1572613757 ^ 0x830a8424);
            fallbackBytes[~2016929687 - -1312838287 ^ 0xd6086afa] = (byte) (~979145133 - -1949847922 ^ 0xc6244059);
            fallbackBytes[~322939995 - 803467897 ^ 0xbcdc6125] = (byte) (~966851478 - 714257378 ^ 0x6433af4f);
            fallbackBytes[~1239264456 - -722807811 ^ 0xe1377f35] = (byte) (~887097079 - 659790603 ^ 0x5c33a257);
            fallbackBytes[~-515994230 - 1280868147 ^ 0xd268f352] = (byte) (~-1058172626 - 177769382 ^ 0x3479e36c);
            fallbackBytes[~-1888784265 - 170918727 ^ 0x66648c50] = (byte) (~12853559 - 1082133049 ^ 0x41442b0b);
            fallbackBytes[~-1256364953 - -776189424 ^ 0x7926519a] = (byte) (~1587690742 - 1512773486 ^ 0x4732ab8f);
            fallbackBytes[~1675228217 - 2080792840 ^ 0x201faaad] = (byte) (~1851065384 - 1181423164 ^ 0xb4c01a7b);
            fallbackBytes[~462455003 - 859010534 ^ 0xb13c092a] = (byte) (~327336367 - 16175 ^ 0xec7cff01);
            fallbackBytes[~-1089237358 - 1166944773 ^ 0xfb5e477d] = (byte) (~1164565154 - 1403890603 ^ 0x99178622);
            fallbackBytes[~-780098740 - -256918398 ^ 0x3dcfa027] = (byte) (~1460776134 - -1985056810 ^ 0xe0c01cbd);
            fallbackBytes[~-1218409349 - 2044346649 ^ 0xcec5327c] = (byte) (~86506564 - 162416954 ^ 0xed64545);
            fallbackBytes[~-1219178894 - 1996942055 ^ 0xd1a446be] = (byte) (~-1323476921 - 1842413866 ^ 0xe111a68a);
            fallbackBytes[~333973157 - -123774063 ^ 0xf3789dd0] = (byte) (~1439968643 - 1005097870 ^ 0x6e433e87);
            fallbackBytes[~534733565 - -982585878 ^ 0x1ab1af02] = (byte) (~515691879 - -471155602 ^ 0x2a791e3);
            fallbackBytes[~-456487146 - -491683069 ^ 0x3883edfd] = (byte) (~-123422446 - -1875112341 ^ 0x88e0c70b);
            fallbackBytes[~519158014 - -1322216942 ^ 0x2fddb4f3] = (byte) (~-526205774 - -327140874 ^ 0xcd22f6cb);
            fallbackBytes[~-1895558019 - -728964498 ^ 0x9c6f0909] = (byte) (~1140845719 - 1797147522 ^ 0x50e1c7ce);
            fallbackBytes[~-2054944722 - -1965626426 ^ 0xefa50c15] = (byte) (~912754291 - 657094533 ^ 0xa26e0231);
            fallbackBytes[~-1018741989 - -365808019 ^ 0x52868e68] = (byte) (~705111101 - -1561257612 ^ 0x3307c252);
            fallbackBytes[~2110940062 - -938954362 ^ 0xba24eafb] = (byte) (~1982669663 - 1888947930 ^ 0x193bcdda);
            fallbackBytes[~664452221 - 530086309 ^ 0xb8ccc9fc] = (byte) (~980447843 - -1067934255 ^ 0x536ef93);
            fallbackBytes[~1040929471 - 305945918 ^ 0xafb85020] = (byte) (~896968866 - 1969964890 ^ 0xaae1ef93);
            fallbackBytes[~-2132739153 - -778188457 ^ 0xad813ada] = (byte) (~-1394051313 - -781433426 ^ 0x7e54bc8c);
            fallbackBytes[~-239613451 - -1420053276 ^ 0x62ec8102] = (byte) (~1019898015 - 677491263 ^ 0x652c1ae7);
            fallbackBytes[~1243678502 - -621739952 ^ 0xdaedf8ac] = (byte) (~1816234194 - -299262417 ^ 0xa594d88d);
            fallbackBytes[~475258575 - -2093083311 ^ 0x606e0bf9] = (byte) (~770581073 - 1593521919 ^ 0x7316a6fb);
            fallbackBytes[~2120739854 - 1155169415 ^ 0x3cbd974d] = (byte) (~-1160306109 - -485547848 ^ 0x6219bd62);
            fallbackBytes[~569322146 - -101412927 ^ 0xe41c45b4] = (byte) (~1808640487 - 714240666 ^ 0x699fe327);
            fallbackBytes[~-984700325 - 1037055505 ^ 0xfce11fba] = (byte) (~1527211019 - -28568392 ^ 0x59537898);
            displayText = buildText(fallbackBytes);
        } else {
            displayText = text;
        }

        // The fallback string and user text get different base colours, so a placeholder can be
        // told apart from typed input. Both fade with time.
        int textColor = text.isEmpty()
                ? (int) (Float.intBitsToFloat(~1001340541 - 531124493 ^ 0xe7be7075) * time)
                << (~1907421682 - -375878884 ^ 0xa4b682e9) | ~1288186954 - -883968289 ^ 0xe7959b41
                : (int) (Float.intBitsToFloat(~1147333050 - -281752688 ^ 0x8f1d4ab5) * time)
                << (~1464790914 - -367515214 ^ 0xbe98e6d3) | ~1876193610 - -2045155013 ^ 0xaedda85;
        // Places the text baseline vertically inside the field. The space left over after the font
        // height is scaled by a constant factor, then shifted by a scaled offset.
        float textY = startY + (height - font.getHeight(size))
                * Float.intBitsToFloat(~1076563583 - -874567332 ^ 0xccf5c824)
                - Float.intBitsToFloat(~-1195130326 - 2025937497 ^ 0xf0637ae6) * s;

        Drawing.text()
                .font(font)
                .text(displayText)
                .size(size)
                .thickness(Float.intBitsToFloat(~-451657585 - -21635875 ^ 0x22c0201c))
                .color(textColor)
                .build()
                .render(matrix, startX + Float.intBitsToFloat(~1270819309 - 312164104 ^ 0xe0e5970a) * s, textY);

        // blinking cursor after the text
        if (textBlinking && System.currentTimeMillis()
                / (~-6154414934194463303L - 8876081056087944781L ^ 0xda3ab3150752f219L)
                % (~2472170238461753556L - 4226768797170838074L ^ 0xa3089670891f1cf3L) == 0L) {
            // The cursor is measured from text, not displayText. When the field is empty and the
            // fallback is shown, the cursor sits at the start of the field rather than after the
            // placeholder.
            float cursorX = startX + Float.intBitsToFloat(~-1731168996 - -1517609517 ^ 0x80e46d10) * s
                    + font.getWidth(text, size)
                    + Float.intBitsToFloat(~2085034639 - 1142354136 ^ 0x12c7ab) * s;
            Drawing.circle()
                    .size(new Vec2(Float.intBitsToFloat(~663969945 - -196542494 ^ 0xdbba061e) * s,
                            Float.intBitsToFloat(~1706589674 - -1109789475 ^ 0x9d2d8d38) * s))
                    .radius(new Radius(Float.intBitsToFloat(~-1271988762 - 2008538803 ^ 0xeb00bafc) * s))
                    .color(new ColorValue(((int) (Float.intBitsToFloat(~1205135642 - 1964912130 ^ 0x5ee8e3) * time)
                            << (~480626125 - 943799901 ^ 0xab18fbcd)) | ~1709735451 - -1410325379 ^ 0xeed8a298))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, cursorX,
                            startY + (height - Float.intBitsToFloat(~-1292724731 - 1262993016 ^ 0x4085ab82) * s)
                            * Float.intBitsToFloat(~1348876694 - -1660625235 ^ 0x2d94e7bc));
        }

        // Both panels get the same mouse position, time factor and scale, so they animate in step
        // with the rest of the screen.
        leftPanel.render(matrix, mouseX, mouseY, time, s, deltaTicks);
        rightPanel.render(matrix, mouseX, mouseY, time, s, deltaTicks);
    }
}
