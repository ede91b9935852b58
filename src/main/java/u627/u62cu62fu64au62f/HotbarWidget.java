/*
 * Draws a row of item-stack slots taken from the client player, each with a rounded background,
 * the item icon and a percentage label. render walks the slots from a fixed top index down to
 * zero, and renderSlot draws the background. For non-empty stacks it then calls renderItem and
 * renderDurability, and renderDurability gets its text colour from durabilityColor. updateSize
 * sets a fixed width and a height that grows with the current font's line height. The constructor
 * hands two strings, rebuilt by decode from byte arrays, to HudElement along with two sizes.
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
import u627.u642u631u64au628.ClientState;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.HudElement;

@Environment(EnvType.CLIENT)
public class HotbarWidget extends HudElement {
    private static final int CONST_INT = ~-554797013 - -1613963505 ^ 0x8144a8c1;
    private static final float CONST_F1 = Float.intBitsToFloat(~-1549995671 - -1678297857 ^ 0x818a9e39);
    private static final float CONST_F2 = Float.intBitsToFloat(~-1990441417 - -435235517 ^ 0xd075a32b);
    private static final float CONST_F3 = Float.intBitsToFloat(~464252426 - -77228360 ^ 0xa873c910);
    private static final float CONST_F4 = Float.intBitsToFloat(~-604646353 - -440834889 ^ 0x7fe4fe41);
    private static final float CONST_F5 = Float.intBitsToFloat(~-1846151908 - -1700647573 ^ 0xecd3e420);
    private static final float CONST_F6 = Float.intBitsToFloat(~256151484 - 1910254095 ^ 0x3eeb7f6c);
    private static final float CONST_F7 = Float.intBitsToFloat(~-1019495692 - 349543986 ^ 0x672bb861);

    /**
     * Both strings are decoded during construction, so every instance runs decode twice.
     */
    public HotbarWidget() {
        super(decode(firstEncodedArgument()),
                decode(secondEncodedArgument()), Float.intBitsToFloat(~127170925 - 685482729 ^ 0x8cb5e3a9),
                Float.intBitsToFloat(~-1453777384 - -961828867 ^ 0xcc5339ea));
    }

    // Encoded constructor arguments are built here so they are ready before super().
    private static byte[] firstEncodedArgument() {
        byte[] encoded = new byte[~1508677433 - -804022086 ^ 0xd5ffd005];
        encoded[~-2140530026 - -1140836559 ^ 0xc395ae38] = (byte) (~1313445380 - -880318571 ^ 0xe62f0202);
        encoded[~-653392003 - 1562551988 ^ 0xc9cf51cf] = (byte) (~-1120336843 - 2050451278 ^ 0x37706b8e);
        encoded[~-1835778052 - 543709184 ^ 0x4d036801] = (byte) (~-328054275 - 1508880727 ^ 0x4661fb34);
        encoded[~1729256835 - 1099420262 ^ 0x5765d015] = (byte) (~-19856538 - 1049377996 ^ 0xc2a2bfe3);
        encoded[~-222292253 - 1905655962 ^ 0x9ba9e886] = (byte) (~1408139136 - 720071998 ^ 0x81261358);
        encoded[~-1468209261 - -1465533745 ^ 0xaedd5d98] = (byte) (~586923369 - -57847941 ^ 0xe076f311);
        encoded[~-1911131712 - 2026295731 ^ 0xf922bc8a] = (byte) (~-366582438 - 418160807 ^ 0xfcecf9ab);
        encoded[~-363947993 - 28871196 ^ 0x13f8ddbb] = (byte) (~1667390948 - -1405554584 ^ 0xf9b4e41);
        encoded[~-1563466844 - 1756370209 ^ 0xf4808732] = (byte) (~2029578509 - -1348789259 ^ 0x2894054b);
        return encoded;
    }

    /**
     * Built the same way as the first argument and decoded with the same key scheme.
     */
    private static byte[] secondEncodedArgument() {
        byte[] encoded = new byte[~449655894 - -1048044722 ^ 0x23aab05e];
        encoded[~-186757641 - 1816835082 ^ 0x9ed6fdfe] = (byte) (~-1132404604 - -540517732 ^ 0x63b6c48f);
        encoded[~323276391 - -1530034520 ^ 0x47edaaf1] = (byte) (~859922723 - 901088866 ^ 0x97091824);
        encoded[~-1731903944 - 1022468779 ^ 0x2a491f1e] = (byte) (~1675241777 - 2146024730 ^ 0x1c3c19d9);
        encoded[~392161833 - -1483860230 ^ 0x4111fedf] = (byte) (~187994781 - 625835757 ^ 0xcf7dee12);
        encoded[~511403466 - 151038772 ^ 0xd883ef05] = (byte) (~-859583245 - -1008813848 ^ 0x90a285e7);
        return encoded;
    }

    @Override
    public boolean hasContent() {
        // With no player, the method returns a fixed answer without touching any inventory.
        if (mc.field_1724 == null) {
            return (~-686129353 - -1438877541 ^ 0x7ea9082d) != 0;
        }

        // Stops at the first stack for which method_7960 is false, so one non-empty stack is
        // enough to choose the second result.
        for (class_1799 itemStack : mc.field_1724.method_5661()) {
            if (!itemStack.method_7960()) {
                return (~15707967 - 2118255923 ^ 0x80ce4b8c) != 0;
            }
        }
        return (~482832236 - 13458994 ^ 0xe26b3261) != 0;
    }

    @Override
    public void updateSize() {
        MsdfFont font = Fonts.getFont();
        // A null font falls back to a fixed text height, so the layout still gets a size before
        // fonts are loaded.
        float textHeight = font != null
                ? font.getHeight(Float.intBitsToFloat(~-1353870999 - -1571297048 ^ 0xee9f9b16))
                : Float.intBitsToFloat(~2130164064 - -1976494518 ^ 0xb6122eed);
        this.width = Float.intBitsToFloat(~-1220229727 - 1404941285 ^ 0xb7f844f6);
        this.height = Float.intBitsToFloat(~-1795523046 - 1324020329 ^ 0x5ded41a5) + textHeight;
    }

    @Override
    public void render(class_332 context, Matrix4f matrix4f, float tickDelta) {
        // Drawing is skipped only when both checks fail, so a ready ClientState still draws empty
        // slots.
        if (!hasContent() && !ClientState.isReady()) {
            return;
        }

        // Checked separately because hasContent returns early on a null player without
        // guaranteeing that drawing is skipped.
        if (mc.field_1724 == null) {
            return;
        }

        MsdfFont font = Fonts.getFont();
        float startX = this.visualX;
        float startY = this.visualY;
        float alpha = this.visibilityAnim;
        int slot;
        // The loop counts down, and slotX uses a constant minus slot, so slot zero lands furthest
        // right and each higher slot sits one fixed step further left.
        for (slot = ~140758347 - 294674324 ^ 0xe60bd323; slot >= 0; slot--) {
            float slotX = startX + ((~265211808 - -1711756711 ^ 0x56388605) - slot)
                    * Float.intBitsToFloat(~1832037933 - 973525253 ^ 0x1aca4c00);
            renderSlot(context, matrix4f, font, mc.field_1724.method_31548().method_7372(slot), slotX, startY, alpha);
        }
    }

    private void renderSlot(class_332 context, Matrix4f matrix4f, MsdfFont font, class_1799 stack, float x, float y, float alpha) {
        // The shared HUD background is drawn first, and the rounded rectangle below is layered on
        // top of it.
        renderBackground(matrix4f, x, y, Float.intBitsToFloat(~760703553 - 1300490550 ^ 0xc4c5eb26),
                Float.intBitsToFloat(~-371905446 - -1337427621 ^ 0x24031de4), alpha,
                Float.intBitsToFloat(~-1128129213 - 799521077 ^ 0x530b9baa));

        // The panel colour's alpha is scaled by the fade value times a fixed factor, so the panel
        // fades together with the rest of the widget.
        int bgColor = applyAlpha(~-470225247 - 1232676319 ^ 0xc8afdbd5,
                alpha * Float.intBitsToFloat(~1839382419 - -1485989729 ^ 0xd59c94fe));
        RenderBuilders.roundRect()
                .size(new Size(Float.intBitsToFloat(~-1312468065 - 1944669010 ^ 0x9bb026a0),
                        Float.intBitsToFloat(~2040743035 - 995497895 ^ 0xae7e473)))
                .radius(new Radius(Float.intBitsToFloat(~-660158256 - -1712660588 ^ 0xcdf3e5b6)))
                .color(new Color(bgColor))
                .smoothness(1.0F)
                .build()
                .render(matrix4f, x, y);

        // Empty stacks keep only their background, so unused slots still hold their place in the
        // row.
        if (!stack.method_7960()) {
            renderItem(context, stack, x, y);
            renderDurability(matrix4f, font, stack, x, y, alpha);
        }
    }

    private void renderItem(class_332 context, class_1799 stack, float x, float y) {
        float itemX = x + Float.intBitsToFloat(~1393616887 - 317717281 ^ 0xd9cb25bf);
        float itemY = y + Float.intBitsToFloat(~-1632847850 - 1149837229 ^ 0x5cfe1164);

        // The push is paired with the pop in finally, so the pose stack stays balanced even if
        // drawing the item throws; otherwise the translate and scale would leak into later HUD
        // drawing.
        context.method_51448().method_22903();
        try {
            context.method_51448().method_46416(itemX, itemY, 0.0F);
            // Scaling after the translate means the item shrinks around the slot's inset corner
            // rather than around the screen origin.
            context.method_51448().method_22905(Float.intBitsToFloat(~995795506 - 223094434 ^ 0x88ed0e73),
                    Float.intBitsToFloat(~-1602719313 - -631294118 ^ 0xba9c6fae), 1.0F);
            context.method_51427(stack, ~1972280819 - -533194484 ^ 0xaa394900, ~-2043612379 - -106294182 ^ 0x8024f880);
        } finally {
            context.method_51448().method_22909();
        }
    }

    private void renderDurability(Matrix4f matrix4f, MsdfFont font, class_1799 stack, float x, float y, float alpha) {
        // Stacks for which method_7963 is false get no label, and a null font skips the label
        // rather than failing.
        if (font == null || !stack.method_7963()) {
            return;
        }

        // The Math.max floors keep the divisor and the remaining amount at or above their
        // constants, so a zero from method_7936 does not reach the division unguarded.
        int maxDurability = Math.max(~845168760 - -1859528766 ^ 0x3c75e7c4, stack.method_7936());
        int currentDurability = Math.max(~1820601773 - -1047377176 ^ 0xd1e9876a, maxDurability - stack.method_7919());
        // The remaining amount is multiplied by a fixed factor before dividing, and Math.round
        // gives the whole number shown before the percent sign.
        int percentage = Math.round(currentDurability
                * Float.intBitsToFloat(~427345090 - 312499150 ^ 0x912edf6f) / maxDurability);

        String text = percentage + "%";
        float textWidth = font.getWidth(text, Float.intBitsToFloat(~-1049894620 - -597315327 ^ 0x22eb7362));
        // The label is placed by a fraction of the gap between a fixed slot width and the measured
        // text width, so wider labels shift left and stay aligned within the slot.
        float textX = x + (Float.intBitsToFloat(~-1021414605 - -640604961 ^ 0x22f12043) - textWidth)
                * Float.intBitsToFloat(~-687915458 - -1109209977 ^ 0x541df53a);
        float textY = y + Float.intBitsToFloat(~-1706281254 - 970652245 ^ 0x6a39897e)
                + Float.intBitsToFloat(~1723866306 - -1533644968 ^ 0xb49d4abd);

        // The colour is worked out from the stack again in durabilityColor, so its arithmetic must
        // stay in step with the arithmetic above.
        int color = durabilityColor(stack);

        RenderBuilders.text()
                .font(font)
                .text(text)
                .size(Float.intBitsToFloat(~898000002 - -999923233 ^ 0x46d62726))
                .thickness(Float.intBitsToFloat(~-1939305529 - 914258650 ^ 0x3ed3bd1))
                .color(applyAlpha(color, alpha))
                .build()
                .render(matrix4f, textX, textY);
    }

    /**
     * Picks the label colour in tiers, and the first matching check wins.
     */
    private int durabilityColor(class_1799 stack) {
        if (!stack.method_7963()) {
            return ~1095953019 - -1723006284 ^ 0xda14e74a;
        }

        int maxDamage = Math.max(~-1385013077 - 941966908 ^ 0x1a685919, stack.method_7936());
        int remaining = Math.max(~95456136 - 1838951562 ^ 0x8cb347ed, maxDamage - stack.method_7919());
        float percentage = (float) remaining / maxDamage;

        // A remaining amount at or below the floor returns before any ratio is compared.
        if (remaining <= (~-589970746 - 964441131 ^ 0xe9ae090c)) {
            return ~-1347399872 - -1859616952 ^ 0x40d87137;
        }
        // The ratio checks run from the upper threshold down, so any ratio that passes the first
        // check never reaches the second.
        if (percentage >= Float.intBitsToFloat(~-565573970 - -1475427287 ^ 0x46e73528)) {
            return ~1323562831 - 309421386 ^ 0x61f051ec;
        }
        if (percentage >= Float.intBitsToFloat(~-635507933 - 1249167111 ^ 0xe5df7ee6)) {
            return ~1396036619 - 753388605 ^ 0x801d87ed;
        }
        return ~1723309491 - 321755919 ^ 0x7960d72d;
    }

    // The first four bytes hold the key; the rest is XORed with an xorshift stream.
    private static String decode(byte[] data) {
        // If the system property java.debug is set at all, whatever its value, the process exits
        // before any byte is read.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The key is read big-endian, with the first byte as the top eight bits.
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed mixes a per-class constant with the key and the payload length, so the same
        // bytes decode differently in another class or at another length.
        int state = 0x8cb3133c ^ key ^ length ^ 0x6d2b79f5;
        // An all-zero xorshift state would stay zero forever, so it is replaced by a fixed nonzero
        // value both here and after each step.
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Java precedence groups this as the payload byte XOR state XOR index*37 XOR length*19
            // XOR one key byte. The key byte is picked by index&3, so index 5 uses shift 8, the
            // second-lowest byte, and the cast keeps only the low eight bits.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19
                    ^ key >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
