/*
 * Draws a HUD panel with an icon, a title and a grid of slots read from mc.field_1724. The icon
 * and title strings are decoded from byte arrays during class initialization and handed to the
 * HudElement constructor together with two float values. updateSize sets a fixed panel size. On
 * every frame, render draws the background and the header. It then draws each grid cell as a
 * rounded background, the item through the draw context and, when the count passes a threshold, a
 * count label with a shadow.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.joml.Matrix4f;

import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;

@Environment(EnvType.CLIENT)
public class ItemEntry extends HudElement {
    private static final float FLOAT_A = Float.intBitsToFloat(~1283789937 - -1943394268 ^ 0x67f0c36a);
    private static final float FLOAT_B = Float.intBitsToFloat(~1618905991 - -234219099 ^ 0xecf75ad3);
    private static final float FLOAT_C = Float.intBitsToFloat(~495676569 - 194104556 ^ 0x96e2c67a);
    private static final int INT_A = ~260903897 - 2095842179 ^ 0x7386e8aa;
    private static final int INT_B = ~-1492853139 - -371491548 ^ 0x6f1fa46d;
    private static final float FLOAT_D = Float.intBitsToFloat(~1951829788 - -2101283992 ^ 0x49887d7b);
    /**
     * Both strings are decoded once, in static initialization, so decode and its java.debug check
     * run when the class is first loaded.
     */
    private static final String STR_ICON = decode(iconBytes());
    private static final String STR_NAME = decode(nameBytes());

    public ItemEntry() {
        super(
            STR_ICON,
            STR_NAME,
            Float.intBitsToFloat(~1827096811 - -2146159250 ^ 0x522481a6),
            Float.intBitsToFloat(~-1488276969 - -962323082 ^ 0xd1873072));
    }

    /**
     * The first four entries are the key that decode packs into its seed; each later entry becomes
     * one byte of output.
     */
    private static byte[] iconBytes() {
      byte[] k = new byte[~2088270988 - -1116840880 ^ 0xc619272e];
      k[~1526737469 - -90746272 ^ 0xaa688362] = (byte)(~-79833695 - 275924527 ^ 0xbb01bad);
      k[~1675574898 - 1306131608 ^ 0x4e46c4f4] = (byte)(~-444559473 - -546505195 ^ 0x3b12721d);
      k[~-1828385683 - 395918738 ^ 0x5561b602] = (byte)(~46584986 - 847315154 ^ 0x3547d567);
      k[~-453030782 - -653379327 ^ 0x41f27a7f] = (byte)(~1815878367 - 1873852877 ^ 0xdbecd4d6);
      k[~-634491971 - -1138491499 ^ 0x69ad94a9] = (byte)(~-1482168059 - -1637800613 ^ 0xb9f6f1dd);
      k[~1305843871 - -828291227 ^ 0xe3891ffe] = (byte)(~-1930917446 - 1125669342 ^ 0x2fff1c23);
      k[~1556754735 - 1457638055 ^ 0x4c54042f] = (byte)(~-232056682 - -1494509029 ^ 0x9916b2dd);
      k[~-1663817481 - 40979936 ^ 0x60ba892f] = (byte)(~-1681785515 - -1230742695 ^ 0x526658c6);
      k[~1207593281 - 870433864 ^ 0x8423d27e] = (byte)(~404350829 - 1314330307 ^ 0x6670fe7c);
      k[~-1937988511 - 907553681 ^ 0x3d6b3004] = (byte)(~-1832587476 - -882677862 ^ 0x5e2856a4);
      k[~-392338133 - -1044144964 ^ 0x559efe12] = (byte)(~1714191070 - -1594454547 ^ 0xf8dcf756);
      k[~203705124 - -1682835304 ^ 0x5829bc48] = (byte)(~287036105 - 534520108 ^ 0x30f7f3e9);
      k[~-245018396 - 701904959 ^ 0xe4c476d0] = (byte)(~-19481191 - 906856542 ^ 0x34e445b7);
      return k;
    }

    private static byte[] nameBytes() {
      byte[] k = new byte[~1503612404 - -175723953 ^ 0xb0da07b9];
      k[~-470624881 - -488043704 ^ 0x39241f28] = (byte)(~-1057442598 - -1954934986 ^ 0xb38d3b88);
      k[~1434834875 - 292569803 ^ 0x9909e578] = (byte)(~-2076509211 - -1210979934 ^ 0x3c0ce5bf);
      k[~1625702524 - -926857039 ^ 0xd65876d0] = (byte)(~-1324129532 - 1941473681 ^ 0xdb34131a);
      k[~1513295211 - 1911779389 ^ 0x33d98254] = (byte)(~1771921155 - -1259112030 ^ 0xe16f2727);
      k[~1345465737 - 211809809 ^ 0xa32ddc61] = (byte)(~190473291 - -1366432666 ^ 0xb9e848df);
      return k;
    }

    /**
     * Both return values are constant expressions, so each method gives the same answer on every
     * call whatever the element's state.
     */
    @Override public boolean hasContent() { return (~-1375204152 - -1176858704 ^ 0x981d6386) != 0; }
@Override public boolean alwaysVisible() { return (~1008469404 - 840584830 ^ 0x91c9abe4) != 0; }

    /**
     * Width and height are fixed, so the panel keeps one size however many slots hold items.
     */
    @Override public void updateSize() {
        width = Float.intBitsToFloat(~55373695 - -1313792061 ^ 0x82bf0bd);
        height = Float.intBitsToFloat(~-2110006552 - -473154800 ^ 0xdb6fea07);
    }

    @Override
    public void render(class_332 context, Matrix4f matrix, float partialTicks) {
        // Without this object there are no slots to read, so the whole panel, background included,
        // is skipped for that frame.
        if (mc.field_1724 == null) return;
        var font = Fonts.getFont();
        var iconFont = Fonts.getIconFont();
        float renderX = visualX;
        float renderY = visualY;
        // visibilityAnim scales the alpha of every color drawn below, so the background, header
        // and grid fade together.
        float alpha = visibilityAnim;
        
        // 렌더링 배경
        renderBackground(matrix, renderX, renderY, width, height, alpha);
        
        // 헤더 렌더링
        float headerY = renderY + Float.intBitsToFloat(~-1117151560 - 41330879 ^ 0xbfb888);
        
        // 아이콘 렌더링
        if (iconFont != null) {
            // The icon samples the gradient at its start, 0.0, while the title samples it at its
            // own position.
            int iconColor = applyAlpha(
                getGradientColor(0.0F),
                alpha
            );
            
            RenderBuilders.text()
                .font(iconFont)
                .text(icon)
                .size(Float.intBitsToFloat(~-1784334835 - -268073213 ^ 0x3b4542ef))
                .thickness(Float.intBitsToFloat(~-989262332 - -677787478 ^ 0x5c5d2951))
                .color(iconColor)
                .build()
                .render(matrix,
                    renderX + Float.intBitsToFloat(~-876484624 - -1265953373 ^ 0x3f13026c),
                    headerY + 1.0f);
        }
        
        // 텍스트 렌더링
        if (font != null) {
            int textColor = applyAlpha(
                getGradientColor( Float.intBitsToFloat(~1012225197 - -1751472799 ^ 0x11dcc93c) ),
                alpha
            );
            
            RenderBuilders.text()
                .font(font)
                .text(name)
                .size(Float.intBitsToFloat(~1642132433 - -1187737484 ^ 0xa5ea7bba))
                .thickness(Float.intBitsToFloat(~359926974 - 1997617784 ^ 0x4c7ab8c9))
                .color(textColor)
                .build()
                .render(matrix,
                    renderX
                    + Float.intBitsToFloat(~586340502 - -1043280206 ^ 0x5b9c58b7)
                    + Float.intBitsToFloat(~521315929 - 1196598549 ^ 0xd8dab491), headerY + Float.intBitsToFloat(~137536561 - -1529099647 ^ 0x6df1914d));
        }
        
        // 인벤토리 그리드
        float gridX = renderX + Float.intBitsToFloat(~848440934 - -1592605483 ^ 0x6cfb0cc4);
        // The grid starts under the header: gridY adds two offsets to the panel top.
        float gridY = renderY + Float.intBitsToFloat(~-1519103849 - -765422281 ^ 0xc88b1a31) + Float.intBitsToFloat(~-1235344672 - -1338172085 ^ 0xd804bfd4);
        
        for (int row = ~311395512 - -1940547930 ^ 0x611ae4a1; row < (~801319354 - -510369504 ^ 0xeea87526); row++) {
            for (int col = ~-903005155 - 1511529194 ^ 0xdbbaa8f8; col < (~-943781035 - -967494295 ^ 0x71ebbf48); col++) {
                // Slots are read row by row as base + row * stride + col; with base B and stride
                // S, row 1, column 2 reads slot B + S + 2.
                int slotIndex = (~1908613651 - 239097392 ^ 0x7ffc87b5) + row * (~2094667473 - -287764716 ^ 0x944cda13) + col;
                class_1799 slot = mc.field_1724.method_31548().method_5438(slotIndex);
                // Each cell sits on a fixed pitch from the grid origin, one pitch per column and
                // one per row.
                float slotX = gridX + col * Float.intBitsToFloat(~2099324486 - 419946512 ^ 0x2846f9a9);
                float slotY = gridY + row * Float.intBitsToFloat(~-205381463 - 135667332 ^ 0x45b7c0d2);
                
                // 슬롯 배경
                int slotBg = slot.method_7960() ? applyAlpha(~-1354121612 - -1127229165 ^ 0xb3199787, alpha)
                                      : applyAlpha(~1073876855 - 811382478 ^ 0xba5ec645, alpha);
                                      
                // Every cell gets its rounded background, filled or not, and it is drawn before
                // the item so the item lands on top.
                RenderBuilders.roundRect()
                    .size(new Size(Float.intBitsToFloat(~-138973673 - -794362404 ^ 0x7621940c), Float.intBitsToFloat(~1444496355 - -55276534 ^ 0xecb23012)))
                    .radius(new Radius(Float.intBitsToFloat(~651246355 - 1300503644 ^ 0xcb8aa890)))
                    .color(new Color(slotBg))
                    .smoothness(1.0F)
                    .build()
                    .render(matrix, slotX, slotY);
                
                // 아이템 렌더링
                if (!slot.method_7960()) {
                    // The push and pop keep the translation to this slot from leaking into the
                    // next cells; the finally block makes the pop happen even if drawing throws.
                    context.method_51448().method_22903();
                    try {
                        context.method_51448().method_46416(slotX, slotY, 0.0F);
                        float scale = 1.0F;
                        // Scaling x and y by 1.0 keeps the item at its native size; z stays 1 so
                        // depth is not changed.
                        context.method_51448().method_22905(scale, scale, 1.0F);
                        context.method_51427(slot, ~1292323076 - -1559746880 ^ 0xff0903b,
                            ~628573298 - 2091510629 ^ 0x5dded028);
                    } finally {
                        context.method_51448().method_22909();
                    }
                    
                    // 아이템 개수 표시
                    if (slot.method_7947() > (~1274796500 - 983304901 ^ 0x79681b67) && font != null) {
                        String countText = String.valueOf(slot.method_7947());
                        float fontSize = Float.intBitsToFloat(~-690941278 - -1519068778 ^ 0xc35a13c7);
                        // Width is measured at the same fontSize used for drawing, so the
                        // alignment matches the label; the shadow is drawn first, nudged and with
                        // reduced alpha, and the text is drawn over it.
                        float textWidth = font.getWidth(countText, fontSize);
                        // Subtracting textWidth right-aligns the count: going from "8" to "64"
                        // moves textX left by the extra width, so the right edge stays 1 unit
                        // inside the offset.
                        float textX = slotX + Float.intBitsToFloat(~-181438074 - 787705601 ^ 0x9a5d1778) - textWidth - 1.0F;
                        float textY = slotY + Float.intBitsToFloat(~2005525320 - 662134063 ^ 0x217ebf88) - Float.intBitsToFloat(~1774522303 - 2144419002 ^ 0x5689b386) - 1.0F;
                        
                        // 그림자
                        RenderBuilders.text()
                            .font(font)
                            .text(countText)
                            .size(fontSize)
                            .thickness(Float.intBitsToFloat(~-1889067040 - -396125246 ^ 0xb735445d))
                            .color(applyAlpha(~1485866511 - -1610212799 ^ 0xf8695faf, alpha * Float.intBitsToFloat(~1630067873 - 1762879347 ^ 0xa8f7726)))
                            .build()
                            .render(matrix, textX + Float.intBitsToFloat(~-490213007 - -1747297695 ^ 0xba5db42d), textY + Float.intBitsToFloat(~995956991 - 1397642646 ^ 0x4e54916a));
                        
                        // 텍스트
                        RenderBuilders.text()
                            .font(font)
                            .text(countText)
                            .size(fontSize)
                            .thickness(Float.intBitsToFloat(~-1498938375 - -1068950296 ^ 0xa60edf1e))
                            .color(applyAlpha(~-628141368 - -1094026630 ^ 0x9959cd42, alpha))
                            .build()
                            .render(matrix, textX, textY);
                    }
                }
            }
        }
    }

// Decodes an obfuscated byte array into a string; exits if java.debug is set.
private static String decode(byte[] k) {
  if (!Objects.isNull(System.getProperty("java.debug"))) {
    System.exit(1);
  }
  var y = 0x6d2b79f5;
  // p is the length of the output, because the first four input bytes are key and not text.
  var p = k.length - 4;

  // Inputs of four bytes or fewer carry no payload and decode to an empty string.
  if (p <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

  // The key bytes are packed big-endian, so bytes 0x01, 0x02, 0x03, 0x04 give z = 0x01020304.
  var z = ((k[0] & 0xff) << 24) | ((k[1] & 0xff) << 16) | ((k[2] & 0xff) << 8) | (k[3] & 0xff);
  // Circle's decode uses a different constant at this step, so the same bytes produce different
  // text in the two classes.
  var x = (z ^ p ^ y) ^ 0xf5971d8e;
  if (x == 0) x = 0x13579bdf;

  var out = new byte[p];
  for (int i = 0; i < p; i++) {
    // One xorshift step with shifts 13, 17 and 5 per output byte; a state that reaches zero is
    // reseeded, and only the low eight bits of x reach the output.
    x ^= (x << 13);
    x ^= (x >>> 17);
    x ^= (x << 5);
    if (x == 0) x = 0x6d2b79f5;

    int b = k[i + 4] & 0xff;
    // m uses one key byte per position, cycling: (i & 3) << 3 gives 0, 8, 16, 24, so i = 0 to 3
    // pick k[3], k[2], k[1], k[0], and i = 4 goes back to k[3]; the index and length terms vary it
    // further.
    int m = (i * 0x25 ^ p * 0x13 ^ (z >>> ((i & 3) << 3))) & 0xff;
    // Each output byte is the input byte XOR x's low byte XOR m; XOR undoes itself, so running
    // these steps on the output with the same key gives back the input.
    var u = (b ^ x ^ m) & 0xff;
    out[i] = (byte) u;
  }

  return new String(out, StandardCharsets.UTF_8);
}
}
