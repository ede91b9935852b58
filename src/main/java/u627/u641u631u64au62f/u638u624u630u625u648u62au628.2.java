package u627.u641u631u64au62f;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_3544;
import net.minecraft.class_437;

import org.joml.Matrix4f;
import u627.u62cu62fu64au62f.GlowRenderer;
import u627.u633u631u64au639.SuggestionSource;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.Vec2;
import u627.u642u631u64au628.Color;

@Environment(EnvType.CLIENT)
public class u638u624u630u625u648u62au628 extends class_437 {
    private final List<String> سظظشحأسد;
    private final Map<String, Float> وىضدةضةان;
    private final Map<String, Float> ؤؤحاىسزثط;

    private final u621u63au62cu62cu62cu645u637u64a ذمإهزيخد;
    private final u621u63au62cu62cu62cu645u637u64a هؤبمءز;

    private long اآضفتإهمم;
    private float ىدإشلئمإ;
    private float يظآسئدام;
    private float إوفطىشثاة;
    private float عاإقظأدؤ;
    private float غفؤصنؤ;
    private float جثيإضوقهأ;
    private float ارائخن;
    private float ظلنةإمأآش;
    private float فنئوصشتفة;
    private float ديةوإإعي;
    private float بحزردةبىل;
    private float طذرسةأمئ;
    private float ودفرطآ;
    private float غجةقظمنأ;
    private float حكمشنحنذق;
    private float جضةظقل;
    private float ظاءئزئ;
    private float هزرصتطهط;
    private float يصظنكم;
    private float أثحتإزظوم;
    private float ىوخفخضتاذ;
    private float عممرمهوآ;
    private float فضثبءساجع;
    private float ذشكإظذ;
    private float اضءيحنورى;
    private float خحعنصي;
    private float هرظدضا;
    private float هأؤسنة;
    private float طبربؤلأم;
    private boolean غيضئدوشذذ;
    private String طدظيسؤصأ;
    private String حميحاأب;

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        long now = System.currentTimeMillis();
        // The first frame has no previous timestamp, so 0.016 s is used; later frames use the
        // measured gap, bounded to 0.0001–0.05 s.
        float frameSeconds = اآضفتإهمم == 0L ? 0.016f : (now - اآضفتإهمم) / 1000f;
        اآضفتإهمم = now;
        float dt = جاوصذثزن(frameSeconds, 1.0E-4f, 0.05f);

        ىدإشلئمإ = تءمكئشر();
        ظاءزإءغت();
        ءثدهصلةر(now, dt, mouseX, mouseY);
        ذجسظفمؤ(context);

        float mx = ةكززظا(mouseX);
        float my = غودغذمظى(mouseY);

        // Depth testing and the pushed matrix are restored at the end of this method; both must
        // stay paired.
        RenderSystem.disableDepthTest();
        context.method_51448().method_22903();
        // Scale the panel around its centre and shift it by the animated vertical offset
        float cx = يظآسئدام + عاإقظأدؤ * 0.5f;
        float cy = إوفطىشثاة + غفؤصنؤ * 0.5f;
        // Translate to the centre, scale, then translate back; reordering these makes the scale
        // pivot on the screen origin instead of the panel.
        context.method_51448().method_46416(cx, cy + اضءيحنورى, 80f);
        context.method_51448().method_22905(ذشكإظذ, ذشكإظذ, 1f);
        context.method_51448().method_46416(-cx, -cy, 0f);

        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        ئبوسكج(matrix);
        حشإذختإسح(matrix);
        جعظكزطى(matrix, mx, my, dt);
        آئآجسذ(matrix);
        فزعذذأضآ(matrix, mx, my, dt);

        context.method_51448().method_22909();
        RenderSystem.enableDepthTest();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0) {
            return super.method_25402(mouseX, mouseY, button);
        }

        // Layout is recomputed before hit-testing, since the window may have resized since the
        // last render.
        ظاءزإءغت();
        float mx = ةكززظا((float) mouseX);
        float my = غودغذمظى((float) mouseY);

        if (!تزحضءاطأن(mx, my)) {
            // bitCount(reverse(0)) is 0, so this is false: a click outside the panel drops text
            // focus.
            غيضئدوشذذ = Integer.bitCount(Integer.reverse(0)) != 0;
            return super.method_25402(mouseX, mouseY, button);
        }

        if (سةزننععد(mx, my)) {
            method_25419();
            // reverse(n) keeps n's set bits, so for any n above 0 this is true and the click
            // counts as handled.
            return Integer.bitCount(Integer.reverse(1)) != 0;
        }

        غيضئدوشذذ = شعهوزا(mx, my);

        if (ذمإهزيخد.ثنزقفبع(mx, my)) {
            مأءفئخ();
            return Integer.bitCount(Integer.reverse(2)) != 0;
        }

        if (هؤبمءز.ثنزقفبع(mx, my)) {
            كزىآآوةك();
            return Integer.bitCount(Integer.reverse(3)) != 0;
        }

        String entry = سختءآءقة(mx, my);
        if (entry != null) {
            قذصطخدةخص(entry);
            return Integer.bitCount(Integer.reverse(4)) != 0;
        }

        String history = كآحءحجه(mx, my);
        if (history != null) {
            إدكواطس(history);
            return Integer.bitCount(Integer.reverse(5)) != 0;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        float mx = ةكززظا((float) mouseX);
        float my = غودغذمظى((float) mouseY);
        if (mx >= بحزردةبىل && mx <= بحزردةبىل + ودفرطآ && my >= طذرسةأمئ && my <= طذرسةأمئ + غجةقظمنأ) {
            // Each scroll notch moves 24 units times the UI scale; scrolling up lowers the offset,
            // which is then bounded to the list's range.
            هرظدضا -= (float) verticalAmount * 24f * ىدإشلئمإ;
            هرظدضا = جاوصذثزن(هرظدضا, 0f, كحيىؤلءو());
            return Integer.bitCount(Integer.reverse(6)) != 0;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // GLFW key codes: 256 is Escape, 259 Backspace, 257 Enter, 335 keypad Enter.
        if (keyCode == 256) {
            method_25419();
            return Integer.bitCount(Integer.reverse(7)) != 0;
        }
        if (!غيضئدوشذذ) {
            return super.method_25404(keyCode, scanCode, modifiers);
        }
        if (class_437.method_25437(keyCode)) {
            يمثهىةزع();
            return Integer.bitCount(Integer.reverse(8)) != 0;
        }
        if (keyCode == 259) {
            // Backspace on an empty field leaves it empty.
            if (!طدظيسؤصأ.isEmpty()) {
                طدظيسؤصأ = طدظيسؤصأ.substring(0, طدظيسؤصأ.length() - 1);
            }
            return Integer.bitCount(Integer.reverse(9)) != 0;
        }
        if (keyCode == 335 || keyCode == 257) {
            كزىآآوةك();
            return Integer.bitCount(Integer.reverse(10)) != 0;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!غيضئدوشذذ || !class_3544.method_57175(chr)) {
            return super.method_25400(chr, modifiers);
        }
        // Input is capped at 16 characters; rejected characters are still reported as handled, so
        // they do not reach the parent screen.
        if (!ظبذشحجزا(chr) || طدظيسؤصأ.length() >= 16) {
            return Integer.bitCount(Integer.reverse(11)) != 0;
        }
        طدظيسؤصأ = طدظيسؤصأ + chr;
        return Integer.bitCount(Integer.reverse(12)) != 0;
    }

    private void ءثدهصلةر(long now, float dt, int mouseX, int mouseY) {
        float pulse = ئهقثرل(now);
        // Exponential approach; min(1, ...) stops a long frame from overshooting. At pulse 1 the
        // scale target is 1.0, at pulse 0 it is 0.982.
        ذشكإظذ += ((0.982f + pulse * 0.018f) - ذشكإظذ) * Math.min(1f, dt * 7.2f);
        // At pulse 0 the panel sits 14 × scale units lower, rising to 0 as pulse reaches 1.
        اضءيحنورى += ((1f - pulse) * 14f * ىدإشلئمإ - اضءيحنورى) * Math.min(1f, dt * 7.6f);

        float hoverTarget = سةزننععد(ةكززظا(mouseX), غودغذمظى(mouseY)) ? 1f : 0f;
        هأؤسنة += (hoverTarget - هأؤسنة) * dt * 8.5f;
        هأؤسنة = جاوصذثزن(هأؤسنة, 0f, 1f);

        float focusTarget = غيضئدوشذذ ? 1f : 0f;
        طبربؤلأم += (focusTarget - طبربؤلأم) * dt * 7.8f;
        طبربؤلأم = جاوصذثزن(طبربؤلأم, 0f, 1f);

        // The target is re-bounded first because the list may have shrunk, and the smoothed value
        // follows it.
        هرظدضا = جاوصذثزن(هرظدضا, 0f, كحيىؤلءو());
        خحعنصي += (هرظدضا - خحعنصي) * Math.min(1f, dt * 8.8f);
        خحعنصي = جاوصذثزن(خحعنصي, 0f, كحيىؤلءو());

        // Drop animation state for names no longer in the list.
        وىضدةضةان.keySet().retainAll(سظظشحأسد);
        ؤؤحاىسزثط.keySet().retainAll(سظظشحأسد);
    }

    private void ظصقسكرإ() {
        سظظشحأسد.clear();
        if (field_22787 != null) {
            // Without field_22787 the list stays empty.
            سظظشحأسد.addAll(SuggestionSource.collectNames(field_22787));
        }
        وىضدةضةان.keySet().retainAll(سظظشحأسد);
        ؤؤحاىسزثط.keySet().retainAll(سظظشحأسد);
        خحعنصي = جاوصذثزن(خحعنصي, 0f, كحيىؤلءو());
        هرظدضا = جاوصذثزن(هرظدضا, 0f, كحيىؤلءو());
    }

    private void ظاءزإءغت() {
        float s = ىدإشلئمإ;
        // Each side is the smaller of a screen fraction and a cap, then raised to a floor. 1920
        // wide at scale 1: 643.2 → 504; 800 wide: 268 → 372.
        float panelW = Math.min(this.field_22789 * 0.335f, 504f * s);
        float panelH = Math.min(this.field_22790 * 0.485f, 344f * s);
        عاإقظأدؤ = Math.max(panelW, 372f * s);
        غفؤصنؤ = Math.max(panelH, 252f * s);

        يظآسئدام = (this.field_22789 - عاإقظأدؤ) * 0.5f;
        إوفطىشثاة = (this.field_22790 - غفؤصنؤ) * 0.5f;

        float pad = 16f * s;
        جثيإضوقهأ = يظآسئدام + pad;
        ارائخن = يظآسئدام + عاإقظأدؤ - pad;
        ظلنةإمأآش = ارائخن - جثيإضوقهأ;

        فنئوصشتفة = إوفطىشثاة + 13f * s;
        ديةوإإعي = فنئوصشتفة + 13f * s;

        عممرمهوآ = 26f * s;
        فضثبءساجع = 22f * s;
        أثحتإزظوم = يظآسئدام + عاإقظأدؤ - عممرمهوآ - 10f * s;
        ىوخفخضتاذ = إوفطىشثاة + (38f * s - فضثبءساجع) * 0.5f;

        float footerInset = 12f * s;
        float buttonH = 36f * s;
        float spacing = 8f * s;
        float listGap = 12f * s;
        // A non-blank حميحاأب needs a taller divider row.
        float dividerH = حميحاأب.isBlank() ? 9f * s : 18f * s;

        بحزردةبىل = جثيإضوقهأ;
        طذرسةأمئ = إوفطىشثاة + 46f * s;
        ودفرطآ = ظلنةإمأآش;
        // List height is what remains after the 46-unit header, button row, divider, gap and
        // footer inset.
        غجةقظمنأ = غفؤصنؤ - (طذرسةأمئ - إوفطىشثاة) - buttonH - dividerH - listGap - footerInset;

        float rightW = هؤبمءز.حرثهظصأي(s);
        float leftW = ذمإهزيخد.حرثهظصأي(s);
        // Buttons are placed right to left from the right padding edge.
        float buttonRight = ارائخن - rightW;
        float buttonLeft = buttonRight - spacing - leftW;
        يصظنكم = إوفطىشثاة + غفؤصنؤ - buttonH - footerInset;

        هؤبمءز.يإشؤكغثر(buttonRight, يصظنكم, rightW, buttonH);
        ذمإهزيخد.يإشؤكغثر(buttonLeft, يصظنكم, leftW, buttonH);

        حكمشنحنذق = جثيإضوقهأ;
        جضةظقل = يصظنكم;
        هزرصتطهط = buttonH;
        // The text field spans from the left edge to 10 units before the left button.
        ظاءئزئ = (buttonLeft - 10f * s) - حكمشنحنذق;
    }

    private void ئبوسكج(Matrix4f matrix) {
        float pulse = ئهقثرل(System.currentTimeMillis());
        float s = ىدإشلئمإ;

        GlowRenderer.builder()
                .size(new Vec2(عاإقظأدؤ + 24f * s, غفؤصنؤ + 24f * s))
                .radius(new Radius(18f * s))
                .color(new Color((int) (120f * pulse) << 24))
                .smoothness(26f * s)
                .build()
                .render(matrix, يظآسئدام - 12f * s, إوفطىشثاة - 10f * s);

        ضرتثضة(matrix,
                يظآسئدام,
                إوفطىشثاة,
                عاإقظأدؤ,
                غفؤصنؤ,
                14f * s,
                new Color((int) (218f * pulse)
                        << 24 | 0x0C1016,
                        (int) (218f * pulse)
                                << 24 | 0x0C1016,
                        (int) (224f * pulse)
                                << 24 | 0x090B10,
                        (int) (224f * pulse)
                                << 24 | 0x090B10));
    }

}
