/*
 * Shows floating numbers where living entities lose health. On each world tick it compares the
 * current health of every class_1309 entity other than mc.field_1724 with the value stored under
 * that entity's id on the previous tick. When health has dropped, it queues a DamageText holding
 * the difference, a jittered anchor point and a start timestamp. A client-tick handler removes
 * texts by age against the duration setting, and a world-render handler draws the rest every
 * frame, lifting them by age times speed and fading them near the end. The lastHealths map and
 * texts list are the state these handlers share, and onDisable clears both.
 */
package u627.u639u638u64au645;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.joml.Quaternionf;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(EnvType.CLIENT)
public class DamageIndicator extends Module {
	/**
	 * Maps an entity id from method_5628 to the health seen for it on the last tracking pass. An
	 * entity's first pass only records a baseline here, so a hit shows up no earlier than its
	 * second tick in view.
	 */
	private final Map<Integer, Float> lastHealths = new HashMap<>();
	/**
	 * Pending floating texts. The world-tick handler appends to this list, the client-tick handler
	 * removes from it, and the render handler iterates over it.
	 */
	private final List<DamageText> texts = new ArrayList<>();
	/**
	 * Its value is compared with elapsed milliseconds, both to expire a text and as the
	 * denominator of render progress, so it acts as a lifetime in milliseconds.
	 */
	public final RangedFloatSetting duration;
	/**
	 * Multiplies render progress to give the vertical lift added to a text's anchor, so a larger
	 * value makes the text climb farther over the same lifetime.
	 */
	public final RangedFloatSetting speed;
	/**
	 * Multiplies a fixed base factor in renderTexts to give the final text size.
	 */
	public final RangedFloatSetting scale;

	/**
	 * Builds the encoded byte array for the module name. It goes through decodeString, so its
	 * first four bytes act as the key header and the rest as payload.
	 */
	private static byte[] nameBytes() {
		byte[] nameBytes = new byte[~-420032194 - 318275221 ^ 0x610b03e];
		nameBytes[~1529776583 - -329210312 ^ 0xb870d000] = (byte)(~1129829505 - -1459305739 ^ 0xec5c970b);
		nameBytes[~-1443412225 - 1005815719 ^ 0x1a153158] = (byte)(~2141684341 - -1404599271 ^ 0x2bef06a4);
		nameBytes[~1501840262 - -500828320 ^ 0xc455c51b] = (byte)(~2005425695 - -1031493563 ^ 0xc5f2f984);
		nameBytes[~922668326 - 586735353 ^ 0xa60853e3] = (byte)(~1916703522 - 1877327253 ^ 0x1ddbaf2a);
		nameBytes[~2023564704 - -1263954971 ^ 0xd2b9467e] = (byte)(~1761537221 - 981840324 ^ 0x5c7b616f);
		nameBytes[~-900356030 - 446091998 ^ 0x1b1384da] = (byte)(~-771222398 - 123408658 ^ 0xd96325b8);
		nameBytes[~-1171897547 - 2072290914 ^ 0xca55166e] = (byte)(~-1116537140 - 1009932251 ^ 0x65aa906);
		nameBytes[~590339529 - 753370846 ^ 0xafe89b5f] = (byte)(~-624557214 - -914306032 ^ 0x5bb930c0);
		nameBytes[~-1458022803 - -2037284007 ^ 0xd0562631] = (byte)(~1502747754 - 269738044 ^ 0x69a5fca4);
		nameBytes[~1691866762 - -1400268682 ^ 0xee9e90f6] = (byte)(~-721952690 - -1146995082 ^ 0x6f65e115);
		nameBytes[~-1885898693 - -26476678 ^ 0x71fc8840] = (byte)(~-543518442 - -780109954 ^ 0xb11b08b8);
		nameBytes[~-842261760 - -6348003 ^ 0x3294c1e9] = (byte)(~1523936393 - 160949821 ^ 0x646d5283);
		nameBytes[~-1477567255 - -122014499 ^ 0x5f57ae35] = (byte)(~-1826159193 - -420369241 ^ 0x7a18b26d);
		nameBytes[~-698150311 - 1775986158 ^ 0xbfc187b5] = (byte)(~1890562513 - -442629749 ^ 0xa9b24cfd);
		nameBytes[~-1749288996 - -670896303 ^ 0x904118dc] = (byte)(~-501515508 - -454341687 ^ 0x38f93905);
		nameBytes[~-1080179307 - 9088347 ^ 0x3fd78d00] = (byte)(~52441893 - 197307951 ^ 0xf11d1eab);
		nameBytes[~661351760 - 967396851 ^ 0x9eeb44ac] = (byte)(~-1731037834 - 1413083118 ^ 0x12f39af8);
		nameBytes[~838234107 - 2093094247 ^ 0x51477a8c] = (byte)(~-2094133655 - 1887801868 ^ 0xf3b3a050);
		return nameBytes;
	}

	/**
	 * Builds the three settings from decoded names and registers three callbacks. Each
	 * construction registers its own set, so the module is expected to be created once. The tick
	 * callbacks check isEnabled, while the render callback only checks for queued texts.
	 */
	public DamageIndicator() {
		super(decodeString(nameBytes()), Category.COMBAT);
		byte[] durationBytes = new byte[~-1275143439 - 1637295793 ^ 0xea69fe41];
		durationBytes[~843303336 - -1605210074 ^ 0x2d69c631] = (byte)(~963182664 - -349886848 ^ 0x248e26ad);
		durationBytes[~-942938191 - -2032211437 ^ 0xb1552e3a] = (byte)(~-2072164022 - 1400527486 ^ 0x28085c7d);
		durationBytes[~-1832320016 - 1320132905 ^ 0x1e875ae4] = (byte)(~397679539 - -59076006 ^ 0xebd151ec);
		durationBytes[~-1636392596 - -108514926 ^ 0x68012d02] = (byte)(~-1758601898 - 1909320360 ^ 0x8fbc7af);
		durationBytes[~-750357191 - -852460954 ^ 0x5f891064] = (byte)(~1805326142 - 108869742 ^ 0x8de7b058);
		durationBytes[~1389334471 - 499826213 ^ 0x8f65b216] = (byte)(~-414941799 - 612688240 ^ 0xbc95f62);
		durationBytes[~2055767033 - -679845245 ^ 0xadfd1985] = (byte)(~224886394 - -251908230 ^ 0xfe63add6);
		durationBytes[~2098325525 - -1418449834 ^ 0xd779eb93] = (byte)(~1378250268 - -1627705255 ^ 0xf1219e09);
		durationBytes[~-188695081 - 608262687 ^ 0xe6fde801] = (byte)(~1376862935 - -1656501455 ^ 0xef550e5e);
		durationBytes[~1316676953 - 1357798748 ^ 0x6096bd43] = (byte)(~-873535538 - 1075415286 ^ 0xf3f78f3e);
		durationBytes[~-171530028 - -1202726836 ^ 0x51e97ed5] = (byte)(~1918543584 - 1646007531 ^ 0x2b89440f);
		durationBytes[~2111040984 - -1853194137 ^ 0xf0a191cb] = (byte)(~-1020873168 - 1267938661 ^ 0xf1461424);
		durationBytes[~-1763197325 - -565689130 ^ 0x8acffcba] = (byte)(~-732206217 - 521501757 ^ 0xc8f185f);
		durationBytes[~-851814260 - -1878811526 ^ 0xa2c20af4] = (byte)(~-748661560 - -1702457101 ^ 0x92191a3c);
		durationBytes[~899726563 - 1859977163 ^ 0x5b82435f] = (byte)(~-1282778166 - 1994168370 ^ 0xd5990c79);
		durationBytes[~-338713916 - -1247777781 ^ 0x5e8ff13f] = (byte)(~-1591999998 - 451891561 ^ 0xbc0b537b);
		durationBytes[~-642965506 - 1037023209 ^ 0xe8832808] = (byte)(~1186347841 - 1723236641 ^ 0xad6cbc70);
		durationBytes[~83310350 - -1774513800 ^ 0x64cdb768] = (byte)(~-141275334 - -1848464499 ^ 0x76990532);
		durationBytes[~-453300013 - -902398754 ^ 0x50ce525c] = (byte)(~1330274878 - 10165845 ^ 0xb01a7f08);
		durationBytes[~210624713 - -367939864 ^ 0x960705d] = (byte)(~846340034 - -203243288 ^ 0x2654e0ce);
		durationBytes[~-10188594 - 747519822 ^ 0xd40d37f7] = (byte)(~2110981951 - -90823773 ^ 0x8796d55d);
		durationBytes[~-2008048855 - -1794728369 ^ 0xe2a9c692] = (byte)(~1555826824 - 69140280 ^ 0x9f24f828);
		durationBytes[~-313753208 - 1843901477 ^ 0xa4cbca44] = (byte)(~1070602550 - -1221045759 ^ 0xf7086b14);
		durationBytes[~-425015005 - 114785234 ^ 0x127dbb1d] = (byte)(~-1400509561 - 2004182206 ^ 0xdc04af84);
		durationBytes[~-1444913968 - -1369193864 ^ 0xa7bbe0af] = (byte)(~-854420855 - 1185346104 ^ 0x13b984ae);
		durationBytes[~1834250231 - 232069303 ^ 0x84d67748] = (byte)(~942189740 - 1049471132 ^ 0x76b65516);
		durationBytes[~1906519693 - -1777792439 ^ 0xf853c733] = (byte)(~1417535314 - 1278464994 ^ 0x5f4e4cc9);
		durationBytes[~1682603589 - -1678315204 ^ 0xffbe9065] = (byte)(~1058501436 - -1058184260 ^ 0xfffb2954);
		// The four floats come from fixed bit patterns, and their roles depend on
		// RangedFloatSetting's parameter order.
		this.duration = new RangedFloatSetting(decodeString(durationBytes), Float.intBitsToFloat(~-1635274462 - -1510186228 ^ 0xffc06bd1), Float.intBitsToFloat(~-1536577166 - 29179659 ^ 0x1a230f82), Float.intBitsToFloat(~-1850450697 - 1164286595 ^ 0x6ddd8885), Float.intBitsToFloat(~824795510 - 1552477136 ^ 0x3085b2b9));
		byte[] speedBytes = new byte[~1235338934 - 1864518826 ^ 0x473becbc];
		speedBytes[~771429128 - -508556506 ^ 0xf054e1d1] = (byte)(~-2107383189 - -2091365663 ^ 0xfa43d2cc);
		speedBytes[~1186297826 - -288836453 ^ 0xca81d383] = (byte)(~977326428 - -1192366906 ^ 0xf32ebe76);
		speedBytes[~170304150 - 1242069867 ^ 0xabd0e1fc] = (byte)(~1334727121 - -1707888425 ^ 0xe9c202f9);
		speedBytes[~-1995786960 - 233262127 ^ 0x690dfea3] = (byte)(~1541989929 - 1004403711 ^ 0x68391dde);
		speedBytes[~1562618425 - -1846351524 ^ 0x10e96c6e] = (byte)(~-1761620163 - 285689791 ^ 0x57f8e930);
		speedBytes[~-1248467467 - -2105645464 ^ 0xc7ebb3a7] = (byte)(~633129657 - 1931386029 ^ 0x98db6711);
		speedBytes[~-1183447188 - -1801255259 ^ 0xb1e6f1e8] = (byte)(~-438663826 - -1617351859 ^ 0x7a8c4f5e);
		speedBytes[~-1590603612 - 2045025993 ^ 0xe4ea1095] = (byte)(~1570300233 - 1340854310 ^ 0xad84b137);
		speedBytes[~2010595373 - 1732313 ^ 0x880e50f1] = (byte)(~-1875738603 - 2044793054 ^ 0xf5ec6f19);
		speedBytes[~1563949200 - 2116202021 ^ 0x24a55943] = (byte)(~-1154936075 - -1677963723 ^ 0x57256116);
		speedBytes[~2035260996 - 826957721 ^ 0x55660228] = (byte)(~-50017957 - -714466197 ^ 0x2d911a65);
		speedBytes[~1428079731 - 1625253753 ^ 0x4a01d418] = (byte)(~227988000 - -57058515 ^ 0xa302d41);
		speedBytes[~-110681743 - -567651377 ^ 0x286e8ab3] = (byte)(~-961791191 - 1468041762 ^ 0x1e2cc526);
		speedBytes[~-110993094 - 1749278072 ^ 0x9e59c140] = (byte)(~-246336700 - 2099581441 ^ 0x6e76454e);
		speedBytes[~-1811569031 - 942370217 ^ 0x33ceebd3] = (byte)(~-1838254834 - 1407456917 ^ 0xe6528ba6);
		speedBytes[~831034106 - -695579324 ^ 0xf7ed1fce] = (byte)(~1419495022 - 804348203 ^ 0x7b72d875);
		speedBytes[~-747968087 - -1287586459 ^ 0x795418e1] = (byte)(~-1167660564 - 338406674 ^ 0x316d6973);
		speedBytes[~419957242 - -1773826306 ^ 0x50b26716] = (byte)(~-1905801824 - -1664729266 ^ 0xd4d1fb53);
		speedBytes[~1316177544 - 1924607884 ^ 0x3ed589f9] = (byte)(~935970295 - 1204853726 ^ 0x7f9a61cf);
		speedBytes[~-346019296 - 1390056679 ^ 0xc1c540eb] = (byte)(~1114265013 - -1257456060 ^ 0x888ec44);
		speedBytes[~1629867669 - 613967224 ^ 0x7a41cbe6] = (byte)(~650631827 - -1436628897 ^ 0x2ed95d03);
		speedBytes[~1717892740 - 2141444667 ^ 0x19f72f55] = (byte)(~1928430289 - 629288582 ^ 0x9873b169);
		speedBytes[~1853744007 - 662245663 ^ 0x6a090b4f] = (byte)(~-1004341602 - -371093681 ^ 0xae0485f2);
		speedBytes[~-921291754 - 1575051693 ^ 0xd9086a2b] = (byte)(~-1776671698 - 513411608 ^ 0x4b4bd1a7);
		speedBytes[~1964072310 - -437188835 ^ 0xa4fd9b74] = (byte)(~1251335086 - 481598400 ^ 0x674a7714);
		speedBytes[~1433897181 - 875634211 ^ 0x765758e6] = (byte)(~-1768702074 - -2146405925 ^ 0xe95bcef9);
		speedBytes[~-2045757619 - 783169950 ^ 0x4b418f0e] = (byte)(~1411717371 - -2046357933 ^ 0xda2c2750);
		speedBytes[~1041226874 - 596195447 ^ 0x9e66eb15] = (byte)(~-1714248369 - -89524383 ^ 0x947c9cb4);
		speedBytes[~-313350344 - -977650808 ^ 0x4cf31d23] = (byte)(~1835213684 - -1225214581 ^ 0xdba4274d);
		speedBytes[~-182163818 - 1633839383 ^ 0xa979304f] = (byte)(~-33748581 - -1504284669 ^ 0xa45379d7);
		speedBytes[~-1121162570 - -532614125 ^ 0x6292a128] = (byte)(~361961825 - 286026734 ^ 0x269f8532);
		speedBytes[~1633346837 - -1940407327 ^ 0x124d5f16] = (byte)(~1177344834 - -1686914092 ^ 0x1e5f68f4);
		speedBytes[~-1973682574 - 142805405 ^ 0x6d20f7d0] = (byte)(~-2056378810 - 451847210 ^ 0x5fa335e5);
		speedBytes[~1566592580 - -1618751267 ^ 0x31be0ff] = (byte)(~-918511773 - -1923637058 ^ 0x56984031);
		speedBytes[~839042493 - 2091997766 ^ 0x514bdfde] = (byte)(~1321325052 - 1510847666 ^ 0xa8cf86fa);
		this.speed = new RangedFloatSetting(decodeString(speedBytes), 1.0F, Float.intBitsToFloat(~814290386 - -1924147109 ^ 0x7febdd1f), Float.intBitsToFloat(~-1194938256 - 1218732854 ^ 0xbed4ec59), Float.intBitsToFloat(~1648129316 - 1013801825 ^ 0x5c9aebb7));
		byte[] scaleBytes = new byte[~-890460207 - 793389721 ^ 0x5c92d85];
		scaleBytes[~-215582607 - -476399015 ^ 0x293ecd35] = (byte)(~1536391418 - -749318780 ^ 0x2ee9c611);
		scaleBytes[~-1756449760 - 577924553 ^ 0x463ede17] = (byte)(~770992367 - 996628356 ^ 0x96a43fac);
		scaleBytes[~1032985725 - -552760107 ^ 0xe36056af] = (byte)(~620882693 - 512339137 ^ 0xbc74685e);
		scaleBytes[~-1140789417 - -86220738 ^ 0x4922b069] = (byte)(~-1879099367 - -1034430860 ^ 0xada8f133);
		scaleBytes[~1801180272 - 1760829011 ^ 0x2bb00d38] = (byte)(~1485885459 - 879665655 ^ 0x8cff724c);
		scaleBytes[~-864293778 - 1227753815 ^ 0xea560a3f] = (byte)(~-486573058 - -1517188222 ^ 0x889107f5);
		scaleBytes[~458382410 - -606346239 ^ 0x8d1bfb2] = (byte)(~1172311106 - 1844875610 ^ 0x4c29622c);
		scaleBytes[~-1722394581 - 574443425 ^ 0x446c5834] = (byte)(~1684296448 - -1464907235 ^ 0xf2ec62e5);
		scaleBytes[~1702092435 - 504793577 ^ 0x7c75978b] = (byte)(~41341946 - 668675466 ^ 0x2a5201fc);
		scaleBytes[~-208406898 - -45601253 ^ 0xf23db5f] = (byte)(~2030354824 - -1660042031 ^ 0xe9ed799e);
		scaleBytes[~-552652844 - -1987601701 ^ 0x9769355a] = (byte)(~-1828898722 - 1270781542 ^ 0x21443115);
		scaleBytes[~-888961385 - 2110470196 ^ 0xb731413f] = (byte)(~-1999356957 - 867214494 ^ 0x437b1f12);
		scaleBytes[~-115810731 - 1134136007 ^ 0xc34d96ef] = (byte)(~-1670693208 - -1904220026 ^ 0x2aeb2747);
		scaleBytes[~736925949 - -1249497114 ^ 0x1e8d3711] = (byte)(~1388764946 - 744050144 ^ 0x7f202cbb);
		scaleBytes[~-1770409054 - -1338401023 ^ 0xb94cad52] = (byte)(~1265231617 - -1384367030 ^ 0xf8e6234d);
		scaleBytes[~-1053334351 - -898610161 ^ 0x74584f30] = (byte)(~-153820937 - -957115774 ^ 0xbdc87317);
		this.scale = new RangedFloatSetting(decodeString(scaleBytes), 1.0F, Float.intBitsToFloat(~-1106266245 - 572372433 ^ 0x20d292b3), 2.0F, Float.intBitsToFloat(~-1857188384 - 824282896 ^ 0x5c2fc2));
		// Settings are added in this order after every field is assigned, so the module lists
		// duration, then speed, then scale.
		this.addSetting(this.duration);
		this.addSetting(this.speed);
		this.addSetting(this.scale);
		// Health tracking runs at the end of each world tick, after that tick's health values are
		// in place, and only while the module is enabled.
		ClientTickEvents.END_WORLD_TICK.register(world -> {
			if (this.isEnabled()) {
				this.trackHealthChanges();
			}
		});
		// Expiry runs on the client tick rather than per frame, so a text can outlive its duration
		// by up to one tick. renderTexts copes with that by clamping alpha.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (this.isEnabled()) {
				this.removeExpiredTexts();
			}
		});
		// Rendering is registered without an enabled check. It still draws nothing after
		// disabling, because onDisable empties texts.
		WorldRenderEvents.LAST.register(this::renderTexts);
	}

	/**
	 * Walks every entity of mc.field_1687 once per tick, turns health drops into damage texts, and
	 * then prunes stored ids. It does nothing while field_1687 is null, leaving the map as it was.
	 */
	private void trackHealthChanges() {
		if (this.mc.field_1687 != null) {
			Iterator<class_1297> entities = this.mc.field_1687.method_18112().iterator();

			label38: {
				while(true) {
					while(true) {
						class_1297 entity;
						do {
							if (!entities.hasNext()) {
								break label38;
							}

							entity = entities.next();
						} while(!(entity instanceof class_1309) || entity == this.mc.field_1724);

						class_1309 living = (class_1309)entity;
						int entityId = living.method_5628();
						float health = living.method_6032();
						// Text is produced only when a baseline exists and health went down. For
						// example, a stored 20.0 and a current 14.5 queue a text for 5.5, while
						// healing or unchanged health queues nothing.
						if (this.lastHealths.containsKey(entityId)) {
							float lastHealth = this.lastHealths.get(entityId);
							if (health < lastHealth) {
								this.addDamageText(living, lastHealth - health);
							}
						}

						// The new value is stored in every case, including after healing, so the
						// next comparison is always against the previous tick rather than against
						// the highest value seen.
						this.lastHealths.put(entityId, health);
					}
				}
			}

			// forget entities that are no longer in the world
			this.lastHealths.keySet().removeIf((entityId) -> {
				return !(this.mc.field_1687.method_8469(entityId) != null) == ((~1515286133 - 1158006540 ^ 0x60a8ca7f) != 0);
			});
		}

	}

	/**
	 * Creates one text for a single health drop, anchored near the entity. Randomness is applied
	 * only once, at creation, so the text does not jitter from frame to frame.
	 */
	private void addDamageText(class_1309 entity, float damage) {
		// The anchor is the entity's method_19538 position plus an offset. The x and z offsets are
		// (random minus a constant) times a constant, centring them on a small spread. The y
		// offset scales with method_17682 and adds a random part, so taller entities get higher
		// text.
		class_243 pos = entity.method_19538().method_1031((Math.random() - Double.longBitsToDouble(~8025130787741022159L - -341870690745401203L ^ 0xaabf93a641a487a3L)) * Double.longBitsToDouble(~-8213151748886468434L - -5828103932304001680L ^ 0xfd3c8fa5f5cb21e1L), (double)entity.method_17682() * Double.longBitsToDouble(~-1761627798323112491L - 414825162135242781L ^ 0x2d58cddca889a20dL) + Math.random() * Double.longBitsToDouble(~8070430870063620546L - 3409774962216143183L ^ 0x5f67840753014d74L), (Math.random() - Double.longBitsToDouble(~-1902679216275170221L - -1292705457349811448L ^ 0x13b8496e482500a4L)) * Double.longBitsToDouble(~-2690913061619717475L - -6986230458227812246L ^ 0xb9ac1ec274fc3cf8L));
		List<DamageText> texts = this.texts;
		byte[] formatBytes = new byte[~-557185522 - 540408235 ^ 0x100004f];
		formatBytes[~-305719038 - -1826696270 ^ 0x7f1a134b] = (byte)(~-434141346 - 2120142885 ^ 0x647e57c6);
		formatBytes[~1145329823 - -1935850409 ^ 0x2f1e6308] = (byte)(~80996012 - -1576167599 ^ 0xa6e17ddc);
		formatBytes[~183542083 - -385940644 ^ 0xc105b62] = (byte)(~-1533519240 - 1097023401 ^ 0x1a0465d6);
		formatBytes[~1030671227 - -835083293 ^ 0xf45790a2] = (byte)(~287609380 - 1005127478 ^ 0xb2f266e1);
		formatBytes[~-15763673 - -2047218621 ^ 0x7af69c91] = (byte)(~-788512562 - 2025054255 ^ 0xb64bdf1b);
		formatBytes[~1184166414 - 653574400 ^ 0x92764cf4] = (byte)(~434012122 - 1248383835 ^ 0x6447532a);
		formatBytes[~797809824 - -2147388605 ^ 0x5070f01a] = (byte)(~-2075508560 - 410252382 ^ 0x6341ca97);
		formatBytes[~788289522 - 386581672 ^ 0xb9f8e362] = (byte)(~1014066980 - 2146574478 ^ 0xbc638f87);
		formatBytes[~1143886320 - 1949653880 ^ 0x479c529f] = (byte)(~810140787 - -1684435684 ^ 0x341cae75);
		// A decoded format pattern is applied to the damage amount through String.format, so the
		// pattern controls rounding and any prefix.
		String format = decodeString(formatBytes);
		Object[] args = new Object[~163065700 - 148273275 ^ 0xed715821];
		args[~2084540813 - 1187669243 ^ 0x3cf60977] = damage;
		// Stamps the text with wall-clock milliseconds. The expiry and render code measure age
		// against this same clock.
		texts.add(new DamageText(String.format(format, args), pos, System.currentTimeMillis()));
	}

	/**
	 * Drops texts by comparing each one's age in milliseconds, taken from a single now reading,
	 * with the duration setting's value.
	 */
	private void removeExpiredTexts() {
		long now = System.currentTimeMillis();
		this.texts.removeIf((text) -> {
			return now - text.startTime > this.duration.getValue()
					? (~1527521543 - -453782141 ^ 0xc0000974) != 0
					: (~-372120629 - -1074696878 ^ 0x563caee2) != 0;
		});
	}

	/**
	 * Draws each queued text as a camera-facing label. It skips all work when the list is empty or
	 * mc.field_1724 is null.
	 */
	private void renderTexts(WorldRenderContext context) {
		if (!this.texts.isEmpty() && this.mc.field_1724 != null) {
			class_4587 matrices = context.matrixStack();
			class_243 cameraPos = context.camera().method_19326();
			class_327 textRenderer = this.mc.field_1772;
			long now = System.currentTimeMillis();
			// Blending is enabled so the alpha computed below takes effect, and culling is turned
			// off for the duration of the draw. Both are restored after the loop.
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			RenderSystem.disableCull();
			// All labels are written into one shared set of consumers and flushed together after
			// the loop.
			class_4597.class_4598 consumers = this.mc.method_22940().method_23000();
			Iterator<DamageText> iterator = this.texts.iterator();

			while(iterator.hasNext()) {
				DamageText damageText = iterator.next();
				// Progress is age divided by duration: 0 when the text is created and 1 when it
				// reaches its lifetime. It can pass 1 before the next expiry sweep.
				float progress = (float)(now - damageText.startTime) / this.duration.getValue();
				float rise = progress * this.speed.getValue();
				float alpha = 1.0F;
				// fade out over the last part of the lifetime
				if (progress > Float.intBitsToFloat(~1573018005 - -1632796563 ^ 0x3cdce930)) {
					alpha = 1.0F - (progress - Float.intBitsToFloat(~66874248 - 907638823 ^ 0xfaa6d09d)) / Float.intBitsToFloat(~1908694709 - -1990732794 ^ 0x3aaf0189);
				}

				// Past the end of the lifetime the fade formula can drop below zero, so alpha is
				// pinned to [0,1] before being scaled into a Color component. java.awt.Color
				// throws on components outside 0 to 255.
				alpha = Math.max(0.0F, Math.min(1.0F, alpha));
				// Each text's transforms are opened here and closed after its draw, so one text's
				// translation, rotation and scale never carry over to the next.
				matrices.method_22903();
				// The translation is the anchor minus the camera position, which puts the text in
				// camera-relative coordinates, with the rise added only on the y axis.
				matrices.method_22904(damageText.pos.field_1352 - cameraPos.field_1352, damageText.pos.field_1351 - cameraPos.field_1351 + (double)rise, damageText.pos.field_1350 - cameraPos.field_1350);
				// Applying the camera's method_23767 rotation turns the label so that it faces the
				// viewer.
				matrices.method_22907(new Quaternionf(context.camera().method_23767()));
				float textScale = Float.intBitsToFloat(~-1918305361 - 1012443088 ^ 0x932904d) * this.scale.getValue();
				// The y scale is negated because text glyph coordinates run downward while world y
				// runs upward. Without the flip the label would render upside down.
				matrices.method_22905(textScale, -textScale, textScale);
				String text = damageText.text;
				// The x offset of minus half the method_1727 result for the string centres it
				// horizontally on the anchor. The colour is a fixed RGB with the clamped alpha.
				textRenderer.method_27521(text, -textRenderer.method_1727(text) / 2.0F, 0.0F, (new Color(~-1904955680 - 882281921 ^ 0x3cf4c3a1, ~-1873577433 - 783765525 ^ 0x40f53596, ~649631279 - -2025878058 ^ 0x5207dbaf, (int)(alpha * Float.intBitsToFloat(~-1825933653 - -2021595840 ^ 0xa62ba414)))).getRGB(), (~-1154715108 - 1184226191 ^ 0xfe3db254) != 0, matrices.method_23760().method_23761(), consumers, class_327.class_6415.field_33993, ~1673484572 - 1523825670 ^ 0x416ceadd, ~503948444 - 1512577956 ^ 0x873e3f4f);
				matrices.method_22909();
			}

			// Flushes the labels buffered during the loop, then puts back the cull and blend state
			// changed before it.
			consumers.method_22993();
			RenderSystem.enableCull();
			RenderSystem.disableBlend();
		}
	}

	@Override
	public void onDisable() {
		this.lastHealths.clear();
		this.texts.clear();
	}

	// Decodes an embedded string: the first four bytes seed an xorshift keystream for the rest.
	private static String decodeString(byte[] data) {
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}

		// The first four bytes are the header, so arrays of four or fewer bytes decode to an empty
		// string.
		int length = data.length - 4;
		if (length <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		} else {
			// Reads the header big-endian. For bytes 01 02 03 04 it is 0x01020304.
			int header = (data[0] & 255) << 24 | (data[1] & 255) << 16 | (data[2] & 255) << 8 | data[3] & 255;
			// The seed mixes the header and payload length with two fixed constants. Zero is
			// replaced because an all-zero xorshift state stays zero forever.
			int state = 0x25b95ae8 ^ header ^ length ^ 0x6d2b79f5;
			if (state == 0) {
				state = 324508639;
			}

			byte[] decoded = new byte[length];

			for(int index = 0; index < length; ++index) {
				// A 13/17/5 xorshift step advances the state once per output byte. A zero result
				// is again replaced so that the stream cannot stall.
				int mixed = state ^ state << 13;
				int shifted = mixed ^ mixed >>> 17;
				state = shifted ^ shifted << 5;
				if (state == 0) {
					state = 1831565813;
				}

				// Each plain byte is the payload byte XORed with the state's low byte, index*37,
				// length*19 and one header byte chosen by index&3. For index 5, (5&3)<<3 is 8, so
				// bits 8 to 15 of the header are used.
				decoded[index] = (byte)(data[index + 4] & 255 ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 255);
			}

			return new String(decoded, StandardCharsets.UTF_8);
		}
	}

	@Environment(EnvType.CLIENT)
	private static class DamageText {
		final String text;
		final class_243 pos;
		final long startTime;

		DamageText(String text, class_243 pos, long startTime) {
			this.text = text;
			this.pos = pos;
			this.startTime = startTime;
		}
	}
}
