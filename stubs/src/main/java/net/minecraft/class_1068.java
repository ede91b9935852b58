// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1068 {
    private static final String[] NAMES = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};
    public static class_8685 method_4648(java.util.UUID uuid) {
        int index = Math.floorMod(uuid.hashCode(), NAMES.length * 2);
        class_8685.class_7920 model = index % 2 == 0 ? class_8685.class_7920.field_41122 : class_8685.class_7920.field_41123;
        String folder = model == class_8685.class_7920.field_41122 ? "slim" : "wide";
        return new class_8685(class_2960.method_60656("textures/entity/player/" + folder + "/" + NAMES[index / 2] + ".png"), null, null, null, model, true);
    }
}
