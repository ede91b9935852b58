// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    public int damage;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(item.components);
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }
    public int method_7919() { return damage; }
    public int method_7936() { return item.maxDamage; }
    public boolean method_7963() { return item.maxDamage > 0; }
    public class_1839 method_7976() { return item.useAction; }
    public class_2561 method_7964() { return class_2561.method_43470(item.name); }
    // the name line, then the lore lines (the parts of the game's tooltip the stand-in keeps)
    public java.util.List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        java.util.List<class_2561> lines = new java.util.ArrayList<>(java.util.List.of(method_7964()));
        class_9290 lore = method_57824(class_9334.field_49632);
        if (lore != null) lines.addAll(lore.comp_2400());
        return lines;
    }
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    @Override public String toString() { return count + " " + item.name; }
    public class_1799 method_46651(int count) { if (method_7960()) return field_8037; class_1799 copy = method_7972(); copy.count = count; return copy; }
}
