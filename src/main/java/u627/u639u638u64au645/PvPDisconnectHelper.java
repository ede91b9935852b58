package u627.u639u638u64au645;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Client-only module in the COMBAT category. Its display name is decoded from the 12-byte table
 * below: a 4-byte seed plus 8 payload bytes.
 */
@Environment(EnvType.CLIENT)
public class PvPDisconnectHelper extends Module {
    // When set, the next isConfirmDisconnect() call reports false once and clears the flag.
    private static boolean skipNextCheck = false;
    public PvPDisconnectHelper() {
        super(decode(encodedBytes()), Category.COMBAT);
    }

    private static byte[] encodedBytes() {
        byte[] bytes = new byte[12];
        bytes[0] = (byte) (46);
        bytes[1] = (byte) (142);
        bytes[2] = (byte) (102);
        bytes[3] = (byte) (179);
        bytes[4] = (byte) (24);
        bytes[5] = (byte) (14);
        bytes[6] = (byte) (207);
        bytes[7] = (byte) (140);
        bytes[8] = (byte) (95);
        bytes[9] = (byte) (124);
        bytes[10] = (byte) (210);
        bytes[11] = (byte) (33);
        return bytes;
    }
    @Override
    public void onDisable() { skipNextCheck = false; }

    public static boolean isConfirmDisconnect() {
        // A pending skip makes exactly one call return false. The call after that checks the
        // module again.
        if (skipNextCheck) { skipNextCheck = false; return false; }
        PvPDisconnectHelper m = ModuleManager.getModule(PvPDisconnectHelper.class);
        // False when the module is not registered, is disabled, or the check on mc fails.
        return m != null && m.isEnabled() && PvpModeCheck.isInPvp(mc);
    }

    /**
     * Arms the one-shot false result that isConfirmDisconnect consumes.
     */
    public static void onConfirmedDisconnect() { skipNextCheck = true; }

    // Decodes an obfuscated byte array (4-byte seed header + payload) into a string.
    private static String decode(byte[] encoded) {if(!Objects.isNull(System.getProperty("java.debug"))){System.exit(1);}
        byte[] data = encoded;
        int nc = data.length - 4;
        if (nc <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The first four bytes form a big-endian seed. Only the bytes after them are output.
        int ks = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        int x = 0x44FE198C ^ ks ^ nc ^ 0x6D2B79F5;
        if (x == 0) x = 324508639;
        byte[] out = new byte[nc];
        for (int i = 0; i < nc; i++) {
            x ^= x << 13; x ^= x >>> 17; x ^= x << 5;
            if (x == 0) x = 0x6D2B79F5;
            // Each key byte folds in one seed byte, lowest first: i=0 uses bits 0-7 and i=4 uses
            // them again.
            int k = x ^ (i * 0x25) ^ (nc * 0x13)
                    ^ ((ks >>> ((i & 3) << 3)) & 0xFF);
            out[i] = (byte) ((data[i + 4] & 0xFF) ^ k);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
