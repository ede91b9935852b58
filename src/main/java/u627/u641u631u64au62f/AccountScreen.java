/*
 * Shows a client-side account picker drawn over a crossfading background slideshow. A scaled,
 * centred panel holds a scrollable list of saved names, each row with its own button, plus a name
 * field and two action buttons. Each frame, method_25394 recomputes the scale and layout, eases
 * every animation value, maps the mouse into the panel's scaled space, and then draws the panel,
 * header, list, status line and field in that order. The mouse and key handlers read the same
 * layout fields and hit tests, so drawing and clicking agree only while layout() and the row
 * geometry used by drawList, accountAt and removeButtonAt stay in step. Save, remove and login
 * requests go to AccountManager, and showResult turns each result into a coloured status line.
 */
package u627.u641u631u64au62f;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.mojang.blaze3d.systems.RenderSystem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1068;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3544;
import net.minecraft.class_437;
import net.minecraft.class_8685;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.Fonts;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u62cu62fu64au62f.ThemeColors;
import u627.u62cu62fu64au62f.MsdfText;
import u627.u633u631u64au639.AccountManager;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.TextBuilder;

/**
 * Client-only screen listing saved account names, each row with its own button, plus a typed-name
 * field, a scroll offset and scaled panel geometry.
 * <p>
 * Marked client-only, so nothing that runs on a dedicated server may reference this class.
 */
@Environment(EnvType.CLIENT)
public class AccountScreen extends class_437 {
    /**
     * Slideshow images, shown in array order. drawBackground takes the slide index modulo this
     * array's length, so adding or removing entries changes the cycle without any other edit.
     */
    private static final class_2960[] BACKGROUNDS = {
            class_2960.method_60655("miritec", "textures/background/1.png"),
            class_2960.method_60655("miritec", "textures/background/2.png"),
            class_2960.method_60655("miritec", "textures/background/3.png"),
            class_2960.method_60655("miritec", "textures/background/4.png"),
            class_2960.method_60655("miritec", "textures/background/5.png")
    };

    /**
     * Only the ratio of these two values is used. It is the image aspect for cover-fitting in
     * drawBackground, and 1920 by 1080 gives about 1.778.
     */
    private static final float BACKGROUND_WIDTH = 1920.0F;
    private static final float BACKGROUND_HEIGHT = 1080.0F;

    /**
     * One slide segment lasts hold plus fade, 5.6 + 2.4 = 8.0 seconds. The image is shown alone
     * for the first 5.6 s of its segment and crossfades into the next one during the last 2.4 s.
     */
    private static final float SLIDE_HOLD_SECONDS = 5.6F;
    private static final float SLIDE_FADE_SECONDS = 2.4F;
    /**
     * Multiplies the cover-fitted draw size. Both drawn dimensions are therefore at least 1.08
     * times the screen's, and the image overhangs each edge by at least 4% of that dimension.
     */
    private static final float BACKGROUND_OVERSCALE = 1.08F;
    private static final String UNUSED_TEXT;

    private static final float UNUSED_1 = 13.2F;
    private static final float UNUSED_2 = 27.0F;
    private static final float UNUSED_3 = 4.0F;
    private static final float UNUSED_4 = 10.0F;
    private static final float UNUSED_5 = 10.0F;
    private static final float UNUSED_6 = 18.0F;

    /**
     * Screen that method_25419 returns to. It is stored exactly as given to the constructor.
     */
    private final class_437 parent;
    /**
     * Names in display order. Row i is drawn and hit-tested at listTop plus a fixed offset plus i
     * times the row pitch, minus scroll. Only reloadAccounts rewrites this list.
     */
    private final List<String> accounts = new ArrayList<>();
    /**
     * Per-name animation amounts in [0,1]. hoverProgress eases toward 1 while the pointer is over
     * the row, and selectProgress while it is over that row's button. drawList creates the
     * entries, and retainAll drops them once a name leaves accounts, so neither map outgrows the
     * list.
     */
    private final Map<String, Float> hoverProgress = new HashMap<>();
    private final Map<String, Float> selectProgress = new HashMap<>();

    /**
     * layout() places these and drawField draws them every frame. The constructor builds
     * loginButton with animated false, which gives a flat fill, and saveButton with animated true,
     * which gives a moving gradient.
     */
    private final PanelButton loginButton;
    private final PanelButton saveButton;

    /**
     * Static, so every instance shares it. introProgress measures the fade-in from this value, and
     * method_25426 resets it whenever a screen is initialized, which restarts the intro for all
     * instances.
     */
    private static long openTime = 0L;

    /**
     * method_25419 sets this to true just before the parent screen is shown. Nothing in this class
     * reads it or resets it.
     */
    public static boolean skipNextTitleIntro = false;

    /**
     * Zero means the slideshow clock is unset, and method_25426 fills it only in that case.
     * Reopening the screen therefore continues the slideshow instead of restarting it. Because the
     * field is public and static, other code can set it first and share the same clock.
     */
    public static long BG_START_TIME = 0L;

    /**
     * Wall-clock milliseconds of the previous frame. A value of 0 marks the first frame after
     * method_25426, for which method_25394 assumes a 0.016 s step instead of measuring one.
     */
    private long lastFrameTime = 0L;
    // Layout scale and positions of the overlay
    private float uiScale = 1.0F;

    /**
     * Panel geometry in unscaled panel space. layout() rewrites these on every frame and before
     * each click. Every draw call and hit test reads them, so they are valid only after layout()
     * has run for the current window size and uiScale.
     */
    private float panelX;
    private float panelY;
    private float panelWidth;
    private float panelHeight;
    private float contentLeft;
    private float contentRight;
    private float contentWidth;
    private float titleLineY;
    private float subtitleLineY;
    private float listX;
    private float listTop;
    private float listWidth;
    private float listHeight;
    private float fieldX;
    private float fieldY;
    private float fieldWidth;
    private float fieldHeight;
    private float buttonRowY;
    private float closeButtonX;
    private float closeButtonY;
    private float closeButtonWidth;
    private float closeButtonHeight;

    /**
     * Intro transform that method_25394 applies around the panel centre. panelScale moves toward 1
     * and panelOffsetY toward 0 as the intro completes. toPanelX and toPanelY undo the same
     * transform for mouse input, so both sides must change together.
     */
    private float panelScale = 1.0F;
    private float panelOffsetY = 0.0F;

    /**
     * Wheel input sets targetScroll, and scroll is the displayed offset that eases toward it each
     * frame. Both are clamped to [0, maxScroll()], so neither leaves the scrollable range, even
     * after rows are removed.
     */
    private float scroll = 0.0F;
    private float targetScroll = 0.0F;
    /**
     * Drives the highlight layer, the box text size and the colours passed to blend.
     */
    private float closeHover = 0.0F;
    /**
     * Eased 0..1 copy of fieldFocused that drives the field outline and glow. It follows the
     * boolean over a short time instead of switching in a single frame.
     */
    private float fieldFocus = 0.0F;

    /**
     * Gates text input: method_25404 and method_25400 edit typedName only while this is true. A
     * left click inside the panel sets it from isOnField, and a click outside the panel clears it.
     */
    private boolean fieldFocused = false;
    /**
     * Text changed by typing, paste and backspace. Input handling keeps it to at most 16
     * characters that pass isNameChar. login and saveTypedName pass it through
     * AccountManager.normalizeName before using it.
     */
    private String typedName;
    /**
     * Message drawn by drawStatus. Whether it is blank also sets the divider height in layout(),
     * so changing it changes listHeight on the next frame. statusColor holds the RGB part, and its
     * top byte is replaced by the intro alpha when the text is drawn.
     */
    private String statusText;
    private int statusColor;

    static {
        // Runs once, when the class is initialized. decode can end the process when the java.debug
        // system property is set, so that check first runs here, before any screen is constructed.
        byte[] textBytes = new byte[~366312640 - 1838073289 ^ 0x7c9bbd73];
        textBytes[~-1222738646 - 891366851 ^ 0x13c05512] = (byte) (~1760862082 - -1698868015 ^ 0x3b1f46f);
        textBytes[~-1440065747 - 554349647 ^ 0x34caf482] = (byte) (~-1222336979 - -792068099 ^ 0x87ee9e4e);
        textBytes[~879708838 - -1046638411 ^ 0x9f324a6] = (byte) (~1989234357 - -2038134222 ^ 0x2ea2770);
        textBytes[~1659914474 - -1384858779 ^ 0xef9afbb3] = (byte) (~412909468 - 1850389841 ^ 0x7918cb49);
        textBytes[~-1616043407 - 996225161 ^ 0x24f1ad01] = (byte) (~-315506831 - -968746743 ^ 0xb373d811);
        UNUSED_TEXT = decode(textBytes);
    }

    /**
     * The screen title is a decoded string passed to class_2561.method_43470 and then to the
     * superclass. parent is only stored here; nothing is laid out until method_25426 and the first
     * frame.
     */
    public AccountScreen(class_437 parent) {
        super(class_2561.method_43470(decode(new byte[]{
                (byte) (~-1435266317 - 1675210818 ^ 0xe4d4315),
                (byte) (~-525929930 - -1131116508 ^ 0x62c4859f),
                (byte) (~1115967594 - 751557307 ^ 0x90afd4c0),
                (byte) (~503905739 - -1311858755 ^ 0x3028622b),
                (byte) (~-340619171 - -398809172 ^ 0xd3ed385f),
                (byte) (~-848366911 - -353625164 ^ 0x47a4f1f9),
                (byte) (~1706803302 - -508242353 ^ 0xb88f697f),
                (byte) (~245530618 - 1094645562 ^ 0xb01e88fa),
                (byte) (~-653953713 - -1570611568 ^ 0x84982c1d),
                (byte) (~2138237960 - -1516231583 ^ 0xdaecefcb),
                (byte) (~-1001947037 - -70496108 ^ 0x3fec2f13),
                (byte) (~1525199434 - 934012602 ^ 0x92949922)
        })));
        this.parent = parent;

        // Builds the login button's key and label from byte arrays through decode. PanelButton
        // stores the key, but preferredWidth measures and render draws only the label text.
        byte[] primaryNameBytes = new byte[~-1437780240 - -1432943985 ^ 0xab1bc68a];
        primaryNameBytes[~1857551662 - 2133444709 ^ 0x121e3a6c] = (byte) (~-1148337468 - -1041885304 ^ 0x828c2597);
        primaryNameBytes[~-502823554 - -1140677601 ^ 0x61f5d663] = (byte) (~316464373 - -439722313 ^ 0xf8a73bbf);
        primaryNameBytes[~-160055884 - -1677171792 ^ 0x6d81de99] = (byte) (~898406367 - 1781449364 ^ 0x9fbb5a6f);
        primaryNameBytes[~-308701317 - 342292891 ^ 0xfdff6eea] = (byte) (~1715270789 - 1001227749 ^ 0xa1ea7a11);
        primaryNameBytes[~1118401479 - -736551313 ^ 0xe93d6dcd] = (byte) (~-88014755 - -134559115 ^ 0xd443525);
        primaryNameBytes[~426152219 - 1852167706 ^ 0x783398cf] = (byte) (~187590775 - -1269292445 ^ 0x40797569);
        primaryNameBytes[~-172788998 - 1471493558 ^ 0xb2975749] = (byte) (~427104412 - 353942451 ^ 0xd1722bd7);
        primaryNameBytes[~-1880188098 - 542890686 ^ 0x4fb58a04] = (byte) (~-916922217 - 1899098046 ^ 0x3a8ad038);
        primaryNameBytes[~-1331761903 - 2069487737 ^ 0xd407327d] = (byte) (~684255050 - 699170574 ^ 0xad8a9992);
        primaryNameBytes[~1469138652 - 947802114 ^ 0x6ff06928] = (byte) (~1698905504 - 1483739405 ^ 0xbdb34e9d);
        String primaryName = decode(primaryNameBytes);
        byte[] primaryTextBytes = new byte[~1842085292 - 1427327911 ^ 0x3d20b6bc];
        primaryTextBytes[~-1318793634 - -1643500915 ^ 0xb0910714] = (byte) (~-139284050 - 1478904609 ^ 0xb0270320);
        primaryTextBytes[~691961635 - 498806107 ^ 0xb9065380] = (byte) (~-412249537 - -1636560273 ^ 0x7a1e5b33);
        primaryTextBytes[~1731616605 - -37540207 ^ 0x9b067213] = (byte) (~-1409084448 - -1178346882 ^ 0x9a3911b9);
        primaryTextBytes[~-1930168182 - -536286406 ^ 0x93031c38] = (byte) (~-762485294 - 2114453125 ^ 0x5095642d);
        primaryTextBytes[~996788615 - 157377230 ^ 0xbb34d3ae] = (byte) (~-2066054776 - -118045660 ^ 0x822eba12);
        primaryTextBytes[~614748589 - -1390225766 ^ 0x2e38d7bd] = (byte) (~1290520073 - -1126139114 ^ 0x9cc4122);
        primaryTextBytes[~-1404096877 - -1882056389 ^ 0xc3deb837] = (byte) (~-1849667120 - 468235964 ^ 0x5256f761);
        primaryTextBytes[~1320381616 - 108224267 ^ 0xaad93443] = (byte) (~-1700377862 - -2054782189 ^ 0xdfd33182);
        primaryTextBytes[~1728565235 - -1350944189 ^ 0xe97df5c1] = (byte) (~-918095767 - 1212228208 ^ 0xee77e51a);
        primaryTextBytes[~-2000914279 - -1990857528 ^ 0xeded9a97] = (byte) (~-561727084 - -825398831 ^ 0xad52236e);
        primaryTextBytes[~-1630285713 - 1142141488 ^ 0x1d187d6a] = (byte) (~713198174 - 1553771855 ^ 0x78e0c85a);
        primaryTextBytes[~-1102481481 - 1378251978 ^ 0xef901375] = (byte) (~807955152 - -997757730 ^ 0xb502835);
        primaryTextBytes[~277103475 - -454030800 ^ 0xa8bb250] = (byte) (~632758932 - -2033223793 ^ 0x5379658b);
        primaryTextBytes[~22251878 - -1899911940 ^ 0x6fead190] = (byte) (~694162635 - -452024512 ^ 0xf19143b3);
        primaryTextBytes[~1298298124 - -1519632106 ^ 0xd3149d3] = (byte) (~1576837380 - 493288710 ^ 0x849c6191);
        primaryTextBytes[~1127790086 - 582580527 ^ 0x9a0dd0c5] = (byte) (~626419294 - 479868346 ^ 0xbe0f63c1);
        // animated false selects the flat, hover-tinted style in PanelButton.render.
        loginButton = new PanelButton(
                primaryName,
                decode(primaryTextBytes),
                false
        );

        byte[] secondaryNameBytes = new byte[~848514673 - 547257545 ^ 0xacce34c2];
        secondaryNameBytes[~1012310842 - -1278797125 ^ 0xfe2420a] = (byte) (~1533027175 - 1644548087 ^ 0x429a0c93);
        secondaryNameBytes[~-5311267 - 1539180503 ^ 0xa493034a] = (byte) (~-844982423 - 640634224 ^ 0xf3d1e4d5);
        secondaryNameBytes[~165990852 - -1233735287 ^ 0x3fa47cb0] = (byte) (~928417057 - 1609950813 ^ 0x68b394ea);
        secondaryNameBytes[~1056329400 - 1007739334 ^ 0x84f8cf82] = (byte) (~1794565606 - 1876627004 ^ 0x252e0b92);
        secondaryNameBytes[~-1101490842 - 1947843363 ^ 0xcd8daf72] = (byte) (~-1913009531 - 1162054703 ^ 0x2cc2a93d);
        secondaryNameBytes[~-1910891646 - -975362892 ^ 0xac08bfcc] = (byte) (~320449401 - 891251342 ^ 0x48391631);
        secondaryNameBytes[~-1083607242 - 1862300986 ^ 0xd1961389] = (byte) (~1807729538 - -376965850 ^ 0x5547b8c9);
        String secondaryName = decode(secondaryNameBytes);
        byte[] secondaryTextBytes = new byte[~790741720 - 693398467 ^ 0xa789d170];
        secondaryTextBytes[~1767605465 - 1962743729 ^ 0x21a76375] = (byte) (~1282465905 - -890246713 ^ 0x1760ca34);
        secondaryTextBytes[~-1829881210 - -1612943924 ^ 0xcd3557ac] = (byte) (~1521976516 - 1181679553 ^ 0x5ed97b3e);
        secondaryTextBytes[~-1073587093 - -1799835316 ^ 0xab44f24a] = (byte) (~-445818144 - -346942029 ^ 0xd0bf7084);
        secondaryTextBytes[~1289743094 - 499125159 ^ 0x95600961] = (byte) (~-926761335 - -1391138964 ^ 0x8a285a5d);
        secondaryTextBytes[~-1120875511 - 871933538 ^ 0xed68d90] = (byte) (~-1476340113 - -1772822846 ^ 0xc1aa4af8);
        secondaryTextBytes[~-1795717093 - -1360470173 ^ 0xbc1f9884] = (byte) (~1256830246 - -894524239 ^ 0x159859c1);
        secondaryTextBytes[~-353861733 - 1005421145 ^ 0xd929fe0d] = (byte) (~-154935854 - 163711867 ^ 0xff7a16ca);
        secondaryTextBytes[~-536700114 - -1023886777 ^ 0x5d04aa8d] = (byte) (~113942630 - 1558938355 ^ 0x63b6237f);
        secondaryTextBytes[~880092778 - 293566484 ^ 0xba0b6189] = (byte) (~71264380 - 764279274 ^ 0x31cd626a);
        secondaryTextBytes[~619390330 - 375780234 ^ 0xc4aee6f2] = (byte) (~-1375226898 - -1485818820 ^ 0xaa881780);
        secondaryTextBytes[~2139167602 - -512530336 ^ 0x9f0b7c27] = (byte) (~1104980748 - -1165463799 ^ 0x39ae5bf);
        secondaryTextBytes[~914720192 - 1865348905 ^ 0x5a4b831d] = (byte) (~-2135344529 - 134298581 ^ 0x88ba764c);
        secondaryTextBytes[~-1155100544 - -2066780645 ^ 0xc00a0168] = (byte) (~658305137 - -1875401077 ^ 0x488b693d);
        secondaryTextBytes[~-1440589361 - 1571109435 ^ 0xf8386bf8] = (byte) (~-976770281 - -1819179367 ^ 0xa6a6ce0a);
        secondaryTextBytes[~-899265100 - 1786618389 ^ 0xcb1c1038] = (byte) (~-828068914 - 1261314183 ^ 0x19d2cc4a);
        secondaryTextBytes[~1833281530 - 701232110 ^ 0x68ee6418] = (byte) (~1260705708 - 1448101638 ^ 0xa1751e95);
        secondaryTextBytes[~-784295652 - -1508261035 ^ 0x88a5a39e] = (byte) (~-1365098106 - 21437657 ^ 0x5016a1ec);
        secondaryTextBytes[~-2066877583 - -1042542264 ^ 0xb955fb57] = (byte) (~1518914692 - 1747193012 ^ 0x3d5326f2);
        secondaryTextBytes[~-734445415 - 1272498567 ^ 0xdfedf5cd] = (byte) (~1688369180 - -1955239602 ^ 0xfe81e93);
        secondaryTextBytes[~507758089 - -202357885 ^ 0xedcbf660] = (byte) (~-1548382280 - -792798716 ^ 0x8b8b9623);
        // animated true selects the gradient style in PanelButton.render, whose colours cycle over
        // time.
        saveButton = new PanelButton(
                secondaryName,
                decode(secondaryTextBytes),
                true
        );

        // The initial typedName and statusText also come from decode. Whatever statusText holds,
        // its blankness affects layout from the first frame onward.
        byte[] firstLineBytes = new byte[~-1499736933 - -1742913496 ^ 0xc146eb38];
        firstLineBytes[~-2072856748 - 1215949831 ^ 0x33135ca4] = (byte) (~6359600 - -897654835 ^ 0xcadfe99b);
        firstLineBytes[~2027596634 - 1706802646 ^ 0x216996ce] = (byte) (~-1202137 - 1380074976 ^ 0x522fee16);
        firstLineBytes[~1434664527 - 1699046963 ^ 0x45375b7f] = (byte) (~681065045 - -782826930 ^ 0xf9ef3cb2);
        firstLineBytes[~-74254576 - -240679411 ^ 0x12c582e1] = (byte) (~-802099468 - 36446136 ^ 0x2da2f17e);
        typedName = decode(firstLineBytes);
        byte[] secondLineBytes = new byte[~768125055 - -1536091702 ^ 0x2dc63db2];
        secondLineBytes[~-28803968 - -1821627439 ^ 0x6e4b57ae] = (byte) (~-238632297 - -485533368 ^ 0xd4d61b9a);
        secondLineBytes[~-73474345 - -143447314 ^ 0xcedf63b] = (byte) (~-677120819 - 5695433 ^ 0xd7fadcd9);
        secondLineBytes[~1583982605 - 1480310166 ^ 0x495a9a5e] = (byte) (~-801883401 - 242214241 ^ 0xdea42012);
        secondLineBytes[~-912635358 - -1951303206 ^ 0xaab43c00] = (byte) (~636233722 - 266006651 ^ 0x35c7187f);
        statusText = decode(secondLineBytes);
        // -1 has every bit set. drawStatus keeps only the low 24 bits, so the starting colour is
        // 0xFFFFFF, which is white.
        statusColor = -1;
    }

    /**
     * Runs whenever the screen is initialized. It restarts the intro clock, keeps the slideshow
     * clock if that is already set, and resets the frame timer so the first frame uses the fixed
     * default step.
     */
    @Override
    protected void method_25426() {
        openTime = System.currentTimeMillis();

        if (BG_START_TIME == 0L) {
            BG_START_TIME = System.currentTimeMillis();
        }
        lastFrameTime = 0L;
        // uiScale must be computed before the offset below, because the offset is scaled by it.
        uiScale = computeScale();
        panelScale = 0.96F;
        // The offset scales with uiScale. At a factor of 1.5 it comes out to 21.0, and at 1.0 it
        // is 14.0.
        panelOffsetY = 14.0F * uiScale;
        // Loads the names last. Its maxScroll clamp uses the listHeight left by the most recent
        // layout() call, and the per-frame clamp in updateAnimations corrects the scroll once
        // layout() runs for this window size.
        reloadAccounts();
    }

    /**
     * Sets skipNextTitleIntro and then returns to parent through field_22787. When field_22787 is
     * null, only the flag is set.
     */
    @Override
    public void method_25419() {
        skipNextTitleIntro = true;

        if (field_22787 != null) field_22787.method_1507(parent);
    }

    public boolean method_25422() {
        return true;
    }

    /**
     * One frame: measure the time step, lay out, animate, draw the background in screen space, and
     * then draw the panel under a transform scaled about its centre.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        long now = System.currentTimeMillis();
        // Elapsed wall-clock seconds since the previous frame; the delta argument is not used for
        // this. For example, frames 20 ms apart give 0.020.
        float frameSeconds = lastFrameTime == 0L ? 0.016f : (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        // The clamp keeps every easing step bounded. A 300 ms stall counts as only 0.05 s, so a
        // rate of 8.5 per second moves at most 42.5% of the remaining distance in one frame. A
        // zero step is raised to 0.0001.
        float dt = clamp(frameSeconds, 1.0E-4f, 0.05f);

        // Order matters here. layout() needs the current uiScale, and updateAnimations reads the
        // close-button rectangle and listHeight (through maxScroll) that layout() has just
        // written.
        uiScale = computeScale();
        layout();
        updateAnimations(now, dt, mouseX, mouseY);
        // Drawn before the push below, so the slideshow is not affected by the panel's scale or
        // offset.
        drawBackground(context);

        // Mouse positions are converted into panel space with this frame's panelScale and
        // panelOffsetY, which match the transform applied below. This keeps the hover tests in
        // drawList and drawField lined up with what is drawn.
        float mx = toPanelX(mouseX);
        float my = toPanelY(mouseY);

        // Depth testing is off while the panel draws and is switched back on after the pop. The
        // translate below also lifts the panel to z 80.
        RenderSystem.disableDepthTest();
        context.method_51448().method_22903();
        // Scale the panel around its centre and shift it by the animated vertical offset
        float cx = panelX + panelWidth * 0.5f;
        float cy = panelY + panelHeight * 0.5f;
        // Translate to the centre plus the vertical offset, scale, then translate back, so the
        // panel scales about its own centre rather than the screen origin. For example, with
        // panelScale 0.98 the centre point stays fixed while each edge moves 2% of its distance
        // toward it.
        context.method_51448().method_46416(cx, cy + panelOffsetY, 80f);
        context.method_51448().method_22905(panelScale, panelScale, 1f);
        context.method_51448().method_46416(-cx, -cy, 0f);

        // Captured after the transforms, so every draw helper receives the scaled and offset
        // matrix.
        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        // Draw order is back to front: panel, header, list, status line, then the field, which
        // also draws both buttons.
        drawPanel(matrix);
        drawHeader(matrix);
        drawList(matrix, mx, my, dt);
        drawStatus(matrix);
        drawField(matrix, mx, my, dt);

        // Pops the state pushed above. The method has no early return between the push and this
        // line, so the stack stays balanced.
        context.method_51448().method_22909();
        RenderSystem.enableDepthTest();
    }

    /**
     * Left clicks are resolved in priority order: outside the panel, close box, login button, save
     * button, a row's button, then the row itself. Other mouse buttons go straight to the
     * superclass.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0) {
            return super.method_25402(mouseX, mouseY, button);
        }

        // Recomputed because a click can arrive after a resize and before the next frame.
        // panelScale and panelOffsetY still come from the last frame's animation.
        layout();
        float mx = toPanelX((float) mouseX);
        float my = toPanelY((float) mouseY);

        if (!isInPanel(mx, my)) {
            // Integer.reverse keeps the number of set bits, so bitCount(reverse(n)) equals
            // bitCount(n). That count is 0 for n = 0, which makes this false, and at least 1 for
            // any positive n, which makes each later return of this form true.
            fieldFocused = Integer.bitCount(Integer.reverse(0)) != 0;
            return super.method_25402(mouseX, mouseY, button);
        }

        // The close box is tested before the focus update, so clicking it leaves fieldFocused
        // unchanged while the screen closes.
        if (isOnCloseButton(mx, my)) {
            method_25419();
            return Integer.bitCount(Integer.reverse(1)) != 0;
        }

        // Focus follows every click inside the panel. Clicking a button or a row after typing
        // therefore drops focus before that action runs.
        fieldFocused = isOnField(mx, my);

        if (loginButton.contains(mx, my)) {
            login();
            return Integer.bitCount(Integer.reverse(2)) != 0;
        }

        if (saveButton.contains(mx, my)) {
            saveTypedName();
            return Integer.bitCount(Integer.reverse(3)) != 0;
        }

        // A row's button is checked before the row itself, and accountAt also returns null over
        // the button, so one click never both removes an account and logs in.
        String entry = removeButtonAt(mx, my);
        if (entry != null) {
            removeAccount(entry);
            return Integer.bitCount(Integer.reverse(4)) != 0;
        }

        String history = accountAt(mx, my);
        if (history != null) {
            loginAs(history);
            return Integer.bitCount(Integer.reverse(5)) != 0;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Scrolling applies only when the pointer, mapped into panel space, is inside the list
     * rectangle. This handler does not call layout(), so it uses the rectangle from the last
     * frame.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        float mx = toPanelX((float) mouseX);
        float my = toPanelY((float) mouseY);
        if (mx >= listX && mx <= listX + listWidth && my >= listTop && my <= listTop + listHeight) {
            // A positive verticalAmount lowers targetScroll, moving the view toward the first row.
            // For example, with uiScale 0.816, one notch with verticalAmount -1 adds 24 * 0.816 =
            // 19.584 before the clamp.
            targetScroll -= (float) verticalAmount * 24f * uiScale;
            targetScroll = clamp(targetScroll, 0f, maxScroll());
            return Integer.bitCount(Integer.reverse(6)) != 0;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /**
     * Key code 256 closes the screen even when the field is not focused. Every other key reaches
     * the field logic only while fieldFocused is true.
     */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            method_25419();
            return Integer.bitCount(Integer.reverse(7)) != 0;
        }
        if (!fieldFocused) {
            return super.method_25404(keyCode, scanCode, modifiers);
        }
        // When the static check method_25437 accepts the key code, the clipboard is pasted instead
        // of the key being handled as text.
        if (class_437.method_25437(keyCode)) {
            pasteClipboard();
            return Integer.bitCount(Integer.reverse(8)) != 0;
        }
        if (keyCode == 259) {
            // The empty check avoids substring(0, -1), which would throw. Backspace on an empty
            // name is still consumed.
            if (!typedName.isEmpty()) {
                typedName = typedName.substring(0, typedName.length() - 1);
            }
            return Integer.bitCount(Integer.reverse(9)) != 0;
        }
        // Either of these two codes saves the typed name, the same action as the save button.
        if (keyCode == 335 || keyCode == 257) {
            saveTypedName();
            return Integer.bitCount(Integer.reverse(10)) != 0;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * A character reaches typedName only with focus and only when method_57175 accepts it. Past
     * that point, characters that fail isNameChar, or arrive when the name is already 16
     * characters long, are consumed (true) rather than passed on.
     */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!fieldFocused || !class_3544.method_57175(chr)) {
            return super.method_25400(chr, modifiers);
        }
        if (!isNameChar(chr) || typedName.length() >= 16) {
            return Integer.bitCount(Integer.reverse(11)) != 0;
        }
        typedName = typedName + chr;
        return Integer.bitCount(Integer.reverse(12)) != 0;
    }

    /**
     * Each animated value moves a fraction of its remaining distance toward its target per frame.
     * With dt 0.016, panelScale covers 0.016 * 7.2 = 11.5% of the gap each frame.
     */
    private void updateAnimations(long now, float dt, int mouseX, int mouseY) {
        float pulse = introProgress(now);
        // The target is 0.982 at pulse 0 and 1.0 at pulse 1, so the panel settles at full size
        // once the intro ends. Math.min caps the step at the whole gap.
        panelScale += ((0.982f + pulse * 0.018f) - panelScale) * Math.min(1f, dt * 7.2f);
        // The target offset is (1 - pulse) * 14 * uiScale, for example 7 at pulse 0.5 and uiScale
        // 1, and it reaches 0 when the intro completes.
        panelOffsetY += ((1f - pulse) * 14f * uiScale - panelOffsetY) * Math.min(1f, dt * 7.6f);

        float hoverTarget = isOnCloseButton(toPanelX(mouseX), toPanelY(mouseY)) ? 1f : 0f;
        // There is no Math.min here, but dt never exceeds 0.05, so the step factor stays at or
        // below 0.425 (0.39 for fieldFocus). The clamp below then only trims rounding.
        closeHover += (hoverTarget - closeHover) * dt * 8.5f;
        closeHover = clamp(closeHover, 0f, 1f);

        float focusTarget = fieldFocused ? 1f : 0f;
        fieldFocus += (focusTarget - fieldFocus) * dt * 7.8f;
        fieldFocus = clamp(fieldFocus, 0f, 1f);

        // Re-clamped every frame because maxScroll changes when rows are removed or listHeight
        // shrinks, for example when a status message appears. scroll is clamped as well, so the
        // displayed offset never passes the end.
        targetScroll = clamp(targetScroll, 0f, maxScroll());
        scroll += (targetScroll - scroll) * Math.min(1f, dt * 8.8f);
        scroll = clamp(scroll, 0f, maxScroll());

        // Removes animation entries for names no longer in accounts. A name that is re-added
        // therefore starts its animations from 0.
        hoverProgress.keySet().retainAll(accounts);
        selectProgress.keySet().retainAll(accounts);
    }

    /**
     * Replaces the list with AccountManager.collectNames. With field_22787 null the list stays
     * empty and the empty-state text is shown. The animation maps and both scroll values are
     * trimmed to the new list immediately.
     */
    private void reloadAccounts() {
        accounts.clear();
        if (field_22787 != null) {
            accounts.addAll(AccountManager.collectNames(field_22787));
        }
        hoverProgress.keySet().retainAll(accounts);
        selectProgress.keySet().retainAll(accounts);
        scroll = clamp(scroll, 0f, maxScroll());
        targetScroll = clamp(targetScroll, 0f, maxScroll());
    }

    /**
     * Derives every rectangle from the window size and uiScale. Panel size is a fraction of the
     * window, capped by a scaled maximum and then raised to a scaled minimum, so the minimum wins
     * on small windows.
     */
    private void layout() {
        float s = uiScale;
        // Example at 1280x720 with s = 0.816: width min(428.8, 411.26) = 411.26, above the 303.55
        // floor; height min(349.2, 280.70) = 280.70, above the 205.63 floor.
        float panelW = Math.min(this.field_22789 * 0.335f, 504f * s);
        float panelH = Math.min(this.field_22790 * 0.485f, 344f * s);
        panelWidth = Math.max(panelW, 372f * s);
        panelHeight = Math.max(panelH, 252f * s);

        // Centred in the window. If the minimum size exceeds the window, these values become
        // negative and the panel overhangs both edges equally.
        panelX = (this.field_22789 - panelWidth) * 0.5f;
        panelY = (this.field_22790 - panelHeight) * 0.5f;

        float pad = 16f * s;
        contentLeft = panelX + pad;
        contentRight = panelX + panelWidth - pad;
        contentWidth = contentRight - contentLeft;

        titleLineY = panelY + 13f * s;
        subtitleLineY = titleLineY + 13f * s;

        closeButtonWidth = 26f * s;
        closeButtonHeight = 22f * s;
        // The close box sits 10s from the panel's right edge and is vertically centred in a
        // 38s-tall band at the top of the panel.
        closeButtonX = panelX + panelWidth - closeButtonWidth - 10f * s;
        closeButtonY = panelY + (38f * s - closeButtonHeight) * 0.5f;

        float footerInset = 12f * s;
        float buttonH = 36f * s;
        float spacing = 8f * s;
        float listGap = 12f * s;
        // A non-blank statusText needs a taller divider row.
        float dividerH = statusText.isBlank() ? 9f * s : 18f * s;

        listX = contentLeft;
        listTop = panelY + 46f * s;
        listWidth = contentWidth;
        // The list gets what is left after the top band, button row, divider, gap and footer
        // inset. At s = 1 and panelHeight 344 this is 344 - 46 - 36 - 9 - 12 - 12 = 229 with a
        // blank status, or 220 with one.
        listHeight = panelHeight - (listTop - panelY) - buttonH - dividerH - listGap - footerInset;

        // Buttons are right-aligned. Save ends at contentRight and login sits spacing to its left,
        // each as wide as its label needs. Widths are re-measured on every layout, so a label
        // change reflows the row.
        float rightW = saveButton.preferredWidth(s);
        float leftW = loginButton.preferredWidth(s);
        float buttonRight = contentRight - rightW;
        float buttonLeft = buttonRight - spacing - leftW;
        buttonRowY = panelY + panelHeight - buttonH - footerInset;

        saveButton.setBounds(buttonRight, buttonRowY, rightW, buttonH);
        loginButton.setBounds(buttonLeft, buttonRowY, leftW, buttonH);

        fieldX = contentLeft;
        fieldY = buttonRowY;
        fieldHeight = buttonH;
        // The name field shares the button row. It spans from contentLeft to 10s left of the login
        // button, so wider labels leave less room for the field.
        fieldWidth = (buttonLeft - 10f * s) - fieldX;
    }

    /**
     * Draws a soft black shadow and then the gradient panel body, both fading in with the intro
     * progress.
     */
    private void drawPanel(Matrix4f matrix) {
        float pulse = introProgress(System.currentTimeMillis());
        float s = uiScale;

        // The shadow is 24s larger than the panel and drawn from (panelX - 12s, panelY - 10s). It
        // therefore extends 12s on each side, 10s above and 14s below. Its colour has RGB 0 and
        // alpha 120 * pulse, for example 60 at pulse 0.5.
        RenderBuilders.roundRect()
                .size(new Size(panelWidth + 24f * s, panelHeight + 24f * s))
                .radius(new Radius(18f * s))
                .color(new Color((int) (120f * pulse) << 24))
                .smoothness(26f * s)
                .build()
                .render(matrix, panelX - 12f * s, panelY - 10f * s);

        // Four packed colours. The first two use alpha 218 * pulse with one dark tone, and the
        // last two use 224 * pulse with another, so the fill changes tone across the panel.
        drawGlowGradientRect(matrix,
                panelX,
                panelY,
                panelWidth,
                panelHeight,
                14f * s,
                new Color((int) (218f * pulse)
                        << 24 | 0x0C1016,
                        (int) (218f * pulse)
                                << 24 | 0x0C1016,
                        (int) (224f * pulse)
                                << 24 | 0x090B10,
                        (int) (224f * pulse)
                                << 24 | 0x090B10));
    }

    /**
     * Draws the overlay's text layers and the framed box using the current layout state.
     * <p>
     * Rendering depends on the primary font, so a missing font aborts the pass.
     *
     * @param matrix4f model-view matrix for rendering
     */
    private void drawHeader(Matrix4f matrix4f) {
        // The secondary font is optional and gates only the close box. Without the primary font,
        // neither the title nor the session label is drawn.
        MsdfFont textFont = Fonts.getFont();
        MsdfFont decoFont = Fonts.getSecondaryFont();
        if (textFont == null) return;

        // Evaluate the shared timeline for every layer
        long now = System.currentTimeMillis();
        // phase scales every alpha in this method, so the header fades in with the panel.
        float phase = introProgress(now);

        float scale = this.uiScale;
        float titleSize = Float.intBitsToFloat(~-224373129 - -899537277 ^ 0x3ad8305) * scale;
        // Offset from the band top by a share of the band height left over after the text height.
        // If the text is taller than the scaled band, that difference is negative and the title
        // moves above panelY.
        float titleTop = this.panelY + (Float.intBitsToFloat(~-108664485 - -342893558 ^ 0x58f23a9a) * scale - textFont.getHeight(titleSize)) * Float.intBitsToFloat(~-758289639 - -27885767 ^ 0x11dc15ad);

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
        decode(dBytes);
        // The title is drawn at contentLeft. Its colour's alpha part is scaled by phase, shifted,
        // and OR-ed with a fixed value.
        TextBuilder titleBuilder = RenderBuilders.text()
                .font(textFont);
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
        titleBuilder.text(decode(titleBytes))
                .size(titleSize)
                .thickness(Float.intBitsToFloat(~-584547785 - 1733635896 ^ 0x84824e90))
                .color(((int) (Float.intBitsToFloat(~-1248286042 - 1925829400 ^ 0x94fb8241) * phase)) << (~-2030570959 - 454291161 ^ 0x5df41eed) | ~-1127588250 - -2079528009 ^ 0xbfd74a1d)
                .build().render(matrix4f, this.contentLeft, titleTop);

        // The right-hand label appears only when field_22787 exists and
        // AccountManager.getSessionName returns non-blank text; otherwise only the title is shown.
        if (field_22787 != null) {
            String decoPlain = AccountManager.getSessionName(field_22787);
            if (!decoPlain.isBlank()) {
                // A sine of the wall clock, scaled and offset into a blend factor, so the session
                // name's colour keeps cycling between the two theme colours.
                float wave = (float) (Math.sin(System.currentTimeMillis() % (~8821286333295649546L - 5717768907333677794L ^ 0x363ae64a3481f553L) / Float.intBitsToFloat(~2095531853 - 555678708 ^ 0x2403bcbe)
                        * Double.longBitsToDouble(~-5384016309897122377L - -2860312912237028704L ^ 0x32609c441ce99ab0L) * Double.longBitsToDouble(~7803888865711919001L - 648193383443906762L ^ 0xcab42bf9b6aeaf9cL))
                        * Double.longBitsToDouble(~7674659121876255103L - -6873295539303726544L ^ 0xcb00fc1144d47c50L)
                        + Double.longBitsToDouble(~-6932264044869020460L - -2303593842598544832L ^ 0xbfcc5bd0a27e70ebL));
                // The blend result is masked before the phase-scaled part is OR-ed in when the
                // tail is drawn.
                int pulseColor = blendColors(ThemeColors.primary(), ThemeColors.secondary(), wave) & (~-1846320258 - -229954473 ^ 0x7b3e8fd5);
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
                decode(sBytes);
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
                String pText = decode(pBytes);
                // Width of the prefix at subSize. It reduces the space left for the name and also
                // sets where the name starts.
                float pW = textFont.getWidth(pText, subSize);
                // The label must end before the close box, so its right edge is a scaled amount
                // subtracted from closeButtonX.
                float ellipsisW = this.closeButtonX - Float.intBitsToFloat(~613338623 - -1617814801 ^ 0x7adf1711) * scale;
                // Clamped at zero so a crowded row passes a non-negative width limit to ellipsize.
                float avail = Math.max(0.0F, ellipsisW - this.contentLeft - pW);
                // The session name is shortened with trailing dots to fit avail; ellipsize
                // documents what comes back when nothing fits.
                String tail = ellipsize(textFont, decoPlain, subSize, avail);
                float tailW = textFont.getWidth(tail, subSize);
                // Right-aligns prefix plus tail so the row ends at ellipsisW. For example,
                // ellipsisW 300, pW 40 and tailW 100 give pX 160, with the tail starting at 200.
                // If the tail is wider than avail, pX can fall left of contentLeft.
                float pX = ellipsisW - (pW + tailW);
                // Vertically placed in the top band by the same form of rule as titleTop, using
                // the subtitle size.
                float pY = this.panelY + (Float.intBitsToFloat(~-1529324567 - 1409457806 ^ 0x453d0588) * scale - textFont.getHeight(subSize)) * Float.intBitsToFloat(~-1430084011 - -1836816349 ^ 0xfdb8f187);

                TextBuilder prefixBuilder = RenderBuilders.text()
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
                prefixBuilder.text(decode(prefixBytes))
                        .size(subSize)
                        .thickness(Float.intBitsToFloat(~-288926638 - -534293501 ^ 0xffad2b5))
                        .color(((int) (Float.intBitsToFloat(~172967754 - -665871003 ^ 0x5e411b50) * phase)) << (~538904893 - -2007319370 ^ 0x57863a14) | ~321614202 - -974802526 ^ 0x264e7950)
                        .build().render(matrix4f, pX, pY);
                // The name tail uses pulseColor, the cycling theme blend, with the same
                // phase-scaled alpha scheme as the prefix.
                RenderBuilders.text()
                        .font(textFont)
                        .text(tail)
                        .size(subSize)
                        .thickness(Float.intBitsToFloat(~-1612036020 - 687387694 ^ 0x9e8c10a))
                        .color(((int) (Float.intBitsToFloat(~1586797222 - -289645495 ^ 0xf1d00910) * phase)) << (~-871231394 - 1884379894 ^ 0xc39c94b3) | pulseColor)
                        .build().render(matrix4f, pX + pW, pY);
            }
        }

        // The close box is drawn only when the secondary font exists. isOnCloseButton does not
        // depend on this font.
        if (decoFont != null) {
            float e1 = Float.intBitsToFloat(~1546215414 - 733824696 ^ 0x3af95951);
            int baseFillColor = (int) (e1 * phase);
            // Precedence: << binds tighter than &, and & tighter than |. The mask therefore trims
            // only the value from blend, never the shifted phase part.
            int fillColor = baseFillColor << (~616051640 - -316873326 ^ 0xee2ae6ad) | blend(~10051347 - -1157794779 ^ 0x447d35e5, ~-1604890932 - -1001424853 ^ 0x9b421d39, this.closeHover * Float.intBitsToFloat(~-50504978 - -2050050193 ^ 0x420bbc4e)) & (~-96501933 - -838000149 ^ 0x374ca13e);

            // Base fill: its RGB moves from one fixed colour toward another as closeHover rises,
            // masked before the phase alpha is OR-ed in.
            RenderBuilders.roundRect()
                    .size(new Size(this.closeButtonWidth, this.closeButtonHeight))
                    .radius(new Radius(Float.intBitsToFloat(~-1244696614 - -588073339 ^ 0x2c3eea93) * scale))
                    .color(new Color(fillColor))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix4f, this.closeButtonX, this.closeButtonY);

            // Highlight layer fades in with the fraction
            if (this.closeHover > Float.intBitsToFloat(~-1969109040 - -2095955439 ^ 0xce682114)) {
                RenderBuilders.roundRect()
                        .size(new Size(this.closeButtonWidth, this.closeButtonHeight))
                        .radius(new Radius(Float.intBitsToFloat(~-931539939 - 1462921272 ^ 0xa150f099) * scale))
                        .color(new Color(((int) (Float.intBitsToFloat(~-259888539 - -234630088 ^ 0x5c99c162) * phase * this.closeHover)) << (~840613467 - 902734466 ^ 0x98169f3a) | ~-1104622174 - 1864020437 ^ 0xd24cdbed))
                        .smoothness(1.0F)
                        .build()
                        .render(matrix4f, this.closeButtonX, this.closeButtonY);
            }
            // The glyph size changes with hover: decoSize is the base size times 1 plus a constant
            // times closeHover. The centring below uses the width and height measured at that
            // size.
            float nFraction = Float.intBitsToFloat(~-991140790 - 440349771 ^ 0x1d21a5e5) * this.closeHover;
            float v = 1.0F + nFraction;
            float decoSize = Float.intBitsToFloat(~-343701964 - -379838808 ^ 0x6a736810) * scale * v;
            byte[] ph2Bytes = new byte[~-98082779 - 1753762433 ^ 0x9d50555c];
            ph2Bytes[~1739396954 - 1031786712 ^ 0x5ad317cd] = (byte) (~1565114845 - 1992515601 ^ 0x2bf2de2a);
            ph2Bytes[~775401119 - -1897959920 ^ 0x42e8e351] = (byte) (~-1910977203 - 1922948800 ^ 0xb6ac5e);
            ph2Bytes[~-1004459194 - 1508630169 ^ 0xe1f2f622] = (byte) (~2078313383 - 519722213 ^ 0x65251f25);
            ph2Bytes[~-1484651839 - 2143353129 ^ 0xd8bd0416] = (byte) (~-1682331916 - -403859788 ^ 0x7c58c23b);
            ph2Bytes[~1121610139 - -892805801 ^ 0xf25cb909] = (byte) (~463563829 - -511214304 ^ 0xfd28e926);
            String ph2Decoded = decode(ph2Bytes);
            float decoW = decoFont.getWidth(ph2Decoded, decoSize);
            float decoH = decoFont.getHeight(decoSize);
            // Same precedence as fillColor: only the value from blend is masked before OR-ing.
            int decoColor = (int) (Float.intBitsToFloat(~-2101125192 - -200711114 ^ 0xca4c3c11) * phase) << (~275249735 - 639713135 ^ 0xc976c651) | blend(~1503636762 - 1842244968 ^ 0x38572ea9, ~1800185927 - -406943076 ^ 0xac049679, this.closeHover) & (~1052252547 - -711519449 ^ 0xeb4f2caa);

            TextBuilder textBuilder = RenderBuilders.text()
                    .font(decoFont);
            byte[] ijhBytes = new byte[~-1516455649 - 1880695027 ^ 0xea4a25e8];
            ijhBytes[~1310328453 - -587479926 ^ 0xd4ea34f0] = (byte) (~516600279 - 174411666 ^ 0x2930015f);
            ijhBytes[~-186489865 - 966854288 ^ 0xd17c9579] = (byte) (~-1770458872 - -1600561552 ^ 0x37124f09);
            ijhBytes[~1149608988 - -641336534 ^ 0xe1b460bb] = (byte) (~-366263547 - -930724815 ^ 0xb2b1873a);
            ijhBytes[~-363588873 - 362744566 ^ 0xce211] = (byte) (~66023087 - -1894191352 ^ 0x6cf7a256);
            ijhBytes[~-1215706158 - 2057882429 ^ 0xcdcd68f4] = (byte) (~216358782 - -654926159 ^ 0x1a24019a);
            String ijhDecoded = decode(ijhBytes);
            // Centred inside the close box using decoW and decoH, then shifted by small scaled
            // offsets.
            textBuilder.text(ijhDecoded)
                    .size(decoSize)
                    .thickness(Float.intBitsToFloat(~-1582888748 - 237049898 ^ 0x6f37df01))
                    .color(decoColor)
                    .build().render(matrix4f, this.closeButtonX + (this.closeButtonWidth - decoW) * Float.intBitsToFloat(~-544715790 - 1774852693 ^ 0x89ad99b8) + Float.intBitsToFloat(~69217068 - -1219297116 ^ 0x7a954db5) * scale, this.closeButtonY + (this.closeButtonHeight - decoH) * Float.intBitsToFloat(~1228384276 - -1240609788 ^ 0x3fba8be7) - Float.intBitsToFloat(~-860273144 - 1927133864 ^ 0xfe243382) * scale);
        }
    }

   /**
    * Draws one frame of the list. An empty list gets a centered placeholder; otherwise the rows
    * are drawn, then the overlay from drawScrollBar. Hover and select progress is written back to the
    * maps on every call for each visible row.
    */
   private void drawList(Matrix4f matrix4f, float mouseX, float mouseY, float delta) {
      // The primary font gates the whole list. The secondary font gates only the per-row buttons
      // and their glyphs.
      MsdfFont font = Fonts.getFont();
      MsdfFont secondaryFont = Fonts.getSecondaryFont();
      if (font != null) {
         float time = this.introProgress(System.currentTimeMillis());
         float unit = this.uiScale;
         // Empty list: two lines are centred horizontally on a point inside the list rectangle.
         // The title is drawn at cy minus a scaled amount and the hint at cy plus one, each at a
         // size scaled by unit.
         if (this.accounts.isEmpty()) {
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
            decode(chars, ~-755344192 - 185934399 ^ 0x21f08134);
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
            decode(chars1, ~-68535552 - 190012162 ^ 0xf8c269b8);
            float titleScale = Float.intBitsToFloat(~-1804389811 - 1148618039 ^ 0x6656487b) * unit;
            float hintScale = Float.intBitsToFloat(~838119138 - 2114817118 ^ 0xed5c4bf) * unit;
            float cx = this.listX + this.listWidth * Float.intBitsToFloat(~584979907 - -589393409 ^ 0x3f43583d);
            float cy = this.listTop + this.listHeight * Float.intBitsToFloat(~801602770 - -496444482 ^ 0xd2cfa76f);
            TextBuilder titleMaterial = RenderBuilders.text().font(font);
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
            MsdfText titleMesh = titleMaterial.text(decode(chars2, ~789582655 - -372979467 ^ 0xe72b23ff))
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
            // Horizontal centring subtracts a constant times a measured text width from cx.
            titleMesh.render(
               matrix4f,
               cx - font.getWidth(decode(chars3, ~-1255455613 - 1659197015 ^ 0xe7ef6511), titleScale)
                  * Float.intBitsToFloat(~1610703089 - -1389820722 ^ 0xcdd59a40),
               cy - Float.intBitsToFloat(~807866046 - 1425551467 ^ 0x3ba0c0d6) * unit
            );
            TextBuilder hintMaterial = RenderBuilders.text().font(font);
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
            MsdfText hintMesh = hintMaterial.text(decode(chars4, ~1597730111 - 2096963744 ^ 0x23c77265))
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
               cx - font.getWidth(decode(chars5, ~1047014219 - 1112465886 ^ 0x7f48f293), hintScale)
                  * Float.intBitsToFloat(~-65988435 - -1810483986 ^ 0x50d8b264),
               cy + Float.intBitsToFloat(~-389636395 - -741803937 ^ 0x3f068cb) * unit
            );
         } else {
            // v is the active session name, used to mark the current account. Without field_22787
            // it comes from a decoded fallback instead of AccountManager.getSessionName.
            String v;
            if (this.field_22787 == null) {
               byte[] bytes = new byte[~1452376490 - -142712958 ^ 0xb1f01ed7];
               bytes[~746233798 - 641148628 ^ 0xad4e3965] = (byte)(~1151748755 - 470057398 ^ 0x9f5533e2);
               bytes[~573627295 - -748932590 ^ 0xa72f24f] = (byte)(~1290466058 - -1444259740 ^ 0xf6d54b3d);
               bytes[~450882969 - 653035121 ^ 0xbe338bf7] = (byte)(~-1610171170 - -763980728 ^ 0x727d5160);
               bytes[~-917452497 - 396502012 ^ 0x1f0d12d7] = (byte)(~-1968178286 - -1648571199 ^ 0x286cc852);
               v = decode(bytes);
            } else {
               v = AccountManager.getSessionName(this.field_22787);
            }
            // The offset in scroll moves every row up as it grows, and rows then leave the top
            // through the culling check below.
            float entryTop = this.listTop + Float.intBitsToFloat(~-627648472 - 1674572580 ^ 0x80b934b3) * unit - this.scroll;
            float width = this.listWidth;

            for (int i = 0; i < this.accounts.size(); i++) {
               String name = this.accounts.get(i);
               // Rows are laid out at a fixed pitch from entryTop. The same pitch and start must
               // be used by accountAt, removeButtonAt and maxScroll.
               float itemTop = entryTop + i * (Float.intBitsToFloat(~192974 - -944512289 ^ 0x79b12b52) * unit);
               float itemHeight = Float.intBitsToFloat(~-204901290 - -2063937186 ^ 0xc6e3ba4b) * unit;
               // Only rows that intersect the visible area are drawn
               if (!(itemTop + itemHeight < this.listTop) && !(itemTop > this.listTop + this.listHeight)) {
                  // The hover hit test spans the full row width, button included. The select
                  // animation is driven separately by isRemoveButtonHovered.
                  boolean v1 = mouseX >= this.listX && mouseX <= this.listX + width && mouseY >= itemTop && mouseY <= itemTop + itemHeight;
                  boolean hovering = this.isRemoveButtonHovered(name, mouseX, mouseY);
                  // Both amounts step toward 1 or 0 through approach, which caps the step and
                  // clamps the result to [0,1]. They are then stored back so the next frame
                  // continues from them.
                  float currentHover = this.approach(this.hoverProgress.getOrDefault(name, 0.0F), v1 ? 1.0F : 0.0F,
                     delta, Float.intBitsToFloat(~-1294910962 - 225228095 ^ 0x7ecedc7f));
                  float currentSelect = this.approach(this.selectProgress.getOrDefault(name, 0.0F), hovering ? 1.0F : 0.0F,
                     delta, Float.intBitsToFloat(~-1565039809 - -1178768361 ^ 0xe2a8039a));
                  this.hoverProgress.put(name, currentHover);
                  this.selectProgress.put(name, currentSelect);
                  // A row counts as the current account when its name equals v, ignoring case. A
                  // blank v marks no row, so with no session every row uses the plain colours.
                  boolean enabled = !v.isBlank() && name.equalsIgnoreCase(v);
                  int bgColor = enabled
                     ? this.blend(~1934511610 - -988706306 ^ 0xc7be0d32, ~269980549 - 2115700977 ^ 0x71e84ec9, currentHover)
                     : this.blend(~-380653894 - 385515538 ^ 0xffa1c913, ~1474901227 - 236461174 ^ 0x99e48eae, currentHover);
                  // Clamped because the intro progress is used here as an alpha multiplier.
                  float clampedTime = Math.max(0.0F, Math.min(1.0F, time));
                  float bgAlpha = enabled
                     ? Float.intBitsToFloat(~811666360 - -752130262 ^ 0xbf4d8d1d)
                     : Float.intBitsToFloat(~-885841033 - 800226075 ^ 0x4601616d);
                  // The row background's alpha is clampedTime times a per-state constant, OR-ed
                  // with the hover-blended RGB. drawGlowRect adds a blurred glow once that alpha
                  // is large enough.
                  this.drawGlowRect(matrix4f, this.listX, itemTop, width, itemHeight,
                     Float.intBitsToFloat(~191750068 - -1197614280 ^ 0x7af44513) * unit,
                     (int)(clampedTime * bgAlpha) << (~-1307511025 - -783448461 ^ 0x7ca18265) | bgColor);
                  float textScale = Float.intBitsToFloat(~-1572960532 - 1292400673 ^ 0x51f900f2) * unit;
                  float textX = this.listX + Float.intBitsToFloat(~1307701150 - 1867166362 ^ 0x3835dc7) * unit;
                  float textY = itemTop + (itemHeight - font.getHeight(textScale))
                     * Float.intBitsToFloat(~1920012544 - 1751826985 ^ 0x1a242cd6)
                     - Float.intBitsToFloat(~-2060196430 - 1870853609 ^ 0x35d0bdfe) * unit;
                  // The label's width budget runs from textX to the row's right edge, minus the
                  // button area and two scaled amounts. It is clamped at 0 so ellipsize always
                  // receives a non-negative limit.
                  String label = this.ellipsize(
                     font, name, textScale,
                     Math.max(0.0F,
                        this.listX + width - itemHeight * Float.intBitsToFloat(~1230551671 - -1935076562 ^ 0x16c663b6)
                        - Float.intBitsToFloat(~-1610071483 - 677097586 ^ 0x775c0d48) * unit
                        - Float.intBitsToFloat(~218831741 - 516337706 ^ 0x94ee3458) * unit - textX)
                  );
                  // The current account's name cycles between the theme colours. Other names blend
                  // toward a second colour as currentHover rises.
                  if (enabled) {
                     // Selected entry text pulses between the two theme colors
                     float pulse = (float)(Math.sin(System.currentTimeMillis()
                        % (~-4882946870218874362L - 8291858240198397496L ^ 0xd0b11d2b91949081L)
                        / Float.intBitsToFloat(~1495228705 - -1483355536 ^ 0xbab0d46e)
                        * Double.longBitsToDouble(~-8116580275210895761L - -1515008847398289007L ^ 0xc5a366bd87e6d2e7L)
                        * Double.longBitsToDouble(~3550191793084321772L - 111211440323731825L ^ 0x8d3015287d3f0ea2L))
                        * Double.longBitsToDouble(~3006412193638382593L - 6514182725793588565L ^ 0x44000d5cf0de5ea9L)
                        + Double.longBitsToDouble(~-8961254843497098304L - -8318573090114440157L ^ 0xd02e47f402c9b81cL));
                     int color = this.blendColors(ThemeColors.primary(), ThemeColors.secondary(), pulse)
                        & (~-448756927 - 42670315 ^ 0x18cb9c2c);
                     RenderBuilders.text()
                        .font(font)
                        .text(label)
                        .size(textScale)
                        .thickness(Float.intBitsToFloat(~-1310229774 - -507954963 ^ 0x535f4c20))
                        .color((int)(Float.intBitsToFloat(~-1728084423 - 364637543 ^ 0x123b8c5f) * time)
                           << (~792080241 - 1708768154 ^ 0x6af014ec) | color)
                        .build()
                        .render(matrix4f, textX, textY);
                  } else {
                     // & binds tighter than |, so the mask trims only the blend result and the
                     // shifted alpha is kept intact.
                     int color = (int)(Float.intBitsToFloat(~-147388405 - -1002869563 ^ 0x7f08b2f) * time)
                        << (~-811245603 - 1388569973 ^ 0xdd96bab5)
                        | this.blend(~201197339 - 283915810 ^ 0xe3c71a23, ~29305816 - -1435471842 ^ 0x532f9bf6,
                           currentHover * Float.intBitsToFloat(~-423740148 - 70392876 ^ 0x2a0fa6c7))
                        & (~-1190987855 - -1791145626 ^ 0xb1404117);
                     RenderBuilders.text().font(font).text(label).size(textScale)
                        .thickness(Float.intBitsToFloat(~2138879785 - -5467979 ^ 0xbe237aae)).color(color)
                        .build().render(matrix4f, textX, textY);
                  }

                  // Without the secondary font the button is not drawn, but removeButtonAt still
                  // reports clicks in its area.
                  if (secondaryFont != null) {
                     // The square button's size is a constant fraction of the row height. It is
                     // positioned from the row's right edge and centred vertically in the row.
                     float buttonSize = itemHeight * Float.intBitsToFloat(~685147832 - -244916541 ^ 0xdafacb68);
                     float buttonX = this.listX + width - buttonSize
                        - Float.intBitsToFloat(~-151983685 - -882688472 ^ 0x7d6bd81c) * unit;
                     float buttonY = itemTop + (itemHeight - buttonSize) * Float.intBitsToFloat(~856101413 - -980580673 ^ 0x386b671b);
                     int buttonBg = this.blend(~-1020412330 - 1587968863 ^ 0xde11de52,
                        ~-1754168389 - -1066272885 ^ 0xa877a499, currentSelect);
                     // Button alpha is a base amount plus an extra amount scaled by currentSelect,
                     // all multiplied by the clamped intro progress, so hovering the button
                     // changes its strength.
                     int animAlpha = (int)(Math.max(0.0F, Math.min(1.0F, time))
                        * (Float.intBitsToFloat(~212609077 - -2051807713 ^ 0x2e9df1ab)
                        + Float.intBitsToFloat(~96443676 - 1682781340 ^ 0xd77f2e47) * currentSelect));
                     RenderBuilders.roundRect()
                        .size(new Size(buttonSize, buttonSize))
                        .radius(new Radius(Float.intBitsToFloat(~-1956290620 - -1699335000 ^ 0x99046b93) * unit))
                        .color(new Color(animAlpha << (~942410014 - -275535520 ^ 0xd8404d99) | buttonBg))
                        .smoothness(1.0F)
                        .build()
                        .render(matrix4f, buttonX, buttonY);
                     // The glyph's scale changes with currentSelect. iw and ih are measured at
                     // that scale so the glyph stays centred in the button.
                     float iconScale = Float.intBitsToFloat(~-2017968349 - -2044544221 ^ 0xcd4363df)
                        + Float.intBitsToFloat(~1518323829 - -571024016 ^ 0xf990c380) * currentSelect;
                     float iconTextScale = Float.intBitsToFloat(~584344579 - 1356891680 ^ 0xcd4315dc) * unit * iconScale;
                     byte[] iconBytes = new byte[~970840845 - 1722000234 ^ 0x5f7e818d];
                     iconBytes[~-1035481868 - -224098466 ^ 0x4b13abad] = (byte)(~1183175238 - -1915194212 ^ 0x2ba1b959);
                     iconBytes[~-838460671 - 1203557094 ^ 0xea3d1219] = (byte)(~156546637 - 1486571596 ^ 0x61effed6);
                     iconBytes[~-1711969739 - 1648481699 ^ 0x3c8c025] = (byte)(~-392648687 - -786385579 ^ 0x4646a2f9);
                     iconBytes[~-525133679 - -393723173 ^ 0x36c4a490] = (byte)(~1719985598 - -1631447615 ^ 0xfab904f2);
                     iconBytes[~744583108 - -2140312637 ^ 0x5331247c] = (byte)(~-235100831 - 2118952564 ^ 0x8fb6b469);
                     float iw = secondaryFont.getWidth(decode(iconBytes), iconTextScale);
                     float ih = secondaryFont.getHeight(iconTextScale);
                     int iconFg = (int)(Float.intBitsToFloat(~-752546878 - 857980584 ^ 0xbac83595) * time)
                        << (~21157578 - 613950090 ^ 0xda2506b3)
                        | this.blend(~1787129936 - 1548920015 ^ 0x39e72f2e, ~-708272967 - 417014981 ^ 0x11a355ea, currentSelect)
                        & (~-1824336564 - 2012352792 ^ 0xf434e664);
                     TextBuilder iconMaterial = RenderBuilders.text().font(secondaryFont);
                     byte[] iconBytes1 = new byte[~-2101543611 - -725982456 ^ 0xa8889fb7];
                     iconBytes1[~1496428884 - 588221158 ^ 0x83bec3c5] = (byte)(~2064935177 - 488829270 ^ 0x98375a2f);
                     iconBytes1[~-711010194 - 139926782 ^ 0x220a0a92] = (byte)(~1099948196 - 1364044209 ^ 0x92dd8a5a);
                     iconBytes1[~-502275325 - -1293184274 ^ 0x6b048a0c] = (byte)(~-1528293709 - -2069396244 ^ 0xd6706415);
                     iconBytes1[~1759974411 - -1550120158 ^ 0xf37de0d1] = (byte)(~-1484137117 - -175078257 ^ 0x9d1a61fd);
                     iconBytes1[~-155123692 - -1004853248 ^ 0x4523d7ef] = (byte)(~-1660138748 - -446161371 ^ 0x8274692d);
                     iconMaterial.text(decode(iconBytes1))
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

            // Drawn after the rows, so the bar sits on top of them. drawScrollBar returns early
            // when there is nothing to scroll.
            this.drawScrollBar(matrix4f, time);
         }
      }
   }

    /**
     * Draws a track and a thumb along the list's right edge. The thumb's length is the visible
     * share of the content, and its position is scroll divided by the scrollable range.
     */
    private void drawScrollBar(Matrix4f matrix, float alpha) {
        float h = maxScroll();
        // The bar is hidden when the overflow is half a pixel or less, which also keeps scroll / h
        // from dividing by zero.
        if (h <= 0.5F) {
            return;
        }

        float pad = 6.0F * uiScale;
        float barWidth = 3.2F * uiScale;
        float trackX = listX + listWidth - pad - barWidth;
        float trackY = listTop + pad;
        float trackHeight = Math.max(0, listHeight - pad * 2);

        float totalHeight = listHeight + h;
        // Example at uiScale 1: listHeight 229 and h 229 give a total of 458, a track of 229 - 12
        // = 217, and a thumb of 217 * 229 / 458 = 108.5. The thumb is never shorter than 18.
        float progressHeight = Math.max(18.0F * uiScale, trackHeight * (listHeight / Math.max(1, totalHeight)));
        float progressProgress = clamp(scroll / h, 0, 1);
        // The thumb travels over trackHeight minus its own length. With scroll 114.5 out of h 229
        // the progress is 0.5, so the thumb starts (217 - 108.5) * 0.5 = 54.25 below trackY.
        float progressY = trackY + (trackHeight - progressHeight) * progressProgress;

        // Alphas 70 and 150 are scaled by the passed alpha and placed in the top byte; the RGB
        // parts are fixed.
        int trackColor = (int) (70.0F * alpha) << 24 | 0x0F131A;
        int progressColor = (int) (150.0F * alpha) << 24 | 0xAEB6C4;

        RenderBuilders.roundRect()
                .size(new Size(barWidth, trackHeight))
                .radius(new Radius(barWidth * 0.5F))
                .color(new Color(trackColor))
                .smoothness(1f)
                .build()
                .render(matrix, trackX, trackY);

        RenderBuilders.roundRect()
                .size(new Size(barWidth, progressHeight))
                .radius(new Radius(barWidth * 0.5F))
                .color(new Color(progressColor))
                .smoothness(1f)
                .build()
                .render(matrix, trackX, progressY);
    }

    /**
     * Returns text unchanged when it fits maxWidth at size; otherwise returns the longest prefix
     * that fits with "..." appended. Degenerate input and the cases where nothing fits return
     * decoded fallback strings.
     */
    private String ellipsize(MsdfFont font, String text, float size, float maxWidth) {
        // A null font or text, empty text, or a budget of one unit or less skips all measuring.
        if (font == null || text == null || text.isEmpty() || maxWidth <= 1) {
            return decode(new byte[]{-94, 37, -14, 80});
        }
        if (font.getWidth(text, size) <= maxWidth) {
            return text;
        }

        decode(new byte[]{-71, 17, 72, 48, -33, -100, 109});
        // If a decoded string alone is already at least maxWidth wide, a decoded fallback is
        // returned without trying any prefix.
        if (font.getWidth(decode(new byte[]{73, -43, -96, -2, 49, 105, -75}), size) >= maxWidth) {
            return decode(new byte[]{-18, -54, 111, 25, -128, -44, 1});
        }

        // Shorten the text until it fits together with the trailing dots
        for (int i = text.length(); i > 0; i--) {
            // Removes one character per pass from the end and measures each candidate, so a name
            // of n characters costs up to n width measurements. For example, if "Player" is too
            // wide, "Player...", "Playe..." and "Play..." are tried in turn.
            String result = text.substring(0, i) + "...";
            if (font.getWidth(result, size) <= maxWidth) {
                return result;
            }
        }
        return decode(new byte[]{21, 17, 32, -38, -47, 103, 73});
    }

    /**
     * Draws statusText just above the field row. Blank text draws nothing, which matches the
     * shorter divider chosen in layout().
     */
    private void drawStatus(Matrix4f matrix) {
        if (statusText.isBlank()) {
            return;
        }

        MsdfFont font = Fonts.getFont();
        if (font == null) {
            return;
        }

        float progress = introProgress(System.currentTimeMillis());
        float size = 10.3F * uiScale;
        float drawY = fieldY - 15.0F * uiScale;

        // The alpha comes from the intro progress: 1.0 gives 255 and 0.5 gives 127. The mask below
        // drops statusColor's own top byte, so this alpha always replaces it.
        int textAlpha = ((int) (progress * 255)) << 24;

        RenderBuilders.text()
                .font(font)
                .text(statusText)
                .size(size)
                .thickness(0.48F)
                .color((statusColor & 0x00FFFFFF) | textAlpha)
                .build()
                .render(matrix, fieldX, drawY);
    }

	/**
	 * Turns an AccountManager result into the status line. Any status without its own case shows
	 * the caller's fallback text.
	 */
	private void showResult(AccountManager.OperationResult result, String fallback) {
		String username = result.getUsername();
		switch (result.getStatus()) {
		case SUCCESS -> {
			int[] chars = new int[~-810746277 - 1228598756 ^ 0xe71813d5];
			chars[~1767135778 - 308351638 ^ 0x844a9347] = ~155653474 - -1043433860 ^ 0x364a9b6f;
			chars[~1204243454 - -923212412 ^ 0xef3fce7c] = ~-52963856 - 629448062 ^ 0x5d49fba0;
			chars[~1026869016 - 1333751262 ^ 0x734bcb0b] = ~800195648 - 1890104546 ^ 0xfa5b6b3c;
			chars[~-1921157117 - -774484223 ^ 0xa0ac38f8] = ~2030835355 - -2133030046 ^ 0x1efa005a;
			chars[~-1064506688 - 399138881 ^ 0x27a8b4fa] = ~2129128374 - -808646051 ^ 0x238fd9a0;
			chars[~425332715 - 676376889 ^ 0xbe553ede] = ~-792615815 - 277630533 ^ 0xf0864e42;
			chars[~-501901041 - 1813604591 ^ 0xb1d0fe07] = ~2034648165 - -265436039 ^ 0x6191a5cd;
			chars[~324932329 - -1884870681 ^ 0x5cfac528] = ~1573215215 - 1607513512 ^ 0x25bb0a;
			chars[~-1172536167 - -536098540 ^ 0x65d7b25a] = ~411442238 - -578294948 ^ 0xbc09b580;
			chars[~926714623 - -1956620643 ^ 0x3d631e6a] = ~-848205523 - 463711114 ^ 0xb7c57ec4;
			chars[~1002571847 - 263501615 ^ 0xb4894083] = ~-321606944 - 1036024168 ^ 0xb3726b67;
			chars[~1817432583 - 610978339 ^ 0x6f4163de] = ~-1151078372 - 1341088585 ^ 0xd8fc0234;
			chars[~-266152091 - 1016653012 ^ 0xd34443ca] = ~1817205204 - 230688308 ^ 0x204cee75;
			chars[~-1248594260 - -1667927303 ^ 0xadd69657] = ~-1282952860 - -1667795492 ^ 0x6b83381c;
			chars[~-1967427469 - 1032796680 ^ 0x37b5558a] = ~1059486873 - -1627438075 ^ 0x8304ba8f;
			chars[~1452557995 - -270040865 ^ 0xb984387a] = ~-480168919 - -215371095 ^ 0xe0718b01;
			chars[~-236982385 - -1556275831 ^ 0x6ae2f2f7] = ~1943164964 - 1346685416 ^ 0x110b842f;
			chars[~1767101131 - -1335876241 ^ 0xe64c07d4] = ~453674563 - -1243692556 ^ 0x2d7e7e29;
			chars[~-852193026 - 1625085803 ^ 0xd1ee9784] = ~142849437 - 1037891734 ^ 0xbc088413;
			chars[~1444793776 - -1361126771 ^ 0xfb0357d1] = ~-2032935283 - -2054821239 ^ 0xc467490a;
			chars[~1557428956 - -2132968820 ^ 0x224e0a83] = ~-44387352 - 614438658 ^ 0xde11440a;
			setStatus(decode(chars, ~619625297 - -1047983904 ^ 0x19883b9d),
					~-1111641754 - 1332295433 ^ 0xf23a6dea);
		}
		// These two cases build their message from the result's username rather than from the
		// caller's name.
		case ALREADY_EXISTS -> setStatus("Аккаунт " + username + " уже сохранён",
				~-73597509 - -1410080211 ^ 0x588c5a6d);
		case NOT_FOUND -> setStatus("Аккаунт " + username + " не найден",
				~-1388025545 - 824912252 ^ 0x21731736);
		case NOT_PREMIUM -> {
			int[] chars = new int[~1526163008 - 1000770035 ^ 0x69620fdf];
			chars[~-2122018351 - -990879025 ^ 0xb98b0b5f] = ~2115959074 - 510092718 ^ 0xdd9535fb;
			chars[~-708486184 - -2119081983 ^ 0xa8894427] = ~1294974520 - 666321167 ^ 0x1b93cdf9;
			chars[~-1806229550 - 777699815 ^ 0x3d4e1e44] = ~-920238227 - 1196878179 ^ 0xbaa54054;
			chars[~603173164 - 115998518 ^ 0xd5224f9e] = ~649527922 - 963697437 ^ 0x18eb5591;
			chars[~-1769072371 - 150191714 ^ 0x607e2894] = ~1742175030 - -2038311237 ^ 0x98c7fe5d;
			chars[~1452405614 - 1927418364 ^ 0x368bfa90] = ~-454462418 - 1052909305 ^ 0x2b6cbbd2;
			chars[~-1901265842 - -1835666144 ^ 0xdebd0e97] = ~-194365372 - 1272686301 ^ 0xaa0d8438;
			chars[~-1908946734 - -1832582093 ^ 0xdf0332fd] = ~261745304 - -652535407 ^ 0x7a2cdf52;
			chars[~-1890966643 - 1907353669 ^ 0xff05f425] = ~-394386022 - -95294664 ^ 0x1846ccd6;
			chars[~1082865849 - -1651692932 ^ 0x21e79cc3] = ~438684732 - 1783879468 ^ 0x209475bd;
			chars[~1070862002 - -1179762768 ^ 0x67db197] = ~-519139344 - 1346558113 ^ 0xb558131c;
			chars[~-1804627020 - 168235018 ^ 0x61895c4a] = ~1644943269 - 815577178 ^ 0xe8c2a529;
			chars[~-439224249 - -993317381 ^ 0x5562d9b1] = ~-996437050 - 1378783308 ^ 0x8ff7b561;
			chars[~-1572633557 - -655417310 ^ 0x84cd5bbf] = ~896890898 - -715413250 ^ 0xa184b4b7;
			chars[~-41125723 - 1504732168 ^ 0xa8c3235c] = ~-924855343 - -237537675 ^ 0xf3189c90;
			chars[~1142019876 - -1077198331 ^ 0xfc22e6d9] = ~-142960981 - 1754512769 ^ 0x26fab1c0;
			chars[~428378214 - -349853799 ^ 0xfb51d010] = ~1844496176 - -378252080 ^ 0xa503a632;
			chars[~1552081567 - -2057675894 ^ 0x1e22c1c7] = ~1302827448 - 1136902506 ^ 0xb44ef7f;
			chars[~-1656641024 - 478234320 ^ 0x463d0f3d] = ~-191762410 - 1279078128 ^ 0xbf30c35d;
			setStatus(decode(chars, ~456223725 - 256276903 ^ 0xd5881a21),
					~-1785642098 - -1684009907 ^ 0xce2dca5e);
		}
		default -> setStatus(fallback, ~1929862184 - -1392380972 ^ 0xdf15ca79);
		}
	}

	// Appends the clipboard contents to the typed name, keeping only allowed characters (max 16).
	private void pasteClipboard() {
		// Needs both field_22787 and its field_1774. Without either one, or with null or empty
		// clipboard text, nothing changes.
		if (field_22787 == null || field_22787.field_1774 == null)
			return;
		String clipboard = field_22787.field_1774.method_1460();
		if (clipboard == null || clipboard.isEmpty())
			return;
		// Characters that fail either filter are skipped rather than stopping the paste, so
		// "ab-cd" appends "abcd". The loop stops once typedName reaches 16 characters.
		for (char ch : clipboard.toCharArray()) {
			if (typedName.length() >= 16)
				break;
			if (class_3544.method_57175(ch) && isNameChar(ch))
				typedName = typedName + ch;
		}
	}

	/**
	 * Returns the name of the row under the pointer, or null when no row is hit or the pointer is
	 * on that row's button.
	 */
	private String accountAt(float mouseX, float mouseY) {
		float itemHeight = Float.intBitsToFloat(~-147035376 - -1814664298 ^ 0x35352959) * uiScale,
				spacing = Float.intBitsToFloat(~-167487519 - 1043303386 ^ 0x8a341c44) * uiScale;
		// Subtracting the scroll offset moves rows up as it grows; this row layout must match the
		// one in removeButtonAt or the two hit tests disagree.
		float startY = listTop + Float.intBitsToFloat(~1790142776 - 812348503 ^ 0x25c12270) * uiScale - scroll;
		for (int i = 0; i < accounts.size(); i++) {
			float itemTop = startY + i * spacing;
			// The pointer must be inside the row and also inside the list's visible band, so a row
			// scrolled partly out of view responds only on its visible part. The horizontal span
			// is offset by scaled amounts at both ends.
			if (!(mouseX >= listX + Float.intBitsToFloat(~-1042033777 - 1918244253 ^ 0x8b0616d3) * uiScale
					&& mouseX <= listX + listWidth
							- Float.intBitsToFloat(~-1509807955 - 1835370307 ^ 0xac58500f) * uiScale
					&& mouseY >= itemTop && mouseY <= itemTop + itemHeight
					&& mouseY >= listTop && mouseY <= listTop + listHeight))
				continue;
			// A click on the entry's button does not count as a click on the entry itself.
			String button = removeButtonAt(mouseX, mouseY);
			// The first matching row decides the result. removeButtonAt is consulted so that a
			// button click is left to the remove handler.
			return button != null ? null : accounts.get(i);
		}
		return null;
	}

	/**
	 * Returns the name of the row whose button area holds the pointer. The hit box uses the
	 * button's width but the full row height, and rows outside the visible band are ignored.
	 */
	private String removeButtonAt(float mouseX, float mouseY) {
		float itemHeight = Float.intBitsToFloat(~1607602429 - 933926697 ^ 0x295b57d9) * uiScale,
				spacing = Float.intBitsToFloat(~97386428 - 1827326965 ^ 0xccbf344e) * uiScale;
		// The button width is a scaled size times a constant, and its left edge is measured back
		// from the list's right edge by that width plus a scaled amount.
		float startY = listTop + Float.intBitsToFloat(~-1010183871 - 1979439071 ^ 0x871a56df) * uiScale - scroll,
				btnWidth = Float.intBitsToFloat(~718898393 - 642269031 ^ 0xef063bbf) * uiScale
						* Float.intBitsToFloat(~-468528212 - -236469414 ^ 0x153d3915),
				btnLeft = listX + listWidth - btnWidth
						- Float.intBitsToFloat(~565790384 - 1701463347 ^ 0x381c741c) * uiScale;
		for (int i = 0; i < accounts.size(); i++) {
			String value = accounts.get(i);
			float top = startY + i * spacing;
			if (mouseY < top || mouseY > top + itemHeight || mouseY < listTop || mouseY > listTop + listHeight)
				continue;
			if (mouseX >= btnLeft && mouseX <= btnLeft + btnWidth)
				return value;
		}
		return null;
	}

	/**
	 * Compares with equals, which is case-sensitive, against the name removeButtonAt returns for
	 * the pointer position.
	 */
	private boolean isRemoveButtonHovered(String item, float mouseX, float mouseY) {
		String button = removeButtonAt(mouseX, mouseY);
		return button != null && button.equals(item);
	}

	/**
	 * These rectangle tests include their edges and expect coordinates already mapped by toPanelX
	 * and toPanelY.
	 */
	private boolean isInPanel(float mouseX, float mouseY) {
		return mouseX >= panelX && mouseX <= panelX + panelWidth && mouseY >= panelY
				&& mouseY <= panelY + panelHeight;
	}

	private boolean isOnCloseButton(float mouseX, float mouseY) {
		return mouseX >= closeButtonX && mouseX <= closeButtonX + closeButtonWidth && mouseY >= closeButtonY
				&& mouseY <= closeButtonY + closeButtonHeight;
	}

	private boolean isOnField(float mouseX, float mouseY) {
		return mouseX >= fieldX && mouseX <= fieldX + fieldWidth && mouseY >= fieldY
				&& mouseY <= fieldY + fieldHeight;
	}

	/**
	 * Case-insensitive membership test on accounts, so "Abc" and "abc" count as the same saved
	 * name.
	 */
	private boolean isSaved(String item) {
		for (String current : accounts)
			if (current.equalsIgnoreCase(item))
				return true;
		return false;
	}

	// Maps a screen x coordinate into the scaled panel space around its horizontal center.
	private float toPanelX(float screenX) {
		float centerX = panelX + panelWidth * Float.intBitsToFloat(~-1633147295 - -440884092 ^ 0x449f351a);
		// Inverse of the render scale: the distance from the centre is divided by panelScale, with
		// a floor on the divisor. For example, with 0.98 above that floor, centre 640 and screen x
		// 740 give 640 + 100 / 0.98 = 742.04.
		return centerX + (screenX - centerX)
				/ Math.max(Float.intBitsToFloat(~-1114735200 - 1406186976 ^ 0xd423de10), panelScale);
	}

	// Maps a screen y coordinate into the scaled panel space around its vertical center.
	private float toPanelY(float screenY) {
		float centerY = panelY + panelHeight * Float.intBitsToFloat(~1817928411 - 406833790 ^ 0x4464d2a6);
		// panelOffsetY is removed before unscaling, because method_25394 translates by the offset
		// before it scales.
		return centerY + (screenY - centerY - panelOffsetY)
				/ Math.max(Float.intBitsToFloat(~-1119696163 - 1287718073 ^ 0xcf7f2206), panelScale);
	}

	/**
	 * Elapsed time is counted from a static start time shared by all instances; a negative elapsed
	 * time is clamped to 0 before it is passed to smoothstep.
	 */
	private float introProgress(long currentTime) {
		// The elapsed milliseconds are divided by a time unit and passed through smoothstep with a
		// fixed start and length, so the result rises from 0 to 1 and then stays at 1.
		return smoothstep(Math.max(0.0F,
				(currentTime - openTime) / Float.intBitsToFloat(~-763896709 - 1460009988 ^ 0x92f82780)),
				Float.intBitsToFloat(~-1144211113 - 2125164316 ^ 0xf8240086),
				Float.intBitsToFloat(~1264337889 - 1879752361 ^ 0x7a5431b8));
	}

	/**
	 * Scrollable range: two scaled constants plus a scaled amount per account, minus the visible
	 * listHeight, floored at 0 so a short list cannot scroll.
	 */
	private float maxScroll() {
		return Math.max(0.0F,
				Float.intBitsToFloat(~-1404904232 - -1521072921 ^ 0xef46de40) * uiScale
						+ Float.intBitsToFloat(~1433984339 - 349065322 ^ 0xd498d242) * uiScale
						+ accounts.size() * Float.intBitsToFloat(~2136224217 - 962015163 ^ 0x6ac9e6b) * uiScale
						- listHeight);
	}

	/**
	 * Chooses a colour pair by selected, blends it by animation, and puts the clamped alpha,
	 * scaled by a constant and shifted, into the high bits.
	 */
	private int rowColor(boolean selected, float animation, float alpha) {
		int color = blend(
				selected ? ~-1070486110 - 1628044357 ^ 0xded24b3f : ~2039856255 - -139772728 ^ 0x8eaf13a5,
				selected ? ~-375224550 - 2147200800 ^ 0x967ceef1 : ~529288977 - -1770799866 ^ 0x49eaefcf, animation);
		return (int) (Math.max(0.0F, Math.min(1.0F, alpha))
				* Float.intBitsToFloat(~731218906 - 1003605014 ^ 0xdbb2b00f))
				<< (~126585901 - -1337865973 ^ 0x4832aadf) | color;
	}

	/**
	 * Draws a player head as two passes of the same skin texture over one rounded rectangle, each
	 * with its own UV rectangle. Nothing is drawn when no texture is found.
	 */
	private void drawHead(Matrix4f matrix, String playerName, float headX, float headY, float headSize,
			float headRadius, float alpha) {
		class_2960 texture = skinTexture(playerName);
		if (texture == null)
			return;
		// Face layer, then the hat layer over it.
		drawTexture(matrix, texture, headX, headY, headSize, headSize, headRadius,
				Float.intBitsToFloat(~-926546619 - 1187933595 ^ 0xce6b8d1f),
				Float.intBitsToFloat(~1598821555 - -975200569 ^ 0xe4d44c85),
				Float.intBitsToFloat(~309574518 - 622880581 ^ 0xf6ebdd44),
				Float.intBitsToFloat(~288833774 - -1066002544 ^ 0x10d2a781), alpha);
		drawTexture(matrix, texture, headX, headY, headSize, headSize, headRadius,
				Float.intBitsToFloat(~-1714728683 - -116530600 ^ 0x5206cc92),
				Float.intBitsToFloat(~814214999 - -69652211 ^ 0xed9edf9b),
				Float.intBitsToFloat(~-924350769 - -646875297 ^ 0x62e701d1),
				Float.intBitsToFloat(~1023696977 - -2001461028 ^ 0x4c77ed2), alpha);
	}

	private class_2960 skinTexture(String playerName) {
		String normalized = AccountManager.normalizeName(playerName);
		if (normalized.isEmpty())
			return null;
		// The lookup key is a name-based (type 3) UUID built from the UTF-8 bytes of
		// "OfflinePlayer:" plus the normalized name, so a given name always maps to the same UUID.
		class_8685 textures = class_1068
				.method_4648(UUID.nameUUIDFromBytes(("OfflinePlayer:" + normalized).getBytes(StandardCharsets.UTF_8)));
		return textures == null ? null : textures.comp_1626();
	}

	/**
	 * Draws a rounded textured rectangle tinted with the clamped alpha. UVs arrive as corners (u0,
	 * v0) and (u1, v1) and are converted to an origin and extent, so drawBackground's 0, 0, 1, 1
	 * covers the whole image.
	 */
	private void drawTexture(Matrix4f matrix, class_2960 texture, float x, float y, float width, float height,
			float radius, float u0, float v0, float u1, float v1, float alpha) {
		if (field_22787 == null || texture == null)
			return;
		int alphaBits = (int) (Math.max(0.0F, Math.min(1.0F, alpha))
				* Float.intBitsToFloat(~-1264715426 - 567745644 ^ 0x6af5ea35));
		// A zero alpha skips the draw. This is what happens to a fully faded slide in
		// drawBackground.
		if (alphaBits <= 0)
			return;
		RenderBuilders.texturedRoundRect().size(new Size(width, height)).radius(new Radius(radius))
				.color(new Color(alphaBits << (~544520305 - 1451618837 ^ 0x89055561)
						| ~-477414134 - 731425708 ^ 0xf023e8b6))
				.smoothness(1.0F).texture(u0, v0, u1 - u0, v1 - v0,
						field_22787.method_1531().method_4619(texture)).build()
				.render(matrix, x, y);
	}

	private void drawWaveText(MsdfFont font, Matrix4f matrix, String text, float x, float y, float size, float alpha,
			float animation) {
		if (font == null || text == null || text.isEmpty())
			return;
		// A sine of the wall clock turned into a blend factor. The text colour then moves from a
		// fixed colour toward that theme blend as animation goes from 0 to 1.
		float wave = (float) (Math.sin(System.currentTimeMillis()
				% (~-1760097248553797412L - -9091461850343268210L ^ 0x96987b81a4eaf9d5L)
				/ Float.intBitsToFloat(~-1563665889 - -757330085 ^ 0xcfad9685)
				* Double.longBitsToDouble(~-4440322051547779903L - -4050862357417923965L ^ 0x35df9ec006f845a3L)
				* Double.longBitsToDouble(~-9157510242681575318L - 2528118241066872045L ^ 0x1c0054e6c50f6aa8L))
				* Double.longBitsToDouble(~1206054411362730261L - -8270794573753633191L ^ 0x5deaffbf41bec891L)
				+ Double.longBitsToDouble(~-3982228924891798858L - -3553690507573826676L ^ 0x5774f6cbfc13b1bdL));
		int color = blend(~-429945967 - 1325118793 ^ 0xca5749df,
				blendColors(ThemeColors.primary(), ThemeColors.secondary(), wave)
						& (~1669147433 - -1293335684 ^ 0xe9666ea5),
				animation);
		RenderBuilders.text().font(font).text(text).size(size)
				.thickness(Float.intBitsToFloat(~1604131272 - -1822474025 ^ 0x3203a560))
				.color((int) (Float.intBitsToFloat(~1264775351 - 1679022963 ^ 0x13f633d5) * alpha)
						<< (~-713648532 - 968768542 ^ 0xf0cb2d6d) | color)
				.build().render(matrix, x, y);
	}

    /**
     * Draws a blurred glow behind a solid rounded rectangle. The glow's blur radius scales with
     * the colour's alpha: a top byte of 0x80 = 128 gives 128 / 255 * 19 ≈ 9.54.
     */
    private void drawGlowRect(Matrix4f matrices, float x, float y,
            float width, float height, float radius, int color) {
        float alpha = (color >>> 24 & 255) / 255.0F;
        float outerBlur = 19.0F * alpha;
        // blurred shadow only once it is noticeable
        if (outerBlur > 0.5F) {
            RenderBuilders.blurredRoundRect().size(new Size(width, height))
                    .radius(new Radius(radius))
                    .color(new Color(0xFFFFFFFF)).smoothness(1.0F)
                    .blurRadius(outerBlur).build()
                    .render(matrices, x, y);
        }
        RenderBuilders.roundRect().size(new Size(width, height))
                .radius(new Radius(radius))
                .color(new Color(color)).smoothness(1.0F)
                .build()
                .render(matrices, x, y);
    }

    private void drawGlowGradientRect(Matrix4f matrices, float x, float y,
            float width, float height, float radius, Color palette) {
        // The strongest of the four alphas drives the glow. For the panel at full intro this is
        // 224 / 255 ≈ 0.878, a blur of about 16.7. The glow appears once the alpha passes 0.5 /
        // 19, which means a top byte of 7 or more.
        float alpha = Math.max(
                Math.max(
                        palette.color1() >>> 24 & 255,
                        palette.color2() >>> 24 & 255
                ), Math.max(
                        palette.color3() >>> 24 & 255,
                        palette.color4() >>> 24 & 255
                )
        ) / 255.0F;
        float outerBlur = 19.0F * alpha;
        // blurred shadow only once it is noticeable
        if (outerBlur > 0.5F) {
            RenderBuilders.blurredRoundRect().size(new Size(width, height))
                    .radius(new Radius(radius))
                    .color(new Color(0xFFFFFFFF)).smoothness(1.0F)
                    .blurRadius(outerBlur).build()
                    .render(matrices, x, y);
        }
        RenderBuilders.roundRect().size(new Size(width, height))
                .radius(new Radius(radius))
                .color(palette).smoothness(1.0F)
                .build()
                .render(matrices, x, y);
    }

    /**
     * A null string is replaced by a decoded fallback, so drawStatus and layout() never call
     * isBlank on null.
     */
    private void setStatus(String string, int color) {
        this.statusText = string == null
                ? decode(new byte[] { (byte) 0xBB, 0x23, (byte) 0xB9, 0x52 })
                : string;
        this.statusColor = color;
    }

    /**
     * Accepts only ASCII letters, digits and underscore. Characters such as '-', ' ' or accented
     * letters are rejected by both typing and paste.
     */
    private boolean isNameChar(char ch) {
        return (ch >= 'a' && ch <= 'z')
                || (ch >= 'A' && ch <= 'Z')
                || (ch >= '0' && ch <= '9')
                || ch == '_';
    }

    /**
     * Scale relative to a 1600 by 900 reference on the tighter of field_22789 and field_22790,
     * plus 2%, clamped to [0.66, 1.04]. For example, 1280x720 gives 0.8 * 1.02 = 0.816, 1920x1080
     * gives 1.224 clamped to 1.04, and 800x600 gives 0.51 raised to 0.66.
     */
    private float computeScale() {
        float scale = Math.min(this.field_22789 / 1600.0F,
                this.field_22790 / 900.0F) * 1.02F;
        return clamp(scale, 0.66F, 1.04F);
    }

    /**
     * Hermite easing 3t² - 2t³ over [edge, edge + range]. For example, with edge 5.6 and range
     * 2.4, value 6.8 gives t 0.5 and a result of 0.5, and value 6.2 gives t 0.25 and 0.15625. A
     * non-positive range becomes a hard step at edge.
     */
    private float smoothstep(float value, float edge, float range) {
        if (range <= 0.0F)
            return value >= edge ? 1.0F : 0.0F;
        float t = clamp((value - edge) / range, 0.0F, 1.0F);
        return t * t * (3.0F - 2.0F * t);
    }

    /**
     * If min exceeds max, the result is min, because Math.max is applied last.
     */
    private float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Moves current a fraction of the way to target, with the fraction capped at 1 so it can reach
     * but never pass the target, and clamps the result to [0,1]. For example, 0.2 moving toward 1
     * with a factor of 0.25 gives 0.4.
     */
    private float approach(float current, float target, float speed, float dt) {
        return clamp(current + (target - current) * Math.min(1.0F, speed * dt), 0.0F, 1.0F);
    }

    /**
     * Linear blend of the three RGB channels. Any alpha in the inputs is dropped, so callers OR
     * their own alpha into the top byte. Channels truncate: 0x000000 to 0xFF0000 at t 0.5 gives
     * red 127, which is 0x7F0000.
     */
    private int blend(int from, int to, float t) {
        float clamped = clamp(t, 0.0F, 1.0F);
        int fr = (from >> 16 & 255),
                tr = (to >> 16 & 255),
                fg = (from >> 8 & 255),
                tg = (to >> 8 & 255),
                fb = (from & 255), tb = (to & 255);
        fr = (int) (fr + (tr - fr) * clamped);
        fg = (int) (fg + (tg - fg) * clamped);
        fb = (int) (fb + (tb - fb) * clamped);
        return (fr << 16 | fg << 8) | fb;
    }

    /**
     * Same arithmetic as blend, used where the inputs are theme colours. The result's top byte is
     * always 0.
     */
    private int blendColors(int from, int to, float t) {
        float clamped = clamp(t, 0.0F, 1.0F);
        int fr = (from >> 16 & 255),
                tr = (to >> 16 & 255),
                fg = (from >> 8 & 255),
                tg = (to >> 8 & 255),
                fb = (from & 255), tb = (to & 255);
        fr = (int) (fr + (tr - fr) * clamped);
        fg = (int) (fg + (tg - fg) * clamped);
        fb = (int) (fb + (tb - fb) * clamped);
        return (fr << 16 | fg << 8) | fb;
    }

    /**
     * Rectangular button with its own hover animation. layout() sets its bounds every frame, hit
     * tests use the unshrunk rectangle, and render draws either a flat or a gradient style, chosen
     * at construction.
     */
    @Environment(EnvType.CLIENT)
    private static final class PanelButton {
        private final String key;
        private final String text;
        private final boolean animated;
        private float x;
        private float y;
        private float width;
        private float height;
        private float hover;

        private PanelButton(String key, String text, boolean animated) {
            this.key = key;
            this.text = text;
            this.animated = animated;
            this.hover = 0.0F;
        }

        private void setBounds(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * Edges count as inside. The test ignores the 2% hover shrink, so the clickable area never
         * changes.
         */
        private boolean contains(float mx, float my) {
            return mx >= x && mx <= x + width
                    && my >= y && my <= y + height;
        }

        private float preferredWidth(float scale) {
            MsdfFont font = Fonts.getFont();
            float fontSize = 11.0F * scale;
            // Without the primary font, width is estimated at 7 scaled units per character; in
            // either case 18 scaled units of padding are added. For example, 10 characters at
            // scale 1 give 70 + 18 = 88.
            float textWidth = font == null ? text.length() * 7.0F * scale : font.getWidth(text, fontSize);
            return textWidth + 18.0F * scale;
        }

        private void render(Matrix4f matrices, float mouseX, float mouseY, float alpha,
                float scale, float delta) {
            boolean hovered = contains(mouseX, mouseY);
            float targetHover = hovered ? 1.0F : 0.0F;
            // hover eases toward the current hover state at 7.4 per unit of delta, capped at the
            // full step, and is then clamped to [0,1].
            hover += (targetHover - hover) * Math.min(1.0F, delta * 7.4F);
            hover = Math.max(0.0F, Math.min(1.0F, hover));
            // shrink slightly while hovered, keeping the button centred
            float hoverFactor = 1.0F - 0.02F * hover;
            float alteredWidth = width * hoverFactor;
            float alteredHeight = height * hoverFactor;
            // The offsets are half the size lost to the shrink. For example, a width of 100 at
            // full hover shrinks to 98 and starts 1 unit further right.
            float locX = x + (width - alteredWidth) * 0.5F;
            float locY = y + (height - alteredHeight) * 0.5F;
            MsdfFont font = Fonts.getFont();
            if (animated) {
                // gradient shift cycling every 8 seconds
                float wave = (float) (Math.sin(System.currentTimeMillis() % 8000L / 8000.0F * Math.PI * 2.0) * 0.5
                        + 0.5);
                // Only RGB is kept from the theme colours, so the hover-dependent alpha can be
                // OR-ed in.
                int primaryColor = ThemeColors.primary() & 0xFFFFFF;
                int secondaryColor = ThemeColors.secondary() & 0xFFFFFF;
                // 230 while hovered and 195 otherwise, scaled by alpha; for example, alpha 0.5
                // gives 115 or 97.
                int startAlpha = (int) ((hovered ? 230.0F : 195.0F) * alpha);
                // colorA and colorB are the same blend in opposite directions. As the wave moves,
                // one end of the gradient takes the primary colour while the other takes the
                // secondary, and they trade places over each cycle.
                int colorA = blend(primaryColor, secondaryColor, wave);
                int colorB = blend(secondaryColor, primaryColor, wave);
                RenderBuilders.roundRect()
                        .size(new Size(alteredWidth, alteredHeight))
                        .radius(new Radius(9.0F * scale))
                        .color(new Color(
                                startAlpha << 24 | colorA,
                                startAlpha << 24 | colorB,
                                startAlpha << 24 | colorA,
                                startAlpha << 24 | colorB
                        ))
                        .smoothness(1.0F)
                        .build()
                        .render(matrices, locX, locY);
                if (font != null) {
                    float textSize = 11.0F * scale;
                    int textColor = ((int) (255.0F * alpha)) << 24 | 0xFFFFFF;
                    RenderBuilders.text()
                            .font(font)
                            .text(text)
                            .size(textSize)
                            .thickness(0.5F)
                            .color(textColor)
                            .build()
                            .render(matrices, locX + (alteredWidth - font.getWidth(text, textSize)) * 0.5F, locY + (alteredHeight - font.getHeight(textSize)) * 0.5F - 0.4F * scale);
                }
            } else {
                int baseColor = 0x12161F;
                int hoverColor = 0x1A2030;
                // Flat style: 155 times alpha in the top byte, with RGB blended from the base
                // colour toward the hover colour by hover.
                int bg = ((int) (155.0F * alpha)) << 24 | blend(baseColor, hoverColor, hover);
                RenderBuilders.roundRect()
                        .size(new Size(alteredWidth, alteredHeight))
                        .radius(new Radius(9.0F * scale))
                        .color(new Color(bg))
                        .smoothness(1.0F)
                        .build()
                        .render(matrices, locX, locY);
                if (font != null) {
                    int accentColor = ThemeColors.primary();
                    // The label moves 75% of the way toward the theme's primary colour at full
                    // hover. & binds before |, so only the blend result is masked.
                    int textColor = ((int) (255.0F * alpha)) << 24
                            | blend(0xE8EDF3, accentColor & 0xFFFFFF, hover * 0.75F) & 0xFFFFFF;
                    float textSize = 11.0F * scale;
                    RenderBuilders.text()
                            .font(font)
                            .text(text)
                            .size(textSize)
                            .thickness(0.48F)
                            .color(textColor)
                            .build()
                            .render(matrices, locX + (alteredWidth - font.getWidth(text, textSize)) * 0.5F, locY + (alteredHeight - font.getHeight(textSize)) * 0.5F - 0.4F * scale);
                }
            }
        }

        /**
         * Same channel blend as the outer class's blend, declared static so this static nested
         * class can call it.
         */
        private static int blend(int from, int to, float t) {
            float clamped = Math.max(0.0F, Math.min(1.0F, t));
            int fr = (from >> 16 & 255),
                    tr = (to >> 16 & 255),
                    fg = (from >> 8 & 255),
                    tg = (to >> 8 & 255),
                    fb = from & 255, tb = to & 255;
            fr = (int) (fr + (tr - fr) * clamped);
            fg = (int) (fg + (tg - fg) * clamped);
            fb = (int) (fb + (tb - fb) * clamped);
            return ((fr << 16) | (fg << 8)) | fb;
        }
    }

    /**
     * Layout of the input: four seed bytes, big-endian, then the payload; arrays of four or fewer
     * bytes yield an empty string. Each payload byte is XOR-ed with a xorshift stream seeded from
     * the seed and length, with index * 37, with length * 19, and with one seed byte chosen by
     * index mod 4. The result is read as UTF-8.
     */
    private static String decode(byte[] encoded) {
        // Every call ends the process with status 1 when the java.debug system property is set, so
        // no string in this class can be produced under that setting.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        int length = encoded.length - 4;
        if (length <= 0)
            return new String(new byte[0], StandardCharsets.UTF_8);
        // the first four bytes hold the big-endian seed
        int packed = (encoded[0] & 0xff) << 24 | (encoded[1] & 0xff) << 16 | (encoded[2] & 0xff) << 8 | encoded[3] & 0xff;
        // A zero state would make xorshift return zero forever, so both the initial state and each
        // step substitute a fixed non-zero value when they reach 0.
        int state = 0x9020231e ^ packed ^ length ^ 0x6d2b79f5;
        if (state == 0)
            state = 324508639;
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            // xorshift step
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0)
                state = 1831565813;
            // The seed byte is selected by a shift of (index mod 4) * 8 bits, so indices 0, 4 and
            // 8 use the seed's low byte and 3, 7 and 11 use its high byte.
            decoded[index] = (byte) (encoded[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ packed >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Unpacks length bytes from the words, four per int in little-endian order, and then decodes
     * them with the byte-array overload. length must not exceed words.length * 4, or the word read
     * goes out of range.
     */
    private static String decode(int[] words, int length) {
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        // unpack little-endian bytes from the int words
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            // For example, index 5 reads word 1 shifted right by 8, which is its second-lowest
            // byte.
            bytes[index] = (byte) (words[index >> 2] >>> ((index & 3) << 3) & 0xff);
        }
        return decode(bytes);
    }

    /**
     * Draws the name field's outline, an optional focus glow, the text or placeholder, a blinking
     * cursor, and finally both buttons. The early return when the font is missing also skips the
     * buttons.
     */
    private void drawField(Matrix4f matrix, float mouseX, float mouseY, float deltaTicks) {
        MsdfFont font = Fonts.getFont();
        if (font == null) return;

        float time = introProgress(System.currentTimeMillis());
        float s = uiScale;

        // The outline colour moves toward a second colour with fieldFocus, and its alpha follows
        // the intro progress. drawGlowRect adds the blurred glow once that alpha is high enough.
        int outlineColor = blend(~-1946293172 - -1575783682 ^ 0xd1fcb6aa, ~-1331208183 - 160182286 ^ 0x45d64fd8,
                fieldFocus * Float.intBitsToFloat(~-755501768 - -341122535 ^ 0x7e3b4ec8));
        int outlineAlpha = (int) (Float.intBitsToFloat(~567210958 - -734894108 ^ 0x4adaa44d) * time);
        drawGlowRect(matrix, fieldX, fieldY, fieldWidth, fieldHeight,
                Float.intBitsToFloat(~-1994062004 - -1231086384 ^ 0x811bdbe3) * s,
                (outlineAlpha << (~1010641587 - -836839102 ^ 0xf5a3fc12)) | outlineColor);

        // The focus glow is skipped until fieldFocus passes a threshold. After that, its alpha is
        // time times fieldFocus times a constant, with a cycling theme colour.
        if (fieldFocus > Float.intBitsToFloat(~2126024968 - -243257596 ^ 0xb3e4e8f9)) {
            float rawPulse = (float) (Math.sin(System.currentTimeMillis()
                    % (~-4192556765940612955L - -4488821686854279768L ^ 0x787a73b4f791fef2L)
                    / Float.intBitsToFloat(~-1657470615 - 2035482535 ^ 0xac8dfeef)
                    * Double.longBitsToDouble(~-7537052094614470233L - -5320359319700731168L ^ 0xf2679274050b5e60L)
                    * Double.longBitsToDouble(~-6216936018138862842L - 4160628650316343123L ^ 0x5c8978a800146da6L))
                    * Double.longBitsToDouble(~7250904722256061254L - 4042711974143909091L ^ 0x5ca5037365a8bfd6L)
                    + Double.longBitsToDouble(~-7223338506926449680L - -8483619974735048609L ^ 0xe61a5385213e13b0L));
            int orbitColor = blendColors(ThemeColors.primary(), ThemeColors.secondary(), rawPulse)
                    & (~-2038849932 - 440235527 ^ 0x5fb7147b);
            RenderBuilders.roundRect()
                    .size(new Size(fieldWidth, fieldHeight))
                    .radius(new Radius(Float.intBitsToFloat(~-825077352 - -959878386 ^ 0x2b444359) * s))
                    .color(new Color(((int) (Float.intBitsToFloat(~-452358005 - 1040673242 ^ 0x9eb3059a)
                            * time * fieldFocus) << (~-1021992239 - -2009721774 ^ 0xb4b448c4)) | orbitColor))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, fieldX, fieldY);
        }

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
        decode(bytes);

        String displayText;
        // An empty name shows a decoded placeholder, and textColor below uses its own alpha
        // constant and colour for that case.
        if (typedName.isEmpty()) {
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
            displayText = decode(fallbackBytes);
        } else {
            displayText = typedName;
        }

        int textColor = typedName.isEmpty()
                ? (int) (Float.intBitsToFloat(~1001340541 - 531124493 ^ 0xe7be7075) * time)
                << (~1907421682 - -375878884 ^ 0xa4b682e9) | ~1288186954 - -883968289 ^ 0xe7959b41
                : (int) (Float.intBitsToFloat(~1147333050 - -281752688 ^ 0x8f1d4ab5) * time)
                << (~1464790914 - -367515214 ^ 0xbe98e6d3) | ~1876193610 - -2045155013 ^ 0xaedda85;
        float textY = fieldY + (fieldHeight - font.getHeight(size))
                * Float.intBitsToFloat(~1076563583 - -874567332 ^ 0xccf5c824)
                - Float.intBitsToFloat(~-1195130326 - 2025937497 ^ 0xf0637ae6) * s;

        RenderBuilders.text()
                .font(font)
                .text(displayText)
                .size(size)
                .thickness(Float.intBitsToFloat(~-451657585 - -21635875 ^ 0x22c0201c))
                .color(textColor)
                .build()
                .render(matrix, fieldX + Float.intBitsToFloat(~1270819309 - 312164104 ^ 0xe0e5970a) * s, textY);

        // blinking cursor after the text
        if (fieldFocused && System.currentTimeMillis()
                / (~-6154414934194463303L - 8876081056087944781L ^ 0xda3ab3150752f219L)
                % (~2472170238461753556L - 4226768797170838074L ^ 0xa3089670891f1cf3L) == 0L) {
            // The cursor is drawn only while fieldFocused is true and the wall clock divided by
            // one constant has a zero remainder modulo another, so it switches on and off over
            // time. Its x position follows the measured width of typedName plus scaled gaps.
            float cursorX = fieldX + Float.intBitsToFloat(~-1731168996 - -1517609517 ^ 0x80e46d10) * s
                    + font.getWidth(typedName, size)
                    + Float.intBitsToFloat(~2085034639 - 1142354136 ^ 0x12c7ab) * s;
            RenderBuilders.roundRect()
                    .size(new Size(Float.intBitsToFloat(~663969945 - -196542494 ^ 0xdbba061e) * s,
                            Float.intBitsToFloat(~1706589674 - -1109789475 ^ 0x9d2d8d38) * s))
                    .radius(new Radius(Float.intBitsToFloat(~-1271988762 - 2008538803 ^ 0xeb00bafc) * s))
                    .color(new Color(((int) (Float.intBitsToFloat(~1205135642 - 1964912130 ^ 0x5ee8e3) * time)
                            << (~480626125 - 943799901 ^ 0xab18fbcd)) | ~1709735451 - -1410325379 ^ 0xeed8a298))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, cursorX,
                            fieldY + (fieldHeight - Float.intBitsToFloat(~-1292724731 - 1262993016 ^ 0x4085ab82) * s)
                            * Float.intBitsToFloat(~1348876694 - -1660625235 ^ 0x2d94e7bc));
        }

        // The buttons are drawn last, with the intro progress as alpha and the clamped frame step
        // as their easing step.
        loginButton.render(matrix, mouseX, mouseY, time, s, deltaTicks);
        saveButton.render(matrix, mouseX, mouseY, time, s, deltaTicks);
    }

    /**
     * Carries on the title menu's background slideshow from the same start time: each image holds
     * for SLIDE_HOLD_SECONDS seconds, then fades into the next over SLIDE_FADE_SECONDS seconds, cover-fitted to the
     * screen and overscaled by BACKGROUND_OVERSCALE.
     */
    private void drawBackground(class_332 context) {
        // Cover fit: a screen wider than the image aspect is matched by width, otherwise by
        // height, and both sizes are then enlarged by the overscale. For example, at 2560x1080,
        // 2.37 > 1.778, so the width is 2764.8 and the height 1555.2, and x -102.4, y -237.6 keep
        // the image centred.
        float imageAspect = BACKGROUND_WIDTH / BACKGROUND_HEIGHT;
        float drawWidth = (float) this.field_22789 / this.field_22790 > imageAspect
                ? this.field_22789 * BACKGROUND_OVERSCALE
                : this.field_22790 * BACKGROUND_OVERSCALE * imageAspect;
        float drawHeight = drawWidth / imageAspect;
        float x = (this.field_22789 - drawWidth) * 0.5f;
        float y = (this.field_22790 - drawHeight) * 0.5f;

        // Seconds since BG_START_TIME, floored at 0 if that clock lies in the future.
        float time = Math.max(0f, (System.currentTimeMillis() - BG_START_TIME) / 1000f);
        float segment = SLIDE_HOLD_SECONDS + SLIDE_FADE_SECONDS;
        // For example, at 22.4 s the index is 2 and the local time is 6.4 s, so fade =
        // smoothstep(6.4, 5.6, 2.4) ≈ 0.259. At 17 s the local time is 1 s and fade is 0.
        int index = (int) (time / segment);
        float fade = smoothstep(time - index * segment, SLIDE_HOLD_SECONDS, SLIDE_FADE_SECONDS);

        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        // The current slide is drawn at alpha 1 - fade and the next at fade. The modulo wraps from
        // the last image back to the first, and drawTexture skips whichever slide has alpha 0.
        drawTexture(matrix, BACKGROUNDS[index % BACKGROUNDS.length], x, y, drawWidth, drawHeight, 0f, 0f, 0f, 1f, 1f, 1f - fade);
        drawTexture(matrix, BACKGROUNDS[(index + 1) % BACKGROUNDS.length], x, y, drawWidth, drawHeight, 0f, 0f, 0f, 1f, 1f, fade);
        // The same 20% black the title menu keeps over its slideshow.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x33000000);
    }

    /** The left button: logs in under the typed name, which must be a saved account (NOT_FOUND otherwise). */
    private void login() {
        // normalizeName must leave something. An empty result sets a red status instead of calling
        // AccountManager.
        String name = AccountManager.normalizeName(typedName);
        if (name.isEmpty()) {
            setStatus("Введите ник", 0xE37A7A);
            return;
        }
        loginAs(name);
    }

    /** The right button and Enter: saves the typed name as an offline account. */
    private void saveTypedName() {
        // Same empty-name guard as login.
        String name = AccountManager.normalizeName(typedName);
        if (name.isEmpty()) {
            setStatus("Введите ник", 0xE37A7A);
            return;
        }
        AccountManager.OperationResult result = AccountManager.add(name);
        showResult(result, "Не удалось сохранить " + name);
        // The field is cleared only on SUCCESS, so a duplicate or failed name stays available for
        // editing. The list is reloaded in every case so it matches AccountManager.
        if (result.getStatus() == AccountManager.Status.SUCCESS) {
            typedName = "";
        }
        reloadAccounts();
    }

    /** A row's button: removes that account. */
    private void removeAccount(String name) {
        // The list is reloaded even when removal fails, which keeps the rows in step with what
        // AccountManager reports.
        showResult(AccountManager.remove(name), "Не удалось удалить " + name);
        reloadAccounts();
    }

    /** A click on a row: switches the session to that account. */
    private void loginAs(String name) {
        if (field_22787 == null) {
            return;
        }
        // Without field_22787 nothing happens and no status is shown. Otherwise the result of
        // AccountManager.login becomes the status line, and the list is left unchanged.
        showResult(AccountManager.login(field_22787, name), "Не удалось войти как " + name);
    }
}
