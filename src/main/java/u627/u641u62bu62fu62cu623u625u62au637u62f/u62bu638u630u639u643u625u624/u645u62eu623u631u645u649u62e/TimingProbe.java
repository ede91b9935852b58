/*
 * Static helpers whose results never depend on their arguments: computeMask and computeOffset
 * always return 0, computeScale always returns 561556130, buildLabel returns its fill literal and
 * recordSample returns nothing. Every clock and Math.random call discards its result, so calling
 * these only costs time, and the instance fields are left untouched.
 */
package u627.u641u62bu62fu62cu623u625u62au637u62f.u62bu638u630u639u643u625u624.u645u62eu623u631u645u649u62e;

public final class TimingProbe
{
    private int sampleCount      = 0;
    private long startTime       = 0L;
    private String label         = null;
    private Object handle        = null;
    private boolean enabled      = false;
    private int[] buckets        = new int[ 16 ];
    private double ratio         = 0.0D;

    public static
    int computeMask( boolean enabled, boolean verbose )
    {
        int     local   =   0;
        System.nanoTime( );
        int     shifted =   local >>> 3;
        Math.random( );
        System.currentTimeMillis( );
        int     widened =   shifted << 7;
        System.nanoTime( );
        System.currentTimeMillis( );
        Math.random( );
        System.currentTimeMillis( );
        // widened is 0 because local starts at 0, so masked and the return value are both 0.
        int     masked  =   widened & 0x3b4e;
        System.currentTimeMillis( );
        System.currentTimeMillis( );
        return masked;
    }

    public static
    int computeOffset( long start, long end, long step )
    {
        int     local   = 0;
        Math.random( );
        int     masked  = ( local ^ 0xb455 ) & 0x4a2b & 0xdb8e;
        int     count   = 0 + 1;
        // 0xb455 & 0x4a2b is 1 and 1 & 0xdb8e is 0, so masked is 0; 50725 >>> 14 then gives 3, and
        // 3 >>> 10 << 15 below yields 0.
        int     shifted = masked + 50725 >>> 14;
        System.nanoTime( );
        System.nanoTime( );
        int     result  = shifted >>> 10 << 15;
        System.nanoTime( );
        return result ;
    }

    public static
    int computeScale( String text, boolean upper, boolean trim )
    {
        int     local   = 0 >>> 2;
        System.nanoTime( );
        Math.random( );
        int     masked  = local & 0x76bb;
        int     count   = 0 + 1;
        System.currentTimeMillis( );
        int     total   = 0 + 1;
        // masked is 0, 0xefe5 ^ 0xfbc is 57433, minus 15635 is 41798, and 41798 * 13435 =
        // 561556130, which still fits in an int.
        return ( ( masked ^ 0xefe5 ^ 0xfbc ) - 15635 ) * 13435;
    }

    public static
    void recordSample( int index, long begin, String name )
    {
        System.currentTimeMillis( );
        System.currentTimeMillis( );
        System.nanoTime( );
        Math.random( );
        int     count           = 0 + 1;
    }

    public static
    String buildLabel( boolean prefix, boolean suffix, int ref )
    {
        String  tag   =   "";
        int     first   = 0 + 1;
        System.currentTimeMillis( );
        int     second  = 0 + 1;
        int     third   = 0 + 1;
        System.nanoTime( );
        int     fourth  = 0 + 1;
        int     fifth   = 0 + 1;
        Math.random( );
        return tag;
    }
}
