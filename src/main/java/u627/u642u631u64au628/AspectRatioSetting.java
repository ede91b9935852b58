/*
 * Defines a client-only module whose settings choose an aspect ratio: a mode whose options include
 * three fixed ratio strings and one decoded entry, and a ranged float that matters only when the
 * decoded entry is selected. getAspectRatio maps the current mode to a float, either a fixed
 * constant for each literal ratio or the ranged setting's value. The module name, the setting
 * names and the extra mode text are all built as byte arrays and turned into strings by decode.
 * decode runs during construction, on every visibility check and on every getAspectRatio call that
 * reaches the default branch.
 */
package u627.u642u631u64au628;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

/**
 * Runs only in the client environment, so the class is not meant to be loaded on a dedicated
 * server.
 */
@Environment(EnvType.CLIENT)
public class AspectRatioSetting extends Module {

    /**
     * Holds the selected ratio as a string; getAspectRatio and the visibility lambda both switch
     * on or compare against its current value.
     */
    public final ModeSetting mode;
    /**
     * Read only by getAspectRatio, and only when the mode equals the decoded entry; any other mode
     * ignores it.
     */
    public final RangedFloatSetting customRatio;


    public AspectRatioSetting() {
        // The name bytes come from a static helper because nothing may touch the instance before
        // super returns.
        super(decode(createNameBytes()), Category.INTERFACE);

        // Each index and value is a constant expression, so the array is fully built before decode
        // sees it; decode treats the first four bytes as a header and the rest as payload.
        byte[] modeNameBytes = new byte[~-335288394 - 1767280311 ^ 0xaaa5899c];
        modeNameBytes[~-1847187533 - -980194251 ^ 0xa8866c17] = (byte)(~1471246955 - 1391799633 ^ 0xaaa69fdf);
        modeNameBytes[~-940272789 - 458867541 ^ 0x1cb1a93e] = (byte)(~1588427145 - -424693354 ^ 0x455d2b4c);
        modeNameBytes[~-695717319 - 642091756 ^ 0x33242d8] = (byte)(~635045525 - 1312188030 ^ 0x74106d60);
        modeNameBytes[~1236841834 - -662551724 ^ 0xddc50742] = (byte)(~-632382353 - -1280617746 ^ 0x8df9ef20);
        modeNameBytes[~1100374436 - -683646550 ^ 0xe7293cb5] = (byte)(~-1705159282 - -1345987585 ^ 0xb5dcce10);
        modeNameBytes[~280702486 - 1799932930 ^ 0x83fc05e2] = (byte)(~-563949974 - -172025933 ^ 0x2bde19a6);
        modeNameBytes[~-354470461 - 381274955 ^ 0xfe66fef7] = (byte)(~-16543194 - 724911404 ^ 0xd5c728c3);
        modeNameBytes[~1802445370 - -1559181982 ^ 0xf1801864] = (byte)(~1046274225 - -1916080548 ^ 0xcc27cf3c);
        modeNameBytes[~1426134778 - -623043791 ^ 0xd021cddc] = (byte)(~1266795540 - 56243783 ^ 0x4edbfa6c);
        modeNameBytes[~-262335684 - 399935356 ^ 0xf7cc654e] = (byte)(~1638574907 - 2118081508 ^ 0x2015f8e0);
        modeNameBytes[~1998570893 - 1269727363 ^ 0x3d31b9e5] = (byte)(~-118740680 - 447270916 ^ 0xec6b06dc);
        modeNameBytes[~1719063552 - -2082025052 ^ 0x15a25a50] = (byte)(~-1554049738 - -117238323 ^ 0x639dd4ed);
        modeNameBytes[~-339977664 - 660450211 ^ 0xece5fa10] = (byte)(~-924116387 - 1610289502 ^ 0xd719d457);
        modeNameBytes[~-1138475809 - -1139635803 ^ 0x87c93976] = (byte)(~-1856081684 - 615765375 ^ 0x49edb9f6);
        // The result becomes the mode setting's display name.
        final String modeName = decode(modeNameBytes);

        // The three literal strings must match the case labels in getAspectRatio exactly, or those
        // modes fall into the default branch.
        String[] modes = new String[~-861669649 - -1782795077 ^ 0x9d9f5451];
        modes[~1473282377 - 1105071560 ^ 0x665170ee] = "4:3";
        modes[~1778796560 - 157992277 ^ 0x8c8ef29b] = "16:9";
        modes[~309365928 - -2084210624 ^ 0x69c9fb15] = "21:9";
        // This array is decoded into the mode entry that getAspectRatio and the visibility lambda
        // later compare against; each of those places builds its own copy of the bytes rather than
        // sharing this string.
        byte[] customModeBytes = new byte[~-802459227 - -909348103 ^ 0x66081b6b];
        customModeBytes[~1301436850 - -59748579 ^ 0xb5fd5730] = (byte)(~610851471 - 595088497 ^ 0x47e12f54);
        customModeBytes[~1868880393 - 2036380715 ^ 0x173a71ca] = (byte)(~-356670232 - -1466174566 ^ 0x935998f9);
        customModeBytes[~-629502290 - 428977189 ^ 0xbf3c52e] = (byte)(~-2071232553 - -859955096 ^ 0xaeb65fcf);
        customModeBytes[~687686066 - -1205134277 ^ 0x1ed7a211] = (byte)(~847333674 - 525371998 ^ 0xae2e2c4d);
        customModeBytes[~-1887442961 - -1559416615 ^ 0xcd72e733] = (byte)(~-239298886 - -1239957159 ^ 0xa7d45812);
        customModeBytes[~1877882846 - 107854207 ^ 0x89a40ea7] = (byte)(~-2104555649 - 376648446 ^ 0x99023a1e);
        customModeBytes[~1542711877 - 777420236 ^ 0x75b597e8] = (byte)(~-270254922 - 872257745 ^ 0xdc1e2a5b);
        customModeBytes[~-1295144198 - -1323735008 ^ 0x9c18ece2] = (byte)(~-998805457 - 1531081612 ^ 0x1fb9e3ee);
        customModeBytes[~490441114 - 796367528 ^ 0xb34cdbb5] = (byte)(~1369014776 - 1441405534 ^ 0x587c6399);
        customModeBytes[~278155209 - 751812463 ^ 0xc29bf0ce] = (byte)(~1420766559 - 1790263231 ^ 0xbf646d3e);
        // The decoded text fills the remaining option slot.
        modes[~-1562120414 - -1480890888 ^ 0xb560aae6] = decode(customModeBytes);

        // "4:3" is passed before the option array and is also the first literal option and the
        // first switch case.
        mode = new ModeSetting(modeName, "4:3", modes);

        byte[] customRatioNameBytes = new byte[~205574418 - -734584848 ^ 0x1f880ed9];
        customRatioNameBytes[~-138268478 - 961824937 ^ 0xcee98694] = (byte)(~1904279219 - -703078528 ^ 0xb86721a9);
        customRatioNameBytes[~2088271008 - -228025267 ^ 0x911ee713] = (byte)(~242160559 - 331878728 ^ 0xddc8db1d);
        customRatioNameBytes[~1736934483 - 1790332146 ^ 0x2dc22eb8] = (byte)(~187242934 - -1157965811 ^ 0xc623f1a6);
        customRatioNameBytes[~211199610 - 349127314 ^ 0xde9a16f0] = (byte)(~641482445 - 1224124592 ^ 0x6f32e75c);
        customRatioNameBytes[~-1152918879 - 582743834 ^ 0x21fc2e40] = (byte)(~557507928 - -1240409556 ^ 0xd74bbff6);
        customRatioNameBytes[~-603157948 - 469686648 ^ 0x7f49c46] = (byte)(~-335413467 - 957834642 ^ 0xdae69b10);
        customRatioNameBytes[~1433660615 - 1233087474 ^ 0x610ca740] = (byte)(~-1403519578 - 2010532382 ^ 0x242e47b2);
        customRatioNameBytes[~-1704065490 - -110986754 ^ 0x6c2f7fd4] = (byte)(~1750700164 - 361244685 ^ 0x7de1b8d0);
        customRatioNameBytes[~-599531173 - 570594627 ^ 0x1b98969] = (byte)(~1555471935 - 154980754 ^ 0x65f36fd6);
        customRatioNameBytes[~-1824418737 - 2045284596 ^ 0xf2d5dab5] = (byte)(~619381626 - -263749320 ^ 0x153284ef);
        customRatioNameBytes[~-582273587 - 373566000 ^ 0xc70a008] = (byte)(~-455830189 - 242843791 ^ 0xf34e1591);
        customRatioNameBytes[~-1095327254 - 1306645829 ^ 0xf36788db] = (byte)(~-1824906483 - 187068285 ^ 0x9e6092c1);
        customRatioNameBytes[~110152726 - -646773580 ^ 0x1ffc2f39] = (byte)(~-1005104087 - -1232479487 ^ 0x855ed086);
        customRatioNameBytes[~-386776648 - -433079569 ^ 0x30de0355] = (byte)(~123064382 - -1183705373 ^ 0x3f381896);
        customRatioNameBytes[~1487813357 - 417486680 ^ 0x8e6f6db4] = (byte)(~-1662058381 - 1983362386 ^ 0x1326b5dc);
        customRatioNameBytes[~-1645230324 - -823844256 ^ 0x932b169c] = (byte)(~-915114571 - 1981250602 ^ 0x3f8bf1b4);
        customRatioNameBytes[~1683204199 - -271586555 ^ 0xabdc6c83] = (byte)(~-664761624 - 1860599088 ^ 0x47470812);
        customRatioNameBytes[~175277267 - 1816648619 ^ 0x89459f90] = (byte)(~1922569232 - 469431747 ^ 0x716cf672);
        customRatioNameBytes[~1786149237 - -1468716198 ^ 0xed145b22] = (byte)(~-41060170 - 1402908683 ^ 0xaed3d775);
        customRatioNameBytes[~1577942674 - 1803859734 ^ 0x366dca44] = (byte)(~928627738 - 1996424902 ^ 0x51a73d05);
        customRatioNameBytes[~-1710860203 - 321089609 ^ 0x52d63775] = (byte)(~-518041663 - -146250374 ^ 0xd867b55c);
        customRatioNameBytes[~-1344340434 - -921389035 ^ 0x870c49a9] = (byte)(~1303325680 - 1327605915 ^ 0x9cd0d4de);
        customRatioNameBytes[~-1791750269 - 778021544 ^ 0x3c6c45c2] = (byte)(~120688945 - 1048333324 ^ 0xba52228d);
        customRatioNameBytes[~-1386579060 - 173415118 ^ 0x484f69b2] = (byte)(~-229252888 - 615622659 ^ 0xe8f87769);
        customRatioNameBytes[~1431181080 - -2094527164 ^ 0x2789dbbb] = (byte)(~-1826151849 - -1707110144 ^ 0xd2994c84);
        customRatioNameBytes[~778710837 - 1705692116 ^ 0x6beb04ef] = (byte)(~-1343869860 - -1455492814 ^ 0xa6dae23c);
        customRatioNameBytes[~277283726 - 1534009101 ^ 0x9409dd7e] = (byte)(~1548222356 - -94013853 ^ 0xa9528a0a);
        customRatioNameBytes[~1913839382 - -866228707 ^ 0xc18ebad7] = (byte)(~744452921 - -423257822 ^ 0x13250c33);
        customRatioNameBytes[~281738509 - 89487716 ^ 0xe9df8992] = (byte)(~-982650392 - 1430644459 ^ 0xe54c2758);
        customRatioNameBytes[~-1645937859 - -2020323864 ^ 0xda86b6c7] = (byte)(~-827436888 - -61750069 ^ 0xcb00157c);
        customRatioNameBytes[~-106062405 - -1467855117 ^ 0x5dd0134f] = (byte)(~-1788181232 - 896340201 ^ 0xcad795fd);
        customRatioNameBytes[~-1795029352 - -243341319 ^ 0x797f1171] = (byte)(~-707283268 - -1939057915 ^ 0x9dbbf619);
        customRatioNameBytes[~-1909995888 - -1438299860 ^ 0xc792f063] = (byte)(~-1742370745 - -682339535 ^ 0x6f79db1c);
        customRatioNameBytes[~-125296872 - 201193566 ^ 0xfb79e8a8] = (byte)(~1987942125 - -1279488016 ^ 0x2a3a2685);
        customRatioNameBytes[~-2105096266 - 325579638 ^ 0x6a1144f1] = (byte)(~846871153 - 430424377 ^ 0x4c21fbb2);
        customRatioNameBytes[~553450920 - 225465181 ^ 0xd192aed9] = (byte)(~1704909548 - 2126974895 ^ 0xe465ead0);

        // All four numeric arguments are built from raw int bit patterns with
        // Float.intBitsToFloat, so they are exact float values rather than rounded decimals.
        customRatio = new RangedFloatSetting(decode(customRatioNameBytes), Float.intBitsToFloat(~-1633999969 - 448673130 ^ 0x7966a6f6), Float.intBitsToFloat(~1504407046 - 1117247019 ^ 0x5e707703), Float.intBitsToFloat(~1571905532 - -1346439743 ^ 0xb20faa42), Float.intBitsToFloat(~2102413265 - 370683487 ^ 0x51db4502));
        // The mode is registered before the ranged setting.
        this.addSetting(mode);
        // The custom ratio is only shown while the custom mode is selected
        this.customRatio.setVisibility(() -> {
            // The lambda reads the mode on every call, so visibility follows later mode changes
            // rather than the value at construction.
            final String currentMode = mode.getValue();
            byte[] visibleModeBytes = new byte[~-932060168 - -461669440 ^ 0x5312a04d];
            visibleModeBytes[~1407553417 - -1061848555 ^ 0xeb64f661] = (byte)(~-1274714285 - -1158657911 ^ 0x910a502e);
            visibleModeBytes[~-2102411800 - -1383521345 ^ 0xcfc71e59] = (byte)(~-1289590627 - 51119811 ^ 0xb62e6f40);
            visibleModeBytes[~1133214547 - -1021066591 ^ 0xf950c209] = (byte)(~-1239727197 - 526719167 ^ 0xd5805c5a);
            visibleModeBytes[~1822538665 - 1631047185 ^ 0x32267646] = (byte)(~-1442609466 - -809858629 ^ 0x8641ef0b);
            visibleModeBytes[~1316405970 - 1649394644 ^ 0x4f39795d] = (byte)(~1405166770 - -1999392076 ^ 0xdc94d70e);
            visibleModeBytes[~416023385 - -1190721165 ^ 0x2e2cf336] = (byte)(~1021840278 - 1712720511 ^ 0x5d01e987);
            visibleModeBytes[~-1803263509 - 520952415 ^ 0x4c6e83b3] = (byte)(~2131616224 - 1281356362 ^ 0x34922bfc);
            visibleModeBytes[~2061039399 - -1805941390 ^ 0xf0cb8361] = (byte)(~-2064444790 - 13211497 ^ 0x7a435608);
            visibleModeBytes[~-2139686694 - 148350482 ^ 0x76b1611b] = (byte)(~1809642024 - 360477370 ^ 0x7ea69b18);
            visibleModeBytes[~856072408 - -827014047 ^ 0xfe449acf] = (byte)(~2126483085 - 308384320 ^ 0x912120dd);
            // The bytes are decoded again on each evaluation, which also repeats decode's system
            // property check every time visibility is queried.
            return currentMode.equals(decode(visibleModeBytes));
        });
        // Visibility is attached before the ranged setting is registered.
        this.addSetting(customRatio);
    }

    /**
     * Returns the raw header-plus-payload array for the module name; only the constructor's super
     * call uses it.
     */
    private static byte[] createNameBytes() {
        byte[] nameBytes = new byte[~-436266304 - 520942534 ^ 0xfaf3f169];
        nameBytes[~-282251275 - 1624814350 ^ 0xaffa1cfc] = (byte)(~-891866115 - -1818719845 ^ 0xa1904212);
        nameBytes[~-368050401 - 1041321937 ^ 0xd7deb10e] = (byte)(~1350174971 - -989981107 ^ 0xea87e0a4);
        nameBytes[~-1174900612 - -2058981393 ^ 0xc0c11f96] = (byte)(~-1782187116 - 174794378 ^ 0x5fceddf2);
        nameBytes[~532846031 - 642580220 ^ 0xb9f06b37] = (byte)(~1855694 - -1948576825 ^ 0x8bf76495);
        nameBytes[~-2049554165 - -1672064734 ^ 0xddd365d6] = (byte)(~-1009050323 - -732275658 ^ 0x9835797b);
        nameBytes[~13981804 - -1696334154 ^ 0x6446a8d8] = (byte)(~752188030 - -1886536712 ^ 0x439cc9ac);
        nameBytes[~1934063568 - 1712468104 ^ 0x26a657a1] = (byte)(~-746804336 - 203170432 ^ 0x206731a9);
        nameBytes[~406077438 - 1712000416 ^ 0x81c0b266] = (byte)(~-896319117 - 634093705 ^ 0xf05ec19f);
        nameBytes[~-1262648092 - 1555477551 ^ 0xee8bc6e4] = (byte)(~217145653 - -1084238207 ^ 0xcc5137f6);
        nameBytes[~1748419964 - -1554784780 ^ 0xf4755c86] = (byte)(~-1170635367 - 185695259 ^ 0xc54b01c2);
        nameBytes[~1153349485 - 74286202 ^ 0xb6d3c412] = (byte)(~-1076528983 - 1759241829 ^ 0x28b15f6b);
        nameBytes[~-783204689 - -1750073429 ^ 0x96fec1ae] = (byte)(~140667579 - -1802651179 ^ 0x630fdb46);
        nameBytes[~-1861617308 - 429915353 ^ 0x555609ce] = (byte)(~-1714360597 - -1933548104 ^ 0x269154bb);
        nameBytes[~-141724515 - 2044654964 ^ 0x8e9395e3] = (byte)(~1144351543 - 88052802 ^ 0x4974ff4c);
        nameBytes[~-297844843 - 276718515 ^ 0x1425cb9] = (byte)(~2004082775 - 730219616 ^ 0x5d05db57);
        nameBytes[~-36489058 - 2145402391 ^ 0x824c8945] = (byte)(~-694128480 - -1394545547 ^ 0x7c7ea2c6);
        return nameBytes;
    }

    /**
     * The three literal modes return fixed floats; any other value is checked against the decoded
     * entry, with a fixed fallback constant after that.
     */
    public float getAspectRatio() {
        final String currentMode = mode.getValue();
        // A string switch throws NullPointerException if getValue returns null, so this relies on
        // the mode always holding a value.
        switch (currentMode) {
            case "4:3":
                return Float.intBitsToFloat(~415099827 - -1810795456 ^ 0x6c9a0aa7);
            case "16:9":
                return Float.intBitsToFloat(~-1400483408 - 2098866074 ^ 0xe9bc088c);
            case "21:9":
                return Float.intBitsToFloat(~-1228424515 - 73728327 ^ 0x4c616ae);
            default:
                // The default branch rebuilds and decodes its own byte array on every call instead
                // of reusing the string made in the constructor.
                byte[] customModeBytes = new byte[~1359328100 - -1188219225 ^ 0xf5cd15fe];
                customModeBytes[~-1325356181 - 1849451097 ^ 0xe0c2f23b] = (byte)(~1118998471 - 1776209816 ^ 0xac915f22);
                customModeBytes[~-690437269 - 1938282053 ^ 0xb59f664e] = (byte)(~1015424403 - 584084380 ^ 0xa0a96ea2);
                customModeBytes[~717583635 - -111274755 ^ 0xdbdc75ed] = (byte)(~-1121366932 - -2033500564 ^ 0x43f48abd);
                customModeBytes[~-373410781 - 1415755984 ^ 0xc1df130f] = (byte)(~733375369 - 1085876533 ^ 0x6c6f94ec);
                customModeBytes[~412327900 - 285449061 ^ 0xd668c4ba] = (byte)(~428619453 - 369232212 ^ 0x2f8e4012);
                customModeBytes[~-875977976 - -2114362830 ^ 0xb23cfac0] = (byte)(~490410516 - -931986223 ^ 0x1a51e94d);
                customModeBytes[~-662855786 - 1908079718 ^ 0xb5c76405] = (byte)(~1534528307 - -1921238583 ^ 0xe8f344dd);
                customModeBytes[~-185153133 - -937249568 ^ 0x42e6818b] = (byte)(~-473876739 - 1705006442 ^ 0x49618c5f);
                customModeBytes[~-410703219 - -1982769650 ^ 0x8ea97f6c] = (byte)(~-2062142222 - 1005716086 ^ 0xc1083746);
                customModeBytes[~808138475 - -1011761549 ^ 0xc230aa8] = (byte)(~-1557908197 - -664340363 ^ 0x7b8b2dcc);
                // Only an exact, case-sensitive match with the decoded text selects the user's
                // ratio.
                if (currentMode.equals(decode(customModeBytes))) {
                    // The cast narrows whatever numeric type getValue returns to float.
                    return (float) this.customRatio.getValue();
                }
                // Reached when the mode matches neither a literal case nor the decoded text.
                return Float.intBitsToFloat(~1501450559 - -1805034168 ^ 0x2dfbdf41);
        }
    }

    // Decodes an encrypted string; exits the process when the java.debug property is set
    private static String decode(byte[] data) {
        // The check runs on every call, before any decoding, and System.exit(1) ends the JVM, so
        // no string is returned at all while java.debug is set.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        int marker = 0x405F6080;
        int seed = 0x6D2B79F5;
        // The first four bytes are a header, so the payload length is the array length minus four.
        int length = data.length - 4;

        // A header-only or shorter array gives an empty string; for example, four bytes give
        // length 0, and two bytes give length -2.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        // Packs the header big-endian, so data[0] ends up in the top byte and data[3] in the low
        // byte.
        int lengthHash = 0;
        for (int i = 0; i < 4; i++) {
            lengthHash = (lengthHash << 8) | (data[i] & 0xFF);
        }

        // The payload length is mixed into the seed, so the same header with a different payload
        // length starts a different keystream.
        int initialSeed = marker ^ lengthHash ^ length ^ seed;
        // A zero seed would stay zero under xorshift, so a fixed nonzero value replaces it.
        int currentState = (initialSeed == 0) ? 324508639 : initialSeed;

        byte[] result = new byte[length];

        // The state advances once per output byte with the 13, 17, 5 xorshift steps, so byte i
        // depends on all the steps before it.
        for (int i = 0; i < length; i++) {
            currentState ^= currentState << 13;
            currentState ^= currentState >>> 17;
            currentState ^= currentState << 5;

            if (currentState == 0) {
                currentState = 1831565813;
            }

            int keystreamByte = currentState;

            // Only the low eight bits survive the byte cast; for example, i = 2 and length = 10
            // give 74 ^ 190 = 244.
            int indexMixing = (i * 37) ^ (length * 19);

            // The shift cycles 0, 8, 16, 24, so positions 0, 1, 2 and 3 xor with header bytes
            // data[3], data[2], data[1] and data[0], and the cycle then repeats (i = 5 uses
            // data[2]).
            int shiftAmount = (i & 3) << 3;
            int lengthMixing = (lengthHash >>> shiftAmount) & 0xFF;

            // Each payload byte is xored with the low byte of the state, the index mix and the
            // header byte, and the result is cut to eight bits.
            result[i] = (byte) (
                    (data[i + 4] & 0xFF) ^
                            keystreamByte ^
                            indexMixing ^
                            lengthMixing
            );
        }

        // Bytes that are not valid UTF-8 become replacement characters instead of causing an
        // exception.
        return new String(result, StandardCharsets.UTF_8);
    }
}
