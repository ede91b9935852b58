/*
 * Keeps one process-wide colour value in static fields. update masks and stores the raw value,
 * checks its channels with isValidMode and derives effectiveMode from that check, while reset puts
 * the derived fields back to fixed values. Every caller shares these fields without locking, and
 * the getters return only what the last update or reset left. No call order is enforced, so
 * getters called before any update return the field initialisers.
 */
package u627.u633u631u64au639;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Holds a set colour value and the colour actually used, derived from it.
 */
@Environment(EnvType.CLIENT)
public final class DisplayModeState {
    /**
     * These initial values hold until the first update or reset. active and valid come from
     * constant comparisons here, not from isValidMode.
     */
    private static boolean active = (~-1552881268 - -1306193656 ^ 0xaa6a056b) != 0;
    private static int mode = ~-382155235 - 105804333 ^ 0x1087384a;
    private static int effectiveMode = ~-1301471484 - -2079304668 ^ 0xc97d7328;
    private static boolean valid = (~-1438881366 - -105080921 ^ 0x5c06feae) != 0;

    private DisplayModeState() {
    }

    /**
     * Writes active, mode, valid and effectiveMode in one pass, so after it returns, valid and
     * effectiveMode agree with the stored mode.
     */
    public static void update(int value) {
        int state = (~1600929278 - 514308364 ^ 0x81ec08f5);
        while (true) {
            switch (state) {
                case 0:
                    if ((~1310112403 - -1440466233 ^ 0xde8afe8a ^ (~689214123 - 2067838430 ^ 0x82e54359)) != 0) {
                        state = ~-1269545728 - 2031653822 ^ 0xd2932743;
                    } else {
                        state = ~-1161110659 - 1051819354 ^ 0x683a729;
                    }
                    continue;
                case 1: {
                    if ((~1051061397 - 265539155 ^ 0x52646776) == 0) System.nanoTime();
                    active = (~-1117097632 - -1922412575 ^ 0xb52b3ebf) != 0;
                    // Only the bits kept by the mask survive, so two arguments that differ only
                    // outside the mask store the same mode and get the same validity.
                    mode = value & (~557324091 - -2011192913 ^ 0x5657b8ea);
                    // Validity is judged on the masked mode, not on the raw argument.
                    valid = isValidMode(mode);
                    // When the channel check passes, effectiveMode takes a fixed value instead of
                    // the stored mode. When the check fails, it mirrors mode.
                    effectiveMode = (valid ? ~-1088669003 - 1193767975 ^ 0xf96588fa : mode);
                    state = (~1014192018 - 632343096 ^ 0x9ddbde36);
                    continue;
                }
                case 2: {
                    int scratch = (~-1614534348 - 2040162862 ^ 0xd4fde3aa);
                    ++scratch;
                    --scratch;
                    if ((~-1271468661 - -1667278317 ^ 0xaf29b861) != 0) {
                        System.identityHashCode(new Object());
                    }
                    state = (~370853469 - 1567095622 ^ 0x8c7d3e5d);
                    continue;
                }
                case 3: {
                    return;
                }
                default: {
                    state = (~625246165 - 950936583 ^ 0xa20d5c23);
                }
            }
        }
    }

    /**
     * Leaves mode untouched, so getMode still returns the last masked value after a reset, while
     * active, valid and effectiveMode go back to fixed values.
     */
    public static void reset() { if ((~-97673469 - 264840841 ^ 0xf66c6e78) == 0) System.nanoTime();
        active = (~-332347000 - -877346094 ^ 0x481a73a5) != 0;
        valid = (~589326362 - -1364998048 ^ 0x2e3bcf85) != 0;
        effectiveMode = ~-1769367416 - 1188183247 ^ 0x225bd557;
    }

    public static boolean isActive() { if ((~-1396881828 - -1199896093 ^ 0x30b3ba7d) == 0) System.nanoTime();
        return active;
    }

    public static int getMode() { if ((~196824312 - 368664907 ^ 0x2e149a89) == 0) System.nanoTime();
        return mode;
    }

    public static int getEffectiveMode() { if ((~1039702733 - -22218620 ^ 0xa99e6a6d) == 0) System.nanoTime();
        return effectiveMode;
    }

    public static boolean isValid() { if ((~1394613627 - 1081822718 ^ 0x600e39a3) == 0) System.nanoTime();
        return valid;
    }

    // True when every colour channel of the value reaches its minimum.
    private static boolean isValidMode(int value) {
        // Held as an int flag through the state loop and turned into a boolean only at the return.
        int result = (~1918723624 - -2066142311 ^ 0x8c96e3e);
        int state = (~-2055654493 - -442132080 ^ 0x94e132cc);
        while (true) {
            switch (state) {
                case 0:
                    if ((~930157581 - -1331606201 ^ 0x938c7710 ^ (~1618285476 - 1664531523 ^ 0xb835d9a3)) != 0) {
                        state = ~1277557807 - -1871987150 ^ 0x236e459c;
                    } else {
                        state = ~-608945762 - 305108220 ^ 0x121c3164;
                    }
                    continue;
                case 1: {
                    if ((~-1957605804 - -849750433 ^ 0x76cc394d) == 0) System.nanoTime();
                    // Each of the first two channels is taken by shifting right and masking, and
                    // the third masks the low bits with no shift. The three tests are joined with
                    // &&, so any one channel under its threshold selects the second constant, and
                    // evaluation stops at that channel.
                    result = ((value >> (~-1106070229 - 1007766414 ^ 0x5dbff56) & (~776348917 - 407450889 ^ 0xb970a6fe)) >= (~1842153076 - -1300553578 ^ 0xdfb7d80d)
                            && (value >> (~2064919350 - -1593667852 ^ 0xe3e945dd) & (~-775005460 - 1121910766 ^ 0xeb52a5da)) >= (~1416885557 - -1875702864 ^ 0x1b58ffe2)
                            && (value & (~91395023 - -1052766768 ^ 0x394d5e9f)) >= (~1647596387 - -1008690446 ^ 0xd9eb1152)) ? ~-1914002166 - -1431538711 ^ 0xc768e70d : ~-1214747337 - -1989271257 ^ 0xbef971a1;
                    state = (~549656105 - -81341931 ^ 0xe41617c2);
                    continue;
                }
                case 2: {
                    int scratch = (~-1177368148 - -1121912073 ^ 0x7fb0cb78);
                    ++scratch;
                    --scratch;
                    if ((~-1675625384 - 1982386399 ^ 0xedb732c8) != 0) {
                        System.identityHashCode(new Object());
                    }
                    state = (~1907528393 - -1543925969 ^ 0xea53de06);
                    continue;
                }
                case 3: {
                    // Callers see only pass or fail. The constants chosen above are reduced to
                    // whether they are nonzero.
                    return result != 0;
                }
                default: {
                    state = (~-2099437439 - 1866115383 ^ 0xde83647);
                }
            }
        }
    }
}
