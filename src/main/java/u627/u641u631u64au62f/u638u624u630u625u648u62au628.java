package u627.u641u631u64au62f;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

/**
 * Marked client-only, so nothing that runs on a dedicated server may reference this class.
 */
@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {
    /**
     * Five texture identifiers, all in one namespace. Their paths differ only in the file number,
     * 1 to 5.
     */
    private static final class_2960[] صخعةلبكخغ = {
            class_2960.method_60655("miritec", "textures/background/1.png"),
            class_2960.method_60655("miritec", "textures/background/2.png"),
            class_2960.method_60655("miritec", "textures/background/3.png"),
            class_2960.method_60655("miritec", "textures/background/4.png"),
            class_2960.method_60655("miritec", "textures/background/5.png")
    };

    /**
     * This pair has a 16:9 ratio, since 1920 / 1080 = 1.777…
     */
    private static final float طغئحخفق = 1920.0F;
    private static final float بؤزتدتؤط = 1080.0F;

    private static final float كاصظؤرؤطد = 5.6F;
    private static final float زكزغزنكبد = 2.4F;
    private static final float فمطخقط = 1.08F;
    private static final String سفريجأ;

    private static final float ءآزةخددصج = 13.2F;
    private static final float نجثئأى = 27.0F;
    private static final float ظظلزجغلثب = 4.0F;
    private static final float صخحجاخ = 10.0F;
    private static final float ئظلحزش = 10.0F;
    private static final float ىخمحثةسظق = 18.0F;

    private final class_437 مةظرظث;
    private final List<String> سظظشحأسد = new ArrayList<>();
    private final Map<String, Float> وىضدةضةان = new HashMap<>();
    private final Map<String, Float> ؤؤحاىسزثط = new HashMap<>();

    private final u621u63au62cu62cu62cu645u637u64a ذمإهزيخد;
    private final u621u63au62cu62cu62cu645u637u64a هؤبمءز;

    /**
     * Static, so every instance shares it. It is overwritten on each init.
     */
    private static long طفكطقسحن = 0L;

    /**
     * Public and static so other code can read and reset it. Here it is only ever set to true.
     */
    public static boolean skipNextTitleIntro = false;

    /**
     * Shared by all instances and never reset here, so once set it keeps its first value for the
     * life of the process.
     */
    public static long BG_START_TIME = 0L;

    private long اآضفتإهمم = 0L;
    private float ىدإشلئمإ = 1.0F;

    private float يظآسئدام;
    private float إوفطىشثاة;
    private float عاإقظأدؤ;
    private float غفؤصنؤ;
    private float جثيإضوقهأ;
    private float ارائخن;
    private float ظلنةإمأآش;
    private float فنئوصشتفة;
    private float ديةوإإعي;
    private float بحزردةبىل;
    private float طذرسةأمئ;
    private float ودفرطآ;
    private float غجةقظمنأ;
    private float حكمشنحنذق;
    private float جضةظقل;
    private float ظاءئزئ;
    private float هزرصتطهط;
    private float يصظنكم;
    private float أثحتإزظوم;
    private float ىوخفخضتاذ;
    private float عممرمهوآ;
    private float فضثبءساجع;

    private float ذشكإظذ = 1.0F;
    private float اضءيحنورى = 0.0F;

    private float خحعنصي = 0.0F;
    private float هرظدضا = 0.0F;
    private float هأؤسنة = 0.0F;
    private float طبربؤلأم = 0.0F;

    private boolean غيضئدوشذذ = false;
    private String طدظيسؤصأ;
    private String حميحاأب;
    private int آبؤلهءظ;

    static {
        // The array length and every index are computed at runtime. Any change must keep each
        // index inside the length, or the static initialiser throws and the class fails to load.
        byte[] textBytes = new byte[~366312640 - 1838073289 ^ 0x7c9bbd73];
        textBytes[~-1222738646 - 891366851 ^ 0x13c05512] = (byte) (~1760862082 - -1698868015 ^ 0x3b1f46f);
        textBytes[~-1440065747 - 554349647 ^ 0x34caf482] = (byte) (~-1222336979 - -792068099 ^ 0x87ee9e4e);
        textBytes[~879708838 - -1046638411 ^ 0x9f324a6] = (byte) (~1989234357 - -2038134222 ^ 0x2ea2770);
        textBytes[~1659914474 - -1384858779 ^ 0xef9afbb3] = (byte) (~412909468 - 1850389841 ^ 0x7918cb49);
        textBytes[~-1616043407 - 996225161 ^ 0x24f1ad01] = (byte) (~-315506831 - -968746743 ^ 0xb373d811);
        // This static field is assigned once, from the bytes built just above.
        سفريجأ = ذخصكيقءضك(textBytes);
    }

    public u638u624u630u625u648u62au628(class_437 parent) {
        // The title is decoded inline because a Java constructor has to call super first. No
        // instance field can be set before it.
        super(class_2561.method_43470(ذخصكيقءضك(new byte[]{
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
        this.مةظرظث = parent;

        // Each name and text is assembled into its own array and decoded separately. An index
        // outside an array's computed length throws during construction.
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
        String primaryName = ذخصكيقءضك(primaryNameBytes);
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
        // This instance and the one below share a constructor and differ only in their strings and
        // the final flag, which is false here and true there.
        ذمإهزيخد = new u621u63au62cu62cu62cu645u637u64a(
                primaryName,
                ذخصكيقءضك(primaryTextBytes),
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
        String secondaryName = ذخصكيقءضك(secondaryNameBytes);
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
        هؤبمءز = new u621u63au62cu62cu62cu645u637u64a(
                secondaryName,
                ذخصكيقءضك(secondaryTextBytes),
                true
        );

        byte[] firstLineBytes = new byte[~-1499736933 - -1742913496 ^ 0xc146eb38];
        firstLineBytes[~-2072856748 - 1215949831 ^ 0x33135ca4] = (byte) (~6359600 - -897654835 ^ 0xcadfe99b);
        firstLineBytes[~2027596634 - 1706802646 ^ 0x216996ce] = (byte) (~-1202137 - 1380074976 ^ 0x522fee16);
        firstLineBytes[~1434664527 - 1699046963 ^ 0x45375b7f] = (byte) (~681065045 - -782826930 ^ 0xf9ef3cb2);
        firstLineBytes[~-74254576 - -240679411 ^ 0x12c582e1] = (byte) (~-802099468 - 36446136 ^ 0x2da2f17e);
        طدظيسؤصأ = ذخصكيقءضك(firstLineBytes);
        byte[] secondLineBytes = new byte[~768125055 - -1536091702 ^ 0x2dc63db2];
        secondLineBytes[~-28803968 - -1821627439 ^ 0x6e4b57ae] = (byte) (~-238632297 - -485533368 ^ 0xd4d61b9a);
        secondLineBytes[~-73474345 - -143447314 ^ 0xcedf63b] = (byte) (~-677120819 - 5695433 ^ 0xd7fadcd9);
        secondLineBytes[~1583982605 - 1480310166 ^ 0x495a9a5e] = (byte) (~-801883401 - 242214241 ^ 0xdea42012);
        secondLineBytes[~-912635358 - -1951303206 ^ 0xaab43c00] = (byte) (~636233722 - 266006651 ^ 0x35c7187f);
        حميحاأب = ذخصكيقءضك(secondLineBytes);
        // Starts at -1, unlike the other int fields, which default to 0.
        آبؤلهءظ = -1;
    }

    @Override
    protected void method_25426() {
        // This timestamp is refreshed on every init, unlike BG_START_TIME below, which is only set
        // once.
        طفكطقسحن = System.currentTimeMillis();

        // Zero means unset. The start time is static and only taken on the first init, so
        // reopening this screen or opening another instance keeps the same origin instead of
        // restarting from zero.
        if (BG_START_TIME == 0L) {
            BG_START_TIME = System.currentTimeMillis();
        }
        // Per-instance state is reset on each init because the same instance can be initialised
        // more than once, for example after a resize.
        اآضفتإهمم = 0L;
        ىدإشلئمإ = تءمكئشر();
        ذشكإظذ = 0.96F;
        // The offset scales with ىدإشلئمإ. At a factor of 1.5 it comes out to 21.0, and at 1.0 it
        // is 14.0.
        اضءيحنورى = 14.0F * ىدإشلئمإ;
        // Called last, after the factor and offset have been set for this init.
        ظصقسكرإ();
    }

    @Override
    public void method_25419() {
        // The flag is set before the null check, so it stays true even when no client is attached
        // and no screen switch happens. Being static, it carries over to whatever screen reads it
        // next.
        skipNextTitleIntro = true;

        // Hands control back to the screen passed to the constructor rather than closing to
        // nothing. The stored parent is never null-checked here.
        if (field_22787 != null) field_22787.method_1507(مةظرظث);
    }

    /**
     * Returning true lets the Escape key close the screen, which goes through method_25419.
     */
    public boolean method_25422() {
        return true;
    }
}
