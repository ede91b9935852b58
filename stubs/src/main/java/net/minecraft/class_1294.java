// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

/**
 * Only twelve effects exist here, while the game registers many more, such as slowness and poison,
 * and in another order.
 */
public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed");
    public static final class_6880<class_1291> field_5910 = register("strength");
    public static final class_6880<class_1291> field_5915 = register("instant_health");
    public static final class_6880<class_1291> field_5924 = register("regeneration");
    public static final class_6880<class_1291> field_5918 = register("fire_resistance");
    public static final class_6880<class_1291> field_5905 = register("invisibility");
    public static final class_6880<class_1291> field_5898 = register("absorption");
    private static class_6880<class_1291> register(String name) { return new class_6880<>(class_2378.method_10230(class_7923.field_41174, class_2960.method_60656(name), new class_1291(name))); }
    public static final class_6880<class_1291> field_5919 = register("blindness");
    public static final class_6880<class_1291> field_5917 = register("haste");
    public static final class_6880<class_1291> field_5927 = register("conduit_power");
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue");
    public static final class_6880<class_1291> field_5925 = register("night_vision");
}
