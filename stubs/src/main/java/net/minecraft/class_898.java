// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_898 {
    // every entity render asked for, in order: entity id, offset, tick delta and light
    public final java.util.List<String> renderCalls = new java.util.ArrayList<>();
    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        renderCalls.add(entity.method_5628() + " " + x + "," + y + "," + z + " " + tickDelta + " " + light);
    }
    public final java.util.Map<Class<?>, class_897<?, ?>> renderers = new java.util.HashMap<>();
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T, ?> method_3953(T entity) { for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) { if (renderers.containsKey(type)) return (class_897<? super T, ?>) renderers.get(type); } return null; }
}
