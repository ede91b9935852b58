/*
 * Provides the shared base for draggable HUD panels in a Fabric client mod. Subclasses supply
 * size, content and drawing, while this class keeps a logical position that the user drags and a
 * visual position that springs after it each frame. Callers drive a drag as startDragging, then
 * updateDragging on each mouse move, then stopDragging. updateAnimation, run once per frame, turns
 * that motion into spring movement, jelly rotation and scale, and a fade whose target comes from
 * warmup or world-load progress. Drawing helpers layer an optional shadow, an optional blur and a
 * translucent fill, and colour text with a time-driven blend of the two theme colours.
 */
package u627.u642u631u64au628;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix4f;

import u627.u62cu62fu64au62f.RenderBuilders;
import u627.u62cu62fu64au62f.ThemeColors;
import u627.u62cu62fu64au62f.MsdfFont;
import u627.u633u631u64au639.ShaderSupport;
import u627.u633u631u64au639.WorldLoadProgress;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
public abstract class HudElement
{
    /**
     * Assigns the shared mc field declared below; Java allows a static initializer to assign a
     * static final field before its textual declaration, and every element uses this one instance.
     */
    static
    {
        mc = class_310.method_1551();
    }

    /**
     * Drawn as the header title by renderHudListHeader.
     */
    protected final String name;
    /**
     * Drawn right-aligned in the header, and only when it is non-null and non-empty and an icon
     * font is given.
     */
    protected final String icon;
    /**
     * Logical position: the drag target, written by setX, setY and updateDragging; the drawn
     * position is visualX and visualY.
     */
    protected float x, y;
    /**
     * Nothing in this class assigns these, yet edge clamping and hover tests read them, so they
     * must be current before dragging.
     */
    protected float width, height;

    protected boolean enabled = (~905453544 - -607642239 ^ 0xee3fc297) != 0;
    protected boolean dragging = (~990684797 - -310316187 ^ 0xd772661d) != 0;
    /**
     * Cursor minus logical position at drag start, which keeps the grabbed point under the cursor.
     */
    protected float dragOffsetX, dragOffsetY;

    /**
     * Position used for hit testing and exposed through getVisualX and getVisualY; it chases x and
     * y through velocityX and velocityY in updateAnimation.
     */
    protected float visualX, visualY;
    protected float velocityX, velocityY;

    /**
     * Jelly state is a rotation and two scale factors, each with its own velocity; the rest values
     * are 0 and 1, and updateAnimation springs them back there after drag impulses.
     */
    protected float jellyRotation = 0.0f;
    protected float jellyScaleX = 1.0f;
    protected float jellyScaleY = 1.0f;
    protected float jellyVelocityRot = 0.0f;
    protected float jellyVelocityScaleX = 0.0f;
    protected float jellyVelocityScaleY = 0.0f;

    /**
     * Fade value, eased toward its target on each updateAnimation call and snapped to exactly 0 or
     * 1 near either end.
     */
    protected float visibilityAnim = 0.0f;
    /**
     * Target switch set by setShouldBeVisible; when it is false, the fade target is 0.
     */
    protected boolean shouldBeVisible = (~-503822908 - -1885454008 ^ 0x8e6978f3) != 0;
    /**
     * Guards the one-time first-pass handling in updateAnimation.
     */
    protected boolean initialized = (~247627163 - 1071796593 ^ 0xb15b30f3) != 0;
    protected static final class_310 mc;

    private static final float CONST_FLOAT_A = Float.intBitsToFloat(~2142836761 - 333412928 ^ 0x527ef43c);
    private static final float CONST_FLOAT_B = Float.intBitsToFloat(~1764450017 - 1167059654 ^ 0x6e77856b);
    private static final float CONST_FLOAT_C = Float.intBitsToFloat(~104416318 - 1565608961 ^ 0xa239a30d);
    private static final float CONST_FLOAT_D = Float.intBitsToFloat(~-26537467 - 801916288 ^ 0xeefb9b49);

    /**
     * Logical and visual positions start at the same point, so a new element does not slide in
     * from the origin.
     */
    public HudElement(String name, String icon, float x, float y)
    {
        this.name = name;
        this.icon = icon;
        this.x = x;
        this.y = y;
        this.visualX = x;
        this.visualY = y;
    }

    /**
     * The owner calls this with the drawing matrix and partial-tick time; the base class itself
     * never calls it.
     */
    public abstract void render(class_332 context, Matrix4f matrix4f, float tickDelta);

    public abstract void updateSize();

    public abstract boolean hasContent();

    /**
     * Default for subclasses that do not override it: the coordinates and button are ignored and a
     * fixed constant is returned.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button)
    {
        return (~-374513526 - 2081369962 ^ 0x9a43700b) != 0;
    }

    public boolean acceptsEditModeHitbox()
    {
        return (~1113005065 - -1087069703 ^ 0xfe7441fc) != 0;
    }

    /**
     * Read only on the first updateAnimation pass; a true result makes the element start at its
     * fade target instead of fading in.
     */
    public boolean alwaysVisible()
    {
        return (~885613075 - 821390525 ^ 0x9a41312f) != 0;
    }

    /**
     * deltaTime is not read, so each call advances every spring by one fixed step and the speed of
     * the motion follows the call rate.
     */
    public void updateAnimation(float deltaTime)
    {
        // Spring the visual position towards the logical position
        float dx = this.x - this.visualX;
        // Displacement from the visual point to the logical one: x 100 and visualX 90 give dx 10,
        // which adds 10 times the stiffness constant to velocityX.
        float dy = this.y - this.visualY;

        this.velocityX += dx * Float.intBitsToFloat(~1277399777 - 1479733452 ^ 0x65b0e5c8);
        this.velocityY += dy * Float.intBitsToFloat(~-645248184 - 689513300 ^ 0xc34508f9);

        // Damping is applied after the pull, so the velocity shrinks each frame before it moves
        // the visual point.
        this.velocityX *= Float.intBitsToFloat(~569262967 - 1105039626 ^ 0xa307184d);
        this.velocityY *= Float.intBitsToFloat(~1583049457 - -297136185 ^ 0x8c69b674);

        this.visualX += this.velocityX;
        this.visualY += this.velocityY;

        // Jelly impulses come only while dragging, and only when either axis velocity exceeds its
        // threshold, so small settling motion does not wobble the panel. Horizontal velocity feeds
        // rotation (signed) and X scale (by magnitude), while vertical speed is subtracted from
        // the Y scale velocity.
        if(this.dragging)
        {
            if(Math.abs(this.velocityX) > Float.intBitsToFloat(~1529102090 - 1029676721 ^ 0x59e5bbde) ||
                    Math.abs(this.velocityY) > Float.intBitsToFloat(~-1233139881 - 676641241 ^ 0x1fb2e755))
            {
                this.jellyVelocityRot += this.velocityX * Float.intBitsToFloat(~-1015849251 - -810493505 ^ 0x52970bae);
                this.jellyVelocityScaleX += Math.abs(this.velocityX) * Float.intBitsToFloat(~-1445432129 - -575058643 ^ 0x446d2c7c);
                this.jellyVelocityScaleY -= Math.abs(this.velocityY) * Float.intBitsToFloat(~780492138 - -2060469840 ^ 0x778e7343);
            }
        }

        // Jelly deformation springs back to rest (no rotation, unit scale)
        this.jellyVelocityRot += (0.0f - this.jellyRotation) * Float.intBitsToFloat(~1989006931 - 2047659451 ^ 0x3129973c);
        // Same pull-damp-integrate pattern as the position, with a rest value of 1 for both
        // scales.
        this.jellyVelocityScaleX += (1.0f - this.jellyScaleX) * Float.intBitsToFloat(~287587656 - 1146037836 ^ 0x94c050a6);
        this.jellyVelocityScaleY += (1.0f - this.jellyScaleY) * Float.intBitsToFloat(~265742784 - 1645484829 ^ 0xb05837ef);

        this.jellyVelocityRot *= Float.intBitsToFloat(~-82421261 - 338434487 ^ 0xcf8ebf66);
        this.jellyVelocityScaleX *= Float.intBitsToFloat(~-35358645 - -1231306389 ^ 0x744cf57a);
        this.jellyVelocityScaleY *= Float.intBitsToFloat(~54321272 - -714740604 ^ 0x186e0030);

        this.jellyRotation += this.jellyVelocityRot;
        this.jellyScaleX += this.jellyVelocityScaleX;
        this.jellyScaleY += this.jellyVelocityScaleY;

        // Clamping after integration stops a burst of impulses from pushing rotation or scale past
        // fixed bounds.
        this.jellyRotation = Math.max(Float.intBitsToFloat(~-551623521 - 1770181666 ^ 0x765e473e),
                Math.min(Float.intBitsToFloat(~-988182324 - 672087474 ^ 0x53d73981), this.jellyRotation));
        this.jellyScaleX = Math.max(Float.intBitsToFloat(~-1200377963 - 1067089337 ^ 0x389a57ae),
                Math.min(Float.intBitsToFloat(~-144102442 - -1098193173 ^ 0x7581d04f), this.jellyScaleX));
        this.jellyScaleY = Math.max(Float.intBitsToFloat(~-993702216 - -1552406936 ^ 0xa8a90fc0),
                Math.min(Float.intBitsToFloat(~-1953070532 - 98008896 ^ 0x511bc3f2), this.jellyScaleY));

        // Fade target is the warmup or world-load progress while visible, otherwise 0.
        float targetAnim = this.shouldBeVisible ? getWarmupProgress() : 0.0f;

        // On the first call only, elements reporting alwaysVisible skip the fade by copying the
        // target; all others start at 0 and ease in.
        if(!this.initialized)
        {
            this.initialized = (~2034615318 - -656672213 ^ 0xadde41bf) != 0;
            if(alwaysVisible())
            {
                this.visibilityAnim = targetAnim;
            }
        }

        // Each call closes a fixed fraction of the remaining gap. With fraction f, the gap after n
        // calls is (1 - f)^n of the starting gap, so without the snaps below the fade would never
        // land exactly on its target.
        this.visibilityAnim += (targetAnim - this.visibilityAnim) * Float.intBitsToFloat(~-1631672861 - -141614543 ^ 0x5447f564);

        if(this.visibilityAnim < Float.intBitsToFloat(~-1390815318 - -65371690 ^ 0x6ae87175))
        {
            this.visibilityAnim = 0.0f;
        }

        if(this.visibilityAnim > Float.intBitsToFloat(~455063382 - -847206137 ^ 0x2822ef06))
        {
            this.visibilityAnim = 1.0f;
        }
    }

    /**
     * Only sets the target; the visible change happens over later updateAnimation calls.
     */
    public void setShouldBeVisible(boolean shouldBeVisible)
    {
        this.shouldBeVisible = shouldBeVisible;
    }

    /**
     * A shift-and-mask pulls one field out of color and scales it by alpha times the global
     * InterfaceSettings alpha. The result is truncated, shifted back and ORed with the rest of
     * color kept by the second mask. For example, a field of 200 with alpha 0.5 and a global alpha
     * of 1 becomes 100.
     */
    protected int applyAlpha(int color, float alpha)
    {
        return (int)(((color >> (~1195459623 - 1848517215 ^ 0x4a909961)) & (~-523016573 - 945102666 ^ 0xe6d77acd)) * (alpha * InterfaceSettings.getAlpha())) << (~1880829097 - -1549364406 ^ 0xec3e4014)
                | (color & (~1369264281 - 1704283508 ^ 0x48329e0d));
    }

    /**
     * Draws an enlarged soft rounded rectangle, offset from the element, whose colour is built
     * only from the computed alpha shifted into place.
     */
    protected void renderShaderShadow(Matrix4f matrix4f, float x, float y, float width, float height, float alpha, float radius)
    {
        // Skipped entirely when the shader level is below the shadow threshold.
        if(!shouldRenderHudShadow())
        {
            return;
        }

        Float.intBitsToFloat(~1432448109 - -26684625 ^ 0xed55c063);
        Float.intBitsToFloat(~-327522309 - -308268037 ^ 0x65a56409);

        float scaledAlpha = alpha * InterfaceSettings.getAlpha();
        // Truncation to int turns very small alphas into 0, and any non-positive result skips
        // drawing.
        int shadowAlpha = (int) (Float.intBitsToFloat(~-1280323413 - 2039171776 ^ 0x903be494) * scaledAlpha);

        if(shadowAlpha <= 0)
        {
            return;
        }

        RenderBuilders.roundRect()
                .size(new Size(
                        width + Float.intBitsToFloat(~1394242122 - 1628075564 ^ 0xabb1789),
                        height + Float.intBitsToFloat(~1588657692 - 167455032 ^ 0xd633d8ab)))
                .radius(new Radius(radius + Float.intBitsToFloat(~331881466 - 877337952 ^ 0xf75ff596)))
                .color(new Color(shadowAlpha << (~-258477480 - 1684416700 ^ 0xab01e4f3)))
                .smoothness(Float.intBitsToFloat(~-700661328 - 1536443851 ^ 0x8f4ef884))
                .build()
                .render(matrix4f,
                        x - Float.intBitsToFloat(~679857986 - -518690624 ^ 0xb684c7fd),
                        y - Float.intBitsToFloat(~-1093657915 - -1276424396 ^ 0xcda49606)
                                + Float.intBitsToFloat(~-499314492 - 1103694537 ^ 0x9bb9e472));
    }

    /**
     * Draws an optional blur pass and then a translucent fill over the same rounded rectangle; the
     * fill is always drawn and sits on top of the blur.
     */
    protected void renderSolidBackground(Matrix4f matrix4f, float x, float y, float width, float height, float alpha, float radius)
    {
        float scaledAlpha = alpha * InterfaceSettings.getAlpha();
        Size size = new Size(width, height);
        Radius cornerRadius = new Radius(radius);

        float blurScale = InterfaceSettings.getBlur();
        // Blur radius scales with the user blur setting, the shader blur strength and the faded
        // alpha, so a fading element's blur shrinks with it and is 0 when alpha is 0.
        float blurRadius = Float.intBitsToFloat(~-1409330887 - -1031111605 ^ 0xd0ee327b) * blurScale * ShaderSupport.getBlurStrength(mc) * scaledAlpha;
        // Blur needs all three conditions: a radius above the threshold, blur support, and a high
        // enough shader level.
        if(blurRadius > Float.intBitsToFloat(~1638349554 - -1909197370 ^ 0x2d68038a) && ShaderSupport.isBlurSupported(mc) && shouldRenderHudBlur())
        {
            RenderBuilders.blurredRoundRect()
                    .size(size)
                    .radius(cornerRadius)
                    .color(new Color(~1817993879 - 1971755852 ^ 0xe1e2fde3))
                    .smoothness(1.0f)
                    .blurRadius(blurRadius)
                    .build()
                    .render(matrix4f, x, y);
        }

        // Fill alpha is a fixed maximum times the faded alpha; it is shifted into place and ORed
        // with a fixed colour.
        int alphaBg = (int)(Float.intBitsToFloat(~-660800233 - -280775795 ^ 0x7b064f5b) * scaledAlpha);
        int baseColor = ~-1360921958 - -1851504687 ^ 0xbf79bd94;
        int color = (alphaBg << (~-1160535779 - 312039996 ^ 0x329304be)) | (~174477361 - -208432357 ^ 0x2061cb3);

        RenderBuilders.roundRect()
                .size(size)
                .radius(cornerRadius)
                .color(new Color(color))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, y);
    }

    /**
     * Shadow goes first so the fill drawn second covers it.
     */
    protected void renderBackground(Matrix4f matrix4f, float x, float y, float width, float height, float alpha, float radius)
    {
        renderShaderShadow(matrix4f, x, y, width, height, alpha, radius);
        renderSolidBackground(matrix4f, x, y, width, height, alpha, radius);
    }

    /**
     * Uses a fixed default corner radius.
     */
    protected void renderBackground(Matrix4f matrix4f, float x, float y, float width, float height, float alpha)
    {
        renderBackground(matrix4f, x, y, width, height, alpha, Float.intBitsToFloat(~1751728536 - 607481067 ^ 0x33c1517c));
    }

    /**
     * List layout metrics shared by the header and row helpers; a subclass can override them to
     * restyle its whole list.
     */
    protected float getHudListPadding()
    {
        return Float.intBitsToFloat(~-1636462491 - 307948391 ^ 0xfef8433);
    }

    protected float getHudListGap()
    {
        return Float.intBitsToFloat(~-1777808382 - 643572791 ^ 0x3db0fc6);
    }

    protected float getHudListHeaderHeight()
    {
        return Float.intBitsToFloat(~1067425220 - -672167291 ^ 0xa9d0d7b6);
    }

    protected float getHudListRowRadius()
    {
        return Float.intBitsToFloat(~-1045383555 - -611530331 ^ 0x224a7fdd);
    }

    /**
     * Returns the header height so the caller can advance its y by that amount before drawing
     * rows.
     */
    protected float renderHudListHeader(Matrix4f matrix4f, MsdfFont font, MsdfFont iconFont, float x, float y, float width, float alpha)
    {
        float headerHeight = getHudListHeaderHeight();
        float padding = getHudListPadding();

        // Draws the standard shadow and fill, then a second, header-tinted rectangle on top.
        renderBackground(matrix4f, x, y, width, headerHeight, alpha, getHudListRowRadius());

        // Header tint alpha follows both the passed alpha and the global alpha.
        int headerBg = (int)(Float.intBitsToFloat(~-1054748442 - -284366530 ^ 0xef145db) * alpha * InterfaceSettings.getAlpha()) << (~516383185 - -1443919653 ^ 0x3749154b)
                | (~1972420576 - 1140769119 ^ 0x466c5081);

        RenderBuilders.roundRect()
                .size(new Size(width, headerHeight))
                .radius(new Radius(getHudListRowRadius()))
                .color(new Color(headerBg))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, y);

        // The title is skipped when no font is given.
        if(font != null)
        {
            Float.intBitsToFloat(~620578079 - 964592648 ^ 0xe178fa15);
            // Vertical placement takes a fixed fraction of the height left over after the font
            // height, then subtracts a fixed correction.
            float textY = y + (headerHeight - font.getHeight(Float.intBitsToFloat(~-715728913 - -1817443018 ^ 0xd601ee17)))
                    * Float.intBitsToFloat(~2054989941 - 942668983 ^ 0x72535ad3) - Float.intBitsToFloat(~943567321 - -1205342368 ^ 0x3096920b);
            RenderBuilders.text()
                    .font(font)
                    .text(name)
                    .size(Float.intBitsToFloat(~1911241897 - -775548562 ^ 0xfcb27d25))
                    .thickness(Float.intBitsToFloat(~628974847 - -1977773684 ^ 0x6e90cbfb))
                    .color(applyAlpha(getGradientColor(Float.intBitsToFloat(~989644327 - -996030527 ^ 0x3dadbeda)), alpha * Float.intBitsToFloat(~1484602481 - 1602331196 ^ 0x776aa44d)))
                    .build()
                    .render(matrix4f, x + padding, textY);
        }

        // The icon is drawn only with an icon font and a non-empty icon string.
        if(iconFont != null && icon != null && !icon.isEmpty())
        {
            Float.intBitsToFloat(~1325950364 - 1592403134 ^ 0x1304ec3f);
            // Right-aligned: x 10, width 120 and an icon 8 wide put its left edge at 122 minus the
            // padding.
            float iconX = x + width - padding - iconFont.getWidth(icon, Float.intBitsToFloat(~1514642925 - -1863376392 ^ 0x55c0d980));
            float iconY = y + (headerHeight - iconFont.getHeight(Float.intBitsToFloat(~1348529045 - -3922848 ^ 0xeed36990)))
                    * Float.intBitsToFloat(~413403622 - -1173302059 ^ 0x124b2144) - Float.intBitsToFloat(~-324722031 - -2071189794 ^ 0xb1ceb690);
            RenderBuilders.text()
                    .font(iconFont)
                    .text(icon)
                    .size(Float.intBitsToFloat(~-624369653 - -644579803 ^ 0xaab3855))
                    .thickness(Float.intBitsToFloat(~-820935790 - -1918883904 ^ 0x9c4e54ad))
                    .color(applyAlpha(getGradientColor(0.0f), alpha * Float.intBitsToFloat(~269499541 - 1387952680 ^ 0xa2540eec)))
                    .build()
                    .render(matrix4f, iconX, iconY);
        }

        return headerHeight;
    }

    /**
     * Like the header background, but with a caller-given height and a row tint; no text is drawn.
     */
    protected void renderHudListRowPanel(Matrix4f matrix4f, float x, float y, float width, float height, float alpha)
    {
        renderBackground(matrix4f, x, y, width, height, alpha, getHudListRowRadius());

        int rowBg = (int)(Float.intBitsToFloat(~-1475267596 - 8518574 ^ 0x166cd05d) * alpha * InterfaceSettings.getAlpha()) << (~-55804782 - 1105384609 ^ 0xc170aed4)
                | (~-141562298 - -1833625525 ^ 0x75a9da5a);

        RenderBuilders.roundRect()
                .size(new Size(width, height))
                .radius(new Radius(getHudListRowRadius()))
                .color(new Color(rowBg))
                .smoothness(1.0f)
                .build()
                .render(matrix4f, x, y);
    }

    /**
     * Clicking at 150 on an element at x 100 stores an offset of 50, so later moves keep that
     * point under the cursor. Zeroing the velocity drops leftover spring motion, and the scale
     * velocities get a fixed starting kick.
     */
    public void startDragging(double mouseX, double mouseY)
    {
        this.dragging = (~2026799978 - -982962283 ^ 0xc1c84d01) != 0;
        this.dragOffsetX = (float)mouseX - x;
        this.dragOffsetY = (float)mouseY - y;
        this.velocityX = 0;
        this.velocityY = 0;

        this.jellyVelocityScaleX = Float.intBitsToFloat(~346004134 - 479760775 ^ 0xf3e404d8);
        this.jellyVelocityScaleY = Float.intBitsToFloat(~-796732680 - -936788277 ^ 0xdba6acb3);
    }

    /**
     * Does nothing unless a drag is active.
     */
    public void updateDragging(double mouseX, double mouseY)
    {
        if(this.dragging)
        {
            float newX = (float) mouseX - this.dragOffsetX;
            float newY = (float) mouseY - this.dragOffsetY;

            // Left and top clamps run first, then right and bottom, so the later clamp wins when
            // the element is wider or taller than the GUI.
            if(newX < 0)
            {
                newX = 0;
            }
            if(newY < 0)
            {
                newY = 0;
            }

            // GUI size is each window dimension divided by the interface scale; for example, 1920
            // over a scale of 2 gives 960.
            class_1041 window = mc.method_22683();
            float scaleFactor = InterfaceSettings.computeScale(window.method_4486(), window.method_4502());
            float guiWidth = (float) window.method_4486() / scaleFactor;
            float guiHeight = (float) window.method_4502() / scaleFactor;

            // With a GUI width of 960 and an element width of 100, a newX of 900 becomes 860.
            if(newX + this.width > guiWidth)
            {
                newX = guiWidth - this.width;
            }
            if(newY + this.height > guiHeight)
            {
                newY = guiHeight - this.height;
            }

            // Only the logical point moves here; the visual point follows in updateAnimation.
            this.x = newX;
            this.y = newY;
        }
    }

    /**
     * The release impulse adds rotation from the last horizontal velocity plus fixed scale kicks,
     * and only when a drag was active.
     */
    public void stopDragging()
    {
        if(this.dragging)
        {
            this.jellyVelocityRot += this.velocityX * Float.intBitsToFloat(~924061781 - 783556162 ^ 0xa4fb1da5);
            this.jellyVelocityScaleX += Float.intBitsToFloat(~503577209 - -1572197931 ^ 0x2fd177c);
            this.jellyVelocityScaleY -= Float.intBitsToFloat(~-1101515150 - 224094406 ^ 0x96fb7cd);
        }
        this.dragging = (~689186873 - 1857770431 ^ 0x68308407) != 0;
    }

    /**
     * The logical position is clamped only during a drag, while the visual position is always
     * clamped. maxX and maxY never drop below 0, so an element larger than the GUI is pinned at 0.
     */
    public void clampToViewport()
    {
        class_1041 window = mc.method_22683();
        float scaleFactor = InterfaceSettings.computeScale(window.method_4486(), window.method_4502());
        float guiWidth = (float) window.method_4486() / scaleFactor;
        float guiHeight = (float) window.method_4502() / scaleFactor;

        float maxX = Math.max(0, guiWidth - width);
        float maxY = Math.max(0, guiHeight - height);

        if(this.dragging)
        {
            this.x = Math.max(0, Math.min(this.x, maxX));
            this.y = Math.max(0, Math.min(this.y, maxY));
        }

        this.visualX = Math.max(0, Math.min(this.visualX, maxX));
        this.visualY = Math.max(0, Math.min(this.visualY, maxY));

        if(this.width >= guiWidth)
        {
            this.visualX = 0;
        }
        if(this.height >= guiHeight)
        {
            this.visualY = 0;
        }
    }

    /**
     * Tests the visual rectangle with inclusive edges, so hovering follows the animated panel
     * rather than the drag target.
     */
    public boolean isHovered(double mouseX, double mouseY)
    {
        return mouseX >= this.visualX && mouseX <= this.visualX + this.width
                && mouseY >= this.visualY && mouseY <= this.visualY + this.height;
    }

    /**
     * The phase comes from wall-clock time modulo a fixed period, scaled, shifted by offset and
     * wrapped with % 1. A scaled and shifted sine of that phase is the blend factor, so every
     * caller passing the same offset at the same moment gets the same colour.
     */
    protected int getGradientColor(float offset)
    {
        float animationProgress = ((System.currentTimeMillis() % (~1545554581405849750L - 1785047217927111825L ^ 0xd1c7534f4e7b7d98L)) / Float.intBitsToFloat(~427397602 - 1318014569 ^ 0xd20d1fb4) + offset) % 1.0f;
        float gradientFactor = (float)(Math.sin(animationProgress * Double.longBitsToDouble(~6979294853068046240L - -8063718103300503167L ^ 0x4f0584c80c039bc6L) * Double.longBitsToDouble(~-7441651501155077605L - -5869975148648518916L ^ 0xf8bc65e8f42aa2e8L)) * Double.longBitsToDouble(~714778497402054436L - 7011954920764346467L ^ 0xab2520e4e80d4878L) + Double.longBitsToDouble(~-4190380288942374860L - 6235135195847368297L ^ 0xdc7f923ee930e162L));

        int startColor = ThemeColors.primary();
        int endColor = ThemeColors.secondary();

        return blendColors(startColor, endColor, gradientFactor);
    }

    /**
     * Blends each channel linearly and truncates the result: factor 0.25 with channels 0 and 200
     * gives 0 * 0.75 + 200 * 0.25 = 50. The third channel is masked without a shift, and the
     * result ORs a fixed constant with the three channels.
     */
    protected int blendColors(int color1, int color2, float factor)
    {
        int r = (int)(((color1 >> (~1242638661 - 2129707376 ^ 0x36fe155a)) & (~1981793951 - -857765792 ^ 0xbd00b1ff)) * (1.0f - factor) +
                ((color2 >> (~-1429259137 - -508413837 ^ 0x737e8b1d)) & (~1296683506 - 1098432411 ^ 0x713d6e8d)) * factor);
        int g = (int)(((color1 >> (~848070651 - 1171402851 ^ 0x87a147a9)) & (~289719366 - 1990646470 ^ 0x7814600c)) * (1.0f - factor) +
                ((color2 >> (~256415796 - 1757542581 ^ 0x87f56f1e)) & (~122517683 - 1266249451 ^ 0xad39189e)) * factor);
        int b = (int)((color1 & (~1811999558 - -2117646125 ^ 0x1237cb19)) * (1.0f - factor) +
                (color2 & (~-1603090792 - -1385582847 ^ 0xb2238a99)) * factor);
        return (~1676045879 - 627566051 ^ 0x89b1abe5) | (r << (~-788824080 - 1281210161 ^ 0xe2a6c8ce)) | (g << (~-203365686 - 1582855505 ^ 0xadc6a7ec)) | b;
    }

    /**
     * Shadow and blur each require the shader level to reach their own threshold.
     */
    protected boolean shouldRenderHudShadow()
    {
        return ShaderSupport.getLevel(mc) >= Float.intBitsToFloat(~388852007 - -1017993769 ^ 0x1a4cc232);
    }

    protected boolean shouldRenderHudBlur()
    {
        return ShaderSupport.getLevel(mc) >= Float.intBitsToFloat(~-1810318301 - -1769115206 ^ 0xea1e7c36);
    }

    /**
     * Prefers the HUD module's warmup progress when that module exists and is enabled; otherwise
     * it falls back to world-load progress.
     */
    private float getWarmupProgress()
    {
        HudModule warmupModule = ModuleManager.getModule(HudModule.class);
        if(warmupModule != null && warmupModule.isEnabled())
        {
            return warmupModule.getWarmupProgress();
        }
        return WorldLoadProgress.getProgress();
    }

    public float getVisibilityAnim()
    {
        return visibilityAnim;
    }

    public float getJellyRotation()
    {
        return jellyRotation;
    }

    public float getJellyScaleX()
    {
        return jellyScaleX;
    }

    public float getJellyScaleY()
    {
        return jellyScaleY;
    }

    public String getName()
    {
        return name;
    }

    public String getIcon()
    {
        return icon;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public float getVisualX()
    {
        return visualX;
    }

    public float getVisualY()
    {
        return visualY;
    }

    /**
     * Snaps the visual position to the logical one, cancelling the slide but keeping any leftover
     * velocity.
     */
    public void syncVisualToLogical()
    {
        this.visualX = this.x;
        this.visualY = this.y;
    }

    /**
     * Moves both positions so the element jumps without animation; leftover velocity is kept.
     */
    public void setX(float x)
    {
        this.x = x;
        this.visualX = x;
    }

    public void setY(float y)
    {
        this.y = y;
        this.visualY = y;
    }

    public float getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }

    /**
     * enabled is only stored and returned here; nothing in this class reads it when animating or
     * drawing.
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isDragging()
    {
        return dragging;
    }
}
