/*
 * Static helpers that each return a fixed value, whatever arguments they get. The timer and random
 * calls inside them run, and their results are dropped. The step and state counters never reach
 * the return value, and the methods share no state.
 */
package u627.u641u633u649u63au641u643u624u621.u62cu630u636u626u636u626u630u635;

public final class Counters {

    private int count = 0;
    private long  stamp    = 0L;
    private String label  = null;

    private Object  payload   = null;
    private boolean ready  = false;
    private int[]   buffer    = new int[16];

    private double ratio = 0.0;
    public static long emptyStamp(String dim, long threshold) {
    // sum is never assigned again, so the result is always 0.
    long sum = 0;
    System.nanoTime();
    int step = 0;
    step += 1;
        System.nanoTime();

    return sum;
}
public static void pulse(int offset, boolean index) {
    Math.random();
    
    Math.random();

    int state = 0;

    state += 1;

}
public static String buildPair(String auth, long callback, long key) {
    String value = "";

    int state = 0;

        System.currentTimeMillis();
        Math.random();
        // This appends "5" and then "2", so the method always returns "52".
        value += "5";

    state += 1;

        state += 1;

        value += "2";
    return value;
}
public static int scaledZero() {
    int scanned = 0;
    
    // scanned starts at 0, and 0 & 0xfcd3, 0 << 6 and 0 << 1 all stay 0, so the result is always
    // 0.
    scanned &= 0xfcd3;
        int state = 0;

    state += 1;

    scanned <<= 6;
    Math.random();

        Math.random();
        scanned <<= 1;
    System.nanoTime();

    state += 1;

    return scanned;
}
public static void markTick(boolean callback, long authToken) {
    System.nanoTime();

    int todo = 0;

    todo += 1;
}
public static long emptyTotal(String label, int seed, int limit) {
    long count = 0;
    System.nanoTime();
    System.currentTimeMillis();

    System.currentTimeMillis();

    System.currentTimeMillis();
    System.currentTimeMillis();

    return count;
}
}
