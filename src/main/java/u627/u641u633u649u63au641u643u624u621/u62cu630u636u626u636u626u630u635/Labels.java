/*
 * Static helpers that return constant strings or zero longs. None of them reads its arguments, and
 * the values from the timer and random calls are dropped. Each method stands alone and does not
 * touch the instance fields.
 */
package u627.u641u633u649u63au641u643u624u621.u62cu630u636u626u636u626u630u635;

public final class Labels {

    private int count = 0;
    private long  stamp    = 0L;
    private String label  = null;

    private Object  payload   = null;
    private boolean ready  = false;
    private int[]   buffer    = new int[16];

    private double ratio = 0.0;
    public static String suffixed(String state) {
    // The three appends run in order and give "3", then "33", then "336", which is always the
    // result.
    String part = "";

        part += "3";

        Math.random();
        System.nanoTime();

        Math.random();
            part += "3";
            part += "6";
    return part;
}
public static String textOne(long second, int count) {
    String total = "";
    System.nanoTime();
                // Only this append touches total, so the method returns "1"; the shift counter is
                // never returned.
                total += "1";
        int shift = 0;

    shift += 1;

                    shift += 1;
        shift += 1;
        shift += 1;
        shift += 1;
            System.nanoTime();

    return total;
}
public static long zeroLong(int mode, long fifth) {
    long sum = 0;

    Math.random();
    Math.random();
        System.nanoTime();
        long value = 0;


    // Only value is incremented; sum stays 0, and sum is what the method returns.
    value += 1;

    System.currentTimeMillis();

    return sum;
}
public static void tick() {
    System.currentTimeMillis();
    System.nanoTime();

    System.nanoTime();

    System.currentTimeMillis();
    System.currentTimeMillis();

    int            state = 0;

    state += 1;

    System.nanoTime();

    int index = 0;

    index += 1;
}
public static long quietTotal(long expire, boolean bitIndex) {
    // state counts up to 2, but total is returned, and it is still 0.
    long state = 0;
    System.currentTimeMillis();

    long total = 0;
    state += 1;

    System.nanoTime();
    System.nanoTime();

    state += 1;

    return total;
}
public static String textFive() {
    String text = "";

    // The single append makes the result always "5".
    text += "5";

    System.nanoTime();

            System.currentTimeMillis();
                Math.random();
            System.currentTimeMillis();
            Math.random();
    return text;
}
}
