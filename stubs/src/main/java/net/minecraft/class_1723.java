// Stand-in for the host (PlayerScreenHandler): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1723 extends class_1703 {
    // slot ids as in the game: 0 result, 1-4 crafting, 5-8 armor (head first), 9-35 main, 36-44 hotbar, 45 offhand
    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(0);
        class_1263 crafting = new class_1263() {
            private final class_2371<class_1799> stacks = class_2371.method_10213(5, class_1799.field_8037);
            public int method_5439() { return stacks.size(); }
            public class_1799 method_5438(int slot) { return stacks.get(slot); }
            public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
        };
        for (int i = 0; i < 5; i++) method_7621(new class_1735(crafting, i, 0, 0));
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 0, 0));
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i, 0, 0));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 0, 0));
        method_7621(new class_1735(inventory, 40, 0, 0));
    }

    // moves the stack between main inventory and hotbar, into the first empty slot
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 from = method_7611(slotIndex);
        class_1799 stack = from.method_7677();
        int start = slotIndex >= 36 && slotIndex < 45 ? 9 : slotIndex >= 9 && slotIndex < 36 ? 36 : 9;
        int end = start == 9 && slotIndex >= 36 && slotIndex < 45 ? 36 : 45;
        for (int i = start; i < end && !stack.method_7960(); i++) {
            if (i != slotIndex && method_7611(i).method_7677().method_7960()) {
                method_7611(i).method_7673(stack);
                from.method_7673(class_1799.field_8037);
                return stack;
            }
        }
        return class_1799.field_8037;
    }
}
