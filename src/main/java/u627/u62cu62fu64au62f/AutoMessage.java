/*
 * Runs a client-side module that, while enabled, sends a fixed chat message through the player's
 * network handler once at enable and then at a fixed period in seconds read from its float
 * setting. onEnable sends right away, builds a single-thread scheduler, then calls scheduleTask,
 * whose repeating job hands each send back to the client through mc.execute. onDisable cancels
 * that job and shuts the scheduler down, waiting up to one second before forcing it. The module
 * name, setting name, thread name and message are stored as byte arrays and turned into text by
 * decode. The executor and scheduledTask fields are the state shared between enable and disable.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;
import net.minecraft.class_746;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class AutoMessage extends Module {
    /**
     * Interval in seconds. scheduleTask reads it only when it schedules, and that happens only in
     * onEnable, so a change takes effect at the next enable.
     */
    private final RangedFloatSetting intervalSetting;
    /**
     * Created in each onEnable and set back to null in onDisable, so null here means no scheduler
     * is running.
     */
    private ScheduledExecutorService executor;
    /**
     * Kept so onDisable can cancel the repeating job before it stops the executor.
     */
    private ScheduledFuture<?> scheduledTask;

    public AutoMessage() {
        // The name bytes come from a static helper because a constructor cannot run statements
        // before its super(...) call.
        super(decode(moduleNameBytes()), Category.UTILITIES);
        // The length and every index and value are int expressions evaluated at run time; decode
        // takes the first four entries as a header and the rest as payload.
        byte[] settingNameBytes = new byte[~523347799 - -280549733 ^ 0xf1873219];
        settingNameBytes[~208092198 - 2054986344 ^ 0x791c2971] = (byte) (~-979160114 - 1800444761 ^ 0xcf0c30f0);
        settingNameBytes[~1004886781 - 1154430269 ^ 0x7f4b6fc4] = (byte) (~-772245868 - 494390947 ^ 0xef704529);
        settingNameBytes[~635297018 - 1766449237 ^ 0x70d842b2] = (byte) (~-1384605871 - 1337302308 ^ 0xfd2e3474);
        settingNameBytes[~2110596728 - 66441944 ^ 0x7e3d06ac] = (byte) (~-1230104891 - -707708690 ^ 0x8c7f4fef);
        settingNameBytes[~-1079319675 - -1795658770 ^ 0xab5cb088] = (byte) (~-1311574048 - -1527511718 ^ 0xa93902ac);
        settingNameBytes[~1188863581 - 158181330 ^ 0xafb5b9d5] = (byte) (~1989109967 - -1731120790 ^ 0xf609a39);
        settingNameBytes[~-587008852 - -1048371519 ^ 0x6179ec94] = (byte) (~-1028753424 - 1411053041 ^ 0xe936926c);
        settingNameBytes[~1330062763 - 1383732624 ^ 0x5e3ec4c3] = (byte) (~757969741 - -922310298 ^ 0x9cba374);
        settingNameBytes[~633080787 - 1088252689 ^ 0x99668913] = (byte) (~1214461746 - 301288738 ^ 0x5a58840e);
        settingNameBytes[~-78970967 - 1379504147 ^ 0xb27b704a] = (byte) (~-1467974080 - -264519661 ^ 0x6743c1ce);
        settingNameBytes[~475039687 - 1420431955 ^ 0x8f0565ef] = (byte) (~728633626 - 161649120 ^ 0xcaef5d43);
        settingNameBytes[~-162810460 - -513077097 ^ 0x284939cf] = (byte) (~641070636 - -971399640 ^ 0xec4f944b);
        settingNameBytes[~938247119 - 2043871270 ^ 0x4e407c06] = (byte) (~1228579037 - -638340052 ^ 0x232e556d);
        settingNameBytes[~1295714152 - 1896539933 ^ 0x41ba1177] = (byte) (~421532760 - 1444708068 ^ 0x90c36cc9);
        settingNameBytes[~1382630800 - -876353563 ^ 0xe1d2d284] = (byte) (~425029122 - -1781662073 ^ 0x50dc933a);
        settingNameBytes[~1517777628 - 1003229821 ^ 0x69bc7aa9] = (byte) (~-200022815 - -1779805104 ^ 0x89fe393c);
        settingNameBytes[~597313666 - -1459720307 ^ 0x336747e0] = (byte) (~-1533389087 - 542508342 ^ 0xc4f05c4a);
        settingNameBytes[~1837784779 - -1819310955 ^ 0xfee61c8e] = (byte) (~-933580535 - 946144547 ^ 0xbfb67b);
        settingNameBytes[~1716499883 - 416041251 ^ 0x80e40123] = (byte) (~2068049516 - -673728970 ^ 0xace45b37);
        settingNameBytes[~-445974149 - 391599383 ^ 0x33db17e] = (byte) (~1468554289 - 1697312111 ^ 0x434cb64d);
        // The four float arguments are built from raw int bit patterns with Float.intBitsToFloat,
        // so changing one means changing its bit pattern.
        intervalSetting = new RangedFloatSetting(decode(settingNameBytes), Float.intBitsToFloat(~1157382655 - 1357810004 ^ 0x286534ac),
                Float.intBitsToFloat(~1102925762 - -1026215737 ^ 0xb94d7f76),
                Float.intBitsToFloat(~-2112180211 - -1080059535 ^ 0xfd71b681),
                Float.intBitsToFloat(~943486990 - 765529576 ^ 0xda827a09));
        addSetting(intervalSetting);
    }

    /**
     * Returns a new array on each call, built the same way as the setting name.
     */
    private static byte[] moduleNameBytes() {
        byte[] bs = new byte[~-284258402 - -2013475072 ^ 0x88f4a16c];
        bs[~811728161 - -233225968 ^ 0xdd84c1ce] = (byte) (~219365278 - 1435374296 ^ 0x9d5eadad);
        bs[~-1578903790 - -258102918 ^ 0x6d7e7f72] = (byte) (~-309617903 - 106964106 ^ 0xf3ebbfc3);
        bs[~-1874116664 - 316073095 ^ 0x5cdddbb2] = (byte) (~1020395447 - -910682253 ^ 0x68a1724);
        bs[~556190133 - 1027927151 ^ 0xa19449d8] = (byte) (~237803365 - -1414117940 ^ 0xb9e2dd6b);
        bs[~1966671663 - -2016052319 ^ 0x2f17d2b] = (byte) (~1184184478 - 2095191432 ^ 0x3c88b1d1);
        bs[~-936930805 - 1134956400 ^ 0xf4325e81] = (byte) (~-1274405558 - -2135663079 ^ 0xcb4184d4);
        bs[~-1317263285 - -387201072 ^ 0x65980fe2] = (byte) (~-2042361210 - 198994469 ^ 0x922074d8);
        bs[~1767910856 - 1091972585 ^ 0x5589a449] = (byte) (~1935427462 - -1637453666 ^ 0x11c2b83c);
        bs[~976107694 - 1728789285 ^ 0x5ec68c24] = (byte) (~1228146647 - -999755479 ^ 0xd9cf952);
        bs[~257192909 - 1555123788 ^ 0x93fa3def] = (byte) (~895830126 - -265007892 ^ 0xda666af0);
        bs[~-1224566067 - -60461568 ^ 0x4c97f738] = (byte) (~1604603928 - 90786941 ^ 0x650d9c92);
        bs[~-528544116 - 1866937774 ^ 0xb039bbce] = (byte) (~-1984163236 - -1096855010 ^ 0xb7a49bb7);
        bs[~-1485075311 - -1992770318 ^ 0xcf4bb670] = (byte) (~1205317877 - 43587297 ^ 0x4a70c781);
        return bs;
    }

    @Override
    public void onEnable() {
        // Sends once immediately, so the first message does not wait a full interval.
        sendMessage();
        // A new executor is made on every enable. Its thread factory gives the worker thread a
        // decoded name and sets its daemon flag from a constant expression.
        executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            byte[] threadNameBytes = new byte[~-741917744 - -1059709086 ^ 0x6b62a4de];
            threadNameBytes[~-1116516118 - -568644106 ^ 0x6471811f] = (byte) (~1168723988 - -1989516153 ^ 0xcf13b4a4);
            threadNameBytes[~900853002 - 1336404410 ^ 0x7aa6293a] = (byte) (~-1994236536 - -1773227042 ^ 0xe08eeeb2);
            threadNameBytes[~-598202534 - -586633889 ^ 0x469f2b44] = (byte) (~2098394432 - -1507393023 ^ 0xdcc608ce);
            threadNameBytes[~-768245752 - -1555867514 ^ 0x8a872772] = (byte) (~-1910300850 - -1347389587 ^ 0xc22c694f);
            threadNameBytes[~-287713399 - -2043107121 ^ 0x8aed7fa3] = (byte) (~1887175696 - -1736257260 ^ 0xf7012abf);
            threadNameBytes[~49099715 - 1718391675 ^ 0x96a638c4] = (byte) (~1434591102 - 906705504 ^ 0x7472a63a);
            threadNameBytes[~-1216242785 - -824632901 ^ 0x79a54aa3] = (byte) (~503300219 - 842016343 ^ 0x502fe6cc);
            threadNameBytes[~53955286 - 321338556 ^ 0xe9a1786a] = (byte) (~1072033132 - 1567750230 ^ 0x62a81a64);
            threadNameBytes[~2012247030 - 1526032390 ^ 0x2d1a240b] = (byte) (~-1534747933 - 1690964380 ^ 0x94fac7c);
            threadNameBytes[~-2053906836 - -2136849750 ^ 0xf9c9dee0] = (byte) (~-1733822199 - -1858319789 ^ 0xd61bbcf1);
            threadNameBytes[~-1188628938 - 807804519 ^ 0x16b2eb68] = (byte) (~-1321559439 - -1073025134 ^ 0x8eba75d2);
            threadNameBytes[~130006916 - -715426858 ^ 0x22e4ccae] = (byte) (~-24235569 - 576038752 ^ 0xdf1c2686);
            threadNameBytes[~1811504874 - 1384265061 ^ 0x41846bbc] = (byte) (~-1455187558 - -994118337 ^ 0x91fd7132);
            threadNameBytes[~1640483670 - 1157502539 ^ 0x593a1e53] = (byte) (~746725367 - 340754285 ^ 0x40d19f50);
            threadNameBytes[~-192013383 - 2071654164 ^ 0x8ff6f53c] = (byte) (~-1867167418 - 1692577318 ^ 0xf597f758);
            threadNameBytes[~-1385348347 - 1017781472 ^ 0x15e8a015] = (byte) (~-1147630652 - -564543421 ^ 0x99f24c1b);
            threadNameBytes[~-1533036090 - 787777566 ^ 0x2c6bbe0b] = (byte) (~1259240060 - 1943771675 ^ 0x4115eb45);
            threadNameBytes[~-1799167558 - 1471507871 ^ 0x1387b0b7] = (byte) (~1224452792 - 1910323297 ^ 0xbad8e31c);
            threadNameBytes[~-1190264368 - 972221428 ^ 0xcff1229] = (byte) (~52116938 - 131945038 ^ 0xf5076ff2);
            Thread thread = new Thread(runnable, decode(threadNameBytes));
            thread.setDaemon((~-1126931080 - 606029442 ^ 0x1f0c5404) != 0);
            return thread;
        });
        // Must follow the executor assignment, because scheduleTask does nothing while executor is
        // null.
        scheduleTask();
    }

    @Override
    public void onDisable() {
        // A disable with no earlier enable, or a second disable, finds both fields null and does
        // nothing.
        if (scheduledTask != null) {
            // The mayInterruptIfRunning argument comes from a constant expression.
            scheduledTask.cancel((~187783663 - 788209148 ^ 0xc5d38814) != 0);
            scheduledTask = null;
        }
        if (executor != null) {
            // shutdown lets a run already in progress finish. If that takes longer than one
            // second, shutdownNow interrupts it.
            executor.shutdown();
            try {
                if (!executor.awaitTermination(1L, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                // If the thread calling onDisable is interrupted while it waits, the executor is
                // stopped at once.
                executor.shutdownNow();
            }
            // Clearing the field lets the next onEnable build a fresh executor.
            executor = null;
        }
    }

    private void scheduleTask() {
        // The isShutdown check keeps scheduleAtFixedRate from rejecting the job on a stopped
        // executor.
        if (executor != null && !executor.isShutdown()) {
            // longValue truncates, so 2.9 becomes 2 seconds. Any value below 1 becomes 0, which
            // scheduleAtFixedRate rejects with IllegalArgumentException. The initial delay equals
            // the period, so the first scheduled send comes one full interval after the one sent
            // in onEnable.
            long longValue = intervalSetting.getValue().longValue();
            // Each run hands sendMessage to the client thread, so an exception there does not stop
            // later runs of this task.
            scheduledTask = executor.scheduleAtFixedRate(() -> mc.execute(this::sendMessage), longValue, longValue, TimeUnit.SECONDS);
        }
    }

    private void sendMessage() {
        // This runs on the client thread, from onEnable and from each scheduled run. Either
        // reference in the chain may be null, and then nothing is sent and nothing is raised.
        class_746 player = mc.field_1724;
        if (player != null && player.field_3944 != null) {
            class_634 networkHandler = player.field_3944;
            // The bytes are rebuilt on every call, decoded, and passed to the handler's
            // method_45731.
            byte[] messageBytes = new byte[~-47421001 - 1328367023 ^ 0xb3a65095];
            messageBytes[~1005942874 - -1350013534 ^ 0x14821a03] = (byte) (~-1745139869 - -2108633706 ^ 0xe5b3eb3c);
            messageBytes[~-1359992161 - 1768261850 ^ 0xe7aa4c87] = (byte) (~1387357575 - -2064067948 ^ 0xd7aa3845);
            messageBytes[~506685169 - -1780288725 ^ 0x4be9a5e1] = (byte) (~-436348223 - 1586035114 ^ 0xbb792be8);
            messageBytes[~-889933316 - -1090742772 ^ 0x760eb7f4] = (byte) (~979194217 - 1899999385 ^ 0xab9d0252);
            messageBytes[~1941909818 - 696916954 ^ 0x62b6b2ef] = (byte) (~1632037753 - -745156766 ^ 0x34dcbae2);
            messageBytes[~1172063812 - -1797994464 ^ 0x254ef19e] = (byte) (~351990063 - 859567952 ^ 0xb7c917c8);
            messageBytes[~460018011 - -324483098 ^ 0xf7ebe6b8] = (byte) (~-1295968174 - -870667323 ^ 0x7edbc44c);
            messageBytes[~1748365262 - -492870082 ^ 0xb52aa9f4] = (byte) (~1219996326 - -235154975 ^ 0xc54c8352);
            messageBytes[~-1439433129 - 1654312286 ^ 0xf3313442] = (byte) (~-1633030082 - -1100408849 ^ 0x5d130806);
            messageBytes[~1715153567 - -1950267308 ^ 0xe038d05] = (byte) (~-1656786436 - 1728564924 ^ 0xfbb8bf11);
            messageBytes[~-2042234632 - 887737257 ^ 0x44d03b54] = (byte) (~-235797281 - 1343011199 ^ 0xbe014187);
            messageBytes[~-2128893540 - 1537208126 ^ 0x2344672e] = (byte) (~1300689676 - 1224806557 ^ 0x6977fc42);
            networkHandler.method_45731(decode(messageBytes));
        }
    }

    // Decodes an obfuscated string; the first four bytes are the key header.
    private static String decode(byte[] encoded) {
        // If the system property java.debug is set to any value, the JVM exits with status 1. This
        // check runs before every decode.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] source = encoded;
        // The payload is everything after the four header bytes. An array of four bytes or fewer
        // decodes to the empty string.
        int len = source.length - 4;
        if (len <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The header is read big-endian: bytes 01 02 03 04 give 0x01020304.
        int header = (source[0] & 0xFF) << 24 | (source[1] & 0xFF) << 16 | (source[2] & 0xFF) << 8 | (source[3] & 0xFF);
        // The seed mixes the header, a fixed constant and the payload length, so the same payload
        // at a different length decodes differently. A zero seed is replaced because a xorshift
        // state of zero stays zero.
        int state = header ^ 0x31124b8c ^ len ^ 0x6d2b79f5;
        if (state == 0)
            state = 324508639;
        byte[] output = new byte[len];
        for (int idx = 0; idx < len; idx++) {
            // These three lines are one xorshift step (shifts 13, 17, 5), and it runs before each
            // byte is produced.
            int t1 = state ^ (state << 13);
            int t2 = t1 ^ (t1 >>> 17);
            state = t2 ^ (t2 << 5);
            if (state == 0)
                state = 1831565813;
            // Each output byte XORs the payload byte with the low 8 bits of state, idx*37, len*19
            // and one header byte chosen by idx&3. For idx 5, (5&3)<<3 is 8, so header>>>8 selects
            // source[2]. The cast keeps only the low 8 bits.
            output[idx] = (byte) ((source[idx + 4] & 0xFF) ^ state ^ (idx * 37) ^ len * 19
                    ^ ((header >>> ((idx & 3) << 3)) & 0xFF));
        }
        // Output that is not valid UTF-8 comes out as replacement characters, not as an exception.
        return new String(output, StandardCharsets.UTF_8);
    }
}
