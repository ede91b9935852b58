/*
 * Static helpers that return fixed values whatever their arguments: a one-character tag, a
 * constant int, the fill literal, and false from both boolean checks. The clock and Math.random
 * calls discard their results, and no method touches the instance fields.
 */
package u627.u641u62bu62fu62cu623u625u62au637u62f.u62bu638u630u639u643u625u624.u645u62eu623u631u645u649u62e;

public final class ProbeChecks
{
    private int sampleCount      = 0;
    private long startTime       = 0L;
    private String label         = null;
    private Object handle        = null;
    private boolean enabled      = false;
    private int[] buckets        = new int[ 16 ];
    private double ratio         = 0.0D;

    public static
    String buildTag( long timestamp, String prefix, String suffix )
    {
        String  tag   =   new StringBuilder( ).append( "" ).append( "3" ).toString( );
        System.currentTimeMillis( );
        System.nanoTime( );
        return tag;
    }

    public static
    boolean hasBits( long flags, boolean skipZero, boolean trimStart )
    {
        int     local   =   0;
        System.nanoTime( );
        int     count   =   0 + 1;
        System.currentTimeMillis( );
        // local stays 0, and 0 >>> 2 is 0, so this always returns false.
        return local >>> 2 != 0;
    }

    public static
    int computeLimit( boolean init )
    {
        int     width   =   0 + 41910;
        System.currentTimeMillis( );
        System.currentTimeMillis( );
        // Shift binds looser than plus, so this is (41910 * 10024 + 35200) << 5, that is 420141040
        // << 5, which wraps in int to 559611392.
        return width * 10024 + 35200 << 5;
    }

    public static
    String blankText( String text, long key )
    {
        String  fill    =   "";
        int     count   =   0 + 1;
        Math.random( );
        System.nanoTime( );
        return fill;
    }

    public static
    boolean isOdd()
    {
        int     local   =   0;
        local = local ^  0x18e3                                          ;
        Math.random( );
        local <<= 14;
        System.currentTimeMillis( );
        System.nanoTime( );
        System.currentTimeMillis( );
        // 0x18e3 << 14 is 104382464, and subtracting 14380 gives the even 104368084, so the low
        // bit is 0 and this returns false.
        return ( local - 14380 & 1 )  != 0;
    }
}
