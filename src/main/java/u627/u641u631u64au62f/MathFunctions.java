package u627.u641u631u64au62f;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Miscellaneous math helpers. */
@ Environment( EnvType.CLIENT )
public class MathFunctions
{
    /** Sine of angle in radians (direct Math call). */
    public static float sin( float rads ) { return ( float ) Math.sin( rads ); }

    /** Cosine of angle in radians (direct Math call). */
    public static float cos( float rads ) { return ( float ) Math.cos( rads ); }

    /** Square root (direct Math call). */
    public static float sqrt( float f ) { return ( float ) Math.sqrt( f ); }

    /** Linear interpolation from prev to target by factor t. */
    public static float lerp( float t, float prev, float target )
    {
        float r = 0.0f;
        // t is not clamped. t = 0 gives prev and t = 1 gives target, while prev 1, target 3 and t
        // = 2 extrapolates to 5.
        r = prev +  t * ( target - prev )             ;
        return r;
    }

    /** Clamp a double between lower and upper bounds. */
    public static double clampDouble( double value, double min, double max )
    {
        double r = 0.0D;
        // If min exceeds max, a value below min returns min and any other value returns at most
        // max. A NaN value comes back as NaN.
        r = value < min ? min : Math.min( value, max ) ;
        return r;
    }

    /** Clamp a float between lower and upper bounds. */
    public static float clampFloat( float value, float min, float max )
    {
        float r = 0.0f;
        // This follows the same rules as clampDouble, in float.
        r = value < min ? min : Math.min( value, max ) ;
        return r;
    }

    /** Atan2 — the arc tangent of the quotient of its arguments. */
    public static double atan2( double y, double x ) { return Math.atan2( y, x ); }
}
