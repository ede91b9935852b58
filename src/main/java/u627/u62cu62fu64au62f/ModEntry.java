/*
 * Serves as the Fabric mod entry point. Class initialization decodes MOD_ID from bytes and creates
 * the logger under a fixed literal name. onInitialize then only registers the zoom key bindings
 * through ZoomHandler. The private decode uses the same scheme as AutoMessage's decode but mixes a
 * different constant into its seed, so each class can decode only byte arrays built for it.
 * Because decode also checks the java.debug property, setting it ends the process while this class
 * is being initialized.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import u627.u633u631u64au639.ZoomHandler;

@Environment(EnvType.CLIENT)
public final class ModEntry implements ModInitializer {
	/**
	 * Assigned once in the static block, from the decoded bytes.
	 */
	public static final String MOD_ID;
	public static final Logger LOGGER;
	static {
		byte[] modIdBytes = new byte[~1878154801 - -159322222 ^ 0x998cb237];
		modIdBytes[~201473897 - 1859395915 ^ 0x85299f4b] = (byte) (~-1468187640 - -1574497999 ^ 0xb55bb295);
		modIdBytes[~-1057276258 - -18773423 ^ 0x40233711] = (byte) (~-368881002 - -617992163 ^ 0x3ad27d04);
		modIdBytes[~-2098694086 - 1157986330 ^ 0x38120fa9] = (byte) (~-189031412 - -1240182243 ^ 0xaacfee39);
		modIdBytes[~-1008247170 - -2056374644 ^ 0xb6aa6af6] = (byte) (~1305228609 - -427735034 ^ 0x344d7d33);
		modIdBytes[~-1451873195 - 382581928 ^ 0x3fbc1706] = (byte) (~-1394910755 - -580250962 ^ 0x8a456c84);
		modIdBytes[~2094057701 - 174259206 ^ 0x78cc3b11] = (byte) (~829874013 - -454535034 ^ 0xe9a0c817);
		modIdBytes[~1115287192 - -1398730453 ^ 0x10e5003a] = (byte) (~1978425473 - 739288188 ^ 0x5e02fb49);
		modIdBytes[~428636257 - -1157936822 ^ 0x2b783e53] = (byte) (~-828458000 - -2017276096 ^ 0xa99e74c3);
		modIdBytes[~-632060995 - 170774853 ^ 0x1b7eaaf5] = (byte) (~-1386448351 - -1576827827 ^ 0xb0a001a7);
		modIdBytes[~1177230837 - 907081225 ^ 0x83c3ec08] = (byte) (~-875218819 - 1729385969 ^ 0x32e98e41);
		modIdBytes[~257048454 - -1748805429 ^ 0x58ea67a4] = (byte) (~-646235993 - -1911072343 ^ 0x67929266);
		MOD_ID = decode(modIdBytes);
		// The logger name is a literal string, not MOD_ID.
		LOGGER = LoggerFactory.getLogger("plintus");
	}

	/**
	 * Registers the key bindings here, where the host expects them; the rest of the start runs in
	 * ClientHooks once the client exists.
	 */
	@Override
	public void onInitialize() {
		ZoomHandler.registerKeys();
	}

	// Decodes an obfuscated string; the first four bytes are the key header.
	private static String decode(byte[] encoded) {
		// This runs during class initialization, so a set java.debug property stops the process as
		// soon as this class loads.
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		byte[] source = encoded;
		int len = source.length - 4;
		if (len <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
		int header = (source[0] & 0xFF) << 24 | (source[1] & 0xFF) << 16 | (source[2] & 0xFF) << 8 | (source[3] & 0xFF);
		// This constant is the only difference from AutoMessage's decode; with the other constant
		// the same bytes give different output.
		int state = header ^ 0x8edc8778 ^ len ^ 0x6d2b79f5;
		if (state == 0) state = 324508639;
		byte[] output = new byte[len];
		for (int idx = 0; idx < len; idx++) {
			int t1 = state ^ (state << 13);
			int t2 = t1 ^ (t1 >>> 17);
			state = t2 ^ (t2 << 5);
			if (state == 0) state = 1831565813;
			// The header byte is picked by idx&3 from the low end, so idx 0 uses source[3] and idx
			// 3 uses source[0].
			output[idx] = (byte) ((source[idx + 4] & 0xFF) ^ state ^ (idx * 37) ^ len * 19 ^ ((header >>> ((idx & 3) << 3)) & 0xFF));
		}
		return new String(output, StandardCharsets.UTF_8);
	}
}
