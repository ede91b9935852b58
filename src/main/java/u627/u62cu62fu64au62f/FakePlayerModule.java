/*
 * Spawns a client-side copy of the local player from a fixed profile, keeps it in place and
 * healed, and simulates hits on it with sounds, particles and a damage formula. The constructor
 * turns encoded byte arrays into setting labels through decodeString and registers three settings.
 * onEnable builds the entity, gives it the local player's two held stacks and 36 inventory slots,
 * and adds it to the world. onTick and handleAttack both work on the one shared fakePlayer field
 * and do nothing until onEnable has set it. onDisable removes the entity and clears that field.
 */
package u627.u62cu62fu64au62f;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import net.minecraft.class_5134;
import net.minecraft.class_638;
import net.minecraft.class_745;

import org.lwjgl.glfw.GLFW;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * The only state is the fakePlayer field. It is null whenever no entity is spawned, so every
 * method except the constructor checks it before use.
 */
@Environment(EnvType.CLIENT)
public class FakePlayerModule extends Module {
    /**
     * Gates the arrow-key steering in onTick. It defaults to true.
     */
    public final BooleanSetting controlWithArrows;
    /**
     * When on, onTick keeps a field_8288 stack in the class_1268.field_5810 hand, and handleAttack
     * uses that stack to revive the entity instead of simply resetting its health.
     */
    public final BooleanSetting giveTotem;
    /**
     * Its value is passed as the volume argument to every method_43128 sound call in handleAttack.
     */
    public final RangedFloatSetting volume;
    /**
     * Set only by onEnable and cleared only by onDisable. onTick, handleAttack and getFakePlayer
     * all read it.
     */
    private class_745 fakePlayer;

    /**
     * The module name comes from the static moduleNameBytes helper, because the argument to super
     * must be computed before any instance member exists.
     */
    public FakePlayerModule() {
        super(decodeString(moduleNameBytes()), Category.UTILITIES);
        // Each length, index and byte value is a constant int expression built from not,
        // subtraction and xor. The cast to byte keeps only the low 8 bits, and decodeString then
        // treats the first four bytes as a key.
        byte[] controlBytes = new byte[~-1561305340 - 1840519807 ^ 0xef5b8657];
        controlBytes[~-569567862 - -261571277 ^ 0x318a2d42] = (byte) (~-1150081887 - 1655197596 ^ 0x1e1b7454);
        controlBytes[~-1671490451 - 1669083010 ^ 0x24bc11] = (byte) (~-1853561733 - 929797991 ^ 0x370f8444);
        controlBytes[~-1439684263 - 1617032576 ^ 0xf56de124] = (byte) (~771765811 - 1458196867 ^ 0x84ea87e8);
        controlBytes[~-1283024816 - -992238206 ^ 0x879dc22e] = (byte) (~175354431 - -1297590036 ^ 0xbd1c0b57);
        controlBytes[~-1395032366 - -1004437957 ^ 0x8f0502f6] = (byte) (~1005300794 - 1530881617 ^ 0x972b12c8);
        controlBytes[~-1595278395 - 364862316 ^ 0x4956a8cb] = (byte) (~-114460129 - -498310868 ^ 0x248624a5);
        controlBytes[~1554915585 - -79392 ^ 0xa3531518] = (byte) (~-937089722 - 913597863 ^ 0xfe998aa1);
        controlBytes[~1542552471 - -1053637560 ^ 0xe2dbc027] = (byte) (~87067392 - 1275386515 ^ 0xaeca9a35);
        controlBytes[~-130828910 - -901819331 ^ 0x3d8cf638] = (byte) (~1215672393 - -282150921 ^ 0x37a46841);
        controlBytes[~-32952595 - -31610852 ^ 0x3d928ff] = (byte) (~-305659007 - 991411203 ^ 0x28dfbff3);
        controlBytes[~1617646065 - 1093909196 ^ 0x5e60f348] = (byte) (~-562009512 - 642873027 ^ 0xfb2e1ed9);
        controlBytes[~-1723861633 - 1293207572 ^ 0x19ab4267] = (byte) (~259408929 - 1197219241 ^ 0x56d261ff);
        controlBytes[~22020563 - -1527948869 ^ 0x59c2a47d] = (byte) (~-9115794 - 200090545 ^ 0xf49df496);
        controlBytes[~214611123 - -1773965477 ^ 0x5cf1dbfc] = (byte) (~2062482419 - 330770250 ^ 0x8ea6236f);
        controlBytes[~-1524185147 - 1044101103 ^ 0x1c9d8045] = (byte) (~1450905188 - 1501359912 ^ 0x5008020c);
        controlBytes[~-2024648666 - 554012142 ^ 0x57a821e4] = (byte) (~-559490415 - -1458448079 ^ 0x87b8b3f2);
        controlBytes[~2067937961 - -1342435364 ^ 0xd4c1b56a] = (byte) (~1107013768 - -1392979274 ^ 0xeef4833f);
        controlBytes[~1717244737 - 909997806 ^ 0x636775c1] = (byte) (~966869523 - 1264478004 ^ 0x84ffa95e);
        controlBytes[~-1986347035 - 96011808 ^ 0x70ac39e8] = (byte) (~946161207 - 1018901188 ^ 0x8adf875e);
        controlBytes[~2072265133 - 2112574796 ^ 0x6906915] = (byte) (~-844123908 - 828985941 ^ 0xff19034d);
        controlBytes[~2004356433 - 153873246 ^ 0x7f5c0744] = (byte) (~857764003 - -920531468 ^ 0xfc423ebe);
        controlBytes[~1695718183 - -1217142262 ^ 0xe37982db] = (byte) (~471470741 - -1857019079 ^ 0xad6a35f3);
        controlBytes[~1542932568 - 1881815475 ^ 0x33de7de2] = (byte) (~1519745999 - -791249330 ^ 0xd494059d);
        controlBytes[~-1951774818 - 2003578475 ^ 0xfce989e1] = (byte) (~-647466382 - -853582403 ^ 0xa687d05b);
        controlBytes[~536850271 - -330621745 ^ 0xf3b533c9] = (byte) (~1949269015 - 22438810 ^ 0x7585dfe6);
        controlBytes[~567590048 - 1956470606 ^ 0x698de408] = (byte) (~1228642777 - -391162714 ^ 0x31eaee74);
        controlBytes[~2002429228 - 1130117138 ^ 0x454922db] = (byte) (~-308420866 - 1644134090 ^ 0x4f9d5d9d);
        controlBytes[~-2137352901 - 880551906 ^ 0x4ae942f9] = (byte) (~-118952178 - 1720665343 ^ 0xa087cbe2);
        controlBytes[~-1987635148 - 711740096 ^ 0x4c0c9d17] = (byte) (~-585633267 - 1563467200 ^ 0xc5b7701a);
        controlBytes[~657186779 - 959723019 ^ 0x9f9fea04] = (byte) (~-1941253255 - 845214918 ^ 0x415437d1);
        controlBytes[~-1227011616 - -1792655301 ^ 0xb3fc75fa] = (byte) (~1270892459 - -1388276713 ^ 0xf900dbcb);
        controlBytes[~-1352731792 - 152680294 ^ 0x47875536] = (byte) (~895445193 - 155720737 ^ 0xc1587b1c);
        controlBytes[~-1909316512 - 511887896 ^ 0x534b11a7] = (byte) (~-1096294442 - -2124723895 ^ 0xbffcd6f8);
        controlBytes[~1042914287 - -609963841 ^ 0xe631b370] = (byte) (~507181619 - -576536414 ^ 0xfbddbaa6);
        controlBytes[~303241001 - -1166124197 ^ 0x336e8d59] = (byte) (~-440031146 - 1844433204 ^ 0x53b579f1);
        controlBytes[~-1743021980 - -117823832 ^ 0x6eea40d0] = (byte) (~350639307 - -1319551990 ^ 0x39c06f5f);
        controlBytes[~1849742826 - 1138773651 ^ 0x4ddedba6] = (byte) (~101194239 - 107700415 ^ 0xc737aca);
        controlBytes[~192480173 - -828574002 ^ 0x25ea05a1] = (byte) (~355325667 - -1846843895 ^ 0x58e6c36c);
        controlBytes[~1253993930 - 1557423867 ^ 0x586d2b1c] = (byte) (~-503869413 - -277929634 ^ 0xd166b13e);
        controlBytes[~-1579607331 - -95524409 ^ 0x63d87b7c] = (byte) (~-667944150 - 24437457 ^ 0xd9a4ddfc);
        controlBytes[~-244958016 - -711278959 ^ 0x38ff0486] = (byte) (~-731727077 - 1615469453 ^ 0xcb532915);
        controlBytes[~181986640 - -1328008586 ^ 0x444ee810] = (byte) (~-1129390070 - -1483428107 ^ 0x64438e9d);
        controlBytes[~-737279396 - -1326903383 ^ 0x7b08edd0] = (byte) (~1300305793 - -1153837 ^ 0xb29083c7);
        // The arrow-key setting starts switched on.
        controlWithArrows = new BooleanSetting(decodeString(controlBytes), true);
        byte[] totemBytes = new byte[~-563694821 - 455677811 ^ 0x670357c];
        totemBytes[~-38356141 - 18819868 ^ 0x12a1990] = (byte) (~1994580775 - 490020775 ^ 0x6be7fd62);
        totemBytes[~-1456268134 - -271111361 ^ 0x66f5b827] = (byte) (~-1080772212 - -473807973 ^ 0x5ca90287);
        totemBytes[~-1052928240 - 1629661902 ^ 0xdd9fbe23] = (byte) (~1992480040 - -836256784 ^ 0xbb156e93);
        totemBytes[~678296921 - -987449913 ^ 0x126d4cdc] = (byte) (~914576914 - -1452757838 ^ 0x2013fd29);
        totemBytes[~-437831961 - -152052305 ^ 0x2328eb6d] = (byte) (~-1240727088 - -1546214664 ^ 0xa61d5b42);
        totemBytes[~2088610300 - -54028470 ^ 0x86babebc] = (byte) (~-1978419390 - 1105274040 ^ 0xcbf4dbfd);
        totemBytes[~-1243618213 - 2120959295 ^ 0xcbb4d663] = (byte) (~841531466 - -1657756478 ^ 0xcf596579);
        totemBytes[~253410089 - 875078149 ^ 0xbcbca2d6] = (byte) (~-1836476214 - -1696548027 ^ 0x2d6a5411);
        totemBytes[~1538377692 - 1741310586 ^ 0x3c83eda1] = (byte) (~-58407395 - 89423752 ^ 0xfe26ba38);
        totemBytes[~1306600874 - -736331582 ^ 0xde02619a] = (byte) (~1518444786 - 1777836471 ^ 0x3b86bd40);
        totemBytes[~-964042842 - 328546972 ^ 0x25e0e5b7] = (byte) (~524092579 - 215874179 ^ 0x2c1aff1f);
        totemBytes[~-1621419088 - -1636878239 ^ 0xc235abe5] = (byte) (~1537713789 - -111142786 ^ 0x5507bed0);
        totemBytes[~864438392 - 350137122 ^ 0xb79b0c69] = (byte) (~1904844473 - -2057153205 ^ 0xf6ebf41f);
        // The totem setting also starts switched on.
        giveTotem = new BooleanSetting(decodeString(totemBytes), true);
        byte[] volumeBytes = new byte[~-784685142 - -1133676421 ^ 0x7257dfcc];
        volumeBytes[~1153691555 - 1008461778 ^ 0x7f20288a] = (byte) (~902109009 - 655121460 ^ 0x5cd173e2);
        volumeBytes[~-759488042 - -278324775 ^ 0x3ddbc451] = (byte) (~256187769 - 919897219 ^ 0x4619a1f0);
        volumeBytes[~-1639886420 - -219387184 ^ 0x6ed24381] = (byte) (~-1615165887 - -373133837 ^ 0x897cf46b);
        volumeBytes[~-1684995679 - 947345392 ^ 0x2bf7a66d] = (byte) (~-256873315 - -1952404640 ^ 0x83aee834);
        volumeBytes[~-2049509925 - 853058914 ^ 0x475064c6] = (byte) (~-1585576072 - 1198274040 ^ 0xe8ea3d58);
        volumeBytes[~-1784872339 - 1856570974 ^ 0xfbb9f731] = (byte) (~1332873407 - 776940120 ^ 0x823ecc8f);
        volumeBytes[~-1783590226 - -1094600523 ^ 0xab8db49a] = (byte) (~-1559401626 - 271543385 ^ 0xb33cd79e);
        volumeBytes[~136213071 - -1363203644 ^ 0x492263eb] = (byte) (~483479349 - -1481071662 ^ 0x3b760ce7);
        volumeBytes[~1014928840 - -135565860 ^ 0xcb95fc53] = (byte) (~427496069 - -1228297327 ^ 0xd044be74);
        volumeBytes[~-680781687 - 869360561 ^ 0xf4c283cc] = (byte) (~-1858791692 - 1511631207 ^ 0xeb4ec022);
        volumeBytes[~180928387 - 1805426469 ^ 0x899aa15d] = (byte) (~1794610680 - -1650964030 ^ 0xf7702039);
        volumeBytes[~712748075 - -723770885 ^ 0xa831d2] = (byte) (~-686678681 - 1971075873 ^ 0x4c8e58ca);
        volumeBytes[~-980048417 - -1990839649 ^ 0xb114278d] = (byte) (~-414804979 - 1761482091 ^ 0xafbb56bd);
        volumeBytes[~2079235639 - -1545979463 ^ 0xe0372802] = (byte) (~1795404754 - 465320461 ^ 0x7940122f);
        volumeBytes[~336337329 - -391345103 ^ 0x3475a13] = (byte) (~-804318510 - -747083494 ^ 0x5c788424);
        volumeBytes[~717841668 - -1073538525 ^ 0x153380d7] = (byte) (~-1714668120 - -1701746999 ^ 0xcba25b80);
        volumeBytes[~498181942 - 1661122668 ^ 0x7f4ba04d] = (byte) (~1892584993 - -649723186 ^ 0xb5eb6f0b);
        volumeBytes[~95994779 - -1084148236 ^ 0x3ae60661] = (byte) (~227384111 - -1802289332 ^ 0xa220da7b);
        volumeBytes[~732637263 - 942849773 ^ 0x9c2218d1] = (byte) (~-1299146427 - -1150985030 ^ 0x920a0a5a);
        volumeBytes[~-174657986 - -71793391 ^ 0xeb08ca3] = (byte) (~-478359074 - -1807586643 ^ 0x8840c31c);
        volumeBytes[~-1546006796 - 1614990873 ^ 0xfbe362e6] = (byte) (~-1658738356 - 1822294169 ^ 0x9bfa9f9);
        volumeBytes[~1792216056 - 1477002973 ^ 0x3d23ad3f] = (byte) (~806286454 - 981078931 ^ 0x6a890834);
        // After the label the constructor receives 1.0f, 0.0f, 1.0f and 0.01f. handleAttack reads
        // the current value with volume.getValue().
        volume = new RangedFloatSetting(decodeString(volumeBytes), 1.0f, 0.0f, 1.0f, 0.01f);
        // The three settings are registered in this order: controlWithArrows, giveTotem, volume.
        this.addSetting(controlWithArrows);
        this.addSetting(giveTotem);
        this.addSetting(volume);
    }

    /**
     * Returns the encoded name array that the constructor hands to decodeString. The array is
     * built fresh on each call.
     */
    private static byte[] moduleNameBytes() {
        byte[] bytes = new byte[~150675770 - -74200160 ^ 0xfb71132a];
        bytes[~-1647162759 - -2078874413 ^ 0xde16d0b3] = (byte) (~-1822542858 - -1246001574 ^ 0x4919ba35);
        bytes[~841607554 - 1651629530 ^ 0x6b6438a2] = (byte) (~-457410391 - -1163464580 ^ 0x609c96df);
        bytes[~278223867 - -35021606 ^ 0xf1810728] = (byte) (~1567601044 - -1570076983 ^ 0x25c783);
        bytes[~-855508513 - -1909073779 ^ 0xa4c82d90] = (byte) (~1190195403 - 661056948 ^ 0x91a821ff);
        bytes[~-2002294489 - -695825536 ^ 0xa0d20b5c] = (byte) (~-713040964 - 827890905 ^ 0xf927871b);
        bytes[~-8366598 - -2050388152 ^ 0x7ab61ab8] = (byte) (~1307315221 - -2116455008 ^ 0x303a7e58);
        bytes[~143998672 - -1264492449 ^ 0x42c960d6] = (byte) (~49749786 - 1863684999 ^ 0x8df34d4a);
        bytes[~503051070 - 1883066671 ^ 0x71c6bb95] = (byte) (~-442503513 - -1285330554 ^ 0x99035843);
        bytes[~767108874 - -1105476178 ^ 0x142b134f] = (byte) (~489586965 - -814824107 ^ 0x1362b9d9);
        bytes[~1083215083 - -802833738 ^ 0xef49b857] = (byte) (~1142927708 - 1157281644 ^ 0x891a68ef);
        bytes[~342392379 - -1700360393 ^ 0x50f0f287] = (byte) (~-738331434 - 146338516 ^ 0x23491877);
        bytes[~849110542 - 45501667 ^ 0xcaad4d05] = (byte) (~-1049657603 - -1876092548 ^ 0xae6367b6);
        bytes[~-1794211443 - 396287777 ^ 0x53529f5d] = (byte) (~1206888053 - -80079743 ^ 0x4329ba9c);
        bytes[~-65988260 - 1996981194 ^ 0x8ce762d4] = (byte) (~-793489625 - -1745207409 ^ 0x68ae8ed5);
        bytes[~-513851357 - 1294170392 ^ 0xd17d46ca] = (byte) (~2067987299 - 581933391 ^ 0x620d6b18);
        return bytes;
    }

    /**
     * Without field_1724 or field_1687 there is nothing to copy from or spawn into, so the module
     * switches itself back off and returns.
     */
    @Override
    public void onEnable() {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            this.toggle();
            return;
        }

        // Decodes to the text of a UUID. UUID.fromString throws IllegalArgumentException if the
        // decoded text is not in UUID form. The bytes are fixed, so every enable produces the same
        // id.
        byte[] uuidBytes = new byte[~-1127943015 - -2124017154 ^ 0xc1d4f940];
        uuidBytes[~-1544018835 - 866115968 ^ 0x2867fa12] = (byte) (~447693839 - -1427017933 ^ 0x3a5f4cb7);
        uuidBytes[~709363914 - 1874402172 ^ 0x65fedbb8] = (byte) (~-537936858 - 1242506248 ^ 0xd6011ff7);
        uuidBytes[~-2112711347 - -22196219 ^ 0x7f401aaf] = (byte) (~-841375550 - 1896861403 ^ 0xc1169033);
        uuidBytes[~1326727537 - 513933820 ^ 0x9249bc91] = (byte) (~-1377942911 - -990296887 ^ 0x8d2878f2);
        uuidBytes[~-1935191411 - 318136213 ^ 0x60624dd9] = (byte) (~653175658 - -760723901 ^ 0xf996f1f7);
        uuidBytes[~2112768051 - -341273930 ^ 0x96692513] = (byte) (~-432665363 - -536487358 ^ 0xc63be769);
        uuidBytes[~-1550220978 - 694891343 ^ 0x32fb4b64] = (byte) (~-749117421 - 2102014576 ^ 0xaf5c6d0e);
        uuidBytes[~1295688193 - 1464044617 ^ 0x5b81d1b2] = (byte) (~835088610 - -841553464 ^ 0xff9d5aac);
        uuidBytes[~1712483797 - -1931887661 ^ 0xd13d65f] = (byte) (~-1956554280 - 1148316719 ^ 0xcfd34642);
        uuidBytes[~1927278456 - 1169024523 ^ 0x47722a75] = (byte) (~1234682410 - -1956910315 ^ 0xd4f3ad1d);
        uuidBytes[~-1637113176 - 812985396 ^ 0x311f3129] = (byte) (~-1808601673 - 1077793500 ^ 0x2b8f3f6d);
        uuidBytes[~-122465731 - 1353243582 ^ 0xb6a3d20f] = (byte) (~-682072703 - -126966166 ^ 0x3038f471);
        uuidBytes[~-2042762136 - -1058792384 ^ 0xb8ddf75b] = (byte) (~-1614110461 - -1893670288 ^ 0x2eeb8336);
        uuidBytes[~-502082419 - 523327560 ^ 0xfebbd327] = (byte) (~-1145102660 - -143595039 ^ 0xb33008d4);
        uuidBytes[~796493134 - 749426312 ^ 0xa3db2427] = (byte) (~993009739 - 1000021118 ^ 0x8934c315);
        uuidBytes[~-174519962 - -1344538722 ^ 0x5a8afef4] = (byte) (~220133708 - -21149601 ^ 0xf423be4a);
        uuidBytes[~-1094111100 - -1613767577 ^ 0xa166f304] = (byte) (~-1050082413 - 716817183 ^ 0xec22c686);
        uuidBytes[~-1339491746 - 104309118 ^ 0x499f6432] = (byte) (~-1502993028 - -1468349348 ^ 0xb11b1632);
        uuidBytes[~262314596 - 25603301 ^ 0xeed6b8a4] = (byte) (~-771606638 - -2058058659 ^ 0x5756bbe8);
        uuidBytes[~2080914110 - -709047200 ^ 0xae3af8f2] = (byte) (~458999796 - -1361978087 ^ 0xca2da578);
        uuidBytes[~-343383741 - -648848632 ^ 0x3b2443a0] = (byte) (~-1048690436 - 854851435 ^ 0xf4724031);
        uuidBytes[~-26322440 - 315105430 ^ 0xeec98564] = (byte) (~1424941588 - -578189007 ^ 0xcd87949b);
        uuidBytes[~1803207001 - 456198902 ^ 0x795433a6] = (byte) (~-383446100 - -1622819723 ^ 0x77952fe1);
        uuidBytes[~1617393428 - 1844346596 ^ 0x31aa0a10] = (byte) (~544552522 - -1007543797 ^ 0xe467505d);
        uuidBytes[~1729748124 - 34714457 ^ 0x96d47012] = (byte) (~2108464603 - 1031735247 ^ 0xbb2ba5e4);
        uuidBytes[~35481115 - -1869942449 ^ 0x6d57a88c] = (byte) (~-132426103 - 582115141 ^ 0x1acdb5de);
        uuidBytes[~250678438 - -1358218137 ^ 0x4203b6e8] = (byte) (~-1526625479 - 862925206 ^ 0xd870bca4);
        uuidBytes[~-189479216 - -1940112116 ^ 0x7eeefc38] = (byte) (~1488138236 - 855779708 ^ 0x744aa6b2);
        uuidBytes[~87181010 - 1194187255 ^ 0xb39fdf2a] = (byte) (~1468517263 - 653520000 ^ 0x7e7bb83e);
        uuidBytes[~-1809950298 - 885374797 ^ 0x371be711] = (byte) (~1162559835 - -737330989 ^ 0xe6a785bb);
        uuidBytes[~2135293881 - 1857992192 ^ 0x11fb4a58] = (byte) (~914749146 - -2128759117 ^ 0xb7a3addf);
        uuidBytes[~1727096832 - -899927946 ^ 0xceb26796] = (byte) (~-945066334 - 1917612896 ^ 0xc6081dbf);
        uuidBytes[~-1038144264 - -977326153 ^ 0x7821a370] = (byte) (~-515192557 - -180156107 ^ 0x29722df3);
        uuidBytes[~-1424295132 - 1007386901 ^ 0x18d983e7] = (byte) (~-2135957500 - 1213859639 ^ 0xc909e721);
        uuidBytes[~218292983 - -740520291 ^ 0x1f208e49] = (byte) (~-1455328195 - 1389334240 ^ 0x3eefcda);
        uuidBytes[~461931164 - 588204793 ^ 0xc1683249] = (byte) (~479145958 - 1662966342 ^ 0x8051f5f1);
        uuidBytes[~777852440 - 520379902 ^ 0xb29e8bcd] = (byte) (~858640378 - -795651073 ^ 0x3c123c3);
        uuidBytes[~1216560616 - -804552053 ^ 0xe7713fa9] = (byte) (~-2060743567 - -809005754 ^ 0xab0ce666);
        uuidBytes[~-1165146894 - 1374527126 ^ 0xf3851c51] = (byte) (~1708862068 - 1073722478 ^ 0xa5dadea9);
        uuidBytes[~-265667229 - 681949324 ^ 0xe7300a37] = (byte) (~-38124734 - 1803573906 ^ 0x693a9d96);
        UUID offlineUuid = UUID.fromString(decodeString(uuidBytes));
        class_638 world = mc.field_1687;
        // Decoded below into the profile name passed to GameProfile together with offlineUuid.
        byte[] nameBytes = new byte[~-1523920188 - 1243971220 ^ 0x10afaea9];
        nameBytes[~-1489514532 - -37605740 ^ 0x5b06018f] = (byte) (~-1704884401 - -1416636598 ^ 0xba0ea11c);
        nameBytes[~-1586777189 - -521991284 ^ 0x7db140d9] = (byte) (~-2106573937 - 828073982 ^ 0xb3cba3e5);
        nameBytes[~1311372757 - -929014404 ^ 0xe935acac] = (byte) (~-450965261 - 2011761438 ^ 0xa2f8239b);
        nameBytes[~1805888196 - 210070019 ^ 0x87d6eb3b] = (byte) (~704036171 - 1870088538 ^ 0x996e06c1);
        nameBytes[~1844789918 - 1144371313 ^ 0x4dd504f4] = (byte) (~-718206686 - -1769530711 ^ 0x9447dc6c);
        nameBytes[~-761640691 - 1574153901 ^ 0xcf920840] = (byte) (~856260563 - -1540280134 ^ 0x28c54f6e);
        nameBytes[~818301407 - 140095889 ^ 0xc6e00489] = (byte) (~1498898016 - -1282521237 ^ 0xf31a5a24);
        nameBytes[~-273879041 - -112013725 ^ 0x1700419a] = (byte) (~974388431 - 313182070 ^ 0xb3413bac);
        nameBytes[~146312970 - -192477159 ^ 0x2c068d4] = (byte) (~1847635307 - -320939872 ^ 0xa50079bb);
        nameBytes[~1262931905 - -433683374 ^ 0xce92abe5] = (byte) (~-2137473187 - -1674575609 ^ 0xe3373f84);
        nameBytes[~-1791730761 - 1288066403 ^ 0x1e054eef] = (byte) (~11563373 - 1249135469 ^ 0x4b24bc96);
        nameBytes[~2062634140 - -454697831 ^ 0xa028d6c1] = (byte) (~2130103388 - -816022398 ^ 0xb1acb762);
        nameBytes[~629584690 - -2127967131 ^ 0x594f8064] = (byte) (~-1039334310 - -1846557477 ^ 0xac0336d7);
        nameBytes[~-1637274883 - 430979254 ^ 0x47e69c41] = (byte) (~-1937842801 - -1459021971 ^ 0xca780b45);

        // The entity is built from the current world and the fixed profile. A new one is created
        // on each enable, because onDisable nulls the old one.
        fakePlayer = new FakePlayerEntity(world, new GameProfile(offlineUuid, decodeString(nameBytes)));
        // method_5719 receives the local player before the entity is added to the world, so
        // anything it takes from field_1724 is in place at spawn.
        fakePlayer.method_5719(mc.field_1724);
        // The same flag is set again on every tick in onTick.
        fakePlayer.field_5960 = true;
        // Main hand and off hand are filled from the local player's method_6047 and method_6079
        // stacks, each passed through method_7972 first.
        fakePlayer.method_6122(class_1268.field_5808, mc.field_1724.method_6047().method_7972());
        fakePlayer.method_6122(class_1268.field_5810, mc.field_1724.method_6079().method_7972());
        // Copy the 36 main inventory slots
        for (int i = 0; i < 36; i++) {
            fakePlayer.method_31548().field_7547.set(i, mc.field_1724.method_31548().field_7547.get(i).method_7972());
        }

        fakePlayer.method_5838(999999);
        // Added to the world only after hands and inventory are filled, so the entity is equipped
        // when it appears.
        mc.field_1687.method_53875(fakePlayer);

        // The two class_1293 instances are built with 9999 and 1, and with 9999 and 3. They are
        // applied after the entity is in the world.
        fakePlayer.method_6092(new class_1293(class_1294.field_5924, 9999, 1));
        fakePlayer.method_6092(new class_1293(class_1294.field_5898, 9999, 3));
    }

    /**
     * A second call does nothing, because fakePlayer is null after the first. The world-side
     * removal is skipped when field_1687 is gone, but the field is still cleared so the next
     * onEnable starts fresh.
     */
    @Override
    public void onDisable() {
        if (fakePlayer != null) {
            // The entity's own method_31745 and the world's method_2945 both receive the same
            // class_5529.field_26999 reason.
            fakePlayer.method_31745(class_1297.class_5529.field_26999);
            if (mc.field_1687 != null) {
                mc.field_1687.method_2945(fakePlayer.method_5628(), class_1297.class_5529.field_26999);
            }
            fakePlayer = null;
        }
    }

    /**
     * toggle flips the enabled state, so it is called only while enabled. Otherwise a tick with no
     * world would switch the module on.
     */
    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) {
            if (this.isEnabled()) {
                this.toggle();
            }
            return;
        }

        // The module can be enabled while fakePlayer is still null, for example if onEnable
        // returned early, so the tick stops here.
        if (fakePlayer == null) {
            return;
        }

        fakePlayer.field_5960 = true;
        // After a revive in handleAttack empties the off hand with field_8037, this check places a
        // fresh field_8288 stack there on the next tick, as long as giveTotem stays on.
        if (giveTotem.getValue() && fakePlayer.method_6079().method_7909() != class_1802.field_8288) {
            fakePlayer.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8288));
        }

        // Steering is polled only while mc.field_1755 is null. When neither condition holds, the
        // entity's velocity is left untouched.
        if (controlWithArrows.getValue() && mc.field_1755 == null) {
            float forward = 0.0f;
            float sideways = 0.0f;
            // Keys are read directly from the GLFW window handle, so the arrow keys work
            // regardless of the game's key bindings.
            long window = mc.method_22683().method_4490();
            // DOWN is checked after UP and RIGHT after LEFT. With both keys of a pair held, the
            // later check wins, giving forward -1 or sideways -1.
            if (class_3675.method_15987(window, GLFW.GLFW_KEY_UP)) forward = 1.0f;
            if (class_3675.method_15987(window, GLFW.GLFW_KEY_DOWN)) forward = -1.0f;
            if (class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT)) sideways = 1.0f;
            if (class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT))
                sideways = -1.0f;
            // Rotates the key input by the local player's yaw. With yaw 0 and forward 1, dx = 0
            // and dz = 1, giving (0, y, 0.2). With yaw 90 and forward 1, dx = -sin(90°) = -1 and
            // dz = cos(90°) = 0, giving (-0.2, y, 0).
            if (forward != 0.0f || sideways != 0.0f) {
                float yaw = mc.field_1724.method_36454();
                double speed = 0.2d;
                double dx = sideways * Math.cos(Math.toRadians(yaw)) - forward * Math.sin(Math.toRadians(yaw));
                double dz = forward * Math.cos(Math.toRadians(yaw)) + sideways * Math.sin(Math.toRadians(yaw));
                // Only the outer two components are replaced. The middle component is carried over
                // from the current method_18798 value.
                class_243 velocity = new class_243(dx * speed, fakePlayer.method_18798().field_1351, dz * speed);
                // The same vector is stored with method_18799 and also passed to method_5784 with
                // class_1313.field_6308 in the same tick.
                fakePlayer.method_18799(velocity);
                fakePlayer.method_5784(class_1313.field_6308, velocity);
                fakePlayer.method_5728(true);
            } else {
                // With no arrow held, the outer two velocity components are zeroed and the middle
                // one is kept. method_5728 receives false here and true in the moving branch.
                fakePlayer.method_5728(false);
                fakePlayer.method_18800(0.0, fakePlayer.method_18798().field_1351, 0.0);
            }
        }
    }

    /**
     * Returns null while the module is disabled or when onEnable returned early.
     */
    public class_745 getFakePlayer() {
        return this.fakePlayer;
    }

    /**
     * Simulates one hit from the local player. It returns without effect if any of the three
     * objects is missing.
     */
    public void handleAttack() {
        if (fakePlayer == null || mc.field_1687 == null || mc.field_1724 == null) {
            return;
        }
        // handleAttack sets field_6235 to 10 after every accepted hit. Any hit arriving while
        // field_6235 is still above zero is ignored, which makes it a hit cooldown.
        if (fakePlayer.field_6235 > 0) {
            return;
        }

        // This sound plays for every accepted hit, at the entity's position, before the crit
        // check.
        mc.field_1687.method_43128(mc.field_1724, fakePlayer.method_23317(), fakePlayer.method_23318(), fakePlayer.method_23321(), class_3417.field_15115, class_3419.field_15248, volume.getValue(), 1.0f);

        // A hit counts as a crit when the local player's field_6017 is above zero and method_24828
        // returns false. The result is reused below to scale damage.
        boolean crit = mc.field_1724.field_6017 > 0.0f && !mc.field_1724.method_24828();
        if (crit) {
            mc.field_1687.method_43128(mc.field_1724, fakePlayer.method_23317(), fakePlayer.method_23318(), fakePlayer.method_23321(), class_3417.field_15016, class_3419.field_15248, volume.getValue(), 1.0f);
            mc.field_1713.method_3061(fakePlayer, class_2398.field_11205);
        } else if (mc.field_1724.method_7261(0.5f) > 0.9f) {
            mc.field_1687.method_43128(mc.field_1724, fakePlayer.method_23317(), fakePlayer.method_23318(), fakePlayer.method_23321(), class_3417.field_14840, class_3419.field_15248, volume.getValue(), 1.0f);
            mc.field_1713.method_3061(fakePlayer, class_2398.field_11208);
        }

        fakePlayer.method_5879(mc.field_1724.method_36454());
        fakePlayer.field_6235 = 10;

        // The damage scale comes from the local player's field_23721 attribute value.
        float baseDamage = (float) mc.field_1724.method_45325(class_5134.field_23721);
        float cooldown = mc.field_1724.method_7261(0.5f);
        // At or above 0.85 the scale is 0.2 + cooldown² × 0.8. For example, a base of 1 with
        // cooldown 0.9 gives 0.2 + 0.81 × 0.8 = 0.848, applied as 0.848 / 2 + 1 = 1.424. Below
        // 0.85 a flat 1 is applied.
        if (cooldown >= 0.85f) {
            float damage = baseDamage * (0.2f + cooldown * cooldown * 0.8f);
            if (crit) {
                damage *= 1.5f;
            }
            // Only half the damage plus one is taken off, and method_6067's value is used up
            // first. For example, 20 health, 0 from method_6067 and a 10.5 crit give 20 - 6.25
            // = 13.75.
            applyDamage(damage / 2.0f + 1.0f);
        } else {
            applyDamage(1.0f);
        }

        // applyDamage can drive health below zero, so this check handles every value at or under
        // zero, not only an exact 0.
        if (fakePlayer.method_6032() <= 0.0f) {
            if (giveTotem.getValue() && fakePlayer.method_6079().method_7909() == class_1802.field_8288) {
                // The revive sets health to 10, plays status 35 and a sound, calls method_6012,
                // applies three class_1293 effects, and then empties the off hand. The empty hand
                // is refilled by onTick.
                fakePlayer.method_6033(10.0f);
                // Status 35 plays the totem animation
                fakePlayer.method_5711((byte) 35);
                mc.field_1687.method_43128(mc.field_1724, fakePlayer.method_23317(), fakePlayer.method_23318(), fakePlayer.method_23321(), class_3417.field_14931, class_3419.field_15248, volume.getValue(), 1.0f);
                fakePlayer.method_6012();
                fakePlayer.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                fakePlayer.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                fakePlayer.method_6092(new class_1293(class_1294.field_5918, 800, 0));
                fakePlayer.method_6122(class_1268.field_5810, class_1799.field_8037);
            } else {
                // Without a totem to use, health goes straight back to 20, so the entity never
                // stays at zero.
                fakePlayer.method_6033(20.0f);
            }
        }
    }

    /**
     * Takes the amount from method_6067 first and removes only the remainder from health. For
     * example, with 8 from method_6067 and an amount of 3, method_6067 drops to 5 and health is
     * unchanged. With 4 and 6.25, method_6067 becomes 0 and health falls by 2.25.
     */
    private void applyDamage(float amount) {
        float absorption = fakePlayer.method_6067();
        fakePlayer.method_6073(Math.max(0.0f, absorption - amount));
        fakePlayer.method_6033(fakePlayer.method_6032() - Math.max(0.0f, amount - absorption));
    }

    // Decodes an obfuscated string; exits when a debug property is set.
    private static String decodeString(byte[] data) {
        // This check runs on every call, including the calls made during construction. If the
        // "java.debug" system property is set to any value, the process ends with status 1.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        // The first four bytes are a key, and the payload is everything after them. Arrays of four
        // bytes or fewer decode to an empty string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        // The four key bytes are read big-endian into one int, with masking to avoid sign
        // extension.
        int hash = ((data[0] & 0xff) << 24)
                | ((data[1] & 0xff) << 16)
                | ((data[2] & 0xff) << 8)
                | (data[3] & 0xff);
        // The seed mixes the key, the payload length and two constants.
        int state = 0xda10902d ^ hash ^ length ^ 0x6d2b79f5;
        // A xorshift state of zero would stay zero forever, so zero is replaced by a fixed
        // non-zero seed. The same check recurs inside the loop.
        if (state == 0) {
            state = 324508639;
        }

        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            // Shifts of 13, 17 and 5 advance the state once per output byte before that byte is
            // produced.
            int smear = state ^ state << 13;
            smear ^= smear >>> 17;
            state = smear ^ smear << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each payload byte is xored with the state, i × 37, length × 19, and one key byte
            // chosen by i & 3. For example, i = 5 gives a shift of 8, the second-lowest key byte.
            // Only the low 8 bits of the result survive the cast.
            out[i] = (byte) ((data[i + 4] & 0xff) ^ state ^ i * 37 ^ length * 19 ^ ((hash >>> ((i & 3) << 3)) & 0xff));
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Built only by onEnable through its private constructor. Each of the four boolean overrides
     * returns false whatever its arguments, and method_5697 ignores its argument, replacing the
     * behaviour inherited from class_745.
     */
    @Environment(EnvType.CLIENT)
    private static class FakePlayerEntity extends class_745 {
        private FakePlayerEntity(class_638 world, GameProfile profile) {
            super(world, profile);
        }

        public boolean method_5810() {
            return false;
        }

        public boolean method_30948() {
            return false;
        }

        public boolean method_30949(class_1297 entity) {
            return false;
        }

        public boolean method_30632(class_2338 pos, class_2680 state) {
            return false;
        }

        public void method_5697(class_1297 entity) {
        }
    }
}
