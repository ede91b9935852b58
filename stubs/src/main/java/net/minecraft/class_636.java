// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_636 {
    public final java.util.List<String> actions = new java.util.ArrayList<>();
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        actions.add("click " + syncId + " " + slotId + " " + button + " " + actionType);
        if (player.field_7512.field_7763 == syncId) player.field_7512.method_7593(slotId, button, actionType, player);
    }
    /**
     * The game runs the item's own use logic and sends a packet; here neither happens.
     */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        actions.add("use " + hand);
        class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        if (stack.method_7960()) return class_1269.field_5811;
        if (stack.method_7976() != class_1839.field_8952) { player.usingItem = true; player.activeHand = hand; }
        return class_1269.field_5812;
    }
}
