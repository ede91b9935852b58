/*
 * Draws a client-side HUD panel that shows the player's four armor slots with remaining-durability
 * percentages, plus a status row while one fixed item type is held in either hand. hasContent
 * decides whether the panel is shown at all. updateSize sets its size, and render draws the
 * background, header, slot row and optional status row through the private helpers. getHeldTotem
 * is shared by all three, so the panel height and the status row depend on the same check. Text
 * labels are produced by decodeString, both in the constructor and on each status-row render.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_332;

import org.joml.Matrix4f;

import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.Size;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
public class TotemHudElement extends HudElement {

    private static final float BASE_WIDTH = 5.0F;
    private static final float BASE_HEIGHT = 16.0F;
    private static final float SLOT_SIZE = 8.0F;
    private static final float SLOT_GAP = 14.0F;
    private static final float TEXT_OFFSET = 14.0F;
    private static final int ACCENT_COLOR = 4;
    private static final float BAR_WIDTH = 3.0F;
    
    /**
     * The two decoded strings and the two numbers go to the HudElement constructor; render later
     * draws the inherited icon and name fields.
     */
    public TotemHudElement() {
        super(decodeString(new byte[]{
                (byte) 0x21,
                (byte) 0xA9,
                (byte) 0x72,
                (byte) 0xF6,
                (byte) 0xBA,
                (byte) 0x9B,
                (byte) 0x87,
                (byte) 0xFB,
                (byte) 0x11,
                (byte) 0x8B,
                (byte) 0x86,
                (byte) 0xC6,
                (byte) 0x51,
                (byte) 0x2A
        }), decodeString(new byte[]{
                (byte) 0x44,
                (byte) 0x8B,
                (byte) 0x22,
                (byte) 0x78,
                (byte) 0x05
        }), 100.0F, 55.0F);
    }
    
    @Override
    public boolean hasContent() {
        // Without a player there are no slots or hands to inspect, so the panel reports nothing to
        // show.
        if (mc.field_1724 == null) return false;
        
        // Show while any armor piece can take damage
        for (class_1799 stack : mc.field_1724.method_5661()) {
            // Empty stacks and armor that cannot take damage are skipped; with no armor and
            // nothing held, the method falls through to false.
            if (!stack.method_7960() && stack.method_7963()) {
                return true;
            }
        }
        
        // Show while a totem is held
        class_1799 heldTotem = getHeldTotem();
        if (!heldTotem.method_7960()) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public void updateSize() {
        // Height is 52 for the header plus slot row, or 72 when the item is held; the status row
        // then spans y+47 to y+61, inside the extra 20.
        boolean holdingTotem = !getHeldTotem().method_7960();
        
        // Both arguments are constants, so width is always 116.
        width = Math.max(116.0F, 98.0F);
        // Add extra height if holding a totem
        height = 52.0F + (holdingTotem ? 20.0F : 0.0F);
    }
    
    @Override
    public void render(class_332 context, Matrix4f matrix, float tickDelta) {
        if (mc.field_1724 == null) return;
        
        MsdfFont iconFont = Fonts.getIconFont();
        MsdfFont textFont = Fonts.getFont();
        float x = visualX;
        float y = visualY;
        float alpha = visibilityAnim;
        
        // Render background
        renderBackground(matrix, x, y, width, height, alpha);
        
        // Header elements sit 5 pixels below the panel top, matching the 5-pixel left margin.
        float currentY = y + 5.0F;
        
        // Render header icon
        if (iconFont != null) {
            // The inherited gradient is sampled at offset 0 for the icon and 0.12 for the name, so
            // the two get slightly different colors.
            int iconColor = applyAlpha(getGradientColor(0.0F), alpha);
            RenderBuilders.text()
                    .font(iconFont)
                    .text(icon)
                    .size(9.0F)
                    .thickness(0.5F)
                    .color(iconColor)
                    .build()
                    .render(matrix, x + 5.0F,
                           currentY + 1.1F);
        }
        
        // Render header text
        if (textFont != null) {
            int textColor = applyAlpha(getGradientColor(0.12F), alpha);
            RenderBuilders.text()
                    .font(textFont)
                    .text(name)
                    .size(8.0F)
                    .thickness(0.5F)
                    .color(textColor)
                    .build()
                    .render(matrix, x + 5.0F + 12.0F,
                           currentY + 0.5F);
        }
        
        // Armor slots, from index 3 down to 0, placed left to right
        float slotsX = x + 5.0F;
        // The slot row starts 14 pixels below the header line.
        float slotsY = y + 5.0F + 14.0F;
        // Each step moves 24 pixels, a 16-pixel slot plus an 8-pixel gap: index 3 lands at x+5 and
        // index 0 at x+77, ending at x+93 within the 116 width.
        for (int i = 3; i >= 0; i--) {
            class_1799 stack = mc.field_1724.method_31548().method_7372(i);
            renderSlot(context, matrix, textFont, stack, slotsX + (3 - i) * 24.0F, slotsY, alpha);
        }
        
        // Status row for the held totem
        class_1799 heldTotem = getHeldTotem();
        if (!heldTotem.method_7960()) {
            // The extra 12 pixels below the 16-pixel slots leave room for the durability text
            // drawn under each slot.
            renderDurabilityBar(context, matrix, textFont, heldTotem, x + 5.0F, slotsY + 16.0F + 12.0F, alpha);
        }
    }
    
    private void renderSlot(class_332 context, Matrix4f matrix, MsdfFont textFont, class_1799 stack, float x, float y, float alpha) {
        // Render slot background
        renderSlotBackground(matrix, x, y, alpha);
        
        // An empty slot still gets its background, so the row keeps four evenly spaced cells.
        if (stack.method_7960()) return;
        
        // Render item
        renderItem(context, stack, x, y);
        
        // Render remaining durability in percent for damageable items
        if (stack.method_7963() && textFont != null) {
            // Clamping the maximum to 1 prevents division by zero. For example, max 240 and damage
            // 60 give 180 * 100 / 240 = 75, shown as "75"; damage above the maximum is clamped to
            // 0%.
            int maxDamage = Math.max(1, stack.method_7936());
            String durabilityText = "" + Math.round(Math.max(0, maxDamage - stack.method_7919()) * 100.0F / maxDamage);
            Float.intBitsToFloat(0x40E66666);
            float textWidth = textFont.getWidth(durabilityText, 7.2F);
            
            // Centers the text horizontally under the 16-pixel slot.
            float textX = x + (16.0F - textWidth) / 2.0F;
            float textY = y + 16.0F + 2.0F;
            
            RenderBuilders.text()
                    .font(textFont)
                    .text(durabilityText)
                    .size(7.2F)
                    .thickness(0.48F)
                    .color(applyAlpha(getDurabilityColor(stack), alpha))
                    .build()
                    .render(matrix, textX, textY);
        }
    }
    
    private void renderDurabilityBar(class_332 context, Matrix4f matrix, MsdfFont textFont, class_1799 stack, float x, float y, float alpha) {
        boolean onCooldown = isOnCooldown(stack);
        // Bar colors carry 0x66 alpha, so the row stays translucent before applyAlpha scales it
        // further; the bar spans width - 10, leaving 5-pixel margins on both sides.
        int barColor = onCooldown ? 0x66FF4B4B : 0x6646D86D;
        int textColor = onCooldown ? 0xFFFF6B6B : 0xFF74F59A;
        // The label is decoded again on every render of the status row.
        String text = onCooldown ? (decodeString(new byte[]{(byte) 0xB9, (byte) 0x83, (byte) 0xEE, (byte) 0x1E, (byte) 0xB8, (byte) 0x16, (byte) 0x65, (byte) 0x92, (byte) 0xF4, (byte) 0x5B, (byte) 0x86, (byte) 0xAF, (byte) 0x7F, (byte) 0xE2, (byte) 0xDE, (byte) 0xE5, (byte) 0x47})) : (decodeString(new byte[]{(byte) 0xED, (byte) 0xB8, (byte) 0x37, (byte) 0x8F, (byte) 0xAE, (byte) 0x39, (byte) 0xE9, (byte) 0xCE, (byte) 0xA5, (byte) 0xAF, (byte) 0x3F, (byte) 0xB9, (byte) 0xA5, (byte) 0xE4, (byte) 0x16, (byte) 0xFE}));
        
        // Render status bar background
        RenderBuilders.roundRect()
                .size(new Size(width - 10.0F, 14.0F))
                .radius(new Radius(4.0F))
                .color(new Color(applyAlpha(barColor, alpha)))
                .smoothness(1.0F)
                .build()
                .render(matrix, x, y);
        
        // Render the held totem
        context.method_51448().method_22903();
        // The push in the line above is paired with the pop in finally, so the matrix stack stays
        // balanced even if item drawing throws.
        try {
            context.method_51448().method_46416(x + 4.0F, y - 1.0F, 0.0F);
            // Scaling the 16-pixel item by 0.875 makes it 14 pixels, the height of the bar.
            context.method_51448().method_22905(0.875F, 0.875F, 1.0F);
            
            // The item is drawn at the origin because the translation already places it.
            context.method_51427(stack, 0, 0);
        } finally {
            context.method_51448().method_22909();
        }
        
        // Render status text
        if (textFont != null) {
            RenderBuilders.text()
                    .font(textFont)
                    .text(text)
                    .size(7.5F)
                    .thickness(0.48F)
                    .color(applyAlpha(textColor, alpha))
                    .build()
                    .render(matrix, x + 20.0F, y + 3.0F);
        }
    }
    

    private void renderSlotBackground(Matrix4f matrix, float x, float y, float alpha) {
        // A 16x16 dark square at low alpha (0x14) marks each slot.
        RenderBuilders.roundRect()
                .size(new Size(16.0F, 16.0F))
                .radius(new Radius(3.0F))
                .color(new Color(applyAlpha(0x14000000, alpha)))
                .smoothness(1.0F)
                .build()
                .render(matrix, x, y);
    }
    
    private void renderItem(class_332 context, class_1799 stack, float x, float y) {
        context.method_51448().method_22903();
        try {
            context.method_51448().method_46416(x, y, 0.0F);
            
            // A scale of 1 keeps the item at its native 16 pixels, matching the slot background.
            float scale = 1.0F;
            context.method_51448().method_22905(scale, scale, scale);
            
            context.method_51427(stack, 0, 0);
        } finally {
            context.method_51448().method_22909();
        }
    }
    
    /**
     * The offhand is checked first, so when both hands hold the item the offhand stack wins. The
     * shared empty stack is returned instead of null, which lets callers test it with method_7960
     * directly.
     */
    private class_1799 getHeldTotem() {
        if (mc.field_1724 == null) return class_1799.field_8037;
        
        class_1799 offHand = mc.field_1724.method_6079();
        if (offHand.method_31574(class_1802.field_8255)) {
            return offHand;
        }
        
        class_1799 mainHand = mc.field_1724.method_6047();
        if (mainHand.method_31574(class_1802.field_8255)) {
            return mainHand;
        }
        
        return class_1799.field_8037;
    }
    
    private boolean isOnCooldown(class_1799 stack) {
        if (mc.field_1724 == null || stack.method_7960()) return false;
        
        // A cooldown progress above zero means the item is still cooling down
        return mc.field_1724.method_7357().method_7905(stack, 0.0F) > 0.0F;
    }
    
    private int getDurabilityColor(class_1799 stack) {
        // Items without durability get the same green used for the status text.
        if (!stack.method_7963()) return 0xFF74F59A;
        
        int maxDamage = Math.max(1, stack.method_7936());
        // This holds remaining durability, not damage taken.
        int damage = Math.max(0, maxDamage - stack.method_7919());
        float durability = (float)damage / maxDamage;
        
        // Checked before the ratio, so an item with max 3 and 2 remaining (0.67) is still red.
        // Otherwise, 50 of 100 remaining gives 0.5, which is yellow, and anything below 0.35 is
        // dark red.
        if (damage <= 2) return 0xFFFF4040;
        if (durability >= 0.75F) return 0xFF5AF28A;
        if (durability >= 0.35F) return 0xFFFFD85A;
        return 0xFF7A1010;
    }

    private static String decodeString(byte[] data) {
        // Exit when the java.debug property is set
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        final byte[] encoded = data;
        // The first four bytes are a big-endian seed and the rest is the payload, so input of four
        // bytes or fewer yields an empty string.
        final int payloadLength = encoded.length - 4;

        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        // Extract seed from first 4 bytes
        int seed = ((encoded[0] & 0xFF) << 24)
                | ((encoded[1] & 0xFF) << 16)
                | ((encoded[2] & 0xFF) << 8)
                | (encoded[3] & 0xFF);

        // Initialize PRNG state
        int state = 0xa93ae89a ^ seed ^ payloadLength ^ 0x6d2b79f5;
        // A xorshift state of zero stays zero forever, so it is replaced with a fixed nonzero
        // value.
        if (state == 0)
            state = 324508639;

        byte[] raw = new byte[payloadLength];
        for (int i = 0; i < payloadLength; i++) {
            // XorShift32 step
            int t = state;
            t ^= t << 13;
            t ^= t >>> 17;
            t ^= t << 5;
            state = t;
            // The same zero guard is applied after each step, keeping the sequence from
            // collapsing.
            if (state == 0)
                state = 1831565813;

            int b = encoded[i + 4] & 0xFF;
            // Each payload byte is XORed with the low byte of the new state, with i * 37, with
            // length * 19, and with one seed byte chosen by (i & 3) << 3. The shift cycles 0, 8,
            // 16, 24, so the seed's lowest byte is used first.
            raw[i] = (byte) (b ^ (state & 0xFF) ^ ((i * 37) & 0xFF) ^ ((payloadLength * 19) & 0xFF) ^ ((seed >>> ((i & 3) << 3)) & 0xFF));
        }

        // The unmasked bytes are interpreted as UTF-8.
        return new String(raw, StandardCharsets.UTF_8);
    }
}
