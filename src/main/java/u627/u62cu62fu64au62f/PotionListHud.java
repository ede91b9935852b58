/*
 * Draws a client-side HUD panel that lists the entries of mc.field_1724.method_6026() as rows.
 * Each row has a tinted sprite icon, a separator bar, a name with its level suffix, and a
 * right-aligned second string from class_1292.method_5577. updateSize measures the same strings
 * with the same font that render and renderRow draw, so the panel's width and height follow the
 * widest row and the row count. The header, row panels, gap, gradient and alpha helpers are
 * inherited from HudElement, and the text is drawn through RenderBuilders.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1921;
import net.minecraft.class_332;
import net.minecraft.class_6880;

import org.joml.Matrix4f;

import u627.u642u631u64au628.ClientState;
import u627.u642u631u64au628.HudElement;

/**
 * Presents a vertical list of currently active potion effects.
 */
@Environment(EnvType.CLIENT)
public class PotionListHud extends HudElement {

    /**
     * Each constant is built by reinterpreting an int bit pattern as a float with
     * Float.intBitsToFloat, the same way as the inline literals below.
     */
    private static final float FLOAT_1 = Float.intBitsToFloat(~1602739698 - -1696025496 ^ 0x442f6da5);
    private static final float FLOAT_2 = Float.intBitsToFloat(~897820863 - -1998545370 ^ 0xdbb91a);
    private static final float FLOAT_3 = Float.intBitsToFloat(~-304467817 - 1394567732 ^ 0xffa66534);
    private static final float FLOAT_4 = Float.intBitsToFloat(~1774781913 - 1646781454 ^ 0x756f1618);
    private static final float FLOAT_5 = Float.intBitsToFloat(~-1875709477 - 1692536103 ^ 0x4a6b00fd);
    private static final float FLOAT_6 = Float.intBitsToFloat(~268694211 - 591593016 ^ 0x8d990f04);
    private static final float FLOAT_7 = Float.intBitsToFloat(~1653870990 - -292675785 ^ 0xec3dcf3a);

    /**
     * Hands the superclass two strings built by decodeString and two floats built from bit
     * patterns; their roles are set by the HudElement constructor.
     */
    public PotionListHud() {
        super(
                decodeString(new byte[]{
                        (byte) (~1017316494 - 379304093 ^ 0x533ebd75),
                        (byte) (~-1699908082 - 461212778 ^ 0xb62b021e),
                        (byte) (~1746559188 - -1095642923 ^ 0xd933ce0c),
                        (byte) (~-1160890707 - -78550927 ^ 0x49e060ab),
                        (byte) (~-1559533744 - 36544757 ^ 0xa539084d),
                        (byte) (~-758552689 - -1429007589 ^ 0x8263851b),
                        (byte) (~-1659324608 - 683697628 ^ 0xc5d91d66),
                        (byte) (~969128784 - -1583373274 ^ 0x249ca0a2),
                        (byte) (~-714998820 - -787249627 ^ 0x598a7d99),
                        (byte) (~-1473698466 - 1603948119 ^ 0xf83c8c6f),
                        (byte) (~332734733 - -592491700 ^ 0xf0846c4a) }),
                decodeString(new byte[]{
                        (byte) (~235266001 - 957634246 ^ 0x471a36e5),
                        (byte) (~-182365025 - 906335370 ^ 0xd4d916ca),
                        (byte) (~-1628175921 - 1443169670 ^ 0xf4f9074e),
                        (byte) (~540856694 - 1781982459 ^ 0x758c49c1),
                        (byte) (~686022607 - 2058445088 ^ 0xa39540e4) }),
                Float.intBitsToFloat(~-1695413425 - -1611534970 ^ 0x843c072a),
                Float.intBitsToFloat(~2083835490 - -618378953 ^ 0xea6ee866)
        );
    }

    @Override
    public boolean hasContent() {
        // The null check runs first, so method_6026 is only called on a non-null mc.field_1724; an
        // empty collection counts as no content.
        return mc.field_1724 != null && !mc.field_1724.method_6026().isEmpty();
    }

    @Override
    public boolean alwaysVisible() { return false; }

    @Override
    public void updateSize() {
        float headerHeight = getHudListHeaderHeight();
        float outerInset = getHudListGap();

        // With no player or no effects, the panel shrinks to a fixed width and just the header
        // height.
        if (mc.field_1724 == null || !hasContent()) {
            this.width = Float.intBitsToFloat(~-277340674 - -1485601905 ^ 0x2bf45e72);
            height = headerHeight;
            return;
        }

        Collection<class_1293> effects = mc.field_1724.method_6026();
        MsdfFont font = Fonts.getFont();
        float computedRowWidth = 0.0f;
        if (font != null) {
            // Keeps the widest row. Each row's width is four fixed paddings plus the measured
            // widths of the bar, the name and the second string.
            for (class_1293 effect : effects) {
                String name = effectName(effect);
                // The second string comes from class_1292.method_5577 with a factor of 1.0 and a
                // value read through mc.field_1687; renderRow produces it the same way, so the
                // measured and drawn text match.
                String lvl = class_1292.method_5577(effect, 1.0f,
                    mc.field_1687.method_54719().method_54748()).getString();
                float nw = font.getWidth(name, Float.intBitsToFloat(~-259638882 - -1725514605 ^ 0x374309ce));
                float lw = font.getWidth(lvl, Float.intBitsToFloat(~1082683524 - -424932206 ^ 0x982b82e9));
                float barW = font.getWidth("|", Float.intBitsToFloat(~1717952627 - -676822817 ^ 0x80f19ead));
                float rowW = Float.intBitsToFloat(~-1497731898 - -388354189 ^ 0x31d363c6) + barW
                        + Float.intBitsToFloat(~-1444363624 - 182458526 ^ 0xbb724c9) + nw
                        + Float.intBitsToFloat(~-87406515 - -1903335637 ^ 0x37885087) + lw
                        + Float.intBitsToFloat(~1086610507 - -1888432715 ^ 0x6f6ad5ff);
                computedRowWidth = Math.max(computedRowWidth, rowW);
            }
        }
        // If the font is null, computedRowWidth stays 0, so the width falls back to this fixed
        // minimum.
        this.width = Math.max(Float.intBitsToFloat(~-778676781 - 562474518 ^ 0x4e02fc16), computedRowWidth);

        // The height is one gap below the header, plus one fixed row height per effect, plus a gap
        // between adjacent rows. With header H, gap G, row R and 3 effects, the height is H + G +
        // 3R + 2G; with 1 effect it is H + G + R.
        height = headerHeight + outerInset
                + effects.size() * Float.intBitsToFloat(~1174434511 - 2090400380 ^ 0x7cc692b4)
                + Math.max(0, effects.size() - 1) * outerInset;
    }

    @Override
    public void render(class_332 ctx, Matrix4f mat, float delta) {
        // Returns early only when there are no effects and ClientState is not ready. When
        // ClientState is ready, the header is still drawn even if the list is empty, and the loop
        // below then draws no rows.
        if (!hasContent() && !ClientState.isReady()) return;
        if (mc.field_1724 == null) return;

        Collection<class_1293> effects = mc.field_1724.method_6026();
        MsdfFont bodyFont = Fonts.getFont();
        MsdfFont labelFont = Fonts.getIconFont();

        // Snapshots the animated position and visibility so the header and every row use the same
        // values for this frame.
        float hx = visualX, hy = visualY, alpha = visibilityAnim;

        float contentY = renderHudListHeader(mat, bodyFont, labelFont, hx, hy, width, alpha);
        float outerInset = getHudListGap();
        // renderHudListHeader returns an offset relative to hy; one gap is added so the first row
        // starts below the header.
        float y = hy + contentY + outerInset;

        int idx = 0;
        for (class_1293 effect : effects) {
            // idx++ passes the pre-increment value, so the first row gets index 0 for its gradient
            // position.
            renderRow(ctx, mat, effect, hx, y, idx++, alpha);
            y += Float.intBitsToFloat(~-565748135 - -1964048256 ^ 0xd769a126) + outerInset;
        }
    }

    private void renderRow(class_332 ctx, Matrix4f mat, class_1293 effect, float x, float y, int idx, float alpha) {
        MsdfFont bodyFont = Fonts.getFont();

        class_6880<class_1291> effectEntry = effect.method_5579();
        float rowPad = Float.intBitsToFloat(~-1591061342 - 1972932587 ^ 0xa89d1b72);

        // Draws the row background first so the icon and text drawn after it land on top.
        renderHudListRowPanel(mat, x, y, width,
            Float.intBitsToFloat(~-1302999763 - -1540633639 ^ 0xe8de66f9), alpha);

        // The sprite is looked up from the effect's registry entry, not from the effect instance.
        class_1058 sprite = mc.method_18505().method_18663(effectEntry);
        float iconX = x + Float.intBitsToFloat(~-1867294230 - 929856196 ^ 0x77402b51);
        float iconY = y + Float.intBitsToFloat(~1872768098 - -1853925761 ^ 0xbea07d1e);
        // Alpha goes into the top byte of an otherwise white tint
        int tint = (int) (Math.max(0.0F, Math.min(1.0F, alpha))
                * Float.intBitsToFloat(~901199541 - 2070530563 ^ 0xda1ff47)) << 24 | 0xFFFFFF;
        // Coordinates are rounded to whole pixels, and the icon is shifted one pixel right and
        // down from iconX and iconY.
        ctx.method_52710(class_1921::method_62277, sprite,
            Math.round(iconX + 1.0F), Math.round(iconY + 1.0F),
            Math.round(Float.intBitsToFloat(~1202983742 - 973574404 ^ 0x3f045bbd)),
            Math.round(Float.intBitsToFloat(~1100437148 - 819908972 ^ 0xccc9d7f7)), tint);

        if (bodyFont != null) {
            // The bar's x sits past the icon by two fixed offsets. The name then starts after the
            // bar's measured width plus spacing, which is ltx.
            float lx = iconX + Float.intBitsToFloat(~-1046321899 - 1214641205 ^ 0xb497a6b5)
                    + Float.intBitsToFloat(~-666937696 - -1111891557 ^ 0x2a86c7c4);
            float barWidth = bodyFont.getWidth("|", Float.intBitsToFloat(~1631321295 - -277959924 ^ 0xee555824));
            // Vertical placement takes the leftover space between a fixed box height and the font
            // height at this size, scales it by a factor, and subtracts a small constant. ny and
            // ny2 below follow the same pattern, but ny2 adds its final constant instead.
            float ly = y + (Float.intBitsToFloat(~-1327350333 - 1571477406 ^ 0xb0d2ea9e)
                    - bodyFont.getHeight(Float.intBitsToFloat(~-100778715 - 1485189224 ^ 0xec7b9272)))
                    * Float.intBitsToFloat(~1157338939 - 1243598391 ^ 0x4fe49a8d)
                    - Float.intBitsToFloat(~-225869351 - 360640875 ^ 0xc8f78cbb);
            RenderBuilders.text()
                .font(bodyFont).text("|").size(Float.intBitsToFloat(~-2068176351 - -1692896932 ^ 0xa12d6c82))
                .thickness(Float.intBitsToFloat(~606195892 - -835786543 ^ 0x3344c365))
                .color(applyAlpha(~2019376840 - -40471649 ^ 0x75ace82b,
                    alpha * Float.intBitsToFloat(~1837554275 - 571248507 ^ 0x4f54c7cd))).build()
                .render(mat, lx, ly);

            String textName = effectName(effect);
            // The gradient sample position grows in proportion to idx, so successive rows step
            // through the gradient colours.
            int colorLabel = applyAlpha(getGradientColor(
                Float.intBitsToFloat(~-21529860 - 250534396 ^ 0xcf9567ca) * idx), alpha);

            String levelStr = class_1292.method_5577(effect, 1.0f,
                mc.field_1687.method_54719().method_54748()).getString();
            float levelWidth = bodyFont.getWidth(levelStr,
                Float.intBitsToFloat(~-1821331275 - 1031273910 ^ 0x6ff75194));

            // Right-aligns the second string: it ends a fixed padding before the row's right edge,
            // x + width, whatever its measured width.
            float lnx = x + width - Float.intBitsToFloat(~-1634684249 - -2027649214 ^ 0x9aeac616) - levelWidth;
            float ltx = lx + barWidth + Float.intBitsToFloat(~-553386037 - -443414327 ^ 0x7be9f76b);

            float ny = y + (Float.intBitsToFloat(~-343917979 - -1606706546 ^ 0x35e42b0c)
                    - bodyFont.getHeight(Float.intBitsToFloat(~1619049628 - -1606226168 ^ 0xbe2c545b)))
                    * Float.intBitsToFloat(~-1680461432 - -312990850 ^ 0x49d1aaf9)
                    - Float.intBitsToFloat(~-668476345 - 923973747 ^ 0xcfc56b45);
            float ny2 = y + (Float.intBitsToFloat(~765899714 - -1338547104 ^ 0x6381e7dd)
                    - bodyFont.getHeight(Float.intBitsToFloat(~-1368328875 - -966984435 ^ 0xcbd20d9d)))
                    * Float.intBitsToFloat(~-1423404983 - -75227101 ^ 0x66534f93)
                    + Float.intBitsToFloat(~-835167051 - -2147200004 ^ 0x8f8f8383);

            RenderBuilders.text()
                .font(bodyFont).text(textName).size(Float.intBitsToFloat(~-59743313 - -8483473 ^ 0x45010ee1))
                .thickness(Float.intBitsToFloat(~641294850 - 259827124 ^ 0xf4bc3ac6))
                .color(colorLabel).build()
                .render(mat, ltx, ny);

            RenderBuilders.text()
                .font(bodyFont).text(levelStr).size(Float.intBitsToFloat(~-2051623463 - -673060939 ^ 0xe2876271))
                .thickness(Float.intBitsToFloat(~-94978322 - 1318202745 ^ 0x89f175fe))
                .color(applyAlpha(~1057960414 - 764207657 ^ 0x6c9c1407,
                    alpha * Float.intBitsToFloat(~-2051039301 - -1032425498 ^ 0x88fac36d))).build()
                .render(mat, lnx, ny2);
        }
    }

    /**
     * Builds the label from the effect type's text plus a number from method_5578. A value of 0
     * gives the bare name, and a value of 2 gives the name followed by " 3", because the number
     * shown is one more than the stored value.
     */
    private String effectName(class_1293 e) {
        String name = e.method_5579().comp_349().method_5560().getString();
        int amp = e.method_5578();
        return amp > 0 ? name + " " + (amp + 1) : name;
    }

    // Decodes an obfuscated UTF-8 string; exits when the java.debug property is set
    private static String decodeString(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) System.exit(0x00000001);
        // The first four bytes are a header, so any input of four bytes or fewer yields an empty
        // string.
        int l = data.length - 0x00000004;
        if (l <= 0) return new String(new byte[]{}, StandardCharsets.UTF_8);
        // The header is read big-endian into the key k, which both seeds the generator and is
        // mixed into every output byte.
        int k = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        int s = 0xDBC47722 ^ k ^ l ^ 0x6D2B79F5;
        // An xorshift state of zero would stay zero forever, so both here and in the loop a zero
        // state is replaced with a fixed nonzero value.
        if (s == 0) s = 324508639;
        byte[] o = new byte[l];
        for (int i = 0; i < l; i++) {
            // This is a 13/17/5 xorshift step that advances the state once per output byte.
            s ^= s << 13; s ^= s >>> 17; s ^= s << 5;
            if (s == 0) s = 0x6D2B79F5;
            // Each payload byte is XORed with the state, i*37, l*19 and one byte of k chosen by i
            // & 3. Because & binds tighter than ^, the & 0xFF masks only the shifted k, and the
            // cast to byte keeps the low eight bits of the whole result.
            o[i] = (byte) ((data[i + 4] & 0xFF) ^ s ^ (i * 37) ^ (l * 19) ^ (k >>> ((i & 3) << 3)) & 0xFF);
        }
        return new String(o, StandardCharsets.UTF_8);
    }
}
