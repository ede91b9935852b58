/*
 * Draws a keystrokes panel: a fixed grid of rounded tiles that brighten and take an accent colour
 * while their bound input is held, with a clicks-per-second line under the two mouse tiles. The
 * tile list is filled lazily by the first render that finds mc.field_1690 set, and every later
 * render calls update on each tile just before drawing it, so press animation and click history
 * advance once per drawn frame. Per frame, render clamps the elapsed time, picks each tile's
 * colour from its horizontal position, then layers an optional glow, an optional blur, the tile
 * body and centred text. Fixed labels and the element's own names are byte arrays turned into text
 * by decodeString, while formatName maps a binding's display name onto a short label.
 */
package u627.u62cu62fu64au62f;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_332;

import org.joml.Matrix4f;

import u627.u633u631u64au639.ShaderSupport;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.Radius;
import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.Color;
import u627.u642u631u64au628.Size;

/**
 * Holds all per-tile state in the keys list and reads the shared frame clock from lastFrameTime,
 * so one instance drives the whole panel. Its size never changes: updateSize always reports the
 * same box, which matches the outer edges of the tile layout built in buildKeys, and the start
 * position 10, 105 is handed to HudElement's constructor.
 */
@Environment(EnvType.CLIENT)
public class KeystrokesHud extends HudElement {

    /**
     * Tiles in the order they are laid out and drawn. It stays empty until a render runs while
     * mc.field_1690 is non-null, and because render only calls buildKeys while this list is empty,
     * a filled list is never rebuilt for the life of the instance.
     */
    private final List<KeyButton> keys = new ArrayList<>();
    /**
     * Time of the previous render in milliseconds, used to turn wall-clock time into a per-frame
     * delta. It starts at construction time, so the first render after a long idle sees a large
     * gap, which render clamps down to 0.05 seconds.
     */
    private long lastFrameTime = System.currentTimeMillis();

    public KeystrokesHud() {
        // nameBytes and labelBytes are static because arguments to super may not touch the
        // instance before the superclass constructor has run; both arrays go through decodeString,
        // so the property check inside it also runs while this object is being built.
        super(decodeString(nameBytes()), decodeString(labelBytes()), 10.0f, 105.0f);
    }

    /**
     * Per-tile state: where the tile sits relative to the element's top-left corner, which binding
     * drives it, an easing value for the press highlight, the previous pressed state for edge
     * detection and, for mouse tiles, the times of recent presses.
     */
    @Environment(EnvType.CLIENT)
    private static class KeyButton {
        class_304 binding;
        /**
         * Offsets and size in the same units as visualX and visualY; render adds the element's
         * position to x and y each frame, so the layout itself never moves.
         */
        float x, y, w, h;
        /**
         * Selects the taller two-line layout with a CPS counter and turns on click recording in
         * update; the other tiles skip both.
         */
        boolean isMouse;
        /**
         * When null, render asks formatName for a label built from the binding's own display name
         * on every frame instead of using a fixed text.
         */
        String customName;
        /**
         * Kept between 0 and 1 by update; render uses it as the blend factor for colours, to scale
         * opacity and to decide whether the glow is drawn once it passes 0.35.
         */
        float pressAnim = 0f;
        /**
         * The pressed state seen by the previous update call; comparing it with the current state
         * turns a held input into a single counted press.
         */
        boolean wasPressed = false;
        /**
         * Press times in milliseconds from System.currentTimeMillis, appended in call order, so
         * the list stays sorted by time; update drops entries older than one second.
         */
        List<Long> clicks = new ArrayList<>();

        /**
         * Stores every argument as given with no checks; a null binding only fails later, when
         * update or render reads it.
         */
        KeyButton(class_304 binding, float x, float y, float w, float h, boolean isMouse, String customName) {
            this.binding = binding;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.isMouse = isMouse;
            this.customName = customName;
        }

        /**
         * Must run once per frame before the tile is drawn, with the same now and deltaTime that
         * render computed, so all tiles share one clock and one easing step.
         */
        void update(long now, float deltaTime) {
            // The boolean from method_1434 is taken as the held state for this frame and drives
            // both the highlight target and click counting.
            boolean pressed = binding.method_1434();
            float target = pressed ? 1f : 0f;
            // Exponential easing toward 0 or 1 at a rate of 25 per second. At 60 frames per second
            // deltaTime is about 0.0167, so each step covers about 42 percent of the remaining
            // gap: from 0 a press gives about 0.42, then 0.66, then 0.80.
            this.pressAnim += (target - this.pressAnim) * deltaTime * 25f;
            // The clamp is needed because the step factor can exceed 1: at render's maximum
            // deltaTime of 0.05 the factor is 1.25, so a press from 0 would land on 1.25 and a
            // release from 1 on -0.25; clamping pins both to the valid range.
            this.pressAnim = Math.max(0f, Math.min(1f, this.pressAnim));

            // Only mouse tiles keep click history, so keyboard tiles always report an empty list
            // and never pay for the pruning below.
            if (isMouse) {
                // A click is recorded only on the rising edge, when the input is held now but was
                // not on the previous update, so holding a button for several frames counts once.
                if (pressed && !wasPressed) {
                    clicks.add(now);
                }

                // keep only clicks from the last second
                int index = 0;
                // Compacts the list in place, copying each timestamp that is at most 1000 ms old
                // down to slot index while keeping order. With clicks at 0, 500 and 1200 and now
                // at 1400, the first is 1400 ms old and dropped, the other two move to slots 0 and
                // 1 and index ends at 2.
                for (int i = 0; i < clicks.size(); i++) {
                    long t = clicks.get(i);
                    if (now - t <= 1000L) {
                        clicks.set(index++, t);
                    }
                }
                // Removes the leftover tail past index from the end, so each removal is at the
                // last position and nothing has to shift; after this the list holds exactly the
                // kept timestamps.
                while (clicks.size() > index) {
                    clicks.remove(clicks.size() - 1);
                }
            }
            // Updated after the click check on purpose: doing it first would make the current
            // state equal the previous one and no rising edge would ever be seen.
            wasPressed = pressed;
        }

        /**
         * Reports how many presses fell within the last second as of the most recent update call;
         * it does no pruning itself, so calling it without a fresh update can return an older
         * count.
         */
        int getCPS() {
            return clicks.size();
        }
    }

    /**
     * Fills keys with the fixed layout: four movement tiles in a cross, two mouse tiles below
     * them, a full-width bar, then two half-width tiles. Rows and columns are separated by 1.9
     * units, and the outer edges come to 83.6 wide and 115.9 tall, which are the values updateSize
     * reports.
     */
    private void buildKeys() {
        // With mc.field_1690 unset there is nothing to read bindings from, so the method returns
        // without touching the list and render will try again on a later frame.
        if (mc.field_1690 == null) return;
        // Cleared first so that a second call would replace the tiles rather than append a
        // duplicate set.
        keys.clear();

        // Each fixed label is built the same way: the array size, every index and every value are
        // constant int expressions, the (byte) cast keeps only the low 8 bits of each value, and
        // the finished array is handed to decodeString, which yields the text stored as the tile's
        // customName.
        byte[] forwardLabel = new byte[~-2130675794 - 264608209 ^ 0x6f39ee85];
        forwardLabel[~1953251752 - 1754311657 ^ 0x2303126e] = (byte) (~1301584195 - -233811939 ^ 0xc05b16ff);
        forwardLabel[~938686110 - -844449076 ^ 0xfa620e94] = (byte) (~1476791454 - -480480758 ^ 0xc49d8115);
        forwardLabel[~900334239 - -73897638 ^ 0xcebd9404] = (byte) (~-794952638 - 1346049545 ^ 0x20d91263);
        forwardLabel[~1822412884 - 631270836 ^ 0x6dbfc1f4] = (byte) (~1643074997 - 1934023710 ^ 0x2ac9ce5f);
        forwardLabel[~615189234 - 719891733 ^ 0xb06c47fc] = (byte) (~-928190299 - 224089119 ^ 0xd60844b0);
        // First tile sits in the middle column at the top: x 28.5 equals one 26.6 tile plus a 1.9
        // gap, and at y 0 it forms the top of the cross.
        keys.add(new KeyButton(mc.field_1690.field_1894, 28.5f, 0.0f, 26.6f, 26.6f, false, decodeString(forwardLabel)));

        // Same construction as the first label; decodeString produces the text passed as this
        // tile's customName.
        byte[] leftLabel = new byte[~1561392886 - -1001754137 ^ 0xdea49727];
        leftLabel[~1436080772 - -440740321 ^ 0xc4ac4f5c] = (byte) (~155536283 - -1503242603 ^ 0x50545dc3);
        leftLabel[~-978654714 - 1076378827 ^ 0xfa2cd92f] = (byte) (~-1921688582 - 606683403 ^ 0xb19e9d73);
        leftLabel[~-1023505365 - -1342919449 ^ 0x8d0cc6ef] = (byte) (~268882619 - 2023145881 ^ 0x77626bb3);
        leftLabel[~-434853841 - 1708642088 ^ 0xb41388ab] = (byte) (~1191751292 - -1634424207 ^ 0x1a62a711);
        leftLabel[~-1856109745 - -32079720 ^ 0x708b7c1c] = (byte) (~-912261346 - 1202232396 ^ 0xeeb764da);
        // Second row, left column: x 0 and y 28.5, one square plus a 1.9 gap below the top tile.
        keys.add(new KeyButton(mc.field_1690.field_1913, 0.0f, 28.5f, 26.6f, 26.6f, false, decodeString(leftLabel)));

        // Built like the labels above and decoded once here, during this build.
        byte[] backLabel = new byte[~2106722710 - 17816632 ^ 0x815e1a34];
        backLabel[~-498988922 - 1914792061 ^ 0xab9c8efc] = (byte) (~2009725924 - -851187367 ^ 0xbaf21aaa);
        backLabel[~-1946753801 - -1232183748 ^ 0xbd7abccd] = (byte) (~11269657 - 719197691 ^ 0xd475f398);
        backLabel[~1911270965 - -1445783263 ^ 0xe44138ab] = (byte) (~-1022412226 - -787637051 ^ 0x941cd71a);
        backLabel[~2134002112 - 1352202707 ^ 0x3034bc6f] = (byte) (~676970114 - -1818509348 ^ 0xbbf57e42);
        backLabel[~-56172807 - -1695600482 ^ 0x6869f06c] = (byte) (~2101712053 - 1713339900 ^ 0xe36512e0);
        // Second row, middle column at 28.5, 28.5, directly below the top tile.
        keys.add(new KeyButton(mc.field_1690.field_1881, 28.5f, 28.5f, 26.6f, 26.6f, false, decodeString(backLabel)));

        // Same byte-array construction, decoded for the right-hand tile's label.
        byte[] rightLabel = new byte[~-1224292706 - -703386904 ^ 0x72e60e7c];
        rightLabel[~1108903531 - -479764763 ^ 0xda801aaf] = (byte) (~1538635060 - -1005651807 ^ 0x1fc4adb8);
        rightLabel[~-892152820 - -1125336250 ^ 0x784070ac] = (byte) (~-1358021270 - -169343904 ^ 0x5b09be04);
        rightLabel[~600613761 - -2109229074 ^ 0x59eba492] = (byte) (~-700410797 - 229861239 ^ 0xe3f3fbd3);
        rightLabel[~1729682914 - 1308349731 ^ 0x4aeb4cf9] = (byte) (~-496165898 - -96640119 ^ 0xdcaa7f0c);
        rightLabel[~-1563551591 - -1116706277 ^ 0x9fc17d4f] = (byte) (~-1608056551 - 372379914 ^ 0xb6591242);
        // Second row, right column: x 57 is two squares plus two gaps, and 57 plus 26.6 gives
        // 83.6, the panel's full width.
        keys.add(new KeyButton(mc.field_1690.field_1849, 57.0f, 28.5f, 26.6f, 26.6f, false, decodeString(rightLabel)));

        // Label for the first mouse tile, built and decoded the same way.
        byte[] attackLabel = new byte[~-268935655 - 421794171 ^ 0xf6e3906c];
        attackLabel[~1446087014 - -1352543397 ^ 0xfa6ca33e] = (byte) (~628554668 - 249480885 ^ 0x3455c21e);
        attackLabel[~-1175763389 - 789249580 ^ 0x1709bb91] = (byte) (~-393165469 - -2137601526 ^ 0x69278f2b);
        attackLabel[~432783808 - -2096053380 ^ 0x63237ac1] = (byte) (~226510210 - -417427130 ^ 0xf49ed6a3);
        attackLabel[~-1608854180 - -874120667 ^ 0x93ff307d] = (byte) (~-119372009 - -408229954 ^ 0xe08d6ed5);
        attackLabel[~-988825341 - 1778257640 ^ 0xd0f23810] = (byte) (~2041249307 - 849151904 ^ 0xac4805d9);
        attackLabel[~-869126375 - 1418540245 ^ 0xdf409c14] = (byte) (~-1878974579 - -1089172918 ^ 0xb0ea561e);
        attackLabel[~-913102604 - 1350985001 ^ 0xe5e671e4] = (byte) (~-95422875 - -311583334 ^ 0x18426c38);
        // First mouse tile: isMouse is true, so it gets click history and the two-line layout. Its
        // width of 40.85 is half of 83.6 minus half a gap, and y 57 is the third row after two
        // 26.6 squares and two gaps.
        keys.add(new KeyButton(mc.field_1690.field_1886, 0.0f, 57.0f, 40.850002f, 24.699999f, true, decodeString(attackLabel)));

        // Label for the second mouse tile, built and decoded like the others.
        byte[] useLabel = new byte[~9544656 - 1153775718 ^ 0xbaa923ce];
        useLabel[~791669467 - 903306082 ^ 0x9af8b9c2] = (byte) (~-1279081663 - 1114065160 ^ 0x9d5f3df);
        useLabel[~391361536 - 623297077 ^ 0xc38589cb] = (byte) (~358798760 - 1006679702 ^ 0x51638c25);
        useLabel[~-1095185359 - -794224719 ^ 0x709e1c1f] = (byte) (~-1878639890 - 699425360 ^ 0xb9b69d5e);
        useLabel[~-1868592118 - -726921497 ^ 0x9ab4650d] = (byte) (~1664264028 - -1587214096 ^ 0xfb684fbf);
        useLabel[~86017376 - -339384010 ^ 0xf1a116d] = (byte) (~8685382 - -1710343356 ^ 0x9a92c2a7);
        useLabel[~541259249 - -301408516 ^ 0xf1b42b17] = (byte) (~1787174407 - 1179007777 ^ 0x4f33a6f7);
        useLabel[~-1083966454 - -1691167169 ^ 0xa5692db0] = (byte) (~577339735 - -587854676 ^ 0xff5f8e65);
        // Second mouse tile starts at 42.75, which is 40.85 plus the 1.9 gap, so its right edge
        // lands on 83.6 as well.
        keys.add(new KeyButton(mc.field_1690.field_1904, 42.750004f, 57.0f, 40.850002f, 24.699999f, true, decodeString(useLabel)));

        // Label for the full-width bar below the mouse tiles.
        byte[] jumpLabel = new byte[~-2010578090 - -1922395452 ^ 0xea6c69ec];
        jumpLabel[~-828549546 - -135998804 ^ 0x397dd6fd] = (byte) (~1706666480 - -1096258763 ^ 0xdb9deaf4);
        jumpLabel[~50901943 - 853181365 ^ 0xca1cc892] = (byte) (~368697418 - 557084284 ^ 0x372e4e83);
        jumpLabel[~-1763589865 - 898729669 ^ 0x338cb821] = (byte) (~498941269 - 903158419 ^ 0xac6da841);
        jumpLabel[~891469871 - -2072235011 ^ 0x46610bd0] = (byte) (~-1115828252 - 1073907 ^ 0x4271cd7c);
        jumpLabel[~-609303047 - -1631413322 ^ 0x858e9e54] = (byte) (~1474286591 - 753703707 ^ 0x7b3390ec);
        jumpLabel[~-1778456686 - 461756692 ^ 0x4e7b3f5c] = (byte) (~-846457872 - 2116930142 ^ 0xb44621a7);
        jumpLabel[~1859935320 - 1702383452 ^ 0x2bab544d] = (byte) (~708820473 - -690788744 ^ 0xfeecdbb5);
        jumpLabel[~265179694 - -157919200 ^ 0xf99b55b6] = (byte) (~1191261521 - 1222207128 ^ 0x8fda9bc9);
        jumpLabel[~-780462948 - 1229202478 ^ 0xe540c73d] = (byte) (~-311005157 - -1667779450 ^ 0x75f1db0e);
        // A full-width bar 15.2 tall: its y of 83.6 equals 57 plus the 24.7 mouse-tile height plus
        // a 1.9 gap, and its width spans the whole panel.
        keys.add(new KeyButton(mc.field_1690.field_1903, 0.0f, 83.6f, 83.600006f, 15.2f, false, decodeString(jumpLabel)));

        // Last row has no customName, so render labels these two tiles with formatName applied to
        // the binding's display name every frame. y 100.7 is 83.6 plus 15.2 plus 1.9, and 100.7
        // plus 15.2 gives the panel height 115.9.
        keys.add(new KeyButton(mc.field_1690.field_1832, 0.0f, 100.7f, 40.850002f, 15.2f, false, null));
        // Same shape as the previous tile, moved right by 42.75 so both halves meet the 83.6 width
        // with a 1.9 gap between them.
        keys.add(new KeyButton(mc.field_1690.field_1867, 42.750004f, 100.7f, 40.850002f, 15.2f, false, null));
    }

    @Override
    public boolean hasContent() {
        KeystrokesModule m = ModuleManager.getModule(KeystrokesModule.class);
        return m != null && m.isEnabled();
    }

    @Override
    public boolean alwaysVisible() {
        return false;
    }

    @Override
    public void updateSize() {
        this.width = 83.600006f;
        this.height = 115.9f;
    }

    @Override
    public void render(class_332 context, Matrix4f matrix, float tickDelta) {
        KeystrokesModule module = ModuleManager.getModule(KeystrokesModule.class);
        // Leaves without touching lastFrameTime or any tile, so a disabled panel keeps its last
        // animation values until it is enabled again.
        if (module == null || !module.isEnabled()) {
            return;
        }

        // Lazy build: the bindings holder may not exist when the element is created, so tiles are
        // made on the first frame that has it, and only while the list is still empty.
        if (keys.isEmpty() && mc.field_1690 != null) {
            buildKeys();
        }

        // Without a font nothing is drawn and the clock is not advanced either; the next frame
        // that has a font then sees a long gap, which the clamp below limits to 0.05 seconds.
        MsdfFont f = Fonts.getFont();
        if (f == null) return;
        long currentTime = System.currentTimeMillis();
        // Elapsed milliseconds since the previous render turned into seconds; at 16 ms per frame
        // this gives 0.016.
        float deltaTime = (currentTime - lastFrameTime) / 1000f;
        lastFrameTime = currentTime;
        // Clamps the step to between 0.0001 and 0.05 seconds. A one-second stall becomes 0.05,
        // which keeps the easing in update to one large step instead of jumping far past its
        // target, and two renders within the same millisecond still get a tiny positive step.
        deltaTime = Math.max(0.0001f, Math.min(deltaTime, 0.05f));

        // The inherited visibilityAnim scales every layer's opacity and the blur strength below,
        // so a fading element fades all its tiles together.
        float alpha = visibilityAnim;
        // A shader level of 0.72 or more turns on two things: the glow behind every tile
        // regardless of press state, and eligibility for the blur layer tested on the next line.
        boolean renderBlur = ShaderSupport.getLevel(mc) >= 0.72f;
        // Blur also needs a blur amount above 0.01 and blur support. Without these, only the
        // plain background is drawn.
        boolean hasBlur = renderBlur && InterfaceSettings.getBlur() > 0.01f && ShaderSupport.isBlurSupported(mc);

        // Every tile is updated before it is drawn in the same pass, so the highlight, text colour
        // and CPS count in this frame reflect the input state read just now.
        for (KeyButton k : keys) {
            k.update(currentTime, deltaTime);

            // Screen position of the tile: the element's current visual origin plus the tile's
            // fixed offset from buildKeys.
            float dx = visualX + k.x;
            float dy = visualY + k.y;

            // Tile's horizontal position as a fraction of the panel width, used to sample the
            // colour gradient. The left column gives 0, the middle column 28.5 divided by 83.6 or
            // about 0.34, and the right column about 0.68; Math.max with 1 never changes the
            // result since the width is above 1.
            float ratio = k.x / Math.max(1f, 83.600006f);
            // Mouse tiles and the two bottom rows start at x 0 or 42.75, so tiles sharing an x
            // offset get the same colour sample.
            int baseColor = getKeyColor(module, ratio);

            // The glow is drawn for every tile when renderBlur is on; otherwise only for tiles
            // whose highlight has passed 0.35, so a quick tap shows it briefly while easing in and
            // out.
            boolean needsShadow = renderBlur || k.pressAnim > 0.35f;
            if (needsShadow) {
                renderKeyBackground(matrix, dx, dy, k.w, k.h, alpha, 4.75f, baseColor, k.pressAnim);
            }

            // Resting tile colour before the accent is mixed in; the pressed colour on the next
            // line is black, and pressAnim moves the body between the two.
            int baseBgColor = 0x1A1A1A;
            int activeBgColor = 0x000000;

            // Two blends: the resting grey is first mixed with the accent using factor 0.82, and
            // that result is then blended with black using pressAnim, so at pressAnim 0 one result
            // is used and at 1 the other.
            int bgColor = blendColors(activeBgColor, blendColors(baseBgColor, baseColor, 0.82f), k.pressAnim);

            // Body opacity before the element fade: 0.6 at rest rising to 0.85 when fully pressed.
            float alphaFactor = 0.6f + (0.25f * k.pressAnim);
            // Blur radius grows with both the fade and the blur setting; with the setting at 0.5
            // and a fully visible element it is 13 times 0.5, or 6.5, and during a fade-in it
            // scales down toward zero.
            float blurStrength = 13f * alpha * InterfaceSettings.getBlur();
            // Very small radii, 0.05 or below, are skipped so a nearly faded element does not
            // issue a blur pass that would not show.
            if (hasBlur && blurStrength > 0.05f) {
                // The blurred rectangle uses the same size and corner radius as the body so the
                // body drawn next covers exactly the blurred area; its colour is fully opaque
                // white.
                RenderBuilders.blurredRoundRect()
                        .size(new Size(k.w, k.h))
                        .radius(new Radius(4.75f))
                        .color(new Color(0xFFFFFFFF))
                        .smoothness(1.0f)
                        .blurRadius(blurStrength)
                        .build()
                        .render(matrix, dx, dy);
            }

            // Alpha is applied only now, after the blur call, and combines the press-dependent
            // factor with the element fade; a fully visible pressed tile ends at 0.85.
            bgColor = applyAlpha(bgColor, alphaFactor * alpha);

            // Tile body with the same 4.75 corner radius as the blur and the glow core, drawn over
            // them.
            RenderBuilders.roundRect()
                    .size(new Size(k.w, k.h))
                    .radius(new Radius(4.75f))
                    .color(new Color(bgColor))
                    .smoothness(1.0f)
                    .build()
                    .render(matrix, dx, dy);

            // A fixed decoded label wins; otherwise the binding's display name is shortened by
            // formatName, which runs again on every frame for such tiles.
            String keyText = k.customName != null ? k.customName : formatName(k.binding.method_16007().getString());

            // Text starts white and moves part of the way toward the accent colour as the key is
            // pressed, at most 58 percent at full press, so it stays readable on the darker body.
            int textColorActive = blendColors(0xffffff, baseColor, k.pressAnim * 0.58f);
            int textColor = applyAlpha(textColorActive, alpha);

            // Text is fitted to the tile width minus a 4-unit margin, 2 units per side once
            // centred.
            float fontSize = 9.5f;
            float textW = f.getWidth(keyText, fontSize);
            float margin = 4f;
            // Shrinks the font only when the label is too wide. On a 26.6-wide tile the space is
            // 22.6; a label measuring 30 at size 9.5 gives a scale of 22.6 divided by 30, about
            // 0.753, and a font size of about 7.16. The width is measured again at the new size
            // rather than assumed.
            if (textW > k.w - margin) {
                float scale = (k.w - margin) / textW;
                fontSize *= scale;
                textW = f.getWidth(keyText, fontSize);
            }
            // Horizontal centre of the tile, using the measured width at the final font size.
            float textStartX = dx + (k.w - textW) / 2.0f;

            // Mouse tiles stack the label and the CPS line, so their block of text is centred as a
            // whole rather than each line on its own.
            if (k.isMouse) {
                float spacing = 0.95f;
                float mainH = f.getHeight(fontSize);
                float cpsSize = 5.7f;
                // The CPS line uses a fixed size of 5.7 and is not shrunk to fit like the label
                // is.
                float cpsH = f.getHeight(cpsSize);
                float totalH = mainH + spacing + cpsH;

                // Centres the combined block of label, 0.95 spacing and CPS line in the tile, then
                // lifts it by 0.475. On the 24.7-tall mouse tiles, a total height of 16 puts the
                // label top 3.875 below the tile top.
                float mainY = dy + (k.h - totalH) / 2.0f - 0.475f;

                RenderBuilders.text()
                        .font(f)
                        .text(keyText)
                        .size(fontSize)
                        .thickness(0.48f)
                        .color(textColor)
                        .build()
                        .render(matrix, textStartX, mainY);

                // The count is read after update ran for this tile, so it reflects presses in the
                // last second including this frame; three recent presses give the text 3 CPS.
                String cpsText = k.getCPS() + " CPS";
                float cpsW = f.getWidth(cpsText, cpsSize);
                float cpsStartX = dx + (k.w - cpsW) / 2.0f;

                // Places the CPS line right below the label using the same measured height as
                // mainH plus the 0.95 spacing, matching the total used for centring.
                float cpsY = mainY + f.getHeight(fontSize) + spacing;

                // The CPS text starts grey and moves toward the accent by at most 45 percent when
                // pressed, a smaller shift than the label's 58 percent so the two lines stay
                // distinct.
                int pressedGray = blendColors(0xAAAAAA, baseColor, k.pressAnim * 0.45f);
                int cpsColor = applyAlpha(pressedGray, alpha);

                RenderBuilders.text()
                        .font(f)
                        .text(cpsText)
                        .size(cpsSize)
                        .thickness(0.45f)
                        .color(cpsColor)
                        .build()
                        .render(matrix, cpsStartX, cpsY);

            } else {
                // Single-line tiles centre the label vertically and apply the same 0.475 lift as
                // the mouse tiles, so labels sit at the same optical height across rows.
                float textY = dy + (k.h - f.getHeight(fontSize)) / 2.0f - 0.475f;
                RenderBuilders.text()
                        .font(f)
                        .text(keyText)
                        .size(fontSize)
                        .thickness(0.48f)
                        .color(textColor)
                        .build()
                        .render(matrix, textStartX, textY);
            }
        }
    }

    /**
     * Returns RGB only, with the top byte cleared, so callers can add their own alpha. The palette
     * setting wins. If it is off, ColorModule is used when registered, otherwise the inherited
     * getGradientColor, both sampled at ratio.
     */
    private int getKeyColor(KeystrokesModule module, float ratio) {
        if (module.isPaletteColor()) {
            // The mask keeps only the RGB bytes: a setting value of 0x80FF0000 becomes 0x00FF0000,
            // and render later adds its own alpha through applyAlpha or the shift in
            // renderKeyBackground.
            return module.color.getValue() & 0x00FFFFFF;
        } else {
            ColorModule grad = ModuleManager.getModule(ColorModule.class);
            if (grad != null) {
                return grad.getColor(ratio) & 0x00FFFFFF;
            } else {
                return getGradientColor(ratio) & 0x00FFFFFF;
            }
        }
    }

    /**
     * Draws the glow under a tile in two layers: the inherited shader shadow at the tile's bounds,
     * then a larger translucent rounded rectangle in the tile's accent colour whose strength
     * follows the press animation.
     */
    private void renderKeyBackground(Matrix4f matrix, float x, float y, float w, float h, float alpha, float shadowRadius, int color, float pressAnim) {
        // The shadow goes first so the coloured halo drawn after it sits on top; it is drawn even
        // when the halo below is skipped.
        renderShaderShadow(matrix, x, y, w, h, alpha, shadowRadius);

        // Halo opacity is 0.12 at rest, rising to 0.4 when fully pressed, scaled by the element
        // fade. At full visibility and rest that becomes 255 times 0.12, about 30.6, truncated to
        // 30; fully pressed gives 102.
        float bgOpacity = alpha * (0.12f + pressAnim * 0.28f);
        // Clamped to 0 to 1 before scaling, so the alpha byte stays between 0 and 255 and cannot
        // spill into the colour bits when shifted.
        int a = (int) (255.0f * Math.max(0.0f, Math.min(1.0f, bgOpacity)));

        // A fully faded element yields 0, and the halo draw is skipped rather than issued
        // invisibly.
        if (a <= 0) return;

        // The halo extends 3.8 units past each edge, 7.6 in total per axis, with its origin moved
        // up and left by 3.8 so it stays centred; its corner radius grows by the same 3.8 to keep
        // the curve concentric, and the higher smoothness softens its edge.
        RenderBuilders.roundRect()
                .size(new Size(w + 7.6f, h + 7.6f))
                .radius(new Radius(shadowRadius + 3.8f))
                .color(new Color((a << 24) | (color & 0x00FFFFFF)))
                .smoothness(12.0f)
                .build()
                .render(matrix, x - 3.8f, y - 3.8f);
    }

    // Shortens a key's display name; names matching none of the encoded patterns are cut to six characters.
    private String formatName(String name) {
        // A null or empty display name skips all matching and yields the placeholder at the end.
        if (name != null && !name.isEmpty()) {
            // Upper-cased with the default locale, and every later test runs on this copy with
            // contains, so a pattern matches anywhere inside the name, not only at its start.
            String upper = name.toUpperCase();
            // Each pattern array is built from constant expressions like the tile labels and
            // decoded only when its turn in the chain comes, so a name that matches early decodes
            // only a few patterns.
            byte[] pattern0 = new byte[~1684401481 - 1004224582 ^ 0x5fbed27e];
            pattern0[~378157400 - -1076942248 ^ 0x29a69c4f] = (byte) (~-1366749483 - 1198656701 ^ 0xa04e45a);
            pattern0[~1669437196 - -1037167931 ^ 0xda50562f] = (byte) (~2105237374 - 1944302365 ^ 0xea0ed3e);
            pattern0[~1628054533 - -378293893 ^ 0xb5822a7d] = (byte) (~1616536394 - 343204085 ^ 0x74cf4475);
            pattern0[~2045337219 - 15467705 ^ 0x852a9cc0] = (byte) (~761869965 - 1132385583 ^ 0x8f17f404);
            pattern0[~-482004551 - 2047249600 ^ 0xa2b44182] = (byte) (~1273541990 - -1940045021 ^ 0xd845f8ef);
            pattern0[~-477964408 - 2036208029 ^ 0xa31f16df] = (byte) (~838497985 - -1529482665 ^ 0xd6d0694b);
            pattern0[~-1384806310 - 151878535 ^ 0x497cfc18] = (byte) (~-1258452767 - -1262004542 ^ 0x69c4df99);
            pattern0[~1052754718 - 591936631 ^ 0x9df8006d] = (byte) (~-807066466 - -331749358 ^ 0xbc1f0c94);
            pattern0[~136024640 - 27303000 ^ 0xf643d16f] = (byte) (~1079414201 - 1750087023 ^ 0x57593ced);
            pattern0[~553570037 - 767529170 ^ 0xb141a031] = (byte) (~1445863494 - 2126479449 ^ 0x2b125f00);
            pattern0[~1737149813 - 1078799137 ^ 0x58280763] = (byte) (~-1969981384 - -1250830585 ^ 0x40064f15);
            pattern0[~-25318983 - -2084377310 ^ 0x7dbf692f] = (byte) (~1470141136 - -1784615731 ^ 0x12be8031);
            pattern0[~1264512752 - 629734930 ^ 0x8f1812f1] = (byte) (~-1812703918 - -550866779 ^ 0x731ec5d7);
            pattern0[~-1548157459 - -1520868709 ^ 0xb6ed9f7a] = (byte) (~1876913215 - -404877854 ^ 0xa84285de);
            // The tests run in a fixed order and the first match decides the result, so when a
            // name contains two patterns the earlier one wins. Patterns come in groups of three
            // sharing one return value: a match on pattern0, pattern1 or pattern2 falls out of
            // this nesting to the shortName0 return near the end.
            if (!upper.contains(decodeString(pattern0))) {
                byte[] pattern1 = new byte[~1326523226 - 597698605 ^ 0x8d4eb46c];
                pattern1[~1371779555 - -1138402947 ^ 0xf216f49f] = (byte) (~-675508160 - 513285549 ^ 0xf654adf8);
                pattern1[~-950424462 - -2146795725 ^ 0xb89bd45b] = (byte) (~973773473 - -1819146990 ^ 0x32636065);
                pattern1[~-139012821 - 1393782028 ^ 0xb535bdca] = (byte) (~1731588610 - -2118728052 ^ 0xe8ecb8f5);
                pattern1[~1416258812 - 906718503 ^ 0x758a2ddf] = (byte) (~-987502006 - 1765266546 ^ 0x2e5bbef0);
                pattern1[~-2096288244 - -1737463415 ^ 0xe482686e] = (byte) (~397922410 - 631870969 ^ 0x3d616609);
                pattern1[~1729210327 - -1557338127 ^ 0xf5c17032] = (byte) (~381156094 - 599665101 ^ 0xc589db18);
                pattern1[~-2008468815 - 1094590982 ^ 0x3678ab4e] = (byte) (~859707625 - -143876331 ^ 0x2aaab799);
                pattern1[~-694208090 - 873537348 ^ 0xf54fa712] = (byte) (~2013282616 - -1623934170 ^ 0xe8cb03b8);
                pattern1[~1012758924 - -1052579923 ^ 0x25f9ece] = (byte) (~-1191756922 - 464690342 ^ 0x2b5627b6);
                pattern1[~1858233187 - 1146367616 ^ 0x4ce96e15] = (byte) (~2023508998 - 2020686436 ^ 0xf10d8602);
                pattern1[~1621100217 - -422523242 ^ 0xb88f2aba] = (byte) (~-337739967 - 862835886 ^ 0x1f4c53f7);
                pattern1[~-45045668 - 1270676874 ^ 0xb6f25a12] = (byte) (~-1240597016 - -1616304041 ^ 0x55b7260c);
                pattern1[~1272126083 - -983846990 ^ 0xeed135c6] = (byte) (~1654211676 - 1115817663 ^ 0xa51b4b64);
                pattern1[~-1822988171 - 599753298 ^ 0x48e91535] = (byte) (~1226548528 - 1680161186 ^ 0xad40dea8);
                pattern1[~-1387054570 - -1317361531 ^ 0xa1321d6a] = (byte) (~239801572 - 1524242377 ^ 0x69252cb0);
                pattern1[~-1006802159 - 532567063 ^ 0x1c4440d8] = (byte) (~2038983063 - -115431936 ^ 0x72a70fa9);
                pattern1[~1936636709 - -158820421 ^ 0x9608ad0f] = (byte) (~1119728492 - 684818931 ^ 0x6b8f3504);
                pattern1[~1644163309 - -1729252867 ^ 0x5125d04] = (byte) (~-2004716601 - 1813012636 ^ 0xf492d414);
                pattern1[~1135514462 - 1540860274 ^ 0x6079c33d] = (byte) (~-117275324 - 2026633845 ^ 0x71ce7fce);
                pattern1[~-1501905882 - 1649857685 ^ 0xf72e6f57] = (byte) (~1229977221 - 1458651030 ^ 0xa0413617);
                // Second test of the first group; a match here also leaves the nesting and returns
                // shortName0.
                if (!upper.contains(decodeString(pattern1))) {
                    byte[] pattern2 = new byte[~1587683178 - 333423345 ^ 0x8d7e3db5];
                    pattern2[~-1588432241 - 1189983839 ^ 0x17bfd711] = (byte) (~2143140993 - -1956750367 ^ 0xf4e3e7cc);
                    pattern2[~1096889107 - 2050336507 ^ 0x446925f0] = (byte) (~-185578091 - -145677771 ^ 0x13be904e);
                    pattern2[~-1621827913 - -1363114804 ^ 0xb1ea9c7e] = (byte) (~-1975255949 - 4840391 ^ 0x757227e0);
                    pattern2[~-1375972843 - -185745362 ^ 0x5d15edbf] = (byte) (~204341365 - -977343331 ^ 0xd1eced1a);
                    pattern2[~-1580891847 - 1085615319 ^ 0x1d8551eb] = (byte) (~-1262617049 - -1944422328 ^ 0x40d87640);
                    pattern2[~1372168820 - 214317991 ^ 0xa17021e1] = (byte) (~-661333085 - 1770369719 ^ 0xbde571be);
                    pattern2[~2126823642 - 1535551629 ^ 0x25b4969e] = (byte) (~-903295626 - -648512663 ^ 0x5c7eb706);
                    pattern2[~1374613264 - -1652698405 ^ 0x10933e13] = (byte) (~1854509099 - -846993515 ^ 0xc3f28848);
                    pattern2[~-1605854610 - -1067160820 ^ 0x9f52fa8d] = (byte) (~-306226153 - 612640724 ^ 0xedbc7c4e);
                    pattern2[~-544640534 - 1893106579 ^ 0xafa00a8b] = (byte) (~1872074280 - 1151153542 ^ 0xb432cbe1);
                    pattern2[~-1414179186 - -1397910825 ^ 0xa79d1690] = (byte) (~-983623797 - -88493854 ^ 0xc018c82c);
                    pattern2[~-137973612 - -1339945296 ^ 0x581740b0] = (byte) (~-1533582110 - -1947346009 ^ 0xcf7abf0a);
                    pattern2[~1449096283 - -2048709347 ^ 0x23bd5e8b] = (byte) (~-2050244077 - 1653839995 ^ 0xe85f5a9d);
                    pattern2[~925745682 - -1496361003 ^ 0x2202e615] = (byte) (~63404429 - -959942998 ^ 0xca8fe82f);
                    pattern2[~-772524335 - -2057856636 ^ 0xa8b42fa4] = (byte) (~1699561443 - 1429615667 ^ 0xba837457);
                    pattern2[~1951980641 - -1510767846 ^ 0xe5b3a08b] = (byte) (~-58392677 - 1795200073 ^ 0x67859392);
                    pattern2[~-1895309761 - 675252355 ^ 0x48b8992d] = (byte) (~1596091391 - -1648583982 ^ 0xfcdf0694);
                    // Third member of the first group; shortName0 again on a match, while no match
                    // moves on to the second group.
                    if (!upper.contains(decodeString(pattern2))) {
                        byte[] pattern3 = new byte[~1112669955 - -1955853017 ^ 0x3241f3da];
                        pattern3[~-1774513871 - 367988395 ^ 0x53d5e023] = (byte) (~1837134803 - 100142669 ^ 0x73788276);
                        pattern3[~-1603165581 - -578144616 ^ 0x820426f5] = (byte) (~-1011231834 - 1271926484 ^ 0xf0761db4);
                        pattern3[~391089323 - -581918367 ^ 0xb5fd1f1] = (byte) (~-817838918 - 1239342380 ^ 0xe6e05e3f);
                        pattern3[~247361455 - 338164254 ^ 0xdd199631] = (byte) (~1382406207 - 632057208 ^ 0x87edba2c);
                        pattern3[~-665803052 - 2135638734 ^ 0xa8641659] = (byte) (~1529166714 - -1349049700 ^ 0xf543a1a7);
                        pattern3[~1450087109 - 1983710335 ^ 0x335468be] = (byte) (~548428828 - -563333111 ^ 0xe36be6);
                        pattern3[~1988901303 - 346563311 ^ 0x74cba35f] = (byte) (~-1112620269 - 872719504 ^ 0xe4c9835);
                        pattern3[~90321759 - 1213553892 ^ 0xb2486fbb] = (byte) (~706738183 - 1893471598 ^ 0x9afc0d00);
                        pattern3[~426915812 - 709468541 ^ 0xbc442696] = (byte) (~1913880969 - 1620329989 ^ 0xd2a7c78e);
                        pattern3[~-580987287 - 1071272400 ^ 0xe2c6d7cf] = (byte) (~1623109484 - 1764646820 ^ 0xc9ed0f20);
                        pattern3[~146977802 - -38669294 ^ 0xf98b57e9] = (byte) (~-1487250691 - -1285799903 ^ 0xa54964eb);
                        pattern3[~471012245 - -1818943420 ^ 0x5057cc2d] = (byte) (~147450726 - 856377875 ^ 0xc42acaca);
                        pattern3[~660882534 - -986588738 ^ 0x1369e1d7] = (byte) (~1265092232 - 1976404041 ^ 0x3ecab11d);
                        pattern3[~1216005384 - 1529326513 ^ 0x5c5d8f4b] = (byte) (~-43820930 - -1640867945 ^ 0x646a4fb9);
                        pattern3[~2073600699 - 931920427 ^ 0x4cdb6317] = (byte) (~720156809 - -2080780356 ^ 0x511977cc);
                        // First of the second group: a match on pattern3, pattern4 or pattern5
                        // ends at the shortName1 return.
                        if (!upper.contains(decodeString(pattern3))) {
                            byte[] pattern4 = new byte[~1709788509 - 2088903212 ^ 0x1d949060];
                            pattern4[~-379982109 - -160065171 ^ 0x203077af] = (byte) (~664012595 - -960013134 ^ 0xee5b63e1);
                            pattern4[~861746701 - 1160937623 ^ 0x8770495a] = (byte) (~383995797 - -1706435777 ^ 0xb12d2ae7);
                            pattern4[~2032211458 - 33278803 ^ 0x84e31ea8] = (byte) (~330149876 - -2119246899 ^ 0x6aa3747b);
                            pattern4[~1097870332 - -1101901410 ^ 0x3d8266] = (byte) (~-559399196 - -1716232346 ^ 0x785c9e6e);
                            pattern4[~1592509234 - 1204411839 ^ 0x594a5f0a] = (byte) (~1874506275 - -2080128633 ^ 0xf3be7380);
                            pattern4[~-269539763 - -1783091881 ^ 0x7a58ac5e] = (byte) (~1822490451 - 631320470 ^ 0x92422e9e);
                            pattern4[~138142265 - -308935315 ^ 0xa2e185f] = (byte) (~1019508861 - 1300845865 ^ 0x8a4dcdf0);
                            pattern4[~2080052367 - 23091736 ^ 0x82a4915f] = (byte) (~1232818847 - 1748758287 ^ 0x4e48be29);
                            pattern4[~-2065229184 - -864146475 ^ 0xae9ab9a2] = (byte) (~-1257277894 - 559621094 ^ 0x299565b7);
                            pattern4[~-2053990660 - -1735558873 ^ 0xe1dfefd5] = (byte) (~1693606026 - -663502122 ^ 0xc299dc93);
                            pattern4[~214349740 - 1312177611 ^ 0xa5030a82] = (byte) (~1992984029 - -792116878 ^ 0xb86c388c);
                            pattern4[~297420478 - 171760663 ^ 0xe408dd21] = (byte) (~-479119374 - -1023429204 ^ 0xa670edc8);
                            pattern4[~-1519469546 - -1652464316 ^ 0xbd0fdea9] = (byte) (~-1551868377 - -933127710 ^ 0x941e07d0);
                            pattern4[~1338553946 - 525212644 ^ 0x90e92dcc] = (byte) (~-306463868 - -1210582514 ^ 0x5a6c4a5d);
                            pattern4[~-1275046253 - -240528767 ^ 0x5a55d6e5] = (byte) (~319120726 - -1580854379 ^ 0xb4cb78dd);
                            pattern4[~-463579400 - 108846439 ^ 0x1524cbaf] = (byte) (~301751563 - 367109478 ^ 0x27de026f);
                            pattern4[~-1661544094 - 1512397005 ^ 0x8e3cdc0] = (byte) (~1855947995 - -1162612474 ^ 0xd6ac8a33);
                            pattern4[~1691752424 - 1144040793 ^ 0x56f93aaf] = (byte) (~458863441 - -2118699694 ^ 0x62ef1714);
                            pattern4[~-1502902786 - -723592013 ^ 0x84b59d5c] = (byte) (~890763741 - -1320689753 ^ 0xe65fd9f7);
                            pattern4[~1219054381 - -1702465627 ^ 0x1cd0453e] = (byte) (~-355994512 - -832146638 ^ 0xb92e679c);
                            pattern4[~1616065971 - -1616481050 ^ 0x65572] = (byte) (~-1269468679 - -717128994 ^ 0x7669131b);
                            pattern4[~642598512 - 544242665 ^ 0xb9423db3] = (byte) (~-1389958176 - -2076945819 ^ 0xcea4c18f);
                            // Second test of the second group, sharing shortName1.
                            if (!upper.contains(decodeString(pattern4))) {
                                byte[] pattern5 = new byte[~-1982857989 - 380232806 ^ 0x5f861e8d];
                                pattern5[~-290574335 - -1563512822 ^ 0x6e831ff4] = (byte) (~1762552713 - -2077746070 ^ 0xed3687cd);
                                pattern5[~550686102 - 1814448560 ^ 0x7306e8b8] = (byte) (~2127510895 - 2048738866 ^ 0x7137c38);
                                pattern5[~-113169037 - 2097696207 ^ 0x89b684bf] = (byte) (~-773387115 - 1268092481 ^ 0xe2836577);
                                pattern5[~-853642657 - -2131112172 ^ 0xb1e7be8f] = (byte) (~-371641103 - 2074962510 ^ 0x9a7960b9);
                                pattern5[~-1313568642 - 1137610953 ^ 0xa7ce6bc] = (byte) (~-1963926493 - 540549168 ^ 0xab28fc62);
                                pattern5[~1322098566 - 221898927 ^ 0xa3f877cf] = (byte) (~1801125030 - 1593244631 ^ 0x35ae0799);
                                pattern5[~-1661902777 - -1291360639 ^ 0xb0073931] = (byte) (~1256790030 - 1515269205 ^ 0xa53a442a);
                                pattern5[~-1074746053 - -1151234555 ^ 0x84adc4b8] = (byte) (~-1735351499 - -1998365908 ^ 0xde8c01f5);
                                pattern5[~279817698 - 1543396118 ^ 0x9353f70f] = (byte) (~-1489408540 - -708847202 ^ 0x8306b858);
                                pattern5[~227152587 - -211282077 ^ 0xff0dd5d8] = (byte) (~272402458 - -1328974885 ^ 0xc105fb81);
                                pattern5[~1504639237 - 1565997618 ^ 0x48f9ccc2] = (byte) (~-1329130596 - 1198435463 ^ 0xf835c07a);
                                pattern5[~-597035452 - 1448562376 ^ 0xcd3ebaf8] = (byte) (~-280190158 - -1033425881 ^ 0x4e4c30ef);
                                pattern5[~-335806726 - 946592747 ^ 0xdb982516] = (byte) (~663416530 - -96802972 ^ 0x21c5d660);
                                pattern5[~1156436612 - 1057060761 ^ 0x7c10b5ef] = (byte) (~-1394344461 - 593645258 ^ 0x2fb9b360);
                                pattern5[~-1753799752 - 715952846 ^ 0x3ddc4977] = (byte) (~-1030712746 - -1759865539 ^ 0xa654d834);
                                pattern5[~575784515 - 1805028912 ^ 0x7217ab83] = (byte) (~-2133513368 - 1869972668 ^ 0xf04ab018);
                                pattern5[~514218862 - -1112890988 ^ 0x23af02ed] = (byte) (~-151068794 - 778969716 ^ 0xda92fe58);
                                pattern5[~-1876517789 - -1046534233 ^ 0xae3a3be4] = (byte) (~-27875595 - 2039996879 ^ 0x88117752);
                                pattern5[~1456193675 - 2026774378 ^ 0x30662018] = (byte) (~-1270431195 - 721197955 ^ 0xdf435d9b);
                                // Last of the second group; no match here continues to the third
                                // group.
                                if (!upper.contains(decodeString(pattern5))) {
                                    byte[] pattern6 = new byte[~-1350568664 - -1801726573 ^ 0xbbe43554];
                                    pattern6[~-1577335377 - 854763497 ^ 0x2b119267] = (byte) (~-827356933 - -649486272 ^ 0xa7f9292e);
                                    pattern6[~432074379 - -1597765997 ^ 0x457b0ae0] = (byte) (~666647224 - -82023667 ^ 0x22d8a598);
                                    pattern6[~537180791 - 641158967 ^ 0xb9c3f653] = (byte) (~1467815711 - -563364872 ^ 0x35e8d33f);
                                    pattern6[~-1775667575 - -565344187 ^ 0x8b890132] = (byte) (~1554181310 - 725874244 ^ 0x87e6e307);
                                    pattern6[~-952606241 - 1407635835 ^ 0xe4e0cca1] = (byte) (~1372422159 - 1596573187 ^ 0xb0f7467f);
                                    pattern6[~1553311554 - 143601067 ^ 0x9adb2b17] = (byte) (~-607890857 - -641839113 ^ 0x4a7d5df6);
                                    pattern6[~-100715072 - -307466994 ^ 0x18545d37] = (byte) (~-1331641 - 1641188855 ^ 0x61be3c08);
                                    pattern6[~-761787381 - -276486642 ^ 0x3de2cde1] = (byte) (~229096852 - 372570272 ^ 0x23dcb62c);
                                    pattern6[~1316341695 - 72547848 ^ 0xad373a30] = (byte) (~-1681622322 - -1910165301 ^ 0x29e9abe1);
                                    pattern6[~-1794345925 - 993963336 ^ 0x2fb4de75] = (byte) (~-248019238 - 1261769619 ^ 0x3c6c9a63);
                                    pattern6[~-1332077355 - -1916927504 ^ 0xc1a7e130] = (byte) (~813608719 - -771977279 ^ 0xfd84c130);
                                    pattern6[~-1659038364 - 575501043 ^ 0x409577a3] = (byte) (~447323272 - -690186339 ^ 0xe79cbba);
                                    pattern6[~1583565017 - -540077472 ^ 0xc1cda4ca] = (byte) (~1903509120 - 11020536 ^ 0x8de29881);
                                    pattern6[~517554403 - 768889038 ^ 0xb3526e43] = (byte) (~-455107561 - -1129661072 ^ 0x5e75a628);
                                    pattern6[~1546116172 - 406473975 ^ 0x8b9dd6b2] = (byte) (~594898935 - 1103007991 ^ 0x65340085);
                                    pattern6[~-1871127697 - -2015361336 ^ 0xe7a71dc7] = (byte) (~2140048075 - -528259839 ^ 0x6011efd4);
                                    // First of the third group: pattern6, pattern7 and pattern8
                                    // all lead to the shortName2 return.
                                    if (!upper.contains(decodeString(pattern6))) {
                                        byte[] pattern7 = new byte[~-1133295051 - 1531018903 ^ 0xe84b3720];
                                        pattern7[~-142756667 - 563809308 ^ 0xe6e73f1e] = (byte) (~2110643792 - 1059386263 ^ 0x430d2e10);
                                        pattern7[~-970459382 - -1371937736 ^ 0x8b9e24bc] = (byte) (~744957905 - 237885034 ^ 0xc56b0187);
                                        pattern7[~-1280132364 - 592704947 ^ 0x28f94f5a] = (byte) (~1103215553 - -588549826 ^ 0xe152d361);
                                        pattern7[~-465400769 - 812355685 ^ 0xeb51e358] = (byte) (~1517846956 - -1761459507 ^ 0xe853b96);
                                        pattern7[~1527818648 - 1891972355 ^ 0x342a2160] = (byte) (~484660134 - -35674927 ^ 0x1ac2f811);
                                        pattern7[~1195838177 - -1765579000 ^ 0x21f58e13] = (byte) (~69101054 - 1031815386 ^ 0xbe615939);
                                        pattern7[~1204709514 - 825835140 ^ 0x86f858f7] = (byte) (~1297891668 - 2122500768 ^ 0xcbdf0bf0);
                                        pattern7[~550861700 - 35427407 ^ 0xdd0df02b] = (byte) (~476351052 - 1634252982 ^ 0x8232bca5);
                                        pattern7[~-1027389690 - -2088335784 ^ 0xb9b632a9] = (byte) (~-1778831553 - 789479521 ^ 0x3af8503e);
                                        pattern7[~-2128352284 - 1602416690 ^ 0x1f5923e0] = (byte) (~-779205968 - -44102058 ^ 0x3112aef0);
                                        pattern7[~1950150038 - -40546605 ^ 0x8e2dc39c] = (byte) (~-353440519 - -222253692 ^ 0xddaf9a74);
                                        pattern7[~-1027887506 - 868792282 ^ 0x97b99bc] = (byte) (~1160290304 - 931664534 ^ 0x834f4d23);
                                        pattern7[~922804125 - 981162315 ^ 0x8e83c71b] = (byte) (~-790486873 - -1439822608 ^ 0x7b102da2);
                                        pattern7[~-1446322487 - 947782929 ^ 0x1db71c28] = (byte) (~641784536 - -1122591747 ^ 0xe357769f);
                                        pattern7[~-848356699 - -1891086477 ^ 0xa34895e9] = (byte) (~-352056822 - -1030746761 ^ 0x526be820);
                                        pattern7[~-1099134089 - -1667997023 ^ 0xa4ef11e8] = (byte) (~-1869135835 - 2016531147 ^ 0x8c912e1);
                                        pattern7[~-492336403 - 232622339 ^ 0xf7aec1f] = (byte) (~-520087930 - 1112228437 ^ 0x234b58dd);
                                        pattern7[~-603848058 - -1178673259 ^ 0x6a3f1df5] = (byte) (~-1466141353 - -2094456004 ^ 0x2bc598d3);
                                        pattern7[~-1571544822 - 253426444 ^ 0x4e90e3fb] = (byte) (~255534156 - 1339429064 ^ 0x5f113511);
                                        // Middle test of the third group; a match falls out to
                                        // shortName2.
                                        if (!upper.contains(decodeString(pattern7))) {
                                            byte[] pattern8 = new byte[~-1306345906 - 201952 ^ 0x4dda2cc1];
                                            pattern8[~-1588854662 - 758673206 ^ 0x317b904f] = (byte) (~-1548959816 - 558492666 ^ 0x3b095479);
                                            pattern8[~-2104691309 - -493817684 ^ 0x9ae219c1] = (byte) (~1433322278 - 1047292366 ^ 0x6c24d32e);
                                            pattern8[~-1115607334 - 1754453055 ^ 0xd9ebfce4] = (byte) (~388961797 - 1501656564 ^ 0x70b08b95);
                                            pattern8[~720100511 - 1145970776 ^ 0x90c6030b] = (byte) (~-2077776659 - 79809053 ^ 0x88e96f3a);
                                            pattern8[~1567064568 - 348884655 ^ 0x8dccef5c] = (byte) (~-18310999 - -940752952 ^ 0xc6d5d820);
                                            pattern8[~1284184264 - 1356787632 ^ 0x6295f782] = (byte) (~2140938389 - -1465815712 ^ 0x283d8da4);
                                            pattern8[~-200693601 - -414350272 ^ 0x24a8d326] = (byte) (~-1981094263 - 629503332 ^ 0xaf705be2);
                                            pattern8[~-1377136648 - 1677050128 ^ 0xee1faef0] = (byte) (~1365812720 - 225781331 ^ 0xa122339b);
                                            pattern8[~1878713001 - -240657838 ^ 0x9e5d430c] = (byte) (~186991293 - -1652801135 ^ 0x575e7ba4);
                                            pattern8[~-923589736 - 2055851624 ^ 0xbc830df6] = (byte) (~64422621 - 671224782 ^ 0x2bd9168a);
                                            pattern8[~1514585261 - -2135815495 ^ 0x25073893] = (byte) (~625547437 - -670897569 ^ 0xfd4c032b);
                                            pattern8[~-559420963 - -185090414 ^ 0x2c60579b] = (byte) (~-1134660493 - -1422153059 ^ 0x679a1f00);
                                            pattern8[~1155005735 - -1480379821 ^ 0x1364d089] = (byte) (~1746867539 - -2003809593 ^ 0xf0af6077);
                                            pattern8[~-1736081340 - -1364930195 ^ 0xb8d5ae43] = (byte) (~-52342068 - -1463633061 ^ 0xa5a40e09);
                                            pattern8[~-884876025 - 706801047 ^ 0xa9d356f] = (byte) (~-1279019383 - 302851919 ^ 0xc5d0dd9e);
                                            pattern8[~-336738450 - -1449452289 ^ 0x6a771b9d] = (byte) (~-1081261440 - -1243932909 ^ 0x8a97a65d);
                                            // Last of the third group; a miss continues to the
                                            // fourth group.
                                            if (!upper.contains(decodeString(pattern8))) {
                                                byte[] pattern9 = new byte[~-411673707 - 1060856441 ^ 0xd94e41e0];
                                                pattern9[~-740033641 - -299700027 ^ 0x3df913a3] = (byte) (~-747267596 - 1963938392 ^ 0xb77b13d8);
                                                pattern9[~-1766617070 - -242954958 ^ 0x77c7a2ba] = (byte) (~1208342009 - 611305229 ^ 0x6c759d43);
                                                pattern9[~841498346 - -2138529523 ^ 0x4d4f200a] = (byte) (~1292946146 - -1267772034 ^ 0x1802079);
                                                pattern9[~884696570 - 1147969576 ^ 0x86d7f9de] = (byte) (~-496428018 - 1078335533 ^ 0xdd50cb9c);
                                                pattern9[~-550509403 - 898847570 ^ 0xeb3cc80c] = (byte) (~-716863550 - -879156873 ^ 0xa0dea96e);
                                                pattern9[~1426247256 - -1849962882 ^ 0x1941632c] = (byte) (~1377669764 - -1797414859 ^ 0xe6fb32c4);
                                                pattern9[~-1045040240 - 43053329 ^ 0x3bb91b58] = (byte) (~1656539933 - 673999704 ^ 0x8ae93648);
                                                pattern9[~1329632513 - -1558223774 ^ 0xda0069b] = (byte) (~-1951992672 - -1234856802 ^ 0xbdf376cb);
                                                pattern9[~-3037805 - 1710346271 ^ 0x9a3c8a45] = (byte) (~919947376 - 662230092 ^ 0xa1b1e326);
                                                pattern9[~-257784761 - -1954193541 ^ 0x83d81c34] = (byte) (~1755076280 - 1781785169 ^ 0x2d2fc68e);
                                                pattern9[~-1480509129 - 2130567681 ^ 0xd940e4cd] = (byte) (~992251496 - 802269360 ^ 0x9509c8bf);
                                                pattern9[~-1536927018 - 426280305 ^ 0x42331fb3] = (byte) (~580773159 - 242527910 ^ 0x311293d2);
                                                pattern9[~1813399782 - -1538954913 ^ 0xefa44db6] = (byte) (~1146644651 - -1763154279 ^ 0x24bf30e8);
                                                pattern9[~1295553469 - -714280647 ^ 0xdd5a7b04] = (byte) (~-1983387060 - 1409461911 ^ 0x2235671c);
                                                pattern9[~1300206916 - 1990650154 ^ 0x3bd9819f] = (byte) (~1973106327 - -1368889395 ^ 0xdbfc618b);
                                                pattern9[~2060046591 - -1802311466 ^ 0xf0a34625] = (byte) (~524812735 - -399101929 ^ 0xf881ce52);
                                                pattern9[~872691345 - -481320271 ^ 0xe8ac26ad] = (byte) (~362019990 - -560680352 ^ 0xf428ae9d);
                                                // First of the fourth group, whose members pattern9,
                                                // pattern10 and pattern11 return shortName3.
                                                if (!upper.contains(decodeString(pattern9))) {
                                                    byte[] pattern10 = new byte[~-1140324071 - 95894978 ^ 0x3e40b931];
                                                    pattern10[~-17967802 - 1562613332 ^ 0xa3ee9465] = (byte) (~-1318974034 - 2077539422 ^ 0xd2c935a0);
                                                    pattern10[~1318023428 - 1236421291 ^ 0x67be4451] = (byte) (~116404649 - 353517636 ^ 0x1c0271d8);
                                                    pattern10[~-239117600 - 268004660 ^ 0xfe4737e9] = (byte) (~-424355593 - -1347770404 ^ 0x69a07f7b);
                                                    pattern10[~-1089827518 - -1350869562 ^ 0x917a14f4] = (byte) (~-176694489 - 1732521997 ^ 0x5cbc0b47);
                                                    pattern10[~413685933 - 492679687 ^ 0xc9f9f54f] = (byte) (~222861478 - -1149936067 ^ 0xc8bdf6a9);
                                                    pattern10[~1097074530 - -1213219396 ^ 0x6ec3ae4] = (byte) (~-1056394261 - -69492666 ^ 0x431babb0);
                                                    pattern10[~437742086 - 1882244016 ^ 0x75b7d24f] = (byte) (~981143616 - 1693247968 ^ 0x609805f3);
                                                    pattern10[~252717159 - 757965705 ^ 0xc3c23408] = (byte) (~-759207858 - -536493255 ^ 0xb2c52bc7);
                                                    pattern10[~-1660425814 - 247261269 ^ 0x543b2e08] = (byte) (~-1728950124 - 1283710929 ^ 0xe576304e);
                                                    pattern10[~1289222440 - -622682861 ^ 0xd84569cd] = (byte) (~1547851939 - 1159018277 ^ 0xa1578fd3);
                                                    pattern10[~-335529796 - 1983023564 ^ 0x9dcd3d7d] = (byte) (~-319818635 - 1286060043 ^ 0xc6685369);
                                                    pattern10[~327112158 - 487222094 ^ 0xcf763ed8] = (byte) (~-1838646402 - 293836735 ^ 0x5c13ec9f);
                                                    pattern10[~-1176630459 - 941977105 ^ 0xdfc86a5] = (byte) (~1049847419 - -1738211125 ^ 0x290798a2);
                                                    pattern10[~-1955166466 - 1016436393 ^ 0x37f3e255] = (byte) (~1650647310 - 1463705100 ^ 0x465ec0a9);
                                                    pattern10[~1404500206 - -1455724300 ^ 0x30d9e13] = (byte) (~-1338655899 - -1872815410 ^ 0x4094d626);
                                                    pattern10[~-641796433 - 308706926 ^ 0x13da8aed] = (byte) (~1102234199 - 1434154510 ^ 0x68d1c7db);
                                                    pattern10[~1160477981 - 1843704127 ^ 0x4cefd1b3] = (byte) (~-2051551983 - -34674116 ^ 0x83a6b71e);
                                                    pattern10[~746009353 - -1643997827 ^ 0x35863768] = (byte) (~318241268 - 1175403564 ^ 0x5907364b);
                                                    pattern10[~-872098650 - -1557939842 ^ 0x90d771c9] = (byte) (~2070371723 - -634970504 ^ 0x558e7c78);
                                                    pattern10[~459558808 - -541893304 ^ 0x4e8530c] = (byte) (~-1975786563 - 1047080054 ^ 0x375aefe5);
                                                    pattern10[~-569137708 - -1160738566 ^ 0x671bd125] = (byte) (~-375455323 - -392348344 ^ 0xd23c3ebd);
                                                    // Second test of the fourth group, sharing
                                                    // shortName3.
                                                    if (!upper.contains(decodeString(pattern10))) {
                                                        byte[] pattern11 = new byte[~970313449 - 1361643716 ^ 0x75012840];
                                                        pattern11[~-1692984071 - -287230038 ^ 0x7607ab5c] = (byte) (~6779205 - -902891855 ^ 0xca9667a0);
                                                        pattern11[~-377443063 - -1969484406 ^ 0x8be3456d] = (byte) (~1434687309 - 419476615 ^ 0x6e844b9c);
                                                        pattern11[~522602122 - -482378040 ^ 0xfd9a3aaf] = (byte) (~1748900082 - 127432562 ^ 0x90296fdb);
                                                        pattern11[~-452139370 - -213725569 ^ 0x27b04ae9] = (byte) (~1318368011 - -1400018583 ^ 0xfb221c19);
                                                        pattern11[~1965447742 - 1429219108 ^ 0x35a97e99] = (byte) (~-165205789 - 1964920140 ^ 0x6b45760e);
                                                        pattern11[~-1163269245 - 454042250 ^ 0x2a45f1f7] = (byte) (~1427534858 - -1571400678 ^ 0xf76cc86a);
                                                        pattern11[~-315678406 - -1604341681 ^ 0x72712e70] = (byte) (~-259385872 - 1927074326 ^ 0x9c9917e4);
                                                        pattern11[~-1821984870 - 1900452583 ^ 0xfb52ad79] = (byte) (~1721161759 - 2059959951 ^ 0xe15f56aa);
                                                        pattern11[~54788161 - 646896467 ^ 0xd62d2463] = (byte) (~-1749509292 - 650834631 ^ 0x417c7181);
                                                        pattern11[~1647784135 - 854642673 ^ 0x6ad7ff4e] = (byte) (~1445174411 - -189917131 ^ 0x4ad1b4b6);
                                                        pattern11[~-882613967 - 1910423299 ^ 0xc2bcdfc1] = (byte) (~-563490310 - -2088419886 ^ 0x61ef0f9c);
                                                        pattern11[~-1992894729 - -755592542 ^ 0xa3d2966d] = (byte) (~1824612844 - -1472779546 ^ 0x14f88c93);
                                                        pattern11[~1838383175 - -1302709895 ^ 0xe0124633] = (byte) (~-288136653 - 1829091669 ^ 0x5bd91ba3);
                                                        pattern11[~-1212048498 - -1468241822 ^ 0x9fc1fc02] = (byte) (~-72283049 - -1882827464 ^ 0x8b77619a);
                                                        pattern11[~-329206062 - 709870247 ^ 0xe94f8688] = (byte) (~1799364387 - 55419421 ^ 0x91723eea);
                                                        pattern11[~551935861 - -2007714379 ^ 0x56c56ada] = (byte) (~180482299 - -1210101456 ^ 0xc2a14244);
                                                        pattern11[~-1423146368 - 1912403747 ^ 0xe2d6864c] = (byte) (~1157502451 - -955850951 ^ 0xc04f54f);
                                                        pattern11[~2106962439 - 25851264 ^ 0x80dfd869] = (byte) (~-978019753 - -491030690 ^ 0xa87011bd);
                                                        // Last of the fourth group; a miss continues to the
                                                        // fifth.
                                                        if (!upper.contains(decodeString(pattern11))) {
                                                            byte[] pattern12 = new byte[~-1690209947 - -1312711175 ^ 0xb2fcf0ad];
                                                            pattern12[~1833129379 - -988068266 ^ 0xcda16406] = (byte) (~-2006345770 - -1887293572 ^ 0x17ebc77e);
                                                            pattern12[~-1759598044 - -519253296 ^ 0x87d4830a] = (byte) (~-1376666558 - 1082344255 ^ 0x118b001b);
                                                            pattern12[~1094040214 - -1973950854 ^ 0x34725eed] = (byte) (~-1104283369 - -1673082100 ^ 0xa58b3bf6);
                                                            pattern12[~603823334 - -96991075 ^ 0xe1ca5a7f] = (byte) (~-1227297911 - -1428840352 ^ 0x9e517408);
                                                            pattern12[~1855108773 - -880739630 ^ 0xc5ec4e8c] = (byte) (~-160127187 - -1173712470 ^ 0x4f80c75f);
                                                            pattern12[~-677535986 - 949439969 ^ 0xefcb1315] = (byte) (~1286841589 - -1483209042 ^ 0xf44babf4);
                                                            pattern12[~156132634 - -1481480489 ^ 0x4eff3408] = (byte) (~-1841499101 - -414421816 ^ 0x86769f03);
                                                            pattern12[~-1980145993 - 1166553955 ^ 0x307e6de2] = (byte) (~-1415953808 - 352034031 ^ 0x3f6a20b1);
                                                            pattern12[~-627513435 - -1716030586 ^ 0x8bafa4dc] = (byte) (~-967175697 - -1435539118 ^ 0x8f3684c5);
                                                            pattern12[~-974578919 - -1976397843 ^ 0xafe454f0] = (byte) (~1381420239 - 193081293 ^ 0xa227034a);
                                                            pattern12[~-785511699 - -1379713512 ^ 0x810eb6f0] = (byte) (~1040816951 - 1275174172 ^ 0x8a0b3818);
                                                            pattern12[~-1641764751 - -705373144 ^ 0x8be67b6d] = (byte) (~1085719130 - 1056613478 ^ 0x804e9910);
                                                            // First of the fifth group: pattern12, pattern13 and
                                                            // pattern14 end at the shortName4 return.
                                                            if (!upper.contains(decodeString(pattern12))) {
                                                                byte[] pattern13 = new byte[~1446361940 - -768092659 ^ 0xd7926e8c];
                                                                pattern13[~-1014015511 - 104233312 ^ 0x363a2cb6] = (byte) (~21552081 - 341672901 ^ 0xea59a04d);
                                                                pattern13[~1796750568 - 1952217057 ^ 0x208b4b37] = (byte) (~-2033672312 - 668785994 ^ 0xaea57c91);
                                                                pattern13[~1645484972 - 1797142241 ^ 0x32cdad70] = (byte) (~-38926048 - -322455963 ^ 0x158a4000);
                                                                pattern13[~-1081631046 - -451941918 ^ 0x5b687760] = (byte) (~-1095592856 - 1603569201 ^ 0x1e471a9b);
                                                                pattern13[~-896212049 - 274737588 ^ 0x250af298] = (byte) (~-1421112357 - 339162385 ^ 0xbf82c0ff);
                                                                pattern13[~950150381 - 656733140 ^ 0xa038e73b] = (byte) (~-652656450 - -1182629961 ^ 0x929bc01b);
                                                                pattern13[~-953975959 - -782485 ^ 0x38e8752d] = (byte) (~1072920042 - 47787286 ^ 0xbd335c87);
                                                                pattern13[~1428885598 - -489634859 ^ 0xc8042bcb] = (byte) (~-15926489 - 1359558172 ^ 0xafe9ce80);
                                                                pattern13[~-2137515115 - -255020647 ^ 0x8e9b32d9] = (byte) (~-1712912163 - 522515809 ^ 0xb90bfe26);
                                                                pattern13[~-343912805 - 1675989080 ^ 0xb09a2105] = (byte) (~161290083 - -493562397 ^ 0xec31ed4f);
                                                                pattern13[~1376852776 - 817180090 ^ 0x7d39b717] = (byte) (~-263211267 - 1157040477 ^ 0x3546c05b);
                                                                pattern13[~1358549592 - -1866293297 ^ 0x1e438dd3] = (byte) (~-165443811 - 1703126175 ^ 0xa458d412);
                                                                pattern13[~2059655152 - 1377982740 ^ 0x3319cef7] = (byte) (~-66963525 - -891068184 ^ 0x391a6714);
                                                                pattern13[~855775241 - 1405462140 ^ 0x79384177] = (byte) (~-1914848070 - 2019765716 ^ 0x640ead9);
                                                                pattern13[~-2049011428 - -751588691 ^ 0xa6edc438] = (byte) (~1511168422 - 994049037 ^ 0x6aad6a5e);
                                                                pattern13[~-637915949 - -762585329 ^ 0x5379f412] = (byte) (~-210661103 - -1867150362 ^ 0x84271cfa);
                                                                pattern13[~945619014 - -1363098521 ^ 0x18e23b42] = (byte) (~-689305602 - -1462137034 ^ 0x7fc39761);
                                                                pattern13[~-278996455 - 1371647822 ^ 0xbedf7689] = (byte) (~-1159969479 - 1677706410 ^ 0xe123f61a);
                                                                // Middle test of the fifth group, sharing
                                                                // shortName4.
                                                                if (!upper.contains(decodeString(pattern13))) {
                                                                    byte[] pattern14 = new byte[~31267004 - 389890269 ^ 0xe6e5a669];
                                                                    pattern14[~1322859411 - 1429564894 ^ 0x5bf1568e] = (byte) (~332915576 - -713228488 ^ 0xe954e2b9);
                                                                    pattern14[~-2115809597 - 1681661032 ^ 0x19e094d5] = (byte) (~376545847 - -672021435 ^ 0x119c99b0);
                                                                    pattern14[~701847051 - -707838695 ^ 0x5b6cd9] = (byte) (~1786031957 - 360174213 ^ 0x7fec81cf);
                                                                    pattern14[~-610646302 - 413012296 ^ 0xbc7a7d6] = (byte) (~-1425220165 - -515104584 ^ 0x8c58fe73);
                                                                    pattern14[~-806954900 - 1642059490 ^ 0xce3950b5] = (byte) (~-1662247191 - 1586272303 ^ 0xfb78b703);
                                                                    pattern14[~-1012420789 - -1079145178 ^ 0x7caac38b] = (byte) (~-1145634127 - 325651348 ^ 0xcf200e62);
                                                                    pattern14[~739235434 - 1652975574 ^ 0x7169c1b9] = (byte) (~-428112097 - -1214149849 ^ 0x61e2ede8);
                                                                    pattern14[~-1950955422 - 367597243 ^ 0x5e6020e5] = (byte) (~-1645772673 - -1859865177 ^ 0xd0f3c9a4);
                                                                    pattern14[~-1898500930 - 2072917946 ^ 0xf59a9b8f] = (byte) (~-307271902 - -749836 ^ 0x125c09c6);
                                                                    pattern14[~-484322068 - 1903240523 ^ 0xab6d05c1] = (byte) (~79541443 - -367532359 ^ 0xeed59b47);
                                                                    pattern14[~1348702034 - -524092998 ^ 0xced976f9] = (byte) (~-904645142 - -190669824 ^ 0x41492e40);
                                                                    pattern14[~-15217394 - -1116932809 ^ 0x437b3db1] = (byte) (~944177384 - 574856702 ^ 0x5a8a9e92);
                                                                    pattern14[~-486405974 - -1366613431 ^ 0x6e72d500] = (byte) (~1993258886 - 465554157 ^ 0x928e8228);
                                                                    pattern14[~1499987841 - -403269523 ^ 0xbea1681c] = (byte) (~-1607768115 - -1271580642 ^ 0xab9f6010);
                                                                    pattern14[~-1244623055 - -733565021 ^ 0x75e8c125] = (byte) (~-1716555955 - 778399820 ^ 0x37eb203a);
                                                                    // Last of the fifth group; a miss continues to the
                                                                    // sixth.
                                                                    if (!upper.contains(decodeString(pattern14))) {
                                                                        byte[] pattern15 = new byte[~-55051832 - -697498179 ^ 0x2cdb0077];
                                                                        pattern15[~721612214 - 661900665 ^ 0xad8944d0] = (byte) (~-953327663 - -1105780454 ^ 0x854480f7);
                                                                        pattern15[~-525080928 - 42880350 ^ 0x1cbdcc00] = (byte) (~671405611 - -2020336876 ^ 0xaf98f14c);
                                                                        pattern15[~-1415695619 - -1170466699 ^ 0x9a25b48f] = (byte) (~1312079023 - -785286039 ^ 0x1f66396c);
                                                                        pattern15[~-990666155 - 299112406 ^ 0x293845d7] = (byte) (~484638488 - -635807911 ^ 0xf6fd5661);
                                                                        pattern15[~-1917044128 - -479401318 ^ 0x8ed6db01] = (byte) (~-1780883239 - -1336346191 ^ 0xb9cd2525);
                                                                        pattern15[~-173802649 - -946031147 ^ 0x42bf4ec6] = (byte) (~-593578468 - -1384139794 ^ 0x75e19586);
                                                                        pattern15[~-1770006781 - 775329139 ^ 0x3b49938f] = (byte) (~1597197801 - 274112278 ^ 0x6f89ecdf);
                                                                        pattern15[~1479647539 - -224757887 ^ 0xb533e74c] = (byte) (~1062576787 - -1887494638 ^ 0x312b3f34);
                                                                        pattern15[~-220934941 - 303747416 ^ 0xfb1061cc] = (byte) (~1019764535 - 289865203 ^ 0x4e0f5d40);
                                                                        pattern15[~2018195503 - 1976376426 ^ 0x11e7ab6f] = (byte) (~1816181680 - 1970824681 ^ 0x1e46de0a);
                                                                        pattern15[~2014646598 - 1182832216 ^ 0x416a586b] = (byte) (~-283944301 - 867201470 ^ 0xdd3c33dd);
                                                                        pattern15[~171175904 - 1750716233 ^ 0x8d7240dd] = (byte) (~1434273608 - 1121616638 ^ 0x67a835b1);
                                                                        pattern15[~1292091398 - 1892680649 ^ 0x422c3c3c] = (byte) (~1631536308 - 959861531 ^ 0x658a683d);
                                                                        // First of the sixth group: pattern15, pattern16 and
                                                                        // pattern17 end at the shortName5 return.
                                                                        if (!upper.contains(decodeString(pattern15))) {
                                                                            byte[] pattern16 = new byte[~-255932375 - -1214696860 ^ 0x57a80566];
                                                                            pattern16[~372487938 - 1046584751 ^ 0xab6aab4e] = (byte) (~1165892557 - 1910306742 ^ 0xb75b13e5);
                                                                            pattern16[~-705488953 - 531276790 ^ 0xa624443] = (byte) (~-1789489772 - -1677330421 ^ 0x315c859c);
                                                                            pattern16[~1473087371 - 1687994313 ^ 0x4395b8a9] = (byte) (~2054045266 - -440887130 ^ 0x9fd9291b);
                                                                            pattern16[~-1569184975 - 979336923 ^ 0x23285df0] = (byte) (~515269672 - 1179947823 ^ 0x650af739);
                                                                            pattern16[~83578601 - -1460506301 ^ 0x52123fd7] = (byte) (~1769813891 - -736563141 ^ 0x3d9627ee);
                                                                            pattern16[~-1531519313 - -781726305 ^ 0x89e153b4] = (byte) (~751482922 - 92819241 ^ 0x32530755);
                                                                            pattern16[~-488801194 - -1688061776 ^ 0x81c04aff] = (byte) (~-1878579253 - -1023975447 ^ 0x52fe87ca);
                                                                            pattern16[~-67874157 - -70998399 ^ 0x84706ec] = (byte) (~1594238494 - 779905580 ^ 0x8d82906b);
                                                                            pattern16[~-1856994469 - -1432310036 ^ 0xc40ecdb0] = (byte) (~54623145 - 1301405578 ^ 0x50d35b12);
                                                                            pattern16[~-2010842643 - -1117335009 ^ 0xba7433fa] = (byte) (~-302755590 - -1785667763 ^ 0x8385302d);
                                                                            pattern16[~1233314473 - 1964959483 ^ 0x415e3651] = (byte) (~-725623811 - -1723559247 ^ 0x91fb917b);
                                                                            pattern16[~194288915 - -1960373575 ^ 0x69445038] = (byte) (~258032383 - -1456605541 ^ 0x4770c621);
                                                                            pattern16[~-1951432021 - -1943843988 ^ 0xe82d31e4] = (byte) (~-967869502 - -317258931 ^ 0x4c9980ab);
                                                                            pattern16[~-2097372316 - -631684900 ^ 0xa2aa1bb2] = (byte) (~-187681749 - 1360676210 ^ 0xba15865d);
                                                                            pattern16[~874208097 - -1666226184 ^ 0x2f353ca8] = (byte) (~-1295096869 - -757729632 ^ 0x7a5ba5d0);
                                                                            pattern16[~279702042 - 52052278 ^ 0xec39d4a0] = (byte) (~1511921151 - 2033825830 ^ 0x2ca831a8);
                                                                            pattern16[~-372912537 - -1935443600 ^ 0x8996b838] = (byte) (~1075567482 - 767034983 ^ 0x922c1e76);
                                                                            pattern16[~1844670644 - 237085663 ^ 0x83eaeb7d] = (byte) (~754096486 - 1643898385 ^ 0x711180b2);
                                                                            pattern16[~-1065416607 - -2055201185 ^ 0xba00d92d] = (byte) (~1319520592 - 1646109799 ^ 0x4f3c123a);
                                                                            pattern16[~-620146166 - 541188889 ^ 0x4b4cacf] = (byte) (~483117878 - 1253623893 ^ 0x987b6c08);
                                                                            // Second test of the sixth group, sharing
                                                                            // shortName5.
                                                                            if (!upper.contains(decodeString(pattern16))) {
                                                                                byte[] pattern17 = new byte[~-425271118 - 81109901 ^ 0x14837bd1];
                                                                                pattern17[~379320949 - 1161094475 ^ 0xa42f203f] = (byte) (~1146810808 - -779864761 ^ 0xea20d925);
                                                                                pattern17[~969689096 - 327193351 ^ 0xb2b324f1] = (byte) (~-938534911 - 1977546001 ^ 0x3dee0d17);
                                                                                pattern17[~-1675307291 - -1628531763 ^ 0xc4ec954f] = (byte) (~-267188831 - 829904168 ^ 0xde75a546);
                                                                                pattern17[~-1446930280 - -1263974779 ^ 0xa19520e1] = (byte) (~-647046300 - 323249414 ^ 0x134cbf99);
                                                                                pattern17[~-1317962720 - -350957713 ^ 0x6379b474] = (byte) (~339592906 - -1108974343 ^ 0x2ddbd473);
                                                                                pattern17[~136349343 - -1719106432 ^ 0x5e56f4e5] = (byte) (~1642935345 - -200144364 ^ 0xaa00c18c);
                                                                                pattern17[~783499035 - -1308493398 ^ 0x1f4ac73c] = (byte) (~-763329136 - 1495962550 ^ 0x2bab1930);
                                                                                pattern17[~-1570954626 - -53720990 ^ 0x60d69518] = (byte) (~-2147982 - 844784557 ^ 0xcdc662c2);
                                                                                pattern17[~-521261312 - 1665230093 ^ 0xbbd06bfa] = (byte) (~-1655938764 - -1363746378 ^ 0xb3fcbd5d);
                                                                                pattern17[~-763104212 - 184092052 ^ 0x22830636] = (byte) (~1848382795 - 781870052 ^ 0x63398691);
                                                                                pattern17[~1498326228 - 1752488622 ^ 0x3e3c8077] = (byte) (~-784086294 - -976668201 ^ 0x970d04fe);
                                                                                pattern17[~892791551 - 239228827 ^ 0xbc86bd6e] = (byte) (~-375916054 - 1137989680 ^ 0xd293ada3);
                                                                                pattern17[~1111243462 - -349303356 ^ 0xd295b779] = (byte) (~-1554989080 - -462833989 ^ 0x7845896f);
                                                                                pattern17[~1826591600 - 230107430 ^ 0x85694364] = (byte) (~-1743011721 - 1657040919 ^ 0xfae0308f);
                                                                                pattern17[~2052266063 - 294829750 ^ 0x741a28f4] = (byte) (~1520994859 - 377980610 ^ 0x8ecfef14);
                                                                                pattern17[~966887936 - -1732940355 ^ 0x2da9084d] = (byte) (~-1700309446 - -89073029 ^ 0x955830bc);
                                                                                pattern17[~2087968164 - -1517975481 ^ 0xde069a04] = (byte) (~-145612474 - -1915813645 ^ 0x85212221);
                                                                                // Last of the sixth group; a miss leads to the final
                                                                                // two-member group.
                                                                                if (!upper.contains(decodeString(pattern17))) {
                                                                                    byte[] pattern18 = new byte[~-316058103 - 367048581 ^ 0xfcf5f278];
                                                                                    pattern18[~1474496180 - 1191846302 ^ 0x6112d7ad] = (byte) (~-1974363212 - -642497340 ^ 0x6405e042);
                                                                                    pattern18[~893143713 - 1444040523 ^ 0x74b16612] = (byte) (~1391553293 - -865116514 ^ 0xe09f3676);
                                                                                    pattern18[~1269554043 - -467206334 ^ 0xd02d2540] = (byte) (~-1165385566 - -2020518552 ^ 0x421af605);
                                                                                    pattern18[~-822183441 - 642058459 ^ 0xabc7d36] = (byte) (~-335672634 - -2137179354 ^ 0x6c9b45f4);
                                                                                    pattern18[~-1762294912 - -1874491167 ^ 0xd8c4f39a] = (byte) (~-1621833992 - 1446807364 ^ 0xa6eb1ed);
                                                                                    pattern18[~-689568840 - 213981788 ^ 0x1c58e1ee] = (byte) (~1180121272 - -1736178209 ^ 0xdedb3eb9);
                                                                                    pattern18[~-442984036 - -89877347 ^ 0x1fc2d1c0] = (byte) (~1470741857 - 388846345 ^ 0x6ed71046);
                                                                                    pattern18[~191449448 - -540205489 ^ 0x14c9984f] = (byte) (~836303255 - -779469667 ^ 0xfc9cc9ed);
                                                                                    pattern18[~-1482282965 - 53916187 ^ 0x552325b1] = (byte) (~-1606720413 - -469635416 ^ 0x7bc2ac81);
                                                                                    // The seventh group has only two members, pattern18
                                                                                    // and pattern19, and both lead to the shortName6
                                                                                    // return just below this block.
                                                                                    if (!upper.contains(decodeString(pattern18))) {
                                                                                        byte[] pattern19 = new byte[~1194205398 - 2118092825 ^ 0x3a925700];
                                                                                        pattern19[~1952996791 - 586580705 ^ 0x68a11f67] = (byte) (~-818559703 - -658774017 ^ 0xa7f1ad34);
                                                                                        pattern19[~34154534 - -785913507 ^ 0x2cceee7d] = (byte) (~391675045 - 991940315 ^ 0xad87b43b);
                                                                                        pattern19[~-787217050 - -1802583554 ^ 0x9a5d3899] = (byte) (~1522045689 - 2145206362 ^ 0xda95d366);
                                                                                        pattern19[~928686088 - -1685437851 ^ 0x2d1b1d91] = (byte) (~2034943586 - -610451879 ^ 0xab17fb46);
                                                                                        pattern19[~798690609 - -640498536 ^ 0xf6922e32] = (byte) (~-40742510 - -1411468845 ^ 0xa9710338);
                                                                                        pattern19[~1532279374 - -483247443 ^ 0xc1790b01] = (byte) (~1242033799 - -1923533276 ^ 0x289edb5e);
                                                                                        pattern19[~-1837326333 - -1788755632 ^ 0xd8219eaa] = (byte) (~-120520009 - 191391324 ^ 0x4396955);
                                                                                        pattern19[~-635780267 - 839248000 ^ 0xf3df542d] = (byte) (~-1458504215 - -380718146 ^ 0x6da04e4a);
                                                                                        pattern19[~1105281127 - -435562706 ^ 0xd814e862] = (byte) (~-213740570 - 1310768716 ^ 0x41635258);
                                                                                        pattern19[~390104840 - -2081148090 ^ 0x64cb45b8] = (byte) (~-1986168488 - 744834977 ^ 0xb602c088);
                                                                                        pattern19[~-652690115 - 271690239 ^ 0x16b598c9] = (byte) (~431400319 - 1796116221 ^ 0x84c53478);
                                                                                        pattern19[~51606600 - 468552313 ^ 0xe0ff0135] = (byte) (~373570363 - -356603276 ^ 0xfefd1a28);
                                                                                        pattern19[~-26025560 - 1066834519 ^ 0xc1f6840c] = (byte) (~1970651769 - 31967430 ^ 0x775d8b19);
                                                                                        pattern19[~1639362883 - -1221104856 ^ 0xe711e399] = (byte) (~-1797838348 - 1527664526 ^ 0x101a8621);
                                                                                        pattern19[~1161827041 - -306654145 ^ 0xcd0718d1] = (byte) (~-1154519513 - 872011345 ^ 0x10d6bba0);
                                                                                        pattern19[~-200665178 - -592954222 ^ 0x2f4dabc8] = (byte) (~-979109277 - -153864579 ^ 0xbc7830ef);
                                                                                        // Last grouped test; a match falls to shortName6,
                                                                                        // and a miss leaves only the replacement rule and
                                                                                        // the length cap.
                                                                                        if (!upper.contains(decodeString(pattern19))) {
                                                                                            byte[] pattern20 = new byte[~-63145600 - -1508293411 ^ 0x5daa41b3];
                                                                                            pattern20[~-2102275283 - 511138998 ^ 0x5ed6d01c] = (byte) (~1214531803 - 1841203328 ^ 0x49dd2e86);
                                                                                            pattern20[~535183931 - -1230655090 ^ 0x29740c37] = (byte) (~-726939249 - 1030651773 ^ 0x121a4944);
                                                                                            pattern20[~2129428802 - -564257506 ^ 0xa2b5619d] = (byte) (~24947789 - -1597308003 ^ 0xa247afe0);
                                                                                            pattern20[~1293662638 - -616330641 ^ 0xd7a0bbe1] = (byte) (~179692120 - -518787094 ^ 0xebc9d268);
                                                                                            pattern20[~-923894177 - 903786343 ^ 0x132d23d] = (byte) (~1231306687 - -802820241 ^ 0xe675d0be);
                                                                                            pattern20[~-1684749105 - -1885588926 ^ 0xd4cf08eb] = (byte) (~1237828751 - -2099406881 ^ 0x335aa3a8);
                                                                                            pattern20[~1219480248 - -2107334915 ^ 0x34eb964c] = (byte) (~1299421637 - -1951501332 ^ 0x26ddf220);
                                                                                            pattern20[~236646994 - -231007221 ^ 0xffa9f1a5] = (byte) (~68340502 - 1425049257 ^ 0xa6fcae16);
                                                                                            pattern20[~4510976 - 1059460908 ^ 0xc09513db] = (byte) (~-605419769 - 1775552820 ^ 0x45bed06d);
                                                                                            pattern20[~951295490 - -661108455 ^ 0xeeb418ed] = (byte) (~659450704 - -1081291235 ^ 0xe6db3944);
                                                                                            pattern20[~-1488239646 - 1762910637 ^ 0xefa0da7a] = (byte) (~-679014723 - -630710778 ^ 0xb1ef2cfe);
                                                                                            pattern20[~252075682 - 70957252 ^ 0xecbee892] = (byte) (~-1798256808 - 869203130 ^ 0x37603bf5);
                                                                                            pattern20[~-1619445342 - -114938365 ^ 0x67609856] = (byte) (~1216422582 - 1470839713 ^ 0xa02c5e70);
                                                                                            pattern20[~-1994741781 - 1269161489 ^ 0x2b3f7a0e] = (byte) (~1940829180 - -1883633169 ^ 0xfc974262);
                                                                                            pattern20[~1780752344 - 2003141893 ^ 0x1e765b2c] = (byte) (~904059969 - 160087601 ^ 0x3f6d9a07);
                                                                                            pattern20[~-151046526 - 1898329477 ^ 0x97da93f7] = (byte) (~-1471891222 - 309084017 ^ 0x454f078e);
                                                                                            pattern20[~-875165232 - 241242767 ^ 0x25c8e3b0] = (byte) (~-243633756 - -1196292922 ^ 0xaa2c7677);
                                                                                            // Unlike the groups above, a match here keeps the
                                                                                            // rest of the name: one substring is swapped for
                                                                                            // another and everything else is returned as is.
                                                                                            if (upper.contains(decodeString(pattern20))) {
                                                                                                byte[] replaceFrom = new byte[~170484357 - -1988134269 ^ 0x6c5722e6];
                                                                                                replaceFrom[~1719689643 - -172653760 ^ 0xa3ca1b14] = (byte) (~-1375264048 - 1348628892 ^ 0xfe69946e);
                                                                                                replaceFrom[~-283826358 - 1014804608 ^ 0xd46e2834] = (byte) (~-1177724325 - 1581404825 ^ 0xe7f05376);
                                                                                                replaceFrom[~861736359 - 912557989 ^ 0x963e6ab1] = (byte) (~-716555846 - -1621840042 ^ 0x749ee94d);
                                                                                                replaceFrom[~1740104051 - 987034466 ^ 0x5d732b29] = (byte) (~1871940495 - -1005503709 ^ 0x33a4c6fe);
                                                                                                replaceFrom[~-1809087304 - -570162806 ^ 0x8dd079b9] = (byte) (~-116283010 - 1851103669 ^ 0x9898bc90);
                                                                                                replaceFrom[~-702894842 - -1193567368 ^ 0x7109b784] = (byte) (~1815934772 - -694690311 ^ 0xbd2b2ae2);
                                                                                                replaceFrom[~1381960537 - 627797467 ^ 0x883586cd] = (byte) (~2114269116 - -724570172 ^ 0x52d51fd3);
                                                                                                replaceFrom[~1006023151 - -1271841448 ^ 0xfd810bf] = (byte) (~550345209 - -27426884 ^ 0xe0d4e635);
                                                                                                replaceFrom[~-2039255927 - 345790773 ^ 0x64f03a49] = (byte) (~1063343888 - 1471298848 ^ 0x68ec6be8);
                                                                                                replaceFrom[~-783844618 - 468186311 ^ 0x12d0904b] = (byte) (~-2107029836 - -936746394 ^ 0x4a93a978);
                                                                                                replaceFrom[~232567833 - -379035417 ^ 0x8baeaf5] = (byte) (~765288594 - -2038962825 ^ 0x4beab9fd);
                                                                                                replaceFrom[~-1454533060 - 884223571 ^ 0x21fe3b7b] = (byte) (~-1597738154 - -34056188 ^ 0x9ebccb6c);
                                                                                                replaceFrom[~436344354 - -1139729047 ^ 0x29eccc78] = (byte) (~-1399877447 - -1146973333 ^ 0x68322457);
                                                                                                replaceFrom[~1318896363 - -517748973 ^ 0xd03f760c] = (byte) (~1198074613 - 1519610548 ^ 0xa1fc9593);
                                                                                                replaceFrom[~-77418347 - 891384786 ^ 0xcf7bdb96] = (byte) (~1608472692 - 803452312 ^ 0x703cf19f);
                                                                                                replaceFrom[~-55955554 - -1877864158 ^ 0x7343bf30] = (byte) (~-1716245480 - -782592880 ^ 0x94f13f19);
                                                                                                replaceFrom[~83164857 - 3704162 ^ 0xfad27bf4] = (byte) (~-1344090670 - 1309657644 ^ 0x20d6828);
                                                                                                // The search text is decoded before the call because
                                                                                                // String.replace needs both arguments ready.
                                                                                                String target = decodeString(replaceFrom);
                                                                                                byte[] replaceTo = new byte[~-1918408499 - 1486880239 ^ 0x19b89947];
                                                                                                replaceTo[~1673339953 - 1490508304 ^ 0x436b81be] = (byte) (~-1813870446 - -1427636567 ^ 0xc135789a);
                                                                                                replaceTo[~875541961 - -664545275 ^ 0xf36c7230] = (byte) (~-1610207489 - -1863077436 ^ 0xcf061f34);
                                                                                                replaceTo[~-850605500 - -217047240 ^ 0x3fa31681] = (byte) (~-1311197792 - 1611381596 ^ 0xee1b8f23);
                                                                                                replaceTo[~484171623 - -406981847 ^ 0xfb662d6c] = (byte) (~-1687167293 - -950589328 ^ 0x62c70765);
                                                                                                // String.replace swaps every occurrence, not just
                                                                                                // the first, and the result is not shortened
                                                                                                // afterwards, so it can be longer than six
                                                                                                // characters.
                                                                                                return upper.replace(target, decodeString(replaceTo));
                                                                                            }
                                                                                            // Fallback for names that hit no pattern: anything
                                                                                            // longer than six characters is cut to its first
                                                                                            // six, so an eight-letter name such as ABCDEFGH
                                                                                            // becomes ABCDEF.
                                                                                            if (upper.length() > 6) {
                                                                                                return upper.substring(0, 6);
                                                                                            }
                                                                                            // Names of six characters or fewer come back
                                                                                            // upper-cased but otherwise unchanged.
                                                                                            return upper;
                                                                                        }
                                                                                    }
                                                                                    // Reached when pattern18 or pattern19 matched; the
                                                                                    // seventh group's fixed short label is built and
                                                                                    // decoded here.
                                                                                    byte[] shortName6 = new byte[~-735419321 - -663890961 ^ 0x5367c7c0];
                                                                                    shortName6[~-1909863447 - 1371919887 ^ 0x20105e07] = (byte) (~-1082605640 - -1258615319 ^ 0x8b8c322d);
                                                                                    shortName6[~-524791193 - -1581711475 ^ 0x7d8eae0a] = (byte) (~-1715800493 - -287575099 ^ 0x77691589);
                                                                                    shortName6[~-980908636 - -1246293691 ^ 0x84c06914] = (byte) (~-1142163691 - -1616429760 ^ 0xa46ccbca);
                                                                                    shortName6[~2120570833 - 128679562 ^ 0x79ef29a7] = (byte) (~-29513751 - -1702429713 ^ 0x673b5c57);
                                                                                    shortName6[~-1104588256 - 1195020937 ^ 0xfa9c1b52] = (byte) (~1968512729 - -762437271 ^ 0xb81cbfbc);
                                                                                    shortName6[~1434032376 - -406578742 ^ 0xc2c24d38] = (byte) (~512039473 - -433403729 ^ 0xfb501d34);
                                                                                    shortName6[~1932214686 - 872623403 ^ 0x58d19130] = (byte) (~-1576555632 - -124946014 ^ 0x656adaf8);
                                                                                    shortName6[~-1330600674 - -1363935960 ^ 0xa09b5dbe] = (byte) (~-2084003680 - -2005713507 ^ 0xf3c421c3);
                                                                                    shortName6[~410353788 - -810755666 ^ 0x17dda5dd] = (byte) (~-526956695 - -416806809 ^ 0xc7bf4fa2);
                                                                                    // Returns straight away, so the replacement rule and
                                                                                    // the six-character cap never apply to names in this
                                                                                    // group.
                                                                                    return decodeString(shortName6);
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when pattern15, pattern16 or pattern17
                                                                        // matched; this group's fixed label is built here.
                                                                        byte[] shortName5 = new byte[~1687034872 - -1951300082 ^ 0xfc05df1];
                                                                        shortName5[~-2027372431 - -1553739240 ^ 0xd5736d76] = (byte) (~-181611243 - 134912651 ^ 0xfd376f88);
                                                                        shortName5[~-235148720 - -572333624 ^ 0x302133e6] = (byte) (~-1330613321 - 167711178 ^ 0xbaaf8585);
                                                                        shortName5[~1235070300 - 593473944 ^ 0x9302a109] = (byte) (~243968105 - 1785533979 ^ 0x78f7beee);
                                                                        shortName5[~-1914192854 - -1800673274 ^ 0xdd6c5bcc] = (byte) (~-596580993 - 1187926968 ^ 0xdcc0c6b3);
                                                                        shortName5[~739212480 - -1202398753 ^ 0x1b9ba964] = (byte) (~1655876484 - 1321414427 ^ 0x4e8a2568);
                                                                        shortName5[~-868544687 - -459676480 ^ 0x4f2b0beb] = (byte) (~-1734795345 - -1892266156 ^ 0xd83090c0);
                                                                        shortName5[~-1394707018 - -1243603251 ^ 0x9d416b7a] = (byte) (~157375736 - -2053553396 ^ 0x71055ff1);
                                                                        shortName5[~1208077454 - -1525414022 ^ 0x12ea2bf0] = (byte) (~955927560 - 1637325145 ^ 0x9a91e567);
                                                                        // Returned as the whole label, whatever else the
                                                                        // name held.
                                                                        return decodeString(shortName5);
                                                                    }
                                                                }
                                                            }
                                                            // Reached on a match of pattern12, pattern13 or
                                                            // pattern14.
                                                            byte[] shortName4 = new byte[~1647995675 - 68534312 ^ 0x99afd4b4];
                                                            shortName4[~-1001175812 - -39231261 ^ 0x3e035a20] = (byte) (~830208135 - -1248037148 ^ 0xe7186f19);
                                                            shortName4[~622281636 - -2020919146 ^ 0x535d83c4] = (byte) (~418956808 - -626012777 ^ 0xf3a8939a);
                                                            shortName4[~-1034536371 - -51444105 ^ 0x40babf39] = (byte) (~51381734 - -1794318623 ^ 0x981ce487);
                                                            shortName4[~-1800732527 - -1769654588 ^ 0xd4cfc8a9] = (byte) (~1038059147 - -2043148828 ^ 0x3be873aa);
                                                            shortName4[~1268530191 - 1581756814 ^ 0x561c1266] = (byte) (~-361495013 - 1859741405 ^ 0xa6b29315);
                                                            shortName4[~37189936 - -76912010 ^ 0x25e1c5c] = (byte) (~-2089435996 - 164586887 ^ 0x72badde4);
                                                            shortName4[~1027359910 - 2017635099 ^ 0x4a811038] = (byte) (~578475937 - 1416281000 ^ 0x891a6ceb);
                                                            shortName4[~98760320 - -1724642625 ^ 0x60e8fec7] = (byte) (~1069121620 - -1406711659 ^ 0x141f374e);
                                                            // The fifth group's decoded label is the whole
                                                            // result.
                                                            return decodeString(shortName4);
                                                        }
                                                    }
                                                }
                                                // Reached on a match of pattern9, pattern10 or
                                                // pattern11.
                                                byte[] shortName3 = new byte[~233752841 - -2024088877 ^ 0x6ab65c2a];
                                                shortName3[~-140705193 - -1404522763 ^ 0x5c1a4eb3] = (byte) (~1057618200 - 899281135 ^ 0x8b5c15fe);
                                                shortName3[~1962526893 - 268404422 ^ 0x7b06b08d] = (byte) (~-1244229158 - 778656362 ^ 0x1bc013f5);
                                                shortName3[~-201577935 - 1784466900 ^ 0xa1a707f8] = (byte) (~-790292052 - -1103390917 ^ 0x8f20b0c7);
                                                shortName3[~578166204 - -2042943923 ^ 0x574ebbf5] = (byte) (~-824131548 - -305442343 ^ 0xbcac11b4);
                                                shortName3[~873581344 - 1375190746 ^ 0x79f67601] = (byte) (~891338059 - 1730555476 ^ 0x63b9144c);
                                                shortName3[~-527488053 - 536721613 ^ 0xff731b62] = (byte) (~-995347521 - -272521380 ^ 0xb46ddb5f);
                                                shortName3[~-507049238 - 1607852326 ^ 0xbe6313e9] = (byte) (~976515667 - 1671878914 ^ 0x9ddb4b1e);
                                                shortName3[~2078541313 - -608334696 ^ 0xa85e6d61] = (byte) (~1870725722 - -1065843275 ^ 0x2ff9886f);
                                                shortName3[~1840768765 - -918544024 ^ 0xc907f792] = (byte) (~557898835 - 1065672733 ^ 0x60c5bc1e);
                                                // Returns the fourth group's decoded label.
                                                return decodeString(shortName3);
                                            }
                                        }
                                    }
                                    // Reached on a match of pattern6, pattern7 or pattern8.
                                    byte[] shortName2 = new byte[~455559609 - -1921266935 ^ 0x575ceb34];
                                    shortName2[~977217603 - 1316496952 ^ 0x7748b184] = (byte) (~-45120904 - -447672880 ^ 0x1d5f6f87);
                                    shortName2[~-800082875 - -701910858 ^ 0x59869b05] = (byte) (~1870141806 - -1465331458 ^ 0xe7df1589);
                                    shortName2[~-948327618 - 1411897274 ^ 0xe45e7d05] = (byte) (~-671493087 - -1664153921 ^ 0x74c8da92);
                                    shortName2[~-1558718768 - 1575246431 ^ 0xff03ced3] = (byte) (~-454519626 - 398555874 ^ 0x355f008);
                                    shortName2[~368231189 - -1093449278 ^ 0x2b39f32c] = (byte) (~484264932 - 229234937 ^ 0x2a8724d7);
                                    shortName2[~1062079631 - -532194423 ^ 0xe06a97e2] = (byte) (~2113685395 - 336198667 ^ 0x6df9bc52);
                                    shortName2[~-1504336491 - -15685055 ^ 0x5a99b02f] = (byte) (~-2139482141 - 550304514 ^ 0xa14712cd);
                                    shortName2[~-1154598877 - -90093175 ^ 0x4a307e54] = (byte) (~-1420002773 - -1290568241 ^ 0xa1900861);
                                    shortName2[~-772713056 - -468047475 ^ 0x49f480da] = (byte) (~-2109095899 - -110803535 ^ 0x8450fa18);
                                    // Returns the third group's decoded label.
                                    return decodeString(shortName2);
                                }
                            }
                        }
                        // Reached on a match of pattern3, pattern4 or pattern5.
                        byte[] shortName1 = new byte[~895196274 - 221451664 ^ 0xbd714df7];
                        shortName1[~-115784248 - 1732334055 ^ 0x9fa56850] = (byte) (~1032092181 - -1521810951 ^ 0xe2cf7c79);
                        shortName1[~1449403214 - 1033875855 ^ 0x6bfc2b23] = (byte) (~-1483167738 - -1711368007 ^ 0xbe68bf58);
                        shortName1[~-1367095670 - 966923526 ^ 0x17da246d] = (byte) (~1986126921 - 1849566094 ^ 0x1b5ff867);
                        shortName1[~-444992856 - 919382477 ^ 0xe3b96389] = (byte) (~390879128 - -971897035 ^ 0xdd5e5ed7);
                        shortName1[~-1188150541 - -295088287 ^ 0x58686daf] = (byte) (~326805331 - 598339965 ^ 0x372498c3);
                        shortName1[~1118005189 - 269414335 ^ 0xad4da87e] = (byte) (~-399513777 - -1526999237 ^ 0x72d44123);
                        shortName1[~-1249679603 - 754235999 ^ 0x1d87de95] = (byte) (~-867314735 - 1733440567 ^ 0xcc5ff780);
                        shortName1[~1608404441 - -2066394452 ^ 0x1b4c5f7d] = (byte) (~1044509577 - -1020947354 ^ 0xfe98786c);
                        shortName1[~452644870 - -1602210561 ^ 0x4484faf2] = (byte) (~-1795634674 - -789139560 ^ 0x65ef79f0);
                        shortName1[~792158501 - 723030151 ^ 0xa5b00e5a] = (byte) (~-750253669 - 347212359 ^ 0x1805ec63);
                        // Returns the second group's decoded label.
                        return decodeString(shortName1);
                    }
                }
            }
            // Reached on a match of pattern0, pattern1 or pattern2, the earliest tests, so this
            // label has priority over every other rule.
            byte[] shortName0 = new byte[~2042679098 - -409241128 ^ 0x9ea3b6e7];
            shortName0[~-1753842940 - -874383245 ^ 0x9ca78c88] = (byte) (~-1276315100 - -1255757691 ^ 0x6913a284);
            shortName0[~1749760941 - 818125043 ^ 0x66f12b5e] = (byte) (~-964364294 - 18091397 ^ 0x3866fabd);
            shortName0[~111396210 - 1696785240 ^ 0x94395737] = (byte) (~272965546 - -549134272 ^ 0x1076007c);
            shortName0[~-1179750788 - 461149278 ^ 0x2ad4fd26] = (byte) (~-772493748 - -450865617 ^ 0xb7150405);
            shortName0[~-1102151022 - 777224948 ^ 0x135dfa7d] = (byte) (~1771853006 - 906772221 ^ 0x9fa893b2);
            shortName0[~-397595802 - -1945645048 ^ 0x8bab0494] = (byte) (~333232140 - 893894048 ^ 0xb6db8a6b);
            shortName0[~1222976126 - 445814146 ^ 0x9c8847f9] = (byte) (~-132068396 - 1415313330 ^ 0x4c7cc3f3);
            shortName0[~644309454 - 1518247886 ^ 0x7f19fe64] = (byte) (~-916814901 - -267782379 ^ 0xb9647aad);
            shortName0[~-1203431113 - 875407968 ^ 0x138d3c60] = (byte) (~-15709172 - 1402143507 ^ 0xad5cb0d0);
            shortName0[~89290721 - -1395695460 ^ 0x4dde278b] = (byte) (~-772931634 - -758308453 ^ 0x5b44deb2);
            // Returns the first group's decoded label.
            return decodeString(shortName0);
        }
        // Placeholder for a null or empty display name, so render always has a non-null string to
        // measure and draw.
        return "?";
    }

    /**
     * Builds a fresh array on each call from constant expressions; it is only used by the
     * constructor, where the result is decoded and passed as the first argument to HudElement.
     */
    private static byte[] nameBytes() {
        byte[] n = new byte[~1331458312 - -86195371 ^ 0xb5c6cbac];
        n[~1422875365 - 1991545164 ^ 0x347c13ce] = (byte) (~-1162047990 - -1133218514 ^ 0x77310342);
        n[~875894332 - 1659290940 ^ 0x68e42486] = (byte) (~1597536767 - -1825988204 ^ 0xf2621b9c);
        n[~325872820 - -1474403824 ^ 0x44753139] = (byte) (~1874669437 - -2145834966 ^ 0xefd657fe);
        n[~-121641235 - 10791659 ^ 0x69b6e24] = (byte) (~-498144645 - 1215993916 ^ 0x2ac982f7);
        n[~-24297880 - -1936516143 ^ 0x74dfa5c2] = (byte) (~-1595734015 - 1910358221 ^ 0x12c0c885);
        n[~-1075577116 - 1322745681 ^ 0xf14481cf] = (byte) (~1931647993 - 326785635 ^ 0x869cf62f);
        n[~576609612 - 2125252917 ^ 0x5ef4d978] = (byte) (~571286563 - -188997445 ^ 0x16c944f0);
        n[~-723535752 - -983834018 ^ 0x65c4652e] = (byte) (~-928435493 - -1674106664 ^ 0x9b1fa416);
        n[~911542360 - 1828477473 ^ 0x5cae9d8e] = (byte) (~412488776 - -131915292 ^ 0x10b9365d);
        n[~-196798613 - -338110958 ^ 0x1fe2128b] = (byte) (~1230440022 - -1997523221 ^ 0xd2473d7f);
        n[~1301338889 - 1725953695 ^ 0x4b8f2e5d] = (byte) (~718561270 - 1857202625 ^ 0x998709b9);
        n[~1942570704 - 1096721568 ^ 0x4ad81484] = (byte) (~305208928 - -1053312320 ^ 0x2c9726e5);
        n[~2097545881 - -2023858613 ^ 0xfb9b9f17] = (byte) (~-360630689 - -202186246 ^ 0xde741800);
        n[~-2135443470 - 685052540 ^ 0x5673359c] = (byte) (~-1240297869 - 598581984 ^ 0xd9c03111);
        return n;
    }

    /**
     * Same construction as nameBytes, supplying the second string for the HudElement constructor.
     */
    private static byte[] labelBytes() {
        byte[] l = new byte[~117792941 - 394306968 ^ 0xe179f9bf];
        l[~-519241954 - -1179919168 ^ 0x65472421] = (byte) (~-474200261 - -1744850380 ^ 0x844406f9);
        l[~-679586308 - -773305830 ^ 0x56995fe8] = (byte) (~-1890612698 - 1048061302 ^ 0xcdc7afaf);
        l[~-280686594 - -1330580414 ^ 0x6009fbbd] = (byte) (~1783817350 - -19815387 ^ 0x6924889e);
        l[~-896772138 - -1267046595 ^ 0x80f940ef] = (byte) (~-1807756355 - -2137696457 ^ 0xeb2ad513);
        l[~71600740 - -1749839407 ^ 0x6407e3ce] = (byte) (~-464481706 - 1885409078 ^ 0x54b1a1b5);
        return l;
    }

    // Decodes an embedded string: a 4-byte seed header followed by xorshift-masked bytes.
    private static String decodeString(byte[] d) {
        // If the java.debug system property is set to any value, the process ends with status 1
        // before any bytes are read; this runs on every call, including the ones made while the
        // object is being constructed.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(0x1);
        }
        int k = 0;
        // The first four bytes are a header, so only the rest is payload; a 10-byte array yields 6
        // output bytes.
        int l = d.length - 0x4;
        // Arrays of four bytes or fewer have no payload and decode to an empty string, which also
        // avoids reading a header that may not be all there.
        if (l <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The header is read big-endian into one int; each byte is masked with 0xff first because
        // Java bytes are signed, and without the mask a byte of 0x80 would widen to 0xFFFFFF80 and
        // overwrite the higher bits.
        int s = ((d[k++] & 0xff) << 24) | ((d[k++] & 0xff) << 16) | ((d[k++] & 0xff) << 8) | (d[k++] & 0xff);
        // The long constant is XORed and cast to int, which keeps its low 32 bits; mixing in both
        // the header and the payload length means the same payload bytes decode differently under
        // a different header or length.
        int state = (int) (0x6D2B79F5L ^ 0xE9D94BB0L) ^ s ^ l;
        // An xorshift state of zero stays zero forever, so a zero start is replaced with a fixed
        // non-zero value.
        if (state == 0) state = 0x13579BDF;
        byte[] res = new byte[l];
        // One step of the generator per output byte, so byte i always uses the i-th state after
        // the seed and the bytes must be decoded in order.
        for (int i = 0; i < l; i++) {
            // Three shift-and-XOR steps of 13 left, 17 right and 5 left form a 32-bit xorshift;
            // the right shift is unsigned so zeros, not copies of the sign bit, come in from the
            // top.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // Guards the same zero-state case inside the loop, so a state that reached zero keeps
            // producing a changing stream.
            if (state == 0) state = 0x6D2B79F5;
            // The key also mixes in the position, the length and one header byte that cycles with
            // i: (i & 3) << 3 gives shifts of 0, 8, 16 and 24, so i = 5 uses bits 8 to 15 of the
            // header, the second-lowest byte.
            int rk = state ^ (i * 0x25) ^ (l * 0x13) ^ ((s >>> ((i & 3) << 3)) & 0xff);
            // Only the low 8 bits of rk affect the result, because the XOR result is cast to byte;
            // the higher bits of the key only matter through the state they carry forward.
            res[i] = (byte) ((d[k++] & 0xff) ^ rk);
        }
        // Decoded as UTF-8, so l is a count of bytes, not characters, and a multi-byte character
        // in the payload yields a shorter string.
        return new String(res, StandardCharsets.UTF_8);
    }
}
