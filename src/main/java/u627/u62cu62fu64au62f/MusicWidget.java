/*
 * Draws a centered, pill-shaped music panel on the HUD that grows while it is the hover target,
 * showing the track title, an optional cover image and previous, play and next buttons whose left
 * clicks go to the shared MusicController. updateSize places the panel at the top centre of the
 * scaled window and moves it down when boss bars are present. render advances the expandProgress
 * animation each frame, then drawControls stores the button rectangles, enabled flags and
 * controlsAlpha in fields. mouseClicked reads those fields, so a click acts only on the layout
 * from the most recent render, and resetControls clears them whenever the controls are hidden.
 * Every shown label, icon and fallback text is built from a byte array passed through decode.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.joml.Matrix4f;

import u627.u633u631u64au639.BossBarUtil;
import u627.u633u631u64au639.MusicController;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.ClientState;
import u627.u642u631u64au628.HudElement;

@Environment(EnvType.CLIENT)
public class MusicWidget extends HudElement {
    private static final float CONST_1 = Float.intBitsToFloat(~1524233860 - -108521562 ^ 0xeb5df1d5);
    private static final float CONST_2 = Float.intBitsToFloat(~-1688660854 - -1868758435 ^ 0x94e9e918);
    private static final float CONST_3 = Float.intBitsToFloat(~-265547280 - -1501957863 ^ 0x2a01fcf6);
    private static final float CONST_4 = Float.intBitsToFloat(~-236260512 - 998494443 ^ 0x93093bb4);
    private static final float CONST_5 = Float.intBitsToFloat(~-743436427 - -69927480 ^ 0x724c94a4);
    private static final float CONST_6 = Float.intBitsToFloat(~-1050635638 - -1783939785 ^ 0xe9d4303e);
    private static final float CONST_7 = Float.intBitsToFloat(~-1531680382 - 1754428524 ^ 0xb3b92211);
    private static final float CONST_8 = Float.intBitsToFloat(~1190589434 - 350617858 ^ 0xe5e30b03);
    private static final float CONST_9 = Float.intBitsToFloat(~957801738 - -1182411852 ^ 0x4c034741);
    private static final float CONST_10 = Float.intBitsToFloat(~998864393 - -2106194049 ^ 0x7d991bed);
    private static final float CONST_11 = Float.intBitsToFloat(~-1424320666 - 79980614 ^ 0x11a10053);
    private static final float CONST_12 = Float.intBitsToFloat(~-1772441571 - 2011420482 ^ 0xb05178a0);
    private static final float CONST_13 = Float.intBitsToFloat(~1604887087 - -1291995991 ^ 0xac79a927);
    private static final float CONST_14 = Float.intBitsToFloat(~1003047486 - -93503565 ^ 0x897a453d);
    private static final float CONST_15 = Float.intBitsToFloat(~1857382258 - -512411185 ^ 0xeef55ebe);

    /**
     * Expansion state from 0 (collapsed) to 1 (expanded). It is eased toward the hover target once
     * per render and snapped to the ends. computeHeight, the cover fade, the hint fade and the
     * controls fade all derive from it, so panel size changes only while frames are drawn.
     */
    private float expandProgress = 0f;
    private long lastRenderTime = System.currentTimeMillis();

    /**
     * Button rectangles in scaled HUD coordinates. drawControls writes them, resetControls
     * overwrites them, and mouseClicked reads them for hit tests. isInside rejects a NaN x or y,
     * so NaN works as a position that matches no click.
     */
    private float prevButtonX = Float.intBitsToFloat(~1592709297 - -1349772158 ^ 0x8e4512cc);
    private float prevButtonY = Float.intBitsToFloat(~-1656508099 - -1838730314 ^ 0xaf951b0c);
    private float playButtonX = Float.intBitsToFloat(~-1593252268 - -720495827 ^ 0xf628fe7e);
    private float playButtonY = Float.intBitsToFloat(~-1737221216 - -1028771513 ^ 0xdb1db318);
    private float nextButtonX = Float.intBitsToFloat(~-860296279 - 1202348242 ^ 0x945cb384);
    private float nextButtonY = Float.intBitsToFloat(~-1291873439 - 1250682964 ^ 0x7db4844a);
    /**
     * Zero until drawControls lays the row out. A zero size makes a button's hit area a single
     * point.
     */
    private float prevButtonSize = 0f;
    private float playButtonSize = 0f;
    private float nextButtonSize = 0f;

    /**
     * Per-button enabled flags, recomputed from the snapshot on each drawControls call.
     * mouseClicked ignores a hit on a disabled button.
     */
    private boolean prevEnabled = (~1645295193 - -700462958 ^ 0xc7af0114) != 0;
    private boolean playEnabled = (~-1934613208 - -1464771757 ^ 0xca9e7f84) != 0;
    private boolean nextEnabled = (~686433518 - -564023917 ^ 0xf8b42d7e) != 0;
    /**
     * Opacity of the button row: panel visibility times eased expansion, as set in render.
     * mouseClicked compares it with a threshold so that nearly invisible controls do not react to
     * clicks.
     */
    private float controlsAlpha = 0f;

    /**
     * Passes two decoded strings and two floats, the first zero, to HudElement.
     */
    public MusicWidget() {
        super(
            decode(firstLabelBytes()),
            decode(secondLabelBytes()),
            0.0F,
            Float.intBitsToFloat(~-45291519 - 43216073 ^ 0x40dfab35)
        );
    }

    /**
     * Builds a new array on each call. decode treats its first four bytes as a header and the rest
     * as the payload.
     */
    private static byte[] firstLabelBytes() {
        byte[] bs = new byte[~-2032928829 - -982454373 ^ 0xb3bb18ac];
        bs[~-259260807 - 1182034156 ^ 0xc8ff989a] = (byte) (~1755989112 - -251816655 ^ 0xa6582658);
        bs[~-1504961519 - 1351273553 ^ 0x929179c] = (byte) (~-1444069483 - 2133898064 ^ 0x291df2f1);
        bs[~280724003 - -1388706435 ^ 0x420a785d] = (byte) (~-2079808711 - -618200523 ^ 0x5f2fa557);
        bs[~1606615261 - 1223077884 ^ 0x57564f25] = (byte) (~1427052920 - 1824233277 ^ 0x3e354f70);
        bs[~1240424815 - -533371879 ^ 0xd5db3a73] = (byte) (~1643877306 - 2021561983 ^ 0xda7a2a02);
        bs[~697205868 - -639880239 ^ 0xfc9547c7] = (byte) (~1388203683 - 31454454 ^ 0xab61bc42);
        bs[~1888481044 - 2013785947 ^ 0x17682196] = (byte) (~1302569635 - 2045175127 ^ 0x3875780d);
        bs[~215553370 - -429899569 ^ 0xcc6a9d1] = (byte) (~341882692 - -899932469 ^ 0x21432993);
        bs[~-1817559726 - -215505012 ^ 0x792e1b29] = (byte) (~1521207994 - -1472099258 ^ 0xfd12a887);
        bs[~-1841349572 - -858280232 ^ 0xa0e914e2] = (byte) (~886748007 - -1299557622 ^ 0x189af99e);
        bs[~-1824567691 - -2026229515 ^ 0xe586809f] = (byte) (~-430405350 - -10325038 ^ 0xe5bafc87);
        bs[~-83028691 - 1927146045 ^ 0x9215009e] = (byte) (~574632754 - 446652576 ^ 0x3cdf93f0);
        bs[~-1929572783 - 1260030565 ^ 0x27e86745] = (byte) (~-1907695216 - 555896783 ^ 0x5092ce8e);
        return bs;
    }

    private static byte[] secondLabelBytes() {
        byte[] bs = new byte[~-1878220580 - -886317737 ^ 0xa4c781c8];
        bs[~1293674474 - 305549342 ^ 0xa0adc7f7] = (byte) (~1864977887 - -1303628503 ^ 0xde8a7c84);
        bs[~914507373 - 531944598 ^ 0xa9c8e4fd] = (byte) (~1303842521 - -734689255 ^ 0x21ec96a5);
        bs[~252637475 - 755713052 ^ 0xc3e5cac2] = (byte) (~-574312423 - 382700975 ^ 0xf4943dd8);
        bs[~-1308430653 - 1170420971 ^ 0x839dc52] = (byte) (~397156518 - 820694323 ^ 0x4896edc4);
        return bs;
    }

    /**
     * The panel counts as having content only while the controller's current snapshot reports
     * active.
     */
    @Override
    public boolean hasContent() {
        return MusicController.getInstance().getSnapshot().active();
    }

    /**
     * Returns a value fixed by a constant expression, so it never depends on widget state.
     */
    @Override
    public boolean alwaysVisible() {
        return (~-1696402264 - 1203270140 ^ 0x1d64995b) != 0;
    }

    /**
     * Handles only button 0 inside the panel bounds from isHovered. Anything else returns a fixed
     * boolean at once. Buttons are tested in the order previous, play, next, and the first enabled
     * rectangle containing the point wins, so overlapping rectangles favour the earlier button.
     * The result after handling is also a fixed boolean, whether or not a button was hit.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button != 0 || !isHovered(mouseX, mouseY)) {
            return (~-682166955 - 188887595 ^ 0x1d66d87f) != 0;
        }

        MusicController controller = MusicController.getInstance();
        // Blocks button actions while the row is faded out or has been reset to alpha 0. A click
        // then only passes through the bounds check.
        if (controlsAlpha > Float.intBitsToFloat(~1164453847 - -364011130 ^ 0xede9e1a8)) {
            if (isInside(mouseX, mouseY, prevButtonX, prevButtonY, prevButtonSize, prevButtonSize) && prevEnabled) {
                controller.previous();
            } else if (isInside(mouseX, mouseY, playButtonX, playButtonY, playButtonSize, playButtonSize) && playEnabled) {
                controller.togglePlayback();
            } else if (isInside(mouseX, mouseY, nextButtonX, nextButtonY, nextButtonSize, nextButtonSize) && nextEnabled) {
                controller.next();
            }
        }
        return (~261809245 - 1586528745 ^ 0x91d499b8) != 0;
    }

    @Override
    public void updateSize() {
        width = Float.intBitsToFloat(~1947082172 - -1005379519 ^ 0x8486c202);
        height = computeHeight();

        class_1041 window = mc.method_22683();
        // Centres horizontally in scaled units: window.method_4486() divided by
        // InterfaceSettings.computeScale, minus the width, halved. For example, a quotient of 960
        // with width 200 gives x = 380.
        float centerX = (window.method_4486()
                / InterfaceSettings.computeScale(window.method_4486(), window.method_4502())
                - width) / 2;
        // Setting both x and visualX puts the drawn position straight at the target, with no slide
        // from an old position.
        x = centerX;
        visualX = centerX;

        // A positive boss-bar value is reduced by a constant and floored at 0, and a non-positive
        // value adds nothing. The panel therefore moves down only by the part of the boss-bar
        // offset that goes past that constant.
        float topOffset = BossBarUtil.getBossBarProgress(mc);
        float adjustedOffset = topOffset > 0 ? Math.max(0, topOffset - Float.intBitsToFloat(~-1693219509 - -2124734232 ^ 0xa37159cc)) : 0f;
        float topY = Float.intBitsToFloat(~-555135723 - 332044223 ^ 0x4d8c1b2b) + adjustedOffset;
        y = topY;
        visualY = topY;
    }

    @Override
    public void render(class_332 context, org.joml.Matrix4f matrix4f, float tickDelta) {
        MsdfFont titleFont = Fonts.getTitleFont();
        MsdfFont iconFont = Fonts.getIconFont();
        if (titleFont == null || iconFont == null) {
            return;
        }

        long now = System.currentTimeMillis();
        lastRenderTime = now;

        MusicController controller = MusicController.getInstance();
        MusicController.PlaybackSnapshot snapshot = controller.getSnapshot();
        // Chosen from ClientState.isReady and whether a session is active. It decides whether the
        // panel is drawn while idle and which fallback title is used.
        int configured = ClientState.isReady() && !snapshot.active() ? ~-65479028 - 2010421053 ^ 0x8c128a37 : ~705786336 - -1835885317 ^ 0x435bf124;
        // With no active session and configured at zero, the controls are cleared so that stale
        // rectangles cannot receive clicks, and the panel is skipped.
        if (!snapshot.active() && configured == 0) {
            resetControls();
            return;
        }

        float targetExpand = ClientState.isHoverTarget(this) ? 1 : 0;
        // Exponential smoothing: each frame closes a fixed fraction of the gap between
        // expandProgress and the target (1 while hovered, otherwise 0). It uses no time delta, so
        // the animation speed follows the frame rate.
        expandProgress += (targetExpand - expandProgress) * Float.intBitsToFloat(~-1474614384 - 2054288735 ^ 0xe0be13dd);
        // The snaps at both ends stop the smoothing from creeping toward 0 or 1 forever. This lets
        // later checks such as the hint and controls thresholds settle.
        if (expandProgress < Float.intBitsToFloat(~677130940 - -203110709 ^ 0xdf9cd172)) {
            expandProgress = 0f;
        }
        if (expandProgress > Float.intBitsToFloat(~1182290209 - -2053823091 ^ 0xc8ff9f5)) {
            expandProgress = 1f;
        }

        float alpha = visibilityAnim;
        float renderX = visualX;
        float renderY = visualY;
        float renderHeight = computeHeight();
        // A radius of half the height turns the short ends into full semicircles, so the panel
        // stays pill-shaped as the height animates.
        float cornerRadius = renderHeight / 2;

        String title = snapshot.displayTitle();
        // A blank title is replaced by one of two decoded fallback texts. The first is used when
        // configured is non-zero and the second otherwise.
        if (title.isBlank()) {
            byte[] fallbackBytes;
            if (configured != 0) {
                fallbackBytes = new byte[~1522999713 - -153518042 ^ 0xae5f5e2b];
                fallbackBytes[~810310503 - -1304798640 ^ 0x1d794a48] = (byte) (~-547823194 - 1228022380 ^ 0xd774fbe8);
                fallbackBytes[~-293994096 - 1861926845 ^ 0xa28b3eb3] = (byte) (~-406860598 - 820877128 ^ 0x18ad645b);
                fallbackBytes[~248330210 - 781494549 ^ 0xc29e1f0a] = (byte) (~1661560679 - -814101664 ^ 0xcd7ccd0e);
                fallbackBytes[~-1484850867 - 601704841 ^ 0x34a3bd2a] = (byte) (~387670597 - -1068609318 ^ 0xd769b31f);
                fallbackBytes[~-1169130409 - 79157172 ^ 0x40f7abf0] = (byte) (~-1603696713 - -1778732441 ^ 0x36643a14);
                fallbackBytes[~1200290207 - 50643495 ^ 0xb570443c] = (byte) (~-1631394428 - 1418377687 ^ 0xf34d9f67);
                fallbackBytes[~-1141619990 - -833592532 ^ 0x75bb59ef] = (byte) (~-988971234 - -1082636901 ^ 0x8485c4f6);
                fallbackBytes[~-429216977 - -890199273 ^ 0x4ea4b1be] = (byte) (~-159322628 - -56137204 ^ 0xcd7a79e);
                fallbackBytes[~-1458579275 - 699755059 ^ 0x2d3abd1f] = (byte) (~347872947 - 98443959 ^ 0x1a9a410a);
                fallbackBytes[~1083779785 - -825628388 ^ 0xf09cec13] = (byte) (~68931542 - 1832657505 ^ 0x8ea80dc9);
                fallbackBytes[~-309314989 - 1257314233 ^ 0xc77eadf9] = (byte) (~-78587974 - 1836424470 ^ 0x68c674fa);
                fallbackBytes[~-1594181871 - 1523829528 ^ 0x4317ddd] = (byte) (~248702462 - -1686005991 ^ 0x55ab82c0);
                fallbackBytes[~-802860450 - -1432611075 ^ 0x853e96a8] = (byte) (~-1557579158 - 1017040018 ^ 0x2037f95c);
                fallbackBytes[~2016981970 - 1127485332 ^ 0x44933c94] = (byte) (~-424123778 - 2133618043 ^ 0x9a1b3017);
                fallbackBytes[~-801312208 - -1932191141 ^ 0xa2edf37a] = (byte) (~-1966913068 - 1368429900 ^ 0xdc53df14);
                fallbackBytes[~-228372306 - -377683854 ^ 0x241faed0] = (byte) (~-651227234 - -1913590210 ^ 0x671ffdab);
                fallbackBytes[~-1254141526 - -1276834880 ^ 0x96dba285] = (byte) (~-1082844934 - -2117584284 ^ 0x413d534e);
                fallbackBytes[~278770803 - -1723437675 ^ 0x561bdde6] = (byte) (~-565326762 - -333820421 ^ 0xca681a0f);
                fallbackBytes[~-474192072 - 188284588 ^ 0x110a9a09] = (byte) (~647594606 - 1655336322 ^ 0x8943ef9a);
            } else {
                fallbackBytes = new byte[~763152021 - -884124708 ^ 0x735e59f];
                fallbackBytes[~-222103952 - -984449560 ^ 0x47ea8ba7] = (byte) (~947142528 - -1634473012 ^ 0xd7082b7f);
                fallbackBytes[~1292357323 - 340710428 ^ 0x9ea95d19] = (byte) (~120338380 - -513250356 ^ 0x176b5c3a);
                fallbackBytes[~369175192 - 2078060577 ^ 0x6e222544] = (byte) (~-1255884784 - -199816999 ^ 0x56c43f6d);
                fallbackBytes[~-1120789277 - -1908049568 ^ 0xb48869bf] = (byte) (~-934823135 - 1140627491 ^ 0xc445354);
                fallbackBytes[~551147635 - 255560657 ^ 0xcfea9bbf] = (byte) (~-2072928017 - 838953445 ^ 0xb6730ad1);
                fallbackBytes[~-1710491111 - 1835990216 ^ 0xf885091b] = (byte) (~-1432130901 - 1096788239 ^ 0xec0313d3);
                fallbackBytes[~-1377586516 - 375379997 ^ 0x3bbc7530] = (byte) (~27187376 - 1161756720 ^ 0x46ddd8d3);
                fallbackBytes[~-1043563491 - 1008762039 ^ 0x213072c] = (byte) (~-1235274251 - -1895369999 ^ 0x456628ec);
                fallbackBytes[~-2109366743 - 57847777 ^ 0x7a47b1fd] = (byte) (~-1680496884 - -343635603 ^ 0x875a3066);
                fallbackBytes[~-277263198 - -520413107 ^ 0x2f8b9319] = (byte) (~-677550538 - 230167786 ^ 0x1aaa84b4);
                fallbackBytes[~-2006364651 - -1945668232 ^ 0xeb8f3c78] = (byte) (~-350248038 - -583034202 ^ 0x37a0c1ac);
                fallbackBytes[~-107474982 - 593817645 ^ 0xe302fff3] = (byte) (~-1732857587 - 1443393934 ^ 0x1140dd3d);
                fallbackBytes[~1543084087 - 1157380074 ^ 0x5f0a2fd2] = (byte) (~-258239113 - -1853344223 ^ 0x8223cbaa);
                fallbackBytes[~-1825227773 - -301803886 ^ 0x7ec7ed67] = (byte) (~1035632398 - -1820578491 ^ 0x2ec953ba);
                fallbackBytes[~1882062925 - -1014121487 ^ 0xcc4443cf] = (byte) (~187918990 - 172295331 ^ 0xea879088);
                fallbackBytes[~-514159551 - 766405402 ^ 0xf0f708ab] = (byte) (~949578167 - -1060320512 ^ 0xf96634fc);
                fallbackBytes[~-167759430 - -1647333057 ^ 0x6c301d16] = (byte) (~1169164489 - -1553270429 ^ 0x16e4fdab);
            }
            title = decode(fallbackBytes);
        }

        class_2960 cover = controller.getCoverTextureId();
        // Remaps expandProgress so the cover starts only after a constant offset: the offset is
        // subtracted, the result divided by a constant span and clamped to [0, 1]. Halfway through
        // that span gives 0.5, which easeOutCubic turns into 0.875.
        float coverExpand = Math.max(0.0F, Math.min(1.0F,
            (expandProgress - Float.intBitsToFloat(~437615836 - -1691309351 ^ 0x749a0f40))
            / Float.intBitsToFloat(~-723952853 - -1360975229 ^ 0x4312706c)));
        float expandValue = easeOutCubic(coverExpand);
        // The cover is shown only when a texture id exists, the snapshot reports a cover, and the
        // eased expansion passes a small threshold. Below it, the cover layers and text shift are
        // skipped entirely.
        int showCover = cover != null && snapshot.coverAvailable() && expandValue > Float.intBitsToFloat(~2053335582 - -1008115024 ^ 0xfd90e43b) ? ~-1596695192 - 1187899913 ^ 0x185db88f : ~-1111524848 - -1205454912 ^ 0x8a1a4e2f;

        // The inherited renderBackground is drawn first, then this widget's own rounded fill on
        // top with the same bounds and radius.
        renderBackground(matrix4f, renderX, renderY, width, renderHeight, alpha, cornerRadius);
        drawBackground(matrix4f, renderX, renderY, width, renderHeight, cornerRadius, alpha);

        float sideLeft = renderX + Float.intBitsToFloat(~-1957444068 - -1871897452 ^ 0xa51f1d4f);
        float textStart = sideLeft;

        if (showCover != 0) {
            Float.intBitsToFloat(~1768114920 - -1999794932 ^ 0x4c0f280b);
            float coverY = renderY + (renderHeight - Float.intBitsToFloat(~-725547421 - -703540574 ^ 0x14ee26fa)) / 2;
            float coverX = renderX + Float.intBitsToFloat(~-113301638 - 17200133 ^ 0x44da6480);
            drawCover(matrix4f, cover, coverX, coverY, Float.intBitsToFloat(~-1589896933 - -533521442 ^ 0x3f50cb06), alpha * expandValue);
            float coverRight = coverX + Float.intBitsToFloat(~-990071551 - -1889045052 ^ 0xea5bd53a)
                + Float.intBitsToFloat(~1895001816 - 1944400092 ^ 0x5a27604b);
            // As the cover grows, the text start moves from a fixed left inset to just past the
            // cover's right edge. The max keeps it from ever going left of sideLeft.
            textStart = Math.max(textStart, lerp(renderX + Float.intBitsToFloat(~-258302553 - -463485931 ^ 0x6a259e43), coverRight, expandValue));
        }

        float sideRight = renderX + width - Float.intBitsToFloat(~1073496114 - -105669966 ^ 0x8770251b);
        // Clamped at 0 so that a wide cover cannot produce a negative width. drawTitle skips any
        // width of 1 or less.
        float textMaxWidth = Math.max(0, sideRight - textStart);

        // Draw hint when not expanded
        float hintAlpha = 1 - easeOutCubic(expandProgress);
        // The collapsed hint fades out as 1 minus the eased expansion and is never drawn while a
        // cover is shown. Hint and cover therefore do not overlap at the left edge.
        if (hintAlpha > Float.intBitsToFloat(~-970516802 - 1331902583 ^ 0xd65667c0) && showCover == 0) {
            Float.intBitsToFloat(~-1800581071 - 106851181 ^ 0x25d44461);
            float hintX = renderX + Float.intBitsToFloat(~155751355 - 173079504 ^ 0xad467074);
            float hintY = renderY + (Float.intBitsToFloat(~-874167879 - 1111876705 ^ 0xb074d9e5)
                - iconFont.getHeight(Float.intBitsToFloat(~727083642 - 1842002400 ^ 0x27fedba5))) / 2
                - Float.intBitsToFloat(~728249295 - 2037748789 ^ 0x642237fb);
            int hintColor = applyAlpha(
                getGradientColor(Float.intBitsToFloat(~-324651270 - -1971051388 ^ 0xb599684c)),
                alpha * hintAlpha
            );
            byte[] hintBytes = new byte[~-1491800623 - 1225045439 ^ 0xfe65c6a];
            hintBytes[~-1894824077 - 1193034214 ^ 0x29d476a6] = (byte) (~-1078010686 - 1803373507 ^ 0x2b3c28b6);
            hintBytes[~1583188838 - 519463353 ^ 0x82ac12e1] = (byte) (~-353726382 - -1611029708 ^ 0x8ae433f9);
            hintBytes[~-495387156 - 1159026810 ^ 0xd871a99b] = (byte) (~-1148021195 - 1908730757 ^ 0x2d578197);
            hintBytes[~827616734 - 1417153509 ^ 0x7a33863f] = (byte) (~-1514175743 - 1688981301 ^ 0xf594ad87);
            hintBytes[~-38944564 - 1299245884 ^ 0xb4e153f3] = (byte) (~-737614447 - 2130067541 ^ 0x52ff25d7);
            RenderBuilders.text()
                .font(iconFont)
                .text(decode(hintBytes))
                .size(Float.intBitsToFloat(~-1866478246 - 1190417498 ^ 0x696bde4b))
                .thickness(Float.intBitsToFloat(~-1779265415 - -310628159 ^ 0x43913ec5))
                .color(hintColor)
                .build()
                .render(matrix4f, hintX, hintY);
        }

        Float.intBitsToFloat(~-231472284 - -958469614 ^ 0x7e08b13);
        // Centres the title's font height inside a fixed band at the top of the panel, then lifts
        // it by a constant. The title stays in place while the panel grows downward.
        float titleY = renderY + (Float.intBitsToFloat(~-1034336922 - 335437373 ^ 0x68085c5c)
            - titleFont.getHeight(Float.intBitsToFloat(~1161459712 - 482293860 ^ 0xdf0bd601))
        ) / 2 - Float.intBitsToFloat(~-1167399464 - -1835214599 ^ 0x8dcb721d);
        drawTitle(matrix4f, titleFont, title, textStart, titleY, textMaxWidth, Float.intBitsToFloat(~554626696 - 1711222485 ^ 0x39fc7b38), alpha);
        // Stored before drawControls so that mouseClicked sees the same opacity that was drawn
        // this frame.
        controlsAlpha = alpha * easeOutCubic(expandProgress);
        drawControls(matrix4f, iconFont, snapshot, renderX, renderY, renderHeight, controlsAlpha);
    }

    @Override
    public boolean isHovered(double mouseX, double mouseY) {
        float totalHeight = computeHeight();
        return (mouseX >= visualX && mouseX <= visualX + width && mouseY >= visualY && mouseY <= visualY + totalHeight)
                    ? (~486651156 - -1309214629 ^ 0x31075291) != 0 : (~-1886818367 - -1087486791 ^ 0xb1484b85) != 0;
    }

    private void drawBackground(org.joml.Matrix4f matrix4f, float x, float y, float w, float h, float r, float alpha) {
        // A fixed base colour whose opacity is scaled by the panel's visibility alpha.
        int bgColor = applyAlpha(~1251392779 - 804661452 ^ 0x958ce5d7, alpha);
        RenderBuilders.roundRect()
            .size(new Size(w, h))
            .radius(new Radius(r))
            .color(new Color(bgColor))
            .smoothness(1.0F)
            .build()
            .render(matrix4f, x, y);
    }

    /**
     * Draws three layers: a border rectangle 2 units larger and shifted 1 unit left and up, a shadow
     * frame, then the texture. The max puts a floor under the corner radius for small covers.
     */
    private void drawCover(org.joml.Matrix4f matrix4f, class_2960 texture, float x, float y, float size, float alpha) {
        // The frame is a constant amount larger than the cover and starts a constant amount up and
        // to the left of it, so it surrounds the image.
        float frameSize = size + Float.intBitsToFloat(~-292581454 - 1865570490 ^ 0xe2278e09);
        float shadowLeft = x - Float.intBitsToFloat(~462041533 - 1163397136 ^ 0xa0845fa8);
        float shadowTop = y - Float.intBitsToFloat(~-1740519859 - 2000111019 ^ 0xcf1f6d9d);
        float radius = Math.max(Float.intBitsToFloat(~-494771338 - -294750881 ^ 0x6fcf272a), size * Float.intBitsToFloat(~-536468483 - 419388750 ^ 0x3875229d));
        // Border, frame and texture tint all take the same alpha, which is visibility times cover
        // expansion from render, so the layers fade together.
        int borderColor = applyAlpha(~1000387638 - 114611076 ^ 0x998a7845, alpha);

        RenderBuilders.roundRect()
            .size(new Size(frameSize + 2.0F, frameSize + 2.0F))
            .radius(new Radius(radius + Float.intBitsToFloat(~1675331967 - 1684420596 ^ 0x827a716)))
            .color(new Color(borderColor))
            .smoothness(Float.intBitsToFloat(~-865499130 - -2116925887 ^ 0xf18431b8))
            .build()
            .render(matrix4f, shadowLeft - 1f, shadowTop - 1f);

        int shadowColor = applyAlpha(~2081909207 - -2025655947 ^ 0xea5a5b4c, alpha);
        RenderBuilders.roundRect()
            .size(new Size(frameSize, frameSize))
            .radius(new Radius(radius))
            .color(new Color(shadowColor))
            .smoothness(1.0F)
            .build()
            .render(matrix4f, shadowLeft, shadowTop);

        // Drawn last, at the unshifted x, y, so the image sits inside the frame. UVs 0 to 1 map
        // the whole texture onto the square, and the radius has its own floor and scale.
        RenderBuilders.texturedRoundRect()
            .size(new Size(size, size))
            .radius(new Radius(Math.max(Float.intBitsToFloat(~1007232080 - 262886924 ^ 0xf4eb85a3), size * Float.intBitsToFloat(~986515214 - -823179301 ^ 0xc8367399))))
            .color(new Color(applyAlpha(~1270649402 - -1730798409 ^ 0xe492aef1, alpha)))
            .smoothness(1.0F)
            .texture(0.0F, 0.0F, 1.0F, 1.0F, mc.method_1531().method_4619(texture))
            .build()
            .render(matrix4f, x, y);
    }

    private void drawTitle(org.joml.Matrix4f matrix4f, MsdfFont font, String title, float x, float y, float width, float size, float alpha) {
        // Returns early because a width of 1 or less leaves no room for text.
        if (width <= 1.0F) {
            return;
        }
        String fitted = fitText(font, title, size, width);
        float textWidth = font.getWidth(fitted, size);
        // Centres the fitted text in the span from x to x + width. For example, width 120 and text
        // width 80 place it at x + 20.
        float centeredX = x + (width - textWidth) / 2;
        RenderBuilders.text()
            .font(font)
            .text(fitted)
            .size(size)
            .thickness(Float.intBitsToFloat(~1385982946 - -804666562 ^ 0xe259d0df))
            .color(applyAlpha(~-742123730 - 467435259 ^ 0xe5a09629, alpha))
            .build()
            .render(matrix4f, centeredX, y);
    }

    private void drawControls(
        org.joml.Matrix4f matrix4f,
        MsdfFont font,
        MusicController.PlaybackSnapshot snapshot,
        float x,
        float y,
        float height,
        float alpha
    ) {
        // At or below the alpha threshold, the row is neither drawn nor clickable. resetControls
        // also zeroes the stored sizes and alpha.
        if (alpha <= Float.intBitsToFloat(~-682633485 - 292874057 ^ 0x2b9896c9)) {
            resetControls();
            return;
        }

        Float.intBitsToFloat(~-131164911 - -2010924665 ^ 0x3e2db167);
        Float.intBitsToFloat(~-757898744 - -800803287 ^ 0x1d77e7ce);
        Float.intBitsToFloat(~1709872992 - -1031909290 ^ 0x96b71849);
        Float.intBitsToFloat(~1022446322 - 2124716833 ^ 0x6e619ec);
        // Centres a row of constant total width under the panel. The row's baseline is a constant
        // distance above the panel bottom, so the buttons move down as the panel expands.
        float startX = x + (width - Float.intBitsToFloat(~-790485013 - 399008307 ^ 0x55d975e1)) / 2;
        float rowY = y + height - Float.intBitsToFloat(~-1136018745 - 407262148 ^ 0x6a4ff174);

        prevButtonX = startX;
        prevButtonY = rowY - Float.intBitsToFloat(~-1726898576 - -1845198892 ^ 0x95e9e1bb);
        prevButtonSize = Float.intBitsToFloat(~1858748341 - -1382749185 ^ 0xa220d44b);
        // Each next button starts at the previous one's x plus a constant step and a constant gap.
        // Changing one button's size means changing these offsets too.
        playButtonX = prevButtonX + Float.intBitsToFloat(~1478637267 - 1003775586 ^ 0x2d8962ca)
            + Float.intBitsToFloat(~-1133531894 - 777556679 ^ 0x5417c02e);
        playButtonY = rowY - Float.intBitsToFloat(~-1355394347 - 1403762947 ^ 0xbc0df427);
        playButtonSize = Float.intBitsToFloat(~970776786 - -775914585 ^ 0xb5f2a386);
        nextButtonX = playButtonX + Float.intBitsToFloat(~-926368187 - -310585763 ^ 0x82a6b5d)
            + Float.intBitsToFloat(~-1085493988 - -2144053859 ^ 0x815efd46);
        nextButtonY = rowY - Float.intBitsToFloat(~1613564398 - -2074539277 ^ 0x5a79eb1e);
        nextButtonSize = Float.intBitsToFloat(~1421278856 - 1726532359 ^ 0x5e03670);

        // A button is enabled only while a session is active and the snapshot allows that action.
        // Otherwise the flag gets the other constant.
        prevEnabled = snapshot.active() && snapshot.canSkipPrevious() ? (~883330225 - 1020192428 ^ 0x8e8a8ca3) != 0 : (~1584254921 - -1105695307 ^ 0xe379c281) != 0;
        playEnabled = snapshot.active() && snapshot.canTogglePlayback() ? (~1326235262 - -361289378 ^ 0xc67c1822) != 0 : (~-2113311600 - -1724554625 ^ 0xe4c130f0) != 0;
        nextEnabled = snapshot.active() && snapshot.canSkipNext() ? (~2026592542 - -318036386 ^ 0x9a298082) != 0 : (~-1911844898 - -1071678813 ^ 0xb1d4f57e) != 0;

        // render receives no mouse position, so hover is worked out from the raw cursor in the
        // same scaled space as the layout.
        float mouseXScaled = scaledMouseX();
        float mouseYScaled = scaledMouseY();
        // Hover rectangles use their own constant sizes rather than the stored button sizes, so
        // hover highlighting and click hit areas can differ.
        boolean prevHovered = isInside(mouseXScaled, mouseYScaled, prevButtonX, prevButtonY, Float.intBitsToFloat(~-1770083254 - -506026513 ^ 0xc62aadc6), Float.intBitsToFloat(~-947293270 - 1593169979 ^ 0x9800b41a));
        boolean playHovered = isInside(mouseXScaled, mouseYScaled, playButtonX, playButtonY, Float.intBitsToFloat(~-817798178 - 377686431 ^ 0x5bab9282), Float.intBitsToFloat(~-1299645312 - -1925420840 ^ 0x81aa9aa7));
        boolean nextHovered = isInside(mouseXScaled, mouseYScaled, nextButtonX, nextButtonY, Float.intBitsToFloat(~-1516511232 - 354004564 ^ 0x4ca71ab), Float.intBitsToFloat(~1868867012 - 359030942 ^ 0x3ab4f99d));

        byte[] prevIconBytes = new byte[~441226100 - 1220009423 ^ 0x9cfb8eb9];
        prevIconBytes[~-887218854 - 1646196061 ^ 0xd2c2ed48] = (byte) (~-543122996 - 1249104435 ^ 0x2a146be7);
        prevIconBytes[~-2111536290 - 1197116825 ^ 0x3680ef09] = (byte) (~-642535597 - -232141833 ^ 0xcbdd7b4d);
        prevIconBytes[~211739523 - 1369609886 ^ 0xa1be85dc] = (byte) (~-309132568 - 2143858901 ^ 0x6d5bb3e6);
        prevIconBytes[~815526516 - 2077059532 ^ 0x5396a3bc] = (byte) (~670641739 - -811467421 ^ 0x864d476);
        prevIconBytes[~1150648477 - -910608991 ^ 0xf1b149c5] = (byte) (~-1944376147 - 1698933915 ^ 0xea126c7);
        drawControlButton(
            matrix4f,
            font,
            prevButtonX,
            prevButtonY,
            Float.intBitsToFloat(~-1544705901 - -1513746744 ^ 0xf7cc48a4),
            decode(prevIconBytes),
            prevEnabled,
            prevHovered,
            alpha,
            (~-1034275890 - 853373342 ^ 0xac85a93) != 0
        );

        byte[] playIconBytes;
        // The play button's glyph depends on snapshot.playing(), so it switches between two icons
        // while the rectangle stays the same.
        if (snapshot.playing()) {
            playIconBytes = new byte[~-650722246 - -308469993 ^ 0x392c1cab];
            playIconBytes[~543116191 - 1578882872 ^ 0x8184dd28] = (byte) (~-819854764 - -331191444 ^ 0xbb646d86);
            playIconBytes[~1710259687 - 355908990 ^ 0x84d8c49b] = (byte) (~-773747737 - -1671177720 ^ 0x91ba9a72);
            playIconBytes[~139447739 - -197617783 ^ 0x3779ab9] = (byte) (~810028935 - -1882810623 ^ 0x3ff1594d);
            playIconBytes[~680776953 - -579436747 ^ 0xf9f5abd2] = (byte) (~-888970928 - 1971763365 ^ 0x408a19dd);
            playIconBytes[~-1163741200 - 1417794471 ^ 0xf0db746c] = (byte) (~995603573 - 1962797728 ^ 0xb0559f7d);
        } else {
            playIconBytes = new byte[~955177907 - 1656698874 ^ 0x6451ec57];
            playIconBytes[~-2070427883 - 1864477264 ^ 0xc468e9a] = (byte) (~-520207534 - 907880564 ^ 0x171b6bc5);
            playIconBytes[~-1335556428 - 1579883247 ^ 0xf16fde5d] = (byte) (~-2092322233 - 274775148 ^ 0x93aa6ed4);
            playIconBytes[~734705589 - -638944398 ^ 0xfa4accda] = (byte) (~-1464643335 - 289552534 ^ 0x460a7630);
            playIconBytes[~-1823451162 - -798686308 ^ 0x9c4aa47e] = (byte) (~1018375420 - 906927232 ^ 0x72c1c977);
            playIconBytes[~1162860512 - 1684865140 ^ 0x564327af] = (byte) (~-1565099887 - 355065028 ^ 0x481faae5);
        }
        drawControlButton(
            matrix4f,
            font,
            playButtonX,
            playButtonY,
            Float.intBitsToFloat(~-1292861607 - 208567773 ^ 0x13102c9),
            decode(playIconBytes),
            playEnabled,
            playHovered,
            alpha,
            (~-91977231 - 216219121 ^ 0xf898381c) != 0
        );

        byte[] nextIconBytes = new byte[~-1540063542 - 1423444066 ^ 0x6f378d6];
        nextIconBytes[~1151739867 - -872307556 ^ 0xef583388] = (byte) (~-2067867465 - -1872239362 ^ 0xead94275);
        nextIconBytes[~1008467913 - -806765197 ^ 0xf3fa42c2] = (byte) (~903007970 - -1159676868 ^ 0xf0b38b50);
        nextIconBytes[~1683802358 - -1709638756 ^ 0x18a3b6f] = (byte) (~1307298841 - -635416529 ^ 0x280c1c09);
        nextIconBytes[~1218355990 - -490570421 ^ 0xd49edf9d] = (byte) (~1774097137 - -1774241540 ^ 0x2343e);
        nextIconBytes[~-710502611 - -718742806 ^ 0x55308dec] = (byte) (~-1325818512 - 1312561864 ^ 0xca47d0);
        drawControlButton(
            matrix4f,
            font,
            nextButtonX,
            nextButtonY,
            Float.intBitsToFloat(~688905544 - -1787298056 ^ 0xf823bf),
            decode(nextIconBytes),
            nextEnabled,
            nextHovered,
            alpha,
            (~-736306343 - -904384148 ^ 0x61caf33a) != 0
        );
    }

    /**
     * Draws a rounded square behind the icon only while hovered, with lower opacity when disabled.
     * The primary flag chooses a blend of two gradient colours over a fixed colour, a different
     * font size and a different vertical lift. The icon is centred in the size-by-size square
     * using the font's measured width and height.
     */
    private void drawControlButton(
        org.joml.Matrix4f matrix4f,
        MsdfFont font,
        float x,
        float y,
        float size,
        String icon,
        boolean enabled,
        boolean hovered,
        float alpha,
        boolean primary
    ) {
        if (hovered) {
            int buttonColor;
            if (primary) {
                buttonColor = applyAlpha(
                    blendColors(
                        getGradientColor(Float.intBitsToFloat(~-1048593668 - -124973460 ^ 0x78d0e19d)),
                        getGradientColor(Float.intBitsToFloat(~-2036984041 - 698123794 ^ 0x7154fb4c)),
                        Float.intBitsToFloat(~59820312 - 1323395530 ^ 0x928dcd1d)
                    ),
                    alpha * (enabled ? Float.intBitsToFloat(~-974769220 - 331074021 ^ 0x18db1ce6) : Float.intBitsToFloat(~687575552 - -815045866 ^ 0x3a6cc866))
                );
            } else {
                buttonColor = applyAlpha(~-828039794 - -208501948 ^ 0xc237a0d2, alpha * (enabled ? Float.intBitsToFloat(~-1034944431 - 1550465176 ^ 0xdcb00599) : Float.intBitsToFloat(~1809099811 - 1258356913 ^ 0x745f91a4)));
            }

            RenderBuilders.roundRect()
                .size(new Size(size, size))
                .radius(new Radius(Float.intBitsToFloat(~1841980783 - 1223629127 ^ 0x9f5b27a)))
                .color(new Color(buttonColor))
                .smoothness(1.0F)
                .build()
                .render(matrix4f, x, y);
        }

        float fontSize = primary ? Float.intBitsToFloat(~1521816060 - 317240799 ^ 0xd3323824) : Float.intBitsToFloat(~1475775766 - -654728295 ^ 0x8e39a936);
        int iconColor;
        // Disabled icons use one fixed colour at the full row alpha, whatever the hover state.
        // Enabled icons are dimmed by a constant when not hovered and shown at full alpha when
        // hovered.
        if (!enabled) {
            iconColor = applyAlpha(~1827344425 - 2011774515 ^ 0x7dd44e5c, alpha);
        } else if (primary) {
            // For the primary button, the blend weight between the two gradient samples changes
            // with hover, so hovering moves the icon's colour as well as its opacity.
            iconColor = applyAlpha(
                blendColors(
                    getGradientColor(Float.intBitsToFloat(~-2056770653 - 288714414 ^ 0x55c1b2a4)),
                    getGradientColor(Float.intBitsToFloat(~-1824725346 - 1312288720 ^ 0x20feeb1e)),
                    hovered ? Float.intBitsToFloat(~-507478761 - 685357636 ^ 0xca7b70f6) : Float.intBitsToFloat(~1901142908 - -1141417865 ^ 0xedb7840c)
                ),
                alpha * (hovered ? 1 : Float.intBitsToFloat(~237293299 - -2126832488 ^ 0x4fcb916b))
            );
        } else {
            iconColor = applyAlpha(~-16790862 - -1465513574 ^ 0xb7a5d44c, alpha * (hovered ? 1 : Float.intBitsToFloat(~1608142409 - 1003102392 ^ 0x5b3ad750)));
        }
        float textWidth = font.getWidth(icon, fontSize);
        float iconX = x + (size - textWidth) / 2;
        float iconY = y + (size - font.getHeight(fontSize)) / 2;
        float verticalLift = primary ? Float.intBitsToFloat(~1100506399 - 55510768 ^ 0x847ef596) : Float.intBitsToFloat(~1019658128 - 346856804 ^ 0x91bf9038);
        RenderBuilders.text()
            .font(font)
            .text(icon)
            .size(fontSize)
            .thickness(Float.intBitsToFloat(~-1471263628 - -5885657 ^ 0x670b8264))
            .color(iconColor)
            .build()
            .render(matrix4f, iconX, iconY - verticalLift);
    }

    // Keeps as many whole words as fit; otherwise cuts the text by characters
    private String fitText(MsdfFont font, String text, float fontSize, float maxWidth) {
        // Null or blank text returns a decoded placeholder rather than an empty string.
        if (text == null || text.isBlank()) {
            byte[] emptyBytes = new byte[~1676250060 - 324153694 ^ 0x88c442d1];
            emptyBytes[~-1923307388 - 2019602393 ^ 0xfa42a7a2] = (byte) (~582602246 - -27683269 ^ 0xdeec9b94);
            emptyBytes[~1104540141 - 1591570205 ^ 0x5f4c9ef4] = (byte) (~-858101803 - -1640156774 ^ 0x94e866c2);
            emptyBytes[~-1012111135 - 42973407 ^ 0x39c3de3d] = (byte) (~-1927980181 - 735724534 ^ 0x471060b5);
            emptyBytes[~1939927201 - 1965824183 ^ 0x1732f6a4] = (byte) (~894263914 - -1723357423 ^ 0x316af6ea);
            return decode(emptyBytes);
        }

        // Text that already fits is returned unchanged, keeping its original spacing.
        if (font.getWidth(text, fontSize) <= maxWidth) {
            return text;
        }

        byte[] separatorBytes = new byte[~969016135 - 426635523 ^ 0xacd00bb0];
        separatorBytes[~913186299 - 2057063423 ^ 0x4ef59605] = (byte) (~-1917327126 - 31566590 ^ 0x8f9993ce);
        separatorBytes[~145563182 - 1407352145 ^ 0xa3706481] = (byte) (~-589864784 - -1914281591 ^ 0x95423dd5);
        separatorBytes[~1128605970 - 1098877389 ^ 0x7b3b4d22] = (byte) (~668011184 - -1867038296 ^ 0xb8884c2e);
        separatorBytes[~-856907150 - -901407549 ^ 0x68cdc0c9] = (byte) (~-1576091190 - -1604910073 ^ 0x4265c58d);
        separatorBytes[~-728753838 - -784294715 ^ 0x5a2f49ec] = (byte) (~490602754 - 2090199016 ^ 0x99d3e889);
        // Splits on the decoded separator, which String.split treats as a regular expression.
        // Empty tokens are skipped, and kept words are rejoined with single spaces.
        String[] words = text.split(decode(separatorBytes));
        StringBuilder builder = new StringBuilder();
        // Greedy: adds words until the first one that makes the line too wide, then stops, even if
        // later shorter words would fit. For "Alpha Beta Gamma", where "Alpha Beta" fits but the
        // full string does not, the result is "Alpha Beta".
        for (String word : words) {
            if (word.isEmpty()) continue;
            String candidate = (builder.length() == 0) ? word : builder + " " + word;
            if (font.getWidth(candidate, fontSize) <= maxWidth) {
                builder.setLength(~-1519031861 - 1826633271 ^ 0xedaa5ffd);
                builder.append(candidate);
            } else {
                break;
            }
        }

        if (builder.length() != 0) {
            return builder.toString();
        }

        // Used only when not even the first word fits. Characters are added one at a time, and the
        // one that overflows is removed. If a single character is too wide, the result is empty.
        StringBuilder fallback = new StringBuilder();
        for (int i = ~289164184 - -1077334845 ^ 0x2efa87a4; i < text.length(); i++) {
            fallback.append(text.charAt(i));
            if (font.getWidth(fallback.toString(), fontSize) > maxWidth) {
                fallback.setLength(fallback.length() - 1);
                break;
            }
        }
        return fallback.toString().trim();
    }

    /**
     * Scales the raw cursor x from mc.field_1729.method_1603() by window.method_4486() over
     * window.method_4480(), then divides by computeScale, the same space updateSize uses. For
     * example, 1000 times 960 over 1920 with scale 1 gives 500. Before the client is ready, or
     * when the divisor is not positive, it returns a constant, which also prevents division by
     * zero.
     */
    private float scaledMouseX() {
        if (!ClientState.isReady()) {
            return Float.intBitsToFloat(~1154988208 - -1518328424 ^ 0x6a6821b7);
        }

        class_1041 window = mc.method_22683();
        if (window.method_4480() <= 0) {
            return Float.intBitsToFloat(~-2070046111 - -2101047171 ^ 0x875dd521);
        }
        return (float) (mc.field_1729.method_1603() * window.method_4486() / window.method_4480()
            / InterfaceSettings.computeScale(window.method_4486(), window.method_4502()));
    }

    /**
     * Same conversion as scaledMouseX for y, using window.method_4502() over window.method_4507()
     * and the same computeScale divisor.
     */
    private float scaledMouseY() {
        if (!ClientState.isReady()) {
            return Float.intBitsToFloat(~1221319376 - -1584913511 ^ 0x6a6c0196);
        }

        class_1041 window = mc.method_22683();
        if (window.method_4507() <= 0) {
            return Float.intBitsToFloat(~169703657 - -1869543118 ^ 0x1a917de4);
        }
        return (float) (mc.field_1729.method_1604() * window.method_4502() / window.method_4507()
            / InterfaceSettings.computeScale(window.method_4486(), window.method_4502()));
    }

    /**
     * Returns every control field to its idle value. Zero sizes and zero controlsAlpha make
     * mouseClicked skip all button actions.
     */
    private void resetControls() {
        prevButtonX = Float.intBitsToFloat(~2070086359 - -1156662802 ^ 0xb64e433a);
        prevButtonY = Float.intBitsToFloat(~921396381 - 863627851 ^ 0xea5ab117);
        playButtonX = Float.intBitsToFloat(~-738345604 - 1948326736 ^ 0xc8212733);
        playButtonY = Float.intBitsToFloat(~-688203196 - 1729623910 ^ 0xbe2d2e55);
        nextButtonX = Float.intBitsToFloat(~1338497542 - -689693442 ^ 0xa69408fb);
        nextButtonY = Float.intBitsToFloat(~-1807001287 - -437294941 ^ 0xfa053e23);
        prevButtonSize = 0f;
        playButtonSize = 0f;
        nextButtonSize = 0f;
        controlsAlpha = 0f;
        prevEnabled = (~-32659713 - -363347486 ^ 0x179a971e) != 0;
        playEnabled = (~-99449329 - -1496127559 ^ 0x5f1a9237) != 0;
        nextEnabled = (~-1286021514 - -1911279170 ^ 0xbe92efcb) != 0;
    }

    private float computeHeight() {
        // Interpolates between constant collapsed and expanded heights using the raw
        // expandProgress, not an eased value. Height therefore follows the smoothing curve
        // directly.
        return lerp(Float.intBitsToFloat(~467818884 - 1416974846 ^ 0xce08547d), Float.intBitsToFloat(~-1526646215 - -442003445 ^ 0x371735bb), expandProgress);
    }

    private float lerp(float start, float end, float progress) {
        // Not clamped: a progress outside [0, 1] extrapolates. For example, lerp(10, 30, 0.25) =
        // 15.
        return start + (end - start) * progress;
    }

    private float easeOutCubic(float value) {
        // Clamps the input to [0, 1] and returns 1 - (1 - v)^3. This rises quickly and then
        // flattens, e.g. 0.5 gives 1 - 0.125 = 0.875.
        float inv = 1 - Math.max(0.0F, Math.min(1.0F, value));
        return 1 - inv * inv * inv;
    }

    private float clamp01(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    private boolean isInside(double mouseX, double mouseY, float x, float y, float w, float h) {
        // Edges count as inside: with x = 10 and w = 20, both 10 and 30 match. A NaN x or y never
        // matches because of the explicit checks.
        return !Float.isNaN(x) && !Float.isNaN(y) && mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h
                    ? (~-1025704077 - 1941966431 ^ 0xc962f22c) != 0 : (~1104284130 - -1967343101 ^ 0x33713c1a) != 0;
    }

    private static String decode(byte[] data) {
        // Ends the process with status 1 whenever the java.debug system property has any value,
        // before any bytes are read.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        final int ENC_KEY_1 = 0x6D2B79F5;
        final int ENC_KEY_2 = 0x3DC45466;

        // The first four bytes form the header and the rest is the payload. Arrays of four bytes
        // or fewer give an empty string.
        int payloadLen = data.length - 4;
        if (payloadLen <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        // Reads the header as a big-endian int: data[0] is the most significant byte and data[3]
        // the least.
        int header =
            ((data[0] & 0xFF) << 24) |
            ((data[1] & 0xFF) << 16) |
            ((data[2] & 0xFF) << 8) |
            (data[3] & 0xFF);

        // The seed mixes both keys, the header and the payload length, so the same payload bytes
        // decode differently under a different header or length. A zero seed is replaced because
        // the xorshift steps below map zero to zero.
        int seed = ENC_KEY_2 ^ header ^ payloadLen ^ ENC_KEY_1;
        if (seed == 0) {
            seed = 324508639;
        }

        byte[] clear = new byte[payloadLen];

        // xorshift stream mixed with the position, length and header bytes
        for (int i = 0; i < payloadLen; i++) {
            // One xorshift step with shifts 13, 17 and 5. The state advances once per output byte
            // before use, so each position gets a new value.
            int x = seed;
            x ^= (x << 13);
            x ^= (x >>> 17);
            x ^= (x << 5);
            seed = x;

            if (seed == 0) {
                seed = 0x6D2B79F5;
            }

            // Only the low 8 bits of the mix matter after the cast. The header byte used rotates
            // with i & 3: i = 0 uses shift 0 (data[3]), i = 1 uses data[2], i = 2 uses data[1], i
            // = 3 uses data[0], and i = 4 wraps back to data[3].
            clear[i] =
                (byte) ((data[i + 4] & 0xFF) ^ (seed ^ (i * 0x25) ^ (payloadLen * 0x13) ^ ((header >>> ((i & 3) << 3)) & 0xFF)));
        }
        // Reads the result as UTF-8, so one non-ASCII character takes several payload bytes.
        // Malformed sequences become replacement characters in the String constructor.
        return new String(clear, StandardCharsets.UTF_8);
    }
}
