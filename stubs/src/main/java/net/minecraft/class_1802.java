// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air");
    public static final class_1792 field_8288 = new class_1792("totem_of_undying");
    public static final class_1792 field_8463 = food("golden_apple", 4, 9.6f);
    public static final class_1792 field_8367 = food("enchanted_golden_apple", 4, 9.6f);
    public static final class_1792 field_8634 = new class_1792("ender_pearl");
    public static final class_1792 field_8626 = new class_1792("tnt");
    public static final class_1792 field_8574 = new class_1792("potion");
    public static final class_1792 field_8436 = new class_1792("splash_potion");
    public static final class_1792 field_8150 = new class_1792("lingering_potion");
    public static final class_1792 field_8469 = new class_1792("glass_bottle");
    public static final class_1792 field_8287 = new class_1792("experience_bottle");
    public static final class_1792 field_8639 = new class_1792("firework_rocket");
    private static class_1792 food(String name, int nutrition, float saturation) {
        class_1792 item = new class_1792(name);
        item.useAction = class_1839.field_8950;
        item.components.put(class_9334.field_50075, new class_4174(nutrition, saturation));
        return item;
    }
    // SHIELD: the mod reads its durability and its cooldown (an axe hit puts one on it)
    public static final class_1792 field_8255 = new class_1792("shield");
    static { field_8255.maxDamage = 336; }
    public static final class_1792 field_8833 = new class_1792("elytra");
}
