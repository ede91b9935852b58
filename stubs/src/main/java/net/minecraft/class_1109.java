// Stand-in for the host (Minecraft, intermediary names): only what the mod's files use; it paints nothing.
package net.minecraft;

public class class_1109 implements class_1113 {
    public final class_3414 sound;
    public final float volume, pitch;
    public final double x, y, z;
    public class_1109(class_3414 sound, float volume, float pitch, double x, double y, double z) { this.sound = sound; this.volume = volume; this.pitch = pitch; this.x = x; this.y = y; this.z = z; }
    // a UI sound: not placed in the world, volume 0.25 as in the game
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) { return new class_1109(sound.comp_349(), 0.25f, pitch, 0.0, 0.0, 0.0); }
    @Override public class_2960 method_4775() { return sound.comp_3319(); }
    @Override public double method_4784() { return x; }
    @Override public double method_4779() { return y; }
    @Override public double method_4778() { return z; }
}
