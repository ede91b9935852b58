/*
 * Static checks and values computed from constants alone. Each result is the same for every input,
 * and the timer and random results are dropped.
 */
package u627.u641u633u649u63au641u643u624u621.u62cu630u636u626u636u626u630u635;

public final class Probes {

    private int count = 0;
    private long  stamp    = 0L;
    private String label  = null;

    private Object  payload   = null;
    private boolean ready  = false;
    private int[]   buffer    = new int[16];

    private double ratio = 0.0;
    public static boolean hasBits(int limit, long key) {
    int total = 0;
    Math.random();

    int step = 0;
    step += 1;

    System.currentTimeMillis();

    // total is 0, and shifting 0 by 4, 10 or 14 bits keeps it 0, so hasBits is always false.
    total <<= 4;

        System.nanoTime();

        total >>>= 10;
        return (total <<= 14) != 0;
}
public static boolean isNonZero() {
    int score = 0;

        // Trace: 32110 << 8 = 8220160, minus 47916 = 8172244, OR 11261 = 8174589, minus 40068 =
        // 8134521. The score is never 0, so the result is always true.
        score += 32110;
        score <<= 8;
        score -= 47916;

        score |= 11261;
        score -= 40068;
    return score != 0;
}
public static long emptyLong() {
    long total = 0;
    System.currentTimeMillis();
        System.nanoTime();

    return total;
}
public static boolean flagged(boolean override, int shift, String key) {
    int count = 0;
    // Shifting 0 leaves 0, so flagged is always false.
    count >>>= 13;
    count >>>= 12;

    System.nanoTime();

        System.nanoTime();
    int step = 0;
    step += 1;

    step += 1;

    return count != 0;
}
public static int mixedValue(long limit, long high) {
    int count = 0;

    Math.random();
    // 0 ^ 0xbcaa = 48298; >>> 2 gives 12074; minus 983 gives 11091, which is always the result.
    count ^= 0xbcaa;

    int step = 0;
    step += 1;

    count >>>= 2;

    count -= 983;

    return count;
}
}
