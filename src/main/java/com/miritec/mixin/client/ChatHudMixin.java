/*
 * Filters, logs and forwards incoming chat messages, and slides newly shown chat lines in from the
 * left while they are drawn. onAddMessage runs before a message is added and can cancel it when
 * the same text repeats within five seconds. Rendering relies on call order. onRenderHead stores
 * the draw context and sharpness, then each List.get inside render shifts that line. onRenderTail
 * undoes the last shift and clears the context. The spam ring buffer is static, so every instance
 * of the mixed-in class shares it.
 */
package com.miritec.mixin.client;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_332;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.AutoAccept;
import u627.u62cu62fu64au62f.ChatLogger;
import u627.u639u638u64au645.AnimationModule;
import u627.u641u631u64au62f.ModuleManager;

@Environment(EnvType.CLIENT)
@Mixin(class_338.class)
public class ChatHudMixin {

    /**
     * Non-null only between onRenderHead and onRenderTail, so List.get calls outside render never
     * shift anything.
     */
    @Unique
    private class_332 plintus$context;

    @Unique
    private int plintus$currentTick;

    /**
     * Keeps its last value while the animation is off, because onRenderHead only overwrites it
     * when the animation is enabled.
     */
    @Unique
    private float plintus$sharpness = 1.0f;

    /**
     * Horizontal shift currently applied to the context; it must be undone before the next line or
     * the shifts would add up down the list.
     */
    @Unique
    private float plintus$lineOffset = 0.0f;

    /**
     * Weak keys let lines that leave the chat drop their progress entries without any explicit
     * removal.
     */
    @Unique
    private final Map<class_303.class_7590, Float> plintus$messageProgress = new WeakHashMap<>();

    @Unique
    private static final int plintus$SPAM_HISTORY_SIZE = 20;

    @Unique
    private static final long plintus$SPAM_INTERVAL_MS = 5000;

    @Unique
    private static final String[] plintus$spamHistory = new String[plintus$SPAM_HISTORY_SIZE];

    @Unique
    private static final long[] plintus$spamTimestamps = new long[plintus$SPAM_HISTORY_SIZE];

    /**
     * Next slot to overwrite; after 20 recorded messages it wraps to 0, so the oldest entry is
     * replaced first.
     */
    @Unique
    private static int plintus$spamIndex = 0;

    // A message counts as spam if the same text was seen within the interval; otherwise it is recorded in a ring buffer.
    @Unique
    private static boolean plintus$isSpam(String message) {
        // Null or empty text is never treated as spam and never recorded.
        if (message == null || message.isEmpty()) return false;
        long now = System.currentTimeMillis();
        for (int i = 0; i < plintus$SPAM_HISTORY_SIZE; ++i) {
            // A hit returns without recording, so spam does not refresh the timestamp. With "hi"
            // at 0 ms, a repeat at 3000 ms is spam, and another at 6000 ms passes and is recorded
            // again.
            if (plintus$spamHistory[i] != null && plintus$spamHistory[i].equals(message)
                    && (now - plintus$spamTimestamps[i]) < plintus$SPAM_INTERVAL_MS) {
                return true;
            }
        }
        plintus$spamHistory[plintus$spamIndex] = message;
        plintus$spamTimestamps[plintus$spamIndex] = now;
        plintus$spamIndex = (plintus$spamIndex + 1) % plintus$SPAM_HISTORY_SIZE;
        return false;
    }

    /**
     * Cancelling at HEAD drops the message before it is stored, so spam also skips logging and
     * auto-accept.
     */
    @Inject(method = {"addMessage(Lnet/minecraft/text/Text;Lnet/minecraft/network/message/MessageSignatureData;Lnet/minecraft/client/gui/hud/MessageIndicator;)V"}, at = @At("HEAD"), cancellable = true)
    private void onAddMessage(class_2561 message, CallbackInfo ci) {
        ChatLogger chm = ModuleManager.getModule(ChatLogger.class);
        if (chm != null && chm.isEnabled()) {
            // The plain string is used both for the duplicate comparison and for the log.
            String plain = message.getString();
            if (chm.antiSpam.getValue() && plintus$isSpam(plain)) {
                ci.cancel();
                return;
            }
            if (chm.saveHistory.getValue()) {
                ChatLogger.logIncoming(plain);
            }
        }
        // Auto-accept sees every message that was not cancelled, whether or not ChatLogger is
        // enabled.
        AutoAccept autoAcceptModule = ModuleManager.getModule(AutoAccept.class);
        if (autoAcceptModule != null) {
            autoAcceptModule.handleIncomingMessage(message);
        }
    }

    @Inject(method = "render", at = @At("HEAD"))
    private void onRenderHead(class_332 context, int currentTick, int mouseX, int mouseY, boolean focused, CallbackInfo ci) {
        this.plintus$context = context;
        this.plintus$currentTick = currentTick;
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);
        if (mod != null && mod.isEnabled() && mod.chatMessageAnim.getValue()) {
            this.plintus$sharpness = mod.chatMessageSharpness.getValue().floatValue();
        }
    }

    // Undoes the previous line's slide offset, then slides the current line in from the left until its animation finishes.
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Ljava/util/List;get(I)Ljava/lang/Object;"))
    private Object onGetVisibleMessage(List<?> list, int index) {
        Object obj = list.get(index);
        // Reverts the previous line's shift before this line is handled. The redirect covers every
        // List.get(int) call inside render.
        if (this.plintus$lineOffset != 0.0f && this.plintus$context != null) {
            this.plintus$context.method_51448().method_46416(-this.plintus$lineOffset, 0.0f, 0.0f);
            this.plintus$lineOffset = 0.0f;
        }
        AnimationModule mod = ModuleManager.getModule(AnimationModule.class);
        if (mod != null && mod.isEnabled() && mod.chatMessageAnim.getValue() && this.plintus$context != null && obj instanceof class_303.class_7590) {
            class_303.class_7590 line = (class_303.class_7590) obj;
            float currentProgress = this.plintus$messageProgress.getOrDefault(line, 0.0f);
            // Eased approach to 1. With sharpness 1, progress goes 0 → 0.3 (offset -14) → 0.51
            // (offset -9.8), and so on, until it reaches at least 0.99 and the line stops
            // shifting.
            if (currentProgress < 0.99f) {
                // The floor of 0.1 keeps each step positive. Above about 3.33 the factor passes 1,
                // so progress overshoots 1 and the offset turns positive for that frame.
                float sharpness = Math.max(0.1f, this.plintus$sharpness);
                float nextProgress = currentProgress + (1.0f - currentProgress) * (0.3f * sharpness);
                this.plintus$messageProgress.put(line, nextProgress);
                this.plintus$lineOffset = -20.0f * (1.0f - nextProgress);
                this.plintus$context.method_51448().method_46416(this.plintus$lineOffset, 0.0f, 0.0f);
            }
        }
        // The element is returned unchanged, so render draws the same line it asked for.
        return obj;
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderTail(class_332 context, int currentTick, int mouseX, int mouseY, boolean focused, CallbackInfo ci) {
        // Undoes the final line's shift so the context leaves render with the transform it had on
        // entry.
        if (this.plintus$lineOffset != 0.0f && this.plintus$context != null) {
            this.plintus$context.method_51448().method_46416(-this.plintus$lineOffset, 0.0f, 0.0f);
            this.plintus$lineOffset = 0.0f;
        }
        this.plintus$context = null;
    }
}
