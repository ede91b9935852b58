/*
 * Client-only visuals module that owns one ranged float setting and turns its value into two
 * derived quantities: a capped gamma value, and a boost that stays zero up to a threshold and then
 * rises along a square-root curve. The module name and the setting name are both rebuilt from
 * constant byte arrays by decodeString. This class's copy uses its own seed constant, so its
 * arrays only read correctly here.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class GammaModule extends Module {
    /**
     * Both limits are built from int bit patterns through Float.intBitsToFloat rather than written
     * as float literals.
     */
    private static final float MAX_GAMMA = Float.intBitsToFloat(~1087484816 - -369860808 ^ 0x97b9ed37);
    public static final float MAX_EFFECTIVE_GAMMA = Float.intBitsToFloat(~-354642447 - -2031332934 ^ 0xce571854);
    public final RangedFloatSetting gammaStrength;

    public GammaModule() {
        // The super call needs the name first, so the name is decoded before the setting is
        // created.
        super(decodeString(createNameBytes()), Category.VISUALS);
        
        // Name of the setting: four header bytes followed by the payload, filled in place with
        // computed indices and values.
        byte[] gammaBytes = new byte[~-87389226 - 443893955 ^ 0xeac02b74];
        gammaBytes[~254776257 - 302845033 ^ 0xdec35fd5] = (byte) (~-737216095 - 1751270790 ^ 0xc38ec089);
        gammaBytes[~-171660862 - -809816529 ^ 0x3a80280f] = (byte) (~-633824621 - 192241335 ^ 0xe5adf910);
        gammaBytes[~694036432 - 566470155 ^ 0xb4de3226] = (byte) (~-998221085 - 1176512409 ^ 0xf55f7dca);
        gammaBytes[~-726722712 - 312012708 ^ 0x18b7f8f0] = (byte) (~-1474401111 - 985857383 ^ 0xe2e16a52);
        gammaBytes[~1194594899 - -266332200 ^ 0xc8abd5d0] = (byte) (~25553276 - -1473196369 ^ 0xa9b6b815);
        gammaBytes[~-834940512 - -1535610777 ^ 0x8d4bbdfd] = (byte) (~-1784694853 - 1330427620 ^ 0xe4ec6efd);
        gammaBytes[~-1901119654 - -2051692293 ^ 0xeb9b1fac] = (byte) (~1125177142 - -1761713216 ^ 0x25f0c56e);
        gammaBytes[~701274545 - -874264726 ^ 0xa4f9ee3] = (byte) (~-1381684504 - 623892595 ^ 0xd2d5034d);
        gammaBytes[~332198518 - -770190722 ^ 0x1a1b3b03] = (byte) (~2065593642 - 1636351647 ^ 0x2358cc12);
        gammaBytes[~-1807191698 - -1367360874 ^ 0xbd37d3f2] = (byte) (~902406380 - 1186854211 ^ 0x7c879600);
        gammaBytes[~1329563969 - -1239959973 ^ 0xfaa8c069] = (byte) (~-310741641 - -1220322915 ^ 0x5b423095);
        gammaBytes[~-817737619 - -564441980 ^ 0x52626305] = (byte) (~1430939196 - 1543249545 ^ 0x4eb97b41);
        gammaBytes[~-1715342399 - -2001270069 ^ 0xdd87017f] = (byte) (~-1501873773 - 90123413 ^ 0x542599bc);
        gammaBytes[~-178109186 - 288053347 ^ 0xf9726293] = (byte) (~-2143842023 - -1097852380 ^ 0x3ec7ab70);
        gammaBytes[~-413340025 - 290894968 ^ 0x74c5d0e] = (byte) (~-328043084 - 1349562292 ^ 0x3ce32514);
        gammaBytes[~-484755014 - 664609453 ^ 0xf547a397] = (byte) (~-385020777 - 472009031 ^ 0xfad0aa69);
        gammaBytes[~1026414454 - -831050505 ^ 0xf45afb82] = (byte) (~547736302 - 908930588 ^ 0x56d2f963);
        gammaBytes[~281491947 - 17214330 ^ 0xee321a8b] = (byte) (~1947606215 - -448558102 ^ 0x5959a88e);
        
        // The setting receives the decoded name, one literal 1.0F and three values built from bit
        // patterns. The field is assigned and registered in the same expression, so the public
        // field and the module's settings refer to one object.
        addSetting(gammaStrength = new RangedFloatSetting(
                decodeString(gammaBytes),
                Float.intBitsToFloat(~1761962227 - 1150015415 ^ 0x13eebf55),
                1.0F,
                Float.intBitsToFloat(~560368919 - 725694783 ^ 0xf1d839a9),
                Float.intBitsToFloat(~1967765241 - -889648518 ^ 0x80bd3e8c)
        ));
    }

    /**
     * Returns a new array on each call, holding the module name's header and payload in the layout
     * decodeString expects.
     */
    private static byte[] createNameBytes() {
        byte[] bytes = new byte[~1828697484 - -970921036 ^ 0xccdf5eb0];
        bytes[~39714293 - 1275804683 ^ 0xb196c5ff] = (byte) (~-123426741 - -1399330929 ^ 0x5ac3700e);
        bytes[~-802229868 - -752011730 ^ 0x5ca3d83c] = (byte) (~648192393 - -1571899909 ^ 0xc8f1579a);
        bytes[~-973423613 - 1329144859 ^ 0xeacc1fe3] = (byte) (~-1279330198 - 793558636 ^ 0x1cf44906);
        bytes[~-804895024 - -2025025152 ^ 0xa8ad27ac] = (byte) (~-813947340 - -344729978 ^ 0xbaeffcfe);
        bytes[~-40132812 - 1553714200 ^ 0xa5c894b7] = (byte) (~1850017452 - 398329172 ^ 0x86030c14);
        bytes[~1409375481 - 1987407339 ^ 0x3589351e] = (byte) (~-1325851485 - -238336781 ^ 0xa2c461ef);
        bytes[~-23916146 - 1299483378 ^ 0xb3f86379] = (byte) (~131188767 - 1370255416 ^ 0x597e3807);
        bytes[~-292772600 - -425035603 ^ 0x2ac8e24d] = (byte) (~-12044678 - -1627010058 ^ 0x9e4e0232);
        bytes[~1247300543 - -862997859 ^ 0xe91801ab] = (byte) (~1813107555 - 848312996 ^ 0x615df193);
        bytes[~-496326902 - -1874546586 ^ 0x8d50a886] = (byte) (~-1479809626 - -1997668559 ^ 0xcf461b02);
        bytes[~-284646445 - 981731822 ^ 0xd6735234] = (byte) (~1445292814 - 1986373392 ^ 0xcc8b1272);
        bytes[~1621952408 - 215215151 ^ 0x927f0c33] = (byte) (~-1367330292 - -1391431156 ^ 0x5b90a404);
        bytes[~854423155 - 61649508 ^ 0xc965d724] = (byte) (~-657266157 - 1360822274 ^ 0x29ef6a14);
        bytes[~-1141428570 - 1635786840 ^ 0xe288b10c] = (byte) (~-973518203 - 1696429082 ^ 0xd4e9413d);
        bytes[~-1253398628 - -1839141656 ^ 0xb8546b75] = (byte) (~689125699 - 1194692751 ^ 0x7048c9d6);
        return bytes;
    }

    /**
     * Caps the setting at a constant bound. Values below the cap pass through unchanged, and the
     * float result is widened to double.
     */
    public double getEffectiveGammaValue() {
        return Math.min(gammaStrength.getValue(), Float.intBitsToFloat(~-376856053 - 878966967 ^ 0xa272653d));
    }

    /**
     * Returns 0 at or below a threshold. Above it, the excess over one constant is divided by
     * another, clamped into 0 to 1 and square-rooted. A normalized excess of 0.25 therefore gives
     * 0.5, and anything beyond the range gives 1.
     */
    public float getNightVisionBoost() {
        float floatValue = gammaStrength.getValue();
        if (floatValue <= Float.intBitsToFloat(~-165544193 - -1201418774 ^ 0x111a3316)) {
            return 0.0F;
        }
        return (float) Math.sqrt(Math.max(0.0F, Math.min(1.0F, (floatValue - Float.intBitsToFloat(~1616479900 - -448582722 ^ 0xfa034da5)) / Float.intBitsToFloat(~625405845 - 367341894 ^ 0x86a1df24))));
    }

    // Decodes an obfuscated string using an xorshift keystream seeded from the 4-byte header
    private static String decodeString(byte[] encoded) {
        // Any value of the java.debug property, even an empty one, exits the JVM with status 1
        // before the setting or module name is produced.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        
        byte[] data = encoded;
        int length = data.length - 4;
        // Four bytes or fewer means no payload, so the result is an empty string.
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        
        int header = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        // This seed constant differs from CosmeticsModule's copy, so an array built for one class
        // gives different bytes in the other.
        int seed = 0xd3432957 ^ header ^ length ^ 0x6d2b79f5;
        if (seed == 0) seed = 324508639;
        
        byte[] decoded = new byte[length];
        
        for (int index = 0; index < length; index++) {
            // The xorshift state advances once per output byte; the zero guard after it keeps the
            // stream from getting stuck.
            seed ^= seed << 13;
            seed ^= seed >>> 17;
            seed ^= seed << 5;
            if (seed == 0) seed = 0x6D2B79F5;
            
            // The payload byte is xored with the keystream, with index * 37, with length * 19 and
            // with one header byte chosen by index & 3. The cast keeps only the low eight bits.
            decoded[index] = (byte) (
                (data[index + 4] & 0xFF) ^
                seed ^
                (index * 37) ^
                (length * 19) ^
                ((header >>> ((index & 3) << 3)) & 0xFF)
            );
        }
        
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
