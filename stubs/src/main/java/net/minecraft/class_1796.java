// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1796 {
    public static class class_1797 {
        public final int startTick, endTick;
        public class_1797(int startTick, int endTick) { this.startTick = startTick; this.endTick = endTick; }
    }
    // cooldowns by item group id, and the manager's tick counter, as in the game
    public final java.util.Map<class_2960, class_1797> entries = new java.util.HashMap<>();
    public int tick;
    public class_2960 method_62836(class_1799 stack) { return class_2960.method_60656(stack.method_7909().name); }
    public float method_7905(class_1799 stack, float tickDelta) {
        class_1797 entry = entries.get(method_62836(stack));
        if (entry == null || entry.endTick <= entry.startTick) return 0.0f;
        return Math.max(0.0f, Math.min(1.0f, (entry.endTick - (tick + tickDelta)) / (entry.endTick - entry.startTick)));
    }
    public boolean method_7904(class_1799 stack) { return method_7905(stack, 0.0f) > 0.0f; }
}
