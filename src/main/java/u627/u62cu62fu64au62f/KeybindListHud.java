/*
 * Draws a HUD panel listing every enabled module that has a key bind, one row per module with its
 * name on the left and its key label in brackets on the right. Each sizing or drawing pass
 * rebuilds the list from ModuleManager through collectBindEntries, which filters the modules,
 * formats each bind with formatKeyBind and keyCodeToName, and sorts the rows by name without
 * regard to case. updateSize sets width and height from that list and the font metrics, and render
 * draws the header and rows at the element's visual position using the same spacing rules. Fixed
 * labels are stored as encoded byte arrays and turned into text by decodeString each time they are
 * needed.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.ClientState;
import u627.u642u631u64au628.HudElement;

/**
 * HudElement subclass with no instance fields of its own. Size, position, fade and title come from
 * inherited fields (width, height, visualX, visualY, visibilityAnim, name), which updateSize
 * writes and render reads.
 */
@Environment(EnvType.CLIENT)
public class KeybindListHud extends HudElement {
    private static final float UNUSED_1 = Float.intBitsToFloat(~723340277 - -2117931854 ^ 0x13bfc758);
    private static final float UNUSED_2 = Float.intBitsToFloat(~-1924014240 - 1526828807 ^ 0x56cc9198);
    private static final float UNUSED_3 = Float.intBitsToFloat(~-1988832883 - -12510757 ^ 0x36ca1497);
    private static final float UNUSED_4 = Float.intBitsToFloat(~1726580689 - -2049078008 ^ 0x5338eb26);
    private static final float UNUSED_5 = Float.intBitsToFloat(~921150763 - -809375522 ^ 0xbbee71f6);
    private static final float UNUSED_6 = Float.intBitsToFloat(~219324038 - 136378790 ^ 0xa99067d3);

    /**
     * Decodes two strings and passes them, with two float constants built from raw bits, to the
     * HudElement constructor. decodeString runs once per string here, so constructing this element
     * also goes through its property check.
     */
    public KeybindListHud() {
        super(decodeString(firstBytes()),
                decodeString(secondBytes()),
                Float.intBitsToFloat(~-626054985 - -552834817 ^ 0x7646e49),
                Float.intBitsToFloat(~418345107 - -1817907146 ^ 0x10679f36));
    }

    /**
     * Builds an encoded array in the layout decodeString expects: four header bytes followed by
     * the payload. Array size and indices come from constant expressions, so the bytes must match
     * decodeString's mixing exactly or the decoded title comes out wrong.
     */
    private static byte[] firstBytes() {
        byte[] bytes = new byte[~750290224 - 123049755 ^ 0xcbf1e3b8];
        bytes[~-1579325006 - 1522499725 ^ 0x36315c0] = (byte) (~-829126416 - 818693539 ^ 0xff60ce9a);
        bytes[~-1352627074 - -1725421309 ^ 0xb7774a7f] = (byte) (~-1551748268 - 1064625341 ^ 0x1d08e7e7);
        bytes[~896332401 - -351186752 ^ 0xdf81bccc] = (byte) (~-26318836 - -507457345 ^ 0xe02f38c4);
        bytes[~-1720473550 - -447909898 ^ 0x813ee7d4] = (byte) (~1046099581 - 543737738 ^ 0x5ec2fe4f);
        bytes[~1171003514 - -1903623037 ^ 0x2baae306] = (byte) (~1108363326 - 724498966 ^ 0x6d3f426f);
        bytes[~-1464595126 - -580407664 ^ 0x79e44420] = (byte) (~302063358 - 738313427 ^ 0x3e02e38a);
        bytes[~924502955 - 1089910524 ^ 0x87ee7d5e] = (byte) (~1788581654 - -395630139 ^ 0x5306c0e8);
        bytes[~-883956899 - 226884023 ^ 0x272a22ec] = (byte) (~-2076847019 - 1621461169 ^ 0xe4db5d2e);
        bytes[~-981636764 - 1387710779 ^ 0xe7cbcd68] = (byte) (~1903259110 - -2009398036 ^ 0xf9ac7293);
        bytes[~277447379 - -218262058 ^ 0xfc78e75f] = (byte) (~-16734659 - 1235821876 ^ 0x48a9cb55);
        bytes[~-1169025482 - 2024801264 ^ 0xccfde5d3] = (byte) (~1387203804 - 1279731108 ^ 0x6109cd77);
        bytes[~1373788013 - -141566436 ^ 0xb68dca7d] = (byte) (~-821331244 - -1423104594 ^ 0x85c75f7a);
        return bytes;
    }

    /**
     * Second encoded array in the same header-plus-payload layout as firstBytes, decoded in the
     * constructor and passed as the second string argument.
     */
    private static byte[] secondBytes() {
        byte[] bytes = new byte[~-1909790059 - 813271715 ^ 0x415b8ac2];
        bytes[~-902906666 - 289445524 ^ 0x2490ac95] = (byte) (~-902894492 - -1482551142 ^ 0x71d0fcfd);
        bytes[~-2014667372 - 612366440 ^ 0x53956a02] = (byte) (~168528684 - -1424710562 ^ 0xb5202ff1);
        bytes[~-838842118 - 1703914834 ^ 0xcc7009b1] = (byte) (~-2105712459 - 303279196 ^ 0x94910d40);
        bytes[~-1622583064 - -870663804 ^ 0x949bed90] = (byte) (~-1935876212 - 1962814048 ^ 0xfe64f631);
        bytes[~223630948 - 1789887486 ^ 0x87fc2599] = (byte) (~815431054 - -1875419493 ^ 0xc0d1dc56);
        return bytes;
    }

    /**
     * Reports content only when at least one module is both enabled and bound to a key. Each call
     * builds and sorts a fresh list, so the answer always reflects the modules' current state.
     */
    @Override
    public boolean hasContent() {
        return !this.collectBindEntries().isEmpty();
    }

    /**
     * Sets width and height for the layout that render draws. The font is looked up on every call,
     * and the header height and gap come from HudElement helpers.
     */
    @Override
    public void updateSize() {
        MsdfFont textRenderer = Fonts.getFont();
        float headerHeight = this.getHudListHeaderHeight();
        float gap = this.getHudListGap();
        // With no font loaded, text cannot be measured, so the element collapses to zero size.
        // render returns early in the same case, so nothing is drawn.
        if (textRenderer == null) {
            this.width = 0.0F;
            this.height = 0.0F;
            return;
        }

        // The list is rebuilt here and again in render. If a module is toggled between the two
        // calls, the computed size and the drawn rows can differ for that frame.
        List<BindEntry> entries = this.getBindEntries();
        // No bound modules and the client not ready: zero size, which matches render drawing
        // nothing in this case.
        if (entries.isEmpty() && !ClientState.isReady()) {
            this.width = 0.0F;
            this.height = 0.0F;
            return;
        }

        // Client ready but no bound modules: only the header is shown, at a fixed width and the
        // header's height. render also stops after drawing the header in this case.
        if (entries.isEmpty()) {
            this.width = Float.intBitsToFloat(~80293915 - -1134961835 ^ 0x7c64f48f);
            this.height = headerHeight;
            return;
        }

        // Measuring starts from the title text plus padding, so the panel is never narrower than
        // its own header title, even when every row is shorter.
        float maxWidth = textRenderer.getWidth(name, Float.intBitsToFloat(~-1796984575 - 1254600114 ^ 0x6154214c))
                + Float.intBitsToFloat(~-1526362824 - 1257406333 ^ 0x5147f34a);
        // Each row's width is the name width, plus a fixed spacing, plus the key label width, all
        // measured at the same text size that render uses, so the widest row decides the panel
        // width.
        for (BindEntry entry : entries) {
            float rowWidth = textRenderer.getWidth(entry.moduleName(),
                    Float.intBitsToFloat(~-402738541 - 810740185 ^ 0xa6a66393))
                    + Float.intBitsToFloat(~974135976 - 1140443786 ^ 0xc05612cd)
                    + textRenderer.getWidth(entry.bindText(),
                    Float.intBitsToFloat(~1874826465 - 562175744 ^ 0x2fbe4c1e));
            maxWidth = Math.max(maxWidth, rowWidth);
        }

        // Clamps the padded content width between a lower and an upper bound: the upper bound is
        // applied first with Math.min, then the lower bound with Math.max. A very long module name
        // therefore hits the upper limit and can overflow visually instead of widening the panel
        // further.
        this.width = Math.max(Float.intBitsToFloat(~-607222261 - -1215196701 ^ 0x2e27e811),
                Math.min(Float.intBitsToFloat(~1832182153 - 528697569 ^ 0x301bd595),
                maxWidth + Float.intBitsToFloat(~-452548449 - 916730098 ^ 0xa575266e)));

        int rows = entries.isEmpty() ? 0 : entries.size();
        // Height is the header, one gap after the header, one fixed row height per row, and a gap
        // between consecutive rows only. For example, 3 rows give header + gap + 3·rowHeight +
        // 2·gap. render also adds a gap after the last row, but draws nothing below it.
        this.height = headerHeight + (rows == 0 ? 0.0F
                : gap + rows * Float.intBitsToFloat(~-193595964 - -738184259 ^ 0x7609d67e)
                + (rows - 1) * gap);
    }

    /**
     * Draws the header and then one row per bound module. Position comes from visualX and visualY,
     * and overall opacity comes from visibilityAnim. Rows use the width that updateSize last set.
     */
    @Override
    public void render(class_332 context, Matrix4f matrix4f, float tickDelta) {
        MsdfFont textRenderer = Fonts.getFont();
        // The header gets a second font from Fonts.getIconFont. Only the main font is checked for
        // null before drawing.
        MsdfFont headerTextRenderer = Fonts.getIconFont();
        if (textRenderer == null) {
            return;
        }

        // Same early-exit rule as updateSize: no rows and the client not ready means nothing is
        // drawn, not even the header.
        List<BindEntry> entries = this.getBindEntries();
        if (entries.isEmpty() && !ClientState.isReady()) {
            return;
        }

        float entryX = this.visualX;
        float currentY = this.visualY;
        float alpha = this.visibilityAnim;
        // The header is drawn before the empty-list check, so a ready client with no bound modules
        // still shows the header panel. The height that renderHudListHeader returns, not
        // getHudListHeaderHeight, decides where the first row starts.
        float headerHeight = this.renderHudListHeader(matrix4f, textRenderer, headerTextRenderer, entryX, currentY, this.width, alpha);
        float gap = this.getHudListGap();
        if (entries.isEmpty()) {
            return;
        }

        // The first row sits one gap below the header, matching the single post-header gap counted
        // in updateSize.
        currentY += headerHeight + gap;
        for (int i = 0; i < entries.size(); i++) {
            BindEntry entry = entries.get(i);
            // Draws the background panel for this row at the full element width and the fixed row
            // height. The text is drawn on top of it afterwards.
            this.renderHudListRowPanel(matrix4f, entryX, currentY, this.width,
                    Float.intBitsToFloat(~-437033798 - 1494094241 ^ 0x817e89a4), alpha);

            String keyText = entry.bindText();
            // The key label is measured at its own text size so it can be right-aligned against
            // the panel edge.
            float keyWidth = textRenderer.getWidth(keyText, Float.intBitsToFloat(~524347046 - 591994269 ^ 0xfc75fbbc));
            // Module names are left-aligned at a fixed inset from the panel's left edge.
            float nameX = entryX + Float.intBitsToFloat(~1396204279 - 1304075048 ^ 0x1fad01e0);
            // Centers the text vertically: half of the row height minus the font height at this
            // size, then nudged by a fixed offset. Name and key use separate constant expressions
            // here, so changing one does not change the other.
            float nameY = currentY + (Float.intBitsToFloat(~-908938563 - -1316999013 ^ 0xc52d1ca7)
                    - textRenderer.getHeight(Float.intBitsToFloat(~-953088973 - 869571258 ^ 0x45f26112)))
                    / 2.0F - Float.intBitsToFloat(~-845983095 - -1569073189 ^ 0xb0f2d59b);
            // Right-aligns the key label: its right edge sits at a fixed inset from the panel's
            // right edge. For example, a 200-wide panel at x 10 with a 30-wide label starts the
            // label at 180 − inset.
            float keyX = entryX + this.width - Float.intBitsToFloat(~912663564 - 18633497 ^ 0x88dd88da) - keyWidth;
            float keyY = currentY + (Float.intBitsToFloat(~-1737912819 - -1032024180 ^ 0xe499e266)
                    - textRenderer.getHeight(Float.intBitsToFloat(~-1241951289 - -421741266 ^ 0x2229ef0a)))
                    / 2.0F - Float.intBitsToFloat(~684888262 - 1977317223 ^ 0x5e51f7d2);

            // The module name's color comes from getGradientColor, fed the row index times a
            // constant step, so each row gets a different position along the gradient. The result
            // is then faded by the element's alpha.
            RenderBuilders.text()
                    .font(textRenderer)
                    .text(entry.moduleName())
                    .size(Float.intBitsToFloat(~2066049946 - 1208864489 ^ 0x7dc4c57c))
                    .thickness(Float.intBitsToFloat(~1762101359 - -1581194526 ^ 0xcbc25621))
                    .color(applyAlpha(getGradientColor(Float.intBitsToFloat(~-2012632812 - 1206906839 ^ 0xe0379ac) * i), alpha))
                    .build()
                    .render(matrix4f, nameX, nameY);

            // The key label uses one fixed color for every row. Its alpha is the element's alpha
            // multiplied by a constant factor, so it fades in and out together with the name.
            RenderBuilders.text()
                    .font(textRenderer)
                    .text(keyText)
                    .size(Float.intBitsToFloat(~448586605 - 730075925 ^ 0xf8bf097d))
                    .thickness(Float.intBitsToFloat(~916115862 - 495497513 ^ 0x953a1b26))
                    .color(applyAlpha(~221698718 - 1894264961 ^ 0x7e1f0b1f,
                            alpha * Float.intBitsToFloat(~-71589146 - 1839745318 ^ 0xa9fd545d)))
                    .build()
                    .render(matrix4f, keyX, keyY);

            // Advances by one row height plus a gap. This stride matches the rowHeight + gap
            // spacing counted in updateSize between rows.
            currentY += Float.intBitsToFloat(~-631331676 - 1896186875 ^ 0xf51bd760) + gap;
        }
    }

    /**
     * Thin wrapper kept as the single entry point that updateSize and render use. Each call does
     * the full collection and sort.
     */
    private List<BindEntry> getBindEntries() {
        return this.collectBindEntries();
    }

    /**
     * Walks every registered module, keeps the usable ones, and returns a new mutable list. The
     * result is empty, never null, when nothing qualifies.
     */
    private List<BindEntry> collectBindEntries() {
        List<BindEntry> entries = new ArrayList<>();
        for (Module module : ModuleManager.getModules()) {
            // Null entries, disabled modules, and modules without a key bind are all skipped.
            // Enabling a bound module therefore adds a row on the next pass, and disabling it
            // removes the row.
            if (module == null || !module.isEnabled() || !module.hasKeyBind()) {
                continue;
            }
            // The key label is computed once per row at collection time, so renaming a key through
            // GLFW's layout takes effect on the next rebuild.
            entries.add(new BindEntry(module.getName(), this.formatKeyBind(module.getKeyBind())));
        }

        // Sorts by name ignoring case. For example, "delta", "Alpha" and "charlie" come out as
        // Alpha, charlie, delta. List.sort is stable, so names that differ only in case keep their
        // ModuleManager order.
        entries.sort(Comparator.comparing(BindEntry::moduleName, String.CASE_INSENSITIVE_ORDER));
        return entries;
    }

    /**
     * Wraps the key name in square brackets. For example, a code that GLFW names "a" becomes
     * "[A]".
     */
    private String formatKeyBind(int keyCode) {
        return "[" + keyCodeToName(keyCode) + "]";
    }

    /**
     * Resolves a key code to a display name by checking cases in order: fixed labels for 0, 1 and
     * 2; "MB" plus the number for 3 to 9; GLFW's layout-dependent key name; a table of named
     * non-printable keys; and finally "K" plus the code. Codes 0 to 9 are handled before GLFW is
     * asked, so GLFW never sees them.
     */
    private String keyCodeToName(int keyCode) {
        // Each fixed label is built into a fresh array and decoded on every call, so rendering the
        // list decodes these again each frame.
        if (keyCode == 0) {
            byte[] bytes = new byte[~2027331163 - -27449454 ^ 0x88cc3a15];
            bytes[~-2073451334 - 1817200864 ^ 0xf461265] = (byte) (~978677481 - -119054801 ^ 0xccc33286);
            bytes[~2022160349 - 268699555 ^ 0x7774407e] = (byte) (~-1194153078 - -1204322358 ^ 0x8ef5d4bb);
            bytes[~-1772449667 - -1147609613 ^ 0xae0c918d] = (byte) (~-1898353979 - 371320547 ^ 0xa4fb51e0);
            bytes[~-362313720 - -1605855303 ^ 0x754fe03d] = (byte) (~1458239115 - -1009592571 ^ 0xe5423226);
            bytes[~1742475296 - -659642425 ^ 0xbf75481c] = (byte) (~234405764 - 1802028101 ^ 0x869e7c6c);
            bytes[~-865280898 - 598161521 ^ 0xfebeb15] = (byte) (~-184951260 - 1552703598 ^ 0x51863e85);
            bytes[~1167975723 - -106345236 ^ 0xc0b8cdee] = (byte) (~-378834968 - -315307419 ^ 0xd6a03a36);
            return decodeString(bytes);
        }

        if (keyCode == 1) {
            byte[] bytes = new byte[~2042045624 - 95367812 ^ 0x8099a8c4];
            bytes[~182218731 - 1495000057 ^ 0x9c07ac1b] = (byte) (~7413369 - -1987192426 ^ 0x89fef82b);
            bytes[~1349764159 - 1244471768 ^ 0x655f19e9] = (byte) (~-1090092443 - 337440982 ^ 0x2cdc8cb3);
            bytes[~2102416994 - -1209607642 ^ 0xcac8cf75] = (byte) (~1590281517 - -1709318803 ^ 0xf8e7a297);
            bytes[~-1324899665 - 926581306 ^ 0x17bddb15] = (byte) (~-1673549484 - -326887467 ^ 0x88c3c104);
            bytes[~753529354 - 828862535 ^ 0xa1ae9daa] = (byte) (~1711468986 - 1735199815 ^ 0x329001f0);
            bytes[~1777651593 - 2075576038 ^ 0x1a546995] = (byte) (~-456118905 - -380596240 ^ 0xce20bd33);
            bytes[~-1007398957 - 1318791403 ^ 0xed708747] = (byte) (~-302764866 - 1834601356 ^ 0x5b4df828);
            return decodeString(bytes);
        }

        if (keyCode == 2) {
            byte[] bytes = new byte[~-1272321468 - 1711472348 ^ 0xe5d316d8];
            bytes[~-1796389466 - 1746769449 ^ 0x2f52430] = (byte) (~-2123283352 - 5402490 ^ 0x81c3b3e5);
            bytes[~993707490 - -894894856 ^ 0xfa1c3d24] = (byte) (~-1416250448 - -936403359 ^ 0x73c55a03);
            bytes[~-1353463957 - 152332034 ^ 0x4797d190] = (byte) (~379208541 - 618567563 ^ 0x3b78daf8);
            bytes[~-727656034 - -142538942 ^ 0x33de1f1c] = (byte) (~-1738233025 - 760128083 ^ 0x3a4cb236);
            bytes[~297650803 - 347000983 ^ 0xd99364f1] = (byte) (~-945835146 - 1368849180 ^ 0x1936aee9);
            bytes[~-517649353 - -829947099 ^ 0x5052b0a6] = (byte) (~1182154760 - -855765462 ^ 0x13744e33);
            bytes[~-2094234701 - -763290117 ^ 0xaa525e57] = (byte) (~-1384501870 - 2072455333 ^ 0xd6fea9e4);
            return decodeString(bytes);
        }

        // Codes 3 through 9 are labeled arithmetically. For example, 4 becomes "MB4" and 9 becomes
        // "MB9". Code 10 and above fall through to the GLFW lookup.
        if (keyCode > 2 && keyCode < 10) {
            return "MB" + keyCode;
        }

        // Passing scancode 0 makes GLFW name the key by its key code under the current keyboard
        // layout. Per GLFW, this must run on the main thread after initialization, and it returns
        // null for keys it does not treat as printable.
        String name = GLFW.glfwGetKeyName(keyCode, 0);
        // A null or blank name falls through to the switch. Otherwise the name is upper-cased with
        // the default locale, so "a" shows as "A".
        if (name != null && !name.isBlank()) {
            return name.toUpperCase();
        }

        // Reached only when GLFW gave no usable name. Each named case decodes its own fixed label,
        // and any code not listed goes to the default case.
        switch (keyCode) {
            case GLFW.GLFW_KEY_SPACE: {
                byte[] bytes = new byte[~1321734842 - -1483340928 ^ 0x9a1e9cc];
                bytes[~1681892810 - 10492962 ^ 0x9b203e13] = (byte) (~-1513984423 - -1041400484 ^ 0x67afebb0);
                bytes[~-977610056 - -1817862231 ^ 0xa69f859f] = (byte) (~1924042642 - -1214853031 ^ 0x2a455fa1);
                bytes[~940072232 - -372076958 ^ 0xde251477] = (byte) (~-1791735168 - 647533879 ^ 0xbbccdfcd);
                bytes[~-1214189375 - -1804892909 ^ 0xb3f38a28] = (byte) (~906557335 - 1274777235 ^ 0x7dfb7997);
                bytes[~550026498 - 1612693402 ^ 0x7f178367] = (byte) (~265518965 - -2051914065 ^ 0x6a7a39ec);
                bytes[~-101557700 - -1536302550 ^ 0x619fc39c] = (byte) (~1826659221 - -1336095201 ^ 0x1d3d69fe);
                bytes[~190351208 - -634447935 ^ 0x1a7860d0] = (byte) (~-836242204 - 1409968573 ^ 0x22325eea);
                bytes[~-92908538 - -956020043 ^ 0x3e856143] = (byte) (~-248411824 - -1831209736 ^ 0x840b7e1c);
                bytes[~-866394877 - 252782921 ^ 0x2492f9bb] = (byte) (~-1980138238 - -482207257 ^ 0x6d3b96f5);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_ENTER: {
                byte[] bytes = new byte[~-1143464218 - 894776325 ^ 0xed2ad1d];
                bytes[~-1913398728 - -2002926152 ^ 0xe96e600f] = (byte) (~520693103 - 375931541 ^ 0x3571680d);
                bytes[~-1168529437 - 1816066963 ^ 0xd9675c88] = (byte) (~581256176 - 42350454 ^ 0xdad48495);
                bytes[~-521106576 - -711641201 ^ 0x497a3d02] = (byte) (~-1134486063 - 1670908920 ^ 0x1ff9299d);
                bytes[~1696611106 - 1558141173 ^ 0x3e006beb] = (byte) (~-1603670675 - 262164692 ^ 0x4ff5c1b5);
                bytes[~-1662656825 - -1338405365 ^ 0xb2e09329] = (byte) (~-1311712271 - 219976800 ^ 0xbeed7017);
                bytes[~2129223403 - 327873127 ^ 0x6d8baea8] = (byte) (~963940279 - -779432892 ^ 0xf500a404);
                bytes[~-1810386542 - -475705974 ^ 0x884300e5] = (byte) (~399114299 - -542849216 ^ 0x8913880);
                bytes[~-1243244910 - -1689652916 ^ 0xaed07826] = (byte) (~386099087 - -543671255 ^ 0x9645c7c);
                bytes[~335185694 - 273810450 ^ 0xdbb374c7] = (byte) (~-1824503746 - 568448135 ^ 0x4adde33a);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_TAB: {
                byte[] bytes = new byte[~-1971088669 - 294450421 ^ 0x63ef7820];
                bytes[~1467548680 - 993427195 ^ 0x6d507cfc] = (byte) (~794709892 - 979871163 ^ 0x69c5f56f);
                bytes[~-105803469 - -242649574 ^ 0x14c4f8b3] = (byte) (~-748259055 - 1654322426 ^ 0x36016e5f);
                bytes[~1599327974 - -470074593 ^ 0xbcb0f5f8] = (byte) (~-1153820679 - 1548852069 ^ 0x178bb333);
                bytes[~810764539 - 1192239980 ^ 0x889c939b] = (byte) (~-1062724648 - 1814412509 ^ 0x2ccdd892);
                bytes[~-432038133 - 1833963438 ^ 0xac705142] = (byte) (~1034088847 - -1166551850 ^ 0xf81ac67c);
                bytes[~-1609881237 - 44643823 ^ 0x5d4ba0a0] = (byte) (~-1995031099 - 494271831 ^ 0xa68c3b45);
                bytes[~-597787727 - 711637264 ^ 0xf936cb38] = (byte) (~1051415554 - -1783816853 ^ 0xd4587134);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_BACKSPACE: {
                byte[] bytes = new byte[~-1600500800 - -131293810 ^ 0x673916b9];
                bytes[~1419410915 - -1825234468 ^ 0x18306040] = (byte) (~839106797 - -148746812 ^ 0xd6d9f13b);
                bytes[~-802143040 - -1039730793 ^ 0x6dc8c3a9] = (byte) (~-1000306062 - -1188540046 ^ 0x8277244d);
                bytes[~276334577 - 465051963 ^ 0xd3cf56d1] = (byte) (~571443533 - -243669432 ^ 0xec769074);
                bytes[~750322211 - 1470524233 ^ 0x7ba09290] = (byte) (~1914563879 - 1360123559 ^ 0xc32fc3ee);
                bytes[~1869580885 - 2099972553 ^ 0x13656be5] = (byte) (~-1377468468 - -261005321 ^ 0x9e56dfc0);
                bytes[~1326045793 - 109089129 ^ 0xaa759430] = (byte) (~-197541756 - -1968479617 ^ 0x811adcdf);
                bytes[~1476254586 - 1837585370 ^ 0x3a7ad0ad] = (byte) (~-1983701738 - -290244747 ^ 0x787654a4);
                bytes[~-1826906984 - -386094293 ^ 0x83e7b83b] = (byte) (~-147429582 - -680467900 ^ 0xcea74907);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_INSERT: {
                byte[] bytes = new byte[~794496646 - -291327933 ^ 0xe2024131];
                bytes[~166740259 - 1209315334 ^ 0xadfb0ed6] = (byte) (~-1861217281 - -1954026801 ^ 0x1c97fe8c);
                bytes[~985775272 - 405159350 ^ 0xad1805a0] = (byte) (~569061413 - -1332612572 ^ 0x2d82ddbe);
                bytes[~-807353644 - -609509217 ^ 0x54739c8e] = (byte) (~-1162349610 - -326300404 ^ 0x58baff23);
                bytes[~1867077307 - -1476603797 ^ 0xe8b9d8da] = (byte) (~-182304160 - -2028388066 ^ 0x83c47cf3);
                bytes[~1483465723 - 1597248797 ^ 0x486006e3] = (byte) (~-33172456 - -1836217711 ^ 0x6f6ca116);
                bytes[~-1837260413 - 358189505 ^ 0x5828d4be] = (byte) (~987716694 - 1836542279 ^ 0xa856c5d1);
                bytes[~-1039733964 - -1303236515 ^ 0x8ba6e468] = (byte) (~-362113494 - -1775188634 ^ 0x7f64a451);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_DELETE: {
                byte[] bytes = new byte[~1796486225 - -854276224 ^ 0xc7d70429];
                bytes[~865314992 - -487386083 ^ 0xe9794332] = (byte) (~1053657308 - 1335945210 ^ 0x8e6e7085);
                bytes[~-785466946 - -165478067 ^ 0x38ae44f5] = (byte) (~-473451432 - -991909833 ^ 0x5757a348);
                bytes[~593920072 - -277395599 ^ 0xed223844] = (byte) (~-459457944 - 270055606 ^ 0xf4b5f31d);
                bytes[~-1338624179 - 1762175904 ^ 0xe6c11d11] = (byte) (~542368301 - -744864692 ^ 0xf3ee265e);
                bytes[~-1072254948 - 1183227522 ^ 0xf962b165] = (byte) (~914062414 - 151557307 ^ 0x3f841109);
                bytes[~1984654899 - 559135195 ^ 0x6860d7f4] = (byte) (~-17019259 - -1669701436 ^ 0x9b76af0f);
                bytes[~-1309203037 - 1909801993 ^ 0xdc339655] = (byte) (~-1712499580 - 1508362309 ^ 0xf3d51cc3);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_RIGHT: {
                byte[] bytes = new byte[~-1892833443 - 1563902173 ^ 0x139b17cc];
                bytes[~976871440 - -1257624380 ^ 0x10bbf32b] = (byte) (~1968711457 - -1478519941 ^ 0xe2c8452d);
                bytes[~-1075284301 - 1550556042 ^ 0xe3abedc3] = (byte) (~362574945 - 505429768 ^ 0xcc434ce7);
                bytes[~244923584 - -813730731 ^ 0x21e74ee8] = (byte) (~-960947582 - 435786845 ^ 0x1f4d514f);
                bytes[~1695074191 - 1438718729 ^ 0x45361d64] = (byte) (~-931143252 - -635426466 ^ 0xa2a00b79);
                bytes[~-717904573 - -330367747 ^ 0x3e7b5dbb] = (byte) (~1964575808 - -723461262 ^ 0x49f9e7b5);
                bytes[~1346561491 - 1902882844 ^ 0x3e516a15] = (byte) (~-1614802953 - 1976674645 ^ 0xea6e46a8);
                bytes[~1122946124 - 1567827845 ^ 0x5f9e0c28] = (byte) (~260543605 - -427329536 ^ 0x9f0f3c4);
                bytes[~740867422 - -1704043011 ^ 0x3968e4a3] = (byte) (~-985397923 - -1498975653 ^ 0x6beb77b5);
                bytes[~1109620346 - 1752274432 ^ 0x556af38d] = (byte) (~88864552 - 121297118 ^ 0xc86d058);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_LEFT: {
                byte[] bytes = new byte[~895590424 - 2103395045 ^ 0x4d3f1d0a];
                bytes[~-303528726 - -593439183 ^ 0x3576a4e4] = (byte) (~-441356254 - 261774028 ^ 0xab43542);
                bytes[~-1064159984 - 1655758307 ^ 0xdcbced0d] = (byte) (~-286020545 - 1772683703 ^ 0x589cadc5);
                bytes[~325875993 - 1915493484 ^ 0x7a676a78] = (byte) (~633368024 - 346169057 ^ 0xc59d733c);
                bytes[~-2067729063 - -1031648247 ^ 0xb8bcbe9e] = (byte) (~-301773656 - 647404243 ^ 0xeb661888);
                bytes[~1717315292 - 1296519826 ^ 0x4c5c8695] = (byte) (~1870698606 - -700659193 ^ 0x45bd6218);
                bytes[~2089127125 - -495142770 ^ 0xa0fdba99] = (byte) (~-1290411322 - 1948588073 ^ 0xd8c50538);
                bytes[~1278673787 - -2137073691 ^ 0x332a2499] = (byte) (~601361499 - -229575707 ^ 0x16290054);
                bytes[~1960135469 - 562174270 ^ 0x69a89b93] = (byte) (~1272689355 - 2114676606 ^ 0x3618e5ec);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_DOWN: {
                byte[] bytes = new byte[~1903991484 - 750344148 ^ 0x61ca0d67];
                bytes[~684069182 - 151037036 ^ 0xce394a55] = (byte) (~-760229406 - -646402560 ^ 0xac287fea);
                bytes[~-1949693935 - 412365841 ^ 0x5ba1c3dc] = (byte) (~571216894 - -2129218671 ^ 0x5cdd385a);
                bytes[~16731648 - 1124922814 ^ 0xbbf3bc43] = (byte) (~-2137787205 - -365149573 ^ 0x6ad03703);
                bytes[~1721243396 - 1834380794 ^ 0x2c117b02] = (byte) (~-803350337 - -307694775 ^ 0xbdc6cc4e);
                bytes[~-548693113 - -1799396117 ^ 0x8bf4ff89] = (byte) (~-1194892684 - -892111469 ^ 0x7c6527ba);
                bytes[~-5503874 - -670414917 ^ 0x2849b3c3] = (byte) (~1696417886 - 708005595 ^ 0x8f509765);
                bytes[~1264888639 - 1974561271 ^ 0x3ee9eacf] = (byte) (~-20098324 - 1252901110 ^ 0x497b13b0);
                bytes[~-750727822 - -2015173051 ^ 0xa4dc4c4f] = (byte) (~-545960740 - -554040134 ^ 0xbe6f51d0);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_UP: {
                byte[] bytes = new byte[~1078542903 - -388882052 ^ 0xd6e49c4a];
                bytes[~1744329542 - 1690602871 ^ 0x33431742] = (byte) (~-1458704510 - -20373330 ^ 0x5828ef82);
                bytes[~-1520375612 - -648945286 ^ 0x814d35c0] = (byte) (~-1902747601 - 650441889 ^ 0x4aa4ab65);
                bytes[~-1647146271 - -1343497357 ^ 0xb24199a9] = (byte) (~-632077551 - -512965217 ^ 0x443ff711);
                bytes[~1596641875 - 1587082809 ^ 0x423c3770] = (byte) (~-367312841 - -901543125 ^ 0x4ba134d6);
                bytes[~1961466632 - -1423572165 ^ 0xdff061b8] = (byte) (~-213574669 - 156196401 ^ 0x36b85fb);
                bytes[~-293189485 - 1573967260 ^ 0xb3a8e1d5] = (byte) (~-133302197 - -1291863213 ^ 0xab0db38d);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_PAGE_UP: {
                byte[] bytes = new byte[~-966427568 - -1772331485 ^ 0xa33e2584];
                bytes[~1151395936 - 213969552 ^ 0xae9e2d0f] = (byte) (~-1320049734 - 719303465 ^ 0x23cea979);
                bytes[~-517281807 - -756038631 ^ 0x4be553f4] = (byte) (~-672895146 - -1878104774 ^ 0x67f2d4cf);
                bytes[~-946711213 - 1860518912 ^ 0xc98866ae] = (byte) (~-1683674958 - 1864145061 ^ 0xac1c172);
                bytes[~-37794444 - -2059395063 ^ 0x7d009281] = (byte) (~1572335936 - -119621435 ^ 0xa9695589);
                bytes[~-1009045918 - 1696392635 ^ 0xd707ebe6] = (byte) (~-1799070496 - -1637429682 ^ 0xccd4d4ae);
                bytes[~2073125036 - -769392489 ^ 0xb24a9eb9] = (byte) (~1423988004 - -1775258981 ^ 0x14eff80c);
                bytes[~855232967 - 1562736693 ^ 0x6fe0b605] = (byte) (~-1356825169 - -1702364043 ^ 0xb65785a4);
                bytes[~636604187 - 367624206 ^ 0xc424b0d1] = (byte) (~-1527707012 - -202308848 ^ 0x98e20dba);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_PAGE_DOWN: {
                byte[] bytes = new byte[~345070326 - 1267287000 ^ 0x9fe56139];
                bytes[~-313746017 - -185127841 ^ 0x1dbc3601] = (byte) (~879489728 - 175662559 ^ 0x3ee458c1);
                bytes[~-96009904 - 654683440 ^ 0xdeb3517e] = (byte) (~1973583702 - 1362946282 ^ 0xc6df6841);
                bytes[~-1473901254 - 264364301 ^ 0x481811ba] = (byte) (~-386512618 - -954306691 ^ 0x4feb475d);
                bytes[~-1256558514 - -165870325 ^ 0x54c88aa5] = (byte) (~2087242963 - 80525344 ^ 0x813584f5);
                bytes[~-923472156 - 1278494683 ^ 0xead6c944] = (byte) (~-747390081 - -815508980 ^ 0x5d27f23c);
                bytes[~-93961410 - 603838822 ^ 0xe19be35e] = (byte) (~215545422 - 1881871647 ^ 0x82fbf4ce);
                bytes[~-1192225057 - 58225123 ^ 0x4397773b] = (byte) (~448943020 - 1064742132 ^ 0xa5c6ff61);
                bytes[~-949420881 - -2135713335 ^ 0xb7e36980] = (byte) (~-62124462 - -2037992611 ^ 0x82d2c18c);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_HOME: {
                byte[] bytes = new byte[~-1094654780 - -580728989 ^ 0x63dc53d0];
                bytes[~453148892 - -1330958849 ^ 0x34525124] = (byte) (~-559960337 - -1444935800 ^ 0x778049d5);
                bytes[~781245681 - 1177808909 ^ 0x8b3b3300] = (byte) (~251620415 - -1299921600 ^ 0x3e7bce94);
                bytes[~1742522631 - 678190180 ^ 0x6fb6da96] = (byte) (~631447599 - -93609795 ^ 0xdff13f14);
                bytes[~-2014570600 - 908013703 ^ 0x41f4b7e3] = (byte) (~-736771357 - 1509004404 ^ 0xd1f8a880);
                bytes[~1696448612 - -1773721876 ^ 0x49b18ab] = (byte) (~1118150041 - -1684998531 ^ 0x21c96b81);
                bytes[~1587727331 - 1923065221 ^ 0x2ebd8e92] = (byte) (~-1462005512 - -1695808516 ^ 0x43c794d2);
                bytes[~924705447 - 2147468613 ^ 0x48e25815] = (byte) (~631472196 - 1209039589 ^ 0x6db3fb2e);
                bytes[~119504515 - 1242345560 ^ 0xaed3d123] = (byte) (~1204010105 - 356014294 ^ 0x5cfc153b);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_END: {
                byte[] bytes = new byte[~1826569912 - 1847085053 ^ 0x2508794d];
                bytes[~29207581 - 1143279252 ^ 0xba1d454e] = (byte) (~1761187895 - -233907853 ^ 0x5b08718f);
                bytes[~-1557591972 - 1336010273 ^ 0xd351183] = (byte) (~1295636379 - -1830020383 ^ 0x1fda0df3);
                bytes[~211318513 - -877587469 ^ 0x27b67519] = (byte) (~1889341802 - -1087174502 ^ 0xd02fe594);
                bytes[~1184114946 - -1622736844 ^ 0x1a24d6ca] = (byte) (~-465500914 - -2075611714 ^ 0x97764d14);
                bytes[~680844448 - 693081594 ^ 0xae1b8d61] = (byte) (~1258442819 - 253097877 ^ 0xa5e7b842);
                bytes[~-205147299 - 2134075647 ^ 0x8d06e3a6] = (byte) (~-475472977 - -996513861 ^ 0x57bcbcc9);
                bytes[~648662919 - 1402011213 ^ 0x85c5322d] = (byte) (~-1857934087 - 909395838 ^ 0xc7767441);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_CAPS_LOCK: {
                byte[] bytes = new byte[~-491138622 - -2077971480 ^ 0x9921825d];
                bytes[~-471994195 - -508279922 ^ 0x3a6dcbc4] = (byte) (~-780328400 - 2146842779 ^ 0x51735aec);
                bytes[~1657760160 - -118817641 ^ 0xa44599c9] = (byte) (~-580393092 - -635015625 ^ 0x4871aa4b);
                bytes[~-1387399123 - 1723976365 ^ 0xebf03d27] = (byte) (~2003748326 - 900604849 ^ 0xad1ce987);
                bytes[~55359304 - 836515769 ^ 0xcad710fd] = (byte) (~1209952102 - 1704906487 ^ 0x5242c9ac);
                bytes[~-207915783 - -669638445 ^ 0x344e6a37] = (byte) (~-820627886 - -831562256 ^ 0x9d859475);
                bytes[~-1694464419 - -989409915 ^ 0x9ff8ac18] = (byte) (~-1540624525 - -431085342 ^ 0x8a7a181e);
                bytes[~919747211 - -2146405049 ^ 0x491d502b] = (byte) (~740952949 - 2050188061 ^ 0x59a2917b);
                bytes[~-859989483 - 1459132248 ^ 0xdc49ce95] = (byte) (~1689265587 - -722814156 ^ 0xc6651f71);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_LEFT_SHIFT: {
                byte[] bytes = new byte[~208176423 - 395621883 ^ 0xdc02c4d7];
                bytes[~1892364105 - -354707448 ^ 0xa45938ae] = (byte) (~-2099205660 - -627110495 ^ 0xa2804845);
                bytes[~-1244646543 - -337472039 ^ 0x5e4d36b4] = (byte) (~340330113 - 1498558938 ^ 0x9264c7d5);
                bytes[~1801057532 - -1570810025 ^ 0xf246b3ae] = (byte) (~-135939305 - -1441639932 ^ 0x5e07f2ad);
                bytes[~769414715 - -400768458 ^ 0xea06e78d] = (byte) (~845571960 - 1383866146 ^ 0x7b1d797b);
                bytes[~-593017294 - 1085927331 ^ 0xe29eca2e] = (byte) (~-1411304455 - 2133015170 ^ 0xd4fb91a5);
                bytes[~49140825 - -420181560 ^ 0x161da1db] = (byte) (~-1858843087 - -531645939 ^ 0x8e7bf7ee);
                bytes[~-524979821 - 679374240 ^ 0xf6cc20ca] = (byte) (~800078453 - 752467263 ^ 0x5c89f7e5);
                bytes[~589814502 - 1747182738 ^ 0x74b44080] = (byte) (~-89620305 - -2100099152 ^ 0x8284778a);
                bytes[~-783457684 - -2010711383 ^ 0xa68ba2e2] = (byte) (~1249398009 - 1855292999 ^ 0xb90dd310);
                bytes[~707201324 - -1076047213 ^ 0x15fc2449] = (byte) (~-1286493697 - -519503660 ^ 0x945aaad4);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_LEFT_CONTROL: {
                byte[] bytes = new byte[~1769853435 - -870720082 ^ 0xca68505f];
                bytes[~115562856 - -151257825 ^ 0x220a978] = (byte) (~1741620967 - 981756135 ^ 0xa2536fd3);
                bytes[~1615664903 - 1529885358 ^ 0x4482b64b] = (byte) (~-1903424403 - 2140509130 ^ 0xf1de5f9c);
                bytes[~401141335 - 2006777578 ^ 0x707a12bc] = (byte) (~758880378 - -1287849138 ^ 0xe078938a);
                bytes[~-372739242 - 1866926786 ^ 0xa6f081e4] = (byte) (~-1125586817 - -182951084 ^ 0x4dfeb46d);
                bytes[~-1839244067 - -1770045223 ^ 0xd721624d] = (byte) (~562874232 - -1855792300 ^ 0xb2efa28b);
                bytes[~-1347162408 - -985916206 ^ 0x8b0ff450] = (byte) (~-1035510689 - -803064945 ^ 0x92698fa1);
                bytes[~-1413597457 - -132039504 ^ 0x5c208c66] = (byte) (~2038665210 - 1562325477 ^ 0x295d3e0b);
                bytes[~-1458563754 - 2006296502 ^ 0xdf5a42f4] = (byte) (~-2100503937 - 741796872 ^ 0xaf03c6e7);
                bytes[~-2084434294 - -1258757446 ^ 0xc7450eb3] = (byte) (~506527175 - -1625281167 ^ 0xbd512b4d);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_LEFT_ALT: {
                byte[] bytes = new byte[~592106118 - -549377476 ^ 0xfd740335];
                bytes[~-1595558428 - -1539434180 ^ 0xbadc30df] = (byte) (~390602718 - 1826938061 ^ 0x842cfcb0);
                bytes[~-853708671 - 436512364 ^ 0x18dde913] = (byte) (~1417772938 - 56869050 ^ 0x57e54008);
                bytes[~737476860 - -1104682495 ^ 0x15e31d00] = (byte) (~1443941897 - -1198868632 ^ 0xe9b8572);
                bytes[~947918496 - -1528816089 ^ 0x229fcb3b] = (byte) (~1101791210 - 2057495804 ^ 0x43b11b15);
                bytes[~-1839957400 - -1944585743 ^ 0xe1938ba2] = (byte) (~1005040436 - -634504861 ^ 0x1615ecc5);
                bytes[~-1827927012 - -1347729348 ^ 0xbd48aba2] = (byte) (~-1739108270 - 1416554836 ^ 0x1339c62a);
                bytes[~1996105354 - -414955963 ^ 0xa1c19336] = (byte) (~-1768414333 - 125746742 ^ 0x9e16e1e3);
                bytes[~824157933 - 119897573 ^ 0xc7badb2a] = (byte) (~-1868028831 - 721459253 ^ 0xbba8bc89);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_RIGHT_SHIFT: {
                byte[] bytes = new byte[~-153747676 - 756098684 ^ 0xdc18da55];
                bytes[~-546007757 - -293570087 ^ 0x320af0f3] = (byte) (~-325108347 - -364983277 ^ 0xd6de0984);
                bytes[~176388629 - -1319995010 ^ 0x442a0c6d] = (byte) (~1016423242 - -1851421050 ^ 0x31c50e40);
                bytes[~-800471039 - 14134976 ^ 0x2ede893c] = (byte) (~1100724924 - 324641271 ^ 0x54f55ca7);
                bytes[~-1038980662 - 1918925678 ^ 0xcb8d1ac4] = (byte) (~-853764430 - 262185528 ^ 0xdcbd38e8);
                bytes[~63602696 - -1792857784 ^ 0x671256ab] = (byte) (~-657053783 - 904486819 ^ 0xf14078ed);
                bytes[~-2013073033 - -1706956416 ^ 0xddbb250d] = (byte) (~1809941381 - 1255636808 ^ 0x4946fd38);
                bytes[~-1991262027 - 1941219353 ^ 0x2fb9737] = (byte) (~-921169350 - 1731231958 ^ 0x30489302);
                bytes[~1030675864 - 808193859 ^ 0x92651323] = (byte) (~2136560705 - -144447464 ^ 0x8942c381);
                bytes[~-1340887473 - -1988671088 ^ 0xc6750828] = (byte) (~1699897096 - 60289144 ^ 0x68ea4ff2);
                bytes[~-586943697 - -730680173 ^ 0x4e895834] = (byte) (~-76570254 - -477984734 ^ 0xdef22983);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_RIGHT_CONTROL: {
                byte[] bytes = new byte[~-1559050637 - -328935143 ^ 0x7088607a];
                bytes[~-1826366005 - -853767110 ^ 0x9fbf95fa] = (byte) (~1527269526 - 1960797197 ^ 0xcfe7ac97);
                bytes[~1240736409 - 578572547 ^ 0x938f8c62] = (byte) (~-1740067225 - -1008299827 ^ 0xa3d0c08d);
                bytes[~-1093892138 - 320551353 ^ 0x2e183e72] = (byte) (~1996420567 - -1755794401 ^ 0xf1a8564f);
                bytes[~1328024937 - -165779483 ^ 0xbab98ab2] = (byte) (~-975557324 - -1595974935 ^ 0x66b98814);
                bytes[~656086053 - -1659162194 ^ 0x3bc9ba28] = (byte) (~-723360101 - -1944154569 ^ 0x9eff0b19);
                bytes[~-1075788839 - 1498341480 ^ 0xe6d05bbb] = (byte) (~-1843720034 - -1692603572 ^ 0x2d37fbe9);
                bytes[~-246331714 - 1171673745 ^ 0xc8d866b6] = (byte) (~-829891050 - -1334197919 ^ 0x7f029f33);
                bytes[~-1388616422 - -807170375 ^ 0x82e10c2b] = (byte) (~1449572645 - 574885002 ^ 0x78aac5c3);
                bytes[~1115479850 - -468947091 ^ 0xd976b160] = (byte) (~-1976740022 - 536092785 ^ 0x55de883d);
                return decodeString(bytes);
            }
            case GLFW.GLFW_KEY_RIGHT_ALT: {
                byte[] bytes = new byte[~898460487 - -883175160 ^ 0xff16c3b8];
                bytes[~-1863308519 - -790358575 ^ 0x9e2bbf15] = (byte) (~1336511830 - -1766264925 ^ 0x199d833e);
                bytes[~-108460650 - 597782469 ^ 0xe2d58aa5] = (byte) (~-1602881681 - 619372165 ^ 0xc560d5c9);
                bytes[~360551909 - 1376782336 ^ 0x98726218] = (byte) (~1567074443 - -743675830 ^ 0x31141088);
                bytes[~-1885272151 - -430369733 ^ 0x8a05e418] = (byte) (~182120550 - 1413606519 ^ 0x5f1cdcd4);
                bytes[~-1247948834 - -96860787 ^ 0x50282a90] = (byte) (~1568555525 - -1904828434 ^ 0xebf4e1c8);
                bytes[~-2027179308 - -1947272995 ^ 0xece5544b] = (byte) (~-1195169581 - 2095165646 ^ 0xca5b2647);
                bytes[~1911601751 - 2015125940 ^ 0x15f2e3f2] = (byte) (~-1328464133 - -575352475 ^ 0x7179ef81);
                bytes[~-748352071 - 2013850296 ^ 0xb4920789] = (byte) (~-471021169 - -357035702 ^ 0xcea4daf7);
                return decodeString(bytes);
            }
            // Fallback for keys with neither a GLFW name nor a fixed label. For example, code 290
            // becomes "K290", and a negative code such as −1 becomes "K-1".
            default:
                return "K" + keyCode;
        }
    }

    /**
     * Turns an encoded array into text. The first four bytes form a big-endian header, and the
     * remaining bytes are the payload, each mixed with a xorshift stream, its index, the payload
     * length, and one header byte.
     */
    private static String decodeString(byte[] encoded) {
        // When the java.debug system property is set to any value, the process exits with status 1
        // before any decoding. This applies to every caller, including the constructor.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        // The payload length excludes the four header bytes. Arrays of four bytes or fewer decode
        // to the empty string, and the header is never read in that case.
        int length = encoded.length - 4;
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

        // Reads bytes 0 to 3 as a big-endian int, masking each with 0xff so sign extension of
        // negative bytes does not spill into the higher bits.
        int header = (encoded[0] & 0xff) << 24
                | (encoded[1] & 0xff) << 16
                | (encoded[2] & 0xff) << 8
                | encoded[3] & 0xff;

        // The seed mixes the header and payload length with two constants, so the same payload
        // under a different header or length decodes differently.
        int state = 0x121705bf ^ header ^ length ^ 0x6d2b79f5;
        // A zero seed is replaced because a xorshift state of zero stays zero forever, which would
        // drop the stream out of the mix.
        if (state == 0) {
            state = 324508639;
        }

        // The output has exactly one byte per payload byte. UTF-8 decoding afterwards may yield
        // fewer characters when multi-byte sequences occur.
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            // xorshift step
            state ^= state << 13;
            // Unsigned shift (>>>) keeps the sign bit from smearing ones down the word. The three
            // shifts 13, 17, 5 advance the 32-bit state once per output byte.
            state ^= state >>> 17;
            state ^= state << 5;
            // Guards against a zero state after a step, for the same reason as the seed guard,
            // though a nonzero 32-bit xorshift state normally stays nonzero.
            if (state == 0) {
                state = 1831565813;
            }

            // Cycles through the header bytes from least significant up: i & 3 picks the byte and
            // << 3 turns it into a shift. For example, i = 5 gives 1, a shift of 8, and bits 8 to
            // 15 of the header.
            int keyByte = (header >>> ((i & 3) << 3)) & 0xff;
            // The cast keeps only the low 8 bits of the combined XOR. For example, with i = 5 and
            // length 8 the index term is 185 and the length term is 152, and only their low bytes
            // affect the output.
            out[i] = (byte) ((encoded[i + 4] & 0xff) ^ state ^ (i * 37) ^ (length * 19) ^ keyByte);
        }
        // Decodes the bytes as UTF-8. Malformed sequences are replaced by the charset rather than
        // throwing.
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Immutable row data: the module's display name, used both as the sort key and as the
     * left-hand text, and the bracketed key label drawn right-aligned. The explicit accessors
     * return the components unchanged.
     */
    @Environment(EnvType.CLIENT)
    record BindEntry(String moduleName, String bindText) {
        public String moduleName() {
            return this.moduleName;
        }

        public String bindText() {
            return this.bindText;
        }
    }
}
