package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * Utility for writing a single vertex (position, color, texture) into a vertex consumer.
 */
@ Environment( EnvType.CLIENT )
public final class VertexHelper
{
    private VertexHelper( )
    {
        // decode reads 54 bytes, which needs 14 ints. Byte i is taken from data[i >> 2] at bit (i
        // & 3) * 8, so byte 5 is bits 8 to 15 of data[1].
        int[] data = new int[] { 0x9D59291C, 0xE9711044, 0x0E7BEFBC, 0x1F8A7A3E, 0x573E8468, 0xBD8C9538, 0xE5C13772, 0x57356C9A, 0x21FFF1E8, 0xDA02B27D, 0xDF592DC6, 0x97C6DEB6, 0x28355416, 0x00001A90 };
        // This always throws, so the class cannot be instantiated.
        throw new UnsupportedOperationException( decode( data, 54 ) );
    }

    /**
     * Write one vertex into the consumer.
     *
     * @param buffer  Target vertex consumer
     * @param mat     The current transform matrix
     * @param x,y,z   Vertex position
     * @param u,v     Texture coordinates
     * @param overlay Unused
     * @param light   Unused
     * @param nx,ny,nz Unused
     * @param alpha   Alpha value (0.0 - 1.0), scaled to 0 - 255
     */
    public static void addVertex(
        class_4588 buffer,
        Matrix4f    mat,
        float       x,    float y, float z,
        float       u,    float v,
        int         overlay, int light,
        float       nx,   float ny, float nz,
        float       alpha )
    {
        // The color is fixed white and only alpha varies. The (int) cast truncates, so alpha 1.0
        // gives 255 and 0.5 gives 127. Values outside 0 to 1 are not clamped. overlay, light and
        // the normals are never written.
        buffer
            .method_22918( // vertex
                mat, x, y, z )
            .method_1336( // color
                0xFF, 0xFF, 0xFF, ( int ) ( alpha * 255.0f ) )
            .method_22913( u, v ); // texture
    }

    // unpacks little-endian ints into the first `length` bytes, then decodes them
    private static String decode( int[] data, int length ) { if ( !Objects.isNull( System.getProperty( "java.debug" ) ) ) System.exit( 1 ); byte[] b = new byte[ length ]; for ( int i = 0; i < length; i++ ) { b[ i ] = ( byte ) ( ( ( data[ i >> 2 ] >>> ( ( i & 3 ) << 3 ) ) ) & 0xFF ); } return decode( b ); }
    // This exits the JVM when the java.debug property is set. Bytes 0 to 3 form a big-endian
    // header t, and the remaining n bytes are XORed with a xorshift stream seeded from t and n.
    // Input of four bytes or fewer yields an empty string.
    private static String decode( byte[] data ) { if ( !Objects.isNull( System.getProperty( "java.debug" ) ) ) System.exit( 1 ); final int n = data.length - 4; if ( n <= 0 ) return new String( new byte[ 0 ], StandardCharsets.UTF_8 ); final int t = ( ( data[ 0 ] & 0xFF ) << 24 ) | ( ( data[ 1 ] & 0xFF ) << 16 ) | ( ( data[ 2 ] & 0xFF ) << 8 ) | ( data[ 3 ] & 0xFF ); int s = 0x4bd43e87 ^ t ^ n ^ 0x6d2b79f5; if ( s == 0 ) { s = 324508639; } final byte[] r = new byte[ n ]; for ( int i = 0; i < n; i++ ) { s ^= s << 13; s ^= s >>> 17; s ^= s << 5; if ( s == 0 ) s = 0x6D2B79F5; r[ i ] = ( byte ) ( ( data[ i + 4 ] & 0xFF ) ^ s ^ ( i * 0x25 ) ^ ( n * 0x13 ) ^ ( ( t >>> ( ( i & 3 ) << 3 ) ) & 0xFF ) ); } return new String( r, StandardCharsets.UTF_8 ); }
}
