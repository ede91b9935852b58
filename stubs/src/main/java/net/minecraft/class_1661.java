// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1661 implements class_1263 {
    // main 0-35 (hotbar 0-8), armor 36-39 (feet first), offhand 40, as in the game
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;
    public static int method_7368() { return 9; }
    public class_1799 method_7372(int slot) { return field_7548.get(slot); }
    public class_1661(class_1657 player) { }

    private class_2371<class_1799> listFor(int slot) { return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544; }
    private int indexIn(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    @Override public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }
    @Override public class_1799 method_5438(int slot) { return slot < 0 || slot >= method_5439() ? class_1799.field_8037 : listFor(slot).get(indexIn(slot)); }
    @Override public void method_5447(int slot, class_1799 stack) { listFor(slot).set(indexIn(slot), stack); }
}
