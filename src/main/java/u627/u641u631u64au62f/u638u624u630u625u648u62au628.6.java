package u627.u641u631u64au62f;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1068;
import net.minecraft.class_2960;
import net.minecraft.class_3544;
import net.minecraft.class_437;
import net.minecraft.class_8685;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.Renderer;
import u627.u62cu62fu64au62f.Window;
import u627.u62cu62fu64au62f.Font;
import u627.u633u631u64au639.AccountManager;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

/**
 * Client-only screen listing saved account names, each row with its own button, plus a typed-name
 * field, a scroll offset and scaled panel geometry.
 */
@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {
	private final List<String> سظظشحأسد;
	private static long طفكطقسحن;
	private float ىدإشلئمإ, يظآسئدام, إوفطىشثاة, عاإقظأدؤ, غفؤصنؤ, بحزردةبىل, طذرسةأمئ, ودفرطآ, غجةقظمنأ;
	private float حكمشنحنذق, جضةظقل, ظاءئزئ, هزرصتطهط, أثحتإزظوم, ىوخفخضتاذ, عممرمهوآ, فضثبءساجع, ذشكإظذ;
	private float اضءيحنورى, خحعنصي;
	private String طدظيسؤصأ;

	/**
	 * Turns an AccountManager result into one on-screen message; any status without its own case
	 * shows the caller's fallback text.
	 */
	private void جذهلعفو(AccountManager.OperationResult result, String fallback) {
		String username = result.getUsername();
		switch (result.getStatus()) {
		case SUCCESS -> {
			int[] chars = new int[~-810746277 - 1228598756 ^ 0xe71813d5];
			chars[~1767135778 - 308351638 ^ 0x844a9347] = ~155653474 - -1043433860 ^ 0x364a9b6f;
			chars[~1204243454 - -923212412 ^ 0xef3fce7c] = ~-52963856 - 629448062 ^ 0x5d49fba0;
			chars[~1026869016 - 1333751262 ^ 0x734bcb0b] = ~800195648 - 1890104546 ^ 0xfa5b6b3c;
			chars[~-1921157117 - -774484223 ^ 0xa0ac38f8] = ~2030835355 - -2133030046 ^ 0x1efa005a;
			chars[~-1064506688 - 399138881 ^ 0x27a8b4fa] = ~2129128374 - -808646051 ^ 0x238fd9a0;
			chars[~425332715 - 676376889 ^ 0xbe553ede] = ~-792615815 - 277630533 ^ 0xf0864e42;
			chars[~-501901041 - 1813604591 ^ 0xb1d0fe07] = ~2034648165 - -265436039 ^ 0x6191a5cd;
			chars[~324932329 - -1884870681 ^ 0x5cfac528] = ~1573215215 - 1607513512 ^ 0x25bb0a;
			chars[~-1172536167 - -536098540 ^ 0x65d7b25a] = ~411442238 - -578294948 ^ 0xbc09b580;
			chars[~926714623 - -1956620643 ^ 0x3d631e6a] = ~-848205523 - 463711114 ^ 0xb7c57ec4;
			chars[~1002571847 - 263501615 ^ 0xb4894083] = ~-321606944 - 1036024168 ^ 0xb3726b67;
			chars[~1817432583 - 610978339 ^ 0x6f4163de] = ~-1151078372 - 1341088585 ^ 0xd8fc0234;
			chars[~-266152091 - 1016653012 ^ 0xd34443ca] = ~1817205204 - 230688308 ^ 0x204cee75;
			chars[~-1248594260 - -1667927303 ^ 0xadd69657] = ~-1282952860 - -1667795492 ^ 0x6b83381c;
			chars[~-1967427469 - 1032796680 ^ 0x37b5558a] = ~1059486873 - -1627438075 ^ 0x8304ba8f;
			chars[~1452557995 - -270040865 ^ 0xb984387a] = ~-480168919 - -215371095 ^ 0xe0718b01;
			chars[~-236982385 - -1556275831 ^ 0x6ae2f2f7] = ~1943164964 - 1346685416 ^ 0x110b842f;
			chars[~1767101131 - -1335876241 ^ 0xe64c07d4] = ~453674563 - -1243692556 ^ 0x2d7e7e29;
			chars[~-852193026 - 1625085803 ^ 0xd1ee9784] = ~142849437 - 1037891734 ^ 0xbc088413;
			chars[~1444793776 - -1361126771 ^ 0xfb0357d1] = ~-2032935283 - -2054821239 ^ 0xc467490a;
			chars[~1557428956 - -2132968820 ^ 0x224e0a83] = ~-44387352 - 614438658 ^ 0xde11440a;
			لألقجىخعف(ذخصكيقءضك(chars, ~619625297 - -1047983904 ^ 0x19883b9d),
					~-1111641754 - 1332295433 ^ 0xf23a6dea);
		}
		// The username goes into the message exactly as the result returns it, with no
		// normalizing.
		case ALREADY_EXISTS -> لألقجىخعف("Аккаунт " + username + " уже сохранён",
				~-73597509 - -1410080211 ^ 0x588c5a6d);
		case NOT_FOUND -> لألقجىخعف("Аккаунт " + username + " не найден",
				~-1388025545 - 824912252 ^ 0x21731736);
		case NOT_PREMIUM -> {
			int[] chars = new int[~1526163008 - 1000770035 ^ 0x69620fdf];
			chars[~-2122018351 - -990879025 ^ 0xb98b0b5f] = ~2115959074 - 510092718 ^ 0xdd9535fb;
			chars[~-708486184 - -2119081983 ^ 0xa8894427] = ~1294974520 - 666321167 ^ 0x1b93cdf9;
			chars[~-1806229550 - 777699815 ^ 0x3d4e1e44] = ~-920238227 - 1196878179 ^ 0xbaa54054;
			chars[~603173164 - 115998518 ^ 0xd5224f9e] = ~649527922 - 963697437 ^ 0x18eb5591;
			chars[~-1769072371 - 150191714 ^ 0x607e2894] = ~1742175030 - -2038311237 ^ 0x98c7fe5d;
			chars[~1452405614 - 1927418364 ^ 0x368bfa90] = ~-454462418 - 1052909305 ^ 0x2b6cbbd2;
			chars[~-1901265842 - -1835666144 ^ 0xdebd0e97] = ~-194365372 - 1272686301 ^ 0xaa0d8438;
			chars[~-1908946734 - -1832582093 ^ 0xdf0332fd] = ~261745304 - -652535407 ^ 0x7a2cdf52;
			chars[~-1890966643 - 1907353669 ^ 0xff05f425] = ~-394386022 - -95294664 ^ 0x1846ccd6;
			chars[~1082865849 - -1651692932 ^ 0x21e79cc3] = ~438684732 - 1783879468 ^ 0x209475bd;
			chars[~1070862002 - -1179762768 ^ 0x67db197] = ~-519139344 - 1346558113 ^ 0xb558131c;
			chars[~-1804627020 - 168235018 ^ 0x61895c4a] = ~1644943269 - 815577178 ^ 0xe8c2a529;
			chars[~-439224249 - -993317381 ^ 0x5562d9b1] = ~-996437050 - 1378783308 ^ 0x8ff7b561;
			chars[~-1572633557 - -655417310 ^ 0x84cd5bbf] = ~896890898 - -715413250 ^ 0xa184b4b7;
			chars[~-41125723 - 1504732168 ^ 0xa8c3235c] = ~-924855343 - -237537675 ^ 0xf3189c90;
			chars[~1142019876 - -1077198331 ^ 0xfc22e6d9] = ~-142960981 - 1754512769 ^ 0x26fab1c0;
			chars[~428378214 - -349853799 ^ 0xfb51d010] = ~1844496176 - -378252080 ^ 0xa503a632;
			chars[~1552081567 - -2057675894 ^ 0x1e22c1c7] = ~1302827448 - 1136902506 ^ 0xb44ef7f;
			chars[~-1656641024 - 478234320 ^ 0x463d0f3d] = ~-191762410 - 1279078128 ^ 0xbf30c35d;
			لألقجىخعف(ذخصكيقءضك(chars, ~456223725 - 256276903 ^ 0xd5881a21),
					~-1785642098 - -1684009907 ^ 0xce2dca5e);
		}
		default -> لألقجىخعف(fallback, ~1929862184 - -1392380972 ^ 0xdf15ca79);
		}
	}

	// Appends the clipboard contents to the typed name, keeping only allowed characters (max 16).
	private void يمثهىةزع() {
		// Does nothing until the screen has its client object and that object has a clipboard
		// source.
		if (field_22787 == null || field_22787.field_1774 == null)
			return;
		String clipboard = field_22787.field_1774.method_1460();
		if (clipboard == null || clipboard.isEmpty())
			return;
		for (char ch : clipboard.toCharArray()) {
			// The cap is checked before every append, so pasting never grows the name past 16
			// characters; the rest of the clipboard is dropped.
			if (طدظيسؤصأ.length() >= 16)
				break;
			// A character is kept only if it passes both the platform's allowed-character test and
			// this screen's own filter.
			if (class_3544.method_57175(ch) && ظبذشحجزا(ch))
				طدظيسؤصأ = طدظيسؤصأ + ch;
		}
	}

	/**
	 * Returns the entry whose row is under the cursor, or null; the first matching row wins.
	 */
	private String كآحءحجه(float mouseX, float mouseY) {
		float itemHeight = Float.intBitsToFloat(~-147035376 - -1814664298 ^ 0x35352959) * ىدإشلئمإ,
				spacing = Float.intBitsToFloat(~-167487519 - 1043303386 ^ 0x8a341c44) * ىدإشلئمإ;
		// Subtracting the scroll offset moves rows up as it grows; this row layout must match the
		// one in سختءآءقة or the two hit tests disagree.
		float startY = طذرسةأمئ + Float.intBitsToFloat(~1790142776 - 812348503 ^ 0x25c12270) * ىدإشلئمإ - خحعنصي;
		for (int i = 0; i < سظظشحأسد.size(); i++) {
			float itemTop = startY + i * spacing;
			if (!(mouseX >= بحزردةبىل + Float.intBitsToFloat(~-1042033777 - 1918244253 ^ 0x8b0616d3) * ىدإشلئمإ
					&& mouseX <= بحزردةبىل + ودفرطآ
							- Float.intBitsToFloat(~-1509807955 - 1835370307 ^ 0xac58500f) * ىدإشلئمإ
					&& mouseY >= itemTop && mouseY <= itemTop + itemHeight))
				continue;
			// A click on the entry's button does not count as a click on the entry itself.
			String button = سختءآءقة(mouseX, mouseY);
			// Returning null here, rather than moving on, means a click on a row's button never
			// selects any entry.
			return button != null ? null : سظظشحأسد.get(i);
		}
		return null;
	}

	/**
	 * Returns the entry whose right-aligned button is under the cursor, or null; the button spans
	 * the same x range in every row.
	 */
	private String سختءآءقة(float mouseX, float mouseY) {
		float itemHeight = Float.intBitsToFloat(~1607602429 - 933926697 ^ 0x295b57d9) * ىدإشلئمإ,
				spacing = Float.intBitsToFloat(~97386428 - 1827326965 ^ 0xccbf344e) * ىدإشلئمإ;
		float startY = طذرسةأمئ + Float.intBitsToFloat(~-1010183871 - 1979439071 ^ 0x871a56df) * ىدإشلئمإ - خحعنصي,
				btnWidth = Float.intBitsToFloat(~718898393 - 642269031 ^ 0xef063bbf) * ىدإشلئمإ
						* Float.intBitsToFloat(~-468528212 - -236469414 ^ 0x153d3915),
				btnLeft = بحزردةبىل + ودفرطآ - btnWidth
						- Float.intBitsToFloat(~565790384 - 1701463347 ^ 0x381c741c) * ىدإشلئمإ;
		for (int i = 0; i < سظظشحأسد.size(); i++) {
			String value = سظظشحأسد.get(i);
			float top = startY + i * spacing;
			if (mouseY < top || mouseY > top + itemHeight)
				continue;
			if (mouseX >= btnLeft && mouseX <= btnLeft + btnWidth)
				return value;
		}
		return null;
	}

	/**
	 * False when no button is under the cursor or it belongs to another entry; a null item never
	 * matches.
	 */
	private boolean شخضذائكىي(String item, float mouseX, float mouseY) {
		String button = سختءآءقة(mouseX, mouseY);
		boolean value = button != null && button.equals(item);
		if (value)
			return true;
		return false;
	}

	/**
	 * Inclusive rectangle test, so the edge pixels count as inside.
	 */
	private boolean تزحضءاطأن(float mouseX, float mouseY) {
		return mouseX >= يظآسئدام && mouseX <= يظآسئدام + عاإقظأدؤ && mouseY >= إوفطىشثاة
				&& mouseY <= إوفطىشثاة + غفؤصنؤ;
	}

	private boolean سةزننععد(float mouseX, float mouseY) {
		return mouseX >= أثحتإزظوم && mouseX <= أثحتإزظوم + عممرمهوآ && mouseY >= ىوخفخضتاذ
				&& mouseY <= ىوخفخضتاذ + فضثبءساجع;
	}

	private boolean شعهوزا(float mouseX, float mouseY) {
		return mouseX >= حكمشنحنذق && mouseX <= حكمشنحنذق + ظاءئزئ && mouseY >= جضةظقل
				&& mouseY <= جضةظقل + هزرصتطهط;
	}

	/**
	 * Duplicate check ignores case, so names differing only in letter case count as the same
	 * account.
	 */
	private boolean ؤؤإيزإج(String item) {
		for (String current : سظظشحأسد)
			if (current.equalsIgnoreCase(item))
				return true;
		return false;
	}

	// Maps a screen x coordinate into the scaled panel space around its horizontal center.
	private float ةكززظا(float screenX) {
		// Undoes a scale about the panel centre, with the divisor bounded below by a constant.
		// With centre 100 and scale 0.5, screen x 120 maps to 100 + 20 / 0.5 = 140.
		float centerX = يظآسئدام + عاإقظأدؤ * Float.intBitsToFloat(~-1633147295 - -440884092 ^ 0x449f351a);
		return centerX + (screenX - centerX)
				/ Math.max(Float.intBitsToFloat(~-1114735200 - 1406186976 ^ 0xd423de10), ذشكإظذ);
	}

	// Maps a screen y coordinate into the scaled panel space around its vertical center.
	private float غودغذمظى(float screenY) {
		float centerY = إوفطىشثاة + غفؤصنؤ * Float.intBitsToFloat(~1817928411 - 406833790 ^ 0x4464d2a6);
		// Also takes out the vertical offset before unscaling. With centre 100, offset 10 and
		// scale 0.5, screen y 120 maps to 100 + (120 − 100 − 10) / 0.5 = 120.
		return centerY + (screenY - centerY - اضءيحنورى)
				/ Math.max(Float.intBitsToFloat(~-1119696163 - 1287718073 ^ 0xcf7f2206), ذشكإظذ);
	}

	/**
	 * Elapsed time is counted from a static start time shared by all instances; a negative elapsed
	 * time is clamped to 0 before it is passed to صإتنتذ.
	 */
	private float ئهقثرل(long currentTime) {
		return صإتنتذ(Math.max(0.0F,
				(currentTime - طفكطقسحن) / Float.intBitsToFloat(~-763896709 - 1460009988 ^ 0x92f82780)),
				Float.intBitsToFloat(~-1144211113 - 2125164316 ^ 0xf8240086),
				Float.intBitsToFloat(~1264337889 - 1879752361 ^ 0x7a5431b8));
	}

	/**
	 * Maximum scroll distance: content height minus the visible height, and 0 when the list fits.
	 */
	private float كحيىؤلءو() {
		return Math.max(0.0F,
				Float.intBitsToFloat(~-1404904232 - -1521072921 ^ 0xef46de40) * ىدإشلئمإ
						+ Float.intBitsToFloat(~1433984339 - 349065322 ^ 0xd498d242) * ىدإشلئمإ
						+ سظظشحأسد.size() * Float.intBitsToFloat(~2136224217 - 962015163 ^ 0x6ac9e6b) * ىدإشلئمإ
						- غجةقظمنأ);
	}

	/**
	 * Blends two colours by the animation value and puts alpha, clamped to [0, 1], in the top
	 * bits.
	 */
	private int عنححءقصس(boolean selected, float animation, float alpha) {
		int color = فتبؤسمثثج(
				selected ? ~-1070486110 - 1628044357 ^ 0xded24b3f : ~2039856255 - -139772728 ^ 0x8eaf13a5,
				selected ? ~-375224550 - 2147200800 ^ 0x967ceef1 : ~529288977 - -1770799866 ^ 0x49eaefcf, animation);
		return (int) (Math.max(0.0F, Math.min(1.0F, alpha))
				* Float.intBitsToFloat(~731218906 - 1003605014 ^ 0xdbb2b00f))
				<< (~126585901 - -1337865973 ^ 0x4832aadf) | color;
	}

	private void خيهىةزع(Matrix4f matrix, String playerName, float headX, float headY, float headSize,
			float headRadius, float alpha) {
		// Nothing is drawn when no skin texture can be found for the name.
		class_2960 texture = أععراذسل(playerName);
		if (texture == null)
			return;
		// Face layer, then the hat layer over it.
		آقطوجر(matrix, texture, headX, headY, headSize, headSize, headRadius,
				Float.intBitsToFloat(~-926546619 - 1187933595 ^ 0xce6b8d1f),
				Float.intBitsToFloat(~1598821555 - -975200569 ^ 0xe4d44c85),
				Float.intBitsToFloat(~309574518 - 622880581 ^ 0xf6ebdd44),
				Float.intBitsToFloat(~288833774 - -1066002544 ^ 0x10d2a781), alpha);
		آقطوجر(matrix, texture, headX, headY, headSize, headSize, headRadius,
				Float.intBitsToFloat(~-1714728683 - -116530600 ^ 0x5206cc92),
				Float.intBitsToFloat(~814214999 - -69652211 ^ 0xed9edf9b),
				Float.intBitsToFloat(~-924350769 - -646875297 ^ 0x62e701d1),
				Float.intBitsToFloat(~1023696977 - -2001461028 ^ 0x4c77ed2), alpha);
	}

	/**
	 * Builds a name-based UUID from "OfflinePlayer:" plus the normalized name in UTF-8 and takes
	 * the default skin for it. An empty normalized name gives null.
	 */
	private class_2960 أععراذسل(String playerName) {
		String normalized = AccountManager.normalizeName(playerName);
		if (normalized.isEmpty())
			return null;
		class_8685 textures = class_1068
				.method_4648(UUID.nameUUIDFromBytes(("OfflinePlayer:" + normalized).getBytes(StandardCharsets.UTF_8)));
		return textures == null ? null : textures.comp_1626();
	}

	private void آقطوجر(Matrix4f matrix, class_2960 texture, float x, float y, float width, float height,
			float radius, float u0, float v0, float u1, float v1, float alpha) {
		if (field_22787 == null || texture == null)
			return;
		int alphaBits = (int) (Math.max(0.0F, Math.min(1.0F, alpha))
				* Float.intBitsToFloat(~-1264715426 - 567745644 ^ 0x6af5ea35));
		// A fully transparent draw is skipped.
		if (alphaBits <= 0)
			return;
		// The texture region is passed as origin plus extent, hence u1 − u0 and v1 − v0.
		Renderer.roundRect().size(new Size(width, height)).radius(new Radius(radius))
				.color(new Color(alphaBits << (~544520305 - 1451618837 ^ 0x89055561)
						| ~-477414134 - 731425708 ^ 0xf023e8b6))
				.smoothness(1.0F).texture(u0, v0, u1 - u0, v1 - v0,
						field_22787.method_1531().method_4619(texture)).build()
				.render(matrix, x, y);
	}

	private void طأثصنرةئؤ(Font font, Matrix4f matrix, String text, float x, float y, float size, float alpha,
			float animation) {
		if (font == null || text == null || text.isEmpty())
			return;
		// Reducing the current time modulo a period before converting it keeps the sine input
		// small, so the wave repeats on that period.
		float wave = (float) (Math.sin(System.currentTimeMillis()
				% (~-1760097248553797412L - -9091461850343268210L ^ 0x96987b81a4eaf9d5L)
				/ Float.intBitsToFloat(~-1563665889 - -757330085 ^ 0xcfad9685)
				* Double.longBitsToDouble(~-4440322051547779903L - -4050862357417923965L ^ 0x35df9ec006f845a3L)
				* Double.longBitsToDouble(~-9157510242681575318L - 2528118241066872045L ^ 0x1c0054e6c50f6aa8L))
				* Double.longBitsToDouble(~1206054411362730261L - -8270794573753633191L ^ 0x5deaffbf41bec891L)
				+ Double.longBitsToDouble(~-3982228924891798858L - -3553690507573826676L ^ 0x5774f6cbfc13b1bdL));
		int color = فتبؤسمثثج(~-429945967 - 1325118793 ^ 0xca5749df,
				بزرعقحءأه(Window.getWidth(), Window.getHeight(), wave)
						& (~1669147433 - -1293335684 ^ 0xe9666ea5),
				animation);
		Renderer.text().font(font).text(text).size(size)
				.thickness(Float.intBitsToFloat(~1604131272 - -1822474025 ^ 0x3203a560))
				.color((int) (Float.intBitsToFloat(~1264775351 - 1679022963 ^ 0x13f633d5) * alpha)
						<< (~-713648532 - 968768542 ^ 0xf0cb2d6d) | color)
				.build().render(matrix, x, y);
	}
}
