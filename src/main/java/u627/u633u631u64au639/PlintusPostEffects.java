/*
 * Runs one shared post-processing chain that applies blur and color correction to the rendered
 * world. Each frame, captureFrame reads the blur, free-look and color modules and the camera
 * matrices and pushes them into the chain as shader uniforms. renderBeforeHands then runs the
 * chain over the main framebuffer and restores render state. getPostChain loads the chain lazily
 * and caches it in postChain; releasePostChain tears it down when the world is gone or resources
 * reload, and loadFailed stops further loads after a load throws. Both per-frame entry points
 * return early unless shouldRender accepts the current module state.
 */
package u627.u633u631u64au639;

import com.mojang.blaze3d.systems.RenderSystem;
import com.miritec.mixin.client.GameRendererAccessor;
import com.miritec.mixin.client.PostEffectProcessorAccessor;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_279;
import net.minecraft.class_283;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5944;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import u627.u62cu62fu64au62f.FreeLook;
import u627.u639u638u64au645.BlurModule;
import u627.u639u638u64au645.ColorCorrectionModule;
import u627.u641u631u64au62f.ModuleManager;

/**
 * Client-only singleton: the constructor is private and INSTANCE is the only object, so all
 * per-frame state (matrix caches, previous camera, loaded chain, fps) is shared by every caller of
 * getInstance.
 */
@Environment(EnvType.CLIENT)
public final class PlintusPostEffects {

	/**
	 * Identifier of the post effect that getPostChain asks the loader for; its path is fixed once
	 * in the static block.
	 */
	private static final class_2960 effectId;
	/**
	 * The single external target identifier handed to the loader, wrapped in a one-element set.
	 */
	private static final class_2960 targetId;
	/**
	 * Assigned after effectId and targetId in the static block, so both identifiers already exist
	 * by the time any instance method can reach them.
	 */
	private static final PlintusPostEffects INSTANCE;
	private static final float UNUSED_FLOAT = Float.intBitsToFloat(~324142918 - -1413164326 ^ 0x7fe679f6);
	/**
	 * Shared fallback used by copyOrInvert and copyOrCopyRaw when a matrix has non-finite entries;
	 * callers copy its values with set, so the constant itself is never written.
	 */
	private static final Matrix4f IDENTITY;

	static {
		// The array is filled one index at a time and then passed to decodeText, which reads the
		// first four bytes as a header and the rest as payload; an array of four bytes or fewer
		// would decode to an empty path.
		byte[] effectPathBytes = new byte[~-1941963483 - -1085841737 ^ 0xb478a429];
		effectPathBytes[~-645575231 - 1607968543 ^ 0xc6a30b1f] = (byte) (~1989853820 - -1146160292 ^ 0xcdb64225);
		effectPathBytes[~-1143849415 - 1203851975 ^ 0xfc6c6efe] = (byte) (~-489708623 - 1049057097 ^ 0xdea9056b);
		effectPathBytes[~-1785225184 - 280669475 ^ 0x59adb2be] = (byte) (~-1318759156 - 895337743 ^ 0xe6c31a2c);
		effectPathBytes[~-989766023 - 143557556 ^ 0x32701dd1] = (byte) (~-147034396 - -793172066 ^ 0xc7f596c8);
		effectPathBytes[~853023590 - 1343142330 ^ 0x7d192adb] = (byte) (~1515372659 - 1167999215 ^ 0x600efee6);
		effectPathBytes[~-668110523 - -372020529 ^ 0x3dff23ee] = (byte) (~913091781 - -1279297185 ^ 0x15d3d9ca);
		effectPathBytes[~534470717 - 304237071 ^ 0xce0255b5] = (byte) (~1314753735 - 2056192752 ^ 0x3713707e);
		effectPathBytes[~83235027 - 974205581 ^ 0xc0f8bc98] = (byte) (~959079431 - 1529390388 ^ 0x9453090d);
		effectPathBytes[~1934940551 - -832779811 ^ 0xbe4e5c93] = (byte) (~793394990 - 354857203 ^ 0xbb8f0fae);
		effectPathBytes[~-612780503 - -2141737648 ^ 0xa42e9c8f] = (byte) (~1331429660 - -430662513 ^ 0xca4f626e);
		// effectId is in the miritec namespace, and its path comes from the decoded bytes.
		effectId = class_2960.method_60655("miritec", decodeText(effectPathBytes));
		// The target's namespace and path are decoded from two separate arrays and only then
		// combined into targetId.
		byte[] targetNamespaceBytes = new byte[~-1276116137 - 1299795838 ^ 0xfe96ad27];
		targetNamespaceBytes[~-1770720290 - 1934225548 ^ 0xf6411b95] = (byte) (~-1350384441 - 919588171 ^ 0xe6529220);
		targetNamespaceBytes[~-350152818 - -249605512 ^ 0x23bf95f8] = (byte) (~-724625630 - -1177205984 ^ 0x715ba5d0);
		targetNamespaceBytes[~-695984150 - 31697691 ^ 0x279834f8] = (byte) (~531741464 - -991092937 ^ 0xe49eda3b);
		targetNamespaceBytes[~283751466 - 1755574500 ^ 0x86725af2] = (byte) (~-408587925 - -643130498 ^ 0xc1500cdb);
		targetNamespaceBytes[~-98915663 - 863926198 ^ 0xd266dd9c] = (byte) (~887724738 - 2122612265 ^ 0x4c91e732);
		targetNamespaceBytes[~-1861378030 - -1785960383 ^ 0xd965f7a9] = (byte) (~2002113428 - -2137167805 ^ 0x80cc463);
		targetNamespaceBytes[~-1039213944 - -1631955512 ^ 0x9f36cfa9] = (byte) (~1343333106 - 1535743509 ^ 0x5464c6e9);
		targetNamespaceBytes[~1119825690 - 2098560046 ^ 0x402b54b0] = (byte) (~1192260834 - 946147673 ^ 0x808a79a6);
		targetNamespaceBytes[~-650174876 - 1396633061 ^ 0xd381f3be] = (byte) (~-926675406 - -1778429881 ^ 0x5ec35e24);
		targetNamespaceBytes[~-255897842 - -1908787012 ^ 0x8106783c] = (byte) (~1116686937 - -790995881 ^ 0xec96596a);
		targetNamespaceBytes[~-712589199 - 959082873 ^ 0xf14ece1f] = (byte) (~-1243674023 - -1300709418 ^ 0x97a8359b);
		targetNamespaceBytes[~-2028089480 - 1662689419 ^ 0x15c78ff7] = (byte) (~-228169280 - -469085926 ^ 0xd670bace);
		targetNamespaceBytes[~1879657419 - 620047474 ^ 0x6b0187ce] = (byte) (~-502594687 - 1876313906 ^ 0xae1eb52f);
		String targetNamespace = decodeText(targetNamespaceBytes);
		byte[] targetPathBytes = new byte[~-2080819384 - 1108387958 ^ 0x39f62049];
		targetPathBytes[~809515143 - 451512991 ^ 0xb4d63cd9] = (byte) (~1986578356 - 748790024 ^ 0x5cf59702);
		targetPathBytes[~1272226608 - -1416210298 ^ 0x8950448] = (byte) (~-1041312362 - -843220470 ^ 0x7053b065);
		targetPathBytes[~416057940 - -1447686219 ^ 0x3d7d65f4] = (byte) (~-1401539940 - -1277315473 ^ 0x6053e935);
		targetPathBytes[~462717361 - 1028699722 ^ 0xa71ac807] = (byte) (~-1522814669 - -1284906464 ^ 0x58a59346);
		targetPathBytes[~1063114208 - 1443436205 ^ 0x6a991376] = (byte) (~432000970 - -151839825 ^ 0xef4d14a3);
		targetPathBytes[~-348033972 - -278006070 ^ 0x25509cec] = (byte) (~1327565314 - 403067394 ^ 0x67275c10);
		targetPathBytes[~-785265693 - -1807411947 ^ 0x9a891f01] = (byte) (~-1487610826 - 1855504677 ^ 0xea1262a6);
		targetPathBytes[~766122994 - 824102641 ^ 0xa137151b] = (byte) (~1572606259 - -1318050253 ^ 0xf0d3c8b1);
		targetId = class_2960.method_60655(targetNamespace, decodeText(targetPathBytes));
		// The constructor touches neither static identifiers nor IDENTITY, so creating the
		// instance before IDENTITY is assigned is harmless.
		INSTANCE = new PlintusPostEffects();
		IDENTITY = new Matrix4f().identity();
	}

	/**
	 * Private so that getInstance is the only way to reach the shared state.
	 */
	private PlintusPostEffects() {
	}

	public static PlintusPostEffects getInstance() {
		return INSTANCE;
	}

	/**
	 * Reused destination for the inverted projection; every captureFrame overwrites it, so no
	 * matrix is allocated per frame.
	 */
	private final Matrix4f invProjectionCache = new Matrix4f();
	/**
	 * Reused destination for the inverted previous-frame projection, overwritten the same way.
	 */
	private final Matrix4f invPrevProjectionCache = new Matrix4f();

	/**
	 * Unlike the projection caches, the view caches receive plain copies, not inverses.
	 */
	private final Matrix4f viewMatrixCache = new Matrix4f();
	private final Matrix4f prevViewMatrixCache = new Matrix4f();

	/**
	 * Set only by storePreviousCamera and read by captureFrame; captureFrame falls back to the
	 * current position only when this is null, which happens only if null was stored.
	 */
	private class_243 previousCameraPos = class_243.field_1353;
	/**
	 * Null means "not loaded yet or released"; getPostChain fills it and releasePostChain clears
	 * it.
	 */
	private class_279 postChain = null;
	/**
	 * Latch consulted by getPostChain before each load attempt; written on a load exception, on a
	 * missing world in onClientTick, and in onResourceReload.
	 */
	private boolean loadFailed = (~-558141692 - 2095951223 ^ 0xa456e384) != 0;
	/**
	 * Timestamp of the last updateFps call; the next call measures the gap from it.
	 */
	private long lastFrameNanos = System.nanoTime();
	/**
	 * Last accepted frame rate, read by captureFrame for computeSampleCount; it only changes when
	 * updateFps sees an in-range delta, so long stalls leave the old value in place.
	 */
	private float fps = Float.intBitsToFloat(~281893045 - 1272747060 ^ 0xe1261316);

	/**
	 * When there is no client or no world, the chain's targets are freed and loadFailed is
	 * reassigned, so chain state never outlives the world it was built for.
	 */
	public void onClientTick(class_310 client) {
		if (client == null || client.field_1687 == null) {
			releasePostChain();
			loadFailed = (~1235702481 - -1537883559 ^ 0x1202ead5) != 0;
		}
	}

	/**
	 * Drops the chain and reassigns loadFailed, so the next getPostChain call builds a new chain
	 * from the reloaded resources.
	 */
	public void onResourceReload() {
		releasePostChain();
		loadFailed = (~1832057576 - 738282481 ^ 0x66cbb926) != 0;
	}

	/**
	 * Frees each internal target of the cached chain, empties the target map and then forgets the
	 * chain. Exceptions from the accessor or from freeing are swallowed, so postChain is nulled
	 * even if cleanup fails partway.
	 */
	private void releasePostChain() {
		if (postChain != null) {
			try {
				// The accessor returns a raw map; its values are cast to render targets in the
				// loop below.
				Map targets = ((PostEffectProcessorAccessor) postChain).plintus$getInternalTargets();
				if (targets != null) {
					for (class_276 target : (Collection<class_276>) targets.values()) {
						if (target != null) {
							// Null entries are skipped, so a partially filled map doesn't throw
							// halfway through.
							target.method_1238();
						}
					}

					// Clearing after freeing means another release of the same chain object finds
					// nothing left to free.
					targets.clear();
				}
			} catch (Exception e) {
			}

			// Outside the try, so this runs whether or not cleanup threw.
			postChain = null;
		}
	}

	/**
	 * Computes every uniform value from module settings and the given matrices, then writes them
	 * into the chain; renderBeforeHands later runs the chain with these values. Nothing is written
	 * when shouldRender rejects, when the chain can't be loaded, or when the client or its main
	 * framebuffer is missing.
	 */
	public void captureFrame(Matrix4f projectionMatrix, Matrix4f viewMatrix, Matrix4f prevProjectionMatrix, Matrix4f prevViewMatrix, class_243 cameraPos) {
		if (!shouldRender()) {
			return;
		}

		class_279 chain = getPostChain();
		if (chain == null) {
			return;
		}

		// Any of the three modules may be absent; each expression below checks for null before
		// touching its settings.
		BlurModule blurConfig = ModuleManager.getModule(BlurModule.class);
		FreeLook lensConfig = ModuleManager.getModule(FreeLook.class);
		ColorCorrectionModule colorConfig = ModuleManager.getModule(ColorCorrectionModule.class);
		// Nonzero only when the color module exists, is enabled and has its saturation toggle on;
		// the same pattern follows for contrast.
		int saturationActive = (colorConfig != null && colorConfig.isEnabled() && colorConfig.saturationEnabled.getValue().booleanValue()) ? ~522308280 - 562117314 ^ 0xbf5cfa84 : ~-2030147746 - -1693758413 ^ 0xddf64c6e;
		int contrastActive = (colorConfig != null && colorConfig.isEnabled() && colorConfig.contrastEnabled.getValue().booleanValue()) ? ~-2065417840 - -671888741 ^ 0xa327fbd5 : ~-1378295594 - -681059714 ^ 0x7abf44ab;
		// An active saturation is clamped to [0, 2], and a non-finite value gives 1; for example
		// 3.5 becomes 2.0 and NaN becomes 1.0. An inactive one is 1.
		float saturation = (saturationActive != 0) ? clamp(colorConfig.saturation.getValue().floatValue(), 0.0F, 2.0F, 1.0F) : 1.0F;
		// Contrast uses fixed float bounds for the clamp; it falls back to 1 when the value isn't
		// finite and is 1 whenever contrast is inactive.
		float contrast = (contrastActive != 0) ? clamp(colorConfig.contrast.getValue().floatValue(), Float.intBitsToFloat(~-1321646423 - -1197656020 ^ 0xa929812a), Float.intBitsToFloat(~-1864476608 - -1682343367 ^ 0xec8e4be0), 1.0F) : 1.0F;
		// Free look counts only when the module is both enabled and currently active.
		int lensActive = (lensConfig != null && lensConfig.isEnabled() && lensConfig.isActive()) ? ~617146311 - -1342632015 ^ 0x2b3e0886 : ~-1436414167 - 96170592 ^ 0x4fe27e76;
		int blurFreeLookOn = (blurConfig != null && blurConfig.blurInFreeLook.getValue().booleanValue()) ? ~1464617130 - -1819016613 ^ 0x151fb4fb : ~1053313933 - 1493538622 ^ 0x68321d34;
		// Nonzero when free look is active and the blur module's blurInFreeLook option is off; in
		// that case the next line forces blurAmount to 0.
		int blurActive = (lensActive != 0 && blurFreeLookOn == 0) ? ~665069123 - 1085628046 ^ 0x97a67b2f : ~-60699560 - 2074388203 ^ 0x87f98cbc;
		// Blur is clamped between 0 and a fixed upper bound, with 0 as the non-finite fallback. It
		// is 0 when the module is missing or disabled, or when the line above suppressed it.
		float blurAmount = (blurConfig != null && blurConfig.isEnabled() && blurActive == 0) ? clamp(blurConfig.amount.getValue().floatValue(), 0.0F, Float.intBitsToFloat(~749342768 - -1810282677 ^ 0x4f9bb7), 0.0F) : 0.0F;
		// Uses fps from the previous updateFps call, because renderBeforeHands updates the rate
		// only after this method has run for the frame.
		int sampleCount = computeSampleCount(this.fps, blurAmount);
		class_310 client = class_310.method_1551();
		// The main framebuffer is needed below for its size, so no uniforms are written without
		// it.
		if (client != null && client.method_1522() != null) {
			// The previous camera position is preferred; the current one is used only when no
			// previous position was stored.
			class_243 effectiveCameraPos = (this.previousCameraPos == null) ? cameraPos : this.previousCameraPos;
			// Every uniform name is rebuilt from a fresh byte array on every call, so each frame
			// pays for one decodeText per uniform.
			byte[] nameBytes0 = new byte[~951971074 - -612109815 ^ 0xebbe20f9];
			nameBytes0[~1452571896 - -1948719841 ^ 0x1d929de8] = (byte) (~1163279706 - 1117202405 ^ 0x78129ae2);
			nameBytes0[~2034767897 - 463902997 ^ 0x6b114ed0] = (byte) (~-566863348 - -103178837 ^ 0xd80ff7b7);
			nameBytes0[~-765045137 - -1516626351 ^ 0x87ff8b3d] = (byte) (~-1051026007 - 306937936 ^ 0x2c59e259);
			nameBytes0[~-354362288 - -358120388 ^ 0x2a779f70] = (byte) (~-1799875766 - 220643254 ^ 0x5e212cac);
			nameBytes0[~-2023660097 - -137604826 ^ 0x80d2491e] = (byte) (~458716150 - 598423061 ^ 0xc0fd5592);
			nameBytes0[~-1846473451 - -2052074906 ^ 0xe85f2081] = (byte) (~639885404 - 1566752547 ^ 0x83869f77);
			nameBytes0[~-1426800015 - -89282776 ^ 0x5a5d9660] = (byte) (~219706482 - 2051018040 ^ 0x8758818c);
			nameBytes0[~-1807775806 - 1690259089 ^ 0x70129ab] = (byte) (~1340915614 - -1890905201 ^ 0x20c82cc7);
			nameBytes0[~-687245741 - -561225134 ^ 0x4a6a2752] = (byte) (~-150698398 - 318957219 ^ 0xa076d11);
			nameBytes0[~-444021807 - 1702147053 ^ 0xb5028848] = (byte) (~-1636872401 - -814970417 ^ 0x92242749);
			nameBytes0[~-1712174287 - -787473793 ^ 0x94fd9a45] = (byte) (~-1556918054 - -159733645 ^ 0x99adf950);
			nameBytes0[~728711305 - 111746708 ^ 0xcde7a0e9] = (byte) (~-944564370 - -1371349220 ^ 0x8a0a0909);
			nameBytes0[~184129461 - -1283404790 ^ 0x41859c4c] = (byte) (~-689225845 - 323991731 ^ 0xea3af84a);
			// The projection is inverted into its cache before upload; a non-invertible matrix
			// uploads identity instead.
			setMatrix(chain, decodeText(nameBytes0), copyOrInvert(projectionMatrix, this.invProjectionCache));
			byte[] nameBytes1 = new byte[~-924586162 - 1055704608 ^ 0xf82f4a9e];
			nameBytes1[~267208953 - -1931967662 ^ 0x633a33b4] = (byte) (~1920717727 - -2103377828 ^ 0xae32c6b);
			nameBytes1[~818794788 - -683589965 ^ 0xf7f0f029] = (byte) (~-391009843 - 886725790 ^ 0xe273f9f8);
			nameBytes1[~2028029988 - -257887389 ^ 0x967dc47a] = (byte) (~-202345732 - 1130361255 ^ 0x375064a5);
			nameBytes1[~-11791512 - -256819386 ^ 0x1002ad52] = (byte) (~-855478651 - -158169179 ^ 0x3c6b09aa);
			nameBytes1[~-617256922 - -1172196985 ^ 0x6aa8e656] = (byte) (~-997049208 - 758766864 ^ 0xe33e66f);
			nameBytes1[~211275125 - 763827346 ^ 0xc5e11dfd] = (byte) (~546219043 - -1312945216 ^ 0x2db35018);
			nameBytes1[~402970587 - 2147147871 ^ 0x680047c3] = (byte) (~1204960950 - 369157818 ^ 0x5dd32547);
			nameBytes1[~1731969642 - 1218470815 ^ 0x5023d9f1] = (byte) (~-1678777010 - -2056750250 ^ 0xdea79f36);
			nameBytes1[~1072370350 - -172509038 ^ 0xca5d34b7] = (byte) (~-546627267 - -897966863 ^ 0x561ac1c0);
			nameBytes1[~-1274369979 - -1769349296 ^ 0xb56b7863] = (byte) (~1542442407 - -1560445804 ^ 0x112b5c1);
			nameBytes1[~52890023 - 1548236815 ^ 0xa090be43] = (byte) (~-1697690081 - -1750601092 ^ 0x327740cb);
			nameBytes1[~653804540 - -2077809536 ^ 0x54e09788] = (byte) (~1438084831 - 871563562 ^ 0x76558fbb);
			nameBytes1[~788230128 - -1477894366 ^ 0x291b70e1] = (byte) (~-2082575317 - -2117055031 ^ 0x5aeb9a4);
			nameBytes1[~-2092768431 - -143587746 ^ 0x854c165d] = (byte) (~903892239 - -1456433910 ^ 0x20ef1de3);
			nameBytes1[~-2001184423 - -1381558758 ^ 0xc9a09082] = (byte) (~525414590 - -2070342665 ^ 0xa3ea44a8);
			// The previous-frame projection is inverted into its own cache, so the current and
			// previous inverses never overwrite each other.
			setMatrix(chain, decodeText(nameBytes1), copyOrInvert(prevProjectionMatrix, this.invPrevProjectionCache));
			byte[] nameBytes2 = new byte[~1358976502 - 545894989 ^ 0x8e75f7ad];
			nameBytes2[~-1372522802 - -2096378716 ^ 0xcec33c8d] = (byte) (~-1063666705 - -1779615969 ^ 0xa9790c8b);
			nameBytes2[~255590908 - -1645420438 ^ 0x52d71d98] = (byte) (~-1011755895 - -25659475 ^ 0x3dd5b3da);
			nameBytes2[~-1736045417 - -2042519329 ^ 0xe138528b] = (byte) (~-1727330792 - 1611538917 ^ 0xf91927b2);
			nameBytes2[~311790865 - -889076113 ^ 0x2268ac7c] = (byte) (~-403459086 - -1916494496 ^ 0x8a47aea9);
			nameBytes2[~-1474189621 - -2073853852 ^ 0xd37ad8d4] = (byte) (~-365650308 - -1890872848 ^ 0x79803033);
			nameBytes2[~2048088994 - 841260622 ^ 0x53c8060a] = (byte) (~2075298722 - -402613595 ^ 0x9c4cd9b8);
			nameBytes2[~-923168889 - -1523988081 ^ 0x91dca6ef] = (byte) (~-1343433663 - 821990391 ^ 0x1f1497e3);
			nameBytes2[~-1809331811 - -1185422830 ^ 0xb2805457] = (byte) (~-123470650 - -285108461 ^ 0xe7a59398);
			nameBytes2[~-860872411 - -775997136 ^ 0x6190a5a2] = (byte) (~-1654556888 - 1213986397 ^ 0xe5bd6dfc);
			nameBytes2[~651873537 - -192199870 ^ 0xe499efb5] = (byte) (~494994173 - -504098365 ^ 0x8aeb53);
			nameBytes2[~494578529 - -935260145 ^ 0x1a444485] = (byte) (~852767290 - 1870392971 ^ 0xa25020cf);
			nameBytes2[~-1330198648 - 122600546 ^ 0x47fa7c1e] = (byte) (~-1378767087 - -1986118451 ^ 0xc8901463);
			nameBytes2[~813095527 - 1083728790 ^ 0x8ef0c20e] = (byte) (~-427983822 - 1204308486 ^ 0xd1ba3983);
			nameBytes2[~-2016611884 - -661255908 ^ 0x9f9d0502] = (byte) (~887631655 - -1676504108 ^ 0x2f053d06);
			nameBytes2[~-345073004 - 287997053 ^ 0x366e8e0] = (byte) (~-1788802606 - -528261266 ^ 0x8a1b96cf);
			nameBytes2[~-1855020851 - -2015634116 ^ 0xe6b581f9] = (byte) (~1784697744 - 160952266 ^ 0x73f84342);
			nameBytes2[~457302352 - 1795798114 ^ 0x79b46a5d] = (byte) (~1267074086 - -1581741451 ^ 0xed3e8ea0);
			// The view matrix is copied, not inverted, and replaced by identity only if some entry
			// is non-finite.
			setMatrix(chain, decodeText(nameBytes2), copyOrCopyRaw(viewMatrix, this.viewMatrixCache));
			byte[] nameBytes3 = new byte[~-228115379 - 1831037302 ^ 0xa0755a2e];
			nameBytes3[~-1027603500 - 998732987 ^ 0x1b88770] = (byte) (~-193387383 - -2103012487 ^ 0x771fb853);
			nameBytes3[~-356655976 - -884528469 ^ 0x49faf8bd] = (byte) (~365439701 - -35787952 ^ 0xec59e9e2);
			nameBytes3[~-968990996 - -479005014 ^ 0x564eaa6b] = (byte) (~320387828 - -477340255 ^ 0x95ae759);
			nameBytes3[~841043709 - 1588409060 ^ 0x6f317e1d] = (byte) (~-1632501084 - 1209408137 ^ 0xe6c81d1c);
			nameBytes3[~805667961 - -330178280 ^ 0xe3a89a6a] = (byte) (~1172541897 - -604454720 ^ 0xde23ad01);
			nameBytes3[~1925902641 - -851408999 ^ 0xbff48730] = (byte) (~-931696024 - -876761967 ^ 0x6bcae140);
			nameBytes3[~1317874529 - -174517922 ^ 0xbbd9c346] = (byte) (~-728214659 - 159498835 ^ 0x21e5ea67);
			nameBytes3[~-1010542465 - 863943439 ^ 0x8bcec76] = (byte) (~1784721777 - -40282163 ^ 0x67fa0900);
			nameBytes3[~1282504625 - 2015065209 ^ 0x3b7313dd] = (byte) (~1855053610 - 1435359721 ^ 0xc41fb953);
			nameBytes3[~1635864351 - 1709004872 ^ 0x38a15891] = (byte) (~-1953912918 - -2000014499 ^ 0x1453db62);
			nameBytes3[~1944138144 - 1904171192 ^ 0x1a9f75ad] = (byte) (~705528036 - -24651047 ^ 0xd76aa40c);
			nameBytes3[~1325745064 - -222904965 ^ 0xbe43fed7] = (byte) (~97484147 - -2142194730 ^ 0x86203117);
			nameBytes3[~-1808497071 - 408836351 ^ 0x536d20a3] = (byte) (~48273284 - 1101229449 ^ 0xbb7bfabf);
			nameBytes3[~1671571422 - -301683564 ^ 0xae592b80] = (byte) (~-1159458755 - 1315973758 ^ 0x9543abf);
			nameBytes3[~365369042 - -1116555938 ^ 0x2cc633c1] = (byte) (~2017457558 - -154733631 ^ 0x90f916f2);
			nameBytes3[~-63099386 - -1000563288 ^ 0x3f66345e] = (byte) (~-1059042576 - -369151314 ^ 0xaadf7ddc);
			nameBytes3[~-1112257740 - 1196907200 ^ 0xfaf45a1b] = (byte) (~465771145 - 304839122 ^ 0x2dee9427);
			nameBytes3[~1810144977 - -1259768541 ^ 0xdf31ec1a] = (byte) (~627914785 - 111963996 ^ 0xd3e658a5);
			// The previous view goes through the same copy-and-check into its own cache.
			setMatrix(chain, decodeText(nameBytes3), copyOrCopyRaw(prevViewMatrix, this.prevViewMatrixCache));
			byte[] nameBytes4 = new byte[~-973386871 - 449608444 ^ 0x1f383977];
			nameBytes4[~540912028 - -1210277938 ^ 0x27e5b695] = (byte) (~-1444761695 - -156612961 ^ 0xa08cf65c);
			nameBytes4[~-677944319 - -1222521284 ^ 0x7146cdc3] = (byte) (~-507169940 - 1885465974 ^ 0x522720af);
			nameBytes4[~-1279212881 - 1477493661 ^ 0xf42e79b1] = (byte) (~-655332357 - 1931135531 ^ 0x4c0b362c);
			nameBytes4[~2098323664 - 558219176 ^ 0x61a85f84] = (byte) (~-1956911096 - 871738632 ^ 0x40ae6af0);
			nameBytes4[~1510492921 - 1496222368 ^ 0x4cc92a62] = (byte) (~319159497 - 1948065951 ^ 0x87231d3d);
			nameBytes4[~-1167174890 - 1941303628 ^ 0xd1dbbb98] = (byte) (~2145830641 - -29876079 ^ 0x7e1ee7c2);
			nameBytes4[~1647161431 - -563314010 ^ 0xbf65cd04] = (byte) (~186376217 - 2115564207 ^ 0x8934d2fa);
			nameBytes4[~-503050294 - -1273856889 ^ 0x69e973a9] = (byte) (~1693906854 - 254426833 ^ 0x8bdec986);
			nameBytes4[~-851165900 - -607890614 ^ 0x56f76f89] = (byte) (~264481382 - -1942876776 ^ 0x640a481c);
			nameBytes4[~957042627 - 1229500395 ^ 0x7dac0058] = (byte) (~-629185146 - -276139412 ^ 0xca09d791);
			nameBytes4[~1513722842 - 210925760 ^ 0x9933f36f] = (byte) (~-1888338683 - -1555088193 ^ 0x32c179a5);
			nameBytes4[~-826384180 - 1366981243 ^ 0xdfc724b3] = (byte) (~4807640 - -665952930 ^ 0xd897b941);
			nameBytes4[~796846762 - 1630147637 ^ 0x6f57012c] = (byte) (~1647699406 - -201182233 ^ 0x56381983);
			// The current camera position is reduced per axis by toWrappedVector before upload as
			// a three-component uniform.
			setVec3(chain, decodeText(nameBytes4), toWrappedVector(cameraPos));
			byte[] nameBytes5 = new byte[~1129625068 - -946030128 ^ 0xf50e9052];
			nameBytes5[~-500314891 - -648179417 ^ 0x4474a1e3] = (byte) (~416684749 - -344212180 ^ 0x451d7fb);
			nameBytes5[~1844742820 - -1963238855 ^ 0x7101b23] = (byte) (~-219099394 - -481523879 ^ 0xd63d5607);
			nameBytes5[~-1649978085 - 1527012124 ^ 0x7544fca] = (byte) (~-1387209130 - 792787083 ^ 0xdc91d6cf);
			nameBytes5[~-1378450464 - 398976863 ^ 0x3a6194c3] = (byte) (~-563118840 - -1338855738 ^ 0x8ea22be9);
			nameBytes5[~-1883493946 - 395983842 ^ 0x58a99a53] = (byte) (~-2133504111 - -883502532 ^ 0x4c2c21b1);
			nameBytes5[~-1482957916 - 623515690 ^ 0x333a0c34] = (byte) (~-78143095 - -1469420779 ^ 0xa3c20c9d);
			nameBytes5[~-1551326557 - 408408485 ^ 0x441f8bb1] = (byte) (~1770233705 - 1149203124 ^ 0xae031214);
			nameBytes5[~681269444 - -397978732 ^ 0xef1d53a0] = (byte) (~476726382 - 673529501 ^ 0x448f834e);
			nameBytes5[~1377757991 - 1018371882 ^ 0x712df5a6] = (byte) (~-1034416397 - -2012245881 ^ 0xb59860a1);
			nameBytes5[~-1686992221 - 714504411 ^ 0x39f6fc88] = (byte) (~939282044 - 1944291318 ^ 0x542029bd);
			nameBytes5[~-1132224648 - -490285291 ^ 0x60b58978] = (byte) (~-1790982346 - -1486273363 ^ 0x3ca90be7);
			nameBytes5[~1325008819 - 1084043028 ^ 0x7068c933] = (byte) (~374627581 - 875563941 ^ 0x4a8468cb);
			nameBytes5[~805345796 - 841798672 ^ 0x9dd291e7] = (byte) (~1633675825 - -517894958 ^ 0xbd7e88a7);
			nameBytes5[~720784511 - 221937182 ^ 0xc7cf356f] = (byte) (~-144888024 - 644695125 ^ 0x1dca7322);
			nameBytes5[~920581990 - 1997357233 ^ 0x5213c7e6] = (byte) (~-273379411 - 1288067402 ^ 0x3c7ae8bc);
			nameBytes5[~-157406753 - -1889679090 ^ 0x7a040d1d] = (byte) (~-1651746726 - 1550973964 ^ 0xf9fe5430);
			nameBytes5[~-1869949124 - 1367029087 ^ 0x1df9f374] = (byte) (~-75203117 - 917662198 ^ 0xcdc91857);
			// The previous (or fallback) camera position is reduced the same way, so both
			// positions share one wrapping.
			setVec3(chain, decodeText(nameBytes5), toWrappedVector(effectiveCameraPos));
			byte[] nameBytes6 = new byte[~-1822001215 - -1455238482 ^ 0xc356b59c];
			nameBytes6[~-1665943302 - -783140992 ^ 0x91fa0f85] = (byte) (~582837412 - 2035590368 ^ 0x63edf671);
			nameBytes6[~-731036651 - -692049563 ^ 0x54d29284] = (byte) (~-1684572498 - -1242065308 ^ 0xae70f2f3);
			nameBytes6[~768576522 - 835905818 ^ 0xa05d8ad9] = (byte) (~-456013442 - 678150993 ^ 0xf2c27322);
			nameBytes6[~-385576365 - -960312262 ^ 0x5038a171] = (byte) (~-1949470264 - -63644273 ^ 0x77fdb098);
			nameBytes6[~1944442869 - -185245663 ^ 0x9724c7ed] = (byte) (~484192911 - -1673075104 ^ 0x46dce779);
			nameBytes6[~-1940514117 - 567796420 ^ 0x51d20285] = (byte) (~-1847815462 - 28631250 ^ 0x6c6e8c63);
			nameBytes6[~-566613338 - -112023882 ^ 0x28732ea5] = (byte) (~464739754 - 21946586 ^ 0x1d023ef4);
			nameBytes6[~2087121895 - 195890081 ^ 0x77ec0070] = (byte) (~1803353461 - -2038847008 ^ 0xf1f6a76d);
			nameBytes6[~-394436010 - 998679967 ^ 0xdbfbf802] = (byte) (~1784129796 - -1623471738 ^ 0x99372a5);
			nameBytes6[~-211783434 - -449092577 ^ 0x27642ae3] = (byte) (~-1418251441 - 321496409 ^ 0xbea0d8a3);
			nameBytes6[~-181843100 - 856059657 ^ 0xd7d04598] = (byte) (~617937859 - -1188444951 ^ 0x22013f3a);
			nameBytes6[~1790342785 - -567711962 ^ 0xb7202253] = (byte) (~1291560091 - 1585082751 ^ 0xab761640);
			// The two components come from the main framebuffer's field_1482 and field_1481, each
			// raised to a fixed floor by Math.max, so a zero-sized framebuffer still uploads
			// positive values.
			setVec2(chain, decodeText(nameBytes6), Math.max(~-2055042702 - 1603715737 ^ 0x1ae6b3f5, client.method_1522().field_1482), Math.max(~-408776477 - -1729371902 ^ 0x7f718e1b, client.method_1522().field_1481));
			byte[] nameBytes7 = new byte[~-903957853 - 863182612 ^ 0x26e2e47];
			nameBytes7[~782967585 - -1901232126 ^ 0x42a75cdc] = (byte) (~2091976468 - -1741110462 ^ 0xeb1635d4);
			nameBytes7[~125678952 - 1849269356 ^ 0x8a48ae2a] = (byte) (~-1693425264 - 1344406184 ^ 0xeb326476);
			nameBytes7[~2095551031 - 1686246615 ^ 0x1e9658f3] = (byte) (~805923657 - -1258638926 ^ 0xe5041cbb);
			nameBytes7[~432775145 - 718783935 ^ 0xbb5c9a54] = (byte) (~-2128593174 - 491363885 ^ 0x9e69dd6f);
			nameBytes7[~-764573247 - 780759599 ^ 0xff09040b] = (byte) (~1650479133 - -2076126096 ^ 0x195edb69);
			nameBytes7[~-1131270937 - -61875930 ^ 0x471df9f7] = (byte) (~-1810218772 - -2116192648 ^ 0xea0848f3);
			nameBytes7[~1618326341 - -768873245 ^ 0xcd5e5fd1] = (byte) (~-1895656781 - 397455613 ^ 0x594cbc38);
			nameBytes7[~-2133914312 - 1256447322 ^ 0x344d156a] = (byte) (~-356089255 - -52345967 ^ 0x18583a3e);
			nameBytes7[~-1551996381 - 361718540 ^ 0x46f232d8] = (byte) (~-841352685 - 1843963148 ^ 0xc43d609b);
			nameBytes7[~91874983 - -1441010505 ^ 0x506a2ca8] = (byte) (~-480346489 - -159385516 ^ 0x26218951);
			nameBytes7[~-737634326 - 68978417 ^ 0x27dae12e] = (byte) (~1752405779 - -1964185098 ^ 0xc9f7e90);
			nameBytes7[~-36836928 - 345748555 ^ 0xed9661ff] = (byte) (~1278019110 - -736016555 ^ 0x204e4d02);
			nameBytes7[~1622735556 - 965625343 ^ 0x65b8bf30] = (byte) (~413725517 - -1100906918 ^ 0xd70a7187);
			nameBytes7[~704161426 - 824357387 ^ 0xa4e4a76f] = (byte) (~722123794 - 1238723930 ^ 0x8b1fd6fa);
			nameBytes7[~803697393 - 1684199747 ^ 0x6bb5b3c5] = (byte) (~-1542319475 - 839673835 ^ 0xd61e7a26);
			// The clamped blur amount, which is 0 whenever blur is disabled or suppressed during
			// free look.
			setFloat(chain, decodeText(nameBytes7), blurAmount);
			byte[] nameBytes8 = new byte[~1086291631 - -1505982159 ^ 0x1903f811];
			nameBytes8[~-701517222 - 1434675305 ^ 0xd44ce53c] = (byte) (~-93655969 - -598719982 ^ 0x2944d1ee);
			nameBytes8[~-865727998 - -583366013 ^ 0x565f6b7b] = (byte) (~-654403131 - 675324046 ^ 0x13f3a76);
			nameBytes8[~1141387644 - 91825183 ^ 0xb67eaa66] = (byte) (~2837151 - -516658056 ^ 0x1ea048a2);
			nameBytes8[~202854228 - -132607451 ^ 0xfbd01e85] = (byte) (~196240992 - -1776140281 ^ 0xa1d4a66b);
			nameBytes8[~1569275191 - -2013555466 ^ 0x1a7b2dd6] = (byte) (~-1070707691 - -435106488 ^ 0x59c0e6c4);
			nameBytes8[~-1841180708 - 1697533970 ^ 0x88fe014] = (byte) (~-170575558 - 1422884326 ^ 0x4aa4b704);
			nameBytes8[~57943139 - 662433763 ^ 0xd50febbf] = (byte) (~355317381 - -530689389 ^ 0xa73f6a0);
			nameBytes8[~1066348779 - 1424488930 ^ 0x6b88d535] = (byte) (~1894622036 - -1100222686 ^ 0xd0a66def);
			nameBytes8[~-711316328 - 2012201242 ^ 0xb2761245] = (byte) (~474774845 - 1510448097 ^ 0x7654197c);
			nameBytes8[~-456088232 - -1792453166 ^ 0x860604dc] = (byte) (~462252443 - -1770484431 ^ 0x4dfa097b);
			nameBytes8[~893180253 - 1321202062 ^ 0x7c03351e] = (byte) (~-1105202780 - -1600340602 ^ 0xa14350e9);
			nameBytes8[~719664323 - 41559841 ^ 0xd2a0a410] = (byte) (~-942903495 - -846316871 ^ 0x955aa9ae);
			nameBytes8[~103342663 - -1478739905 ^ 0x51fae575] = (byte) (~464253557 - 536268706 ^ 0x3ba2c212);
			nameBytes8[~938845905 - -1045766048 ^ 0x65f78c3] = (byte) (~-1641729659 - -1957804281 ^ 0x297378d3);
			// Saturation, 1 unless the color module's saturation is active.
			setFloat(chain, decodeText(nameBytes8), saturation);
			byte[] nameBytes9 = new byte[~-965508259 - -131328460 ^ 0x41606662];
			nameBytes9[~-1298260202 - 631381384 ^ 0x27bfc361] = (byte) (~1267364856 - 268340592 ^ 0xa476fea1);
			nameBytes9[~1041793563 - -1382361973 ^ 0x144ca958] = (byte) (~-1027953452 - 651371643 ^ 0x16722ece);
			nameBytes9[~-531852186 - 367172514 ^ 0x9d0cff5] = (byte) (~-1261210919 - -1226659951 ^ 0x9449e5c9);
			nameBytes9[~1817317120 - -207631547 ^ 0xa00e25b9] = (byte) (~781346021 - 629687532 ^ 0x541aa9fe);
			nameBytes9[~2100882786 - -216566789 ^ 0x8faf9ea6] = (byte) (~911965506 - 423153104 ^ 0xb06bb4af);
			nameBytes9[~1419975556 - -1702796089 ^ 0x10db7fb1] = (byte) (~1711641190 - 253531216 ^ 0x752226ab);
			nameBytes9[~-2138310784 - 1344700034 ^ 0x2f4d89fb] = (byte) (~1781363334 - 882519840 ^ 0x61385e59);
			nameBytes9[~484659681 - -2074097242 ^ 0x5ebce47f] = (byte) (~-1858449126 - 1054049378 ^ 0xd00dd573);
			nameBytes9[~254292552 - 1798587090 ^ 0x85a38aed] = (byte) (~1750617006 - 642241609 ^ 0x8ea01fc5);
			nameBytes9[~-1745507142 - 585921374 ^ 0x451ddfee] = (byte) (~38758384 - -1053470325 ^ 0x3c7b46bd);
			nameBytes9[~-178357437 - -14876775 ^ 0xb848529] = (byte) (~-1486646035 - -709984987 ^ 0x7d12122e);
			nameBytes9[~694468170 - 2068475274 ^ 0x5b50d420] = (byte) (~1323740736 - -948213416 ^ 0xe99de817);
			// Contrast, 1 unless the color module's contrast is active.
			setFloat(chain, decodeText(nameBytes9), contrast);
			byte[] nameBytes10 = new byte[~821932946 - -103565948 ^ 0xd52e96fc];
			nameBytes10[~647073360 - 1986084122 ^ 0x630d3495] = (byte) (~2044410958 - -273830346 ^ 0x6988ea9b);
			nameBytes10[~-897794999 - 511713364 ^ 0x17032363] = (byte) (~-955600628 - -317309043 ^ 0x4bdf0f31);
			nameBytes10[~1330641693 - 983117734 ^ 0x7616d53e] = (byte) (~-705776668 - 484650617 ^ 0xf2d1e210);
			nameBytes10[~1796873737 - 943420138 ^ 0x5caa6f0f] = (byte) (~-2086588302 - -507925244 ^ 0x9aa522f9);
			nameBytes10[~-1964249085 - 501377520 ^ 0x5731a608] = (byte) (~-462510273 - 1726335729 ^ 0x4b54725e);
			nameBytes10[~2523315 - -686924125 ^ 0x28cb20ac] = (byte) (~593687676 - 1426121296 ^ 0x879c290e);
			nameBytes10[~1608537267 - 1074631417 ^ 0x60121855] = (byte) (~1072250435 - 134942664 ^ 0xb80bb1d0);
			nameBytes10[~693322383 - 2130141274 ^ 0x57b55d11] = (byte) (~1358890688 - 2087864070 ^ 0xcd714da4);
			nameBytes10[~-830945485 - -1966734299 ^ 0xa6c134af] = (byte) (~1873758621 - -1838983115 ^ 0x212a184);
			nameBytes10[~-1916095258 - -1671416149 ^ 0xd5d51467] = (byte) (~-1225691060 - 354743655 ^ 0xcc1665d1);
			nameBytes10[~338163496 - -246037490 ^ 0xfa8244c3] = (byte) (~-1654424458 - -280213686 ^ 0x73503c64);
			nameBytes10[~1393688588 - 434788448 ^ 0x9303a798] = (byte) (~1700237712 - -1937761456 ^ 0xe285373);
			nameBytes10[~1305821313 - 1065940853 ^ 0x72a1c805] = (byte) (~1589963500 - -1819519487 ^ 0xdaebf06);
			nameBytes10[~-624601805 - -193495934 ^ 0x30c32e47] = (byte) (~-1082775818 - -645351004 ^ 0x67011f51);
			nameBytes10[~498232273 - -921300358 ^ 0x193781ba] = (byte) (~-275858805 - -1342334914 ^ 0x6073ad16);
			nameBytes10[~-580064102 - -1629326023 ^ 0x83b09e23] = (byte) (~-364390445 - -291846579 ^ 0xd8e29e7b);
			nameBytes10[~1422308139 - 788839136 ^ 0x7c3491e4] = (byte) (~-1415398865 - -1592195494 ^ 0xb3443f4c);
			nameBytes10[~1943825478 - -795819273 ^ 0xbb92d0d3] = (byte) (~-1108136657 - 1896234522 ^ 0xd1069490);
			nameBytes10[~-693871226 - -1158014961 ^ 0x6e618a78] = (byte) (~-1475406063 - 511443932 ^ 0xc68b1ab2);
			nameBytes10[~-1982116480 - 388389715 ^ 0x5efe573f] = (byte) (~-856083311 - -583020565 ^ 0x55c6fbd5);
			nameBytes10[~-2031687851 - -1132196916 ^ 0xbc950cca] = (byte) (~-1572485543 - -536253150 ^ 0x824f3372);
			// The sample count from computeSampleCount is uploaded unchanged here.
			setInt(chain, decodeText(nameBytes10), sampleCount);
			byte[] nameBytes11 = new byte[~-1211592231 - 474210328 ^ 0x2bf38e01];
			nameBytes11[~849421857 - 1694761638 ^ 0x685ad738] = (byte) (~-98518280 - -1231514799 ^ 0x4f46b1ce);
			nameBytes11[~502540601 - -1487072611 ^ 0x3aaec428] = (byte) (~1986028094 - -456725917 ^ 0xa4d8b35a);
			nameBytes11[~-450693649 - 302303148 ^ 0x8d84266] = (byte) (~645879557 - 78598297 ^ 0xd4d15854);
			nameBytes11[~1223769008 - 2110899499 ^ 0x393cff27] = (byte) (~1157432866 - -820083688 ^ 0xebe475b1);
			nameBytes11[~-536607556 - 869206577 ^ 0xec2cf116] = (byte) (~507586518 - 1700791768 ^ 0x83a12dd5);
			nameBytes11[~735769821 - -177784430 ^ 0xdebdd195] = (byte) (~-1552442074 - -1249654146 ^ 0x58fb67b8);
			nameBytes11[~767843960 - 2096738921 ^ 0x5541ef18] = (byte) (~1288854988 - -1760866121 ^ 0x1c225153);
			nameBytes11[~1911314759 - 795843994 ^ 0x5ea40919] = (byte) (~-2065774013 - -1033108794 ^ 0x474acd74);
			nameBytes11[~395707774 - -473865683 ^ 0x4a8985c] = (byte) (~-2132610706 - -1104337177 ^ 0x3f10180f);
			nameBytes11[~-1878129299 - 724124188 ^ 0x44c8b87f] = (byte) (~1235214533 - 613602808 ^ 0x6e32b689);
			nameBytes11[~1084110279 - 64033556 ^ 0xbb90b72e] = (byte) (~-1635758363 - 2034477930 ^ 0x17c3fa6d);
			nameBytes11[~-1588467200 - -725953751 ^ 0x89f342dd] = (byte) (~-2058009474 - 629243546 ^ 0x55293c86);
			nameBytes11[~-475645796 - -599492220 ^ 0x40154dd3] = (byte) (~-1127006877 - 87943862 ^ 0x3deed7fe);
			nameBytes11[~270094626 - 987826159 ^ 0xb505a6e3] = (byte) (~571522127 - -2073195315 ^ 0x5981b6c1);
			nameBytes11[~-64628445 - 2020029955 ^ 0x8b72f0d7] = (byte) (~6239624 - 1239743911 ^ 0x4a443350);
			// Integer division by a constant truncates toward zero, so small sample counts can
			// give 0 here.
			setInt(chain, decodeText(nameBytes11), (sampleCount / (~80351900 - -556317194 ^ 0x1c5ea76f)));
			byte[] nameBytes12 = new byte[~-894587348 - 1922079261 ^ 0xc2c1b7a7];
			nameBytes12[~1839622625 - 916930986 ^ 0x5bb25474] = (byte) (~1634032451 - -1418045628 ^ 0xcdfb283);
			nameBytes12[~-222496089 - 964472620 ^ 0xd3c6562d] = (byte) (~1776932984 - 1449120333 ^ 0x3fb65560);
			nameBytes12[~-1104880204 - 319321543 ^ 0x2ed2ac86] = (byte) (~287957189 - 1127360129 ^ 0xaba3f8ff);
			nameBytes12[~-1928735306 - 2001960662 ^ 0xfba2ab70] = (byte) (~-928954705 - 1092524544 ^ 0x9bfe0d2);
			nameBytes12[~-2121798669 - -1527554751 ^ 0xd984b6cf] = (byte) (~626509543 - -1234177594 ^ 0x2438476c);
			nameBytes12[~-1122478652 - 3277299 ^ 0x42b5a84d] = (byte) (~1036700400 - 62501922 ^ 0x41847f55);
			nameBytes12[~1277573302 - 559517199 ^ 0x9280393c] = (byte) (~-1487631891 - 1547707499 ^ 0x394ae23);
			nameBytes12[~-138971410 - -957866137 ^ 0x416069ad] = (byte) (~-467604555 - -1236798758 ^ 0x65972145);
			nameBytes12[~-237204467 - -1030412394 ^ 0x4b8e4c54] = (byte) (~71366611 - 1361168427 ^ 0xaa9d4005);
			nameBytes12[~502071900 - 1968956051 ^ 0x6cb71b19] = (byte) (~333845670 - 340996132 ^ 0x283944f7);
			nameBytes12[~1820090024 - 1524430962 ^ 0x38a6a8ef] = (byte) (~-402171026 - -1737549152 ^ 0x7f8989fb);
			nameBytes12[~1976695182 - 1842234843 ^ 0x1c5fc09d] = (byte) (~-1659357415 - 1858298904 ^ 0xbdb9b41);
			nameBytes12[~573862190 - -1820406627 ^ 0x4a4cc238] = (byte) (~1161639633 - -1552001983 ^ 0x1744748b);
			nameBytes12[~-2099827282 - 636123738 ^ 0x573e57fa] = (byte) (~1996541808 - 1249788462 ^ 0x3e80ee4a);
			nameBytes12[~-1377685157 - -1931859641 ^ 0xc543a553] = (byte) (~2120619102 - -1980575414 ^ 0xf7a71a7e);
			nameBytes12[~-961788218 - -1867592463 ^ 0xa8a4ec47] = (byte) (~-381871332 - -1483137111 ^ 0x6f29c549);
			nameBytes12[~-2140318137 - 1974393673 ^ 0x9e3ce7f] = (byte) (~953969211 - 1357999173 ^ 0x7632296a);
			// A fixed integer uniform that doesn't depend on any setting.
			setInt(chain, decodeText(nameBytes12), ~1430845280 - -663790905 ^ 0xd247add9);
			byte[] nameBytes13 = new byte[~699655627 - 511218066 ^ 0xb7d388b0];
			nameBytes13[~-729471458 - -1502955382 ^ 0x85102157] = (byte) (~-1392676066 - 1962346079 ^ 0xde0b86d7);
			nameBytes13[~416283148 - -746135149 ^ 0x13a92461] = (byte) (~-1891592024 - 1776531117 ^ 0xf9244f69);
			nameBytes13[~1721299320 - -1619931501 ^ 0xf9f53ff6] = (byte) (~-1158097023 - -1209831884 ^ 0x72dc4582);
			nameBytes13[~-233165944 - 1867508882 ^ 0x9e95e7e6] = (byte) (~560305236 - -1476671989 ^ 0xc9615a7c);
			nameBytes13[~561119771 - -1507196270 ^ 0x3863fb56] = (byte) (~1375232508 - -679107977 ^ 0x297e046e);
			nameBytes13[~-69308693 - -377712835 ^ 0x1aa501d2] = (byte) (~-985018737 - -826493893 ^ 0x6bf97d70);
			nameBytes13[~-991480491 - -606876214 ^ 0x5f44fce6] = (byte) (~-1037669135 - 755684982 ^ 0xef31431f);
			nameBytes13[~1207105287 - 684419557 ^ 0x8f419f14] = (byte) (~482529315 - -399333610 ^ 0xfb0a88de);
			nameBytes13[~-1793931829 - 1142301566 ^ 0x26d716be] = (byte) (~2098373218 - -207646060 ^ 0x8f4dcb02);
			nameBytes13[~415815358 - -1362637562 ^ 0x386f5c32] = (byte) (~-824924361 - 1973905525 ^ 0xbb83f015);
			nameBytes13[~1403998343 - 515354477 ^ 0x8d990001] = (byte) (~-771772106 - -1377096666 ^ 0x801522c0);
			nameBytes13[~-1433089592 - -1882412035 ^ 0xc59e8a31] = (byte) (~-827471631 - -461478769 ^ 0x4cd3d224);
			nameBytes13[~-1306070174 - 414940329 ^ 0x351d8ff8] = (byte) (~-175542447 - -1655107200 ^ 0x92e280fe);
			nameBytes13[~-2077463481 - 697502463 ^ 0x524088b4] = (byte) (~-1565900819 - -1364533816 ^ 0x51551db9);
			nameBytes13[~950762476 - 1877816484 ^ 0x57674f61] = (byte) (~25751767 - 406010888 ^ 0xe643d318);
			nameBytes13[~1455562122 - 525035639 ^ 0x89f279f1] = (byte) (~1289579293 - 2016344403 ^ 0x3af39bf5);
			nameBytes13[~1919410926 - 1174047792 ^ 0x479d90f1] = (byte) (~-227577427 - 1906591428 ^ 0x9bec47ce);
			nameBytes13[~-2025633736 - -1580154212 ^ 0xd6ebf53a] = (byte) (~2103866436 - -122112494 ^ 0x89e0d5fd);
			// Float division by at least a fixed floor, so a zero sample count can't divide by
			// zero and the result isn't truncated.
			setFloat(chain, decodeText(nameBytes13), (1.0f / Math.max(~452501083 - -1008943914 ^ 0x212aa4cf, sampleCount)));
			byte[] nameBytes14 = new byte[~591997583 - -546375376 ^ 0xfd47dc56];
			nameBytes14[~1076277797 - -1233030586 ^ 0x957db94] = (byte) (~-268125342 - -1846444321 ^ 0x81f63a62);
			nameBytes14[~-596244071 - -1474888229 ^ 0x7b72f88a] = (byte) (~245029923 - 1937673147 ^ 0x821967ad);
			nameBytes14[~814334445 - -331919179 ^ 0xe33eed5f] = (byte) (~1426495032 - 1830351162 ^ 0xc21f8705);
			nameBytes14[~-1129596905 - 780512226 ^ 0x14ce9c05] = (byte) (~-729031377 - 1185332549 ^ 0xe4cd65de);
			nameBytes14[~-883476927 - -2082218952 ^ 0xb0c4ed82] = (byte) (~253995250 - -68438554 ^ 0xf4f0a14a);
			nameBytes14[~1188771100 - -1854705669 ^ 0x27b15aed] = (byte) (~-821896468 - -1644205219 ^ 0x6d02461d);
			nameBytes14[~1731992001 - 918115405 ^ 0x620a91f7] = (byte) (~-1340492433 - -367658163 ^ 0x9a2fb0f5);
			nameBytes14[~838794232 - -754011021 ^ 0xfaf24f93] = (byte) (~1880533005 - 1166235763 ^ 0xb59a00d3);
			nameBytes14[~-612504374 - 626608536 ^ 0xff28c995] = (byte) (~1190491062 - 976111292 ^ 0x8123ba0d);
			nameBytes14[~-1908876805 - -1007100357 ^ 0xadce47c0] = (byte) (~277901644 - -818600532 ^ 0xdfc596a4);
			nameBytes14[~-1767548034 - 1304954523 ^ 0x1b929dec] = (byte) (~-830815326 - 1125251458 ^ 0xee7342d6);
			nameBytes14[~70122431 - 62951015 ^ 0xf81175d2] = (byte) (~864468691 - 536464533 ^ 0x53808b41);
			nameBytes14[~-527102277 - 879125912 ^ 0xeb048ba0] = (byte) (~-337167051 - -158405966 ^ 0xe27627b2);
			nameBytes14[~-1117082692 - -238682192 ^ 0x50cf549e] = (byte) (~-924178851 - -1362293803 ^ 0x8848cd89);
			nameBytes14[~-483390356 - 596493779 ^ 0xf9422dce] = (byte) (~1614109289 - -1651145063 ^ 0xfdcae148);
			nameBytes14[~2112283173 - -58169755 ^ 0x8590b77a] = (byte) (~-1579741765 - 1459382564 ^ 0xf8d376a7);
			nameBytes14[~-1847648329 - -849821072 ^ 0xa0c81dc8] = (byte) (~1352237197 - 657078115 ^ 0x77c3b79b);
			nameBytes14[~843877009 - 1957223901 ^ 0x590a9780] = (byte) (~738055684 - 1635527396 ^ 0x8d7a00d4);
			nameBytes14[~-1721225781 - 106695630 ^ 0x603bc674] = (byte) (~-711703491 - -1912586421 ^ 0x639483dc);
			nameBytes14[~2041947284 - -780144865 ^ 0xb4ca6c5f] = (byte) (~-913701421 - 2002175721 ^ 0xbf1f3371);
			nameBytes14[~1067334063 - 1633956248 ^ 0x5efd94ac] = (byte) (~-1498828804 - 1268206569 ^ 0xdbf0453);
			nameBytes14[~-50607173 - 56019771 ^ 0xffad691c] = (byte) (~1738691102 - 879144963 ^ 0x9c090243);
			// A fixed float uniform that doesn't depend on any setting.
			setFloat(chain, decodeText(nameBytes14), Float.intBitsToFloat(~964045196 - 885783386 ^ 0xaeb28730));
		}
	}

	/**
	 * Applies the chain to the main framebuffer, then leaves render state ready for what is drawn
	 * next. It returns early, without timing the frame, when shouldRender rejects, the game
	 * renderer is missing or the chain can't be loaded.
	 */
	public void renderBeforeHands() {
		if (!shouldRender()) {
			return;
		}

		class_310 client = class_310.method_1551();
		if (client == null || client.field_1773 == null) {
			return;
		}

		class_279 chain = getPostChain();
		if (chain == null) {
			return;
		}

		// Timed only after every guard has passed, so skipped frames stretch the next delta; a gap
		// reaching 1 is then rejected by updateFps.
		updateFps();
		// Blending and depth testing are switched off and the shader color reset so the chain's
		// passes write their output unmodified.
		RenderSystem.disableBlend();
		RenderSystem.disableDepthTest();
		RenderSystem.resetTextureMatrix();
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// Runs every pass against the main framebuffer, using the game renderer's resource pool
		// obtained through its accessor.
		chain.method_1258(client.method_1522(), ((GameRendererAccessor) client.field_1773).plintus$getPool());
		// After the chain, the main framebuffer gets method_1235 with a constant flag before any
		// state is restored.
		client.method_1522().method_1235((~-1529197270 - 1427765634 ^ 0x60bb952) != 0);
		// The restore below resets shader color, turns blending off with fixed blend factors, and
		// re-enables depth testing with a fixed depth function and depth-mask flag.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.disableBlend();
		RenderSystem.blendFunc(~442241740 - -1232351265 ^ 0x2f181e56, ~-1448539544 - 886943251 ^ 0x21794487);
		RenderSystem.enableDepthTest();
		RenderSystem.depthFunc(~471908838 - 1089527546 ^ 0xa2ee5d1c);
		RenderSystem.depthMask((~471214918 - -1525680659 ^ 0x3ed9decd) != 0);
	}

	/**
	 * Whatever is stored here is read by the next captureFrame as the previous camera position;
	 * storing null makes captureFrame use the current position instead.
	 */
	public void storePreviousCamera(class_243 cameraPos) {
		this.previousCameraPos = cameraPos;
	}

	/**
	 * Returns the cached chain if there is one. Otherwise it returns null while loadFailed is set
	 * or when the client has no shader loader, and only then tries a load. A throwing load sets
	 * loadFailed, so later calls return null without retrying until onClientTick or
	 * onResourceReload reassigns it.
	 */
	private class_279 getPostChain() {
		if (postChain != null) {
			return postChain;
		}

		if (loadFailed) {
			return null;
		}

		class_310 client = class_310.method_1551();
		if (client == null || client.method_62887() == null) {
			return null;
		}

		try {
			// Set.of builds an immutable one-element set holding just targetId.
			postChain = client.method_62887().method_62941(effectId, Set.of(targetId));
		} catch (Exception e) {
			loadFailed = (~-109034599 - 1099889545 ^ 0xc4f0c0dc) != 0;
			releasePostChain();
		}

		return postChain;
	}

	/**
	 * Reads the blur and color modules and returns one constant when neither is ready and another
	 * when at least one is. It returns a third constant before any module lookup when there is no
	 * client or world.
	 */
	private boolean shouldRender() {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1687 == null) {
			return (~-1455840645 - 82771092 ^ 0x51d760f0) != 0;
		}

		BlurModule blurConfig = ModuleManager.getModule(BlurModule.class);
		ColorCorrectionModule colorConfig = ModuleManager.getModule(ColorCorrectionModule.class);
		// Blur counts as ready only when the module exists, is enabled and reports isWarmupReady.
		int blurReady = (blurConfig != null && blurConfig.isEnabled() && blurConfig.isWarmupReady()) ? ~250012769 - 1008396083 ^ 0xb4fe346a : ~-565563748 - -1572113802 ^ 0x7f6a5eed;
		// The inner flag needs a non-null, enabled color module with saturation or contrast
		// toggled on. Because && short-circuits, isWarmupReady is called only after that flag is
		// nonzero, which also guarantees colorConfig isn't null at that point.
		int colorReady = (((colorConfig != null && colorConfig.isEnabled() && (colorConfig.saturationEnabled.getValue().booleanValue() || colorConfig.contrastEnabled.getValue().booleanValue())) ? ~1466956678 - 1540401540 ^ 0x4cbf5af4 : ~-1206998232 - -1257274269 ^ 0x92e1d074) != 0 && colorConfig.isWarmupReady()) ? ~-1497321973 - 1665416977 ^ 0xf5fb12e2 : ~2111343990 - 297512327 ^ 0x706bc502;
		return (blurReady == 0 && colorReady == 0) ? ((~1792735295 - 892542291 ^ 0x5ff1ea6d) != 0) : ((~865676336 - -419281908 ^ 0xe5648fc2) != 0);
	}

	/**
	 * Measures the time since the previous call, scaled by a fixed float divisor, and stores its
	 * reciprocal as fps. For example, a scaled delta of 0.02 gives fps 50.
	 */
	private void updateFps() {
		long now = System.nanoTime();
		float delta = (now - this.lastFrameNanos) / Float.intBitsToFloat(~1010601609 - -997681138 ^ 0xb154b240);
		// The timestamp advances even when the delta is rejected, so one long pause doesn't spoil
		// later measurements.
		this.lastFrameNanos = now;
		// Zero or negative deltas and deltas of 1 or more are ignored, which avoids dividing by
		// zero and keeps the old rate after a stall.
		if (delta > 0.0F && delta < 1.0F) {
			this.fps = 1.0F / delta;
		}
	}

	/**
	 * Amounts at or below a fixed threshold give a fixed count. Otherwise a base count plus the
	 * rounded amount times a factor is lowered when fps is under one threshold (with a floor) and
	 * raised when it is over another (with a cap). The final Math.max keeps the result at or above
	 * a fixed minimum.
	 */
	private int computeSampleCount(float fps, float amount) {
		if (amount <= Float.intBitsToFloat(~90655530 - -794647637 ^ 0x13750345)) {
			return ~384950671 - -890870609 ^ 0x1e27b9c0;
		}
		// Math.round on a float returns an int, so the product is rounded to the nearest whole
		// sample before it is added to the base.
		int count = (~-999857053 - 1939154498 ^ 0xc8037556) + Math.round(amount * Float.intBitsToFloat(~-1922725889 - -186792044 ^ 0x3cfcb06c));
		if (fps < Float.intBitsToFloat(~-1745532288 - -602709092 ^ 0xc9c351e3)) {
			count = Math.max(~1334329222 - -201330091 ^ 0xbc77ce2c, count - (~250456094 - 905089654 ^ 0xbb1fc56f));
		}
		if (fps > Float.intBitsToFloat(~1591313565 - -838457670 ^ 0x903054a8)) {
			count = Math.min(~618117024 - -1976881451 ^ 0x50fd1992, count + (~1819604366 - -2118373918 ^ 0x11cedc8d));
		}
		return Math.max(~-2102292226 - -113190050 ^ 0x840d93a2, count);
	}

	/**
	 * Floats go straight to the chain's own method_57799; the other setters instead walk each pass
	 * through the accessor.
	 */
	private void setFloat(class_279 chain, String name, float value) {
		chain.method_57799(name, value);
	}

	/**
	 * For every pass, the pass's shader is fetched and the named uniform is looked up; passes
	 * without a shader or without that name are skipped, so the value reaches every pass that
	 * declares the uniform and no error is raised when none does.
	 */
	private void setInt(class_279 chain, String name, int value) {
		for (class_283 pass : ((PostEffectProcessorAccessor) chain).plintus$getPasses()) {
			class_5944 shader = pass.method_62922();
			if (shader != null && shader.method_34582(name) != null) {
				shader.method_34582(name).method_35649(value);
			}
		}
	}

	/**
	 * Same per-pass walk as setInt, writing two floats to every pass that declares the name.
	 */
	private void setVec2(class_279 chain, String name, float x, float y) {
		for (class_283 pass : ((PostEffectProcessorAccessor) chain).plintus$getPasses()) {
			class_5944 shader = pass.method_62922();
			if (shader != null && shader.method_34582(name) != null) {
				shader.method_34582(name).method_1255(x, y);
			}
		}
	}

	/**
	 * Same per-pass walk, unpacking the vector into three float components.
	 */
	private void setVec3(class_279 chain, String name, Vector3f vector) {
		for (class_283 pass : ((PostEffectProcessorAccessor) chain).plintus$getPasses()) {
			class_5944 shader = pass.method_62922();
			if (shader != null && shader.method_34582(name) != null) {
				shader.method_34582(name).method_1249(vector.x, vector.y, vector.z);
			}
		}
	}

	/**
	 * Same per-pass walk, uploading the matrix unchanged to each matching pass.
	 */
	private void setMatrix(class_279 chain, String name, Matrix4f matrix) {
		for (class_283 pass : ((PostEffectProcessorAccessor) chain).plintus$getPasses()) {
			class_5944 shader = pass.method_62922();
			if (shader != null && shader.method_34582(name) != null) {
				shader.method_34582(name).method_1250(matrix);
			}
		}
	}

	// Inverts the source into dest, falling back to identity when the result is not finite.
	private Matrix4f copyOrInvert(Matrix4f source, Matrix4f dest) {
		// Copying first leaves the caller's matrix untouched. A singular source has a zero
		// determinant, so the in-place inversion yields non-finite entries and the check below
		// replaces them.
		dest.set(source);
		dest.invert();
		if (!isFiniteMatrix(dest)) {
			// set copies IDENTITY's values into dest, so the shared constant is never aliased or
			// modified.
			dest.set(IDENTITY);
		}
		return dest;
	}

	// Copies the source into dest, falling back to identity when it is not finite.
	private Matrix4f copyOrCopyRaw(Matrix4f source, Matrix4f dest) {
		// The caller's matrix is left untouched, and the returned object is always the cache
		// passed in as dest.
		dest.set(source);
		if (!isFiniteMatrix(dest)) {
			dest.set(IDENTITY);
		}
		return dest;
	}

	/**
	 * All sixteen entries are checked; a single NaN or infinity picks the second constant.
	 */
	private static boolean isFiniteMatrix(Matrix4f matrix) {
		return (Float.isFinite(matrix.m00()) && Float.isFinite(matrix.m01()) && Float.isFinite(matrix.m02()) && Float.isFinite(matrix.m03()) && Float.isFinite(matrix.m10()) && Float.isFinite(matrix.m11()) && Float.isFinite(matrix.m12()) && Float.isFinite(matrix.m13()) && Float.isFinite(matrix.m20()) && Float.isFinite(matrix.m21()) && Float.isFinite(matrix.m22()) && Float.isFinite(matrix.m23()) && Float.isFinite(matrix.m30()) && Float.isFinite(matrix.m31()) && Float.isFinite(matrix.m32()) && Float.isFinite(matrix.m33())) ? ((~1130980433 - 1247690364 ^ 0x72385d33) != 0) : ((~283448011 - -1351876864 ^ 0x3faeee34) != 0);
	}

	/**
	 * Returns fallback for NaN or infinite input, otherwise limits the value to [min, max]; for
	 * example clamp(-0.5, 0, 2, 1) gives 0. If min exceeded max, the outer Math.max would return
	 * min.
	 */
	private static float clamp(float value, float min, float max, float fallback) {
		if (!Float.isFinite(value)) {
			return fallback;
		}
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Each coordinate is reduced with Java's floating-point remainder by a fixed divisor before
	 * the narrowing cast to float. The result keeps the sign of the coordinate: with divisor d, a
	 * coordinate of 2.5d becomes 0.5d and -2.5d becomes -0.5d.
	 */
	private static Vector3f toWrappedVector(class_243 pos) {
		return new Vector3f((float) (pos.field_1352 % Double.longBitsToDouble(~117577405475329615L - -4996167747684247668L ^ 0x369701180039224L)), (float) (pos.field_1351 % Double.longBitsToDouble(~-7057125931100340921L - 3196748618811055646L ^ 0x754f9cb65dfae49aL)), (float) (pos.field_1350 % Double.longBitsToDouble(~2481408766927756489L - 3170281773422320129L ^ 0xf14c6565c1ff8935L)));
	}

	// Decodes a string stored as a 4-byte header followed by an xorshift-masked payload.
	private static String decodeText(byte[] bytes) {
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		byte[] src = bytes;
		// The first four bytes are header, so inputs of four bytes or fewer give an empty string
		// without touching the header.
		int payloadLen = src.length - 4;
		if (payloadLen <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		}
		// The header is read big-endian, src[0] being the most significant byte.
		int header = (src[0] & 0xff) << 24 | (src[1] & 0xff) << 16 | (src[2] & 0xff) << 8 | src[3] & 0xff;
		// The generator seed mixes the header, the payload length and two constants; a zero seed
		// is replaced because a xorshift state of zero would stay zero forever.
		int state = 0x97f0e040 ^ header ^ payloadLen ^ 0x6d2b79f5;
		if (state == 0) {
			state = 324508639;
		}

		byte[] out = new byte[payloadLen];

		for (int idx = 0; idx < payloadLen; ++idx) {
			// Xorshift step with shifts 13, 17 and 5; it runs before each byte is produced, so
			// even the first byte uses an advanced state.
			int shifted = state ^ state << 13;
			int mixed = shifted ^ shifted >>> 17;
			state = mixed ^ mixed << 5;
			// Guard that keeps the generator out of the all-zero state.
			if (state == 0) {
				state = 1831565813;
			}

			// By Java precedence, each output is the masked payload byte XOR the state, XOR
			// idx*37, XOR payloadLen*19, XOR one header byte chosen by idx & 3. For example, idx 5
			// gives a shift of 8, so bits 8 to 15 of the header are used. The byte cast keeps only
			// the low eight bits.
			out[idx] = (byte) (src[idx + 4] & 0xff ^ state ^ idx * 37 ^ payloadLen * 19 ^ header >>> ((idx & 3) << 3) & 0xff);
		}

		// The unmasked bytes are read as UTF-8, so the names may hold multi-byte characters.
		return new String(out, StandardCharsets.UTF_8);
	}
}
