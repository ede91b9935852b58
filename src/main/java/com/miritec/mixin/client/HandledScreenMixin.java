/*
 * Adds colored marks to container slots by hooking drawSlot at both ends. The head hook fills the
 * slot background before the slot's own drawing, so the item is drawn over the fill; the tail hook
 * draws outlines and the PvP Helper mark on top. Both hooks return early when there is no player
 * (field_1724) or slot, or when the slot's method_7681 is false. Each hook picks at most one
 * highlight per slot by a fixed precedence.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import u627.u62cu62fu64au62f.SlotLocker;
import u627.u62cu62fu64au62f.OriginalItemHighlight;
import u627.u639u638u64au645.ItemHelperHighlight;
import u627.u639u638u64au645.PvpHelperHighlight;

/**
 * Renders item helper / original item / anarchy slot backgrounds before the vanilla
 * slot pass. Outlines and the PvP Helper mark are drawn after it.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    /**
     * Fill precedence is item helper, then anarchy lock, then original item. A stack that is both
     * item-helper and original highlighted gets only the item helper color. Each fill covers the
     * 16x16 area from field_7873, field_7872.
     */
    @Inject(method = "drawSlot", at = @At("HEAD"))
    private void plintus$renderOriginalItemSlotBackground(class_332 context, class_1735 slot, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || slot == null || !slot.method_7681()) return;

        class_1799 stack = slot.method_7677();
        boolean itemHelperHighlight = ItemHelperHighlight.isHighlighted(stack);
        boolean originalItemHighlight = OriginalItemHighlight.isHighlighted(stack);
        boolean anarchyHighlight = SlotLocker.shouldBlockSlot(slot);
        if (!itemHelperHighlight && !originalItemHighlight && !anarchyHighlight) return;

        int x = slot.field_7873;
        int y = slot.field_7872;
        if (itemHelperHighlight) {
            context.method_25294(x, y, x + 16, y + 16, ItemHelperHighlight.getSlotColor(stack));
            return;
        }
        if (anarchyHighlight) {
            context.method_25294(x, y, x + 16, y + 16, SlotLocker.getColor());
            return;
        }
        context.method_25294(x, y, x + 16, y + 16, OriginalItemHighlight.getColor());
    }

    @Inject(method = "drawSlot", at = @At("TAIL"))
    private void plintus$renderPvPHelperSlot(class_332 context, class_1735 slot, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || slot == null || !slot.method_7681()) return;

        class_1799 stack = slot.method_7677();
        boolean itemHelperHighlight = ItemHelperHighlight.isHighlighted(stack);
        boolean originalItemHighlight = OriginalItemHighlight.isHighlighted(stack);
        // PvP marks apply only when the slot's field_7871 is the same object returned by the
        // player's method_31548, so matching stacks in other containers are not marked.
        boolean pvpHelperHighlight = slot.field_7871 == client.field_1724.method_31548() && PvpHelperHighlight.isHighlighted(stack);
        if (!itemHelperHighlight && !originalItemHighlight && !pvpHelperHighlight) return;

        int x = slot.field_7873;
        int y = slot.field_7872;
        // Outlines follow the same precedence as the fills, and a PvP mark is drawn only when
        // neither the item helper nor the original highlight applies.
        if (itemHelperHighlight) {
            context.method_49601(x, y, 16, 16, ItemHelperHighlight.getOutlineColor(stack));
            return;
        }
        if (originalItemHighlight) {
            context.method_49601(x, y, 16, 16, OriginalItemHighlight.getOutlineColor());
            return;
        }

        // The fill is inset one pixel on each side (x+1 to x+15), which leaves the border for the
        // 16x16 outline drawn after it.
        context.method_25294(x + 1, y + 1, x + 15, y + 15, PvpHelperHighlight.getFillColor());
        context.method_49601(x, y, 16, 16, PvpHelperHighlight.getOutlineColor());
    }
}
