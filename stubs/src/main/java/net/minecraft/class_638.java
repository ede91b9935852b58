// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_638 extends class_1937 {
    private final java.util.Map<Integer, class_1297> entitiesById = new java.util.LinkedHashMap<>();
    public void method_53875(class_1297 entity) { entitiesById.put(entity.method_5628(), entity); }
    public void method_2945(int entityId, class_1297.class_5529 reason) { class_1297 entity = entitiesById.remove(entityId); if (entity != null) entity.method_31745(reason); }
    public java.util.List<class_742> method_18456() { java.util.List<class_742> players = new java.util.ArrayList<>(); for (class_1297 entity : entitiesById.values()) if (entity instanceof class_742 player) players.add(player); return players; }
    public Iterable<class_1297> method_18112() { return entitiesById.values(); }
    public class_1297 method_8469(int id) { return entitiesById.get(id); }
    /**
     * The flag is ignored here; the game uses it to decide whether time of day keeps advancing.
     */
    public void method_29089(long time, long timeOfDay, boolean shouldTickTimeOfDay) { this.time = time; this.timeOfDay = timeOfDay; }
}
