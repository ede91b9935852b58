/*
 * Float angle constants plus six lambdas that each build a new rotation Quaternionf about one
 * axis, the N variants negating the angle, and a helper that conjugates a quaternion in place. The
 * class cannot be instantiated because its constructor always throws. The lambda fields are
 * public, static and not final, so a reassignment changes them for every caller.
 */
package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7833;

import org.joml.Quaternionf;

/**
 * Math constants and quaternion rotation helpers.
 */
@ Environment( EnvType.CLIENT )
public final class MathUtil
{
    private MathUtil( )
    {
        String prefix = "This is a utility class an";
        // decode reads the first four bytes as a key, so 24 of these 28 bytes become message text.
        byte[] data = new byte[] { ( byte ) 0xD3, ( byte ) 0x96, ( byte ) 0xF8, 0x21, 0x78, ( byte ) 0xA8, 0x57, 0x0D, 0x6F, 0x1C, 0x6F, ( byte ) 0xE3, ( byte ) 0x8D, ( byte ) 0xEA, ( byte ) 0xC5, ( byte ) 0xF9, 0x77, ( byte ) 0xE9, 0x54, ( byte ) 0xDA, 0x55, ( byte ) 0xBB, ( byte ) 0xCC, 0x7F, ( byte ) 0xF4, 0x2B, 0x2B, ( byte ) 0x92 };
        // decode ends the JVM with status 1 when the java.debug system property is set; otherwise
        // the exception message is prefix followed by the decoded text.
        throw new UnsupportedOperationException( prefix.concat( decode( data ) ) );
    }

    public static final float PI  = ( float ) Math.PI;
    // All three derive from the float-rounded PI rather than Math.PI, so they carry its rounding;
    // for example 90 * DEG_TO_RAD comes out at about 1.5708, matching HALF_PI.
    public static final float HALF_PI = PI / 2.0f;
    public static final float TWO_PI  = PI * 2.0f;
    public static final float DEG_TO_RAD = PI / 180.0f;

    /** Create a rotation quaternion around the X axis. */
    public static class_7833 XN = rads -> new Quaternionf( ).rotationX( -rads );

    // Each call makes a fresh Quaternionf, so a caller may modify the result without affecting
    // other calls.
    public static class_7833 XP = rads -> new Quaternionf( ).rotationX( rads );

    /** Create a rotation quaternion around the Y axis. */
    public static class_7833 YN = rads -> new Quaternionf( ).rotationY( -rads );

    public static class_7833 YP = rads -> new Quaternionf( ).rotationY( rads );

    /** Create a rotation quaternion around the Z axis. */
    public static class_7833 ZN = rads -> new Quaternionf( ).rotationZ( -rads );

    public static class_7833 ZP = rads -> new Quaternionf( ).rotationZ( rads );

    /** Conjugate the quaternion in place. */
    public static void conjugateInPlace( Quaternionf q ) { q.conjugate( ); }

    // helper: decode byte array to string
    private static String decode( byte[] data ) { if ( !Objects.isNull( System.getProperty( "java.debug" ) ) ) System.exit( 1 ); final int n = data.length - 4; if ( n <= 0 ) return new String( new byte[ 0 ], StandardCharsets.UTF_8 ); final int t = ( ( data[ 0 ] & 0xFF ) << 24 ) | ( ( data[ 1 ] & 0xFF ) << 16 ) | ( ( data[ 2 ] & 0xFF ) << 8 ) | ( data[ 3 ] & 0xFF ); int s = 0x4f4a1cb5 ^ t ^ n ^ 0x6d2b79f5; if ( s == 0 ) { s = 324508639; } final byte[] r = new byte[ n ]; for ( int i = 0; i < n; i++ ) { s ^= s << 13; s ^= s >>> 17; s ^= s << 5; if ( s == 0 ) s = 0x6D2B79F5; r[ i ] = ( byte ) ( ( data[ i + 4 ] & 0xFF ) ^ s ^ ( i * 0x25 ) ^ ( n * 0x13 ) ^ ( ( t >>> ( ( i & 3 ) << 3 ) ) & 0xFF ) ); } return new String( r, StandardCharsets.UTF_8 ); }
}
