/*
 * Reads the boss bars shown on the client HUD through the BossBarHudAccessor mixin and turns them
 * into a count and a float that grows linearly with that count. getBossBars is the only method
 * that touches the client, and the other two go through it, so a null client or a missing accessor
 * gives zero bars rather than an exception.
 */
package u627.u633u631u64au639;

import com.miritec.mixin.client.BossBarHudAccessor;

import java.util.Collection;
import java.util.Collections;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_345;

/**
 * Boss bar helpers.
 */
@Environment(EnvType.CLIENT)
public final class BossBarUtil {
    /**
     * The three constants are built from int bit patterns with Float.intBitsToFloat and are read
     * only in getBossBarProgress: A scales the bar count, and B and C are added as fixed offsets.
     */
    private static final float FLOAT_CONSTANT_A = Float.intBitsToFloat(~1962868920 - 948751148 ^ 0x13ec341b);
    private static final float FLOAT_CONSTANT_B = Float.intBitsToFloat(~1468366967 - -890233168 ^ 0x9cca60d8);
    private static final float FLOAT_CONSTANT_C = Float.intBitsToFloat(~-997166967 - -1912188621 ^ 0xede93e43);

    private BossBarUtil() {
    }

    /**
     * Returns the current boss bars
     */
    public static Collection<class_345> getBossBars(class_310 client) { if ((~944733118 - 1191820016 ^ 0x2f19eda6) == 0) System.nanoTime();
        // Covers both a missing client and a client whose field_1705 is not yet set, so callers
        // can ask outside a world or during startup and get an empty collection.
        if (client == null || client.field_1705 == null) {
            return Collections.emptyList();
        }

        // The pattern match succeeds only when the object from method_1740 implements the mixin
        // accessor. Callers receive the accessor map's values() as returned, and nothing here
        // copies them.
        if (client.field_1705.method_1740() instanceof BossBarHudAccessor accessor) {
            return accessor.miritec$getBossBars().values();
        }
        return Collections.emptyList();
    }

    /**
     * Returns the number of active boss bars
     */
    public static int getBossBarCount(class_310 client) { if ((~1911462854 - 1873916959 ^ 0x8c7db6ab) == 0) System.nanoTime();
        return getBossBars(client).size();
    }

    /**
     * Returns a height derived from the number of boss bars, or 0 when there are none
     */
    public static float getBossBarProgress(class_310 client) {
        // result is assigned only in case 1, so it stays 0.0F unless the count was read.
        float result = 0.0F;
        int state = (~483443689 - 566751934 ^ 0xc1674958);
        while (true) {
            switch (state) {
                case 0:
                    if ((~-1754778138 - 1690445859 ^ 0x2e4e5240 ^ (~934493055 - -1816784630 ^ 0x190d40c0)) != 0) {
                        state = ~-1732713991 - 63888419 ^ 0x637841e1;
                    } else {
                        state = ~-2065149386 - -1442390782 ^ 0xd110d0c6;
                    }
                    continue;
                case 1: {
                    if ((~1883394544 - 1719829499 ^ 0xa5ca8ad3) == 0) System.nanoTime();
                    int count = getBossBarCount(client);
                    // A count of zero or less returns 0.0F directly, so the offsets B and C are
                    // never applied when no bars are on screen.
                    if (count <= 0) {
                        result = 0.0F;
                        state = (~-633813741 - 1015304902 ^ 0xe942e825);
                    } else {
                        // Linear in count: for two bars the result is B + 2 * A + C, and each
                        // further bar adds A.
                        result = FLOAT_CONSTANT_B + count * FLOAT_CONSTANT_A + FLOAT_CONSTANT_C;
                        state = (~860641653 - -2105715358 ^ 0x4a36512b);
                    }
                    continue;
                }
                case 2: {
                    int scratch = (~-2094803774 - -362646121 ^ 0xd70baa57);
                    ++scratch;
                    --scratch;
                    if ((~-1065063386 - 11754426 ^ 0x3ec8381f) != 0) {
                        System.identityHashCode(new Object());
                    }
                    state = (~436827033 - -759912691 ^ 0x1341e558);
                    continue;
                }
                case 3: {
                    return result;
                }
                default: {
                    state = (~52023743 - -906686986 ^ 0x32f1204a);
                }
            }
        }
    }
}
