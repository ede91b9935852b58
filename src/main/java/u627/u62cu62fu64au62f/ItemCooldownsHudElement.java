/*
 * Builds and draws a HUD list of the local player's active item cooldowns, one row per cooldown
 * with an item icon, a cleaned display name and a remaining-time label. On each refresh,
 * refreshEntries reads the cooldown map and current tick through the mixin accessor and turns each
 * still-running cooldown into an Entry. Each Entry gets a tick range from getCooldownRange and a
 * displayable stack from findStack. updateSize and render both work from the shared entries list,
 * which is rebuilt whenever hasContent runs. All literal text, including labels, format strings
 * and field-name fragments, is produced at runtime by decodeString.
 */
package u627.u62cu62fu64au62f;

import com.miritec.mixin.client.ItemCooldownEntryAccessor;
import com.miritec.mixin.client.ItemCooldownManagerAccessor;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.joml.Matrix4f;

import u627.u642u631u64au628.ClientState;
import u627.u642u631u64au628.HudElement;

@Environment(EnvType.CLIENT)
public class ItemCooldownsHudElement extends HudElement {
    /**
     * Row height stored as raw float bits and converted once at class load.
     */
    private static final float ROW_HEIGHT = Float.intBitsToFloat(~-555843931 - -1458544458 ^ 0x39b120a4);

    /**
     * Encoded bytes for the element title; the first four bytes are the seed that decodeString
     * consumes, so the array must keep that prefix.
     */
    private static byte[] titleBytes() {
        byte[] b = new byte[~-929374664 - 1413591574 ^ 0xe3236fbc];
        b[~1353393291 - -1930839683 ^ 0x226b21f7] = (byte) (~-1647810223 - 625372716 ^ 0xc30ed75e);
        b[~1675970634 - -1557536791 ^ 0xf8f0d7cd] = (byte) (~-539612513 - -1645801092 ^ 0x8242c3e3);
        b[~1954493846 - 77810895 ^ 0x86dd7d98] = (byte) (~947864371 - -48829241 ^ 0xca69d012);
        b[~860758606 - -1687924434 ^ 0x314d8c80] = (byte) (~-478361625 - -485453805 ^ 0x3972a84e);
        b[~-2054000357 - -1490423034 ^ 0xd3439bda] = (byte) (~1847653688 - 1111856783 ^ 0xb0668be2);
        b[~-638054794 - 1139940137 ^ 0xe215d665] = (byte) (~-478662073 - 169309800 ^ 0x12705722);
        b[~-1315101702 - -825731230 ^ 0x7f9a84a5] = (byte) (~1542922181 - 1667106002 ^ 0x40aadb70);
        b[~2072202024 - -1456078432 ^ 0xdb46b330] = (byte) (~-21224477 - -1208005933 ^ 0x49449101);
        b[~-881240707 - -1434389287 ^ 0x8a05b5a1] = (byte) (~1970050542 - -1040335324 ^ 0x376a5454);
        b[~543386455 - 780333687 ^ 0xb119a238] = (byte) (~-1683538043 - -845010730 ^ 0x69496831);
        b[~632973439 - 983062976 ^ 0x9fad3dca] = (byte) (~-909048935 - 814127445 ^ 0x5a86310);
        b[~-809714312 - -1709315681 ^ 0x962558e3] = (byte) (~1793836304 - 1476498958 ^ 0xc2ed5b08);
        b[~-49775109 - -802458782 ^ 0x32cc0eae] = (byte) (~128836920 - 1862074162 ^ 0x76aae461);
        return b;
    }
    /**
     * Encoded bytes for the subtitle, in the same seed-prefixed layout that decodeString expects.
     */
    private static byte[] subtitleBytes() {
        byte[] b = new byte[~630842058 - -1125431273 ^ 0x1d7ad51b];
        b[~1542630937 - 993768291 ^ 0x68d19e83] = (byte) (~-546047211 - 137712080 ^ 0xe7a94cc8);
        b[~108670918 - 362198531 ^ 0xe3ef1a37] = (byte) (~-1157078253 - -1686676990 ^ 0xa98042a8);
        b[~1152309921 - 1149092899 ^ 0x76d36139] = (byte) (~-1931137909 - 257442277 ^ 0x63c291bf);
        b[~-253851765 - 589877184 ^ 0xebf8a8b7] = (byte) (~1734938289 - 936143191 ^ 0x60ca87a8);
        b[~814710447 - -382455632 ^ 0xe63c50a4] = (byte) (~1410017959 - 928495744 ^ 0x8b62e301);
        return b;
    }
    /**
     * Width floor, stored as raw float bits.
     */
    private static final float MIN_WIDTH = Float.intBitsToFloat(~1056280634 - 2047458096 ^ 0x5d8b495);

    /**
     * One displayed cooldown row: the stack whose icon is drawn, the cleaned name, the remaining
     * time in the units formatSeconds expects, and the ratio of remaining ticks to the cooldown
     * span.
     */
    @Environment(EnvType.CLIENT)
    record Entry(class_1799 stack, String name, float remainingSeconds, float progress) {
    }

    /**
     * Rebuilt from scratch by refreshEntries; updateSize and render read whatever it held after
     * the last hasContent call.
     */
    private final List<Entry> entries = new ArrayList<>();

    /**
     * Decodes the title and subtitle and passes them, with two constant floats, to the HudElement
     * constructor.
     */
    public ItemCooldownsHudElement() {
        super(decodeString(titleBytes()), decodeString(subtitleBytes()), Float.intBitsToFloat(~11478219 - 1974734449 ^ 0xc8bcccc3), Float.intBitsToFloat(~1440892331 - 1906629768 ^ 0x7b30ddcc));
    }

    @Override
    public boolean hasContent() {
        // Refreshing here is what keeps entries current, because render and the layout code rely
        // on hasContent having run first.
        refreshEntries();
        // Picks between two constant-derived booleans depending on whether any cooldown survived
        // the refresh.
        return !entries.isEmpty() ? (~-1664960364 - -1662990558 ^ 0xc65c8048) != 0 : (~1537676259 - -1615033604 ^ 0x49c6120) != 0;
    }

    @Override
    public boolean alwaysVisible() {
        // Returns a fixed boolean computed from a constant expression.
        return (~425177321 - 387974892 ^ 0xcf88482a) != 0;
    }

    /**
     * Computes width and height from the entries left by the most recent refresh, so it should run
     * after hasContent in the same frame.
     */
    @Override
    public void updateSize() {
        float headerHeight = getHudListHeaderHeight();
        float gap = getHudListGap();
        // With no rows the element collapses to a fixed width and just the header height.
        if (entries.isEmpty()) {
            this.width = Float.intBitsToFloat(~1455592763 - -1802807471 ^ 0x566a1373);
            height = headerHeight;
            return;
        }

        // If no font is available, maxTextWidth stays 0 and the width falls back to the floor
        // below.
        MsdfFont font = Fonts.getFont();
        float maxTextWidth = 0.0F;
        if (font != null) {
            float separatorWidth;
            // Each row's width is the sum of fixed paddings plus the separator, name and time
            // widths; the widest row wins.
            for (Entry entry : entries) {
                float nameWidth = font.getWidth(entry.name, Float.intBitsToFloat(~552624697 - 1808767365 ^ 0x32400441));
                float timeWidth = font.getWidth(formatSeconds(entry.remainingSeconds), Float.intBitsToFloat(~-1049506164 - 1989961401 ^ 0x8711caba));
                // Measured inside the loop even though it is the same "|" glyph every time, so the
                // value is identical on each pass.
                separatorWidth = font.getWidth("|", Float.intBitsToFloat(~-1912716424 - 2144695403 ^ 0xb32c481c));
                float textWidth = Float.intBitsToFloat(~1734094154 - -592187762 ^ 0xfa57e427) + separatorWidth + Float.intBitsToFloat(~-1183619124 - 2027871828 ^ 0x8d2db9df) + nameWidth + Float.intBitsToFloat(~-512585044 - -1646823115 ^ 0xc195f41e) + timeWidth + Float.intBitsToFloat(~-475925923 - -1343216715 ^ 0x2ccde9ed);
                maxTextWidth = Math.max(maxTextWidth, textWidth);
            }
        }

        // The width never drops below the constant floor, even when every name is short.
        this.width = Math.max(Float.intBitsToFloat(~359104598 - 1360291571 ^ 0xdb5c18b6), maxTextWidth);
        // Height is the header, one gap, one fixed height per row, and a gap count derived from
        // the row count with a constant floor, so the gap term cannot go negative.
        height = headerHeight
                + gap
                + entries.size() * Float.intBitsToFloat(~678980593 - -1302320840 ^ 0x64876ad6)
                + Math.max(~-1761811500 - 156891696 ^ 0x5fa921fb, entries.size() - (~-538455810 - 708077603 ^ 0xf5e3c6df)) * gap;
    }

    /**
     * Always starts by clearing the list, so a missing player or an empty cooldown map leaves no
     * stale rows.
     */
    private void refreshEntries() {
        entries.clear();
        if (mc.field_1724 == null) {
            return;
        }

        // The cooldown manager is cast to the mixin accessor to reach its raw tick counter and
        // entry map.
        class_1796 manager = mc.field_1724.method_7357();
        ItemCooldownManagerAccessor accessor = (ItemCooldownManagerAccessor) manager;
        int currentTick = accessor.miritec$getTick();
        // Keys are identifiers and values are opaque cooldown records; null values are skipped
        // rather than failing the whole refresh.
        for (Map.Entry entry : accessor.miritec$getEntries().entrySet()) {
            class_2960 id = (class_2960) entry.getKey();
            Object cooldownEntry = entry.getValue();
            if (cooldownEntry == null) continue;

            // A null range means neither the accessor nor reflection could read the start and end
            // ticks, and the record is dropped.
            int[] range = getCooldownRange(cooldownEntry);
            if (range == null) continue;

            int endTick = range[~2108686475 - 1913294402 ^ 0x10457133];
            int startTick = range[~313443468 - -787252203 ^ 0x1c3dbf5e];
            // Ticks left, for example end 140 with current tick 100 gives 40; expired or
            // zero-length cooldowns are skipped.
            int remaining = endTick - currentTick;
            if (remaining <= 0) continue;

            // Ratio of ticks left to total span. For example, with start 80 and end 140 the span
            // is 60 and progress is 40/60, about 0.67. The max with a constant guards against a
            // zero span.
            float progress = (float) remaining / Math.max(~26669418 - -1563434285 ^ 0x5b992bc3, endTick - startTick);
            // Scales the tick count by a constant divisor into the value stored as
            // remainingSeconds and later passed to formatSeconds.
            float remainingSeconds = remaining / Float.intBitsToFloat(~1821094560 - 1718772834 ^ 0x6ca1e8fd);

            // Rows whose stack is empty are skipped, so an id with neither an inventory match nor
            // a registry item produces no row.
            class_1799 stack = findStack(manager, id);
            if (stack.method_7960()) {
                continue;
            }

            String rawName;
            // One specific item, class_1802.field_8255, gets a fixed decoded label instead of its
            // stack display name.
            if (stack.method_7909() == class_1802.field_8255) {
                byte[] data = new byte[~-1477240802 - -1116848223 ^ 0x9a9ea84a];
                data[~-1243644482 - 541197013 ^ 0x29de7f6c] = (byte) (~543804912 - 2089511043 ^ 0x630ac9f9);
                data[~-1569910427 - 983033099 ^ 0x22fb098e] = (byte) (~900536627 - -915881308 ^ 0xea2410);
                data[~1332229046 - -1176609071 ^ 0xf6b96d7a] = (byte) (~-888678544 - 40594158 ^ 0x328cbdb3);
                data[~-1716796209 - -596703398 ^ 0x89e533d5] = (byte) (~-2125967908 - 717696126 ^ 0xac0f7a18);
                data[~-930552830 - 287124319 ^ 0x2659f09a] = (byte) (~-1220133892 - 236258920 ^ 0x3aa4bde4);
                data[~1114516393 - 1203725013 ^ 0x75d27184] = (byte) (~-1166471528 - 484336976 ^ 0xd75773c7);
                data[~-333455167 - 887783186 ^ 0xdef5a02a] = (byte) (~162970978 - 273781431 ^ 0x1a085056);
                data[~-1827294342 - 167720786 ^ 0x62eb1534] = (byte) (~2067990781 - 1997003615 ^ 0xdb51bd8);
                data[~-144132734 - 112425532 ^ 0x1e3d049] = (byte) (~391438174 - 1075328720 ^ 0x576d1606);
                data[~-1932181377 - -727049240 ^ 0x9e80a391] = (byte) (~1277305716 - 555429019 ^ 0x6d3d5063);
                rawName = decodeString(data);
            } else {
                rawName = stack.method_7964().getString();
            }

            // Encoded replacement text for the formatting-code regex below.
            byte[] pattern = new byte[~124267110 - -248978385 ^ 0x76ef16e];
            pattern[~490888833 - -1967492187 ^ 0x58032dd9] = (byte) (~-1813812142 - -919265962 ^ 0x5d188982);
            pattern[~-505268628 - -457515429 ^ 0x3962eb39] = (byte) (~-1677130084 - -1253779619 ^ 0x514ddd83);
            pattern[~-360351456 - 993465623 ^ 0xda4371ca] = (byte) (~417070414 - -766860055 ^ 0xeb26a27d);
            pattern[~-1013036875 - -533561463 ^ 0x5c2f37c2] = (byte) (~-1318115431 - -152120561 ^ 0x57a20568);

            // Strips each section sign followed by a colour or style code character.
            String cleanName = rawName.replaceAll("\u00A7[0-9a-fk-or]", decodeString(pattern));
            byte[] symbolPattern = new byte[~-1464261269 - 109522295 ^ 0x50bfad19];
            symbolPattern[~1981779576 - 63066372 ^ 0x861e2083] = (byte) (~263723033 - 1711551230 ^ 0x75bc4b55);
            symbolPattern[~2102411840 - -1752963827 ^ 0xeb2bd8b3] = (byte) (~78145289 - 1811117439 ^ 0x8f64231c);
            symbolPattern[~1135713443 - 226489705 ^ 0xaece6df1] = (byte) (~-594492920 - -1393132821 ^ 0x89873c80);
            symbolPattern[~-1278989972 - 896371094 ^ 0x16ce4cfe] = (byte) (~716625343 - -980767377 ^ 0xfbe7c99);

            // Removes square brackets and the star and sparkle characters, then trims surrounding
            // whitespace.
            cleanName = cleanName.replaceAll("[\\[\\]\u2B50\u2605\u2728]", decodeString(symbolPattern)).trim();
            // Names over a constant length are cut to a fixed prefix and marked with "..", which
            // bounds the row width that updateSize measures.
            if (cleanName.length() > (~412940508 - 1385913392 ^ 0x94c7aafc)) {
                cleanName = cleanName.substring(~709329742 - -1157421773 ^ 0x1ab5577e, ~909035427 - -1630486131 ^ 0x2b0076c1) + "..";
            }

            entries.add(new Entry(stack, cleanName, remainingSeconds, progress));
        }
    }

    /**
     * Draws the header and then one row per entry, stacking rows downward from the animated
     * position.
     */
    @Override
    public void render(class_332 drawContext, Matrix4f matrix, float tickDelta) {
        // Calling hasContent here also refreshes entries for this frame. The early return needs
        // both no rows and ClientState reporting not ready.
        if (!hasContent() && !ClientState.isReady()) {
            return;
        }
        if (mc.field_1724 == null) {
            return;
        }

        MsdfFont font = Fonts.getFont();
        MsdfFont iconFont = Fonts.getIconFont();

        float x = visualX;
        float y = visualY;
        float alpha = visibilityAnim;

        // renderHudListHeader returns the header height, which is where the first row starts.
        float headerHeight = renderHudListHeader(matrix, font, iconFont, x, y, width, alpha);
        float rowHeight = Float.intBitsToFloat(~-198234688 - 2013668758 ^ 0xd26aaca9);
        float rowGap = getHudListGap();
        // The first row sits one gap below the header, matching the gap that updateSize adds.
        float curY = y + headerHeight + rowGap;
        // Starting gradient index; it rises by one per row, so each row takes a different gradient
        // color.
        int gradientIndex = ~2041889932 - 659349549 ^ 0x5efe5b46;

        for (Entry entry : entries) {
            renderEntry(drawContext, matrix, entry, x, curY, gradientIndex, alpha);
            // Row advance uses the same row height plus gap per row as the height total in
            // updateSize.
            curY += rowHeight + rowGap;
            gradientIndex++;
        }
    }

    /**
     * Draws one row: background panel, scaled item icon, separator, gradient-colored name and
     * right-aligned time.
     */
    private void renderEntry(class_332 context, Matrix4f matrix, Entry entry, float x, float y, int index, float alpha) {
        MsdfFont font = Fonts.getFont();
        float rowHeight = Float.intBitsToFloat(~397755063 - -1509672213 ^ 0x3e6825d);

        // The panel spans the element's full width at this row's y.
        renderHudListRowPanel(matrix, x, y, width, rowHeight, alpha);

        // Icon origin is offset from the row's top-left corner by constants.
        float iconX = x + Float.intBitsToFloat(~-2005538738 - -668886183 ^ 0xdfc87c58);
        float iconY = y + Float.intBitsToFloat(~1443635553 - -408892126 ^ 0x8213117c);

        // Pushes the matrix stack so the translate and scale apply only to the item draw. The
        // finally block pops it even if the draw throws, keeping the stack balanced.
        context.method_51448().method_22903();
        try {
            context.method_51448().method_46416(iconX, iconY, 0.0F);
            context.method_51448().method_22905(Float.intBitsToFloat(~-1703508496 - 1670300655 ^ 0x3e9ab620), Float.intBitsToFloat(~-231320652 - 315420533 ^ 0xc59cbcd6), 1.0F);
            context.method_51427(entry.stack, ~1618962600 - 874349299 ^ 0x6b631464, ~1542644301 - -1747623136 ^ 0xc37ba92);
        } finally {
            context.method_51448().method_22909();
        }

        if (font != null) {
            // Text starts after the icon position plus two constant offsets.
            float textX = iconX
                    + Float.intBitsToFloat(~1164252639 - -1382266840 ^ 0x4d9ea1f8)
                    + Float.intBitsToFloat(~-1340439832 - 1488152115 ^ 0xb7b216e4);
            // Vertical placement takes a constant fraction of the row height left after the font
            // height, then applies a small constant offset.
            float textY = y
                    + (rowHeight - font.getHeight(Float.intBitsToFloat(~-1882055290 - 281484241 ^ 0x1e66c6a8))) * Float.intBitsToFloat(~-1686884011 - -1451832645 ^ 0x841503ef)
                    - Float.intBitsToFloat(~590193078 - -1849780610 ^ 0x7413c7cb);

            // Draws the "|" separator in a fixed color whose alpha is the fade value scaled by a
            // constant.
            RenderBuilders.text()
                    .font(font)
                    .text("|")
                    .size(Float.intBitsToFloat(~1212507776 - 1264257657 ^ 0x2d5f8f06))
                    .thickness(Float.intBitsToFloat(~1694563016 - 1149677867 ^ 0x6893d113))
                    .color(applyAlpha(~1942991989 - 1388321025 ^ 0xc6d0973a, alpha * Float.intBitsToFloat(~-2113265339 - 723214461 ^ 0x6de22fd1)))
                    .build()
                    .render(matrix, textX, textY);

            // The color is sampled from the gradient at a position proportional to the row index,
            // then faded by the element alpha.
            int nameColor = applyAlpha(getGradientColor(Float.intBitsToFloat(~-196294685 - 1936647746 ^ 0xa5889d17) * index), alpha);
            // The name begins after the separator's measured width plus a constant spacing.
            float nameX = textX + font.getWidth("|", Float.intBitsToFloat(~-1028606120 - 584484086 ^ 0x5b78c3b1)) + Float.intBitsToFloat(~-936457055 - 1006742476 ^ 0xbb4f8792);
            float nameY = y
                    + (rowHeight - font.getHeight(Float.intBitsToFloat(~403765342 - 466549442 ^ 0x8d200cdf))) * Float.intBitsToFloat(~-1773741663 - 7036085 ^ 0x564dc9a9)
                    - Float.intBitsToFloat(~1413601897 - -2139536021 ^ 0x1444e02b);

            RenderBuilders.text()
                    .font(font)
                    .text(entry.name)
                    .size(Float.intBitsToFloat(~350617600 - -138432802 ^ 0xb25a5121))
                    .thickness(Float.intBitsToFloat(~-1480457442 - -400446466 ^ 0x4ee9926c))
                    .color(nameColor)
                    .build()
                    .render(matrix, nameX, nameY);

            // The time label is formatted again here, so its text matches what updateSize
            // measured.
            String timeText = formatSeconds(entry.remainingSeconds);
            float timeWidth = font.getWidth(timeText, Float.intBitsToFloat(~-65648475 - -848623639 ^ 0x769eaf71));
            // Right edge for the time label is inset from the element's right edge by a constant.
            float timeRight = x + width - Float.intBitsToFloat(~-191906299 - -1418204008 ^ 0x1f585562);
            // Subtracting the label width right-aligns it, so labels of different lengths end at
            // the same x.
            float timeX = timeRight - timeWidth;
            float timeY = y
                    + (rowHeight - font.getHeight(Float.intBitsToFloat(~-1798605169 - -1837399698 ^ 0x98590802))) * Float.intBitsToFloat(~173710295 - 1578445635 ^ 0xa89038e5)
                    + Float.intBitsToFloat(~2104578410 - -671643387 ^ 0x94dbe95d);

            // Draws the time in a fixed color with a constant-scaled alpha, after the name.
            RenderBuilders.text()
                    .font(font)
                    .text(timeText)
                    .size(Float.intBitsToFloat(~-1733070587 - -1434708148 ^ 0xfc3077ae))
                    .thickness(Float.intBitsToFloat(~-1387594633 - 1307672040 ^ 0x3a25e3c6))
                    .color(applyAlpha(~1842735826 - -1108350404 ^ 0x2bc5d50e, alpha * Float.intBitsToFloat(~-1197324394 - -590642162 ^ 0x55a10768)))
                    .build()
                    .render(matrix, timeX, timeY);
        }
    }

    /**
     * Chooses one of three decoded format strings by comparing the value against two constant
     * thresholds, with the higher threshold tested first.
     */
    private String formatSeconds(float seconds) {
        if (seconds >= Float.intBitsToFloat(~600606409 - 940547425 ^ 0xe653dbd5)) {
            // Rounds to whole units before splitting, so the fractional part is dropped in this
            // branch only.
            int total = Math.round(seconds);
            // Division and remainder by the same constant split the total. For example, with
            // divisor d, total = q*d + r gives minutes q and secs r.
            int minutes = total / (~-666237412 - 1742547799 ^ 0xbfd8ceb0);
            int secs = total % (~2087331482 - -279777867 ^ 0x9442eb8c);
            byte[] fmt = new byte[~687871089 - 324264561 ^ 0xc3ac0916];
            fmt[~425783505 - 1509672207 ^ 0x8ca34a1f] = (byte) (~736849729 - -567209294 ^ 0xa1c81e2);
            fmt[~-910829323 - -976786838 ^ 0x7082bca1] = (byte) (~1978841633 - 1346325045 ^ 0x39cdfbcf);
            fmt[~1002140640 - 771040372 ^ 0x964f67a9] = (byte) (~665034150 - 2120506356 ^ 0xa607f9e9);
            fmt[~846795434 - 2000183035 ^ 0x564e8e59] = (byte) (~-620434595 - 1156842227 ^ 0xe0071188);
            fmt[~777552936 - 2143119221 ^ 0x51ea1466] = (byte) (~854742879 - -2043404838 ^ 0xb926755c);
            fmt[~-301425277 - 1569891780 ^ 0xb464bcbd] = (byte) (~-547215526 - 1292624849 ^ 0x2c6e0b71);
            fmt[~1723819560 - 2046157704 ^ 0x1f4ab649] = (byte) (~-1471889488 - -492398592 ^ 0x7514a80a);
            fmt[~-396968056 - 305309123 ^ 0x5769ab3] = (byte) (~-177946179 - 1925515241 ^ 0x97d63646);
            fmt[~712463578 - 1079450312 ^ 0x95319055] = (byte) (~-838978149 - -188158682 ^ 0xc2c722af);
            fmt[~534642764 - 456823834 ^ 0xc4e76b90] = (byte) (~-1960995091 - -211136155 ^ 0x7e87e806);
            fmt[~-651777164 - -1790558337 ^ 0x91931506] = (byte) (~439252901 - -566602444 ^ 0x797334b);
            String format = decodeString(fmt);
            return String.format(format.toString(), minutes, secs);
        }
        // Middle range: the raw float is passed to the decoded format without rounding.
        if (seconds >= Float.intBitsToFloat(~-838371761 - -1148973207 ^ 0x37547a47)) {
            byte[] fmt = new byte[~-1081385519 - -1441631038 ^ 0x96622d65];
            fmt[~-1015377992 - -960308768 ^ 0x75c29667] = (byte) (~-1559759599 - 986420838 ^ 0x222c74ff);
            fmt[~772947518 - -1996193027 ^ 0x48e93ec5] = (byte) (~-1785058922 - 942076490 ^ 0x323ee450);
            fmt[~-1264617851 - 533240475 ^ 0x2b97eedd] = (byte) (~-400016789 - 2012438309 ^ 0x9fe46616);
            fmt[~907644606 - 721198164 ^ 0x9ee9d4ee] = (byte) (~-1211078131 - -538053888 ^ 0x97be5d0f);
            fmt[~-1579800623 - 234102060 ^ 0x5035bb06] = (byte) (~1408395415 - -260558279 ^ 0x446a9a84);
            fmt[~1484072491 - 1975028721 ^ 0x31d24de6] = (byte) (~-1621872489 - 1687561157 ^ 0xfc15abd2);
            fmt[~704021044 - 416602071 ^ 0xbd34a5f2] = (byte) (~-1560341219 - -1793049508 ^ 0xc7e0aec0);
            fmt[~1892849968 - -950529375 ^ 0xc7d55429] = (byte) (~-154945018 - 1841470152 ^ 0x648654c7);
            fmt[~794757648 - -491405118 ^ 0xedeb3525] = (byte) (~2070833909 - -1817594807 ^ 0xf181f14);
            String format = decodeString(fmt);
            return String.format(format.toString(), seconds);
        }
        // Values below both thresholds use the third decoded format with the raw float.
        byte[] fmt = new byte[~-1908875210 - 111159767 ^ 0x6b26f5fb];
        fmt[~1384298071 - 1018789454 ^ 0x70c3cb5a] = (byte) (~1178535124 - 1012576726 ^ 0x7d664936);
        fmt[~1219121992 - -1863527280 ^ 0x2668d826] = (byte) (~1227124862 - -58690567 ^ 0x45a4e44f);
        fmt[~-1428562132 - -1475631473 ^ 0xad1a7a46] = (byte) (~938551985 - -2140167993 ^ 0x479f34a2);
        fmt[~-862239751 - 952931975 ^ 0xfa98257c] = (byte) (~2079998669 - -1704105297 ^ 0xe99852a9);
        fmt[~-788318635 - 1590825555 ^ 0xd02ab753] = (byte) (~304816439 - 2104286891 ^ 0x8f97ffff);
        fmt[~181173447 - -1011675098 ^ 0x31807317] = (byte) (~2005578799 - -248664981 ^ 0x97479f5d);
        fmt[~1743443218 - -950533744 ^ 0xd0bd295b] = (byte) (~-100837302 - 807980606 ^ 0x2a262685);
        fmt[~-643881952 - 307533809 ^ 0x140c43e9] = (byte) (~-1031124949 - -1484671892 ^ 0x95f40324);
        fmt[~-183638900 - 1517173201 ^ 0xb083e1aa] = (byte) (~1014370650 - -77027627 ^ 0x37deb81b);
        String format = decodeString(fmt);
        return String.format(format.toString(), seconds);
    }

    /**
     * Returns the cooldown's tick range as a two-element array ordered by min and max, or null
     * when no range can be read.
     */
    private int[] getCooldownRange(Object entry) {
        try {
            // The mixin accessor path is tried first and needs no reflection.
            if (entry instanceof ItemCooldownEntryAccessor accessor) {
                int start = accessor.miritec$getStartTick();
                int end = accessor.miritec$getEndTick();
                int[] result = new int[~522706331 - 1374624149 ^ 0x8ee908cd];
                // Sorting with min and max keeps end at or above start, so the span computed in
                // refreshEntries is never negative.
                result[~298947026 - 80506514 ^ 0xe961ff9b] = Math.min(start, end);
                result[~565423764 - 863578031 ^ 0xaad329bd] = Math.max(start, end);
                return result;
            }

            // Fall back to reflection: pick the int fields by their names
            Integer end = null;
            Integer start = null;
            // Only fields declared directly on the record's class are scanned; inherited fields
            // are not.
            Class<?> clazz = entry.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                // Only primitive int fields are candidates; Integer and other types are ignored.
                if (field.getType() != Integer.TYPE) continue;
                // Made accessible so private fields can be read with getInt.
                field.setAccessible((~1423444897 - -1900445705 ^ 0x1c6e7466) != 0);
                int value = field.getInt(entry);
                String name = field.getName().toLowerCase();
                // A field fills start only if start is still null and its lower-cased name
                // contains either decoded fragment. The first matching field wins.
                if (start == null) {
                    byte[] b = new byte[~-1375277829 - 1684285797 ^ 0xed94e996];
                    b[~-90998070 - 1024770900 ^ 0xc857c1e1] = (byte) (~-1607482304 - 1787586749 ^ 0xabc2c8b);
                    b[~-1526574563 - 1175509105 ^ 0x14ecd570] = (byte) (~2066143824 - -2086850769 ^ 0xfec4093e);
                    b[~1067058697 - -687694971 ^ 0xe9635e73] = (byte) (~421087749 - -592877599 ^ 0xa3d4e3c);
                    b[~506738847 - -421986120 ^ 0xfaf2c6ab] = (byte) (~1111688823 - -591457891 ^ 0x1f02183f);
                    b[~478523732 - -194979604 ^ 0xef1975bb] = (byte) (~-402944517 - 388738255 ^ 0xd8c512);
                    b[~-1694253521 - 805204605 ^ 0x34fdcf56] = (byte) (~-1784889373 - 1105802823 ^ 0xd785f605);
                    b[~1163124420 - 932102666 ^ 0x831d5f37] = (byte) (~296266209 - -668594703 ^ 0x1631484d);
                    b[~-239963029 - -474905350 ^ 0x2a9c069d] = (byte) (~-1405139874 - 180075580 ^ 0xb6fb00cd);
                    b[~-925121405 - 1550312594 ^ 0xdabc56e2] = (byte) (~9789285 - -1112143309 ^ 0xbe4b69e8);
                    // continue stops a field already taken as start from also being tested for
                    // end.
                    if (name.contains(decodeString(b))) {
                        start = value;
                        continue;
                    }
                    byte[] b1 = new byte[~1953800461 - -119042587 ^ 0x92a3d104];
                    b1[~954770564 - -1529259213 ^ 0x223e0048] = (byte) (~-1938184097 - -338216686 ^ 0x7850e16c);
                    b1[~-1430540397 - -1024868861 ^ 0x925a9268] = (byte) (~595011476 - 749080286 ^ 0x501d3677);
                    b1[~547607930 - -1668188637 ^ 0x42cab460] = (byte) (~787349494 - -905007595 ^ 0xf8fcae29);
                    b1[~-1019201117 - 1450411724 ^ 0xe64c3f93] = (byte) (~190187399 - 12669414 ^ 0xf3e8a6b9);
                    b1[~1782641596 - 544339111 ^ 0x754d1798] = (byte) (~2051641456 - -1016066463 ^ 0xc2466175);
                    b1[~1155863901 - 635781576 ^ 0x9535a8df] = (byte) (~1210989418 - -298932170 ^ 0x365ce3e6);
                    b1[~1553374988 - 1161993999 ^ 0x5e26c1e2] = (byte) (~-405807415 - -620879583 ^ 0xc2cdff9e);
                    b1[~692257111 - 287389405 ^ 0xc59bc7cc] = (byte) (~-1404393895 - 476087047 ^ 0xc8ab2920);
                    b1[~-247635535 - -2102011809 ^ 0x8c0cc5e7] = (byte) (~-926863715 - 1169786453 ^ 0xe7ab480);
                    if (name.contains(decodeString(b1))) {
                        start = value;
                        continue;
                    }
                }
                // End is the first int field whose name contains the decoded fragment, checked
                // only while end is still null.
                if (end == null) {
                    byte[] b = new byte[~1748265945 - -348546703 ^ 0xac91fab2];
                    b[~1680369846 - -1058398961 ^ 0xdaed7a3a] = (byte) (~1527879332 - -1893035222 ^ 0xea3c29ea);
                    b[~-1195855104 - -762363693 ^ 0x74b80c2d] = (byte) (~-1837533653 - 89389867 ^ 0x68328eb9);
                    b[~1454264267 - 1819234306 ^ 0x3ce26030] = (byte) (~-4607203 - 1271628494 ^ 0x4b853595);
                    b[~-73612858 - -1165394347 ^ 0x49d9bfe7] = (byte) (~792717500 - -1819341525 ^ 0x3d310a74);
                    b[~966754484 - -1895847087 ^ 0x3760d3fe] = (byte) (~549570676 - -702885483 ^ 0x92365fb);
                    b[~205902223 - -359962932 ^ 0x92ec7a1] = (byte) (~1225310734 - 1794188434 ^ 0x4c061945);
                    b[~56440128 - 2056753914 ^ 0x820b37c3] = (byte) (~-1702006741 - -145959642 ^ 0x91da455e);
                    if (name.contains(decodeString(b))) {
                        end = value;
                    }
                }
            }

            // Name matching succeeds only when both values were found; they are ordered with min
            // and max like the accessor path.
            if (start != null && end != null) {
                int[] result = new int[~251325074 - 538491869 ^ 0xd0ec5992];
                result[~932719424 - -312162605 ^ 0xdb030dec] = Math.min(start.intValue(), end.intValue());
                result[~-481697456 - 1514733858 ^ 0xc26d1d8c] = Math.max(start.intValue(), end.intValue());
                return result;
            }

            // Otherwise take the first two int fields
            int found = ~1579411535 - 1780029724 ^ 0x37c2fe94;
            // found counts int fields seen, first and second hold the first two values, and the
            // loop stops once found reaches a constant limit.
            int first = ~1554181745 - 888144877 ^ 0x6e6d0da1;
            int second = ~-101438118 - 1624327642 ^ 0xa53a8ccb;
            for (Field field : fields) {
                if (field.getType() != Integer.TYPE) continue;
                field.setAccessible((~2023392265 - 598281574 ^ 0x63bc6e91) != 0);
                int value = field.getInt(entry);
                // Values are stored by position, so the result depends on the order
                // getDeclaredFields returns.
                if (found == 0) {
                    first = value;
                } else if (found == (~512732134 - -1632365772 ^ 0x42bc40e4)) {
                    second = value;
                }
                found++;
                if (found >= (~-839340946 - -1417274222 ^ 0x868136fd)) {
                    break;
                }
            }

            // Fewer int fields than the constant limit yields null, and refreshEntries skips the
            // record.
            if (found < (~-1664807016 - -123636531 ^ 0x6a997b98)) {
                return null;
            }

            // Any exception from reflection or the accessor falls through to the null return after
            // the catch.
            int[] result = new int[~589200371 - -877511143 ^ 0x112f45f1];
            result[~-1961599342 - 1922123116 ^ 0x25a5c01] = Math.min(first, second);
            result[~-724782293 - 227632801 ^ 0x1da1e632] = Math.max(first, second);
            return result;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Maps a cooldown id to a stack to draw, preferring a real inventory stack over a freshly
     * built one.
     */
    private class_1799 findStack(class_1796 manager, class_2960 id) {
        // A null id or missing player returns the shared empty-stack constant
        // class_1799.field_8037.
        if (id == null || mc.field_1724 == null) {
            return class_1799.field_8037;
        }

        // Scans every inventory slot in order and returns the first non-empty stack whose cooldown
        // key from the manager equals the id.
        class_1661 inventory = mc.field_1724.method_31548();
        for (int i = ~-1679879968 - 107843248 ^ 0x5db3606f; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) continue;
            if (id.equals(manager.method_62836(stack))) {
                return stack;
            }
        }

        // When no inventory stack matches, the id is looked up in the registry
        // class_7923.field_41178.
        class_1792 item = class_7923.field_41178.method_63535(id);
        // A null lookup, or the item class_1802.field_8162, is treated as no item and gives the
        // empty-stack constant.
        if (item == null || item == class_1802.field_8162) {
            return class_1799.field_8037;
        }

        // Builds a new one-item stack for the icon; it is not tied to any inventory slot.
        return new class_1799(item);
    }

    // First four bytes seed an xorshift stream that unmasks the rest
    private static String decodeString(byte[] data) {
        // Exits the JVM with status 1 whenever the system property "java.debug" is set, before any
        // decoding.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // Inputs of four bytes or fewer hold only the seed and decode to an empty string.
        if (data.length <= 4) return new String(new byte[0], StandardCharsets.UTF_8);
        int len = data.length - 4;

        // Seed is the first four bytes read big-endian.
        int seed = ((data[0] & 0xff) << 24)
                | ((data[1] & 0xff) << 16)
                | ((data[2] & 0xff) << 8)
                | (data[3] & 0xff);
        // The starting key mixes two constants with the seed and payload length, so the same bytes
        // decode differently at a different length.
        int k = 0xd52c1ffa ^ seed ^ len ^ 0x6d2b79f5;
        // A zero xorshift state would stay zero forever, so it is replaced with a nonzero
        // constant.
        if (k == 0) k = 324508639;

        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // Standard 13/17/5 xorshift step, run once per output byte before that byte is
            // unmasked.
            k ^= (k << 13);
            k ^= (k >>> 17);
            k ^= (k << 5);
            // Re-seeds if a step ever lands on zero, for the same reason as the initial check.
            if (k == 0) {
                k = 1831565813;
            }
            int b = data[i + 4] & 0xff;
            // Each byte is XORed with the low byte of the key, i*37, len*19 and one seed byte
            // picked by i&3. For example, i=5 gives shift 8 and uses the seed's second-lowest
            // byte.
            int res = b ^ k ^ i * 37 ^ len * 19 ^ ((seed >>> ((i & 3) << 3)) & 0xff);
            out[i] = (byte) res;
        }
        // The unmasked bytes are read as UTF-8, so multi-byte characters survive decoding.
        return new String(out, StandardCharsets.UTF_8);
    }
}
