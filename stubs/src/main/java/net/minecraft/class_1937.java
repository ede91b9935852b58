// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public abstract class class_1937 implements class_4538 {
    private final class_9137 tickManager = new class_9137();
    public class_9137 method_54719() { return tickManager; }
    public final java.util.List<String> playedSounds = new java.util.ArrayList<>();
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { playedSounds.add(sound + " " + category + " " + x + "," + y + "," + z + " " + volume + " " + pitch); }
    public int bottomY = -64;
    public int method_31607() { return bottomY; }
    public final java.util.Map<class_2338, class_2680> blockStates = new java.util.HashMap<>();
    public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, new class_2680("air")); }
    public long time, timeOfDay;
    private final class_269 scoreboard = new class_269();
    public class_269 method_8428() { return scoreboard; }
    public abstract class_1297 method_8469(int id);
}
