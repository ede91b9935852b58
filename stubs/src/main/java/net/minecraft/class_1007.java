// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context, boolean slim) { this.field_4737 = new class_591(); }
    public class_10055 method_62608() { return new class_10055(); }
    public void method_62604(class_742 player, class_10055 state, float tickDelta) { state.field_53528 = player.method_5628(); state.field_53325 = class_3532.method_16436(tickDelta, player.field_6014, player.method_23317()); state.field_53326 = class_3532.method_16436(tickDelta, player.field_6036, player.method_23318()); state.field_53327 = class_3532.method_16436(tickDelta, player.field_5969, player.method_23321()); }
}
