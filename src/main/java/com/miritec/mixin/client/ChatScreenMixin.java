/*
 * Adds an open/close slide animation, drag-and-snap editing of HUD elements, password masking and
 * outgoing-message hooks to the chat screen. Closing is deferred: the close override sets the
 * target progress to 0, and onRenderHead eases toward that target, finishing the close once
 * progress drops under 0.01. A left click on a HUD element starts a drag. Mouse-drag events move
 * the element and call plintus$updateSnapGuides, and release ends the drag. The guide positions
 * that method stores are drawn as lines by onRenderTail. Sent messages are logged and may be
 * rewritten by T9Module.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_408;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import u627.u62cu62fu64au62f.T9Module;
import u627.u62cu62fu64au62f.ChatLogger;
import u627.u639u638u64au645.HudRefresher;
import u627.u639u638u64au645.AnimationModule;
import u627.u639u638u64au645.InterfaceSettings;
import u627.u641u631u64au62f.ModuleManager;
import u627.u642u631u64au628.HudElement;
import u627.u642u631u64au628.HudElementRegistry;

@Environment(EnvType.CLIENT)
@Mixin(class_408.class)
public abstract class ChatScreenMixin extends class_437 {

    @Shadow
    private class_342 field_2382;

    @Shadow
    protected abstract void method_44056(String text, boolean forcedOpen);

    /**
     * Set by a left click on an element and cleared on left release; both dragging and guide
     * drawing depend on it being non-null.
     */
    @Unique
    private HudElement plintus$draggingElement = null;

    /**
     * Guide positions are in HUD units (pixels divided by the interface scale) and are null when
     * nothing snapped on that axis; onRenderTail multiplies them back into pixels.
     */
    @Unique
    private Float plintus$guideX = null;

    @Unique
    private Float plintus$guideY = null;

    /**
     * Snap threshold, in HUD units.
     */
    @Unique
    private static final float SNAP_DISTANCE = 4.0f;

    /**
     * Starts at 0, so the first frames slide the screen up from 20 pixels below.
     */
    @Unique
    private float plintus$currentProgress = 0.0f;

    @Unique
    private float plintus$targetProgress = 1.0f;

    /**
     * Records that onRenderHead pushed the matrix, so onRenderTail pops only a matching push.
     */
    @Unique
    private boolean plintus$animPushed;

    protected ChatScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        this.plintus$targetProgress = 1.0f;
    }

    /**
     * With the animation on, the first close only sets the target to 0 and returns, and the actual
     * close happens later in onRenderHead. A second close while the target is already 0, or any
     * close with the animation off, closes at once.
     */
    @Override
    public void method_25419() {
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);
        if (mod != null && mod.isEnabled() && mod.chatScreenAnim.getValue()) {
            if (this.plintus$targetProgress > 0.0f) {
                this.plintus$targetProgress = 0.0f;
                return;
            }
        }
        super.method_25419();
    }


    /**
     * HUD elements are located with raw screen coordinates but receive coordinates divided by the
     * scale. If the element consumes the click, no drag starts. Setting true cancels the screen's
     * own click handling, while clicks on empty space fall through.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (button == 0) {
            HudElement element = HudElementRegistry.findAt(mouseX, mouseY);
            if (element != null) {
                // For example, with scale 2 a click at (200, 100) becomes (100, 50) in HUD units.
                float scale = InterfaceSettings.computeScale(this.field_22789, this.field_22790);
                double hudMouseX = mouseX / scale;
                double hudMouseY = mouseY / scale;
                if (element.mouseClicked(hudMouseX, hudMouseY, button)) {
                    cir.setReturnValue(true);
                    return;
                }
                element.startDragging(hudMouseX, hudMouseY);
                this.plintus$draggingElement = element;
                plintus$updateSnapGuides();
                cir.setReturnValue(true);
            }
        }
    }


    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Release clears the drag and guides, releases every element and refreshes the HUD, then
        // still passes the event to the superclass.
        if (button == 0 && this.plintus$draggingElement != null) {
            this.plintus$draggingElement.stopDragging();
            this.plintus$draggingElement = null;
            this.plintus$guideX = null;
            this.plintus$guideY = null;
            HudElementRegistry.releaseAll();
            HudRefresher.refresh();
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Returning true keeps the superclass from handling the drag while an element is held.
        if (button == 0 && this.plintus$draggingElement != null) {
            float scale = InterfaceSettings.computeScale(this.field_22789, this.field_22790);
            this.plintus$draggingElement.updateDragging(mouseX / scale, mouseY / scale);
            plintus$updateSnapGuides();
            HudRefresher.refresh();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    // Snaps the dragged element to screen edges/center and to other elements' edges/centers, then clamps it on screen.
    @Unique
    private void plintus$updateSnapGuides() {
        this.plintus$guideX = null;
        this.plintus$guideY = null;
        if (this.plintus$draggingElement == null) return;
        float x = this.plintus$draggingElement.getX();
        float y = this.plintus$draggingElement.getY();
        float w = this.plintus$draggingElement.getWidth();
        float h = this.plintus$draggingElement.getHeight();
        float left = x, right = x + w, centerX = x + w / 2f;
        float top = y, bottom = y + h, centerY = y + h / 2f;
        float bestDx = SNAP_DISTANCE + 1f, bestDy = SNAP_DISTANCE + 1f;

        float scale = InterfaceSettings.computeScale(this.field_22789, this.field_22790);
        float screenWidth = (float) this.field_22789 / scale;
        float screenHeight = (float) this.field_22790 / scale;
        float screenCenterX = screenWidth / 2f, screenCenterY = screenHeight / 2f;

        float dx;
        dx = 0f - left;
        if (Math.abs(dx) <= SNAP_DISTANCE && Math.abs(dx) < Math.abs(bestDx)) {
            bestDx = dx;
            this.plintus$guideX = 0f;
        }
        dx = screenCenterX - centerX;
        if (Math.abs(dx) <= SNAP_DISTANCE && Math.abs(dx) < Math.abs(bestDx)) {
            bestDx = dx;
            this.plintus$guideX = screenCenterX;
        }
        dx = screenWidth - right;
        if (Math.abs(dx) <= SNAP_DISTANCE && Math.abs(dx) < Math.abs(bestDx)) {
            bestDx = dx;
            this.plintus$guideX = screenWidth;
        }

        float dy;
        dy = 0f - top;
        if (Math.abs(dy) <= SNAP_DISTANCE && Math.abs(dy) < Math.abs(bestDy)) {
            bestDy = dy;
            this.plintus$guideY = 0f;
        }
        dy = screenCenterY - centerY;
        if (Math.abs(dy) <= SNAP_DISTANCE && Math.abs(dy) < Math.abs(bestDy)) {
            bestDy = dy;
            this.plintus$guideY = screenCenterY;
        }
        dy = screenHeight - bottom;
        if (Math.abs(dy) <= SNAP_DISTANCE && Math.abs(dy) < Math.abs(bestDy)) {
            bestDy = dy;
            this.plintus$guideY = screenHeight;
        }

        // Disabled elements and the dragged element itself are not snap targets.
        for (HudElement other : HudElementRegistry.getAll()) {
            if (other == this.plintus$draggingElement || !other.isEnabled()) continue;
            float ox = other.getX(), oy = other.getY();
            float ow = other.getWidth(), oh = other.getHeight();
            float oLeft = ox, oRight = ox + ow, oCenterX = ox + ow / 2f;
            float oTop = oy, oBottom = oy + oh, oCenterY = oy + oh / 2f;
            dx = oLeft - left;
            if (Math.abs(dx) <= SNAP_DISTANCE && Math.abs(dx) < Math.abs(bestDx)) {
                bestDx = dx;
                this.plintus$guideX = oLeft;
            }
            dx = oCenterX - centerX;
            if (Math.abs(dx) <= SNAP_DISTANCE && Math.abs(dx) < Math.abs(bestDx)) {
                bestDx = dx;
                this.plintus$guideX = oCenterX;
            }
            dx = oRight - right;
            if (Math.abs(dx) <= SNAP_DISTANCE && Math.abs(dx) < Math.abs(bestDx)) {
                bestDx = dx;
                this.plintus$guideX = oRight;
            }
            dy = oTop - top;
            if (Math.abs(dy) <= SNAP_DISTANCE && Math.abs(dy) < Math.abs(bestDy)) {
                bestDy = dy;
                this.plintus$guideY = oTop;
            }
            dy = oCenterY - centerY;
            if (Math.abs(dy) <= SNAP_DISTANCE && Math.abs(dy) < Math.abs(bestDy)) {
                bestDy = dy;
                this.plintus$guideY = oCenterY;
            }
            dy = oBottom - bottom;
            if (Math.abs(dy) <= SNAP_DISTANCE && Math.abs(dy) < Math.abs(bestDy)) {
                bestDy = dy;
                this.plintus$guideY = oBottom;
            }
        }
        // The guide field doubles as the "a snap was found" flag for applying the best delta.
        if (this.plintus$guideX != null) {
            this.plintus$draggingElement.setX(this.plintus$draggingElement.getX() + bestDx);
        }
        if (this.plintus$guideY != null) {
            this.plintus$draggingElement.setY(this.plintus$draggingElement.getY() + bestDy);
        }
        // Clamping runs after snapping, so a snap can never leave the element off screen. If the
        // element is wider than the screen, the right-edge check runs last and gives a negative x,
        // for example width 250 on 200 gives -50.
        float clampX = this.plintus$draggingElement.getX();
        float clampY = this.plintus$draggingElement.getY();
        if (clampX < 0f) clampX = 0f;
        if (clampY < 0f) clampY = 0f;
        if (clampX + this.plintus$draggingElement.getWidth() > screenWidth) {
            clampX = screenWidth - this.plintus$draggingElement.getWidth();
        }
        if (clampY + this.plintus$draggingElement.getHeight() > screenHeight) {
            clampY = screenHeight - this.plintus$draggingElement.getHeight();
        }
        this.plintus$draggingElement.setX(clampX);
        this.plintus$draggingElement.setY(clampY);
    }

    /**
     * The masked text is swapped in only for the draw call and then restored, so the field's
     * stored text and the message that is sent stay unchanged.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;render(Lnet/minecraft/client/gui/DrawContext;IIF)V"))
    private void onRenderChatField(class_342 field, class_332 context, int mouseX, int mouseY, float delta) {
        ChatLogger chm = ModuleManager.getModule(ChatLogger.class);
        if (chm != null && chm.isEnabled() && chm.passwordBlur.getValue()) {
            String original = field.method_1882();
            String blurred = plintus$blurPassword(original);
            if (!blurred.equals(original)) {
                field.method_1852(blurred);
                field.method_25394(context, mouseX, mouseY, delta);
                field.method_1852(original);
            } else {
                field.method_25394(context, mouseX, mouseY, delta);
            }
        } else {
            field.method_25394(context, mouseX, mouseY, delta);
        }
    }

    // Masks the arguments of login/register commands with asterisks, keeping the spaces between register arguments.
    @Unique
    private static String plintus$blurPassword(String text) {
        // Everything after the command word is starred, spaces included; for example "/login ab c"
        // draws as "/login ****".
        if (text.startsWith("/login ") || text.startsWith("/log ") || text.startsWith("/l ")) {
            String cmd = text.startsWith("/login ") ? "/login " : text.startsWith("/log ") ? "/log " : "/l ";
            return cmd + "*".repeat(text.length() - cmd.length());
        }
        if (text.startsWith("/reg ") || text.startsWith("/register ")) {
            // 5 and 10 are the lengths of "/reg " and "/register ".
            int cmdLen = text.startsWith("/reg ") ? 5 : 10;
            String after = text.substring(cmdLen);
            // The -1 limit keeps empty parts, so repeated or trailing spaces stay in place. For
            // example "/reg a  bc" becomes "/reg *  **".
            String[] parts = after.split(" ", -1);
            StringBuilder sb = new StringBuilder(text.substring(0, cmdLen));
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) sb.append(' ');
                sb.append("*".repeat(parts[i].length()));
            }
            return sb.toString();
        }
        return text;
    }

    @Inject(method = "render", at = @At("HEAD"))
    private void onRenderHead(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);
        if (mod != null && mod.isEnabled() && mod.chatScreenAnim.getValue()) {
            float sharpness = Math.max(0.1f, mod.chatScreenSharpness.getValue().floatValue());
            // Eases toward the target each frame. With sharpness 1 and a target of 1, progress
            // goes 0 → 0.3 → 0.51, giving downward offsets of 14 then 9.8 pixels.
            this.plintus$currentProgress += (this.plintus$targetProgress - this.plintus$currentProgress) * (0.3f * sharpness);
            if (this.plintus$targetProgress == 0.0f && this.plintus$currentProgress < 0.01f) {
                // Calls the superclass close directly, bypassing the override above. The return
                // only leaves this hook, so render still runs this frame, without a push.
                super.method_25419();
                return;
            }
            // method_15363 is given bounds 0 and 1 so overshoot never produces an offset outside 0
            // to 20.
            float progress = class_3532.method_15363(this.plintus$currentProgress, 0.0f, 1.0f);
            float offsetY = (1.0f - progress) * 20.0f;
            context.method_51448().method_22903();
            context.method_51448().method_46416(0.0f, offsetY, 0.0f);
            this.plintus$animPushed = true;
        }
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderTail(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (this.plintus$animPushed) {
            // The pop comes before the guides are drawn, so the guide lines are not shifted by the
            // slide offset.
            context.method_51448().method_22909();
            this.plintus$animPushed = false;
        }
        if (this.plintus$draggingElement != null) {
            int width = this.field_22789;
            int height = this.field_22790;
            int snapColor = 0x88FFFFFF;
            float scale = InterfaceSettings.computeScale(this.field_22789, this.field_22790);
            if (this.plintus$guideX != null) {
                // Converts the guide from HUD units back to pixels; each guide is a 1-pixel line
                // spanning the whole screen.
                int gx = Math.round(this.plintus$guideX * scale);
                context.method_25294(gx, 0, gx + 1, height, snapColor);
            }
            if (this.plintus$guideY != null) {
                int gy = Math.round(this.plintus$guideY * scale);
                context.method_25294(0, gy, width, gy + 1, snapColor);
            }
        }
    }

    @Unique
    private float plintus$smooth(float t) {
        return t * t * (3f - 2f * t);
    }

    @ModifyVariable(method = "sendMessage", at = @At("HEAD"), argsOnly = true)
    private String modifyMessage(String message) {
        // Logs the message as typed, before any T9 rewrite; the value returned replaces the
        // sendMessage argument.
        ChatLogger.logOutgoing(message);
        T9Module t9Module = ModuleManager.getModule(T9Module.class);
        if (t9Module != null && t9Module.isEnabled()) {
            return T9Module.process(message);
        }
        return message;
    }
}
