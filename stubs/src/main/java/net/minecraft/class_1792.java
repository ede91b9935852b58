// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1792 {
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() { };
    }
    public final String name;
    public int maxDamage;
    public class_1839 useAction = class_1839.field_8952;
    // every item is entered in the item registry under minecraft:<name>, as the game registers its items
    public class_1792(String name) { this.name = name; class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), this); }
    @Override public String toString() { return name; }
    public final java.util.Map<class_9331<?>, Object> components = new java.util.HashMap<>();
}
