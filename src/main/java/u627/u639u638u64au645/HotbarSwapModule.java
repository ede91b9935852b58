package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import u627.u62cu62fu64au62f.KeybindSetting;
import u627.u633u631u64au639.NotificationType;
import u627.u633u631u64au639.Notifications;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * On a fresh press of useKey this switches the hotbar to the first slot holding the
 * class_1802.field_8634 item. Once that item's cooldown starts, it switches back to the slot that
 * was selected before. Only one swap is in flight at a time, and the next one cannot start until
 * SWAP_COOLDOWN_MILLIS after the last completed swap.
 */
@Environment(EnvType.CLIENT)
public class HotbarSwapModule extends Module {
    private static final String STATIC_TEXT_1;
    private static final String STATIC_TEXT_2;
    private static final long SWAP_COOLDOWN_MILLIS;

    public final KeybindSetting useKey;

    /**
     * The key state from the previous tick, used to detect the up-to-down edge.
     */
    private boolean wasPressed;
    /**
     * Set only when a swap completes normally. An abandoned swap does not restart the cooldown.
     */
    private long lastToggleTime;
    private int savedSlot;
    private int targetSlot;
    private boolean swapping;
    /**
     * Whether the target item was on cooldown at the last check. A false-to-true change ends the
     * swap.
     */
    private boolean holdingItem;
    /**
     * This stack is only a key for cooldown lookups and is never placed in the inventory.
     */
    private final class_1799 targetStack = new class_1799(class_1802.field_8634);

    static {
        byte[] bytes = new byte[~403048771 - -287566688 ^ 0xf91de20e];
        bytes[~270489145 - 177485762 ^ 0xe54c7204] = (byte) (~-1051144868 - 1083261366 ^ 0x1ea0f74);
        bytes[~-1855619614 - -230065959 ^ 0x7c510945] = (byte) (~-1949698985 - -347405347 ^ 0x7714f870);
        bytes[~-1679038501 - 1994910013 ^ 0xed2c2ee5] = (byte) (~249359519 - -454776150 ^ 0xf3c1977d);
        bytes[~46097178 - -1246429004 ^ 0x478b9c32] = (byte) (~-913738669 - -666283456 ^ 0xa1d2c6c5);
        bytes[~-636212715 - 1942459046 ^ 0xb2244340] = (byte) (~-1276109389 - -1742830993 ^ 0xb3f15f8f);
        bytes[~1866643561 - 1317124371 ^ 0x423b8e86] = (byte) (~-497498759 - 1803982869 ^ 0x4ddf5d82);
        bytes[~1239560694 - 236248920 ^ 0xa808eeb7] = (byte) (~-1956802158 - 1251298549 ^ 0x2a0d2147);
        bytes[~1991208557 - 114843163 ^ 0x82783370] = (byte) (~1620255663 - 1307117165 ^ 0xae7c2a56);
        bytes[~592472915 - 318309781 ^ 0xc9b68f1f] = (byte) (~1369632812 - 857793829 ^ 0x7b3c2ab0);
        bytes[~1507796113 - -955069088 ^ 0xdf0e0e07] = (byte) (~186150621 - -1418146923 ^ 0x496ec5df);
        bytes[~2015225478 - -1802127137 ^ 0xf34c6090] = (byte) (~-221977705 - 1602389722 ^ 0x52476a18);
        bytes[~807330661 - -343986979 ^ 0xe461efb6] = (byte) (~1397802824 - -633783631 ^ 0xd275fe4f);
        bytes[~-86134 - -1350734933 ^ 0x5083e4c6] = (byte) (~-837324162 - 1962011871 ^ 0x43095f4f);
        bytes[~167924297 - -1848735601 ^ 0x642f252a] = (byte) (~-2092844 - -1528194411 ^ 0x5b3654e0);
        bytes[~-288416173 - -1336178330 ^ 0x60d55848] = (byte) (~-651125967 - 375486195 ^ 0xef92127d);
        bytes[~1557372299 - 1942881105 ^ 0x2f5e5f2c] = (byte) (~1279292491 - -325820200 ^ 0xc72b2ae3);
        bytes[~-1773696042 - -128765766 ^ 0x7165437f] = (byte) (~-1854402699 - -984892112 ^ 0x56c3cc98);
        bytes[~1974870594 - -1694994138 ^ 0xef516c86] = (byte) (~853826794 - -597740179 ^ 0xf439248);
        STATIC_TEXT_1 = decode(bytes);
        byte[] bytes1 = new byte[~-1942413673 - -940190822 ^ 0xabd10dec];
        bytes1[~345674543 - 504522327 ^ 0xcd530679] = (byte) (~1042888840 - -1207337160 ^ 0x9cd485b);
        bytes1[~129245960 - -1910296631 ^ 0x6a28ad2f] = (byte) (~-1323288204 - -545979004 ^ 0x90953ea4);
        bytes1[~-1960840058 - -311618347 ^ 0x8772f6a6] = (byte) (~-1138236071 - -186773182 ^ 0xb105f6ee);
        bytes1[~-576200786 - 974721847 ^ 0xe83f0d19] = (byte) (~2065468731 - -1671196376 ^ 0x17801e08);
        bytes1[~-1395909568 - 748272720 ^ 0x269a276b] = (byte) (~-1442678746 - -815590812 ^ 0x79658af9);
        bytes1[~1677493240 - -1825824399 ^ 0x8d75a93] = (byte) (~-792397046 - 645814750 ^ 0xf74354f0);
        bytes1[~-1057744106 - -116136977 ^ 0x45f800fc] = (byte) (~-799515477 - 1481510254 ^ 0x28a66a58);
        bytes1[~-1307507754 - -1470412367 ^ 0xa593b27f] = (byte) (~-1153140958 - 1475305215 ^ 0xeccc29e7);
        bytes1[~-1246925057 - 270898417 ^ 0x3a2cfc07] = (byte) (~580880669 - -409393555 ^ 0xf5c7502c);
        bytes1[~1719530688 - -273028079 ^ 0xa9c81f27] = (byte) (~-951741741 - -838241789 ^ 0x954f048c);
        bytes1[~479786489 - -100539591 ^ 0xe96526c7] = (byte) (~1735086079 - -1914564889 ^ 0xab2a14a);
        bytes1[~419873436 - -1693866640 ^ 0x4bef97f8] = (byte) (~82216907 - -1614818973 ^ 0x5b59a6c3);
        bytes1[~-1724294076 - -1897747243 ^ 0xd7e3f6ea] = (byte) (~-919040164 - -2108480425 ^ 0xb4744c49);
        bytes1[~-1767800544 - 728706697 ^ 0x3def505b] = (byte) (~-714624182 - 287635806 ^ 0x19735316);
        bytes1[~1063700586 - 1891140126 ^ 0x4fe0b579] = (byte) (~-1398683846 - -755796215 ^ 0x7f953e03);
        bytes1[~-1936112809 - 890475417 ^ 0x3e532900] = (byte) (~-1864207162 - -1012206112 ^ 0xab729509);
        bytes1[~455607289 - -1525275157 ^ 0x3fc1d60b] = (byte) (~384761585 - 1037489107 ^ 0x54c5d2fe);
        bytes1[~531016758 - -836463851 ^ 0x1234c0a5] = (byte) (~-1208766392 - 479333227 ^ 0xd485bbf6);
        bytes1[~-1685212085 - -2108009298 ^ 0xe217f714] = (byte) (~-1053633433 - 1838891535 ^ 0xd131e9e9);
        bytes1[~-148015745 - 1245957583 ^ 0xbe8ebca2] = (byte) (~782356277 - -2069791125 ^ 0x4cbcb272);
        bytes1[~-1151586674 - 2109645064 ^ 0xc6e5307d] = (byte) (~-1708964318 - -881103771 ^ 0x9a614d27);
        bytes1[~-2087428605 - 73868593 ^ 0x78047cde] = (byte) (~-1783513529 - 1665016017 ^ 0xf8efdf71);
        bytes1[~-1631022268 - 495530374 ^ 0x43ae3b23] = (byte) (~-420743557 - -863002103 ^ 0x4c84671a);
        bytes1[~-126839060 - -428731046 ^ 0x211d53ae] = (byte) (~1155726204 - 2065900213 ^ 0x3ff9e1f6);
        bytes1[~248816741 - -10015069 ^ 0xf1c42cef] = (byte) (~169472539 - 1119963804 ^ 0x4cdb3cba);
        bytes1[~287574087 - -720444980 ^ 0x19cd15f5] = (byte) (~-1672593575 - -1819438975 ^ 0x2fdbcfb7);
        bytes1[~692009033 - -996729343 ^ 0x1229a9af] = (byte) (~-420477145 - 1264410653 ^ 0xcdb298ea);
        bytes1[~1620035405 - -1830325559 ^ 0xc88c5f2] = (byte) (~284429455 - 60290378 ^ 0xeb73fe56);
        bytes1[~1865853285 - 903980337 ^ 0x5ae7b175] = (byte) (~46668036 - 653205236 ^ 0x29b737d2);
        bytes1[~-1851112391 - 189221333 ^ 0x630e71ec] = (byte) (~2142026954 - -763052620 ^ 0xadce858b);
        bytes1[~-999858641 - 1478928189 ^ 0xe371fa8d] = (byte) (~92100609 - 258740966 ^ 0x14e96afd);
        bytes1[~1911932746 - 1659378964 ^ 0x2b221bbe] = (byte) (~-249546399 - -960451897 ^ 0x481f1b91);
        bytes1[~745260881 - 855111267 ^ 0xa09c426b] = (byte) (~-397736280 - 1660614919 ^ 0x4b45ffbe);
        bytes1[~-1724914297 - -533389331 ^ 0x869afaaa] = (byte) (~1311768355 - 1995743606 ^ 0x3adb5f29);
        STATIC_TEXT_2 = decode(bytes1);
        SWAP_COOLDOWN_MILLIS = ~-8947776410744228516L - -4425684105040720745L ^ 0xb998137bc512fe80L;
    }

    public HotbarSwapModule() {
        super(decode(nameBytes()), Category.COMBAT);
        byte[] keyName = new byte[~-746555053 - -1549131952 ^ 0x88d5674e];
        keyName[~-1013155538 - 1410729313 ^ 0xe84d8170] = (byte) (~1293561608 - -1360115636 ^ 0x3f788bc);
        keyName[~-1947113525 - -654963754 ^ 0x9b188c5f] = (byte) (~-308540628 - 980949547 ^ 0x28142510);
        keyName[~-1501904884 - 989040604 ^ 0x1e91b015] = (byte) (~-1827654700 - 1122134827 ^ 0x2a0d6158);
        keyName[~2054028847 - -2043973659 ^ 0xff6691e8] = (byte) (~1269439308 - 1165418658 ^ 0x9120fbce);
        keyName[~65744413 - 1188389739 ^ 0xb53f6e73] = (byte) (~606636587 - 505464097 ^ 0xbdb6b0d7);
        keyName[~1904967594 - -1201908145 ^ 0xd6182a03] = (byte) (~214998299 - 1397732015 ^ 0x60204fa5);
        keyName[~1569420658 - -1675983319 ^ 0x65a0462] = (byte) (~1073449716 - 1759292477 ^ 0x5727c886);
        keyName[~-218204795 - -1228117533 ^ 0x56352090] = (byte) (~1364210887 - -190684587 ^ 0x45f2977b);
        keyName[~1076621082 - 433632988 ^ 0xa5fb5a01] = (byte) (~603724226 - -882310944 ^ 0xef651afd);
        keyName[~1025465878 - 1023722454 ^ 0x85dbde1a] = (byte) (~-760430762 - 580830263 ^ 0xab47c49);
        keyName[~957722071 - 232182743 ^ 0xb9137e5b] = (byte) (~887541153 - -314537296 ^ 0x22275821);
        keyName[~1550004589 - 617900738 ^ 0x7ec863db] = (byte) (~-2109122074 - 364537037 ^ 0x9803be84);
        keyName[~-48381535 - -2054989170 ^ 0x7d5ee3dc] = (byte) (~691748019 - 190059600 ^ 0x348f5107);
        keyName[~-387794291 - 1695088160 ^ 0xb214475f] = (byte) (~1778987606 - 1923228180 ^ 0x2354ab86);
        keyName[~65030196 - 287842785 ^ 0xeaf795e4] = (byte) (~-694871520 - 1909817217 ^ 0xb795660b);
        keyName[~1074400966 - -1519202755 ^ 0x1a8322f3] = (byte) (~-596102556 - -1183797052 ^ 0x6a171c87);
        keyName[~59014186 - -1172899211 ^ 0x42648970] = (byte) (~1760515371 - 1701191276 ^ 0xce5573f9);
        keyName[~-1619945850 - -323223695 ^ 0x73d26a19] = (byte) (~-544033341 - 441751539 ^ 0xf9e74dbb);
        // The second argument is the default key code. isKeyDown treats negative codes as unbound
        // and codes below its threshold as mouse buttons.
        this.useKey = new KeybindSetting(decode(keyName), ~-152301768 - -1492076498 ^ 0x9dfcc766);
        this.savedSlot = ~1612253998 - 1385699702 ^ 0xb2b124a4;
        this.targetSlot = ~-458842316 - -2101205799 ^ 0x6768c40d;
        addSetting(this.useKey);
    }

    private static byte[] nameBytes() {
        byte[] bytes = new byte[~-1920204591 - -1085992413 ^ 0xb32eed04];
        bytes[~-605064348 - 1726063576 ^ 0xbd2ee8c3] = (byte) (~-624019325 - 593882931 ^ 0x1cbd835);
        bytes[~-529198688 - -795926484 ^ 0x4efbce32] = (byte) (~-596473848 - 2108653747 ^ 0xa5ddf749);
        bytes[~1561183777 - 1751436881 ^ 0x3a8d6b8f] = (byte) (~-363093335 - -635395172 ^ 0xc47c4646);
        bytes[~1249068512 - -1320097783 ^ 0x43bd215] = (byte) (~271697704 - -915677552 ^ 0x26625a01);
        bytes[~-1742566709 - -2108426516 ^ 0xe5897e4c] = (byte) (~1115649470 - 1345416368 ^ 0x6d4f1dcb);
        bytes[~-74531308 - 992224229 ^ 0xc94d1e03] = (byte) (~-929464037 - -484234786 ^ 0x54435569);
        bytes[~571187374 - -1729728835 ^ 0x450df092] = (byte) (~913134124 - -1130361237 ^ 0xf30d6085);
        bytes[~771903542 - -1053653937 ^ 0x10cb2b7d] = (byte) (~126170327 - 1369181264 ^ 0xa6debed2);
        bytes[~-996133689 - 1753537541 ^ 0xd2daef3b] = (byte) (~-866606822 - -1608341101 ^ 0x9384b567);
        bytes[~2093090414 - 741812511 ^ 0x5706d07b] = (byte) (~1340220688 - -996361274 ^ 0xeb811f35);
        bytes[~2108506105 - 1390717768 ^ 0x2f6e14b4] = (byte) (~662708638 - 246724544 ^ 0x3634d94e);
        bytes[~-1504003915 - -942555107 ^ 0x91d38726] = (byte) (~-146728844 - 240175307 ^ 0x591e174);
        bytes[~1330940675 - -1305631111 ^ 0xfe7dce8f] = (byte) (~-2108417294 - 1482557745 ^ 0xdab22408);
        bytes[~-1766980886 - -1294128907 ^ 0xb674d42d] = (byte) (~749206416 - -475782444 ^ 0xefb3e194);
        bytes[~-1917609087 - -635457479 ^ 0x982cb44b] = (byte) (~212528937 - 1145884696 ^ 0xaf084095);
        return bytes;
    }

    @Override
    public void onTick() {
        // With no player, world or window there is nothing to swap, so any pending swap is dropped
        // and the key state is overwritten.
        if (mc.field_1724 == null || mc.field_1687 == null || mc.method_22683() == null) {
            reset();
            this.wasPressed = (~-1411373527 - 680969640 ^ 0x2b89142e) != 0;
            return;
        }

        long now = System.currentTimeMillis();
        boolean pressed = isKeyDown(mc.method_22683().method_4490(), this.useKey.getValue());

        // A swap starts only on the tick the key goes from up to down, with no swap pending, the
        // cooldown elapsed and field_1755 null. The time check uses wall-clock millis, so if the
        // clock steps backwards the difference goes negative and swaps stay blocked until it
        // catches up.
        if (pressed && !this.wasPressed && !this.swapping && now - this.lastToggleTime >= SWAP_COOLDOWN_MILLIS && mc.field_1755 == null) {
            beginSwap();
        }

        // This is stored after the start test, so holding the key down triggers at most one swap
        // per press.
        this.wasPressed = pressed;

        // This also runs on the tick the swap began, so a cooldown that is already active is seen
        // at once.
        if (this.swapping) {
            updateSwap(now);
        }
    }

    @Override
    public void onDisable() {
        reset();
    }

    private void beginSwap() {
        if (mc.field_1724 == null || mc.field_1761 == null || mc.field_1724.field_3944 == null) {
            return;
        }

        // This must be read before setSlot changes the selection, or the return would target the
        // item slot itself.
        this.savedSlot = mc.field_1724.method_31548().field_7545;
        this.targetSlot = findItemSlot();

        // No matching slot. The player is told, and all swap state is cleared so updateSwap never
        // runs against an invalid slot.
        if (this.targetSlot < 0) {
            byte[] bytes = new byte[~1202493330 - 1548471172 ^ 0x5c079ccb];
            bytes[~1304099540 - 804555506 ^ 0x82507a39] = (byte) (~-701891029 - -1781652657 ^ 0x6bf82147);
            bytes[~-1658060110 - -42375888 ^ 0x655a981c] = (byte) (~1911622047 - -1546633181 ^ 0xea3eb63f);
            bytes[~-1636665014 - -1875723830 ^ 0xd15acce9] = (byte) (~1758477161 - -1113024375 ^ 0x2678d3af);
            bytes[~-402123351 - -1636576032 ^ 0x79841575] = (byte) (~-1812657171 - -450467811 ^ 0x791b7477);
            bytes[~-804806570 - 56230334 ^ 0x2c9e5def] = (byte) (~-505152806 - 1290659440 ^ 0x2ed1e108);
            bytes[~-829028146 - 1025090797 ^ 0xf4505241] = (byte) (~-1426494800 - -1911907535 ^ 0x390405cf);
            bytes[~1476913300 - 922857994 ^ 0x70f66567] = (byte) (~-1932486161 - 1238416987 ^ 0x295ea7ea);
            bytes[~2107902257 - -453633219 ^ 0x9d65db96] = (byte) (~-72188434 - 782814114 ^ 0xd5a4b655);
            bytes[~1109101988 - -241837929 ^ 0xcc4e99cc] = (byte) (~-2040990075 - 1598186099 ^ 0x1a64a754);
            bytes[~883013405 - 1490080646 ^ 0x728d7555] = (byte) (~1734994639 - -1354990268 ^ 0x16a66816);
            bytes[~1685459317 - 1770037702 ^ 0x32094cce] = (byte) (~-1333345698 - 439155206 ^ 0xcab3bc5a);
            bytes[~-209729574 - -476264086 ^ 0x28e36eb0] = (byte) (~1066194922 - -1813252650 ^ 0x2c873272);
            bytes[~2035379812 - 1060463849 ^ 0x47792cbe] = (byte) (~972266378 - -1397354656 ^ 0xe6a9aa9d);
            bytes[~-1780482086 - -1543307323 ^ 0xc61d006d] = (byte) (~965541205 - 1261529012 ^ 0x84be6538);
            bytes[~-1222417212 - -1449182078 ^ 0x9f3d5eb7] = (byte) (~361402822 - 1519469253 ^ 0x8fe42b25);
            bytes[~364425201 - -1101750144 ^ 0x2bf2af81] = (byte) (~-475152449 - 2133082677 ^ 0x62d201e2);
            bytes[~-124299425 - -331939956 ^ 0x1b31a904] = (byte) (~1444604672 - -183451422 ^ 0x4b2bab8f);
            bytes[~1096050087 - 1914265443 ^ 0x4c923ae4] = (byte) (~-1251477274 - -482302407 ^ 0x675760b9);
            bytes[~230169802 - -355491699 ^ 0x77842ba] = (byte) (~1862371065 - 1444834551 ^ 0xc51ff3a2);
            bytes[~-113694827 - 455995558 ^ 0xeb98e7d7] = (byte) (~-1947342830 - 1912402631 ^ 0x215257a);
            bytes[~1824820036 - 2014489882 ^ 0x1b28c7b5] = (byte) (~810504814 - 874654173 ^ 0x9b8e8382);
            bytes[~609473194 - -1988324879 ^ 0x522f9b71] = (byte) (~81816261 - 1848953695 ^ 0x73153650);
            bytes[~-884927436 - 403283173 ^ 0x1cb54ef0] = (byte) (~1497243513 - 1301402619 ^ 0x59300ccf);
            bytes[~1526186233 - 449361259 ^ 0x8a3f898c] = (byte) (~-245664187 - -1916481103 ^ 0x80dfb879);
            bytes[~1861960389 - -1487468054 ^ 0xe9adb348] = (byte) (~-1480802698 - -853798817 ^ 0x8b27313f);
            bytes[~1365265179 - 11700119 ^ 0xaded2d54] = (byte) (~-717551904 - -2096188890 ^ 0x5849b957);
            bytes[~-1924552903 - 1991577549 ^ 0xfc0148e3] = (byte) (~2010155525 - 1230712017 ^ 0x3ed4490b);
            bytes[~-139764628 - 1400002313 ^ 0xb4e24c91] = (byte) (~-118135245 - -619801022 ^ 0x2bfc03c0);
            bytes[~915488475 - -1739441529 ^ 0x311c8681] = (byte) (~1054222485 - 8252720 ^ 0x3f5415c6);
            bytes[~-1385335437 - 1273283116 ^ 0x6adc87d] = (byte) (~454080117 - -1938580007 ^ 0xa784547c);
            bytes[~522747728 - -637076692 ^ 0x6d0859d] = (byte) (~2144833797 - 691321112 ^ 0xa90c4a3d);
            bytes[~1850252082 - 348930145 ^ 0x7ceb2473] = (byte) (~1644579674 - -1724660095 ^ 0x4c5ee21);
            bytes[~-51158320 - 628835551 ^ 0xdd915870] = (byte) (~1173093967 - -937215445 ^ 0xf1f0c7cf);
            bytes[~-2123378588 - 988311778 ^ 0x43a7be98] = (byte) (~680077852 - 755325977 ^ 0xaa717998);
            Notifications.add(decode(bytes), NotificationType.INFO);
            reset();
            return;
        }

        setSlot(this.targetSlot);
        // This is sampled after switching. If it were sampled before, an item already on cooldown
        // would look like a fresh use and the slot would be switched back on the first update.
        this.holdingItem = isTargetEquipped();
        this.swapping = (~-1255719223 - -191435493 ^ 0x5641d41a) != 0;
    }

    private void updateSwap(long now) {
        if (mc.field_1724 == null || mc.field_1724.field_3944 == null) {
            reset();
            return;
        }

        // This is true while the item-cooldown manager reports targetStack as cooling down.
        boolean equipped = isTargetEquipped();

        // The return swap fires on the transition into cooldown, not on the held stack. After a
        // use the held stack may no longer match, for example when the last item is consumed, so
        // this test must come before the isOffhandTarget check or the return would never happen.
        if (!this.holdingItem && equipped) {
            setSlot(this.savedSlot);
            this.lastToggleTime = now;
            reset();
            return;
        }

        // If the held stack stops matching before the cooldown starts, the swap is dropped without
        // returning to savedSlot, and lastToggleTime is left unchanged.
        if (!isOffhandTarget()) {
            reset();
            return;
        }

        // If the item was already cooling down when the swap began, holdingItem starts true. The
        // return then waits until that cooldown ends and a new one begins.
        this.holdingItem = equipped;
    }

    private boolean isTargetEquipped() {
        return (mc.field_1724 != null) && mc.field_1724.method_7357().method_7904(this.targetStack) ? (~-882078572 - 642113184 ^ 0xe4d94ca) != 0
                : (~-226262008 - -572989809 ^ 0x2fa39d68) != 0;
    }

    /**
     * Out-of-range slots and a missing connection are ignored silently, so callers may pass the
     * reset values of savedSlot or targetSlot.
     */
    private void setSlot(int slot) {
        if (mc.field_1724 == null || mc.field_1724.field_3944 == null || slot < 0 || slot > (~-58551840 - 1356018170 ^ 0xb2aa3c2d)) {
            return;
        }

        // Re-selecting the current slot would only send a redundant packet.
        if (mc.field_1724.method_31548().field_7545 == slot) {
            return;
        }

        // The local selection and the class_2868 packet carrying the same index are updated
        // together, so client and server agree on the held slot.
        mc.field_1724.method_31548().field_7545 = slot;
        mc.field_1724.field_3944.method_52787(new class_2868(slot));
    }

    /**
     * This returns the lowest matching index in the scanned range. The no-match value must be
     * negative, because beginSwap treats targetSlot < 0 as "not found".
     */
    private int findItemSlot() {
        for (int slot = ~2103093780 - -1468248070 ^ 0xda2905f1; slot < (~445025471 - -744981778 ^ 0x11e0f85b); slot++) {
            if (mc.field_1724.method_31548().method_5438(slot).method_31574(class_1802.field_8634)) {
                return slot;
            }
        }

        return ~225592841 - 923598595 ^ 0x447f450c;
    }

    private boolean isOffhandTarget() {
        return (mc.field_1724 != null) && mc.field_1724.method_6047().method_31574(class_1802.field_8634) ? (~1184852668 - 997377274 ^ 0x7dedd048) != 0
                : (~-66784342 - -442501175 ^ 0x1e5b148c) != 0;
    }

    private boolean isKeyDown(long window, int key) {
        // A negative code means no binding, and this returns a fixed result without querying GLFW.
        if (key < 0) {
            return (~487862608 - 983434769 ^ 0xa84dc89e) != 0;
        }

        // Low codes are mouse buttons, the rest keyboard keys
        if (key < (~-1370047919 - -1613625127 ^ 0xb1d73cdf)) {
            // Mouse buttons are polled directly and count as down only when GLFW reports the press
            // state.
            return GLFW.glfwGetMouseButton(window, key) == (~-361022857 - 228791660 ^ 0x7e1b01d)
                    ? (~2094001047 - -195750690 ^ 0x8edaff8b) != 0 : (~44133070 - 1850576024 ^ 0x8f110899) != 0;
        }

        return class_3675.method_15987(window, key);
    }

    /**
     * This clears only the per-swap state. lastToggleTime and wasPressed survive, so the cooldown
     * and edge detection still hold after a reset.
     */
    private void reset() {
        this.savedSlot = ~632467217 - 176457618 ^ 0x303736a3;
        this.targetSlot = ~253489959 - -980685726 ^ 0xd4a7df89;
        this.swapping = (~-574381339 - 1765957849 ^ 0xb8f9fc41) != 0;
        this.holdingItem = (~549213481 - 1355845121 ^ 0x8e731cd5) != 0;
    }

    // The first four bytes seed an xorshift keystream that unmasks the rest
    private static String decode(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] input = data;
        // Input of four bytes or fewer has no payload and yields an empty string.
        int length = input.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The first four bytes are read big-endian into the header. Each is masked with 0xff so
        // sign extension does not spill into higher bits.
        int header = (input[0] & 0xff) << 24 | (input[1] & 0xff) << 16 | (input[2] & 0xff) << 8 | input[3] & 0xff;
        // The payload length is mixed into the seed, so the same bytes decode differently at
        // different lengths.
        int state = 0x8a0e4b81 ^ header ^ length ^ 0x6d2b79f5;
        // An xorshift state of zero stays zero forever, so it is replaced by a fixed nonzero seed.
        if (state == 0) {
            state = 324508639;
        }
        byte[] output = new byte[length];
        for (int index = 0; index < length; index++) {
            int step = state ^ state << 13;
            int shifted = step ^ step >>> 17;
            state = shifted ^ shifted << 5;
            // The same zero guard applies after every step, because the stream must never collapse
            // to zero.
            if (state == 0) {
                state = 1831565813;
            }
            // Each output byte is masked by the keystream, by index * 37 and length * 19, and by
            // the header byte chosen by index & 3, cycling through all four header bytes from the
            // low byte upward. For example, index 5 uses (5 & 3) << 3 = 8, which is the
            // second-lowest header byte.
            output[index] = (byte) (input[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 0xff);
        }
        return new String(output, StandardCharsets.UTF_8);
    }
}
