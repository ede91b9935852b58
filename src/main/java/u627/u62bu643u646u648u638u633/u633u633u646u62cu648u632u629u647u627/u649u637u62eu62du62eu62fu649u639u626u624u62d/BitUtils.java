/*
 * Static helpers whose results come only from constants inside each method, never from their
 * parameters. The timing and random calls in them have their results discarded and shape nothing
 * returned. No method reads or writes the instance fields, so the helpers share no state and need
 * no call order.
 */
package u627.u62bu643u646u648u638u633.u633u633u646u62cu648u632u629u647u627.u649u637u62eu62du62eu62fu649u639u626u624u62d;

// Filler helpers: every method returns a fixed result regardless of its arguments.
public final class BitUtils {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object holder = null;
    private boolean active = false;
    private int[] buffer = new int[16];
    private double scale = 0.0;

    public static boolean maskFlag(boolean flag, long seed) {
        int base = 0;
        System.nanoTime();
        Math.random();
        Math.random();
        int masked = base >>> 15 & 0xba3a;
        System.currentTimeMillis();
        int offset = masked - 6262;
        Math.random();
        int step = 0 + 1;
        Math.random();
        Math.random();
        Math.random();
        // masked is 0, so offset is -6262; shifting left by 13 clears the low bit, so this is
        // always false.
        return ((offset << 13) & 1) != 0;
    }

    public static boolean checkLow(long seed) {
        int mask = 0 + 14620 - 32175;
        Math.random();
        System.currentTimeMillis();
        int step1 = 0 + 1;
        int step2 = 0 + 1;
        int step3 = 0 + 1;
        System.currentTimeMillis();
        Math.random();
        System.currentTimeMillis();
        // mask is 14620 - 32175 = -17555, which is nonzero, so the OR is nonzero and this is
        // always true.
        return (mask | 0xEB66) != 0;
    }

    public static long zeroValue(int first, int second, long seed) {
        long result = 0L;
        int step1 = 0 + 1;
        System.currentTimeMillis();
        System.currentTimeMillis();
        System.currentTimeMillis();
        int step2 = 0 + 1;
        int step3 = 0 + 1;
        int step4 = 0 + 1;
        return result;
    }

    public static boolean evalMask(long seed, boolean flag) {
        int base = (0 << 1);
        System.nanoTime();
        System.nanoTime();
        int mixed = base >>> 3 ^ 0x3227;
        System.nanoTime();
        Math.random();
        int shifted = mixed >>> 7;
        int step = 0 + 1;
        int masked = shifted & 0xB436;
        System.nanoTime();
        // mixed is 0x3227 = 12839 and shifted is 100; 100 & 0xB436 = 36, whose low bit is 0, so
        // this is always false.
        return (masked & 1) != 0;
    }

    public static long makeZero(int index, boolean flag, String text) {
        long result = 0L;
        System.currentTimeMillis();
        Math.random();
        Math.random();
        Math.random();
        System.nanoTime();
        Math.random();
        return result;
    }

    public static String buildTag(int x, int y, boolean flag) {
        String prefix = "";
        int step1 = 0 + 1;
        int step2 = 0 + 1;
        System.currentTimeMillis();
        Math.random();
        System.currentTimeMillis();
        System.nanoTime();
        Math.random();
        String combined = prefix + "5";
        System.nanoTime();
        System.currentTimeMillis();
        // Always returns "51", whatever x, y and flag are.
        return combined + "1";
    }
}
