// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15016 = new class_3414(class_2960.method_60656("entity.player.attack.crit"));
    public static final class_3414 field_15115 = new class_3414(class_2960.method_60656("entity.player.attack.weak"));
    public static final class_3414 field_14840 = new class_3414(class_2960.method_60656("entity.player.attack.strong"));
    public static final class_3414 field_14931 = new class_3414(class_2960.method_60656("item.totem.use"));
    public static final class_6880<class_3414> field_15015 = new class_6880<>(new class_3414(class_2960.method_60656("ui.button.click")));
}
