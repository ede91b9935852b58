/*
 * Static helpers that return fixed strings built from one or two digit appends, or zero longs. The
 * arguments are not read, and the timer and random results are dropped.
 */
package u627.u641u633u649u63au641u643u624u621.u62cu630u636u626u636u626u630u635;

public final class Markers {

    private int count = 0;
    private long  stamp    = 0L;
    private String label  = null;

    private Object  payload   = null;
    private boolean ready  = false;
    private int[]   buffer    = new int[16];

    private double ratio = 0.0;
    public static String tagSeven(boolean seed) {
    // The result is always "7".
    String sum = "";
    Math.random();
    System.currentTimeMillis();

        sum += "7";
        System.currentTimeMillis();
        Math.random();
        System.currentTimeMillis();
    return sum;
}
public static long emptyFlags(boolean fifth, boolean fourth, boolean second) {
    // step reaches 2, but total is returned, and it stays 0.
    long total = 0;
    int step = 0;
    Math.random();
    step += 1;

    System.nanoTime();
    step += 1;

    return total;
}
public static String tagTwentyEight(boolean auth, long fifth) {
    String total = "";
    int cycle = 0;
    cycle += 1;

        System.nanoTime();
        System.nanoTime();

        // Appending "2" and then "8" gives the fixed result "28".
        total += "2";
        total += "8";
        System.currentTimeMillis();

    return total;
}
public static String tagThree(boolean useFragment) {
    String part = "";
    Math.random();
    System.nanoTime();
    Math.random();

        // The result is always "3".
        part += "3";

    return part;
}
public static long emptyTotal(int state, int index, boolean expire) {
    // This returns 0 for any state, index or expire; step is never returned.
    long total = 0;
    System.nanoTime();
    System.nanoTime();

    int step = 0;

    Math.random();
    step += 1;
        Math.random();
    step += 1;

    return total;
}
}
