// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

/**
 * Holds the defaults only; the game's options also load from and save to options.txt.
 */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
    public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement");
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1672, 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");
    public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
    public final class_304 field_1824 = new class_304("key.togglePerspective", 294, "key.categories.misc");
    public final class_304 field_1907 = new class_304("key.playerlist", 258, "key.categories.multiplayer");
    private final class_7172<Double> gamma = new class_7172<>("options.gamma", 0.5);
    private final class_7172<Integer> fov = new class_7172<>("options.fov", 70);
    public class_7172<Double> method_42473() { return gamma; }
    public class_7172<Integer> method_41808() { return fov; }
    private class_5498 perspective = class_5498.field_26664;
    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
    public boolean field_1914;
}
