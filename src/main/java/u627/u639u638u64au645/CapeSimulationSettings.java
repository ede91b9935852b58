/*
 * Holds the user settings for a client-side cape cosmetic and turns them into values the cape
 * renderer can read. The constructor builds five sliders and one mode setting and registers them
 * with the Module base. Getters scale or map those raw values, such as a 0 to 100 slider into a 0
 * to 1 fraction, or the chosen mode string into a WindMode. The one WaterSimulation is created on
 * first request and reset when the module is disabled. A private helper rebuilds the mode strings
 * from byte arrays at runtime, so the constructor and getWindMode both depend on it yielding the
 * same text.
 */
package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u62cu62fu64au62f.ModeSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u642u631u64au628.CapeMovement;
import u627.u642u631u64au628.CapeStyle;
import u627.u642u631u64au628.WindMode;

@Environment(EnvType.CLIENT)
public class CapeSimulationSettings extends Module {
    /**
     * Public so callers can reach the setting objects directly; the float getters below apply each
     * one's own scaling on top of them.
     */
    public final RangedFloatSetting waveIntensity;
    public final RangedFloatSetting gravityStrength;
    public final ModeSetting windMode;
    public final RangedFloatSetting heightMultiplier;
    public final RangedFloatSetting straveMultiplier;

    /**
     * Stays null until getSimulator is first called, which is why onDisable checks for null before
     * resetting.
     */
    private WaterSimulation simulator;

    public CapeSimulationSettings() {
        super("Cape", Category.COSMETICS);
        // Wave intensity and gravity share the same 0 to 100 range, step 1 and default 50; their
        // getters then scale it down.
        this.waveIntensity = new RangedFloatSetting("Wave intensity", 50.0f, 0.0f, 100.0f, 1.0f);
        this.gravityStrength = new RangedFloatSetting("Gravity", 50.0f, 0.0f, 100.0f, 1.0f);
        // The two wind modes are the strings getWindMode compares against.
        byte[] encoded1067 = new byte[~-924418949 - -932267828 ^ 0x6eaacab2]; encoded1067[~1873109602 - -1631009786 ^ 0xf191d997] = (byte) (~277582514 - 1052053620 ^ 0x4f40a362); encoded1067[~-675737474 - 478598265 ^ 0xbc01b09] = (byte) (~-1694629047 - 1815967085 ^ 0x73b78dd); encoded1067[~-348648086 - -2076065266 ^ 0x90863085] = (byte) (~301868353 - -1309278985 ^ 0x3c0bddce); encoded1067[~478599296 - 544261118 ^ 0xc3086382] = (byte) (~518457890 - 453367394 ^ 0x39ece0d9); encoded1067[~1778780579 - -49749990 ^ 0x98f11646] = (byte) (~-996404729 - -69881488 ^ 0xc071c37f); encoded1067[~-174255764 - 400132203 ^ 0xf289662d] = (byte) (~-1729889693 - 1792043638 ^ 0xfc4b9b21); encoded1067[~1499790538 - 307057814 ^ 0x944dae99] = (byte) (~1623337476 - 1113894359 ^ 0xa326d7d9); encoded1067[~1549672666 - 2005335526 ^ 0x2c1ae138] = (byte) (~1600261126 - -249127575 ^ 0xaf77569b); encoded1067[~474753650 - 1874177001 ^ 0x73fe29ac] = (byte) (~-651647520 - -1560075499 ^ 0x83d4372d); encoded1067[~-1507637144 - 780059531 ^ 0x2b5df405] = (byte) (~1402233827 - 1953944230 ^ 0x37f4c90c);
        byte[] encoded1288 = new byte[~-967503307 - -1065425207 ^ 0x792c070f]; encoded1288[~1074604253 - 932445000 ^ 0x885edbda] = (byte) (~-189161576 - 1659345500 ^ 0x57a13995); encoded1288[~1814605551 - -273593019 ^ 0xa42603ca] = (byte) (~1337914917 - -1251389205 ^ 0x5284769); encoded1288[~606157521 - 1776496571 ^ 0x71fb9571] = (byte) (~-2112433234 - 210152422 ^ 0x8e9d7f91); encoded1288[~481699398 - -57739967 ^ 0xe6bae47b] = (byte) (~1347045845 - 1219979276 ^ 0x66fe4e12); encoded1288[~689453256 - -1014634748 ^ 0x1361e037] = (byte) (~2042200183 - 437570998 ^ 0x93ce4e76); encoded1288[~-1753434301 - 1888979002 ^ 0xf7ebc087] = (byte) (~-1596386246 - -1415228103 ^ 0xb38196b2); encoded1288[~1145758892 - -1704437611 ^ 0x214cc2b8] = (byte) (~135642536 - 968723692 ^ 0xbe2cb528); encoded1288[~-171925371 - 2115373055 ^ 0x8c29577c] = (byte) (~-112400405 - 1787937242 ^ 0x63dea9eb); encoded1288[~225068242 - -359267898 ^ 0x7ffb96f] = (byte) (~2091517925 - 65122656 ^ 0x7f7446b1); encoded1288[~-26420318 - 1964656910 ^ 0x8c78db46] = (byte) (~464116531 - 688697216 ^ 0xbb497573); encoded1288[~-1365650721 - 771972844 ^ 0x2362ce3e] = (byte) (~501062717 - -534519803 ^ 0xfe017c63); encoded1288[~1809796964 - 2078139388 ^ 0x1842cc94] = (byte) (~448916731 - 421533860 ^ 0x33e2058d); encoded1288[~494759491 - -2049151158 ^ 0x5ca6227e] = (byte) (~1017003425 - -772668499 ^ 0xe904150); encoded1288[~-1707309053 - -1001852583 ^ 0xa17a86ae] = (byte) (~1389213444 - 387848180 ^ 0x96143168);
        // The same decoded string is passed in the second and fourth positions, with the other
        // mode in between.
        this.windMode = new ModeSetting("Wind", unscramble(encoded1288), unscramble(encoded1067), unscramble(encoded1288));
        // Height is a plain multiplier from 0.5 to 2 in steps of 0.05, starting at 1 so the
        // default leaves height unchanged.
        this.heightMultiplier = new RangedFloatSetting("Height", 1.0f, 0.5f, 2.0f, 0.05f);
        this.straveMultiplier = new RangedFloatSetting("Strave", 1.0f, 0.0f, 2.0f, 0.05f);
        addSetting(this.waveIntensity);
        addSetting(this.gravityStrength);
        addSetting(this.windMode);
        addSetting(this.heightMultiplier);
        addSetting(this.straveMultiplier);
    }

    /**
     * Texture path of the cape, in the miritec namespace.
     */
    public String getSelectedCapePath() {
        // Returns the same path whatever the settings are, so every user sees the one cape
        // texture.
        return "textures/cape/cape.png";
    }

    public WaterSimulation getSimulator() {
        // Lazy creation means no simulation object exists until a renderer asks for one; later
        // calls return that same instance.
        if (this.simulator == null) {
            this.simulator = new WaterSimulation();
        }
        return this.simulator;
    }

    public float getWaveIntensity() {
        // Maps the 0 to 100 slider onto 0 to 1, so the default 50 gives 0.5 and 100 gives 1.0.
        return (float) this.waveIntensity.getValue() / 100.0F;
    }

    public float getGravityStrength() {
        return (float) this.gravityStrength.getValue() / 100.0F;
    }

    @Override
    public void onTick() {
    }

    @Override
    public void onDisable() {
        // Resetting instead of discarding keeps the same instance, so a caller still holding it
        // sees the cleared state.
        if (this.simulator != null) {
            this.simulator.reset();
        }
    }

    public CapeMovement getCapeMovement() {
        // Fixed regardless of any setting, as is the cape style below.
        return CapeMovement.BASIC_SIMULATION_3D;
    }

    public CapeStyle getCapeStyle() {
        return CapeStyle.SMOOTH;
    }

    public WindMode getWindMode() {
        String s = windMode.getValue();
        byte b0 = -1;

        // The hash switch chooses a candidate cheaply, and the equals check inside each case makes
        // sure a different string with the same hash is not taken for a match.
        switch (s.hashCode()) {
            case 1046410:
                byte[] encoded1067 = new byte[~-924418949 - -932267828 ^ 0x6eaacab2]; encoded1067[~1873109602 - -1631009786 ^ 0xf191d997] = (byte) (~277582514 - 1052053620 ^ 0x4f40a362); encoded1067[~-675737474 - 478598265 ^ 0xbc01b09] = (byte) (~-1694629047 - 1815967085 ^ 0x73b78dd); encoded1067[~-348648086 - -2076065266 ^ 0x90863085] = (byte) (~301868353 - -1309278985 ^ 0x3c0bddce); encoded1067[~478599296 - 544261118 ^ 0xc3086382] = (byte) (~518457890 - 453367394 ^ 0x39ece0d9); encoded1067[~1778780579 - -49749990 ^ 0x98f11646] = (byte) (~-996404729 - -69881488 ^ 0xc071c37f); encoded1067[~-174255764 - 400132203 ^ 0xf289662d] = (byte) (~-1729889693 - 1792043638 ^ 0xfc4b9b21); encoded1067[~1499790538 - 307057814 ^ 0x944dae99] = (byte) (~1623337476 - 1113894359 ^ 0xa326d7d9); encoded1067[~1549672666 - 2005335526 ^ 0x2c1ae138] = (byte) (~1600261126 - -249127575 ^ 0xaf77569b); encoded1067[~474753650 - 1874177001 ^ 0x73fe29ac] = (byte) (~-651647520 - -1560075499 ^ 0x83d4372d); encoded1067[~-1507637144 - 780059531 ^ 0x2b5df405] = (byte) (~1402233827 - 1953944230 ^ 0x37f4c90c);
                if (s.equals(unscramble(encoded1067)))
                    b0 = 0;
                break;
            case 995737405:
                byte[] encoded1288 = new byte[~-967503307 - -1065425207 ^ 0x792c070f]; encoded1288[~1074604253 - 932445000 ^ 0x885edbda] = (byte) (~-189161576 - 1659345500 ^ 0x57a13995); encoded1288[~1814605551 - -273593019 ^ 0xa42603ca] = (byte) (~1337914917 - -1251389205 ^ 0x5284769); encoded1288[~606157521 - 1776496571 ^ 0x71fb9571] = (byte) (~-2112433234 - 210152422 ^ 0x8e9d7f91); encoded1288[~481699398 - -57739967 ^ 0xe6bae47b] = (byte) (~1347045845 - 1219979276 ^ 0x66fe4e12); encoded1288[~689453256 - -1014634748 ^ 0x1361e037] = (byte) (~2042200183 - 437570998 ^ 0x93ce4e76); encoded1288[~-1753434301 - 1888979002 ^ 0xf7ebc087] = (byte) (~-1596386246 - -1415228103 ^ 0xb38196b2); encoded1288[~1145758892 - -1704437611 ^ 0x214cc2b8] = (byte) (~135642536 - 968723692 ^ 0xbe2cb528); encoded1288[~-171925371 - 2115373055 ^ 0x8c29577c] = (byte) (~-112400405 - 1787937242 ^ 0x63dea9eb); encoded1288[~225068242 - -359267898 ^ 0x7ffb96f] = (byte) (~2091517925 - 65122656 ^ 0x7f7446b1); encoded1288[~-26420318 - 1964656910 ^ 0x8c78db46] = (byte) (~464116531 - 688697216 ^ 0xbb497573); encoded1288[~-1365650721 - 771972844 ^ 0x2362ce3e] = (byte) (~501062717 - -534519803 ^ 0xfe017c63); encoded1288[~1809796964 - 2078139388 ^ 0x1842cc94] = (byte) (~448916731 - 421533860 ^ 0x33e2058d); encoded1288[~494759491 - -2049151158 ^ 0x5ca6227e] = (byte) (~1017003425 - -772668499 ^ 0xe904150); encoded1288[~-1707309053 - -1001852583 ^ 0xa17a86ae] = (byte) (~1389213444 - 387848180 ^ 0x96143168);
                if (s.equals(unscramble(encoded1288)))
                    b0 = 1;
                break;
        }

        // b0 stays at -1 when the value matched neither mode, so it falls to the default branch;
        // that branch and case 0 both give NONE, which means only the second mode yields WAVES.
        switch (b0) {
            case 0:
                return WindMode.NONE;
            case 1:
                return WindMode.WAVES;
            default:
                return WindMode.NONE;
        }
    }

    public float getHeightMultiplier() {
        return (float) this.heightMultiplier.getValue();
    }

    public float getStraveMultiplier() {
        return (float) this.straveMultiplier.getValue();
    }

    public float getGravity() {
        // Uses the same slider as getGravityStrength but halves the raw value rather than dividing
        // by 100, so the default 50 gives 25.0 here and 0.5 there, and the result ranges from 0 to
        // 50.
        return (float) this.gravityStrength.getValue() / 2.0F;
    }

    // Decodes a string stored as a 4-byte header key followed by an xorshift-masked payload.
    private static String unscramble(byte[] data) {
        // Any value at all for the java.debug system property ends the JVM before decoding starts.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        // The first four bytes are the header, so an array of four bytes or fewer has no payload
        // and decodes to an empty string.
        int payloadLength = data.length - 4;
        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        // Reads the header big-endian; masking each byte with 0xFF stops sign extension from
        // spreading into the higher bits.
        int header = ((data[0] & 0xFF) << 24)
                | ((data[1] & 0xFF) << 16)
                | ((data[2] & 0xFF) << 8)
                | (data[3] & 0xFF);

        // Mixing the payload length into the seed means two payloads with the same header but
        // different lengths still get different masks.
        int seed = 0x6D2B79F5 ^ header ^ payloadLength ^ 0x4959F5EE;
        // An xorshift state of zero maps to zero forever, so a zero seed is swapped for a fixed
        // nonzero value.
        if (seed == 0)
            seed = 324508639;

        byte[] output = new byte[payloadLength];

        for (int i = 0; i < payloadLength; i++) {
            // The 13, 17 and 5 shifts make up one xorshift32 step, applied once per output byte
            // before that byte is masked.
            seed ^= seed << 13;
            seed ^= seed >>> 17;
            seed ^= seed << 5;
            if (seed == 0)
                seed = 1831565813;

            // Only the low eight bits survive the byte cast, so each byte is XORed with the low
            // byte of the seed, of i*37, of length*19 and of one header byte. (i & 3) << 3 cycles
            // through shifts 0, 8, 16 and 24; for example, i = 5 gives shift 8, which selects
            // data[2].
            output[i] = (byte) ((data[i + 4] & 0xFF)
                    ^ seed
                    ^ ((i * 37)
                    ^ (payloadLength * 19)
                    ^ ((header >>> ((i & 3) << 3)) & 0xFF)));
        }

        // The decoded bytes are read as UTF-8, the same charset the empty-payload case uses.
        return new String(output, StandardCharsets.UTF_8);
    }

}
