/*
 * Counts selected items in the client player's inventory and draws each enabled count as a small
 * box with the item's icon and the number. Both updateSize and render begin with updateCounts,
 * which resets every count, copies the show flags from HudModule and routes each non-empty
 * inventory stack through countStack to at most one entry. updateSize also picks a row or column
 * layout from how near the element sits to the screen edges, and derives width and height from
 * per-entry label widths. render then walks the same enabled entries, relying on the horizontal
 * flag and width left by the last updateSize.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_332;
import net.minecraft.class_9334;

import org.joml.Matrix4f;

import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HudModule;
import u627.u642u631u64au628.HudElement;

/**
 * Reads and writes state inherited from HudElement: position (x, y), drawn position (visualX,
 * visualY), size, visibilityAnim and the client handle mc.
 */
@Environment(EnvType.CLIENT)
public class CounterHud extends HudElement {
    private static final float ENTRY_HEIGHT = Float.intBitsToFloat(~1782515660 - -391859936 ^ 0xec844713);
    private static final float CORNER_RADIUS = Float.intBitsToFloat(~-1269719855 - 1568481486 ^ 0xae914260);
    private static final float ENTRY_GAP = Float.intBitsToFloat(~-1544594229 - -963014856 ^ 0xd5f713fc);
    private static final float ICON_SIZE = Float.intBitsToFloat(~344087367 - -1849868207 ^ 0x18a06467);
    private static final float ITEM_RENDER_SIZE = Float.intBitsToFloat(~1662605234 - 1322595322 ^ 0xf58edca);
    private static final float TEXT_SIZE = Float.intBitsToFloat(~1798954322 - -674549666 ^ 0xfdeaf24f);
    private static final float TEXT_GAP = Float.intBitsToFloat(~1026806910 - -109679613 ^ 0x89d5bf7e);
    private static final float PADDING = Float.intBitsToFloat(~50800434 - 308543317 ^ 0xaa34d978);
    /**
     * One Entry per tracked item, in the order initEntries adds them; updateCounts and countStack
     * reach entries only by list position, so that order is what ties each settings toggle and
     * each matched item to its box.
     */
    private final List<Entry> entries = new ArrayList<Entry>();
    /**
     * Kept between updates, because computeHorizontal returns the current value unchanged when the
     * element is about equally near both pairs of edges.
     */
    private boolean horizontal = (~1983330314 - 1761966554 ^ 0x20c34e1a) != 0;

    /**
     * Entries are built at once so the element has boxes before the first count update.
     */
    public CounterHud() {
        super(CounterHud.firstText(), CounterHud.secondText(), Float.intBitsToFloat(~-884442541 - -1629912999 ^ 0xd4fe0553), Float.intBitsToFloat(~-1528575990 - 602351301 ^ 0x748c1130));
        this.initEntries();
    }

    /**
     * Builds one of the two strings handed to the HudElement constructor by filling a byte table
     * and passing it through decode; secondText works the same way.
     */
    private static String firstText() {
        byte[] byArray = new byte[~1583348983 - -16235293 ^ 0xa297be2a];
        byArray[~1096662544 - -1182627866 ^ 0x51fba09] = (byte)(~-1108157267 - 2069154530 ^ 0xc6b85879);
        byArray[~793363353 - 765375807 ^ 0xa3178726] = (byte)(~-120237587 - 1796108577 ^ 0x9c1c3cc3);
        byArray[~1748955831 - -1755932654 ^ 0x6a7534] = (byte)(~-1673301399 - -1796157362 ^ 0xcecbbd38);
        byArray[~-706045054 - -666782964 ^ 0x51d3b172] = (byte)(~-1065859378 - 1773174993 ^ 0x2a28c79c);
        byArray[~816453199 - -2107847376 ^ 0x4cf91c84] = (byte)(~-856067326 - -832326678 ^ 0x64a2d96d);
        byArray[~1583596459 - -439293676 ^ 0xbbcb5345] = (byte)(~1422517230 - -997891271 ^ 0xe6b0b8cd);
        byArray[~2138771191 - 198726330 ^ 0x74ac9e48] = (byte)(~1332520704 - -520046858 ^ 0x306d5ddd);
        byArray[~823765324 - -1027168139 ^ 0xc1fae39] = (byte)(~-275883587 - -12969970 ^ 0xeec871b1);
        byArray[~-1722811437 - 728022961 ^ 0x3b4b4473] = (byte)(~-618793312 - 1403848754 ^ 0x2ecafef8);
        byArray[~-865019432 - -1950218087 ^ 0xa7cd1d87] = (byte)(~272041436 - 1590691472 ^ 0x90f8f3d1);
        byArray[~-2035858373 - -619601911 ^ 0x9e471bb1] = (byte)(~-2143318638 - 1924295388 ^ 0xd0e07a1);
        byArray[~177070971 - 849005665 ^ 0xc2d75028] = (byte)(~-343497262 - 507985606 ^ 0x9cde4aa);
        byArray[~-1036354258 - 1934999468 ^ 0xca6fc329] = (byte)(~-1606357869 - -1335167538 ^ 0x50abe27c);
        byArray[~859600631 - -1744276802 ^ 0x34bb1647] = (byte)(~2140199208 - -569380198 ^ 0x5da0cbb1);
        byArray[~934498002 - -1669088013 ^ 0x2bc8f434] = (byte)(~-516341091 - -1776404892 ^ 0x88a886dd);
        byte[] byArray2 = byArray;
        return CounterHud.decode(byArray2);
    }

    private static String secondText() {
        byte[] byArray = new byte[~267267823 - -1608211682 ^ 0x4fed2df7];
        byArray[~-347561918 - 1477378336 ^ 0xbca85e9d] = (byte)(~1582016788 - -462202100 ^ 0xbd40fb95);
        byArray[~-1102433996 - -730545497 ^ 0x6d410c25] = (byte)(~821468935 - -1758858462 ^ 0xc8209257);
        byArray[~-1629101715 - -534182004 ^ 0x80f11704] = (byte)(~-729996284 - 1337901116 ^ 0xdbc41be0);
        byArray[~-59036278 - -1561568622 ^ 0x609877e0] = (byte)(~-406894957 - 918585644 ^ 0x1e7fc7ed);
        byArray[~-976097087 - 1072084388 ^ 0xfa47599e] = (byte)(~-840549183 - 1862230634 ^ 0xc31a60ad);
        byte[] byArray2 = byArray;
        return CounterHud.decode(byArray2);
    }

    @Override
    public boolean hasContent() {
        return (~255983949 - -581691724 ^ 0x1369e7ff) != 0;
    }

    @Override
    public boolean alwaysVisible() {
        return (~-1901201176 - 1452595066 ^ 0x1abd2f9d) != 0;
    }

    /**
     * Width and height are zero when no entry is enabled. In a row the width adds every enabled
     * label width plus a spacing term scaled by visibleCount. In a column the width is the widest
     * label and the height grows with visibleCount. For two enabled labels of widths 20 and 30, a
     * column is 30 wide, while a row is 50 plus spacing.
     */
    @Override
    public void updateSize() {
        this.updateCounts();
        MsdfFont font = Fonts.getFont();
        this.horizontal = this.computeHorizontal();
        float maxWidth = 0.0f;
        int visibleCount = ~-1486814092 - -717257017 ^ 0x835f74c4;
        // The first pass counts enabled entries and keeps the widest label, which the column
        // layout uses as the shared box width.
        for (Entry entry : this.entries) {
            if (!entry.enabled) continue;
            ++visibleCount;
            float entryWidth = this.labelWidth(font, entry.count);
            if (!(entryWidth > maxWidth)) continue;
            maxWidth = entryWidth;
        }
        if (visibleCount == 0) {
            this.width = 0.0f;
            this.height = 0.0f;
            return;
        }
        // Row widths are measured again per entry, because maxWidth alone cannot give a row's
        // total.
        if (this.horizontal) {
            float totalWidth = 0.0f;
            for (Entry entry : this.entries) {
                if (!entry.enabled) continue;
                totalWidth += this.labelWidth(font, entry.count);
            }
            this.width = totalWidth + Float.intBitsToFloat(~-642053424 - 1287324283 ^ 0x9909f2b4) * (float)(visibleCount - (~-631627199 - 1932192158 ^ 0xb27af421));
            this.height = Float.intBitsToFloat(~791080621 - 607265920 ^ 0xed3eecd2);
        } else {
            this.width = maxWidth;
            this.height = (float)visibleCount * Float.intBitsToFloat(~127557472 - -1024650834 ^ 0x74e08ef1) + Float.intBitsToFloat(~-967749755 - -26618120 ^ 0x7bc4d982) * (float)(visibleCount - (~338348830 - -1720380385 ^ 0x526020c3));
        }
    }

    /**
     * Counts are refreshed here as well, so the numbers stay current even when the layout and
     * width were set by an earlier updateSize. Drawing starts at visualX and visualY, not at x and
     * y.
     */
    @Override
    public void render(class_332 context, Matrix4f matrix4f, float tickDelta) {
        this.updateCounts();
        int visibleCount = ~222073171 - 1727541691 ^ 0x8bcb3cf1;
        for (Entry entry : this.entries) {
            if (!entry.enabled) continue;
            ++visibleCount;
        }
        // Nothing is drawn when every entry is disabled, matching the zero size set by updateSize.
        if (visibleCount == 0) {
            return;
        }
        MsdfFont font = Fonts.getFont();
        // visibilityAnim is passed as the alpha for every background and text colour, so the whole
        // element fades together.
        float alpha = this.visibilityAnim;
        float drawX = this.visualX;
        float drawY = this.visualY;
        for (Entry entry : this.entries) {
            if (!entry.enabled) continue;
            // In a row each box is as wide as its own label. In a column every box takes the
            // element width, which updateSize set to the widest label, so the boxes line up.
            float entryWidth = this.horizontal ? this.labelWidth(font, entry.count) : this.width;
            this.renderEntry(context, matrix4f, font, entry, drawX, drawY, entryWidth, alpha);
            // A row advances x by the box width plus a gap; a column advances y by a fixed step.
            if (this.horizontal) {
                drawX += entryWidth + Float.intBitsToFloat(~1726605115 - 1601355368 ^ 0x79235a5c);
                continue;
            }
            drawY += Float.intBitsToFloat(~-2038597718 - 445746046 ^ 0x1f48fcd7);
        }
    }

    /**
     * Draws one box in three steps: a background over the entry width, then the item icon drawn
     * under a translate and scale, then the count text to the right of the icon.
     */
    private void renderEntry(class_332 context, Matrix4f matrix4f, MsdfFont font, Entry entry, float x, float y, float entryWidth, float alpha) {
        this.renderSolidBackground(matrix4f, x, y, entryWidth, Float.intBitsToFloat(~353993539 - -1621946819 ^ 0xa0b6e7f), alpha, Float.intBitsToFloat(~115365151 - -1938773175 ^ 0x2c0eff97));
        float iconX = x + Float.intBitsToFloat(~-519643465 - 611836387 ^ 0xba213f65);
        float iconY = y + Float.intBitsToFloat(~94644620 - 1766162797 ^ 0xd1365506);
        float iconWidth = Float.intBitsToFloat(~-1754347207 - -1654077594 ^ 0xf461f6f9);
        float iconHeight = Float.intBitsToFloat(~663980851 - -835931472 ^ 0x350cf124);
        // The calls before the try and in finally bracket the translate and scale. The finally
        // block undoes them even if drawing throws; otherwise the offset and scale would carry
        // into every later HUD draw.
        context.method_51448().method_22903();
        try {
            context.method_51448().method_46416(iconX + Float.intBitsToFloat(~-259085633 - -1487480533 ^ 0x57294f2d), iconY + Float.intBitsToFloat(~-414482737 - 1266952902 ^ 0xf2036552), 0.0f);
            context.method_51448().method_22905(Float.intBitsToFloat(~-593031734 - -111914748 ^ 0x154d38a8), Float.intBitsToFloat(~2057025339 - 1657004509 ^ 0x1de9ff7e), 1.0f);
            context.method_51427(entry.stack, ~-1753961587 - -1499874831 ^ 0xc1f19a81, ~-186949949 - 1707518938 ^ 0xa55df562);
        }
        finally {
            context.method_51448().method_22909();
        }
        // With no font the icon still appears but the number does not; labelWidth uses a fixed
        // text width in that case.
        if (font != null) {
            String string = Integer.toString(entry.count);
            float textHeight = font.getHeight(Float.intBitsToFloat(~-405437846 - 839826065 ^ 0xa70bc304));
            float textX = iconX + Float.intBitsToFloat(~-606006754 - 343735810 ^ 0x4ec1efdf) + Float.intBitsToFloat(~977006683 - 153128776 ^ 0xfc23805c);
            // Centres the text vertically: the box height minus the text height, halved, is the
            // offset from y. A box 20 high with text 8 high puts the text 6 below y.
            float textY = y + (Float.intBitsToFloat(~653957593 - -1734115462 ^ 0x1f9e6ac) - textHeight) / 2.0f;
            RenderBuilders.text().font(font).text(string).size(Float.intBitsToFloat(~2136898552 - 550282411 ^ 0x1ec4df5c)).thickness(Float.intBitsToFloat(~1562476004 - -1569442892 ^ 0x3f6a4e67)).color(this.applyAlpha(~69276006 - -1607105105 ^ 0xa4569715, alpha)).build().render(matrix4f, textX, textY);
        }
    }

    /**
     * Gives one box's width: a fixed leading part, plus the count's text width at the label size,
     * plus 2. With a text width of 12, the result is the leading constant plus 14. More digits
     * make the box wider.
     */
    private float labelWidth(MsdfFont font, int count) {
        float textWidth = font != null ? font.getWidth(Integer.toString(count), Float.intBitsToFloat(~984307511 - -1994032329 ^ 0x7d3f2d91)) : Float.intBitsToFloat(~-24986617 - 1382725922 ^ 0xee328ad6);
        return Float.intBitsToFloat(~-281766245 - 593092159 ^ 0xac918b25) + textWidth + 2.0f;
    }

    // Lays the entries out along the screen edge nearest to the element; keeps the current layout when both are about equally near.
    private boolean computeHorizontal() {
        class_1041 window = this.mc.method_22683();
        float scale = InterfaceSettings.computeScale(window.method_4486(), window.method_4502());
        // Converts the window size into the same scaled units as x and y, so the edge distances
        // can be compared with the element position.
        float scaledWidth = window.method_4486() / scale;
        float scaledHeight = window.method_4502() / scale;
        float posX = this.x;
        float posY = this.y;
        // Clamped at zero, so an element placed past the right or bottom edge counts as touching
        // that edge.
        float spaceBelow = Math.max(0.0f, scaledHeight - posY);
        float spaceRight = Math.max(0.0f, scaledWidth - posX);
        // Takes the distance to the nearer top or bottom edge and to the nearer left or right
        // edge. For example, y 10 on a screen 300 high gives a vertical distance of 10.
        float verticalEdgeDistance = Math.min(posY, spaceBelow);
        float horizontalEdgeDistance = Math.min(posX, spaceRight);
        // Inside this tolerance band the previous layout is kept, so the layout does not flip back
        // and forth while the element is dragged near a diagonal.
        if (Math.abs(verticalEdgeDistance - horizontalEdgeDistance) < Float.intBitsToFloat(~-837510663 - 136721111 ^ 0x6855332f)) {
            return this.horizontal;
        }
        return verticalEdgeDistance < horizontalEdgeDistance ? (~-1618749305 - 1586634416 ^ 0x1ea08c9) != 0 : (~-1002925415 - -2046731500 ^ 0xb5c61252) != 0;
    }

    /**
     * Recounts from scratch on every call. Counts are reset before the player check, so with no
     * player every box shows the reset value rather than stale totals.
     */
    private void updateCounts() {
        // Rebuilds the list if it was emptied, because the position lookups below need all seven
        // entries from initEntries.
        if (this.entries.isEmpty()) {
            this.initEntries();
        }
        for (Entry entry : this.entries) {
            entry.count = ~763091948 - 749340583 ^ 0xa5da1c6c;
        }
        if (this.mc.field_1724 == null) return;
        // The enabled flags follow the HudModule toggles. When the module is not found, the flags
        // keep whatever values they already had.
        HudModule settings = ModuleManager.getModule(HudModule.class);
        if (settings != null) {
            this.entries.get(~256682613 - 154039554 ^ 0xe784e088).enabled = (boolean)settings.counterShowTotem.getValue();
            this.entries.get(~1932765210 - 1451739521 ^ 0x36448e65).enabled = (boolean)settings.counterShowGapple.getValue();
            this.entries.get(~-79771812 - -1417624693 ^ 0x5940751a).enabled = (boolean)settings.counterShowEGap.getValue();
            this.entries.get(~-1084662566 - 1926754069 ^ 0xcdceb413).enabled = (boolean)settings.counterShowPearl.getValue();
            this.entries.get(~-656155583 - -1115157933 ^ 0x6994196f).enabled = (boolean)settings.counterShowHealing.getValue();
            this.entries.get(~-270826607 - -341849609 ^ 0x2484b272).enabled = (boolean)settings.counterShowStrength.getValue();
            this.entries.get(~-675176611 - -507958175 ^ 0x46853447).enabled = (boolean)settings.counterShowCustom.getValue();
        }
        // Every slot index below the inventory's reported size is visited. Empty stacks are
        // skipped; every other stack goes to countStack.
        class_1661 inventory = this.mc.field_1724.method_31548();
        int slot = ~1000389726 - -2117688698 ^ 0x4298a11b;
        while (slot < inventory.method_5439()) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                this.countStack(stack);
            }
            ++slot;
        }
    }

    /**
     * Adds the stack size to at most one entry. Four plain items are matched by identity. For
     * three potion item kinds, the effect list decides between the combined-effect entry and two
     * single-effect entries. Any other item is ignored.
     */
    private void countStack(class_1799 stack) {
        class_1792 item = stack.method_7909();
        if (item == class_1802.field_8288) {
            this.entries.get(~2111170125 - -1193787004 ^ 0xc951d82e).count += stack.method_7947();
            return;
        }
        if (item == class_1802.field_8463) {
            this.entries.get(~1481093852 - -105077454 ^ 0xadfba7f0).count += stack.method_7947();
            return;
        }
        if (item == class_1802.field_8367) {
            this.entries.get(~-1374597848 - -2085745030 ^ 0xce40a45f).count += stack.method_7947();
            return;
        }
        if (item == class_1802.field_8634) {
            this.entries.get(~-1569269462 - 1329373388 ^ 0xe4c860a).count += stack.method_7947();
            return;
        }
        // All three potion item kinds feed the same entries, so their variants add to one shared
        // total per effect.
        if (item != class_1802.field_8574 && item != class_1802.field_8436 && item != class_1802.field_8150) {
            return;
        }
        // A potion with no contents component adds nothing.
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        if (contents == null) {
            return;
        }
        // The effects are copied into a list so their number can be checked and the list read more
        // than once.
        ArrayList<class_1293> effects = new ArrayList<class_1293>();
        for (class_1293 effect : contents.method_57397()) {
            effects.add(effect);
        }
        // A potion counts as custom only when both expected effects are present at the expected amplifiers.
        if (effects.size() == (~-138852270 - 1220137233 ^ 0xbf8ce69e)) {
            int hasFirst = ~-1821991149 - 1253481744 ^ 0x21e2c3dc;
            int hasSecond = ~-1492556299 - -1654147280 ^ 0xbb8ee2da;
            for (class_1293 effect : effects) {
                // The amplifier is compared exactly, so a different level of the same effect does
                // not set the flag.
                if (effect.method_5579().equals(class_1294.field_5910) && effect.method_5578() == (~-1099443450 - 634802183 ^ 0x1bb1dcf0)) {
                    hasFirst = ~1354238629 - -1707492627 ^ 0x150e3a6c;
                }
                if (!effect.method_5579().equals(class_1294.field_5904) || effect.method_5578() != (~1673337552 - -1705697934 ^ 0x1edc7bf)) continue;
                hasSecond = ~2116185969 - 2068455456 ^ 0x693706f;
            }
            if (hasFirst != 0 && hasSecond != 0) {
                this.entries.get(~631762473 - 63849077 ^ 0xd689cf67).count += stack.method_7947();
                return;
            }
        }
        // A potion that fails the combined check is classified further only when its effect list
        // has the expected size; any other mix counts nowhere.
        if (effects.size() != (~1082891423 - 65270348 ^ 0xbb907115)) return;
        class_1293 effect = effects.get(~1704706035 - -780115885 ^ 0xc8e3dfb9);
        if (effect.method_5579().equals(class_1294.field_5915)) {
            this.entries.get(~-1605553219 - -219475984 ^ 0x6cc7bc56).count += stack.method_7947();
            return;
        }
        // Only the effect type is checked here, not its amplifier, unlike the combined check
        // above.
        if (!effect.method_5579().equals(class_1294.field_5910)) return;
        this.entries.get(~-1166364887 - 1405601687 ^ 0xf1bd893a).count += stack.method_7947();
    }

    /**
     * Clears and re-adds seven entries in a fixed order. Inserting or reordering here shifts which
     * toggle and which matched item each box receives.
     */
    private void initEntries() {
        this.entries.clear();
        this.entries.add(new Entry(new class_1799(class_1802.field_8288)));
        this.entries.add(new Entry(new class_1799(class_1802.field_8463)));
        this.entries.add(new Entry(new class_1799(class_1802.field_8367)));
        this.entries.add(new Entry(new class_1799(class_1802.field_8634)));
        // These entries use a potion stack created for a given potion type, so the icon shows that
        // potion.
        this.entries.add(new Entry(class_1844.method_57400(class_1802.field_8574, class_1847.field_8963)));
        this.entries.add(new Entry(class_1844.method_57400(class_1802.field_8574, class_1847.field_8978)));
        // The last entry's icon is a plain potion item whose contents component is set to a
        // constant contents value.
        class_1799 customPotion = new class_1799(class_1802.field_8574);
        customPotion.method_57379(class_9334.field_49651, class_1844.field_49274);
        this.entries.add(new Entry(customPotion));
    }

    // Decodes an encoded byte table: a 4-byte seed header followed by the xorshift-masked payload.
    private static String decode(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] input = data;
        // The first four bytes are the seed header, so a table of four bytes or fewer decodes to
        // an empty string.
        int length = input.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The seed is read big-endian from the header.
        int seed = (input[0] & 255) << 24 | (input[1] & 255) << 16 | (input[2] & 255) << 8 | input[3] & 255;
        // The start state mixes fixed constants with the seed and the payload length. A zero state
        // is replaced because an xorshift step maps zero to zero and would never leave it.
        int state = 0x842092fb ^ seed ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] output = new byte[length];
        int index = 0;
        while (index < length) {
            // One 32-bit xorshift step with shifts 13, 17 and 5. The state carries over from byte
            // to byte, so the payload must be decoded in order from its first byte.
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each payload byte is xored with the low byte of the state, index times 37, length
            // times 19 and one seed byte. The seed byte is chosen by index modulo 4: index 5 gives
            // a shift of 8, which selects the seed's second-lowest byte.
            output[index] = (byte)(input[index + 4] & 255 ^ state ^ index * 37 ^ length * 19 ^ seed >>> ((index & 3) << 3) & 255);
            ++index;
        }
        return new String(output, StandardCharsets.UTF_8);
    }

    /**
     * The icon stack is fixed when the Entry is created, while count and enabled are rewritten by
     * updateCounts on each update.
     */
    @Environment(value=EnvType.CLIENT)
    private static final class Entry {
        private final class_1799 stack;
        private int count;
        private boolean enabled;

        private Entry(class_1799 stack) {
            this.stack = stack;
            this.count = ~-2101245009 - -2124059605 ^ 0xfbd90825;
            this.enabled = (~-858990772 - -2108696711 ^ 0xb0e3513b) != 0;
        }
    }
}
